/*
 * Runs inside a transaction. When the response names an avatar, or removed is set, it loads the
 * authentication info, takes the first record's user and writes the new avatar id to that user and
 * to the public user with the same id. When removing, that id is null. It returns the response's
 * avatar id whenever the authentication results were loaded and non-empty, even if no user was
 * found, and null otherwise; with removed set, the return is still the response's id, not null.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;

import party.stella.proto.api.UploadAvatarResponse;

/**
 * Stores the uploaded avatar id on the authenticated user and on the matching public user.
 */
public class UpdateAvatarTask extends RealmTransaction {
    public UploadAvatarResponse response;

    public UpdateAvatarTask(UploadAvatarResponse response) {
        this.response = response;
    }

    /** With removed, takes the avatar away (the response names none). */
    public UpdateAvatarTask(UploadAvatarResponse response, boolean removed) {
        this.response = response;
        this.removed = removed;
    }

    public boolean removed;

    @Override
    public Object execute(Realm realm) {
        // TextUtils.isEmpty treats a null id and an empty id alike.
        boolean empty = TextUtils.isEmpty(this.response.getAvatarId());
        String avatarId = null;
        // With no avatar id and removed unset, nothing is read or written and null is returned.
        if (!empty || removed) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            RealmResults results = new RealmQuery(realm, RealmAuthenticationInfo.class).findAll();
            // Work goes on only when results are loaded and non-empty, and only the first
            // authentication record is used.
            if (results.isLoaded() && !results.isEmpty()) {
                RealmUser realmUser = ((RealmAuthenticationInfo) results.get(0)).getUser();
                if (realmUser != null) {
                    // Computed once so the private and public records get the same value.
                    String newAvatarId = removed ? null : this.response.getAvatarId();
                    realmUser.setAvatarId(newAvatarId);
                    String id = realmUser.getId();
                    Realm publicUserRealm = realm;
                    RealmQuery publicUserQuery = GeneralUtils.newRealmQuery(publicUserRealm, publicUserRealm, RealmPublicUser.class);
                    PublicUserFields.idField.equalTo(publicUserQuery, id);
                    RealmPublicUser realmPublicUser = (RealmPublicUser) (RealmObject) publicUserQuery.findFirst();
                    // A missing public user is skipped; the change to the private user still
                    // stands.
                    if (realmPublicUser != null) {
                        realmPublicUser.setAvatarId(newAvatarId);
                    }
                }
                avatarId = this.response.getAvatarId();
            }
        }
        return avatarId;
    }
}
