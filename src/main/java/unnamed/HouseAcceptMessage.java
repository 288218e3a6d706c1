/*
 * Lite protobuf message with a nested DetailsMessage; each class keeps one default instance built
 * in its static block, a lazily created parser, and an l method that answers the runtime's
 * requests by case. The builders start from the default instance, and the qI.a table decides which
 * case each request value reaches.
 */
package unnamed;

public final class HouseAcceptMessage extends GeneratedMessageLite<HouseAcceptMessage, HouseAcceptMessage.HouseAcceptBuilder> implements iL {
    /**
     * Volatile so a parser published under the lock is seen fully built by threads that read it
     * without locking.
     */
    private static volatile pL<HouseAcceptMessage> PARSER;
    private static final HouseAcceptMessage DEFAULT_INSTANCE;
    private int zzc;
    private DetailsMessage zzd;
    private int zze;
    private jH zzf;

    public static final class DetailsMessage extends GeneratedMessageLite<DetailsMessage, DetailsMessage.DetailsBuilder> implements iL {
        private static volatile pL<DetailsMessage> PARSER;
        private static final DetailsMessage DEFAULT_INSTANCE;
        private int zzc;
        private int zzd;
        private boolean zze;
        private mH zzf;

        public static final class DetailsBuilder extends GeneratedMessageLite.a<DetailsMessage, DetailsBuilder> implements iL {
            /**
             * The marker argument is not used; every builder starts from the default instance.
             */
            public DetailsBuilder(qI marker) {
                super(DetailsMessage.getDefaultInstance());
            }
        }

        static {
            DetailsMessage detailsMessage = new DetailsMessage();
            DEFAULT_INSTANCE = detailsMessage;
            // Registers the class together with its default instance through
            // GeneratedMessageLite.n.
            GeneratedMessageLite.n(DetailsMessage.class, detailsMessage);
        }

        public static DetailsMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object l(int i, Object obj, Object obj2) {
            // The 1-based request value i is shifted to index qI.a; the stored number picks the
            // case, and values mapped to anything else throw UnsupportedOperationException.
            switch (qI.a[i - 1]) {
                case 1:
                    return new DetailsMessage();
                case 2:
                    return new DetailsBuilder(null);
                case 3:
                    // Builds a wL from the default instance, an info string and an object array,
                    // one element of which comes from zI.zzb().
                    return new wL(DEFAULT_INSTANCE, "", new Object[]{"", "", zI.zzb(), "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    pL<DetailsMessage> parser = PARSER;
                    // Double-checked creation: the unlocked read skips locking once a parser
                    // exists, and the recheck under the class lock means two threads that both saw
                    // null still create one parser, the second returning the first's.
                    if (parser == null) {
                        synchronized (DetailsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    // Answered with byte 1 whatever the other arguments are.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class HouseAcceptBuilder extends GeneratedMessageLite.a<HouseAcceptMessage, HouseAcceptBuilder> implements iL {
        public HouseAcceptBuilder(qI marker) {
            super(HouseAcceptMessage.getDefaultInstance());
        }
    }

    static {
        HouseAcceptMessage houseAcceptMessage = new HouseAcceptMessage();
        DEFAULT_INSTANCE = houseAcceptMessage;
        GeneratedMessageLite.n(HouseAcceptMessage.class, houseAcceptMessage);
    }

    public static HouseAcceptMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int i, Object obj, Object obj2) {
        switch (qI.a[i - 1]) {
            case 1:
                return new HouseAcceptMessage();
            case 2:
                return new HouseAcceptBuilder(null);
            case 3:
                // Same wL construction as in DetailsMessage, here with a four-element object
                // array.
                return new wL(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                pL<HouseAcceptMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HouseAcceptMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}
