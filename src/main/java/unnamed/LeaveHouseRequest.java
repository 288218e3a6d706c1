package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseItem;

/** POST /houses/%s/leave: the signed-in user leaves the house; answered with the house's item that tells of it (a HouseRemove). */
public class LeaveHouseRequest extends ProtoRequest<HouseItem> {

    public LeaveHouseRequest(String houseId) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/houses/%s/leave", new Object[]{houseId}), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseItem.newBuilder();
    }
}
