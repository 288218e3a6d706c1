/*
 * Keeps a map from field descriptors to values, checking value types on write, computing
 * serialized sizes, checking nested-message initialization and merging entries in from another
 * set. A descriptor whose isFinite() is true is treated as repeated, and its value is cast to
 * List. For a repeated field, isValid() selects the packed size path. Values enter through
 * setField, which type-checks and copies Lists, or through mergeField, which copies through
 * copyIfMutable. The isLazy flag records that a LazyField was stored, and iteration then wraps
 * entries in LazyIterator.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzew;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet2<FieldDescriptorType extends Quantity<FieldDescriptorType>> {
    /**
     * This shared empty set gets a zero-capacity map that is made immutable during construction.
     */
    public static final FieldSet2 EMPTY = new FieldSet2(true);

    public final ArrayMap2<FieldDescriptorType, Object> fields;
    /**
     * This becomes true once setField stores a LazyField. Nothing here resets it, and clone
     * carries it over.
     */
    public boolean isLazy = false;
    public boolean immutable;

    public FieldSet2() {
        this.fields = new FieldArrayMap(16);
    }

    public FieldSet2(boolean dummy) {
        this.fields = new FieldArrayMap(0);
        // On a newly built object, immutable is still false here, so this branch always runs and
        // freezes the map.
        if (!immutable) {
            ((FieldArrayMap) fields).makeImmutable();
            immutable = true;
        }
    }

    /**
     * A null value throws NullPointerException, and a value of the wrong class throws
     * IllegalArgumentException. Kinds not listed in the switch are always rejected. For example,
     * an ENUM field accepts Integer 3 or a NumberedValue but rejects Long 3L.
     */
    public static void checkFieldType(Kind fieldType, Object value) {
        Charset p = ProtoHelpers.UTF8;
        Objects.requireNonNull(value);
        boolean valid = false;
        switch (fieldType.getFieldType()) {
            case INT:         valid = value instanceof Integer;    break;
            case LONG:        valid = value instanceof Long;       break;
            case FLOAT:       valid = value instanceof Float;      break;
            case DOUBLE:      valid = value instanceof Double;     break;
            case BOOLEAN:     valid = value instanceof Boolean;    break;
            case STRING:      valid = value instanceof String;     break;
            case BYTE_STRING: valid = value instanceof ByteMessage || value instanceof byte[]; break;
            case ENUM:        valid = value instanceof Integer || value instanceof NumberedValue; break;
            case MESSAGE:     valid = value instanceof MessageLite2 || value instanceof LazyField; break;
            default:          break;
        }

        if(!valid) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    /**
     * A singular field is sized as one element. A non-packed repeated field sums
     * computeElementSize for each element, so an empty list gives 0. A packed one sums the bare
     * computeSingularSize results and then adds the two zzbn terms, even when the list is empty.
     */
    public static int computeFieldSize(Quantity<?> descriptor, Object value) {
        Kind fieldType = descriptor.getKind();
        int fieldNumber = descriptor.getSign();
        if (!descriptor.isFinite()) {
            return computeElementSize(fieldType, fieldNumber, value);
        } else {
            int size = 0;
            Iterator iterator;
            Object element;
            if (!descriptor.isValid()) {
                for(iterator = ((List)value).iterator(); iterator.hasNext(); size += computeElementSize(fieldType, fieldNumber, element)) {
                    element = iterator.next();
                }

                return size;
            } else {
                // Packed repeated field: elements without tags, prefixed by tag and length
                for(iterator = ((List)value).iterator(); iterator.hasNext(); size += computeSingularSize(fieldType, element)) {
                    element = iterator.next();
                }

                return size + zzbn.X(fieldNumber) + zzbn.Z(size);
            }
        }
    }

    /**
     * For GROUP, the shift doubles the zzbn.X term (for example, 1 becomes 2). The group's own
     * serialized size is then added without any length term.
     */
    public static int computeElementSize(Kind fieldType, int fieldNumber, Object value) {
        int tagSize = zzbn.X(fieldNumber);
        if (fieldType == Kind.GROUP) {
            MessageLite2 messageLiteValue = (MessageLite2)value;
            Charset p = ProtoHelpers.UTF8;
            tagSize <<= 1;
        }

        return computeSingularSize(fieldType, value) + tagSize;
    }

    /**
     * Fixed-width kinds return constants: 8 for DOUBLE, FIXED64 and SFIXED64, 4 for FLOAT, FIXED32
     * and SFIXED32, and 1 for BOOL. The unboxing calls still force the cast, so a wrong class
     * throws ClassCastException and a null value throws NullPointerException.
     */
    public static int computeSingularSize(Kind fieldType, Object element) {
        switch (fieldType) {
        case INT64:
            return zzbn.H((Long)element);
        case UINT64:
            return zzbn.H((Long)element);
        case DOUBLE:
            ((Double) element).doubleValue();
            return 8;
        case UINT32:
            return zzbn.Z((Integer)element);
        case INT32:
            return zzbn.Y((Integer)element);
        case FIXED32:
        case SFIXED32:
            ((Integer) element).intValue();
            return 4;
        case FIXED64:
        case SFIXED64:
            ((Long) element).longValue();
            return 8;
        case FLOAT:
            ((Float) element).floatValue();
            return 4;
        case BOOL:
            ((Boolean) element).booleanValue();
            return 1;
        case ENUM:
            if (element instanceof NumberedValue) {
                return zzbn.Y(((NumberedValue)element).getNumber());
            }
            return zzbn.Y((Integer)element);
        case SINT32:
            return zzbn.a0((Integer)element);
        case SINT64:
            return zzbn.L((Long)element);
        case STRING:
            if (element instanceof ByteMessage) {
                return zzbn.n((ByteMessage)element);
            }
            return zzbn.O((String)element);
        // A raw byte array counts its length plus zzbn.Z of that length. For example, a 5-byte
        // array gives zzbn.Z(5) + 5. A LazyField in the MESSAGE case below is sized the same way.
        case BYTES:
            if (element instanceof ByteMessage) {
                return zzbn.n((ByteMessage)element);
            }
            else {
                byte[] bytes = (byte[])element;
                final int length = bytes.length;
                return zzbn.Z(length) + length;
            }
        case GROUP:
            return ((MessageLite2) element).getSerializedSize();
        case MESSAGE:
            if (element instanceof LazyField) {
                LazyFieldValue lfv = (LazyField)element;
                final int n = lfv.getSerializedSize();
                return zzbn.Z(n) + n;
            }
            return zzbn.z((MessageLite2)element);
        default:
            throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /**
     * A singular, non-packed message field is sized as three parts: twice zzbn.X(1), then
     * zzbn.N(2, field number), then the message under number 3. That last part comes from zzbn.x,
     * or for a LazyField from zzbn.X(3) plus its length-prefixed size. All other entries go to
     * computeFieldSize.
     */
    public static int computeEntrySize(Map.Entry entry) {
        Quantity descriptor = (Quantity) entry.getKey();
        Object value = entry.getValue();
        if (descriptor.getUnit() == FieldType.MESSAGE && !descriptor.isFinite() && !descriptor.isValid()) {
            boolean b = value instanceof LazyField;
            final int n = ((Quantity)entry.getKey()).getSign();
            if(b) {
                LazyFieldValue lfv = (LazyField)value;
                final int n2 = zzbn.X(1) << 1;
                final int n3 = zzbn.N(2, n);
                final int n4 = zzbn.X(3);
                final int n5 = lfv.getSerializedSize();
                return zzbn.Z(n5) + n5 + n4 + n2 + n3;
            }
            MessageLite2 m2 = (MessageLite2)value;
            final int n6 = zzbn.X(1) << 1;
            final int n7 = zzbn.N(2, n);
            final int n8 = zzbn.x(3, m2);
            return n6 + n7 + n8;
        }

        return computeFieldSize(descriptor, value);
    }

    /**
     * Only MESSAGE fields can fail this check. Every element of a repeated list must be
     * initialized, so an empty list passes. A singular LazyField counts as initialized, and any
     * other non-message value throws. Non-message fields always pass.
     */
    public static boolean isEntryInitialized(Map.Entry entry) {
        Quantity descriptor = (Quantity) entry.getKey();
        if (descriptor.getUnit() == FieldType.MESSAGE) {
            if (descriptor.isFinite()) {
                Iterator iterator = ((List)entry.getValue()).iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!((MessageLite2)element).isInitialized()) {
                        return false;
                    }
                }
            }
            else {
                Object value = entry.getValue();
                if(value instanceof MessageLite2) {
                    if (!((MessageLite2)value).isInitialized()) {
                        return false;
                    }
                }
                else if(!(value instanceof LazyField)) {
                    throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
                }
            }
        }
        return true;
    }

    /**
     * A Scalar is replaced by its copy() and a byte array by a new array with the same contents,
     * so the stored value is not shared with the caller. All other values are returned as they
     * are.
     */
    public static Object copyIfMutable(Object value) {
        if(value instanceof Scalar) {
            Scalar b = (Scalar) value;
            return b.copy();
        }
        if(value instanceof byte[]) {
            byte[] b = (byte[]) value;
            byte[] bytes = new byte[b.length];
            System.arraycopy(b, 0, bytes, 0, b.length);
            return bytes;
        }
        return value;
    }

    /**
     * A LazyField on either side throws NoSuchMethodError. For a repeated field, copies of the
     * incoming elements are appended to the existing list in place, or to a new ArrayList. For
     * example, [a] merged with [b, c] gives [a, b, c]. A singular non-message field is overwritten
     * with a copy.
     */
    public final void mergeField(Map.Entry<FieldDescriptorType, Object> entry) {
        FieldDescriptorType descriptor = entry.getKey();
        Object other = entry.getValue();
        if(other instanceof LazyField) {
            throw new NoSuchMethodError();
        }
        if (descriptor.isFinite()) {
            Object value = this.fields.get(descriptor);
            if(value instanceof LazyField) {
                throw new NoSuchMethodError();
            }
            if (value != null) {
                Iterator iterator = ((List)other).iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    ((List)value).add(copyIfMutable(element));
                }
            } else {
                value = new ArrayList();
                Iterator iterator = ((List)other).iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    ((List)value).add(copyIfMutable(element));
                }
            }

            this.fields.putEntry(descriptor, value);
        } else {
            if (descriptor.getUnit() == FieldType.MESSAGE) {
                Object value2 = this.fields.get(descriptor);
                if(value2 instanceof LazyField) {
                    throw new NoSuchMethodError();
                }
                if (value2 == null) {
                    this.fields.putEntry(descriptor, copyIfMutable(other));
                } else {
                    // A Scalar is merged through descriptor.combine. Any other message is merged
                    // into a builder made from the existing message, through descriptor.apply.
                    if (value2 instanceof Scalar) {
                        value2 = descriptor.combine((Scalar)value2, (Scalar)other);
                    } else {
                        ProtoMessageImpl b = (ProtoMessageImpl) ((ProtoMessageImpl.Builder)descriptor.apply(((MessageLite2)value2).toBuilder(), (MessageLite2)other)).buildPartial();
                        value2 = b;
                        // The returned byte is read as the initialization state: 1 means
                        // initialized and 0 means not. Any other value runs the schema check, and
                        // the result goes back through dynamicMethod(2) as the merged message, or
                        // as null when the check fails.
                        byte b2 = (Byte) b.dynamicMethod(1, null, null);
                        boolean b3;
                        if (b2 == 1) {
                            b3 = true;
                        } else if(b2 == 0) {
                            b3 = false;
                        } else {
                            b3 = SchemaRegistry.INSTANCE.schemaFor(value2).isInitialized(value2);
                            b.dynamicMethod(2, b3 ? ((ProtoMessageImpl) value2):null, null);
                        }

                        // An uninitialized merge result throws zzew before putEntry, so the field
                        // keeps its previous value.
                        if (!b3) {
                            throw new zzew();
                        }
                    }

                    this.fields.putEntry(descriptor, value2);
                }
            } else {
                this.fields.putEntry(descriptor, copyIfMutable(other));
            }

        }
    }

    public final boolean isEmpty() {
        return this.fields.isEmpty();
    }

    /**
     * Array-backed entries are checked first and overflow entries second, stopping at the first
     * failure. A set with no entries counts as initialized.
     */
    public final boolean isInitialized3() {
        for(int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
            if (!isEntryInitialized((Map.Entry)this.fields.getArrayEntryAt(i))) {
                return false;
            }
        }

        Iterator iterator = this.fields.getOverflowEntries().iterator();

        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            entry = (Map.Entry)iterator.next();
        } while(isEntryInitialized(entry));

        return false;
    }

    public final Iterator<Map.Entry<FieldDescriptorType, Object>> iterator3() {
        return this.isLazy ? new LazyIterator(this.fields.entrySet().iterator()) : this.fields.entrySet().iterator();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy is rebuilt through setField instead of by copying the map. Each value is
        // therefore type-checked again, and each repeated List becomes a new ArrayList. List
        // elements and singular values are shared with this set. The copy is mutable even when
        // this set is not.
        FieldSet2<FieldDescriptorType> fieldSet = new FieldSet2<>();

        for(int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            fieldSet.setField((FieldDescriptorType) entry.getKey(), entry.getValue());
        }

        Iterator iterator = this.fields.getOverflowEntries().iterator();

        Map.Entry entry;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            fieldSet.setField((FieldDescriptorType) entry.getKey(), entry.getValue());
        }

        fieldSet.isLazy = this.isLazy;
        return fieldSet;
    }

    /**
     * A repeated field requires a List, which is copied into a new ArrayList and checked element
     * by element. Because a repeated value always ends up as an ArrayList, only a singular
     * LazyField sets isLazy.
     */
    public final void setField(FieldDescriptorType descriptor, Object value) {
        if (descriptor.isFinite()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }

            ArrayList valueCopy = new ArrayList();
            valueCopy.addAll((List)value);
            int element = valueCopy.size();

            Object object;
            for(int i = 0; i < element; ++i) {
                 object = valueCopy.get(i);
                 checkFieldType(descriptor.getKind(), object);
            }

            value = valueCopy;
        } else {
            checkFieldType(descriptor.getKind(), value);
        }

        if (value instanceof LazyField) {
            this.isLazy = true;
        }

        this.fields.putEntry(descriptor, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof FieldSet2) {
                FieldSet2<FieldDescriptorType> other = (FieldSet2)obj;
                // Equality, like hashCode, depends only on the stored entries. The isLazy and
                // immutable flags are not compared.
                return this.fields.equals(other.fields);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
