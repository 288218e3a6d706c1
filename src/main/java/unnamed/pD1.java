/*
 * An Iterable of oD1 items. Each iterator() call invokes the stored factory for a fresh Iterator
 * and wraps it in qD1, so each iteration starts over. A null factory throws at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class pD1<T> implements Iterable<oD1<T>>, KMappedMarker {

    public final Function0<Iterator<T>> e;

    public pD1(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.e = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    public Iterator<oD1<T>> iterator() {
        return new qD1<>(this.e.invoke());
    }
}
