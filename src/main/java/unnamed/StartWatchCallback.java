/*
 * Callback for a start-watch request that forwards the outcome to the request's own callback when
 * one is set, and on success also records a start_watch analytics event and checks that the
 * watched user is still available.
 */
package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.HashMap;

public class StartWatchCallback implements SyncCallback3<Unit> {
    public final HousePartyClient.WatchRequest listener;

    public StartWatchCallback(HousePartyClient.WatchRequest request) {
        this.listener = request;
    }

    @Override
    public void onError(SyncError syncError) {
        SyncCallback3 syncCallback3 = this.listener.callback;
        if (syncCallback3 != null) {
            syncCallback3.onError(syncError);
        }
    }

    @Override
    public void onSuccess(Unit unit) {
        SyncCallback3 syncCallback3 = this.listener.callback;
        if (syncCallback3 != null) {
            syncCallback3.onSuccess(Unit.INSTANCE);
        }
        HousePartyClient housePartyClient = this.listener.client;
        String method = this.listener.method;
        // Read before it is overwritten below, so the event reports the friend watched before this
        // one.
        String previousFriendId = housePartyClient.previousFriendId;
        String friendId = this.listener.target.friendId;
        String roomId = housePartyClient.session.room.id;
        Long clientVisitId = housePartyClient.analytics.clientVisitId;
        // Keys method, friend_id_previous and friend_id are added only when non-null, while
        // room_id and client_visit_id are always present.
        HashMap map = GeneralUtils.newSingletonMap("type", "start_watch");
        if (method != null) {
            map.put("method", method);
        }
        map.put("room_id", roomId);
        map.put("client_visit_id", clientVisitId);
        if (previousFriendId != null) {
            map.put("friend_id_previous", previousFriendId);
        }
        if (friendId != null) {
            map.put("friend_id", friendId);
        }
        housePartyClient.analytics.tracker.track("", map, false);
        // After watching A and then B, B's event carries friend_id_previous A and friend_id B;
        // this assignment makes B the previous friend for the next event.
        this.listener.client.previousFriendId = this.listener.target.friendId;
        IntendedRoomModel intendedRoomModel = (IntendedRoomModel) this.listener.client.syncManager.intendedRoom.getValue();
        RoomModel room = this.listener.client.syncManager.roomRepository.getRoom(intendedRoomModel.roomId);
        // Stop watching when the watched user is no longer available in the room
        if (!room.hasSidekickStatus() || room.getUserById(this.listener.target.friendId) == null) {
            String tag = HousePartyClient.TAG;
            this.listener.client.stopWatching("other_user_stopped");
        }
    }
}
