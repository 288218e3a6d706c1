/*
 * Builds a POST that accepts or declines a call in a house, with an empty Ack body and a reason
 * query parameter.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class CallResponseRequest extends ProtoRequest<Void> {
    public CallResponseRequest(String houseId, String inviterUserId, boolean accpting, boolean isTimeout) {
        super(HttpMethods.HttpMethod.POST,
                new ProtoRequest.FormattedMessage(accpting ? "/houses/%s/accept_call/from/%s" : "/houses/%s/decline_call/from/%s", new Object[]{houseId, inviterUserId}),
                Common.Ack.newBuilder().build(), true);

        addQueryParam("reason", isTimeout ? "timeout" : "rejected");
    }

    @Override public Message.Builder newResponseBuilder() { return null; }
}
