/*
 * Captures a target and a value so that running it later calls propagateData(value, false) on that
 * target.
 */
package unnamed;

public final class DeferredResultRunnable implements Runnable {
    public final Observable target;
    public final Object value;

    public DeferredResultRunnable(Observable target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        this.target.propagateData(this.value, false);
    }
}
