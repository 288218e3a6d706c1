/*
 * Runnable that, when run, has the activity's permission manager request microphone and camera
 * access, reporting to the activity's permissionListener; both are read at run time.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class HouseActivityRunnable implements Runnable {

    public final HouseActivity activity;

    public HouseActivityRunnable(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.permissionManager.requestMicrophoneAndCamera(this.activity.permissionListener);
    }
}
