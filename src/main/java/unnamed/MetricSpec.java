/*
 * Message type whose creation, building and parsing are all reached through dynamicMethod. One
 * default instance is created and registered when the class loads; the builder starts from it and
 * the parser is built from it on first request. The nested Metric enum supplies wire numbers and
 * the verifier used in the message info.
 */
package unnamed;

public final class MetricSpec extends GeneratedMessage2<MetricSpec, MetricSpec.MetricSpecBuilder> implements MessageOrBuilder2 {
    private static final MetricSpec DEFAULT_INSTANCE;
    /**
     * volatile so that a parser published inside the lock in case 5 is seen fully built by threads
     * reading it without locking.
     */
    private static volatile MessageMarker2<MetricSpec> PARSER = null;
    private int bitField0;
    private float value;
    private int metric;

    static {
        DEFAULT_INSTANCE = new MetricSpec();
        // DEFAULT_INSTANCE is assigned first so registration receives a non-null instance.
        GeneratedMessage2.registerDefaultInstance(MetricSpec.class, MetricSpec.DEFAULT_INSTANCE);
    }

    public static MetricSpec getDefaultInstance() {
        return MetricSpec.DEFAULT_INSTANCE;
    }

    /**
     * The index is looked up at method - 1, so 0 or a value past the table throws
     * ArrayIndexOutOfBoundsException before any case runs; an unmapped table value reaches the
     * default and throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(final int method, final Object o, final Object o2) {
        // The method index is translated through the generated switch table
        switch (MetricSpecSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new MetricSpec();
            }
            case 2: {
                return new MetricSpec.MetricSpecBuilder(null);
            }
            case 3: {
                // The message info is built from the default instance, with the Metric verifier
                // among its objects.
                final Object[] objects = {"", "", Metric.getVerifier(), ""};
                final MetricSpec defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            }
            case 4: {
                return MetricSpec.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the unlocked read skips synchronization once a parser
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                MessageMarker2<MetricSpec> parser = MetricSpec.PARSER;
                if (parser == null) {
                    synchronized (MetricSpec.class) {
                        parser = MetricSpec.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<MetricSpec>(MetricSpec.DEFAULT_INSTANCE);
                            MetricSpec.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6 returns the constant byte 1 for every instance; case 7 returns null.
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class MetricSpecBuilder extends GeneratedMessage2.MessageBuilder<MetricSpec, MetricSpec.MetricSpecBuilder> implements MessageOrBuilder2 {
        /**
         * The builder always starts from the shared default instance.
         */
        public MetricSpecBuilder(MetricSpecSwitchMap switchMap) {
            super(MetricSpec.getDefaultInstance());
        }
    }

    /**
     * Each constant is bound to a fixed wire number by its constructor; getNumber returns it, for
     * example 2 for MEAN_SQUARED_ERROR.
     */
    public enum Metric implements TypedItem  {
        UNKNOWN_METRIC(0),
        MEAN_ABSOLUTE_ERROR(1),
        MEAN_SQUARED_ERROR(2),
        ROOT_MEAN_SQUARED_ERROR(3);

        private static final TypedBinding<Metric> internalValueMap;
        private final int value;

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final String toString() {
            // The identity hash makes the text differ per object; for the last constant it ends "
            // number=3 name=ROOT_MEAN_SQUARED_ERROR>".
            return "<" + Metric.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() +
                    " name=" + name() + '>';
        }

        /**
         * Returns the shared MetricVerifier, which case 3 of dynamicMethod places in the message
         * info.
         */
        public static Listener2 getVerifier() {
            return MetricVerifier.INSTANCE;
        }

        private Metric(int value) {
            this.value = value;
        }

        static {
            // The value map is created once, when the enum class initializes after all constants
            // exist.
            internalValueMap = new MetricProtoEnumMap();
        }
    }
}
