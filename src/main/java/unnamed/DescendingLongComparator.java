package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders entries by sortKey from largest to smallest. The remaining methods pass straight to the
 * j$ desugared Comparator defaults, so the class also works as a j$.util.Comparator.
 */
public final class DescendingLongComparator implements Comparator, j$.util.Comparator {
    @Override
    public int compare(Object lhsObject, Object rhsObject) {
        // Non-SortableEntry arguments throw ClassCastException.
        SortableEntry lhs = (SortableEntry) lhsObject;
        SortableEntry rhs = (SortableEntry) rhsObject;
        // Entries without a key on the left sort first; otherwise larger keys come first
        return lhs.sortKey == null ? -1 : rhs.sortKey == null ? 1 : rhs.sortKey.compareTo(lhs.sortKey);
    }

    /**
     * The reversed order still puts a null-keyed left argument after, not before, the others,
     * because null handling is fixed in compare.
     */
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
