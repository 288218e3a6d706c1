/*
 * Submits API requests for a client state manager and tracks whether queued work needs another
 * dispatch. submitRequest puts each request in the client's result queue. It then runs the request
 * against the client registered for its key, or fails it with status 17 when that client is
 * disconnected and has a recorded failure. A DeadObjectException during the call posts a retry
 * runnable to the manager's handler. isConnected and connect share the isRetrying flag:
 * isConnected sets it while calls are queued, and connect clears it and posts a dispatch runnable.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ApiClientCallbacks implements ConnectionManager2 {

    /**
     * While this is true, isConnected reports false, and the next connect call clears it and posts
     * a dispatch.
     */
    public boolean isRetrying = false;
    public final GacStateManager client;

    public ApiClientCallbacks(GacStateManager client) {
        this.client = client;
    }

    @Override
    public final <A extends Api2.ApiClient, R extends StatusResult, T extends PendingApiResult<R, A>> T execute(T request) {
        this.submitRequest(request);
        return request;
    }

    @Override
    public final <A extends Api2.ApiClient, T extends PendingApiResult<? extends StatusResult, A>> T submitRequest(T request) {
        try {
            PendingResultQueue queue = this.client.apiClient.resultQueue;
            queue.results.add(request);
            request.releaseCallbackRef.set(queue.releaseCallback);
            ApiClientImpl clientImpl = this.client.apiClient;
            Api2.SyncCallback syncCallback = clientImpl.clients.get(request.clientKey);
            ApiPreconditions.checkNotNull(syncCallback, "Appropriate Api was not requested.");
            // The request runs when its client is connected or has no recorded failure for this
            // key; only a disconnected client with a failure entry gets status 17.
            if (syncCallback.isConnected() || !this.client.failedConnections.containsKey(request.clientKey)) {
                // A LegacyClient is not handed to the request; execute receives null in its place.
                if (syncCallback instanceof LegacyClient) {
                    syncCallback = null;
                }
                request.execute(syncCallback);
            } else {
                request.setFailedResult(new Status(17));
            }
        } catch (DeadObjectException e) {
            GacStateManager gAC = this.client;
            ClientRetryRunnable runnable = new ClientRetryRunnable(this, this);
            Handler handler = gAC.handler;
            // The retry is queued on the handler instead of running inline, so it happens after
            // this call has returned the request.
            handler.sendMessage(handler.obtainMessage(1, runnable));
        }
        return request;
    }

    @Override
    public final void connect() {
        if (this.isRetrying) {
            this.isRetrying = false;
            GacStateManager aGooglePlayServicesClient = this.client;
            ClientDispatchRunnable aClientDispatchRunnable = new ClientDispatchRunnable(this, this);
            Handler handler = aGooglePlayServicesClient.handler;
            handler.sendMessage(handler.obtainMessage(1, aClientDispatchRunnable));
        }
    }

    @Override
    public final boolean isConnected() {
        // This check has side effects: with queued calls it enters retry mode and reports false,
        // and otherwise it reports a null connection result to the client and returns true.
        if (this.isRetrying) {
            return false;
        }
        if (this.client.apiClient.hasQueuedCalls()) {
            this.isRetrying = true;
            for (PendingListener e : this.client.apiClient.pendingListeners) {
                Objects.requireNonNull(e);
            }
            return false;
        }
        this.client.onConnectionResult(null);
        return true;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.onConnectionResult(null);
        this.client.callbacks.onConnectionSuspended(cause, this.isRetrying);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api2<?> api, boolean b) {
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }
}
