/*
 * Orders entries by their int field d, smallest first. Each reversed and thenComparing override
 * only delegates to the Comparator interface default, so chaining behaves as for any comparator.
 * Because the types are raw, passing objects of another type fails with ClassCastException inside
 * compare.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

import org.jcodec.containers.mps.index.BaseIndexer;

public class IndexEntryComparator implements Comparator {

    public IndexEntryComparator(BaseIndexer.c indexer) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        BaseIndexer.c.a first = (BaseIndexer.c.a) o1;
        BaseIndexer.c.a second = (BaseIndexer.c.a) o2;
        int i1 = first.d;
        int i2 = second.d;
        // A three-way test is used instead of i1 - i2, which can overflow: for i1 = 2147483647 and
        // i2 = -1 the subtraction wraps to a negative number and would wrongly order the larger
        // value first.
        return i1 > i2 ? 1 : i1 == i2 ? 0 : -1;
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
