package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.House;

/**
 * Sends a message to a house: adds it to the house's history (HouseHistoryRequest, POST /houses/{id}/history),
 * carrying the facemail (with its thumbnail) when a media id is given.
 */
public class SendHouseNoteTask extends TaskBase<Void, SyncError> {
    public final HouseHistoryRequest request;
    public AsyncRequest<House> call;

    public SendHouseNoteTask(String houseId, String content, String senderId, String mediaId) {
        this(houseId, content, senderId, mediaId, null);
    }

    public SendHouseNoteTask(String houseId, String content, String senderId, String mediaId, String thumbnail) {
        super(null);
        this.request = new HouseHistoryRequest(houseId, content, senderId, mediaId, thumbnail);
    }

    @Override
    public void cancel() {
        super.cancel();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void execute() {
        call = executor.apiClient.execute(request, new AsyncRequest.Callback<House>() {
            @Override
            public void onSuccess(House response) {
                succeed(null);
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
