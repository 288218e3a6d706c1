/*
 * Builds the APM session objects from ServiceLocator and registers itself through
 * ParcelUtils.register. When onSessionChanged receives a non-null second session, it queues a
 * SessionUpdateTask carrying both sessions on the processor's executor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.library.model.common.Session;

@WorkerThread
public class SessionTracker implements SessionObserver, SessionChangeListener {
    public LogStore sessionCache = new ApmNetworkLogWriter();
    public NetworkLogWriter sessionProcessor;
    public SessionProvider sessionStorage = new SessionProviderImpl(ServiceLocator.getSessionDatabase());
    public ApmLogger clock = ServiceLocator.getLogger();
    public ConfigProvider configProvider = ServiceLocator.getConfigProvider();
    @Nullable
    public PlayerCallbacks sessionListener = ServiceLocator.getPlayerCallbacks();

    public SessionTracker() {
        // The processor gets its own new writer and provider instances rather than the
        // sessionCache and sessionStorage fields, and it runs on the session_thread_executor
        // executor.
        this.sessionProcessor = new ApmNetworkLogWriter2(new ApmNetworkLogWriter(), new SessionProviderImpl(ServiceLocator.getSessionDatabase()), ServiceLocator.getSessionSettings(), ServiceLocator.getExecutor("session_thread_executor"), ServiceLocator.getPlayerCallbacks());
        ParcelUtils.register(this);
    }

    @Override
    public void onSessionChanged(@NonNull Session session, @Nullable Session session2) {
        if (session2 != null) {
            // The constructor assigns an ApmNetworkLogWriter2, so this cast holds; assigning the
            // public field another type would cause ClassCastException.
            ApmNetworkLogWriter2 networkLogWriter = (ApmNetworkLogWriter2) this.sessionProcessor;
            // The update runs on the executor, not the caller's thread, with session2 passed
            // before session.
            networkLogWriter.executor.execute(new SessionUpdateTask(networkLogWriter, session2, session));
        }
    }

}
