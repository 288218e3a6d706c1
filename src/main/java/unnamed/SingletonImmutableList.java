/*
 * Immutable list holding exactly one non-null element. Its size is fixed at 1, get checks the
 * index against that size, iteration uses a single-item iterator, and subList returns either this
 * list or the shared empty list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableList<E> extends ImmutableListBase<E> {
    public final transient E element;

    public SingletonImmutableList(E e) {
        Objects.requireNonNull(e);
        this.element = e;
    }

    @Override
    public E get(int i) {
        CollectionFactory.checkIndex(i, 1);
        return this.element;
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public ReadOnlyIterator<E> unmodifiableIterator() {
        E e = this.element;
        return new SingleItemIterator(e);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        String obj = this.element.toString();
        // Capacity is the element's text plus two brackets, so an element printing as a gives [a].
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ImmutableListBase<E> subList(int i, int i2) {
        CollectionFactory.checkRange(i, i2, 1);
        // With size 1 the range check leaves (0,0), (1,1) and (0,1); equal bounds give the empty
        // list, and (0,1) gives this list.
        return i == i2 ? (ImmutableListBase<E>) EmptyListHolder.EMPTY : this;
    }
}
