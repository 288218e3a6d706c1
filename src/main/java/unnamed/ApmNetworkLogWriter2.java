/*
 * Records an APM network log against a session and, when player callbacks are present, reports a
 * volume of 1 for that same session; every collaborator is injected once through the constructor
 * and held in a public final field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.model.common.Session;

import java.util.concurrent.Executor;

/**
 * Writes APM network logs of a session to the {@link LogStore}.
 */
public class ApmNetworkLogWriter2 implements NetworkLogWriter {

    @NonNull
    public final LogStore logStore;
    @NonNull
    public final SessionProvider sessionProvider;
    @NonNull
    public final NetworkLogProcessor networkLogProcessor;
    @NonNull
    public final Executor executor;
    @Nullable
    public final PlayerCallbacks playerCallbacks;

    public ApmNetworkLogWriter2(
            @NonNull LogStore logStore,
            @NonNull SessionProvider sessionProvider,
            @NonNull NetworkLogProcessor networkLogProcessor,
            @NonNull Executor executor,
            @Nullable PlayerCallbacks playerCallbacks) {
        this.logStore = logStore;
        this.sessionProvider = sessionProvider;
        this.networkLogProcessor = networkLogProcessor;
        this.executor = executor;
        this.playerCallbacks = playerCallbacks;
    }

    @VisibleForTesting
    public void writeNetworkLog(
            @NonNull APMNetworkLog networkLog,
            @NonNull Session session) {
        // Without player callbacks nothing is stored. With them, logStore must be a LogStoreImpl
        // or the cast throws ClassCastException; the log is inserted before onVolume fires, and
        // both calls are keyed by session.getId().
        if (playerCallbacks != null) {
            ((LogStoreImpl) logStore).insertNetworkLog(session.getId(), networkLog);
            playerCallbacks.onVolume(session.getId(), 1);
        }
    }
}
