/*
 * Builds a GET request for one house's memberships, putting the house id into the path's %s. The
 * user detail is always included, and responses parse into a HouseMemberships builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseMemberships;

public class HouseMembershipsRequest extends ProtoRequest<HouseMemberships> {

    public HouseMembershipsRequest(String houseId) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/houses/%s/memberships", new Object[]{houseId}), null, true);
        addDetailIncludes(new String[]{"user"});
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseMemberships.newBuilder();
    }
}
