package unnamed;

import com.google.protobuf.Message;

import java.util.List;

import party.stella.proto.api.UsersRequest;

/**
 * Invites users to a house (HousePartyApi.addMembers): POSTs their ids to the house's invite path, the
 * counterpart of cancel_invite; each invitee joins on accepting. The response body is Void.
 */
public class AddHouseMembersRequest extends ProtoRequest<Void> {

    public AddHouseMembersRequest(String houseId, List<String> userIds) {
        super(HttpMethods.HttpMethod.POST,
                new FormattedMessage("/houses/%s/invite", new Object[]{houseId}),
                UsersRequest.newBuilder().addAllUserIds(userIds).build(),
                true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
