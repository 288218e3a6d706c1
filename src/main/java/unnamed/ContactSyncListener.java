/*
 * Sends a people-to-invite request built from the phone numbers of the given contacts and queues
 * the returned contact list for storage. The constructor collects one phone number per contact
 * into the request. execute sends it through the executor's API client and keeps the handle so
 * that cancel can stop it. A network error fails the task with a SyncError. On success the
 * ContactList is wrapped in a ContactSyncTransaction and queued on the data store, with
 * ContactsSyncCallback2 as the callback.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmContact;

import java.util.List;

import java.util.ArrayList;

import party.stella.proto.api.ContactList;

public final class ContactSyncListener extends TaskBase<Integer, SyncError> {

    public static final String LOG_TAG = "";
    public AsyncRequest<ContactList> contactsRequest;

    public final PeopleToInviteTask syncSource;

    public ContactSyncListener(boolean partOfOnboarding, List<RealmContact> contactNumbers) {
        super(null);

        String[] fields = {"mutuality"};

        ArrayList<String> list = new ArrayList<>();

        // Adds one number per contact, in list order. An empty contact list gives a request with
        // no numbers.
        for (RealmContact contact : contactNumbers) {
            list.add(contact.getPhoneNumber());
        }

        this.syncSource = new PeopleToInviteTask(partOfOnboarding, fields, list);
    }

    @Override
    public void cancel() {
        super.cancel();

        // contactsRequest stays null until execute has run, so cancel before execute only cancels
        // the base task.
        if (contactsRequest != null) {
            contactsRequest.cancel();
        }
    }

    @Override
    public void execute() {
        contactsRequest = executor.apiClient.execute(syncSource, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError error) {
                ContactSyncListener.this.fail(new SyncError(error));
            }

            @Override
            public void onSuccess(Object o) {
                ContactList result = (ContactList) o;
                final String logTag = LOG_TAG;
                final int contactsCount = result.getContactsCount();
                DataStore dataStore = ContactSyncListener.this.executor.dataStore;
                ContactSyncTransaction transaction = new ContactSyncTransaction(result);
                ContactsSyncCallback2 callback = new ContactsSyncCallback2(ContactSyncListener.this, result);
                dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, callback);
            }
        });
    }
}
