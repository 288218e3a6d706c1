/*
 * Runnable that, when run, calls updateState(true) on the Enabler it was constructed with.
 */
package unnamed;

public final class ActivationRunnable implements Runnable {
    public final Enabler target;

    public ActivationRunnable(Enabler enabler) {
        this.target = enabler;
    }

    @Override
    public final void run() {
        this.target.updateState(true);
    }
}
