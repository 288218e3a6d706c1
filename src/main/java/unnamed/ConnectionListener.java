/*
 * Bridges Google API client connection events to an ApiClientManager. A successful connection
 * starts sign-in through the manager's sign-in client with a WeakSignInCallback. A failed one
 * either moves the manager on to its next connection or fails it, always under the manager's lock.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final ApiClientManager apiManager;

    public ConnectionListener(ApiClientManager apiManager, ApiClientBuilder builder) {
        this.apiManager = apiManager;
    }


    @Override
    public final void onConnected(Bundle connectionHint) {
        if (apiManager.settings.synchronizedSignIn) {
            // sign in under the lock, skipping it when there is no sign-in client
            apiManager.lock.lock();
            try {
                if (apiManager.signInClient != null) {
                    apiManager.signInClient.signIn(new WeakSignInCallback(apiManager));
                }
            } finally {
                apiManager.lock.unlock();
            }
            return;
        }

        // Without synchronized sign-in there is no lock and no null check, so signInClient must be
        // set before a connection succeeds.
        apiManager.signInClient.signIn(new WeakSignInCallback(apiManager));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }


    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.apiManager.lock.lock();
        try {
            // An unresolvable failure is skipped only when continueOnUnresolvable is set; a
            // failure with a resolution, or any failure while the flag is off, goes to failWith.
            if (this.apiManager.continueOnUnresolvable && !connectionResult.hasResolution()) {
                this.apiManager.resetConnection();
                this.apiManager.connectNext();
                return;
            }
            this.apiManager.failWith(connectionResult);
        } finally {
            this.apiManager.lock.unlock();
        }
    }
}
