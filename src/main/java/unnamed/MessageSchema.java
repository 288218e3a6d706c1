/*
 * Abstract contract for handling a message's data part of type T. Every behaviour comes from
 * subclasses, and the type parameter B appears in no signature.
 */
package unnamed;

import java.io.IOException;

/**
 * Abstract handler for a message data part of type T.
 */
public abstract class MessageSchema<T, B> {
  public abstract T newBuilder(Object message);

  public abstract T mergeFrom(T first, T second);

  public abstract void writeTo(T message, FieldWriter output) throws IOException;

  public abstract void mergeInto(Object data, T table);

  public abstract int getSerializedSize(T table);

  public abstract void makeImmutable(Object message);

  public abstract void writeFields(T table, FieldWriter writer) throws IOException;

  public abstract int hashCodeOf(T table);

}
