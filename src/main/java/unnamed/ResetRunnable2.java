/*
 * Marks the observable list for a reset and then runs its update.
 */
package unnamed;

public final class ResetRunnable2 implements Runnable {
    public final ObservableList state;

    public ResetRunnable2(ObservableList state) {
        this.state = state;
    }

    @Override
    public final void run() {
        ObservableList observable = this.state;
        // The flag is set first so that update() sees it.
        observable.needsReset = true;
        observable.update();
    }
}
