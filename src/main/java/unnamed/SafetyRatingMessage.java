/*
 * Protobuf-lite style message holding a details sub-message, three integer score fields and a
 * repeated list of FloatScoreMessage. It also contains the nested float-score message and the
 * SafetyStatusCode enum. Each message class keeps one shared default instance, registered with
 * GeneratedMessageLite in a static block. Each answers the framework's requests through a single l
 * dispatcher that returns a new instance, a new builder, schema info, the default instance, a
 * lazily built parser, a status byte or null. The enum's verifier is supplied as part of the
 * schema info.
 */
package unnamed;

public final class SafetyRatingMessage extends GeneratedMessageLite<SafetyRatingMessage, SafetyRatingMessage.SafetyRatingBuilder> implements PendingOperation {
    /**
     * Created lazily in l under double-checked locking. volatile makes a parser published by one
     * thread visible to the others.
     */
    private static volatile Parser2<SafetyRatingMessage> PARSER;
    /**
     * Shared empty message, created before the static block below registers it.
     */
    private static final SafetyRatingMessage DEFAULT_INSTANCE = new SafetyRatingMessage();
    private int bitField0;
    private RatingDetails details;
    private int safetyScoreA_;
    private int safetyScoreB_;
    private int safetyScoreC_;
    /**
     * Starts as the shared empty list, so a new message has no scores and allocates no list of its
     * own.
     */
    private ProtobufList<FloatScoreMessage> scores = (ProtobufList<FloatScoreMessage>) (ProtobufList) EmptyProtobufLists.EMPTY;

    static {
        // Runs once at class initialisation and pairs the class with its default instance.
        GeneratedMessageLite.n(SafetyRatingMessage.class, DEFAULT_INSTANCE);
    }

    public static SafetyRatingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object l(int method, Object arg0, Object arg1) {
        // method is one-based and is mapped through ordinals[method - 1] to a case label. A method
        // of 0 throws ArrayIndexOutOfBoundsException, and labels other than 1 to 7 reach the
        // default and throw UnsupportedOperationException.
        switch (MessageMethodOrdinals.ordinals[method - 1]) {
            case 1:
                return new SafetyRatingMessage();
            case 2:
                return new SafetyRatingBuilder(null);
            case 3: {
                // The class literal and the status verifier are the only non-string entries that
                // travel with the schema string.
                Object[] objArr = {"", "", "", FloatScoreMessage.class, "", SafetyStatusCode.internalGetVerifier(), "", ""};
                SafetyRatingMessage safetyRatingMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(safetyRatingMessage, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The unlocked read is the fast path. The re-read under the class lock stops two
                // threads from each installing their own parser.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (SafetyRatingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                            PARSER = (Parser2<SafetyRatingMessage>) parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Returns 1 for this request without inspecting any field.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class SafetyRatingBuilder extends GeneratedMessageLite.a<SafetyRatingMessage, SafetyRatingBuilder> implements PendingOperation {
        /**
         * Every builder starts from the shared default instance.
         */
        public SafetyRatingBuilder(MessageMethodOrdinals ordinals) {
            super(SafetyRatingMessage.getDefaultInstance());
        }
    }

    /**
     * Nested message with one float score field. It follows the same pattern as the outer message:
     * a default instance, registration and a dispatcher, including the lazily built parser.
     */
    public static final class FloatScoreMessage extends GeneratedMessageLite<FloatScoreMessage, FloatScoreMessage.FloatScoreBuilder> implements PendingOperation {
        private static volatile Parser2<FloatScoreMessage> PARSER;
        private static final FloatScoreMessage DEFAULT_INSTANCE = new FloatScoreMessage();
        private int bitField0;
        private float score_;

        static {
            GeneratedMessageLite.n(FloatScoreMessage.class, DEFAULT_INSTANCE);
        }

        public static FloatScoreMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // unnamed.GeneratedMessageLite
        public final Object l(int method, Object arg0, Object arg1) {
            switch (MessageMethodOrdinals.ordinals[method - 1]) {
                case 1:
                    return new FloatScoreMessage();
                case 2:
                    return new FloatScoreBuilder(null);
                case 3: {
                    Object[] objArr = {"", ""};
                    FloatScoreMessage floatScoreMessage = DEFAULT_INSTANCE;
                    return new RawMessageInfo2(floatScoreMessage, "", objArr);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (FloatScoreMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                                PARSER = (Parser2<FloatScoreMessage>) parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class FloatScoreBuilder extends GeneratedMessageLite.a<FloatScoreMessage, FloatScoreBuilder> implements PendingOperation {
            public FloatScoreBuilder(MessageMethodOrdinals ordinals) {
                super(FloatScoreMessage.getDefaultInstance());
            }
        }
    }

    /**
     * Status codes with sparse numbers: 0 to 3, then 101, 1001 and 1002. A code's number is
     * therefore not its ordinal position; STATUS_NOT_SUPPORTED_LANGUAGE has ordinal 4 but number
     * 101.
     */
    public enum SafetyStatusCode implements Sized {
        NO_ERROR(0),
        STATUS_SENSITIVE_TOPIC(1),
        STATUS_QUALITY_THRESHOLDED(2),
        STATUS_INTERNAL_ERROR(3),
        STATUS_NOT_SUPPORTED_LANGUAGE(101),
        STATUS_32_BIT_CPU(1001),
        STATUS_32_BIT_APP(1002);

        /**
         * Reverse lookup from numbers to constants, held in a SafetyStatusValueMap.
         */
        private static final Callback<SafetyStatusCode> internalValueMap = new SafetyStatusValueMap();
        private final int value;

        SafetyStatusCode(int value) {
            this.value = value;
        }

        public static EnumVerifier internalGetVerifier() {
            return SafetyStatusVerifier.INSTANCE;
        }

        @Override // java.lang.Object
        public final String toString() {
            // Prints the class name, the identity hash in hex with no separator, then number and
            // name. For example, the text ends with number=101 name=STATUS_NOT_SUPPORTED_LANGUAGE.
            // The hash part differs from run to run.
            return "" + SafetyStatusCode.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + "";
        }

        @Override // unnamed.Sized
        public final int size() {
            // Returns the numeric code rather than a count, for example 1002 for
            // STATUS_32_BIT_APP.
            return this.value;
        }
    }
}
