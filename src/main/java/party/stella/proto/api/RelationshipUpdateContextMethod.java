/*
 * Maps the wire numbers 0 through 54 of a protobuf enum to Java constants and back, plus an
 * UNRECOGNIZED constant for numbers no declared constant covers. forNumber is the single
 * number-to-constant lookup: the deprecated valueOf(int) and the internal value map both route
 * through it, and for unknown numbers all three return null rather than UNRECOGNIZED. getNumber
 * goes the other way and throws for UNRECOGNIZED. Both descriptor conversions work by position, so
 * they depend on the constants being declared in the same order as the values in the descriptor
 * obtained from ProtoHelpers.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

/**
 * Implements ProtocolMessageEnum so that protobuf reflection can treat these constants as values
 * of the descriptor from getDescriptor. Each constant carries its wire number. Numbers 0 to 54 are
 * declared in ascending order with no gaps, so each constant's ordinal equals its number.
 */
public enum RelationshipUpdateContextMethod
    implements ProtocolMessageEnum {
  /**
   * <code>UndefinedContext = 0;</code>
   */
  UndefinedContext(0),
  /**
   * <code>Activity = 1;</code>
   */
  Activity(1),
  /**
   * <code>ActivityAvatar = 2;</code>
   */
  ActivityAvatar(2),
  /**
   * <code>ActivityButton = 3;</code>
   */
  ActivityButton(3),
  /**
   * <code>ActivityConditionalSendNote = 4;</code>
   */
  ActivityConditionalSendNote(4),
  /**
   * <code>ActivityHSuggested = 5;</code>
   */
  ActivityHSuggested(5),
  /**
   * <code>ActivityInbox = 6;</code>
   */
  ActivityInbox(6),
  /**
   * <code>ActivityIsAroundAvatar = 7;</code>
   */
  ActivityIsAroundAvatar(7),
  /**
   * <code>ActivityJustLeft = 8;</code>
   */
  ActivityJustLeft(8),
  /**
   * <code>ActivityLastPartied = 9;</code>
   */
  ActivityLastPartied(9),
  /**
   * <code>ActivityLockedRoom = 10;</code>
   */
  ActivityLockedRoom(10),
  /**
   * <code>ActivityLockedRoomAvatar = 11;</code>
   */
  ActivityLockedRoomAvatar(11),
  /**
   * <code>ActivityNameGroup = 12;</code>
   */
  ActivityNameGroup(12),
  /**
   * <code>ActivitySearchGoTos = 13;</code>
   */
  ActivitySearchGoTos(13),
  /**
   * <code>ActivitySearchSuggestedContext = 14;</code>
   */
  ActivitySearchSuggestedContext(14),
  /**
   * <code>activitySearchTabResults = 15;</code>
   */
  activitySearchTabResults(15),
  /**
   * <code>ActivitySearchTabResultsAvatar = 16;</code>
   */
  ActivitySearchTabResultsAvatar(16),
  /**
   * <code>ActivityStillAround = 17;</code>
   */
  ActivityStillAround(17),
  /**
   * <code>ActivitySuggestedContext = 18;</code>
   */
  ActivitySuggestedContext(18),
  /**
   * <code>AfterReport = 19;</code>
   */
  AfterReport(19),
  /**
   * <code>ContactJoinedNotification = 20;</code>
   */
  ContactJoinedNotification(20),
  /**
   * <code>FacebookFriendJoinedNotification = 21;</code>
   */
  FacebookFriendJoinedNotification(21),
  /**
   * <code>FacemailParticipants = 22;</code>
   */
  FacemailParticipants(22),
  /**
   * <code>FirstOneHereContact = 23;</code>
   */
  FirstOneHereContact(23),
  /**
   * <code>FriendAcceptedNotification = 24;</code>
   */
  FriendAcceptedNotification(24),
  /**
   * <code>FriendCheckpoint = 25;</code>
   */
  FriendCheckpoint(25),
  /**
   * <code>FriendRequestNotification = 26;</code>
   */
  FriendRequestNotification(26),
  /**
   * <code>FriendRequests = 27;</code>
   */
  FriendRequests(27),
  /**
   * <code>FriendSettingsContacts = 28;</code>
   */
  FriendSettingsContacts(28),
  /**
   * <code>FriendSettingsFacebook = 29;</code>
   */
  FriendSettingsFacebook(29),
  /**
   * <code>FriendSettingsLastPartied = 30;</code>
   */
  FriendSettingsLastPartied(30),
  /**
   * <code>FriendSettingsSuggested = 31;</code>
   */
  FriendSettingsSuggested(31),
  /**
   * <code>FriendSettingsSuggestedNewContact = 32;</code>
   */
  FriendSettingsSuggestedNewContact(32),
  /**
   * <code>HouseCard = 33;</code>
   */
  HouseCard(33),
  /**
   * <code>HouseSettings = 34;</code>
   */
  HouseSettings(34),
  /**
   * <code>InAppNotification = 35;</code>
   */
  InAppNotification(35),
  /**
   * <code>InConvo = 36;</code>
   */
  InConvo(36),
  /**
   * <code>InConvoButton = 37;</code>
   */
  InConvoButton(37),
  /**
   * <code>InConvoReply = 38;</code>
   */
  InConvoReply(38),
  /**
   * <code>ManageNotificationsAdvancedMode = 39;</code>
   */
  ManageNotificationsAdvancedMode(39),
  /**
   * <code>MyFriends = 40;</code>
   */
  MyFriends(40),
  /**
   * <code>NotApplicable = 41;</code>
   */
  NotApplicable(41),
  /**
   * <code>NotesRecipientList = 42;</code>
   */
  NotesRecipientList(42),
  /**
   * <code>NotificationContext = 43;</code>
   */
  NotificationContext(43),
  /**
   * <code>PartycodeLink = 44;</code>
   */
  PartycodeLink(44),
  /**
   * <code>PlusButtonContact = 45;</code>
   */
  PlusButtonContact(45),
  /**
   * <code>PlusButtonContactSearch = 46;</code>
   */
  PlusButtonContactSearch(46),
  /**
   * <code>Search = 47;</code>
   */
  Search(47),
  /**
   * <code>SignUpContacts = 48;</code>
   */
  SignUpContacts(48),
  /**
   * <code>SignUpContactsFof = 49;</code>
   */
  SignUpContactsFof(49),
  /**
   * <code>UserSheetBestFriends = 50;</code>
   */
  UserSheetBestFriends(50),
  /**
   * <code>UserSheetMutualFriends = 51;</code>
   */
  UserSheetMutualFriends(51),
  /**
   * <code>StrangerCellButton = 52;</code>
   */
  StrangerCellButton(52),
  /**
   * <code>OtherFriendRequests = 53;</code>
   */
  OtherFriendRequests(53),
  /**
   * <code>ActivityInboxSearch = 54;</code>
   */
  ActivityInboxSearch(54),
  /**
   * Stands for a number that matches no declared constant. Its stored -1 is never returned by
   * getNumber. Because it is declared last, it does not shift the ordinals of constants 0 to 54.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UndefinedContext = 0;</code>
   */
  public static final int UndefinedContext_VALUE = 0;
  /**
   * <code>Activity = 1;</code>
   */
  public static final int Activity_VALUE = 1;
  /**
   * <code>ActivityAvatar = 2;</code>
   */
  public static final int ActivityAvatar_VALUE = 2;
  /**
   * <code>ActivityButton = 3;</code>
   */
  public static final int ActivityButton_VALUE = 3;
  /**
   * <code>ActivityConditionalSendNote = 4;</code>
   */
  public static final int ActivityConditionalSendNote_VALUE = 4;
  /**
   * <code>ActivityHSuggested = 5;</code>
   */
  public static final int ActivityHSuggested_VALUE = 5;
  /**
   * <code>ActivityInbox = 6;</code>
   */
  public static final int ActivityInbox_VALUE = 6;
  /**
   * <code>ActivityIsAroundAvatar = 7;</code>
   */
  public static final int ActivityIsAroundAvatar_VALUE = 7;
  /**
   * <code>ActivityJustLeft = 8;</code>
   */
  public static final int ActivityJustLeft_VALUE = 8;
  /**
   * <code>ActivityLastPartied = 9;</code>
   */
  public static final int ActivityLastPartied_VALUE = 9;
  /**
   * <code>ActivityLockedRoom = 10;</code>
   */
  public static final int ActivityLockedRoom_VALUE = 10;
  /**
   * <code>ActivityLockedRoomAvatar = 11;</code>
   */
  public static final int ActivityLockedRoomAvatar_VALUE = 11;
  /**
   * <code>ActivityNameGroup = 12;</code>
   */
  public static final int ActivityNameGroup_VALUE = 12;
  /**
   * <code>ActivitySearchGoTos = 13;</code>
   */
  public static final int ActivitySearchGoTos_VALUE = 13;
  /**
   * <code>ActivitySearchSuggestedContext = 14;</code>
   */
  public static final int ActivitySearchSuggestedContext_VALUE = 14;
  /**
   * <code>activitySearchTabResults = 15;</code>
   */
  public static final int activitySearchTabResults_VALUE = 15;
  /**
   * <code>ActivitySearchTabResultsAvatar = 16;</code>
   */
  public static final int ActivitySearchTabResultsAvatar_VALUE = 16;
  /**
   * <code>ActivityStillAround = 17;</code>
   */
  public static final int ActivityStillAround_VALUE = 17;
  /**
   * <code>ActivitySuggestedContext = 18;</code>
   */
  public static final int ActivitySuggestedContext_VALUE = 18;
  /**
   * <code>AfterReport = 19;</code>
   */
  public static final int AfterReport_VALUE = 19;
  /**
   * <code>ContactJoinedNotification = 20;</code>
   */
  public static final int ContactJoinedNotification_VALUE = 20;
  /**
   * <code>FacebookFriendJoinedNotification = 21;</code>
   */
  public static final int FacebookFriendJoinedNotification_VALUE = 21;
  /**
   * <code>FacemailParticipants = 22;</code>
   */
  public static final int FacemailParticipants_VALUE = 22;
  /**
   * <code>FirstOneHereContact = 23;</code>
   */
  public static final int FirstOneHereContact_VALUE = 23;
  /**
   * <code>FriendAcceptedNotification = 24;</code>
   */
  public static final int FriendAcceptedNotification_VALUE = 24;
  /**
   * <code>FriendCheckpoint = 25;</code>
   */
  public static final int FriendCheckpoint_VALUE = 25;
  /**
   * <code>FriendRequestNotification = 26;</code>
   */
  public static final int FriendRequestNotification_VALUE = 26;
  /**
   * <code>FriendRequests = 27;</code>
   */
  public static final int FriendRequests_VALUE = 27;
  /**
   * <code>FriendSettingsContacts = 28;</code>
   */
  public static final int FriendSettingsContacts_VALUE = 28;
  /**
   * <code>FriendSettingsFacebook = 29;</code>
   */
  public static final int FriendSettingsFacebook_VALUE = 29;
  /**
   * <code>FriendSettingsLastPartied = 30;</code>
   */
  public static final int FriendSettingsLastPartied_VALUE = 30;
  /**
   * <code>FriendSettingsSuggested = 31;</code>
   */
  public static final int FriendSettingsSuggested_VALUE = 31;
  /**
   * <code>FriendSettingsSuggestedNewContact = 32;</code>
   */
  public static final int FriendSettingsSuggestedNewContact_VALUE = 32;
  /**
   * <code>HouseCard = 33;</code>
   */
  public static final int HouseCard_VALUE = 33;
  /**
   * <code>HouseSettings = 34;</code>
   */
  public static final int HouseSettings_VALUE = 34;
  /**
   * <code>InAppNotification = 35;</code>
   */
  public static final int InAppNotification_VALUE = 35;
  /**
   * <code>InConvo = 36;</code>
   */
  public static final int InConvo_VALUE = 36;
  /**
   * <code>InConvoButton = 37;</code>
   */
  public static final int InConvoButton_VALUE = 37;
  /**
   * <code>InConvoReply = 38;</code>
   */
  public static final int InConvoReply_VALUE = 38;
  /**
   * <code>ManageNotificationsAdvancedMode = 39;</code>
   */
  public static final int ManageNotificationsAdvancedMode_VALUE = 39;
  /**
   * <code>MyFriends = 40;</code>
   */
  public static final int MyFriends_VALUE = 40;
  /**
   * <code>NotApplicable = 41;</code>
   */
  public static final int NotApplicable_VALUE = 41;
  /**
   * <code>NotesRecipientList = 42;</code>
   */
  public static final int NotesRecipientList_VALUE = 42;
  /**
   * <code>NotificationContext = 43;</code>
   */
  public static final int NotificationContext_VALUE = 43;
  /**
   * <code>PartycodeLink = 44;</code>
   */
  public static final int PartycodeLink_VALUE = 44;
  /**
   * <code>PlusButtonContact = 45;</code>
   */
  public static final int PlusButtonContact_VALUE = 45;
  /**
   * <code>PlusButtonContactSearch = 46;</code>
   */
  public static final int PlusButtonContactSearch_VALUE = 46;
  /**
   * <code>Search = 47;</code>
   */
  public static final int Search_VALUE = 47;
  /**
   * <code>SignUpContacts = 48;</code>
   */
  public static final int SignUpContacts_VALUE = 48;
  /**
   * <code>SignUpContactsFof = 49;</code>
   */
  public static final int SignUpContactsFof_VALUE = 49;
  /**
   * <code>UserSheetBestFriends = 50;</code>
   */
  public static final int UserSheetBestFriends_VALUE = 50;
  /**
   * <code>UserSheetMutualFriends = 51;</code>
   */
  public static final int UserSheetMutualFriends_VALUE = 51;
  /**
   * <code>StrangerCellButton = 52;</code>
   */
  public static final int StrangerCellButton_VALUE = 52;
  /**
   * <code>OtherFriendRequests = 53;</code>
   */
  public static final int OtherFriendRequests_VALUE = 53;
  /**
   * <code>ActivityInboxSearch = 54;</code>
   */
  public static final int ActivityInboxSearch_VALUE = 54;


  /**
   * Returns the number stored in value, so Activity gives 1 and ActivityInboxSearch gives 54.
   */
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is not one of the enum's numbers, so this call throws
    // IllegalArgumentException instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static RelationshipUpdateContextMethod valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Inverse of getNumber for the declared numbers: forNumber(15) returns activitySearchTabResults
   * and forNumber(54) returns ActivityInboxSearch. The switch pairs literal numbers with
   * constants, so the result does not depend on declaration order.
   */
  public static RelationshipUpdateContextMethod forNumber(int value) {
    switch (value) {
      case 0: return UndefinedContext;
      case 1: return Activity;
      case 2: return ActivityAvatar;
      case 3: return ActivityButton;
      case 4: return ActivityConditionalSendNote;
      case 5: return ActivityHSuggested;
      case 6: return ActivityInbox;
      case 7: return ActivityIsAroundAvatar;
      case 8: return ActivityJustLeft;
      case 9: return ActivityLastPartied;
      case 10: return ActivityLockedRoom;
      case 11: return ActivityLockedRoomAvatar;
      case 12: return ActivityNameGroup;
      case 13: return ActivitySearchGoTos;
      case 14: return ActivitySearchSuggestedContext;
      case 15: return activitySearchTabResults;
      case 16: return ActivitySearchTabResultsAvatar;
      case 17: return ActivityStillAround;
      case 18: return ActivitySuggestedContext;
      case 19: return AfterReport;
      case 20: return ContactJoinedNotification;
      case 21: return FacebookFriendJoinedNotification;
      case 22: return FacemailParticipants;
      case 23: return FirstOneHereContact;
      case 24: return FriendAcceptedNotification;
      case 25: return FriendCheckpoint;
      case 26: return FriendRequestNotification;
      case 27: return FriendRequests;
      case 28: return FriendSettingsContacts;
      case 29: return FriendSettingsFacebook;
      case 30: return FriendSettingsLastPartied;
      case 31: return FriendSettingsSuggested;
      case 32: return FriendSettingsSuggestedNewContact;
      case 33: return HouseCard;
      case 34: return HouseSettings;
      case 35: return InAppNotification;
      case 36: return InConvo;
      case 37: return InConvoButton;
      case 38: return InConvoReply;
      case 39: return ManageNotificationsAdvancedMode;
      case 40: return MyFriends;
      case 41: return NotApplicable;
      case 42: return NotesRecipientList;
      case 43: return NotificationContext;
      case 44: return PartycodeLink;
      case 45: return PlusButtonContact;
      case 46: return PlusButtonContactSearch;
      case 47: return Search;
      case 48: return SignUpContacts;
      case 49: return SignUpContactsFof;
      case 50: return UserSheetBestFriends;
      case 51: return UserSheetMutualFriends;
      case 52: return StrangerCellButton;
      case 53: return OtherFriendRequests;
      case 54: return ActivityInboxSearch;
      // Any number outside 0 to 54, such as -1 or 55, yields null, not UNRECOGNIZED, so callers
      // must check for null before using the result.
      default: return null;
    }
  }

  /**
   * Exposes the shared lookup object that protobuf code uses to turn wire numbers into constants.
   */
  public static Internal.EnumLiteMap<RelationshipUpdateContextMethod>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single stateless instance whose only method delegates to forNumber. Lookups through the map
   * and direct calls therefore always agree, including returning null for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      RelationshipUpdateContextMethod> internalValueMap =
        new Internal.EnumLiteMap<RelationshipUpdateContextMethod>() {
          public RelationshipUpdateContextMethod findValueByNumber(int number) {
            return RelationshipUpdateContextMethod.forNumber(number);
          }
        };

  /**
   * Finds this constant's descriptor by position, using ordinal() as the index into the
   * descriptor's value list. For example, ActivityButton has ordinal 3 and so picks the fourth
   * value. This lines up only while the constant order matches the descriptor's value order.
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(ordinal());
  }
  /**
   * Instance form of getDescriptor required by the interface; every constant returns the same
   * descriptor.
   */
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * Fetches the enum descriptor from ProtoHelpers by a fixed index and casts it. The cast throws
   * ClassCastException if that lookup returns anything other than an EnumDescriptor.
   */
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(29);
  }

  /**
   * Cached result of values(), which builds a new array on every call. valueOf(descriptor) indexes
   * into this array, and its last slot holds UNRECOGNIZED.
   */
  private static final RelationshipUpdateContextMethod[] VALUES = values();

  /**
   * Maps a value descriptor back to a constant by position, the reverse of getValueDescriptor.
   */
  public static RelationshipUpdateContextMethod valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares by reference, so a descriptor belonging to any other enum type is rejected with
    // IllegalArgumentException, even if its index would fit inside VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // A descriptor index of -1 returns UNRECOGNIZED; without this check, VALUES[-1] would throw
    // ArrayIndexOutOfBoundsException.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Index i gives the constant declared i-th; for example, index 2 gives ActivityAvatar.
    return VALUES[desc.getIndex()];
  }

  /**
   * Wire number, set once by the constructor; only UNRECOGNIZED holds -1.
   */
  private final int value;

  /**
   * Enum constructors are implicitly private; each constant passes its number here when the class
   * is initialized.
   */
  private RelationshipUpdateContextMethod(int value) {
    this.value = value;
  }


}
