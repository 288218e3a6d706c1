/*
 * Field schema that reads, stores, merges, writes and sizes the unknown-field record of
 * GeneratedMessage2 messages. UnknownFields keeps parallel tags and objects arrays plus a count,
 * and writing and sizing walk those arrays in order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzdw;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends FieldSchema
{
    @Override
    public final Object getUnknownFields(Object obj)
    {
        return ((GeneratedMessage2) obj).unknownFields;
    }

    @Override
    public final void writeTo(Object object, FieldWriter fieldWriter) throws IOException
    {
        ((UnknownFields) object).writeTo(fieldWriter);
    }

    @Override
    public final void setUnknownFields(Object obj, Object obj2)
    {
        UnknownFields unknownFields = (UnknownFields) obj2;
        ((GeneratedMessage2) obj).unknownFields = unknownFields;
    }

    @Override
    public final Object mergeFrom(Object object, Object object2)
    {
        UnknownFields unknownFields = (UnknownFields) object;
        UnknownFields unknownFields2 = (UnknownFields) object2;
        // An empty second set returns the first unchanged; otherwise both sets are copied into new
        // arrays, so neither input is modified.
        if (unknownFields2.equals(UnknownFields.EMPTY))
        {
            return unknownFields;
        }
        // The first set's entries come first: counts 2 and 3 give 5 slots, with the second set's
        // entries at indexes 2 to 4.
        int newCount = unknownFields.count + unknownFields2.count;
        int[] iArr = Arrays.copyOf(unknownFields.tags, newCount);
        System.arraycopy(unknownFields2.tags, 0, iArr, unknownFields.count, unknownFields2.count);
        Object[] objArr = Arrays.copyOf(unknownFields.objects, newCount);
        System.arraycopy(unknownFields2.objects, 0, objArr, unknownFields.count, unknownFields2.count);
        return new UnknownFields(newCount, iArr, objArr, true);
    }

    @Override
    public final void makeImmutable(Object obj)
    {
        Objects.requireNonNull(((GeneratedMessage2) obj).unknownFields);
    }

    @Override
    public final void writeFields(Object object, FieldWriter fieldWriter) throws IOException
    {
        UnknownFields unknownFields = (UnknownFields) object;
        Objects.requireNonNull(unknownFields);
        Objects.requireNonNull(fieldWriter);
        for (int i = 0; i < unknownFields.count; i++)
        {
            // Shifting off the low three wire-type bits leaves the field number, so tag 26 gives
            // 3.
            final int fieldNumber = unknownFields.tags[i] >>> 3;
            final Object obj = unknownFields.objects[i];

            ((MessageWriter) fieldWriter).writeMessage(fieldNumber, obj);
        }
    }

    @Override
    public final int getSerializedSize(Object object)
    {
        UnknownFields unknownFields = (UnknownFields) object;
        int serializedSize = unknownFields.memoizedSize;
        // -1 marks a size not yet computed; the sum is cached in memoizedSize so later calls
        // return it directly.
        if (serializedSize == -1)
        {
            serializedSize = 0;
            for (int i = 0; i < unknownFields.count; i++)
            {
                final int fieldNumber = unknownFields.tags[i] >>> 3;

                ByteSequence byteSequence =
                    (ByteSequence) unknownFields.objects[i];

                // Each entry adds a fixed part plus sizes for its field number and its byte
                // payload, so every entry's object must be a ByteSequence.
                serializedSize += (zzdw.K(8) << 1)
                    + zzdw.L(2, fieldNumber)
                    + zzdw.v(3, byteSequence);
            }
            unknownFields.memoizedSize = serializedSize;
        }
        return serializedSize;
    }

    @Override
    public final int getSizeOf(Object object)
    {
        // Unlike getSerializedSize, this delegates to the set's own computeSize.
        return ((UnknownFields) object).computeSize();
    }
}
