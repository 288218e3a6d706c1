/*
 * Handles the outcome of a contacts upload for a ContactsSyncTask. On success, it marks the task
 * succeeded, records analytics with its token, and queues a transaction merging the task's
 * contacts with the server's updated contacts. On error, it logs the error, fails the task with a
 * SyncError, and records analytics with the error's code and message.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.ContactUpdateResponse;

public class UploadContactsCallback implements AsyncRequest.Callback {
    public final ContactsSyncTask owner;
    public final int token;

    public UploadContactsCallback(ContactsSyncTask contactsSyncTask, int i) {
        this.owner = contactsSyncTask;
        this.token = i;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a ContactUpdateResponse. Any other type fails this cast.
        ContactUpdateResponse contactUpdateResponse = (ContactUpdateResponse) obj;
        this.owner.succeed(Boolean.TRUE);
        ((HPAnalytics) this.owner.store.getAnalyticsTracker()).trackContactsUpload(this.token, null, null);
        ContactsSyncTask task = this.owner;
        task.dataManager.dataStore.enqueueTransaction(new SyncLocalContactsTransaction(new MergedContact(task.contacts, contactUpdateResponse.getUpdatedContactsList())), PassThroughConverter.INSTANCE, null);
    }

    @Override
    public void onError(NetworkError networkError) {
        Logger3.log(6, "UploadAddContacts error", networkError);
        this.owner.fail(new SyncError(networkError));
        ((HPAnalytics) this.owner.store.getAnalyticsTracker()).trackContactsUpload(0, networkError.code, networkError.getLocalizedMessage());
    }
}
