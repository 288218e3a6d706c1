/*
 * A message type with header, body and footer submessage fields and a presence bit field. Its
 * single default instance is created and registered with the base class when the class loads.
 * Reflective requests go through dynamicMethod, and the builder always starts from that default
 * instance.
 */
package unnamed;

public final class ProtoRecordCounts extends ProtoMessageLiteBase<ProtoRecordCounts, ProtoRecordCounts.ProtoRecordBuilder> implements PendingOperation {
    private static final ProtoRecordCounts DEFAULT_INSTANCE;
    private static volatile Parser2<ProtoRecordCounts> parser;
    private int bitField0;
    private ProtoSettings headerField;
    /**
     * Each new instance starts with null header, body and footer, and with bitField0 at 0.
     */
    private RecordBody bodyField;
    private ProtoSettings3 footerField;

    static {
        ProtoRecordCounts protoRecordCounts = new ProtoRecordCounts();
        DEFAULT_INSTANCE = protoRecordCounts;
        ProtoMessageLiteBase.registerDefaultInstance(ProtoRecordCounts.class, protoRecordCounts);
    }

    public static ProtoRecordCounts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object methodObject, Object unknownObject) {
        // The incoming index is 1-based and goes through MethodSwitchMap's table first, so the
        // case labels are table values. An index of 0, or one past the table's end, throws
        // ArrayIndexOutOfBoundsException before any case runs.
        switch (MethodSwitchMap.methodIndexes[methodIndex - 1]) {
            case 1:
                return new ProtoRecordCounts();
            case 2:
                return new ProtoRecordBuilder(null);
            case 3:
                Object[] objects = {"", "", "", ""};
                ProtoRecordCounts defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<ProtoRecordCounts> parser2 = parser;
                // Checked twice around the class lock. The volatile field lets later calls skip
                // locking, and the inner read stops a second parser from being built when two
                // threads race.
                if (parser2 == null) {
                    synchronized (ProtoRecordCounts.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ProtoMessageLiteBase.DefaultParserLite<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                // Returns the fixed byte 1, boxed; the answer does not depend on the instance.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoRecordBuilder extends ProtoMessageLiteBase.MessageBuilderLite<ProtoRecordCounts, ProtoRecordCounts.ProtoRecordBuilder> implements PendingOperation {
        public ProtoRecordBuilder(MethodSwitchMap table) {
            // The table argument is ignored; the builder always starts from the shared default
            // instance.
            super(ProtoRecordCounts.getDefaultInstance());
        }
    }
}
