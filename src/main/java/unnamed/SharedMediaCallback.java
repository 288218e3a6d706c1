package unnamed;

import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.List;

import party.stella.proto.api.Common;

/**
 * Answer to a shared media send: a failed send is reported to the handler like a failed message.
 */
public final class SharedMediaCallback implements AsyncRequest.Callback<Common.Ack> {
  public final InRoomMessageHandler handler;
  public final String messageId;
  public final List<String> toUserIds;

  public SharedMediaCallback(InRoomMessageHandler handler, String messageId, List<String> toUserIds) {
    this.handler = handler;
    this.messageId = messageId;
    this.toUserIds = toUserIds;
  }

  @Override
  public void onSuccess(Common.Ack ack) {
    handler.messageRecords.remove(messageId);
  }

  @Override
  public void onError(NetworkError e) {
    InRoomMessageHandler.handleSendFailure(handler, messageId, toUserIds, e);
  }
}
