/*
 * A Realm change listener that ignores the changed result and has the HPBaseContacts it was built
 * with rebuild its list on every change.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPBaseContacts;
import io.realm.RealmChangeListener;

public final class ContactsRefreshCallback implements RealmChangeListener {
    public final HPBaseContacts contacts;

    @Override
    public final void onChange(Object result) {
        contacts.rebuildList();
    }

    public ContactsRefreshCallback(final HPBaseContacts contacts) {
        this.contacts = contacts;
    }
}
