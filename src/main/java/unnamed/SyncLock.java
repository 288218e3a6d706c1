/*
 * Holds one static Object, LOCK, as a shared monitor for synchronization.
 */
package unnamed;

public final class SyncLock {
  public static final Object LOCK = new Object();
}
