/*
 * Runnable that hands a finished task's result to the owner's success listener, if one is set.
 */
package unnamed;

public final class CallbackDispatchTask implements Runnable {

    public final CallbackOwner owner;
    public final Task task;

    public CallbackDispatchTask(CallbackOwner owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read and invoked under the owner's lock, so the null check and the call
        // happen as one step for other holders of that lock.
        synchronized (this.owner.lock) {
            SuccessListener listener = this.owner.listener;
            if (listener != null) {
                listener.onSuccess(this.task.getResult());
            }
        }
    }
}
