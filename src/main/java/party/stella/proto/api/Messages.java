package party.stella.proto.api;

// Declares the file descriptor and the static descriptor and field accessor table pairs for the
// API message types, from Notification through TokboxEndpoint.
public final class Messages {
  /**
   * The file descriptor is the root of every message descriptor below. It is private and not
   * final, so only code inside this class can set or replace it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  /**
   * Every message type gets two fields: a Descriptor for its schema and a FieldAccessorTable that
   * lets the protobuf reflection API reach its fields. Both fields of a pair must name the same
   * message. A table built from one message's descriptor cannot serve another.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Notification_descriptor;
  /**
   * The accessor tables are public static final. Java requires each one to be assigned exactly
   * once during class initialization. Once set, the reference cannot change, but callers still
   * must not treat the table as something they can change.
   */
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Notification_fieldAccessorTable;
  /**
   * Field names follow one pattern: internal_static, then the proto package with dots turned into
   * underscores, then the message name, then _descriptor or _fieldAccessorTable. Hello in package
   * party.stella.proto.api gives internal_static_party_stella_proto_api_Hello_descriptor. Renaming
   * a field breaks any code that refers to it by this pattern.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Hello_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Hello_fieldAccessorTable;
  /**
   * ForceLogout, like every entry here, is public so the message classes in this package can find
   * their schema. Code outside the generated types should prefer each message's own descriptor
   * method over these fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ForceLogout_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ForceLogout_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Facemail_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Facemail_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Note_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Note_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_CallEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserStatus_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationPayload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationPayload_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MessageBox_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MessageBox_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomMessage_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomMessage_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomMessageFailed_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomMessageFailed_fieldAccessorTable;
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
   * GenericInAppNotification has its own pair here. The nested type Action follows with its own
   * pair, so the outer and inner messages are reached through different fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable;
  /**
   * A nested message adds its name after the outer one, joined by an underscore. Action inside
   * GenericInAppNotification becomes GenericInAppNotification_Action. An underscore in a name can
   * mean nesting or be part of the name. Only the schema can tell you which.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseBadgeUpdate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseBadgeUpdate_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HouseMemberships_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HouseMemberships_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_House_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_House_fieldAccessorTable;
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
   * AuthenticationInfo and Token are ordinary entries in this table. Having a descriptor here says
   * nothing about how their field values are checked or stored.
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInvite_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AppInvite_fieldAccessorTable;
  /**
   * This is the nested Request message of AppInvite, not a top-level message called
   * AppInvite_Request. Its descriptor belongs under the AppInvite descriptor, not directly under
   * the file descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInvite_Request_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_AppInvite_Request_fieldAccessorTable;
  /**
   * AppInviteClientRequest is a top-level message, separate from the nested AppInvite.Request
   * above. The two share a prefix but are different types with different descriptors.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_AppInviteClientRequest_descriptor;
  /**
   * This declaration is indented differently from the rest. The difference is layout only, and the
   * field has the same type and modifiers as every other accessor table.
   */
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_party_stella_proto_api_AppInviteClientRequest_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Interaction_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Interaction_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Detail_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Detail_fieldAccessorTable;
  /**
   * DetailOption is nested inside Detail. Like the other nested types, its pair comes right after
   * its outer message's pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Detail_DetailOption_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Detail_DetailOption_fieldAccessorTable;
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
   * AndroidDeviceSecurityDetails and AndroidDeviceAttributes are separate messages, each with its
   * own pair. The shared prefix does not make one nested inside the other.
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
   * WithSomeoneData, WithSomeoneReportRequest and WithSomeoneReport are three distinct top-level
   * types with independent descriptors, despite the shared prefix.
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicUser_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable;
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
   * DeprecatedRoom and Room are separate messages, each with its own descriptor and accessor
   * table. Filling a field for one does not fill the other.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable;
  /**
   * Room's pair is separate from RoomEvent's and RoomSession's pairs below. A Room schema change
   * needs only this pair to match. The others keep describing their own messages.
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomSession_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_JoinMask_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_JoinMask_fieldAccessorTable;
  /**
   * TokboxEndpoint is the last pair declared. A new message type adds another descriptor and
   * accessor table pair under the same naming pattern.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_TokboxEndpoint_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_TokboxEndpoint_fieldAccessorTable;
}
