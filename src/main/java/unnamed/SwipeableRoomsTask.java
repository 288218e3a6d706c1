/*
 * Kotlin one-argument function that, whatever its argument, builds rooms from the stored realm
 * through the rooms feature, hands them to updateRooms with true and returns Unit.
 */
package unnamed;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms;

/** Rebuilds the rooms from the realm and applies them. */
public final class SwipeableRoomsTask implements Function1 {

    public final HPSwipeableRooms rooms;
    public final Realm realm;

    public SwipeableRoomsTask(HPSwipeableRooms rooms, Realm realm) {
        this.rooms = rooms;
        this.realm = realm;
    }

    @Override public Object invoke(Object o) {
        this.rooms.updateRooms(this.rooms.buildRooms(this.realm), true);
        return Unit.INSTANCE;
    }
}
