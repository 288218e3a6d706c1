/*
 * Comparator that orders PublicUserModel objects by their id, using the id's own compareTo. The
 * remaining methods only forward to Comparator's default combinators.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class UserModelComparator implements Comparator {
    public static final UserModelComparator INSTANCE;

    static {
        INSTANCE = new UserModelComparator();
    }

    @Override
    public final int compare(Object left, Object right) {
        PublicUserModel first = (PublicUserModel) left;
        PublicUserModel second = (PublicUserModel) right;
        // Non-PublicUserModel arguments throw ClassCastException, and a null id on the first
        // argument throws NullPointerException; two users with equal ids compare as 0.
        return first.id.compareTo(second.id);
    }

    @Override
    public Comparator reversed() {
        // Flips the sign of each comparison, so larger ids come first.
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function keyExtractor) {
        // The extra key is consulted only when two users have equal ids.
        return Comparator.super.thenComparing(keyExtractor);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        // Ties on id are broken by comparing the extracted keys with the given comparator.
        return Comparator.super.thenComparing(keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparing(Comparator other) {
        // The other comparator runs only when the ids are equal.
        return Comparator.super.thenComparing(other);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        // Primitive-key variants also break id ties only; they compare the extracted double, int
        // or long values directly.
        return Comparator.super.thenComparingDouble(keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator.super.thenComparingInt(keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator.super.thenComparingLong(keyExtractor);
    }
}
