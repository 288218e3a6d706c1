package unnamed;

/**
 * Callbacks of a background task: a Listener is told when the task completes.
 */
public final class TaskCallbacks {
    public abstract static class Listener {
        public abstract void onComplete();
    }
}
