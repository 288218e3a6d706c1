/*
 * Interface over comparable items that adds an emptiness check and a pairwise order check to
 * SortedCollection.
 */
package unnamed;

public interface OrderedCollection<T extends Comparable<? super T>> extends SortedCollection<T> {
    abstract boolean isEmpty();

    abstract boolean isOrdered(T item1, T item2);
}
