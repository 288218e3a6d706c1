/*
 * Read accessors common to a room invite message and its builder. They expose the room, the
 * inviter and the join mask as optional nested messages with has-methods, plus inviter and room
 * ids as strings or bytes and an optional timestamp. Invitees appear in two repeated fields: plain
 * id strings and full PublicUser messages.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

public interface RoomInviteOrBuilder extends
    MessageOrBuilder {

  boolean hasRoom();
  DeprecatedRoom getRoom();
  DeprecatedRoomOrBuilder getRoomOrBuilder();

  /**
   * Repeated string ids, readable as a list or by an index from 0 to getInviteeIdsCount() - 1.
   */
  List<String>
      getInviteeIdsList();
  int getInviteeIdsCount();
  String getInviteeIds(int index);
  ByteString
      getInviteeIdsBytes(int index);

  boolean hasInviter();
  PublicUser getInviter();
  PublicUserOrBuilder getInviterOrBuilder();

  String getInviterId();
  ByteString
      getInviterIdBytes();

  String getRoomId();
  ByteString
      getRoomIdBytes();

  boolean hasIncludedJoins();
  JoinMask getIncludedJoins();
  JoinMaskOrBuilder getIncludedJoinsOrBuilder();

  boolean hasInvitedAt();
  Timestamp getInvitedAt();
  TimestampOrBuilder getInvitedAtOrBuilder();

  List<PublicUser> 
      getInviteesList();
  PublicUser getInvitees(int index);
  int getInviteesCount();
  /**
   * Same repeated field as getInviteesList, typed through the read-only PublicUserOrBuilder
   * interface.
   */
  List<? extends PublicUserOrBuilder> 
      getInviteesOrBuilderList();
  PublicUserOrBuilder getInviteesOrBuilder(
      int index);
}
