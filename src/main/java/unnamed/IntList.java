/*
 * Growable list of primitive ints behind the List interface: values live in the elements array and
 * only the first size slots count. Boxed methods such as get, add and set unbox or box around the
 * same array that getInt and addInt use directly. Every mutator first calls checkModifiable, which
 * lets the shared EMPTY instance refuse changes, and index-based add, addAll and both remove
 * methods bump modCount. When the array is full it is replaced by a larger copy whose length comes
 * from GeneralUtils.scaleDivideOffset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntList
  extends BaseList
  implements ResizableList, ExtendedList, RandomAccess
{
  public static final IntList EMPTY = new IntList(new int[0], 0);
  /**
   * Backing array; its length is the capacity and may exceed size, with slots past size ignored by
   * equals, hashCode and indexOf.
   */
  public int[] elements;
  public int size;

  public IntList()
  {
    super();
    this.elements = new int[10];
    this.size = 0;
  }

  // The shared empty list cannot be modified.
  static
  {
    // EMPTY is already assigned here because static initializers run in textual order and its
    // declaration comes first.
    EMPTY.isMutable = false;
  }

  /**
   * Wraps the given array directly without copying, so size must not exceed its length.
   */
  public IntList(int[] paramArrayOfInt, int paramInt)
  {
    this.elements = paramArrayOfInt;
    this.size = paramInt;
  }

  @Override
  public final ResizableList copyWithCapacity(int paramInt)
  {
    // The new capacity must hold every current element; Arrays.copyOf pads extra slots with zeros,
    // and a smaller capacity throws IllegalArgumentException.
    if (paramInt >= this.size) {
      return new IntList(Arrays.copyOf(this.elements, paramInt), this.size);
    }
    throw new IllegalArgumentException();
  }

  @Override
  public final void add(int paramInt, Object paramObject)
  {
    // Unboxing happens before the modifiable check, so a null value throws NullPointerException
    // and a non-Integer ClassCastException, even on EMPTY.
    int i = ((Integer)paramObject).intValue();
    checkModifiable();
    // An index equal to size is allowed and appends.
    if ((paramInt >= 0) && (paramInt <= this.size))
    {
      if (this.size < this.elements.length)
      {
        System.arraycopy(this.elements, paramInt, this.elements, paramInt + 1, this.size - paramInt);
      }
      else
      {
        // When full, a bigger array is built with a gap left at the index: the head is copied as
        // is and the tail one slot to the right.
        int[] arrayOfInt = new int[GeneralUtils.scaleDivideOffset(this.size, 3, 2, 1)];
        System.arraycopy(this.elements, 0, arrayOfInt, 0, paramInt);
        System.arraycopy(this.elements, paramInt, arrayOfInt, paramInt + 1, this.size - paramInt);
        this.elements = arrayOfInt;
      }
      this.elements[paramInt] = i;
      this.size += 1;
      this.modCount += 1;
      return;
    }
    throw new IndexOutOfBoundsException(indexMessage(paramInt));
  }

  @Override
  public final boolean addAll(Collection paramCollection)
  {
    checkModifiable();
    Charset charset = CharsetConstants.DEFAULT;
    Objects.requireNonNull(paramCollection);
    if (!(paramCollection instanceof IntList)) {
      return super.addAll(paramCollection);
    }
    IntList other = (IntList)paramCollection;
    // Adding an empty IntList reports no change and leaves modCount alone.
    if (other.size == 0) {
      return false;
    }
    // Written as a subtraction so the combined size cannot overflow int; for example size 3 plus 4
    // more with capacity 5 gives 7, and the array grows to exactly 7.
    if (Integer.MAX_VALUE - this.size >= other.size)
    {
      int i = this.size + other.size;
      if (i > this.elements.length) {
        this.elements = Arrays.copyOf(this.elements, i);
      }
      System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
      this.size = i;
      this.modCount += 1;
      return true;
    }
    throw new OutOfMemoryError();
  }

  @Override
  public final boolean contains(Object paramObject)
  {
    return indexOf(paramObject) != -1;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    // Other lists fall back to the base class comparison.
    if (!(paramObject instanceof IntList)) {
      return super.equals(paramObject);
    }
    IntList other = (IntList)paramObject;
    if (this.size != other.size) {
      return false;
    }
    int[] otherElements = other.elements;
    int i = 0;
    // Only the first size slots are compared, so spare capacity never affects equality.
    while (i < this.size)
    {
      if (this.elements[i] != otherElements[i]) {
        return false;
      }
      i += 1;
    }
    return true;
  }

  public final void checkIndex(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= this.size)) {
      throw new IndexOutOfBoundsException(indexMessage(paramInt));
    }
  }

  @Override
  public final Object get(int paramInt)
  {
    checkIndex(paramInt);
    return Integer.valueOf(this.elements[paramInt]);
  }

  public final int getInt(int paramInt)
  {
    checkIndex(paramInt);
    return this.elements[paramInt];
  }

  public final String indexMessage(int paramInt)
  {
    return GeneralUtils.buildFiveCapacity(35, "Index:", paramInt, ", Size:", this.size);
  }

  @Override
  public final int hashCode()
  {
    // Same formula as List.hashCode over boxed Integers, whose hash is their value; for [1, 2] it
    // gives (31 + 1) * 31 + 2 = 994.
    int j = 1;
    int i = 0;
    while (i < this.size)
    {
      j = j * 31 + this.elements[i];
      i += 1;
    }
    return j;
  }

  public final void addInt(int paramInt)
  {
    checkModifiable();
    if (this.size == this.elements.length)
    {
      int[] arrayOfInt = new int[GeneralUtils.scaleDivideOffset(this.size, 3, 2, 1)];
      System.arraycopy(this.elements, 0, arrayOfInt, 0, this.size);
      this.elements = arrayOfInt;
    }
    this.elements[this.size] = paramInt;
    this.size += 1;
  }

  @Override
  public final int indexOf(Object paramObject)
  {
    // Non-Integer values, including null, are never found, so contains returns false for them.
    if (!(paramObject instanceof Integer)) {
      return -1;
    }
    int m = ((Integer)paramObject).intValue();
    int n = this.size;
    int i = 0;
    while (i < n)
    {
      if (this.elements[i] == m) {
        return i;
      }
      i += 1;
    }
    return -1;
  }

  @Override
  public final boolean remove(Object paramObject)
  {
    checkModifiable();
    int i = 0;
    while (i < this.size)
    {
      // Removes only the first match; a null argument throws NullPointerException because equals
      // is called on it.
      if (paramObject.equals(Integer.valueOf(this.elements[i])))
      {
        System.arraycopy(this.elements, i + 1, this.elements, i, this.size - i - 1);
        this.size -= 1;
        this.modCount += 1;
        return true;
      }
      i += 1;
    }
    return false;
  }

  @Override
  public final void removeRange(int paramInt1, int paramInt2)
  {
    checkModifiable();
    // Only the order of the bounds is checked; the range runs from the first index up to but not
    // including the second, so removing 1 to 3 from five elements moves elements 3 and 4 down to 1
    // and 2 and leaves size 3.
    if (paramInt2 < paramInt1) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    System.arraycopy(this.elements, paramInt2, this.elements, paramInt1, this.size - paramInt2);
    this.size -= paramInt2 - paramInt1;
    this.modCount += 1;
  }

  @Override
  public final Object set(int paramInt, Object paramObject)
  {
    // Replaces in place and returns the old value boxed; modCount is untouched because the size
    // stays the same.
    int i = ((Integer)paramObject).intValue();
    checkModifiable();
    checkIndex(paramInt);
    int j = this.elements[paramInt];
    this.elements[paramInt] = i;
    return Integer.valueOf(j);
  }

  @Override
  public final int size()
  {
    return this.size;
  }

  @Override
  public final Object remove(int paramInt)
  {
    checkModifiable();
    checkIndex(paramInt);
    int i = this.elements[paramInt];
    // No shift is needed when the last element is removed.
    if (paramInt < this.size - 1) {
      System.arraycopy(this.elements, paramInt + 1, this.elements, paramInt, this.size - paramInt - 1);
    }
    this.size -= 1;
    this.modCount += 1;
    return Integer.valueOf(i);
  }

  @Override
  public final boolean add(Object paramObject)
  {
    addInt(((Integer)paramObject).intValue());
    return true;
  }
}
