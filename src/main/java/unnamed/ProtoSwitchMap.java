/*
 * A lookup table from positions of GeneratedMessageLite.MethodToInvoke to the case numbers 1
 * through 7 used in switch statements.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSwitchMap {
    // Maps each GeneratedMessageLite.MethodToInvoke position to its dynamicMethod case number
    public static final int[] MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each entry is set in its own try block that ignores NoSuchFieldError, so one failing
        // assignment leaves the others in place. Positions that are never set stay 0.
        try {
            MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
