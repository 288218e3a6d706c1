package unnamed;

/** The callee did not answer: "leave a facemail" opens that conversation to record one. */
public final class MissedFacemailListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final ConversationKey key;

    public MissedFacemailListener(RoomNotificationManager owner, ConversationKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onShow() {
        if (owner.listener != null) {
            owner.listener.onMessageOpened(key.id);
        }
    }
}
