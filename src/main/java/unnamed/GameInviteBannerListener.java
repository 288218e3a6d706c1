/*
 * Keeps the room manager and the banner's game update; onShow runs the update's action.
 */
package unnamed;

/**
 * A game banner's positive button runs the game update's action.
 */
public final class GameInviteBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final GameUpdate gameUpdate;

    public GameInviteBannerListener(RoomNotificationManager owner, GameUpdate gameUpdate) {
        this.owner = owner;
        this.gameUpdate = gameUpdate;
    }

    @Override
    public void onShow() {
        // An update built without an action makes this a no-op.
        if (gameUpdate.action != null) {
            gameUpdate.action.run();
        }
    }
}
