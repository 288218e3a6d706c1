/*
 * Protobuf-lite style message holding a label, two flags and a count, with bitField0_ recording
 * which fields were set. The runtime calls dynamicMethod with an operation index, which
 * ProtoSwitch.switchMap maps to a case that builds an instance, a builder or the schema info, or
 * returns the default instance or the parser. The default instance is created and registered when
 * the class loads, and both builder constructors start from it.
 */
package unnamed;

public final class ProtoSettings4 extends GeneratedMessageLite2<ProtoSettings4, ProtoSettings4.Builder> implements MessageLiteOrBuilder {
    private static final ProtoSettings4 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser3<ProtoSettings4> PARSER;
    private boolean active_;
    /**
     * Presence bits: setLabel sets bit 1 and hasCount tests bit 8, so after only setLabel the
     * value is 1 and hasCount is false.
     */
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    private String label_ = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The index is shifted by one before the lookup, and a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ProtoSwitch.switchMap[method - 1]) {
            case 1:
                return new ProtoSettings4();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser3<ProtoSettings4> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings4.class) {
                        // The parser is read again under the class lock, so two racing threads
                        // create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setLabel(ProtoSettings4 message, String value) {
        // Throws a NullPointerException on a null value before any field or bit is changed.
        value.getClass();
        message.bitField0_ |= 1;
        message.label_ = value;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isActive() {
        return this.active_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    /**
     * Reads go to the builder's current instance; the ProtoSwitch argument is ignored.
     */
    public static final class Builder extends GeneratedMessageLite2.Builder<ProtoSettings4, Builder> implements MessageLiteOrBuilder {
        public Builder(ProtoSwitch protoSwitch) {
            super(ProtoSettings4.getDefaultInstance());
        }

        public Builder() {
            super(ProtoSettings4.getDefaultInstance());
        }

        public final String getLabel() {
            return this.instance.getLabel();
        }

        public final int getCount() {
            return this.instance.getCount();
        }
    }

    static {
        ProtoSettings4 protoSettings = new ProtoSettings4();
        DEFAULT_INSTANCE = protoSettings;
        // Registered at class load, before any dynamicMethod call can return DEFAULT_INSTANCE.
        GeneratedMessageLite2.registerDefaultInstance(ProtoSettings4.class, protoSettings);
    }

    public static ProtoSettings4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
