/*
 * Watches the client configuration; when its enableHouses flag differs from the activity's
 * pendingRefresh, it stores the new value and posts a rebuild of the activity's items.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActivity;

public final class ActivityLicenseListener implements Observable.Observer2 {
    public final HPActivity activity;

    @Override
    public final void onChanged(Object value) {
        HPActivity hpActivity = this.activity;
        ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) value;
        // Comparing first means repeated configuration updates with the same flag trigger no
        // rebuild.
        if (hpActivity.pendingRefresh != clientConfigurationModel.enableHouses) {
            hpActivity.pendingRefresh = clientConfigurationModel.enableHouses;
            hpActivity.post(() -> hpActivity.buildItems());
        }
    }

    public ActivityLicenseListener(HPActivity hPActivity) {
        this.activity = hPActivity;
    }
}
