/*
 * POST request to /users/{userId}/greet with an empty Common.Ack as its body; its response type is
 * Void and newResponseBuilder supplies no builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class GreetUserRequest extends ProtoRequest<Void> {
    public GreetUserRequest(String userId) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/users/%s/greet", new Object[]{userId}), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
