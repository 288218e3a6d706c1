package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

public final class RoomsFallback implements Function1 {
  public RoomsFallback(HPActiveRooms activeRooms, LocalDatabase realm) {
    this.activeRooms = activeRooms;
    this.realm = realm;
  }

  @Override
  public final Object invoke(Object p1) {
    HPActiveRooms rooms = activeRooms;
    LocalDatabase realm = this.realm;
    Integer number = (Integer) p1;
    boolean forceUpdate = true;
    rooms.publish(rooms.buildRoomList(realm, rooms.rooms, rooms.roomUsers, rooms.liveEvents), forceUpdate);
    return Unit.INSTANCE;
  }

  public final HPActiveRooms activeRooms;

  public final LocalDatabase realm;
}
