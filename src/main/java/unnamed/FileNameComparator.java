package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Orders files by the first prefixLength characters of their names only.
 */
public final class FileNameComparator implements Comparator, j$.util.Comparator {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    /**
     * Arguments must be Files. A name shorter than prefixLength throws
     * StringIndexOutOfBoundsException, and names with the same prefix compare as equal.
     */
    @Override
    public final int compare(Object first, Object second) {
        File firstFile = (File)first;
        File secondFile = (File)second;
        Charset charset = FileNameUtils.charset;
        String s = firstFile.getName();
        int prefixLength = FileNameUtils.prefixLength;
        return s.substring(0, prefixLength).compareTo(secondFile.getName().substring(0, prefixLength));
    }

    /**
     * The default Comparator methods delegate to the j$ desugaring helpers, which provide them
     * where the platform library lacks them.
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
