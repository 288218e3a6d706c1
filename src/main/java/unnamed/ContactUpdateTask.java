/*
 * Within a Realm transaction, stores the result of a contact update. The local contact keyed by
 * params.id is found or created, each updated contact keyed by its own id is found or created and
 * filled in, and the local contact's contact list is then replaced by exactly those records. The
 * result is the local contact.
 */
package unnamed;

import io.realm.Realm;

import io.realm.BaseRealm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;

import java.util.List;

import party.stella.proto.api.ContactUpdateResponse;

public class ContactUpdateTask extends RealmTransaction<RealmLocalContact> {

    public final List<ContactUpdateResponse.UpdatedContact> updatedContacts;
    public final Contact params;

    public ContactUpdateTask(final Contact params, final List<ContactUpdateResponse.UpdatedContact> updatedContacts) {
        this.params = params;
        this.updatedContacts = updatedContacts;
    }

    @Override
    public RealmLocalContact execute(final Realm realm) {

        final RealmLocalContact localContact = findOrCreate(RealmLocalContact.keyDescription, params.id);

        // A fresh list, so records from earlier updates that are absent from updatedContacts drop
        // out of the local contact's list; an empty response leaves it with an empty list.
        final RealmList<RealmContact> contacts = new RealmList<>();

        for (final ContactUpdateResponse.UpdatedContact updatedContact : updatedContacts) {
            final RealmContact contact = findOrCreate(RealmContact.KEY_DESCRIPTION, updatedContact.getId());

            contact.setPhoneNumber(updatedContact.getPhoneNumber());
            contact.setNameInPhone(params.nameInPhone);
            contact.setLocalContact(localContact);

            contacts.add(contact);
        }

        localContact.setNameInPhone(params.nameInPhone);
        localContact.setContacts(contacts);

        return localContact;
    }

}
