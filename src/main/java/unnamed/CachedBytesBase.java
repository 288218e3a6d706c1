/*
 * Lazily loads a byte array through the subclass's loadBytes and holds it only weakly. The garbage
 * collector may drop it, and the next getBytes call then reloads it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytesBase extends tp {

  // Empty weak reference. Used as initial value for cachedBytes.
  public static final WeakReference<byte[]> EMPTY_REF =
      new WeakReference<byte[]>(/* referent= */ null);

  public WeakReference<byte[]> cachedBytes = CachedBytesBase.EMPTY_REF;

  public CachedBytesBase(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final byte[] getBytes() {
    // Locking on this makes the check-then-load atomic, so two concurrent callers never both load
    // while the cache is empty.
    synchronized (this) {
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = loadBytes();
        cachedBytes = new WeakReference<>(bytes);
      }
      return bytes;
    }
  }

  public abstract byte[] loadBytes();
}
