/*
 * Runnable that refreshes the swipeable rooms with their own current state, read when the task
 * runs rather than when it was created.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms;

public final class RoomsRefreshTask implements Runnable {
    public final HPSwipeableRooms rooms;

    public RoomsRefreshTask(HPSwipeableRooms hPSwipeableRooms) {
        this.rooms = hPSwipeableRooms;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HPSwipeableRooms rooms = this.rooms;
        rooms.refresh(rooms.currentState);
    }
}
