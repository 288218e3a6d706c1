/*
 * Runs a callable for an ML Kit task and feeds the outcome into a task completion source. It
 * checks for cancellation before loading, after loading, and again after a result or a failure.
 * The task runner is loaded by a run that finds its loaded flag unset.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class MlKitTaskRunnable implements Runnable {

    public final TaskRunner task;
    public final CancelChecker cancelChecker;
    public final ContactRefresher cancelHandler;
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public MlKitTaskRunnable(TaskRunner task, CancelChecker cancelChecker, ContactRefresher cancelHandler, Callable callable, TaskCompletionSource completionSource) {
        this.task = task;
        this.cancelChecker = cancelChecker;
        this.cancelHandler = cancelHandler;
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        // A cancellation found at any checkpoint goes to the cancel handler, and the completion
        // source is left untouched.
        if (cancelChecker.isCanceled()) {
            cancelHandler.cancel();
        } else {
            try {
                Object result;
                try {
                    if (!task.loaded.get()) {
                        task.load();
                        // The flag is set only after load returns, so a load that throws leaves it
                        // false and the next run tries to load again.
                        task.loaded.set(true);
                    }
                    if (cancelChecker.isCanceled()) {
                        cancelHandler.cancel();
                        return;
                    }
                    result = callable.call();
                } catch (RuntimeException e) {
                    // Runtime failures from load or the callable are rewrapped as MlKitException
                    // with code 13; checked exceptions from call pass unchanged to the outer
                    // catch.
                    throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                }
                if (cancelChecker.isCanceled()) {
                    cancelHandler.cancel();
                } else {
                    completionSource.task.setResult(result);
                }
            } catch (Exception e) {
                // This catch also receives the rewrapped exception, so each failure ends either as
                // a cancel or as the task's exception.
                if (cancelChecker.isCanceled()) {
                    cancelHandler.cancel();
                } else {
                    completionSource.task.setException(e);
                }
            }
        }
    }
}
