package unnamed;

import android.util.Size;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders sizes by ascending width only; sizes of equal width compare as equal.
 */
public final class WidthComparator implements Comparator, j$.util.Comparator {
    public static final WidthComparator INSTANCE = new WidthComparator();

    @Override
    public final int compare(Object first, Object second) {
        Size s1 = (Size) first;
        Size s2 = (Size) second;
        // Both branches give the same result. Subtraction is safe here because widths are
        // non-negative ints.
        return VirtualBackground.TAG == null ? s1.getWidth() - s2.getWidth()
                : s1.getWidth() - s2.getWidth();
    }

    /**
     * The remaining methods forward to the library defaults so the comparator also works as a
     * desugared comparator.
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
