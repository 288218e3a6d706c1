/*
 * Marks the unread notes sent by the id in noteId as read and finds when the latest note involving
 * that id was sent. If no unread notes exist, nothing is changed and null is returned. Otherwise
 * the flags are cleared, two nested queries run for the same id, and the newest note with that id
 * as sender or recipient supplies the sent date. If no such note is found, the result is null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmNote;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.Date;

public class LatestNoteDateTransaction extends RealmTransaction {
    public final String noteId;

    public LatestNoteDateTransaction(String str) {
        this.noteId = str;
    }

    @Override
    public Object execute(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String id = this.noteId;
        Realm queryRealm = new RealmQueries(realm).realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmNote.class);
        // Selects notes whose sender equals the id and whose unread flag is true, newest first.
        RealmNoteFields.senderIdColumn.equalTo(query, id);
        RealmNoteFields.isUnreadColumn.matches(query, Boolean.TRUE);
        RealmNoteFields.sentAtColumn.sort(query, SortOrder.DESCENDING);
        RealmResults unreadNotes = query.findAll();
        Date sentAt = null;
        if (!unreadNotes.isEmpty()) {
            OsResults.a it = unreadNotes.new ResultsIterator();
            while (it.hasNext()) {
                ((RealmNote) it.next()).setUnreadIfChanged(false);
            }
            // Both nested queries run in the same realm, after the unread flags have been cleared.
            runNested(realm, new UserLookupQuery(this.noteId));
            runNested(realm, new ConversationQuery(this.noteId));
            String latestId = this.noteId;
            Realm latestRealm = new RealmQueries(realm).realm;
            latestRealm.checkIfValid();
            RealmQuery latestQuery = new RealmQuery<>(latestRealm, RealmNote.class);
            // The group makes the OR cover only the sender and recipient tests, so the sort
            // applies to notes in either direction.
            latestQuery.beginGroup();
            RealmNoteFields.senderIdColumn.equalTo(latestQuery, latestId);
            latestQuery.realm.checkIfValid();
            latestQuery.or();
            RealmNoteFields.recipientIdColumn.equalTo(latestQuery, latestId);
            latestQuery.endGroup();
            RealmNoteFields.sentAtColumn.sort(latestQuery, SortOrder.DESCENDING);
            // first(null) returns null rather than throwing when no note matches.
            RealmNote realmNote = (RealmNote) latestQuery.findAll().first(null);
            if (realmNote != null) {
                sentAt = realmNote.getSentAt();
            }
        }
        return sentAt;
    }
}
