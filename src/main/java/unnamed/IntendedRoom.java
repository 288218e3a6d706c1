package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * The room the user means to be in, with the session to join it by; the alone stub until one is joined.
 * The video manager and the in-room games follow it.
 */
public final class IntendedRoom extends GameStateHolder<IntendedRoomModel> {
    public IntendedRoom(FeatureDispatcher dispatcher) {
        // Until a room is joined the user means to be alone (the room list's alone stub).
        super(dispatcher, new IntendedRoomModel("ALONE_ROOM_STUB", JoinRequest.createDefault(), java.util.Collections.<String>emptySet()));
    }

    public IntendedRoomModel getIntendedRoomModel() {
        return getState();
    }
}
