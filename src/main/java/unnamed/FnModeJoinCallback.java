package unnamed;

/**
 * "Join" in the prompt for a room someone streams from (FnMode): the join goes on to the sidekick
 * prompt check and then joins, as a mutual-friends join.
 */
public final class FnModeJoinCallback implements Runnable {
    public final JoinRoomController controller;
    public final RoomModel room;
    public final String sessionId;
    public final String source;
    public final TaggedEvent event;

    public FnModeJoinCallback(JoinRoomController controller, RoomModel room, String sessionId, String source, TaggedEvent event) {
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
