/*
 * Protobuf-lite message holding two strings, with a shared default instance that is registered
 * when the class loads. dynamicMethod is the one dispatch point the runtime calls. It maps the
 * method number through ProtoSwitch.cases and returns a new message, a new Builder, the message
 * info, the default instance, a lazily created parser, a byte of 1, or null.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite2<TextPairMessage, TextPairMessage.Builder>
        implements px {
    private static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    private static volatile Parser3<TextPairMessage> PARSER;
    private int bitField0_;
    private String firstText_;
    private String secondText_;

    static {
        GeneratedMessageLite2.registerDefaultInstance(TextPairMessage.class, DEFAULT_INSTANCE);
    }

    {
        secondText_ = "";
        firstText_ = "";
    }

    public static TextPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The method number is 1-based because of the minus 1. A mapped case outside 1 to 7 throws
        // UnsupportedOperationException, and a number outside the array's bounds throws
        // ArrayIndexOutOfBoundsException.
        switch (ProtoSwitch.cases[methodToInvoke - 1]) {
            case 1:
                return new TextPairMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return new Cx(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // and published for all threads.
                Parser3<TextPairMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TextPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite2.DefaultParser<>(DEFAULT_INSTANCE);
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

    public final String getFirstText() {
        return this.firstText_;
    }

    public final String getSecondText() {
        return this.secondText_;
    }

    public static final class Builder extends GeneratedMessageLite2.BuilderBase<TextPairMessage, Builder>
            implements px {
        /**
         * The argument is ignored; every builder starts from the default instance.
         */
        public Builder(ProtoSwitch protoSwitch) {
            super(TextPairMessage.getDefaultInstance());
        }
    }
}
