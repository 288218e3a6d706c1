/*
 * An orchestrator Action that, when run, stores the session count given at construction for its
 * session id through UserCacheManager.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public class SessionCountAction implements Action {
    public final String sessionId;
    public final int count;

    public SessionCountAction(String sessionId, int sessionCount) {
        this.sessionId = sessionId;
        this.count = sessionCount;
    }

    @Override
    public void run() throws Exception {
        UserCacheManager.updateSessionCount(sessionId, count);
    }
}
