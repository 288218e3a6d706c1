/*
 * Lists the three search types a ClientSearchRequest can carry, each tied to its wire number, plus
 * UNRECOGNIZED for numbers outside that set. forNumber maps a number to its constant or returns
 * null, and the message getters turn that null into UNRECOGNIZED. The value map wraps the same
 * lookup for the protobuf runtime, and valueOf(EnumValueDescriptor) maps a descriptor back through
 * VALUES.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

public enum ClientSearchType implements ProtocolMessageEnum
{
    /**
     * <code>GlobalSearch = 0;</code>
     */
    GlobalSearch(0),
    /**
     * <code>HouseInviteSearch = 1;</code>
     */
    HouseInviteSearch(1),
    /**
     * <code>ActivitySearch = 2;</code>
     */
    ActivitySearch(2),
    /**
     * Has no wire number: getNumber throws for it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    public static final int GlobalSearch_VALUE = 0;
    public static final int HouseInviteSearch_VALUE = 1;
    public static final int ActivitySearch_VALUE = 2;
    private final int value;
    private static final Internal.EnumLiteMap<ClientSearchType> internalValueMap;
    private static final ClientSearchType[] VALUES;

    ClientSearchType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static ClientSearchType valueOf(int value) {
        // Behaves exactly like forNumber, including returning null for unknown numbers.
        return ClientSearchType.forNumber(value);
    }

    public static ClientSearchType forNumber(int value) {
        switch (value) {
            case 0: {
                return GlobalSearch;
            }
            case 1: {
                return HouseInviteSearch;
            }
            case 2: {
                return ActivitySearch;
            }
        }
        // Any other number, including -1, gives null; callers decide whether that becomes
        // UNRECOGNIZED.
        return null;
    }

    public static Internal.EnumLiteMap<ClientSearchType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Relies on the order of the constants matching the descriptor's order of values.
        return ClientSearchType.getDescriptor().getValues().get(this.ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return ClientSearchType.getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor)ProtoHelpers.getMessagesEnumType(21);
    }

    public static ClientSearchType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != ClientSearchType.getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a descriptor for a value this enum doesn't define.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // VALUES is in declaration order, so index 2 gives ActivitySearch.
        return VALUES[desc.getIndex()];
    }
    static {
        internalValueMap = new Internal.EnumLiteMap<ClientSearchType>(){

            @Override
            public ClientSearchType findValueByNumber(int number) {
                return ClientSearchType.forNumber(number);
            }
        };
        // values() returns a new array on each call, so it is made once here and kept.
        VALUES = ClientSearchType.values();
    }
}
