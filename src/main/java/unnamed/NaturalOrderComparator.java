/*
 * Orders values by their own compareTo and is shared as a single instance. Its reverse is
 * ReverseNaturalOrder's shared instance rather than a new wrapper. Each thenComparing variant
 * defers to the Comparator interface default.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        // Both arguments must be Comparable, or the cast throws ClassCastException; a null first
        // argument throws NullPointerException, and a null second argument is handled however that
        // compareTo handles it.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // The cast through the raw type lets the shared reverse instance be returned under this
        // generic signature.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalOrder.instance;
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
