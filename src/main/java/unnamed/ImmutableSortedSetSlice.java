/*
 * Serves an immutable sorted set as a view over an ImmutableList already sorted by the comparator.
 * Lookups and navigation (floor, ceiling, lower, higher, indexOf, contains) binary-search that
 * list. Head, tail and sub sets become sublists of it through sliceRange. containsAll and equals
 * walk both sets in step when the other side shares the comparator; otherwise they fall back to
 * general checks.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable sorted set backed by a list that is sorted by the set's comparator.
 */
public final class ImmutableSortedSetSlice<E> extends ImmutableSortedSet<E> {
    /**
     * Must stay sorted by comparator; every search below, and the step-by-step walks in
     * containsAll and equals, depend on that order.
     */
    public final transient ImmutableList<E> backingList;

    @Override
    public ImmutableList<E> createAsList() {
        return size() <= 1 ? backingList : new ImmutableSortedSetView<>(this, backingList);
    }

    @Override
    public int indexOf(Object target) {
        if (target == null) return -1;
        try {
            // A missing element gives a negative inverted insertion index, which becomes -1. A
            // comparator that cannot handle the target's type also yields -1 through the catch.
            int position = SortedHelpers.binarySearch(backingList, target, comparator,
                    KeyPresentBehavior.ANY_PRESENT, SearchBound.INVERTED_INSERTION_INDEX);
            return position >= 0 ? position : -1;
        } catch (ClassCastException e) {
            return -1;
        }
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        return backingList.copyIntoArray(dst, offset);
    }

    @Override
    public DescendingIterator<E> iterator() {
        return backingList.iterator();
    }

    @Override
    public DescendingIterator<E> descendingIterator() {
        return backingList.reverse().iterator();
    }

    @Override
    public E floor(E e) {
        // floorIndex counts the elements at or below e, so the floor sits one before that count.
        // In [10, 20, 30], floor(25) gives 2 - 1 = 1, which is 20, and floor(5) gives -1, which
        // returns null.
        int index = floorIndex(e, true) - 1;
        return (index == -1) ? null : backingList.get(index);
    }

    @Override
    public E ceiling(E e) {
        int index = ceilingIndex(e, true);
        return (index == size()) ? null : backingList.get(index);
    }

    @Override
    public E lower(E e) {
        // The exclusive search stops at e itself, so lower(20) in [10, 20, 30] gives 1 - 1 = 0,
        // which is 10.
        int index = floorIndex(e, false) - 1;
        return (index == -1) ? null : backingList.get(index);
    }

    @Override
    public E higher(E e) {
        int index = ceilingIndex(e, false);
        return (index == size()) ? null : backingList.get(index);
    }

