package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * Ends a relationship change once the server's answer (the other user) is stored: the task succeeds with
 * that user's id; if storing fails, the local change is put back and the task fails.
 */
public final class RelationshipSyncCompletion implements DataStore.Callback<String> {
    public final RelationshipMutationTask task;

    public RelationshipSyncCompletion(RelationshipMutationTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String userId) {
        task.succeed(userId);
    }

    @Override
    public void onError(Exception e) {
        RelationshipMutationTask.enqueueExistingRelationshipUpdate(task);
        task.fail(new SyncError(e));
    }
}
