/*
 * Handles the result of a purchase re-sync started from HouseActivity. A failure is only logged,
 * while a success logs a message and clears the user preference that asks for a re-sync.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.HouseActivity;

public class PurchaseResyncCallback implements SyncCallback3<Void> {
  public final HouseActivity activity;

  public PurchaseResyncCallback(HouseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(SyncError syncError) {
    Logger3.logThrowable(6, "Unable to re-sync purchases", syncError);
  }

  @Override
  public void onSuccess(Void result) {
    Logger3.logMessage(HouseActivity.TAG, "Successfully re-synced purchases");

    AppPreferences appPreferences = this.activity.component.getUserPreferences();
    // The flag is cleared only here, so after an error it stays as it was.
    appPreferences.setShouldResyncPurchases(false);
  }
}
