package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

/**
 * "Add friends" in the invite list's empty state: the same as the screen's add-friends button
 * (the drawer goes back to the activity list and the contacts screen opens).
 */
public final class RoomInviteHeaderClickListener implements View.OnClickListener {
    public final RoomInviteFragment fragment;

    public RoomInviteHeaderClickListener(RoomInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addButtonListener.onClick(view);
    }
}
