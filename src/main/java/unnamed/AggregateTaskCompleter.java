/*
 * Counts success, failure and cancel callbacks from a fixed number of tasks under one lock, and
 * completes one shared result once the three counts add up to that number.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Completes a result once a fixed number of underlying tasks have succeeded, failed or been cancelled.
 */
public final class AggregateTaskCompleter implements ListenerBundle {
    /**
     * The most recently reported failure; used when any underlying task failed.
     */
    public Exception lastException;
    public final int totalCount;
    public int cancelCount;
    public int failureCount;
    public boolean cancelled;
    public int successCount;
    public final Object lock = new Object();
    public final TaskCompletionSource<Void> result;

    public AggregateTaskCompleter(int count, TaskCompletionSource<Void> result) {
        this.totalCount = count;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object value) {
        synchronized (lock) {
            successCount += 1;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized (lock) {
            failureCount += 1;
            this.lastException = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onCancel() {
        synchronized (lock) {
            cancelCount += 1;
            cancelled = true;
            checkCompletion();
        }
    }

    public final void checkCompletion() {
        // Completion fires only when the sum equals totalCount exactly; callbacks beyond that
        // count complete nothing more.
        if (successCount + failureCount + cancelCount != totalCount) {
            return;
        }

        // Any failure wins over cancellation: with totalCount 3, two successes and one failure
        // give "1 out of 3 underlying tasks failed", wrapping the last exception reported.
        if (lastException != null) {
            String message = new StringBuilder(54).append(failureCount).append(" out of ").append(totalCount).append(" underlying tasks failed").toString();
            result.setException(new ExecutionException(message, lastException));
            return;
        }

        // Cancellation wins only when no task failed; otherwise every task succeeded and the
        // result is set to null.
        if (cancelled) {
            result.setCanceled();
            return;
        }

        result.setResult(null);
    }
}
