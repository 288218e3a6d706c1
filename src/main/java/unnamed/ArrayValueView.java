package unnamed;

public final class ArrayValueView extends ArrayMapIterator {
    public final CompactArrayMap source;

    public ArrayValueView(CompactArrayMap map) {
        super(map, null);
        this.source = map;
    }

    @Override
    public final Object getElement(int index) {
        return this.source.values[index];
    }
}
