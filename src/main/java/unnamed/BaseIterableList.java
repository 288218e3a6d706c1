/*
 * Abstract collection base whose iterator is whatever createIterator returns.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseIterableList<E> extends BaseCollection<E> {
    @Override
    public Iterator iterator() {
    	return this.createIterator();
   	}
}
