/*
 * Updates a stored RealmContact from a Contact message inside a Realm transaction. execute looks
 * up the contact by id and always copies the score. It copies the mutual friend count and the
 * public user only when the message's included joins list the matching path. It returns the
 * updated object, or null when the id is empty or no stored contact matches.
 */
package unnamed;

import io.realm.Realm;

import io.realm.BaseRealm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmContact;

import party.stella.proto.api.Contact;

public class RealmContactSyncTransaction extends RealmTransaction {
    public static final String TAG;
    public final Contact contact;

    static {
        TAG = "";
    }

    public RealmContactSyncTransaction(Contact contact) {
        this.contact = contact;
    }

    @Override
    public Object execute(Realm realm) {
        RealmContact result = null;
        // An empty id skips the lookup entirely and the result stays null.
        if (!TextUtils.isEmpty(this.contact.getId())) {
            String contactId = this.contact.getId();
            RealmContact realmContact = realm.where(RealmContact.class).equalTo("id", contactId).findFirst();
            if (realmContact == null) {
                Logger3.warn(TAG, "RealmContact shouldn't be null");
            } else {
                Contact contact = this.contact;
                realmContact.setScore(contact.getScore());
                // Fields whose join path is absent are left unchanged, so a partial message does
                // not erase stored data.
                if (contact.getIncludedJoins().getPathsList().contains("mutuality")) {
                    realmContact.setSortIndex(contact.getMutuality().getMutualFriendCount());
                }
                if (this.contact.getIncludedJoins().getPathsList().contains("user")) {
                    // When the user join is included but no user is set, the stored public user is
                    // cleared. Otherwise PublicUserCopier runs nested in the same realm and its
                    // result is attached.
                    if (this.contact.hasUser()) {
                        realmContact.setPublicUser((com.ralviza.houseparty.core.sync.realm.RealmPublicUser) runNested(realm, new PublicUserCopier(this.contact.getUser())));
                    } else {
                        realmContact.setPublicUser(null);
                    }
                }
                result = realmContact;
            }
        }
        return result;
    }
}
