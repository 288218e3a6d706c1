/*
 * Names two connection roles, Primary and Secondary, by their wire numbers, with UNRECOGNIZED
 * standing for any other number. forNumber is the single lookup behind valueOf(int) and the value
 * map, and it returns null for numbers it doesn't know. Descriptor lookups go through
 * ProtoHelpers, and VALUES maps a descriptor's index back to a constant.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

public enum ConnectionRole implements ProtocolMessageEnum
{
    /**
     * <code>Primary = 0;</code>
     */
    Primary(0),
    /**
     * <code>Secondary = 1;</code>
     */
    Secondary(1),
    /**
     * Has no wire number, so getNumber throws for it and forNumber never yields it.
     */
    UNRECOGNIZED(-1);
    public static final int Primary_VALUE = 0;
    public static final int Secondary_VALUE = 1;
    private final int value;
    private static final Internal.EnumLiteMap<ConnectionRole> internalValueMap;
    private static final ConnectionRole[] VALUES;

    ConnectionRole(int value) {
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
    public static ConnectionRole valueOf(int value) {
        return ConnectionRole.forNumber(value);
    }

    public static ConnectionRole forNumber(int value) {
        switch (value) {
            case 0: {
                return Primary;
            }
            case 1: {
                return Secondary;
            }
        }
        // Any number other than 0 and 1, such as 2 or -1, gives null.
        return null;
    }

    public static Internal.EnumLiteMap<ConnectionRole> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return ConnectionRole.getDescriptor().getValues().get(this.ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return ConnectionRole.getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor)ProtoHelpers.getMessagesEnumType(16);
    }

    public static ConnectionRole valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != ConnectionRole.getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a descriptor for a value this enum doesn't define.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // VALUES follows declaration order, so index 1 gives Secondary; the descriptor's order
        // must match it.
        return VALUES[desc.getIndex()];
    }
    static {
        internalValueMap = new Internal.EnumLiteMap<ConnectionRole>(){

            @Override
            public ConnectionRole findValueByNumber(int number) {
                return ConnectionRole.forNumber(number);
            }
        };
        // Kept once because values() copies the array on every call.
        VALUES = ConnectionRole.values();
    }
}
