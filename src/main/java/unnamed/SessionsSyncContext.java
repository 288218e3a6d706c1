/*
 * Bundles the current sessions configuration with a batcher, preferences, a sync store, an event
 * tracker and a crash reporter, so sessions sync code can pass one object around. Only config can
 * be reassigned after construction; the other five references are final. logInfo writes an
 * info-level log under the fixed tag SessionsSyncManager.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.model.session.config.SessionsConfig;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * SessionsSyncContext object to share the latest sessions configurations
 */
public class SessionsSyncContext {

    // latest sessions configurations
    @NonNull
    public SessionsConfig config;
    @NonNull
    public final SessionBatcher cacheStore;
    @NonNull
    public final PreferencesUtils preferences;
    @NonNull
    public final SessionsSyncStore syncStore;
    @NonNull
    public final SessionEventTracker eventTracker;
    @NonNull
    public final Placeholder crashReporter;

    public SessionsSyncContext(@NonNull SessionsConfig config, @NonNull SessionBatcher cacheStore, @NonNull PreferencesUtils preferences, @NonNull SessionsSyncStore syncStore, @NonNull SessionEventTracker eventTracker, @NonNull Placeholder crashReporter) {
        this.config = config;
        this.cacheStore = cacheStore;
        this.preferences = preferences;
        this.syncStore = syncStore;
        this.eventTracker = eventTracker;
        this.crashReporter = crashReporter;
    }

    /**
     * Write a LOGCAT info log
     *
     * @param log to be written in the logs.
     */
    public static void logInfo(SessionsSyncContext context, @NonNull String log) {
        InstabugSDKLogger.i("SessionsSyncManager", log);
    }
}
