/*
 * Packages one user-cache insert as an Action. The key and version are fixed at construction, and
 * run passes them to UserCacheManager.insertIfNotExists.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public class UserInsertAction implements Action {

    public final String userKey;
    public final int userVersion;

    public UserInsertAction(String userKey, int userVersion) {
        this.userKey = userKey;
        this.userVersion = userVersion;
    }

    @Override
    public void run() {
        UserCacheManager.insertIfNotExists(userKey, userVersion);
    }
}
