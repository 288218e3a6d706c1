/*
 * Implements an array-backed list whose live elements occupy elements[0, size), with a shared
 * empty instance in EMPTY that is marked not mutable. add grows the array by about half when it is
 * full. withCapacity returns a separate list over a copied array. Every mutator first calls
 * ensureIsMutable and then increments modCount, and indexed reads and writes go through
 * checkIndex.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class EmptyProtoList<E> extends AbstractProtoList<E> implements RandomAccess {

    public static final EmptyProtoList<Object> EMPTY = new EmptyProtoList<Object>(new Object[0], 0);

    static {
        // EMPTY has isMutable cleared during class initialization, before any caller can reach it.
        EMPTY.isMutable = false;
    }

    public E[] elements;
    public int size;

    public EmptyProtoList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(E e) {
        ensureIsMutable();

        int i = size;
        int capacity = elements.length;
        if (i == capacity) {
            // Growth is capacity*3/2+1, so 10 slots become 16 and 0 slots become 1; the +1 lets
            // the zero-length EMPTY-style array grow at all.
            int progressive = capacity * 3 / 2 + 1;
            elements = Arrays.copyOf(elements, progressive);
        }

        elements[size++] = e;
        modCount++;
        return true;
    }

    @Override
    public final ProtoList3 withCapacity(int minCapacity) {
        // A capacity below size would truncate live elements, so it is refused; this list itself
        // is never changed.
        if (minCapacity < size) {
            throw new IllegalArgumentException();
        }

        E[] newMetaHolders = Arrays.copyOf(elements, minCapacity);
        return new EmptyProtoList<>(newMetaHolders, size);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }

    public final String indexMessage(int index) {
        return GeneralUtils.buildFiveCapacity(35, "Index:", index, ", Size:", size);
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        // numMoved counts the elements after index; for example size 5 and index 1 shift 3
        // elements one slot left.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(elements, index + 1, elements, index, numMoved);
        }
        --size;
        ++modCount;
        return old;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        elements[index] = element;
        ++modCount;
        return old;
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();

        // Unlike get and set, insertion accepts index == size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }

        final E[] elements = this.elements;

        // With spare room the tail shifts right in place; otherwise a new array sized by
        // scaleDivideOffset(size, 3, 2, 1) receives the head and the tail with a gap left at
        // index.
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            int capacity = GeneralUtils.scaleDivideOffset(size, 3, 2, 1);
            E[] newOne = (E[]) new Object[capacity];
            System.arraycopy(elements, 0, newOne, 0, index);
            System.arraycopy(this.elements, index, newOne, index + 1, size - index);

            this.elements = newOne;
        }

        this.elements[index] = element;

        ++size;
        ++modCount;
    }

    @Override
    public final int size() {
        return size;
    }
}
