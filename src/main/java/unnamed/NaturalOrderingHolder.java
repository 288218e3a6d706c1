/*
 * Singleton Guava Ordering that sorts Comparable values by their own compareTo and throws
 * NullPointerException when either side is null. readResolve returns INSTANCE, so deserializing
 * yields the one shared instance, and b() returns NaturalReverseOrdering.INSTANCE.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrderingHolder extends Ordering<Comparable> implements Serializable {
    public static final NaturalOrderingHolder INSTANCE = new NaturalOrderingHolder();

    private static final long serialVersionUID = 0;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override public int compare(Comparable left, Comparable right) {
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return left.compareTo(right);
    }

    @Override
    public Ordering b() {
        return NaturalReverseOrdering.INSTANCE;
    }

    @Override public String toString() {
        return "Ordering.natural()";
    }
}
