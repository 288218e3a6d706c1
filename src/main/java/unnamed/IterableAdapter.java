/*
 * Wraps an already created iterator as a Kotlin Sequence. Every call to iterator returns that same
 * instance, so its elements can be walked only once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Exposes an existing iterator through {@link IteratorProvider}.
 */
public final class IterableAdapter implements Sequence {
    public final Iterator delegate;

    public IterableAdapter(Iterator iterator) {
        delegate = iterator;
    }

    @Override
    public Iterator iterator() {
        return delegate;
    }
}
