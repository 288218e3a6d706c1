/*
 * Message type with one nested message type, Settings2, both built the same way: a single default
 * instance registered in a static block, a Builder seeded from that instance, and dynamicMethod
 * answering generic requests by case. The case is found by looking up method - 1 in
 * MethodSwitchMap.CASES, so method must be at least 1 and within that table. Each type creates its
 * own parser on first request and keeps it in a volatile static field.
 */
package unnamed;

public final class MessageConfig extends
        GeneratedMessage2<MessageConfig, MessageConfig.Builder> implements
        MessageOrBuilder2 {

    /**
     * Nested message type; its dynamicMethod follows the outer one but builds Settings2 objects
     * and locks on Settings2.class.
     */
    public static final class Settings2 extends
            GeneratedMessage2<Settings2, Settings2.Builder> implements MessageOrBuilder2 {

        /**
         * Builder that starts from the Settings2 default instance.
         */
        public static final class Builder extends
                MessageBuilder<Settings2, Settings2.Builder> implements MessageOrBuilder2 {
            public Builder(MethodSwitchMap marker) {
                super(MessageConfig.Settings2.getDefaultInstance());
            }
        }

        private static final MessageConfig.Settings2 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageConfig.Settings2();
            GeneratedMessage2.registerDefaultInstance(
                    MessageConfig.Settings2.class, DEFAULT_INSTANCE);
        }

        public static MessageConfig.Settings2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0;
        private boolean enabled;
        private int version;
        private int timeout;
        private int retries;
        private LimitSet limits;
        private OptionSet options;

        @Override
        public final Object dynamicMethod(
                int method,
                Object arg0, Object arg1) {
            switch (MethodSwitchMap.CASES[method - 1]) {
                case 1: {
                    return new MessageConfig.Settings2();
                }
                case 2: {
                    return new MessageConfig.Settings2.Builder(null);
                }
                // Builds schema info from the default instance, an info string and an object table
                // that holds the EnumValues.verifier() result among its entries.
                case 3: {
                    Object[] objects = new Object[]{
                            "",
                            "",
                            EnumValues.verifier(),
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    String info =
                            "";
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation: a first read without the lock, a second under the class
                // lock, so concurrent callers share one DefaultParser; the volatile field makes
                // the published parser visible to readers that skip the lock.
                case 5: {
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (MessageConfig.Settings2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = (MessageMarker2) parser;
                            }
                        }
                    }
                    return parser;
                }
                // Returns the byte 1 whatever the arguments.
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                // Any case value outside 1 to 7 is rejected with UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile MessageMarker2<MessageConfig.Settings2> PARSER;
    }

    /**
     * Outer builder that starts from MessageConfig's default instance.
     */
    public static final class Builder extends
            MessageBuilder<MessageConfig, MessageConfig.Builder>
            implements MessageOrBuilder2 {
        public Builder(MethodSwitchMap marker) {
            super(MessageConfig.getDefaultInstance());
        }
    }

    private static final MessageConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageConfig();
        GeneratedMessage2.registerDefaultInstance(
                MessageConfig.class, DEFAULT_INSTANCE);
    }

    public static MessageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0;
    private int mode;
    private ExtraSet extras;
    private Settings2 settings;

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Same lookup as in Settings2; case 3 here gives schema info with a four-entry object
        // table, and case 5 locks on MessageConfig.class.
        switch (MethodSwitchMap.CASES[method - 1]) {
            case 1: {
                return new MessageConfig();
            }
            case 2: {
                return new MessageConfig.Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (MessageConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = (MessageMarker2) parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Written only inside the synchronized block of case 5, but first read without the lock.
     */
    private static volatile MessageMarker2<MessageConfig> PARSER;
}
