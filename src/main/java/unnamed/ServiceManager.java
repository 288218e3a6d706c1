/*
 * Extends InitializableTask with three helpers, each built with this manager, and a Handler on the
 * main looper. trackEngagement forwards its arguments to networkHelper.track and returns its
 * result. initHandler asserts that it runs on a worker thread and creates the handler only once.
 * initialize returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

public final class ServiceManager extends InitializableTask {
    public Handler handler;
    public final SessionTracker taskHelper = new SessionTracker(this);
    public final EngagementTracker networkHelper = new EngagementTracker(this);
    public final HouseHideController settingsHelper = new HouseHideController(this);

    public ServiceManager(AppContext appContext) {
        super(appContext);
    }

    public final boolean trackEngagement(boolean active, boolean force, long time) {
        return this.networkHelper.track(active, force, time);
    }

    @WorkerThread
    public final void initHandler() {
        assertWorkerThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean initialize() {
        return false;
    }
}
