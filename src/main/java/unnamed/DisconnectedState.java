/*
 * Connection state used before the client connects. Direct calls through enqueue throw, while
 * enqueueRequest appends the call to the shared holder's pending request list and returns it. The
 * connect method builds an ApiClientManager from the holder's settings, starts it connecting and
 * signals threads waiting on the holder's connected condition, all while holding the holder's
 * lock.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class DisconnectedState implements ConnectionManager2 {
    public DisconnectedState(ClientStateHolder ClientManager2) {
        this.ClientManager2 = ClientManager2;
    }

    @Override
    public final <A extends Api2.ApiClient, T extends ApiCall<? extends StatusResult, A>> T enqueue(T apiCall) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final <A extends Api2.ApiClient, R extends StatusResult, T extends ApiCall<R, A>> T enqueueRequest(T apiCall) {
        this.ClientManager2.requestTracker.pendingRequests.add(apiCall);
        return apiCall;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void disconnect() {
        // Cancels each callback in the holder's apiClients map, then replaces the tracker's active
        // keys with an immutable empty set.
        for (Api2.SyncCallback disconnect : this.ClientManager2.apiClients.values()) {
            disconnect.cancel();
        }
        this.ClientManager2.requestTracker.activeKeys = Collections.emptySet();
    }

    @Override
    public final void connect() {
        this.ClientManager2.lock.lock();
        try {
            // The new manager is installed and the condition signalled while the lock is held, as
            // signalAll requires. Waiting threads therefore see the new clientManager once they
            // reacquire the lock.
            this.ClientManager2.clientManager = new ApiClientManager(this.ClientManager2, this.ClientManager2.context, this.ClientManager2.looper, this.ClientManager2.clientSettings, this.ClientManager2.callbacks, this.ClientManager2.lock, this.ClientManager2.apiContext);
            this.ClientManager2.clientManager.startConnecting();
            this.ClientManager2.connected.signalAll();
        } finally {
            this.ClientManager2.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api2<?> api, boolean z) {
    }

    public final ClientStateHolder ClientManager2;
}
