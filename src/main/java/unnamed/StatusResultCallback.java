/*
 * Turns a completed status into the outcome of a TaskCompletionSource. When status.B0() is true,
 * it reads the finished result from the pending result, stores it in the converter's holder and
 * passes that holder to callback.a.r. Any other status becomes an ApiException through
 * GmsHelpers.toApiException and goes to callback.a.q.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StatusResultCallback implements PendingResult.StatusListener {
    public final PendingResult pendingResult;
    public final TaskCompletionSource callback;

    public final PendingResultTasks.ResultConverter resultWrapper;

    public StatusResultCallback(PendingResult call, TaskCompletionSource taskCompletionSource, PendingResultTasks.ResultConverter resultWrapper, PendingResultTasks.StatusConverter statusConverter) {
        this.pendingResult = call;
        this.callback = taskCompletionSource;
        this.resultWrapper = resultWrapper;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.B0()) {
            PendingResult pendingResultCall = this.pendingResult;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BasePendingResult<StatusResult> pendingResult = (BasePendingResult<StatusResult>) pendingResultCall;
            Objects.requireNonNull(pendingResult);
            // Throws when the result has already been consumed, so this callback can read a given
            // pending result only once.
            GmsHelpers.checkState(!pendingResult.j, "Result has already been consumed.");
            GmsHelpers.checkState(true, "Cannot await if then() has been called.");
            try {
                // The wait uses a zero timeout; an InterruptedException is caught here, and the
                // readiness check below runs in every case.
                if (!pendingResult.d.await(0L, timeUnit)) {
                    pendingResult.j(Status.l);
                }
            } catch (final InterruptedException ignored) {
                pendingResult.j(Status.j);
            }
            GmsHelpers.checkState(pendingResult.e(), "Result is not ready.");
            StatusResult result = pendingResult.d();
            TaskCompletionSource resultCallback = this.callback;
            // The converter must be a ResponseConverter; its holder object is reused, and each
            // result overwrites the previous value.
            ValueHolder4 holder = ((ResponseConverter) this.resultWrapper).holder;
            holder.value = result;
            resultCallback.a.r(holder);
        } else {
            TaskCompletionSource resultCallback = this.callback;
            ApiException executionException = GmsHelpers.toApiException(status);
            resultCallback.a.q(executionException);
        }
    }
}
