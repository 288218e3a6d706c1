/*
 * Runnable that, when run, calls onReady on the listener of the activity's house controller, so
 * that call can be deferred.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class HouseActivityRunnable2 implements Runnable {
    public final HouseActivity activity;

    @Override
    public final void run() {
        this.activity.houseController.listener.onReady();
    }

    public HouseActivityRunnable2(HouseActivity houseActivity) {
        this.activity = houseActivity;
    }
}
