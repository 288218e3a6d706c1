package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

/**
 * Asks again for camera and microphone access after the rationale dialog.
 */
public final class PermissionRequestListener implements Runnable {
    public final HouseActivity activity;

    public PermissionRequestListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.permissionManager.requestMicrophoneAndCamera(activity.permissionListener);
    }
}
