package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Stateless comparator shared through INSTANCE. It also implements the j$ Comparator so the
 * default methods below are available.
 */
public final class SortKeyComparator implements Comparator, j$.util.Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    // Orders subscriber entries by the sort key of their participant's stream
    @Override
    public final int compare(Object left, Object right) {
        // Any argument that is not a SubscriberEntry throws ClassCastException. A null
        // participant, stream or sortKey on either side throws NullPointerException.
        MadnessService.SubscriberEntry subscriberEntry = (MadnessService.SubscriberEntry) left;
        MadnessService.SubscriberEntry subscriberEntry2 = (MadnessService.SubscriberEntry) right;
        // Ascending by sortKey. The result is whatever sortKey's compareTo returns, so equal keys
        // compare as 0 and keep no further ordering.
        return subscriberEntry.participant.stream.sortKey.compareTo(subscriberEntry2.participant.stream.sortKey);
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
