package unnamed;

import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

/** Locks or unlocks the user's current room over the socket; the answer is the room as it is now. */
public class LockRoomRequest extends SocketRequestBase {
    public LockRoomRequest(boolean locked) {
        super(SocketRequest.newBuilder().setLockState(SocketRequest.LockStateUpdate.newBuilder().setLocked(locked).build()).build(),
                RetryPolicy.UNLIMITED);
    }

    @Override
    public Object parseResponse(SocketResponse socketResponse) {
        return socketResponse.getRoom();
    }
}
