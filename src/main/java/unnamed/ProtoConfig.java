/*
 * Defines the ProtoConfig message with a nested InnerMessage, each keeping its fields private.
 * Each has a static default instance that is registered with GeneratedMessage2 when the class
 * initializes, and a Builder that starts from that default. Both classes answer framework requests
 * through dynamicMethod, which maps the method number through MethodTable.switchMap. Depending on
 * the mapped case it returns a new instance, a new builder, a MessageInfo2, the default instance,
 * a shared parser created on first request, the byte 1, or null. Unmatched cases throw
 * UnsupportedOperationException.
 */
package unnamed;

public final class ProtoConfig extends
        GeneratedMessage2<ProtoConfig, ProtoConfig.Builder> implements
        MessageOrBuilder2 {
    private int bitField0;
    private InnerMessage innerSettings;
    private ConfigPayload extras;
    private int mode;
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser written under the lock in dynamicMethod is seen fully built by threads
     * that read the field without the lock.
     */
    private static volatile MessageMarker2<ProtoConfig> PARSER;

    public static final class InnerMessage
            extends
            GeneratedMessage2<InnerMessage, InnerMessage.Builder> implements
            MessageOrBuilder2 {
        private int bitField0;
        private boolean enabled;
        private ProtoFooter details;
        private SettingsMessage2 extras;
        private int count;
        private static final InnerMessage DEFAULT_INSTANCE;
        /**
         * Volatile for the same locked, double-checked parser creation as in the outer class.
         */
        private static volatile MessageMarker2<InnerMessage> PARSER;

        public static InnerMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessage2.MessageBuilder<
                                InnerMessage,
                                InnerMessage.Builder>
                        implements
                        MessageOrBuilder2 {
            public Builder(
                    MethodTable table) {
                // Each builder starts from the shared InnerMessage default instance.
                super(InnerMessage.getDefaultInstance());
            }
        }

        @Override
        public final Object dynamicMethod(
                int method,
                Object object,
                Object object2) {
            // switchMap is indexed with method - 1, so method numbers start at 1 and a method of 0
            // throws ArrayIndexOutOfBoundsException.
            switch (MethodTable.switchMap[method - 1]) {
                case 1: {
                    return new InnerMessage();
                }
                case 2: {
                    return new Builder(null);
                }
                case 3: {
                    // The MessageInfo2 pairs the default instance with a fixed object array that
                    // includes the ProtoEnumType verifier.
                    Object[] objects = {
                        "", "", ProtoEnumType.verifier(), "", "",
                        ""
                    };
                    return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Double-checked locking: the unlocked read serves the common case, and the
                    // second read under the class lock keeps two threads from each creating a
                    // parser.
                    MessageMarker2<InnerMessage> messageMarker2 = PARSER;
                    if (messageMarker2 == null) {
                        synchronized (InnerMessage.class) {
                            messageMarker2 = PARSER;
                            if (messageMarker2 == null) {
                                PARSER = messageMarker2 = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return messageMarker2;
                }
                case 6: {
                    // Returns the byte 1 whatever the two object arguments are.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            // Runs during class initialization, so the default exists and is registered before
            // getDefaultInstance or any Builder can reach it.
            DEFAULT_INSTANCE = new InnerMessage();
            GeneratedMessage2.registerDefaultInstance(InnerMessage.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Builder extends
            GeneratedMessage2.MessageBuilder<
                            ProtoConfig,
                            ProtoConfig.Builder>
                    implements
                    MessageOrBuilder2 {
        public Builder(
                MethodTable table) {
            // Each outer builder likewise starts from the ProtoConfig default instance.
            super(ProtoConfig.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object object,
            Object object2) {
        // Same dispatch as InnerMessage.dynamicMethod, with the same 1-based lookup through
        // switchMap.
        switch (MethodTable.switchMap[method - 1]) {
            case 1: {
                return new ProtoConfig();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = new Object[] {
                        "", "", "", ""
                };
                ProtoConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageMarker2<ProtoConfig> messageMarker2 = PARSER;
                if (messageMarker2 != null) {
                    return messageMarker2;
                }
                // The parser field is read again under the lock because another thread may have
                // created it after the unlocked check.
                synchronized (ProtoConfig.class) {
                    messageMarker2 = PARSER;
                    if (messageMarker2 != null) return messageMarker2;
                    PARSER = messageMarker2 = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                }
                return messageMarker2;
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

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        GeneratedMessage2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
