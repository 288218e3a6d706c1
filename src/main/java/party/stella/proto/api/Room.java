/*
 * Defines the Room message of the party.stella.proto.api schema as an immutable Protocol Buffers
 * value, paired with a mutable Builder. Bytes enter through the static parseFrom family, which all
 * route to PARSER and the private stream constructor. writeTo and getSerializedSize turn a Room
 * back into bytes in ascending field-number order. Builder collects values, sometimes through
 * nested field builders for message fields, and buildPartial hands its current fields to a new
 * Room. DEFAULT_INSTANCE is the empty starting point for builders and the source of default
 * values, and each instance caches its size and hash after the first computation.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.Room}
 */
public final class Room extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:party.stella.proto.api.Room)
        RoomOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Room.newBuilder() to construct.
    private Room(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field directly on the new
        // instance right after this call; the superclass constructor takes the builder's unknown
        // fields.
        super(builder);
    }

    /**
     * Sets proto3 defaults so that a new instance reads as an empty message, message fields stay
     * null and so report absent; both DEFAULT_INSTANCE and the parsing constructor start from this
     * state.
     */
    private Room() {
        id_ = "";
        isLocked_ = false;
        color_ = "";
        // A shared immutable empty list; the parsing constructor replaces it with its own
        // ArrayList only when an invited_users entry actually arrives.
        invitedUsers_ = Collections.emptyList();
    }

    /**
     * Returns the single shared empty Room; identity checks against it let toBuilder and
     * Builder.mergeFrom skip work.
     */
    public static Room getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is read from the Messages class; reflection, the field accessor table and
        // the hash seed in hashCode all use it.
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Room_descriptor;
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE makes toBuilder return a plain empty Builder without any
        // merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Room prototype) {
        // Copies the prototype's non-default fields into a fresh builder under the same rules as
        // Builder.mergeFrom(Room); the prototype itself is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // @@protoc_insertion_point(class_scope:party.stella.proto.api.Room)
    private static final Room
            DEFAULT_INSTANCE = new Room();
    /**
     * Field numbers as they appear on the wire; they feed the tag values in the parsing switch and
     * the hash. They are not contiguous: no field here uses 2, and created_at sits at 100, so the
     * tags for 100, 199 and 200 are large enough to need two varint bytes.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int CREATED_AT_FIELD_NUMBER = 100;
    public static final int IS_LOCKED_FIELD_NUMBER = 3;
    public static final int LOCKING_USER_ID_FIELD_NUMBER = 4;
    public static final int COLOR_FIELD_NUMBER = 5;
    public static final int INVITED_USERS_FIELD_NUMBER = 6;
    public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
    public static final int LATEST_SESSION_FIELD_NUMBER = 200;
    /**
     * Every static parse entry point goes through this object. parsePartialFrom builds the message
     * straight from the stream without checking initialization; the AbstractParser base class adds
     * that check in its parseFrom methods.
     */
    @SuppressWarnings("serial")
    private static final Parser<Room>
            PARSER = new AbstractParser<Room>() {
        @Override
        public Room parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Room(input, extensionRegistry);
        }
    };
    /**
     * Carried from the builder only to be reset to 0 by buildPartial; no Room method reads it.
     */
    private int bitField0_;
    /**
     * <code>string id = 1;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object id_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    private com.google.protobuf.Timestamp createdAt_;
    /**
     * <code>bool is_locked = 3;</code>
     */
    private boolean isLocked_;
    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    private com.google.protobuf.StringValue lockingUserId_;
    /**
     * <code>string color = 5;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object color_;
    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @SuppressWarnings("serial")
    private List<PublicUser> invitedUsers_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    private JoinMask includedJoins_;
    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    private RoomSession latestSession_;
    /**
     * Caches the answer of isInitialized: -1 means not yet computed, 1 means true. Only
     * isInitialized writes it.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads fields until the input ends or an end-group tag appears, and accepts them in any order
     * and any number of times. Each case value is a wire tag, the field number shifted left by
     * three bits OR the wire type. For example, 10 is field 1 with type 2 (length-delimited), and
     * 24 is field 3 with type 0 (varint).
     */
    private Room(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling the no-argument constructor first gives every field its default, so fields
        // missing from the input stay empty.
        this();
        // Fails fast with NullPointerException on a null registry before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Tags this message does not know are collected here and kept, so writeTo later writes
        // them back out unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        // Local bit 0x20 records that invitedUsers_ has been swapped for a private ArrayList. It
        // decides whether the next entry must allocate a list, and whether the finally block must
        // wrap that list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case turns into loop
                // exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so id_ receives a decoded String here. If tag
                        // 10 occurs twice, the later value overwrites the earlier one.
                        String s = input.readStringRequireUtf8();

                        id_ = s;
                        break;
                    }
                    case 24: {
                        // Tag 24 is 3 << 3 | 0, a varint; any nonzero varint reads as true.
                        isLocked_ = input.readBool();
                        break;
                    }
                    case 34: {
                        // Tag 34 is 4 << 3 | 2. If locking_user_id already appeared earlier in the
                        // same input, the new occurrence is merged into the earlier one rather
                        // than replacing it, which is the protobuf rule for a singular message
                        // field seen more than once.
                        StringValue.Builder subBuilder = null;
                        if (lockingUserId_ != null) {
                            subBuilder = lockingUserId_.toBuilder();
                        }
                        lockingUserId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lockingUserId_);
                            lockingUserId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Tag 42 is 5 << 3 | 2; as with id, a later color overwrites an earlier
                        // one.
                        String s = input.readStringRequireUtf8();

                        color_ = s;
                        break;
                    }
                    case 50: {
                        // Tag 50 is 6 << 3 | 2. The first entry swaps the shared empty list for an
                        // ArrayList, and later entries append in wire order, so three tag-50
                        // records yield a list of three users.
                        if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                            invitedUsers_ = new ArrayList<PublicUser>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        invitedUsers_.add(
                                input.readMessage(PublicUser.parser(), extensionRegistry));
                        break;
                    }
                    case 802: {
                        // Tag 802 is 100 << 3 | 2 = 800 + 2; a repeated created_at merges into the
                        // earlier value, just as locking_user_id does.
                        Timestamp.Builder subBuilder = null;
                        if (createdAt_ != null) {
                            subBuilder = createdAt_.toBuilder();
                        }
                        createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(createdAt_);
                            createdAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 1594: {
                        // Tag 1594 is 199 << 3 | 2 = 1592 + 2, with the same merge-on-repeat
                        // handling.
                        JoinMask.Builder subBuilder = null;
                        if (includedJoins_ != null) {
                            subBuilder = includedJoins_.toBuilder();
                        }
                        includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(includedJoins_);
                            includedJoins_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 1602: {
                        // Tag 1602 is 200 << 3 | 2 = 1600 + 2, again merging a repeated occurrence
                        // into the previous one.
                        RoomSession.Builder subBuilder = null;
                        if (latestSession_ != null) {
                            subBuilder = latestSession_.toBuilder();
                        }
                        latestSession_ = input.readMessage(RoomSession.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestSession_);
                            latestSession_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unmatched tags are stored into unknownFields; the call returns false
                        // only for an end-group tag, which ends this message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled instance lets a caller such as Builder.mergeFrom keep the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that every parse error reaches callers as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message handed out with an
            // exception has a read-only list and a built unknown-field set. The list is wrapped
            // only if the parser allocated one; otherwise it is still the shared empty list.
            if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                invitedUsers_ = Collections.unmodifiableList(invitedUsers_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<Room> getParserForType() {
        return PARSER;
    }

    public static Parser<Room> parser() {
        return PARSER;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER, which throws
     * InvalidProtocolBufferException on malformed input. The overloads that take a registry pass
     * it through to the stream constructor, which rejects null.
     */
    public static Room parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Room parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Room parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Room parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Room parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Room parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Room parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream variants go through parseWithIOException, which
        // lets a genuine I/O failure surface as IOException instead of staying wrapped as a
        // protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Room parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Room parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length prefix and then parses exactly that many
        // bytes, so several Room messages can be read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Room parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Room parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Room parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, which keeps an outer
        // message's builder current while a Room builder is nested in it.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Room getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds tags that matched no case in the parsing constructor; writeTo, getSerializedSize,
        // equals and hashCode all include them.
        return this.unknownFields;
    }

    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
        // id_ holds either a String or a ByteString. A ByteString is decoded once and the String
        // is cached back into the field, so later calls take the first branch.
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }

    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
    getIdBytes() {
        // The reverse of getId: a String is encoded to UTF-8 once and the ByteString is cached, so
        // writeTo and getSerializedSize, which both call this, do not re-encode on each call. The
        // field may flip between the two forms, and both hold the same text.
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    @Override
    public boolean hasCreatedAt() {
        // For message fields, presence is a null check. The getter never returns null, so this is
        // the only way to tell an unset created_at from one set to the default Timestamp.
        return createdAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    @Override
    public Timestamp getCreatedAt() {
        // An absent value reads as Timestamp's default instance rather than null.
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    @Override
    public TimestampOrBuilder getCreatedAtOrBuilder() {
        return getCreatedAt();
    }

    /**
     * <code>bool is_locked = 3;</code>
     */
    @Override
    public boolean getIsLocked() {
        return isLocked_;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    @Override
    public boolean hasLockingUserId() {
        // Wrapping the locking user id in StringValue gives it presence, so an unset field and one
        // holding an empty string can be told apart here.
        return lockingUserId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    @Override
    public StringValue getLockingUserId() {
        return lockingUserId_ == null ? StringValue.getDefaultInstance() : lockingUserId_;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    @Override
    public StringValueOrBuilder getLockingUserIdOrBuilder() {
        return getLockingUserId();
    }

    /**
     * <code>string color = 5;</code>
     */
    @Override
    public String getColor() {
        // Uses the same lazy String/ByteString conversion and caching as getId.
        Object ref = color_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            color_ = s;
            return s;
        }
    }

    /**
     * <code>string color = 5;</code>
     */
    @Override
    public ByteString
    getColorBytes() {
        // Uses the same encode-and-cache step as getIdBytes; writeTo and getSerializedSize rely on
        // it to test for an empty color.
        Object ref = color_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            color_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @Override
    public List<PublicUser> getInvitedUsersList() {
        // Returns the stored list itself rather than a copy. It is the shared empty list, the list
        // the parser wrapped as read-only, or the list the builder handed over in buildPartial.
        return invitedUsers_;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @Override
    public List<? extends PublicUserOrBuilder>
    getInvitedUsersOrBuilderList() {
        return invitedUsers_;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @Override
    public int getInvitedUsersCount() {
        return invitedUsers_.size();
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @Override
    public PublicUser getInvitedUsers(int index) {
        // List.get throws IndexOutOfBoundsException for any index outside 0 to count minus one.
        return invitedUsers_.get(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
     */
    @Override
    public PublicUserOrBuilder getInvitedUsersOrBuilder(
            int index) {
        return invitedUsers_.get(index);
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    @Override
    public boolean hasIncludedJoins() {
        return includedJoins_ != null;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    @Override
    public JoinMask getIncludedJoins() {
        // As with the other message fields, an absent join mask reads as JoinMask's default
        // instance, and hasIncludedJoins is the only test for presence.
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    @Override
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        return getIncludedJoins();
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    @Override
    public boolean hasLatestSession() {
        return latestSession_ != null;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    @Override
    public RoomSession getLatestSession() {
        // An absent latest session reads as RoomSession's default instance; callers that must tell
        // the two apart use hasLatestSession.
        return latestSession_ == null ? RoomSession.getDefaultInstance() : latestSession_;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    @Override
    public RoomSessionOrBuilder getLatestSessionOrBuilder() {
        return getLatestSession();
    }

    @Override
    public final boolean isInitialized() {
        // No field of Room is checked here, so the first call records 1 and returns true, and
        // every later call returns the cached true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order (1, 3, 4, 5, 6, 100, 199, 200), not in the
        // order the constants are declared. Proto3 scalars equal to their default are skipped, so
        // an empty id or color and a false is_locked produce no bytes.
        if (!getIdBytes().isEmpty()) {
            // id_ is passed as stored; writeString accepts both the String and the ByteString
            // form.
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (isLocked_) {
            output.writeBool(3, isLocked_);
        }
        // Message fields are written whenever the reference is set, even if the nested message is
        // itself empty, so presence survives a round trip.
        if (lockingUserId_ != null) {
            output.writeMessage(4, getLockingUserId());
        }
        if (!getColorBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, color_);
        }
        // Each invited user becomes its own tag-50 record, which is the layout the parser's tag-50
        // case appends from.
        for (int i = 0; i < invitedUsers_.size(); i++) {
            output.writeMessage(6, invitedUsers_.get(i));
        }
        if (createdAt_ != null) {
            output.writeMessage(100, getCreatedAt());
        }
        if (includedJoins_ != null) {
            output.writeMessage(199, getIncludedJoins());
        }
        if (latestSession_ != null) {
            output.writeMessage(200, getLatestSession());
        }
        // Unknown fields are appended last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The first call computes the size and caches it; this works
        // because a Room's field values do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        // Every branch must mirror writeTo exactly, or the cached size and the bytes written will
        // disagree. For example, id "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4, and
        // is_locked true costs 1 tag byte + 1 value byte = 2.
        size = 0;
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (isLocked_) {
            size += CodedOutputStream
                    .computeBoolSize(3, isLocked_);
        }
        if (lockingUserId_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getLockingUserId());
        }
        if (!getColorBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, color_);
        }
        for (int i = 0; i < invitedUsers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, invitedUsers_.get(i));
        }
        if (createdAt_ != null) {
            // Field 100 has tag 802, which is 128 or more, so its tag takes two varint bytes; the
            // same holds for fields 199 and 200.
            size += CodedOutputStream.computeMessageSize(100, getCreatedAt());
        }
        if (includedJoins_ != null) {
            size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
        }
        if (latestSession_ != null) {
            size += CodedOutputStream.computeMessageSize(200, getLatestSession());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Returns true at once for the same object; an argument that is not a Room falls back to
        // the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Room)) {
            return super.equals(obj);
        }
        Room other = (Room) obj;

        // Strings compare by decoded text, so a Room holding its id as a ByteString equals one
        // holding the same id as a String.
        if (!getId()
                .equals(other.getId())) return false;
        // For message fields, presence is compared first, so an unset created_at differs from one
        // set to the default Timestamp even though both getters return equal values.
        if (hasCreatedAt() != other.hasCreatedAt()) return false;
        if (hasCreatedAt()) {
            if (!getCreatedAt()
                    .equals(other.getCreatedAt())) return false;
        }
        if (getIsLocked()
                != other.getIsLocked()) return false;
        if (hasLockingUserId() != other.hasLockingUserId()) return false;
        if (hasLockingUserId()) {
            if (!getLockingUserId()
                    .equals(other.getLockingUserId())) return false;
        }
        if (!getColor()
                .equals(other.getColor())) return false;
        // List equality is order-sensitive, so the same users in a different order make two Rooms
        // unequal.
        if (!getInvitedUsersList()
                .equals(other.getInvitedUsersList())) return false;
        if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
        if (hasIncludedJoins()) {
            if (!getIncludedJoins()
                    .equals(other.getIncludedJoins())) return false;
        }
        if (hasLatestSession() != other.hasLatestSession()) return false;
        if (hasLatestSession()) {
            if (!getLatestSession()
                    .equals(other.getLatestSession())) return false;
        }
        // Unknown fields count too, so two Rooms parsed from inputs that differ only in
        // unrecognised tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means the hash has not been computed yet; the result is cached
        // after the first computation.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and the descriptor's hash, then mixes in each field together with its
        // field number. id, is_locked and color are always mixed in, message fields only when
        // present, and invited users only when the list is non-empty, matching the fields that
        // equals compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        if (hasCreatedAt()) {
            // Fields after id are folded in through ProtoHelpers.scaleAddMultiply, which takes the
            // running hash, the field number and the same factors 37 and 53 that the id step uses
            // inline.
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, CREATED_AT_FIELD_NUMBER, 53)
                    + getCreatedAt().hashCode();
        }
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, IS_LOCKED_FIELD_NUMBER, 53) + Internal.hashBoolean(
                getIsLocked());
        if (hasLockingUserId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, LOCKING_USER_ID_FIELD_NUMBER, 53)
                    + getLockingUserId().hashCode();
        }
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, COLOR_FIELD_NUMBER, 53) + getColor().hashCode();
        if (getInvitedUsersCount() > 0) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, INVITED_USERS_FIELD_NUMBER, 53)
                    + getInvitedUsersList().hashCode();
        }
        if (hasIncludedJoins()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53)
                    + getIncludedJoins().hashCode();
        }
        if (hasLatestSession()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, LATEST_SESSION_FIELD_NUMBER, 53)
                    + getLatestSession().hashCode();
        }
        // Unknown fields are mixed in last with factor 29, matching their place in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is shared with Builder and bound to the two classes on first use; the
        // reflective setField, clearField and similar methods rely on it.
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Room_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Room.class, Builder.class);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge and returns an empty
        // builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code party.stella.proto.api.Room}
     */
    @SuppressWarnings("UnnecessarilyQualifiedInnerClassAccess")
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:party.stella.proto.api.Room)
            RoomOrBuilder {
        /**
         * Bit 0x20 is set while invitedUsers_ is a private ArrayList this builder may change in
         * place. While the bit is clear, the list may be shared with a built Room or with another
         * message, and it must be copied before any change.
         */
        private int bitField0_;

        /**
         * The same String-or-ByteString holder as Room.id_, converted lazily by the getters below.
         */
        private Object id_ = "";
        /**
         * Each message field has a plain value and an optional nested builder. Once the nested
         * builder exists it owns the value and the plain field is null, so every accessor checks
         * the builder first.
         */
        private Timestamp createdAt_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
        private boolean isLocked_;
        private StringValue lockingUserId_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> lockingUserIdBuilder_;
        private Object color_ = "";
        /**
         * Starts as the shared empty list; ensureInvitedUsersIsMutable copies it before the first
         * change.
         */
        private List<PublicUser> invitedUsers_ =
                Collections.emptyList();
        /**
         * Once getInvitedUsersFieldBuilder creates it, this builder replaces invitedUsers_, which
         * is then null, and every list method branches on which of the two is active.
         */
        private RepeatedFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder> invitedUsersBuilder_;
        private JoinMask includedJoins_;
        private SingleFieldBuilderV3<
                JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
        private RoomSession latestSession_;
        private SingleFieldBuilderV3<
                RoomSession, RoomSession.Builder, RoomSessionOrBuilder> latestSessionBuilder_;

        // Construct using party.stella.proto.api.Room.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Room_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Room_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Room.class, Builder.class);
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, the repeated field builder is
         * created eagerly; otherwise it is created only when a caller asks for a nested PublicUser
         * builder.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getInvitedUsersFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Returns every field to its default. Nested single-field builders are dropped
            // entirely, whereas the repeated field builder is kept and cleared in place.
            super.clear();
            id_ = "";
            if (createdAtBuilder_ == null) {
                createdAt_ = null;
            } else {
                createdAt_ = null;
                createdAtBuilder_ = null;
            }
            isLocked_ = false;
            if (lockingUserIdBuilder_ == null) {
                lockingUserId_ = null;
            } else {
                lockingUserId_ = null;
                lockingUserIdBuilder_ = null;
            }
            color_ = "";
            if (invitedUsersBuilder_ == null) {
                invitedUsers_ = Collections.emptyList();
                // Clearing bit 0x20 marks the new empty list as shared, so the next add copies it
                // first.
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                invitedUsersBuilder_.clear();
            }
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = null;
            } else {
                includedJoins_ = null;
                includedJoinsBuilder_ = null;
            }
            if (latestSessionBuilder_ == null) {
                latestSession_ = null;
            } else {
                latestSession_ = null;
                latestSessionBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Room_descriptor;
        }

        @Override
        public Room getDefaultInstanceForType() {
            return Room.getDefaultInstance();
        }

        @Override
        public Room build() {
            // Room.isInitialized returns true for every Room, so build gives the same result as
            // buildPartial here.
            Room result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Room buildPartial() {
            // Hands the current values to a new Room. Each nested builder is asked to build its
            // message, while plain values are passed by reference.
            Room result = new Room(this);
            result.id_ = id_;
            if (createdAtBuilder_ == null) {
                result.createdAt_ = createdAt_;
            } else {
                result.createdAt_ = createdAtBuilder_.build();
            }
            result.isLocked_ = isLocked_;
            if (lockingUserIdBuilder_ == null) {
                result.lockingUserId_ = lockingUserId_;
            } else {
                result.lockingUserId_ = lockingUserIdBuilder_.build();
            }
            result.color_ = color_;
            if (invitedUsersBuilder_ == null) {
                // The list is wrapped read-only and bit 0x20 is cleared, so the Room and this
                // builder now share one list. A later change in the builder goes through
                // ensureInvitedUsersIsMutable and copies the list first, leaving the built Room
                // untouched.
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    invitedUsers_ = Collections.unmodifiableList(invitedUsers_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.invitedUsers_ = invitedUsers_;
            } else {
                result.invitedUsers_ = invitedUsersBuilder_.build();
            }
            if (includedJoinsBuilder_ == null) {
                result.includedJoins_ = includedJoins_;
            } else {
                result.includedJoins_ = includedJoinsBuilder_.build();
            }
            if (latestSessionBuilder_ == null) {
                result.latestSession_ = latestSession_;
            } else {
                result.latestSession_ = latestSessionBuilder_.build();
            }
            // Room does not read these bits, so they are reset and none of the builder's list
            // state carries over to the result.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective methods only forward to the superclass, which finds the field through
         * internalGetFieldAccessorTable and reaches the typed methods of this builder.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields through the proto3 form of the superclass
            // call, whereas mergeUnknownFields below combines the two sets.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Room goes to the typed merge; any other message type is merged by the superclass,
            // field by field through descriptors.
            if (other instanceof Room) {
                return mergeFrom((Room) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Room other) {
            // Merging the default instance would change nothing, so the method returns early.
            if (other == Room.getDefaultInstance()) return this;
            // A proto3 scalar merges only when the source holds a non-default value, so an empty
            // id in other leaves this id unchanged. id_ is copied as stored, in either its String
            // or its ByteString form.
            if (!other.getId().isEmpty()) {
                id_ = other.id_;
                onChanged();
            }
            if (other.hasCreatedAt()) {
                mergeCreatedAt(other.getCreatedAt());
            }
            // Only a true value is copied. If this builder has is_locked true and other has false,
            // the result stays true, so merging cannot reset the flag.
            if (other.getIsLocked()) {
                setIsLocked(other.getIsLocked());
            }
            if (other.hasLockingUserId()) {
                mergeLockingUserId(other.getLockingUserId());
            }
            if (!other.getColor().isEmpty()) {
                color_ = other.color_;
                onChanged();
            }
            // Repeated values are appended, not replaced: merging [a] into [b] gives [b, a]. When
            // this list is empty, other's list is adopted by reference with bit 0x20 cleared, so
            // the first later change copies the list instead of altering other's.
            if (invitedUsersBuilder_ == null) {
                if (!other.invitedUsers_.isEmpty()) {
                    if (invitedUsers_.isEmpty()) {
                        invitedUsers_ = other.invitedUsers_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureInvitedUsersIsMutable();
                        invitedUsers_.addAll(other.invitedUsers_);
                    }
                    onChanged();
                }
            } else {
                if (!other.invitedUsers_.isEmpty()) {
                    // If the nested builder holds nothing, it is disposed of and other's list is
                    // adopted as above. A new nested builder is created only when
                    // alwaysUseFieldBuilders requires one.
                    if (invitedUsersBuilder_.isEmpty()) {
                        invitedUsersBuilder_.dispose();
                        invitedUsersBuilder_ = null;
                        invitedUsers_ = other.invitedUsers_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        invitedUsersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getInvitedUsersFieldBuilder() : null;
                    } else {
                        invitedUsersBuilder_.addAllMessages(other.invitedUsers_);
                    }
                }
            }
            if (other.hasIncludedJoins()) {
                mergeIncludedJoins(other.getIncludedJoins());
            }
            if (other.hasLatestSession()) {
                mergeLatestSession(other.getLatestSession());
            }
            // Unknown fields from other are combined with this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Room has no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a complete Room from the stream and merges it in through mergeFrom(Room). On
            // a parse failure, the finally block still merges the fields read before the error,
            // and the exception is rethrown, as a plain IOException if one was wrapped inside it.
            Room parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (Room) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write guard: while bit 0x20 is clear the current list may be shared, so it is
         * copied into a new ArrayList and the bit is set. For example, after buildPartial wraps a
         * list of two users, the next addInvitedUsers first copies those two and then appends the
         * third to the copy only.
         */
        private void ensureInvitedUsersIsMutable() {
            if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                invitedUsers_ = new ArrayList<PublicUser>(invitedUsers_);
                bitField0_ |= 0x00000020;
            }
        }

        /**
         * <code>string id = 1;</code>
         */
        @Override
        public String getId() {
            // The same lazy decode and cache as Room.getId, with the test inverted.
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string id = 1;</code>
         */
        @Override
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            // Null is rejected with NullPointerException; clearId is the way back to the default.
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder clearId() {

            // Takes the value from the default instance, so a cleared builder matches an untouched
            // one.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so only valid text
            // is stored. The ByteString is kept as given and decoded only when getId is called.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        @Override
        public boolean hasCreatedAt() {
            // True if either holder is set. After getCreatedAtBuilder has been called this returns
            // true, even if no value was ever assigned.
            return createdAtBuilder_ != null || createdAt_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        @Override
        public Timestamp getCreatedAt() {
            if (createdAtBuilder_ == null) {
                return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
            } else {
                return createdAtBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        public Builder setCreatedAt(Timestamp value) {
            // The null check applies only in plain-value mode; in builder mode the value goes to
            // the nested builder's setMessage.
            if (createdAtBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                createdAt_ = value;
                onChanged();
            } else {
                createdAtBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        public Builder setCreatedAt(
                Timestamp.Builder builderForValue) {
            if (createdAtBuilder_ == null) {
                // The given builder is built at once, so later changes to it do not reach this
                // field.
                createdAt_ = builderForValue.build();
                onChanged();
            } else {
                createdAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        public Builder mergeCreatedAt(Timestamp value) {
            // With an existing value, the combining is done by ProtoHelpers.mergeTimestamps; with
            // none, the argument is taken as is. In builder mode, the nested builder merges it.
            if (createdAtBuilder_ == null) {
                if (createdAt_ != null) {
                    createdAt_ =
                            ProtoHelpers.mergeTimestamps(createdAt_, value);
                } else {
                    createdAt_ = value;
                }
                onChanged();
            } else {
                createdAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        public Builder clearCreatedAt() {
            // Dropping the nested builder as well returns the field to plain-value mode, so
            // hasCreatedAt is false afterwards.
            if (createdAtBuilder_ == null) {
                createdAt_ = null;
                onChanged();
            } else {
                createdAt_ = null;
                createdAtBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        public Timestamp.Builder getCreatedAtBuilder() {
            // Switches the field to builder mode and hands out the nested builder; edits made
            // through it show up in getCreatedAt and in the next build.
            onChanged();
            return getCreatedAtFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        @Override
        public TimestampOrBuilder getCreatedAtOrBuilder() {
            if (createdAtBuilder_ != null) {
                return createdAtBuilder_.getMessageOrBuilder();
            } else {
                return createdAt_ == null ?
                        Timestamp.getDefaultInstance() : createdAt_;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp created_at = 100;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getCreatedAtFieldBuilder() {
            // Created lazily from the current value, or from Timestamp's default instance when
            // none is set, which is why hasCreatedAt becomes true. The plain field is then nulled,
            // leaving the nested builder as sole owner.
            if (createdAtBuilder_ == null) {
                createdAtBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getCreatedAt(),
                        getParentForChildren(),
                        isClean());
                createdAt_ = null;
            }
            return createdAtBuilder_;
        }

        /**
         * <code>bool is_locked = 3;</code>
         */
        @Override
        public boolean getIsLocked() {
            return isLocked_;
        }

        /**
         * <code>bool is_locked = 3;</code>
         */
        public Builder setIsLocked(boolean value) {

            // A false value is stored like any other; writeTo and getSerializedSize skip it later.
            isLocked_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_locked = 3;</code>
         */
        public Builder clearIsLocked() {

            isLocked_ = false;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        @Override
        public boolean hasLockingUserId() {
            return lockingUserIdBuilder_ != null || lockingUserId_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        @Override
        public StringValue getLockingUserId() {
            if (lockingUserIdBuilder_ == null) {
                return lockingUserId_ == null ? StringValue.getDefaultInstance() : lockingUserId_;
            } else {
                return lockingUserIdBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        public Builder setLockingUserId(StringValue value) {
            // Follows the same two-mode rule as setCreatedAt: a plain value with a null check, or
            // delegation to the nested builder.
            if (lockingUserIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lockingUserId_ = value;
                onChanged();
            } else {
                lockingUserIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        public Builder setLockingUserId(
                StringValue.Builder builderForValue) {
            if (lockingUserIdBuilder_ == null) {
                lockingUserId_ = builderForValue.build();
                onChanged();
            } else {
                lockingUserIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        public Builder mergeLockingUserId(StringValue value) {
            // With an existing value, the combining is left to ProtoHelpers.mergeStringValues;
            // otherwise the argument becomes the value. In builder mode, the nested builder merges
            // it.
            if (lockingUserIdBuilder_ == null) {
                if (lockingUserId_ != null) {
                    lockingUserId_ = ProtoHelpers.mergeStringValues(lockingUserId_, value);
                } else {
                    lockingUserId_ = value;
                }
                onChanged();
            } else {
                lockingUserIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        public Builder clearLockingUserId() {
            // Clearing removes the wrapper, so hasLockingUserId becomes false, whereas setting an
            // empty StringValue would keep the field present.
            if (lockingUserIdBuilder_ == null) {
                lockingUserId_ = null;
                onChanged();
            } else {
                lockingUserId_ = null;
                lockingUserIdBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        public StringValue.Builder getLockingUserIdBuilder() {
            onChanged();
            return getLockingUserIdFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        @Override
        public StringValueOrBuilder getLockingUserIdOrBuilder() {
            if (lockingUserIdBuilder_ != null) {
                return lockingUserIdBuilder_.getMessageOrBuilder();
            } else {
                return lockingUserId_ == null ?
                        StringValue.getDefaultInstance() : lockingUserId_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getLockingUserIdFieldBuilder() {
            // Makes the same lazy switch as getCreatedAtFieldBuilder, so merely obtaining it makes
            // locking_user_id present.
            if (lockingUserIdBuilder_ == null) {
                lockingUserIdBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getLockingUserId(),
                        getParentForChildren(),
                        isClean());
                lockingUserId_ = null;
            }
            return lockingUserIdBuilder_;
        }

        /**
         * <code>string color = 5;</code>
         */
        @Override
        public String getColor() {
            // The same lazy decode and cache as getId.
            Object ref = color_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                color_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string color = 5;</code>
         */
        @Override
        public ByteString
        getColorBytes() {
            Object ref = color_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                color_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string color = 5;</code>
         */
        public Builder setColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            color_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string color = 5;</code>
         */
        public Builder clearColor() {

            // Resets from the default instance, as clearId does.
            color_ = getDefaultInstance().getColor();
            onChanged();
            return this;
        }

        /**
         * <code>string color = 5;</code>
         */
        public Builder setColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setIdBytes: invalid bytes throw IllegalArgumentException
            // before the field changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            color_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        @Override
        public List<PublicUser> getInvitedUsersList() {
            // In plain mode this is a read-only view over the current list, so callers cannot
            // change builder state through it; in builder mode, the nested builder supplies the
            // list.
            if (invitedUsersBuilder_ == null) {
                return Collections.unmodifiableList(invitedUsers_);
            } else {
                return invitedUsersBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        @Override
        public int getInvitedUsersCount() {
            if (invitedUsersBuilder_ == null) {
                return invitedUsers_.size();
            } else {
                return invitedUsersBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        @Override
        public PublicUser getInvitedUsers(int index) {
            if (invitedUsersBuilder_ == null) {
                return invitedUsers_.get(index);
            } else {
                return invitedUsersBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder setInvitedUsers(
                int index, PublicUser value) {
            // index must lie within the current list, as List.set requires. The copy-on-write
            // guard runs before the write, so a list shared with a built Room is not changed.
            if (invitedUsersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInvitedUsersIsMutable();
                invitedUsers_.set(index, value);
                onChanged();
            } else {
                invitedUsersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder setInvitedUsers(
                int index, PublicUser.Builder builderForValue) {
            if (invitedUsersBuilder_ == null) {
                ensureInvitedUsersIsMutable();
                invitedUsers_.set(index, builderForValue.build());
                onChanged();
            } else {
                invitedUsersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder addInvitedUsers(PublicUser value) {
            // In plain mode, null elements are rejected before the copy-on-write guard runs, so a
            // failed add leaves the list as it was.
            if (invitedUsersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInvitedUsersIsMutable();
                invitedUsers_.add(value);
                onChanged();
            } else {
                invitedUsersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder addInvitedUsers(
                int index, PublicUser value) {
            if (invitedUsersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInvitedUsersIsMutable();
                // Inserting at index shifts later users one place to the right; index may equal
                // the current count, which appends.
                invitedUsers_.add(index, value);
                onChanged();
            } else {
                invitedUsersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder addInvitedUsers(
                PublicUser.Builder builderForValue) {
            if (invitedUsersBuilder_ == null) {
                ensureInvitedUsersIsMutable();
                invitedUsers_.add(builderForValue.build());
                onChanged();
            } else {
                invitedUsersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder addInvitedUsers(
                int index, PublicUser.Builder builderForValue) {
            if (invitedUsersBuilder_ == null) {
                ensureInvitedUsersIsMutable();
                invitedUsers_.add(index, builderForValue.build());
                onChanged();
            } else {
                invitedUsersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder addAllInvitedUsers(
                Iterable<? extends PublicUser> values) {
            if (invitedUsersBuilder_ == null) {
                ensureInvitedUsersIsMutable();
                // AbstractMessageLite.Builder.addAll appends the values in iteration order and
                // rejects null elements with NullPointerException.
                AbstractMessageLite.Builder.addAll(
                        values, invitedUsers_);
                onChanged();
            } else {
                invitedUsersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder clearInvitedUsers() {
            if (invitedUsersBuilder_ == null) {
                // Swapping in the shared empty list with bit 0x20 cleared leaves any list already
                // handed to a built Room untouched.
                invitedUsers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
            } else {
                invitedUsersBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public Builder removeInvitedUsers(int index) {
            if (invitedUsersBuilder_ == null) {
                ensureInvitedUsersIsMutable();
                // Removing through the guard copies a shared list first; index must be in range.
                invitedUsers_.remove(index);
                onChanged();
            } else {
                invitedUsersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public PublicUser.Builder getInvitedUsersBuilder(
                int index) {
            // Switches the field to builder mode, and from then on list operations go through the
            // repeated field builder; the returned PublicUser builder edits that element in place.
            return getInvitedUsersFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        @Override
        public PublicUserOrBuilder getInvitedUsersOrBuilder(
                int index) {
            if (invitedUsersBuilder_ == null) {
                return invitedUsers_.get(index);
            } else {
                return invitedUsersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        @Override
        public List<? extends PublicUserOrBuilder>
        getInvitedUsersOrBuilderList() {
            if (invitedUsersBuilder_ != null) {
                return invitedUsersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(invitedUsers_);
            }
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public PublicUser.Builder addInvitedUsersBuilder() {
            // Appends a new element that starts from PublicUser's default instance, and returns
            // its builder for filling in.
            return getInvitedUsersFieldBuilder().addBuilder(
                    PublicUser.getDefaultInstance());
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public PublicUser.Builder addInvitedUsersBuilder(
                int index) {
            return getInvitedUsersFieldBuilder().addBuilder(
                    index, PublicUser.getDefaultInstance());
        }

        /**
         * <code>repeated .party.stella.proto.api.PublicUser invited_users = 6;</code>
         */
        public List<PublicUser.Builder>
        getInvitedUsersBuilderList() {
            return getInvitedUsersFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getInvitedUsersFieldBuilder() {
            if (invitedUsersBuilder_ == null) {
                // Passes the list together with bit 0x20, which tells the repeated builder whether
                // it may change that list in place or must copy it first; the plain field is then
                // nulled.
                invitedUsersBuilder_ = new RepeatedFieldBuilderV3<
                        PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                        invitedUsers_,
                        ((bitField0_ & 0x00000020) == 0x00000020),
                        getParentForChildren(),
                        isClean());
                invitedUsers_ = null;
            }
            return invitedUsersBuilder_;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        @Override
        public boolean hasIncludedJoins() {
            // True if either holder is set, so calling getIncludedJoinsBuilder alone makes it
            // true.
            return includedJoinsBuilder_ != null || includedJoins_ != null;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        @Override
        public JoinMask getIncludedJoins() {
            if (includedJoinsBuilder_ == null) {
                return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
            } else {
                return includedJoinsBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        public Builder setIncludedJoins(JoinMask value) {
            if (includedJoinsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                includedJoins_ = value;
                onChanged();
            } else {
                includedJoinsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        public Builder setIncludedJoins(
                JoinMask.Builder builderForValue) {
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = builderForValue.build();
                onChanged();
            } else {
                includedJoinsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        public Builder mergeIncludedJoins(JoinMask value) {
            if (includedJoinsBuilder_ == null) {
                if (includedJoins_ != null) {
                    // Combining an existing mask with the argument is left to
                    // ProtoHelpers.mergeJoinMasks; without an existing mask, the argument is taken
                    // as is.
                    includedJoins_ = ProtoHelpers.mergeJoinMasks(includedJoins_, value);
                } else {
                    includedJoins_ = value;
                }
                onChanged();
            } else {
                includedJoinsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        public Builder clearIncludedJoins() {
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = null;
                onChanged();
            } else {
                includedJoins_ = null;
                includedJoinsBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        public JoinMask.Builder getIncludedJoinsBuilder() {
            onChanged();
            return getIncludedJoinsFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        @Override
        public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
            if (includedJoinsBuilder_ != null) {
                return includedJoinsBuilder_.getMessageOrBuilder();
            } else {
                return includedJoins_ == null ?
                        JoinMask.getDefaultInstance() : includedJoins_;
            }
        }

        /**
         * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
         */
        private SingleFieldBuilderV3<
                JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
            // The lazy switch to builder mode, seeded with JoinMask's default instance when the
            // field is unset.
            if (includedJoinsBuilder_ == null) {
                includedJoinsBuilder_ = new SingleFieldBuilderV3<
                        JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                        getIncludedJoins(),
                        getParentForChildren(),
                        isClean());
                includedJoins_ = null;
            }
            return includedJoinsBuilder_;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        @Override
        public boolean hasLatestSession() {
            return latestSessionBuilder_ != null || latestSession_ != null;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        @Override
        public RoomSession getLatestSession() {
            if (latestSessionBuilder_ == null) {
                return latestSession_ == null ? RoomSession.getDefaultInstance() : latestSession_;
            } else {
                return latestSessionBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        public Builder setLatestSession(RoomSession value) {
            if (latestSessionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestSession_ = value;
                onChanged();
            } else {
                latestSessionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        public Builder setLatestSession(
                RoomSession.Builder builderForValue) {
            if (latestSessionBuilder_ == null) {
                latestSession_ = builderForValue.build();
                onChanged();
            } else {
                latestSessionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        public Builder mergeLatestSession(RoomSession value) {
            if (latestSessionBuilder_ == null) {
                if (latestSession_ != null) {
                    // Merging goes through RoomSession's own builder: the existing session is
                    // copied, the argument is merged in by the standard protobuf rules, and the
                    // result is built without an initialization check.
                    latestSession_ =
                            RoomSession.newBuilder(latestSession_).mergeFrom(value).buildPartial();
                } else {
                    latestSession_ = value;
                }
                onChanged();
            } else {
                latestSessionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        public Builder clearLatestSession() {
            // Drops both holders, so hasLatestSession becomes false.
            if (latestSessionBuilder_ == null) {
                latestSession_ = null;
                onChanged();
            } else {
                latestSession_ = null;
                latestSessionBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        public RoomSession.Builder getLatestSessionBuilder() {
            // onChanged runs before the switch to builder mode, so a parent builder learns of the
            // change at once.
            onChanged();
            return getLatestSessionFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        @Override
        public RoomSessionOrBuilder getLatestSessionOrBuilder() {
            if (latestSessionBuilder_ != null) {
                return latestSessionBuilder_.getMessageOrBuilder();
            } else {
                return latestSession_ == null ?
                        RoomSession.getDefaultInstance() : latestSession_;
            }
        }

        /**
         * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
         */
        private SingleFieldBuilderV3<
                RoomSession, RoomSession.Builder, RoomSessionOrBuilder>
        getLatestSessionFieldBuilder() {
            // The same lazy seeding as the other single-field builders, so merely obtaining it
            // makes latest_session present.
            if (latestSessionBuilder_ == null) {
                latestSessionBuilder_ = new SingleFieldBuilderV3<
                        RoomSession, RoomSession.Builder, RoomSessionOrBuilder>(
                        getLatestSession(),
                        getParentForChildren(),
                        isClean());
                latestSession_ = null;
            }
            return latestSessionBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:party.stella.proto.api.Room)
    }
}
