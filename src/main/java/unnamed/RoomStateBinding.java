/*
 * Binding type parameterized with ChatMessages.Variant, declaring no members.
 */
package unnamed;

public final class RoomStateBinding implements TypedBinding<ChatMessages.Variant> {}
