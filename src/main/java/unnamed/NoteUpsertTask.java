/*
 * Realm transaction that looks up a note by id and, if it exists, refreshes it from the proto and
 * syncs its facemail. It then runs nested conversation and latest-note-date transactions and
 * returns the note or null.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmNote;

import io.realm.RealmQuery;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.Note;

/**
 * RealmTransaction that updates the stored note with the given id from its proto.
 */
public class NoteUpsertTask extends RealmTransaction {
    public static final int INIT_MARKER;
    public final String noteId;
    public final Note note;

    static {
        INIT_MARKER = 0;
    }

    public NoteUpsertTask(String noteId, Note note) {
        this.noteId = noteId;
        this.note = note;
    }

    @Override
    public Object execute(final Realm realm) {
        RealmQuery query = GeneralUtils.newRealmQuery(realm, realm, RealmNote.class);
        query.l("", noteId);
        RealmNote realmNote = (RealmNote) query.findFirst();

        // A missing note is left alone: nothing is created and null is returned.
        if (realmNote != null) {
            RealmNote.fromProto(realmNote, note);

            if (note.hasFacemail()) {
                Facemail facemail = note.getFacemail();
                // The facemail row id is the literal "NOTE_PREFIX" followed by the note id; for
                // example, id "n1" gives "NOTE_PREFIXn1".
                String facemailId = "NOTE_PREFIX".concat(note.getId());
                realmNote.setFacemail(runNested(realm, new FacemailSyncTask(facemail, facemailId)));
            }

            runNested(realm, new ConversationTransaction(realmNote), null);

            // Failures of the date update are logged through MarkAsReadCallback.
            runNested(realm, new LatestNoteDateTransaction(realmNote.getRecipientId()), MarkAsReadCallback.INSTANCE);
        }

        return realmNote;
    }
}
