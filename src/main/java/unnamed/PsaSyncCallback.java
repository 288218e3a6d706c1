package unnamed;

public final class PsaSyncCallback<T> implements RealmTransaction.TransactionCallback {
  public final PsaSyncTask task;

  public PsaSyncCallback(PsaSyncTask task) {
    this.task = task;
  }

  @Override
  public final void onFailure(Exception exception) {
    StringBuilder stringBuilder = GeneralUtils.newStringBuilderWithString("Failed to sync free SyncPSAMessagesTransaction transaction:");
    GeneralUtils.appendAndLog(stringBuilder, this.task.message.id, "SyncRemotePSATransaction");
  }

  @Override
  public void onSuccess(Object result) {
    TransactionCallbackDefaults.onSuccess(this, result);
  }
}
