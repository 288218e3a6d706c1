package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.URLResponse;

/**
 * GET /me/notes/{id}/facemail_url (the path is ours): the address of the clip of a note's facemail (UrlFetchTask).
 */
public final class NoteUrlRequest extends ProtoRequest<URLResponse> {
    public NoteUrlRequest(String noteId) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/notes/%s/facemail_url", new Object[]{noteId}), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return URLResponse.newBuilder();
    }
}
