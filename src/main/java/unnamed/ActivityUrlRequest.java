package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.URLResponse;

/**
 * GET /houses/{houseId}/history/{id}/facemail_url (the path is ours): the address of the clip of a group history
 * item's facemail (UrlFetchTask).
 */
public final class ActivityUrlRequest extends ProtoRequest<URLResponse> {
    public ActivityUrlRequest(String itemId, String houseId) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/houses/%s/history/%s/facemail_url", new Object[]{houseId, itemId}), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return URLResponse.newBuilder();
    }
}
