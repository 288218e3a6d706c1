/*
 * Read accessors common to a room event message and its builder. They cover user, device and room
 * ids as strings or UTF-8 bytes, and optional nested messages, each with a has-method for
 * presence. They also cover a repeated list of friend ids, a stranger flag, the event type and a
 * timestamp.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

public interface RoomEventOrBuilder extends
    MessageOrBuilder {

  String getUserId();
  ByteString
      getUserIdBytes();

  String getDeviceId();
  ByteString
      getDeviceIdBytes();

  boolean hasPreviousRoomId();
  StringValue getPreviousRoomId();
  StringValueOrBuilder getPreviousRoomIdOrBuilder();

  boolean hasRoom();
  DeprecatedRoom getRoom();
  DeprecatedRoomOrBuilder getRoomOrBuilder();

  boolean hasUser();
  PublicUser getUser();
  PublicUserOrBuilder getUserOrBuilder();

  /**
   * The friend ids can be read as a whole list or by an index running from 0 to
   * getFriendsInRoomCount() - 1.
   */
  List<String>
      getFriendsInRoomList();
  int getFriendsInRoomCount();
  String getFriendsInRoom(int index);
  ByteString
      getFriendsInRoomBytes(int index);

  String getRoomId();
  ByteString
      getRoomIdBytes();

  boolean getIsStrangerDanger();

  /**
   * getEventTypeValue gives the raw number, while getEventType gives the matching RoomEventType
   * constant.
   */
  int getEventTypeValue();
  RoomEventType getEventType();

  boolean hasIncludedJoins();
  JoinMask getIncludedJoins();
  JoinMaskOrBuilder getIncludedJoinsOrBuilder();

  boolean hasHappenedAt();
  Timestamp getHappenedAt();
  TimestampOrBuilder getHappenedAtOrBuilder();
}
