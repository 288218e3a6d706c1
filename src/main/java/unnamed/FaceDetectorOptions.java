/*
 * Protocol-buffer lite message carrying face detector settings. The landmark, classification,
 * performance and contour modes are stored as their int numbers, alongside a tracking flag and a
 * minimum face size. The static setters write one field on a given instance and OR its bit into
 * bitField. dynamicMethod serves GeneratedMessageLite with new instances, builders, schema info
 * and a lazily built parser. Each nested mode enum numbers its constants 0 to 2, with its UNKNOWN
 * constant at 0, and exposes that number through size().
 */
package unnamed;

public final class FaceDetectorOptions extends GeneratedMessageLite<FaceDetectorOptions, FaceDetectorOptions.Builder> implements
    PendingOperation {
    private static final FaceDetectorOptions DEFAULT_INSTANCE;
    private static volatile Parser2<FaceDetectorOptions> PARSER;
    /**
     * Presence bits: 1 landmark, 2 classification, 4 performance, 8 contour, 16 tracking, 32
     * minimum face size. The setters here only OR bits in and never clear them.
     */
    private int bitField;
    private int classificationMode_;
    private int contourMode_;
    private int landmarkMode_;
    private int performanceMode_;
    private boolean trackingEnabled_;
    private float minFaceSize_;

    /**
     * The cast matches the Builder that the second case of dynamicMethod creates.
     */
    public static FaceDetectorOptions.Builder newBuilder() {
        return (FaceDetectorOptions.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FaceDetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Same one-based lookup as the other messages: the switch uses methodOrdinals at
        // methodToInvoke - 1, and any ordinal outside 1 to 7 throws UnsupportedOperationException.
        switch (MessageSwitchMap.methodOrdinals[methodToInvoke - 1]) {
            case 1:
                return new FaceDetectorOptions();
            case 2:
                return new Builder(null);
            case 3:
                // The schema array passes the value maps of LandmarkMode, ClassificationMode,
                // PerformanceMode and ContourMode, in that order.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", LandmarkMode.internalGetValueMap(), "", ClassificationMode.internalGetValueMap(), "", PerformanceMode.internalGetValueMap(), "", ContourMode.internalGetValueMap(), "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile and rechecked under the class lock, so concurrent first calls
                // build a single parser and later calls skip the lock.
                Parser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (FaceDetectorOptions.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.ParserWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                // Reports 1 for this case whatever the arguments are.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load; getDefaultInstance, newBuilder and both Builder constructors
        // rely on DEFAULT_INSTANCE being set here.
        FaceDetectorOptions faceDetectorOptions = new FaceDetectorOptions();
        DEFAULT_INSTANCE = faceDetectorOptions;
        GeneratedMessageLite.registerDefaultInstance(FaceDetectorOptions.class, faceDetectorOptions);
    }

    /**
     * Stores the enum's number rather than the enum itself; for example, ALL_LANDMARKS stores 2
     * and sets bit 1, taking bitField from 0 to 1.
     */
    public static void setLandmarkMode(FaceDetectorOptions faceDetectorOptions, LandmarkMode landmarkMode) {
        faceDetectorOptions.landmarkMode_ = landmarkMode.size();
        faceDetectorOptions.bitField |= 1;
    }

    /**
     * For example, NO_CLASSIFICATIONS stores 1 and ORs in 2; calling again only overwrites the
     * number, and the bit stays set.
     */
    public static void setClassificationMode(FaceDetectorOptions faceDetectorOptions, ClassificationMode classificationMode) {
        faceDetectorOptions.classificationMode_ = classificationMode.size();
        faceDetectorOptions.bitField |= 2;
    }

    /**
     * FAST stores 1 and ACCURATE stores 2, with bit 4 marking the field present.
     */
    public static void setPerformanceMode(FaceDetectorOptions faceDetectorOptions, PerformanceMode performanceMode) {
        faceDetectorOptions.performanceMode_ = performanceMode.size();
        faceDetectorOptions.bitField |= 4;
    }

    /**
     * Follows the same pattern with bit 8; NO_CONTOURS stores 1.
     */
    public static void setContourMode(FaceDetectorOptions faceDetectorOptions, ContourMode contourMode) {
        faceDetectorOptions.contourMode_ = contourMode.size();
        faceDetectorOptions.bitField |= 8;
    }

    /**
     * Bit 16 is set even when z is false, so an explicit false still counts as present.
     */
    public static void setTrackingEnabled(FaceDetectorOptions faceDetectorOptions, boolean z) {
        faceDetectorOptions.bitField |= 16;
        faceDetectorOptions.trackingEnabled_ = z;
    }

    /**
     * Bit 32 is set, and any float is stored as given, including zero or a negative value.
     */
    public static void setMinFaceSize(FaceDetectorOptions faceDetectorOptions, float f) {
        faceDetectorOptions.bitField |= 32;
        faceDetectorOptions.minFaceSize_ = f;
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<FaceDetectorOptions, Builder> implements
        PendingOperation {
        /**
         * Both constructors start from the default instance; the second does not read its
         * switchMap argument.
         */
        public Builder() {
            super(FaceDetectorOptions.getDefaultInstance());
        }

        public Builder(MessageSwitchMap switchMap) {
            super(FaceDetectorOptions.getDefaultInstance());
        }
    }

    /**
     * Numbers 0 to 2 follow declaration order, so ordinal() and the stored number coincide for
     * these constants.
     */
    public enum ClassificationMode implements Sized {
        UNKNOWN_CLASSIFICATIONS(0),
        NO_CLASSIFICATIONS(1),
        ALL_CLASSIFICATIONS(2);

        private static final Callback<ClassificationMode> converter = new ClassificationAdapter();
        private final int number;

        /**
         * Returns the number that the setters store, not a count.
         */
        @Override
        public final int size() {
            return this.number;
        }

        @Override
        public final String toString() {
            // Debug form such as <...ClassificationMode@hex number=2 name=ALL_CLASSIFICATIONS>,
            // where the hex part is the identity hash code.
            return "<" + ClassificationMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + ">";
        }

        ClassificationMode(int i) {
            this.number = i;
        }

        /**
         * Returns the SharedEncoder singleton, which dynamicMethod places in the schema array for
         * this field.
         */
        public static SingletonProvider internalGetValueMap() {
            return SharedEncoder.INSTANCE;
        }
    }

    /**
     * Numbered 0 to 2 like the other modes; its value map is ContourModeMap.INSTANCE.
     */
    public enum ContourMode implements Sized {
        UNKNOWN_CONTOURS(0),
        NO_CONTOURS(1),
        ALL_CONTOURS(2);

        private static final Callback<ContourMode> converter = new FeatureAdapter();
        private final int number;

        @Override
        public final int size() {
            return this.number;
        }

        @Override
        public final String toString() {
            return "<" + ContourMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + ">";
        }

        ContourMode(int i) {
            this.number = i;
        }

        public static SingletonProvider internalGetValueMap() {
            return ContourModeMap.INSTANCE;
        }
    }

    /**
     * Numbered 0 to 2; its value map is EmptyVerifier.INSTANCE.
     */
    public enum LandmarkMode implements Sized {
        UNKNOWN_LANDMARKS(0),
        NO_LANDMARKS(1),
        ALL_LANDMARKS(2);

        private static final Callback<LandmarkMode> converter = new StatusVerifier();
        private final int number;

        @Override
        public final int size() {
            return this.number;
        }

        @Override
        public final String toString() {
            return "<" + LandmarkMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + ">";
        }

        LandmarkMode(int i) {
            this.number = i;
        }

        public static SingletonProvider internalGetValueMap() {
            return EmptyVerifier.INSTANCE;
        }
    }

    /**
     * FAST is 1 and ACCURATE is 2; its value map is NoOpHolder.INSTANCE.
     */
    public enum PerformanceMode implements Sized {
        UNKNOWN_PERFORMANCE(0),
        FAST(1),
        ACCURATE(2);

        private static final Callback<PerformanceMode> converter = new TypedEventSink();
        private final int number;

        @Override
        public final int size() {
            return this.number;
        }

        @Override
        public final String toString() {
            return "<" + PerformanceMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + ">";
        }

        PerformanceMode(int i) {
            this.number = i;
        }

        public static SingletonProvider internalGetValueMap() {
            return NoOpHolder.INSTANCE;
        }
    }
}
