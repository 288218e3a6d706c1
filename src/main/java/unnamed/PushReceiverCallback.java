/*
 * Completes a pending broadcast result once a Task finishes. When asked to, it first copies the
 * task's result code into the broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;

public final class PushReceiverCallback implements CompleteListener {
  public final boolean sendResult;
  public final BroadcastReceiver.PendingResult pendingResult;

  public PushReceiverCallback(boolean sendResult, BroadcastReceiver.PendingResult pendingResult) {
    this.sendResult = sendResult;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onComplete(Task task) {
    boolean sendResult = this.sendResult;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    int i = FirebaseInstanceIdReceiver.b;
    if (sendResult) {
      // A successful task must hold an Integer result. A failed task sets code 500.
      pendingResult.setResultCode(task.isSuccessful() ? ((Integer) task.getResult()).intValue() : 500);
    }
    // finish runs whether or not a code was set, so the broadcast is always closed once the task
    // completes.
    pendingResult.finish();
  }
}
