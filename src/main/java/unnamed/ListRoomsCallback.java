/*
 * Sync callback for a room listing. On success it ignores the listed rooms and submits a join-room
 * command for the controller's intended room, with a success callback and a retry callback. On
 * failure it only logs the error.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.List;

public class ListRoomsCallback implements SyncCallback3 {
    public final RoomController controller;

    public ListRoomsCallback(RoomController roomController) {
        this.controller = roomController;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        RoomController roomController = this.controller;
        // The intended room is read when the listing succeeds and is captured in the success
        // callback.
        Room intendedRoom = roomController.roomManager.getIntendedRoom();
        RoomCommand command = RoomCommand.JOIN_ROOM;
        JoinRoomSuccessCallback successCallback = new JoinRoomSuccessCallback(roomController, intendedRoom);
        RetryOnResultCallback retryCallback = new RetryOnResultCallback(roomController);
        // The enum's name is passed as the first argument, alongside the command itself.
        roomController.submitCommand(command.name(), command, successCallback, retryCallback);
    }

    @Override
    public void onFailure(SyncError syncError) {
        Logger3.log(6, "OnConnectionController List Rooms failed", syncError);
    }
}
