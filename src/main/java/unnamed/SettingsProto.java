/*
 * Message class built on GeneratedMessage2: the base class reaches per-type behaviour through
 * dynamicMethod with a method number, and the class keeps one shared default instance and one
 * parser created on first request. SettingsEntry is a nested message with the same structure and
 * its own default instance and parser. Builders start from the default instance, and class
 * initialisation makes sure the static initialiser has run before any builder exists.
 */
package unnamed;

public final class SettingsProto extends
        GeneratedMessage2<SettingsProto, SettingsProto.SettingsProtoBuilder> implements
        MessageOrBuilder2 {

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based and is mapped through the ProtoMethodMap.ordinals table;
        // any ordinal without a case here falls through to UnsupportedOperationException.
        switch (ProtoMethodMap.ordinals[method - 1]) {
            case 1: {
                return new SettingsProto();
            }
            case 2: {
                return new SettingsProto.SettingsProtoBuilder(null);
            }
            case 3: {
                // Builds a new MessageInfo2 on each call from the default instance, the info
                // string and this object table.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                String info =
                        "";
                return new MessageInfo2(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked lazy creation: the volatile PARSER is read once into a local and
                // checked again under the class lock, so racing threads store only one parser and
                // later calls skip the lock.
                MessageMarker2<SettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessage2.DefaultParser<SettingsProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Ordinal 6 always answers the byte 1 and ordinal 7 returns null, whatever the
                // arguments.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class SettingsProtoBuilder extends
            GeneratedMessage2.MessageBuilder<SettingsProto, SettingsProto.SettingsProtoBuilder>
            implements
            MessageOrBuilder2 {
        public SettingsProtoBuilder(ProtoMethodMap marker) {
            // Every builder starts from the shared default instance.
            super(SettingsProto.getDefaultInstance());
        }
    }

    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        // The instance is registered with GeneratedMessage2 before the field is assigned; both
        // happen once, when the class is initialised.
        GeneratedMessage2.registerDefaultInstance(SettingsProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Written at most once, under the class lock in dynamicMethod; being volatile, a thread
     * reading it outside the lock sees a fully built parser.
     */
    private static volatile MessageMarker2<SettingsProto> PARSER;

    private int bitField0;
    private int version;
    private ProtoExtra extra;
    private SettingsEntry entry;

    public static final class SettingsEntry
            extends GeneratedMessage2<SettingsEntry, SettingsEntry.SettingsEntryBuilder>
            implements
            MessageOrBuilder2 {

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Same dispatch as the outer class, resolved against SettingsEntry's own default
            // instance and parser.
            switch (ProtoMethodMap.ordinals[method - 1]) {
                case 1: {
                    return new SettingsEntry();
                }
                case 2: {
                    return new SettingsEntry.SettingsEntryBuilder(null);
                }
                case 3: {
                    // Unlike the outer table, this one also carries the verifier returned by
                    // EntryKind.internalGetVerifier().
                    Object[] objects = new Object[]{
                            "",
                            "",
                            EntryKind.internalGetVerifier(),
                            "",
                            "",
                            ""
                    };
                    String info =
                            "";
                    return new MessageInfo2(
                            DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Uses its own PARSER field and SettingsEntry.class as the lock, so it never
                    // contends with creation of the outer parser.
                    MessageMarker2<SettingsEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (SettingsEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessage2.DefaultParser<SettingsEntry>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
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

        public static final class SettingsEntryBuilder
                extends GeneratedMessage2.MessageBuilder<SettingsEntry, SettingsEntry.SettingsEntryBuilder>
                implements
                MessageOrBuilder2 {
            public SettingsEntryBuilder(ProtoMethodMap marker) {
                super(SettingsEntry.getDefaultInstance());
            }
        }

        private static final SettingsEntry DEFAULT_INSTANCE;

        static {
            // Runs on first use of SettingsEntry, independently of the outer class's initialiser.
            SettingsEntry defaultInstance = new SettingsEntry();
            GeneratedMessage2.registerDefaultInstance(
                    SettingsEntry.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static SettingsEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile MessageMarker2<SettingsEntry> PARSER;

        private int bitField0;
        private int id;
        private boolean enabled;
        private SettingsMessage settings;
        private EntryFooter footer;
    }
}
