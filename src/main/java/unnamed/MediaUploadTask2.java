/*
 * A POST to "/media_upload" carrying a MediaUploadRequest with the media type and size. Responses
 * are parsed with a MediaUploadResponse builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.MediaType;
import party.stella.proto.api.MediaUploadRequest;
import party.stella.proto.api.MediaUploadResponse;

public class MediaUploadTask2 extends ProtoRequest<MediaUploadResponse> {
	public MediaUploadTask2(MediaType type, int length)
	{
		// length is sent as the request's size field.
		super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/media_upload", new Object[0]),
				MediaUploadRequest.newBuilder().setMediaType(type).setSize(length).build(), true);
	}

	@Override
	public Message.Builder newResponseBuilder()
	{
		return MediaUploadResponse.newBuilder();
	}
}
