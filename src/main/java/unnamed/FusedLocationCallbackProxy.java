/*
 * Binder proxy for the fused location provider callback interface, tied to that interface
 * descriptor through the base class.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BaseBinderProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
