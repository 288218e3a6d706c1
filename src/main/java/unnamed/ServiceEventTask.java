/*
 * Sends one measurement event with its app metadata through the session's connected service, then
 * runs the session's after-send step. Without a service, it logs an error and drops the data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

public final class ServiceEventTask implements Runnable {

    public final AppMeasurementSession session;
    public final boolean skipEvent;
    public final zzao event;
    public final zzn appMetadata;
    public final String tag;

    public ServiceEventTask(AppMeasurementSession session, boolean unusedFlag, boolean skipEvent, zzao event, zzn appMetadata, String tag) {
        this.session = session;
        this.skipEvent = skipEvent;
        this.event = event;
        this.appMetadata = appMetadata;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // The service is read once into a local, so the null check and the send use the same
        // instance.
        MeasurementService3 service = this.session.service;
        if (service == null) {
            this.session.logger().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // When skipEvent is true, null is passed in place of the event, alongside appMetadata.
        this.session.sendEvent(service, skipEvent ? null : event, appMetadata);
        this.session.afterSend();
    }
}
