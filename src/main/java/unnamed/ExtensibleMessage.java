/*
 * Message interface that is also cloneable and can produce a new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtensibleMessage extends MessageLiteOrBuilder, Cloneable {
    MessageLite2 newBuilder();
}
