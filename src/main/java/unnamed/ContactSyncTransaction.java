/*
 * Realm transaction that writes each contact through its own nested contact transaction, skipping
 * contacts whose id is blank after trimming. A contact that fails is logged and skipped; the whole
 * transaction fails only when the list is non-empty and no contact synced.
 */
package unnamed;

import io.realm.Realm;

import io.realm.BaseRealm;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.Contact;
import party.stella.proto.api.ContactList;

public class ContactSyncTransaction extends RealmTransaction {

    public final ContactList contactList;

    public ContactSyncTransaction(ContactList contactList) {
        this.contactList = contactList;
    }

    @Override
    public Object execute(Realm realm) {
        AtomicBoolean atleastOneSynced = new AtomicBoolean(false);

        for(Contact contact : contactList.getContactsList()) {
            if (TextUtils.isEmpty(contact.getId().trim())) continue;

            RealmContactSyncTransaction syncTransaction = new RealmContactSyncTransaction(contact);
            try {
                syncTransaction.realm = realm;
                syncTransaction.result = syncTransaction.execute(realm);
                atleastOneSynced.set(true);
            } catch (Exception e) {
                Logger3.log(6, "Error syncing contact in syncContactsTransaction", e);
            }
        }

        int count = contactList.getContactsCount();
        // The count includes skipped blank ids: a list of three contacts that are all blank or all
        // failing throws, while an empty list returns normally.
        if ((count != 0) && !atleastOneSynced.get()) {
            throw new IllegalStateException("Failed to sync any contacts in syncContactsTransaction, transaction failed.");
        }

        return null;
    }
}
