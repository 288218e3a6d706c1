package unnamed;

import java.util.Iterator;

/**
 * Exposes an existing iterator through {@link IteratorProvider}.
 */
public final class IterableAdapter implements IteratorProvider {
    public final Iterator delegate;

    public IterableAdapter(Iterator iterator) {
        delegate = iterator;
    }

    @Override
    public Iterator iterator() {
        return delegate;
    }
}
