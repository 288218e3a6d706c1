/*
 * Builds a LocationClient. buildClient passes the context, looper, both connection callbacks, the
 * name "locationServices" and the sync store through, and does not use the options argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServicesClientFactory extends Api2.ClientBuilder {

    @Override
    public final Api2.Client buildClient(Context context, Looper looper, SyncStore syncStore, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new LocationClient(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", syncStore);

    }
}