    @Override
    public E first() {
        if (isEmpty()) throw new NoSuchElementException();
        return backingList.get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) throw new NoSuchElementException();
        return backingList.get(size() - 1);
    }

    @Override
    public boolean contains(Object object) {
        if (object == null) return false;
        try {
            return Collections.binarySearch(backingList, object, (Comparator) comparator) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection<?> targets) {
        if (targets instanceof Multiset) {
            targets = ((Multiset) targets).elementSet();
        }
        // The walk below reads the first target before looping. So a target collection of zero or
        // one element, or one sorted by another comparator, uses the generic check instead.
        if (!SortedHelpers.hasSameComparator(comparator, targets)
                || (targets.size() <= 1)) {
            return super.containsAll(targets);
        }

        // Both are sorted by the same comparator, so walk them side by side.
        DescendingIterator<E> iterator = iterator();
        EmptyIterator.PeekingImpl thisIterator;
        if ((Object) iterator instanceof EmptyIterator.PeekingImpl) {
            thisIterator = (EmptyIterator.PeekingImpl) (Object) iterator;
        } else {
            thisIterator = new EmptyIterator.PeekingImpl(iterator);
        }
        Iterator<?> thatIterator = targets.iterator();
        Object target = thatIterator.next();
        try {
            while (thisIterator.hasNext()) {
                if (!thisIterator.hasPeeked) {
                    thisIterator.peekedElement = thisIterator.iterator.next();
                    thisIterator.hasPeeked = true;
                }
                Object element = thisIterator.peekedElement;
                int cmp = comparator.compare((E) element, (E) target);

                // Example with this set [1, 3, 5]. For targets [3, 5]: 1 < 3 advances this side, 3
                // == 3 moves on to target 5, 3 < 5 advances, and 5 == 5 with no targets left
                // returns true. For targets [2, 3]: 1 < 2 advances, then 3 > 2 returns false.
                if (cmp < 0) {
                    thisIterator.next();
                } else if (cmp == 0) {
                    if (!thatIterator.hasNext()) {
                        return true;
                    }
                    target = thatIterator.next();
                } else if (cmp > 0) {
                    return false;
                }
            }
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean isPartialView() {
        return backingList.isPartialView();
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> that = (Set<?>) object;
        if (size() != that.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        if (SortedHelpers.hasSameComparator(comparator, that)) {
            Iterator<?> otherIterator = that.iterator();
            try {
                Iterator<E> iterator = iterator();
                while (iterator.hasNext()) {
                    E element = iterator.next();
                    Object otherElement = otherIterator.next();
                    // Under a shared comparator, equal sets list their elements in the same order,
                    // so comparing position by position is enough; a result of 0 counts as equal.
                    if (otherElement == null || comparator.compare(element, (E) otherElement) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException | NoSuchElementException e) {
                return false;
            }
        }
        // Sizes are equal here, so containing every element of the other set means the two sets
        // are equal.
        return containsAll(that);
    }

    /**
     * Returns the number of elements below e, also counting an element equal to e when inclusive
     * is true; a null e throws NullPointerException.
     */
    public int floorIndex(E e, boolean inclusive) {
        Objects.requireNonNull(e);
        return SortedHelpers.binarySearch(backingList, e, comparator,
                inclusive ? KeyPresentBehavior.FIRST_AFTER : KeyPresentBehavior.FIRST_PRESENT,
                SearchBound.NEXT_HIGHER);
    }

    public int ceilingIndex(E e, boolean inclusive) {
        Objects.requireNonNull(e);
        return SortedHelpers.binarySearch(backingList, e, comparator,
                inclusive ? KeyPresentBehavior.FIRST_PRESENT : KeyPresentBehavior.FIRST_AFTER,
                SearchBound.NEXT_HIGHER);
    }

    @Override
    public ImmutableSortedSet<E> createDescendingSet() {
        Ordering reversedOrder = Ordering.from(comparator).reverse();
        return isEmpty() ? ImmutableSortedSet.emptySet(reversedOrder)
                : new ImmutableSortedSetSlice<E>(backingList.reverse(), reversedOrder);
    }

    @Override
    public ImmutableSortedSet<E> headSetImpl(E toElement, boolean inclusive) {
        // floorIndex is the count of elements kept. So headSet(20, false) on [10, 20, 30] slices
        // [0, 1) and holds only 10.
        int newSize = floorIndex(toElement, inclusive);
        return sliceRange(0, newSize);
    }

    @Override
    public ImmutableSortedSet<E> subSetImpl(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        // The head search runs on the tail slice. When fromElement lies above toElement, the
        // result is empty rather than an exception: subSet(30, true, 10, true) on [10, 20, 30]
        // gives [30], then an empty set.
        return tailSetImpl(fromElement, fromInclusive).headSetImpl(toElement, toInclusive);
    }

    @Override
    public ImmutableSortedSet<E> tailSetImpl(E fromElement, boolean inclusive) {
        Objects.requireNonNull(fromElement);
        int newFrom =
                SortedHelpers.binarySearch(backingList, fromElement, comparator,
                        inclusive ? KeyPresentBehavior.FIRST_PRESENT : KeyPresentBehavior.FIRST_AFTER,
                        SearchBound.NEXT_HIGHER);
        return sliceRange(newFrom, size());
    }

    public ImmutableSortedSetSlice(ImmutableList<E> backingList, Comparator<? super E> comparator) {
        super(comparator);
        this.backingList = backingList;
    }

    public ImmutableSortedSetSlice<E> sliceRange(int from, int to) {
        // The full range returns this set itself, and from >= to, including 0 to 0, yields an
        // empty set with the same comparator.
        if (from == 0 && to == size()) {
            return this;
        } else if (from < to) {
            return new ImmutableSortedSetSlice<>(
                    backingList.subList(from, to), comparator);
        } else {
            return ImmutableSortedSet.emptySet(comparator);
        }
    }
}
