/*
 * Message type whose fields carry presence bits in bitField: timestamp 0x1, name 0x2, label 0x4,
 * duration 0x8 and score 0x20. Static setters and clearers change a given instance directly, and
 * Builder routes its setters through them after copy-on-write. dynamicMethod maps an ordinal to
 * the default instance, a new instance or builder, message info, or a lazily created parser.
 */
package unnamed;

final public class UserValueMessage
extends GeneratedMessageLite<UserValueMessage, UserValueMessage.Builder>
implements MessageLiteOrBuilder {

	private String name_ = "";
	private int bitField;
	private long timestamp_;
	private String label_ = "";
	private long duration_;
	private float floatValue_;
	private double score_;

	private static volatile Parser3<UserValueMessage> PARSER;

	public final String getName() {
		return name_;
	}
	public final boolean hasLabel() {
		return (bitField & 0x00000004) != 0;
	}
	public final String getLabel() {
		return label_;
	}
	public final boolean hasDuration() {
		return (bitField & 0x00000008) != 0;
	}
	public final long getDuration() {
		return duration_;
	}
	static public void setDuration(UserValueMessage message, long value) {
		message.bitField |= 0x00000008;
		message.duration_ = value;
	}
	public final boolean hasScore() {
		return (bitField & 0x00000020) != 0;
	}
	public final double getScore() {
		return score_;
	}
	static public void setScore(UserValueMessage message, double value) {
		message.bitField |= 0x00000020;
		message.score_ = value;
	}
	static public void clearScore(UserValueMessage message) {
		// Clearing drops the presence bit and resets the value, so hasScore then returns false.
		message.bitField = (message.bitField & ~0x00000020);
		message.score_ = 0D;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// The method number is looked up through ORDINALS at method - 1, so the case numbers
		// follow that table rather than method itself.
		switch (MethodOrdinalMap.ORDINALS[method - 1]) {
			case 1:
				return new UserValueMessage();
			case 2:
				return new Builder(null);
			case 3:
				Object[] objectsToInclude = {"", "", "", "", "", "", ""};
				return new RawMessageInfo(
						DEFAULT_INSTANCE,
						"",
						objectsToInclude);
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				// Double-checked locking: the volatile field is read once, then read again under
				// the class lock so only one parser is created and published.
				Parser3<UserValueMessage> parser = PARSER;
				if (parser == null) {
					synchronized (UserValueMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser3<>(DEFAULT_INSTANCE);
							PARSER = parser;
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

	private final static UserValueMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new UserValueMessage();
		GeneratedMessageLite.registerDefaultInstance(UserValueMessage.class, DEFAULT_INSTANCE);
	}
	public final boolean hasTimestamp() {
		return (bitField & 0x00000001) != 0;
	}
	public final long getTimestamp() {
		return timestamp_;
	}
	static public void setTimestamp(UserValueMessage message, long value) {
		message.bitField |= 0x00000001;
		message.timestamp_ = value;
	}
	static public void setName(UserValueMessage message, String value) {
		// getClass() throws NullPointerException on a null value before the bit or field changes,
		// leaving the message as it was.
		value.getClass();
		message.bitField |= 0x00000002;
		message.name_ = value;
	}
	static public UserValueMessage.Builder newBuilder() {
		return (UserValueMessage.Builder) DEFAULT_INSTANCE.createBuilder();
	}
	static public UserValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	static public void setLabel(UserValueMessage message, String value) {
		value.getClass();
		message.bitField |= 0x00000004;
		message.label_ = value;
	}
	static public void clearDuration(UserValueMessage message) {
		message.bitField = (message.bitField & ~0x00000008);
		message.duration_ = 0L;
	}
	static public void clearLabel(UserValueMessage message) {
		message.bitField = (message.bitField & ~0x00000004);
		message.label_ = DEFAULT_INSTANCE.label_;
	}

	public final static class Builder
	extends GeneratedMessageLite.Builder<UserValueMessage, Builder>
	implements MessageLiteOrBuilder {
		public Builder() {
			super(UserValueMessage.getDefaultInstance());
		}
		public final Builder setTimestamp(long value) {
			// Once the builder has been built, copyOnWrite runs before the first later change and
			// the flag is cleared, so further setters write straight to the same instance.
			if (isBuilt) {
				copyOnWrite();
				isBuilt = false;
			}
			instance.setTimestamp(instance, value);
			return this;
		}
		public final Builder setName(String value) {
			if (isBuilt) {
				copyOnWrite();
				isBuilt = false;
			}
			instance.setName(instance, value);
			return this;
		}
		public final Builder setDuration(long value) {
			if (isBuilt) {
				copyOnWrite();
				isBuilt = false;
			}
			instance.setDuration(instance, value);
			return this;
		}

		/**
		 * The marker is ignored; dynamicMethod's builder case passes null here.
		 */
		public Builder(MethodOrdinalMap marker) {
			this();
		}
	}
}
