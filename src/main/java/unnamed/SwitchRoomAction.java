package unnamed;

/**
 * Joins the room the pager moved to once the delegate has observed it.
 */
public final class SwitchRoomAction implements Runnable {
    public final RoomsFragment fragment;
    public final RoomState room;

    public SwitchRoomAction(RoomsFragment fragment, RoomState room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void run() {
        RoomsFragment.joinRoom(fragment, room);
    }
}
