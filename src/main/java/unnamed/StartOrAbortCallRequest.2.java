package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class StartOrAbortCallRequest extends ProtoRequest<Void> {
    public StartOrAbortCallRequest(String uuid, boolean startCall) {
        super(HttpMethod.Method.POST, new ProtoRequest.FormattedMessage(startCall ? "/users/%s/start_call" : "/users/%s/abort_call", new Object[]{uuid}), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
