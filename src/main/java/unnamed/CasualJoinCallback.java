package unnamed;

/**
 * "Join" in the prompt for a room whose game asks before anyone leaves it: the join goes on to
 * the sidekick prompt check and then joins, as the "mutual" join its "no thanks" tracks.
 */
public final class CasualJoinCallback implements Runnable {
    public final JoinRoomController controller;
    public final RoomModel room;
    public final String sessionId;
    public final String source;
    public final TaggedEvent event;

    public CasualJoinCallback(JoinRoomController controller, RoomModel room, String sessionId, String source, TaggedEvent event) {
        this.controller = controller;
        this.room = room;
        this.sessionId = sessionId;
        this.source = source;
        this.event = event;
    }

    @Override
    public void run() {
        controller.showSidekickPrompt(room, sessionId, "mutual", source, event);
    }
}
