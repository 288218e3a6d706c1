/*
 * Base class for read-only collections. Each final mutator throws UnsupportedOperationException.
 * toArray fills arrays through the subclass's copyIntoArray, or slices a backing array directly
 * when a subclass exposes one along with its index range.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable, Collection<E> {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(java.util.Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass writes its elements into objArr starting at index i; toArray calls it with 0 and
     * an array at least size elements long.
     */
    public abstract int copyIntoArray(Object[] objArr, int i);

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    /**
     * Null means there is no backing array; a subclass that returns one must also override
     * getFromIndex and getEndIndex, which throw here.
     */
    @NullableDecl
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public Stream parallelStream() {
        return super.parallelStream();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public Stream stream() {
        return super.stream();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Object[] toArray() {
        // Passing the shared empty array makes toArray allocate a new Object array sized to the
        // collection; for an empty collection the shared array itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        Objects.requireNonNull(tArr);
        int size = size();
        if (tArr.length < size) {
            // When the given array is too small and a backing array exists, the slice is returned
            // directly, without copyIntoArray, and takes the runtime type of tArr.
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return (T[]) Arrays.copyOfRange(backingArray, getFromIndex(), getEndIndex(), tArr.getClass());
            }
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        } else if (tArr.length > size) {
            // In a larger array, null goes just past the last element to mark where the elements
            // end, as the Collection contract requires.
            tArr[size] = null;
        }
        copyIntoArray(tArr, 0);
        return tArr;
    }

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }
}
