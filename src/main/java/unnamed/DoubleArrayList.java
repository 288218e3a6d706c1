/*
 * Stores doubles in a growable primitive array and boxes them only at the List boundary: get, set
 * and remove return Double values, while addDouble and the DoubleArrayList paths in addAll and
 * equals work on raw doubles. The data array and size are the shared state. Only the first size
 * slots are elements, and the slots past size are spare capacity. Every mutating method calls
 * checkMutable first, and most of them also increment modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link MutableList} on top of a primitive array.
 */
public final class DoubleArrayList
        extends BaseList
        implements MutableList, ExtendedList, RandomAccess {

    static {
        // Builds an empty, immutable instance.
        new DoubleArrayList(new double[0], 0).isMutable = false;
    }

    /**
     * Backing storage whose length is the capacity; slots at or past size hold no list elements.
     * The field is public, so code that replaces it must keep size within its length.
     */
    public double[] data;

    /** The size of the list distinct from the length of the array. That is, it is the number of elements set in the list. */
    public int size;

    /**
     * Starts with room for ten elements before the first growth.
     */
    public DoubleArrayList() {
        data = new double[10];
        size = 0;
    }

    @Override
    public final MutableList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element. Arrays.copyOf pads the extra slots with zeros,
        // so a capacity of 15 for a 10-element list leaves five spare slots.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(data, capacity), size);
    }

    @Override
    public final void add(int index, Object obj) {
        // The cast unboxes first, so a null or non-Double argument throws before checkMutable
        // runs. An index equal to size appends.
        double value = (double) obj;
        checkMutable();
        if (index >= 0) {
            int currentSize = size;
            if (index <= currentSize) {
                double[] array = data;
                // With spare capacity the tail shifts one slot right in place. Otherwise a larger
                // array is built and the two halves are copied around the gap at index, so the
                // value is written only once the gap exists.
                if (currentSize < array.length) {
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // The new length comes from GeneralUtils.scaleDivideOffset on the current
                    // size. It must exceed currentSize, because the write below can target the
                    // slot at the old size.
                    double[] grown = new double[GeneralUtils.scaleDivideOffset(currentSize, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(data, index, grown, index + 1, size - index);
                    data = grown;
                }
                data[index] = value;
                size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = CharsetHolder.UTF_8;
        Objects.requireNonNull(collection);
        // Only another DoubleArrayList gets the bulk array copy; every other collection goes
        // through the BaseList path.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = size;
        // Rejects a combined size past Integer.MAX_VALUE before adding, so the sum cannot wrap
        // negative. For example, 2,147,483,000 elements plus 1,000 more throws instead of
        // wrapping.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] array = data;
            if (newSize > array.length) {
                // Grows to exactly the combined size with no headroom, so the next single add
                // grows the array again.
                data = Arrays.copyOf(array, newSize);
            }
            // When a list is added to itself, other.data is already the grown array and other.size
            // is still the old count, so each original element is duplicated exactly once.
            System.arraycopy(other.data, 0, data, size, other.size);
            size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }


    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. For another DoubleArrayList, elements are compared by bit
        // pattern, so NaN equals NaN and 0.0 differs from -0.0, unlike the == test in indexOf.
        if (this != obj) {
            if (!(obj instanceof DoubleArrayList)) {
                return super.equals(obj);
            }
            DoubleArrayList other = (DoubleArrayList) obj;
            if (size != other.size) {
                return false;
            }
            double[] otherData = other.data;
            for (int i = 0; i < size; i++) {
                if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(otherData[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(data[index]);
    }

    public final String outOfBoundsMessage(int index) {
        // The message combines the two labels with the offending index and the current size.
        return GeneralUtils.buildFiveCapacity(35, "Index:", index, ", Size:", size);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Hashes each element's bit pattern, as equals compares it, so lists that are equal
            // there hash alike. The 31-multiplier fold makes element order matter.
            result = (result * 31) + CharsetHolder.hashLong(Double.doubleToLongBits(data[i]));
        }
        return result;
    }

    public final void addDouble(double value) {
        checkMutable();
        int currentSize = size;
        double[] array = data;
        // Grows only when every slot is in use; the value then goes into the slot at the old size.
        if (currentSize == array.length) {
            double[] grown = new double[GeneralUtils.scaleDivideOffset(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            data = grown;
        }
        double[] target = data;
        int position = size;
        size = position + 1;
        target[position] = value;
    }

    @Override
    public final int indexOf(Object obj) {
        // Uses ==, so NaN is never found and 0.0 matches -0.0; contains relies on this.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int count = size;
        for (int i = 0; i < count; i++) {
            if (data[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        for (int i = 0; i < size; i++) {
            // Unlike indexOf, this compares through obj.equals on the boxed element. A null
            // argument therefore throws, and for a Double argument NaN can match. Only the first
            // match is removed.
            if (obj.equals(data[i])) {
                double[] array = data;
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        // Only toIndex < fromIndex is checked here; other bad bounds surface as exceptions from
        // System.arraycopy. Example: with size 10, removing [2,5) copies elements 5..9 down to
        // index 2 and leaves size 7.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = data;
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        // Unlike the add methods, set leaves modCount unchanged, since the size stays the same.
        double value = (double) obj;
        checkMutable();
        checkIndex(index);
        double[] array = data;
        double previous = array[index];
        array[index] = value;
        return Double.valueOf(previous);
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * Wraps the given array without copying it, so size must not exceed its length.
     */
    public DoubleArrayList(double[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        double[] array = data;
        double removed = array[index];
        int currentSize = size;
        // Removing the last element needs no shift; otherwise every element after index moves down
        // one slot.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, currentSize - index + -1);
        }
        size--;
        modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final boolean add(Object obj) {
        // The cast fails on a non-Double argument. The method returns true for every Double, since
        // each value is accepted.
        addDouble(((Double) obj).doubleValue());
        return true;
    }
}
