/*
 * Runnable that asks a connected measurement service to initialize with the stored app info, then
 * disconnects the session.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class ResetDataTask implements Runnable {

  public final zzn appInfo;

  public final AppMeasurementSession session;

  public ResetDataTask(AppMeasurementSession appMeasurementSession, zzn appInfo) {
    this.session = appMeasurementSession;
    this.appInfo = appInfo;
  }

  @Override
  public final void run() {
    MeasurementService3 measurementService3 = this.session.service;
    // With no service connected, it logs and returns early, skipping the disconnect below.
    if (measurementService3 == null) {
      this.session.getLogger().errorLogger.log("Failed to reset data on the service: not connected to service");
      return;
    }
    try {
      measurementService3.initialize(this.appInfo);
    } catch (RemoteException e) {
      this.session.getLogger().errorLogger.log("Failed to reset data on the service: remote exception", (Object) e);
    }
    // Reached after a successful call or a logged RemoteException, so the session disconnects
    // either way.
    this.session.disconnectFromService();
  }
}
