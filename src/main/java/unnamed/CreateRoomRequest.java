/*
 * Socket request that creates a room with the caller's lock state and joins it. It is retried
 * under the unlimited retry policy, and the room in the reply is the parsed result.
 */
package unnamed;

import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

public class CreateRoomRequest extends SocketRequestBase {

    //region Constructor
    public CreateRoomRequest(boolean locked) {
        super(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder()
                .setJoin(true).setLocked(locked).build()).build(),
                RetryPolicy.UNLIMITED);
    }
    //endregion

    //region Overrides
    @Override
    public Object parseResponse(SocketResponse socketResponse) {
        return socketResponse.getRoom();
    }
    //endregion
}
