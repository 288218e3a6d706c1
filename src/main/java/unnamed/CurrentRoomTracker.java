package unnamed;

import kotlin.jvm.internal.Intrinsics;

final public class CurrentRoomTracker extends EventSource<PreviousRoomInfo>  {

  public final Observable<RoomState> roomSource;
  public final Observable.Observer2<RoomState> roomListener;

  public RoomState previousRoom;

  public CurrentRoomTracker(Observable<RoomState> currentRoom) {
    Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
    super();
    this.roomSource = currentRoom;

    roomListener = new Observable.Observer2() {
      @Override
      public void onChanged(Object o) {
        final RoomState newValue = (RoomState) o;
        Intrinsics.checkNotNullExpressionValue(newValue, "");
        CurrentRoomTracker.this.onChange(newValue);
      }
    };

    currentRoom.addListener(roomListener, true);
  }

  @Override
  public void dispose() {
    roomSource.removeListener(roomListener);
  }

  private void onChange(RoomState newValue) {
    if (!Intrinsics.areEqual(newValue.id, "ALONE_ROOM_STUB")) {
      if (previousRoom != null) {
        final String id = previousRoom.id;
        if (!Intrinsics.areEqual(id, newValue.id)) {
          // There was a previous room, room has changed, emit event
          String id2 = newValue.id;
          Intrinsics.checkNotNullExpressionValue(id2, "newValue.id");
          publish(new PreviousRoomInfo(previousRoom, id2));
        }
      }
      previousRoom = newValue;
    }
  }
}
