package unnamed;

import com.google.protobuf.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import party.stella.proto.api.Common;
import party.stella.proto.api.UploadAvatarResponse;

/**
 * POST /me/avatar: the picture's bytes as the body; the answer names the new avatar (UpdateAvatarTask stores it).
 */
public final class UploadAvatarRequest extends ProtoRequest<UploadAvatarResponse> {
    public UploadAvatarRequest(byte[] picture, String mimeType) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/avatar", new Object[0]), Common.Ack.getDefaultInstance(), true);
        this.body2 = RequestBody.create(MediaType.parse(mimeType != null ? mimeType : "image/jpeg"), picture);
        this.useLongTimeout = true;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UploadAvatarResponse.newBuilder();
    }
}
