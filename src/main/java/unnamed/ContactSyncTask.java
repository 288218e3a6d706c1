/*
 * Fetches the contact list from the API and writes it to the local data store. execute sends a
 * ContactSyncRequest through the executor's API client and keeps the returned handle in
 * contactCall. On success the response goes into a ContactSyncTransaction run by the data store,
 * and ContactSyncCallback2 receives the outcome. On a network error the task fails with a
 * SyncError, and cancel stops both the task and any request still in flight.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.ContactList;

public final class ContactSyncTask extends TaskBase<Boolean, SyncError> {
    public static final String TAG;
    public AsyncRequest<ContactList> contactCall;
    public final ContactSyncRequest request;

    static {
        TAG = "";
    }

    public ContactSyncTask(boolean historical) {
        super(null);
        // The request asks for the single field path shown, and the historical flag is passed
        // through unchanged.
        this.request = new ContactSyncRequest(new String[]{"contacts.user.relationship"}, historical);
    }

    @Override
    public void execute() {
        this.contactCall = executor.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onSuccess(Object result) {
                ContactList contactsResponse = (ContactList) result;
                String tag = ContactSyncTask.TAG;
                contactsResponse.getContactsCount();
                ContactSyncTask task = ContactSyncTask.this;
                DataStore dataStore = task.executor.dataStore;
                ContactSyncTransaction transaction = new ContactSyncTransaction(contactsResponse);
                ContactSyncCallback2 callback = new ContactSyncCallback2(task, contactsResponse);
                dataStore.executeTransaction(transaction, PassThroughConverter.INSTANCE, callback);
            }

            @Override
            public void onError(NetworkError error) {
                ContactSyncTask.this.fail(new SyncError(error));
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        // contactCall is still null when cancel runs before execute, so the check avoids calling
        // cancel on nothing.
        AsyncRequest<ContactList> asyncRequest = this.contactCall;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }
}
