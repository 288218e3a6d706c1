package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

/**
 *
 * possible types of room session events
 *
 *
 * Protobuf enum {@code party.stella.proto.api.RoomSessionEventType}
 */
public enum RoomSessionEventType
    implements ProtocolMessageEnum {
    /**
     * <code>ReservedField3 = 0;</code>
     */
    ReservedField3(0),
    /**
     * <code>SessionConnect = 1;</code>
     */
    SessionConnect(1),
    /**
     * <code>SessionDisconnect = 2;</code>
     */
    SessionDisconnect(2),
    /**
     * <code>SessionLeave = 3;</code>
     */
    SessionLeave(3),
    /**
     * <code>RoomCreated = 4;</code>
     */
    RoomCreated(4),
    /**
     * <code>RoomRemoved = 5;</code>
     */
    RoomRemoved(5),
    /**
     * Stands for any wire number not listed here, such as a value added by a newer sender; it has
     * no number of its own, so getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ReservedField3 = 0;</code>
     */
    public static final int ReservedField3_VALUE = 0;
    /**
     * <code>SessionConnect = 1;</code>
     */
    public static final int SessionConnect_VALUE = 1;
    /**
     * <code>SessionDisconnect = 2;</code>
     */
    public static final int SessionDisconnect_VALUE = 2;
    /**
     * <code>SessionLeave = 3;</code>
     */
    public static final int SessionLeave_VALUE = 3;
    /**
     * <code>RoomCreated = 4;</code>
     */
    public static final int RoomCreated_VALUE = 4;
    /**
     * <code>RoomRemoved = 5;</code>
     */
    public static final int RoomRemoved_VALUE = 5;


    /**
     * Throws for UNRECOGNIZED, so code that re-serializes an unknown value must keep the raw int
     * from getEventTypeValue instead of calling this.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RoomSessionEventType valueOf(int value) {
        // Kept only for older callers and returns exactly what forNumber returns, null included.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RoomSessionEventType forNumber(int value) {
        // Returns null for any number outside 0 to 5, never UNRECOGNIZED; callers must check for
        // null, and a new constant needs a case added here as well as a _VALUE field.
        switch (value) {
        case 0:
            return ReservedField3;
        case 1:
            return SessionConnect;
        case 2:
            return SessionDisconnect;
        case 3:
            return SessionLeave;
        case 4:
            return RoomCreated;
        case 5:
            return RoomRemoved;
        default:
            return null;
        }
    }

    /**
     * The protobuf runtime looks values up through this map when parsing; it delegates to
     * forNumber, so it shares the null result for unknown numbers.
     */
    public static Internal.EnumLiteMap<RoomSessionEventType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        RoomSessionEventType> internalValueMap =
            new Internal.EnumLiteMap<RoomSessionEventType>() {
        @Override
        public RoomSessionEventType findValueByNumber(int number) {
            return RoomSessionEventType.forNumber(number);
        }
    };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
        // Relies on constant declaration order matching the descriptor's value order; reordering
        // the constants would map each one to the wrong descriptor. UNRECOGNIZED is last, so its
        // ordinal is past the descriptor list.
        return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
        return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
        // Index 15 selects this enum among the enum types registered with GeneralUtils; it must
        // change if that ordering changes.
        return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(15);
    }

    /**
     * Cached once because values() allocates a new array on every call.
     */
    private static final RoomSessionEventType[] VALUES = values();

    public static RoomSessionEventType valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type, whose indexes would select an unrelated
        // constant here.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a descriptor for an unknown number, which is mapped to UNRECOGNIZED
        // instead of indexing the array.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    RoomSessionEventType(int value) {
        this.value = value;
    }
}
