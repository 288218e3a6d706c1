package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * An immutable collection with an abstract delegate collection. Subclasses must override {@link
 * #delegate()}.
 */
public abstract class DelegatedImmutableCollection<E> extends AbstractImmutableCollection<E> {

    /** Returns the underlying collection to which queries are forwarded. */
    public abstract ImmutableCollection<E> delegate();

    @Override
    public boolean contains(Object object) {
        return delegate().contains(object);
    }

    @Override
    public boolean isPartialView() {
        return delegate().isPartialView();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    // Instances are only deserialized through SerializedForm
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /** Serialized form that re-creates the list from the delegate collection. */
    public static class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0L;
        public final ImmutableCollection<?> delegate;

        public SerializedForm(ImmutableCollection<?> delegate) {
            this.delegate = delegate;
        }

        /**
         * Deserialising gives an immutable list built from the delegate, not an instance of the
         * original subclass.
         */
        public Object readResolve() {
            return delegate.asImmutableList();
        }
    }

    @Override
    public Object writeReplace() {
        // Serialisation stores only the delegate, so state held by subclasses is not written.
        return new SerializedForm(delegate());
    }
}
