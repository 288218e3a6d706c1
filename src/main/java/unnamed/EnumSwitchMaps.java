/*
 * Builds two int tables indexed by enum ordinal, giving the listed ValueType and CollectionKind
 * constants case numbers 1 to 3, while every other constant keeps 0. Each assignment sits in its
 * own try, so a NoSuchFieldError for one missing constant skips only that entry and the rest of
 * the table is still filled.
 */
package unnamed;

/**
 * Lookup tables that map enum constants to switch case indices.
 */
public final class EnumSwitchMaps {

    public static final int[] valueTypeSwitchMap;

    public static final int[] collectionKindSwitchMap;

    static {
        final ValueType[] valueTypeValues = ValueType.values();
        // Sizing from values() makes every ordinal a valid index; for example, MESSAGE reads 2,
        // while a constant not listed below reads the default 0.
        valueTypeSwitchMap = new int[valueTypeValues.length];
        try {
            valueTypeSwitchMap[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            valueTypeSwitchMap[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            valueTypeSwitchMap[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        final CollectionKind[] collectionKindValues = CollectionKind.values();
        collectionKindSwitchMap = new int[collectionKindValues.length];
        try {
            collectionKindSwitchMap[CollectionKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            collectionKindSwitchMap[CollectionKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            collectionKindSwitchMap[CollectionKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }

}
