package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseMemberships;

/**
 * GET /me/houses/memberships: the memberships of the signed-in user's houses (its own and the other
 * members'), each with its house and user joined (FetchHouseMembershipsTask stores them).
 */
public class GetHouseMembershipsRequest extends ProtoRequest<HouseMemberships> {

    public GetHouseMembershipsRequest() {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/houses/memberships", null), null, true);
        addDetailIncludes(new String[]{"house", "user"});
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseMemberships.newBuilder();
    }
}
