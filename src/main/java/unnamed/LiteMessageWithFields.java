/*
 * A lite protobuf message type with three sub-message fields and a presence bit field, wired into
 * the GeneratedMessageLite runtime. The runtime calls l with an operation code, and
 * FieldsMessageSwitchMap.cases maps that code to a case: new instance, new builder, message info,
 * default instance, parser, initialization flag or null. A shared default instance is created and
 * registered in the static block when the class loads.
 */
package unnamed;

public final class LiteMessageWithFields extends GeneratedMessageLite<LiteMessageWithFields, LiteMessageWithFields.LiteMessageWithFieldsBuilder> implements PendingOperation {
    private static final LiteMessageWithFields DEFAULT_INSTANCE;
    private int bitField;
    private ProtoSettings3 houseSettings;
    private ItemDetails itemDetails;
    private ProtoSettings updates;
    private static volatile Parser2<LiteMessageWithFields> parser;

    public static LiteMessageWithFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int operation, Object arg0, Object arg1) {
        // operation is 1-based. A code outside the cases array's range throws
        // ArrayIndexOutOfBoundsException before the switch is reached, and an unmapped case throws
        // UnsupportedOperationException.
        switch (FieldsMessageSwitchMap.cases[operation - 1]) {
            case 1:
                return new LiteMessageWithFields();
            case 2:
                return new LiteMessageWithFieldsBuilder(null);
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                LiteMessageWithFields instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(instance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2 localParser = parser;
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so racing threads end up sharing one parser.
                if (localParser == null) {
                    synchronized (LiteMessageWithFields.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Reports the message as initialized, returned as a boxed Byte of 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The instance is created before n is called, so the registered object is the same one
        // that getDefaultInstance and case 4 return.
        DEFAULT_INSTANCE = new LiteMessageWithFields();
        GeneratedMessageLite.n(LiteMessageWithFields.class, DEFAULT_INSTANCE);
    }

    public static final class LiteMessageWithFieldsBuilder extends GeneratedMessageLite.Builder<LiteMessageWithFields, LiteMessageWithFieldsBuilder> implements PendingOperation {
        /**
         * The switch map argument is ignored; every builder starts from the default instance.
         */
        public LiteMessageWithFieldsBuilder(FieldsMessageSwitchMap switchMap) {
            super(LiteMessageWithFields.getDefaultInstance());
        }

    }
}
