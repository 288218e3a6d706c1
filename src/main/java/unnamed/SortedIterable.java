package unnamed;

import java.util.Comparator;

/**
 * An iterable providing a comparator.
 */
public interface SortedIterable<T> extends Iterable<T> {

    /**
     * Returns the comparator used to order the elements in this collection.
     */
    Comparator<? super T> comparator();
}
