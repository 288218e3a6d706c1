/*
 * Abstract operations over a field-set type T and its builder B: writing to a Writer3, computing
 * sizes, merging two sets, setting longs by field number, building T from a builder and attaching
 * T to messages.
 */
package unnamed;

import java.io.IOException;

public abstract class SchemaOperations<T, B> {

  public abstract void writeTo(T fields, Writer3 writer) throws IOException;

  public abstract void writeFields(T fields, Writer3 writer) throws IOException;

  public abstract void setToMessage(Object message, T fields);

  public abstract void setLong(B builder, int fieldNumber, long value);

  public abstract T builderToMessage(Object builder);

  public abstract int getSerializedSizeUnknown(T fields);

  public abstract int getSerializedSize(T fields);

  public abstract T mergeMessages(T first, T second);

  public abstract B newBuilder();

  public abstract void makeImmutable(Object message);
}
