package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.ContactList;

/**
 * Reports the result of storing a contact list to the sync listener.
 */
public class ContactsSyncCallback2 implements DataStore.Callback<Void> {

    //region Fields
    public final ContactSyncListener listener;
    public final ContactList contacts;
    //endregion

    //region Constructor
    public ContactsSyncCallback2(final ContactSyncListener listener, final ContactList contactList) {
        this.listener = listener;
        this.contacts = contactList;
    }
    //endregion

    //region DataStore.Callback
    @Override
    public void onSuccess(final Void aVoid) {
        listener.succeed(contacts.getContactsCount());
    }

    @Override
    public void onError(final Exception error) {
        listener.fail(new SyncError(error));
    }
    //endregion
}
