package unnamed;

import android.content.Intent;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.AppStatusView;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.routing.UpdateAppActivity;

/**
 * Result of the update check that UpdateAppActivity asks for on each start and when the network
 * comes back: a client that may go on is routed again; one still out of date stays on the screen.
 */
public final class UpdateAppCallback implements SyncCallback3<Void> {
    public final UpdateAppActivity activity;

    public UpdateAppCallback(UpdateAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        activity.progressDialog.dismiss();
        if (activity.component.isUpdateRequired()) {
            activity.statusView.addStatus(AppStatusView.Status2.OUT_OF_DATE);
        } else {
            activity.startActivity(new Intent(activity, RoutingActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onError(SyncError error) {
        activity.progressDialog.dismiss();
        if (activity.component.isUpdateRequired()) {
            activity.statusView.addStatus(AppStatusView.Status2.OUT_OF_DATE);
        }
    }
}
