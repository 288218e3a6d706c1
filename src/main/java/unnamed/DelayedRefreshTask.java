/*
 * Each run enqueues the wrapped request call again through enqueue2.
 */
package unnamed;

public final class DelayedRefreshTask implements Runnable {
    public final ApiRequestCall call;

    public DelayedRefreshTask(ApiRequestCall apiRequestCall) {
        this.call = apiRequestCall;
    }

    @Override
    public final void run() {
        call.enqueue2();
    }
}
