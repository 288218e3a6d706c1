/*
 * Declares a protobuf-lite style message with four string fields, three int fields and a bit
 * field. A single default instance is built and registered while the class initialises.
 * dynamicMethod answers the runtime's numbered requests: a new message, a new Builder, message
 * info, the default instance, a lazily created parser, a byte 1 and null.
 */
package unnamed;

public final class PartyInfoProto extends GeneratedMessage2<PartyInfoProto, PartyInfoProto.Builder> implements MessageOrBuilder2 {
    /**
     * Assigned once in the static block and shared by getDefaultInstance, every Builder, the
     * message info and the parser.
     */
    private static final PartyInfoProto DEFAULT_INSTANCE;
    private static volatile MessageMarker2<PartyInfoProto> PARSER;
    private int bitField0;
    private int countValue;
    /**
     * String fields start empty rather than null, which matches protobuf's default for strings;
     * int fields start at zero.
     */
    private String descriptionValue = "";
    private String imageUrlValue = "";
    private String nameValue = "";
    private int statusValue;
    private int timestampValue;
    private String titleValue = "";

    public static final class Builder extends GeneratedMessage2.MessageBuilder<PartyInfoProto, Builder> implements MessageOrBuilder2 {
        /**
         * Every Builder starts from the default instance, whatever ProtoEnumMap is passed;
         * dynamicMethod passes null.
         */
        public Builder(ProtoEnumMap protoEnumMap) {
            super(PartyInfoProto.getDefaultInstance());
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the object registered is the same
        // one getDefaultInstance returns.
        PartyInfoProto partyInfoProto = new PartyInfoProto();
        DEFAULT_INSTANCE = partyInfoProto;
        GeneratedMessage2.registerDefaultInstance(PartyInfoProto.class, partyInfoProto);
    }

    public static PartyInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // what starts at 1, because it is shifted down to index ProtoEnumMap.ordinalMap, and the
        // mapped value selects the case. A mapped value without a case throws
        // UnsupportedOperationException.
        switch (ProtoEnumMap.ordinalMap[what - 1]) {
            case 1:
                return new PartyInfoProto();
            case 2:
                return new Builder((ProtoEnumMap) null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The volatile PARSER is read once into a local and
                // checked again under the class lock, so concurrent first callers all get one
                // DefaultParser.
                MessageMarker2<PartyInfoProto> messageMarker2 = PARSER;
                if (messageMarker2 == null) {
                    synchronized (PartyInfoProto.class) {
                        messageMarker2 = PARSER;
                        if (messageMarker2 == null) {
                            messageMarker2 = new GeneratedMessage2.DefaultParser<>(PartyInfoProto.DEFAULT_INSTANCE);
                            PARSER = messageMarker2;
                        }
                    }
                }
                return messageMarker2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
