package unnamed;

import android.content.DialogInterface;

/**
 * "Join anyway" in the strangers-in-room warning: the join goes on to the sidekick prompt check
 * and then joins, as a friends-of-friends join (the audience the warning's "no thanks" tracks).
 */
public final class InviteJoinCallback implements DialogInterface.OnClickListener {
    public final JoinRoomController controller;
    public final RoomModel room;
    public final String sessionId;
    public final String source;
    public final TaggedEvent event;

    public InviteJoinCallback(JoinRoomController controller, RoomModel room, String sessionId, String source, TaggedEvent event) {
        this.controller = controller;
        this.room = room;
        this.sessionId = sessionId;
        this.source = source;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.showSidekickPrompt(room, sessionId, "fof", source, event);
    }
}
