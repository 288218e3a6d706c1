/*
 * Relays a DataStore result to its RelationshipMutationTask: an error first enqueues the task's
 * existing relationship update, then fails the task with the error wrapped in SyncError; a success
 * passes the result, cast to String, to succeed.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncStoreCallback2 implements DataStore.Callback {
    public final RelationshipMutationTask owner;

    public SyncStoreCallback2(RelationshipMutationTask task) {
        this.owner = task;
    }

    @Override
    public void onError(Exception error) {
        RelationshipMutationTask.enqueueExistingRelationshipUpdate(this.owner);
        this.owner.fail(new SyncError(error));
    }

    @Override
    public void onSuccess(Object result) {
        String key = (String) result;
        this.owner.succeed(key);
    }
}
