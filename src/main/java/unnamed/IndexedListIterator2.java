/*
 * Read-only bidirectional iterator over an IndexedList whose cursor sits between elements, ranging
 * from 0 to the size captured at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends ReadOnlyIterator {
    public final IndexedList list;
    public int position;
    public final int size;

    /**
     * The start index may equal the size, placing the cursor after the last element; anything
     * outside 0..size throws IndexOutOfBoundsException.
     */
    public IndexedListIterator2(IndexedList list, int index) {
        super();
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.b(index, size, "index"));
        }
        // The size is fixed here, so the bounds checks ignore any later change to the list's
        // length.
        this.size = size;
        this.position = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // For a three-element list at position 3, previous() moves to 2 and returns get(2); at
            // position 0, previousIndex() is -1 and previous() throws.
            int i = this.position - 1;
            this.position = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
