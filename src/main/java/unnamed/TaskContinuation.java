/*
 * Links a source task to a continuation's result. onComplete schedules a ContinuationRunnable on
 * the given executor. The cancel, failure and success callbacks forward that outcome into
 * completionSource. TResult is the source task's result type, and TContinuationResult is the type
 * completionSource receives.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final  class TaskContinuation<TResult, TContinuationResult> implements CanceledListener, FailureListener, SuccessListener<TContinuationResult>, OnCompleteListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CompletionSource<TContinuationResult> completionSource;

    @Override
    public final void onCanceled() {
        this.completionSource.cancel();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        this.completionSource.setException(e);
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The executor decides which thread the ContinuationRunnable runs on. Nothing is done
        // inline here.
        this.executor.execute(new ContinuationRunnable(this,task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Success passes the continuation's result on unchanged.
        this.completionSource.setResult(result);
    }

    public TaskContinuation(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation, @NonNull CompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }
}
