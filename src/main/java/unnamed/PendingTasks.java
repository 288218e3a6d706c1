/*
 * Process-wide holder of two optional Runnables, created on the first getInstance call;
 * synchronized keeps concurrent callers on one instance.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds two pending tasks.
 */
public class PendingTasks {
    public static PendingTasks instance;
    @Nullable
    public Runnable first;
    @Nullable
    public Runnable second;

    public static synchronized PendingTasks getInstance() {
        if (instance == null) {
            instance = new PendingTasks();
        }

        return instance;
    }
}
