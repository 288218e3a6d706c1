/*
 * Growable list of primitive longs backed by array and size: only the first size slots hold
 * elements, and the rest is spare capacity. List-interface methods box and unbox Long values,
 * while getLong reads without boxing. Mutating methods call checkMutable before changing anything,
 * and additions grow the array when it is full.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements ProtobufList, ProtoRandomAccess, RandomAccess {

    static {
        LongArrayList list = new LongArrayList(new long[0], 0);
        list.mutable = false;
    }

    /**
     * Length is the capacity, which can exceed size; slots at or after size are ignored by equals,
     * hashCode and indexOf.
     */
    public long[] array;
    public int size;

    public LongArrayList() {
        this.array = new long[10];
        this.size = 0;
    }

    /**
     * Uses the given array directly rather than copying it; size must not exceed array.length.
     */
    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Valid indexes are 0 to size - 1; with size 3, index 3 throws IndexOutOfBoundsException.
     */
    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public void add(int index, Object obj) {
        // Casting first means a non-Long throws ClassCastException and null throws
        // NullPointerException before the mutability check.
        long at = (Long) obj;
        checkMutable();
        // Unlike checkIndex, index == size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int i = this.size;
        long[] jArr = this.array;
        if (i < jArr.length) {
            // With room left, elements from index onward shift right by one: size 3 and index 1
            // move two elements from slot 1 to slot 2.
            System.arraycopy(jArr, index, jArr, index + 1, i - index);
        } else {
            // When full, a larger array sized by GeneralUtils.scaleDivideOffset receives the
            // prefix before index and the suffix shifted by one, leaving the slot at index open.
            long[] jArr2 = new long[GeneralUtils.scaleDivideOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, index);
            System.arraycopy(this.array, index, jArr2, index + 1, this.size - index);
            this.array = jArr2;
        }
        this.array[index] = at;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = ByteUtils.UTF_8;
        Objects.requireNonNull(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow of the combined size: adding 10 elements to a size of
        // Integer.MAX_VALUE - 5 throws OutOfMemoryError instead of wrapping negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.array;
        // Grows to exactly the needed length, e.g. size 8 with capacity 10 plus 5 elements gives
        // length 13, leaving no spare room.
        if (i3 > jArr.length) {
            this.array = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public ProtobufList getAt(int i) {
        // i is the capacity of the copy and must be at least size; with size 4, getAt(10) returns
        // a new list of capacity 10 holding the same 4 elements in its own array.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.array;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return array[i];
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each of the first size elements as i * 31 +
        // ByteUtils.hashLong(element).
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + ByteUtils.hashLong(this.array[i2]);
        }
        return i;
    }

    public String outOfBoundsMessage(int i) {
        int i2 = this.size;
        return GeneralUtils.buildFiveCapacity(35, "Index:", i, ", Size:", i2);
    }

    @Override
    public int indexOf(Object element) {
        // Non-Long arguments, including null and an Integer holding the same number, are never
        // found.
        if (!(element instanceof Long)) {
            return -1;
        }
        long longValue = (Long) element;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (array[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        for (int i = 0; i < this.size; i++) {
            // Removes only the first match; the long is boxed for equals, so an Integer argument
            // never matches and null throws NullPointerException.
            if (element.equals(this.array[i])) {
                long[] jArr = this.array;
                System.arraycopy(jArr, i + 1, jArr, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeRange(int i, int i2) {
        checkMutable();
        // Removes the half-open range from i up to but not including i2: with size 5,
        // removeRange(1, 3) moves slots 3 and 4 down to 1 and 2 and leaves size 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.array;
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        long longValue = (Long) element;
        checkMutable();
        checkIndex(index);
        long[] jArr = this.array;
        // Returns the replaced value; replacing in place is not a structural change, so modCount
        // is untouched.
        long j = jArr[index];
        jArr[index] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object remove(int i) {
        checkMutable();
        checkIndex(i);
        long[] jArr = this.array;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public boolean add(Object obj) {
        long at = (Long) obj;
        checkMutable();
        int i = this.size;
        long[] jArr = this.array;
        // Grows only when size has reached capacity, copying all current elements into the larger
        // array before appending.
        if (i == jArr.length) {
            long[] jArr2 = new long[GeneralUtils.scaleDivideOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.array = jArr2;
        }
        long[] jArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = at;
        return true;
    }
}
