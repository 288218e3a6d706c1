/*
 * Realm transaction that looks up a RealmPublicUser by id. When a user is found, it brings the
 * user's unread-note flag and last unread note in line with the given note, then returns the user
 * or null.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

public class UserLookupQuery extends RealmTransaction {
    public final RealmNote note;
    public final String userId;

    /**
     * With no note, hasUnreadNote is false, so a found user's unread flag is cleared and its last
     * unread note is set to null.
     */
    public UserLookupQuery(String userId) {
        this.userId = userId;
        this.note = null;
    }

    @Override
    public Object execute(Realm realm) {
        RealmPublicUser realmPublicUser;
        // An empty or null id skips both the query and the null-realm check and returns null.
        if (!TextUtils.isEmpty(this.userId)) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String userId = this.userId;
            Realm activeRealm = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(activeRealm, activeRealm, RealmPublicUser.class);
            PublicUserFields.idField.equalTo(query, userId);
            realmPublicUser = (RealmPublicUser) query.findFirst();
        } else {
            realmPublicUser = null;
        }
        RealmNote realmNote = this.note;
        // A note counts only when it is unread and has no facemail attached.
        boolean hasUnreadNote = realmNote != null && realmNote.isUnread() && this.note.getFacemail() == null;
        if (realmPublicUser != null) {
            realmPublicUser.setHasUnreadNotesIfChanged(hasUnreadNote);
            if (hasUnreadNote) {
                realmPublicUser.setLastUnreadNoteIfChanged(this.note);
            } else {
                realmPublicUser.setLastUnreadNoteIfChanged(null);
            }
        }
        return realmPublicUser;
    }

    public UserLookupQuery(String userId, RealmNote realmNote) {
        this.userId = userId;
        this.note = realmNote;
    }
}
