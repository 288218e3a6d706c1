/*
 * Lite protocol-buffer message with an int flags field, a nested SettingsMessage and a presence
 * bit field. Its runtime behaviour is reached through dynamicMethod, which maps a method number
 * through a shared ordinal table to creation, builder, schema info, default-instance and parser
 * handling. One default instance is made and registered at class load. The parser is built lazily
 * from that instance.
 */
package unnamed;

public final class ProtoMessageWithBytes extends
        GeneratedMessage2<ProtoMessageWithBytes, ProtoMessageWithBytes.Builder> implements
        MessageOrBuilder2 {
    private int bitField0;
    private int flags;
    private SettingsMessage profile;

    public static final class Builder
            extends GeneratedMessage2.MessageBuilder<
            ProtoMessageWithBytes, Builder> implements
            MessageOrBuilder2 {
        /**
         * The marker argument is unused; the builder copies from the default instance.
         */
        public Builder(MessageSwitchMap marker) {
            super(ProtoMessageWithBytes.getDefaultInstance());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // The method number is 1-based, so one is subtracted to index the table; unmatched
        // ordinals throw below.
        switch (MessageSwitchMap.methodOrdinals[method - 1]) {
            // new mutable instance
            case 1: {
                return new ProtoMessageWithBytes();
            }
            // new builder
            case 2: {
                return new Builder(null);
            }
            // message info
            case 3: {
                // Passed with the info string to ProtoSchemaInfo, so the two must stay in step
                // entry for entry.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        FieldEnum.verifier(),
                };
                String info =
                        "";
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            // default instance
            case 4: {
                return DEFAULT_INSTANCE;
            }
            // parser
            case 5: {
                MessageMarker2<ProtoMessageWithBytes> parser = PARSER;
                // Checked again under the class lock, so concurrent first calls still create only
                // one parser.
                if (parser == null) {
                    synchronized (ProtoMessageWithBytes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser<
                                            ProtoMessageWithBytes>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // memoized isInitialized
            case 6: {
                // No initialization check is done; the result is always 1.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ProtoMessageWithBytes DEFAULT_INSTANCE;

    static {
        // Created and registered in the static block, so the base class knows the instance before
        // any parse or builder uses it.
        DEFAULT_INSTANCE = new ProtoMessageWithBytes();
        GeneratedMessage2.registerDefaultInstance(
                ProtoMessageWithBytes.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWithBytes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser set inside the lock is fully visible to the unlocked read.
     */
    private static volatile MessageMarker2<ProtoMessageWithBytes> PARSER;

}
