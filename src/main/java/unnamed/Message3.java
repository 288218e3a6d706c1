/*
 * Declares an element type comparable with its own kind, reporting field and value kinds, an index
 * and two flags, and combining values and merging messages into a builder.
 */
package unnamed;

public interface Message3<T extends Message3<T>> extends Comparable<T> {
  FieldKind getFieldKind();

  ValueHolder combine(ValueHolder first, ValueHolder second);

  ValueKind getValueKind();

  MessageBuilder mergeFrom(MessageBuilder builder, MessageModel message);

  boolean isMultiple();

  boolean isCompact();

  int getIndex();
}
