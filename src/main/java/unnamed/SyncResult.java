/*
 * Runs a contact sync as two jobs on the executor: a ContactsSyncTask over the given contacts, and
 * a ContactSyncListener over stored contacts marked ignored. The completion flags and the shared
 * error live on this object. maybeFinish decides the outcome only after both flags are non-null.
 * cancel stops whichever of the two jobs has been created.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.RealmContact;

import io.realm.RealmQuery;

import java.util.List;

public class SyncResult extends TaskBase<SyncResult.Result, SyncError> {

    public static class Result {
        public int value;
    }

    public final HousePartyApi api;
    public final List<Contact> contacts;
    public final boolean fullSync;
    public final boolean forceRefresh;
    public ContactsSyncTask syncTask;
    public ContactSyncListener contactSyncListener;

    /**
     * Null means that job has not reported yet, and maybeFinish waits for both flags.
     */
    public Boolean taskCompleted = null;
    public Boolean listenerCompleted = null;
    public SyncError error = null;
    public final Result result = new Result();

    /**
     * Create a new sync results container
     * @param api syncs the address book (this version's ContactsSyncTask runs through it)
     * @param contacts the local contacts handed to the sync task
     * @param fullSync is a full sync
     * @param forceRefresh is a forced refresh
     */
    public SyncResult(HousePartyApi api, List<Contact> contacts, boolean fullSync, boolean forceRefresh) {
        super(null);
        this.api = api;
        this.contacts = contacts;
        this.fullSync = fullSync;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public synchronized void cancel() {
        super.cancel();

        if(contactSyncListener != null) {
            contactSyncListener.cancel();
            contactSyncListener = null;
        }

        if(syncTask != null) {
            syncTask.cancel();
            contactSyncListener = null;
        }
    }

    @Override
    public void execute() {
        syncTask = new ContactsSyncTask(api, contacts);
        executor.execute(syncTask, new SyncResultCallback1(this));

        // The realm is opened only to build the query for contacts whose isIgnoredProperty is
        // true. Try-with-resources closes it after the listener is created.
        try (Realm realm = executor.dataStore.openRealm()){
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm scopedRealm = realm;
            scopedRealm.checkIfValid();
            RealmQuery<RealmContact> query = new RealmQuery<>(scopedRealm, RealmContact.class);
            RealmContactFields.isIgnoredProperty.equalTo(query, Boolean.TRUE);
            io.realm.RealmResults<RealmContact> contacts = query.findAll();
            contactSyncListener = new ContactSyncListener(fullSync, contacts);
        }
        executor.execute(contactSyncListener, new SyncResultCallback2(this));
    }

    // Finishes once both the sync task and the listener have reported back.
    public static void maybeFinish(SyncResult task) {
        if(task.taskCompleted != null && task.listenerCompleted != null) {
            // Succeeds unless both jobs reported false and an error was recorded. For example,
            // false and false with an error fails, but false and false with no error still
            // succeeds, and so does any true flag.
            if (task.taskCompleted || task.listenerCompleted || task.error == null) {
                task.succeed(task.result);
            } else {
                task.fail(task.error);
            }
        }
    }
}
