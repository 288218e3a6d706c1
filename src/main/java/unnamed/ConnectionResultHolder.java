/*
 * Pairs a ConnectionResult with an int error code; the constructor rejects a null result with
 * NullPointerException.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionResultHolder {
    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult result, int errorCode) {
        Objects.requireNonNull(result, "null reference");
        this.result = result;
        this.errorCode = errorCode;
    }
}
