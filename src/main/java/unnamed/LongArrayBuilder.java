/*
 * Accumulates long values in a growable buffer and builds a trimmed copy. The constructor adopts
 * an array that is already full of data, sets size to its length, and then reserves room for at
 * least 10 values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder<long[]> {

    public long[] buffer;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        super();
        Intrinsics.checkParameterIsNotNull(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        this.ensureCapacity(10);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        long[] buffer = this.buffer;
        // Growth at least doubles: a buffer of length 4 asked for 5 becomes 8, asked for 20 goes
        // straight to 20, and a length-0 buffer asked for 10 becomes 10.
        if (buffer.length < requiredCapacity) {
            int newSize = buffer.length * 2;
            long[] copy = Arrays.copyOf(buffer, requiredCapacity < newSize ? newSize : requiredCapacity);
            Intrinsics.checkExpressionValueIsNotNull(copy, "java.util.Arrays.copyOf(this, newSize)");
            this.buffer = copy;
        }
    }

    @Override
    public Object build() {
        // Only the first size values are copied into a new array, so later writes to the buffer do
        // not reach the built result.
        long[] copy = Arrays.copyOf(buffer, size);
        Intrinsics.checkExpressionValueIsNotNull(copy, "java.util.Arrays.copyOf(this, newSize)");
        return copy;
    }
}
