/*
 * Growable list of primitive ints that exposes boxed List methods over an int array. Only the
 * first size slots of array are live. Mutating calls run ensureIsMutable first, and structural
 * changes increase modCount. Reads and writes go through checkIndex. Inserts grow the array
 * through scaleDivideOffset when it is full, while bulk appends from another IntArrayList2 grow it
 * to exactly the combined size.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList2 extends ProtobufAbstractList implements ProtobufList2, RandomAccess {
    /**
     * Backing storage; slots at or past size may hold stale values.
     */
    public int[] array;
    public int size;

    static {
        final IntArrayList2 arrayList = new IntArrayList2();
        arrayList.isMutable = false;
    }

    /**
     * Valid indexes run from 0 to size minus one; insertInt allows size itself and checks that on
     * its own.
     */
    public final void checkIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }

    @Override
    public final boolean addAll(final Collection collection) {
        this.ensureIsMutable();
        final Charset utf8 = ProtoHelpers.UTF8;
        Objects.requireNonNull(collection);
        // Other collections take the superclass's generic path; only another IntArrayList2 gets
        // the bulk array copy below.
        final boolean b = collection instanceof IntArrayList2;
        if (!b) {
            return super.addAll(collection);
        }
        final IntArrayList2 list = (IntArrayList2)collection;
        final int size = list.size;
        if (size == 0) {
            return false;
        }
        final int i = this.size;
        // Guards against int overflow of the combined size. For example, size 3 plus 4 incoming
        // with capacity 5 grows the array to exactly 7, leaving no spare room.
        if (Integer.MAX_VALUE - i >= size) {
            final int n = i + size;
            final int[] array = this.array;
            if (n > array.length) {
                this.array = Arrays.copyOf(array, n);
            }
            System.arraycopy(list.array, 0, this.array, this.size, list.size);
            this.size = n;
            ++this.modCount;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final ProtobufList2 mutableCopyWithCapacity(final int n) {
        if (n >= this.size) {
            return new IntArrayList2(Arrays.copyOf(this.array, n), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int intValue) {
        this.checkIndex(intValue);
        return this.array[intValue];
    }

    @Override
    public final void add(int i, Object o) {
        insertInt(i, (Integer)o);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other lists fall back to the superclass's equality; two IntArrayList2s compare only
        // their live prefixes.
        if (!(o instanceof IntArrayList2)) {
            return super.equals(o);
        }
        IntArrayList2 that = (IntArrayList2) o;
        if (this.size != that.size) {
            return false;
        }
        final int[] array = that.array;
        for (int i = 0; i < this.size; ++i) {
            if (this.array[i] != array[i]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int i) {
        this.checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as List.hashCode, since an Integer hashes to its value, so
        // an equal list of another type gets the same hash.
        int i = 1;
        for (int j = 0; j < this.size; ++j) {
            i = i * 31 + this.array[j];
        }
        return i;
    }

    public final void insertInt(int i, int j) {
        ensureIsMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }
        final int[] array = this.array;
        // With spare capacity, the tail shifts right by one slot in place. When the array is full,
        // a larger array sized by scaleDivideOffset receives the head and the tail around a gap at
        // i.
        if (this.size < array.length) {
            System.arraycopy(array, i, array, i + 1, this.size - i);
        }
        else {
            final int[] array2 = new int[GeneralUtils.scaleDivideOffset(this.size, 3, 2, 1)];
            System.arraycopy(array, 0, array2, 0, i);
            System.arraycopy(this.array, i, array2, i + 1, this.size - i);
            this.array = array2;
        }
        this.array[i] = j;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public final Object remove(int i) {
        this.ensureIsMutable();
        this.checkIndex(i);
        final int[] array = this.array;
        final int n = array[i];
        final int size = this.size;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, size - i - 1);
        }
        --this.size;
        ++this.modCount;
        return n;
    }

    @Override
    public final boolean remove(Object o) {
        this.ensureIsMutable();
        for (int i = 0; i < this.size; ++i) {
            // Only the first match is removed; o is compared against each boxed int.
            if (o.equals(this.array[i])) {
                final int[] array = this.array;
                System.arraycopy(array, i + 1, array, i, this.size - i - 1);
                --this.size;
                ++this.modCount;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int n, final int n2) {
        this.ensureIsMutable();
        // Moves the elements from n2 onward down to n. For example, size 6 with range 1 to 3
        // copies indexes 3–5 to 1–3 and leaves size 4.
        if (n2 >= n) {
            final int[] array = this.array;
            System.arraycopy(array, n2, array, n, this.size - n2);
            this.size -= n2 - n;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int intValue, Object o) {
        // Unboxing runs before the mutability and index checks, so a non-Integer argument fails
        // first with ClassCastException. modCount stays unchanged because the size does not
        // change.
        final int intValue2 = ((Integer)o).intValue();
        this.ensureIsMutable();
        this.checkIndex(intValue);
        final int[] array = this.array;
        final int n = array[intValue];
        array[intValue] = intValue2;
        return n;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public IntArrayList2() {
        super();
        this.array = new int[10];
        this.size = 0;
    }

    /**
     * Adopts the given array without copying it; size must not exceed the array's length.
     */
    public IntArrayList2(final int[] array, final int size) {
        this.array = array;
        this.size = size;
    }

    public final String outOfBoundsMessage(int size) {
        return GeneralUtils.buildFiveCapacity(35, "Index:", size, ", Size:", this.size);
    }
}
