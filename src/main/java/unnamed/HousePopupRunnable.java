/*
 * When run, dismisses the controller's popup, but only if the popup it was created for is still
 * the current one, so a later popup is left open.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;

public final class HousePopupRunnable implements Runnable {
    public final HouseActivityPopupsController controller;
    public final BasePopup popup;

    public HousePopupRunnable(HouseActivityPopupsController controller, BasePopup popup) {
        this.controller = controller;
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (Intrinsics.areEqual(this.controller.currentPopup, this.popup)) {
            this.controller.dismissPopup();
        }
    }
}
