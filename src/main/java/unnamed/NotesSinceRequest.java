/*
 * Builds a GET request for notes since a given time, with that time as epoch milliseconds in the
 * path; a null date becomes 0. WebSocket calls get RetryPolicy(3) and other calls no retry;
 * responses are parsed as NotesResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.Date;

import party.stella.proto.api.NotesResponse;

import unnamed.HttpMethods.HttpMethod;
import unnamed.ProtoRequest.FormattedMessage;

public class NotesSinceRequest extends ProtoRequest<NotesResponse> {

    public NotesSinceRequest(Date since, boolean isWebSocket) {
        super(HttpMethod.GET, new FormattedMessage("/me/notes/since/%d", new Object[]{since != null ? since.getTime() : 0L}), null, true, isWebSocket ? new RetryPolicy(3) : RetryPolicy.NO_RETRY);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return NotesResponse.newBuilder();
    }
}
