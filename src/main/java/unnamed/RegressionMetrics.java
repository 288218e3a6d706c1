/*
 * Defines a message with two int fields and one float field plus a Metric enum, and registers its
 * default instance in a static block. All behaviour is chosen in l by an operation number mapped
 * through oM.a: a new instance, a new builder, the field layout, the default instance, the shared
 * parser, a constant byte 1, or null.
 */
package unnamed;

public final class RegressionMetrics extends GeneratedMessageLite<RegressionMetrics, RegressionMetrics.Builder> implements iL {
    private static volatile pL<RegressionMetrics> PARSER;
    private static final RegressionMetrics DEFAULT_INSTANCE = new RegressionMetrics();
    // read and written reflectively through the message info
    private int zzc;
    private int zzd;
    private float zze;

    static {
        // This runs when the class loads, after DEFAULT_INSTANCE has been built, because static
        // initializers run in text order.
        GeneratedMessageLite.n(RegressionMetrics.class, DEFAULT_INSTANCE);
    }

    public static RegressionMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int method, Object arg0, Object arg1) {
        switch (oM.a[method - 1]) {
            case 1:
                return new RegressionMetrics();
            case 2:
                return new Builder(null);
            case 3:
                {
                    // The layout array carries Metric's verifier alongside its other entries.
                    Object[] objects = {"", "", Metric.internalGetVerifier(), ""};
                    RegressionMetrics defaultInstance = RegressionMetrics.DEFAULT_INSTANCE;
                    return new wL(defaultInstance, "",
                            objects);
                }
            case 4:
                return RegressionMetrics.DEFAULT_INSTANCE;
            case 5:
                {
                    // The parser is created lazily with double-checked locking on the class, and
                    // PARSER is volatile so other threads see a fully built instance.
                    Object parser = RegressionMetrics.PARSER;
                    if (parser == null) {
                        synchronized (RegressionMetrics.class) {
                            parser = RegressionMetrics.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.c<>(RegressionMetrics.DEFAULT_INSTANCE);
                                RegressionMetrics.PARSER = (pL) parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Operation numbers that map to none of the cases above throw
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.a<RegressionMetrics, Builder> implements iL {
        public Builder(oM marker) {
            super(RegressionMetrics.getDefaultInstance());
        }
    }

    /**
     * Each metric carries a fixed number from 0 to 3, which zza returns.
     */
    public enum Metric implements CK {
        UNKNOWN_METRIC(0),
        MEAN_ABSOLUTE_ERROR(1),
        MEAN_SQUARED_ERROR(2),
        ROOT_MEAN_SQUARED_ERROR(3);

        private static final FK<Metric> internalValueMap = new AM();
        private final int value;

        Metric(int value) {
            this.value = value;
        }

        public static EK internalGetVerifier() {
            return BM.a;
        }

        @Override
        public final String toString() {
            // Example: MEAN_SQUARED_ERROR prints as its class name, then @ and its identity hash
            // in hex, then number=2 name=MEAN_SQUARED_ERROR, all inside angle brackets.
            return "<" + Metric.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                    + value + " name=" + name() + ">";
        }

        @Override
        public final int zza() {
            return value;
        }
    }
}
