/*
 * A protobuf-lite style message holding ComputeSettings, a priority and fallback settings;
 * ComputeSettings is itself a nested message with a thread count, an FP16 flag, device selection
 * and cache options. Both classes follow one pattern: dynamicMethod maps a method code through
 * InferenceOptionsSwitchMap.methodCases to create instances or builders, return message info, the
 * default instance, or a parser built on first use. A static initializer in each class creates and
 * registers its own DEFAULT_INSTANCE, which its builders start from. The two classes keep separate
 * defaults and parsers.
 */
package unnamed;

public final class InferenceOptions extends
        GeneratedMessageLite<
                InferenceOptions, InferenceOptions.Builder> implements
        PendingOperation {
    public InferenceOptions() {
    }

    /**
     * Independent message with its own DEFAULT_INSTANCE and PARSER; initializing the outer class
     * does not initialize this one.
     */
    public static final class ComputeSettings extends
            GeneratedMessageLite<
                    ComputeSettings, ComputeSettings.Builder> implements
            PendingOperation {
        public ComputeSettings() {
        }

        public static final class Builder extends
                GeneratedBuilder<
                        ComputeSettings, Builder> implements
                PendingOperation {
            /**
             * Starts from ComputeSettings' own DEFAULT_INSTANCE, not the outer message's, because
             * the name resolves inside the nested class.
             */
            public Builder(InferenceOptionsSwitchMap switchMap) {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                int method,
                Object arg0, Object arg1) {
            // 1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser,
            // 6 memoized initialization state, 7 setting that state
            switch (InferenceOptionsSwitchMap.methodCases[method - 1]) {
                case 1: {
                    return new ComputeSettings();
                }
                case 2: {
                    return new Builder(null);
                }
                case 3: {
                    // Besides its string entries, this array carries the verifier from
                    // EnumValue.internalGetVerifier(), which the outer message's array lacks.
                    Object[] objects = new Object[]{
                            "",
                            "",
                            EnumValue.internalGetVerifier(),
                            "",
                            "",
                            "",
                    };
                    return new LiteMessageInfo(
                            DEFAULT_INSTANCE,
                            "",
                            objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    Parser2<ComputeSettings> parser = PARSER;
                    // Parser creation under ComputeSettings.class; the second read inside the lock
                    // stops two threads from each installing a parser.
                    if (parser == null) {
                        synchronized (ComputeSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new ParserWrapper<
                                                        ComputeSettings>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    // Always 1, and case 7 ignores its arguments, so nothing is memoized.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ComputeSettings DEFAULT_INSTANCE;

        static {
            // Runs when ComputeSettings is first initialized and registers its default separately
            // from the outer message's.
            ComputeSettings defaultInstance = new ComputeSettings();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(
                    ComputeSettings.class, defaultInstance);
        }

        public static ComputeSettings
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser2<ComputeSettings> PARSER;

        private int bitField0_;


        private int threadCount_;


        private boolean allowFp16_;

        private RankedValue deviceSelection_;


        private ProtoSettings cacheOptions_;

    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // 1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser,
        // 6 memoized initialization state, 7 setting that state
        switch (InferenceOptionsSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new InferenceOptions();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                };
                return new LiteMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Parser2<InferenceOptions> parser = PARSER;
                if (parser == null) {
                    // Locks on InferenceOptions.class, a different monitor from the nested class,
                    // so the two parsers are built independently.
                    synchronized (InferenceOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new ParserWrapper<
                                                    InferenceOptions>(
                                                    DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    private ComputeSettings computeSettings_;


    private int bitField0_;

    private int priority_;

    private static final InferenceOptions DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is declared below the instance fields but still assigned here at class
        // initialization, before any builder or parser can use it.
        InferenceOptions defaultInstance = new InferenceOptions();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                InferenceOptions.class, defaultInstance);
    }

    public static InferenceOptions
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser2<InferenceOptions> PARSER;

    private FallbackSettings fallbackOptions_;

    public static final class Builder extends
            GeneratedBuilder<
                    InferenceOptions, Builder> implements
            PendingOperation {
        /**
         * Seeded from InferenceOptions' DEFAULT_INSTANCE, the outer message's default.
         */
        public Builder(InferenceOptionsSwitchMap switchMap) {
            super(DEFAULT_INSTANCE);
        }
    }

}
