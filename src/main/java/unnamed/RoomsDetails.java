/*
 * Message type with presence bits and metadata and footer sub-messages. It follows the
 * default-instance and dispatch pattern: a static block creates and registers the default, and
 * dynamicMethod maps a 1-based request number through MethodTable to the case that creates an
 * instance or builder, describes the schema, or returns the shared parser.
 */
package unnamed;

public final class RoomsDetails extends
    LiteMessage<RoomsDetails, RoomsDetails.Builder> implements LiteMessageOrBuilder {
    private static final RoomsDetails DEFAULT_INSTANCE;

    private int bitField0;
    private RoomsMetadata metadata;
    private ProtoFooter footer;

    public static RoomsDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(int method,
        Object arg0, Object arg1) {
        // Request numbers index the table from 1, so method 1 reads cases[0]; a table value
        // outside 1 to 7 ends in UnsupportedOperationException.
        switch (MethodTable.cases[method - 1]) {
            // new mutable instance
            case 1:
                return new RoomsDetails();
            // new builder
            case 2:
                return new Builder(null);
            // message info
            case 3:
                {
                    Object[] objects = new Object[] {"", "", "", };
                    String info = "";
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
                }
            // default instance
            case 4:
                return DEFAULT_INSTANCE;
            // parser
            case 5:
                // Reads the volatile parser once, then re-checks it under the class lock, so only
                // the first caller creates the parser and the rest reuse it.
                MessageParser<RoomsDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomsDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                new LiteMessage.DefaultParser<RoomsDetails>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            // memoized "is initialized"
            case 6:
                // Always reports initialized as 1.
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
        LiteMessage.Builder<RoomsDetails, Builder> implements LiteMessageOrBuilder {

        /**
         * Every builder starts from the registered default instance.
         */
        public Builder(MethodTable methods) {
            super(RoomsDetails.getDefaultInstance());
        }

    }

    private static volatile MessageParser<RoomsDetails> PARSER;

    static {
        // Runs when the class loads, so the default exists before the dispatch can hand it out.
        DEFAULT_INSTANCE = new RoomsDetails();
        LiteMessage.registerDefaultInstance(RoomsDetails.class, DEFAULT_INSTANCE);
    }
}
