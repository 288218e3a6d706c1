/*
 * Declares a client connection contract: connect, check and drop the link, queue or run typed API
 * calls, and receive connection success, suspension and failure callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionManager2 {
    void connect();

    boolean isConnected();

    void disconnect();

    void onConnectionFailed(ConnectionResult connectionResult, Api2<?> api, boolean flag);

    <A extends Api2.ApiClient, T extends ApiCall<? extends StatusResult, A>> T submitRequest(T call);

    <A extends Api2.ApiClient, R extends StatusResult, T extends ApiCall<R, A>> T executeRequest(T call);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
