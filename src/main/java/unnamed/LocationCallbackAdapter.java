/*
 * Link suggestion listener that shares the selected URL through ShareHelper, using the chat room
 * fragment's activity and session together with the string "activity_h_suggested".
 */
package unnamed;

public final class LocationCallbackAdapter implements LinkSuggestions.Listener {
  public final ChatRoomFragment.ActivityHeadlineCallbacks callbacks;

  public LocationCallbackAdapter(ChatRoomFragment.ActivityHeadlineCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onSelected(String url) {
    ChatRoomFragment fragment = callbacks.fragment;
    ShareHelper.share(fragment.getActivity(), url, false, fragment.session, "activity_h_suggested");
  }
}
