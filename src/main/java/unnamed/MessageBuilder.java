/*
 * Builder base with no members, typed by a message and its builder, each bound to the other.
 */
package unnamed;

public abstract class MessageBuilder<
        MessageType extends MessageBase<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
        implements Copyable2 {

}
