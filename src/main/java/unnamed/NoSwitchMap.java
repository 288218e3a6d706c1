/*
 * Holds one lookup array, sized to match EnumValuesHolder.INSTANCE.values, that maps fixed slot
 * positions to case numbers 1 to 7. Slot 3 maps to 1, slot 4 to 2, and slot 1 to 7. Any slot past
 * 6 stays 0.
 */
package unnamed;

public final class NoSwitchMap {
    /**
     * The length comes from a clone of the values array, so the holder's own array is only read.
     */
    public static final int[] switchMap = new int[((int[]) EnumValuesHolder.INSTANCE.values.clone()).length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
