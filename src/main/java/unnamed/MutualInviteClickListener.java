/*
 * Dialog click handler that, on any button, asks the join-room controller to show the sidekick
 * prompt for the stored room and friend with the kind "mutual", passing along the source and
 * callback.
 */
package unnamed;

import android.content.DialogInterface;

public final class MutualInviteClickListener implements DialogInterface.OnClickListener {
    public final JoinRoomController handler;
    public final String source;
    public final TaggedEvent callback;
    public final RoomModel stream;
    public final String friendId;

    public MutualInviteClickListener(JoinRoomController joinRoomController, RoomModel room, String friendId, String source, TaggedEvent callback) {
        this.handler = joinRoomController;
        this.stream = room;
        this.friendId = friendId;
        this.source = source;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked.
        this.handler.showSidekickPrompt(this.stream, this.friendId, "mutual", this.source, this.callback);
    }
}
