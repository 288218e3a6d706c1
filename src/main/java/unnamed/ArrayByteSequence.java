/*
 * Wraps a whole byte array as a ByteSequence2. Reading, hashing, slicing, decoding, writing and
 * UTF-8 checks all index the array from offset(), which is zero here, so every range starts at the
 * array's first byte. Equality with another ArrayByteSequence compares sizes, then the hash
 * fields, then the bytes. Any other kind of sequence is asked to compare itself through its own
 * equals.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzfq;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class ArrayByteSequence extends ByteSequence2 {
    /**
     * Stored by reference in the constructor, so later writes to the caller's array show through
     * this sequence.
     */
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        // A null array is rejected here with NullPointerException rather than failing on first
        // access.
        Objects.requireNonNull(bytes);

        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        // Indexes the array directly without adding offset(); an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ByteSequence2 of the same size may compare equal, not only another
        // ArrayByteSequence.
        if (!(other instanceof ByteSequence2)) {
            return false;
        }
        if (size() != ((ByteSequence2) other).size()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete types.
        if (size() == 0) {
            return true;
        }
        if (!(other instanceof ArrayByteSequence)) {
            // Hands the comparison to the other type's equals so its own rules decide.
            return other.equals(this);
        }
        ArrayByteSequence byteSequence = (ArrayByteSequence) other;
        int hashCode = this.hash;
        int otherHashCode = byteSequence.hash;

        // A hash of 0 on either side skips this shortcut, so it only rejects when both hashes are
        // non-zero and differ; e.g. 17 vs 42 returns false, while 0 vs 42 falls through to the
        // byte comparison.
        if (!(hashCode == 0 || otherHashCode == 0 || hashCode == otherHashCode)) {
            return false;
        }

        int length = size();
        int otherSize = byteSequence.size();

        if (length > otherSize) {
            int size = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(length);
            String message = sb.append(size).toString();
            throw new IllegalArgumentException(message);
        }
        otherSize = byteSequence.size();

        if (length > otherSize) {
            int otherSize_ = byteSequence.size();
            String wds = GeneralUtils.buildFiveCapacity(59, "Ran off end of other: 0, ", length, ", ", otherSize_);
            throw new IllegalArgumentException(wds);
        }

        byte[] thisBytes = this.bytes;
        byte[] otherBytes = byteSequence.bytes;
        int thisOffset = offset();
        int thisAdjustedSize = thisOffset + length;
        int thisIndex = offset();
        int otherIndex = byteSequence.offset();

        boolean isSame = true;

        // Walks both arrays from their offsets and stops at the first mismatch; e.g. {1,2,3} vs
        // {1,9,3} stops after the second byte and returns false.
        while (thisIndex < thisAdjustedSize && isSame) {
            if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                isSame = false;
            }
            thisIndex++;
            otherIndex++;
        }

        return isSame;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        byte[] bytes = this.bytes;
        int currOffset = offset();
        Charset charset = ByteSequenceInternal.charset;

        // Folds each signed byte into h by multiply-by-31, so callers can chain partial results;
        // e.g. h=1 over bytes {2,3} gives 1*31+2=33, then 33*31+3=1026.
        for (int i = currOffset; i < currOffset + length; ++i) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public final ByteSequence2 substring(int beginIndex, int endIndex) {
        int endOffset = ByteSequence2.checkRange(beginIndex, endIndex, size());
        // An empty range returns the shared EMPTY sequence instead of building a slice.
        if (endOffset == 0) {
            return ByteSequence2.EMPTY;
        } else {
            // The slice receives this same array with its start shifted by offset() plus
            // beginIndex.
            return new ByteStringSlice(this.bytes, offset() + beginIndex, endOffset);
        }
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, offset(), size(), charset);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        zzfq.a outputStream = (zzfq.a) output;

        // The cast means output must be a zzfq.a; any other ByteOutput throws ClassCastException
        // here.
        outputStream.X(this.bytes, offset(), size());
    }

    @Override
    public byte byteAtIndex(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean isValidUtf8() {
        int from = offset();
        byte[] bytes = this.bytes;
        int to = size() + from;
        // The processor starts in state 0 over bytes from..to, and only a result of 0 counts as
        // valid UTF-8.
        return Utf8Processor2.processor.validate(0, bytes, from, to) == 0;
    }

    /**
     * Start position inside bytes that the range-based methods add to their indices; 0 here, so
     * the whole array is used.
     */
    public int offset() {
        return 0;
    }
}
