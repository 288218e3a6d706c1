/*
 * Read-only, random-access List base whose shared methods work through size() and get(int):
 * searching, equality, hashing, array copying and sub-lists all index into the list. The
 * positional add, addAll, remove and set methods throw UnsupportedOperationException. Empty lists
 * share EMPTY_ITERATOR, and empty sub-lists share ImmutableArrayList.EMPTY.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.UnaryOperator;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class IndexedList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    public static final AbstractListIterator<Object> EMPTY_ITERATOR = new RangeListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public int copyIntoArray(Object[] array, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            array[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    @Deprecated
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int n, Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@NullableDecl Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i = 0;
        // RandomAccess lists are compared by index. Others are walked with one iterator, which
        // also rejects a list whose iterator yields a different number of items than its size
        // reports.
        if (list instanceof RandomAccess) {
            while (i < size) {
                if (!ParcelUtils.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
                i++;
            }
            return true;
        }
        int i2 = 0;
        Iterator it = list.iterator();
        while (i2 < size()) {
            if (!it.hasNext() || !ParcelUtils.objectsEqual(get(i2), it.next())) {
                return false;
            }
            i2++;
        }
        return !it.hasNext();
    }

    @Override
    public int hashCode() {
        // Follows the List.hashCode formula: start at 1, then for each element multiply by 31 and
        // add its hash. For example, hashes 5 and 7 give (1*31+5)*31+7 = 1123.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public int indexOf(@NullableDecl Object obj) {
        int i = -1;
        // A null argument returns -1 without scanning, so contains(null) is false; lastIndexOf
        // applies the same rule.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            } else if (obj.equals(get(i2))) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        return i;
    }

    @Override
    public Iterator<E> iterator() {
        return (AbstractListIterator<E>) listIterator();
    }

    /**
     * After Preconditions.checkPositionIndexes validates the range against size(), the full range
     * returns this list and an empty range returns the shared empty list. Any other range returns
     * a SubList starting at startIndex with length endIndex - startIndex. For example, (2, 5)
     * gives 3 elements starting at index 2.
     */
    public IndexedList<E> subListRange(int startIndex, int endIndex) {
        Preconditions.checkPositionIndexes(startIndex, endIndex, size());
        int size = endIndex - startIndex;
        if (size == size()) {
            return this;
        }
        if (size == 0) {
            return (IndexedList<E>) ImmutableArrayList.EMPTY;
        }
        return new SubList(this, startIndex, size);
    }

    @Override
    public int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans backwards from the last index, so the first match found is the highest index.
        int size = size() - 1;
        while (true) {
            if (size < 0) {
                return -1;
            }
            if (obj.equals(get(size))) {
                return size;
            }
            size--;
        }
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        int size = size();
        // Positions 0 through size are valid, where size means starting at the end; anything else
        // throws IndexOutOfBoundsException.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(i, size, "index"));
        } else if (isEmpty()) {
            // Every empty list returns the one shared iterator built over
            // ImmutableArrayList.EMPTY.
            return (ListIterator<E>) EMPTY_ITERATOR;
        } else {
            return new RangeListIterator(this, i);
        }
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<E> subList(int i, int i2) {
        return subListRange(i, i2);
    }

    @Override
    public ListIterator<E> listIterator() {
        return (AbstractListIterator<E>) listIterator(0);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List.super.replaceAll(operator);
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override
    public Spliterator spliterator() {
        return List.super.spliterator();
    }
}
