/*
 * Read view shared by a house membership message and its builder. It links a house, embedded and
 * by id, to a user, embedded and by id, with the user's settings, type, optional inviter and join
 * mask.
 */
package party.stella.proto.api;

public interface HouseMembershipOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasHouse();
  House getHouse();
  HouseOrBuilder getHouseOrBuilder();

  java.lang.String getHouseId();
  com.google.protobuf.ByteString
      getHouseIdBytes();

  boolean hasUser();
  PublicUser getUser();
  PublicUserOrBuilder getUserOrBuilder();

  boolean hasUserSettings();
  UserHouseSettings getUserSettings();
  UserHouseSettingsOrBuilder getUserSettingsOrBuilder();

  /**
   * @return The raw numeric value of userType.
   */
  int getUserTypeValue();
  /**
   * Numbers unknown to HouseUserType map to UNRECOGNIZED, so the raw value keeps them.
   */
  HouseUserType getUserType();

  boolean hasInviterId();
  com.google.protobuf.StringValue getInviterId();
  com.google.protobuf.StringValueOrBuilder getInviterIdOrBuilder();

  boolean hasIncludedJoins();
  JoinMask getIncludedJoins();
  JoinMaskOrBuilder getIncludedJoinsOrBuilder();

  java.lang.String getUserId();
  com.google.protobuf.ByteString
      getUserIdBytes();
}
