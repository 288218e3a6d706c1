package unnamed;

/**
 * Banner callbacks for a room invite notification. Both outcomes are tracked in analytics.
 */
public class ConversationTransitionCallbacks extends NotificationBannerView.BannerListener {
  public ConversationTransitionCallbacks(
      final RoomNotificationManager owner,
      final ConversationRequest request)
  {
    super();
    this.owner = owner;
    this.request = request;
  }

  final public RoomNotificationManager owner;
  final public ConversationRequest request;

  @Override
  public void onJoin() {
    final RoomNotificationManager.Listener listener = owner.listener;
    if (listener != null) {
      // The join is forwarded only when a listener is set, but the analytics event is recorded
      // either way.
      listener.onJoin(request.conversation.id, request.inviter, ViewExtensions.requestSource(this.request, this.owner.houseActivity.getHouseModel().currentUser));
    }

    ((HPAnalytics)this.owner.houseActivity.analyticsHolder.getAnalytics()).trackRoomInviteResponse(true, this.owner.currentRoom.active);
  }

  /**
   * Hiding the banner counts as declining the invite.
   */
  @Override
  public void onHide() {
    ((HPAnalytics)this.owner.houseActivity.analyticsHolder.getAnalytics()).trackRoomInviteResponse(false, this.owner.currentRoom.active);
  }
}
