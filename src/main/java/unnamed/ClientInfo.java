/*
 * A message type with presence bits for a version number, an enabled flag and two
 * SyncPlaylistMessage values. The static setters write a field and its presence bit straight onto
 * a given instance. The getters read the field back, and an unset message reads as
 * SyncPlaylistMessage.instance(). dynamicMethod answers the runtime's requests, for example for a
 * new instance, a builder, the default instance or the shared parser. The static initializer
 * creates and registers the default instance, and newBuilder depends on it.
 */
package unnamed;

import java.util.Objects;

public final class ClientInfo extends ActionKind<ClientInfo, ClientInfo.Builder> implements MessageLiteOrBuilder {
    private static final ClientInfo DEFAULT_INSTANCE;
    private static volatile Parser3<ClientInfo> parser;
    /**
     * Presence bits are 1 for version, 2 for primary, 4 for secondary and 8 for enabled. For
     * example, after setVersion and setEnabled the mask is 1 | 8 = 9.
     */
    private int bitField;
    private SyncPlaylistMessage primary;
    private SyncPlaylistMessage secondary;
    private boolean enabled;
    private int version;

    public static ClientInfo.Builder newBuilder() {
        return (ClientInfo.Builder)(DEFAULT_INSTANCE.createBuilder());
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final SyncPlaylistMessage getPrimary() {
        SyncPlaylistMessage playlistMessage = this.primary;
        // Because an unset value is replaced by the shared instance, a null check here cannot tell
        // set from unset.
        return playlistMessage == null ? SyncPlaylistMessage.instance() : playlistMessage;
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(ClientInfo builder, int value) {
        // The bit is set whatever the value, so setVersion(x, 0) still makes hasVersion true.
        builder.bitField |= 1;
        builder.version = value;
    }

    public static void setPrimary(ClientInfo builder, SyncPlaylistMessage value) {
        Objects.requireNonNull(builder);
        builder.primary = value;
        builder.bitField |= 2;
    }

    public static void setEnabled(ClientInfo builder, boolean value) {
        builder.bitField |= 8;
        builder.enabled = value;
    }

    public static void setSecondary(ClientInfo builder, SyncPlaylistMessage value) {
        Objects.requireNonNull(builder);
        // This dereferences value, so a null argument throws NullPointerException before anything
        // is written.
        value.getClass();
        builder.secondary = value;
        builder.bitField |= 4;
    }

    public final boolean hasSecondary() {
        return (this.bitField & 4) != 0;
    }

    public final SyncPlaylistMessage getSecondary() {
        SyncPlaylistMessage playlistMessage = this.secondary;
        return playlistMessage == null ? SyncPlaylistMessage.instance() : playlistMessage;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The ordinal map turns the runtime's code into cases 1 to 7. These return a new message,
        // a new builder, the schema info, the default instance, the parser, the byte 1 and null,
        // in that order. Any other code throws.
        switch(GwOrdinalMap.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objs = new Object[]{"", "", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objs);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser3<ClientInfo> parser3 = parser;
                if (parser3 == null) {
                    // The volatile field lets the unlocked read see a fully built parser. The
                    // second read under the lock stops two threads from each creating one.
                    synchronized(ClientInfo.class) {
                        parser3 = parser;
                        if (parser3 == null) {
                            parser3 = new ActionKind.Parser<>(DEFAULT_INSTANCE);
                            parser = parser3;
                        }
                    }
                }

                return parser3;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // This must run before any builder exists, because newBuilder and both Builder
        // constructors read DEFAULT_INSTANCE.
        ClientInfo info = new ClientInfo();
        DEFAULT_INSTANCE = info;
        ActionKind.registerDefaultInstance(ClientInfo.class, info);
    }

    public static final class Builder extends ActionKind.Builder<ClientInfo, ClientInfo.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ClientInfo.getDefaultInstance());
        }

        public Builder(GwOrdinalMap ordinalMap) {
            super(ClientInfo.getDefaultInstance());
        }
    }
}
