/*
 * A Runnable that, when run, reports a failed connection with a `ConnectionResult` of code 4 to
 * its owner's callbacks.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRunnable implements Runnable {
    public final SignInCoordinator owner;

    public ConnectionFailureRunnable(SignInCoordinator signInCoordinator) {
        this.owner = signInCoordinator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ApiClientManager.ConnectionHandler) this.owner.callbacks).onConnectionFailed(new ConnectionResult(4));
    }
}
