/*
 * A growable boolean buffer for a builder. It starts full with the given array, grows through
 * ensureCapacity, and build returns only the filled part.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BooleanBufferBuilder extends BuilderHelper<boolean[]> {
    public boolean[] data;
    public int size;

    public BooleanBufferBuilder(boolean[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Makes room for at least 10 entries at once. A 3-element array grows to 10 slots while
        // size stays 3.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int i) {
        boolean[] copyOf;
        boolean[] current = this.data;
        if (current.length < i) {
            // Doubles the length unless the request is larger. For example, length 10 asked for 11
            // grows to 20, and asked for 25 grows to 25.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            copyOf = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public Object build() {
        // Trims to size, so spare capacity never shows in the result.
        boolean[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return copyOf;
    }
}
