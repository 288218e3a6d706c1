/*
 * Message type whose lifecycle operations all run through dynamicMethod, dispatched by an index
 * translated through ModelBackendSpecSwitchMap.methodCases. A single default instance is created
 * and registered at class load, the builder starts from it, and the parser is created from it
 * lazily. The nested Backend enum gives each backend a fixed wire number and provides the verifier
 * placed in the message info.
 */
package unnamed;

public final class ModelBackendSpec extends GeneratedMessage2<ModelBackendSpec, ModelBackendSpec.ModelBackendSpecBuilder> implements MessageOrBuilder2 {
    private static final ModelBackendSpec DEFAULT_INSTANCE;
    /**
     * volatile so that the parser stored in case 5 becomes visible, fully built, to threads that
     * read it without the lock.
     */
    private static volatile MessageMarker2<ModelBackendSpec> PARSER = null;
    private int bitField0;
    private int backend;
    private int version;

    static {
        DEFAULT_INSTANCE = new ModelBackendSpec();
        // Registration follows the assignment so the registry never receives null.
        GeneratedMessage2.registerDefaultInstance(ModelBackendSpec.class, ModelBackendSpec.DEFAULT_INSTANCE);
    }

    public static ModelBackendSpec getDefaultInstance() {
        return ModelBackendSpec.DEFAULT_INSTANCE;
    }

    /**
     * The index is looked up at method - 1; a method of 0 or one beyond the table throws
     * ArrayIndexOutOfBoundsException, and table values other than 1 through 7 throw
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(final int method, final Object o, final Object o2) {
        // The method index is translated through the generated switch table
        switch (ModelBackendSpecSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new ModelBackendSpec();
            }
            case 2: {
                return new ModelBackendSpec.ModelBackendSpecBuilder(null);
            }
            case 3: {
                // The message info is built from the default instance, with the Backend verifier
                // among its objects.
                final Object[] objects = {"", "", Backend.getVerifier(), ""};
                final ModelBackendSpec defaultInstance = ModelBackendSpec.DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            }
            case 4: {
                return ModelBackendSpec.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: threads skip the lock once the parser exists, and the
                // re-read under the lock makes sure only one parser is ever stored.
                MessageMarker2<ModelBackendSpec> parser = ModelBackendSpec.PARSER;
                if (parser == null) {
                    synchronized (ModelBackendSpec.class) {
                        parser = ModelBackendSpec.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<ModelBackendSpec>(ModelBackendSpec.DEFAULT_INSTANCE);
                            ModelBackendSpec.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6 returns byte 1 regardless of instance; case 7 returns null.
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

    public static final class ModelBackendSpecBuilder extends GeneratedMessage2.MessageBuilder<ModelBackendSpec, ModelBackendSpec.ModelBackendSpecBuilder> implements MessageOrBuilder2 {
        /**
         * The builder starts from the shared default instance.
         */
        public ModelBackendSpecBuilder(ModelBackendSpecSwitchMap switchMap) {
            super(ModelBackendSpec.getDefaultInstance());
        }
    }

    /**
     * Each backend carries a fixed wire number given in its constructor, for example 2 for TFLITE.
     */
    public enum Backend implements TypedItem  {
        UNKNOWN(0),
        CANONICAL(1),
        TFLITE(2),
        TFLITE_SUPPORT(3);

        private static final TypedBinding<Backend> internalValueMap;
        private final int value;

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final String toString() {
            // The identity hash makes the text differ per object; it ends " number=3
            // name=TFLITE_SUPPORT>" for the last constant.
            return "<" + Backend.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() +
                    " name=" + name() + '>';
        }

        public static Listener2 getVerifier() {
            // Returns the BackendVerifier singleton that case 3 of dynamicMethod uses.
            return BackendVerifier.INSTANCE;
        }

        private Backend(int value) {
            this.value = value;
        }

        static {
            // The value map is built once, when the enum class initializes after all constants
            // exist.
            internalValueMap = new BackendValueMap();
        }
    }
}
