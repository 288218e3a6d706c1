/*
 * A generated lite protobuf message whose framework calls arrive through dynamicMethod as numbered
 * operations. The number is mapped through SWITCH_TABLE to a case: new instance, new builder,
 * message schema, default instance, lazily built parser, a fixed byte, and null. The static block
 * registers the default instance when the class loads. The repeated entries field starts as the
 * shared empty list.
 */
package unnamed;

public final class ProfileMessage2 extends GeneratedMessageLite2<ProfileMessage2, ProfileMessage2.Builder> implements PendingOperation {
    private static final ProfileMessage2 DEFAULT_INSTANCE = new ProfileMessage2();
    private static volatile Parser2<ProfileMessage2> PARSER;
    private int bitField0;
    private StatusInfo statusInfo;
    private ProtoSettings avatarInfo;
    private ProtoSettings3 nameInfo;
    private ProtobufList<ProfileEntry> entries = (ProtobufList<ProfileEntry>) (ProtobufList) EmptyList2.EMPTY;

    public static ProfileMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based; a number outside the table throws ArrayIndexOutOfBoundsException, and
        // a mapped value outside 1 to 7 throws UnsupportedOperationException. No case reads arg0
        // or arg1.
        switch (MethodToInvoke.SWITCH_TABLE[method - 1]) {
            case 1:
                return new ProfileMessage2();
            case 2:
                return new Builder(null);
            case 3:
                // The schema pairs the field-name strings with ProfileEntry as the element class
                // for the repeated field.
                Object[] objects = {"", "", "", "", "", ProfileEntry.class};
                ProfileMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock makes sure only one wrapper is created.
                Parser2<ProfileMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Object parserWrapper = new GeneratedMessageLite2.ParserWrapper<>(DEFAULT_INSTANCE);
                            parser = (Parser2<ProfileMessage2>) parserWrapper;
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always returns the byte 1, whatever the arguments.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite2.GeneratedBuilder<ProfileMessage2, Builder> implements PendingOperation {
        public Builder(MethodToInvoke methodToInvoke) {
            // Every builder starts from the default instance; the MethodToInvoke argument is
            // ignored.
            super(ProfileMessage2.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProfileMessage2.class, DEFAULT_INSTANCE);
    }
}
