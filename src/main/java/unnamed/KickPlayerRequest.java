/*
 * Builds a POST to /houses/{houseId}/kick/{userId}, sending an empty Ack message as the body and
 * parsing the reply as an Ack.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class KickPlayerRequest extends ProtoRequest<Common.Ack> {

    public KickPlayerRequest(String houseId, String userId) {
        super(HttpMethods.HttpMethod.POST,
                new ProtoRequest.FormattedMessage("/houses/%s/kick/%s", new Object[]{houseId, userId}),
                Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
