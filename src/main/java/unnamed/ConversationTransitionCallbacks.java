package unnamed;

/**
 * Banner callbacks for a room invite notification. Both outcomes are tracked in analytics.
 */
public class ConversationTransitionCallbacks extends NotificationBannerView.BannerListener {
  public ConversationTransitionCallbacks(
      final RoomNotificationManager owner,
      final LockedRoomInvite request)
  {
    super();
    this.owner = owner;
    this.request = request;
  }

  final public RoomNotificationManager owner;
  final public LockedRoomInvite request;

  @Override
  public void onShow() {
    final RoomNotificationManager.Listener listener = owner.listener;
    if (listener != null) {
      // The join is forwarded only when a listener is set, but the analytics event is recorded
      // either way.
      // Joining goes to the inviter, who is in the invited room.
      listener.onJoin(request.inviter.id, null, RoomNotificationManager.buildInviteEvent(this.request, this.owner.houseActivity.getStateManager().activeRooms));
    }

    ((HPAnalytics)this.owner.houseActivity.component.getAnalytics()).trackRoomInviteResponse(true, this.request.room.isLocked);
  }

  /**
   * Hiding the banner counts as declining the invite.
   */
  @Override
  public void onHide() {
    ((HPAnalytics)this.owner.houseActivity.component.getAnalytics()).trackRoomInviteResponse(false, this.request.room.isLocked);
  }
}
