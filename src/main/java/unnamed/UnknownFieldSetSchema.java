/*
 * Schema operations for the unknown-field list attached to a LiteMessage: reading it from a
 * message, replacing it on a message, merging two lists, writing each entry, hashing, and
 * computing a serialized size that is then cached. A list is an UnknownFieldList with parallel
 * tags and values arrays plus a count of the entries in use.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzfq;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends FieldSetSchema {
    @Override
    public final Object newBuilder(Object obj) {
        // Returns the message's own list object rather than building a new one.
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    public final void writeTo(Object obj, ProtoWriter writer) throws IOException {
        ((UnknownFieldList) obj).writeTo(writer);
    }

    @Override
    public final void mergeInto(Object message, Object unknownFields) {
        // The message's list is replaced outright, not combined with the one it already has.
        UnknownFieldList fieldSet = (UnknownFieldList) unknownFields;
        ((LiteMessage) message).unknownFields = fieldSet;
    }

    @Override
    public final Object mergeFrom(Object obj, Object otherObj) {
        UnknownFieldList fieldSet = (UnknownFieldList) obj;
        UnknownFieldList other = (UnknownFieldList) otherObj;
        // If the second list equals DEFAULT_INSTANCE, the first list is returned as is and nothing
        // is allocated.
        if (other.equals(UnknownFieldList.DEFAULT_INSTANCE)) {
            return fieldSet;
        }
        // Otherwise both arrays are grown to the combined count and the second list's entries are
        // appended after the first's. For example, counts of 2 and 3 give a new list of 5 whose
        // entries at indices 2 to 4 come from the second list.
        int i = fieldSet.count + other.count;
        int[] tags = Arrays.copyOf(fieldSet.tags, i);
        System.arraycopy(other.tags, 0, tags, fieldSet.count, other.count);
        Object[] values = Arrays.copyOf(fieldSet.values, i);
        System.arraycopy(other.values, 0, values, fieldSet.count, other.count);
        return new UnknownFieldList(i, tags, values, true);
    }

    @Override
    public final void makeImmutable(Object obj) {
        Objects.requireNonNull(((LiteMessage) obj).unknownFields);
    }

    @Override
    public final void writeFields(Object obj, ProtoWriter writer) throws IOException {
        UnknownFieldList fields = (UnknownFieldList) obj;
        Objects.requireNonNull(fields);
        Objects.requireNonNull(writer);
        for (int i = 0; i < fields.count; i++) {
            // Shifting right by three drops the protobuf wire-type bits of the tag, leaving the
            // field number.
            int fieldNumber = fields.tags[i] >>> 3;
            Object value = fields.values[i];
            ((CodedWriter) writer).writeItem(fieldNumber, value);
        }
    }

    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFieldList fields = (UnknownFieldList) obj;
        int memoized = fields.memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet; any other value is returned
        // directly.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < fields.count; i++) {
            int fieldNumber = fields.tags[i] >>> 3;
            ByteBlock value = (ByteBlock) fields.values[i];
            // each item: two tags, the field number and the value
            int tagSize = zzfq.K(8) << 1;
            int numberSize = zzfq.L(2, fieldNumber);
            int valueSize = zzfq.v(3, value);
            // Each entry's three parts are added to the running total.
            size += numberSize + tagSize + valueSize;
        }
        // The total is cached on the list, so later calls return it without looping.
        fields.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final int hashCodeOf(Object obj) {
        // Hashing is delegated to the list's own computeHashCode.
        return ((UnknownFieldList) obj).computeHashCode();
    }
}
