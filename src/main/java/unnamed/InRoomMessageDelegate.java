package unnamed;

import java.util.List;

import party.stella.proto.api.Common;
import party.stella.proto.client.Client;

/**
 * What InRoomMessageHandler needs from the room: the websocket sends and the signals incoming
 * game, discovery and entitlement messages are passed on to. InRoomMessageController implements it.
 */
public interface InRoomMessageDelegate {
  void sendInRoomMessage(String messageId, String currentRoomId, List<String> toUserIds,
      Client.InRoomMessageBox payload, AsyncRequest.Callback<Common.Ack> callback);

  void sendSharedMedia(String messageId, String currentRoomId, List<String> toUserIds,
      Common.SharedMedia payload, AsyncRequest.Callback<Common.Ack> callback);

  EventSource<InRoomGameMessage> getInRoomGameMessageSignal();

  EventSource<InRoomGamesDiscovery> getInRoomGamesDiscoverySignal();

  EventSource<InRoomEntitlementsMessage> getInRoomEntitlementsMessageSignal();
}
