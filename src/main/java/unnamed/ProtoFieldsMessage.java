/*
 * Message class in the generated-message style. A shared default instance is registered with
 * GeneratedMessage2 when the class loads. dynamicMethod serves requests by number: it creates
 * instances, builders or the message info, or returns the default instance or a lazily made
 * parser. Builders always start from that default instance.
 */
package unnamed;

public final class ProtoFieldsMessage extends GeneratedMessage2<ProtoFieldsMessage, ProtoFieldsMessage.ProtoFieldsBuilder> implements MessageOrBuilder2 {
    private static final ProtoFieldsMessage DEFAULT_INSTANCE = new ProtoFieldsMessage();
    private static volatile MessageMarker2<ProtoFieldsMessage> PARSER;
    private int bitField0;
    private long longField;
    private float floatField;
    private ProtoMessage7 nestedA;
    private SettingsMessage nestedB;
    private ProtoFooter nestedC;

    public static final class ProtoFieldsBuilder extends GeneratedMessage2.MessageBuilder<ProtoFieldsMessage, ProtoFieldsBuilder> implements MessageOrBuilder2 {
        public ProtoFieldsBuilder(MethodTable methodTable) {
            super(ProtoFieldsMessage.getDefaultInstance());
        }
    }

    static {
        // DEFAULT_INSTANCE is initialized earlier in textual order, so it already exists when it
        // is registered here.
        GeneratedMessage2.registerDefaultInstance(ProtoFieldsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoFieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is looked up at i - 1 in MethodTable.ordinals, so 0 or a value past the table's end
        // throws ArrayIndexOutOfBoundsException, and an ordinal outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MethodTable.ordinals[i - 1]) {
            case 1:
                return new ProtoFieldsMessage();
            case 2:
                return new ProtoFieldsBuilder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", ""};
                    return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // PARSER is read once into a local and checked again under the class lock, so
                    // racing threads store only one parser; volatile makes that write visible to
                    // later readers.
                    Object obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (ProtoFieldsMessage.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                obj3 = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = (MessageMarker2) obj3;
                            }
                        }
                    }
                    return obj3;
                }
            case 6:
                // Cases 6 and 7 return fixed values whatever the arguments.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
