package unnamed;

public final class ClosedSentinel {

    public static final StringHolder CLOSED = new StringHolder("CLOSED");
}
