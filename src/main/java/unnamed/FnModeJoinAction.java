package unnamed;

/**
 * "No thanks" in the prompt for a room someone streams from (FnMode): records the declined join
 * as "no_thanks_fn_mode" with the "mutual" type, and does not join.
 */
public final class FnModeJoinAction implements Runnable {
    public final JoinRoomController controller;
    public final RoomModel room;
    public final String source;

    public FnModeJoinAction(JoinRoomController controller, RoomModel room, String source) {
        this.controller = controller;
        this.room = room;
        this.source = source;
    }

    @Override
    public void run() {
        controller.trackJoin("no_thanks_fn_mode", "mutual", room, source);
    }
}
