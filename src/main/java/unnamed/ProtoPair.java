/*
 * Protocol buffer message type with two nested message fields, served through a single
 * dynamicMethod switch. A static block builds the default instance and registers it with the base
 * class. dynamicMethod translates each request number through MethodTable.INDEX and returns one of
 * seven things: a new instance, a new builder, message info, the default instance, a lazily built
 * parser, the byte 1, or null.
 */
package unnamed;

public final class ProtoPair extends GeneratedMessage2<ProtoPair, ProtoPair.Builder> implements MessageOrBuilder2 {
    private static final ProtoPair DEFAULT_INSTANCE;
    private static volatile Parser2<ProtoPair> parser;
    private ProtoMessage7 firstMessage_;
    private int memoizedHashCode;
    private ProtoFooter secondMessage_;

    public static final class Builder extends GeneratedMessage2.Builder<ProtoPair, Builder> implements MessageOrBuilder2 {
        /**
         * The builder always starts from the shared default instance; the method table argument is
         * ignored.
         */
        public Builder(MethodTable methodTable) {
            super(ProtoPair.getDefaultInstance());
        }
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // The table is read at methodToInvoke - 1, so request numbers start at 1; a mapped value
        // outside 1 to 7 throws.
        switch (MethodTable.INDEX[methodToInvoke - 1]) {
            case 1:
                return new ProtoPair();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                ProtoPair protoPair = DEFAULT_INSTANCE;
                return new MessageInfo2(protoPair, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // built parser, and the second read inside the lock stops two threads from each
                // building one.
                Parser2<ProtoPair> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoPair.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage2.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
        // Runs at class load, so DEFAULT_INSTANCE is set before any dynamicMethod call can return
        // it.
        ProtoPair defaultInstance = new ProtoPair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoPair.class, defaultInstance);
    }

    public static ProtoPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
