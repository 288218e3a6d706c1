package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks right away once the app is ready, otherwise keeps them
 * until then.
 */
public class DeferredRunner {

    /**
     * Stores the pending {@link Runnable} objects.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Informs if the app is ready to run tasks or not.
     */
    public volatile boolean ready = false;

    /**
     * A reference to the App for access purposes.
     */
    public final Application application;

    public ProxyHolder initializer;


    /**
     * Standard constructor. Accepts a valid {@link Application}.
     *
     * @param application the current program's App.
     */
    public DeferredRunner(final Application application) {
        this.application = application;
    }

    /**
     * Runs or postpones {@code Runnable} objects depending on the App's
     * current state (ready to be used or initialized yet).
     *
     * @param runnable the {@code Runnable} to be evaluated later when the App is ready to be used.
     */
    public final void runWhenReady(final Runnable runnable) {
        synchronized (this) {
            if (this.ready) {
                runnable.run();
            } else {
                this.pendingTasks.add(runnable);
            }
        }
    }

}
