/*
 * Runnable that carries a callback, an app id, an origin string and a boolean, and when run hands
 * them to a UserPropertiesFetchTask posted on the session taken from the measurement service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzn;

public final class MeasurementTask2
  implements Runnable
{
  public final AppMeasurementDynamiteService service;
  public final ResultCallback2 callback;
  public final String appId;
  public final String origin;
  public final boolean flag;

  public MeasurementTask2(AppMeasurementDynamiteService paramAppMeasurementDynamiteService, ResultCallback2 paramResultCallback2, String paramString1, String paramString2, boolean paramBoolean)
  {
    this.service = paramAppMeasurementDynamiteService;
    this.callback = paramResultCallback2;
    this.appId = paramString1;
    this.origin = paramString2;
    this.flag = paramBoolean;
  }

  @Override
  public final void run()
  {
    AppMeasurementSession localAppMeasurementSession = this.service.a.getSession();
    ResultCallback2 localResultCallback2 = this.callback;
    String str1 = this.appId;
    String str2 = this.origin;
    boolean bool = this.flag;
    // The thread and initialization checks come first, before any request info is built or any
    // task is posted.
    localAppMeasurementSession.checkWorkerThread();
    localAppMeasurementSession.checkInitialized();
    // Request info is built here, on the worker thread, and given to the posted task together with
    // the stored callback and values.
    zzn localzzn = localAppMeasurementSession.createRequestInfo(false);
    localAppMeasurementSession.post(new UserPropertiesFetchTask(localAppMeasurementSession, str1, str2, bool, localzzn, localResultCallback2));
  }
}
