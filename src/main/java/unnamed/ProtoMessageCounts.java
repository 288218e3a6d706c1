/*
 * A message type with one int field and a presence bit field. Its single default instance is
 * created and registered with the base class when the class loads. Reflective requests are served
 * through dynamicMethod, and the builder always starts from the default instance.
 */
package unnamed;

public final class ProtoMessageCounts extends GeneratedMessage2<ProtoMessageCounts, ProtoMessageCounts.ProtoMessageBuilder> implements MessageOrBuilder2 {
    private static final ProtoMessageCounts DEFAULT_INSTANCE;
    private static volatile MessageMarker2<ProtoMessageCounts> parser;
    private int bitField0;
    private int count;

    static {
        ProtoMessageCounts protoMessageCounts = new ProtoMessageCounts();
        DEFAULT_INSTANCE = protoMessageCounts;
        GeneratedMessage2.registerDefaultInstance(ProtoMessageCounts.class, protoMessageCounts);
    }

    public static ProtoMessageCounts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object methodObject, Object unknownObject) {
        // methodIndex is 1-based and is first translated through MethodTable's table, so the case
        // labels are table values, not raw arguments. An index of 0, or one past the table's end,
        // throws ArrayIndexOutOfBoundsException before any case runs.
        switch (MethodTable.methodIndexes[methodIndex - 1]) {
            case 1:
                return new ProtoMessageCounts();
            case 2:
                return new ProtoMessageBuilder(null);
            case 3:
                Object[] objects = {"", "", FieldTypes.getFieldTypes()};
                ProtoMessageCounts defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageMarker2<ProtoMessageCounts> messageMarker2 = parser;
                // Double-checked lazy creation. The volatile read lets later calls skip the lock,
                // and the second read inside the lock stops two racing threads from each building
                // a parser.
                if (messageMarker2 == null) {
                    synchronized (ProtoMessageCounts.class) {
                        messageMarker2 = parser;
                        if (messageMarker2 == null) {
                            messageMarker2 = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = messageMarker2;
                        }
                    }
                }
                return messageMarker2;
            case 6:
                // Always answers with the byte 1, autoboxed to Byte; nothing is computed per
                // instance.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoMessageBuilder extends GeneratedMessage2.MessageBuilder<ProtoMessageCounts, ProtoMessageBuilder> implements MessageOrBuilder2 {
        /**
         * The table argument is ignored; every builder is seeded with the shared default instance.
         */
        public ProtoMessageBuilder(MethodTable table) {
            super(ProtoMessageCounts.getDefaultInstance());
        }
    }
}
