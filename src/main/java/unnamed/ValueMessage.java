/*
 * Protobuf-lite style message with a long value and a string label, and one shared default
 * instance registered when the class loads. invokeMethod is its single dispatch point. The
 * caller's method id is mapped through MessageOrdinalMap to one of these results: a new message, a
 * new Builder, its schema, the default instance, the lazily created parser, or a fixed answer.
 * Every Builder starts from the default instance.
 */
package unnamed;

public final class ValueMessage extends
        LiteMessage<ValueMessage,
                ValueMessage.Builder> implements LiteMessageOrBuilder {
    private static volatile MessageParser<ValueMessage> PARSER;
    private static final ValueMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        // The default instance is read by Builder's constructor and by the parser, so it is
        // created and registered before either can exist.
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private long value_;

    private String label_ = "";

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dynamically invokes a method on the message.
     *
     * @param methodToInvoke the identifier of the method to be invoked.
     * @param arg0           the first argument passed to the method (if needed).
     * @param arg1           the second argument passed to the method (if needed).
     * @return the result of the invocation.
     */
    @Override
    public final Object invokeMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Method ids start at 1, so the id is shifted down by one to index the ordinal map. A
        // mapped ordinal outside 1 to 7 throws UnsupportedOperationException.
        switch (MessageOrdinalMap.ORDINAL_MAP[
                methodToInvoke - 1]) {
            case 1:
                return new ValueMessage();
            case 2:
                return new Builder();
            case 3:
                {
                    Object[] objects = new Object[]{"", "", ""};
                    ValueMessage defaultInstance = DEFAULT_INSTANCE;
                    return new MessageSchema(defaultInstance, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    MessageParser<ValueMessage> parser = PARSER;

                    // Double-checked locking on the volatile PARSER. The lock is taken only while
                    // no parser exists, and the recheck inside it stops two threads from each
                    // creating one.
                    if (parser == null) {
                        synchronized (ValueMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends LiteMessage.BuilderBase<ValueMessage,
            Builder> implements LiteMessageOrBuilder {


        public Builder() {
            super(ValueMessage.getDefaultInstance());
        }
    }
}
