package unnamed;

/** Takes the status popup away when its display time is up. */
public final class HidePopupRunnable implements Runnable {
    public final UserStatusPopupView popup;

    public HidePopupRunnable(UserStatusPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismissFromParent();
    }
}
