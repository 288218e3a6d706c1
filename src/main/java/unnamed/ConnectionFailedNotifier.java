/*
 * Pairs a connection failure result with its listener as a Runnable, so the failure can be
 * delivered later by whatever runs it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedNotifier implements Runnable {
    public final GmsApiClient.ConnectionFailedListener listener;
    public final ConnectionResult connectionResult;

    public ConnectionFailedNotifier(GmsApiClient.ConnectionFailedListener onConnectionFailedListener, ConnectionResult connectionResult) {
        this.listener = onConnectionFailedListener;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        listener.onConnectionFailed(connectionResult);
    }
}
