/*
 * Describes a POST to "/activate" whose body is an empty Ack message. newResponseBuilder returns
 * null, which matches the Void response type.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class ActivateRequest extends ProtoRequest<Void> {
    public ActivateRequest() {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/activate", new Object[0]), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
