/*
 * Declares no members of its own, so it compiles only if Callback leaves no abstract methods to
 * implement.
 */
package unnamed;

public final class NoOpHandler implements Callback<EventSource.Event> {}
