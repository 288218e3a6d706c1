/*
 * Watches an observable current room and emits a PreviousRoomInfo each time the room id changes
 * from one real room to another. The constructor registers the listener, passing true to
 * addObserver. onChange keeps the last seen room in previousRoom, and clear removes the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final public class CurrentRoomTracker extends EventSource<PreviousRoomInfo>  {

  public final Observable<RoomState> roomSource;
  public final Observable.Observer2<RoomState> roomListener;

  public RoomState previousRoom;

  public CurrentRoomTracker(Observable<RoomState> currentRoom) {
    super();
    Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
    this.roomSource = currentRoom;

    roomListener = new Observable.Observer2() {
      @Override
      public void onChanged(Object o) {
        final RoomState newValue = (RoomState) o;
        Intrinsics.checkNotNullExpressionValue(newValue, "");
        CurrentRoomTracker.this.onChange(newValue);
      }
    };

    currentRoom.addObserver(roomListener, true);
  }

  @Override
  public void clear() {
    roomSource.removeObserver(roomListener);
  }

  private void onChange(RoomState newValue) {
    // A room with the id "ALONE_ROOM_STUB" is skipped and does not replace previousRoom. The first
    // real room is only recorded. So the sequence A, stub, B emits one event, from A to B.
    if (!Intrinsics.areEqual(newValue.id, "ALONE_ROOM_STUB")) {
      if (previousRoom != null) {
        final String id = previousRoom.id;
        if (!Intrinsics.areEqual(id, newValue.id)) {
          // There was a previous room, room has changed, emit event
          String id2 = newValue.id;
          Intrinsics.checkNotNullExpressionValue(id2, "newValue.id");
          setValue(new PreviousRoomInfo(previousRoom, id2));
        }
      }
      previousRoom = newValue;
    }
  }
}
