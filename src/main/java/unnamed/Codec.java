/*
 * Declares the operations on messages of type T: equality, hashing, creation, parsing from a byte
 * range, merging, sizing, writing, initialization checks and freezing.
 */
package unnamed;

import java.io.IOException;

public interface Codec<T> {
    boolean equals(T first, T second);

    T newInstance();

    void readFrom(T message, byte[] data, int offset, int limit, TypedValue2 context) throws IOException;

    void makeImmutable(T message);

    boolean isInitialized(T message);

    int getSerializedSize(T message);

    void mergeFrom(T message, T other);

    void writeTo(T message, MessageWriter writer) throws IOException;

    int hashCode(T message);
}
