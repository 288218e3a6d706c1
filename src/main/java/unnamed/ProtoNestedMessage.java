/*
 * Two message classes in the same generated style, an outer ProtoNestedMessage and a nested
 * ProtoNestedInner. Each has its own default instance, builder and lazily created parser. Each
 * registers its default instance with GeneratedMessageLite during static initialization, and each
 * dynamicMethod maps its number through MethodToInvoke.ordinals to choose what to return. The
 * outer message holds a ProtoNestedInner field, and the inner message's info includes the verifier
 * from InnerKind.
 */
package unnamed;

public final class ProtoNestedMessage extends GeneratedMessageLite<ProtoNestedMessage, ProtoNestedMessage.ProtoNestedBuilder> implements PendingOperation {
    private static final ProtoNestedMessage DEFAULT_INSTANCE = new ProtoNestedMessage();
    private static volatile Parser2<ProtoNestedMessage> PARSER;
    private int bitField0;
    private int intField;
    private ProtoNestedInner nestedA;
    private ProtoList nestedB;

    /**
     * Builders of the outer class always start from the outer default instance.
     */
    public static final class ProtoNestedBuilder extends GeneratedMessageLite.Builder<ProtoNestedMessage, ProtoNestedBuilder> implements PendingOperation {
        public ProtoNestedBuilder(MethodToInvoke methodToInvoke) {
            super(ProtoNestedMessage.getDefaultInstance());
        }
    }

    public static final class ProtoNestedInner extends GeneratedMessageLite<ProtoNestedInner, ProtoNestedInner.ProtoNestedInnerBuilder> implements PendingOperation {
        /**
         * Assigned in the static block below, which creates the instance before registering it.
         */
        private static final ProtoNestedInner DEFAULT_INSTANCE;
        private static volatile Parser2<ProtoNestedInner> PARSER;
        private int bitField0;
        private int count;
        private boolean flag;
        private ProtoSettings nestedA;
        private Location2 nestedB;

        public static final class ProtoNestedInnerBuilder extends GeneratedMessageLite.Builder<ProtoNestedInner, ProtoNestedInnerBuilder> implements PendingOperation {
            public ProtoNestedInnerBuilder(MethodToInvoke methodToInvoke) {
                super(ProtoNestedInner.getDefaultInstance());
            }
        }

        static {
            // The instance is stored in DEFAULT_INSTANCE before registration, so
            // getDefaultInstance returns the same object that was registered.
            ProtoNestedInner protoNestedInner = new ProtoNestedInner();
            DEFAULT_INSTANCE = protoNestedInner;
            GeneratedMessageLite.registerDefaultInstance(ProtoNestedInner.class, protoNestedInner);
        }

        public static ProtoNestedInner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int m, Object obj, Object field) {
            // As in the outer class, m is looked up at m - 1 in MethodToInvoke.ordinals; an index
            // out of range throws ArrayIndexOutOfBoundsException, and an ordinal outside 1 to 7
            // throws UnsupportedOperationException.
            switch (MethodToInvoke.ordinals[m - 1]) {
                case 1:
                    return new ProtoNestedInner();
                case 2:
                    return new ProtoNestedInnerBuilder(null);
                case 3:
                    {
                        // Unlike the outer message's four info entries, this array has six and
                        // places InnerKind.internalGetVerifier() third.
                        Object[] objects = {"", "", InnerKind.internalGetVerifier(), "", "", ""};
                        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
                    }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    {
                        // Double-checked creation: the volatile PARSER is read once, then read
                        // again under the ProtoNestedInner class lock, so only one parser is
                        // stored even if threads race.
                        Object parser = PARSER;
                        if (parser == null) {
                            synchronized (ProtoNestedInner.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = (Parser2) parser;
                                }
                            }
                        }
                        return parser;
                    }
                case 6:
                    // Case 6 always yields the byte 1 and case 7 null, whatever the arguments.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs when the outer class is initialized, after its field initializer has already
        // created DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(ProtoNestedMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoNestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int m, Object obj, Object field) {
        // Same dispatch as in the inner class, but it returns the outer class's own instance,
        // builder and parser.
        switch (MethodToInvoke.ordinals[m - 1]) {
            case 1:
                return new ProtoNestedMessage();
            case 2:
                return new ProtoNestedBuilder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", ""};
                    return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Locks on ProtoNestedMessage.class, a different lock from the inner class's,
                    // so the two parsers are created independently.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoNestedMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = (Parser2) parser;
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
