package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.EpicLinkRequest;
import party.stella.proto.api.User;

/**
 * Links the Epic (Fortnite) account that the OAuth page's auth code names to the user (POST /epic/link); the
 * answer is the user with its linked accounts. The counterpart of UnlinkEpicRequest.
 */
public final class LinkEpicRequest extends ProtoRequest<User> {
    public LinkEpicRequest(String authCode) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/epic/link", new Object[0]),
                EpicLinkRequest.newBuilder().setAuthCode(authCode).build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return User.newBuilder();
    }
}
