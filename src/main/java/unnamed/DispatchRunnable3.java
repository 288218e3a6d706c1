/*
 * Passes a ConnectionLock to the owning dispatcher's listener only after taking the lock's
 * monitor, so dispatch waits until no other thread is inside a block synchronized on it.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final AudioEventListener.EventDispatcher owner;
    public final ConnectionLock callback;

    public DispatchRunnable3(AudioEventListener.EventDispatcher owner, ConnectionLock callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AudioEventListener.EventDispatcher owner = this.owner;
        ConnectionLock callback = this.callback;
        // Empty block: only acquires and releases the lock before dispatching
        synchronized (callback) {
        }
        owner.listener.onEvent(callback);
    }
}
