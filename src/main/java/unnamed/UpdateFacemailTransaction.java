/*
 * Recomputes a public user's has-unwatched-facemails flag from the stored notes. It first looks up
 * the user by id. Only when the user is found does it count the notes sent by that user whose
 * linked facemail exists and is not yet watched, and it then stores whether any such note exists.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

public class UpdateFacemailTransaction extends RealmTransaction {

    public final String userId;

    public UpdateFacemailTransaction(String userId) {
        this.userId = userId;
    }

    @Override
    public Object execute(Realm realmObject) {
        RealmPublicUser realmPublicUser = null;
        // A null or empty user id skips both queries, and the transaction returns null without
        // making changes.
        if (!TextUtils.isEmpty(this.userId)) {
            if (realmObject == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String userId = this.userId;
            // Both queries run against the backing realm of the model pool for the given realm,
            // not against the given realm directly.
            Realm backingRealm = RealmModelPoolManager.getModelPool(realmObject).backingRealm;
            RealmQuery query = GeneralUtils.newRealmQuery(backingRealm, backingRealm, RealmPublicUser.class);
            PublicUserFields.ID.equalTo(query, userId);
            realmPublicUser = (RealmPublicUser) query.findFirst();
        }
        if (realmPublicUser != null) {
            if (realmObject == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String userId = this.userId;
            Realm backingRealm = RealmModelPoolManager.getModelPool(realmObject).backingRealm;
            RealmQuery query = GeneralUtils.newRealmQuery(backingRealm, backingRealm, RealmNote.class);
            RealmNoteFields.senderIdColumn.equalTo(query, userId);
            LinkField<RealmNote, RealmFacemail> facemail = NoteFields.FACEMAIL;
            facemail.isNotNull(query);
            facemail.nested(FacemailFields.WATCHED).equalTo(query, Boolean.FALSE);
            NoteFields.SORT_FIELD.sort(query, SortOrder.ASCENDING);
            // Only whether the count is above zero matters: 3 matching notes give true, and none
            // give false.
            boolean hasFacemails = query.findAll().size() > 0;

            // Writing only on a change leaves the user object unmodified when the flag already
            // matches.
            if (realmPublicUser.hasUnwatchedFacemails() != hasFacemails) {
                realmPublicUser.setHasUnwatchedFacemails(hasFacemails);
            }
        }
        return null;
    }
}
