/*
 * Protobuf-lite message class whose l method is the single dispatch point. By method code, it
 * returns a new instance, a builder, schema info, the shared default instance or a lazily built
 * parser.
 */
package unnamed;

public final class ConfigMessage extends
        GeneratedMessageLite<
                ConfigMessage, ConfigMessage.Builder>
        implements iL {
    private static volatile pL<ConfigMessage> PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzc;
    private nH zzd;
    private mH zze;

    @Override
    public final Object l(int method, Object arg0, Object arg1) {
        // The case is picked from qI.a[method - 1], so the case numbers are the mapped values, not
        // the raw argument. Any value without a case ends in UnsupportedOperationException.
        switch(qI.a[method - 1]) {
        case 1:
            return new ConfigMessage();

        case 2:
            return new ConfigMessage.Builder(null);

        case 3:
            Object[] objects = {"", "", ""};
            return new wL(DEFAULT_INSTANCE, "", objects);

        case 4:
            return DEFAULT_INSTANCE;

        case 5:
            pL<ConfigMessage> parser = PARSER;
            // Double-checked locking: PARSER is volatile, and the second read inside the lock lets
            // only one thread create and publish the parser.
            if (parser == null) {
                synchronized (ConfigMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;

        case 6:
            return (byte) 1;
        case 7:
            return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Hands the class and its default instance to GeneratedMessageLite.n while the class
        // initializes.
        GeneratedMessageLite.n(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.a<
                    ConfigMessage, Builder>
            implements iL {
        public Builder(qI marker) {
            super(ConfigMessage.getDefaultInstance());
        }
    }

}
