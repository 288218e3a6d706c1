package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Container to ease passing around a mutable tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)

public class MutablePair<T> {
    /**
     * First object in this pair.
     */
    @Nullable
    public T first;
    /**
     * Second object in this pair.
     */
    @Nullable
    public T second;

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o
     *         the {@link Pair Pair<T, T>} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equal
     */
    @Override
    public boolean equals(Object o) {
        // Equal only to an androidx Pair, never to another MutablePair, so two MutablePairs are
        // never equal.
        if (!(o instanceof Pair<?, ?>)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        // Each slot counts as a match when both are null or when the other's equals accepts ours.
        return (p.first == first || (p.first != null && p.first.equals(first)))
                && (p.second == second || (p.second != null && p.second.equals(second)));
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR is symmetric, so swapping first and second keeps the hash; a null slot counts as 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
