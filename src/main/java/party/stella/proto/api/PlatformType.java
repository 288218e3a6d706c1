/*
 * Maps platform kinds to the fixed numbers used on the wire and back, and ties each constant to
 * its entry in the protobuf enum descriptor. forNumber turns the numbers 0 to 9 into constants,
 * while descriptor lookups go by position, which relies on the constants being declared in the
 * same order as the descriptor's values. UNRECOGNIZED stands for numbers this enum does not list,
 * and getNumber refuses it.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

public enum PlatformType implements ProtocolMessageEnum {
    Ios(0),
    Android(1),
    Other(2),
    Mac(3),
    Chrome(4),
    Fortnite(5),
    Electron(6),
    ElectronMac(7),
    ElectronWindows(8),
    MicrosoftEdge(9),
    UNRECOGNIZED(-1);

    /**
     * Number constants repeat the values passed to each constant's constructor, for use where a
     * compile-time int is needed, such as switch labels.
     */
    public static final int Android_VALUE = 1;
    public static final int Chrome_VALUE = 4;
    public static final int ElectronMac_VALUE = 7;
    public static final int ElectronWindows_VALUE = 8;
    public static final int Electron_VALUE = 6;
    public static final int Fortnite_VALUE = 5;
    public static final int Ios_VALUE = 0;
    public static final int Mac_VALUE = 3;
    public static final int MicrosoftEdge_VALUE = 9;
    public static final int Other_VALUE = 2;
    /**
     * Number-to-constant lookup exposed through internalGetValueMap; it simply delegates to
     * forNumber, so unknown numbers give null.
     */
    private static final Internal.EnumLiteMap<PlatformType> internalValueMap = new Internal.EnumLiteMap<PlatformType>() {
        @Override
        public PlatformType findValueByNumber(int number) {
            return PlatformType.forNumber(number);
        }
    };
    /**
     * Cached copy of values(), which builds a new array on each call; valueOf indexes it by
     * descriptor position.
     */
    private static final PlatformType[] VALUES = values();
    private final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0 to 9, including -1, return null rather than UNRECOGNIZED, so callers must
     * handle null; for example 7 gives ElectronMac and 10 gives null.
     */
    public static PlatformType forNumber(int number) {
        PlatformType platformType = null;
        switch(number) {
            case 0: {
                platformType = PlatformType.Ios;
                break;
            }
            case 1: {
                platformType = PlatformType.Android;
                break;
            }
            case 2: {
                platformType = PlatformType.Other;
                break;
            }
            case 3: {
                platformType = PlatformType.Mac;
                break;
            }
            case 4: {
                platformType = PlatformType.Chrome;
                break;
            }
            case 5: {
                platformType = PlatformType.Fortnite;
                break;
            }
            case 6: {
                platformType = PlatformType.Electron;
                break;
            }
            case 7: {
                platformType = PlatformType.ElectronMac;
                break;
            }
            case 8: {
                platformType = PlatformType.ElectronWindows;
                break;
            }
            case 9: {
                platformType = PlatformType.MicrosoftEdge;
            }
        }

        return platformType;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Fetched through a helper by position 17; valueOf compares against it to reject value
        // descriptors from other enums.
        return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(17);
    }

    public static Internal.EnumLiteMap<PlatformType> internalGetValueMap() {
        return PlatformType.internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override  // com.google.protobuf.ProtocolMessageEnum
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only internally and has no wire number, so asking for one
        // throws.
        if(this == PlatformType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        }

        return this.value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Indexes by declaration position, so constants must stay in descriptor order.
        return getDescriptor().getValues().get(this.ordinal());
    }

    @Deprecated
    public static PlatformType valueOf(int number) {
        return PlatformType.forNumber(number);
    }

    public static PlatformType valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if(descriptor.getType() != PlatformType.getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        // Index -1 marks a value the descriptor does not know and maps to UNRECOGNIZED; any other
        // index picks the constant at that position, so index 3 gives Mac.
        if(descriptor.getIndex() == -1) {
            return PlatformType.UNRECOGNIZED;
        }

        return PlatformType.VALUES[descriptor.getIndex()];
    }
}
