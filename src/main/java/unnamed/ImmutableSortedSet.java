/*
 * An abstract immutable NavigableSet ordered by a fixed comparator. Subclasses supply
 * createHeadSet, createTailSet, createSubSet, indexOf and descendingIterator. The navigation
 * queries ceiling, floor, higher and lower are built from those head and tail views plus an
 * iterator. The descending view is created once and linked to this set in both directions.
 * Serialization goes through writeReplace and SerializedForm, which rebuilds the set by sorting
 * and removing duplicates, while readObject refuses direct deserialization. Removal through
 * pollFirst and pollLast always throws.
 */
package unnamed;

import java.util.SortedSet;
import java.util.Spliterator;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Objects;

public abstract class ImmutableSortedSet<E> extends BaseIterableList<E> implements NavigableSet<E>, SortedIterable<E>, SortedSet {
    /**
     * A shared empty set for natural ordering; createEmptySet hands it out whenever the comparator
     * equals NaturalOrderingHolder.INSTANCE.
     */
    public static final ImmutableSortedSetSlice<Comparable> emptySet;
    public final transient Comparator<? super E> elementComparator;
    /**
     * Filled lazily by cachedDescendingSet, and points back to this set from the descending side.
     */
    public transient ImmutableSortedSet<E> descending;

    static {
        emptySet = new ImmutableSortedSetSlice<>(RegularImmutableList.EMPTY, NaturalOrderingHolder.INSTANCE);
    }

    public ImmutableSortedSet(Comparator<? super E> comparator) {
        this.elementComparator = comparator;
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Instances are meant to be restored only through SerializedForm.readResolve, never field
        // by field.
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static <E> ImmutableSortedSetSlice<E> createEmptySet(Comparator<? super E> comparator) {
        if (NaturalOrderingHolder.INSTANCE.equals(comparator)) {
            return (ImmutableSortedSetSlice<E>) emptySet;
        }
        return new ImmutableSortedSetSlice<>(RegularImmutableList.EMPTY, comparator);
    }

    @Override
    public E ceiling(E element) {
        // Takes the first element of the inclusive tail view, or null when that view is empty; for
        // example, with {1,3,5}, ceiling(4) gives 5 and ceiling(6) gives null.
        return EmptyIterator.nextOrDefault(tailSetView(element, true).iterator(), null);
    }

    @Override
    public Comparator<? super E> comparator() {
        return elementComparator;
    }

    @Override
    public NavigableSet descendingSet() {
        return cachedDescendingSet();
    }

    @Override
    public E first() {
        // The first element of ascending iteration.
        return unmodifiableIterator().next();
    }

    @Override
    public E floor(E element) {
        // Iterating the inclusive head view from the top gives the largest element not above the
        // argument; for example, with {1,3,5}, floor(4) gives 3.
        return EmptyIterator.nextOrDefault(headSetView(element, true).descendingIterator(), null);
    }

    @Override
    public NavigableSet headSet(Object toElement, boolean inclusive) {
        Objects.requireNonNull(toElement);
        return createHeadSet((E) toElement, inclusive);
    }

    @Override
    public E higher(E element) {
        // Uses an exclusive tail, so with {1,3,5}, higher(3) gives 5 rather than 3.
        return EmptyIterator.nextOrDefault(tailSetView(element, false).iterator(), null);
    }

    @Override
    public E last() {
        // The last element comes from the first step of the descending iterator.
        return descendingIterator().next();
    }

    @Override
    public E lower(E element) {
        // Uses an exclusive head, so with {1,3,5}, lower(3) gives 1.
        return EmptyIterator.nextOrDefault(headSetView(element, false).descendingIterator(), null);
    }

    @Override
    @Deprecated
    public final E pollFirst() {
        // These methods are final, so no subclass can make removal work on this immutable set.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    public ImmutableSortedSet<E> createDescendingSet() {
        return new DescendingSortedSet<>(this);
    }

    // Creates the descending view once and links both views to each other.
    public ImmutableSortedSet<E> cachedDescendingSet() {
        ImmutableSortedSet<E> result = this.descending;
        if (result != null) {
            return result;
        }
        ImmutableSortedSet<E> createDescendingSet = createDescendingSet();
        this.descending = createDescendingSet;
        // The back link makes the descending view of the descending view this same object, so no
        // third instance is ever made.
        createDescendingSet.descending = this;
        return createDescendingSet;
    }

    @Override
    public NavigableSet tailSet(Object fromElement, boolean inclusive) {
        Objects.requireNonNull(fromElement);
        return createTailSet((E) fromElement, inclusive);
    }

    public ImmutableSortedSet<E> headSetView(E toElement, boolean inclusive) {
        Objects.requireNonNull(toElement);
        return createHeadSet(toElement, inclusive);
    }

    @Override
    public Object writeReplace() {
        // Only the comparator and a snapshot array are written; readResolve rebuilds the concrete
        // set from them.
        return new SerializedForm<>(this.elementComparator, toArray());
    }

    @Override
    public ImmutableSortedSet<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        Objects.requireNonNull(fromElement);
        Objects.requireNonNull(toElement);
        // The from bound must not sort after the to bound under the set's comparator.
        ParcelUtils.checkArgument(elementComparator.compare(fromElement, toElement) <= 0);
        return createSubSet(fromElement, fromInclusive, toElement, toInclusive);
    }

