/*
 * On click, dismisses the room invite in its fragment and then opens the contacts screen from the
 * fragment's host activity.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

public final class RoomInviteClickListener implements View.OnClickListener {
    public final RoomInviteFragment fragment;

    @Override
    public final void onClick(View view) {
        RoomInviteFragment fg = this.fragment;
        String str = RoomInviteFragment.TAG;
        // The invite is dismissed before contacts are launched, and the host activity is read
        // after the dismissal.
        fg.dismissInvite();
        ContactsFragment.launch(fg.getHostActivity(), false);
    }

    public RoomInviteClickListener(RoomInviteFragment roomInviteFragment) {
        this.fragment = roomInviteFragment;
    }
}
