/*
 * Wraps a SyncCallback3 so that a result is handed to it and then the wrapper lets go of it. Each
 * delivery runs under the read lock, and clear takes the write lock. Clearing therefore waits
 * until any delivery in progress has returned. After clear, later onError or onSuccess calls find
 * no delegate and do nothing. The callbacks map holds wrappers only through weak keys.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CallbackRegistry {

  /**
   * Weak keys: a callback is dropped from the map once nothing else references it.
   */
  public final WeakHashMap<SafeCallback<?>, Void> callbacks = new WeakHashMap<>();

  public static class SafeCallback<T> implements SyncCallback3<T> {

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public SyncCallback3<T> delegate;

    SafeCallback(SyncCallback3<T> delegate) {
      this.delegate = delegate;
    }

    /**
     * Dropping the delegate also drops the reference the wrapper held to it.
     */
    public void clear() {
      lock.writeLock().lock();
      try {
        this.delegate = null;
      } finally {
        lock.writeLock().unlock();
      }
    }

    @Override
    public void onError(SyncError syncError) {
      lock.readLock().lock();
      try {
        if (delegate != null) {
          delegate.onError(syncError);
        }
      } finally {
        lock.readLock().unlock();
      }
      // Cleared only after the read lock is released, because a ReentrantReadWriteLock cannot
      // upgrade a held read lock to the write lock.
      clear();
    }

    @Override
    public void onSuccess(T result) {
      lock.readLock().lock();
      try {
        if (delegate != null) {
          delegate.onSuccess(result);
        }
      } finally {
        lock.readLock().unlock();
      }
      clear();
    }

  }

}
