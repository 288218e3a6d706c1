package unnamed;

/**
 * Loads a feature on the feature thread, with that thread's realm.
 */
public final class FeatureInitRunnable implements Runnable {
    public final Observable target;

    public FeatureInitRunnable(Observable observable) {
        this.target = observable;
    }

    @Override
    public final void run() {
        this.target.loadConfiguration(this.target.featureExecutor);
    }
}
