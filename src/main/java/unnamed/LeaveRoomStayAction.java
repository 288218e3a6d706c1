package unnamed;

import android.content.DialogInterface;

/**
 * "Stay" in the leave-locked-room prompt: the pager stays on the page the swipe started from.
 */
public final class LeaveRoomStayAction implements DialogInterface.OnClickListener {
    public final RoomsFragment fragment;
    public final int position;

    public LeaveRoomStayAction(RoomsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.layoutManager.scrollToPosition(position);
        fragment.leaveDialog = null;
    }
}
