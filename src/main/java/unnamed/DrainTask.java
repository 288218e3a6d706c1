/*
 * Run once the last packet of a write has been handed over; it defers the drain step to the next
 * event-loop tick through DrainedTask.
 */
package unnamed;

public class DrainTask implements Runnable {
    public final WebSocketTransport self;

    public DrainTask(WebSocketTransport loadedTransport, WebSocketTransport transport) {
        this.self = transport;
    }

    @Override
    public void run() {
        EventThread.nextTick(new DrainedTask(this));
    }
}
