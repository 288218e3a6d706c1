/*
 * Supplies the client object for the Api2 builder: buildClient returns a new ApiServiceClient
 * built over the given context, looper, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientFactory extends Api2.ClientBuilder {
  @Override
  public final Api2.SyncCallback buildClient(Context context, Looper looper,
                                             SyncStore clientSettings,
                                             Object apiOptions,
                                             GoogleApiClient.ConnectionCallbacks callbacks,
                                             GoogleApiClient.OnConnectionFailedListener listener) {
    // apiOptions is not passed on, so options given for this API do not reach the client.
    return new ApiServiceClient(context, looper, clientSettings, callbacks, listener);
  }
}
