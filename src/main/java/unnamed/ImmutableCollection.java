/*
 * Base class for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply size, contains, isPartialView and unmodifiableIterator. Every array copy goes
 * through copyInto, which walks the iterator. An ImmutableList view is built from such a copy once
 * and then cached in asList. For serialization, writeReplace hands out a SerializedForm holding an
 * element array in place of this object, and ArrayBuilder collects elements into a growing array
 * for subclass builders.
 */
package unnamed;

import java.util.Collection;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable, Collection<E> {
    /**
     * Null until asImmutableList first runs; transient, so it is never written out.
     */
    public transient ImmutableList<E> asList;

    public ImmutableList<E> asImmutableList() {
        ImmutableList<E> asList = this.asList;
        if (asList == null) {
            asList = createAsList();
            this.asList = asList;
        }
        return asList;
    }

    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(java.util.Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies elements in iteration order starting at offset and returns the index just past the
     * last one written; the array must have room for them. Example: three elements copied at
     * offset 2 fill slots 2 to 4 and return 5.
     */
    public int copyInto(Object[] dst, int offset) {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            dst[offset] = iterator.next();
            offset++;
        }
        return offset;
    }

    /**
     * Picks the list form by size: zero elements share the empty instance, one element gets a
     * singleton list, and larger collections wrap a fresh toArray copy.
     */
    public ImmutableList<E> createAsList() {
        int size = size();
        if (size != 0) {
            if (size != 1) {
                return new RegularImmutableList<>(this, toArray());
            }
            E next = unmodifiableIterator().next();
            return new SingletonImmutableList<>(next);
        }
        return (ImmutableList<E>) EmptyImmutableList.INSTANCE;
    }

    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        int size = size();
        // An empty collection returns the shared empty array instead of allocating one.
        if (size == 0) {
            return ObjectArrays.EMPTY_ARRAY;
        }
        Object[] objArr = new Object[size];
        copyInto(objArr, 0);
        return objArr;
    }

    public Object writeReplace() {
        return new ImmutableList.SerializedForm(toArray());
    }

    /**
     * Follows the Collection.toArray(T[]) contract. An array that is too small is replaced by a
     * new one with the same component type and exact size, and a larger array gets null just after
     * the last element. Example: two elements into a length-5 array fill slots 0 and 1, set slot 2
     * to null and leave 3 and 4 as they were.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = size();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }

    @Override
    public abstract boolean contains(Object obj);

    /**
     * This override and the stream, removeIf and spliterator overrides below only delegate to the
     * inherited defaults.
     */
    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public Stream parallelStream() {
        return super.parallelStream();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public Spliterator spliterator() {
        return super.spliterator();
    }

    @Override
    public Stream stream() {
        return super.stream();
    }

    public static abstract class ArrayBuilder<E> extends BuilderBase<E> {
        public Object[] elements;
        public int count;

        public ArrayBuilder(int initialCapacity) {
            ParcelUtils.checkNonnegative(initialCapacity, "initialCapacity");
            this.elements = new Object[initialCapacity];
            this.count = 0;
        }

        /**
         * Rejects null with NullPointerException, grows the array when it is full, then stores the
         * element at count. Example: adding a fifth element to a full four-slot array grows it to
         * seven.
         */
        public ArrayBuilder<E> addElement(E e) {
            Objects.requireNonNull(e);
            int newCount = count + 1;
            Object[] elements = this.elements;
            if (elements.length < newCount) {
                this.elements = ObjectArrays.arraysCopyOf(elements, BuilderBase.calculateNewCapacity(elements.length, newCount));
            }
            this.elements[count++] = e;
            return this;
        }
    }

    public static abstract class BuilderBase<E> {
        /**
         * Grows by half the old capacity plus one; if that is still short, it jumps to the
         * smallest power of two not below minCapacity. Example: old 4 and min 5 give 7, while old
         * 4 and min 20 give 7 and then highestOneBit(19) << 1 = 32. A negative minCapacity means
         * the count overflowed and raises AssertionError, and a growth result that overflows is
         * capped at Integer.MAX_VALUE.
         */
        public static int calculateNewCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
