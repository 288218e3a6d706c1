/*
 * A client builder that cannot build: createClient throws NoSuchMethodError for any arguments, so
 * no API client is ever created through this factory.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class UnsupportedClientFactory extends Api2.ClientBuilder {
    @Override // unnamed.Api2.ClientBuilder
    public final Api2.ApiClient createClient(Context context, Looper looper, SyncStore syncStore, Object options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new NoSuchMethodError();
    }
}
