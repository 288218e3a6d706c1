/*
 * A protobuf-lite style message carrying a DelegateType choice plus NNAPI and GPU settings.
 * dynamicMethod is the single entry point the base class uses for new instances, builders, message
 * info, the default instance and the parser, chosen by mapping the method code through
 * DelegateOptionsSwitchMap.methodCases. The static initializer creates and registers
 * DEFAULT_INSTANCE, which builders and the parser start from, and PARSER is created only on first
 * request.
 */
package unnamed;

public  final class DelegateOptions extends
        GeneratedMessage2<
                DelegateOptions, DelegateOptions.Builder> implements
        MessageOrBuilder2 {
    public DelegateOptions() {
    }

    /**
     * Each constant carries a fixed number returned by getNumber, so GPU reports 2; the number,
     * not the ordinal, identifies the value, so existing numbers must stay unchanged when
     * constants are added.
     */
    public enum DelegateType
            implements TypedItem {
        /**
         * <code>DELEGATE_NONE = 0;</code>
         */
        DELEGATE_NONE(0),
        /**
         * <code>NNAPI = 1;</code>
         */
        NNAPI(1),
        /**
         * <code>GPU = 2;</code>
         */
        GPU(2),
        /**
         * <code>HEXAGON = 3;</code>
         */
        HEXAGON(3),
        /**
         * <code>EDGETPU = 4;</code>
         */
        EDGETPU(4),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        private static final TypedBinding<
                DelegateType> internalValueMap =
                new ResultCallback5();

        /**
         * Returns the shared ConstantProvider.INSTANCE, which case 3 of dynamicMethod places in
         * the message info array.
         */
        public static ComponentFactory2 internalGetVerifier() {
            return ConstantProvider.INSTANCE;
        }

        /**
         * Identity-based text, e.g. "<unnamed.DelegateOptions$DelegateType@1b6d3586 number=2
         * name=GPU>" for GPU, where the hex part comes from System.identityHashCode and differs
         * between runs.
         */
        @Override
        public final String toString() {
            return "<" + DelegateType.class.getName() + '@' +
                    Integer.toHexString(System.identityHashCode(this)) +
                    " number=" + getNumber() +
                    " name=" + name() +
                    '>';
        }

        private final int value;

        DelegateType(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends
            MessageBuilder<
                    DelegateOptions, Builder> implements
            MessageOrBuilder2 {
        /**
         * Every builder is seeded from DEFAULT_INSTANCE; case 2 of dynamicMethod creates one with
         * a null argument.
         */
        public Builder(DelegateOptionsSwitchMap switchMap) {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // 1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser,
        // 6 memoized initialization state, 7 setting that state
        switch (DelegateOptionsSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new DelegateOptions();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        DelegateType.internalGetVerifier(),
                        "",
                        "",
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageMarker2<DelegateOptions> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // re-read under the class lock so racing threads all receive the same parser
                // instance.
                if (parser == null) {
                    synchronized (DelegateOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultParser<
                                                    DelegateOptions>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Reports a constant 1 whatever the fields hold, and case 7 discards the value it
                // is asked to store.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DelegateOptions DEFAULT_INSTANCE;

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE exists before any builder or parser is
        // requested; registerDefaultInstance records it against the class.
        DelegateOptions defaultInstance = new DelegateOptions();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                DelegateOptions.class, defaultInstance);
    }

    public static DelegateOptions
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageMarker2<DelegateOptions> PARSER;

    private int delegate_;

    private int bitField0_;


    private NnapiSettings nnapiSettings_;

    private GpuSettings gpuSettings_;

}
