/*
 * Holds a lookup table indexed by Operation position, filled once when the class loads.
 */
package unnamed;

// Maps operation ordinals to switch case indices.
public final class OperationSwitchMap {
    /**
     * Sized to the count of Operation values. Positions never assigned below stay 0. For example,
     * position 3 maps to 1 and position 0 to 6. Each assignment has its own try, so a
     * NoSuchFieldError on one entry still lets the rest be filled.
     */
    public static final int[] CASES = new int[GeneratedMessageBase.Operation.allValues().length];

    static {
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
