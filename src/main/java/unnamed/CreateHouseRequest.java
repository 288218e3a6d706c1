package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.StringValue;

import java.util.List;

import party.stella.proto.api.House;
import party.stella.proto.api.HouseCreateRequest;

/**
 * POST /houses: makes a group with the signed-in user in it and invites the users given
 * (HousePartyApi.createHouse, called by the group chat sheets when a chat with several users starts).
 */
public class CreateHouseRequest extends ProtoRequest<House> {
    public CreateHouseRequest(String name, List<String> inviteeIds) {
        super(HttpMethods.HttpMethod.POST, new FormattedMessage("/houses", new Object[0]),
                HouseCreateRequest.newBuilder().setName(StringValue.newBuilder().setValue(name == null ? "" : name))
                        .addAllInviteeIds(inviteeIds).build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return House.newBuilder();
    }
}
