/*
 * Bridges GoogleApiClient connection callbacks to a ConnectionFailureHandler. Each callback first
 * checks that helper has been assigned. Connected and suspended events are then forwarded
 * unchanged, while failures are handed over together with the API and the auto-resolve flag given
 * at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;

public final class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> api;
    public final boolean autoResolve;
    /**
     * The constructor does not set this; it must be assigned before the client connects, or the
     * first callback throws.
     */
    public ConnectionFailureHandler helper;

    public ClientConnectionCallbacks(Api<?> api, boolean z) {
        this.api = api;
        this.autoResolve = z;
    }

    public final void checkAttached() {
        // Preconditions.checkNotNull throws NullPointerException with this message when helper is
        // null.
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        checkAttached();
        this.helper.onConnected(bundle);
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        checkAttached();
        this.helper.handleConnectionFailure(connectionResult, this.api, this.autoResolve);
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        checkAttached();
        this.helper.onConnectionSuspended(i);
    }
}
