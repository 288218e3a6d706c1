/*
 * Shared callback for session sync transactions. Errors are logged under
 * RoomSessionSyncTransaction's tag with the exception text, and success falls back to the
 * interface default.
 */
package unnamed;

public final class SessionTransactionCallback<T> implements RealmTransaction.TransactionCallback {
  public static final SessionTransactionCallback INSTANCE = new SessionTransactionCallback();

  @Override
  public final void onError(Exception e) {
    Logger.error(RoomSessionSyncTransaction.LOG_TAG, "Failed to sync SyncSessionTransaction transaction, exception=" + e);
  }

  @Override
  public void onSuccess(Object object) {
    RealmTransaction.TransactionCallback.super.onSuccess(object);
  }
}
