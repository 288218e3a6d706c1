package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

/**
 * PUT (ADD) or DELETE (REMOVE) /me/karaoke/favorites/{titleId}: adds a karaoke title to the user's
 * favourites or takes it off. No body is sent; the server acks.
 */
public final class ChangeRequest extends ProtoRequest<Common.Ack> {
    public ChangeRequest(String titleId, ActionType action) {
        super(action == ActionType.ADD ? HttpMethods.HttpMethod.PUT : HttpMethods.HttpMethod.DELETE,
                new ProtoRequest.FormattedMessage("/me/karaoke/favorites/%s", new Object[]{titleId}), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
