/*
 * Protocol buffer message built on GeneratedMessage2, holding a bit field and three sub-message
 * fields. A single default instance is created and registered when the class loads. dynamicMethod
 * answers the framework's requests by case: a new message, a new Builder, schema info, the default
 * instance, a lazily created shared parser, a byte 1, or null. Every Builder starts from the
 * default instance.
 */
package unnamed;

public final class SyncSettingsProto extends GeneratedMessage2<SyncSettingsProto, SyncSettingsProto.Builder> implements MessageOrBuilder2 {
    private static final SyncSettingsProto DEFAULT_INSTANCE;
    private static volatile MessageMarker2<SyncSettingsProto> PARSER;
    private int bitField0;
    private ProtoMessage7 settingA;
    private ProtoHeader settingB;
    private ProtoFooter settingC;

    public static final class Builder extends GeneratedMessage2.MessageBuilder<SyncSettingsProto, SyncSettingsProto.Builder> implements MessageOrBuilder2 {
        public Builder(SyncSettingsProtoSwitchMap marker) {
            // The marker argument is not used.
            super(SyncSettingsProto.getDefaultInstance());
        }
    }

    static {
        // Creating it in the static initializer means getDefaultInstance and case 4 return the
        // same object from class load on.
        SyncSettingsProto instance = new SyncSettingsProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(SyncSettingsProto.class, instance);
    }

    public static SyncSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The incoming number is translated through SyncSettingsProtoSwitchMap.methodCases,
        // indexed from 1, so i = 1 reads slot 0. Any mapped case outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (SyncSettingsProtoSwitchMap.methodCases[i - 1]) {
            case 1:
                return new SyncSettingsProto();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the second read inside the class
                // lock ensures only one DefaultParser is stored even when threads race.
                MessageMarker2<SyncSettingsProto> marker = PARSER;
                if (marker == null) {
                    synchronized (SyncSettingsProto.class) {
                        marker = PARSER;
                        if (marker == null) {
                            marker = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = marker;
                        }
                    }
                }
                return marker;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
