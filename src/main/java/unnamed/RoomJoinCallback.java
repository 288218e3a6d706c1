/*
 * Relays the outcome of a data store operation to the owner. A JoinRequest result completes it
 * through succeed, and any exception fails it, wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class RoomJoinCallback implements DataStore.Callback {
    public final RoomConstants owner;

    public RoomJoinCallback(RoomConstants owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        JoinRequest response = (JoinRequest) result;
                String.format("Room joined with id %s", response.roomId);
        this.owner.succeed(response);
    }

    @Override
    public void onError(Exception e) {
        this.owner.fail(new SyncError(e));
    }
}
