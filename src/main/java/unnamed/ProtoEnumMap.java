/*
 * Lookup table, one slot per value of iD.f.a(), that turns an ordinal into a switch case number;
 * slots not set below stay 0.
 */
package unnamed;

public final class ProtoEnumMap {
    public static final int[] ordinalMap = new int[iD.f.a().length];

    // Maps each method ordinal to its switch case.
    static {
        try {
            // Example: ordinal 3 maps to case 1; each assignment has its own NoSuchFieldError
            // catch, so one failure skips only that slot.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
