/*
 * Protobuf-lite message with a default instance registered once at class load and a lazily built
 * parser. dynamicMethod answers the runtime's requests by index, covering new instances, builders,
 * field info, the default instance and the parser.
 */
package unnamed;

public final class SyncMessage extends GeneratedMessageLite<SyncMessage, SyncMessage.Builder> implements MessageLiteOrBuilder {
	private int bitField0;
	private HttpMethod metadata;
	private ProtoSettings payload;
	private ProtoSettings3 header;
	private static final SyncMessage DEFAULT_INSTANCE;
	private static volatile Parser<SyncMessage> PARSER;

	public static SyncMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// The 1-based method index is remapped through MethodSwitchMap; mapped values outside 1–7
		// throw UnsupportedOperationException.
		switch (MethodSwitchMap.switchMap[method - 1]) {
			case 1:
				return new SyncMessage();
			case 2:
				return new Builder(null);
			case 3:
				Object[] objectsToInclude = new Object[]{"", "", "", ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objectsToInclude);
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				Object parser = PARSER;
				if (parser == null) {
					// Double-checked locking on the volatile PARSER lets concurrent callers share
					// one parser.
					synchronized (SyncMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = (Parser) parser;
						}
					}
				}

				return parser;
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static {
		SyncMessage defaultInstance = new SyncMessage();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(SyncMessage.class, defaultInstance);
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SyncMessage, Builder> implements MessageLiteOrBuilder {
		/**
		 * The argument is ignored; every builder starts from the default instance.
		 */
		public Builder(MethodSwitchMap ignored) {
			super(SyncMessage.getDefaultInstance());
		}
	}
}
