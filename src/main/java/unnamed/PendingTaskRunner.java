package unnamed;

/**
 * Runnable that notifies the owner's completion listener, if one is set.
 */
public final class PendingTaskRunner implements Runnable {
    public final TaskCompletionListener2 owner;

    public PendingTaskRunner(TaskCompletionListener2 taskCompletionListener2) {
        this.owner = taskCompletionListener2;
    }

    @Override
    public final void run() {
        // The null check and the onComplete call both happen while owner.lock is held; with no
        // listener, run does nothing.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete();
            }
        }
    }
}
