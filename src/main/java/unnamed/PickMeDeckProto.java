/*
 * Protobuf-lite message class with one shared default instance, which the static initializer
 * creates and registers with GeneratedMessageLite. Its single dispatch method l maps an operation
 * number through SwitchMaps.methodToInvoke to one of seven actions: a new message, a new Builder,
 * schema info, the default instance, a lazily created shared parser, reading zzn, or setting zzn.
 */
package unnamed;

public final class PickMeDeckProto extends GeneratedMessageLite<PickMeDeckProto, PickMeDeckProto.Builder> implements PendingOperation {
    private static final PickMeDeckProto DEFAULT_INSTANCE;
    private static volatile ProtoParser<PickMeDeckProto> PARSER;
    private int zzc;
    private Settings zzd;
    private DeckInfo zze;
    private MetaInfo zzf;
    private int zzg;
    private CardInfo zzh;
    private LocaleInfo zzi;
    private long zzj;
    private long zzk;
    private boolean zzl;
    private int zzm;
    /**
     * Starts at 2, and only case 7 of l changes it.
     */
    private byte zzn = 2;

	public static final class Builder extends GeneratedMessageLite.a<PickMeDeckProto, PickMeDeckProto.Builder> implements PendingOperation {
		/**
		 * The argument is ignored; every builder starts from the default instance.
		 */
		public Builder(SwitchMaps switchMaps) {
            super(PickMeDeckProto.getDefaultInstance());
        }
    }

    public static PickMeDeckProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    @Override
    public final Object l(int method, Object obj, Object obj2) {
        // Operation numbers start at 1 while the table starts at index 0; any mapped value outside
        // 1 to 7 throws.
        switch (SwitchMaps.methodToInvoke[method - 1]) {
            case 1:
                return new PickMeDeckProto();
            case 2:
                return new PickMeDeckProto.Builder(null);
            case 3:
                // The DeckType verifier is the only entry in the array that is not a string.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DeckType.getVerifier(), "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<PickMeDeckProto> parser = PARSER;
                // Double-checked locking: the first caller creates the parser under the class
                // lock, and later callers reuse it. Because PARSER is volatile, the published
                // parser is visible to all threads.
                if (parser == null) {
                    synchronized (PickMeDeckProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf(this.zzn);
            case 7:
                // A null obj stores 0; anything else stores 1.
                this.zzn = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PickMeDeckProto pickMeDeckProto = new PickMeDeckProto();
        DEFAULT_INSTANCE = pickMeDeckProto;
        // The default instance must exist before it is registered, which is why it is built first.
        GeneratedMessageLite.n(PickMeDeckProto.class, pickMeDeckProto);
    }
}
