/*
 * Holds a source iterator and a Predicate2 for FilteredIteratorBase; the constructor only stores
 * the two.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable extends FilteredIteratorBase {

    public final Iterator iterator;

    public final Predicate2 owner;

    public FilteredIterable(Iterator iterator, Predicate2 predicate) {
        this.iterator = iterator;
        owner = predicate;
    }

}
