/*
 * PUT request to /houses/{houseId}/update whose body changes only the house name, wrapped in a
 * StringValue. The reply is parsed into a House.
 */
package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.StringValue;

import party.stella.proto.api.House;
import party.stella.proto.api.HouseUpdateRequest;

public class UpdateHouseNameRequest extends ProtoRequest<House> {
    //region Constructor
    public UpdateHouseNameRequest(String houseId, String newName) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/houses/%s/update", new Object[]{houseId}), HouseUpdateRequest
                .newBuilder()
                .setName(StringValue.newBuilder().setValue(newName).build())
                .build(), true);
        // Also asks for the latestItem.*.* detail includes in the returned House.
        addDetailIncludes(new String[]{"latestItem.*.*"});
    }
    //endregion

    //region Overrides
    @Override
    public Message.Builder newResponseBuilder() {
        return House.newBuilder();
    }
    //endregion
}
