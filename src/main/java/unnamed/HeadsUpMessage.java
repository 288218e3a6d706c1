/*
 * Lite protobuf message types: HeadsUpMessage, holding a count, a Detail header and a list of
 * items, and the nested Detail, holding a count, a flag, names and stats. Both serve the runtime
 * through dynamicMethod, which maps its int argument through DispatchTable.cases and returns the
 * matching object for that request. Each class registers its shared default instance in a static
 * block, and its builder starts from that instance.
 */
package unnamed;

public final class HeadsUpMessage extends GeneratedMessageLite<HeadsUpMessage, HeadsUpMessage.Builder> implements MessageLiteOrBuilder {
    private static final HeadsUpMessage DEFAULT_INSTANCE = new HeadsUpMessage();
    /**
     * Volatile so that a parser published under the lock is seen by threads that read it without
     * locking.
     */
    private static volatile Parser<HeadsUpMessage> PARSER;
    private int bitField0_;
    private int count_;
    private Detail header_;
    private ProtoList items_;

    public static HeadsUpMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Each branch returns a different kind of object: a fresh message, a fresh builder, the
        // field layout info, the shared default instance, the lazily made parser, the byte 1, or
        // null. Unmapped values throw UnsupportedOperationException.
        switch (DispatchTable.cases[i - 1]) {
            case 1:
                return new HeadsUpMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<HeadsUpMessage> parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock means concurrent first callers create only
                    // one parser.
                    synchronized (HeadsUpMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration happens when the class loads, so lookups by class can find the default
        // instance.
        GeneratedMessageLite.registerDefaultInstance(HeadsUpMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Detail extends GeneratedMessageLite<Detail, Detail.DetailBuilder> implements MessageLiteOrBuilder {
        private static final Detail DEFAULT_INSTANCE = new Detail();
        private static volatile Parser<Detail> PARSER;
        private int bitField0_;
        private int count_;
        private boolean flag_;
        private ProtoSettings names_;
        private StatsList stats_;

        public static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DispatchTable.cases[i - 1]) {
                case 1:
                    return new Detail();
                case 2:
                    return new DetailBuilder(null);
                case 3:
                    // Unlike the outer message, this layout also carries the DetailType verifier
                    // among its entries.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", DetailType.internalGetVerifier(), "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Detail> parser = PARSER;
                    if (parser == null) {
                        // Same check-lock-recheck pattern as the outer message, locked on
                        // Detail.class.
                        synchronized (Detail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
        }

        public static final class DetailBuilder extends GeneratedMessageLite.Builder<Detail, DetailBuilder> implements MessageLiteOrBuilder {
            /**
             * The table argument is ignored; every builder starts from the Detail default
             * instance.
             */
            public DetailBuilder(DispatchTable table) {
                super(Detail.getDefaultInstance());
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeadsUpMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(DispatchTable table) {
            // The table argument is ignored; the builder always wraps the HeadsUpMessage default
            // instance.
            super(HeadsUpMessage.getDefaultInstance());
        }
    }
}
