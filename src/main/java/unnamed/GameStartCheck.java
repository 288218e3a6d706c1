/*
 * Observer that clears the room screen's awaitingStart flag once a VideoStateSnapshot has details,
 * an active status and at least one item; a null details or status, an inactive status, empty
 * items or a screen not awaiting start leaves the flag as it is.
 */
package unnamed;

import java.util.Objects;

public final class GameStartCheck implements Observable.Observer2 {
    public final  RoomScreen room;

    @Override // unnamed.Observable.Observer2
    public final  void onChanged(Object obj) {
        SnapshotDetails details;
        SnapshotStatus status;
        RoomScreen screen = this.room;
        VideoStateSnapshot videoStateSnapshot = (VideoStateSnapshot) obj;
        Objects.requireNonNull(screen);
        if (!((details = videoStateSnapshot.details) != null && (status = details.status) != null && status.isActive() && videoStateSnapshot.items.size() > 0 && screen.awaitingStart)) {
            return;
        }
        screen.setAwaitingStart(false);
    }

    public GameStartCheck(RoomScreen screen) {
        this.room = screen;
    }
}
