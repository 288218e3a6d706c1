/*
 * Immutable view of a RealmNote for one user. The constructor copies the note's fields, decides
 * whether the note is outgoing from that user's id, and wraps any facemail in a FacemailModel.
 * equals and hashCode cover every field, and the hash is cached in the inherited hashCodeValue.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;

import java.util.Arrays;
import java.util.Date;

public class NoteModel extends IdentifiedBase implements NoteView {
    public final String id;
    public final String content;
    public final String senderId;
    public final String recipientId;
    public final Date sentAt;
    public final long sentAtSeconds;
    public final int sentAtNanos;
    public final boolean isLastNoteInGroup;
    public final boolean isOutgoing;
    public final FacemailModel facemail;

    public NoteModel(RealmNote note, String currentUserId, boolean lastNoteInGroup) {
        this.id = note.getId();
        this.content = note.getContent();
        this.senderId = note.getSenderId();
        this.recipientId = note.getRecipientId();
        this.sentAt = note.getSentAt();
        this.sentAtSeconds = note.getSentAtSeconds();
        this.sentAtNanos = note.getSentAtNanos();
        this.isLastNoteInGroup = lastNoteInGroup;
        // True only when the sender id equals currentUserId; a null currentUserId gives false.
        this.isOutgoing = senderId.equals(currentUserId);
        // A note without facemail keeps facemail null rather than an empty model.
        this.facemail = note.getFacemail() == null ? null : new FacemailModel(note.getFacemail());
    }

    @Override
    public long getSentAtSeconds() { return this.sentAtSeconds; }

    @Override
    public boolean isOutgoing() { return this.isOutgoing; }

    @Override
    public int getSentAtNanos() { return this.sentAtNanos; }

    @Override
    public FacemailModel getFacemail() {
        return this.facemail;
    }



    @Override
    public String getId() { return this.id; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoteModel)) return false;

        NoteModel that = (NoteModel) o;
        // Rejects quickly on the cached hash; equal notes always hash alike, so this only skips
        // the field checks.
        if (hashCode() != that.hashCode()) return false;
        if (sentAtSeconds != that.sentAtSeconds) return false;
        if (sentAtNanos != that.sentAtNanos) return false;
        if (isLastNoteInGroup != that.isLastNoteInGroup) return false;
        if (isOutgoing != that.isOutgoing) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (senderId != null ? !senderId.equals(that.senderId) : that.senderId != null)
            return false;
        if (recipientId != null ? !recipientId.equals(that.recipientId) : that.recipientId != null)
            return false;
        if (sentAt != null ? !sentAt.equals(that.sentAt) : that.sentAt != null) return false;
        return facemail != null ? facemail.equals(that.facemail) : that.facemail == null;

    }

    @Override
    public int hashCode() {
        // -1 marks a hash not yet computed; because every field is final, the cached value stays
        // valid once computed.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[] {
                id,
                content,
                senderId,
                recipientId,
                sentAt,
                sentAtSeconds,
                sentAtNanos,
                isLastNoteInGroup,
                isOutgoing,
                facemail
            });
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        final StringBuilder sb = GeneralUtils.startBuilder("NoteModel{id='");
        GeneralUtils.appendField(sb, id, '\'', ", content='");
        GeneralUtils.appendField(sb, content, '\'', ", senderId='");
        GeneralUtils.appendField(sb, senderId, '\'', ", recipientId='");
        GeneralUtils.appendField(sb, recipientId, '\'', ", sentAt=");
        sb.append(sentAt);
        sb.append(", sentAtSeconds=").append(sentAtSeconds).append('\'');
        sb.append(", sentAtNanos=").append(sentAtNanos).append('\'');
        sb.append(", isLastNoteInGroup=").append(isLastNoteInGroup).append('\'');
        sb.append(", facemail=").append(facemail).append('\'');
        sb.append(", isOutgoing=").append(isOutgoing);
        sb.append('}');
        return sb.toString();
    }
}
