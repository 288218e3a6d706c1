/*
 * Protobuf-style message with three nested-message fields, tied to GeneratedMessage2 through one
 * default instance registered at class load. The single dispatch method l maps an operation code
 * through MethodTable.switchMap to one action: a new instance, a new builder, the schema info, the
 * default instance, the lazily created parser, an initialized flag or null. The Builder starts
 * from the default instance.
 */
package unnamed;

public final class ProtoMessageG extends GeneratedMessage2<ProtoMessageG, ProtoMessageG.Builder> implements MessageOrBuilder2 {
    private static final ProtoMessageG DEFAULT_INSTANCE;
    private static volatile MessageMarker2<ProtoMessageG> PARSER;
    private int bitField0;
    private ProtoMessage7 firstField;
    private ProtoHeader secondField;
    private ProtoFooter thirdField;

    public static ProtoMessageG getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage2.MessageBuilder<ProtoMessageG, Builder> implements MessageOrBuilder2 {
        /**
         * The MethodTable argument only picks this constructor; the builder always starts from the
         * default instance.
         */
        public Builder(MethodTable methodTable) {
            super(ProtoMessageG.getDefaultInstance());
        }
    }

    static {
        ProtoMessageG protoMessageG = new ProtoMessageG();
        DEFAULT_INSTANCE = protoMessageG;
        GeneratedMessage2.registerDefault(ProtoMessageG.class, protoMessageG);
    }

    @Override // unnamed.GeneratedMessage2
    public final Object l(int method, Object arg0, Object arg1) {
        // method is a 1-based index into MethodTable.switchMap; codes beyond the table throw
        // ArrayIndexOutOfBoundsException, and mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (MethodTable.switchMap[method - 1]) {
            case 1:
                return new ProtoMessageG();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageMarker2<ProtoMessageG> lazy = PARSER;
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so only one parser is ever created and shared.
                if (lazy == null) {
                    synchronized (ProtoMessageG.class) {
                        lazy = PARSER;
                        if (lazy == null) {
                            lazy = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = lazy;
                        }
                    }
                }
                return lazy;
            case 6:
                // Always reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
