package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.User;

/**
 * GET /me with no body: the signed-in account's own user (profile, settings, linked accounts), as PUT /me answers it
 * (UpdateProfileRequest). The request is ours; no file names it.
 */
public class UserProfileRequest extends ProtoRequest<User> {
    public UserProfileRequest() {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me", new Object[0]), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return User.newBuilder();
    }
}
