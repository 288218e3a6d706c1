/*
 * POSTs an empty Ack body to a house's start_call or abort_call path and parses the reply as
 * UserIdsResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.UserIdsResponse;

/**
 * Request to start or abort a call in a house.
 */
public class StartOrAbortCallRequest extends ProtoRequest<UserIdsResponse> {
    public StartOrAbortCallRequest(String houseId, boolean isStartCall) {
        // With houseId h1 and isStartCall true, the path becomes /houses/h1/start_call.
        super(HttpMethods.HttpMethod.POST, new FormattedMessage(isStartCall ? "/houses/%s/start_call" : "/houses/%s/abort_call", new Object[]{houseId}), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UserIdsResponse.newBuilder();
    }
}
