/*
 * Abstract set of operations over messages of type T and builders of type B: merging, freezing,
 * parsing, sizing, hashing, writing to a FieldWriter and putting a long into a builder at an int
 * index.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema2<T, B> {

    public abstract void mergeInto(Object obj, T t);

    public abstract void makeImmutable(Object obj);

    public abstract T mergeMessages(T t, T t2);

    public abstract B newBuilder();

    public abstract T parseFrom(Object message);

    public abstract int sizeOf(T t);

    public abstract int getHashCode(T t);

    public abstract void putLong(B builder, int i, long j);

    public abstract void writeFields(T t, FieldWriter writer) throws IOException;

    public abstract void writeMessage(T t, FieldWriter writer) throws IOException;
}
