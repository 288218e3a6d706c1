package party.stella.proto.api;

/**
 * Static descriptor and field accessor table fields for a group of protobuf
 * message types of the API.
 */
public final class Messages {
  /**
   * Every field here is a blank static final, so the Java language requires each one to be
   * assigned exactly once while this class is initialized. Any new descriptor field needs that
   * assignment too, or the class will not compile. Reading any of these fields triggers
   * initialization of this class first, so no caller can see one of them unset.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_descriptor;
  /**
   * Each descriptor field is paired with a FieldAccessorTable of the same message name. The table
   * is how GeneratedMessageV3 reflection resolves field getters and setters for that message.
   * Renaming or removing one member of a pair without the other breaks that lookup for the
   * message.
   */
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UndirectedRelationshipAttributes_fieldAccessorTable;
  /**
   * The field names follow a fixed pattern: the proto package with dots replaced by underscores,
   * then the message name, then a _descriptor or _fieldAccessorTable suffix. Code that reaches
   * these fields by name depends on that exact spelling.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_fieldAccessorTable;
  /**
   * A second underscore-separated segment marks a message nested inside another.
   * PlayingFortniteStatus belongs to UserPresence, so this descriptor is a nested type of the
   * UserPresence descriptor above, not a top-level message.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_PlayingFortniteStatus_fieldAccessorTable;
  /**
   * The nested presence kinds under UserPresence (PlayingFortniteStatus, PlayingStatus,
   * StreamingStatus and SidekickPresence) each keep their own descriptor and accessor table. They
   * are built and reflected on independently of their parent.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_PlayingStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_PlayingStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_StreamingStatus_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_StreamingStatus_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresence_SidekickPresence_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresence_SidekickPresence_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserPresenceResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserPresenceResponse_fieldAccessorTable;
  /**
   * SocketRequest is declared before its nested request types (JoinRoom, CreateRoom,
   * OnPhoneUpdate, Subscribe, LockStateUpdate, InRoomStateUpdate and WatchStream). A nested
   * descriptor can only be obtained from its parent's descriptor, so the parent has to be set
   * first.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_JoinRoom_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_JoinRoom_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_CreateRoom_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_CreateRoom_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_OnPhoneUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_Subscribe_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_Subscribe_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_LockStateUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_InRoomStateUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketRequest_WatchStream_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketRequest_WatchStream_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Stream_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Stream_fieldAccessorTable;
  /**
   * SocketResponse_Subscribe is nested in SocketResponse. It is a separate type from
   * SocketRequest_Subscribe even though the short names match, so code must not swap one for the
   * other.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketResponse_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ExportUserDataRequest_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ExportUserDataRequest_fieldAccessorTable;
  /**
   * Milestones holds seven nested types: CompleteInfo, Milestone, Definition, UnlockedInfo,
   * SingleUserBooleanMilestone, Update and UnlockCriteria. Each is addressed through the
   * Milestones descriptor rather than the file's top level.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_CompleteInfo_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MilestonesConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MilestonesConfig_fieldAccessorTable;
  /**
   * CloudinaryConfig is nested in MilestonesConfig, not in Milestones. The two parent names differ
   * by one word, so take care when picking the descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_MilestonesConfig_CloudinaryConfig_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_fieldAccessorTable;
  /**
   * Subscription and NonConsumable are nested types of Purchase. Purchases, which follows them, is
   * a separate top-level message.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_Subscription_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_Subscription_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchase_NonConsumable_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchase_NonConsumable_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Purchases_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Purchases_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicMobileMinVersion_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicMobileMinVersion_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_fieldAccessorTable;
  /**
   * The two notification payload types are nested in HPCommand. They are reached through the
   * HPCommand descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_PlayTriviaNotificationPayload_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_HPCommand_PlayGameNotificationPayload_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable;
  /**
   * GameStateDurations is nested in ApplesToApplesGameConfig, and its descriptor depends on that
   * parent's descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
  public static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable;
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

}
