/*
 * Presents a slice of an array, running length elements from offset, as an immutable list.
 * Sublists reuse the same array with shifted bounds instead of copying it.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Implementation of {@link ImmutableList} backed by a range of an array.
 *
 */
public class RegularImmutableList<E> extends ImmutableList<E> {
  public static final ImmutableList<Object> EMPTY =
      new RegularImmutableList<>(ArrayUtils.EMPTY_ARRAY);

  public final transient Object[] array;
  public final transient int offset;
  public final transient int length;

  public RegularImmutableList(Object[] array) {
    this(array, 0, array.length);
  }

  /**
   * The array is kept, not copied, so it must not change after construction.
   */
  public RegularImmutableList(Object[] array, int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.array = array;
  }

  @Override
  public int copyIntoArray(Object[] dst, int dstOff) {
    System.arraycopy(array, offset, dst, dstOff, length);
    // Returns the next free index in dst: copying 3 elements at dstOff 4 returns 7.
    return dstOff + length;
  }

  @Override
  public E get(int index) {
    ParcelUtils.checkElementIndex(index, length);
    return (E) array[index + offset];
  }
  
  @Override
  public boolean isPartialView() {
    // True whenever the slice is shorter than the whole array.
    return length != array.length;
  }

  @Override
  public ListIterator listIterator(int index) {
    return EmptyIterator.iteratorOver(array, offset, length, index);
  }

  @Override
  public UnmodifiableListIterator<E> unmodifiableListIterator(int index) {
    return (UnmodifiableListIterator<E>) EmptyIterator.iteratorOver(array, offset, length, index);
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    // Offsets add up: a list at offset 2 asked for subList(1, 4) covers array positions 3 to 5.
    return new RegularImmutableList<>(array, offset + fromIndex, toIndex - fromIndex);
  }
}
