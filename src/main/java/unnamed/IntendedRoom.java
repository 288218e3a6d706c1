package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * The room the user means to be in, with the session to join it by; empty until one is set.
 * The video manager and the in-room games follow it.
 */
public final class IntendedRoom extends GameStateHolder<IntendedRoomModel> {
    public IntendedRoom(FeatureDispatcher dispatcher) {
        // Until a room is chosen the user means to be in their own (alone) room.
        super(dispatcher, new IntendedRoomModel("ALONE_ROOM_STUB", null, null));
    }

    public IntendedRoomModel getIntendedRoomModel() {
        return getState();
    }
}
