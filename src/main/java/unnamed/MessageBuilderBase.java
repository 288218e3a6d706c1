/*
 * Base builder whose type parameters bind each message type to its own builder type.
 */
package unnamed;

public abstract class MessageBuilderBase<MessageType extends MessageLiteHolder<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> implements ExtensibleMessage {
}
