/*
 * Protocol-buffer message type with four private fields, built on GeneratedMessage2. dynamicMethod
 * answers the runtime's requests for new instances, builders, schema info, the shared default
 * instance and a lazily created parser. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessage2 when the class loads.
 */
package unnamed;

public final class KaraokeGameMessage extends GeneratedMessage2<KaraokeGameMessage, KaraokeGameMessage.Builder> implements MessageOrBuilder2 {

    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageMarker2<KaraokeGameMessage> PARSER;
    private static final KaraokeGameMessage DEFAULT_INSTANCE = new KaraokeGameMessage();
    // Field names are resolved reflectively by the message schema
    private int zzc;
    private ProtoFooter zzd;
    private ProtoMessage7 zze;
    private ProtoHeader zzf;

    public static KaraokeGameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The method code is translated through ProtoSwitchMap.ordinals at index method - 1. Any
        // ordinal without a case throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinals[method - 1]) {
            case 1:
                return new KaraokeGameMessage();

            case 2:
                return new Builder(null);

            case 3: {
                Object[] objArr = {"", "", "", ""};
                KaraokeGameMessage defaultInstance = DEFAULT_INSTANCE;
                return new KotlinFields(defaultInstance,
                        "",
                        objArr);
            }

            case 4:
                return DEFAULT_INSTANCE;

            case 5: {
                MessageMarker2<KaraokeGameMessage> parser = PARSER;
                // Checked again inside the class lock, so two threads racing here create only one
                // parser.
                if (parser == null) {
                    synchronized (KaraokeGameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage2.MessageBuilder<KaraokeGameMessage, KaraokeGameMessage.Builder> implements MessageOrBuilder2 {

        /**
         * The marker argument is ignored; every builder starts from the default instance.
         */
        public Builder(ProtoSwitchMap marker) {
            super(KaraokeGameMessage.getDefaultInstance());
        }
    }

    static {
        GeneratedMessage2.registerDefaultInstance(KaraokeGameMessage.class, DEFAULT_INSTANCE);
    }

}
