/*
 * Generated protobuf-style message with a header, a list of ModelBackendSpec items, an int status
 * and two long millisecond times. Reflective operations go through dynamicMethod, which picks a
 * case through MethodTable.SWITCH_MAP and returns a new message, a builder, schema info, the
 * shared default instance or a lazily built parser. The static initializer creates and registers
 * the default instance, so getDefaultInstance and the Builder constructor rely on that block
 * having run.
 */
package unnamed;

public final class ModelSpecsMessage extends GeneratedProtoMessage<ModelSpecsMessage, ModelSpecsMessage.Builder> implements ProtoMessageOrBuilder {
    private static final ModelSpecsMessage defaultInstance;
    private static volatile ProtoParser<ModelSpecsMessage> parser;
    private int bitField0;
    private long endTimeMillis;
    private HeaderProto header;
    /**
     * Starts as the shared empty ProtoArrayList rather than a fresh list.
     */
    private ProtoList<ModelBackendSpec> items = (ProtoList<ModelBackendSpec>) (ProtoList) ProtoArrayList.EMPTY;
    private long startTimeMillis;
    private int status;

    public static final class Builder extends GeneratedProtoMessage.BaseBuilder<ModelSpecsMessage, Builder> implements ProtoMessageOrBuilder {
        public Builder(MethodTable methodTable) {
            super(ModelSpecsMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // SWITCH_MAP is indexed from zero, hence methodToInvoke - 1; a mapped value with no case
        // throws UnsupportedOperationException.
        switch (MethodTable.SWITCH_MAP[methodToInvoke - 1]) {
            case 1:
                return new ModelSpecsMessage();
            case 2:
                return new Builder((MethodTable) null);
            case 3:
                Object[] objects = {"", "", "", StatusEnum.verifier(), "", "", "", ModelBackendSpec.class};
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                ProtoParser<ModelSpecsMessage> parser2 = parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock stops two threads from each publishing
                // a parser.
                if (parser2 == null) {
                    synchronized (ModelSpecsMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedProtoMessage.DefaultParser<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ModelSpecsMessage instance = new ModelSpecsMessage();
        defaultInstance = instance;
        GeneratedProtoMessage.registerDefaultInstance(ModelSpecsMessage.class, instance);
    }

    public static ModelSpecsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
