/*
 * Message type holding a list of ProfileEntry messages, with a nested entry message of the same
 * shape. Each class creates and registers its shared default instance at load time. A single
 * dynamicMethod switch answers the base class's requests for new instances, builders, schema info,
 * the default instance and a lazily created parser. Builders always start from the default
 * instance.
 */
package unnamed;

public final class ProfileDetails extends
        LiteMessage<ProfileDetails, ProfileDetails.Builder> implements
    LiteMessageOrBuilder {
    /**
     * Shared empty default, built and registered in the static block below; getDefaultInstance
     * returns this exact object.
     */
    private static final ProfileDetails DEFAULT_INSTANCE;

    /**
     * Starts as the shared empty list, so a fresh message has no entries until a new list is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private FieldList<ProfileEntry> entries = (FieldList<ProfileEntry>) (FieldList) FieldArrayList.EMPTY;

    public static ProfileDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(int method, Object arg0,
        Object arg1) {
        // The method number is 1-based: entry method-1 of the lookup table picks the case. Table
        // values outside 1 to 7 fall through to the UnsupportedOperationException.
        switch (ProtoEnumMap.cases[method - 1]) {
            // new mutable instance
            case 1:
                return new ProfileDetails();
            // new builder
            case 2:
                return new Builder(null);
            // message info
            case 3:
                {
                    // Schema info pairs the default instance with the info string and the object
                    // table, in which ProfileEntry.class names the element type of the entry list.
                    Object[] objects = new Object[] { "", ProfileEntry.class, };
                    String info = "";
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
                }
            // default instance
            case 4:
                return DEFAULT_INSTANCE;
            // parser
            case 5:
                // Double-checked locking: the volatile field is read once into a local, then
                // re-read under the class lock, so concurrent callers build at most one parser and
                // all receive it.
                MessageParser<ProfileDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                new LiteMessage.DefaultParser<ProfileDetails>(DEFAULT_INSTANCE);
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
        LiteMessage.Builder<ProfileDetails, Builder> implements LiteMessageOrBuilder {

        /**
         * Every builder starts from the shared default instance.
         */
        public Builder(ProtoEnumMap methods) {
            super(ProfileDetails.getDefaultInstance());
        }

    }

    private static volatile MessageParser<ProfileDetails> PARSER;

    static {
        // Creating the default here means it exists before any dispatch call can return it.
        DEFAULT_INSTANCE = new ProfileDetails();
        LiteMessage.registerDefaultInstance(ProfileDetails.class, DEFAULT_INSTANCE);
    }

    public static final class ProfileEntry extends
        LiteMessage<ProfileEntry, ProfileEntry.Builder> implements LiteMessageOrBuilder {
        private static final ProfileEntry DEFAULT_INSTANCE;
        private int bitField0;
        private int type;
        private String key = "";
        private String value = "";
        private long timestamp;

        public static ProfileEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override @SuppressWarnings({ "unchecked", "fallthrough" })
        public final Object dynamicMethod(int method, Object arg0,
            Object arg1) {
            // Uses the same 1-based table lookup and case order as the outer message.
            switch (ProtoEnumMap.cases[method - 1]) {
                // new mutable instance
                case 1:
                    return new ProfileEntry();
                // new builder
                case 2:
                    return new Builder(null);
                // message info
                case 3:
                    {
                        // Five object-table slots go with the entry's scalar and string fields.
                        Object[] objects = new Object[] {"", "", "", "", "", };
                        String info = "";
                        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
                    }
                // default instance
                case 4:
                    return DEFAULT_INSTANCE;
                // parser
                case 5:
                    // Same lazily built, lock-guarded parser as the outer class, but held in the
                    // entry class's own field.
                    MessageParser<ProfileEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProfileEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                    new LiteMessage.DefaultParser<ProfileEntry>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                // memoized "is initialized"
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
            LiteMessage.Builder<ProfileEntry, Builder> implements LiteMessageOrBuilder {

            public Builder(ProtoEnumMap methods) {
                super(ProfileEntry.getDefaultInstance());
            }

        }

        private static volatile MessageParser<ProfileEntry> PARSER;

        static {
            // Registers the entry's own default instance separately from the outer message's.
            DEFAULT_INSTANCE = new ProfileEntry();
            LiteMessage.registerDefaultInstance(ProfileEntry.class, DEFAULT_INSTANCE);
        }
    }
}
