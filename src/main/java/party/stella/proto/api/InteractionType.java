/*
 * Maps the interaction type numbers 0 through 19 to enum constants and back, and links each
 * constant to its protobuf descriptor. From 2 onward the constants come in consecutive pairs, such
 * as Greets 2 and Greeted 3, or SentNote 8 and ReceivedNote 9. forNumber is the single
 * number-to-constant lookup, and valueOf(int) and the internal value map both call it. Adding a
 * type means adding a constant, a _VALUE field and a switch case together, with the declaration
 * order still matching the descriptor order.
 */
package party.stella.proto.api;

import party.stella.proto.ProtoHelpers;

public enum InteractionType
    implements com.google.protobuf.ProtocolMessageEnum {
  ReservedField1(0),
  ReservedField2(1),
  Greets(2),
  Greeted(3),
  Joins(4),
  Joined(5),
  Friends(6),
  Friended(7),
  SentNote(8),
  ReceivedNote(9),
  Invites(10),
  Invited(11),
  MadeCall(12),
  ReceivedCall(13),
  HouseInvites(14),
  HouseInvited(15),
  SentFacemail(16),
  ReceivedFacemail(17),
  WatchesFacemail(18),
  WatchedFacemail(19),
  /**
   * Carries -1 and is not in the forNumber switch; only valueOf(descriptor) returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int ReservedField1_VALUE = 0;
  public static final int ReservedField2_VALUE = 1;
  public static final int Greets_VALUE = 2;
  public static final int Greeted_VALUE = 3;
  public static final int Joins_VALUE = 4;
  public static final int Joined_VALUE = 5;
  public static final int Friends_VALUE = 6;
  public static final int Friended_VALUE = 7;
  public static final int SentNote_VALUE = 8;
  public static final int ReceivedNote_VALUE = 9;
  public static final int Invites_VALUE = 10;
  public static final int Invited_VALUE = 11;
  public static final int MadeCall_VALUE = 12;
  public static final int ReceivedCall_VALUE = 13;
  public static final int HouseInvites_VALUE = 14;
  public static final int HouseInvited_VALUE = 15;
  public static final int SentFacemail_VALUE = 16;
  public static final int ReceivedFacemail_VALUE = 17;
  public static final int WatchesFacemail_VALUE = 18;
  public static final int WatchedFacemail_VALUE = 19;


  @java.lang.Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED, so its -1 is never handed out as a real interaction number.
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
  public static InteractionType valueOf(int value) {
    return forNumber(value);
  }

  public static InteractionType forNumber(int value) {
    switch (value) {
      case 0: return ReservedField1;
      case 1: return ReservedField2;
      case 2: return Greets;
      case 3: return Greeted;
      case 4: return Joins;
      case 5: return Joined;
      case 6: return Friends;
      case 7: return Friended;
      case 8: return SentNote;
      case 9: return ReceivedNote;
      case 10: return Invites;
      case 11: return Invited;
      case 12: return MadeCall;
      case 13: return ReceivedCall;
      case 14: return HouseInvites;
      case 15: return HouseInvited;
      case 16: return SentFacemail;
      case 17: return ReceivedFacemail;
      case 18: return WatchesFacemail;
      case 19: return WatchedFacemail;
      // Numbers above 19, negative numbers and -1 all give null, so callers must check for null
      // instead of expecting UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<InteractionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Handed to protobuf runtime code through internalGetValueMap; it adds no logic of its own and
   * gives the same null for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      InteractionType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<InteractionType>() {
          @java.lang.Override
          public InteractionType findValueByNumber(int number) {
            return InteractionType.forNumber(number);
          }
        };

  @java.lang.Override
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(ordinal());
  }
  @java.lang.Override
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Fetches the descriptor from ProtoHelpers by a fixed position and casts it, repeating the
    // lookup on every call.
    return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(0);
  }

  /**
   * Cached once, because values() builds a new array on each call.
   */
  private static final InteractionType[] VALUES = values();

  public static InteractionType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Descriptors are compared by identity, so a value from any other enum type is rejected before
    // its index is used.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value with no known constant, and maps to the UNRECOGNIZED
    // placeholder.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Indexes by declaration order, so descriptor index 10 gives VALUES[10], Invites, whose number
    // is also 10.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private InteractionType(int value) {
    this.value = value;
  }
}
