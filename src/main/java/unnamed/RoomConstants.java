/*
 * Joins a room by id. It sends a JoinRoomRequest over the executor's websocket client, fails with
 * a SyncError on a network error, and on success enqueues an upsert of the returned Room in the
 * data store, converted by RoomResultConverter and finished by a RoomJoinCallback holding this
 * task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Room;

public final class RoomConstants extends TaskBase<JoinRequest, SyncError> {
    public static final String EMPTY_ID;

    static {
        EMPTY_ID = "";
    }

    /**
     * Stays null until execute runs, so cancel before execute only cancels the base task.
     */
    public AsyncRequest<Room> request;
    public final String roomId;

    public RoomConstants(String roomId) {
        super(null);
        this.roomId = roomId;
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<Room> request = this.request;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void execute() {
        request = executor.websocketClient.send(new JoinRoomRequest(roomId), new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                RoomConstants.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object o) {
                Room room = (Room) o;
                RoomConstants task = RoomConstants.this;
                // The task does not finish here; it finishes when the data store runs the upsert
                // and calls RoomJoinCallback.
                task.executor.dataStore.enqueueTransaction(new RoomUpsertTransaction(room), RoomResultConverter.INSTANCE, new RoomJoinCallback(task));
            }
        });
    }
}
