/*
 * Forwards a popup's show and dismiss events to the controller's popupStateListener, tagged with
 * the popup type fixed at construction.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;

/**
 * Tells the popups controller's state listener when its current popup shows or goes away.
 */
public final class PopupLayoutListener implements BasePopup.Listener {
    public final HouseActivityPopupsController controller;
    public final HouseActivityPopupsController.PopupType popupType;

    public PopupLayoutListener(HouseActivityPopupsController controller, HouseActivityPopupsController.PopupType popupType) {
        this.controller = controller;
        this.popupType = popupType;
    }

    @Override
    public void onShow() {
        controller.popupStateListener.onPopupShown(popupType);
    }

    @Override
    public void onDismiss() {
        // The controller's dismiss listener is updated before popupStateListener hears about the
        // dismissal.
        controller.updateDismissListener();
        controller.popupStateListener.onPopupDismissed(popupType);
    }

    /**
     * Layout changes are ignored, so size changes reach no listener.
     */
    @Override
    public void onLayoutChanged(int width, int height) {
    }
}
