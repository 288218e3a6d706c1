/*
 * Builds a GET request for one user's mutual friends, with the id in the path, and parses the
 * reply as a UsersResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UsersResponse;

public final class MutualFriendsRequest extends ProtoRequest<UsersResponse> {
    /**
     * These detail fields are added to every request of this type.
     */
    public static final String[] RELATIONSHIP_FIELDS = {"relationship", "status", "relevance"};

    public MutualFriendsRequest(final String userId) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/mutual_friends/%s", new Object[]{userId}), null, true);
        this.addDetailIncludes(MutualFriendsRequest.RELATIONSHIP_FIELDS);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
