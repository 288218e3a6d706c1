/*
 * Walks an array from first to last element as a read-only iterator; index is the position of the
 * next element, and next() advances it while hasNext() compares it with the array length.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public int index;
    public final T[] array;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            // The post-increment runs before the access fails, so a call at the end leaves index
            // one past the length until it is restored below.
            return array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Restoring the index keeps it at array.length, so hasNext() stays false and each
            // further next() throws again.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
