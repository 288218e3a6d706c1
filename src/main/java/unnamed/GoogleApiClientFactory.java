/*
 * Client builder that creates a SignInClient from the given context, looper, store and connection
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientFactory extends Api2.ClientBuilder {
    @Override
    public final Api2.SyncCallback buildClient(Context context, Looper looper, SyncStore syncStore, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // options must be a SignInOptions, or this cast throws ClassCastException.
        SignInOptions signInOptions = (SignInOptions) options;
        return new SignInClient(context, looper, syncStore, connectionCallbacks, onConnectionFailedListener);
    }
}
