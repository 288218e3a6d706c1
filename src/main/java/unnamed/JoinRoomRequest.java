package unnamed;

import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

/** Joins the room with that id over the socket; the answer is the room with its members. */
public class JoinRoomRequest extends SocketRequestBase {
    public JoinRoomRequest(String roomId) {
        super(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(roomId).build()).build(),
                RetryPolicy.UNLIMITED);
    }

    @Override
    public Object parseResponse(SocketResponse socketResponse) {
        return socketResponse.getRoom();
    }
}
