/*
 * Re-exposes, under the name Messages, the schema objects for the API message types that
 * MessagesProto holds: one file descriptor, plus a Descriptor and a
 * GeneratedMessageV3.FieldAccessorTable for each message type. Nothing is computed here. The
 * static initializer runs once, when the class is first initialized, and copies each reference
 * from the MessagesProto field with the matching name, starting with the file descriptor. After
 * that no field changes: every per-type field is final, and the one non-final field has no setter.
 * Callers read the public fields directly, or the file descriptor through getDescriptor.
 */
package party.stella.proto.api;

// Declares the file descriptor and the static descriptor and field accessor table pairs for the
// API message types, from Notification through TokboxEndpoint.
public final class Messages {
  /**
   * Holds the descriptor for the whole file rather than for one message type. It is private and
   * not final, but only the static block writes it and only getDescriptor reads it, so outside
   * code can reach it only through that method and cannot replace it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  /**
   * Each message type gets two fields: this Descriptor, which protobuf uses to look up the type's
   * fields by name and number, and the FieldAccessorTable declared after it. Both are public
   * static final, so Java requires the static block to assign each exactly once; leaving an
   * assignment out, or writing it twice, is rejected at compile time.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Notification_descriptor;
  /**
   * GeneratedMessageV3 uses the FieldAccessorTable for reflective field access, such as getField
   * and setField with a FieldDescriptor. This table and the Descriptor above must therefore
   * describe the same message type, and here both are copied from the Notification fields of
   * MessagesProto.
   */
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Notification_fieldAccessorTable;
  /**
   * Hello starts a run of top-level types whose pairs have the same shape as Notification's. The
   * pairs are independent of one another, so declaration order does not change behaviour; it only
   * lines the fields up with the copies in the static block.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Hello_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Hello_fieldAccessorTable;
  /**
   * None of these fields is a compile-time constant. A read from another class therefore makes
   * Messages finish initializing first and does not see the default null, unless the read happens
   * inside a recursive initialization that started in MessagesProto itself.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ForceLogout_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ForceLogout_fieldAccessorTable;
  /**
   * Facemail, HouseFacemailWatched, SendFacemailData, FacemailWatchedRequest, FacemailURLRequest
   * and FacemailIdentifier are six distinct types, each with its own pair; a shared word in the
   * names links nothing in this class.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Facemail_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Facemail_fieldAccessorTable;
  /**
   * Note has its own pair, separate from SendNoteRequest, NotesResponse, NotesUnreadStatus and
   * NotesMarkAsReadRequest further down. A search for Note_descriptor matches only this field,
   * because the other names continue with more letters before the underscore.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Note_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Note_fieldAccessorTable;
  /**
   * RoomInvite, RoomInviteRequest and FNRoomInviteRequest are separate pairs. When adding or
   * renaming one, check that the static block copies from the MessagesProto field with exactly the
   * same suffix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable;
  /**
   * CallEvent and the later NotificationCallEvent are distinct types. Each pair is filled from its
   * own MessagesProto field, and nothing here ties one to the other.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_CallEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable;
  /**
   * UserStatus and UserStatusResponse are separate pairs even though one name is a prefix of the
   * other. A text search for UserStatus_ finds only this pair, which helps when matching a
   * declaration to its copy.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserStatus_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable;
  /**
   * NotificationPayload, PublicPayload and PrivatePayload each get an independent pair. Only the
   * exact name joins a declaration here to its source field in MessagesProto.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationPayload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationPayload_fieldAccessorTable;
  /**
   * MessageBox, MessageBoxes and NotificationMessageBox are three separate types. Each pair must
   * be copied from its own MessagesProto field: every Descriptor field has the same Java type, so
   * a crossed copy would still compile.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MessageBox_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MessageBox_fieldAccessorTable;
  /**
   * InRoomMessage and InRoomMessageFailed are declared next to each other but are unrelated as far
   * as this class goes; each holds a reference only to its own type's schema objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomMessage_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomMessage_fieldAccessorTable;
  /**
   * ScreenSharingState and PlayingGameState follow the same two-field pattern; the
   * FieldAccessorTable of each is meant to be used only with messages of that same type.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ScreenSharingState_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ScreenSharingState_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PlayingGameState_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PlayingGameState_fieldAccessorTable;
  /**
   * InRoomMessageFailed's pair is separate from InRoomMessage's above; a search for InRoomMessage_
   * matches only the earlier pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomMessageFailed_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomMessageFailed_fieldAccessorTable;
  /**
   * GracefulReconnect and RoomMembershipSnapshot are plain top-level pairs with no nested types
   * declared after them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GracefulReconnect_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GracefulReconnect_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomMembershipSnapshot_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomMembershipSnapshot_fieldAccessorTable;
  /**
   * GenericInAppNotification is declared before the pair for its nested Action. The outer and
   * inner pairs are independent fields, and the static block also copies the outer pair first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable;
  /**
   * Action is joined to GenericInAppNotification by an underscore, which is the form this naming
   * scheme gives a nested type. A nested type still gets its own Descriptor and
   * FieldAccessorTable, copied separately from the outer pair, so adding a nested type takes two
   * new fields and two new copies.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable;
  /**
   * From here the House-prefixed pairs sit together, but not in alphabetical order, and House
   * itself comes after HouseEntryPointResponse. Look for a pair by its exact name rather than by
   * its position.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseBadgeUpdate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseBadgeUpdate_fieldAccessorTable;
  /**
   * HouseMembership and HouseMemberships differ only by the final s. Swapping them in a copy would
   * compile, because both pairs have the same Java types, and would then give each name the other
   * type's schema.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseMembership_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseMembership_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserHouseSettings_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserHouseSettings_fieldAccessorTable;
  /**
   * HouseMemberships is the plural of the HouseMembership pair above; the two are filled from
   * different MessagesProto fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseMemberships_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseMemberships_fieldAccessorTable;
  /**
   * HouseMessage through HouseFacemailWatched form a long run of House-prefixed pairs, each with
   * the same two fields and one copy per field in the static block.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseMessage_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseMessage_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseInvitesResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseInvitesResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseInvite_fieldAccessorTable;
  /**
   * HouseCreate is separate from HouseCreateRequest further down; a search for HouseCreate_
   * matches only this pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseCreate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseCreate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseAdd_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseAdd_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseAccept_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseAccept_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseRemove_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseRemove_fieldAccessorTable;
  /**
   * HouseRename and HouseImageUpdate each hold their own schema objects; nothing in this class
   * relates one House type to another.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseRename_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseRename_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseImageUpdate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseImageUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseGreet_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseGreet_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseCall_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseCall_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseFacemailWatched_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseFacemailWatched_fieldAccessorTable;
  /**
   * HouseItem and HouseItemList are distinct pairs, and HouseItem_ matches only the first of them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseItem_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseItem_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseItemList_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseItemList_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseEntryPointResponse_fieldAccessorTable;
  /**
   * House has the shortest name in the House family, so a search for api_House_descriptor matches
   * only this field; every other family member has more letters between House and the underscore.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_House_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_House_fieldAccessorTable;
  /**
   * HouseCreateRequest and HouseUpdateRequest close the House run; the next pairs are not
   * House-prefixed.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseCreateRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseCreateRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseUpdateRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseUpdateRequest_fieldAccessorTable;
  /**
   * UserLockStatus's pair is separate from the nested SocketRequest_LockStateUpdate pair declared
   * much later.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserLockStatus_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserLockStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MessageBoxes_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MessageBoxes_fieldAccessorTable;
  /**
   * AuthenticationInfo and Token are plain top-level pairs. Like the others, they become readable
   * only after the static block has run.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AuthenticationInfo_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AuthenticationInfo_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Token_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Token_fieldAccessorTable;
  /**
   * UserStatusResponse is distinct from UserStatus near the top and from UserPresenceResponse
   * further down.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable;
  /**
   * AppInvite's pair is followed by one for its nested Request and then by the separate
   * AppInviteClientRequest; the three are filled independently.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AppInvite_fieldAccessorTable;
  /**
   * Request is tied to AppInvite by an underscore, the nested-type form. Its pair differs from the
   * unrelated names that end in Request, such as SignUpRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInvite_Request_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AppInvite_Request_fieldAccessorTable;
  /**
   * AppInviteClientRequest is a top-level pair of its own. The different indentation of its table
   * field changes nothing in Java.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInviteClientRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_party_stella_proto_api_AppInviteClientRequest_fieldAccessorTable;
  /**
   * UserSettings and UserSettingsRequest are separate pairs; a search for UserSettings_ finds only
   * this one.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSettings_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSettings_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSettingsRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSettingsRequest_fieldAccessorTable;
  /**
   * EpicAccount, LinkedAccount and the later EpicLinkRequest are three independent pairs, and the
   * class links none of them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_EpicAccount_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_EpicAccount_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_LinkedAccount_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_LinkedAccount_fieldAccessorTable;
  /**
   * Agreement and Agreements differ only by the final s, so take care to match each declaration
   * with the copy that has the same suffix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Agreement_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Agreement_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Agreements_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Agreements_fieldAccessorTable;
  /**
   * User here and PublicUser further down are separate pairs. A search for api_User_descriptor
   * matches only this field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_User_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_User_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UploadAvatarResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UploadAvatarResponse_fieldAccessorTable;
  /**
   * Interaction is distinct from InteractionsResponse and InteractionProposal declared later;
   * Interaction_ matches only this pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Interaction_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Interaction_fieldAccessorTable;
  /**
   * Detail is declared just before the pair for its nested DetailOption, and the static block
   * copies them in the same order.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Detail_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Detail_fieldAccessorTable;
  /**
   * DetailOption is nested under Detail by the underscore form. Its pair is independent of
   * Detail's, and each needs its own copy.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Detail_DetailOption_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Detail_DetailOption_fieldAccessorTable;
  /**
   * AnalyticsFriendshipDenyRequest and DeviceCheckInfo are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DeviceCheckInfo_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DeviceCheckInfo_fieldAccessorTable;
  /**
   * AndroidDeviceSecurityDetails and AndroidDeviceAttributes share a prefix but are separate
   * pairs, each filled from its own MessagesProto field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AndroidDeviceAttributes_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AndroidDeviceAttributes_fieldAccessorTable;
  /**
   * SignUpRequest, UserUpdateRequest, SignInRequest and DeleteAccountRequest are four independent
   * request pairs; each name occurs once among the declarations and once among the copies.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SignUpRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SignUpRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserUpdateRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserUpdateRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SignInRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SignInRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DeleteAccountRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DeleteAccountRequest_fieldAccessorTable;
  /**
   * DeviceCheckRequest is separate from DeviceCheckInfo above; the two share only a prefix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DeviceCheckRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DeviceCheckRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AvailabilityResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AvailabilityResponse_fieldAccessorTable;
  /**
   * InteractionsResponse is distinct from Interaction; note the s before Response when matching it
   * to its copy.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InteractionsResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InteractionsResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RelationshipInfo_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RelationshipInfo_fieldAccessorTable;
  /**
   * WithSomeoneData, WithSomeoneReportRequest and WithSomeoneReport are three pairs.
   * WithSomeoneReport_ matches only the last one, because the request's name carries Request
   * before the underscore.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_WithSomeoneData_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_WithSomeoneData_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_WithSomeoneReportRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_WithSomeoneReportRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_WithSomeoneReport_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_WithSomeoneReport_fieldAccessorTable;
  /**
   * UserRelevance and GeoRelevance each hold their own schema objects; they share only a word in
   * the name.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserRelevance_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserRelevance_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GeoRelevance_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GeoRelevance_fieldAccessorTable;
  /**
   * PublicUser is distinct from User. Reflection through this table applies only to PublicUser
   * messages.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicUser_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable;
  /**
   * SendSmsVerificationCodeRequest and the two ValidatePhone pairs after it are independent of one
   * another.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ValidatePhoneRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ValidatePhoneRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ValidatePhoneResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ValidatePhoneResponse_fieldAccessorTable;
  /**
   * UpdateEmailRequest and CreateRoomRequest are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UpdateEmailRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UpdateEmailRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_CreateRoomRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_CreateRoomRequest_fieldAccessorTable;
  /**
   * DeprecatedRoom and Room are separate types with separate pairs. Swapping their names in a copy
   * would still compile and would give Room the other type's schema objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable;
  /**
   * Room has the shortest name among the room types, so api_Room_descriptor matches only this
   * field, not RoomEvent, RoomSession or RoomInvite.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Room_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Room_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomEvent_fieldAccessorTable;
  /**
   * RoomSession, RoomSessionEvent and SwitchRoomSessionRequest are three separate pairs;
   * RoomSession_ matches only this one.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomSession_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable;
  /**
   * JoinMask and TokboxEndpoint are plain top-level pairs, copied next to each other in the static
   * block.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_JoinMask_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_JoinMask_fieldAccessorTable;
  /**
   * TokboxEndpoint and MediaServerEndpoint, declared last of all, are independent pairs that share
   * only the word Endpoint.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_TokboxEndpoint_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_TokboxEndpoint_fieldAccessorTable;

  /**
   * The blank line above only separates declarations. From PublicPayload on, the pairs follow the
   * same pattern and are filled in the same static block, straight after TokboxEndpoint.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicPayload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable;
  /**
   * RoomsResponse, UserIdsResponse and UsersResponse are three response pairs; UsersResponse and
   * UserIdsResponse differ in the middle of the name, so search by the full suffix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomsResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomsResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserIdsResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserIdsResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UsersResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UsersResponse_fieldAccessorTable;
  /**
   * MediaServerEvent and HeartbeatEvent are independent pairs; MediaServerEvent is separate from
   * MediaServerEndpoint at the end.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MediaServerEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MediaServerEvent_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HeartbeatEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HeartbeatEvent_fieldAccessorTable;
  /**
   * TechQualityHistogram and OverallConversationTechQualityScore are separate pairs; their long
   * names must match the MessagesProto fields exactly, or the copy does not compile.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_TechQualityHistogram_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_TechQualityHistogram_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_OverallConversationTechQualityScore_fieldAccessorTable;
  /**
   * RoomSessionEvent is distinct from RoomSession; RoomSessionEvent_ matches only this pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable;
  /**
   * PrivatePayload is separate from PublicPayload and NotificationPayload; each table serves only
   * messages of its own type.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PrivatePayload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable;
  /**
   * ContactUpdateRequest is declared before its nested ContactUpdate, and the response type that
   * follows has its own nested UpdatedContact.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable;
  /**
   * ContactUpdate is nested under ContactUpdateRequest by the underscore form. It gets its own
   * pair and its own copy, apart from the outer request's.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable;
  /**
   * ContactUpdateResponse is a top-level pair, independent of the request above even though the
   * names differ only in the last word.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable;
  /**
   * UpdatedContact is nested under ContactUpdateResponse, and its pair is filled separately from
   * the outer response's.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable;
  /**
   * PeopleToInviteRequest is a plain top-level pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable;
  /**
   * ContactList and Contact are separate pairs; api_Contact_descriptor matches only the second of
   * them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactList_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactList_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Contact_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Contact_fieldAccessorTable;
  /**
   * Mutuality and AddDeviceRequest are independent pairs with no nested types.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Mutuality_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Mutuality_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AddDeviceRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AddDeviceRequest_fieldAccessorTable;
  /**
   * SetLanguageRequest and MuteDeviceRequest each hold their own schema objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SetLanguageRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SetLanguageRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MuteDeviceRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MuteDeviceRequest_fieldAccessorTable;
  /**
   * Device is distinct from AddDeviceRequest and MuteDeviceRequest; api_Device_descriptor matches
   * only this field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Device_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Device_fieldAccessorTable;
  /**
   * Pagination and ClientConfigurationRequest are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Pagination_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Pagination_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientConfigurationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientConfigurationRequest_fieldAccessorTable;
  /**
   * The 2 in ClientConfiguration2 is part of the name. This pair and the ClientConfiguration pair
   * after it are independent, and a copy that drops the digit would fill the wrong field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable;
  /**
   * ClientConfiguration is the pair without a digit, separate from both ClientConfiguration2 and
   * ClientConfigurationRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientConfiguration_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientConfiguration_fieldAccessorTable;
  /**
   * SendFacemailData and SendNoteRequest are independent pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendFacemailData_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendFacemailData_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendNoteRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendNoteRequest_fieldAccessorTable;
  /**
   * NotesResponse is declared before NotesUnreadStatus and the pair for its nested NotesUnread.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesResponse_fieldAccessorTable;
  /**
   * NotesUnreadStatus is the outer type of the nested NotesUnread pair below, and the static block
   * copies the outer pair first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesUnreadStatus_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesUnreadStatus_fieldAccessorTable;
  /**
   * NotesUnread is nested under NotesUnreadStatus by the underscore form, with its own pair and
   * its own copies.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_fieldAccessorTable;
  /**
   * UpdatedClientPreferences is separate from the ClientPreferences-prefixed pairs declared much
   * later.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UpdatedClientPreferences_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UpdatedClientPreferences_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesMarkAsReadRequest_fieldAccessorTable;
  /**
   * BranchInvite and PartyCodeData are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_BranchInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_BranchInvite_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PartyCodeData_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PartyCodeData_fieldAccessorTable;
  /**
   * LogMessage and ClientLogsRequest are independent pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_LogMessage_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_LogMessage_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientLogsRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientLogsRequest_fieldAccessorTable;
  /**
   * Counter is the first of four types, Counter, Gauge, Timer and Meter, that each have a nested
   * TagsEntry pair declared straight after them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Counter_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Counter_fieldAccessorTable;
  /**
   * A nested name ending in Entry, such as TagsEntry, is what protobuf gives the synthetic key and
   * value message of a map field. This TagsEntry pair belongs to Counter alone, and each outer
   * type's TagsEntry is a distinct field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Counter_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Counter_TagsEntry_fieldAccessorTable;
  /**
   * Gauge has the same outer-and-entry shape as Counter, but its pairs are filled from Gauge's own
   * MessagesProto fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Gauge_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Gauge_fieldAccessorTable;
  /**
   * Gauge_TagsEntry is separate from the other four TagsEntry pairs. Only the outer prefix tells
   * them apart, so copy from the field with the same prefix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Gauge_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Gauge_TagsEntry_fieldAccessorTable;
  /**
   * Timer is followed by its own TagsEntry pair, like Counter and Gauge.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Timer_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Timer_fieldAccessorTable;
  /**
   * Timer_TagsEntry is independent of the other TagsEntry pairs, even though their inner names are
   * identical.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Timer_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Timer_TagsEntry_fieldAccessorTable;
  /**
   * Meter closes the run of four types that each have a TagsEntry.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Meter_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Meter_fieldAccessorTable;
  /**
   * Meter_TagsEntry is filled from Meter's own MessagesProto entry fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Meter_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Meter_TagsEntry_fieldAccessorTable;
  /**
   * ClientMetricsRequest is declared before its own TagsEntry pair, the fifth TagsEntry in this
   * class.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable;
  /**
   * This TagsEntry is nested under ClientMetricsRequest and is distinct from the Counter, Gauge,
   * Timer and Meter entries.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_fieldAccessorTable;
  /**
   * UsersRequest and SuggestionsRequest are plain top-level pairs; SuggestionsRequest is separate
   * from AdminSuggestionsRequest later on.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UsersRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UsersRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SuggestionsRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SuggestionsRequest_fieldAccessorTable;
  /**
   * RoomInviteRequest, FindUsersRequest and ClientSearchRequest are three independent request
   * pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomInviteRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomInviteRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FindUsersRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FindUsersRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientSearchRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientSearchRequest_fieldAccessorTable;
  /**
   * SetFlagRequest and ClientNotificationRequest are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SetFlagRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SetFlagRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientNotificationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientNotificationRequest_fieldAccessorTable;
  /**
   * SwitchRoomSessionRequest and FacebookConnectRequest each hold their own schema objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SwitchRoomSessionRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SwitchRoomSessionRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FacebookConnectRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FacebookConnectRequest_fieldAccessorTable;
  /**
   * Fact and FunFacts are separate pairs; api_Fact_descriptor matches only the first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Fact_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Fact_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FunFacts_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FunFacts_fieldAccessorTable;
  /**
   * BestFriend and BestFriends differ only by the final s, so match each declaration to the copy
   * with the same suffix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_BestFriend_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_BestFriend_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_BestFriends_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_BestFriends_fieldAccessorTable;
  /**
   * GenericNotificationRequest and SendNotificationRequest are independent pairs, unrelated to
   * SendLocalizedNotificationRequest below except by name.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GenericNotificationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GenericNotificationRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendNotificationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendNotificationRequest_fieldAccessorTable;
  /**
   * SendLocalizedNotificationRequest is followed by five nested pairs whose names end in Entry,
   * the protobuf form for map-field entry messages.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable;
  /**
   * MessageByLocaleEntry is the first of five entry pairs under SendLocalizedNotificationRequest.
   * Each has its own Descriptor and table, and each must be copied from the matching MessagesProto
   * field.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_fieldAccessorTable;
  /**
   * InAppMessageByLocaleEntry is separate from MessageByLocaleEntry above; the names differ only
   * by the InApp prefix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_fieldAccessorTable;
  /**
   * TitleByLocaleEntry and InAppTitleByLocaleEntry below are likewise distinct, told apart only by
   * InApp.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_fieldAccessorTable;
  /**
   * InAppTitleByLocaleEntry is the fourth entry pair under SendLocalizedNotificationRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_fieldAccessorTable;
  /**
   * PlatformMinVersionEntry is the last of the five nested entry pairs under
   * SendLocalizedNotificationRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_fieldAccessorTable;
  /**
   * GeoLocation and InteractionProposal are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GeoLocation_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GeoLocation_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InteractionProposal_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InteractionProposal_fieldAccessorTable;
  /**
   * UserIdentifer and UserIdentifers are separate pairs that differ only by the final s. The exact
   * spelling must match the MessagesProto field names, or the copies do not compile.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserIdentifer_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserIdentifers_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserIdentifers_fieldAccessorTable;
  /**
   * UserParty and UserParties are distinct pairs whose endings differ in more than one letter.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserParty_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserParty_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserParties_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserParties_fieldAccessorTable;
  /**
   * LastNotificationAttribute and MacToolbarCountResponse are independent top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_LastNotificationAttribute_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_LastNotificationAttribute_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MacToolbarCountResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MacToolbarCountResponse_fieldAccessorTable;
  /**
   * MediaUpload, MediaUploadRequest and MediaUploadResponse are three pairs; MediaUpload_ matches
   * only this first one.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MediaUpload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MediaUpload_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MediaUploadRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MediaUploadRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MediaUploadResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MediaUploadResponse_fieldAccessorTable;
  /**
   * FacemailWatchedRequest, FacemailURLRequest and FacemailIdentifier are separate pairs, distinct
   * from Facemail near the top.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FacemailWatchedRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FacemailURLRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FacemailURLRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FacemailIdentifier_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FacemailIdentifier_fieldAccessorTable;
  /**
   * URLResponse and UserAttributes are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_URLResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_URLResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserAttributes_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserAttributes_fieldAccessorTable;
  /**
   * DirectedRelationshipAttributes is separate from UndirectedRelationshipAttributes below. A
   * search for DirectedRelationship also matches the Undirected name, so include the prefix before
   * it when searching.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable;

  /**
   * Static descriptor and field accessor table fields for a group of protobuf
   * message types of the API.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_fieldAccessorTable;
  /**
   * NotificationMessageBox starts a run of Notification-prefixed pairs. Each is distinct from the
   * Notification pair at the top and from the plain MessageBox.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable;
  /**
   * NotificationSendGreet and the NotificationOpen pairs that follow each hold their own schema
   * objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationSendGreet_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationSendGreet_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationOpenShareSheet_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationOpenShareSheet_fieldAccessorTable;
  /**
   * NotificationOpenSheet is distinct from NotificationOpenShareSheet above; the names differ in
   * the middle, so compare the full suffix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationOpenSheet_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationOpenSheet_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationOpenGame_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationOpenGame_fieldAccessorTable;
  /**
   * NotificationCallEvent is separate from CallEvent; this table serves only NotificationCallEvent
   * messages.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable;
  /**
   * NotificationHouseUpdate, NotificationRoomUpdate and NotificationStreaksExpiration close the
   * Notification-prefixed run.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationHouseUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationHouseUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationRoomUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationStreaksExpiration_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationStreaksExpiration_fieldAccessorTable;
  /**
   * InRoomStateDesc starts a run of status types: InRoomStatus, InLockedRoomStatus, AroundStatus,
   * JustLeftStatus and OfflineStatus, each with its own pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable;
  /**
   * InRoomStatus and InLockedRoomStatus are distinct pairs; InRoomStatus_ matches only the first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InLockedRoomStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InLockedRoomStatus_fieldAccessorTable;
  /**
   * AroundStatus, JustLeftStatus and OfflineStatus are independent top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AroundStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AroundStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_JustLeftStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_JustLeftStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_OfflineStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_OfflineStatus_fieldAccessorTable;
  /**
   * UserPresence is declared before four nested pairs: PlayingFortniteStatus, PlayingStatus,
   * StreamingStatus and SidekickPresence.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_fieldAccessorTable;
  /**
   * PlayingFortniteStatus is nested under UserPresence by the underscore form, with its own pair
   * and its own copies.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_fieldAccessorTable;
  /**
   * PlayingStatus is a separate nested pair; a search for UserPresence_PlayingStatus does not
   * match PlayingFortniteStatus.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_PlayingStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_PlayingStatus_fieldAccessorTable;
  /**
   * StreamingStatus is the third nested pair under UserPresence.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_StreamingStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_StreamingStatus_fieldAccessorTable;
  /**
   * SidekickPresence is the last nested pair under UserPresence. It is distinct from the top-level
   * SidekickScreenshotUpdate further down.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_SidekickPresence_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_SidekickPresence_fieldAccessorTable;
  /**
   * UserPresenceResponse is a top-level pair, separate from UserPresence and its nested types.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresenceResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresenceResponse_fieldAccessorTable;
  /**
   * SocketRequest is declared before seven nested pairs: JoinRoom, CreateRoom, OnPhoneUpdate,
   * Subscribe, LockStateUpdate, InRoomStateUpdate and WatchStream.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_fieldAccessorTable;
  /**
   * JoinRoom is nested under SocketRequest. Its pair is filled separately from the outer
   * SocketRequest pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_JoinRoom_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_JoinRoom_fieldAccessorTable;
  /**
   * SocketRequest_CreateRoom is distinct from the top-level CreateRoomRequest; only the prefix
   * tells them apart.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_CreateRoom_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_CreateRoom_fieldAccessorTable;
  /**
   * OnPhoneUpdate is the third nested pair under SocketRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_fieldAccessorTable;
  /**
   * SocketRequest_Subscribe has the same inner name as SocketResponse_Subscribe below, but the two
   * are separate fields that are filled separately.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_Subscribe_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_Subscribe_fieldAccessorTable;
  /**
   * SocketRequest_LockStateUpdate is separate from the top-level UserLockStatus.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_fieldAccessorTable;
  /**
   * InRoomStateUpdate is nested under SocketRequest and is distinct from the top-level
   * InRoomStateDesc.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_fieldAccessorTable;
  /**
   * WatchStream is the last nested pair under SocketRequest. It is separate from the top-level
   * Stream pair that follows.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_WatchStream_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_WatchStream_fieldAccessorTable;
  /**
   * Stream is a top-level pair; api_Stream_descriptor matches only this field, not the nested
   * WatchStream or StreamingStatus.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Stream_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Stream_fieldAccessorTable;
  /**
   * SocketResponse is declared before its single nested Subscribe pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable;
  /**
   * SocketResponse_Subscribe differs from SocketRequest_Subscribe only in the outer prefix.
   * Copying from the request's field would still compile.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable;
  /**
   * ExportUserDataRequest is a plain top-level pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ExportUserDataRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ExportUserDataRequest_fieldAccessorTable;
  /**
   * Milestones is declared before seven nested pairs, from CompleteInfo through UnlockCriteria,
   * and the static block copies them in the same order.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_fieldAccessorTable;
  /**
   * CompleteInfo is the first nested pair under Milestones, filled separately from the outer one.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_CompleteInfo_fieldAccessorTable;
  /**
   * Milestone nested under Milestones is a distinct type; Milestones_Milestone_ matches only this
   * pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable;
  /**
   * Definition and UnlockedInfo are further nested pairs under Milestones.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_Definition_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_Definition_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable;
  /**
   * SingleUserBooleanMilestone, Update and UnlockCriteria complete the nested Milestones pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable;
  /**
   * Milestones_Update is the only pair in this class whose nested name is just Update.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_Update_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable;
  /**
   * MilestonesConfig is distinct from Milestones and has its own nested CloudinaryConfig pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MilestonesConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MilestonesConfig_fieldAccessorTable;
  /**
   * CloudinaryConfig is nested under MilestonesConfig. Cloudinary is a public media-hosting
   * service, but this class only holds the type's schema objects.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_fieldAccessorTable;
  /**
   * SendMacInviteEmail and Address are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendMacInviteEmail_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendMacInviteEmail_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Address_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Address_fieldAccessorTable;
  /**
   * School, UserSchool, UserSchoolResponse and UserSchoolUpdateRequest are four pairs;
   * api_School_descriptor matches only the first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_School_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_School_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSchool_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSchool_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSchoolResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSchoolResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSchoolUpdateRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSchoolUpdateRequest_fieldAccessorTable;
  /**
   * SchoolsAroundMeRequest, SchoolsAroundMeResponse, SchoolsCitiesSearchRequest and
   * SchoolCitiesSearchResponse are separate pairs. Note that the last one begins with School
   * rather than Schools.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SchoolsAroundMeRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SchoolsAroundMeResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_fieldAccessorTable;
  /**
   * Purchase is declared before its nested Subscription and NonConsumable pairs, then the separate
   * Purchases pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_fieldAccessorTable;
  /**
   * Subscription is nested under Purchase by the underscore form, with its own pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_Subscription_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_Subscription_fieldAccessorTable;
  /**
   * NonConsumable is the second nested pair under Purchase.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_NonConsumable_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_NonConsumable_fieldAccessorTable;
  /**
   * Purchases is a top-level pair that differs from Purchase only by the final s; match the copy
   * carefully.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchases_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchases_fieldAccessorTable;
  /**
   * ValidateAppStorePurchaseRequest and ValidatePlayStorePurchaseRequest are independent pairs.
   * The App Store and Play Store are the public app stores of Apple and Google.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_fieldAccessorTable;
  /**
   * PublicMobileMinVersion is a plain top-level pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicMobileMinVersion_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicMobileMinVersion_fieldAccessorTable;
  /**
   * ClientPreferencesResponse, ClientPreferencesUpdateRequest, ClientPreferencesUpdateResponse and
   * ClientPreferencesData are four separate pairs that share a prefix.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientPreferencesResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientPreferencesResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientPreferencesData_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientPreferencesData_fieldAccessorTable;
  /**
   * UnchangedPreferences and GameInviteRequest are plain top-level pairs.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UnchangedPreferences_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UnchangedPreferences_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GameInviteRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GameInviteRequest_fieldAccessorTable;
  /**
   * HPCommand is declared before two nested pairs, PlayTriviaNotificationPayload and
   * PlayGameNotificationPayload.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_fieldAccessorTable;
  /**
   * PlayTriviaNotificationPayload is nested under HPCommand and is filled separately from the
   * outer pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_fieldAccessorTable;
  /**
   * PlayGameNotificationPayload is the second nested pair under HPCommand.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_fieldAccessorTable;
  /**
   * ApplesToApplesGameConfig is declared before its nested GameStateDurations pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable;
  /**
   * GameStateDurations is nested under ApplesToApplesGameConfig, with its own Descriptor and
   * table.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable;
  /**
   * UserSuggestions, SuggestionsResponse and AdminSuggestionsRequest are separate pairs, and all
   * are distinct from SuggestionsRequest.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserSuggestions_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserSuggestions_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SuggestionsResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SuggestionsResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AdminSuggestionsRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AdminSuggestionsRequest_fieldAccessorTable;
  /**
   * RelationshipUpdateContext and RelationshipMutationRequest are independent pairs, separate from
   * RelationshipInfo.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RelationshipUpdateContext_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RelationshipUpdateContext_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RelationshipMutationRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RelationshipMutationRequest_fieldAccessorTable;
  /**
   * FNRoomInviteRequest and EpicLinkRequest are plain top-level pairs; FNRoomInviteRequest is
   * separate from FNRoomRequest at the end.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FNRoomInviteRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FNRoomInviteRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_EpicLinkRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_EpicLinkRequest_fieldAccessorTable;
  /**
   * MarketingAttribution, SidekickScreenshotUpdate and UserReportTokenResponse are the last pairs
   * before the final blank-line break.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MarketingAttribution_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MarketingAttribution_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SidekickScreenshotUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SidekickScreenshotUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserReportTokenResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserReportTokenResponse_fieldAccessorTable;

  /**
   * FNRoomRequest and MediaServerEndpoint, declared after the break, are filled by the last copies
   * in the static block.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_FNRoomRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_FNRoomRequest_fieldAccessorTable;
  /**
   * MediaServerEndpoint is the last declared pair, and the static block ends by copying it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MediaServerEndpoint_fieldAccessorTable;
  /**
   * Calling this static method first makes Java initialize Messages, so outside callers get the
   * reference the static block copied from MessagesProto, not the field's default null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  // The descriptor and tables come from the schema (src/main/proto/messages.proto) that MessagesProto is built from.
  static {
    // This first call also starts MessagesProto's own initialization if it has not yet happened.
    // If that initialization throws, this initializer fails too, and Java then reports later uses
    // of Messages as NoClassDefFoundError.
    descriptor = MessagesProto.getDescriptor();
    // Every remaining line copies one reference from the MessagesProto field of the same name, in
    // the order the fields are declared above, so the two lists can be compared side by side. Each
    // copy is made once, and the final field keeps whatever reference MessagesProto held at that
    // moment, null included.
    internal_static_party_stella_proto_api_Notification_descriptor = MessagesProto.internal_static_party_stella_proto_api_Notification_descriptor;
    // Java checks only that each final field is assigned once, not where the value comes from.
    // Because every Descriptor and every table field shares one Java type, copying the Hello table
    // into the Notification field would compile without any complaint.
    internal_static_party_stella_proto_api_Notification_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Notification_fieldAccessorTable;
    // Class initialization runs under the JVM's initialization lock, so threads that use Messages
    // after this block finishes see every assignment here without further synchronization.
    internal_static_party_stella_proto_api_Hello_descriptor = MessagesProto.internal_static_party_stella_proto_api_Hello_descriptor;
    internal_static_party_stella_proto_api_Hello_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Hello_fieldAccessorTable;
    internal_static_party_stella_proto_api_ForceLogout_descriptor = MessagesProto.internal_static_party_stella_proto_api_ForceLogout_descriptor;
    internal_static_party_stella_proto_api_ForceLogout_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ForceLogout_fieldAccessorTable;
    internal_static_party_stella_proto_api_Facemail_descriptor = MessagesProto.internal_static_party_stella_proto_api_Facemail_descriptor;
    internal_static_party_stella_proto_api_Facemail_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Facemail_fieldAccessorTable;
    internal_static_party_stella_proto_api_Note_descriptor = MessagesProto.internal_static_party_stella_proto_api_Note_descriptor;
    internal_static_party_stella_proto_api_Note_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Note_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomInvite_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomInvite_descriptor;
    internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable;
    internal_static_party_stella_proto_api_CallEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_CallEvent_descriptor;
    internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserStatus_descriptor;
    internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationPayload_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationPayload_descriptor;
    internal_static_party_stella_proto_api_NotificationPayload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationPayload_fieldAccessorTable;
    internal_static_party_stella_proto_api_MessageBox_descriptor = MessagesProto.internal_static_party_stella_proto_api_MessageBox_descriptor;
    internal_static_party_stella_proto_api_MessageBox_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MessageBox_fieldAccessorTable;
    internal_static_party_stella_proto_api_InRoomMessage_descriptor = MessagesProto.internal_static_party_stella_proto_api_InRoomMessage_descriptor;
    internal_static_party_stella_proto_api_InRoomMessage_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InRoomMessage_fieldAccessorTable;
    internal_static_party_stella_proto_api_ScreenSharingState_descriptor = MessagesProto.internal_static_party_stella_proto_api_ScreenSharingState_descriptor;
    internal_static_party_stella_proto_api_ScreenSharingState_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ScreenSharingState_fieldAccessorTable;
    internal_static_party_stella_proto_api_PlayingGameState_descriptor = MessagesProto.internal_static_party_stella_proto_api_PlayingGameState_descriptor;
    internal_static_party_stella_proto_api_PlayingGameState_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PlayingGameState_fieldAccessorTable;
    internal_static_party_stella_proto_api_InRoomMessageFailed_descriptor = MessagesProto.internal_static_party_stella_proto_api_InRoomMessageFailed_descriptor;
    internal_static_party_stella_proto_api_InRoomMessageFailed_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InRoomMessageFailed_fieldAccessorTable;
    internal_static_party_stella_proto_api_GracefulReconnect_descriptor = MessagesProto.internal_static_party_stella_proto_api_GracefulReconnect_descriptor;
    internal_static_party_stella_proto_api_GracefulReconnect_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GracefulReconnect_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomMembershipSnapshot_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomMembershipSnapshot_descriptor;
    internal_static_party_stella_proto_api_RoomMembershipSnapshot_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomMembershipSnapshot_fieldAccessorTable;
    internal_static_party_stella_proto_api_GenericInAppNotification_descriptor = MessagesProto.internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
    internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable;
    // The nested Action pair is copied right after its outer GenericInAppNotification pair,
    // matching the declaration order; the relative order has no effect at runtime.
    internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor = MessagesProto.internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
    internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseBadgeUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseBadgeUpdate_descriptor;
    internal_static_party_stella_proto_api_HouseBadgeUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseBadgeUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseMembership_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseMembership_descriptor;
    internal_static_party_stella_proto_api_HouseMembership_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseMembership_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserHouseSettings_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserHouseSettings_descriptor;
    internal_static_party_stella_proto_api_UserHouseSettings_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserHouseSettings_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseMemberships_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseMemberships_descriptor;
    internal_static_party_stella_proto_api_HouseMemberships_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseMemberships_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseMessage_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseMessage_descriptor;
    internal_static_party_stella_proto_api_HouseMessage_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseMessage_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseInvitesResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseInvitesResponse_descriptor;
    internal_static_party_stella_proto_api_HouseInvitesResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseInvitesResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseInvite_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseInvite_descriptor;
    internal_static_party_stella_proto_api_HouseInvite_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseInvite_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseCreate_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseCreate_descriptor;
    internal_static_party_stella_proto_api_HouseCreate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseCreate_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseAdd_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseAdd_descriptor;
    internal_static_party_stella_proto_api_HouseAdd_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseAdd_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseAccept_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseAccept_descriptor;
    internal_static_party_stella_proto_api_HouseAccept_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseAccept_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseRemove_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseRemove_descriptor;
    internal_static_party_stella_proto_api_HouseRemove_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseRemove_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseRename_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseRename_descriptor;
    internal_static_party_stella_proto_api_HouseRename_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseRename_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseImageUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseImageUpdate_descriptor;
    internal_static_party_stella_proto_api_HouseImageUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseImageUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseGreet_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseGreet_descriptor;
    internal_static_party_stella_proto_api_HouseGreet_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseGreet_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseCall_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseCall_descriptor;
    internal_static_party_stella_proto_api_HouseCall_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseCall_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseFacemailWatched_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseFacemailWatched_descriptor;
    internal_static_party_stella_proto_api_HouseFacemailWatched_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseFacemailWatched_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseItem_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseItem_descriptor;
    internal_static_party_stella_proto_api_HouseItem_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseItem_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseItemList_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseItemList_descriptor;
    internal_static_party_stella_proto_api_HouseItemList_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseItemList_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor;
    internal_static_party_stella_proto_api_HouseEntryPointResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseEntryPointResponse_fieldAccessorTable;
    // House is copied in the same position as its declaration, after HouseEntryPointResponse, not
    // at the head of the House run.
    internal_static_party_stella_proto_api_House_descriptor = MessagesProto.internal_static_party_stella_proto_api_House_descriptor;
    internal_static_party_stella_proto_api_House_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_House_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseCreateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseCreateRequest_descriptor;
    internal_static_party_stella_proto_api_HouseCreateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseCreateRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_HouseUpdateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_HouseUpdateRequest_descriptor;
    internal_static_party_stella_proto_api_HouseUpdateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HouseUpdateRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserLockStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserLockStatus_descriptor;
    internal_static_party_stella_proto_api_UserLockStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserLockStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_MessageBoxes_descriptor = MessagesProto.internal_static_party_stella_proto_api_MessageBoxes_descriptor;
    internal_static_party_stella_proto_api_MessageBoxes_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MessageBoxes_fieldAccessorTable;
    internal_static_party_stella_proto_api_AuthenticationInfo_descriptor = MessagesProto.internal_static_party_stella_proto_api_AuthenticationInfo_descriptor;
    internal_static_party_stella_proto_api_AuthenticationInfo_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AuthenticationInfo_fieldAccessorTable;
    internal_static_party_stella_proto_api_Token_descriptor = MessagesProto.internal_static_party_stella_proto_api_Token_descriptor;
    internal_static_party_stella_proto_api_Token_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Token_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserStatusResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
    internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_AppInvite_descriptor = MessagesProto.internal_static_party_stella_proto_api_AppInvite_descriptor;
    internal_static_party_stella_proto_api_AppInvite_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AppInvite_fieldAccessorTable;
    // AppInvite_Request is copied after the outer AppInvite pair and before the separate
    // AppInviteClientRequest.
    internal_static_party_stella_proto_api_AppInvite_Request_descriptor = MessagesProto.internal_static_party_stella_proto_api_AppInvite_Request_descriptor;
    internal_static_party_stella_proto_api_AppInvite_Request_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AppInvite_Request_fieldAccessorTable;
    internal_static_party_stella_proto_api_AppInviteClientRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_AppInviteClientRequest_descriptor;
    internal_static_party_stella_proto_api_AppInviteClientRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AppInviteClientRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSettings_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSettings_descriptor;
    internal_static_party_stella_proto_api_UserSettings_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSettings_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSettingsRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSettingsRequest_descriptor;
    internal_static_party_stella_proto_api_UserSettingsRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSettingsRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_EpicAccount_descriptor = MessagesProto.internal_static_party_stella_proto_api_EpicAccount_descriptor;
    internal_static_party_stella_proto_api_EpicAccount_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_EpicAccount_fieldAccessorTable;
    internal_static_party_stella_proto_api_LinkedAccount_descriptor = MessagesProto.internal_static_party_stella_proto_api_LinkedAccount_descriptor;
    internal_static_party_stella_proto_api_LinkedAccount_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_LinkedAccount_fieldAccessorTable;
    internal_static_party_stella_proto_api_Agreement_descriptor = MessagesProto.internal_static_party_stella_proto_api_Agreement_descriptor;
    internal_static_party_stella_proto_api_Agreement_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Agreement_fieldAccessorTable;
    internal_static_party_stella_proto_api_Agreements_descriptor = MessagesProto.internal_static_party_stella_proto_api_Agreements_descriptor;
    internal_static_party_stella_proto_api_Agreements_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Agreements_fieldAccessorTable;
    internal_static_party_stella_proto_api_User_descriptor = MessagesProto.internal_static_party_stella_proto_api_User_descriptor;
    internal_static_party_stella_proto_api_User_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_User_fieldAccessorTable;
    internal_static_party_stella_proto_api_UploadAvatarResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UploadAvatarResponse_descriptor;
    internal_static_party_stella_proto_api_UploadAvatarResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UploadAvatarResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_Interaction_descriptor = MessagesProto.internal_static_party_stella_proto_api_Interaction_descriptor;
    internal_static_party_stella_proto_api_Interaction_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Interaction_fieldAccessorTable;
    internal_static_party_stella_proto_api_Detail_descriptor = MessagesProto.internal_static_party_stella_proto_api_Detail_descriptor;
    internal_static_party_stella_proto_api_Detail_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Detail_fieldAccessorTable;
    // The nested DetailOption pair is copied straight after Detail.
    internal_static_party_stella_proto_api_Detail_DetailOption_descriptor = MessagesProto.internal_static_party_stella_proto_api_Detail_DetailOption_descriptor;
    internal_static_party_stella_proto_api_Detail_DetailOption_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Detail_DetailOption_fieldAccessorTable;
    internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_descriptor;
    internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AnalyticsFriendshipDenyRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_DeviceCheckInfo_descriptor = MessagesProto.internal_static_party_stella_proto_api_DeviceCheckInfo_descriptor;
    internal_static_party_stella_proto_api_DeviceCheckInfo_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_DeviceCheckInfo_fieldAccessorTable;
    internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor = MessagesProto.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor;
    internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_fieldAccessorTable;
    internal_static_party_stella_proto_api_AndroidDeviceAttributes_descriptor = MessagesProto.internal_static_party_stella_proto_api_AndroidDeviceAttributes_descriptor;
    internal_static_party_stella_proto_api_AndroidDeviceAttributes_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AndroidDeviceAttributes_fieldAccessorTable;
    internal_static_party_stella_proto_api_SignUpRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SignUpRequest_descriptor;
    internal_static_party_stella_proto_api_SignUpRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SignUpRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserUpdateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserUpdateRequest_descriptor;
    internal_static_party_stella_proto_api_UserUpdateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserUpdateRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SignInRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SignInRequest_descriptor;
    internal_static_party_stella_proto_api_SignInRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SignInRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_DeleteAccountRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_DeleteAccountRequest_descriptor;
    internal_static_party_stella_proto_api_DeleteAccountRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_DeleteAccountRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_DeviceCheckRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_DeviceCheckRequest_descriptor;
    internal_static_party_stella_proto_api_DeviceCheckRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_DeviceCheckRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_AvailabilityResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_AvailabilityResponse_descriptor;
    internal_static_party_stella_proto_api_AvailabilityResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AvailabilityResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_InteractionsResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_InteractionsResponse_descriptor;
    internal_static_party_stella_proto_api_InteractionsResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InteractionsResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_RelationshipInfo_descriptor = MessagesProto.internal_static_party_stella_proto_api_RelationshipInfo_descriptor;
    internal_static_party_stella_proto_api_RelationshipInfo_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RelationshipInfo_fieldAccessorTable;
    internal_static_party_stella_proto_api_WithSomeoneData_descriptor = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneData_descriptor;
    internal_static_party_stella_proto_api_WithSomeoneData_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneData_fieldAccessorTable;
    internal_static_party_stella_proto_api_WithSomeoneReportRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneReportRequest_descriptor;
    internal_static_party_stella_proto_api_WithSomeoneReportRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneReportRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_WithSomeoneReport_descriptor = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneReport_descriptor;
    internal_static_party_stella_proto_api_WithSomeoneReport_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_WithSomeoneReport_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserRelevance_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserRelevance_descriptor;
    internal_static_party_stella_proto_api_UserRelevance_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserRelevance_fieldAccessorTable;
    internal_static_party_stella_proto_api_GeoRelevance_descriptor = MessagesProto.internal_static_party_stella_proto_api_GeoRelevance_descriptor;
    internal_static_party_stella_proto_api_GeoRelevance_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GeoRelevance_fieldAccessorTable;
    internal_static_party_stella_proto_api_PublicUser_descriptor = MessagesProto.internal_static_party_stella_proto_api_PublicUser_descriptor;
    internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_descriptor;
    internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendSmsVerificationCodeRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ValidatePhoneRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ValidatePhoneRequest_descriptor;
    internal_static_party_stella_proto_api_ValidatePhoneRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ValidatePhoneRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ValidatePhoneResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_ValidatePhoneResponse_descriptor;
    internal_static_party_stella_proto_api_ValidatePhoneResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ValidatePhoneResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_UpdateEmailRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_UpdateEmailRequest_descriptor;
    internal_static_party_stella_proto_api_UpdateEmailRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UpdateEmailRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_CreateRoomRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_CreateRoomRequest_descriptor;
    internal_static_party_stella_proto_api_CreateRoomRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_CreateRoomRequest_fieldAccessorTable;
    // DeprecatedRoom and Room are copied on adjacent lines. Their suffixes are the only thing
    // keeping each field tied to its own type.
    internal_static_party_stella_proto_api_DeprecatedRoom_descriptor = MessagesProto.internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
    internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable;
    internal_static_party_stella_proto_api_Room_descriptor = MessagesProto.internal_static_party_stella_proto_api_Room_descriptor;
    internal_static_party_stella_proto_api_Room_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Room_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomEvent_descriptor;
    internal_static_party_stella_proto_api_RoomEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomSession_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomSession_descriptor;
    internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable;
    internal_static_party_stella_proto_api_JoinMask_descriptor = MessagesProto.internal_static_party_stella_proto_api_JoinMask_descriptor;
    internal_static_party_stella_proto_api_JoinMask_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_JoinMask_fieldAccessorTable;
    internal_static_party_stella_proto_api_TokboxEndpoint_descriptor = MessagesProto.internal_static_party_stella_proto_api_TokboxEndpoint_descriptor;
    internal_static_party_stella_proto_api_TokboxEndpoint_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_TokboxEndpoint_fieldAccessorTable;
    // The copies continue without a break past the blank line among the declarations;
    // PublicPayload follows TokboxEndpoint here too.
    internal_static_party_stella_proto_api_PublicPayload_descriptor = MessagesProto.internal_static_party_stella_proto_api_PublicPayload_descriptor;
    internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomsResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomsResponse_descriptor;
    internal_static_party_stella_proto_api_RoomsResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomsResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserIdsResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserIdsResponse_descriptor;
    internal_static_party_stella_proto_api_UserIdsResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserIdsResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_UsersResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UsersResponse_descriptor;
    internal_static_party_stella_proto_api_UsersResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UsersResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_MediaServerEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_MediaServerEvent_descriptor;
    internal_static_party_stella_proto_api_MediaServerEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MediaServerEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_HeartbeatEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_HeartbeatEvent_descriptor;
    internal_static_party_stella_proto_api_HeartbeatEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HeartbeatEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_TechQualityHistogram_descriptor = MessagesProto.internal_static_party_stella_proto_api_TechQualityHistogram_descriptor;
    internal_static_party_stella_proto_api_TechQualityHistogram_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_TechQualityHistogram_fieldAccessorTable;
    internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor = MessagesProto.internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor;
    internal_static_party_stella_proto_api_OverallConversationTechQualityScore_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_OverallConversationTechQualityScore_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomSessionEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
    internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_PrivatePayload_descriptor = MessagesProto.internal_static_party_stella_proto_api_PrivatePayload_descriptor;
    internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable;
    internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
    internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable;
    // ContactUpdate is copied right after its outer ContactUpdateRequest, and UpdatedContact right
    // after ContactUpdateResponse.
    internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
    internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
    internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
    internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable;
    internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
    internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ContactList_descriptor = MessagesProto.internal_static_party_stella_proto_api_ContactList_descriptor;
    internal_static_party_stella_proto_api_ContactList_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ContactList_fieldAccessorTable;
    internal_static_party_stella_proto_api_Contact_descriptor = MessagesProto.internal_static_party_stella_proto_api_Contact_descriptor;
    internal_static_party_stella_proto_api_Contact_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Contact_fieldAccessorTable;
    internal_static_party_stella_proto_api_Mutuality_descriptor = MessagesProto.internal_static_party_stella_proto_api_Mutuality_descriptor;
    internal_static_party_stella_proto_api_Mutuality_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Mutuality_fieldAccessorTable;
    internal_static_party_stella_proto_api_AddDeviceRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_AddDeviceRequest_descriptor;
    internal_static_party_stella_proto_api_AddDeviceRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AddDeviceRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SetLanguageRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SetLanguageRequest_descriptor;
    internal_static_party_stella_proto_api_SetLanguageRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SetLanguageRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_MuteDeviceRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_MuteDeviceRequest_descriptor;
    internal_static_party_stella_proto_api_MuteDeviceRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MuteDeviceRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_Device_descriptor = MessagesProto.internal_static_party_stella_proto_api_Device_descriptor;
    internal_static_party_stella_proto_api_Device_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Device_fieldAccessorTable;
    internal_static_party_stella_proto_api_Pagination_descriptor = MessagesProto.internal_static_party_stella_proto_api_Pagination_descriptor;
    internal_static_party_stella_proto_api_Pagination_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Pagination_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientConfigurationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientConfigurationRequest_descriptor;
    internal_static_party_stella_proto_api_ClientConfigurationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientConfigurationRequest_fieldAccessorTable;
    // ClientConfiguration2 is copied before ClientConfiguration; each line reads only the
    // MessagesProto field with its own exact suffix.
    internal_static_party_stella_proto_api_ClientConfiguration2_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
    internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientConfiguration_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientConfiguration_descriptor;
    internal_static_party_stella_proto_api_ClientConfiguration_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientConfiguration_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendFacemailData_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendFacemailData_descriptor;
    internal_static_party_stella_proto_api_SendFacemailData_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendFacemailData_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendNoteRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendNoteRequest_descriptor;
    internal_static_party_stella_proto_api_SendNoteRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendNoteRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotesResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotesResponse_descriptor;
    internal_static_party_stella_proto_api_NotesResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotesResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotesUnreadStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotesUnreadStatus_descriptor;
    internal_static_party_stella_proto_api_NotesUnreadStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotesUnreadStatus_fieldAccessorTable;
    // The nested NotesUnread pair follows its outer NotesUnreadStatus.
    internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_descriptor;
    internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_fieldAccessorTable;
    internal_static_party_stella_proto_api_UpdatedClientPreferences_descriptor = MessagesProto.internal_static_party_stella_proto_api_UpdatedClientPreferences_descriptor;
    internal_static_party_stella_proto_api_UpdatedClientPreferences_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UpdatedClientPreferences_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor;
    internal_static_party_stella_proto_api_NotesMarkAsReadRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_BranchInvite_descriptor = MessagesProto.internal_static_party_stella_proto_api_BranchInvite_descriptor;
    internal_static_party_stella_proto_api_BranchInvite_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_BranchInvite_fieldAccessorTable;
    internal_static_party_stella_proto_api_PartyCodeData_descriptor = MessagesProto.internal_static_party_stella_proto_api_PartyCodeData_descriptor;
    internal_static_party_stella_proto_api_PartyCodeData_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PartyCodeData_fieldAccessorTable;
    internal_static_party_stella_proto_api_LogMessage_descriptor = MessagesProto.internal_static_party_stella_proto_api_LogMessage_descriptor;
    internal_static_party_stella_proto_api_LogMessage_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_LogMessage_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientLogsRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientLogsRequest_descriptor;
    internal_static_party_stella_proto_api_ClientLogsRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientLogsRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_Counter_descriptor = MessagesProto.internal_static_party_stella_proto_api_Counter_descriptor;
    internal_static_party_stella_proto_api_Counter_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Counter_fieldAccessorTable;
    // Each TagsEntry pair is copied right after its outer type. Only the outer prefix on each line
    // decides which entry field is filled.
    internal_static_party_stella_proto_api_Counter_TagsEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_Counter_TagsEntry_descriptor;
    internal_static_party_stella_proto_api_Counter_TagsEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Counter_TagsEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_Gauge_descriptor = MessagesProto.internal_static_party_stella_proto_api_Gauge_descriptor;
    internal_static_party_stella_proto_api_Gauge_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Gauge_fieldAccessorTable;
    internal_static_party_stella_proto_api_Gauge_TagsEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_Gauge_TagsEntry_descriptor;
    internal_static_party_stella_proto_api_Gauge_TagsEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Gauge_TagsEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_Timer_descriptor = MessagesProto.internal_static_party_stella_proto_api_Timer_descriptor;
    internal_static_party_stella_proto_api_Timer_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Timer_fieldAccessorTable;
    internal_static_party_stella_proto_api_Timer_TagsEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_Timer_TagsEntry_descriptor;
    internal_static_party_stella_proto_api_Timer_TagsEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Timer_TagsEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_Meter_descriptor = MessagesProto.internal_static_party_stella_proto_api_Meter_descriptor;
    internal_static_party_stella_proto_api_Meter_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Meter_fieldAccessorTable;
    internal_static_party_stella_proto_api_Meter_TagsEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_Meter_TagsEntry_descriptor;
    internal_static_party_stella_proto_api_Meter_TagsEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Meter_TagsEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
    internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_descriptor;
    internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_UsersRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_UsersRequest_descriptor;
    internal_static_party_stella_proto_api_UsersRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UsersRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SuggestionsRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SuggestionsRequest_descriptor;
    internal_static_party_stella_proto_api_SuggestionsRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SuggestionsRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_RoomInviteRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_RoomInviteRequest_descriptor;
    internal_static_party_stella_proto_api_RoomInviteRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RoomInviteRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_FindUsersRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FindUsersRequest_descriptor;
    internal_static_party_stella_proto_api_FindUsersRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FindUsersRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientSearchRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientSearchRequest_descriptor;
    internal_static_party_stella_proto_api_ClientSearchRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientSearchRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SetFlagRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SetFlagRequest_descriptor;
    internal_static_party_stella_proto_api_SetFlagRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SetFlagRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientNotificationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientNotificationRequest_descriptor;
    internal_static_party_stella_proto_api_ClientNotificationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientNotificationRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SwitchRoomSessionRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SwitchRoomSessionRequest_descriptor;
    internal_static_party_stella_proto_api_SwitchRoomSessionRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SwitchRoomSessionRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_FacebookConnectRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FacebookConnectRequest_descriptor;
    internal_static_party_stella_proto_api_FacebookConnectRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FacebookConnectRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_Fact_descriptor = MessagesProto.internal_static_party_stella_proto_api_Fact_descriptor;
    internal_static_party_stella_proto_api_Fact_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Fact_fieldAccessorTable;
    internal_static_party_stella_proto_api_FunFacts_descriptor = MessagesProto.internal_static_party_stella_proto_api_FunFacts_descriptor;
    internal_static_party_stella_proto_api_FunFacts_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FunFacts_fieldAccessorTable;
    internal_static_party_stella_proto_api_BestFriend_descriptor = MessagesProto.internal_static_party_stella_proto_api_BestFriend_descriptor;
    internal_static_party_stella_proto_api_BestFriend_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_BestFriend_fieldAccessorTable;
    internal_static_party_stella_proto_api_BestFriends_descriptor = MessagesProto.internal_static_party_stella_proto_api_BestFriends_descriptor;
    internal_static_party_stella_proto_api_BestFriends_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_BestFriends_fieldAccessorTable;
    internal_static_party_stella_proto_api_GenericNotificationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_GenericNotificationRequest_descriptor;
    internal_static_party_stella_proto_api_GenericNotificationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GenericNotificationRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendNotificationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendNotificationRequest_descriptor;
    internal_static_party_stella_proto_api_SendNotificationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendNotificationRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable;
    // The five entry pairs nested under SendLocalizedNotificationRequest are copied in the order
    // they are declared, each from its own MessagesProto field.
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_descriptor;
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_fieldAccessorTable;
    internal_static_party_stella_proto_api_GeoLocation_descriptor = MessagesProto.internal_static_party_stella_proto_api_GeoLocation_descriptor;
    internal_static_party_stella_proto_api_GeoLocation_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GeoLocation_fieldAccessorTable;
    internal_static_party_stella_proto_api_InteractionProposal_descriptor = MessagesProto.internal_static_party_stella_proto_api_InteractionProposal_descriptor;
    internal_static_party_stella_proto_api_InteractionProposal_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InteractionProposal_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserIdentifer_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserIdentifer_descriptor;
    internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserIdentifers_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserIdentifers_descriptor;
    internal_static_party_stella_proto_api_UserIdentifers_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserIdentifers_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserParty_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserParty_descriptor;
    internal_static_party_stella_proto_api_UserParty_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserParty_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserParties_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserParties_descriptor;
    internal_static_party_stella_proto_api_UserParties_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserParties_fieldAccessorTable;
    internal_static_party_stella_proto_api_LastNotificationAttribute_descriptor = MessagesProto.internal_static_party_stella_proto_api_LastNotificationAttribute_descriptor;
    internal_static_party_stella_proto_api_LastNotificationAttribute_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_LastNotificationAttribute_fieldAccessorTable;
    internal_static_party_stella_proto_api_MacToolbarCountResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_MacToolbarCountResponse_descriptor;
    internal_static_party_stella_proto_api_MacToolbarCountResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MacToolbarCountResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_MediaUpload_descriptor = MessagesProto.internal_static_party_stella_proto_api_MediaUpload_descriptor;
    internal_static_party_stella_proto_api_MediaUpload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MediaUpload_fieldAccessorTable;
    internal_static_party_stella_proto_api_MediaUploadRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_MediaUploadRequest_descriptor;
    internal_static_party_stella_proto_api_MediaUploadRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MediaUploadRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_MediaUploadResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_MediaUploadResponse_descriptor;
    internal_static_party_stella_proto_api_MediaUploadResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MediaUploadResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor;
    internal_static_party_stella_proto_api_FacemailWatchedRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FacemailWatchedRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_FacemailURLRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FacemailURLRequest_descriptor;
    internal_static_party_stella_proto_api_FacemailURLRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FacemailURLRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_FacemailIdentifier_descriptor = MessagesProto.internal_static_party_stella_proto_api_FacemailIdentifier_descriptor;
    internal_static_party_stella_proto_api_FacemailIdentifier_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FacemailIdentifier_fieldAccessorTable;
    internal_static_party_stella_proto_api_URLResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_URLResponse_descriptor;
    internal_static_party_stella_proto_api_URLResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_URLResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserAttributes_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserAttributes_descriptor;
    internal_static_party_stella_proto_api_UserAttributes_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserAttributes_fieldAccessorTable;
    // DirectedRelationshipAttributes and UndirectedRelationshipAttributes are copied on
    // neighbouring lines whose names differ only by the Un prefix.
    internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor = MessagesProto.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
    internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable;
    internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_descriptor = MessagesProto.internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_descriptor;
    internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationMessageBox_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
    internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationSendGreet_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationSendGreet_descriptor;
    internal_static_party_stella_proto_api_NotificationSendGreet_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationSendGreet_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationOpenShareSheet_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenShareSheet_descriptor;
    internal_static_party_stella_proto_api_NotificationOpenShareSheet_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenShareSheet_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationOpenSheet_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenSheet_descriptor;
    internal_static_party_stella_proto_api_NotificationOpenSheet_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenSheet_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_descriptor;
    internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenVirtualBackground_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationOpenGame_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenGame_descriptor;
    internal_static_party_stella_proto_api_NotificationOpenGame_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationOpenGame_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationCallEvent_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
    internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationHouseUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationHouseUpdate_descriptor;
    internal_static_party_stella_proto_api_NotificationHouseUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationHouseUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor;
    internal_static_party_stella_proto_api_NotificationRoomUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationRoomUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_NotificationStreaksExpiration_descriptor = MessagesProto.internal_static_party_stella_proto_api_NotificationStreaksExpiration_descriptor;
    internal_static_party_stella_proto_api_NotificationStreaksExpiration_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_NotificationStreaksExpiration_fieldAccessorTable;
    internal_static_party_stella_proto_api_InRoomStateDesc_descriptor = MessagesProto.internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
    internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable;
    internal_static_party_stella_proto_api_InRoomStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_InRoomStatus_descriptor;
    internal_static_party_stella_proto_api_InRoomStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InRoomStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_InLockedRoomStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_InLockedRoomStatus_descriptor;
    internal_static_party_stella_proto_api_InLockedRoomStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_InLockedRoomStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_AroundStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_AroundStatus_descriptor;
    internal_static_party_stella_proto_api_AroundStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AroundStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_JustLeftStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_JustLeftStatus_descriptor;
    internal_static_party_stella_proto_api_JustLeftStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_JustLeftStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_OfflineStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_OfflineStatus_descriptor;
    internal_static_party_stella_proto_api_OfflineStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_OfflineStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserPresence_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresence_descriptor;
    internal_static_party_stella_proto_api_UserPresence_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresence_fieldAccessorTable;
    // The four nested UserPresence pairs are copied after the outer UserPresence and before
    // UserPresenceResponse.
    internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_descriptor;
    internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserPresence_PlayingStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresence_PlayingStatus_descriptor;
    internal_static_party_stella_proto_api_UserPresence_PlayingStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresence_PlayingStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserPresence_StreamingStatus_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresence_StreamingStatus_descriptor;
    internal_static_party_stella_proto_api_UserPresence_StreamingStatus_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresence_StreamingStatus_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserPresence_SidekickPresence_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresence_SidekickPresence_descriptor;
    internal_static_party_stella_proto_api_UserPresence_SidekickPresence_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresence_SidekickPresence_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserPresenceResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserPresenceResponse_descriptor;
    internal_static_party_stella_proto_api_UserPresenceResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserPresenceResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_fieldAccessorTable;
    // The seven nested SocketRequest pairs follow the outer SocketRequest, in declaration order.
    internal_static_party_stella_proto_api_SocketRequest_JoinRoom_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_JoinRoom_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_JoinRoom_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_JoinRoom_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_CreateRoom_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_CreateRoom_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_CreateRoom_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_CreateRoom_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_Subscribe_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_Subscribe_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_Subscribe_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_Subscribe_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketRequest_WatchStream_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_WatchStream_descriptor;
    internal_static_party_stella_proto_api_SocketRequest_WatchStream_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketRequest_WatchStream_fieldAccessorTable;
    internal_static_party_stella_proto_api_Stream_descriptor = MessagesProto.internal_static_party_stella_proto_api_Stream_descriptor;
    internal_static_party_stella_proto_api_Stream_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Stream_fieldAccessorTable;
    internal_static_party_stella_proto_api_SocketResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketResponse_descriptor;
    internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable;
    // SocketResponse_Subscribe reads from the response's own field, not from
    // SocketRequest_Subscribe above.
    internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor = MessagesProto.internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
    internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable;
    internal_static_party_stella_proto_api_ExportUserDataRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ExportUserDataRequest_descriptor;
    internal_static_party_stella_proto_api_ExportUserDataRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ExportUserDataRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_descriptor;
    internal_static_party_stella_proto_api_Milestones_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_fieldAccessorTable;
    // The seven nested Milestones pairs are copied after the outer Milestones and before
    // MilestonesConfig.
    internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor;
    internal_static_party_stella_proto_api_Milestones_CompleteInfo_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_CompleteInfo_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_Milestone_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
    internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_Definition_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_Definition_descriptor;
    internal_static_party_stella_proto_api_Milestones_Definition_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_Definition_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
    internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
    internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_Update_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
    internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable;
    internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor = MessagesProto.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
    internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable;
    internal_static_party_stella_proto_api_MilestonesConfig_descriptor = MessagesProto.internal_static_party_stella_proto_api_MilestonesConfig_descriptor;
    internal_static_party_stella_proto_api_MilestonesConfig_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MilestonesConfig_fieldAccessorTable;
    internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_descriptor = MessagesProto.internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_descriptor;
    internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_fieldAccessorTable;
    internal_static_party_stella_proto_api_SendMacInviteEmail_descriptor = MessagesProto.internal_static_party_stella_proto_api_SendMacInviteEmail_descriptor;
    internal_static_party_stella_proto_api_SendMacInviteEmail_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SendMacInviteEmail_fieldAccessorTable;
    internal_static_party_stella_proto_api_Address_descriptor = MessagesProto.internal_static_party_stella_proto_api_Address_descriptor;
    internal_static_party_stella_proto_api_Address_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Address_fieldAccessorTable;
    internal_static_party_stella_proto_api_School_descriptor = MessagesProto.internal_static_party_stella_proto_api_School_descriptor;
    internal_static_party_stella_proto_api_School_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_School_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSchool_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSchool_descriptor;
    internal_static_party_stella_proto_api_UserSchool_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSchool_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSchoolResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSchoolResponse_descriptor;
    internal_static_party_stella_proto_api_UserSchoolResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSchoolResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSchoolUpdateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSchoolUpdateRequest_descriptor;
    internal_static_party_stella_proto_api_UserSchoolUpdateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSchoolUpdateRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor;
    internal_static_party_stella_proto_api_SchoolsAroundMeRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor;
    internal_static_party_stella_proto_api_SchoolsAroundMeResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_descriptor;
    internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SchoolsCitiesSearchRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_descriptor;
    internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SchoolCitiesSearchResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_Purchase_descriptor = MessagesProto.internal_static_party_stella_proto_api_Purchase_descriptor;
    internal_static_party_stella_proto_api_Purchase_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Purchase_fieldAccessorTable;
    // Purchase's nested Subscription and NonConsumable pairs come before the separate Purchases
    // pair, as declared.
    internal_static_party_stella_proto_api_Purchase_Subscription_descriptor = MessagesProto.internal_static_party_stella_proto_api_Purchase_Subscription_descriptor;
    internal_static_party_stella_proto_api_Purchase_Subscription_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Purchase_Subscription_fieldAccessorTable;
    internal_static_party_stella_proto_api_Purchase_NonConsumable_descriptor = MessagesProto.internal_static_party_stella_proto_api_Purchase_NonConsumable_descriptor;
    internal_static_party_stella_proto_api_Purchase_NonConsumable_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Purchase_NonConsumable_fieldAccessorTable;
    internal_static_party_stella_proto_api_Purchases_descriptor = MessagesProto.internal_static_party_stella_proto_api_Purchases_descriptor;
    internal_static_party_stella_proto_api_Purchases_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_Purchases_fieldAccessorTable;
    internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_descriptor;
    internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ValidateAppStorePurchaseRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_descriptor;
    internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ValidatePlayStorePurchaseRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_PublicMobileMinVersion_descriptor = MessagesProto.internal_static_party_stella_proto_api_PublicMobileMinVersion_descriptor;
    internal_static_party_stella_proto_api_PublicMobileMinVersion_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_PublicMobileMinVersion_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientPreferencesResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesResponse_descriptor;
    internal_static_party_stella_proto_api_ClientPreferencesResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_descriptor;
    internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesUpdateRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_descriptor;
    internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesUpdateResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_ClientPreferencesData_descriptor = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesData_descriptor;
    internal_static_party_stella_proto_api_ClientPreferencesData_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ClientPreferencesData_fieldAccessorTable;
    internal_static_party_stella_proto_api_UnchangedPreferences_descriptor = MessagesProto.internal_static_party_stella_proto_api_UnchangedPreferences_descriptor;
    internal_static_party_stella_proto_api_UnchangedPreferences_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UnchangedPreferences_fieldAccessorTable;
    internal_static_party_stella_proto_api_GameInviteRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_GameInviteRequest_descriptor;
    internal_static_party_stella_proto_api_GameInviteRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_GameInviteRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_HPCommand_descriptor = MessagesProto.internal_static_party_stella_proto_api_HPCommand_descriptor;
    internal_static_party_stella_proto_api_HPCommand_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HPCommand_fieldAccessorTable;
    // HPCommand's two nested payload pairs follow the outer HPCommand copy.
    internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_descriptor = MessagesProto.internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_descriptor;
    internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_fieldAccessorTable;
    internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_descriptor = MessagesProto.internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_descriptor;
    internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_fieldAccessorTable;
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor = MessagesProto.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable;
    // GameStateDurations is copied right after ApplesToApplesGameConfig.
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor = MessagesProto.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserSuggestions_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserSuggestions_descriptor;
    internal_static_party_stella_proto_api_UserSuggestions_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserSuggestions_fieldAccessorTable;
    internal_static_party_stella_proto_api_SuggestionsResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_SuggestionsResponse_descriptor;
    internal_static_party_stella_proto_api_SuggestionsResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SuggestionsResponse_fieldAccessorTable;
    internal_static_party_stella_proto_api_AdminSuggestionsRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_AdminSuggestionsRequest_descriptor;
    internal_static_party_stella_proto_api_AdminSuggestionsRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_AdminSuggestionsRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_RelationshipUpdateContext_descriptor = MessagesProto.internal_static_party_stella_proto_api_RelationshipUpdateContext_descriptor;
    internal_static_party_stella_proto_api_RelationshipUpdateContext_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RelationshipUpdateContext_fieldAccessorTable;
    internal_static_party_stella_proto_api_RelationshipMutationRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_RelationshipMutationRequest_descriptor;
    internal_static_party_stella_proto_api_RelationshipMutationRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_RelationshipMutationRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_FNRoomInviteRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FNRoomInviteRequest_descriptor;
    internal_static_party_stella_proto_api_FNRoomInviteRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FNRoomInviteRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_EpicLinkRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_EpicLinkRequest_descriptor;
    internal_static_party_stella_proto_api_EpicLinkRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_EpicLinkRequest_fieldAccessorTable;
    internal_static_party_stella_proto_api_MarketingAttribution_descriptor = MessagesProto.internal_static_party_stella_proto_api_MarketingAttribution_descriptor;
    internal_static_party_stella_proto_api_MarketingAttribution_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MarketingAttribution_fieldAccessorTable;
    internal_static_party_stella_proto_api_SidekickScreenshotUpdate_descriptor = MessagesProto.internal_static_party_stella_proto_api_SidekickScreenshotUpdate_descriptor;
    internal_static_party_stella_proto_api_SidekickScreenshotUpdate_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_SidekickScreenshotUpdate_fieldAccessorTable;
    internal_static_party_stella_proto_api_UserReportTokenResponse_descriptor = MessagesProto.internal_static_party_stella_proto_api_UserReportTokenResponse_descriptor;
    internal_static_party_stella_proto_api_UserReportTokenResponse_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_UserReportTokenResponse_fieldAccessorTable;
    // FNRoomRequest is copied after UserReportTokenResponse, just as it is declared after the
    // final blank-line break.
    internal_static_party_stella_proto_api_FNRoomRequest_descriptor = MessagesProto.internal_static_party_stella_proto_api_FNRoomRequest_descriptor;
    internal_static_party_stella_proto_api_FNRoomRequest_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_FNRoomRequest_fieldAccessorTable;
    // This is the last assignment, so once it runs every final field in the class has been
    // assigned exactly once and Messages is fully initialized.
    internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor = MessagesProto.internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor;
    internal_static_party_stella_proto_api_MediaServerEndpoint_fieldAccessorTable = MessagesProto.internal_static_party_stella_proto_api_MediaServerEndpoint_fieldAccessorTable;
  }
}
