/*
 * Runs a ContactsLoadTask for the given LegacyMarker and reports its contact list or error through
 * TaskBase's succeed and fail. cancel can only reach the inner task after execute has stored it in
 * currentTask.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.List;

public class SyncLoadTask extends TaskBase<List<Contact>, SyncError> {
    public ContactsLoadTask currentTask;
    public final LegacyMarker syncContext;

    public SyncLoadTask(LegacyMarker legacyMarker) {
        super(null);
        this.syncContext = legacyMarker;
    }

    @Override // unnamed.TaskBase
    public void cancel() {
        super.cancel();
        ContactsLoadTask takedTask = this.currentTask;
        // If execute has not run yet, currentTask is null and only the base cancel takes effect.
        if (takedTask != null) {
            takedTask.cancel(false);
        }
    }

    @Override // unnamed.TaskBase
    public void execute() {
        ContactsLoadTask takedTask = new ContactsLoadTask(this.syncContext, ContactsLoadOption.DEFAULT, new SyncCallback3<List<Contact>>() {
            @Override
            public void onSuccess(List<Contact> list) {
                SyncLoadTask.this.succeed(list);
            }

            @Override
            public void onFailure(SyncError syncError) {
                SyncLoadTask.this.fail(new SyncError(syncError));
            }
        });
        // The task is stored before it starts, so a cancel that arrives while it runs finds it.
        this.currentTask = takedTask;
        takedTask.execute(new Void[0]);
    }
}
