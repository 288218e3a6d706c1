/*
 * Holds a field set: a map from field descriptors to values, kept in a SortedArrayMap, plus static
 * helpers that work out serialized sizes. Writes go through setField, which checks each value's
 * type with verifyType and copies lists, while mergeFrom combines an incoming entry with the
 * current value, cloning through cloneValue. The size helpers nest: computeMessageSetItemSize
 * falls back to computeFieldSize, which calls computeElementSizeWithTag and computeSingularSize
 * for each element. Walks over all entries, as in clone and isInitialized, visit the indexed array
 * entries first and then those from entryIterable. makeImmutable passes the freeze on to the map,
 * and nothing in this class clears isImmutable again.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzdw;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet3<T extends FieldDescriptor<T>> {

  /**
   * Shared empty set, built with the boolean constructor so it is immutable from the start.
   */
  public static final FieldSet3 EMPTY = new FieldSet3(true);
  /**
   * Descriptor-to-value storage; equals and hashCode depend only on this map, not on the two
   * flags.
   */
  public final ObjectMap<T, Object> fields;
  public boolean isImmutable;
  /**
   * Set by setField when a LazyField value is stored and copied over by clone; nothing in this
   * class resets it, and iterator4 uses it to choose the wrapping iterator.
   */
  public boolean hasLazyField;

  /**
   * Packed repeated fields sum the payload of every element, then add zzdw.C(number) and
   * zzdw.K(size) once for the whole list; unpacked repeated fields add each element's own
   * tag-inclusive size; singular fields get one tag-inclusive size. For example, a packed list of
   * three FIXED32 values gives size 12, and the result is 12 + zzdw.C(number) + zzdw.K(12). The
   * value must be a List when the descriptor is repeated, or the cast fails.
   */
  public static int computeFieldSize(FieldDescriptor<?> descriptor, Object value) {
    FieldType type = descriptor.getLiteType();
    int number = descriptor.getNumber();

    if (descriptor.isRepeated()) {
      int size = 0;
      if (descriptor.isPacked()) {
        Iterator elements = ((List) value).iterator();

        while (elements.hasNext()) {
          Object elm = elements.next();
          size += computeSingularSize(type, elm);
        }

        return size + zzdw.C(number) + zzdw.K(size);
      } else {
        Iterator elements = ((List) value).iterator();

        while (elements.hasNext()) {
          Object elm = elements.next();
          size += computeElementSizeWithTag(type, number, elm);
        }

        return size;
      }
    } else {
      return computeElementSizeWithTag(type, number, value);
    }
  }

  /**
   * Adds zzdw.C(number) to the payload size from computeSingularSize; for GROUP that tag term is
   * doubled by the shift, so if zzdw.C(number) is 1 the group costs 2 plus the message size. A
   * GROUP value must be a MessageLiteOrBuilder2 or the cast throws ClassCastException.
   */
  public static int computeElementSizeWithTag(FieldType type, int number, Object value) {
    int size = zzdw.C(number);
    if (type == FieldType.GROUP) {
      MessageLiteOrBuilder2 msg = (MessageLiteOrBuilder2)value;
      if (msg instanceof AbstractCloneable) {
        AbstractCloneable cloneable = (AbstractCloneable)msg;
      }

      size <<= 1;
    }

    return computeSingularSize(type, value) + size;
  }

  /**
   * Checks one value against the Java type of its field type; null fails at once in requireNonNull
   * with NullPointerException, and a mismatch throws IllegalArgumentException. BYTE_STRING takes a
   * ByteSequence or byte[], ENUM takes an Integer or TypedItem, MESSAGE takes a
   * MessageLiteOrBuilder2 or LazyField, and the default branch rejects any other Java type.
   */
  public static void verifyType(FieldType type, Object value) {
    Charset charset = ProtoInternal.CHARSET;
    Objects.requireNonNull(value);
    boolean valid = true;
    switch (type.getJavaType()) {
      case INT:
        valid = value instanceof Integer;
        break;
      case LONG:
        valid = value instanceof Long;
        break;
      case FLOAT:
        valid = value instanceof Float;
        break;
      case DOUBLE:
        valid = value instanceof Double;
        break;
      case BOOLEAN:
        valid = value instanceof Boolean;
        break;
      case STRING:
        valid = value instanceof String;
        break;
      case BYTE_STRING:
        if (!(value instanceof ByteSequence) && !(value instanceof byte[])) {
          valid = false;
        }
        break;
      case ENUM:
        if (!(value instanceof Integer) && !(value instanceof TypedItem)) {
          valid = false;
        }
        break;
      case MESSAGE:
        if (!(value instanceof MessageLiteOrBuilder2) && !(value instanceof LazyField)) {
          valid = false;
        }
        break;
      default:
        valid = false;
        break;
    }
    if (!valid) {
      throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }
  }

  /**
   * Only MESSAGE-typed fields can fail: a repeated one fails if any element reports isInitialized
   * false, a singular one if its message does. A singular LazyField counts as initialized, and any
   * other singular value type throws IllegalArgumentException. Entries of every other Java type
   * return true.
   */
  public static <T extends FieldDescriptor<T>> boolean isInitializedEntry(Map.Entry<T, Object> entry) {
    FieldDescriptor descriptor = entry.getKey();
    if (descriptor.getJavaType() == JavaType.MESSAGE) {
      if (descriptor.isRepeated()) {
        Iterator messages = ((List)entry.getValue()).iterator();

        while(messages.hasNext()) {
          MessageLiteOrBuilder2 msg = (MessageLiteOrBuilder2)messages.next();
          if (!msg.isInitialized()) {
            return false;
          }
        }
      } else {
        Object value = entry.getValue();
        if (value instanceof MessageLiteOrBuilder2) {
          if (!((MessageLiteOrBuilder2)value).isInitialized()) {
            return false;
          }
        } else {
          if (!(value instanceof LazyField)) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
          }

          return true;
        }
      }
    }

    return true;
  }

  /**
   * Returns the payload size without the tag. Fixed-width types give a constant (8 for DOUBLE,
   * FIXED64 and SFIXED64, 4 for FLOAT, FIXED32 and SFIXED32, 1 for BOOL) after a cast that rejects
   * a wrongly boxed value; variable-width types pass the value to a zzdw helper.
   */
  public static int computeSingularSize(FieldType type, Object value) {
    switch(type) {
      case DOUBLE: {
        ((Double)value).doubleValue();
        Logger logger = zzdw.b;
        return 8;
      }
      case FLOAT: {
        ((Float)value).floatValue();
        Logger logger = zzdw.b;
        return 4;
      }
      case INT64:
        return zzdw.E((Long)value);
      case UINT64:
        return zzdw.E((Long)value);
      case INT32:
        return zzdw.G((Integer)value);
      case FIXED64: {
        ((Long)value).longValue();
        Logger logger = zzdw.b;
        return 8;
      }
      case FIXED32: {
        ((Integer)value).intValue();
        Logger logger = zzdw.b;
        return 4;
      }
      case BOOL: {
        ((Boolean)value).booleanValue();
        Logger logger = zzdw.b;
        return 1;
      }
      case GROUP: {
        MessageLiteOrBuilder2 msg = (MessageLiteOrBuilder2)value;
        Logger logger = zzdw.b;
        return msg.getSerializedSize();
      }
      // Messages, lazy or not, come out as zzdw.K(size) + size; the lazy form takes its size from
      // getSize.
      case MESSAGE: {
        if (value instanceof LazyField) {
          LazyFieldBase lazy = (LazyField)value;
          Logger logger = zzdw.b;
          int size = lazy.getSize();
          return zzdw.K(size) + size;
        }

        MessageLiteOrBuilder2 msg = (MessageLiteOrBuilder2)value;
        Logger logger = zzdw.b;
        int size = msg.getSerializedSize();
        return zzdw.K(size) + size;
      }
      // A ByteSequence is sized by zzdw.o for both STRING and BYTES; only a plain String goes to
      // zzdw.p.
      case STRING:
        if (value instanceof ByteSequence) {
          return zzdw.o((ByteSequence)value);
        }

        return zzdw.p((String)value);
      case BYTES: {
        if (value instanceof ByteSequence) {
          return zzdw.o((ByteSequence)value);
        }

        // Raw arrays get the same zzdw.K(length) + length sum as messages, so a 10-byte array
        // gives zzdw.K(10) + 10.
        byte[] b = (byte[])value;
        Logger logger = zzdw.b;
        int size = b.length;
        return zzdw.K(size) + size;
      }
      case UINT32:
        return zzdw.K((Integer)value);
      case SFIXED32: {
        ((Integer)value).intValue();
        Logger logger = zzdw.b;
        return 4;
      }
      case SFIXED64: {
        ((Long)value).longValue();
        Logger logger = zzdw.b;
        return 8;
      }
      case SINT32:
        return zzdw.N((Integer)value);
      case SINT64:
        return zzdw.J((Long)value);
      // Enums are sized from their number, taken from getNumber for a TypedItem or from the
      // Integer itself.
      case ENUM:
        if (value instanceof TypedItem) {
          return zzdw.G(((TypedItem)value).getNumber());
        }

        return zzdw.G((Integer)value);
      default:
        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
    }
  }

  /**
   * Singular, unpacked MESSAGE fields are sized as a whole item: twice zzdw.K(8), plus zzdw.L(2,
   * number), plus zzdw.K(24), plus the message size and zzdw.K of that size; every other field
   * goes through computeFieldSize. The lazy and non-lazy branches differ only in where messageSize
   * comes from.
   */
  public static int computeMessageSetItemSize(Map.Entry entry) {
    FieldDescriptor fd = (FieldDescriptor)entry.getKey();
    Object value = entry.getValue();
    if (fd.getJavaType() == JavaType.MESSAGE && !fd.isRepeated() && !fd.isPacked()) {
      int headerSize;
      int typeTagSize;
      int messageSize;
      int lengthSize;
      if (value instanceof LazyField) {
        int number = ((FieldDescriptor)entry.getKey()).getNumber();
        LazyFieldBase lazy = (LazyField)value;
        int groupTagsSize = zzdw.K(8) << 1;
        headerSize = zzdw.L(2, number) + groupTagsSize;
        typeTagSize = zzdw.K(24);
        messageSize = lazy.getSize();
        lengthSize = zzdw.K(messageSize);
      } else {
        int number = ((FieldDescriptor)entry.getKey()).getNumber();
        MessageLiteOrBuilder2 msg = (MessageLiteOrBuilder2)value;
        int groupTagsSize = zzdw.K(8) << 1;
        headerSize = zzdw.L(2, number) + groupTagsSize;
        typeTagSize = zzdw.K(24);
        messageSize = msg.getSerializedSize();
        lengthSize = zzdw.K(messageSize);
      }
      return lengthSize + messageSize + typeTagSize + headerSize;
    } else {
      return computeFieldSize(fd, value);
    }
  }

  /**
   * Builds the immutable form used by EMPTY, with 0 passed to the map's constructor and the set
   * frozen before the constructor returns.
   */
  public FieldSet3(boolean dummy) {
    int defaultCapacity = ObjectMap.defaultCapacity;
    this.fields = new SortedArrayMap(0);
    this.makeImmutable();
    this.makeImmutable();
  }

  /**
   * Returns what fields.get gives for the descriptor; mergeFrom treats a null result here as an
   * absent field.
   */
  public final Object getField(T descriptor) {
    Object oval = this.fields.get(descriptor);
    if (oval instanceof LazyField) {
      // Lazy field values cannot be read here
      LazyField lazy = (LazyField)oval;
      int marker = LazyField.marker;
      throw new NoSuchMethodError();
    }

    return oval;
  }

  /**
   * Rebuilds into a fresh set through setField, so every value is checked again and each repeated
   * list is copied into a new ArrayList, while list elements and singular values are shared with
   * this set. isImmutable starts false on the copy even when this set is frozen, and hasLazyField
   * is carried over afterwards.
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    FieldSet3<T> clone = new FieldSet3<>();

    int i;
    for(i = 0; i < this.fields.arrayEntryCount(); ++i) {
      Map.Entry<T, Object> entry = this.fields.getEntry(i);
      clone.setField(entry.getKey(), entry.getValue());
    }

    Iterator<Map.Entry<T, Object>> entries = this.fields.entryIterable().iterator();

    while(entries.hasNext()) {
      Map.Entry<T, Object> entry = entries.next();
      clone.setField(entry.getKey(), entry.getValue());
    }

    clone.hasLazyField = this.hasLazyField;
    return clone;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FieldSet3)) {
      return false;
    } else {
      FieldSet3<?> other = (FieldSet3)o;
      return this.fields.equals(other.fields);
    }
  }

  /**
   * Idempotent: a second call returns at once, so the map's makeImmutable runs at most once per
   * set.
   */
  public final void makeImmutable() {
    if (this.isImmutable) {
      return;
    }
    this.fields.makeImmutable();

    this.isImmutable = true;
  }

  @Override
  public final int hashCode() {
    return this.fields.hashCode();
  }

  /**
   * Repeated fields need a List, which is copied into a new ArrayList before each element is
   * checked, so later changes to the caller's list do not reach this set; a singular value is
   * checked as is. Either failure throws before the map is touched. Because a repeated value is
   * stored as an ArrayList, only a singular LazyField sets hasLazyField.
   */
  public final void setField(T descriptor, Object value) {
    if (descriptor.isRepeated()) {
      if (!(value instanceof List)) {
        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
      }

      List<Object> newList = new ArrayList();
      newList.addAll((List)value);
      int i = 0;

      for(int length = newList.size(); i < length; ++i) {
        Object element = newList.get(i);
        verifyType(descriptor.getLiteType(), element);
      }

      value = newList;
    } else {
      verifyType(descriptor.getLiteType(), value);
    }

    if (value instanceof LazyField) {
      this.hasLazyField = true;
    }

    this.fields.insert(descriptor, value);
  }

  /**
   * A repeated field appends a clone of each incoming element to the current list, changing that
   * list in place, or to a new list when the field is absent: current [a] merged with [b, c]
   * becomes [a, b', c']. A MESSAGE field is cloned when absent, otherwise merged with
   * mergeCopyable or, for non-Copyable values, through mergeBuilder and build. Any other field is
   * replaced by a clone of the incoming value.
   */
  public final void mergeFrom(Map.Entry<T, Object> entry) {
    T descriptor = entry.getKey();
    Object otherValue = entry.getValue();
    if (otherValue instanceof LazyField) {
      // Lazy field values cannot be merged here
      LazyField lazy = (LazyField)otherValue;
      int marker = LazyField.marker;
      throw new NoSuchMethodError();
    }

    if (descriptor.isRepeated()) {
      Object value = this.getField(descriptor);
      if (value == null) {
        value = new ArrayList();
      }

      Iterator elements = ((List)otherValue).iterator();

      while(elements.hasNext()) {
        Object element = elements.next();
        ((List)value).add(cloneValue(element));
      }

      this.fields.insert(descriptor, value);
    } else if (descriptor.getJavaType() == JavaType.MESSAGE) {
      Object value = this.getField(descriptor);
      if (value == null) {
        this.fields.insert(descriptor, cloneValue(otherValue));
      } else {
        MessageLiteOrBuilder2 merged;
        if (value instanceof Copyable) {
          merged = descriptor.mergeCopyable((Copyable)value, (Copyable)otherValue);
        } else {
          merged = ((GeneratedMessage2.MessageBuilder)descriptor.mergeBuilder(((MessageLiteOrBuilder2)value).getParser(), (MessageLiteOrBuilder2)otherValue)).build();
        }

        this.fields.insert(descriptor, merged);
      }
    } else {
      this.fields.insert(descriptor, cloneValue(otherValue));
    }

  }

  /**
   * Copyable values give copy(), byte arrays are duplicated into a new array of the same length,
   * and anything else is returned as the same reference.
   */
  public static Object cloneValue(Object value) {
    if (value instanceof Copyable) {
      return ((Copyable)value).copy();
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[])value;
      byte[] copy = new byte[bytes.length];
      System.arraycopy(bytes, 0, copy, 0, bytes.length);
      return copy;
    } else {
      return value;
    }
  }

  /**
   * Wraps the entry iterator in EntryIterator3 only when hasLazyField is set, otherwise hands back
   * the map's own entrySet iterator.
   */
  public final Iterator<Map.Entry<T, Object>> iterator4() {
    return this.hasLazyField ? new EntryIterator3<>(this.fields.entrySet().iterator()) : this.fields.entrySet().iterator();
  }

  /**
   * Stops at the first entry that isInitializedEntry rejects, checking array entries before those
   * from entryIterable; an empty set counts as initialized.
   */
  public final boolean isInitialized() {
    int i = 0;

    while(i < this.fields.arrayEntryCount()) {
      if (!isInitializedEntry(this.fields.getEntry(i))) {
        return false;
      }
      ++i;
    }

    Iterator<Map.Entry<T, Object>> entries = this.fields.entryIterable().iterator();

    while(entries.hasNext()) {
      Map.Entry<T, Object> entry = entries.next();
      if (!isInitializedEntry(entry)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Builds the mutable form, with 16 passed to the map's constructor; isImmutable and hasLazyField
   * start false.
   */
  public FieldSet3() {
    int defaultCapacity = ObjectMap.defaultCapacity;
    this.fields = new SortedArrayMap(16);
  }

}
