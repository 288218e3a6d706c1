/*
 * Task that delivers app metadata to the measurement service. It starts the service if needed and
 * runs the service's worker-thread and started checks. It then requires the metadata's e field to
 * be non-empty before passing the metadata to handleApp.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public final class ServiceTaskRunnable implements Runnable {
    public final MeasurementHolder service;
    public final zzn metadata;

    public ServiceTaskRunnable(MeasurementHolder service, zzn metadata) {
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // Starting comes first, because checkStarted below would otherwise reject a service that
        // has not been started yet.
        this.service.measurementService.ensureStarted();
        MeasurementService2 measurementService2 = this.service.measurementService;
        zzn appMetadata = this.metadata;
        measurementService2.getScheduler().checkOnWorkerThread();
        measurementService2.checkStarted();
        // Checked before handleApp, so metadata with an empty e field never reaches the service.
        ParcelUtils.checkNotEmpty(appMetadata.e);
        measurementService2.handleApp(appMetadata);
    }
}
