/*
 * Realm transaction that updates the watched state of a facemail and then runs a follow-up sync on
 * the same realm. A NoteModel target is looked up as a RealmNote by id. Any other target is cast
 * to HouseActivityItem and looked up as a RealmHouseItem. If no matching row is found, nothing is
 * changed and no sync runs. A null realm raises IllegalStateException in both branches.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmNote;

import io.realm.RealmQuery;

public class MarkFacemailReadCommand extends RealmTransaction {
    public static final String EMPTY = "";
    public final NoteView target;
    /**
     * The desired watched value is read only in the note branch. The house-item branch always sets
     * watched to true.
     */
    public final boolean read;

    public MarkFacemailReadCommand(NoteView noteView, boolean z) {
        this.target = noteView;
        this.read = z;
    }

    @Override // unnamed.RealmTransaction
    public Object execute(Realm realm) {
        if (this.target instanceof NoteModel) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String id = ((NoteModel) this.target).id;
            Realm scoped = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(scoped, scoped, RealmNote.class);
            RealmNoteFields.idColumn.equalTo(query, id);
            RealmNote realmNote = (RealmNote) query.findFirst();
            if (realmNote != null) {
                // The note's unread flag is cleared whatever the read argument is, and this
                // happens before the facemail presence check.
                realmNote.setUnreadIfChanged(false);
                // A note without a facemail is reported through throwIllegalArgument with the
                // message shown.
                if (realmNote.getFacemail() == null) {
                    GeneralUtils.throwIllegalArgument("We can only mark facemails as read", EMPTY);
                }
                RealmFacemail facemail = realmNote.getFacemail();
                // The watched flag is written only when it differs from the requested value, so
                // repeating the call leaves the row untouched.
                if (facemail != null && facemail.isWatched() != this.read) {
                    facemail.setWatched(this.read);
                }
                // Runs a UserSyncCommand for the note's sender through executeChild on the same
                // realm.
                executeChild(realm, new UserSyncCommand(realmNote.getSenderId()));
            }
        } else {
            // Any target that is not a NoteModel must be a HouseActivityItem, or this cast throws
            // ClassCastException.
            HouseActivityItem houseActivity = (HouseActivityItem) this.target;
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String id = houseActivity.id;
            Realm scoped = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(scoped, scoped, RealmHouseItem.class);
            HouseItemFields.ID.equalTo(query, id);
            RealmHouseItem houseItem = (RealmHouseItem) query.findFirst();
            if (houseItem != null) {
                RealmFacemail facemail = houseItem.getContent().getAttachedFacemail();
                if (facemail != null && !facemail.isWatched()) {
                    facemail.setWatched(true);
                }
                // Uses the userId from the view object, not from the stored row, for the nested
                // HouseActivitySyncCommand.
                executeChild(realm, new HouseActivitySyncCommand(houseActivity.userId));
            }
        }
        return null;
    }
}
