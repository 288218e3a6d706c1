/*
 * Builds two lookup tables, indexed by the ordinals of the UL and bM constants, that give each
 * listed constant a fixed case number: 1 to 18 for UL and 1 to 9 for bM. A switch that reads these
 * numbers keeps working if the constants are reordered, because the tables are filled from each
 * constant's ordinal at run time.
 */
package unnamed;

public final class ProtoTypeSwitchMaps {
    /**
     * Sized to the number of UL constants; entries for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$unnamed$UL;
    /**
     * Sized to the number of bM constants; entries for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$unnamed$bM;

    static {
        // One slot per constant, so any ordinal is a valid index; for example, the slot at
        // UL.BOOL's ordinal ends up holding 8.
        $SwitchMap$unnamed$UL = new int[UL.values().length];
        // Each entry is filled in its own try block, so a NoSuchFieldError for a constant that
        // does not exist at run time skips only that entry and leaves it 0, which matches no case.
        try {
            $SwitchMap$unnamed$UL[UL.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UL[UL.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Filled the same way as the UL table, one guarded assignment per constant.
        $SwitchMap$unnamed$bM = new int[bM.values().length];
        try {
            $SwitchMap$unnamed$bM[bM.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$bM[bM.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
