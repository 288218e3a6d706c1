package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class RoomJoinCallback implements DataStore.Callback {
    public final JoinRoomTask owner;

    public RoomJoinCallback(JoinRoomTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        JoinRequest response = (JoinRequest) result;
        String tag = JoinRoomTask.TAG;
        String.format("Room joined with id %s", response.roomId);
        this.owner.onRoomJoined(response);
    }

    @Override
    public void onError(Exception e) {
        this.owner.fail(new SyncError(e));
    }
}
