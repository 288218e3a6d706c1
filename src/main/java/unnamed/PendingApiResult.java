/*
 * Pending result for a Google API call whose work subclasses do in doExecute against a client.
 * execute runs doExecute and turns remote failures into a failed Status result. setFailedResult
 * builds that result through createFailedResult and publishes it with setResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public abstract class PendingApiResult<R extends StatusResult, A extends Api2.ApiClient> extends BasePendingResult<R> implements ResultSink<R> {
    /**
     * The unchecked cast fixes the key's type to A with no runtime check.
     */
    public final Api2.ClientKey<A> callbackKey;
    public final Api2<?> api;

    public PendingApiResult(@NonNull Api2<?> api, @NonNull GoogleApiClient client) {
        super((GoogleApiClient)Checks.checkNotNull(client, "GoogleApiClient must not be null"));
        Checks.checkNotNull(api, "Api must not be null");
        this.callbackKey = (Api2.ClientKey<A>) api.getClientKey();
        this.api = api;
    }

    public abstract void doExecute(@NonNull A client) throws RemoteException;

    public final void setFailedResult(@NonNull Status status) {
        // Rejects any status for which B0 returns true, failing with the message given.
        Checks.checkState(!status.B0(), "Failed result must not be success");
        R result = this.createFailedResult(status);
        this.setResult(result);
    }

    public final void execute(@NonNull A client) throws DeadObjectException {
        // Adapted clients are executed without a client instance.
        if (client instanceof ClientAdapter) {
            Objects.requireNonNull((ClientAdapter) client);
            client = null;
        }
        try {
            this.doExecute(client);
        } catch (DeadObjectException e) {
            this.setFailedResult(new Status(1, 8, e.getLocalizedMessage(), (PendingIntent)null));
            throw e;
        } catch (RemoteException e) {
            this.setFailedResult(new Status(1, 8, e.getLocalizedMessage(), (PendingIntent)null));
        }
    }
}
