package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.UserHouseSettings;

/**
 * PUT /houses/%s/settings: the signed-in user's settings in the house (UserHouseSettings: whether its
 * notifications are muted), answered with the user's membership, its house joined.
 */
public class HouseSettingsRequest extends ProtoRequest<HouseMembership> {

    public HouseSettingsRequest(String houseId, boolean muteNotifications) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/houses/%s/settings", new Object[]{houseId}),
                UserHouseSettings.newBuilder().setMuteNotifications(String.valueOf(muteNotifications)).build(), true);
        addDetailIncludes(new String[]{"house"});
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseMembership.newBuilder();
    }
}
