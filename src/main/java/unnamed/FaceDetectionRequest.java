/*
 * Protocol-buffer lite message holding image info, detector options and request metadata.
 * GeneratedMessageLite calls dynamicMethod, which maps its argument through
 * MessageSwitchMap.methodOrdinals to create instances or builders, return schema info or the
 * default instance, or lazily build the shared parser. The static block creates and registers the
 * single default instance that builders start from.
 */
package unnamed;

public final class FaceDetectionRequest extends GeneratedMessageLite<FaceDetectionRequest, FaceDetectionRequest.Builder> implements
    PendingOperation {
    private static final FaceDetectionRequest DEFAULT_INSTANCE;
    private static volatile Parser2<FaceDetectionRequest> PARSER;
    private int bitField;
    private ImageInfoProto imageInfo_;
    private DetectorOptionsProto detectorOptions_;
    private RequestMetadataProto metadata_;

    public static FaceDetectionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // methodToInvoke counts from 1 because it indexes methodOrdinals at methodToInvoke - 1.
        // Any ordinal other than 1 to 7 throws UnsupportedOperationException.
        switch (MessageSwitchMap.methodOrdinals[methodToInvoke - 1]) {
            case 1:
                return new FaceDetectionRequest();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the recheck under the class lock lets concurrent first calls
                // create only one.
                Parser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (FaceDetectionRequest.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.ParserWrapper<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FaceDetectionRequest faceDetectionRequest = new FaceDetectionRequest();
        DEFAULT_INSTANCE = faceDetectionRequest;
        GeneratedMessageLite.registerDefaultInstance(FaceDetectionRequest.class, faceDetectionRequest);
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<FaceDetectionRequest, Builder> implements
        PendingOperation {
        /**
         * The switchMap argument is ignored; every builder starts from the default instance.
         */
        public Builder(MessageSwitchMap switchMap) {
            super(FaceDetectionRequest.getDefaultInstance());
        }
    }
}
