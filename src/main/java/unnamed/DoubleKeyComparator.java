/*
 * Orders Scorable objects by score from highest to lowest. The other overrides only call the
 * Comparator interface defaults.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public class DoubleKeyComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Scorable scorable1 = (Scorable) o1;
        Scorable scorable2 = (Scorable) o2;
        // Arguments are swapped: scores 2.0 and 5.0 give compare(5.0, 2.0) = 1, so the lower score
        // sorts last. Objects that are not Scorable fail the cast.
        return Double.compare(scorable2.score(), scorable1.score());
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
