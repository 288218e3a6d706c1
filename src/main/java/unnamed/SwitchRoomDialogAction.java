package unnamed;

import android.content.DialogInterface;

/**
 * Confirm in the switch-room dialog of a room locked by its game: moves the pager to the swiped-to page and reports the
 * page change, which joins that room.
 */
public final class SwitchRoomDialogAction implements DialogInterface.OnClickListener {
    public final RoomsFragment fragment;
    public final int lastPosition;
    public final int nextPosition;

    public SwitchRoomDialogAction(RoomsFragment fragment, int lastPosition, int nextPosition) {
        this.fragment = fragment;
        this.lastPosition = lastPosition;
        this.nextPosition = nextPosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.stayDialog = null;
        fragment.layoutManager.scrollToPosition(nextPosition);
        fragment.pageChangedListener.OnPageChanged(lastPosition, nextPosition);
    }
}
