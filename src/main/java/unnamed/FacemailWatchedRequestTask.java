/*
 * Builds a PUT request that marks a house message as watched and retries without limit.
 */
package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.Timestamp;

import party.stella.proto.api.FacemailIdentifier;
import party.stella.proto.api.FacemailWatchedRequest;

public class FacemailWatchedRequestTask extends ProtoRequest<Void> {
    public FacemailWatchedRequestTask(HouseActivity2 message) {
        // For house id `h1` the path is `/houses/h1/facemail_watched`. The body names the message
        // only by its creation timestamp, built from `createdAtSeconds` and `createdAtNanos`.
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/houses/%s/facemail_watched", new Object[]{message.houseId}), FacemailWatchedRequest.newBuilder().setFacemailIdentifier(FacemailIdentifier.newBuilder().setHouseMessageCreatedAt(Timestamp.newBuilder().setSeconds(message.createdAtSeconds).setNanos(message.createdAtNanos).build()).build()).build(), true, RetryPolicy.UNLIMITED);
    }

    @Override // unnamed.ProtoRequest
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
