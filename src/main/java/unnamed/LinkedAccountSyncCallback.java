/*
 * Transaction callback tied to one LinkedAccount. A failure is logged under the class tag with the
 * account's string form and the exception attached; success is handed to the interface's default
 * handling.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import party.stella.proto.api.LinkedAccount;

public final class LinkedAccountSyncCallback<T> implements RealmTransaction.TransactionCallback {

  private static final String TAG = "SyncLinkedAccountsTransaction";

  public final LinkedAccount account;

  public LinkedAccountSyncCallback(final LinkedAccount account) {
    this.account = account;
  }

  @Override
  public final void onError(final Exception e) {
    // The map is created fresh here, so the key check always passes and the account text is always
    // recorded before logging.
    final Map properties = new LinkedHashMap();
    final String accountDescription = this.account.toString();
    if (!properties.containsKey("SyncLinkedAccountsTransaction")) {
      properties.put("SyncLinkedAccountsTransaction", accountDescription);
    }
    Logger3.e(TAG, "Error syncing SyncLinkedAccountsTransaction transaction.", properties, e);
  }

  @Override
  public void onSuccess(Object result) {
    RealmTransaction.TransactionCallback.super.onSuccess(result);
  }
}
