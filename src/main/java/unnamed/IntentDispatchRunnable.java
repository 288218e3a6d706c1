/*
 * Runs the service's intent handling on whatever thread executes it, then completes the task with
 * a null result.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchRunnable implements Runnable {
    public final Intent intent;
    public final ServiceHandler service;
    public final TaskCompletionSource taskSource;

    public IntentDispatchRunnable(ServiceHandler serviceHandler, Intent intent2, TaskCompletionSource taskCompletionSource) {
        this.service = serviceHandler;
        this.intent = intent2;
        this.taskSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceHandler serviceHandler = this.service;
        Intent intent2 = this.intent;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            serviceHandler.handleIntent(intent2);
        } finally {
            taskCompletionSource.task.setResult(null);
        }
    }
}
