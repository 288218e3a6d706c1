/*
 * Handles the Done key in a group name editor. The trimmed text names a group for the room held by
 * the nearest RoomCellView ancestor. If the room already has a group, it is renamed. Otherwise a
 * group is created with the room's filtered users, if there are at least two. The cell's listener
 * must be an ActivitySearchFragment.SearchRoomListener, whose outer fragment supplies the
 * SyncManager and the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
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
        // Other actions return false, so the editor's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String sessionId = nameView.nameEditText.getText().toString().trim();
            // A blank or whitespace-only name is not consumed, and false is returned.
            if (!TextUtils.isEmpty(sessionId)) {
                RoomCellView details = findRoomCell(nameView);
                // With no RoomCellView ancestor, details is null and nothing is sent.
                RoomCellView.RoomCellListener cellListener = details != null ? details.listener : null;
                if (cellListener != null) {
                    RoomModel room = details.room;
                    if (room != null) {
                        // Any other listener type throws ClassCastException here.
                        ActivitySearchFragment.SearchRoomListener listener = (ActivitySearchFragment.SearchRoomListener) cellListener;
                        // With fewer than two filtered users, no request is sent, but the key is
                        // still reported as handled.
                        if (!TextUtils.isEmpty(sessionId) && room.getFilteredUsers().size() >= 2) {
                            RoomGroup session = room.roomGroup;
                            SyncManager syncManager = listener.outer.session;
                            // An existing group is renamed. Otherwise a new group is created
                            // under this name with the room's users.
                            if (session != null) {
                                syncManager.renameGroup(session.id, sessionId, new SyncErrorListener<>(listener.outer.getActivity(), syncManager));
                            } else {
                                syncManager.createGroup(sessionId, room.getFilteredUsers(), false, null, false,
                                        syncManager.track(new SyncErrorListener<>(listener.outer.getActivity(), syncManager)));
                            }
                        }
                    }
                }
                // Any non-blank name returns true, even when no cell, room or request was
                // involved.
                handled = true;
            }
        }

        return handled;
    }

    /** The room cell whose name editor this is: the nearest RoomCellView above it. */
    public static RoomCellView findRoomCell(View view) {
        // The search starts at the parent, so the view itself is never matched. Null is returned
        // if no ancestor is a RoomCellView.
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RoomCellView)) {
            parent = parent.getParent();
        }
        return (RoomCellView) parent;
    }

    public SearchSubmitListener(GroupNameView owner) {
        this.owner = owner;

    }
}
