/*
 * Maps positions in GeneratedMessageLite2.MESSAGE_TYPE.allValues() to the case numbers 1 to 7 used
 * by a switch; the array is sized from allValues(), and positions not assigned stay 0.
 */
package unnamed;

// Switch table over the values of GeneratedMessageLite2.MESSAGE_TYPE
public final class GwOrdinalMap {
    public static final int[] ORDINAL_MAP = new int[GeneratedMessageLite2.MESSAGE_TYPE.allValues().length];
    static {
        // Each assignment has its own NoSuchFieldError guard so one failing entry leaves the rest
        // in place; the writes need at least seven values, since an out-of-range index throws
        // ArrayIndexOutOfBoundsException, which these catches do not handle.
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
