/*
 * Orders SortableEntry objects by their sortKey field from largest to smallest, and puts entries
 * with a null key ahead of every keyed one. The work is done in compare. Each other override only
 * forwards to the Comparator interface default, so chaining and reversal behave as for any
 * comparator.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class DescendingLongComparator implements Comparator {
    @Override
    public int compare(Object lhsObject, Object rhsObject) {
        // Both arguments are cast without a check, so any argument that is not a SortableEntry
        // throws ClassCastException.
        SortableEntry lhs = (SortableEntry) lhsObject;
        // The final compareTo swaps its arguments: for keys 5 and 9, the 9 key compared to the 5
        // key is positive, so the entry keyed 5 sorts after the one keyed 9.
        SortableEntry rhs = (SortableEntry) rhsObject;
        // Entries without a key sort first; otherwise larger keys come first
        return lhs.sortKey == null ? (rhs.sortKey == null ? 0 : -1) : rhs.sortKey == null ? 1 : rhs.sortKey.compareTo(lhs.sortKey);
    }

    /**
     * The reversed order puts null-keyed entries last and the smallest keys first.
     */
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
