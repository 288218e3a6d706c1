package unnamed;

import com.google.protobuf.Message;

/**
 * POST to /me/houses/invitations/{houseId}/accept/{inviterId}: joins the house the inviter asked
 * the current user into. No body is sent and none comes back.
 */
public class AcceptHouseInviteRequest extends ProtoRequest<Void> {
    public AcceptHouseInviteRequest(String houseId, String inviterId) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/houses/invitations/%s/accept/%s", new Object[]{houseId, inviterId}), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
