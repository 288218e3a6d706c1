/*
 * Creates a new stored linked account on each call. When the proto carries a nested account, it
 * reuses the stored one with the same epicId or creates it, refreshes its display name and
 * attaches it. It must run inside a Realm write transaction, as createObject requires.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;

import io.realm.Realm;

import party.stella.proto.api.LinkedAccount;

/** Stores one linked account of the user: the Epic (Fortnite) account it carries, if any. */
public final class LinkedAccountBuilder extends RealmTransaction<RealmLinkedAccount> {
    public final LinkedAccount account;

    public LinkedAccountBuilder(LinkedAccount account) {
        this.account = account;
    }

    @Override
    public RealmLinkedAccount execute(Realm realm) {
        // A new row is created on every call, so running it twice for one proto stores two linked
        // accounts.
        RealmLinkedAccount linkedAccount = realm.createObject(RealmLinkedAccount.class);
        if (account.hasEpicAccount()) {
            String epicId = account.getEpicAccount().getId();
            // Looking up by epicId first keeps one stored row per id, shared by every linked
            // account that points at it.
            RealmEpicAccount epicAccount = realm.where(RealmEpicAccount.class).equalTo("epicId", epicId).findFirst();
            if (epicAccount == null) {
                epicAccount = realm.createObject(RealmEpicAccount.class);
                epicAccount.epicId = epicId;
            }
            // The name is overwritten even on an existing row, so the latest proto's name wins.
            epicAccount.displayName = account.getEpicAccount().getDisplayName();
            linkedAccount.setEpicAccount(epicAccount);
        }
        return linkedAccount;
    }
}
