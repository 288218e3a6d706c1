/*
 * Stores a contact model by enqueuing a ContactTransaction on the executor's data store with
 * PassThroughConverter; the task's outcome is left to a RealmUpsertCallback that holds this task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

public class SyncHandler extends TaskBase<Void, SyncError> {
    public final ContactModel contactModel;

    public SyncHandler(ContactModel contactModel) {
        super(null);
        this.contactModel = contactModel;
    }

    @Override
    public void execute() {
        ContactTransaction transaction = new ContactTransaction(this.contactModel);
        executor.dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, new RealmUpsertCallback(this));
    }
}
