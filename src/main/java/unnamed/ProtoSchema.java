/*
 * Operations a schema performs on messages of type T: creating, merging, parsing a byte range,
 * writing, sizing, comparing, hashing, checking initialization and making a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema<T> {
    int computeHashCode(T message);

    T newInstance();

    int getSerializedSize(T message);

    boolean isEqual(T message, T other);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, T other);

    void mergeFromBytes(T message, byte[] bytes, int offset, int limit, DecodeState state) throws IOException;

    void writeTo(T message, MessageWriter writer) throws IOException;
}
