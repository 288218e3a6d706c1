package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class UserModelComparator implements Comparator, j$.util.Comparator {
    public static final UserModelComparator INSTANCE;

    static {
        INSTANCE = new UserModelComparator();
    }

    @Override
    public final int compare(Object o, Object o1) {
        PublicUserModel hpUser = (PublicUserModel) o;
        PublicUserModel hpUser2 = (PublicUserModel) o1;
        return hpUser.id.compareTo(hpUser2.id);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparing(Comparator other) {
        return Comparator$_CC.$default$thenComparing(this, other);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }
}
