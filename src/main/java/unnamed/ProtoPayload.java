/*
 * Generated-style protocol message with a single registered default instance. A dynamicMethod
 * dispatcher serves the runtime's requests: new instances, builders, schema info, the default
 * instance, a lazily created parser, and get and set of the cached initialization byte. The
 * message fields are stored here, but no shown code reads them.
 */
package unnamed;

public final class ProtoPayload extends GeneratedMessage2<ProtoPayload, ProtoPayload.Builder> implements MessageOrBuilder2 {
    private static final ProtoPayload defaultInstance;
    /**
     * Volatile so that, under the double-checked creation below, other threads see a fully built
     * parser.
     */
    private static volatile MessageMarker2<ProtoPayload> parser;
    private int bits;
    private HeaderMessage firstMessage_;
    private ProfileDetails secondMessage_;
    private BodyMessage thirdMessage_;
    private int counter_;
    private ContextMessage fourthMessage_;
    private MetadataMessage fifthMessage_;
    private long timestampA_;
    private long timestampB_;
    private boolean enabled_;
    private int mode_;
    /**
     * Read by case 6 of dynamicMethod and overwritten with 1 or 0 by case 7.
     */
    private byte memoizedIsInitialized = (byte) 2;

    public static final class Builder extends GeneratedMessage2.MessageBuilder<ProtoPayload, Builder> implements MessageOrBuilder2 {
        public Builder(ProtoEnumMap protoEnumMap) {
            // The argument is ignored; every builder starts from the shared default instance.
            super(ProtoPayload.getDefaultInstance());
        }
    }

    static {
        // Creates and registers the default instance once at class load, before dynamicMethod can
        // return it.
        ProtoPayload protoPayload = new ProtoPayload();
        defaultInstance = protoPayload;
        GeneratedMessage2.registerDefaultInstance(ProtoPayload.class, protoPayload);
    }

    public static ProtoPayload getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The int argument is one-based. It is mapped through ProtoEnumMap.ordinalMap to a case
        // number, and any value the map does not send to 1 through 7 throws
        // UnsupportedOperationException.
        switch (ProtoEnumMap.ordinalMap[i - 1]) {
            case 1:
                return new ProtoPayload();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo2(defaultInstance, "", new Object[]{"", "", "", "", EventType.getVerifier(), "", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation: the unlocked read avoids locking once the parser
                // exists. The second read inside the lock keeps two threads from each building a
                // parser.
                MessageMarker2<ProtoPayload> messageMarker2 = parser;
                if (messageMarker2 == null) {
                    synchronized (ProtoPayload.class) {
                        messageMarker2 = parser;
                        if (messageMarker2 == null) {
                            messageMarker2 = new GeneratedMessage2.DefaultParser<>(defaultInstance);
                            parser = messageMarker2;
                        }
                    }
                }
                return messageMarker2;
            case 6:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 7:
                // A non-null obj stores 1 and a null obj stores 0, replacing the starting value.
                byte b = 0;
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
