/*
 * Pairs an owner with a fixed-size Object array and a write index that starts at zero.
 */
package unnamed;

public final class ArrayBuilder2 {
    public int index;
    public final ArrayOwner owner;
    public Object[] values;

    public ArrayBuilder2(ArrayOwner arrayOwner, int i) {
        this.owner = arrayOwner;
        this.values = new Object[i];
    }
}
