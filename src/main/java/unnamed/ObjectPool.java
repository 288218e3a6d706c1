package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Bounded pool of reusable items; a new item is created when the pool is empty.
 */
public abstract class ObjectPool<T extends PoolItem> {

  /**
   * Upper bound on idle items kept; releases beyond it are dropped.
   */
  private static final int POOL_SIZE = 20;

  public final Queue<T> pool;

  public ObjectPool() {
    // Reading the table makes sure SharedConstants is initialised first.
    char[] charTable = SharedConstants.CHAR_TABLE;
    pool = new ArrayDeque<>(POOL_SIZE);
  }

  /**
   * Reuses a pooled item if one exists, otherwise builds a fresh one; never returns from an empty
   * pool without creating.
   */
  public T acquire() {
    T object = this.pool.poll();
    if (object == null) {
      object = create();
    }
    return object;
  }

  /**
   * A full pool silently discards the item instead of growing.
   */
  public void release(T objectToRelease) {
    if (this.pool.size() < POOL_SIZE) {
      this.pool.offer(objectToRelease);
    }
  }

  public abstract T create();
}
