/*
 * Extends MessageLiteOrBuilder with the protobuf operations for getting a builder, writing to a
 * CodedOutputStream, producing a ByteString and reporting serialized size.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public interface MessageLite2 extends MessageLiteOrBuilder {
    MessageLite.Builder toBuilder();

    void writeTo(CodedOutputStream output) throws IOException;

    ByteString toByteSequence();

    int getSerializedSize();
}
