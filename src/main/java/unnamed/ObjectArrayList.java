/*
 * Array-backed list of objects, where elements holds the values and size counts how many of its
 * leading slots are in use. Insertion shifts later elements right and grows the array when it is
 * full; removal shifts them left. Mutating calls first check mutability and bump modCount, and
 * EMPTY is a shared list with no elements that is marked immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E extends Object> extends BaseList<E>
    implements RandomAccess {

  public static final ObjectArrayList<Object> EMPTY;
  static {
    EMPTY = new ObjectArrayList<Object>(new Object[0], 0);
    EMPTY.isMutable = false;
  }

  public int size;
  public E[] elements;

  public ObjectArrayList(E[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public MutableList<E> mutableCopyWithCapacity(int capacity) {
    // A capacity below size would cut off elements, so it is rejected; a larger capacity pads the
    // copy with null slots.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new ObjectArrayList<E>(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();
    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      Object[] result = new Object[length];

      // Copy the elements before the index.
      System.arraycopy(elements, 0, result, 0, index);
      // Copy the rest.
      System.arraycopy(
          elements, index, result, index + 1, size - index);

      elements = (E[]) result;
    }
    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean add(E element) {
    add(size, element);
    return true;
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    E value = elements[index];
    // Removing the last element needs no shift, only the size decrement.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    checkIndex(index);
    E originalValue = elements[index];

    elements[index] = element;
    modCount++;
    return originalValue;
  }

  /**
   * Throws an {@link IndexOutOfBoundsException} unless {@code index} refers to an existing element.
   */
  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return elements[index];
  }

  public String outOfBoundsMessage(int index) {
    return Outlines.concat(35, "Index:", index, ", Size:", size);
  }

  @Override
  public int size() {
    return size;
  }

}
