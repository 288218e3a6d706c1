/*
 * Adapts a plain Comparator into a Guava Ordering, delegating comparison to it. Equality, hash
 * code and string form all come from the wrapped comparator, so two wrappers over equal
 * comparators are equal.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator is rejected here with a NullPointerException rather than failing later
        // in compare.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }

    @Override
    public int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            // Only another ComparatorOrdering can be equal; a bare Comparator with the same logic
            // is not.
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
