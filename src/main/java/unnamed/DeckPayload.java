/*
 * Defines a message type and its nested ConnectionFlags message, both built on
 * GeneratedMessageLite. Their generic behaviour is reached through the method l, which uses
 * ProtoMethodSwitch.map to turn a numeric request into one of several results: a new instance, a
 * builder, message info, the shared default instance, a lazily created parser, the byte 1, or
 * null. Each class creates one default instance during class initialization and caches one parser
 * in a volatile field. Builders start from that default instance.
 */
package unnamed;

public final class DeckPayload extends GeneratedMessageLite<DeckPayload, DeckPayload.Builder> implements PendingOperation {
    private static final DeckPayload DEFAULT_INSTANCE;
    private static volatile Parser2<DeckPayload> PARSER;

    private boolean isLive;
    private DeckPayload.ConnectionFlags currentFlags;
    private DeckPayload.ConnectionFlags lastFlags;
    private ProtoFeature state;
    private int bitField0;

    static {
        // Created once when the class initializes and handed to GeneratedMessageLite before any
        // other use.
        DeckPayload defaultInstance = new DeckPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.n(DeckPayload.class, defaultInstance);
    }

    /**
     * Returns the same instance on every call.
     */
    public static DeckPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(
            int method,
            Object arg0,
            Object arg1) {
        // The request code is mapped through ProtoMethodSwitch.map at index method - 1, so the
        // cases below are mapped values, not raw codes; a code of 0, or one past the map's length,
        // throws ArrayIndexOutOfBoundsException.
        switch (ProtoMethodSwitch.map[method - 1]) {
            case 1:
                return new DeckPayload();
            case 2:
                // The Builder constructor ignores its argument, so null is accepted.
                return new DeckPayload.Builder(null);
            case 3: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                // Wraps the shared default instance with the literal string array shown.
                return new RawMessageInfo2(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            // The volatile field is read once without the lock and again inside it, so concurrent
            // first calls create and store at most one parser, and later calls skip the lock.
            case 5: {
                Parser2<DeckPayload> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (DeckPayload.class) {
                        parser =
                                PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.c<DeckPayload>(DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Returned boxed as a Byte with value 1.
                return (byte) 1;
            case 7:
                return null;
            // Any mapped value outside 1 to 7 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each builder starts from the shared default instance.
     */
    public static final class Builder extends GeneratedMessageLite.a<DeckPayload, DeckPayload.Builder> implements PendingOperation {
        public Builder(ProtoMethodSwitch method) {
            super(DeckPayload.getDefaultInstance());
        }
    }

    /**
     * Uses the same dispatch scheme as the outer class, but with its own default instance, parser
     * cache and lock.
     */
    public static final class ConnectionFlags extends GeneratedMessageLite<ConnectionFlags, ConnectionFlags.Builder> implements PendingOperation {
        private static final ConnectionFlags DEFAULT_INSTANCE;
        private static volatile Parser2<ConnectionFlags> PARSER;

        static {
            ConnectionFlags defaultInstance = new ConnectionFlags();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.n(ConnectionFlags.class, defaultInstance);
        }

        private int bitField0;
        private boolean noConnectionAlert;
        private boolean connectionIssueBanner;
        private boolean reconnectingSpinner;
        private boolean disallowRoomChanges;

        public static ConnectionFlags getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object l(
                int method,
                Object arg0,
                Object arg1) {
            // Mapped through the same ProtoMethodSwitch.map table, with the same index limits as
            // the outer class.
            switch (ProtoMethodSwitch.map[method - 1]) {
                case 1:
                    return new ConnectionFlags();
                case 2:
                    return new ConnectionFlags.Builder(null);
                case 3: {
                    Object[] objects = new Object[]{"", "", "", "", ""};
                    return new RawMessageInfo2(DEFAULT_INSTANCE,
                            "",
                            objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                // Locks on ConnectionFlags.class, so parser creation here never contends with the
                // outer class's lock.
                case 5: {
                    Parser2<ConnectionFlags> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (ConnectionFlags.class) {
                            parser =
                                    PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.c<ConnectionFlags>(DEFAULT_INSTANCE);
                                PARSER =
                                        parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.a<ConnectionFlags, Builder> implements PendingOperation {
            /**
             * The argument is ignored; the builder always starts from the ConnectionFlags default
             * instance.
             */
            public Builder(ProtoMethodSwitch method) {
                super(ConnectionFlags.getDefaultInstance());
            }
        }
    }
}
