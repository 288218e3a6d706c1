/*
 * Walks an ImmutableList2 forward and backward with one cursor that sits between elements, reading
 * each element through list.get.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Implementation of list iterator for immutable collections.
 */
public final class RangeListIterator extends ReadOnlyListIterator {
    public final ImmutableList2 list;
    /**
     * Index of element to be returned by subsequent call to next.
     */
    public int index;
    /**
     * The size of the list to iterate over.
     */
    public final int size;

    public RangeListIterator(ImmutableList2 list, int index) {
        int size = list.size();
        // The cursor may equal size, which places it after the last element; for a list of 3,
        // indexes 0 through 3 are accepted.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    IndexMessages.positionIndexMessage(
                            index, size, "index"));
        }

        // Size is captured once, so hasNext compares against the length the list had at
        // construction.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Because of the pre-decrement, next followed by previous returns the same element; at
        // index 0, previousIndex gives -1.
        return list.get(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
