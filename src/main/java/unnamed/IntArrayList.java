/*
 * Growable list of primitive ints behind the boxed list interface. The values live in
 * elements[0..size) and any slots past size are spare capacity. Mutators call ensureMutable first
 * and bump modCount after each structural change. They unbox their argument with a cast, so a
 * non-Integer argument throws ClassCastException. Index errors come from checkIndex, whose message
 * reports the index and size. EMPTY is a shared instance frozen in the static initializer.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Implementation of {@link ProtoList} on top of a raw int array.
 */
public final class IntArrayList extends AbstractProtoList
  implements ProtoList, PrimitiveList, RandomAccess {

  public int[] elements;
  public int size;

  public IntArrayList() {
    elements = new int[10];
    size = 0;
  }

  /**
   * Adopts the given array without copying it; the caller must keep size within elements.length.
   */
  public IntArrayList(int[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  public final int getInt(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    // The cast runs before ensureMutable, so a wrong type throws ClassCastException even on a
    // frozen list, and null throws on unboxing.
    int unboxedElement = (Integer) element;
    ensureMutable();
    checkIndex(index);
    int toReturn = elements[index];
    elements[index] = unboxedElement;
    return toReturn;
  }

  @Override
  public final int indexOf(Object element) {
    // A non-Integer value, including null, can never match, so the search returns -1 instead of
    // throwing.
    if (!(element instanceof Integer)) {
      return -1;
    }
    int unboxedElement = (Integer) element;
    int numElems = size;
    for (int i = 0; i < numElems; ++i) {
      if (elements[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final boolean add(Object element) {
    int unboxedElement = (Integer) element;
    ensureMutable();
    int numElems = size;
    int[] elems = elements;
    // A full array is copied into a larger one before appending; otherwise the slot at index size
    // is already free.
    if (numElems == elems.length) {
      int[] temp = new int[GeneralUtils.scaleDivideOffset((size), 3, 2, 1)];
      System.arraycopy(elems, 0, temp, 0, numElems);
      elements = temp;
      elems = elements;
    }

    elems[size++] = unboxedElement;
    ++modCount;
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    int unboxedElement = (Integer) element;
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    int numElems = size;
    int[] elems = elements;
    // With spare room, the tail [index, size) moves right by one in place; System.arraycopy copes
    // with the overlapping ranges.
    if (numElems < elems.length) {
      // Shift everything over to make room
      System.arraycopy(elems, index, elems, index + 1, size - index);
    } else {
      // Grow the array
      int[] temp = new int[GeneralUtils.scaleDivideOffset((size), 3, 2, 1)];
      // When full, the head and tail are copied apart, leaving a gap at index. Example: [a,b,c]
      // with insert at 1 copies a to 0 and b,c to 2..3.
      System.arraycopy(elems, 0, temp, 0, index);
      System.arraycopy(elements, index, temp, index + 1, size - index);
      elements = temp;
      elems = temp;
    }

    elems[index] = unboxedElement;
    ++size;
    ++modCount;
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    int[] array = elements;
    int removed = array[index];
    // Removing the last element needs no shift; only size shrinks, and the old value stays in the
    // spare slot.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    --size;
    ++modCount;

    return removed;
  }

  @Override
  public final boolean remove(Object element) {
    ensureMutable();
    for (int i = 0; i < size; ++i) {
      int elem = (int) elements[i];
      // Only the first equal element is removed; later duplicates stay.
      if (element.equals(elem)) {
        System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        --size;
        ++modCount;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    Charset charset = ProtoInternal.CHARSET;
    Objects.requireNonNull(collection);

    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    int otherSize = list.size;
    if (otherSize == 0) {
      return false;
    }

    int currentSize = size;
    // Guards against int overflow of currentSize + otherSize. For example, size MAX_VALUE-1 plus 2
    // would wrap negative.
    if (Integer.MAX_VALUE - currentSize < otherSize) {
      throw new OutOfMemoryError();
    }

    int newSize = currentSize + otherSize;
    // Grows to exactly newSize, with no spare room, unlike add.
    if (newSize > elements.length) {
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    ++modCount;
    return true;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    int[] array = elements;
    // Only the index order is checked. Example: size 5 and range [1,3) move elements 3..4 to 1..2,
    // and size becomes 3.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    ++modCount;
  }

  @Override
  public final ProtoList copyWithCapacity(int minCapacity) {
    // The copy keeps the same size; this check stops Arrays.copyOf from cutting off live elements.
    if (minCapacity < size) {
      throw new IllegalArgumentException();
    }

    return new IntArrayList(Arrays.copyOf(elements, minCapacity), size);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      // Any other list type falls back to the superclass comparison.
      return super.equals(o);
    }

    IntArrayList areIntArrayList = (IntArrayList) o;
    if (size != areIntArrayList.size) {
      return false;
    }

    int[] other = areIntArrayList.elements;
    for (int i = 0; i < size; ++i) {
      if (elements[i] != other[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; ++i) {
      // Uses the same formula as List.hashCode over boxed Integers, because Integer.hashCode is
      // the value itself.
      result = (31 * result) + elements[i];
    }
    return result;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return GeneralUtils.buildFiveCapacity(35, "Index:", index, ", Size:", size);
  }

  public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
  static {
    // EMPTY is shared, so it is marked immutable; every mutator on it goes through ensureMutable
    // with mutable false.
    EMPTY.mutable = false;
  }
}
