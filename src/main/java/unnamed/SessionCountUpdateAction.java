/*
 * Adds the settings' session count to the user's cached count and writes the sum back to both the
 * user cache and the settings.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;
import com.instabug.library.settings.SettingsManager;

public class SessionCountUpdateAction implements Action {
    public final String userId;

    public SessionCountUpdateAction(String userId) {
        this.userId = userId;
    }

    @Override
    public void run() throws Exception {
        int sessionsCount = SettingsManager.getInstance().getSessionsCount();
        // For example, 4 cached sessions plus 3 from settings stores 7 in both places.
        int count = UserCacheManager.getUserSessionCount(userId) + sessionsCount;

        // update user's session count in cache
        UserCacheManager.insertUser(userId, count);
        SettingsManager.getInstance().updateUserSessionCount(count);
    }
}
