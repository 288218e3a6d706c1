package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SocketResponse and its Builder. Ack, failure, room, subscribe and
 * stream are oneof members, so setting one clears the others.
 */
public interface SocketResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the ack field is set.
   */
  boolean hasAck();
  /**
   * @return The ack.
   */
  Common.Ack getAck();
  Common.AckOrBuilder getAckOrBuilder();

  /**
   * @return Whether the failure field is set.
   */
  boolean hasFailure();
  /**
   * @return The failure.
   */
  Common.Failure getFailure();
  Common.FailureOrBuilder getFailureOrBuilder();

  /**
   * @return Whether the room field is set.
   */
  boolean hasRoom();
  /**
   * @return The room.
   */
  Room getRoom();
  RoomOrBuilder getRoomOrBuilder();

  /**
   * @return Whether the subscribe field is set.
   */
  boolean hasSubscribe();
  /**
   * @return The subscribe.
   */
  party.stella.proto.api.SocketResponse.Subscribe getSubscribe();
  party.stella.proto.api.SocketResponse.SubscribeOrBuilder getSubscribeOrBuilder();

  /**
   * @return Whether the stream field is set.
   */
  boolean hasStream();
  /**
   * @return The stream.
   */
  Stream getStream();
  StreamOrBuilder getStreamOrBuilder();

  /**
   * @return The requestId.
   */
  int getRequestId();

  /**
   * Check this before calling a getter, since getters of unset members return default instances
   * rather than null.
   */
  SocketResponse.PayloadCase getPayloadCase();
}
