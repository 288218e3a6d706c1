/*
 * Google Play services client for the location manager service, built on GmsClient2. It supplies
 * the descriptor and start-action strings, a minimum APK version, and request extras that carry
 * the client name. When the service binds, createServiceInterface returns the in-process
 * implementation if the binder has one, and otherwise wraps the binder in
 * LocationManagerServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class LocationClient2 extends GmsClient2 {
    /**
     * Registry created with this client as its owner.
     */
    public final LocationCallbackRegistry<LocationManagerService> locationCallbacks = new LocationCallbackRegistry<>(this);
    /**
     * Sent with each service request under the client_name key.
     */
    public final String clientName;

    public LocationClient2(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, String clientName, Xn clientSettings) {
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.clientName = clientName;
    }

    @Override
    public int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the binder lives in this process
        // and its descriptor matches this string.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof LocationManagerService) {
            return (LocationManagerService) queryLocalInterface;
        }
        // A remote binder gets a proxy that talks to it across processes.
        return new LocationManagerServiceProxy(iBinder);
    }

    @Override
    public Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    @Override
    public String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
