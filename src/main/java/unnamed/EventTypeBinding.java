/*
 * Binds TypedBinding to ProtoEvent.Type and adds no members of its own.
 */
package unnamed;

public final class EventTypeBinding implements TypedBinding<ProtoEvent.Type> {}
