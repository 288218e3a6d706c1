/*
 * When called, deletes one cache row matched by both row id and tag, but only while the store
 * reports it is not ready; it then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CacheEntryRemover implements Callable {
  public final AppConfig store;
  public final long rowId;
  public final String tag;

  public CacheEntryRemover(AppConfig store, long rowId, String tag) {
    this.store = store;
    this.rowId = rowId;
    this.tag = tag;
  }

  @Override
  public Object call() throws Exception {
    if (!store.isReady()) {
      store.database.cacheDao.delete(rowId, tag);
    }
    return null;
  }
}
