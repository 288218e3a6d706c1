package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SocketRequest and its Builder. The payload fields form a oneof, so at
 * most one has* returns true at a time, and getPayloadCase reports which one.
 */
public interface SocketRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the ping field is set.
   */
  boolean hasPing();
  /**
   * @return The ping.
   */
  Common.Ack getPing();
  /**
   * Returns the builder when the field is being edited through a Builder, otherwise the message
   * itself, so callers can read nested fields without forcing a build.
   */
  Common.AckOrBuilder getPingOrBuilder();

  /**
   * @return Whether the createRoom field is set.
   */
  boolean hasCreateRoom();
  /**
   * @return The createRoom.
   */
  party.stella.proto.api.SocketRequest.CreateRoom getCreateRoom();
  party.stella.proto.api.SocketRequest.CreateRoomOrBuilder getCreateRoomOrBuilder();

  /**
   * @return Whether the joinRoom field is set.
   */
  boolean hasJoinRoom();
  /**
   * @return The joinRoom.
   */
  party.stella.proto.api.SocketRequest.JoinRoom getJoinRoom();
  party.stella.proto.api.SocketRequest.JoinRoomOrBuilder getJoinRoomOrBuilder();

  /**
   * @return Whether the inRoomStateUpdate field is set.
   */
  boolean hasInRoomStateUpdate();
  /**
   * @return The inRoomStateUpdate.
   */
  party.stella.proto.api.SocketRequest.InRoomStateUpdate getInRoomStateUpdate();
  party.stella.proto.api.SocketRequest.InRoomStateUpdateOrBuilder getInRoomStateUpdateOrBuilder();

  /**
   * @return Whether the watchStream field is set.
   */
  boolean hasWatchStream();
  /**
   * @return The watchStream.
   */
  party.stella.proto.api.SocketRequest.WatchStream getWatchStream();
  party.stella.proto.api.SocketRequest.WatchStreamOrBuilder getWatchStreamOrBuilder();

  /**
   * @return Whether the inRoomMessage field is set.
   */
  boolean hasInRoomMessage();
  /**
   * @return The inRoomMessage.
   */
  InRoomMessage getInRoomMessage();
  InRoomMessageOrBuilder getInRoomMessageOrBuilder();

  /**
   * @return Whether the onPhone field is set.
   */
  boolean hasOnPhone();
  /**
   * @return The onPhone.
   */
  party.stella.proto.api.SocketRequest.OnPhoneUpdate getOnPhone();
  party.stella.proto.api.SocketRequest.OnPhoneUpdateOrBuilder getOnPhoneOrBuilder();

  /**
   * @return The enum numeric value on the wire for inRoomState.
   */
  @java.lang.Deprecated int getInRoomStateValue();
  /**
   * @return The inRoomState.
   */
  @java.lang.Deprecated InRoomState getInRoomState();

  /**
   * @return Whether the lockState field is set.
   */
  boolean hasLockState();
  /**
   * @return The lockState.
   */
  party.stella.proto.api.SocketRequest.LockStateUpdate getLockState();
  party.stella.proto.api.SocketRequest.LockStateUpdateOrBuilder getLockStateOrBuilder();

  /**
   * @return Whether the subscribe field is set.
   */
  boolean hasSubscribe();
  /**
   * @return The subscribe.
   */
  party.stella.proto.api.SocketRequest.Subscribe getSubscribe();
  party.stella.proto.api.SocketRequest.SubscribeOrBuilder getSubscribeOrBuilder();

  /**
   * @return The requestId.
   */
  int getRequestId();

  /**
   * Switch on this rather than probing each has* method. It returns PAYLOAD_NOT_SET when no
   * payload field has been assigned.
   */
  SocketRequest.PayloadCase getPayloadCase();
}
