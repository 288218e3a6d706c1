/*
 * Sync callback for UpdateAppActivity that hides the activity's progress dialog first on both
 * outcomes, then routes the user. Success opens the house screen; an error is logged, the sync
 * manager is reset and the splash screen opens.
 */
package unnamed;

import android.content.Intent;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.routing.UpdateAppActivity;
import com.ralviza.houseparty.ui.splash.SplashActivity;

public class ConnectionRetryAction implements SyncCallback3 {
    public final UpdateAppActivity updateAppActivity;

    public ConnectionRetryAction(UpdateAppActivity activity) {
        updateAppActivity = activity;
    }

    @Override
    public void onError(SyncError syncError) {
        updateAppActivity.progressDialog.hide();

        Logger3.error(UpdateAppActivity.TAG, "Unable to load local user object for pre 1.0 logged in user.");
        updateAppActivity.component.syncManager.reset();

        Intent intent = SplashActivity.createIntent(updateAppActivity);
        // Both routes use setFlags, which replaces any flags already on the intent with
        // FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        updateAppActivity.startActivity(intent);
    }

    @Override
    public void onSuccess(Object entity) {
        updateAppActivity.progressDialog.hide();
        Intent intent = HouseActivity.createIntent(updateAppActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        updateAppActivity.startActivity(intent);
    }

}
