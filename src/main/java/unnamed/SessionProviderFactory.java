/*
 * Creates one shared SessionSingleton lazily, the first time it is needed. Each call then returns
 * a fresh SessionWrapper around a new SessionHolder for that singleton.
 */
package unnamed;

import androidx.annotation.NonNull;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public class SessionProviderFactory extends BaseSessionProvider {
    @Override
    @NonNull
    public PresenterOwner createSession() {
        // Lazily create the shared singleton with double-checked locking
        if (SessionSingleton.instance == null) {
            synchronized (SessionSingleton.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (SessionSingleton.instance == null) {
                    SessionSingleton.instance = new SessionSingleton();
                }
            }
        }
        // Every caller gets the same singleton, but a new holder and wrapper are made on each
        // call.
        SessionSingleton singleton = SessionSingleton.instance;
        SessionHolder holder = new SessionHolder(singleton);
        return new SessionWrapper(this, holder);
    }
}
