/*
 * Grows and trims a byte array: it adopts a caller's array as already-written data, enlarges the
 * backing buffer on demand, and hands out a copy cut to the recorded size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ByteArrayWriter extends BuilderHelper<byte[]> {
    public byte[] buffer;
    public int size;

    public ByteArrayWriter(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bufferWithData");
        super();
        this.buffer = bArr;
        // The whole given array counts as written data, so size starts at its length.
        this.size = bArr.length;
        ensureCapacity(10);
    }

    @Override
    public Object toByteArray() {
        // Copies only the first size bytes, so spare capacity added by ensureCapacity never
        // reaches the result.
        byte[] bArrCopyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "java.util.Arrays.copyOf(this, newSize)");
        return bArrCopyOf;
    }

    @Override
    public void ensureCapacity(int i) {
        byte[] bArrCopyOf;
        byte[] bArr = this.buffer;
        // Growth doubles the current length unless the request is larger. A 4-byte buffer asked
        // for 10 becomes 10, and an 8-byte buffer asked for 12 becomes 16; a buffer that is
        // already big enough is kept as is.
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            bArrCopyOf = Arrays.copyOf(this.buffer, length);
            Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "java.util.Arrays.copyOf(this, newSize)");
        } else {
            bArrCopyOf = bArr;
        }
        this.buffer = bArrCopyOf;
    }

    @Override
    public int size() {
        return this.size;
    }
}
