/*
 * Read-only view of a house item, shared by the message and its builder so callers can read either
 * through one type. Each item has an id, a house id, a creation time and an optional collapse id,
 * plus one payload variant from a set of house events. getPayloadCase names the variant that is
 * set, and callers check it, or the matching has method, before reading that variant.
 */
package party.stella.proto.api;

public interface HouseItemOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getId();
  /**
   * Gives the same id as UTF-8 bytes, the form protobuf stores strings in.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getHouseId();
  com.google.protobuf.ByteString
      getHouseIdBytes();

  boolean hasCreatedAt();
  com.google.protobuf.Timestamp getCreatedAt();
  com.google.protobuf.TimestampOrBuilder getCreatedAtOrBuilder();

  /**
   * collapseId is wrapped in StringValue so that its absence shows through hasCollapseId.
   */
  boolean hasCollapseId();
  com.google.protobuf.StringValue getCollapseId();
  com.google.protobuf.StringValueOrBuilder getCollapseIdOrBuilder();

  /**
   * For an unset message field, a protobuf getter returns that type's default instance rather than
   * null, so presence is tested with the has method.
   */
  boolean hasMessage();
  HouseMessage getMessage();
  HouseMessageOrBuilder getMessageOrBuilder();

  boolean hasInvite();
  HouseInvite getInvite();
  HouseInviteOrBuilder getInviteOrBuilder();

  boolean hasInviteAccept();
  HouseAccept getInviteAccept();
  HouseAcceptOrBuilder getInviteAcceptOrBuilder();

  boolean hasAdd();
  HouseAdd getAdd();
  HouseAddOrBuilder getAddOrBuilder();

  boolean hasRemove();
  HouseRemove getRemove();
  HouseRemoveOrBuilder getRemoveOrBuilder();

  boolean hasRename();
  HouseRename getRename();
  HouseRenameOrBuilder getRenameOrBuilder();

  boolean hasGreet();
  HouseGreet getGreet();
  HouseGreetOrBuilder getGreetOrBuilder();

  boolean hasCall();
  HouseCall getCall();
  HouseCallOrBuilder getCallOrBuilder();

  boolean hasCreate();
  HouseCreate getCreate();
  HouseCreateOrBuilder getCreateOrBuilder();

  boolean hasImageUpdate();
  HouseImageUpdate getImageUpdate();
  HouseImageUpdateOrBuilder getImageUpdateOrBuilder();

  boolean hasFacemailWatched();
  HouseFacemailWatched getFacemailWatched();
  HouseFacemailWatchedOrBuilder getFacemailWatchedOrBuilder();

  boolean hasLastTogether();
  RoomMembershipSnapshot getLastTogether();
  RoomMembershipSnapshotOrBuilder getLastTogetherOrBuilder();

  /**
   * Tells which of the payload fields is set.
   */
  public HouseItem.PayloadCase getPayloadCase();
}
