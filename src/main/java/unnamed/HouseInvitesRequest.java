/*
 * Builds a GET request for one house's outgoing invitations, with the house id placed in the path,
 * and parses the reply as a HouseInvitesResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.HouseInvitesResponse;

/**
 * Fetches a house's outgoing invitations.
 */
public class HouseInvitesRequest extends ProtoRequest<HouseInvitesResponse> {
    public HouseInvitesRequest(String id, String[] detailIncludes) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/houses/%s/outgoing_invitations", new Object[]{id}), null, true);
        addDetailIncludes(detailIncludes);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseInvitesResponse.newBuilder();
    }
}
