package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultCode {
    public final int code;

    public ResultCode(int code, DefaultConstructorMarker marker) {
        this.code = code;
    }

    public static final class Success extends ResultCode {
        public static final Success instance = new Success();

        public Success() {
            super(1, null);
        }
    }
}
