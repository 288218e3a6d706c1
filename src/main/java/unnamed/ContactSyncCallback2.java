/*
 * Bridges a DataStore callback onto a ContactSyncTask. A store error fails the task with the
 * exception wrapped in a SyncError. Success completes it with whether the contact list held at
 * least one contact.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.ContactList;

public class ContactSyncCallback2 implements DataStore.Callback {
    public final ContactSyncTask listener;
    public final ContactList contactList;

    public ContactSyncCallback2(final ContactSyncTask listener, final ContactList contactList) {
        this.listener = listener;
        this.contactList = contactList;
    }

    @Override
    public void onError(final Exception e) {
        listener.fail(new SyncError(e));
    }

    @Override
    public void onSuccess(final Object result) {
        // An empty contact list still succeeds, with false rather than a failure.
        listener.succeed(contactList.getContactsCount() > 0);
    }
}
