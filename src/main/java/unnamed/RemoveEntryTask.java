/*
 * When run, takes the owner's listener as a PendingRequest and removes that request's key from its
 * owner's pendingTasks.
 */
package unnamed;

public final class RemoveEntryTask implements Runnable {
    public final TaskBase owner;

    @Override
    public final void run() {
        // The listener must be a PendingRequest, or the cast throws.
        PendingRequest request = (PendingRequest) owner.listener;
        request.owner.pendingTasks.remove(request.key);
    }

    public RemoveEntryTask(TaskBase owner) {
        this.owner = owner;
    }
}
