/*
 * Socket request carrying an empty Subscribe message with RetryPolicy.UNLIMITED; parseResponse
 * returns the response's Subscribe part as the result.
 */
package unnamed;

import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

public class SubscribeRequest extends SocketRequestBase {
    public SubscribeRequest() {
        super(SocketRequest.newBuilder()
                .setSubscribe(SocketRequest.Subscribe.newBuilder()
                    .build())
                .build(), RetryPolicy.UNLIMITED);
    }

    @Override
    public Object parseResponse(SocketResponse response) {
        return response.getSubscribe();
    }
}
