/*
 * Represents one relationship record as an immutable protocol buffer message. It holds a user id,
 * a status enum, two flags, several timestamps, a join mask, the latest interaction, a
 * mutual-friend count, mutual-friend ids and users, and extra data, plus any unknown fields so
 * they survive re-serialization. Bytes come in through PARSER, which runs the stream-reading
 * constructor, and go out through writeTo, whose length getSerializedSize computes and caches. The
 * nested Builder keeps mutable copies of every field, moves a message field into a nested field
 * builder on demand, and copies its state into a new instance in buildPartial. Repeated lists are
 * shared between a builder and the messages it builds, and are copied on the next builder write;
 * bits in bitField0_ track this, and ProtoHelpers handles some merge, size and hash steps.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import party.stella.proto.ProtoHelpers;

import static java.util.Objects.requireNonNull;

/**
 * Apart from lazily cached values (the String or byte form of the user id, the serialized size,
 * the hash and the initialization flag), no field of an instance changes after its constructor or
 * buildPartial0 has finished, so instances can be shared freely once built.
 */
public final class RelationshipInfo extends
        GeneratedMessageV3 implements RelationshipInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    /**
     * Called from Builder.buildPartial, which fills every field through buildPartial0 right after
     * this returns; until then the fields hold only Java defaults.
     */
    private RelationshipInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the proto3 defaults. Both DEFAULT_INSTANCE and, through this(), the parsing constructor
     * use it, so any field absent from the input keeps these values rather than being null.
     */
    private RelationshipInfo() {
        userId_ = "";
        status_ = 0;
        notificationsEnabled_ = false;
        isGhosting_ = false;
        mutualFriendIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        mutualFriends_ = java.util.Collections.emptyList();
    }

    /**
     * Reads fields tag by tag until tag 0 (end of input) or an end-group tag. Each tag packs the
     * field number and wire type as number*8+type, so 10 is field 1 length-delimited, 16 is field
     * 2 varint, and 1618 is field 202 length-delimited.
     */
    private RelationshipInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read, so the
        // nested readMessage calls below can pass it on without checks.
        requireNonNull(extensionRegistry);
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Records which repeated lists this parse has replaced with fresh mutable lists: bit 0x400
        // for mutualFriendIds_ and bit 0x800 for mutualFriends_. The finally block freezes only
        // the lists whose bit is set, and lists never seen keep their shared empty defaults.
        var mutableBitField0_ = 0;
        try {
            var done = false;
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the stream, which ends the loop normally
                    // with every unseen field left at its default.
                    case 0 -> done = true;
                    // Field 1, tag 1*8+2 = 10; readStringRequireUtf8 throws on invalid UTF-8
                    // instead of storing replacement characters, and a repeated occurrence
                    // overwrites the earlier value.
                    case 10 -> this.userId_ = input.readStringRequireUtf8();
                    // The raw number is kept even when no PublicRelationshipStatus constant
                    // matches it, so unknown statuses round-trip; getStatus maps such values to
                    // UNRECOGNIZED.
                    case 16 -> this.status_ = input.readEnum();
                    // Fields 3 and 5 arrive as varints (tags 24 and 40); a later occurrence of
                    // either simply overwrites the earlier one.
                    case 24 -> this.notificationsEnabled_ = input.readBool();
                    // Field 4, tag 4*8+2 = 34. When the field appears twice, the second copy is
                    // merged into the first through a Timestamp builder rather than replacing it,
                    // which is how protobuf treats repeated singular message fields.
                    case 34 -> {
                        Timestamp.Builder subBuilder = null;
                        if (this.latestInteractionAt_ != null) {
                            subBuilder = this.latestInteractionAt_.toBuilder();
                        }
                        this.latestInteractionAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.latestInteractionAt_);
                            this.latestInteractionAt_ = subBuilder.buildPartial();
                        }
                    }
                    case 40 -> this.isGhosting_ = input.readBool();
                    // Tag 802 is field 100 length-delimited (100*8+2). Tags 810, 1594, 1602, 1610
                    // and 1634 below follow the same rule for fields 101, 199, 200, 201 and 204,
                    // and each merges repeated occurrences the same way through toBuilder and
                    // mergeFrom.
                    case 802 -> {
                        Timestamp.Builder subBuilder = null;
                        if (this.createdAt_ != null) {
                            subBuilder = this.createdAt_.toBuilder();
                        }
                        this.createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.createdAt_);
                            this.createdAt_ = subBuilder.buildPartial();
                        }
                    }
                    case 810 -> {
                        Timestamp.Builder subBuilder = null;
                        if (this.updatedAt_ != null) {
                            subBuilder = this.updatedAt_.toBuilder();
                        }
                        this.updatedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.updatedAt_);
                            this.updatedAt_ = subBuilder.buildPartial();
                        }
                    }
                    // Duplicates of field 199 are combined here with the library's mergeFrom,
                    // while the builder's mergeIncludedJoins uses ProtoHelpers.mergeJoinMasks for
                    // its plain-field case.
                    case 1594 -> {
                        JoinMask.Builder subBuilder = null;
                        if (this.includedJoins_ != null) {
                            subBuilder = this.includedJoins_.toBuilder();
                        }
                        this.includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.includedJoins_);
                            this.includedJoins_ = subBuilder.buildPartial();
                        }
                    }
                    case 1602 -> {
                        Interaction.Builder subBuilder = null;
                        if (this.latestInteraction_ != null) {
                            subBuilder = this.latestInteraction_.toBuilder();
                        }
                        this.latestInteraction_ = input.readMessage(Interaction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.latestInteraction_);
                            this.latestInteraction_ = subBuilder.buildPartial();
                        }
                    }
                    // Merging a second Int32Value follows proto3 scalar rules: a later wrapper
                    // holding 0 leaves an earlier value of 5 at 5, while one holding 7 gives 7.
                    case 1610 -> {
                        Int32Value.Builder subBuilder = null;
                        if (this.mutualFriendCount_ != null) {
                            subBuilder = this.mutualFriendCount_.toBuilder();
                        }
                        this.mutualFriendCount_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.mutualFriendCount_);
                            this.mutualFriendCount_ = subBuilder.buildPartial();
                        }
                    }
                    // Field 202, tag 202*8+2 = 1618. Each occurrence appends one string, so three
                    // such tags give a three-element list in input order. The list is allocated on
                    // the first occurrence because the default is the shared immutable EMPTY,
                    // which cannot be added to.
                    case 1618 -> {
                        final var value =
                                input.readStringRequireUtf8();
                        if ((mutableBitField0_ & 0x00000400) == 0) {
                            this.mutualFriendIds_ = new LazyStringArrayList();
                            mutableBitField0_ |= 0x00000400;
                        }
                        this.mutualFriendIds_.add(value);
                    }
                    // Field 203, tag 1626, appends one PublicUser per occurrence; the default
                    // emptyList is immutable, hence the fresh ArrayList on first use.
                    case 1626 -> {
                        if ((mutableBitField0_ & 0x00000800) == 0) {
                            this.mutualFriends_ = new ArrayList<>();
                            mutableBitField0_ |= 0x00000800;
                        }
                        this.mutualFriends_.add(
                                input.readMessage(PublicUser.parser(), extensionRegistry));
                    }
                    case 1634 -> {
                        WithSomeoneData.Builder subBuilder = null;
                        if (this.withSomeoneData_ != null) {
                            subBuilder = this.withSomeoneData_.toBuilder();
                        }
                        this.withSomeoneData_ = input.readMessage(WithSomeoneData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.withSomeoneData_);
                            this.withSomeoneData_ = subBuilder.buildPartial();
                        }
                    }
                    // Unknown tags go into unknownFields so they are written back out unchanged;
                    // parseUnknownFieldProto3 returns false on an end-group tag, which stops the
                    // loop.
                    default -> {
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as
            // Builder.mergeFrom(CodedInputStream) keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so the constructor's callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message attached to an
            // exception exposes read-only lists and a built unknown-field set.
            if ((mutableBitField0_ & 0x00000400) != 0) {
                this.mutualFriendIds_ = this.mutualFriendIds_.getUnmodifiableView();
            }
            if ((mutableBitField0_ & 0x00000800) != 0) {
                this.mutualFriends_ = Collections.unmodifiableList(this.mutualFriends_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Holds fields with tags this class does not read; writeTo emits them after the known fields,
     * and equals and hashCode include them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_RelationshipInfo_descriptor;
    }

    /**
     * Binds the reflective accessors for this class and its Builder on first use; the library's
     * descriptor-based getField and setField paths depend on it.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_RelationshipInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RelationshipInfo.class, RelationshipInfo.Builder.class);
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it returns and
     * caches that form here; volatile makes the swapped reference visible to other threads, and
     * both forms decode to the same text.
     */
    @SuppressWarnings("serial")
    private volatile Object userId_;
    /**
     * Parsing stores a String, so the conversion branch is reached after getUserIdBytes has cached
     * bytes or when the builder handed over bytes from setUserIdBytes or mergeFrom.
     */
    @Override
    public String getUserId() {
        final Object ref = this.userId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.userId_ = s;
            return s;
        }
    }
    /**
     * writeTo and getSerializedSize call this to test for an empty id, so the first serialization
     * switches the cached form to bytes, which writeString then reuses.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        final Object ref = this.userId_;
        if (ref instanceof String) {
            final String s = (String) ref;
            final com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(s);
            this.userId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Raw enum number, kept as-is so unknown values round-trip; equals and hashCode both use this
     * raw value rather than getStatus().
     */
    private int status_ = 0;
    @Override
    public int getStatusValue() {
        return this.status_;
    }
    /**
     * Example: a stored 999 with no matching constant yields UNRECOGNIZED here, while
     * getStatusValue still returns 999 and writeTo still emits 999.
     */
    @Override
    public PublicRelationshipStatus getStatus() {
        final var result = PublicRelationshipStatus.valueOf(this.status_);
        return result == null ? PublicRelationshipStatus.UNRECOGNIZED : result;
    }

    public static final int NOTIFICATIONS_ENABLED_FIELD_NUMBER = 3;
    private boolean notificationsEnabled_ = false;
    @Override
    public boolean getNotificationsEnabled() {
        return this.notificationsEnabled_;
    }

    public static final int LATEST_INTERACTION_AT_FIELD_NUMBER = 4;
    /**
     * Null means unset. The getters never return null and substitute the default Timestamp
     * instead, so only hasLatestInteractionAt tells an unset field from one set to a zero
     * timestamp.
     */
    private Timestamp latestInteractionAt_;
    @Override
    public boolean hasLatestInteractionAt() {
        return this.latestInteractionAt_ != null;
    }
    @Override
    public Timestamp getLatestInteractionAt() {
        return this.latestInteractionAt_ == null
                ? Timestamp.getDefaultInstance() : this.latestInteractionAt_;
    }
    @Override
    public TimestampOrBuilder getLatestInteractionAtOrBuilder() {
        return this.latestInteractionAt_ == null
                ? Timestamp.getDefaultInstance() : this.latestInteractionAt_;
    }

    public static final int IS_GHOSTING_FIELD_NUMBER = 5;
    private boolean isGhosting_ = false;
    @Override
    public boolean getIsGhosting() {
        return this.isGhosting_;
    }

    public static final int CREATED_AT_FIELD_NUMBER = 100;
    /**
     * createdAt_, updatedAt_ and the other message fields below share this pattern: null means
     * unset, the has method tests for null, and both getters substitute the type's default
     * instance.
     */
    private Timestamp createdAt_;
    @Override
    public boolean hasCreatedAt() {
        return this.createdAt_ != null;
    }
    @Override
    public Timestamp getCreatedAt() {
        return this.createdAt_ == null
                ? Timestamp.getDefaultInstance() : this.createdAt_;
    }
    @Override
    public TimestampOrBuilder getCreatedAtOrBuilder() {
        return this.createdAt_ == null
                ? Timestamp.getDefaultInstance() : this.createdAt_;
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 101;
    private Timestamp updatedAt_;
    @Override
    public boolean hasUpdatedAt() {
        return this.updatedAt_ != null;
    }
    @Override
    public Timestamp getUpdatedAt() {
        return this.updatedAt_ == null
                ? Timestamp.getDefaultInstance() : this.updatedAt_;
    }
    @Override
    public TimestampOrBuilder getUpdatedAtOrBuilder() {
        return this.updatedAt_ == null
                ? Timestamp.getDefaultInstance() : this.updatedAt_;
    }

    public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
    private JoinMask includedJoins_;
    @Override
    public boolean hasIncludedJoins() {
        return this.includedJoins_ != null;
    }
    @Override
    public JoinMask getIncludedJoins() {
        return this.includedJoins_ == null
                ? JoinMask.getDefaultInstance() : this.includedJoins_;
    }
    @Override
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        return this.includedJoins_ == null
                ? JoinMask.getDefaultInstance() : this.includedJoins_;
    }

    public static final int LATEST_INTERACTION_FIELD_NUMBER = 200;
    private Interaction latestInteraction_;
    @Override
    public boolean hasLatestInteraction() {
        return this.latestInteraction_ != null;
    }
    @Override
    public Interaction getLatestInteraction() {
        return this.latestInteraction_ == null
                ? Interaction.getDefaultInstance() : this.latestInteraction_;
    }
    @Override
    public InteractionOrBuilder getLatestInteractionOrBuilder() {
        return this.latestInteraction_ == null
                ? Interaction.getDefaultInstance() : this.latestInteraction_;
    }

    public static final int MUTUAL_FRIEND_COUNT_FIELD_NUMBER = 201;
    /**
     * Wrapping the count in Int32Value lets a count of 0 be told apart from no count:
     * hasMutualFriendCount is false only when unset, and a set wrapper holding 0 is still written
     * by writeTo.
     */
    private Int32Value mutualFriendCount_;
    @Override
    public boolean hasMutualFriendCount() {
        return this.mutualFriendCount_ != null;
    }
    @Override
    public Int32Value getMutualFriendCount() {
        return this.mutualFriendCount_ == null
                ? Int32Value.getDefaultInstance() : this.mutualFriendCount_;
    }
    @Override
    public Int32ValueOrBuilder getMutualFriendCountOrBuilder() {
        return this.mutualFriendCount_ == null
                ? Int32Value.getDefaultInstance() : this.mutualFriendCount_;
    }

    public static final int MUTUAL_FRIEND_IDS_FIELD_NUMBER = 202;
    /**
     * Holds either EMPTY or a read-only view produced by parsing or buildPartial0, or a list
     * adopted from another message by Builder.mergeFrom, so getMutualFriendIdsList hands out a
     * list that callers cannot change.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringList mutualFriendIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    @Override
    public com.google.protobuf.ProtocolStringList
    getMutualFriendIdsList() {
        return this.mutualFriendIds_;
    }
    @Override
    public int getMutualFriendIdsCount() {
        return this.mutualFriendIds_.size();
    }
    @Override
    public String getMutualFriendIds(int index) {
        return this.mutualFriendIds_.get(index);
    }
    /**
     * Returns the entry in byte form; the lazy list converts between String and ByteString on
     * demand, and an index outside 0..count-1 throws as List.get does.
     */
    @Override
    public com.google.protobuf.ByteString
    getMutualFriendIdsBytes(int index) {
        return this.mutualFriendIds_.getByteString(index);
    }

    public static final int MUTUAL_FRIENDS_FIELD_NUMBER = 203;
    /**
     * Never null on a constructed instance: the default constructor sets emptyList, and parsing
     * and buildPartial0 store an unmodifiable list or the builder's built list.
     */
    @SuppressWarnings("serial")
    private List<PublicUser> mutualFriends_;
    @Override
    public List<PublicUser> getMutualFriendsList() {
        return this.mutualFriends_;
    }
    /**
     * Returns the same list as getMutualFriendsList, since a built PublicUser serves as its own
     * OrBuilder view.
     */
    @Override
    public List<? extends PublicUserOrBuilder>
    getMutualFriendsOrBuilderList() {
        return this.mutualFriends_;
    }
    @Override
    public int getMutualFriendsCount() {
        return this.mutualFriends_.size();
    }
    @Override
    public PublicUser getMutualFriends(int index) {
        return this.mutualFriends_.get(index);
    }
    @Override
    public PublicUserOrBuilder getMutualFriendsOrBuilder(int index) {
        return this.mutualFriends_.get(index);
    }

    public static final int WITH_SOMEONE_DATA_FIELD_NUMBER = 204;
    private WithSomeoneData withSomeoneData_;
    @Override
    public boolean hasWithSomeoneData() {
        return this.withSomeoneData_ != null;
    }
    @Override
    public WithSomeoneData getWithSomeoneData() {
        return this.withSomeoneData_ == null
                ? WithSomeoneData.getDefaultInstance() : this.withSomeoneData_;
    }
    @Override
    public WithSomeoneDataOrBuilder getWithSomeoneDataOrBuilder() {
        return this.withSomeoneData_ == null
                ? WithSomeoneData.getDefaultInstance() : this.withSomeoneData_;
    }

    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this message is required, so the first call records 1 and returns true;
     * Builder.build calls this before returning a result.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in ascending field-number order, each skipped when at its proto3 default
     * (empty string, NoRelationship status, false, null message, empty list), so a default message
     * writes only its unknown fields. A parent writing this as a nested message uses
     * getSerializedSize as the length prefix, so both methods must apply the same conditions.
     */
    @Override
    public void
    writeTo(CodedOutputStream output)
            throws IOException {
        // getUserIdBytes both tests for an empty id and caches the byte form, which writeString
        // then writes without encoding again.
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(
                    output, 1, this.userId_);
        }
        // Skipped only when equal to NoRelationship's number; an unrecognized raw value is still
        // written.
        if (this.status_ != PublicRelationshipStatus.NoRelationship.getNumber()) {
            output.writeEnum(2, this.status_);
        }
        if (this.notificationsEnabled_) {
            output.writeBool(3, this.notificationsEnabled_);
        }
        if (this.latestInteractionAt_ != null) {
            output.writeMessage(4, getLatestInteractionAt());
        }
        if (this.isGhosting_) {
            output.writeBool(5, this.isGhosting_);
        }
        if (this.createdAt_ != null) {
            output.writeMessage(100, getCreatedAt());
        }
        if (this.updatedAt_ != null) {
            output.writeMessage(101, getUpdatedAt());
        }
        if (this.includedJoins_ != null) {
            output.writeMessage(199, getIncludedJoins());
        }
        if (this.latestInteraction_ != null) {
            output.writeMessage(200, getLatestInteraction());
        }
        if (this.mutualFriendCount_ != null) {
            output.writeMessage(201, getMutualFriendCount());
        }
        // writeStringField writes entry i under field 202 and yields the next index
        for (int i = 0; i < this.mutualFriendIds_.size();
                i = ProtoHelpers.writeStringField(this.mutualFriendIds_, i, output, 202, i, 1)) {
        }
        // One field-203 entry per element, each with its own tag and length prefix.
        for (int i = 0; i < this.mutualFriends_.size(); i++) {
            output.writeMessage(203, this.mutualFriends_.get(i));
        }
        if (this.withSomeoneData_ != null) {
            output.writeMessage(204, getWithSomeoneData());
        }
        // Unknown fields go last, after every known field.
        this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed; caching is possible because field
     * values do not change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.userId_);
        }
        if (this.status_ != PublicRelationshipStatus.NoRelationship.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, this.status_);
        }
        if (this.notificationsEnabled_) {
            size += CodedOutputStream.computeBoolSize(
                    3, this.notificationsEnabled_);
        }
        if (this.latestInteractionAt_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    4, getLatestInteractionAt());
        }
        if (this.isGhosting_) {
            size += CodedOutputStream.computeBoolSize(
                    5, this.isGhosting_);
        }
        if (this.createdAt_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    100, getCreatedAt());
        }
        if (this.updatedAt_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    101, getUpdatedAt());
        }
        if (this.includedJoins_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    199, getIncludedJoins());
        }
        if (this.latestInteraction_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    200, getLatestInteraction());
        }
        if (this.mutualFriendCount_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    201, getMutualFriendCount());
        }
        // dataSize threads through ProtoHelpers.computeStringFieldSize, which receives the running
        // total for entry i and whose result replaces it.
        int dataSize = 0;
        for (int i = 0; i < this.mutualFriendIds_.size(); i++) {
            dataSize = ProtoHelpers.computeStringFieldSize(
                    this.mutualFriendIds_, i, dataSize);
        }
        size += dataSize;
        // Tag bytes for field 202 are counted once per entry: tag 1618 needs two varint bytes, so
        // three ids add 6.
        size += 2 * getMutualFriendIdsList().size();
        for (int i = 0; i < this.mutualFriends_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(203, this.mutualFriends_.get(i));
        }
        if (this.withSomeoneData_ != null) {
            size += CodedOutputStream.computeMessageSize(
                    204, getWithSomeoneData());
        }
        // Unknown fields add their own encoded length, matching the last step of writeTo.
        size += this.unknownFields.getSerializedSize();

        this.memoizedSize = size;
        return size;
    }

    /**
     * Objects of other types fall back to the library's reflective equality. Message fields must
     * agree on presence before their values are compared, so an unset createdAt differs from one
     * set to the default Timestamp, and unknown fields also take part.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RelationshipInfo other)) {
            return super.equals(obj);
        }

        var result = getUserId().equals(other.getUserId());
        result = result && this.status_ == other.status_;
        result = result && getNotificationsEnabled() == other.getNotificationsEnabled();
        result = result && hasLatestInteractionAt() == other.hasLatestInteractionAt();
        if (hasLatestInteractionAt()) {
            result = result && getLatestInteractionAt().equals(other.getLatestInteractionAt());
        }
        result = result && getIsGhosting() == other.getIsGhosting();
        result = result && (hasCreatedAt() == other.hasCreatedAt());
        if (hasCreatedAt()) {
            result = result && getCreatedAt().equals(other.getCreatedAt());
        }
        result = result && (hasUpdatedAt() == other.hasUpdatedAt());
        if (hasUpdatedAt()) {
            result = result && getUpdatedAt().equals(other.getUpdatedAt());
        }
        result = result && (hasIncludedJoins() == other.hasIncludedJoins());
        if (hasIncludedJoins()) {
            result = result && getIncludedJoins().equals(other.getIncludedJoins());
        }
        result = result && (hasLatestInteraction() == other.hasLatestInteraction());
        if (hasLatestInteraction()) {
            result = result && getLatestInteraction().equals(other.getLatestInteraction());
        }
        result = result && (hasMutualFriendCount() == other.hasMutualFriendCount());
        if (hasMutualFriendCount()) {
            result = result && getMutualFriendCount().equals(other.getMutualFriendCount());
        }
        result = result && getMutualFriendIdsList().equals(other.getMutualFriendIdsList());
        result = result && getMutualFriendsList().equals(other.getMutualFriendsList());
        result = result && (hasWithSomeoneData() == other.hasWithSomeoneData());
        if (hasWithSomeoneData()) {
            result = result && getWithSomeoneData().equals(other.getWithSomeoneData());
        }
        result = result && this.unknownFields.equals(other.unknownFields);

        return result;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not computed, so a hash that really is 0 is
     * recomputed on each call. Fields enter in field-number order, each through ProtoHelpers with
     * its field number before its value's hash is added; message fields count only when present
     * and lists only when non-empty.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        // Seeds the hash from the descriptor, then folds in the user id field number; the next
        // call combines the user id hash, the status field number, the raw status and the
        // notificationsEnabled field number.
        var hash = ((getDescriptor().hashCode() + 779) * 37 + USER_ID_FIELD_NUMBER) * 53;
        hash = ProtoHelpers.scaleOffsetTimes(
                ((getUserId().hashCode() + hash) * 37 + STATUS_FIELD_NUMBER) * 53,
                this.status_, 37, NOTIFICATIONS_ENABLED_FIELD_NUMBER, 53);
        // hashBoolean gives 1231 for true and 1237 for false, the same values as Boolean.hashCode.
        hash = Internal.hashBoolean(getNotificationsEnabled()) + hash;
        if (hasLatestInteractionAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, LATEST_INTERACTION_AT_FIELD_NUMBER, 53);
            hash = getLatestInteractionAt().hashCode() + hash;
        }
        // isGhosting contributes even when false, as the scalar fields above do, whereas the
        // message fields and lists below contribute only when present or non-empty.
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, IS_GHOSTING_FIELD_NUMBER, 53);
        hash = Internal.hashBoolean(getIsGhosting()) + hash;
        if (hasCreatedAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, CREATED_AT_FIELD_NUMBER, 53);
            hash = getCreatedAt().hashCode() + hash;
        }
        if (hasUpdatedAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, UPDATED_AT_FIELD_NUMBER, 53);
            hash = getUpdatedAt().hashCode() + hash;
        }
        if (hasIncludedJoins()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53);
            hash = getIncludedJoins().hashCode() + hash;
        }
        if (hasLatestInteraction()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, LATEST_INTERACTION_FIELD_NUMBER, 53);
            hash = getLatestInteraction().hashCode() + hash;
        }
        if (hasMutualFriendCount()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, MUTUAL_FRIEND_COUNT_FIELD_NUMBER, 53);
            hash = getMutualFriendCount().hashCode() + hash;
        }
        if (getMutualFriendIdsCount() > 0) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, MUTUAL_FRIEND_IDS_FIELD_NUMBER, 53);
            hash = getMutualFriendIdsList().hashCode() + hash;
        }
        if (getMutualFriendsCount() > 0) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, MUTUAL_FRIENDS_FIELD_NUMBER, 53);
            hash = getMutualFriendsList().hashCode() + hash;
        }
        if (hasWithSomeoneData()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, WITH_SOMEONE_DATA_FIELD_NUMBER, 53);
            hash = getWithSomeoneData().hashCode() + hash;
        }
        // Unknown fields enter last, so messages that differ only there normally hash differently,
        // in line with equals.
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER and throws InvalidProtocolBufferException
     * for malformed bytes; the overloads without a registry parse with an empty one.
     */
    public static RelationshipInfo
    parseFrom(java.nio.ByteBuffer data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RelationshipInfo
    parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(
                data, extensionRegistry);
    }
    public static RelationshipInfo
    parseFrom(com.google.protobuf.ByteString data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RelationshipInfo
    parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(
                data, extensionRegistry);
    }
    public static RelationshipInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RelationshipInfo
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(
                data, extensionRegistry);
    }
    /**
     * The InputStream variants go through parseWithIOException, which rethrows an underlying
     * stream failure as a plain IOException instead of the protobuf wrapper.
     */
    public static RelationshipInfo
    parseFrom(java.io.InputStream input) throws
            java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RelationshipInfo
    parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream; at a clean end of stream it returns null.
     */
    public static RelationshipInfo
    parseDelimitedFrom(java.io.InputStream input) throws
            java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static RelationshipInfo
    parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws
            java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
    }
    public static RelationshipInfo
    parseFrom(
            com.google.protobuf.CodedInputStream input) throws
            java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RelationshipInfo
    parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws
            java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from an empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the non-default fields of prototype, through mergeFrom(RelationshipInfo), into a
     * fresh builder.
     */
    public static Builder newBuilder(RelationshipInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }
    /**
     * For any instance but the default, creates a new Builder and merges this message into it; the
     * repeated lists are adopted rather than copied until the builder first changes them.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is built inside another message's builder, so changes here notify
     * that parent.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message. Each singular message field lives either in a plain
     * field or, once requested, in a SingleFieldBuilderV3 that then owns it; the two repeated
     * fields use ownership bits in bitField0_ to decide when a shared list must be copied.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements RelationshipInfoOrBuilder {
        /**
         * Bit 0x400 set means mutualFriendIds_ is a private mutable copy, and bit 0x800 means the
         * same for mutualFriends_. A clear bit means the list may be shared with a built message
         * or be an immutable default, so it must be copied before any write.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_RelationshipInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_RelationshipInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RelationshipInfo.class,
                            Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Creates the mutualFriends field builder eagerly only when the library-wide
         * alwaysUseFieldBuilders flag is on; otherwise every field builder is made on first
         * demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getMutualFriendsFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. Single-field builders are dropped so later access
         * starts from the cleared plain field; lists are replaced by the shared empties with their
         * ownership bits cleared, so a message built earlier keeps its entries.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.userId_ = "";
            this.status_ = 0;
            this.notificationsEnabled_ = false;
            this.latestInteractionAt_ = null;
            if (this.latestInteractionAtBuilder_ != null) {
                this.latestInteractionAtBuilder_ = null;
            }
            this.isGhosting_ = false;
            this.createdAt_ = null;
            if (this.createdAtBuilder_ != null) {
                this.createdAtBuilder_ = null;
            }
            this.updatedAt_ = null;
            if (this.updatedAtBuilder_ != null) {
                this.updatedAtBuilder_ = null;
            }
            this.includedJoins_ = null;
            if (this.includedJoinsBuilder_ != null) {
                this.includedJoinsBuilder_ = null;
            }
            this.latestInteraction_ = null;
            if (this.latestInteractionBuilder_ != null) {
                this.latestInteractionBuilder_ = null;
            }
            this.mutualFriendCount_ = null;
            if (this.mutualFriendCountBuilder_ != null) {
                this.mutualFriendCountBuilder_ = null;
            }
            this.mutualFriendIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            // The repeated field builder, when present, is emptied in place instead of being
            // dropped.
            if (this.mutualFriendsBuilder_ == null) {
                this.mutualFriends_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
            } else {
                this.mutualFriendsBuilder_.clear();
            }
            this.withSomeoneData_ = null;
            if (this.withSomeoneDataBuilder_ != null) {
                this.withSomeoneDataBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_RelationshipInfo_descriptor;
        }

        @Override
        public RelationshipInfo getDefaultInstanceForType() {
            return RelationshipInfo.getDefaultInstance();
        }
        
        /**
         * isInitialized on the result is always true for this message, so build returns the same
         * object buildPartial would.
         */
        @Override
        public RelationshipInfo build() {
            final RelationshipInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * onBuilt marks this builder clean for the library's parent-change tracking, so the next
         * edit notifies any parent again.
         */
        @Override
        public RelationshipInfo buildPartial() {
            final RelationshipInfo result = new RelationshipInfo(this);
            buildPartial0(result);
            onBuilt();
            return result;
        }

        /**
         * Copies each field into result, building any active nested field builder. Repeated lists
         * are frozen and their ownership bits cleared, so the new message and this builder share
         * one list and the builder's next write to it makes a copy first.
         */
        private void buildPartial0(
                RelationshipInfo result) {
            result.userId_ = this.userId_;
            result.status_ = this.status_;
            result.notificationsEnabled_ = this.notificationsEnabled_;
            result.latestInteractionAt_ = this.latestInteractionAtBuilder_ == null
                            ? this.latestInteractionAt_
                            : this.latestInteractionAtBuilder_.build();
            result.isGhosting_ = this.isGhosting_;
            result.createdAt_ = this.createdAtBuilder_ == null
                            ? this.createdAt_
                            : this.createdAtBuilder_.build();
            result.updatedAt_ = this.updatedAtBuilder_ == null
                            ? this.updatedAt_
                            : this.updatedAtBuilder_.build();
            result.includedJoins_ = this.includedJoinsBuilder_ == null
                            ? this.includedJoins_
                            : this.includedJoinsBuilder_.build();
            result.latestInteraction_ = this.latestInteractionBuilder_ == null
                            ? this.latestInteraction_
                            : this.latestInteractionBuilder_.build();
            result.mutualFriendCount_ = this.mutualFriendCountBuilder_ == null
                            ? this.mutualFriendCount_
                            : this.mutualFriendCountBuilder_.build();
            // Example: after two addMutualFriendIds calls bit 0x400 is set; here the list becomes
            // a read-only view and the bit is cleared, so a third add copies it and the built
            // message keeps its two entries.
            if (((bitField0_ & 0x00000400) != 0)) {
                this.mutualFriendIds_ = this.mutualFriendIds_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000400);
            }
            result.mutualFriendIds_ = this.mutualFriendIds_;
            // With a repeated field builder active, its build() produces the list instead,
            // including any edits made through handed-out PublicUser builders.
            if (this.mutualFriendsBuilder_ == null) {
                if (((bitField0_ & 0x00000800) != 0)) {
                    this.mutualFriends_ = java.util.Collections.unmodifiableList(this.mutualFriends_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                result.mutualFriends_ = this.mutualFriends_;
            } else {
                result.mutualFriends_ = this.mutualFriendsBuilder_.build();
            }
            result.withSomeoneData_ = this.withSomeoneDataBuilder_ == null
                            ? this.withSomeoneData_
                            : this.withSomeoneDataBuilder_.build();
            // The built message keeps no ownership bits; they matter only to builders.
            result.bitField0_ = 0;
        }

        /**
         * These overrides only delegate to the library and narrow the return type to Builder so
         * calls can be chained.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }
        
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
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        //region Property userId
        private Object userId_ = "";

        /**
         * Like the message's getter, converts stored bytes to a String once and caches it;
         * setUserIdBytes and mergeFrom are how bytes end up stored here.
         */
        public String getUserId() {
            final Object ref = this.userId_;
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.userId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            final Object ref = this.userId_;
            if (ref instanceof String) {
                final String s = (String) ref;
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(s);
                this.userId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException; an empty string is accepted and, as the
         * default, is left out by writeTo.
         */
        public Builder setUserId(String value) {
            requireNonNull(value);
            this.userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8; checkByteStringIsUtf8 throws IllegalArgumentException
         * otherwise, so getUserId can always decode what is stored.
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            requireNonNull(value);
            AbstractMessageLite.
                    checkByteStringIsUtf8(value);
            this.userId_ = value;
            onChanged();
            return this;
        }
        //endregion

        //region Property status
        private int status_ = 0;

        public int getStatusValue() {
            return this.status_;
        }

        /**
         * Accepts any int, including numbers with no enum constant, which then read back through
         * getStatus as UNRECOGNIZED.
         */
        public Builder setStatusValue(int value) {
            this.status_ = value;
            onChanged();
            return this;
        }

        public PublicRelationshipStatus getStatus() {
            final var result = PublicRelationshipStatus.valueOf(this.status_);
            return result == null ? PublicRelationshipStatus.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number, which is what writeTo emits and equals compares.
         */
        public Builder setStatus(PublicRelationshipStatus value) {
            requireNonNull(value);
            this.status_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            this.status_ = 0;
            onChanged();
            return this;
        }
        //endregion

        //region Property notificationsEnabled
        private boolean notificationsEnabled_ ;

        public boolean getNotificationsEnabled() {
            return this.notificationsEnabled_;
        }

        public Builder setNotificationsEnabled(boolean value) {
            this.notificationsEnabled_ = value;
            onChanged();
            return this;
        }

        public Builder clearNotificationsEnabled() {
            this.notificationsEnabled_ = false;
            onChanged();
            return this;
        }
        //endregion

        //region Property latestInteractionAt
        private Timestamp latestInteractionAt_;
        /**
         * When non-null this builder owns the value and latestInteractionAt_ stays null, so every
         * accessor below checks it first.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> latestInteractionAtBuilder_;

        /**
         * Also true once a field builder exists, even if nothing was set through it, because
         * getLatestInteractionAtBuilder counts as setting the field.
         */
        public boolean hasLatestInteractionAt() {
            return this.latestInteractionAtBuilder_ != null || this.latestInteractionAt_ != null;
        }

        public Timestamp getLatestInteractionAt() {
            return this.latestInteractionAtBuilder_ == null
                    ? this.latestInteractionAt_ == null ? Timestamp.getDefaultInstance() : this.latestInteractionAt_
                    : this.latestInteractionAtBuilder_.getMessage();
        }

        /**
         * In plain mode null is rejected by requireNonNull; in builder mode setMessage replaces
         * the value held by the field builder.
         */
        public Builder setLatestInteractionAt(Timestamp value) {
            if (this.latestInteractionAtBuilder_ == null) {
                requireNonNull(value);
                this.latestInteractionAt_ = value;
                onChanged();
            } else this.latestInteractionAtBuilder_.setMessage(value);
            return this;
        }

        /**
         * builderForValue is built immediately, so later edits to that builder are not seen by
         * this one.
         */
        public Builder setLatestInteractionAt(Timestamp.Builder builderForValue) {
            if (this.latestInteractionAtBuilder_ == null) {
                this.latestInteractionAt_ = builderForValue.build();
                onChanged();
            } else this.latestInteractionAtBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * If the field is unset, the value is taken as is. Otherwise it is combined with the
         * current value through ProtoHelpers.mergeTimestamps.
         */
        public Builder mergeLatestInteractionAt(Timestamp value) {
            if (this.latestInteractionAtBuilder_ == null) {
                if (this.latestInteractionAt_ == null) {
                    this.latestInteractionAt_ = value;
                } else {
                    this.latestInteractionAt_ = ProtoHelpers.mergeTimestamps(
                            this.latestInteractionAt_ , value);
                }
                onChanged();
            } else {
                // With a field builder active, merging goes through the library's field-by-field
                // mergeFrom rather than ProtoHelpers.mergeTimestamps.
                this.latestInteractionAtBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * In builder mode the field builder is discarded, so a Timestamp.Builder obtained earlier
         * no longer affects this builder's result.
         */
        public Builder clearLatestInteractionAt() {
            if (this.latestInteractionAtBuilder_ == null) {
                this.latestInteractionAt_ = null;
                onChanged();
            } else {
                this.latestInteractionAt_ = null;
                this.latestInteractionAtBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches the field to builder mode, seeding it with the current value or the default
         * Timestamp, and marks the field present even if the returned builder is never touched.
         */
        public Timestamp.Builder getLatestInteractionAtBuilder() {
            onChanged();
            return getLatestInteractionAtFieldBuilder().getBuilder();
        }

        /**
         * Gives a read-only view without forcing builder mode, unlike
         * getLatestInteractionAtBuilder.
         */
        public TimestampOrBuilder getLatestInteractionAtOrBuilder() {
            return this.latestInteractionAtBuilder_ != null
                    ? this.latestInteractionAtBuilder_.getMessageOrBuilder()
                    : this.latestInteractionAt_ == null
                    ? Timestamp.getDefaultInstance() : this.latestInteractionAt_;
        }

        /**
         * Created on first demand: the current value seeds it, getParentForChildren routes nested
         * edits back to this builder's change tracking, and the plain field is nulled so the value
         * is held in one place only.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLatestInteractionAtFieldBuilder() {
            if (this.latestInteractionAtBuilder_ == null) {
                this.latestInteractionAtBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getLatestInteractionAt(),
                                getParentForChildren(),
                                isClean()
                        );
                this.latestInteractionAt_ = null;
            }
            return this.latestInteractionAtBuilder_;
        }
        //endregion

        //region Property isGhosting
        private boolean isGhosting_ ;

        public boolean getIsGhosting() {
            return this.isGhosting_;
        }

        public Builder setIsGhosting(boolean value) {
            this.isGhosting_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsGhosting() {
            this.isGhosting_ = false;
            onChanged();
            return this;
        }
        //endregion

        //region Property createdAt
        private Timestamp createdAt_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;

        /**
         * createdAt follows the same two-mode rules as latestInteractionAt: a plain field until
         * getCreatedAtBuilder creates a field builder, after which that builder alone holds the
         * value.
         */
        public boolean hasCreatedAt() {
            return this.createdAtBuilder_ != null || this.createdAt_ != null;
        }

        public Timestamp getCreatedAt() {
            return this.createdAtBuilder_ == null
                    ? this.createdAt_ == null ? Timestamp.getDefaultInstance() : this.createdAt_
                    : this.createdAtBuilder_.getMessage();
        }

        public Builder setCreatedAt(Timestamp value) {
            if (this.createdAtBuilder_ == null) {
                requireNonNull(value);
                this.createdAt_ = value;
                onChanged();
            } else this.createdAtBuilder_.setMessage(value);
            return this;
        }

        public Builder setCreatedAt(Timestamp.Builder builderForValue) {
            if (this.createdAtBuilder_ == null) {
                this.createdAt_ = builderForValue.build();
                onChanged();
            } else this.createdAtBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * When unset the value is taken as given, when set the old and new values go through
         * ProtoHelpers.mergeTimestamps, and in builder mode the library's mergeFrom combines them.
         */
        public Builder mergeCreatedAt(Timestamp value) {
            if (this.createdAtBuilder_ == null) {
                if (this.createdAt_ == null) {
                    this.createdAt_ = value;
                } else {
                    this.createdAt_ = ProtoHelpers.mergeTimestamps(
                            this.createdAt_ , value);
                }
                onChanged();
            } else {
                this.createdAtBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearCreatedAt() {
            if (this.createdAtBuilder_ == null) {
                this.createdAt_ = null;
                onChanged();
            } else {
                this.createdAt_ = null;
                this.createdAtBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getCreatedAtBuilder() {
            onChanged();
            return getCreatedAtFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getCreatedAtOrBuilder() {
            return this.createdAtBuilder_ != null
                    ? this.createdAtBuilder_.getMessageOrBuilder()
                    : this.createdAt_ == null
                    ? Timestamp.getDefaultInstance() : this.createdAt_;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreatedAtFieldBuilder() {
            if (this.createdAtBuilder_ == null) {
                this.createdAtBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getCreatedAt(),
                                getParentForChildren(),
                                isClean()
                        );
                this.createdAt_ = null;
            }
            return this.createdAtBuilder_;
        }
        //endregion

        //region Property updatedAt
        private Timestamp updatedAt_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updatedAtBuilder_;

        /**
         * updatedAt follows the same two-mode rules as createdAt, including the presence rule in
         * which creating its field builder makes hasUpdatedAt true.
         */
        public boolean hasUpdatedAt() {
            return this.updatedAtBuilder_ != null || this.updatedAt_ != null;
        }

        public Timestamp getUpdatedAt() {
            return this.updatedAtBuilder_ == null
                    ? this.updatedAt_ == null ? Timestamp.getDefaultInstance() : this.updatedAt_
                    : this.updatedAtBuilder_.getMessage();
        }

        public Builder setUpdatedAt(Timestamp value) {
            if (this.updatedAtBuilder_ == null) {
                requireNonNull(value);
                this.updatedAt_ = value;
                onChanged();
            } else this.updatedAtBuilder_.setMessage(value);
            return this;
        }

        public Builder setUpdatedAt(Timestamp.Builder builderForValue) {
            if (this.updatedAtBuilder_ == null) {
                this.updatedAt_ = builderForValue.build();
                onChanged();
            } else this.updatedAtBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * Merges as mergeCreatedAt does: unset takes value directly, set goes through
         * ProtoHelpers.mergeTimestamps, and builder mode uses the library's mergeFrom.
         */
        public Builder mergeUpdatedAt(Timestamp value) {
            if (this.updatedAtBuilder_ == null) {
                if (this.updatedAt_ == null) {
                    this.updatedAt_ = value;
                } else {
                    this.updatedAt_ = ProtoHelpers.mergeTimestamps(
                            this.updatedAt_ , value);
                }
                onChanged();
            } else {
                this.updatedAtBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearUpdatedAt() {
            if (this.updatedAtBuilder_ == null) {
                this.updatedAt_ = null;
                onChanged();
            } else {
                this.updatedAt_ = null;
                this.updatedAtBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getUpdatedAtBuilder() {
            onChanged();
            return getUpdatedAtFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getUpdatedAtOrBuilder() {
            return this.updatedAtBuilder_ != null
                    ? this.updatedAtBuilder_.getMessageOrBuilder()
                    : this.updatedAt_ == null
                    ? Timestamp.getDefaultInstance() : this.updatedAt_;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getUpdatedAtFieldBuilder() {
            if (this.updatedAtBuilder_ == null) {
                this.updatedAtBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getUpdatedAt(),
                                getParentForChildren(),
                                isClean()
                        );
                this.updatedAt_ = null;
            }
            return this.updatedAtBuilder_;
        }
        //endregion

        //region Property includedJoins
        private JoinMask includedJoins_;
        private SingleFieldBuilderV3<JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;

        /**
         * includedJoins uses the same plain-field and field-builder modes; its getters fall back
         * to JoinMask's default instance.
         */
        public boolean hasIncludedJoins() {
            return this.includedJoinsBuilder_ != null || this.includedJoins_ != null;
        }

        public JoinMask getIncludedJoins() {
            return this.includedJoinsBuilder_ == null
                    ? this.includedJoins_ == null ? JoinMask.getDefaultInstance() : this.includedJoins_
                    : this.includedJoinsBuilder_.getMessage();
        }

        public Builder setIncludedJoins(JoinMask value) {
            if (this.includedJoinsBuilder_ == null) {
                requireNonNull(value);
                this.includedJoins_ = value;
                onChanged();
            } else this.includedJoinsBuilder_.setMessage(value);
            return this;
        }

        public Builder setIncludedJoins(JoinMask.Builder builderForValue) {
            if (this.includedJoinsBuilder_ == null) {
                this.includedJoins_ = builderForValue.build();
                onChanged();
            } else this.includedJoinsBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * Merging follows the same pattern as mergeLatestInteractionAt, except the combination
         * goes through ProtoHelpers.mergeJoinMasks.
         */
        public Builder mergeIncludedJoins(JoinMask value) {
            if (this.includedJoinsBuilder_ == null) {
                if (this.includedJoins_ == null) {
                    this.includedJoins_ = value;
                } else {
                    this.includedJoins_ = ProtoHelpers.mergeJoinMasks(
                            this.includedJoins_ , value);
                }
                onChanged();
            } else {
                // In builder mode the library's mergeFrom combines the masks rather than
                // ProtoHelpers.mergeJoinMasks.
                this.includedJoinsBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearIncludedJoins() {
            if (this.includedJoinsBuilder_ == null) {
                this.includedJoins_ = null;
                onChanged();
            } else {
                this.includedJoins_ = null;
                this.includedJoinsBuilder_ = null;
            }
            return this;
        }

        public JoinMask.Builder getIncludedJoinsBuilder() {
            onChanged();
            return getIncludedJoinsFieldBuilder().getBuilder();
        }

        public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
            return this.includedJoinsBuilder_ != null
                    ? this.includedJoinsBuilder_.getMessageOrBuilder()
                    : this.includedJoins_ == null
                    ? JoinMask.getDefaultInstance() : this.includedJoins_;
        }

        private SingleFieldBuilderV3<JoinMask, JoinMask.Builder, JoinMaskOrBuilder> getIncludedJoinsFieldBuilder() {
            if (this.includedJoinsBuilder_ == null) {
                this.includedJoinsBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getIncludedJoins(),
                                getParentForChildren(),
                                isClean()
                        );
                this.includedJoins_ = null;
            }
            return this.includedJoinsBuilder_;
        }
        //endregion

        //region Property latestInteraction
        private Interaction latestInteraction_;
        private SingleFieldBuilderV3<Interaction, Interaction.Builder, InteractionOrBuilder> latestInteractionBuilder_;

        public boolean hasLatestInteraction() {
            return this.latestInteractionBuilder_ != null || this.latestInteraction_ != null;
        }

        public Interaction getLatestInteraction() {
            return this.latestInteractionBuilder_ == null
                    ? this.latestInteraction_ == null ? Interaction.getDefaultInstance() : this.latestInteraction_
                    : this.latestInteractionBuilder_.getMessage();
        }

        public Builder setLatestInteraction(Interaction value) {
            if (this.latestInteractionBuilder_ == null) {
                requireNonNull(value);
                this.latestInteraction_ = value;
                onChanged();
            } else this.latestInteractionBuilder_.setMessage(value);
            return this;
        }

        public Builder setLatestInteraction(Interaction.Builder builderForValue) {
            if (this.latestInteractionBuilder_ == null) {
                this.latestInteraction_ = builderForValue.build();
                onChanged();
            } else this.latestInteractionBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * Uses the library's message merge: fields set in value overwrite the current ones, fields
         * left at default keep the current ones, and repeated fields inside Interaction are
         * appended.
         */
        public Builder mergeLatestInteraction(Interaction value) {
            if (this.latestInteractionBuilder_ == null) {
                if (this.latestInteraction_ == null) {
                    this.latestInteraction_ = value;
                } else {
                    this.latestInteraction_ = Interaction
                            .newBuilder(this.latestInteraction_)
                            .mergeFrom(value)
                            .buildPartial();
                }
                onChanged();
            } else {
                this.latestInteractionBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearLatestInteraction() {
            if (this.latestInteractionBuilder_ == null) {
                this.latestInteraction_ = null;
                onChanged();
            } else {
                this.latestInteraction_ = null;
                this.latestInteractionBuilder_ = null;
            }
            return this;
        }

        public Interaction.Builder getLatestInteractionBuilder() {
            onChanged();
            return getLatestInteractionFieldBuilder().getBuilder();
        }

        public InteractionOrBuilder getLatestInteractionOrBuilder() {
            return this.latestInteractionBuilder_ != null
                    ? this.latestInteractionBuilder_.getMessageOrBuilder()
                    : this.latestInteraction_ == null
                    ? Interaction.getDefaultInstance() : this.latestInteraction_;
        }

        private SingleFieldBuilderV3<Interaction, Interaction.Builder, InteractionOrBuilder> getLatestInteractionFieldBuilder() {
            if (this.latestInteractionBuilder_ == null) {
                this.latestInteractionBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getLatestInteraction(),
                                getParentForChildren(),
                                isClean()
                        );
                this.latestInteraction_ = null;
            }
            return this.latestInteractionBuilder_;
        }
        //endregion

        //region Property mutualFriendCount
        private Int32Value mutualFriendCount_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> mutualFriendCountBuilder_;

        public boolean hasMutualFriendCount() {
            return this.mutualFriendCountBuilder_ != null || this.mutualFriendCount_ != null;
        }

        public Int32Value getMutualFriendCount() {
            return this.mutualFriendCountBuilder_ == null
                    ? this.mutualFriendCount_ == null ? Int32Value.getDefaultInstance() : this.mutualFriendCount_
                    : this.mutualFriendCountBuilder_.getMessage();
        }

        public Builder setMutualFriendCount(Int32Value value) {
            if (this.mutualFriendCountBuilder_ == null) {
                requireNonNull(value);
                this.mutualFriendCount_ = value;
                onChanged();
            } else this.mutualFriendCountBuilder_.setMessage(value);
            return this;
        }

        public Builder setMutualFriendCount(Int32Value.Builder builderForValue) {
            if (this.mutualFriendCountBuilder_ == null) {
                this.mutualFriendCount_ = builderForValue.build();
                onChanged();
            } else this.mutualFriendCountBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * Example: a current count of 5 merged with a wrapper holding 7 gives 7, but merged with
         * one holding 0 stays 5, because proto3 merging skips default scalars;
         * setMutualFriendCount is the way to store 0 over an existing count.
         */
        public Builder mergeMutualFriendCount(Int32Value value) {
            if (this.mutualFriendCountBuilder_ == null) {
                if (this.mutualFriendCount_ == null) {
                    this.mutualFriendCount_ = value;
                } else {
                    this.mutualFriendCount_ = Int32Value
                            .newBuilder(this.mutualFriendCount_)
                            .mergeFrom(value)
                            .buildPartial();
                }
                onChanged();
            } else {
                this.mutualFriendCountBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearMutualFriendCount() {
            if (this.mutualFriendCountBuilder_ == null) {
                this.mutualFriendCount_ = null;
                onChanged();
            } else {
                this.mutualFriendCount_ = null;
                this.mutualFriendCountBuilder_ = null;
            }
            return this;
        }

        public Int32Value.Builder getMutualFriendCountBuilder() {
            onChanged();
            return getMutualFriendCountFieldBuilder().getBuilder();
        }

        public Int32ValueOrBuilder getMutualFriendCountOrBuilder() {
            return this.mutualFriendCountBuilder_ != null
                    ? this.mutualFriendCountBuilder_.getMessageOrBuilder()
                    : this.mutualFriendCount_ == null
                    ? Int32Value.getDefaultInstance() : this.mutualFriendCount_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getMutualFriendCountFieldBuilder() {
            if (this.mutualFriendCountBuilder_ == null) {
                this.mutualFriendCountBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getMutualFriendCount(),
                                getParentForChildren(),
                                isClean()
                        );
                this.mutualFriendCount_ = null;
            }
            return this.mutualFriendCountBuilder_;
        }
        //endregion

        //region Property mutualFriendIds
        private com.google.protobuf.LazyStringList mutualFriendIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: while bit 0x400 is clear the list may be EMPTY or shared with a built or
         * merged message, so it is copied into a new LazyStringArrayList before the first write
         * and the bit is set.
         */
        private void ensureMutualFriendIdsIsMutable() {
            if (!((bitField0_ & 0x00000400) != 0)) {
                this.mutualFriendIds_ = new com.google.protobuf.LazyStringArrayList(this.mutualFriendIds_);
                this.bitField0_ |= 0x00000400;
            }
        }

        /**
         * Returns a read-only view so callers cannot change the list without going through
         * ensureMutualFriendIdsIsMutable.
         */
        public com.google.protobuf.ProtocolStringList
        getMutualFriendIdsList() {
            return this.mutualFriendIds_.getUnmodifiableView();
        }

        public int getMutualFriendIdsCount() {
            return this.mutualFriendIds_.size();
        }

        public String getMutualFriendIds(int index) {
            return this.mutualFriendIds_.get(index);
        }

        public com.google.protobuf.ByteString
        getMutualFriendIdsBytes(int index) {
            return this.mutualFriendIds_.getByteString(index);
        }

        public Builder setMutualFriendIds(int index, String value) {
            requireNonNull(value);
            ensureMutualFriendIdsIsMutable();
            this.mutualFriendIds_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMutualFriendIds(String value) {
            requireNonNull(value);
            ensureMutualFriendIdsIsMutable();
            this.mutualFriendIds_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends the values in iteration order through the library helper after making the list
         * private, so a message built earlier keeps its entries.
         */
        public Builder addAllMutualFriendIds(Iterable<String> values) {
            ensureMutualFriendIdsIsMutable();
            AbstractMessageLite.Builder
                    .addAll(values, this.mutualFriendIds_);
            onChanged();
            return this;
        }

        /**
         * Replaces the list rather than clearing it, because a built message may share the current
         * one.
         */
        public Builder clearMutualFriendIds() {
            this.mutualFriendIds_ =
                    com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            onChanged();
            return this;
        }

        /**
         * Bytes are checked for UTF-8 before being stored, as in setUserIdBytes, so
         * getMutualFriendIds can decode every entry.
         */
        public Builder addMutualFriendIdsBytes(com.google.protobuf.ByteString value) {
            requireNonNull(value);
            AbstractMessageLite.
                    checkByteStringIsUtf8(value);
            ensureMutualFriendIdsIsMutable();
            this.mutualFriendIds_.add(value);
            onChanged();
            return this;
        }
        //endregion

        //region Property mutualFriends
        private List<PublicUser> mutualFriends_ =
                Collections.emptyList();
        /**
         * Same copy-on-write rule as the id list, using bit 0x800: the first write after a build
         * or an adopt copies mutualFriends_ into a new ArrayList.
         */
        private void ensureMutualFriendsIsMutable() {
            if (!((bitField0_ & 0x00000800) != 0)) {
                this.mutualFriends_ = new ArrayList<>(this.mutualFriends_);
                bitField0_ |= 0x00000800;
            }
        }

        /**
         * Once created, it holds the list and mutualFriends_ is null; every accessor branches on
         * which mode is active.
         */
        private RepeatedFieldBuilderV3<PublicUser, PublicUser.Builder, PublicUserOrBuilder> mutualFriendsBuilder_;

        /**
         * In plain mode an unmodifiable wrapper is returned, so edits must go through this
         * builder's methods.
         */
        public List<PublicUser> getMutualFriendsList() {
            return this.mutualFriendsBuilder_ == null
                    ? Collections.unmodifiableList(this.mutualFriends_)
                    : this.mutualFriendsBuilder_.getMessageList();
        }

        public int getMutualFriendsCount() {
            return this.mutualFriendsBuilder_ == null
                    ? this.mutualFriends_.size() : this.mutualFriendsBuilder_.getCount();
        }

        public PublicUser getMutualFriends(int index) {
            return this.mutualFriendsBuilder_ == null
                    ? this.mutualFriends_.get(index) : this.mutualFriendsBuilder_.getMessage(index);
        }

        public Builder setMutualFriends(
                int index, PublicUser value) {
            if (this.mutualFriendsBuilder_ == null) {
                requireNonNull(value);
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.set(index, value);
                onChanged();
            } else this.mutualFriendsBuilder_.setMessage(index, value);
            return this;
        }

        public Builder setMutualFriends(
                int index, PublicUser.Builder builderForValue) {
            if (this.mutualFriendsBuilder_ == null) {
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.set(index, builderForValue.build());
                onChanged();
            } else this.mutualFriendsBuilder_.setMessage(index, builderForValue.build());
            return this;
        }

        public Builder addMutualFriends(PublicUser value) {
            if (this.mutualFriendsBuilder_ == null) {
                requireNonNull(value);
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.add(value);
                onChanged();
            } else this.mutualFriendsBuilder_.addMessage(value);
            return this;
        }

        /**
         * Inserts at index and shifts later entries; index may equal the count to append, and any
         * larger index throws.
         */
        public Builder addMutualFriends(int index, PublicUser value) {
            if (this.mutualFriendsBuilder_ == null) {
                requireNonNull(value);
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.add(index, value);
                onChanged();
            } else this.mutualFriendsBuilder_.addMessage(index, value);
            return this;
        }

        public Builder addMutualFriends(
                PublicUser.Builder builderForValue) {
            if (this.mutualFriendsBuilder_ == null) {
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.add(builderForValue.build());
                onChanged();
            } else this.mutualFriendsBuilder_.addMessage(builderForValue.build());
            return this;
        }

        public Builder addMutualFriends(
                int index, PublicUser.Builder builderForValue) {
            if (this.mutualFriendsBuilder_ == null) {
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.add(index, builderForValue.build());
                onChanged();
            } else this.mutualFriendsBuilder_.addMessage(index, builderForValue.build());
            return this;
        }

        public Builder addAllMutualFriends(
                Iterable<? extends PublicUser> values) {
            if (this.mutualFriendsBuilder_ == null) {
                ensureMutualFriendsIsMutable();
                AbstractMessageLite.Builder
                        .addAll(values, this.mutualFriends_);
                onChanged();
            } else this.mutualFriendsBuilder_.addAllMessages(values);
            return this;
        }

        /**
         * In plain mode the list is replaced rather than cleared, because it may be shared with a
         * built message.
         */
        public Builder clearMutualFriends() {
            if (this.mutualFriendsBuilder_ == null) {
                this.mutualFriends_ =
                        Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
            } else this.mutualFriendsBuilder_.clear();
            return this;
        }

        public Builder removeMutualFriends(int index) {
            if (this.mutualFriendsBuilder_ == null) {
                ensureMutualFriendsIsMutable();
                this.mutualFriends_.remove(index);
                onChanged();
            } else this.mutualFriendsBuilder_.remove(index);
            return this;
        }

        /**
         * Forces builder mode; the returned PublicUser.Builder edits entry index in place, and its
         * changes appear in the next build.
         */
        public PublicUser.Builder getMutualFriendsBuilder(int index) {
            return getMutualFriendsFieldBuilder().getBuilder(index);
        }

        public PublicUserOrBuilder getMutualFriendsOrBuilder(int index) {
            return this.mutualFriendsBuilder_ == null
                    ? this.mutualFriends_.get(index) : this.mutualFriendsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends PublicUserOrBuilder>
        getMutualFriendsOrBuilderList() {
            return this.mutualFriendsBuilder_ != null
                    ? this.mutualFriendsBuilder_.getMessageOrBuilderList()
                    : Collections.unmodifiableList(this.mutualFriends_);
        }

        /**
         * Appends a default PublicUser and returns its builder, forcing builder mode for the whole
         * field.
         */
        public PublicUser.Builder addMutualFriendsBuilder() {
            return getMutualFriendsFieldBuilder()
                    .addBuilder(PublicUser.getDefaultInstance());
        }

        public PublicUser.Builder addMutualFriendsBuilder(
                int index) {
            return getMutualFriendsFieldBuilder()
                    .addBuilder(index, PublicUser.getDefaultInstance());
        }

        public List<PublicUser.Builder>
        getMutualFriendsBuilderList() {
            return getMutualFriendsFieldBuilder().getBuilderList();
        }

        /**
         * The ownership bit tells RepeatedFieldBuilderV3 whether mutualFriends_ is already a
         * private mutable copy it may change directly or one it must copy first; the plain field
         * is then nulled.
         */
        private RepeatedFieldBuilderV3<PublicUser, PublicUser.Builder, PublicUserOrBuilder> getMutualFriendsFieldBuilder() {
            if (this.mutualFriendsBuilder_ == null) {
                this.mutualFriendsBuilder_ =
                        new RepeatedFieldBuilderV3<>(
                                this.mutualFriends_,
                                ((bitField0_ & 0x00000800) != 0),
                                getParentForChildren(),
                                isClean()
                        );
                this.mutualFriends_ = null;
            }
            return this.mutualFriendsBuilder_;
        }
        //endregion

        //region Property withSomeoneData
        private WithSomeoneData withSomeoneData_;
        private SingleFieldBuilderV3<WithSomeoneData, WithSomeoneData.Builder, WithSomeoneDataOrBuilder> withSomeoneDataBuilder_;

        public boolean hasWithSomeoneData() {
            return this.withSomeoneDataBuilder_ != null || this.withSomeoneData_ != null;
        }

        public WithSomeoneData getWithSomeoneData() {
            return this.withSomeoneDataBuilder_ == null
                    ? this.withSomeoneData_ == null ? WithSomeoneData.getDefaultInstance() : this.withSomeoneData_
                    : this.withSomeoneDataBuilder_.getMessage();
        }

        public Builder setWithSomeoneData(WithSomeoneData value) {
            if (this.withSomeoneDataBuilder_ == null) {
                requireNonNull(value);
                this.withSomeoneData_ = value;
                onChanged();
            } else this.withSomeoneDataBuilder_.setMessage(value);
            return this;
        }

        public Builder setWithSomeoneData(WithSomeoneData.Builder builderForValue) {
            if (this.withSomeoneDataBuilder_ == null) {
                this.withSomeoneData_ = builderForValue.build();
                onChanged();
            } else this.withSomeoneDataBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * Uses the library's message merge, like mergeLatestInteraction: set fields in value win,
         * default ones keep the current values, and an unset field simply takes value.
         */
        public Builder mergeWithSomeoneData(WithSomeoneData value) {
            if (this.withSomeoneDataBuilder_ == null) {
                if (this.withSomeoneData_ == null) {
                    this.withSomeoneData_ = value;
                } else {
                    this.withSomeoneData_ = WithSomeoneData
                            .newBuilder(this.withSomeoneData_)
                            .mergeFrom(value)
                            .buildPartial();
                }
                onChanged();
            } else {
                this.withSomeoneDataBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearWithSomeoneData() {
            if (this.withSomeoneDataBuilder_ == null) {
                this.withSomeoneData_ = null;
                onChanged();
            } else {
                this.withSomeoneData_ = null;
                this.withSomeoneDataBuilder_ = null;
            }
            return this;
        }

        public WithSomeoneData.Builder getWithSomeoneDataBuilder() {
            onChanged();
            return getWithSomeoneDataFieldBuilder().getBuilder();
        }

        public WithSomeoneDataOrBuilder
        getWithSomeoneDataOrBuilder() {
            return this.withSomeoneDataBuilder_ != null
                    ? this.withSomeoneDataBuilder_.getMessageOrBuilder()
                    : this.withSomeoneData_ == null
                    ? WithSomeoneData.getDefaultInstance() : this.withSomeoneData_;
        }

        private SingleFieldBuilderV3<WithSomeoneData, WithSomeoneData.Builder, WithSomeoneDataOrBuilder> getWithSomeoneDataFieldBuilder() {
            if (this.withSomeoneDataBuilder_ == null) {
                this.withSomeoneDataBuilder_ =
                        new SingleFieldBuilderV3<>(
                                getWithSomeoneData(),
                                getParentForChildren(),
                                isClean()
                        );
                this.withSomeoneData_ = null;
            }
            return this.withSomeoneDataBuilder_;
        }
        //endregion

        @Override
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Takes the typed path for RelationshipInfo; any other message goes through the library's
         * reflective merge, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof RelationshipInfo) {
                return mergeFrom((RelationshipInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        /**
         * Merging the default instance is a no-op. Scalars are copied only when other has a
         * non-default value, so a merge never resets a set value: with this builder's
         * notificationsEnabled true and other's false, the result stays true.
         */
        public Builder mergeFrom(RelationshipInfo other) {
            if (other ==  RelationshipInfo.getDefaultInstance()) return this;

            if (!other.getUserId().isEmpty()) {
                // Copies the raw field, which may be a String or a ByteString, without converting
                // it.
                this.userId_ = other.userId_;
                onChanged();
            }
            if (other.status_ != 0) setStatusValue(other.getStatusValue());
            if (other.getNotificationsEnabled()) {
                this.setNotificationsEnabled(other.getNotificationsEnabled());
            }
            if (other.hasLatestInteractionAt()) {
                this.mergeLatestInteractionAt(other.getLatestInteractionAt());
            }
            if (other.getIsGhosting()) {
                this.setIsGhosting(other.getIsGhosting());
            }
            if (other.hasCreatedAt()) {
                this.mergeCreatedAt(other.getCreatedAt());
            }
            if (other.hasUpdatedAt()) {
                this.mergeUpdatedAt(other.getUpdatedAt());
            }
            if (other.hasIncludedJoins()) {
                this.mergeIncludedJoins(other.getIncludedJoins());
            }
            if (other.hasLatestInteraction()) {
                this.mergeLatestInteraction(other.getLatestInteraction());
            }
            if (other.hasMutualFriendCount()) {
                this.mergeMutualFriendCount(other.getMutualFriendCount());
            }
            // An empty list here adopts other's read-only list and clears bit 0x400, putting off
            // the copy to the next write; otherwise other's entries are appended, so [a] merged
            // with [b, c] gives [a, b, c].
            if (!other.mutualFriendIds_.isEmpty()) {
                if (this.mutualFriendIds_.isEmpty()) {
                    this.mutualFriendIds_ = other.mutualFriendIds_;
                    this.bitField0_ = (this.bitField0_ & ~0x00000400);
                } else {
                    ensureMutualFriendIdsIsMutable();
                    this.mutualFriendIds_.addAll(other.mutualFriendIds_);
                }
                onChanged();
            }
            if (this.mutualFriendsBuilder_ == null) {
                if (!other.mutualFriends_.isEmpty()) {
                    if (this.mutualFriends_.isEmpty()) {
                        this.mutualFriends_ = other.mutualFriends_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000800);
                    } else {
                        ensureMutualFriendsIsMutable();
                        this.mutualFriends_.addAll(other.mutualFriends_);
                    }
                    onChanged();
                }
            } else if (!other.mutualFriends_.isEmpty()) {
                if (this.mutualFriendsBuilder_.isEmpty()) {
                    this.mutualFriendsBuilder_.dispose();
                    this.mutualFriendsBuilder_ = null;
                    this.mutualFriends_ = other.mutualFriends_;
                    this.bitField0_ = (this.bitField0_ & ~0x00000800);
                    this.mutualFriendsBuilder_ = GeneratedMessageV3
                            .alwaysUseFieldBuilders
                                    ? getMutualFriendsFieldBuilder()
                                    : null;
                } else {
                    this.mutualFriendsBuilder_.addAllMessages(other.mutualFriends_);
                }
            }
            if (other.hasWithSomeoneData()) {
                this.mergeWithSomeoneData(other.getWithSomeoneData());
            }
            // Unknown fields are merged as well, and onChanged then notifies any parent once for
            // the whole merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is ready to build in any state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it, so repeated fields are appended and set
         * scalars overwrite. On a parse error the partly read message is still merged in the
         * finally block before the error is rethrown, so fields read before the failure remain in
         * this builder.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            RelationshipInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RelationshipInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
    /**
     * Every parse entry point ends here: parsePartialFrom runs the stream-reading constructor, and
     * the library's parseFrom methods build on it.
     */
    private static final Parser<RelationshipInfo>
            PARSER = new AbstractParser<>() {
        @Override
        public RelationshipInfo
        parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RelationshipInfo(
                    input, extensionRegistry);
        }
    };
    public static Parser<RelationshipInfo> parser() {
        return PARSER;
    }
    @Override
    public Parser<RelationshipInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Shared all-default message: getters fall back to its counterparts, newBuilder starts from
     * it, and mergeFrom treats it as a no-op by identity.
     */
    private static final RelationshipInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RelationshipInfo();
    }
    public static RelationshipInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public RelationshipInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
