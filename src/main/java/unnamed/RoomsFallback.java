/*
 * Callback that rebuilds the active rooms from the realm and the rooms, room users and live events
 * held by HPActiveRooms, then stores them with the force flag set; its argument is cast to Integer
 * but does not affect the result.
 */
package unnamed;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

public final class RoomsFallback implements Function1 {
  public RoomsFallback(HPActiveRooms activeRooms, Realm realm) {
    this.activeRooms = activeRooms;
    this.realm = realm;
  }

  @Override
  public final Object invoke(Object p1) {
    HPActiveRooms rooms = activeRooms;
    Realm realm = this.realm;
    Integer number = (Integer) p1;
    boolean forceUpdate = true;
    rooms.setItems(rooms.buildRooms(realm, rooms.rooms, rooms.roomUsers, rooms.liveEvents), forceUpdate);
    return Unit.INSTANCE;
  }

  public final HPActiveRooms activeRooms;

  public final Realm realm;
}
