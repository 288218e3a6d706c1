/*
 * Keeps a growable list of primitive longs in elements, with size counting the live prefix; slots
 * from size up to elements.length are spare capacity. The Object-based List methods unbox to long
 * and share the bounds check, message builder and growth step with the long-typed addLong and
 * getLong. Every mutator first calls ensureMutable, and structural changes bump modCount.
 * EMPTY_LIST is one shared instance marked not mutable.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList2 extends AbstractMutableList
    implements LongListInterface, PrimitiveList, RandomAccess {

  /**
   * Only indexes below size hold list values; the array may be longer.
   */
  public long[] elements;
  public int size;

  public static final LongArrayList2 EMPTY_LIST = new LongArrayList2(new long[0], 0);

  static {
    // Every mutator here starts with ensureMutable, and this flag marks the shared empty list as
    // not mutable.
    EMPTY_LIST.mutable = false;
  }

  /**
   * Constructs a {@link LongArrayList2} with default capacity.
   */
  public LongArrayList2() {
    this(new long[10], 0);
  }

  /**
   * Constructs a {@link LongArrayList2} backed by the given array and holding the given number of elements.
   */
  public LongArrayList2(long[] other, int size) {
    // The array is used as given, not copied, and size is not checked against its length.
    this.elements = other;
    this.size = size;
  }

  @Override
  public int size() {
    return size;
  }

  public void addLong(long element) {
    ensureMutable();
    // A full array is replaced by one whose length GeneralUtils.scaleDivideOffset derives from the
    // current size, and the old values are copied across.
    if (size == elements.length) {
      long[] newElements = new long[GeneralUtils.scaleDivideOffset(size, 3, 2, 1)];
      System.arraycopy(elements, 0, newElements, 0, size);
      elements = newElements;
    }

    elements[size++] = element;
  }

  @Override
  public void add(int index, Object element) {
    // The cast comes before ensureMutable, so a non-Long element throws ClassCastException even on
    // an immutable list.
    long unboxedElement = (Long) element;
    ensureMutable();

    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Grow the backing array, leaving a gap at the insertion index
      long[] newElements = new long[GeneralUtils.scaleDivideOffset(size, 3, 2, 1)];
      // Example: with a full array [1,2,3] and 9 inserted at index 1, 1 is copied to slot 0, 2 and
      // 3 go to slots 2 and 3, and slot 1 is left free for 9.
      System.arraycopy(elements, 0, newElements, 0, index);
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }

    elements[index] = unboxedElement;
    size++;
    modCount++;
  }

  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  public String makeOutOfBoundsMessage(int index) {
    return GeneralUtils.buildFiveCapacity(35, "Index:", index, ", Size:", size);
  }

  @Override
  public boolean add(Object o) {
    addLong((Long) o);
    return true;
  }

  @Override
  public int indexOf(Object o) {
    // Only a Long can match: an Integer 5 returns -1 even when 5 is stored.
    if (!(o instanceof Long)) {
      return -1;
    }
    long needle = (Long) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      long element = elements[i];
      if (element == needle) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Object get(int index) {
    ensureIndexInRange(index);
    return elements[index];
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);

    long value = elements[index];
    // Removing the last element needs no shift, because size-- alone drops it.
    if (index < size - 1) {
      // Shift everything over to replace the removed element but only when necessary
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public Object set(int index, Object element) {
    long unboxedElement = (Long) element;
    ensureMutable();
    ensureIndexInRange(index);
    // set changes no structure, so modCount stays as it is.
    long toReturn = elements[index];
    elements[index] = unboxedElement;
    return toReturn;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // o.equals compares against each value boxed to Long, so only the first equal Long is
      // removed and the values after it shift left by one.
      if (o.equals(elements[i])) {
        System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();

    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Elements from toIndex onward slide down to fromIndex. For example, with size 6 and range
    // [1,4), indexes 4 and 5 move to 1 and 2 and size becomes 3.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = ByteUtil.UTF_8;
    Objects.requireNonNull(collection);
    // Other collections go through the inherited element-by-element addAll; only another
    // LongArrayList2 takes the bulk array copy.
    if (!(collection instanceof LongArrayList2)) {
      return super.addAll(collection);
    }
    LongArrayList2 longArray = (LongArrayList2) collection;
    int otherSize = longArray.size;
    if (otherSize == 0) {
      return false;
    }
    // Subtracting from Integer.MAX_VALUE tests whether size + otherSize would overflow an int,
    // without computing the sum.
    int remainingCapacity = Integer.MAX_VALUE - this.size;
    if (remainingCapacity < otherSize) {
      throw new OutOfMemoryError();
    }
    int newSize = this.size + otherSize;
    // Growth here is exact: a length-10 array holding 10 values, with 5 more added, becomes a
    // length-15 array.
    if (newSize > this.elements.length) {
      this.elements = Arrays.copyOf(this.elements, newSize);
    }
    System.arraycopy(longArray.elements, 0, this.elements, this.size, longArray.size);
    this.size = newSize;
    ++this.modCount;
    return true;
  }

  public LongListInterface mutableCopyWithCapacity(int capacity) {
    // A capacity below size would cut off elements, while extra capacity is zero-filled by
    // Arrays.copyOf.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList2(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public ListView2 copyWithCapacity(int capacity) {
    return mutableCopyWithCapacity(capacity);
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each live element's ByteUtil.hashLong, multiplying by 31 at each
    // step, so spare slots past size never affect the hash.
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      hashCode = 31 * hashCode + ByteUtil.hashLong(elements[i]);
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList2)) {
      // Objects that are not a LongArrayList2 are compared by the inherited equals.
      return super.equals(o);
    }
    LongArrayList2 other = (LongArrayList2) o;
    if (size != other.size) {
      return false;
    }

    long[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  public long getLong(int index) {
    ensureIndexInRange(index);
    return elements[index];
  }
}
