/*
 * Builds a GET request for /me/friends_of_attempts and adds the caller's detail includes once the
 * base request exists. Responses are parsed into a UsersResponse builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UsersResponse;

public class FriendsOfAttemptsRequest extends ProtoRequest<UsersResponse> {

    public FriendsOfAttemptsRequest(String[] detailIncludes) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/friends_of_attempts", new Object[0]), null, true);
        addDetailIncludes(detailIncludes);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
