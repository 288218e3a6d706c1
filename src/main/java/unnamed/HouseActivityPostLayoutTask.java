/*
 * Runnable that, when run, reaches from the listener's enclosing activity to its screen controls'
 * controller and calls runPostLayout; a null anywhere in that chain throws a NullPointerException.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class HouseActivityPostLayoutTask implements Runnable {
    public final HouseActivity.ScreenControlsListener screenControlsListener;

    public HouseActivityPostLayoutTask(HouseActivity.ScreenControlsListener screenControlsListener) {
        this.screenControlsListener = screenControlsListener;
    }

    @Override
    public final void run() {
        this.screenControlsListener.this$0.screenControls.controller.runPostLayout();
    }
}
