/*
 * Describes a DELETE on /me/avatar whose response is read into a fresh Common.Ack builder; the
 * path takes no format arguments.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class DeleteAvatarRequest extends ProtoRequest<Common.Ack> {
    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }

    public DeleteAvatarRequest() {
        super(HttpMethods.HttpMethod.DELETE, new ProtoRequest.FormattedMessage("/me/avatar", new Object[0]), Common.Ack.newBuilder().build(), true);
    }
}
