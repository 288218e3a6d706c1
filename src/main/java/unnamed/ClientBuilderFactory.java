/*
 * Supplies the Api2 client: createClient ignores the options object and passes the context,
 * looper, store and both callbacks to a new ServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientBuilderFactory extends Api2.ClientBuilder {
    @Override
    public final Api2.SyncCallback createClient(Context context, Looper looper, SyncStore syncStore, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new ServiceClient(context, looper, syncStore, callbacks, failedListener);
    }
}
