package unnamed;

import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.HouseMessage;

/**
 * Sends a message to a house: POST /houses/{id}/messages, carrying the facemail when a media id
 * is given.
 */
public class SendHouseNoteTask extends TaskBase<Void, SyncError> {
    public final ProtoRequest<Void> request;
    public AsyncRequest<Void> call;

    public SendHouseNoteTask(String houseId, String content, String senderId, String mediaId, String mediaUrl) {
        super(null);
        HouseMessage.Builder message = HouseMessage.newBuilder().setHouseId(houseId).setContent(content).setSenderId(senderId);
        if (mediaId != null) {
            message.setFacemail(Facemail.newBuilder().setMediaId(mediaId).setMediaUrl(mediaUrl == null ? "" : mediaUrl));
        }
        this.request = new ProtoRequest<Void>(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/houses/%s/messages", new Object[]{houseId}), message.build(), true) {
            @Override
            public Message.Builder newResponseBuilder() {
                return null;
            }
        };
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
        call = executor.apiClient.execute(request, new AsyncRequest.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                succeed(null);
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
