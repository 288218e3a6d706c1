/*
 * Deferred action that, when run, records a join through JoinRoomController.trackJoin with fixed
 * "no_thanks_game" and "mutual" labels plus the stored room and source.
 */
package unnamed;

public final class NoThanksRunnable implements Runnable {
    public final JoinRoomController tracker;
    public final RoomModel game;
    public final String source;

    @Override
    public final void run() {
        tracker.trackJoin("no_thanks_game", "mutual", game, source);
    }

    public NoThanksRunnable(JoinRoomController controller, RoomModel room, String source) {
        tracker = controller;
        game = room;
        this.source = source;
    }
}
