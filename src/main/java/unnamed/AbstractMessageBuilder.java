package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends YJ<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements jL {
}