    public ImmutableSortedSet<E> tailSetView(E fromElement, boolean inclusive) {
        Objects.requireNonNull(fromElement);
        return createTailSet(fromElement, inclusive);
    }

    @Override
    public java.util.SortedSet subSet(Object fromElement, Object toElement) {
        // This follows the SortedSet convention of an inclusive lower bound and an exclusive upper
        // bound.
        return subSet((E) fromElement, true, (E) toElement, false);
    }

    @Override
    public java.util.SortedSet headSet(Object toElement) {
        // The single-argument head set excludes toElement, while the single-argument tail set
        // below includes fromElement.
        return headSetView((E) toElement, false);
    }

    @Override
    public java.util.SortedSet tailSet(Object fromElement) {
        return tailSetView((E) fromElement, true);
    }

    public abstract ImmutableSortedSet<E> createTailSet(E fromElement, boolean inclusive);

    public abstract int indexOf(Object o);

    @Override
    public abstract DescendingIterator<E> descendingIterator();

    @Override
    public Spliterator spliterator() {
        return NavigableSet.super.spliterator();
    }

    public abstract ImmutableSortedSet<E> createHeadSet(E toElement, boolean inclusive);

    public abstract ImmutableSortedSet<E> createSubSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive);

    /**
     * The serialized form of the set, holding only the comparator and the elements in order.
     */
    public static class SerializedForm<E> implements Serializable {
        private static final long serialVersionUID = 0;
        public final Comparator<? super E> comparator;
        public final Object[] elements;

        public SerializedForm(Comparator<? super E> comparator, Object[] elements) {
            this.comparator = comparator;
            this.elements = elements;
        }

        public Object readResolve() {
            Comparator<? super E> comparator = this.comparator;
            ParcelUtils.checkNonnegative(4, "initialCapacity");
            // Starts from a four-slot buffer and grows it when there are more elements; with 10
            // elements, the buffer is expanded to at least 10 slots before the copy.
            Object[] array = new Object[4];
            Objects.requireNonNull(comparator);
            Object[] elements = this.elements;
            ObjectArrayUtils.checkElementsNotNull(elements);
            int requiredCapacity = elements.length + 0;
            if (array.length < requiredCapacity) {
                array = ObjectArrayUtils.copyOf(array, BaseImmutableCollection.Builder.expandedCapacity(array.length, requiredCapacity));
            }
            System.arraycopy(elements, 0, array, 0, elements.length);
            int size = elements.length + 0;
            ImmutableSortedSetSlice<Comparable> emptySetReference = ImmutableSortedSet.emptySet;
            ImmutableSortedSetSlice result;
            // An empty payload goes through createEmptySet, so natural ordering reuses the shared
            // empty instance.
            if (size == 0) {
                result = ImmutableSortedSet.createEmptySet(comparator);
            } else {
                for (int index = 0; index < size; index++) {
                    ObjectArrayUtils.checkElementNotNull(array[index], index);
                }
                // Sorting first puts equal elements next to each other, which the single pass
                // below relies on.
                Arrays.sort(array, 0, size, (Comparator) comparator);
                // Drop adjacent duplicates left after sorting.
                int uniqueCount = 1;
                // For example, sorted [1,1,2,3,3] keeps 1, 2 and 3 at indexes 0 to 2, leaving
                // uniqueCount at 3.
                for (int index = 1; index < size; index++) {
                    Object element = array[index];
                    if (comparator.compare((E) element, (E) array[uniqueCount - 1]) != 0) {
                        array[uniqueCount] = element;
                        uniqueCount++;
                    }
                }
                // Clears the leftover slots after the unique prefix; for example, indexes 3 and 4
                // in [1,2,3,3,3].
                Arrays.fill(array, uniqueCount, size, null);
                result = new ImmutableSortedSetSlice<>(BaseImmutableList.asImmutableList(array, uniqueCount), comparator);
            }
            result.size();
            return result;
        }
    }
}
