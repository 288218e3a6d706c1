/*
 * Connection callback that, once the shared client connects, runs a single ApiRequestImpl on it
 * and routes the result to a ConnectedResultCallback built with the owner, the supplied callback,
 * true and the client. The AtomicReference must already hold the client when onConnected fires,
 * because it is read and used without a check; suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientConnectionCallbacks2 implements GoogleApiClient.ConnectionCallbacks {
    public final AtomicReference clientRef;
    public final rm callback;
    public final ApiClientImpl owner;

    public ClientConnectionCallbacks2(ApiClientImpl owner, AtomicReference clientRef, rm callback) {
        this.owner = owner;
        this.clientRef = clientRef;
        this.callback = callback;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        ApiClientImpl owner = this.owner;
        GoogleApiClient client = (GoogleApiClient) this.clientRef.get();
        rm callback = this.callback;

        client.execute(new ApiRequestImpl(client)).setCallback(new ConnectedResultCallback(owner, callback, true, client));
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }
}
