/*
 * Maps the in-room state numbers 0 through 8 to enum constants and back, and links each constant
 * to its protobuf descriptor. forNumber is the single number-to-constant lookup, and valueOf(int)
 * and the internal value map both call it. Any change to the numbering must keep the constants,
 * the switch and the _VALUE fields in step. UNRECOGNIZED carries -1 and stands for numbers outside
 * the known range; getNumber and valueOf(descriptor) handle it on their own.
 */
package party.stella.proto.api;

import party.stella.proto.ProtoHelpers;

public enum InRoomState
    implements com.google.protobuf.ProtocolMessageEnum {
  ReservedField11(0),
  NoState(1),
  OnPhoneCall(2),
  WatchingFacemail(3),
  RecordingFacemail(4),
  PlayingHeadsUp(5),
  ScreenSharing(6),
  PlayingGame(7),
  InFortniteMode(8),
  /**
   * forNumber never returns this constant; only valueOf(descriptor) does, when the descriptor
   * index is -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int ReservedField11_VALUE = 0;
  public static final int NoState_VALUE = 1;
  public static final int OnPhoneCall_VALUE = 2;
  public static final int WatchingFacemail_VALUE = 3;
  public static final int RecordingFacemail_VALUE = 4;
  public static final int PlayingHeadsUp_VALUE = 5;
  public static final int ScreenSharing_VALUE = 6;
  public static final int PlayingGame_VALUE = 7;
  public static final int InFortniteMode_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so callers never receive the sentinel as if it were a real
    // state number.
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
  public static InRoomState valueOf(int value) {
    return forNumber(value);
  }

  public static InRoomState forNumber(int value) {
    switch (value) {
      case 0: return ReservedField11;
      case 1: return NoState;
      case 2: return OnPhoneCall;
      case 3: return WatchingFacemail;
      case 4: return RecordingFacemail;
      case 5: return PlayingHeadsUp;
      case 6: return ScreenSharing;
      case 7: return PlayingGame;
      case 8: return InFortniteMode;
      // Any number outside 0 to 8, including -1, gives null rather than UNRECOGNIZED, so callers
      // must check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<InRoomState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      InRoomState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<InRoomState>() {
          @java.lang.Override
          public InRoomState findValueByNumber(int number) {
            return InRoomState.forNumber(number);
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
    return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(25);
  }

  /**
   * Cached once, because values() builds a new array on each call.
   */
  private static final InRoomState[] VALUES = values();

  public static InRoomState valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // An identity check: a descriptor from another enum type is rejected even if its index would
    // fit this array.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Relies on the declaration order of the constants matching the descriptor order, so index 3
    // gives VALUES[3], WatchingFacemail.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private InRoomState(int value) {
    this.value = value;
  }
}
