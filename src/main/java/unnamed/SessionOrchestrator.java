/*
 * Holds the collaborators for session handling: a network log processor as session store, a
 * sender, an exception handler and an APM logger as session factory. The constructor stores them
 * and creates an executor through Qb0.f named session_thread_executor. sessionTask and
 * sessionRunnable start null and are not assigned in this code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;

import java.util.concurrent.Executor;

public class SessionOrchestrator implements Yb0 {

    @NonNull
    public final NetworkLogProcessor sessionStore;
    @NonNull
    public final SessionSender sessionSender;
    @NonNull
    public final ExceptionHandler exceptionHandler;
    @NonNull
    public final Executor executor;
    @Nullable
    public PendingRequest sessionTask;
    @Nullable
    public Runnable sessionRunnable;
    @NonNull
    public final ApmLogger sessionFactory;

    public SessionOrchestrator(@NonNull NetworkLogProcessor sessionStore,
                               @NonNull SessionSender sessionSender,
                               @NonNull ExceptionHandler exceptionHandler,
                               @NonNull ApmLogger sessionFactory) {
        this.sessionStore = sessionStore;
        this.sessionSender = sessionSender;
        this.exceptionHandler = exceptionHandler;
        this.sessionFactory = sessionFactory;
        executor = Qb0.f("session_thread_executor");
    }

}
