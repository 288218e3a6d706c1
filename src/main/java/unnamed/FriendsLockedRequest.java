/*
 * GET request for /me/friends/locked with no body and an unlimited retry policy, parsed as a
 * UsersResponse; the given ids are added as detail includes after the base request is set up.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UsersResponse;

public class FriendsLockedRequest extends ProtoRequest<UsersResponse> {

    public FriendsLockedRequest(final String[] ids) {
        super(HttpMethods.HttpMethod.GET,
                new ProtoRequest.FormattedMessage("/me/friends/locked", new Object[0]),
                null,
                true,
                RetryPolicy.UNLIMITED);

        addDetailIncludes(ids);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
