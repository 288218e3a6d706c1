/*
 * Abstract index-based iterator over an HG. It walks positions from 0 up to map.j - 1 and lets
 * subclasses turn each index into an element. It compares map.i with a saved count to detect
 * outside modification.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of an {@link HG} by index and fails on concurrent modification of the map.
 */
public abstract class IndexedIterator<T> implements Iterator<T> {
    public final HG map;

    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public IndexedIterator(
            HG map,
            GG accessMarker) {
        this.map = map;
        this.expectedModCount = map.i;
        // -1 marks exhaustion, so an empty map starts out already exhausted.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public T next() {
        if (map.i != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = elementAt(lastIndex = nextIndex);

        int successor = nextIndex + 1;
        // Example: with map.j = 3, after returning index 2 the successor 3 is not below j, so
        // nextIndex becomes -1.
        nextIndex = successor >= map.j ? -1 : successor;

        return result;
    }

    @Override
    public void remove() {
        if (map.i != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        kl.D2(lastIndex >= 0, "no calls to next() since the last call to remove()");

        // Stay in step with the modification count that the map's remove bumps.
        expectedModCount += 32;
        map.remove(map.g[lastIndex]);
        nextIndex--;
        // Resetting lastIndex makes a second remove without an intervening next fail the D2 check.
        lastIndex = -1;

    }

    public abstract T elementAt(int index);
}
