package unnamed;

/**
 * A LifecycleListener implementation with all methods implemented as no-ops.
 */
public class EmptyLifecycleListener implements LifecycleListener {

    /**
     * Subclasses override only the callbacks they need.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
