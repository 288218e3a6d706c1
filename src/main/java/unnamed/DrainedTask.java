/*
 * Sets the transport writable again before emitting drain, so listeners reacting to drain can
 * write at once.
 */
package unnamed;

public class DrainedTask implements Runnable {
    public final DrainTask t;

    public DrainedTask(DrainTask t) {
        this.t = t;
    }

    @Override
    public void run() {
        t.self.writable = true;
        t.self.emit("drain");
    }
}
