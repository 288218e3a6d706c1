/*
 * Binder proxy for the Google Play services device-orientation listener interface. It hands the
 * remote IBinder and the interface descriptor to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxyBase implements OrientationListenerBinder {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
