/*
 * Typed binding for event protos that declares no members of its own.
 */
package unnamed;

public final class EventCallback implements TypedBinding<EventProto.Event> {
}
