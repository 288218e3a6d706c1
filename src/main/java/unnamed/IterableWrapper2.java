package unnamed;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable, MappedCollectionMarker {
    public final TypedIterable source;

    public IterableWrapper2(TypedIterable typedIterable) {
        this.source = typedIterable;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
