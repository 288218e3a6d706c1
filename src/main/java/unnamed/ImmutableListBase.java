/*
 * Read-only, random-access list base whose queries are all built from size() and get(int).
 * Searching, equality and hashing loop over indices. Sub-lists come back as views over this list.
 * Iteration goes through list iterators that wrap the list. Every method that mutates by index
 * throws UnsupportedOperationException, so subclasses only supply storage and element access.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.Spliterator;
import java.util.function.UnaryOperator;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableListBase<E> extends AbstractCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * One iterator instance over the empty list, shared by every empty subclass instance.
     */
    public static final ReadOnlyListIterator2<Object> emptyListIterator = new ListIteratorImpl(EmptyList.EMPTY, 0);

    /**
     * Writes this list's elements into objArr starting at offset i and returns the offset just
     * past the last one written. With size 3 and i = 2, it fills slots 2 to 4 and returns 5. The
     * caller must provide room for i + size slots.
     */
    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@NullableDecl Object obj) {
        // indexOf returns -1 for null, so contains(null) is false here.
        return indexOf(obj) >= 0;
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
        // Lists of different sizes are rejected before any element is compared.
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i;
        // For random-access lists, elements are compared pairwise by index.
        if (list instanceof RandomAccess) {
            for (i = 0; i < size; i++) {
                if (!ParcelUtils.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // For other lists, an iterator is walked alongside the index. The list is unequal if the
        // iterator ends early or still has elements after size() steps.
        int size2 = size();
        Iterator it = list.iterator();
        for (i = 0; i < size2; i++) {
            if (!it.hasNext()) {
                return false;
            }
            if (!ParcelUtils.objectsEqual(get(i), it.next())) {
                return false;
            }
        }
        if (it.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the List hash formula, starting from 1 and multiplying by 31 per element, with
        // int overflow wrapping. For element hashes 5 then 7: 1*31+5 = 36, then 36*31+7 = 1123. A
        // null element would throw here, because hashCode() is called on each element.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~~((i * 31) + get(i2).hashCode());
        }
        return i;
    }

    @Override
    public int indexOf(@NullableDecl Object obj) {
        // Null is never found, which matches the null-rejecting behaviour of contains and
        // lastIndexOf.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator<E> iterator() {
        // Plain iteration reuses the list iterator starting at index 0.
        return (ReadOnlyListIterator2) listIterator();
    }

    public ImmutableListBase<E> subListRange(int i, int i2) {
        // The bounds are validated against size() before the length i2 - i is used.
        ParcelUtils.checkRange(i, i2, size());
        int size = i2 - i;
        // A range covering the whole list returns this list itself. For example, subList(0,
        // size()) allocates nothing.
        if (size == size()) {
            return this;
        }
        // An empty range, such as subList(2, 2), returns the shared empty list instead of a view.
        if (size == 0) {
            return (ImmutableListBase) EmptyList.EMPTY;
        }
        return new SubListView(this, i, size);
    }

    @Override
    public int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index downward, so the highest matching position is returned first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        int size = size();
        // i may equal size, which gives an iterator positioned after the last element. Anything
        // outside 0 to size throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(ParcelUtils.indexMessage(i, size, "index"));
        } else if (isEmpty()) {
            // Every empty list hands out the same static iterator rather than a new one.
            return (ReadOnlyListIterator2) emptyListIterator;
        } else {
            return new ListIteratorImpl(this, i);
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
        return (ReadOnlyListIterator2) listIterator(0);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        // replaceAll, sort and the spliterator just forward to the List defaults. The first two
        // write through set(), which throws here.
        List.super.replaceAll(operator);
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override
    public Spliterator spliterator_2() {
        return List.super.spliterator();
    }
}
