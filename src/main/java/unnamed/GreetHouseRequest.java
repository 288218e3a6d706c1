/*
 * Sends a POST greeting for a house to /houses/{houseId}/greet, or to
 * /houses/{houseId}/greet/{userId} when userId is neither null nor empty. The request body is an
 * empty Ack.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class GreetHouseRequest extends ProtoRequest<Void> {
    public GreetHouseRequest(String houseId, String userId) {
        super(HttpMethods.HttpMethod.POST, TextUtils.isEmpty(userId) ?
                new ProtoRequest.FormattedMessage("/houses/%s/greet", new Object[]{houseId}) :
                new ProtoRequest.FormattedMessage("/houses/%s/greet/%s", new Object[]{houseId, userId})
            , Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
