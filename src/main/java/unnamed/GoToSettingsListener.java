package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

/**
 * Opens the app's system settings so camera and microphone access can be granted there.
 */
public final class GoToSettingsListener implements Runnable {
    public final HouseActivity activity;

    public GoToSettingsListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // onResume checks the permissions again when the user comes back from settings.
        activity.isFromSettings = true;
        PermissionManager.navigateToSettings(activity);
    }
}
