/*
 * Operations a schema performs on messages of type T: create, merge, compare, hash, size,
 * serialize and parse.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3<T> {
    void makeImmutable(T message);

    int hashCodeOf(T message);

    int serializedSizeOf(T message);

    boolean messagesEqual(T first, T second);

    boolean isInitialized(T message);

    void mergeFrom(T target, T source);

    void writeTo(T message, Writer3 writer) throws IOException;

    /**
     * Parses the bytes from start up to end into message, keeping progress in state.
     */
    void mergeFrom(T message, byte[] data, int start, int end, DecodeState state) throws IOException;

    T newInstance();
}
