/*
 * Lite protobuf-style message that holds an int count and a long timestamp, each with a presence
 * bit in bitField0_. The static block creates one shared DEFAULT_INSTANCE and registers it, and
 * ProtoRecordBuilder and newBuilder both start from that instance. dynamicMethod is where the base
 * class asks for new records, builders, the default instance or the parser. The static setters
 * write a field and its presence bit together.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite2<ProtoRecord, ProtoRecord.ProtoRecordBuilder> implements MessageLiteOrBuilder {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile Parser3<ProtoRecord> PARSER;
    private int bitField0_;
    private int count_;
    private long timestamp_;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageLite2.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is looked up in ProtoMethodSwitchMap.ordinals at i - 1, so codes start at 1,
        // and any ordinal outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoMethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new ProtoRecordBuilder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read without a lock and is built
                // under the class lock only if it is still null, so concurrent callers share one
                // parser.
                Parser3<ProtoRecord> parser3 = PARSER;
                if (parser3 == null) {
                    synchronized (ProtoRecord.class) {
                        parser3 = PARSER;
                        if (parser3 == null) {
                            parser3 = new GeneratedMessageLite2.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser3;
                        }
                    }
                }
                return parser3;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoRecordBuilder extends GeneratedMessageLite2.Builder<ProtoRecord, ProtoRecordBuilder> implements MessageLiteOrBuilder {
        public ProtoRecordBuilder() {
            super(ProtoRecord.getDefaultInstance());
        }
    }

    public final boolean hasCount() {
        // Presence comes from the bit, not the value: after setCount(r, 0), hasCount is true while
        // getCount returns 0, and an untouched record gives false and 0.
        return (this.bitField0_ & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public static void setCount(ProtoRecord protoRecord, int i) {
        protoRecord.bitField0_ |= 1;
        protoRecord.count_ = i;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public static void setTimestamp(ProtoRecord protoRecord, long j) {
        protoRecord.bitField0_ |= 2;
        protoRecord.timestamp_ = j;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }
}
