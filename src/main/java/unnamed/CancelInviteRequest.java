/*
 * Builds a POST to /houses/{houseId}/cancel_invite whose protobuf body carries the single user id;
 * no response builder is supplied, matching the Void result type.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UsersRequest;

public class CancelInviteRequest extends ProtoRequest<Void> {

    public CancelInviteRequest(String houseId, String userId) {
        super(HttpMethods.HttpMethod.POST,
                new FormattedMessage("/houses/%s/cancel_invite", new Object[]{houseId}),
                UsersRequest.newBuilder().addUserIds(userId).build(),
                true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }

}
