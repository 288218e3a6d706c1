/*
 * Runs once the measurement service has connected. Under the owner's lock, it clears the
 * connecting flag. If the session is not yet connected, it then stores the service on the session,
 * notifies the session and processes its queue.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConnectedTask implements Runnable {
    public final MeasurementServiceConnection owner;
    public final MeasurementService3 connection;

    public ServiceConnectedTask(MeasurementServiceConnection owner, MeasurementService3 serviceConnection) {
        this.owner = owner;
        this.connection = serviceConnection;
    }

    @Override
    public final void run() {
        synchronized (owner) {
            // The flag is cleared even when the session was already connected and nothing else
            // happens.
            owner.connecting = false;
            if (!owner.session.isConnected()) {
                owner.session.getMonitor().verbose.log("Connected to service");
                AppMeasurementSession session = owner.session;
                MeasurementService3 service = this.connection;
                // The thread check comes before any session state changes.
                session.checkOnWorkerThread();
                Objects.requireNonNull(service, "null reference");
                // The service must be stored before onServiceConnected and processQueue, which
                // follow in that order.
                session.service = service;
                session.onServiceConnected();
                session.processQueue();
            }

        }
    }
}
