/*
 * Sends an app-launch request to the session's bound measurement service when run. With no service
 * bound it logs an error and drops the request. Otherwise it flushes the service's queue with the
 * request, resets the session's stats, hands the request to handleRequest and calls finishLaunch,
 * in that order.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class AppLaunchRunnable implements Runnable {
    public final zzn request;
    public final AppMeasurementSession service;

    public AppLaunchRunnable(AppMeasurementSession appMeasurementSession, zzn gmp) {
        this.service = appMeasurementSession;
        this.request = gmp;
    }

    @Override
    public final void run() {
        AppMeasurementSession session = this.service;
        // Read into a local once, so the null check and every call below use the same service even
        // if the session's field changes meanwhile.
        MeasurementServiceInterface boundService = session.measurementService;
        if (boundService == null) {
            session.getLogger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            boundService.flushQueue(this.request);
            this.service.getStats().reset();
            this.service.handleRequest(boundService, null, this.request);
            this.service.finishLaunch();
        } catch (RemoteException e) {
            // A RemoteException from any step skips the steps after it, so finishLaunch is not
            // called on failure.
            this.service.getLogger().error.logWithException("Failed to send app launch to the service", e);
        }
    }
}
