package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.Realm;

import java.util.Date;

import party.stella.proto.api.Note;
import party.stella.proto.api.NotesResponse;
import party.stella.proto.api.UsersResponse;

/**
 * Stores the notes that GET /me/notes/since brought (GetLastNoteDateCommand): each note not stored yet, unread
 * when it was sent to the owner, with its facemail, its sending user (joined, with the relationship), and the conversation with the other user brought up to its latest note (as
 * MigrateNotesToConversations builds them). The result holds the newest sent date stored, where the next fetch
 * starts.
 */
public final class NotesBatch extends RealmTransaction<NotesBatch.Result> {
    public static final class Result {
        public final Date lastNoteDate;

        public Result(Date lastNoteDate) {
            this.lastNoteDate = lastNoteDate;
        }
    }

    public final NotesResponse response;
    public final String ownerId;
    /** True for the first fetch (no note date kept yet). */
    public final boolean firstSync;

    public NotesBatch(NotesResponse response, String ownerId, boolean firstSync) {
        this.response = response;
        this.ownerId = ownerId;
        this.firstSync = firstSync;
    }

    @Override
    public Result execute(Realm realm) {
        Date lastNoteDate = null;
        for (Note proto : response.getNotesList()) {
            RealmNote note = realm.where(RealmNote.class).equalTo("id", proto.getId()).findFirst();
            if (proto.hasSendingUser()) {
                runNested(realm, new UsersResponseTransaction(UsersResponse.newBuilder().addUsers(proto.getSendingUser()).build()));
            }
            if (note == null) {
                RealmNote fetched = new RealmNote();
                RealmNote.fromProto(fetched, proto);
                fetched.setUnread(!ownerId.equals(proto.getSenderId()));
                note = realm.copyToRealm(fetched);
                if (proto.hasFacemail()) {
                    // As NoteUpsertTask keys a note's facemail.
                    note.setFacemail(runNested(realm, new FacemailSyncTask(proto.getFacemail(), "NOTE_PREFIX".concat(proto.getId()))));
                }
            }
            boolean sent = ownerId.equals(note.getSenderId());
            RealmConversation conversation = findOrCreate(RealmConversation.KEY_DESCRIPTION, sent ? note.getRecipientId() : note.getSenderId());
            if (conversation.getSentAt() == null || !conversation.getSentAt().after(note.getSentAt())) {
                conversation.setType(RealmConversation.Type.USER.ordinal());
                conversation.setLastMessageContent(note.getContent());
                conversation.setLastMessageSender(realm.where(RealmPublicUser.class).equalTo("id", note.getSenderId()).findFirst());
                conversation.setSentAt(note.getSentAt());
                conversation.setLatestMessageFacemail(proto.hasFacemail());
            }
            if (!sent && note.isUnread()) {
                conversation.setHasUnreadContent(true);
            }
            if (lastNoteDate == null || note.getSentAt().after(lastNoteDate)) {
                lastNoteDate = note.getSentAt();
            }
        }
        return new Result(lastNoteDate);
    }
}
