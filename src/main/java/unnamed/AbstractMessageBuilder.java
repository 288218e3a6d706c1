package unnamed;

/**
 * Base class for message builders.
 */
public abstract class AbstractMessageBuilder<
        MessageType extends BaseLiteMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<
                MessageType, BuilderType>> implements CopyableMessage {

}
