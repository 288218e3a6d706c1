/*
 * Sorts ActivityModel items with HPOfflineItems as shared state. Rank alone decides, in ascending
 * order; activity time only breaks ties. Times come from the copy cached in itemsById when one
 * exists, so an item can be placed by its cached time rather than its current one. While
 * orderFrozen is set, comparing also writes to that map, so sorting changes shared state. The
 * Comparator default methods are overridden only to delegate to the interface defaults.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPOfflineItems;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders activities by rank, then by activity time with the most recent first. Items missing from
 * the id cache are added to it when caching is enabled.
 */
public final class OfflineItemsComparator implements Comparator {
    public final HPOfflineItems offlineItems;

    public OfflineItemsComparator(HPOfflineItems hPOfflineItems) {
        this.offlineItems = hPOfflineItems;
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public int compare(Object o, Object o1) {
        ActivityModel first = (ActivityModel) o;
        ActivityModel second = (ActivityModel) o1;
        // A cache hit replaces the argument only for the time comparison below.
        ActivityModel cachedFirst = this.offlineItems.itemsById.get(first.getId());
        ActivityModel cachedSecond = this.offlineItems.itemsById.get(second.getId());
        if (cachedFirst == null) {
            // With orderFrozen set, the first copy seen is stored, so later comparisons keep its
            // time even when a newer model with the same id arrives.
            if (this.offlineItems.orderFrozen) {
                this.offlineItems.itemsById.put(first.getId(), first);
            }
            cachedFirst = first;
        }
        if (cachedSecond == null) {
            if (this.offlineItems.orderFrozen) {
                this.offlineItems.itemsById.put(second.getId(), second);
            }
            cachedSecond = second;
        }
        // Rank uses the passed objects, not the cached ones; ranks 2 and 1 return a positive
        // value, so the rank-1 item sorts first.
        if (this.offlineItems.sortRank(first) != this.offlineItems.sortRank(second)) {
            return Integer.compare(this.offlineItems.sortRank(first), this.offlineItems.sortRank(second));
        }
        // Negated so later times come first: times 500 and 300 give -1, so the 500 item sorts
        // ahead.
        return -Long.compare(cachedFirst.getActivityTime(), cachedSecond.getActivityTime());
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
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
