/*
 * Protobuf-lite style message holding a payload and an int kind, tied to GeneratedMessageLite
 * through one default instance registered at class load. The single dispatch method l maps an
 * operation code through qI.switchMap to one action: a new instance, a new builder, the schema
 * info, the default instance, the lazily created parser, an initialized flag or null. The Builder
 * starts from the default instance.
 */
package unnamed;

public final class ProtoEnvelope2 extends GeneratedMessageLite<ProtoEnvelope2, ProtoEnvelope2.Builder> implements PendingOperation {
    private static final ProtoEnvelope2 DEFAULT_INSTANCE;
    private static volatile Parser2<ProtoEnvelope2> PARSER;
    private int bitField0;
    private DeckPayload payload;
    private int kind;

    static {
        ProtoEnvelope2 protoEnvelope2 = new ProtoEnvelope2();
        DEFAULT_INSTANCE = protoEnvelope2;
        GeneratedMessageLite.registerDefault(ProtoEnvelope2.class, protoEnvelope2);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object l(int method, Object arg1, Object arg2) {
        // method is a 1-based index into qI.switchMap; codes beyond the table throw
        // ArrayIndexOutOfBoundsException, and mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (qI.switchMap[method - 1]) {
            case 1:
                return new ProtoEnvelope2();
            case 2:
                return new Builder(null);
            case 3:
                // The schema info is built from the default instance and an object array that
                // includes EnumValue's verifier.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValue.verifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<ProtoEnvelope2> parser2 = PARSER;
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so racing callers still share one parser.
                if (parser2 == null) {
                    synchronized (ProtoEnvelope2.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultParserV2<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                // Always reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoEnvelope2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.MessageBuilderBaseV2<ProtoEnvelope2, Builder> implements PendingOperation {
        /**
         * The qI argument only picks this constructor; the builder always starts from the default
         * instance.
         */
        public Builder(qI marker) {
            super(ProtoEnvelope2.getDefaultInstance());
        }
    }
}
