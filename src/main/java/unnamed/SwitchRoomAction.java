package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Outcome of a join the room pager asked the listener for: when the room was not joined, the
 * pager goes back to the current room.
 */
public final class SwitchRoomAction implements Function1<JoinRoomController.Result, Unit> {
    public final RoomsFragment fragment;

    public SwitchRoomAction(RoomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(JoinRoomController.Result result) {
        if (result != JoinRoomController.Result.JOINED && fragment.adapter != null) {
            fragment.adapter.scrollToRoom(fragment.currentRoom);
            fragment.updateRoomIndicators();
        }
        return Unit.INSTANCE;
    }
}
