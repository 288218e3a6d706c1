package unnamed;

import android.os.Handler;

/**
 * A task that runs once after a delay, on the host's worker (DeferredTask moves it off the main
 * thread). schedule replaces an earlier schedule; stop cancels it.
 */
public abstract class BaseUpdate {
    public static volatile Handler handler;
    public final EventListener3 host;
    public final DeferredTask task;
    /** When the pending run was scheduled; 0 while nothing is pending. */
    public volatile long scheduledTime;

    public BaseUpdate(EventListener3 host) {
        this.host = host;
        this.task = new DeferredTask(this, host);
    }

    public abstract void run();

    public final void schedule(long delayMillis) {
        stop();
        if (delayMillis >= 0) {
            scheduledTime = System.currentTimeMillis();
            getHandler().postDelayed(task, delayMillis);
        }
    }

    public final void stop() {
        scheduledTime = 0L;
        getHandler().removeCallbacks(task);
    }

    public final Handler getHandler() {
        if (handler == null) {
            synchronized (BaseUpdate.class) {
                if (handler == null) handler = new Handler(host.getContext().getMainLooper());
            }
        }
        return handler;
    }
}
