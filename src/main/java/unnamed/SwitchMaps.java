/*
 * Holds two static int tables, filled once at class initialization, that switches over
 * FieldJavaType and FieldCollectionType can index; slots not set stay 0.
 */
package unnamed;

public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$FieldJavaType;
    public static final int[] $SwitchMap$unnamed$FieldCollectionType;

    // Maps enum ordinals to the case labels of the switches over these enums
    static {
        FieldJavaType.values();
        $SwitchMap$unnamed$FieldJavaType = new int[10];
        // Each store sits in its own try, so a missing enum constant leaves only its slot at 0
        // instead of failing class initialization; the index written is fixed, not read from the
        // constant.
        try {
            FieldJavaType type = FieldJavaType.BYTE_STRING;
            $SwitchMap$unnamed$FieldJavaType[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType type = FieldJavaType.MESSAGE;
            $SwitchMap$unnamed$FieldJavaType[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType type = FieldJavaType.STRING;
            $SwitchMap$unnamed$FieldJavaType[6] = 3;
        } catch (NoSuchFieldError e) {}
        FieldCollectionType.values();
        $SwitchMap$unnamed$FieldCollectionType = new int[4];
        try {
            FieldCollectionType type = FieldCollectionType.MAP;
            $SwitchMap$unnamed$FieldCollectionType[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldCollectionType type = FieldCollectionType.VECTOR;
            $SwitchMap$unnamed$FieldCollectionType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldCollectionType type = FieldCollectionType.SCALAR;
            $SwitchMap$unnamed$FieldCollectionType[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
