/*
 * Protobuf-lite style settings message with a timestamp, a reason stored as an enum number, an
 * active flag, three flags, a count and a list of ModelInfo items. Each static setter writes its
 * field and ORs a presence bit into bitField0: timestamp 1, reason 2, active 4, flagOne 8 and
 * flagTwo 16. The dispatch method l serves instances, builders, schema info and a lazily created
 * shared parser to GeneratedMessageLite. newBuilder starts from the registered default instance.
 */
package unnamed;

import java.util.Objects;

public final class ProtoSettings3 extends GeneratedMessageLite<ProtoSettings3, ProtoSettings3.Builder> implements PendingOperation {
    private static final ProtoSettings3 DEFAULT_INSTANCE;
    private static volatile Parser2<ProtoSettings3> PARSER = null;
    private boolean active_;
    private int bitField0;
    private int count_;
    private boolean flagOne_;
    private boolean flagThree_;
    private boolean flagTwo_;
    /**
     * Every new message starts with the shared EmptyList2.EMPTY, reached through an unchecked
     * cast.
     */
    private IK<ModelInfo> items_ = (IK<ModelInfo>) (IK) EmptyList2.EMPTY;
    private int reason_;
    private long timestamp_;

    public static Builder newBuilder() {
        // The builder comes from the default instance's makeBuilder and is cast to this Builder
        // type.
        return (Builder) DEFAULT_INSTANCE.makeBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.MessageBuilderBaseV2<ProtoSettings3, Builder> implements PendingOperation {
        public Builder(qI marker) {
            this();
        }

        public Builder() {
            super(ProtoSettings3.getDefaultInstance());
        }
    }

    static {
        ProtoSettings3 protoSettings3 = new ProtoSettings3();
        DEFAULT_INSTANCE = protoSettings3;
        GeneratedMessageLite.registerDefault(ProtoSettings3.class, protoSettings3);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object l(int method, Object arg1, Object arg2) {
        // method is a 1-based index into qI.switchMap; mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (qI.switchMap[method - 1]) {
            case 1:
                return new ProtoSettings3();
            case 2:
                return new Builder(null);
            case 3:
                // The schema array passes EnumValue's verifier and ModelInfo.class along with the
                // field entries.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValue.verifier(), "", "", "", "", "", "", ModelInfo.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<ProtoSettings3> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so racing callers still get a
                // single parser.
                if (parser == null) {
                    synchronized (ProtoSettings3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultParserV2<>(DEFAULT_INSTANCE);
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

    public static ProtoSettings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimestamp(ProtoSettings3 protoSettings3, long timestamp) {
        // Presence bits add up: setTimestamp followed by setActive leaves bitField0 at 1 | 4 = 5.
        protoSettings3.bitField0 |= 1;
        protoSettings3.timestamp_ = timestamp;
    }

    public static void setReason(ProtoSettings3 protoSettings3, EnumValue arg1) {
        // A null message fails here, and a null enum fails on the number call.
        Objects.requireNonNull(protoSettings3);
        // Only the enum's number is stored, not the enum object.
        protoSettings3.reason_ = arg1.number();
        protoSettings3.bitField0 |= 2;
    }

    public static void setActive(ProtoSettings3 protoSettings3, boolean active) {
        protoSettings3.bitField0 |= 4;
        protoSettings3.active_ = active;
    }

    public static void setFlagOne(ProtoSettings3 protoSettings3) {
        protoSettings3.bitField0 |= 8;
        // These flag setters can only set true; nothing shown here clears them or their presence
        // bits.
        protoSettings3.flagOne_ = true;
    }

    public static void setFlagTwo(ProtoSettings3 protoSettings3) {
        protoSettings3.bitField0 |= 16;
        protoSettings3.flagTwo_ = true;
    }
}
