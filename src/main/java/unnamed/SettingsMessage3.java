/*
 * A generated lite protobuf message with a nested settings message and a version field; framework
 * operations go through invokeMethod. The operation number is mapped through SWITCH_TABLE to a
 * case: new instance, new builder, message info, default instance, lazily built parser, a fixed
 * byte, and null. The static block registers the default instance when the class loads.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage2<SettingsMessage3, SettingsMessage3.Builder> implements MessageOrBuilder2 {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private static volatile MessageMarker2<SettingsMessage3> PARSER;
    private int bitField0;
    private SettingsMessage2 settings;
    private int version;

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int method, Object arg0, Object arg1) {
        // method is 1-based; a number outside the table throws ArrayIndexOutOfBoundsException, and
        // a mapped value outside 1 to 7 throws UnsupportedOperationException. arg0 and arg1 are
        // never read.
        switch (MethodTable.SWITCH_TABLE[method - 1]) {
            case 1:
                return new SettingsMessage3();
            case 2:
                return new Builder(null);
            case 3:
                // The message info lists the field-name strings followed by the default syntax.
                Object[] objects = {"", "", "", ProtoSyntax.defaultSyntax()};
                SettingsMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is built at most once: the volatile read skips the lock once PARSER
                // is set, and the second check inside the lock stops two threads from each
                // creating one.
                MessageMarker2<SettingsMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Object defaultInstanceProvider = new GeneratedMessage2.DefaultInstanceProvider<>(DEFAULT_INSTANCE);
                            parser = (MessageMarker2<SettingsMessage3>) defaultInstanceProvider;
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always returns the byte 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage2.MessageBuilder<SettingsMessage3, Builder> implements MessageOrBuilder2 {
        public Builder(MethodTable methodTable) {
            // The MethodTable argument is ignored; building always starts from the default
            // instance.
            super(SettingsMessage3.getDefaultInstance());
        }
    }

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }
}
