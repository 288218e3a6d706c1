/*
 * Callback over EventKind values that declares no members of its own.
 */
package unnamed;

public final class EventKeyProvider implements Callback<EventKind> {
}
