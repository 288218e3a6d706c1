/*
 * Message type carrying a flag, an int and a name string plus a bit field, with every generic
 * operation answered by dynamicMethod. The static block builds and registers the shared default
 * instance; getDefaultInstance, new builders and the parser created on first request all begin
 * from it.
 */
package unnamed;

public final class PayloadMessage2 extends GeneratedMessageLite<PayloadMessage2, PayloadMessage2.Builder>
        implements PendingOperation {
    private int bitField;
    private boolean flag;
    private int intValue;
    private String name = "";
    private static final PayloadMessage2 DEFAULT_INSTANCE;
    private static volatile Parser2<PayloadMessage2> PARSER;

    static {
        PayloadMessage2 defaultInstance = new PayloadMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage2.class, defaultInstance);
    }

    public static PayloadMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<PayloadMessage2, PayloadMessage2.Builder>
            implements PendingOperation {
        /**
         * The marker is not read; each builder is seeded from the default instance.
         */
        public Builder(MethodToInvoke marker) {
            super(PayloadMessage2.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // SWITCH_MAP is indexed by method minus one, so the method number must be between 1 and
        // the map's length or indexing throws before the switch.
        switch (MethodToInvoke.SWITCH_MAP[method - 1]) {
            case 1:
                return new PayloadMessage2();
            case 2:
                return new PayloadMessage2.Builder((MethodToInvoke) null);
            case 3:
                Object[] objects = new Object[]{"", "", ProtoFeature.Kind.verifier(), "", ""};
                PayloadMessage2 defaultInstance = DEFAULT_INSTANCE;
                // The info object is rebuilt on every call, from the default instance and the
                // object table.
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The lock is taken only while PARSER is still null, and PARSER is read again
                // under it, so racing first callers end up sharing one parser.
                Parser2<PayloadMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.ParserWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            // Cases 6 and 7 return constants: the byte 1 and null, whatever the arguments.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any mapped value outside 1 to 7 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
