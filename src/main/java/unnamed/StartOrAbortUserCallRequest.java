package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

/**
 * Request to start or abort a call with a user (the user-call twin of StartOrAbortCallRequest, which
 * stood in StartOrAbortCallRequest.2.java under the same name).
 */
public class StartOrAbortUserCallRequest extends ProtoRequest<Void> {
    public StartOrAbortUserCallRequest(String uuid, boolean startCall) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage(startCall ? "/users/%s/start_call" : "/users/%s/abort_call", new Object[]{uuid}), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
