package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * Ends the accept task once the accepted house's invites are cleared locally.
 */
public final class AcceptHouseInviteCallback implements DataStore.Callback<Object> {
    public final AcceptHouseInviteTask task;

    public AcceptHouseInviteCallback(AcceptHouseInviteTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        task.succeed(null);
    }

    @Override
    public void onError(Exception e) {
        task.fail(new SyncError(e));
    }
}
