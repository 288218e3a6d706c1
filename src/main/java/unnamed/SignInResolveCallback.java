/*
 * Handles a sign-in result only while the client is in step 0; in any other step it does nothing.
 * A successful outer result is accepted only if the resolve-account result also succeeds; then the
 * account data is copied onto the client and it advances. A failed outer result with no resolution
 * lets a resolving client clear its resolution and advance. Every other failure fails the client.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

public final class SignInResolveCallback extends ConnectingTask {
    public final ApiClientManager client;
    public final zaj signInResponse;

    public SignInResolveCallback(ConnectionManager2 connectionManager2, ApiClientManager client, zaj zaj) {
        super(connectionManager2);
        this.client = client;
        this.signInResponse = zaj;
    }

    @Override
    public final void execute() {
        ApiClientManager client = this.client;
        zaj zaj = this.signInResponse;
        if (client.isInStep(0)) {
            ConnectionResult connectionResult = zaj.connectionResult;
            if (connectionResult.isSuccess()) {
                ResolveAccountResponse resolveAccountResponse = zaj.resolveAccountResponse;
                ConnectionResult connectionResult2 = resolveAccountResponse.connectionResult;
                if (!connectionResult2.isSuccess()) {
                    String valueOf = String.valueOf(connectionResult2);
                    // The capacity is the 48 characters of the fixed prefix plus the result text,
                    // so the builder never has to grow.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                    sb.append("Sign-in succeeded with resolve account failure: ");
                    sb.append(valueOf);
                    // Log.wtf records the inner failure with a stack trace, and the client is then
                    // failed with the inner result rather than the outer one.
                    Log.wtf("GoogleApiClientConnecting", sb.toString(), new Exception());
                    client.fail(connectionResult2);
                    return;
                }
                client.signInSucceeded = true;
                client.accountAccessor = resolveAccountResponse.getAccountAccessor();
                client.saveDefaultAccount = resolveAccountResponse.saveDefaultAccount;
                client.fromCrossClientAuth = resolveAccountResponse.fromCrossClientAuth;
                client.advance();
            } else if (client.resolving && !connectionResult.hasResolution()) {
                client.clearResolution();
                client.advance();
            } else {
                client.fail(connectionResult);
            }
        }
    }
}
