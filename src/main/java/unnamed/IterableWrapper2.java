/*
 * Adapts a TypedIterable to Iterable so it can be used in for-each loops; each iterator() call
 * goes straight to the source.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableWrapper2 implements Iterable, KMappedMarker {
    public final TypedIterable source;

    public IterableWrapper2(TypedIterable typedIterable) {
        this.source = typedIterable;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
