/*
 * Base for result codes that carry an int value. Success is a single shared instance with code 1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultCode {
    public final int code;

    /**
     * The marker argument is not read, and only the code is stored.
     */
    public ResultCode(int code, DefaultConstructorMarker marker) {
        this.code = code;
    }

    public static final class Success extends ResultCode {
        public static final Success instance = new Success();
        /** The lowest agreement version that counts as accepted. */
        public final int minimumVersion = 0;

        public Success() {
            super(1, null);
        }
    }
}
