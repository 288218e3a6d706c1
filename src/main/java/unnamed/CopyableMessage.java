package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message type that is both MessageLiteOrBuilder and Cloneable.
 */
public interface CopyableMessage extends MessageLiteOrBuilder, Cloneable {
}
