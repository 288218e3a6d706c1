/*
 * Orchestrator action that, when run, invalidates every cache kept for identifying users and then
 * resets the given user's last-seen time to 0.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public class ClearUserCacheAction implements Action {

    public final String userId;

    public ClearUserCacheAction(String userId) {
        this.userId = userId;
    }

    @Override
    public void run() throws Exception {
        CacheManager.getInstance().invalidateAllCachesForIdentifyingUsers();
        UserCacheManager.updateLastSeen(userId, 0L);
    }
}
