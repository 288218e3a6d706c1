/*
 * Read-only bidirectional iterator whose cursor sits between elements of an immutable list. The
 * size is captured once in the constructor and bounds every move.
 */
package unnamed;

import java.util.NoSuchElementException;

/** An iterator implementation wrapping a list. */
public final class ListIteratorImpl extends ReadOnlyListIterator {
    public final ImmutableListBase list;
    public int cursor;
    public final int size;

    public ListIteratorImpl(ImmutableListBase list, int cursor) {
        super();
        this.list = list;
        this.size = list.size();
        // The cursor may equal size, meaning after the last element, but may not exceed it; for a
        // 3-element list, 0 to 3 are accepted.
        if (cursor < 0 || cursor > size)
            throw new IndexOutOfBoundsException(PositionChecks.indexOutOfBoundsMessage(cursor, this.size, "index"));
        this.cursor = cursor;
    }

    @Override public final boolean hasNext() {
        return cursor < size;
    }

    @Override public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Returns the element at the cursor and then advances it; previous() decrements first, so
        // next() followed by previous() returns the same element.
        return this.list.get(cursor++);
    }

    @Override public final int nextIndex() {
        return cursor;
    }

    @Override public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return this.list.get(--cursor);
    }

    @Override public final int previousIndex() {
        return cursor - 1;
    }
}
