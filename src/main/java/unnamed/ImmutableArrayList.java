/*
 * Read-only list over the first length slots of a stored array; the array is kept by reference
 * rather than copied, so callers must not change it afterwards.
 */
package unnamed;

public final class ImmutableArrayList<E> extends ImmutableList2<E> {

   /**
    * Shared empty instance over a zero-length array.
    */
   public static final ImmutableList2<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
   public final transient Object[] array;
   public final transient int length;

   public ImmutableArrayList(Object[] array, int length) {
      this.array = array;
      this.length = length;
   }

   /**
    * Copies length elements into dst starting at offset and returns the next free index: length 3
    * at offset 2 fills slots 2 to 4 and returns 5.
    */
   @Override
   public final int copyIntoArray(Object[] dst, int offset) {
      System.arraycopy(this.array, 0, dst, offset, this.length);
      return this.length + offset;
   }

   @Override
   public final Object[] getBackingArray() {
      return this.array;
   }

   @Override
   public final E get(int index) {
      // Checks index against length rather than the array size, so slots past length stay out of
      // reach.
      Preconditions.checkElementIndex(index, this.length);
      return (E) this.array[index];
   }

   @Override
   public final int getEndIndex() {
      return this.length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int getFromIndex() {
      return 0;
   }
}
