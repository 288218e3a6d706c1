/*
 * Defers one call on the service's a field, passing the held ResultCallback2 and the value of
 * a.d(); both are read when the task runs, not when it is built.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask2 implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback2 eventData;

    public ServiceEventTask2(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback2 resultCallback2) {
        this.service = appMeasurementDynamiteService;
        this.eventData = resultCallback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.a.t().N(this.eventData, this.service.a.d());
    }
}
