/*
 * Lists what a codec supplies for values of T: reset, copy, compare, hash, default check, size and
 * writing to a FieldWriter.
 */
package unnamed;

import java.io.IOException;

public interface MessageCodec<T> {
    void clear(T t);

    void copyInto(T t, T t2);

    boolean equalsValue(T t, T t2);

    int hashOf(T t);

    boolean isDefault(T t);

    int sizeOf(T t);

    void writeTo(T t, FieldWriter writer) throws IOException;
}
