/*
 * Describes a DELETE on /me/houses/invitations/{id}, with the invitation id formatted into the
 * path, and supplies no response builder since newResponseBuilder returns null.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class DeleteHouseInvitationRequest extends ProtoRequest<Void> {
    public DeleteHouseInvitationRequest(String invitationId, String[] houseIds) {
        super(
                HttpMethods.HttpMethod.DELETE,
                new FormattedMessage("/me/houses/invitations/%s", new Object[]{invitationId}),
                null,
                true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
