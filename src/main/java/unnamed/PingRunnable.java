/*
 * Runnable that calls the client's k with a pC1 built from "ping" and a callback that calls
 * a("ping") on the same client.
 */
package unnamed;

public class PingRunnable implements Runnable {
    public final WB1 client;

    public PingRunnable(WB1 socket) {
        this.client = socket;
    }

    @Override
    public void run() {
        this.client.k(new pC1<>("ping"), new Runnable() {
            @Override
            public void run() {
                PingRunnable.this.client.a("ping");
            }
        });
    }
}
