/*
 * Links a source task to a continuation that returns a further task, and carries that task's
 * outcome into completionSource. When the source task completes, onComplete hands this listener
 * and the task to a ContinuationRunnable2 on the executor. The other three callbacks are typed for
 * the continuation's task: each passes on cancellation, an exception or the result to
 * completionSource.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationTaskListener<TResult, TContinuationResult> implements CanceledListener, FailureListener, SuccessListener<TContinuationResult>, OnCompleteListener<TResult> {
    public final Executor executor;
    public final Continuation2<TResult, Task<TContinuationResult>> continuation;
    public final CompletionSource<TContinuationResult> completionSource;

    public ContinuationTaskListener(@NonNull Executor executor, @NonNull Continuation2<TResult, Task<TContinuationResult>> continuation, @NonNull CompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override // unnamed.CanceledListener
    public final void onCanceled() {
        this.completionSource.cancel();
    }

    @Override // unnamed.FailureListener
    public final void onFailure(@NonNull Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override // unnamed.OnCompleteListener
    public final void onComplete(@NonNull Task<TResult> task) {
        // The continuation work always runs on the given executor, never on the thread that
        // reported completion.
        this.executor.execute(new ContinuationRunnable2(this, task));
    }

    @Override // unnamed.SuccessListener
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.completionSource.setResult(tcontinuationresult);
    }
}
