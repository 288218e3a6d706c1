/*
 * Defers delivery: when run, it hands the stored queued message to the dispatcher's message sink,
 * on whichever thread executes this Runnable.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    @Override
    public final void run() {
        Dispatcher2 dispatcher = this.dispatcher;
        QueuedMessage task = this.task;
        dispatcher.messageSink.deliver(task);
    }

    public final Dispatcher2 dispatcher;
    public final QueuedMessage task;

    public RunnableTask(Dispatcher2 dispatcher, QueuedMessage task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
