package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class pD1<T> implements Iterable<oD1<T>>, eF1 {

    public final hE1<Iterator<T>> e;

    public pD1(hE1<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.e = (hE1<Iterator<T>>) (hE1) iteratorFactory;
    }

    @Override
    public Iterator<oD1<T>> iterator() {
        return new qD1<>(this.e.invoke());
    }
}
