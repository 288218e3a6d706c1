/*
 * Fills a three-slot int table at fixed positions: slot 0 gets 1 for PARTIAL, slot 2 gets 2 for
 * PRIMARY, and slot 1 gets 3 for SECONDARY. A slot whose constant is missing at runtime stays 0.
 */
package unnamed;

public class ModeSwitchMap {
    public static final int[] modeMap;

    static {
        Mode.values();
        modeMap = new int[3];
        // Each lookup may fail when the constant is missing at runtime
        try {
            Mode mode = Mode.PARTIAL;
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Mode mode = Mode.PRIMARY;
            modeMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Mode mode = Mode.SECONDARY;
            modeMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
