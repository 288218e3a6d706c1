/*
 * Binds descriptor types through TypedBinding and declares no members of its own.
 */
package unnamed;

public final class MessageTypeAdapter implements TypedBinding<MessageDescriptors.Descriptor> {
}
