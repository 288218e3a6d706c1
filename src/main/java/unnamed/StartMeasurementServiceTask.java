/*
 * Runnable that reports the measurement service as disconnected for the holder's session, naming
 * the AppMeasurementService component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class StartMeasurementServiceTask implements Runnable {
    public final MeasurementConnection measurementHolder;

    public StartMeasurementServiceTask(MeasurementConnection measurementHolder) {
        this.measurementHolder = measurementHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementSession session = this.measurementHolder.session;
        MeasurementInstance instance = this.measurementHolder.session.instance;
        Context context = instance.context;
        MeasurementClock clock = instance.clock;
        // The component name takes its package from the instance's context, so it refers to that
        // class within the app's own package.
        AppMeasurementSession.onServiceDisconnected(session, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
