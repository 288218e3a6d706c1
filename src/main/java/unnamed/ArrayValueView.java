/*
 * Presents the values array of a CompactArrayMap as an indexed iteration, returning the value
 * stored at each requested position.
 */
package unnamed;

public final class ArrayValueView extends IndexedIterator {
    public final CompactArrayMap source;

    public ArrayValueView(CompactArrayMap map) {
        super(map, null);
        this.source = map;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.values[index];
    }
}
