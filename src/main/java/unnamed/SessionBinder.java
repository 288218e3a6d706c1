/*
 * On dispatch, passes the stored StrangerNotificationText to the listener's onRoomUpdated.
 */
package unnamed;

public final class SessionBinder implements MainThreadDispatcher.ListenerAction {
  public final StrangerNotificationText session;

  public SessionBinder(StrangerNotificationText strangerNotificationText) {
    this.session = strangerNotificationText;
  }

  @Override
  public final void perform(MainThreadDispatcher.Listener listener) {
    listener.onRoomUpdated(this.session);
  }
}
