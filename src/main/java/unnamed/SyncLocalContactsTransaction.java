/*
 * A Realm transaction that applies server contact updates to local contacts. For each update, it
 * finds the first local contact that lists that phone number and collects the updates for all of
 * that contact's phones. It then runs a ContactUpdateTask on the same realm. A failed contact is
 * logged and skipped, and the transaction throws only when there were updates and none of them was
 * applied.
 */
package unnamed;

import io.realm.Realm;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.ContactUpdateResponse;

public class SyncLocalContactsTransaction extends RealmTransaction {
    public MergedContact contactUpdates;

    public SyncLocalContactsTransaction(MergedContact contactUpdates) {
        this.contactUpdates = contactUpdates;
    }

    @Override
    public Object execute(Realm realm) {
        AtomicBoolean updateSuccess = new AtomicBoolean(false);
        Iterator<ContactUpdateResponse.UpdatedContact> contactIterator = this.contactUpdates.updatedContactList.iterator();
        while (contactIterator.hasNext()) {
            // A local contact is processed once for each of its updated numbers. Example: a
            // contact with phones A and B and updates for both runs ContactUpdateTask twice, each
            // time with both updates.
            ContactUpdateResponse.UpdatedContact updatedContact = contactIterator.next();
            // First local contact that has the updated phone number
            Contact matchedUser = null;
            Iterator<Contact> localContactIterator = this.contactUpdates.localContactList.iterator();
            while (true) {
                if (localContactIterator.hasNext()) {
                    Contact localContact = localContactIterator.next();
                    if (localContact.phoneNumbers.contains(updatedContact.getPhoneNumber())) {
                        matchedUser = localContact;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (matchedUser != null) {
                List<ContactUpdateResponse.UpdatedContact> updatedPhones = new ArrayList<>();
                // For each phone of the matched contact, the first update with an equal number is
                // taken. Phones with no update are left out.
                for (String phoneNumber : matchedUser.phoneNumbers) {
                    Iterator<ContactUpdateResponse.UpdatedContact> phoneIterator = this.contactUpdates.updatedContactList.iterator();
                    while (true) {
                        if (phoneIterator.hasNext()) {
                            ContactUpdateResponse.UpdatedContact phone = phoneIterator.next();
                            if (phone.getPhoneNumber().equals(phoneNumber)) {
                                updatedPhones.add(phone);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                ContactUpdateTask updateLocalContact = new ContactUpdateTask(matchedUser, updatedPhones);
                try {
                    // The task is given the realm before execute runs, and its result is stored on
                    // the task.
                    updateLocalContact.realm = realm;
                    updateLocalContact.result = updateLocalContact.execute(realm);
                    // One successful contact is enough to let the transaction finish normally.
                    updateSuccess.set(true);
                } catch (Exception e) {
                    Logger3.log(Log.ERROR, "Failed to sync local contact", e);
                }
            }
        }
        // An empty update list returns null. Updates that matched no local contact count as no
        // success. Example: 3 updates, none of them matched or all of them failing, throw and fail
        // the transaction.
        if (this.contactUpdates.updatedContactList.size() == 0 || updateSuccess.get()) {
            return null;
        }
        throw new IllegalStateException("Failed to sync any contacts in syncLocalContactsTransaction, transaction failed.");
    }
}
