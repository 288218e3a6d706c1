/*
 * A BufferBase of BufferItem whose only behaviour is passing false upward.
 */
package unnamed;

public final class ConflatedBuffer extends BufferBase<BufferItem> {
   public ConflatedBuffer() {
      super(false);
   }
}
