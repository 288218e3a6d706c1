/*
 * Protobuf-lite style message with three optional sub-messages and a presence bit field. The
 * GeneratedMessage2 runtime reaches it through dynamicMethod, which hands out new instances,
 * builders, message info, the default instance registered at class load and a lazily created
 * shared parser.
 */
package unnamed;

public final class SyncSettingsMessage extends GeneratedMessage2<SyncSettingsMessage, SyncSettingsMessage.Builder> implements MessageOrBuilder2
{
    private static final SyncSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker2<SyncSettingsMessage> PARSER;
    private int bitField0;
    private ProtoHeader sessionInfo;
    private ProtoFooter deviceInfo;
    private ProtoMessage7 clientInfo;

    public static final class Builder extends GeneratedMessage2.MessageBuilder<SyncSettingsMessage, Builder> implements MessageOrBuilder2
    {
        /**
         * The methodTable argument is ignored; every builder starts from the default instance.
         */
        public Builder(MethodTable methodTable) {
            super(SyncSettingsMessage.getDefaultInstance());
        }
    }

    static {
        SyncSettingsMessage syncSettingsMessage = new SyncSettingsMessage();
        DEFAULT_INSTANCE = syncSettingsMessage;
        GeneratedMessage2.registerDefaultInstance(SyncSettingsMessage.class, syncSettingsMessage);
    }

    public static SyncSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        Object parser;
        switch (MethodTable.switchMap[methodToInvoke - 1]) {
            case 1:
                return new SyncSettingsMessage();
            case 2:
                return new Builder(null);
            case 3:
                // The object array holds the field entries for the message info.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // at most one parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (SyncSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = (MessageMarker2) parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Initialization state is always reported as 1, and case 7 stores nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
