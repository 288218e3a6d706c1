package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class DeleteAvatarRequest extends ProtoRequest<Common.Ack> {
    @Override
    public Message.Builder newResponseBuilder() {
        // The response body is parsed as Common.Ack, matching the type parameter.
        return Common.Ack.newBuilder();
    }

    public DeleteAvatarRequest() {
        super(BaseRequest.HttpMethod.DELETE, new ProtoRequest.FormattedMessage("/me/avatar"), Common.Ack.newBuilder().build(), true);
    }
}
