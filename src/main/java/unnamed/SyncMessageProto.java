/*
 * Declares a protobuf-lite style message holding three nested message fields and a bit field. Its
 * default instance is built and registered during class initialisation. dynamicMethod serves the
 * runtime's numbered requests and builds the parser lazily under a class lock.
 */
package unnamed;

public final class SyncMessageProto extends GeneratedMessage2<SyncMessageProto, SyncMessageProto.Builder> implements MessageOrBuilder2 {
    private static final SyncMessageProto DEFAULT_INSTANCE;
    /**
     * Starts null and is filled on the first parser request.
     */
    private static volatile MessageMarker2<SyncMessageProto> PARSER = null;
    private int bitField0;
    private ProtoMessage7 firstPart;
    private ProtoFooter secondPart;
    private SyncMessagePart thirdPart;

    public static final class Builder extends GeneratedMessage2.MessageBuilder<SyncMessageProto, Builder> implements MessageOrBuilder2 {
        /**
         * Each Builder is seeded from the default instance, whatever MethodTable is passed;
         * dynamicMethod passes null.
         */
        public Builder(MethodTable methodTable) {
            super(SyncMessageProto.getDefaultInstance());
        }
    }

    static {
        // Registration uses the same object that getDefaultInstance returns.
        SyncMessageProto syncMessageProto = new SyncMessageProto();
        DEFAULT_INSTANCE = syncMessageProto;
        GeneratedMessage2.registerDefaultInstance(SyncMessageProto.class, syncMessageProto);
    }

    public static SyncMessageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // what is expected to start at 1. A what of 0 throws ArrayIndexOutOfBoundsException, and a
        // mapped value with no case reaches the default branch.
        switch (MethodTable.ordinalMap[what - 1]) {
            case 1:
                return new SyncMessageProto();
            case 2:
                return new Builder((MethodTable) null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile and is rechecked inside the synchronized block. Threads
                // racing on the first request therefore end up sharing one DefaultParser.
                MessageMarker2<SyncMessageProto> messageMarker2 = PARSER;
                if (messageMarker2 == null) {
                    synchronized (SyncMessageProto.class) {
                        messageMarker2 = PARSER;
                        if (messageMarker2 == null) {
                            messageMarker2 = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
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
