/*
 * A growable, array-backed random-access list that calls ensureIsMutable before every add, set or
 * remove and increments modCount on each change. The shared EMPTY_LIST has isMutable cleared in a
 * static block right after it is created. getAt returns a new list holding a copy of the backing
 * array at a larger capacity, with the same size.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/** Implements a mutable {@link java.util.List} which can be made immutable. */
public final class EmptyList2<E> extends MutableListBase<E> implements RandomAccess {

  public static final EmptyList2<Object> EMPTY_LIST = new EmptyList2<>(new Object[0], 0);

  static {
    EMPTY_LIST.isMutable = false;
  }

  /**
   * Slots from size up to array.length are spare capacity.
   */
  public E[] array;
  public int size;

  /**
   * Uses the given array directly as storage. size must not exceed its length, or the bounds
   * checks in get would admit indices past the array.
   */
  public EmptyList2(E[] elements, int size) {
    array = elements;
    this.size = size;
  }

  @Override
  public final boolean add(E element) {
    ensureIsMutable();
    // Grows to about one and a half times plus one. Capacity 4 becomes 7, and an empty array
    // becomes 1, so growth from zero still makes room.
    if (size == array.length) {
      array = Arrays.copyOf(array, size * 3 / 2 + 1);
    }
    array[size++] = element;
    modCount++;
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final CopyableList getAt(int newSize) {
    if (newSize < size) {
      throw new IllegalArgumentException();
    }
    return new EmptyList2<E>((E[]) Arrays.copyOf(array, newSize), size);
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  @Override
  public final E get(int index) {
    checkIndex(index);
    return array[index];
  }

  public final String makeOutOfBoundsMessage(int index) {
    return GeneralUtils.buildFiveCapacity(35, "Index:", index, ", Size:", size);
  }

  @Override
  public final E remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    E removed = array[index];
    // Shifting is skipped when the removed element is the last one.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return removed;
  }

  @Override
  public final E set(int index, E item) {
    ensureIsMutable();
    checkIndex(index);
    E removed = array[index];
    array[index] = item;
    modCount++;
    return removed;
  }

  @Override
  public final int size() {
    return size;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void add(int index, E item) {
    ensureIsMutable();
    // index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    // With spare room, the elements from index onward shift right in place. Otherwise, a larger
    // array is filled with two copies that leave a gap at index.
    if (size < array.length) {
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      int newSize = GeneralUtils.scaleDivideOffset(size, 3, 2, 1);
      Object[] newArray = new Object[newSize];
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = (E[]) newArray;
    }

    array[index] = item;
    size++;
    modCount++;
  }
}
