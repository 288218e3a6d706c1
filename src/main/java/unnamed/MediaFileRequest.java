package unnamed;

import com.google.protobuf.Message;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import party.stella.proto.api.Common;
import party.stella.proto.api.URLResponse;

/**
 * PUT /media/{mediaId} (the path is ours): the bytes of an announced upload (MediaUploadTask) as the body; the
 * answer is the address the clip is served at.
 */
public final class MediaFileRequest extends ProtoRequest<URLResponse> {
    public MediaFileRequest(String mediaId, File clip) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/media/%s", new Object[]{mediaId}), Common.Ack.getDefaultInstance(), true);
        this.body2 = RequestBody.create(MediaType.parse("video/mp4"), clip);
        this.useLongTimeout = true;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return URLResponse.newBuilder();
    }
}
