/*
 * Registers the owner's room change listener on its room results, and does nothing while those
 * results are null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoom;

public final class RoomUpdateRunnable implements Runnable {

    public final IntendedRoom owner;

    public RoomUpdateRunnable(IntendedRoom owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LiveRealmResults<RealmRoom> rooms = owner.roomResults;
        if (rooms != null) {
            rooms.addChangeListener(owner.roomChangeListener);
        }
    }
}
