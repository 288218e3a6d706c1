/*
 * Maps the wire numbers 0 through 12 of a room event enum to Java constants and back, plus
 * UNRECOGNIZED for numbers with no constant. forNumber is the single number-to-constant lookup;
 * the deprecated valueOf(int) and the internal value map both delegate to it and return null for
 * unknown numbers. getNumber reverses the mapping and throws for UNRECOGNIZED. Both descriptor
 * conversions index by position, so the declaration order must match the order of values in the
 * descriptor from ProtoHelpers.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

/**
 * Constants are declared in ascending number order from 0 to 12, so each one's ordinal equals its
 * number. Number 0 belongs to ReservedField4.
 */
public enum RoomEventType
    implements ProtocolMessageEnum {
  /**
   * <code>ReservedField4 = 0;</code>
   */
  ReservedField4(0),
  /**
   * <code>Join = 1;</code>
   */
  Join(1),
  /**
   * <code>Connect = 2;</code>
   */
  Connect(2),
  /**
   * <code>Leave = 3;</code>
   */
  Leave(3),
  /**
   * <code>Disconnect = 4;</code>
   */
  Disconnect(4),
  /**
   * <code>Reconnect = 5;</code>
   */
  Reconnect(5),
  /**
   * <code>ReconnectSuccess = 6;</code>
   */
  ReconnectSuccess(6),
  /**
   * <code>Lock = 7;</code>
   */
  Lock(7),
  /**
   * <code>LockSuccess = 8;</code>
   */
  LockSuccess(8),
  /**
   * <code>Unlock = 9;</code>
   */
  Unlock(9),
  /**
   * <code>UnlockSuccess = 10;</code>
   */
  UnlockSuccess(10),
  /**
   * <code>ConnectedButOnPhone = 11 [deprecated = true];</code>
   */
  @Deprecated ConnectedButOnPhone(11),
  /**
   * <code>ConnectedButInBackground = 12 [deprecated = true];</code>
   */
  @Deprecated ConnectedButInBackground(12),
  /**
   * Declared last so it does not shift the ordinals of the numbered constants; it holds -1, which
   * getNumber refuses to return.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ReservedField4 = 0;</code>
   */
  public static final int ReservedField4_VALUE = 0;
  /**
   * <code>Join = 1;</code>
   */
  public static final int Join_VALUE = 1;
  /**
   * <code>Connect = 2;</code>
   */
  public static final int Connect_VALUE = 2;
  /**
   * <code>Leave = 3;</code>
   */
  public static final int Leave_VALUE = 3;
  /**
   * <code>Disconnect = 4;</code>
   */
  public static final int Disconnect_VALUE = 4;
  /**
   * <code>Reconnect = 5;</code>
   */
  public static final int Reconnect_VALUE = 5;
  /**
   * <code>ReconnectSuccess = 6;</code>
   */
  public static final int ReconnectSuccess_VALUE = 6;
  /**
   * <code>Lock = 7;</code>
   */
  public static final int Lock_VALUE = 7;
  /**
   * <code>LockSuccess = 8;</code>
   */
  public static final int LockSuccess_VALUE = 8;
  /**
   * <code>Unlock = 9;</code>
   */
  public static final int Unlock_VALUE = 9;
  /**
   * <code>UnlockSuccess = 10;</code>
   */
  public static final int UnlockSuccess_VALUE = 10;
  /**
   * <code>ConnectedButOnPhone = 11 [deprecated = true];</code>
   */
  public static final int ConnectedButOnPhone_VALUE = 11;
  /**
   * <code>ConnectedButInBackground = 12 [deprecated = true];</code>
   */
  public static final int ConnectedButInBackground_VALUE = 12;


  /**
   * Returns the stored number, so Join gives 1 and UnlockSuccess gives 10; for UNRECOGNIZED it
   * throws IllegalArgumentException instead.
   */
  public final int getNumber() {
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
  public static RoomEventType valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * The deprecated constants 11 and 12 still resolve here, so data carrying those numbers maps to
   * ConnectedButOnPhone and ConnectedButInBackground.
   */
  public static RoomEventType forNumber(int value) {
    switch (value) {
      case 0: return ReservedField4;
      case 1: return Join;
      case 2: return Connect;
      case 3: return Leave;
      case 4: return Disconnect;
      case 5: return Reconnect;
      case 6: return ReconnectSuccess;
      case 7: return Lock;
      case 8: return LockSuccess;
      case 9: return Unlock;
      case 10: return UnlockSuccess;
      case 11: return ConnectedButOnPhone;
      case 12: return ConnectedButInBackground;
      // Numbers such as -1 or 13 return null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RoomEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless lookup object that delegates to forNumber, so it returns the same results as a
   * direct call.
   */
  private static final Internal.EnumLiteMap<
      RoomEventType> internalValueMap =
        new Internal.EnumLiteMap<RoomEventType>() {
          public RoomEventType findValueByNumber(int number) {
            return RoomEventType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Uses ordinal() as the index into the descriptor's values; for example, Leave (ordinal 3)
    // picks the fourth value.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Fetches the descriptor from ProtoHelpers by a fixed index; the cast throws
    // ClassCastException if that lookup is not an EnumDescriptor.
    return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(14);
  }

  /**
   * Cached once, because values() allocates a new array on each call.
   */
  private static final RoomEventType[] VALUES = values();

  public static RoomEventType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares by reference, so a descriptor from another enum type throws
    // IllegalArgumentException.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 returns UNRECOGNIZED before VALUES is read, which avoids
    // ArrayIndexOutOfBoundsException.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private RoomEventType(int value) {
    this.value = value;
  }


}
