package unnamed;

public interface ExtensibleMessage extends MessageOrBuilder2, Cloneable {
    MessageLite2 newBuilder();
}
