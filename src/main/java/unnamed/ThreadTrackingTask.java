package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs a wrapped task while recording the executing thread in runner, so other code can reach that
 * thread while the task is in progress.
 */
public final class ThreadTrackingTask extends FutureDisposable implements Runnable {

    /** Serial version */
    private static final long serialVersionUID = 1811839108042568751L;

    public ThreadTrackingTask(Runnable run) {
        super(run);
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            // On failure the runner is cleared and the state set to DONE before the error is
            // passed to RxJavaPlugins.
            runner = null;
            lazySet(DONE);
            RxJavaPlugins.onError(ex);
        }
    }
}
