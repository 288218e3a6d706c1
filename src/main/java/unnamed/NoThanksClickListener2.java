/*
 * Dialog click handler that reports a join to the controller with the fixed values "no_thanks_fm"
 * and "mutual", plus the stored room and event context. It ignores which button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoThanksClickListener2 implements DialogInterface.OnClickListener {
    public final JoinRoomController tracker;
    public final RoomModel source;
    public final String eventContext;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.tracker.trackJoin("no_thanks_fm", "mutual", this.source, this.eventContext);
    }

    public NoThanksClickListener2(JoinRoomController joinRoomController, RoomModel roomModel, String eventContext) {
        this.tracker = joinRoomController;
        this.source = roomModel;
        this.eventContext = eventContext;
    }
}
