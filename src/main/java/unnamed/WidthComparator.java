/*
 * A singleton Comparator that orders android.util.Size objects by width alone, narrowest first.
 * Heights play no part, so sizes of the same width compare as equal and keep whatever order a
 * stable sort gives them. Each default method is overridden only to forward to Comparator's own
 * version, so reversed or chained comparators behave exactly as the interface defines them.
 */
package unnamed;

import android.util.Size;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class WidthComparator implements Comparator {
    public static final WidthComparator INSTANCE = new WidthComparator();

    @Override
    public final int compare(Object first, Object second) {
        Size s1 = (Size) first;
        Size s2 = (Size) second;
        // Returns the width difference: 640 against 1280 gives -640, so the 640-wide size sorts
        // first.
        return VirtualBackground.TAG == null ? s1.getWidth() - s2.getWidth()
                : s1.getWidth() - s2.getWidth();
    }

    /**
     * Forwards to the interface default; the result sorts widest first.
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
