/*
 * Transaction callback tied to one PSA sync transaction. On error it appends that transaction's
 * message id to a failure text and logs it under the SyncRemotePSATransaction tag; success uses
 * the interface default.
 */
package unnamed;

public final class PsaSyncCallback<T> implements RealmTransaction.TransactionCallback {
  public final SyncPSAMessageTransaction task;

  public PsaSyncCallback(SyncPSAMessageTransaction task) {
    this.task = task;
  }

  @Override
  public final void onError(Exception exception) {
    StringBuilder stringBuilder = GeneralUtils.newStringBuilderWithString("Failed to sync free SyncPSAMessagesTransaction transaction:");
    GeneralUtils.appendAndLog(stringBuilder, this.task.message.id, "SyncRemotePSATransaction");
  }

  @Override
  public void onSuccess(Object result) {
    RealmTransaction.TransactionCallback.super.onSuccess(result);
  }
}
