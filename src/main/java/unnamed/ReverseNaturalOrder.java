/*
 * Singleton comparator that puts Comparable values in descending natural order and rejects null
 * arguments through Kotlin's null checks. reversed hands back the shared NaturalOrderComparator
 * instance, and the thenComparing overrides defer to Comparator's default methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
    public static final  ReverseNaturalOrder instance = new ReverseNaturalOrder();

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        Comparable comparable = (Comparable) first;
        Comparable comparable2 = (Comparable) second;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Arguments are swapped: compare(1, 2) returns 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the existing ascending comparator instead of wrapping this one, so every
        // reversal yields that same static object.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }

    /**
     * These overrides change nothing; each result applies this descending order first and the
     * given key or comparator only to ties.
     */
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
