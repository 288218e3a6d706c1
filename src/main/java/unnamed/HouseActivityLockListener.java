package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.RoomLockedView;

/**
 * A tap on the room-locked overlay unlocks the current room.
 */
public final class HouseActivityLockListener implements RoomLockedView.LockListener {
    public final HouseActivity activity;

    public HouseActivityLockListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void unlock() {
        activity.component.lockRoom(activity.currentRoom.id, false, null);
    }
}
