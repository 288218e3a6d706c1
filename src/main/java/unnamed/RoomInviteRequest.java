package unnamed;

import com.google.protobuf.Message;

import java.util.List;

import party.stella.proto.api.RoomInvite;

/**
 * Invites users into a room the sender is in: POSTs a RoomInvite naming the room and the invitees to the
 * room's invite path; the server tells each invitee (MessageBox.room_invite). The response body is Void.
 */
public class RoomInviteRequest extends ProtoRequest<Void> {

    public RoomInviteRequest(String roomId, List<String> inviteeIds) {
        super(HttpMethods.HttpMethod.POST,
                new FormattedMessage("/rooms/%s/invite", new Object[]{roomId}),
                RoomInvite.newBuilder().setRoomId(roomId).addAllInviteeIds(inviteeIds).build(),
                true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
