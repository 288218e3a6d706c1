/*
 * A lite protobuf message with a text label, an int revision and a presence bit field, hooked into
 * the GeneratedMessageLite runtime. The runtime drives it through l: StringMessageSwitchMap.cases
 * turns the operation code into a case that creates an instance or builder, returns message info,
 * the default instance or the parser, reports initialization, or returns null. The default
 * instance is built and registered once, when the class loads.
 */
package unnamed;

public final class LiteMessageWithString extends GeneratedMessageLite<LiteMessageWithString, LiteMessageWithString.LiteMessageWithStringBuilder> implements PendingOperation {
    private static final LiteMessageWithString DEFAULT_INSTANCE;
    private int bitField;
    private String label = "";
    private int revision;
    private static volatile Parser2<LiteMessageWithString> parser;

    public static LiteMessageWithString getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(final int operation, final Object arg0, final Object arg1) {
        // Codes start at 1. A code beyond the cases array throws ArrayIndexOutOfBoundsException,
        // and a mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (StringMessageSwitchMap.cases[operation - 1]) {
            case 1:
                return new LiteMessageWithString();
            case 2:
                return new LiteMessageWithStringBuilder(null);
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                LiteMessageWithString instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(instance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2 localParser = parser;
                // The parser is created lazily. The second read under the class lock stops two
                // threads that both saw null from each building their own parser.
                if (localParser == null) {
                    synchronized (LiteMessageWithString.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Always answers initialized, as the byte 1 boxed to Byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration with n uses the same object held in DEFAULT_INSTANCE, which builders and
        // case 4 hand out.
        DEFAULT_INSTANCE = new LiteMessageWithString();
        GeneratedMessageLite.n(LiteMessageWithString.class, DEFAULT_INSTANCE);
    }

    public static final class LiteMessageWithStringBuilder extends GeneratedMessageLite.Builder<LiteMessageWithString, LiteMessageWithStringBuilder> implements PendingOperation {
        /**
         * The switch map parameter is unused; the builder is seeded from the default instance.
         */
        public LiteMessageWithStringBuilder(StringMessageSwitchMap switchMap) {
            super(LiteMessageWithString.getDefaultInstance());
        }

    }
}
