/*
 * Runs a remote call through execute and hands any failure to taskSource.a, so errors reach the
 * task source rather than the caller. dispatch turns a RemoteException into an ApiException built
 * from its status, passes a RuntimeException on unchanged, and rethrows a DeadObjectException
 * after reporting it, so the dispatcher can react to a dead binder.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask<T> extends ApiCallBase {
    public final TaskCompletionSource<T> taskSource;

    public ApiCallTask(int methodKey, TaskCompletionSource<T> taskSource) {
        super(methodKey);
        this.taskSource = taskSource;
    }

    @Override
    public final void dispatch(GoogleApiManager.OnConnectionFailedListener<?> client) throws DeadObjectException {
        // DeadObjectException extends RemoteException, so its catch has to come first or the
        // rethrow would never run.
        try {
            this.execute(client);
        } catch (DeadObjectException e) {
            Status status = StatusUtils.fromException(e);
            ApiException apiException = new ApiException(status);
            this.taskSource.a(apiException);
            throw e;
        } catch (RemoteException e) {
            Status status = StatusUtils.fromException(e);
            ApiException apiException = new ApiException(status);
            this.taskSource.a(apiException);
        } catch (RuntimeException e) {
            this.taskSource.a(e);
        }
    }

    @Override
    public void failWithException(@NonNull RuntimeException e) {
        this.taskSource.a(e);
    }

    @Override
    public void failWithStatus(@NonNull Status status) {
        ApiException apiException = new ApiException(status);
        this.taskSource.a(apiException);
    }

    /**
     * Subclasses make the actual remote call here, and dispatch reports any RemoteException it
     * throws.
     */
    public abstract void execute(GoogleApiManager.OnConnectionFailedListener<?> apiAccessImpl) throws RemoteException;
}
