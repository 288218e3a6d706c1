/*
 * Pairs an Intent with a TaskCompletionSource whose task completes successfully with a null result
 * when complete() is called.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Intent;

public final class IntentTask {
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    public final Intent intent;

    public IntentTask(Intent intent) {
        this.intent = intent;
    }

    public final void complete() {
        this.completion.setResult(null);
    }
}
