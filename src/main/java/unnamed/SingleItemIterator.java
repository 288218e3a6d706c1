/*
 * Iterator over exactly one value, which may be null: the first call to next returns it, and later
 * calls throw NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends ReadOnlyIterator {
    /**
     * Starts false and becomes true once the value has been returned.
     */
    public boolean done;
    public final Object value;

    public SingleItemIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (!this.done) {
            this.done = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
