/*
 * Runs when an intent task has taken too long. It logs a warning that names the intent's action
 * and then marks the task complete.
 */
package unnamed;

import android.util.Log;

public final class IntentTimeoutRunnable implements Runnable {
    public final IntentTask task;

    public IntentTimeoutRunnable(IntentTask intentTask) {
        this.task = intentTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntentTask intentTask = this.task;
        String action = intentTask.intent.getAction();
        // String.valueOf turns a null action into "null", so taking the length cannot throw.
        int length = String.valueOf(action).length();
        // The 61 covers the two fixed texts, 41 and 20 characters, and the action's length is
        // added so the builder needs no growth.
        StringBuilder sb = new StringBuilder(61 + length);
        sb.append("Service took too long to process intent: ");
        sb.append(action);
        sb.append(" App may get closed.");
        Log.w("FirebaseInstanceId", sb.toString());
        intentTask.complete();
    }
}
