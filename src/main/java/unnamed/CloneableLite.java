package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds Cloneable to MessageLiteOrBuilder.
 */
public interface CloneableLite extends MessageLiteOrBuilder, Cloneable {

}
