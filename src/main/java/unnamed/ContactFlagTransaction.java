/*
 * Flags stored contacts inside a Realm transaction. execute builds a RealmContact query, narrows
 * it with ContactFilters.whereIn using the model's phone numbers, and sets the flag on each
 * returned row. It returns null.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.List;

public class ContactFlagTransaction extends RealmTransaction {
    public final ContactModel model;

    public ContactFlagTransaction(ContactModel model) {
        super();
        this.model = model;
    }

    @Override
    public Object execute(Realm realm) {
        // A null realm is rejected before any query is built.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        List<String> phoneNumbers = model.phoneNumbers;

        Realm database = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(database, database, RealmContact.class);
        ContactFilters.INSTANCE.whereIn(query, phoneNumbers);
        RealmResults results = query.findAll();

        OsResults.a iter = results.new ResultsIterator();
        while (iter.hasNext()) {
            RealmContact contact = (RealmContact) iter.next();
            // Null entries from the results iterator are skipped, not flagged.
            if (contact != null) {
                contact.setFlagged(true);
            }
        }

        return null;
    }
}
