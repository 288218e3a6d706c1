/*
 * Defines the SyncStateMessage message and its nested Detail message on the GeneratedMessage2
 * base. Each class creates one default instance in its static initializer and registers it with
 * the base. Each routes dynamicMethod calls through MethodTable.methodOrdinals to create instances
 * and builders, build MessageInfo2 schema data, or return the default instance or a lazily created
 * shared parser. Builders start from the default instance.
 */
package unnamed;

public final class SyncStateMessage extends GeneratedMessage2<SyncStateMessage, SyncStateMessage.SyncStateBuilder> implements MessageOrBuilder2 {
    private static final SyncStateMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker2<SyncStateMessage> PARSER;
    private ExtraPayload extra;
    private int bitField;
    private int count;
    private Detail detail;

    static {
        // Registration happens once when the class loads, so getDefaultInstance always returns the
        // same object.
        SyncStateMessage defaultInstance = new SyncStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(SyncStateMessage.class, defaultInstance);
    }

    public static SyncStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based and is shifted down by one to index methodOrdinals; an ordinal outside
        // 1 to 7 throws UnsupportedOperationException.
        switch (MethodTable.methodOrdinals[method - 1]) {
            case 1:
                return new SyncStateMessage();
            case 2:
                return new SyncStateBuilder(null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile field is read into a local and rechecked
                // under the class lock, so concurrent first calls build a single parser and later
                // calls skip locking.
                MessageMarker2<SyncStateMessage> _p = PARSER;
                if (_p == null) {
                    synchronized (SyncStateMessage.class) {
                        _p = PARSER;
                        if (_p == null) {
                            _p = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = _p;
                        }
                    }
                }
                return _p;
            case 6:
                // Case 6 returns the constant 1 as a byte and case 7 returns null; no case reads
                // arg0 or arg1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class SyncStateBuilder extends MessageBuilder<SyncStateMessage, SyncStateBuilder> implements MessageOrBuilder2 {

        /**
         * The argument is ignored; every builder starts from the shared default instance.
         */
        public SyncStateBuilder(MethodTable arg0) {
            super(SyncStateMessage.DEFAULT_INSTANCE);
        }

    }

    /**
     * Detail follows the same pattern as its outer message, with its own default instance and
     * parser.
     */
    public static final class Detail extends GeneratedMessage2<Detail, Detail.DetailBuilder> implements MessageOrBuilder2 {
        private static final Detail DEFAULT_INSTANCE;
        private static volatile MessageMarker2<Detail> PARSER;
        private int kind;
        private boolean enabled;
        private ProtoFooter payload;
        private int bitField;

        static {
            Detail defaultInstance = new Detail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessage2.registerDefaultInstance(Detail.class, defaultInstance);
        }

        public static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (MethodTable.methodOrdinals[method - 1]) {
                case 1:
                    return new Detail();
                case 2:
                    return new DetailBuilder(null);
                case 3:
                    // Unlike the outer message, Detail's object array includes the verifier from
                    // DetailKind.
                    return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", DetailKind.getVerifier(), "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageMarker2<Detail> _p = PARSER;
                    if (_p == null) {
                        synchronized (Detail.class) {
                            _p = PARSER;
                            if (_p == null) {
                                _p = new DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = _p;
                            }
                        }
                    }
                    return _p;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class DetailBuilder extends MessageBuilder<Detail, Detail.DetailBuilder> implements MessageOrBuilder2 {

            public DetailBuilder(MethodTable arg0) {
                super(Detail.getDefaultInstance());
            }
        }
    }
}
