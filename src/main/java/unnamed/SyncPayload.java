/*
 * Protobuf-lite message class with one shared default instance, which the static initializer
 * creates and registers with GeneratedMessageLite. Its dispatch method l maps an operation number
 * through PayloadSwitchMap.switchMap to one of seven actions: a new message, a new Builder, schema
 * info, the default instance or a lazily created shared parser.
 */
package unnamed;

public final class SyncPayload extends GeneratedMessageLite<SyncPayload, SyncPayload.Builder> implements PendingOperation {
    private static final SyncPayload DEFAULT_INSTANCE;
    private static volatile ProtoParser<SyncPayload> PARSER;
    private int zzc;
    private DeviceInfo zzd;
    private ProtoSettings zze;
    private SessionInfo zzf;

	public static final class Builder extends GeneratedMessageLite.a<SyncPayload, SyncPayload.Builder> implements PendingOperation {
		/**
		 * The argument is ignored; every builder starts from the default instance.
		 */
		public Builder(PayloadSwitchMap switchMap) {
			super(SyncPayload.getDefaultInstance());
		}
	}

    public static SyncPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    @Override
    public final Object l(int method, Object obj, Object obj2) {
        // Operation numbers start at 1 while the table starts at index 0; any other mapped value
        // throws.
        switch (PayloadSwitchMap.switchMap[method - 1]) {
            case 1:
                return new SyncPayload();
            case 2:
                return new SyncPayload.Builder(null);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<SyncPayload> parser = PARSER;
                // Double-checked locking on the volatile PARSER: only the first caller creates the
                // parser, and later callers get the same one.
                if (parser == null) {
                    synchronized (SyncPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always answers 1, since this class keeps no state for this operation.
                return (byte) 1;
            case 7:
                // The argument is ignored and nothing is stored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SyncPayload syncPayload = new SyncPayload();
        DEFAULT_INSTANCE = syncPayload;
        // Registration needs the default instance, so it is built first.
        GeneratedMessageLite.n(SyncPayload.class, syncPayload);
    }
}
