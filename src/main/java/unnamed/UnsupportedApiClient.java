/*
 * A GoogleApiClient whose every overridden method, queries and connection calls alike, throws
 * UnsupportedOperationException carrying the message given to the constructor. Constructing one
 * succeeds, so code can hold it as a client; the failure surfaces only on first use.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedApiClient extends GoogleApiClient {

    /**
     * Passed unchanged to each UnsupportedOperationException; a null message yields an exception
     * with a null detail message.
     */
    public final String message;

    public UnsupportedApiClient(String message) {
        this.message = message;
    }

    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The timeout and unit are ignored; the exception is thrown at once.
     */
    @Override
    public ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public PendingResult2<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * dump also throws, so diagnostic dumps that include this client fail instead of printing
     * nothing.
     */
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Per-API queries throw before looking at the api argument, so no lookup takes place.
     */
    @Override
    @NonNull
    public ConnectionResult getConnectionResult(@NonNull Api2<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean hasConnectedApi(@NonNull Api2<?> api) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * isConnected and isConnecting throw too rather than returning false, so callers that poll
     * state must catch the exception.
     */
    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Listener registration throws as well, so no callbacks are ever stored or invoked.
     */
    @Override
    public void registerConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void registerConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * stopAutoManage throws, so lifecycle cleanup that calls it must handle the exception.
     */
    @Override
    public void stopAutoManage(@NonNull FragmentActivity lifecycleActivity) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

}
