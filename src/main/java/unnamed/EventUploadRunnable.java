/*
 * Runs one request on the holder's manager: prepare() first, then processWithoutValue when
 * request.g.B0() returns null, else processWithValue, each given the same request and callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

public final class EventUploadRunnable implements Runnable {
  public EventUploadRunnable(MeasurementHolder host, zzw request, zzn callback) {
    this.host = host;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Runs before either branch, so both process methods find the manager already prepared.
    this.host.manager.prepare();
    if (this.request.g.B0() == null) {
        this.host.manager.processWithoutValue(this.request, this.callback);
    } else {
        this.host.manager.processWithValue(this.request, this.callback);
    }
  }

  public final MeasurementHolder host;

  public final zzw request;

  public final zzn callback;
}
