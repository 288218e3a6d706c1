/*
 * Describes int arrays to an array pool: the length is read from the array itself, new arrays are
 * zero-filled, and each element counts as 4 bytes.
 */
package unnamed;

public final class IntArrayPool implements ArrayPool<int[]> {
    @Override // unnamed.ArrayPool
    public int getArrayLength(Object obj) {
        return ((int[]) obj).length;
    }

    @Override // unnamed.ArrayPool
    public Object newArray(int i) {
        return new int[i];
    }

    @Override // unnamed.ArrayPool
    public int getElementBytes() {
        return 4;
    }

    @Override // unnamed.ArrayPool
    public String getTag() {
        return "IntegerArrayPool";
    }
}
