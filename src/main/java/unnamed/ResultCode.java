package unnamed;

public abstract class ResultCode {
    public final int code;

    public ResultCode(int code, ConstructorMarker marker) {
        this.code = code;
    }

    public static final class Success extends ResultCode {
        public static final Success instance = new Success();

        public Success() {
            super(1, null);
        }
    }
}
