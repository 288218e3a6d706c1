/*
 * A Runnable that delivers a result and an exception to the execution listener's result callback
 * when it runs.
 */
package unnamed;

public class FailureDispatchRunnable implements Runnable {
    public final ExecutionListener callback;
    public final Exception error;
    public final ExecutionResult result;

    public FailureDispatchRunnable(ExecutionListener callback, ExecutionResult result, Exception error) {
        this.callback = callback;
        this.result = result;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is read at run time rather than at construction, so one that is set or
        // cleared in between is honoured. When it is null, nothing happens.
        ExecutionResult.OnResultListener resultCallback = this.callback.resultCallback;
        if (resultCallback != null) {
            resultCallback.onResult(this.result, this.error);
        }
    }
}
