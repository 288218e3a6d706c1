package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Stateless comparator shared through INSTANCE. It also implements the j$ Comparator so the
 * default methods below are available.
 */
public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    // Orders subscriber entries by the sort key of their participant's stream
    @Override
    public final int compare(Object left, Object right) {
        // Any argument that is not a SubscriberEntry throws ClassCastException. A null
        // participant, stream or stream id on either side throws NullPointerException.
        MadnessService.SubscriberEntry leftEntry = (MadnessService.SubscriberEntry) left;
        MadnessService.SubscriberEntry rightEntry = (MadnessService.SubscriberEntry) right;
        // Ascending by stream id. The result is whatever the id's compareTo returns, so equal keys
        // compare as 0 and keep no further ordering.
        return leftEntry.participant.videoStream.userId.compareTo(rightEntry.participant.videoStream.userId);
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
