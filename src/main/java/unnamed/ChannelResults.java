package unnamed;

public final class ChannelResults {
    public static final StringHolder EMPTY = new StringHolder("EMPTY");
    public static final StringHolder OFFER_SUCCESS = new StringHolder("OFFER_SUCCESS");
    public static final StringHolder OFFER_FAILED = new StringHolder("OFFER_FAILED");
    public static final StringHolder POLL_FAILED = new StringHolder("POLL_FAILED");
    public static final StringHolder ENQUEUE_FAILED = new StringHolder("ENQUEUE_FAILED");
    public static final StringHolder ON_CLOSE_HANDLER_INVOKED = new StringHolder("ON_CLOSE_HANDLER_INVOKED");
}
