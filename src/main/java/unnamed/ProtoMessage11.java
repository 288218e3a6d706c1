/*
 * Lite protobuf message with no accessors of its own; the runtime drives it through dynamicMethod,
 * which supplies instances, builders, schema info and the parser on request. The default instance
 * is created and registered when the class loads, and both the builder and the parser are seeded
 * from it.
 */
package unnamed;

public final class ProtoMessage11 extends GeneratedMessageLite<ProtoMessage11, ProtoMessage11.ProtoBuilderWrapper11> implements MessageLiteOrBuilder {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private static volatile Parser<ProtoMessage11> PARSER;
    private int bitField0_;
    private RankedValue info_;
    private int version_;

    static {
        ProtoMessage11 protoMessage11 = new ProtoMessage11();
        DEFAULT_INSTANCE = protoMessage11;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage11.class, protoMessage11);
    }

    public static ProtoMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The 1-based request code is remapped through ProtoMethodMap.INDEX before the switch, so
        // the case numbers are the mapped values, not i itself.
        switch (ProtoMethodMap.INDEX[i - 1]) {
            case 1:
                return new ProtoMessage11();
            case 2:
                return new ProtoBuilderWrapper11(null);
            case 3:
                Object[] objArr = {"", "", "", EnumValue.internalGetVerifier()};
                ProtoMessage11 protoMessage11 = DEFAULT_INSTANCE;
                // The schema info is built on the shared default instance together with the enum
                // verifier from EnumValue.
                return new RawMessageInfo(protoMessage11, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ProtoMessage11> parser = PARSER;
                // This is double-checked locking: the volatile PARSER lets later callers skip the
                // lock, and the second read inside the lock keeps two racing threads from each
                // creating a parser.
                if (parser == null) {
                    synchronized (ProtoMessage11.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                // Mapped values outside 1 to 7 are unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoBuilderWrapper11 extends GeneratedMessageLite.Builder<ProtoMessage11, ProtoBuilderWrapper11> implements MessageLiteOrBuilder {
        public ProtoBuilderWrapper11(ProtoMethodMap marker) {
            // The marker argument is ignored; every builder starts from the default instance.
            super(ProtoMessage11.getDefaultInstance());
        }
    }
}
