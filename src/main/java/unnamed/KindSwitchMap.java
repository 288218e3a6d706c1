/*
 * Translates ValueTypes.Kind ordinals into case numbers 1 to 7 for switching on a kind; unassigned
 * ordinals keep 0.
 */
package unnamed;

public final class KindSwitchMap {

    public static final int[] ordinalMap = new int[ValueTypes.Kind.values().length];

    static {
        try {
            // Slots are keyed by ordinal: ordinal 3 gives 1, ordinal 0 gives 6; a NoSuchFieldError
            // leaves that slot 0.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
