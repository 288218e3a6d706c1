/*
 * Contract for a named, identified source that exposes its list of Realm contacts.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmContact;

public interface RealmContactSource {
    String getName();

    String getId();

    RealmList<RealmContact> getContacts();
}
