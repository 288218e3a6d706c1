package unnamed;

import android.content.DialogInterface;

/**
 * "No thanks" in the facemail-in-progress dialog: the pager goes back to the current room.
 */
public final class FacemailCancelAction implements DialogInterface.OnClickListener {
    public final RoomsFragment fragment;

    public FacemailCancelAction(RoomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.adapter.scrollToRoom(fragment.currentRoom);
        fragment.updateRoomIndicators();
    }
}
