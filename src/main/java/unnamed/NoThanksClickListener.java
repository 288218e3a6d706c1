/*
 * Dialog button listener that records a declined join for a room through the JoinRoomController,
 * with the event name chosen by the blocking flag.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoThanksClickListener implements DialogInterface.OnClickListener {
	public final JoinRoomController controller;
	public final boolean blocking;
	public final RoomModel room;
	public final String label;

	public NoThanksClickListener(JoinRoomController joinRoomController, boolean z, RoomModel roomModel, String str) {
		this.controller = joinRoomController;
		this.blocking = z;
		this.room = roomModel;
		this.label = str;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		// When blocking is true this tracks "no_thanks_blocking", and when false "no_thanks_fof";
		// the second argument is always "fof".
		this.controller.trackJoin(this.blocking ? "no_thanks_blocking" : "no_thanks_fof", "fof", room, label);
	}
}
