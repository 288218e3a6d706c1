/*
 * Read-only accessors for a public user record, shared by the message and its builder through
 * MessageOrBuilder. Plain strings and booleans always return a value. Nested message fields pair a
 * has-check with a getter and an OrBuilder view. Repeated fields offer a list, a count and an
 * indexed getter.
 */
package party.stella.proto.api;

public interface PublicUserOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getId();

  /**
   * UTF-8 bytes of the same text getId returns.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  String getUsername();

  com.google.protobuf.ByteString
      getUsernameBytes();

  /**
   * The StringValue wrapper lets an absent id be told apart from an empty one, so check this
   * before reading getFacebookId.
   */
  boolean hasFacebookId();

  com.google.protobuf.StringValue getFacebookId();

  com.google.protobuf.StringValueOrBuilder getFacebookIdOrBuilder();

  boolean hasAvatarId();

  com.google.protobuf.StringValue getAvatarId();

  com.google.protobuf.StringValueOrBuilder getAvatarIdOrBuilder();

  /**
   * Has no presence check, so an unset value reads as false.
   */
  boolean getHasUsedMac();

  boolean hasCreatedAt();

  com.google.protobuf.Timestamp getCreatedAt();

  com.google.protobuf.TimestampOrBuilder getCreatedAtOrBuilder();

  boolean hasUpdatedAt();

  com.google.protobuf.Timestamp getUpdatedAt();

  com.google.protobuf.TimestampOrBuilder getUpdatedAtOrBuilder();

  boolean hasRelationship();

  party.stella.proto.api.RelationshipInfo getRelationship();

  party.stella.proto.api.RelationshipInfoOrBuilder getRelationshipOrBuilder();

  String getFullName();

  com.google.protobuf.ByteString
      getFullNameBytes();

  boolean hasFbTokenInvalidatedAt();

  com.google.protobuf.Timestamp getFbTokenInvalidatedAt();

  com.google.protobuf.TimestampOrBuilder getFbTokenInvalidatedAtOrBuilder();

  boolean hasGeoRelevance();

  party.stella.proto.api.GeoRelevance getGeoRelevance();

  party.stella.proto.api.GeoRelevanceOrBuilder getGeoRelevanceOrBuilder();

  java.util.List<PublicUserFlag> getFlagsList();

  int getFlagsCount();

  PublicUserFlag getFlags(int index);

  /**
   * Raw enum numbers of the flags, which keep values that getFlagsList cannot map to a named
   * constant.
   */
  java.util.List<Integer> getFlagsValueList();

  int getFlagsValue(int index);

  boolean hasStatus();

  UserStatus getStatus();

  UserStatusOrBuilder getStatusOrBuilder();

  boolean hasRelevance();

  UserRelevance getRelevance();

  UserRelevanceOrBuilder getRelevanceOrBuilder();

  java.util.List<HouseMembership>
      getHouseMembershipsList();

  HouseMembership getHouseMemberships(int index);

  int getHouseMembershipsCount();

  /**
   * Lets a builder's nested entries be read without building them.
   */
  java.util.List<? extends HouseMembershipOrBuilder>
      getHouseMembershipsOrBuilderList();

  HouseMembershipOrBuilder getHouseMembershipsOrBuilder(
      int index);

  boolean hasLockStatus();

  UserLockStatus getLockStatus();

  UserLockStatusOrBuilder getLockStatusOrBuilder();

  boolean hasIncludedJoins();

  party.stella.proto.api.JoinMask getIncludedJoins();

  party.stella.proto.api.JoinMaskOrBuilder getIncludedJoinsOrBuilder();
}
