/*
 * Queued manager task that, when executed, reports the stored ConnectionResult to the handler's
 * client through onConnectionFailed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureTask extends ManagerTask {
    public final ConnectionHandler owner;
    public final ConnectionResult result;

    public ConnectionFailureTask(ConnectionHandler handler, ConnectionManager2 manager, ConnectionResult connectionResult) {
        super(manager);
        this.owner = handler;
        this.result = connectionResult;
    }

    @Override
    public final void execute() {
        this.owner.client.onConnectionFailed(this.result);
    }
}
