/*
 * Orders File objects by a fixed-length prefix of their names, with the length read from
 * FileNameUtils.prefixLength. The shared INSTANCE has no state, and the other methods forward to
 * Comparator's default implementations.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        File firstFile = (File)first;
        File secondFile = (File)second;
        Charset charset = FileNameUtils.charset;
        String s = firstFile.getName();
        int prefixLength = FileNameUtils.prefixLength;
        // Only the first prefixLength characters are compared lexicographically, so names that
        // differ later compare equal: with a prefix length of 3, "abc1.log" and "abc9.log" return
        // 0. Each name must be at least prefixLength characters long, or substring throws
        // StringIndexOutOfBoundsException. Both arguments must be File instances, or the casts
        // throw ClassCastException.
        return s.substring(0, prefixLength).compareTo(secondFile.getName().substring(0, prefixLength));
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
