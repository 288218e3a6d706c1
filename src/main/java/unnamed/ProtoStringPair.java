/*
 * Lite protocol buffer message with two string fields, title and description, both starting empty,
 * plus an int bit field. A static block creates and registers the default instance. dynamicMethod
 * maps each request number, looked up in MethodToInvoke.INDEX, to a new message, a new builder,
 * raw message info, the default instance, a parser made on first use, the byte 1, or null.
 */
package unnamed;

public final class ProtoStringPair extends GeneratedMessageLite<ProtoStringPair, ProtoStringPair.Builder> implements PendingOperation {
    private static final ProtoStringPair DEFAULT_INSTANCE;
    private static volatile LiteParser<ProtoStringPair> parser;
    private int bitField0_;
    private String title_ = "";
    private String description_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoStringPair, Builder> implements PendingOperation {
        /**
         * The builder is seeded from the default instance; the argument is not used.
         */
        public Builder(MethodToInvoke methodToInvoke) {
            super(ProtoStringPair.getDefaultInstance());
        }
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // Request numbers start at 1 because the table is indexed at methodId - 1; any mapped
        // value other than 1 to 7 throws UnsupportedOperationException.
        switch (MethodToInvoke.INDEX[methodId - 1]) {
            case 1:
                return new ProtoStringPair();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                ProtoStringPair defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created at most once: the unlocked volatile read is the fast path,
                // and the repeated read under the class lock decides which thread creates it.
                LiteParser<ProtoStringPair> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoStringPair.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Class loading sets DEFAULT_INSTANCE here, before any caller can reach getDefaultInstance
        // or dynamicMethod.
        ProtoStringPair defaultInstance = new ProtoStringPair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoStringPair.class, defaultInstance);
    }

    public static ProtoStringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
