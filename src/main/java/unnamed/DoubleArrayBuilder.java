/*
 * Collects doubles in a growable buffer a whose filled length is b; a() returns a copy trimmed to
 * b and d() reports b.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends nL1<double[]> {
    public double[] a;
    public int b;

    public DoubleArrayBuilder(double[] bufferWithData) {
        super();
        a = bufferWithData;
        b = bufferWithData.length;
        // Starts with room for at least 10 values even when the given buffer is shorter.
        b(10);
    }

    @Override
    public Object a() {
        double[] copy = Arrays.copyOf(a, b);
        return copy;
    }

    // grows the buffer to at least the required capacity, doubling when that is larger
    @Override
    public void b(int requiredCapacity) {
        // Example: length 4 and required 10 gives 8, which is under 10, so the buffer becomes 10;
        // length 6 and required 7 gives 12.
        if (a.length < requiredCapacity) {
            int newSize = a.length * 2;
            if (requiredCapacity < newSize) {
                requiredCapacity = newSize;
            }
            a = Arrays.copyOf(a, requiredCapacity);
        }
    }

    @Override
    public int d() {
        return b;
    }
}
