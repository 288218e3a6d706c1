/*
 * Message type that nests a second message type, ProtoSettingsOptions, and holds one as its
 * options field. Both classes dispatch their lifecycle operations through dynamicMethod, mapping
 * the method index through the same ProtoSettingsSwitchMap.methodCases table. Each class keeps its
 * own default instance, registered at class initialization, and its own lazily created parser. The
 * builders of both start from the matching default instance.
 */
package unnamed;

public final class ProtoSettings2 extends GeneratedMessageV2<ProtoSettings2, ProtoSettings2.ProtoSettingsBuilder> implements PendingOperation
{
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    /**
     * volatile so that the parser stored under the lock in case 5 is seen fully built by threads
     * reading it without locking.
     */
    private static volatile Parser2<ProtoSettings2> PARSER;
    private int bitField0;
    private ProtoSettingsOptions options;
    private int anError1;
    private SettingsDetails details;

    public static final class ProtoSettingsBuilder extends GeneratedMessageV2.MessageBuilderBaseV2<ProtoSettings2, ProtoSettingsBuilder> implements PendingOperation
    {
        public ProtoSettingsBuilder(ProtoSettingsSwitchMap switchMap)
        {
            // The builder always starts from the outer default instance.
            super(ProtoSettings2.getDefaultInstance());
        }
    }

    /**
     * Nested message with its own default instance, parser and dynamicMethod; it initializes
     * independently of the outer class, on first use.
     */
    public static final class ProtoSettingsOptions extends GeneratedMessageV2<ProtoSettingsOptions, ProtoSettingsOptions.ProtoSettingsOptionsBuilder>  implements PendingOperation
    {
        private static final ProtoSettingsOptions DEFAULT_INSTANCE;
        /**
         * Separate from the outer PARSER, so each class caches a parser of its own type.
         */
        private static volatile Parser2<ProtoSettingsOptions> PARSER;
        private int bitField0;
        private int enabled;
        private boolean level;
        private boolean verbose;
        private ProtoSettings labels;
        private Mode mode;

        static {
            DEFAULT_INSTANCE = new ProtoSettingsOptions();
            final Class<ProtoSettingsOptions> clazz = ProtoSettingsOptions.class;
            // The instance is assigned before registration, so getDefaultInstance already returns
            // it here.
            registerDefaultInstance(clazz, getDefaultInstance());
        }

        public static ProtoSettingsOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Uses the same switch table as the outer class; a method of 0 or beyond the table throws
         * ArrayIndexOutOfBoundsException, and unmapped values throw UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(final int method, final Object o, final Object o2) {
            // The method index is translated through the generated switch table
            switch (ProtoSettingsSwitchMap.methodCases[method - 1]) {
                case 1: {
                    return new ProtoSettingsOptions();
                }
                case 2: {
                    return new ProtoSettingsOptions.ProtoSettingsOptionsBuilder(null);
                }
                case 3: {
                    // Seven objects, including the EnumValue verifier, go into the message info
                    // built from this class's default instance.
                    final Object[] objects = { "", "", EnumValue.getVerifier(), "", "", "", "" };
                    final ProtoSettingsOptions defaultInstance = getDefaultInstance();
                    return new RawMessageInfo2(defaultInstance, "", objects);
                }
                case 4: {
                    return getDefaultInstance();
                }
                case 5: {
                    // Double-checked locking on the nested class object: the unlocked read skips
                    // synchronization once a parser exists, and the re-read under the lock keeps a
                    // second parser from being created.
                    Parser2<ProtoSettingsOptions> parser = ProtoSettingsOptions.PARSER;
                    if (parser == null) {
                        synchronized (ProtoSettingsOptions.class) {
                            parser = ProtoSettingsOptions.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageV2.DefaultParserV2<ProtoSettingsOptions>(getDefaultInstance());
                                ProtoSettingsOptions.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    // Case 6 returns byte 1 for every instance; case 7 returns null.
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final class ProtoSettingsOptionsBuilder extends GeneratedMessageV2.MessageBuilderBaseV2<ProtoSettingsOptions, ProtoSettingsOptionsBuilder> implements PendingOperation
        {
            public ProtoSettingsOptionsBuilder(ProtoSettingsSwitchMap switchMap)
            {
                // Starts from the nested default instance, not the outer one.
                super(ProtoSettingsOptions.getDefaultInstance());
            }
        }
    }


    static {
        DEFAULT_INSTANCE = new ProtoSettings2();
        final Class<ProtoSettings2> clazz = ProtoSettings2.class;
        // DEFAULT_INSTANCE is assigned first so registration never receives null.
        registerDefaultInstance(clazz, getDefaultInstance());
    }

    public static ProtoSettings2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * Same dispatch scheme as the nested class, with the same out-of-range and unmapped index
     * behavior.
     */
    @Override
    public final Object dynamicMethod(final int method, final Object o, final Object o2) {
        // The method index is translated through the generated switch table
        switch (ProtoSettingsSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new ProtoSettings2();
            }
            case 2: {
                return new ProtoSettings2.ProtoSettingsBuilder(null);
            }
            case 3: {
                // Four objects and no enum verifier, unlike the seven-object array of the nested
                // class.
                final Object[] objects = { "", "", "", "" };
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return ProtoSettings2.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the outer class; the parser is held as a raw Parser2
                // and cast back to the typed field when stored.
                Parser2 parser = ProtoSettings2.PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings2.class) {
                        parser = ProtoSettings2.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageV2.DefaultParserV2<ProtoSettings2>(ProtoSettings2.DEFAULT_INSTANCE);
                            ProtoSettings2.PARSER = (Parser2<ProtoSettings2>)parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6 returns byte 1; case 7 returns null.
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
