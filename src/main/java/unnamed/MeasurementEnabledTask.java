/*
 * Runnable that sends a measurement payload to the session's bound measurement service and, on
 * success, notifies the session.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class MeasurementEnabledTask implements Runnable {
  public final zzn  payload;
  public final AppMeasurementSession service;

  public MeasurementEnabledTask(AppMeasurementSession appMeasurementSession, zzn parcel) {
    this.service = appMeasurementSession;
    this.payload = parcel;
  }

  @Override
  public final void run() {
    AppMeasurementSession appMeasurementSession = service;
      MeasurementService3 measurementService = appMeasurementSession.measurementService;
    // Without a service the call is logged as an error and skipped; nothing is retried here.
    if (measurementService == null) {
      appMeasurementSession.getLogger().errorLog.log("Failed to send measurementEnabled to service");
      return;
    }
    try {
      measurementService.resetAnalyticsData(payload);
      service.onMeasurementEnabled();
    } catch (RemoteException e) {
      service.getLogger().errorLog.logWithValue("Failed to send measurementEnabled to the service", e);
    }
  }
}
