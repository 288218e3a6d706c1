/*
 * Repeated byte-array message whose values array is written element by element as field 2, with
 * null elements left out. Size, equality, hashing and writing all skip null elements the same way,
 * so two messages that differ only in where nulls sit compare equal, hash alike and serialize to
 * the same bytes. Cloning copies the outer array, so the copy can gain or lose elements on its own
 * while still sharing the inner byte arrays with the original.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesListMessage extends ExtendableMessage implements Cloneable {

    /**
     * Starts as the shared empty 2D array rather than null, and every method below also accepts
     * null, treating it like an empty array.
     */
    public byte[][] values = EmptyArrays.EMPTY_BYTES_2D;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        BytesListMessage copy;
        try {
            copy = (BytesListMessage) super.copy2();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Array clone is shallow: the copy gets its own outer array but the same inner byte
        // arrays. A null or empty array is not re-cloned.
        if (values != null && values.length > 0) {
            copy.values = values.clone();
        }
        return copy;
    }
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(EmptyArrays.EMPTY_BYTES, EmptyArrays.EMPTY_BYTES)) {
            size +=
                    CodedOutput.computeByteArraySize(1, EmptyArrays.EMPTY_BYTES);
        }
        // Each non-null element costs a varint length prefix plus its bytes, plus one tag byte,
        // since field 2 with the length-delimited wire type fits in a single byte. For example, a
        // 3-byte element adds 1 + 3 + 1 = 5 bytes.
        if (values != null && values.length > 0) {
            // Compute size.
            int dataSize = 0;
            int numValues = 0;
            for (byte[] element : values) {
                if (element != null) {
                    numValues++;
                    dataSize += CodedOutput.computeRawVarint32Size(element.length) + element.length;
                }
            }
            size += dataSize;
            size += 1 * numValues;
        }
        return size;
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BytesListMessage)) {
            return false;
        }
        BytesListMessage other = (BytesListMessage) o;
        if (!Arrays.equals(EmptyArrays.EMPTY_BYTES, EmptyArrays.EMPTY_BYTES)) {
            return false;
        }
        // Compare the values, skipping null elements on both sides.
        byte[][] otherValues = other.values;
        int length = values == null ? 0 : values.length;
        int otherLength = otherValues == null ? 0 : otherValues.length;
        int index = 0;
        int otherIndex = 0;
        // Walks both arrays in step, skipping nulls on each side, so {a, null, b} equals {a, b}.
        // One side running out before the other after skipping, or differing contents at matching
        // positions, gives false.
        while (true) {
            while (index < length && values[index] == null) {
                index++;
            }
            while (otherIndex < otherLength && otherValues[otherIndex] == null) {
                otherIndex++;
            }
            boolean atEnd = index >= length;
            boolean otherAtEnd = otherIndex >= otherLength;
            if (atEnd && otherAtEnd) {
                break;
            }
            if (atEnd != otherAtEnd || !Arrays.equals(values[index], otherValues[otherIndex])) {
                return false;
            }
            index++;
            otherIndex++;
        }
        // A null extension map and an empty one count as equal.
        if (extensions == null || extensions.isEmpty()) {
            return (other.extensions == null || other.extensions.isEmpty());
        } else {
            return extensions.equals(other.extensions);
        }
    }
    @Override
    public final int hashCode() {
        int result = 527 + BytesListMessage.class.getName().hashCode();
        result = 31 * result + Arrays.hashCode(EmptyArrays.EMPTY_BYTES);
        result = 31 * (31 * result + 0);
        byte[][] values = this.values;
        int length = values == null ? 0 : values.length;
        int valuesHash = 0;
        // Nulls are skipped here too, which keeps the hash consistent with equals.
        for (int i = 0; i < length; i++) {
            byte[] element = values[i];
            if (element != null) {
                valuesHash = Arrays.hashCode(element) + valuesHash * 31;
            }
        }
        result = HashUtil.combine(result, valuesHash, 31, 1237, 31);
        result += (extensions == null || extensions.isEmpty()) ? 0 : extensions.hashCode();
        return result;
    }
    public BytesListMessage() {
        extensions = null;
        cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (!Arrays.equals(EmptyArrays.EMPTY_BYTES, EmptyArrays.EMPTY_BYTES)) {
            output.writeBytes(1, EmptyArrays.EMPTY_BYTES);
        }
        if (values != null && values.length > 0) {
            for (byte[] element : values) {
                if (element != null) {
                    output.writeBytes(2, element);
                }
            }
        }
        super.writeTo(output);
    }
    @Override
    public final ProtoMessage3 copy() throws CloneNotSupportedException {
        return (BytesListMessage) clone();
    }
    @Override
    public final ExtendableMessage copy2() throws CloneNotSupportedException {
        return (BytesListMessage) clone();
    }
}
