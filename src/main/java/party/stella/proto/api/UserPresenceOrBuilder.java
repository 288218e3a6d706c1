package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the UserPresence message and its Builder, so callers can accept either
 * without copying.
 */
public interface UserPresenceOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * @return The user.
   */
  party.stella.proto.api.PublicUser getUser();
  party.stella.proto.api.PublicUserOrBuilder getUserOrBuilder();

  /**
   * @return Whether the lastSeen field is set.
   */
  boolean hasLastSeen();
  /**
   * @return The lastSeen.
   */
  com.google.protobuf.Timestamp getLastSeen();
  com.google.protobuf.TimestampOrBuilder getLastSeenOrBuilder();

  /**
   * @return Whether the offline field is set.
   */
  boolean hasOffline();
  /**
   * @return The offline.
   */
  party.stella.proto.api.OfflineStatus getOffline();
  /**
   * The offline, justLeft, inRoom, inLockedRoom and around statuses sit under the presence oneof,
   * so the has-methods and getPresenceCase cover them; an unset message field reads as its default
   * instance.
   */
  party.stella.proto.api.OfflineStatusOrBuilder getOfflineOrBuilder();

  /**
   * @return Whether the justLeft field is set.
   */
  boolean hasJustLeft();
  /**
   * @return The justLeft.
   */
  party.stella.proto.api.JustLeftStatus getJustLeft();
  party.stella.proto.api.JustLeftStatusOrBuilder getJustLeftOrBuilder();

  /**
   * @return Whether the inRoom field is set.
   */
  boolean hasInRoom();
  /**
   * @return The inRoom.
   */
  party.stella.proto.api.InRoomStatus getInRoom();
  party.stella.proto.api.InRoomStatusOrBuilder getInRoomOrBuilder();

  /**
   * @return Whether the inLockedRoom field is set.
   */
  boolean hasInLockedRoom();
  /**
   * @return The inLockedRoom.
   */
  party.stella.proto.api.InLockedRoomStatus getInLockedRoom();
  party.stella.proto.api.InLockedRoomStatusOrBuilder getInLockedRoomOrBuilder();

  /**
   * @return Whether the around field is set.
   */
  boolean hasAround();
  /**
   * @return The around.
   */
  party.stella.proto.api.AroundStatus getAround();
  party.stella.proto.api.AroundStatusOrBuilder getAroundOrBuilder();

  /**
   * @return Whether the sidekickPresence field is set.
   */
  boolean hasSidekickPresence();
  /**
   * @return The sidekickPresence.
   */
  UserPresence.SidekickPresence getSidekickPresence();
  UserPresence.SidekickPresenceOrBuilder getSidekickPresenceOrBuilder();

  /**
   * Reports which field of the presence oneof is set; reading it tells which of the status getters
   * carries data without calling each has-method.
   */
  public UserPresence.PresenceCase getPresenceCase();
}
