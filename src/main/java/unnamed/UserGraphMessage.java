/*
 * A protocol message with scalar fields, a name, a token and three repeated fields, plus its
 * Builder. A single DEFAULT_INSTANCE, registered in the static block, backs newBuilder and the
 * default accessors. dynamicMethod is the dispatch the base class calls for new instances,
 * builders, schema info and the parser. The static helpers change a message in place, replacing
 * shared lists before writing to them.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class UserGraphMessage extends GeneratedMessageLite2<UserGraphMessage, UserGraphMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser3<UserGraphMessage> PARSER;
    private static final UserGraphMessage DEFAULT_INSTANCE = new UserGraphMessage();
    /**
     * The bit with value 1 records that timestamp is set, and the bit with value 2 that token is
     * set, as read by hasTimestamp and hasToken.
     */
    private int bitField0;
    private long timestamp_;
    private int count_;
    private boolean enabled_;
    private String name_ = "";
    private ListView2<TextPairMessage> users_ = (ListView2<TextPairMessage>) (ListView2) ProtoLists.EMPTY_LIST;
    /**
     * relationships_ and interactions_ start as the same shared empty list as users_, so each must
     * be replaced with its own copy before any write.
     */
    private ListView2<ProtoSettings4> relationships_ = (ListView2<ProtoSettings4>) (ListView2) users_;
    private ListView2<Interaction> interactions_ = (ListView2<Interaction>) (ListView2) users_;
    private String token_ = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(UserGraphMessage.class, DEFAULT_INSTANCE);
    }

    public static UserGraphMessage.Builder newBuilder() {
        return (UserGraphMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGraphMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserGraphMessage getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearInteractions(UserGraphMessage message) {
        Objects.requireNonNull(message);
        // Clearing swaps in the shared empty list rather than emptying the current one, so a list
        // returned earlier by getInteractionsList keeps its elements.
        message.interactions_ = (ListView2<Interaction>) (ListView2) ProtoLists.EMPTY_LIST;
    }

    public static void setRelationship(UserGraphMessage message, int index, ProtoSettings4 value) {
        Objects.requireNonNull(message);
        ListView2<ProtoSettings4> relationships = message.relationships_;
        // The shared list is copied before the first write.
        if (!relationships.isModifiable()) {
            message.relationships_ = GeneratedMessageLite2.mutableCopy(relationships);
        }
        message.relationships_.set(index, value);
    }

    public final List<TextPairMessage> getUsersList() {
        return this.users_;
    }

    public final int getRelationshipsCount() {
        return this.relationships_.size();
    }

    public final List<Interaction> getInteractionsList() {
        return this.interactions_;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The requested method number i is mapped through ProtoSwitch.METHOD_INDEX starting at
        // position 0 for i equal to 1; mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (ProtoSwitch.METHOD_INDEX[i - 1]) {
            case 1:
                return new UserGraphMessage();
            case 2:
                return new Builder(null);
            case 3:
                {
                    // Field names and element types of the message schema.
                    Object[] objects = {"", "", "", "", "", TextPairMessage.class, "", ProtoSettings4.class, "", Interaction.class, "",
                            ""};
                    UserGraphMessage defaultInstance = UserGraphMessage.DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance,
                            "",
                            objects);
                }
            case 4:
                return UserGraphMessage.DEFAULT_INSTANCE;
            case 5:
                {
                    // The parser is created lazily with double-checked locking. The volatile field
                    // is read once without the lock and again inside it, so only one parser is
                    // stored even when threads race.
                    Parser3 parser = UserGraphMessage.PARSER;
                    if (parser == null) {
                        synchronized (UserGraphMessage.class) {
                            parser = UserGraphMessage.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite2.DefaultInstanceParser<>(UserGraphMessage.DEFAULT_INSTANCE);
                                UserGraphMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                // Case 6 returns the byte 1 regardless of the message's contents.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProtoSettings4 getRelationships(int index) {
        return this.relationships_.get(index);
    }

    public final boolean hasTimestamp() {
        // hasTimestamp does not depend on the value: a timestamp of 0 with the bit set still
        // reports true.
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasToken() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public static final class Builder extends GeneratedMessageLite2.Builder<UserGraphMessage, UserGraphMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserGraphMessage.getBuilderDefaultInstance());
        }

        /**
         * The ProtoSwitch argument is not used, so dynamicMethod can pass null.
         */
        public Builder(ProtoSwitch protoSwitch) {
            super(UserGraphMessage.getBuilderDefaultInstance());
        }
    }
}
