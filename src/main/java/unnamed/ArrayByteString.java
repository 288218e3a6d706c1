/*
 * Exposes a whole byte array through the Header2 byte-string operations: indexed reads, equality,
 * hashing, slicing, writing and charset decoding. The constructor stores the caller's array
 * reference directly. Here byteOffset is always 0 and size is the array length. Every method reads
 * the range from byteOffset() to byteOffset() + size(), so the same loops also fit a view that
 * starts later in an array. substring returns such a view, a BoundedByteString over this same
 * array.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class ArrayByteString extends Header2 {
    public final byte[] bytes;
    public  ArrayByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public  int size() {
        return bytes.length;
    }

    public int byteOffset() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Header2)) {
            return false;
        }
        if (size() != ((Header2) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof  ArrayByteString) {
            ArrayByteString that = (ArrayByteString) other;
            int thisHash = hash;
            int thatHash = that.hash;
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            int length = size();
            if (length > that.size()) {
                throw new IllegalArgumentException(new StringBuilder(40).append("Length too large: ").append(length).append(size()).toString());
            }
            if (length > that.size()) {
                throw new IllegalArgumentException(GeneralUtils.buildFiveCapacity(59, "Ran off end of other: 0, ", length, ", ", that.size()));
            }
            byte[] thisBytes = bytes;
            byte[] thatBytes = that.bytes;
            int thisLimit = byteOffset() + length;
            // Two separate indices are kept because the two strings may start at different offsets
            // in their arrays.
            for (int thisIndex = byteOffset(), thatIndex = that.byteOffset(); thisIndex < thisLimit; thisIndex++, thatIndex++) {
                if (thisBytes[thisIndex] != thatBytes[thatIndex]) {
                    return false;
                }
            }
            return true;
        } else {
            return other.equals(this);
        }

    }

    @Override
    public final int partialHash(int offset, int h, int j) {
        byte[] bytes = this.bytes;
        int para0 = byteOffset();
        Charset charset = CharsetHolder.CHARSET;
        for (int i = para0; i < para0 + j; i++) {
            offset = 31 * offset + bytes[i];
        }
        return offset;
    }

    @Override
    public final Header2 substring(int beginIndex, int endIndex) {
        // The returned n is used as the length of the view. A zero-length range returns the shared
        // EMPTY instance rather than allocating a view.
        int n = Header2.checkRange(beginIndex, endIndex, size());
        if (n == 0) {
            return Header2.EMPTY;
        }
        return new BoundedByteString(bytes, byteOffset() + beginIndex, n);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        byte[] bytes = this.bytes;
        int byteOffset = byteOffset();
        int size = size();
        ((zzhl.a) output).W(bytes, byteOffset, size);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(bytes, byteOffset(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        // The third argument is an end position (byteOffset plus size), not a length.
        int byteOffset = byteOffset();
        return Utf8Coder2.isValidUtf8(bytes, byteOffset, size() + byteOffset);
    }

}
