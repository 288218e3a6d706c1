package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The outgoing calls a chat screen has rung: each request waits on the current room until the called
 * user is in the room with the caller (the ring was answered), then tells its callback once.
 */
public final class CallRequests {
    public interface Callback {
        void onAnswered(RoomState room);
    }

    public final Observable<RoomState> currentRoom;
    public final Map<String, Observable.Observer2<RoomState>> pending = new HashMap<>();

    public CallRequests(Observable<RoomState> currentRoom) {
        this.currentRoom = currentRoom;
    }

    /** Starts waiting for userId to join; the returned id cancels the wait. */
    public String request(final String userId, final Callback callback) {
        final String requestId = UUID.randomUUID().toString();
        final Observable.Observer2<RoomState> observer = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState state) {
                if (state != null && state.room != null && state.room.containsUser(userId) && pending.containsKey(requestId)) {
                    cancel(requestId);
                    callback.onAnswered(state);
                }
            }
        };
        pending.put(requestId, observer);
        currentRoom.addObserver(observer, true);
        return requestId;
    }

    public void cancel(String requestId) {
        final Observable.Observer2<RoomState> observer = requestId != null ? pending.remove(requestId) : null;
        if (observer != null) {
            currentRoom.removeObserver(observer);
        }
    }

    public void cancelAll() {
        for (String requestId : new java.util.ArrayList<>(pending.keySet())) {
            cancel(requestId);
        }
    }
}
