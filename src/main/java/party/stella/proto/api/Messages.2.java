package party.stella.proto.api;

/**
 * Holder for one protobuf Descriptor and one GeneratedMessageV3.FieldAccessorTable per message
 * type in the party.stella.proto.api package. Every field is static final with no initializer, so
 * the Java language requires each one to be assigned exactly once while this class is being
 * initialized. Any read of a field therefore first triggers that initialization. The class is
 * final, so subclasses cannot extend or reorder it.
 */
public final  class Messages {
  /**
   * Each message type has two fields that are always declared together: its Descriptor, then its
   * FieldAccessorTable. The table gives reflective access to that message's fields through the
   * descriptor, so the two must stay matched. If a message type is renamed, removed or added,
   * change both fields of its pair, or the descriptor and the accessor table will describe
   * different types.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PublicPayload_descriptor;
  /**
   * An accessor table is built against one descriptor. Pointing it at a different descriptor would
   * make reflective get and set calls resolve fields of the wrong message type.
   */
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable;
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
   * Field names follow internal_static_, then the package path with dots replaced by underscores,
   * then the message name, then _descriptor or _fieldAccessorTable. Code that looks these fields
   * up by name depends on that exact spelling.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PrivatePayload_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable;
  /**
   * A name with two message parts, such as ContactUpdateRequest_ContactUpdate, stands for a nested
   * message: ContactUpdate declared inside ContactUpdateRequest. Its pair comes right after the
   * enclosing message's pair. Renaming the outer message changes the names of both of its nested
   * fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable;
  /**
   * UpdatedContact is nested inside ContactUpdateResponse and follows the same rule as the nested
   * ContactUpdate pair above.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Device_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Device_fieldAccessorTable;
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
   * ClientConfiguration2 and ClientConfiguration are separate message types, each with its own
   * descriptor pair. The names differ only by the trailing digit, so take care to edit the
   * intended pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientConfiguration_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientConfiguration_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesResponse_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesResponse_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesUnreadStatus_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesUnreadStatus_fieldAccessorTable;
  /**
   * NotesUnread is nested inside NotesUnreadStatus, so it has its own descriptor pair, declared
   * after the enclosing message's pair.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_NotesUnreadStatus_NotesUnread_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Counter_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Counter_fieldAccessorTable;
  /**
   * Names ending in TagsEntry match the entry type protobuf generates for a map field named tags.
   * Counter, Gauge, Timer, Meter and ClientMetricsRequest each carry their own entry type. That
   * keeps each map's key and value layout separate, so changing the tags map of one of these
   * messages does not affect the others.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Counter_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Counter_TagsEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Gauge_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Gauge_fieldAccessorTable;
  /**
   * This is the entry type for the tags map on Gauge. It is separate from Counter's entry type
   * even if the two maps have the same key and value types.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Gauge_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Gauge_TagsEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Timer_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Timer_fieldAccessorTable;
  /**
   * This is the entry type for the tags map on Timer.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Timer_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Timer_TagsEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Meter_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Meter_fieldAccessorTable;
  /**
   * This is the entry type for the tags map on Meter.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_Meter_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_Meter_TagsEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable;
  /**
   * This is the entry type for the tags map on ClientMetricsRequest itself. It is distinct from
   * the tags maps on the individual metric messages declared above.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable;
  /**
   * SendLocalizedNotificationRequest has five map fields, and each has its own entry type:
   * MessageByLocale, InAppMessageByLocale, TitleByLocale, InAppTitleByLocale and
   * PlatformMinVersion. Adding or removing one of these maps means adding or removing its
   * descriptor pair here as well.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_fieldAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_fieldAccessorTable;
  /**
   * PlatformMinVersionEntry is the entry type for the platform_min_version map, nested inside
   * SendLocalizedNotificationRequest like the locale maps above it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_fieldAccessorTable;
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
   * The UserIdentifer spelling is part of the message type name. The field names here must match
   * it exactly, so correcting the spelling only in these fields would break the match with that
   * type.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserIdentifer_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable;
  /**
   * UserIdentifers keeps the same spelling as UserIdentifer. The two pairs are separate message
   * types, one singular and one plural.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_UserIdentifers_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_UserIdentifers_fieldAccessorTable;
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
  public static final com.google.protobuf.Descriptors.Descriptor
    internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
  public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable;

}
