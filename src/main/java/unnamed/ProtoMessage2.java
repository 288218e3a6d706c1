/*
 * Protobuf-lite message with a header submessage and an int flags field, whose behaviour is routed
 * through the single dispatch method l. A lazily created shared parser and a registered default
 * instance support parsing, and Builder starts from the default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite<ProtoMessage2, ProtoMessage2.Builder> implements PendingOperation {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private static volatile Parser2<ProtoMessage2> parser;
    private int bitField;
    private NestedMessage header_;
    private int flags_;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int method, Object obj, Object obj2) {
        // The operation number is mapped through MethodSwitchMap.ORDINALS before the switch; a
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldEnum.verifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // again under the class lock, so racing threads create only one parser.
                Parser2<ProtoMessage2> localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage2, Builder> implements PendingOperation {
        public Builder(MethodSwitchMap marker) {
            super(ProtoMessage2.getDefaultInstance());
        }

    }

    static {
        // Registers the default instance with GeneratedMessageLite when the class is initialized.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
