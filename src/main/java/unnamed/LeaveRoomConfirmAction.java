package unnamed;

import android.content.DialogInterface;

/**
 * "Leave" in the leave-locked-room prompt: moves the pager to the swiped-to page and reports the
 * page change, which joins that room.
 */
public final class LeaveRoomConfirmAction implements DialogInterface.OnClickListener {
    public final RoomsFragment fragment;
    public final int lastPosition;
    public final int nextPosition;

    public LeaveRoomConfirmAction(RoomsFragment fragment, int lastPosition, int nextPosition) {
        this.fragment = fragment;
        this.lastPosition = lastPosition;
        this.nextPosition = nextPosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.leaveDialog = null;
        fragment.layoutManager.scrollToPosition(nextPosition);
        fragment.pageChangedListener.OnPageChanged(lastPosition, nextPosition);
    }
}
