package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders Scorable items by score, highest first.
 */
public class DoubleKeyComparator implements Comparator, j$.util.Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Scorable scorable1 = (Scorable) o1;
        Scorable scorable2 = (Scorable) o2;
        // Swapped arguments give descending order. Double.compare ranks NaN above every number, so
        // NaN scores sort first, and 0.0 sorts ahead of -0.0.
        return Double.compare(scorable2.score(), scorable1.score());
    }

    /**
     * This and the remaining overrides forward to the default implementations in Comparator$_CC.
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
