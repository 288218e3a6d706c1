package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

import org.jcodec.containers.mps.index.BaseIndexer;

public class IndexEntryComparator implements Comparator, j$.util.Comparator {

    public IndexEntryComparator(BaseIndexer.c indexer) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        BaseIndexer.c.a first = (BaseIndexer.c.a) o1;
        BaseIndexer.c.a second = (BaseIndexer.c.a) o2;
        int i1 = first.d;
        int i2 = second.d;
        return i1 > i2 ? 1 : i1 == i2 ? 0 : -1;
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
