/*
 * POST to /me/interactions/mark_as_read with an empty Ack body; the response type is Void.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class MarkAsReadRequest extends ProtoRequest<Void> {

    public MarkAsReadRequest() {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/interactions/mark_as_read", new Object[0]),
                Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        // No response builder is supplied, so no response body is parsed.
        return null;
    }
}
