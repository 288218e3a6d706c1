/*
 * Runnable that, on the main thread, posts itself to the handler's event bus. On any other thread
 * it runs state once, but only if state was scheduled.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final BaseUpdate state;
    public final EventListener3 handler;

    public DeferredTask(BaseUpdate state, EventListener3 handler) {
        super();
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.getStorage();
        if (ThreadUtils2.isMainThread()) {
            this.handler.getEventBus().post(this);
        } else {
            boolean wasScheduled;
            if (this.state.scheduledTime != 0L) {
                wasScheduled = true;
            } else {
                wasScheduled = false;
            }

            // Clearing scheduledTime before running means a repeated run finds 0 and does nothing.
            this.state.scheduledTime = 0L;
            if (wasScheduled) {
                this.state.run();
            }
        }
    }
}
