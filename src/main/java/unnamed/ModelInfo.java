/*
 * Protobuf-lite message whose shared default instance is registered when the class loads.
 * dynamicMethod is the single entry point the runtime calls to create instances and builders and
 * to get schema info, the default instance or the parser. The nested ModelFormat enum maps its
 * constants to wire numbers 0 to 3 and supplies the verifier used in the schema info.
 */
package unnamed;

public final class ModelInfo extends GeneratedMessageLite<ModelInfo, ModelInfo.Builder> implements ProtoMessageMarkerV2 {
    private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile Parser2<ModelInfo> PARSER;
    private int bitField0;
    private int flagCount;
    private int sizeHint;

    public enum ModelFormat implements Sized {
        UNKNOWN(0),
        CANONICAL(1),
        TFLITE(2),
        TFLITE_SUPPORT(3);
        
        private static final Callback<ModelFormat> VALUE_MAP = new ModelFormatValueMap();
        private final int value;

        private ModelFormat(int value2) {
            this.value = value2;
        }

        /**
         * Returns the verifier that checks incoming numbers for this enum.
         */
        public static EnumVerifier internalGetVerifier() {
            return ModelFormatVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public final String toString() {
            String name = getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(this));
            String name2 = name();
            // The 52 extra characters cover the 17 fixed characters, up to 8 hex digits and the
            // number. For TFLITE the result looks like "<...ModelInfo$ModelFormat@hash number=2
            // name=TFLITE>".
            StringBuilder sb = new StringBuilder(name.length() + 52 + name2.length());
            sb.append("<");
            sb.append(name);
            sb.append("@");
            sb.append(hexString);
            sb.append(" number=");
            sb.append(this.value);
            sb.append(" name=");
            sb.append(name2);
            sb.append(">");
            return sb.toString();
        }
    }

    static {
        // Registration lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.MessageBuilderBaseV2<ModelInfo, Builder> implements ProtoMessageMarkerV2 {
        /**
         * The argument is ignored, and every builder starts from the shared default instance.
         */
        public Builder(MethodToInvoke methodToInvoke) {
            super(ModelInfo.getDefaultInstance());
        }
    }

    public static ModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // SWITCH_MAP is indexed with method - 1, so method numbers start at 1, and the mapped
        // value picks the operation.
        switch (MethodToInvoke.SWITCH_MAP[method - 1]) {
            case 1:
                return new ModelInfo();
            case 2:
                return new Builder(null);
            case 3:
                // Schema info is built from the default instance and includes the ModelFormat
                // verifier among its objects.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModelFormat.internalGetVerifier(), ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking reads the volatile field, locks the class, and reads it
                // again, so at most one parser is created.
                Parser2<ModelInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultParserV2<>(DEFAULT_INSTANCE);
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
}
