package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders streaming status models newest first by createdAt; a null createdAt throws.
 */
public final class ReverseStreamingStatusComparator implements Comparator, j$.util.Comparator {
    public static final ReverseStreamingStatusComparator INSTANCE = new ReverseStreamingStatusComparator();

    @Override // j$.util.Comparator
    public Comparator reversed() {
        // The j$ overrides below delegate to the shared default implementations so the type also
        // satisfies the j$ Comparator interface.
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public int compare(Object first, Object second) {
        SidekickStreamingStatusModel firstModel = (SidekickStreamingStatusModel) first;
        SidekickStreamingStatusModel secondModel = (SidekickStreamingStatusModel) second;
        // Arguments are swapped to reverse natural date order: an older second model sorts after a
        // newer first one.
        return secondModel.createdAt.compareTo(firstModel.createdAt);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
