/*
 * Holds field values keyed by FieldDescriptor in a sorted map. It type-checks values as they are
 * set, merges incoming entries and reports whether nested message values are initialized. It also
 * computes wire sizes by adding the zzev results for tags and length prefixes to the payload
 * sizes. setField and mergeField are the write paths. Storing a LazyCachedValue sets
 * hasLazyValues, and iterator5 checks that flag to decide whether to wrap entries in
 * EntryIterator4. makeImmutable freezes the map once, and EMPTY is created already frozen.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzev;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet4<T extends FieldDescriptor<T>> {
    public static final FieldSet4 EMPTY;
    /**
     * Set by setField when a LazyCachedValue is stored and carried over by clone. No shown method
     * resets it.
     */
    public boolean hasLazyValues;
    /**
     * Guards makeImmutable so the map's own makeImmutable is called only once.
     */
    public boolean isImmutable;
    /**
     * Entries live in an array part and an overflow part. clone and isInitialized walk both parts.
     */
    public final SmallSortedMap2<T, Object> fields;

    static {
        EMPTY = new FieldSet4(true);
    }

    public FieldSet4() {
        this.fields = new FieldSortedMap(16);
    }

    /**
     * Builds a zero-capacity map and freezes it so that it can back the shared EMPTY instance.
     */
    public FieldSet4(boolean z) {
        this.fields = new FieldSortedMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * A non-repeated field is sized by computeElementSize. For a packed repeated field, the
     * payload-only sizes of the elements are summed, and zzev.D of the number and zzev.L of that
     * sum are added once. For an unpacked repeated field, the full element sizes are summed, each
     * including its own tag part, so an empty unpacked list gives 0.
     */
    public static int sizeOf(FieldDescriptor<?> fieldDescriptor, Object obj) {
        WireType liteType = fieldDescriptor.getLiteType();
        int number = fieldDescriptor.getNumber();
        if (!fieldDescriptor.isRepeated()) {
            return computeElementSize(liteType, number, obj);
        }
        int i = 0;
        if (fieldDescriptor.isPacked()) {
            // Repeated values must be a List. Anything else fails here with ClassCastException.
            for (Object obj2 : (List) obj) {
                i += computeSingularSize(liteType, obj2);
            }
            return zzev.D(number) + i + zzev.L(i);
        }
        for (Object obj3 : (List) obj) {
            i += computeElementSize(liteType, number, obj3);
        }
        return i;
    }

    /**
     * The result is the payload size from computeSingularSize plus the tag part. For GROUP, the
     * tag part is doubled.
     */
    public static int computeElementSize(WireType fieldType, int number, Object value) {
        int tagSize = zzev.D(number);
        if (fieldType == WireType.GROUP) {
            RowData rowData = (RowData) value;
            if (rowData instanceof RowSorter) {
                RowSorter rowSorter = (RowSorter) rowData;
            }
            // a group is framed by a start tag and an end tag
            tagSize <<= 1;
        }
        return computeSingularSize(fieldType, value) + tagSize;
    }

    /**
     * Byte arrays are copied into a new array, so later writes to the caller's array do not change
     * the stored value. ExtendableMessage2 values go through copy(), and every other value is
     * returned as is.
     */
    public static Object copyValue(Object obj) {
        if (obj instanceof ExtendableMessage2) {
            return ((ExtendableMessage2) obj).copy();
        }
        if (!(obj instanceof byte[])) {
            return obj;
        }
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = new byte[bArr.length];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        return bArr2;
    }

    /**
     * Throws NullPointerException for null and IllegalArgumentException when the object does not
     * match the Java type of the wire type. ENUM, MESSAGE and BYTE_STRING each accept two classes,
     * and a Java type not listed leaves z false, so the check throws.
     */
    public static void checkType(WireType wireType, Object obj) {
        Charset charset = ByteUtil.UTF_8;
        boolean z = false;
        Objects.requireNonNull(obj);
        switch (wireType.getJavaType()) {
            case INT:
                z = obj instanceof Integer;
                break;
            case LONG:
                z = obj instanceof Long;
                break;
            case FLOAT:
                z = obj instanceof Float;
                break;
            case DOUBLE:
                z = obj instanceof Double;
                break;
            case BOOLEAN:
                z = obj instanceof Boolean;
                break;
            case STRING:
                z = obj instanceof String;
                break;
            case BYTE_STRING:
                z = (obj instanceof MessageLite3) || (obj instanceof byte[]);
                break;
            case ENUM:
                z = (obj instanceof Integer) || (obj instanceof MutableValue);
                break;
            case MESSAGE:
                z = (obj instanceof RowData) || (obj instanceof LazyCachedValue);
                break;
        }
        if (!z) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    /**
     * Non-message fields always count as initialized. A singular LazyCachedValue also counts as
     * initialized without being inspected, and an empty repeated list counts as initialized too.
     */
    public static <T extends FieldDescriptor<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        T key = entry.getKey();
        if (key.getLiteJavaType() != FieldJavaType.MESSAGE) {
            return true;
        }
        if (!key.isRepeated()) {
            Object value = entry.getValue();
            if (value instanceof RowData) {
                return ((RowData) value).isInitialized();
            }
            if (value instanceof LazyCachedValue) {
                return true;
            }
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
        // Every element of a repeated message list is cast to RowData, and the loop stops at the
        // first one that is not initialized.
        for (RowData rowData : (List<RowData>) (List) entry.getValue()) {
            if (!rowData.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fixed-width types return constants: 8 for DOUBLE, FIXED64 and SFIXED64, 4 for FLOAT, FIXED32
     * and SFIXED32, and 1 for BOOL. The unboxing before each constant still fails on null or a
     * wrong type. GROUP returns the bare serialized size because its tags are added in
     * computeElementSize.
     */
    public static int computeSingularSize(WireType fieldType, Object obj) {
        int N;
        int L;
        switch (fieldType) {
            case DOUBLE:
                ((Double) obj).doubleValue();
                Logger logger = zzev.b;
                return 8;
            case FLOAT:
                ((Float) obj).floatValue();
                Logger logger2 = zzev.b;
                return 4;
            case INT64:
            case UINT64:
                return zzev.F(((Long) obj).longValue());
            case INT32:
                return zzev.H(((Integer) obj).intValue());
            case FIXED64:
                ((Long) obj).longValue();
                Logger logger3 = zzev.b;
                return 8;
            case FIXED32:
                ((Integer) obj).intValue();
                Logger logger4 = zzev.b;
                return 4;
            case BOOL:
                ((Boolean) obj).booleanValue();
                Logger logger5 = zzev.b;
                return 1;
            case GROUP:
                RowData rowData = (RowData) obj;
                Logger logger6 = zzev.b;
                return rowData.getSerializedSize();
            case MESSAGE:
                if (obj instanceof LazyCachedValue) {
                    LazyCachedValue lazyCachedValue = (LazyCachedValue) obj;
                    Logger logger7 = zzev.b;
                    N = lazyCachedValue.getSerializedSize();
                    L = zzev.L(N);
                } else {
                    RowData rowData2 = (RowData) obj;
                    Logger logger8 = zzev.b;
                    N = rowData2.getSerializedSize();
                    L = zzev.L(N);
                }
                // A message is length-prefixed: zzev.L of its size N plus N itself.
                return L + N;
            case STRING:
                if (obj instanceof MessageLite3) {
                    return zzev.p((MessageLite3) obj);
                }
                return zzev.q((String) obj);
            case BYTES:
                if (obj instanceof MessageLite3) {
                    return zzev.p((MessageLite3) obj);
                }
                byte[] bArr = (byte[]) obj;
                Logger logger9 = zzev.b;
                int length = bArr.length;
                // For example, a 3-byte array gives zzev.L(3) + 3.
                return zzev.L(length) + length;
            case UINT32:
                return zzev.L(((Integer) obj).intValue());
            case SFIXED32:
                ((Integer) obj).intValue();
                Logger logger10 = zzev.b;
                return 4;
            case SFIXED64:
                ((Long) obj).longValue();
                Logger logger11 = zzev.b;
                return 8;
            case SINT32:
                return zzev.O(((Integer) obj).intValue());
            case SINT64:
                return zzev.K(((Long) obj).longValue());
            case ENUM:
                // An enum may be stored as a MutableValue or a plain Integer. Both are sized from
                // their int number.
                if (obj instanceof MutableValue) {
                    return zzev.H(((MutableValue) obj).getNumber());
                }
                return zzev.H(((Integer) obj).intValue());
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /**
     * Non-message, repeated or packed fields are delegated to sizeOf. A singular message is sized
     * as twice zzev.D(1), plus zzev.M(2, number), plus zzev.D(3), plus zzev.L of the payload size,
     * plus the payload size itself. The two branches differ only in where the payload size comes
     * from.
     */
    public static int computeEntrySize(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        Object value = entry.getValue();
        if (key.getLiteJavaType() != FieldJavaType.MESSAGE || key.isRepeated() || key.isPacked()) {
            return sizeOf(key, value);
        }
        if (value instanceof LazyCachedValue) {
            int number = ((FieldDescriptor) entry.getKey()).getNumber();
            LazyCachedValue lazyCachedValue = (LazyCachedValue) value;
            int D = zzev.D(1);
            int size = D << 1;
            int M = size + zzev.M(2, number);
            int D2 = zzev.D(3);
            int size2 = lazyCachedValue.getSerializedSize();
            return M + D2 + zzev.L(size2) + size2;
        }
        int number2 = ((FieldDescriptor) entry.getKey()).getNumber();
        RowData rowData = (RowData) value;
        int D3 = zzev.D(1);
        int size3 = D3 << 1;
        int M2 = size3 + zzev.M(2, number2);
        int D4 = zzev.D(3);
        int size4 = rowData.getSerializedSize();
        return M2 + D4 + zzev.L(size4) + size4;
    }

    /**
     * Returns null when the descriptor has no entry. mergeField relies on this to decide whether
     * to start a new list or copy the incoming message.
     */
    public final Object getFieldValue(T t) {
        Object obj = this.fields.get(t);
        if (obj instanceof LazyCachedValue) {
            LazyCachedValue lazyCachedValue = (LazyCachedValue) obj;
            int i = LazyCachedValue.MARKER;
            throw new NoSuchMethodError();
        }
        return obj;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet4 fieldSet4 = new FieldSet4();
        for (int i = 0; i < this.fields.arraySize(); i++) {
            Map.Entry<T, Object> entryAt = this.fields.getEntryAt(i);
            fieldSet4.setField(entryAt.getKey(), entryAt.getValue());
        }
        for (Map.Entry<T, Object> entry : this.fields.overflowEntries()) {
            fieldSet4.setField(entry.getKey(), entry.getValue());
        }
        fieldSet4.hasLazyValues = this.hasLazyValues;
        return fieldSet4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldSet4) {
            return this.fields.equals(((FieldSet4) obj).fields);
        }
        return false;
    }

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
     * A repeated value is copied into a fresh ArrayList before its elements are checked, so the
     * caller's list is never the one stored. Any failed check throws before the map is touched.
     */
    public final void setField(T t, Object obj) {
        if (t.isRepeated()) {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj2 = arrayList.get(i);
                checkType(t.getLiteType(), obj2);
            }
            obj = arrayList;
        } else {
            checkType(t.getLiteType(), obj);
        }
        if (obj instanceof LazyCachedValue) {
            this.hasLazyValues = true;
        }
        this.fields.putEntry(t, obj);
    }

    /**
     * Repeated fields append copies of the incoming elements to the existing list, mutating that
     * list in place, or to a new list when none exists. Singular messages are merged with the
     * existing value, and any other field is replaced by a copy of the incoming value.
     */
    public final void mergeField(Map.Entry<T, Object> entry) {
        Object obj;
        T key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyCachedValue) {
            LazyCachedValue lazyCachedValue = (LazyCachedValue) value;
            int i = LazyCachedValue.MARKER;
            throw new NoSuchMethodError();
        }
        if (key.isRepeated()) {
            Object fieldValue = getFieldValue(key);
            if (fieldValue == null) {
                fieldValue = new ArrayList();
            }
            for (Object obj2 : (List) value) {
                ((List) fieldValue).add(copyValue(obj2));
            }
            this.fields.putEntry(key, fieldValue);
        } else if (key.getLiteJavaType() == FieldJavaType.MESSAGE) {
            Object fieldValue2 = getFieldValue(key);
            if (fieldValue2 == null) {
                this.fields.putEntry(key, copyValue(value));
                return;
            }
            if (fieldValue2 instanceof ExtendableMessage2) {
                obj = key.mergeMessage((ExtendableMessage2) fieldValue2, (ExtendableMessage2) value);
            } else {
                // The existing message is merged into a fresh builder first and the incoming one
                // second, so fields set in the incoming message win.
                obj = ((GeneratedMessageLite2.Builder) key.mergeFromBuilder(key.mergeFromBuilder(((RowData) fieldValue2).newBuilderForType(), (RowData) fieldValue2), (RowData) value)).build();
            }
            this.fields.putEntry(key, obj);
        } else {
            this.fields.putEntry(key, copyValue(value));
        }
    }

    /**
     * Entries are wrapped only when a lazy value has been stored. Otherwise the map's own entry
     * iterator is returned.
     */
    public final Iterator<Map.Entry<T, Object>> iterator5() {
        if (this.hasLazyValues) {
            return new EntryIterator4<>(this.fields.entrySet().iterator());
        }
        return this.fields.entrySet().iterator();
    }

    /**
     * Walks the array part and then the overflow part, stopping at the first entry that is not
     * initialized. An empty set is initialized.
     */
    public final boolean isInitialized() {
        for (int i = 0; i < this.fields.arraySize(); i++) {
            if (!isEntryInitialized(this.fields.getEntryAt(i))) {
                return false;
            }
        }
        for (Map.Entry<T, Object> entry : this.fields.overflowEntries()) {
            if (!isEntryInitialized(entry)) {
                return false;
            }
        }
        return true;
    }
}
