package unnamed;

import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.Note;

/**
 * Sends a note to one user: POST /users/{id}/notes with the note, carrying the facemail when a
 * media id is given (with its thumbnail).
 */
public class SendUserNoteTask extends TaskBase<Void, SyncError> {
    public final ProtoRequest<Void> request;
    public AsyncRequest<Void> call;

    public SendUserNoteTask(String senderId, String recipientId, String content, String mediaId, String mediaUrl) {
        this(senderId, recipientId, content, mediaId, mediaUrl, null);
    }

    public SendUserNoteTask(String senderId, String recipientId, String content, String mediaId, String mediaUrl, String thumbnail) {
        super(null);
        Note.Builder note = Note.newBuilder().setSenderId(senderId).setRecipientId(recipientId).setContent(content);
        if (mediaId != null) {
            note.setFacemail(Facemail.newBuilder().setMediaId(mediaId).setMediaUrl(mediaUrl == null ? "" : mediaUrl)
                    .setThumbnail(thumbnail == null ? "" : thumbnail));
        }
        this.request = new ProtoRequest<Void>(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/users/%s/notes", new Object[]{recipientId}), note.build(), true) {
            @Override
            public Message.Builder newResponseBuilder() {
                return null;
            }
        };
    }

    @Override
    public void cancel() {
        super.cancel();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void execute() {
        call = executor.apiClient.execute(request, new AsyncRequest.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                succeed(null);
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
