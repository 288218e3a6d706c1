/*
 * Indexed iterator over a CompactHashMap that yields, for each index, a new CompactHashMapEntry
 * bound to the map and that index.
 */
package unnamed;

public final class ListWrapper extends IndexedIterator {
    public final CompactHashMap source;

    public ListWrapper(CompactHashMap map) {
        super(map, null);
        this.source = map;
    }

    @Override // unnamed.IndexedIterator
    public final Object elementAt(int i) {
        return new CompactHashMapEntry(this.source, i);
    }
}
