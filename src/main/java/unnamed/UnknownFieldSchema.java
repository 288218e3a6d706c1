/*
 * Schema operations for UnknownFieldSet3, the unknown-field holder kept on GeneratedMessageLite2
 * messages. They create a set, attach it to or read it from a message, merge two sets by
 * concatenating their tag and value arrays, freeze it, and compute its size or write it.
 * getSerializedSize and writeFields treat each entry as a message set item keyed by the field
 * number taken from its tag. The plain serializedSize is the other sizing path.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzev;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends SchemaOperations {
    @Override
    public final Object newBuilder() {
        return UnknownFieldSet3.newInstance();
    }

    @Override
    public final Object builderToMessage(Object obj) {
        return ((GeneratedMessageLite2) obj).unknownFields;
    }

    @Override
    public final void setToMessage(Object obj, Object obj2) {
        ((GeneratedMessageLite2) obj).unknownFields = (UnknownFieldSet3) obj2;
    }

    @Override
    public final void writeTo(Object obj, Writer3 writer3) throws IOException {
        ((UnknownFieldSet3) obj).writeTo(writer3);
    }

    @Override
    public final Object mergeMessages(Object obj, Object obj2) {
        UnknownFieldSet3 first = (UnknownFieldSet3) obj;
        UnknownFieldSet3 second = (UnknownFieldSet3) obj2;
        // Returns the first set itself when the second is EMPTY; an empty first set still goes
        // through the copy.
        if (second.equals(UnknownFieldSet3.EMPTY)) {
            return first;
        }
        // Example: 2 entries plus 3 gives 5, with tags and values in the order first0, first1,
        // second0, second1, second2.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSet3(count, tags, values, true);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((GeneratedMessageLite2) obj).unknownFields.isMutable = false;
    }

    // Size of the fields written as message set items, memoized on the set
    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFieldSet3 fields = (UnknownFieldSet3) obj;
        int size = fields.memoizedSerializedSize;
        // -1 marks the size as not yet computed; once stored, later calls return the cached value
        // without walking the entries.
        if (size == -1) {
            size = 0;
            for (int i = 0; i < fields.count; i++) {
                // Drops the three wire-type bits of the tag; tag 42 gives field number 5.
                int fieldNumber = fields.tags[i] >>> 3;
                MessageLite3 value = (MessageLite3) fields.values[i];
                // Each entry's size is twice zzev.D(1), plus zzev.M(2, fieldNumber), plus
                // zzev.w(3, value).
                int itemTagsSize = zzev.D(1) << 1;
                int typeIdSize = zzev.M(2, fieldNumber) + itemTagsSize;
                size += zzev.w(3, value) + typeIdSize;
            }
            fields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final int getSerializedSizeUnknown(Object obj) {
        return ((UnknownFieldSet3) obj).serializedSize();
    }

    @Override
    public final void setLong(Object obj, int i, long j) {
        ((UnknownFieldSet3) obj).addLong(i << 3, j);
    }

    @Override
    public final void writeFields(Object obj, Writer3 writer3) throws IOException {
        UnknownFieldSet3 fields = (UnknownFieldSet3) obj;
        for (int i = 0; i < fields.count; i++) {
            int fieldNumber = fields.tags[i] >>> 3;
            Object value = fields.values[i];
            ((CodedOutputStreamWriter) writer3).writeMessageSetItem(fieldNumber, value);
        }
    }
}
