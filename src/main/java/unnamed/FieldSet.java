/*
 * Holds a map from field descriptors of type T to values, kept in a SmallSortedMap split into
 * array entries and overflow entries. setField type-checks values before storing them, and
 * mergeField combines an incoming entry with the stored value. The static helpers compute encoded
 * sizes, check value types and check that message values are initialized. Storing a lazy value
 * sets hasLazyField, which makes iterator wrap its entries. makeImmutable freezes the map once,
 * and DEFAULT_INSTANCE is built already frozen.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhl;
import com.google.android.gms.internal.vision.zzku;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet<T extends Message3<T>> {
    /**
     * Shared empty set, frozen while it is being constructed.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public final SmallSortedMap<T, Object> fields;
    public boolean hasLazyField;
    public boolean isImmutable;

    public FieldSet() {
        int defaultCapacity = SmallSortedMap.DEFAULT_CAPACITY;
        this.fields = new FieldMap(16);
    }

    /**
     * Freezes the set whatever the argument is. The second makeImmutable call returns early
     * because isImmutable is already true.
     */
    public FieldSet(boolean isImmutable) {
        int defaultCapacity = SmallSortedMap.DEFAULT_CAPACITY;
        FieldMap fieldMap = new FieldMap(0);
        this.fields = fieldMap;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Returns the size of one value without its tag. The fixed-width types give constants: 8 for
     * DOUBLE, FIXED64 and SFIXED64, 4 for FLOAT, FIXED32 and SFIXED32, and 1 for BOOL. The
     * remaining types delegate to zzhl helpers. MESSAGE and BYTES add zzhl.v of the body size to
     * that size. A value of the wrong wrapper type fails with ClassCastException.
     */
    public static int computeElementSizeNoTag(FieldType2 fieldType, Object obj) {
        switch (fieldType) {
            case DOUBLE:
                ((Double) obj).doubleValue();
                Logger logger = zzhl.b;
                return 8;
            case FLOAT:
                ((Float) obj).floatValue();
                Logger logger2 = zzhl.b;
                return 4;
            case INT64:
                return zzhl.T(((Long) obj).longValue());
            case UINT64:
                return zzhl.T(((Long) obj).longValue());
            case INT32:
                return zzhl.u(((Integer) obj).intValue());
            case FIXED64:
                ((Long) obj).longValue();
                Logger logger3 = zzhl.b;
                return 8;
            case FIXED32:
                ((Integer) obj).intValue();
                Logger logger4 = zzhl.b;
                return 4;
            case BOOL:
                ((Boolean) obj).booleanValue();
                Logger logger5 = zzhl.b;
                return 1;
            case GROUP:
                // A group counts only its own serialized size here. The extra tag cost is handled
                // in computeElementSizeWithTag.
                ProtoMessage8 group = (ProtoMessage8) obj;
                Logger logger6 = zzhl.b;
                return group.getSerializedSize();
            case MESSAGE:
                if (obj instanceof LazyField2) {
                    LazyFieldBase lazyField = (LazyField2) obj;
                    Logger logger10 = zzhl.b;
                    int b = lazyField.getSerializedSize();
                    return b + zzhl.v(b);
                }
                ProtoMessage8 protoMessage82 = (ProtoMessage8) obj;
                Logger logger11 = zzhl.b;
                int serializedSize2 = protoMessage82.getSerializedSize();
                return serializedSize2 + zzhl.v(serializedSize2);
            case STRING:
                if (obj instanceof ByteSequence) {
                    return zzhl.m((ByteSequence) obj);
                }
                return zzhl.V((String) obj);
            case BYTES:
                if (!(obj instanceof ByteSequence)) {
                    // For example, a 5-byte array gives 5 + zzhl.v(5). A ByteSequence is sized by
                    // zzhl.m instead.
                    byte[] bArr = (byte[]) obj;
                    Logger logger7 = zzhl.b;
                    int length = bArr.length;
                    return length + zzhl.v(length);
                }
                return zzhl.m((ByteSequence) obj);
            case UINT32:
                return zzhl.v(((Integer) obj).intValue());
            case SFIXED32:
                ((Integer) obj).intValue();
                Logger logger8 = zzhl.b;
                return 4;
            case SFIXED64:
                ((Long) obj).longValue();
                Logger logger9 = zzhl.b;
                return 8;
            case SINT32:
                return zzhl.w(((Integer) obj).intValue());
            case SINT64:
                return zzhl.U(((Long) obj).longValue());
            case ENUM:
                // A Locatable is sized by its getSchemaVersion() value and a plain Integer by
                // itself, both through zzhl.u.
                if (obj instanceof Locatable) {
                    int schemaVersion = ((Locatable) obj).getSchemaVersion();
                    return zzhl.u(schemaVersion);
                }
                int intValue = ((Integer) obj).intValue();
                return zzhl.u(intValue);
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /**
     * Adds zzhl.t(i) for field number i to the untagged size, and doubles that tag part for GROUP.
     * For example, with zzhl.t(i) = 1 and a group of size 10, the result is 2 + 10 = 12.
     */
    public static int computeElementSizeWithTag(FieldType2 fieldType, int i, Object obj) {
        int tagSize = zzhl.t(i);
        if (fieldType == FieldType2.GROUP) {
            ProtoMessage8 message = (ProtoMessage8) obj;
            if (message instanceof GroupMessage) {
                GroupMessage groupMessage = (GroupMessage) message;
            }
            tagSize <<= 1;
        }
        return tagSize + computeElementSizeNoTag(fieldType, obj);
    }

    /**
     * A null value fails in requireNonNull. Otherwise the value's class must match
     * fieldType.getJavaType(), and a mismatch throws IllegalArgumentException. BYTES accepts
     * ByteSequence or byte[], ENUM accepts Integer or Locatable, and MESSAGE accepts ProtoMessage8
     * or LazyField2. Any Java type not listed is rejected.
     */
    public static void checkFieldType(FieldType2 fieldType, Object obj) {
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        Objects.requireNonNull(obj);
        boolean valid = true;
        switch (fieldType.getJavaType()) {
            case INT32:
                valid = obj instanceof Integer;
                break;
            case INT64:
                valid = obj instanceof Long;
                break;
            case FLOAT:
                valid = obj instanceof Float;
                break;
            case DOUBLE:
                valid = obj instanceof Double;
                break;
            case BOOL:
                valid = obj instanceof Boolean;
                break;
            case STRING:
                valid = obj instanceof String;
                break;
            case BYTES:
                if (!(obj instanceof ByteSequence) && !(obj instanceof byte[])) {
                    valid = false;
                }
                break;
            case ENUM:
                if (!(obj instanceof Integer) && !(obj instanceof Locatable)) {
                    valid = false;
                }
                break;
            case MESSAGE:
                if (!(obj instanceof ProtoMessage8) && !(obj instanceof LazyField2)) {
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
     * Only keys whose newBuilderForType() is MESSAGE are checked, and every other key counts as
     * initialized. When the key's isInitialized() is true, the value is cast to a list and each
     * element must be initialized. Otherwise a single ProtoMessage8 is checked, a LazyField2
     * passes, and anything else throws IllegalArgumentException.
     */
    public static <T extends Message3<T>> boolean isMessageFieldInitialized(Map.Entry<T, Object> entry) {
        Message3 message3 = entry.getKey();
        if (message3.newBuilderForType() == ProtoFieldType.MESSAGE) {
            if (message3.isInitialized()) {
                for (ProtoMessage8 protoMessage8 : (List<ProtoMessage8>) (List) entry.getValue()) {
                    if (!protoMessage8.isInitialized()) {
                        return false;
                    }
                }
            } else {
                Object value = entry.getValue();
                if (!(value instanceof ProtoMessage8)) {
                    if (value instanceof LazyField2) {
                        return true;
                    }
                    throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
                }
                return ((ProtoMessage8) value).isInitialized();
            }
        }
        return true;
    }

    /**
     * The key's getSerializedSize() serves as the field number and toBuilder() as the type. When
     * the key's isInitialized() is false, the value is sized as one tagged element.
     */
    public static int computeFieldSize(Message3<?> message3, Object obj) {
        FieldType2 fieldType = message3.toBuilder();
        int number = message3.getSerializedSize();
        if (message3.isInitialized()) {
            // With isImmutable() true, the list is summed untagged and one zzhl.t(number) plus
            // zzhl.v(sum) is added. Otherwise every element carries its own tag. For example,
            // three FIXED32 values give 12 + zzhl.t(number) + zzhl.v(12) in the first form and 3 ×
            // (zzhl.t(number) + 4) in the second.
            if (message3.isImmutable()) {
                Iterator it = ((List) obj).iterator();
                int i = 0;
                while (it.hasNext()) {
                    i += computeElementSizeNoTag(fieldType, it.next());
                }
                return zzhl.t(number) + i + zzhl.v(i);
            }
            int i2 = 0;
            for (Object obj2 : (List) obj) {
                i2 += computeElementSizeWithTag(fieldType, number, obj2);
            }
            return i2;
        }
        return computeElementSizeWithTag(fieldType, number, obj);
    }

    public static int computeMessageSetItemSize(Map.Entry entry) {
        int idSize;
        int b;
        int tagSize;
        Message3 message3 = (Message3) entry.getKey();
        Object value = entry.getValue();
        // Only a MESSAGE key whose isInitialized() and isImmutable() are both false takes the
        // special path. It sums twice zzhl.v(8), zzhl.M(2, number), zzhl.v(24), the message size b
        // and zzhl.v(b). Lazy and eager values differ only in where b comes from.
        if (message3.newBuilderForType() != ProtoFieldType.MESSAGE || message3.isInitialized() || message3.isImmutable()) {
            return computeFieldSize(message3, value);
        }
        boolean isLazy = value instanceof LazyField2;
        int number = ((Message3) entry.getKey()).getSerializedSize();
        if (isLazy) {
            LazyFieldBase lazyField = (LazyField2) value;
            int doubledTagSize = zzhl.v(8) << 1;
            idSize = zzhl.M(2, number) + doubledTagSize;
            tagSize = zzhl.v(24);
            b = lazyField.getSerializedSize();
        } else {
            ProtoMessage8 protoMessage8 = (ProtoMessage8) value;
            int doubledTagSize = zzhl.v(8) << 1;
            idSize = zzhl.M(2, number) + doubledTagSize;
            tagSize = zzhl.v(24);
            b = protoMessage8.getSerializedSize();
        }
        int lengthSize = zzhl.v(b);
        return lengthSize + b + tagSize + idSize;
    }

    /**
     * A MutableMessage is replaced by its mutableCopy(), and a byte[] gets a fresh array with the
     * same contents. Any other value is returned unchanged.
     */
    public static Object cloneIfMutable(Object obj) {
        if (obj instanceof MutableMessage) {
            return ((MutableMessage) obj).mutableCopy();
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            byte[] bArr2 = new byte[bArr.length];
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
            return bArr2;
        }
        return obj;
    }

    /**
     * Checks the array entries first, then the overflow entries, and stops at the first failure.
     * An empty set counts as initialized.
     */
    public final boolean isInitialized() {
        for (int i = 0; i < this.fields.getArraySize(); i++) {
            if (!isMessageFieldInitialized(this.fields.getArrayEntry(i))) {
                return false;
            }
        }
        for (Map.Entry<T, Object> entry : this.fields.iterableOverflowEntries()) {
            if (!isMessageFieldInitialized(entry)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entries are wrapped in WrappingIterator only after a LazyField2 has been stored through
     * setField.
     */
    public final Iterator<Map.Entry<T, Object>> iterator() {
        if (!this.hasLazyField) {
            return this.fields.entrySet().iterator();
        }
        return new WrappingIterator<>(this.fields.entrySet().iterator());
    }

    /**
     * Rebuilds the set through setField, so every value is type-checked again and list values are
     * copied into new ArrayLists. The copy starts unfrozen even when this set is frozen.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet copy = new FieldSet();
        for (int i = 0; i < this.fields.getArraySize(); i++) {
            Map.Entry<T, Object> arrayEntry = this.fields.getArrayEntry(i);
            copy.setField(arrayEntry.getKey(), arrayEntry.getValue());
        }
        for (Map.Entry<T, Object> entry : this.fields.iterableOverflowEntries()) {
            copy.setField(entry.getKey(), entry.getValue());
        }
        copy.hasLazyField = this.hasLazyField;
        return copy;
    }

    public final Object getField(T t) {
        Object obj = this.fields.get(t);
        if (obj instanceof LazyField2) {
            LazyField2 lazyField = (LazyField2) obj;
            int defaultSize = LazyField2.DEFAULT_SIZE;
            throw new NoSuchMethodError();
        }
        // A value that is not a LazyField2 is returned as stored, so a list returned here is the
        // same list object the map holds.
        return obj;
    }

    /**
     * When t.isInitialized() is true, the value must be a List. Its elements are copied into a new
     * ArrayList and checked one by one, and the copy is stored. A non-list value throws. Otherwise
     * the single value is checked. Storing a LazyField2 sets hasLazyField.
     */
    public final void setField(T t, Object obj) {
        if (t.isInitialized()) {
            if (obj instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    checkFieldType(t.toBuilder(), it.next());
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            checkFieldType(t.toBuilder(), obj);
        }
        if (obj instanceof LazyField2) {
            this.hasLazyField = true;
        }
        this.fields.putEntry(t, obj);
    }

    /**
     * Only the field map takes part in equality and hashing. hasLazyField and isImmutable are
     * ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FieldSet)) {
                return false;
            }
            return this.fields.equals(((FieldSet) obj).fields);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Writes through putEntry directly, without setField's type checks. List keys append cloned
     * elements to the stored list, or to a new list when none is stored. Non-MESSAGE values
     * replace the stored value with a clone. A MESSAGE value is cloned in when nothing is stored.
     * Otherwise it is merged with the stored value, and a non-mutable merge result that fails
     * isInitialized throws zzku.
     */
    public final void mergeField(Map.Entry<T, Object> entry) {
        Message3 message3 = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyField2) {
            LazyField2 lazyField = (LazyField2) value;
            int defaultSize = LazyField2.DEFAULT_SIZE;
            throw new NoSuchMethodError();
        }
        if (message3.isInitialized()) {
            // getField returns the stored list itself, so the appends below change it in place
            // before putEntry stores it again.
            Object field = getField((T) message3);
            if (field == null) {
                field = new ArrayList();
            }
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                ((List) field).add(cloneIfMutable(it.next()));
            }
            ((SmallSortedMap) this.fields).putEntry(message3, field);
        } else if (message3.newBuilderForType() != ProtoFieldType.MESSAGE) {
            ((SmallSortedMap) this.fields).putEntry(message3, cloneIfMutable(value));
        } else {
            Object field2 = getField((T) message3);
            if (field2 != null) {
                if (field2 instanceof MutableMessage) {
                    value = message3.merge((MutableMessage) field2, (MutableMessage) value);
                } else {
                    LiteMessage merged = (LiteMessage) ((LiteMessage.Builder) message3.mergeFrom(((ProtoMessage8) field2).getSecondary(), (ProtoMessage8) value)).build();
                    value = merged;
                    if (!merged.isInitialized()) {
                        throw new zzku();
                    }
                }
                ((SmallSortedMap) this.fields).putEntry(message3, value);
                return;
            }
            ((SmallSortedMap) this.fields).putEntry(message3, cloneIfMutable(value));
        }
    }

    /**
     * Calls after the first return at once, so the map is frozen only once.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        this.fields.makeImmutable();
        this.isImmutable = true;
    }
}
