package party.stella.proto.api;

/**
 * Read-only view of one MessageBox envelope, shared by the built message and its Builder. It
 * carries a token, an activeToken string, a timestamp and at most one payload. The payload fields
 * form a oneof, so setting one clears whichever was set before; getPayloadCase reports which one
 * is present.
 */
public interface MessageBoxOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the token field is set.
   */
  boolean hasToken();
  /**
   * @return The token.
   */
  com.google.protobuf.StringValue getToken();
  /**
   * Returns a live view of the token; in a Builder it can be read without building the wrapper
   * first.
   */
  com.google.protobuf.StringValueOrBuilder getTokenOrBuilder();

  /**
   * @return The activeToken.
   */
  java.lang.String getActiveToken();
  /**
   * @return The bytes for activeToken.
   */
  com.google.protobuf.ByteString
      getActiveTokenBytes();

  /**
   * @return Whether the timestamp field is set.
   */
  boolean hasTimestamp();
  /**
   * @return The timestamp.
   */
  com.google.protobuf.Timestamp getTimestamp();
  /**
   * Use hasTimestamp to tell an unset timestamp from one holding zero seconds, since getTimestamp
   * returns the default instance when it is unset.
   */
  com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder();

  /**
   * @return Whether the pong field is set.
   */
  boolean hasPong();
  /**
   * @return The pong.
   */
  party.stella.proto.api.Common.Ack getPong();
  /**
   * For every payload getter below, an unset field returns its type's default instance, never
   * null. Check hasX or getPayloadCase before reading, since an empty payload looks like one that
   * was sent with no fields.
   */
  party.stella.proto.api.Common.AckOrBuilder getPongOrBuilder();

  /**
   * @return Whether the hello field is set.
   */
  boolean hasHello();
  /**
   * @return The hello.
   */
  party.stella.proto.api.Hello getHello();
  party.stella.proto.api.HelloOrBuilder getHelloOrBuilder();

  /**
   * @return Whether the sidekickAccountLinked field is set.
   */
  boolean hasSidekickAccountLinked();
  /**
   * @return The sidekickAccountLinked.
   */
  party.stella.proto.api.Common.SidekickAccountLinked getSidekickAccountLinked();
  party.stella.proto.api.Common.SidekickAccountLinkedOrBuilder getSidekickAccountLinkedOrBuilder();

  /**
   * @return Whether the sidekickAccountNotLinked field is set.
   */
  boolean hasSidekickAccountNotLinked();
  /**
   * @return The sidekickAccountNotLinked.
   */
  party.stella.proto.api.Common.SidekickAccountNotLinked getSidekickAccountNotLinked();
  party.stella.proto.api.Common.SidekickAccountNotLinkedOrBuilder getSidekickAccountNotLinkedOrBuilder();

  /**
   * @return Whether the failure field is set.
   */
  boolean hasFailure();
  /**
   * @return The failure.
   */
  party.stella.proto.api.Common.Failure getFailure();
  party.stella.proto.api.Common.FailureOrBuilder getFailureOrBuilder();

  /**
   * @return Whether the sidekickStream field is set.
   */
  boolean hasSidekickStream();
  /**
   * @return The sidekickStream.
   */
  party.stella.proto.api.Common.SidekickStream getSidekickStream();
  party.stella.proto.api.Common.SidekickStreamOrBuilder getSidekickStreamOrBuilder();

  /**
   * @return Whether the userPresenceUpdate field is set.
   */
  boolean hasUserPresenceUpdate();
  /**
   * @return The userPresenceUpdate.
   */
  party.stella.proto.api.UserPresence getUserPresenceUpdate();
  /**
   * Several payloads share a message type, so the field name, not the type, tells a receiver what
   * kind of update arrived. PublicUser is used by nearByUser, relationshipUpdate, userUpdate,
   * userStatusUpdate and userLockStatusUpdate.
   */
  party.stella.proto.api.UserPresenceOrBuilder getUserPresenceUpdateOrBuilder();

  /**
   * @return Whether the nearByUser field is set.
   */
  boolean hasNearByUser();
  /**
   * @return The nearByUser.
   */
  party.stella.proto.api.PublicUser getNearByUser();
  party.stella.proto.api.PublicUserOrBuilder getNearByUserOrBuilder();

  /**
   * @return Whether the relationshipUpdate field is set.
   */
  boolean hasRelationshipUpdate();
  /**
   * @return The relationshipUpdate.
   */
  party.stella.proto.api.PublicUser getRelationshipUpdate();
  party.stella.proto.api.PublicUserOrBuilder getRelationshipUpdateOrBuilder();

  /**
   * @return Whether the roomUpdate field is set.
   */
  boolean hasRoomUpdate();
  /**
   * @return The roomUpdate.
   */
  party.stella.proto.api.Room getRoomUpdate();
  party.stella.proto.api.RoomOrBuilder getRoomUpdateOrBuilder();

  /**
   * @return Whether the deprecatedRoomUpdate field is set.
   */
  @java.lang.Deprecated boolean hasDeprecatedRoomUpdate();
  /**
   * @return The deprecatedRoomUpdate.
   */
  @java.lang.Deprecated party.stella.proto.api.DeprecatedRoom getDeprecatedRoomUpdate();
  /**
   * Marked deprecated but still part of the oneof. A sender may set it, so a reader that only
   * handles roomUpdate will miss these messages.
   */
  @java.lang.Deprecated party.stella.proto.api.DeprecatedRoomOrBuilder getDeprecatedRoomUpdateOrBuilder();

  /**
   * @return Whether the updatedClientPreferences field is set.
   */
  boolean hasUpdatedClientPreferences();
  /**
   * @return The updatedClientPreferences.
   */
  party.stella.proto.api.UpdatedClientPreferences getUpdatedClientPreferences();
  party.stella.proto.api.UpdatedClientPreferencesOrBuilder getUpdatedClientPreferencesOrBuilder();

  /**
   * @return Whether the roomEvent field is set.
   */
  boolean hasRoomEvent();
  /**
   * @return The roomEvent.
   */
  party.stella.proto.api.RoomEvent getRoomEvent();
  party.stella.proto.api.RoomEventOrBuilder getRoomEventOrBuilder();

  /**
   * @return Whether the interaction field is set.
   */
  boolean hasInteraction();
  /**
   * @return The interaction.
   */
  party.stella.proto.api.Interaction getInteraction();
  party.stella.proto.api.InteractionOrBuilder getInteractionOrBuilder();

  /**
   * @return Whether the gracefulReconnect field is set.
   */
  boolean hasGracefulReconnect();
  /**
   * @return The gracefulReconnect.
   */
  party.stella.proto.api.GracefulReconnect getGracefulReconnect();
  party.stella.proto.api.GracefulReconnectOrBuilder getGracefulReconnectOrBuilder();

  /**
   * @return Whether the socketResponse field is set.
   */
  boolean hasSocketResponse();
  /**
   * @return The socketResponse.
   */
  party.stella.proto.api.SocketResponse getSocketResponse();
  party.stella.proto.api.SocketResponseOrBuilder getSocketResponseOrBuilder();

  /**
   * @return Whether the inRoomMessage field is set.
   */
  boolean hasInRoomMessage();
  /**
   * @return The inRoomMessage.
   */
  party.stella.proto.api.InRoomMessage getInRoomMessage();
  party.stella.proto.api.InRoomMessageOrBuilder getInRoomMessageOrBuilder();

  /**
   * @return Whether the inRoomMessageFailed field is set.
   */
  boolean hasInRoomMessageFailed();
  /**
   * @return The inRoomMessageFailed.
   */
  party.stella.proto.api.InRoomMessageFailed getInRoomMessageFailed();
  party.stella.proto.api.InRoomMessageFailedOrBuilder getInRoomMessageFailedOrBuilder();

  /**
   * @return Whether the userUpdate field is set.
   */
  boolean hasUserUpdate();
  /**
   * @return The userUpdate.
   */
  party.stella.proto.api.PublicUser getUserUpdate();
  party.stella.proto.api.PublicUserOrBuilder getUserUpdateOrBuilder();

  /**
   * @return Whether the userStatusUpdate field is set.
   */
  boolean hasUserStatusUpdate();
  /**
   * @return The userStatusUpdate.
   */
  party.stella.proto.api.PublicUser getUserStatusUpdate();
  party.stella.proto.api.PublicUserOrBuilder getUserStatusUpdateOrBuilder();

  /**
   * @return Whether the configuration field is set.
   */
  boolean hasConfiguration();
  /**
   * @return The configuration.
   */
  party.stella.proto.api.ClientConfiguration getConfiguration();
  party.stella.proto.api.ClientConfigurationOrBuilder getConfigurationOrBuilder();

  /**
   * @return Whether the houseItem field is set.
   */
  boolean hasHouseItem();
  /**
   * @return The houseItem.
   */
  party.stella.proto.api.HouseItem getHouseItem();
  party.stella.proto.api.HouseItemOrBuilder getHouseItemOrBuilder();

  /**
   * @return Whether the note field is set.
   */
  boolean hasNote();
  /**
   * @return The note.
   */
  party.stella.proto.api.Note getNote();
  party.stella.proto.api.NoteOrBuilder getNoteOrBuilder();

  /**
   * @return Whether the notesUnreadStatus field is set.
   */
  boolean hasNotesUnreadStatus();
  /**
   * @return The notesUnreadStatus.
   */
  party.stella.proto.api.NotesUnreadStatus getNotesUnreadStatus();
  party.stella.proto.api.NotesUnreadStatusOrBuilder getNotesUnreadStatusOrBuilder();

  /**
   * @return Whether the command field is set.
   */
  boolean hasCommand();
  /**
   * @return The command.
   */
  party.stella.proto.api.HPCommand getCommand();
  party.stella.proto.api.HPCommandOrBuilder getCommandOrBuilder();

  /**
   * @return Whether the roomInvite field is set.
   */
  boolean hasRoomInvite();
  /**
   * @return The roomInvite.
   */
  party.stella.proto.api.RoomInvite getRoomInvite();
  party.stella.proto.api.RoomInviteOrBuilder getRoomInviteOrBuilder();

  /**
   * @return Whether the houseInvite field is set.
   */
  boolean hasHouseInvite();
  /**
   * @return The houseInvite.
   */
  party.stella.proto.api.HouseInvite getHouseInvite();
  party.stella.proto.api.HouseInviteOrBuilder getHouseInviteOrBuilder();

  /**
   * @return Whether the forceLogout field is set.
   */
  boolean hasForceLogout();
  /**
   * @return The forceLogout.
   */
  party.stella.proto.api.ForceLogout getForceLogout();
  party.stella.proto.api.ForceLogoutOrBuilder getForceLogoutOrBuilder();

  /**
   * @return Whether the callEvent field is set.
   */
  boolean hasCallEvent();
  /**
   * @return The callEvent.
   */
  party.stella.proto.api.CallEvent getCallEvent();
  party.stella.proto.api.CallEventOrBuilder getCallEventOrBuilder();

  /**
   * @return Whether the sidekickScreenshotUpdate field is set.
   */
  boolean hasSidekickScreenshotUpdate();
  /**
   * @return The sidekickScreenshotUpdate.
   */
  party.stella.proto.api.SidekickScreenshotUpdate getSidekickScreenshotUpdate();
  party.stella.proto.api.SidekickScreenshotUpdateOrBuilder getSidekickScreenshotUpdateOrBuilder();

  /**
   * @return Whether the badgeUpdate field is set.
   */
  boolean hasBadgeUpdate();
  /**
   * @return The badgeUpdate.
   */
  party.stella.proto.api.HouseBadgeUpdate getBadgeUpdate();
  party.stella.proto.api.HouseBadgeUpdateOrBuilder getBadgeUpdateOrBuilder();

  /**
   * @return Whether the milestoneUpdate field is set.
   */
  @java.lang.Deprecated boolean hasMilestoneUpdate();
  /**
   * @return The milestoneUpdate.
   */
  @java.lang.Deprecated party.stella.proto.api.Milestones.Update getMilestoneUpdate();
  /**
   * Deprecated like deprecatedRoomUpdate; handlers switching on getPayloadCase still need a branch
   * for it, or they must deliberately ignore it.
   */
  @java.lang.Deprecated party.stella.proto.api.Milestones.UpdateOrBuilder getMilestoneUpdateOrBuilder();

  /**
   * @return Whether the genericInAppNotification field is set.
   */
  boolean hasGenericInAppNotification();
  /**
   * @return The genericInAppNotification.
   */
  party.stella.proto.api.GenericInAppNotification getGenericInAppNotification();
  party.stella.proto.api.GenericInAppNotificationOrBuilder getGenericInAppNotificationOrBuilder();

  /**
   * @return Whether the houseUpdate field is set.
   */
  boolean hasHouseUpdate();
  /**
   * @return The houseUpdate.
   */
  party.stella.proto.api.House getHouseUpdate();
  party.stella.proto.api.HouseOrBuilder getHouseUpdateOrBuilder();

  /**
   * @return Whether the userLockStatusUpdate field is set.
   */
  boolean hasUserLockStatusUpdate();
  /**
   * @return The userLockStatusUpdate.
   */
  party.stella.proto.api.PublicUser getUserLockStatusUpdate();
  party.stella.proto.api.PublicUserOrBuilder getUserLockStatusUpdateOrBuilder();

  /**
   * @return Whether the notification field is set.
   */
  boolean hasNotification();
  /**
   * @return The notification.
   */
  party.stella.proto.api.Notification getNotification();
  party.stella.proto.api.NotificationOrBuilder getNotificationOrBuilder();

  /**
   * Names the single payload field that is set, or the "not set" case when none is. A switch on
   * this value is the way to dispatch, and it needs updating whenever a payload field is added.
   */
  party.stella.proto.api.MessageBox.PayloadCase getPayloadCase();
}
