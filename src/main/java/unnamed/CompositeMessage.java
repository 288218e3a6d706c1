/*
 * Message type holding three nested settings fields plus a bit field, with its generic operations
 * answered by one dispatcher, dynamicMethod. The static block creates the shared default instance
 * and registers it with GeneratedMessageLite; getDefaultInstance, every builder and the lazily
 * made parser all start from that instance.
 */
package unnamed;

public final class CompositeMessage extends GeneratedMessageLite<CompositeMessage, CompositeMessage.Builder>
        implements PendingOperation {
    private int bitField;
    private ProtoSettings3 settingsA;
    private ItemDetails settingsB;
    private ProtoSettings settingsC;
    private static final CompositeMessage DEFAULT_INSTANCE;
    private static volatile Parser2<CompositeMessage> PARSER;

    static {
        CompositeMessage defaultInstance = new CompositeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, defaultInstance);
    }

    public static CompositeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<CompositeMessage, CompositeMessage.Builder>
            implements PendingOperation {
        /**
         * The marker argument is ignored; each builder starts from the shared default instance.
         */
        public Builder(MethodToInvoke marker) {
            super(CompositeMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The 1-based method number is translated through MethodToInvoke.SWITCH_MAP, so a method
        // of 0 or one past the map's length throws an array index exception before any case runs.
        switch (MethodToInvoke.SWITCH_MAP[method - 1]) {
            case 1:
                return new CompositeMessage();
            case 2:
                return new CompositeMessage.Builder((MethodToInvoke) null);
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                CompositeMessage defaultInstance = DEFAULT_INSTANCE;
                // A new info object is built on each call from the default instance and the table;
                // nothing is cached.
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the class lock stops two racing threads from each
                // installing a parser.
                Parser2<CompositeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CompositeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.ParserWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            // Cases 6 and 7 ignore both arguments: one always answers the byte 1, the other
            // returns null and stores nothing.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
