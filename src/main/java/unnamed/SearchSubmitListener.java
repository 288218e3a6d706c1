package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

public final class SearchSubmitListener implements android.widget.TextView.OnEditorActionListener {
    public final GroupNameView owner;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        GroupNameView nameView = this.owner;
        Objects.requireNonNull(nameView);
        boolean handled = false;
        // Action id 6 is EditorInfo.IME_ACTION_DONE.
        if (actionId == 6) {
            String sessionId = nameView.nameEditText.getText().toString().trim();
            // A blank name is not consumed, so the event passes on to default handling.
            if (!TextUtils.isEmpty(sessionId)) {
                RoomDetailsView details = ((RoomDetailsView.GroupNameOwner) nameView.listener).outer;
                RoomDetailsView.RoomCellListener cellListener = details.listener;
                if (cellListener != null) {
                    RoomModel room = details.room;
                    if (room != null) {
                        ActivitySearchFragment.SearchRoomListener listener = (ActivitySearchFragment.SearchRoomListener) cellListener;
                        // Naming applies only to rooms with at least two filtered users.
                        if (!TextUtils.isEmpty(sessionId) && room.getFilteredUsers().size() >= 2) {
                            RoomGroup session = room.sessionModel;
                            // An existing session is renamed. Otherwise a new group is created
                            // under this name with the room's user ids.
                            if (session != null) {
                                ActivitySearchFragment fragment = listener.outer;
                                fragment.syncManager.renameGroup(session.id, sessionId, new SyncErrorListener(fragment.getActivity(), listener.outer.syncManager));
                            } else {
                                SyncManager syncManager = listener.outer.syncManager;
                                List<String> contactIds = room.getUserIds();
                                CreateGroupCallback callback = new CreateGroupCallback(listener, room);
                                syncManager.client.createGroup(sessionId, contactIds, null, syncManager.track(callback));
                            }
                        }
                    }
                }
                // The event counts as handled even when no listener or room was present and
                // nothing was sent.
                handled = true;
            }
        }

        return handled;
    }

    public SearchSubmitListener(GroupNameView owner) {
        this.owner = owner;

    }
}
