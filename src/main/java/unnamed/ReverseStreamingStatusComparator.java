/*
 * Orders streaming status models newest first by comparing their createdAt values in reverse. One
 * shared instance is exposed. The chaining methods only forward to Comparator's defaults, so
 * chained comparators break ties after this order.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class ReverseStreamingStatusComparator implements Comparator {
    public static final ReverseStreamingStatusComparator INSTANCE = new ReverseStreamingStatusComparator();

    @Override // j$.util.Comparator
    public Comparator reversed() {
        // Reversing this newest-first order gives oldest-first order.
        return Comparator.super.reversed();
    }

    @Override
    public int compare(Object first, Object second) {
        SidekickStreamingStatusModel firstModel = (SidekickStreamingStatusModel) first;
        SidekickStreamingStatusModel secondModel = (SidekickStreamingStatusModel) second;
        // The arguments are swapped, so a later createdAt sorts first. If first was created at 10
        // and second at 20, 20 compared with 10 is positive and second comes first. Non-model
        // arguments fail the cast, and a null createdAt on second throws.
        return secondModel.createdAt.compareTo(firstModel.createdAt);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
