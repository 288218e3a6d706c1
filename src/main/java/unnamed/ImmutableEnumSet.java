/*
 * Read-only collection that delegates size, lookups, equality, hashing and printing to a wrapped
 * EnumSet. When containsAll or equals get another ImmutableEnumSet, they unwrap it so the
 * comparison runs EnumSet against EnumSet. The hash is computed once and cached. Serialization
 * goes through the SerializedEnumSet proxy, which rebuilds a new instance on read.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Objects;

@SuppressWarnings("serial") // uses writeReplace(), not default serialization
public final class ImmutableEnumSet<E extends Enum<E>> extends ImmutableCollection2<E> {
    public final transient EnumSet<E> enumSet;

    public ImmutableEnumSet(EnumSet<E> enumSet) {
        this.enumSet = enumSet;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorWrapper();
    }

    @Override
    public DescendingIterator<E> iteratorWrapper() {
        Iterator<E> iterator = enumSet.iterator();
        Objects.requireNonNull(iterator);
        // The set's iterator is returned directly if it already is a DescendingIterator; otherwise
        // it is wrapped in ReadOnlyIterator to fit the return type.
        return iterator instanceof DescendingIterator ? (DescendingIterator<E>) iterator : new ReadOnlyIterator(iterator);
    }

    @Override
    public int size() {
        return enumSet.size();
    }

    @Override
    public boolean contains(Object object) {
        return enumSet.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if (collection instanceof ImmutableEnumSet) {
            // Unwrapping lets the EnumSet compare against the inner set directly rather than
            // through this wrapper's iterator.
            collection = ((ImmutableEnumSet<?>) collection).enumSet;
        }
        return enumSet.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return enumSet.isEmpty();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableEnumSet) {
            // EnumSet.equals uses Set equality, so this also equals a plain Set of the same
            // constants, such as a HashSet.
            object = ((ImmutableEnumSet<?>) object).enumSet;
        }
        return enumSet.equals(object);
    }

    public transient int hashCodeCache;

    @Override
    public int hashCode() {
        // Caching is safe because the hashCode() of an enum never changes.
        int result = hashCodeCache;
        // Zero marks "not yet computed". A set whose hash really is 0, such as an empty one, just
        // recomputes on each call.
        if (result == 0) {
            result = enumSet.hashCode();
            hashCodeCache = result;
        }
        return result;
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }

    @Override
    public String toString() {
        return enumSet.toString();
    }

    @Override
    public Object writeReplace() {
        // The field is transient, so the proxy carries the set across serialization instead.
        return new SerializedEnumSet<E>(enumSet);
    }

    public static class SerializedEnumSet<E extends Enum<E>> implements Serializable {

        private static final long serialVersionUID = 0;

        public final EnumSet<E> enumSet;

        public SerializedEnumSet(EnumSet<E> enumSet) {
            this.enumSet = enumSet;
        }

        public Object readResolve() {
            // The stored set is cloned before it is wrapped again.
            return new ImmutableEnumSet<E>(enumSet.clone());
        }
    }
}
