package unnamed;

import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.Note;
import party.stella.proto.api.NotesResponse;

/**
 * Sends a note to one user: POST /users/{id}/notes with the note, carrying the facemail when a
 * media id is given (with its thumbnail); the note that comes back is stored.
 */
public class SendUserNoteTask extends TaskBase<Void, SyncError> {
    public final ProtoRequest<Note> request;
    public AsyncRequest<Note> call;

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
        this.request = new ProtoRequest<Note>(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/users/%s/notes", new Object[]{recipientId}), note.build(), true) {
            @Override
            public Message.Builder newResponseBuilder() {
                return Note.newBuilder();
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
        call = executor.apiClient.execute(request, new AsyncRequest.Callback<Note>() {
            @Override
            public void onSuccess(Note response) {
                // The note as sent is stored as fetched notes are (NotesBatch), so the sender's chat shows it.
                executor.dataStore.write(new NotesBatch(NotesResponse.newBuilder().addNotes(response).build(), response.getSenderId(), false));
                succeed(null);
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
