package unnamed;

import android.content.DialogInterface;

/**
 * "Join" in the facemail-in-progress dialog: joins the room the pager moved to.
 */
public final class FacemailJoinAction implements DialogInterface.OnClickListener {
    public final RoomsFragment fragment;
    public final RoomState room;

    public FacemailJoinAction(RoomsFragment fragment, RoomState room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RoomsFragment.joinRoom(fragment, room);
    }
}
