package unnamed;

import com.ralviza.houseparty.core.sync.features.HPBaseContacts;

public final class ContactsRefreshCallback implements sw1 {
    public final HPBaseContacts contacts;

    @Override
    public final void b(Object result) {
        contacts.rebuildList();
    }

    public ContactsRefreshCallback(final HPBaseContacts contacts) {
        this.contacts = contacts;
    }
}
