/*
 * Lite protocol message whose dynamicMethod is the single entry point for new instances, builders,
 * schema info, the default instance and a lazily created parser. Its Builder starts from the
 * registered default instance.
 */
package unnamed;

public final class HouseMessage2 extends LiteMessage<HouseMessage2, HouseMessage2.Builder> implements PendingOperation {
    private static volatile MessageParser<HouseMessage2> PARSER;
    private static final HouseMessage2 DEFAULT_INSTANCE = new HouseMessage2();

    private int bitField0_;
    private RankedValue rankedValue_;
    private ProtoSettings settings_;
    private ExtraSettings extraSettings_;
    private int intValue_;
    private float floatValue_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE exists before it is
        // registered when the class loads.
        LiteMessage.registerDefaultInstance(HouseMessage2.class, DEFAULT_INSTANCE);
    }

    public static HouseMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation number is mapped through MethodSwitch.MAP at i - 1, so i counts from 1; a
        // number that maps to no case throws UnsupportedOperationException.
        switch (MethodSwitch.MAP[i - 1]) {
            case 1:
                return new HouseMessage2();
            case 2:
                return new HouseMessage2.Builder();
            case 3:
                Object[] objArr = {"", "", "", "", "", ""};
                HouseMessage2 houseMessage2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(houseMessage2, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one ParserWrapper is created and published.
                MessageParser<HouseMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (HouseMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.ParserWrapper<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends LiteMessage.Builder<HouseMessage2, HouseMessage2.Builder> implements PendingOperation {
        public Builder() {
            super(HouseMessage2.getDefaultInstance());
        }
    }
}
