/*
 * Message type for a screenshot update: a payload sub-message, an id and an item list. The nested
 * ScreenshotPayload carries a type, a transparency flag, width, height and settings and options
 * blocks. Each class keeps a presence bit mask that its static setters update alongside the field.
 * Both classes use the default-instance pattern: a static block creates and registers the default,
 * newBuilder goes through it, and a dynamicMethod switch driven by ScreenshotMethodTable creates
 * instances, builders, schema info and a lazily built shared parser.
 */
package unnamed;

public final class ScreenshotUpdate extends CompactMessage<ScreenshotUpdate, ScreenshotUpdate.ScreenshotUpdateBuilder> implements PendingOperation {
    private static final ScreenshotUpdate DEFAULT_INSTANCE;
    private ScreenshotPayload payload;
    /**
     * Presence bits: 1 means payload set, 2 id set and 4 items set; after setPayload and setItems
     * the mask is 1|4 = 5.
     */
    @SuppressWarnings({"unused", "FieldCanBeLocal"}) private int bitField0;
    private int id;
    private MessageList items;

    /**
     * The static setters mutate the given instance in place, so passing the shared default would
     * change what getDefaultInstance returns. A null payload throws NullPointerException before
     * any state changes.
     */
    public static void setPayload(ScreenshotUpdate instance, ScreenshotPayload value) {
        if (value != null) {
            instance.payload = value;
            instance.bitField0 = instance.bitField0 | 1;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * An int cannot be null, so the id always sets bit 2, including when the value is 0.
     */
    public static void setId(ScreenshotUpdate instance, int value) {
        instance.bitField0 = instance.bitField0 | 2;
        instance.id = value;
    }

    /**
     * Rejects null like setPayload; on success sets bit 4.
     */
    public static void setItems(ScreenshotUpdate instance, MessageList value) {
        if (value != null) {
            instance.items = value;
            instance.bitField0 = instance.bitField0 | 4;
            return;
        }
        throw new NullPointerException();
    }

    public static ScreenshotUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Asks the default instance for a builder of its type; the cast holds because dispatch case 2
     * creates a ScreenshotUpdateBuilder.
     */
    public static ScreenshotUpdateBuilder newBuilder() {
        return (ScreenshotUpdateBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static final class ScreenshotPayload extends CompactMessage<ScreenshotPayload, ScreenshotPayload.ScreenshotPayloadBuilder> implements PendingOperation {
        private static final ScreenshotPayload DEFAULT_INSTANCE;
        private SettingsBlock settings;
        /**
         * Presence bits: 1 type, 2 transparent, 4 settings, 8 options, 16 width, 32 height;
         * setting type, width and height gives 1|16|32 = 49.
         */
        @SuppressWarnings({"unused", "FieldCanBeLocal"}) private int bitField0;
        private int type;
        private boolean transparent;
        private int height;
        private int width;
        private OptionsBlock options;

        /**
         * Stores the enum's number rather than the enum; a null type throws NullPointerException
         * and leaves bit 1 clear.
         */
        public static void setType(ScreenshotPayload instance, ScreenshotType value) {
            if (value != null) {
                instance.type = value.getNumber();
                instance.bitField0 = instance.bitField0 | 1;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Sets bit 2 for false as well as true.
         */
        public static void setTransparent(ScreenshotPayload instance, boolean value) {
            instance.bitField0 = instance.bitField0 | 2;
            instance.transparent = value;
        }

        /**
         * The object setters for settings and options reject null; the int setters for width and
         * height below always set their bit.
         */
        public static void setSettings(ScreenshotPayload instance, SettingsBlock value) {
            if (value != null) {
                instance.settings = value;
                instance.bitField0 = instance.bitField0 | 4;
                return;
            }
            throw new NullPointerException();
        }

        public static void setOptions(ScreenshotPayload instance, OptionsBlock value) {
            if (value != null) {
                instance.options = value;
                instance.bitField0 = instance.bitField0 | 8;
                return;
            }
            throw new NullPointerException();
        }

        public static void setWidth(ScreenshotPayload instance, int value) {
            instance.bitField0 = instance.bitField0 | 16;
            instance.width = value;
        }

        public static void setHeight(ScreenshotPayload instance, int value) {
            instance.bitField0 = instance.bitField0 | 32;
            instance.height = value;
        }

        public static ScreenshotPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ScreenshotPayloadBuilder newBuilder() {
            return (ScreenshotPayloadBuilder) DEFAULT_INSTANCE.newBuilderForType();
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override public final Object dynamicMethod(int method, Object arg1, Object arg2) {
            // The request number is 1-based: method 1 reads cases[0], and table values outside 1
            // to 7 fall through to the UnsupportedOperationException.
            switch (ScreenshotMethodTable.cases[method - 1]) {
                // new mutable instance
                case 1:
                    return new ScreenshotPayload();
                // new builder
                case 2:
                    return new ScreenshotPayloadBuilder(null);
                // message info
                case 3: {
                    // Along with the field entries, the object table hands the ScreenshotType
                    // verifier to the message info.
                    Object[] objects = new Object[]{"", "", ScreenshotType.enumVerifier(), "", "", "", "", ""};
                    String info = "";
                    return new CompactMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                // default instance
                case 4:
                    return DEFAULT_INSTANCE;
                // parser
                case 5: {
                    // Lock-guarded lazy creation: the local copy avoids a second volatile read,
                    // and the re-check under the lock stops two threads from each building a
                    // parser.
                    CompactParser<ScreenshotPayload> parser = PARSER;
                    if (parser == null) {
                        synchronized (ScreenshotPayload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CompactMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // memoized "is initialized"
                case 6: {
                    // Always reports initialized as 1.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ScreenshotPayloadBuilder extends CompactMessage.Builder<ScreenshotPayload, ScreenshotPayloadBuilder> implements PendingOperation {
            /**
             * Both constructors start from the payload default instance; the table-taking form is
             * the one dispatch case 2 calls.
             */
            public ScreenshotPayloadBuilder() {
                super(ScreenshotPayload.getDefaultInstance());
            }

            public ScreenshotPayloadBuilder(ScreenshotMethodTable methods) {
                super(ScreenshotPayload.getDefaultInstance());
            }
        }

        /**
         * Volatile, so a thread that sees a non-null parser also sees it fully constructed.
         */
        private static volatile CompactParser<ScreenshotPayload> PARSER;

        static {
            // The payload's default is created and registered separately from the outer update's.
            DEFAULT_INSTANCE = new ScreenshotPayload();
            CompactMessage.registerDefaultInstance(ScreenshotPayload.class, DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Mirrors the payload dispatch but builds update instances, update builders and the update
        // parser.
        switch (ScreenshotMethodTable.cases[method - 1]) {
            // new mutable instance
            case 1:
                return new ScreenshotUpdate();
            // new builder
            case 2:
                return new ScreenshotUpdateBuilder(null);
            // message info
            case 3: {
                // Four object-table slots cover the update's fields.
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return new CompactMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // default instance
            case 4:
                return DEFAULT_INSTANCE;
            // parser
            case 5: {
                // Same double-checked creation as the payload parser, guarded by this class's own
                // lock.
                CompactParser<ScreenshotUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenshotUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CompactMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // memoized "is initialized"
            case 6: {
                // Always reports initialized as 1.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class ScreenshotUpdateBuilder extends CompactMessage.Builder<ScreenshotUpdate, ScreenshotUpdateBuilder> implements PendingOperation {
        /**
         * Both builder constructors start from the update's default instance.
         */
        public ScreenshotUpdateBuilder() {
            super(ScreenshotUpdate.getDefaultInstance());
        }

        public ScreenshotUpdateBuilder(ScreenshotMethodTable methods) {
            super(ScreenshotUpdate.getDefaultInstance());
        }
    }

    /**
     * Parser field shared by every caller of dispatch case 5; null until the first request.
     */
    private static volatile CompactParser<ScreenshotUpdate> PARSER;

    static {
        // Creates and registers the default on class load, before newBuilder or dispatch can use
        // it.
        DEFAULT_INSTANCE = new ScreenshotUpdate();
        CompactMessage.registerDefaultInstance(ScreenshotUpdate.class, DEFAULT_INSTANCE);
    }
}
