package unnamed;

import com.instabug.library.internal.storage.cache.db.InstabugDBInsertionListener;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

/**
 * An insert task for {@link UserCacheManager}.
 */
public final class UserCacheInsertTask implements Runnable {

    public final String userId;

    public final InstabugDBInsertionListener listener;

    /**
     * @param userId   the identifier
     * @param listener the listener called when completing insertion.
     */
    public UserCacheInsertTask(String userId, InstabugDBInsertionListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    /**
     * Inserts the user id with the current user name if absent, then notifies the optional
     * listener.
     */
    @Override
    public void run() {
        String name = SurveyViewUtils.getCurrentUserData();
        UserCacheManager.insertIfNotExists(userId, name);
        // The listener is called after insertIfNotExists returns; a null listener is skipped.
        if (listener != null) {
            listener.onDataInserted(userId);
        }
    }

}
