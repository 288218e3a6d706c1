/*
 * GET request for /me/houses/invitations with no body and an unlimited retry policy, parsed as a
 * HouseInvitesResponse; the given sync ids are added as detail includes after the base request is
 * set up.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseInvitesResponse;

public class HouseInvitesRequest2 extends ProtoRequest<HouseInvitesResponse> {

    public HouseInvitesRequest2(final String[] syncIds) {
        super(HttpMethods.HttpMethod.GET,
                new ProtoRequest.FormattedMessage("/me/houses/invitations", new Object[0]),
                null,
                true,
                RetryPolicy.UNLIMITED);

        addDetailIncludes(syncIds);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseInvitesResponse.newBuilder();
    }
}
