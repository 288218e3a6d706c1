package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Date;

/**
 * The work of a ContactsSyncTask, on the task's sync executor: the API syncs the address book and
 * the task succeeds (and the sync time is stored) or fails with its error.
 */
public final class ContactsSyncRunnable implements Runnable {
    public final ContactsSyncTask task;

    public ContactsSyncRunnable(ContactsSyncTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.isCancelled()) {
            return;
        }
        task.store.syncContacts(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                task.store.getUserPreferences().setLastContactsSyncTime(new Date());
                task.succeed(Boolean.TRUE);
            }

            @Override
            public void onError(SyncError error) {
                task.fail(error);
            }
        });
    }
}
