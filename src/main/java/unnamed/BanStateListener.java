package unnamed;

public final class BanStateListener implements Observable.Observer2 {
    public final ConnectionDisplayController controller;

    public BanStateListener(ConnectionDisplayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectionDisplayController controller = this.controller;
        BanStatus status = (BanStatus) obj;
        AppLog.info(ConnectionDisplayController.TAG, GeneralUtils.newStringBuilderWithString("ConnectionDisplayController set isBanned:").append(status.isBanned).toString());
        controller.refresh();
    }
}
