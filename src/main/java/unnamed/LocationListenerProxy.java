/*
 * A binder proxy for a location listener. It passes the remote IBinder and the listener's
 * interface descriptor to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class LocationListenerProxy extends BaseBinderProxy implements LocationListenerInterface {
  public LocationListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.location.ILocationListener");
  }
}
