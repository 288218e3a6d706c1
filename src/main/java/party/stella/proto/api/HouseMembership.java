/*
 * Defines the protobuf message for one house membership: a house id, a user id, a user-type enum,
 * and optional sub-messages for settings, the inviter id, a join mask, an embedded public user and
 * an embedded house. Bytes come in through the static parseFrom methods, which hand off to PARSER
 * and the private streaming constructor that fills fields tag by tag. Bytes go out through
 * writeTo, whose skip rules getSerializedSize mirrors. The message class has no setters, so all
 * changes go through the nested Builder, which holds each sub-message either as a plain value or
 * inside a field builder created on demand.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.HouseMembership}
 */
public final class HouseMembership extends
        GeneratedMessageV3 implements
        HouseMembershipOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use HouseMembership.newBuilder() to construct.
    private HouseMembership(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults: empty strings and enum number 0. Sub-message fields stay null,
     * which every has-method reads as absent. DEFAULT_INSTANCE and the parsing constructor both
     * start from this state.
     */
    private HouseMembership() {
        houseId_ = "";
        userId_ = "";
        userType_ = 0;
    }

    /**
     * Holds fields the parser did not recognise, so writeTo, equals and hashCode include them; set
     * in the parsing constructor's finally block or taken from the builder.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 or an end-group tag. Scalar and string fields take the last value
     * seen. A sub-message field that appears more than once is merged into the earlier copy, as
     * the blocks below show. On failure the exception carries the partly filled message.
     */
    private HouseMembership(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number * 8 + type, so 0 can only
                // mean the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = field 1 * 8 + wire type 2 (length-delimited): the house id.
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        houseId_ = s;
                        break;
                    }
                    // 18 = 2 * 8 + 2: the user id, read and checked the same way.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        userId_ = s;
                        break;
                    }
                    // 24 = 3 * 8 + 0 (varint): the user type. The raw number is stored without a
                    // check against HouseUserType, so unknown numbers survive and getUserType
                    // reports them as UNRECOGNIZED.
                    case 24: {
                        int rawValue = input.readEnum();

                        userType_ = rawValue;
                        break;
                    }
                    // 34 = 4 * 8 + 2: user settings. If the field was already read earlier in this
                    // stream, the new copy is merged into the old one instead of replacing it, so
                    // fields set only in the first copy are kept.
                    case 34: {
                        UserHouseSettings.Builder subBuilder = null;
                        if (userSettings_ != null) {
                            subBuilder = userSettings_.toBuilder();
                        }
                        userSettings_ = input.readMessage(UserHouseSettings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userSettings_);
                            userSettings_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 42 = 5 * 8 + 2: inviter id, merged with any earlier copy by the standard
                    // StringValue merge, not through ProtoHelpers.
                    case 42: {
                        StringValue.Builder subBuilder = null;
                        if (inviterId_ != null) {
                            subBuilder = inviterId_.toBuilder();
                        }
                        inviterId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inviterId_);
                            inviterId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 1594 = 199 * 8 + 2: the join mask. Field numbers above 15 need a two-byte
                    // varint tag, which is why these three cases match large numbers.
                    case 1594: {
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
                    // 1602 = 200 * 8 + 2: the embedded public user, with the same repeat-merge
                    // handling.
                    case 1602: {
                        PublicUser.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(PublicUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 1610 = 201 * 8 + 2: the embedded house, with the same repeat-merge handling.
                    case 1610: {
                        House.Builder subBuilder = null;
                        if (house_ != null) {
                            subBuilder = house_.toBuilder();
                        }
                        house_ = input.readMessage(House.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(house_);
                            house_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is kept in unknownFields. A false return means an end-group
                    // tag was read, and that ends the loop.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message also carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reflection, the field accessor table and hashCode all use this descriptor from the Messages
     * holder.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_HouseMembership_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder.
        // ensureFieldAccessorsInitialized does the binding on first use and returns the same table
        // after that.
        return Messages.internal_static_party_stella_proto_api_HouseMembership_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HouseMembership.class, HouseMembership.Builder.class);
    }

    /**
     * Wire field numbers. writeTo and the parser's tags use them, and hashCode mixes each one in
     * before that field's value.
     */
    public static final int HOUSE_ID_FIELD_NUMBER = 1;

    /**
     * Holds either a String or a UTF-8 ByteString. The parser stores a String, and each getter
     * below converts on demand and caches the converted form back here. volatile makes the swapped
     * reference visible to other threads without locking.
     */
    @SuppressWarnings("serial")
    private volatile Object houseId_;

    @Override
    public String getHouseId() {
        // A cached String is returned directly. Otherwise the ByteString is decoded once and
        // replaces the field, so later calls skip the decode.
        Object ref = houseId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        houseId_ = s;
        return s;
    }

    @Override
    public ByteString getHouseIdBytes() {
        // Encodes to UTF-8 and caches the ByteString. writeTo and getSerializedSize call this to
        // test for emptiness, so after serialization the field holds bytes.
        Object ref = houseId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            houseId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;

    /**
     * Same String-or-ByteString caching scheme as houseId_.
     */
    @SuppressWarnings("serial")
    private volatile Object userId_;

    @Override
    public String getUserId() {
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        userId_ = s;
        return s;
    }

    @Override
    public ByteString getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public static final int USERTYPE_FIELD_NUMBER = 3;

    /**
     * Raw enum number, kept even when HouseUserType has no constant for it.
     */
    private int userType_;

    @Override
    public int getUserTypeValue() {
        return userType_;
    }

    @Override
    public HouseUserType getUserType() {
        HouseUserType result = HouseUserType.valueOf(userType_);
        return result == null ? HouseUserType.UNRECOGNIZED : result;
    }

    public static final int USER_SETTINGS_FIELD_NUMBER = 4;

    /**
     * Null means absent: hasUserSettings reports false, the getter returns the default instance,
     * and writeTo omits the field. The other sub-message fields below follow the same rule.
     */
    private UserHouseSettings userSettings_;

    @Override
    public boolean hasUserSettings() {
        return userSettings_ != null;
    }

    @Override
    public UserHouseSettings getUserSettings() {
        return userSettings_ == null ? UserHouseSettings.getDefaultInstance() : userSettings_;
    }

    @Override
    public UserHouseSettingsOrBuilder getUserSettingsOrBuilder() {
        return getUserSettings();
    }

    public static final int INVITER_ID_FIELD_NUMBER = 5;

    /**
     * A wrapper message, so presence is tracked by null: an inviter id set to the empty string
     * differs from no inviter id at all.
     */
    private StringValue inviterId_;

    @Override
    public boolean hasInviterId() {
        return inviterId_ != null;
    }

    @Override
    public StringValue getInviterId() {
        return inviterId_ == null ? StringValue.getDefaultInstance() : inviterId_;
    }

    @Override
    public StringValueOrBuilder getInviterIdOrBuilder() {
        return getInviterId();
    }

    /**
     * Numbers 199, 200 and 201 are the ones writeTo emits and that tags 1594, 1602 and 1610 in the
     * parsing constructor match.
     */
    public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;

    private JoinMask includedJoins_;

    @Override
    public boolean hasIncludedJoins() {
        return includedJoins_ != null;
    }

    @Override
    public JoinMask getIncludedJoins() {
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
    }

    @Override
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        return getIncludedJoins();
    }

    public static final int USER_FIELD_NUMBER = 200;

    private PublicUser user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public PublicUser getUser() {
        return user_ == null ? PublicUser.getDefaultInstance() : user_;
    }

    @Override
    public PublicUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int HOUSE_FIELD_NUMBER = 201;

    private House house_;

    @Override
    public boolean hasHouse() {
        return house_ != null;
    }

    @Override
    public House getHouse() {
        return house_ == null ? House.getDefaultInstance() : house_;
    }

    @Override
    public HouseOrBuilder getHouseOrBuilder() {
        return getHouse();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 1 true, 0 false. This type has no
     * required fields, so the check only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!getHouseIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, houseId_);
        }
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userId_);
        }
        // The enum is written as its raw number, so an unrecognized value set through
        // setUserTypeValue still goes out unless it equals RegularUser's number.
        if (userType_ != HouseUserType.RegularUser.getNumber()) {
            output.writeEnum(3, userType_);
        }
        if (userSettings_ != null) {
            output.writeMessage(4, getUserSettings());
        }
        if (inviterId_ != null) {
            output.writeMessage(5, getInviterId());
        }
        if (includedJoins_ != null) {
            output.writeMessage(199, getIncludedJoins());
        }
        if (user_ != null) {
            output.writeMessage(200, getUser());
        }
        if (house_ != null) {
            output.writeMessage(201, getHouse());
        }
        // Unknown fields go last, after the known ones, so bytes the parser did not recognise are
        // written back out.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition must match writeTo exactly. Otherwise the computed size would disagree
        // with the bytes written, and length-prefixed encodings such as writeMessage on a parent
        // would be wrong.
        if (!getHouseIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, houseId_);
        }
        if (!getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, userId_);
        }
        if (userType_ != HouseUserType.RegularUser.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, userType_);
        }
        if (userSettings_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getUserSettings());
        }
        if (inviterId_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getInviterId());
        }
        if (includedJoins_ != null) {
            size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
        }
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(200, getUser());
        }
        if (house_ != null) {
            size += CodedOutputStream.computeMessageSize(201, getHouse());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is a shortcut. An argument of another type goes to the superclass comparison
        // instead of the field checks below.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HouseMembership other)) {
            return super.equals(obj);
        }

        // Strings compare by decoded text, so an instance holding a String and one holding the
        // same text as a ByteString are equal.
        if (!getHouseId()
                .equals(other.getHouseId())) return false;
        if (!getUserId()
                .equals(other.getUserId())) return false;
        // Raw numbers are compared, so two different unrecognized user types are unequal even
        // though getUserType returns UNRECOGNIZED for both.
        if (userType_ != other.userType_) return false;
        // Presence must match before values are compared. An absent field and a present
        // default-valued one are unequal, although both getters return the same default instance.
        if (hasUserSettings() != other.hasUserSettings()) return false;
        if (hasUserSettings()) {
            if (!getUserSettings()
                    .equals(other.getUserSettings())) return false;
        }
        if (hasInviterId() != other.hasInviterId()) return false;
        if (hasInviterId()) {
            if (!getInviterId()
                    .equals(other.getInviterId())) return false;
        }
        if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
        if (hasIncludedJoins()) {
            if (!getIncludedJoins()
                    .equals(other.getIncludedJoins())) return false;
        }
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasHouse() != other.hasHouse()) return false;
        if (hasHouse()) {
            if (!getHouse()
                    .equals(other.getHouse())) return false;
        }
        // Unknown fields count too, so messages that differ only in unrecognised fields are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed. A hash that happens to be 0 is recomputed on each call
        // but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Strings and the user type are always mixed in, and sub-messages only when present,
        // matching equals so that equal messages hash alike. Each field adds 37 * hash + its
        // number, then 53 * hash + its value's hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getHouseId().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
        hash = (37 * hash) + USERTYPE_FIELD_NUMBER;
        hash = (53 * hash) + userType_;
        if (hasUserSettings()) {
            hash = (37 * hash) + USER_SETTINGS_FIELD_NUMBER;
            hash = (53 * hash) + getUserSettings().hashCode();
        }
        if (hasInviterId()) {
            hash = (37 * hash) + INVITER_ID_FIELD_NUMBER;
            hash = (53 * hash) + getInviterId().hashCode();
        }
        if (hasIncludedJoins()) {
            hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
            hash = (53 * hash) + getIncludedJoins().hashCode();
        }
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (hasHouse()) {
            hash = (37 * hash) + HOUSE_FIELD_NUMBER;
            hash = (53 * hash) + getHouse().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all parse through PARSER. Its inherited
     * parseFrom runs parsePartialFrom and then the initialization check, which always passes for
     * this type.
     */
    public static HouseMembership parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMembership parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HouseMembership parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMembership parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HouseMembership parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMembership parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which rethrows plain I/O failures as
     * IOException instead of leaving them wrapped in InvalidProtocolBufferException.
     */
    public static HouseMembership parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HouseMembership parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream. It returns null if the stream is already at its end.
     */
    public static HouseMembership parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HouseMembership parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HouseMembership parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HouseMembership parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder returns a fresh empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Equivalent to a fresh builder merged with prototype, so the prototype's empty strings, zero
     * enum and absent sub-messages leave the builder's defaults untouched.
     */
    public static Builder newBuilder(HouseMembership prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because it would copy nothing. Any other instance
        // is merged into a new Builder through the typed mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under parent. Its changes are reported to the parent through
     * onChanged, so an enclosing builder sees edits made through this one.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.HouseMembership}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            HouseMembershipOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_HouseMembership_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_HouseMembership_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HouseMembership.class, HouseMembership.Builder.class);
        }

        // Construct using party.stella.proto.api.HouseMembership.newBuilder()
        private Builder() {
            // Field initializers give the proto3 defaults. Sub-messages start null, and field
            // builders are created only on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notifications once this builder is marked clean by
            // onBuilt.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default and discards any field builders. Later getXBuilder
         * calls then create fresh ones rather than reusing ones detached by this call.
         */
        @Override
        public Builder clear() {
            super.clear();
            houseId_ = "";
            userId_ = "";
            userType_ = 0;
            if (userSettingsBuilder_ == null) {
                userSettings_ = null;
            } else {
                userSettings_ = null;
                userSettingsBuilder_ = null;
            }
            if (inviterIdBuilder_ == null) {
                inviterId_ = null;
            } else {
                inviterId_ = null;
                inviterIdBuilder_ = null;
            }
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = null;
            } else {
                includedJoins_ = null;
                includedJoinsBuilder_ = null;
            }
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            if (houseBuilder_ == null) {
                house_ = null;
            } else {
                house_ = null;
                houseBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_HouseMembership_descriptor;
        }

        @Override
        public HouseMembership getDefaultInstanceForType() {
            return HouseMembership.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build returns the same result as
         * buildPartial.
         */
        @Override
        public HouseMembership build() {
            HouseMembership result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HouseMembership buildPartial() {
            // Copies fields by reference; strings may carry over as String or ByteString.
            // Sub-messages held by a field builder are built now, so later edits through that
            // builder do not alter the returned message.
            HouseMembership result = new HouseMembership(this);
            result.houseId_ = houseId_;
            result.userId_ = userId_;
            result.userType_ = userType_;
            if (userSettingsBuilder_ == null) {
                result.userSettings_ = userSettings_;
            } else {
                result.userSettings_ = userSettingsBuilder_.build();
            }
            if (inviterIdBuilder_ == null) {
                result.inviterId_ = inviterId_;
            } else {
                result.inviterId_ = inviterIdBuilder_.build();
            }
            if (includedJoinsBuilder_ == null) {
                result.includedJoins_ = includedJoins_;
            } else {
                result.includedJoins_ = includedJoinsBuilder_.build();
            }
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (houseBuilder_ == null) {
                result.house_ = house_;
            } else {
                result.house_ = houseBuilder_.build();
            }
            // onBuilt marks this builder clean, so its next change is reported to the parent
            // again.
            onBuilt();
            return result;
        }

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

        @Override
        public Builder mergeFrom(Message other) {
            // A HouseMembership goes through the typed merge below, including its ProtoHelpers
            // paths. Any other message is merged reflectively by the superclass, which does not go
            // through the mergeX methods here.
            if (other instanceof HouseMembership cast) {
                return mergeFrom(cast);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HouseMembership other) {
            // Merging the default instance changes nothing, since every field of it is a default,
            // so the checks and onChanged are skipped.
            if (other == HouseMembership.getDefaultInstance()) return this;
            // Proto3 merge rules: non-empty strings and a nonzero user type overwrite, while empty
            // and zero values count as unset and are skipped. For example, this houseId "a" with
            // other houseId "" stays "a", and with other "b" becomes "b".
            if (!other.getHouseId().isEmpty()) {
                houseId_ = other.houseId_;
                onChanged();
            }
            if (!other.getUserId().isEmpty()) {
                userId_ = other.userId_;
                onChanged();
            }
            if (other.userType_ != 0) {
                setUserTypeValue(other.getUserTypeValue());
            }
            // Present sub-messages are merged into the existing ones through the mergeX methods,
            // not swapped in. Inviter, join mask and user therefore follow their ProtoHelpers
            // rules in plain mode.
            if (other.hasUserSettings()) {
                mergeUserSettings(other.getUserSettings());
            }
            if (other.hasInviterId()) {
                mergeInviterId(other.getInviterId());
            }
            if (other.hasIncludedJoins()) {
                mergeIncludedJoins(other.getIncludedJoins());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasHouse()) {
                mergeHouse(other.getHouse());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses a whole message first and merges it afterwards. A failure midway still merges
            // the fields read so far in the finally block before the exception propagates.
            HouseMembership parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (HouseMembership) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse failure
                // wrapped one, and otherwise the InvalidProtocolBufferException itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields mirror the message: strings as String or ByteString, the user type as a
         * raw number, and each sub-message either as a plain value or inside a
         * SingleFieldBuilderV3 with the plain field set to null. hasX and getX check both forms.
         */
        private Object houseId_ = "";

        public String getHouseId() {
            Object ref = houseId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                houseId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Caches the UTF-8 encoding in place of the String, as the message class does.
         */
        public ByteString getHouseIdBytes() {
            Object ref = houseId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                houseId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setHouseId(
                String value) {
            // Null is rejected with NullPointerException. To unset the field, use clearHouseId,
            // which stores the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            houseId_ = value;
            onChanged();
            return this;
        }

        public Builder clearHouseId() {
            // Takes the default instance's value, the empty string, which writeTo omits and
            // mergeFrom never copies from another message.
            houseId_ = getDefaultInstance().getHouseId();
            onChanged();
            return this;
        }

        public Builder setHouseIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getHouseId can always decode
            // what is stored.
            checkByteStringIsUtf8(value);

            houseId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the house id, with the same null and UTF-8 checks in
         * its setters.
         */
        private Object userId_ = "";

        public String getUserId() {
            Object ref = userId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                userId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setUserId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        public Builder setUserIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            userId_ = value;
            onChanged();
            return this;
        }

        private int userType_ = 0;

        public int getUserTypeValue() {
            return userType_;
        }

        /**
         * Accepts any int, including numbers HouseUserType does not name. getUserType then returns
         * UNRECOGNIZED, while the number itself is kept as is.
         */
        public Builder setUserTypeValue(int value) {
            userType_ = value;
            onChanged();
            return this;
        }

        public HouseUserType getUserType() {
            HouseUserType result = HouseUserType.valueOf(userType_);
            return result == null ? HouseUserType.UNRECOGNIZED : result;
        }

        public Builder setUserType(
                HouseUserType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the enum's wire number, which is the form userType_ keeps.
            userType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearUserType() {
            // 0 is the proto3 enum default. mergeFrom never copies a 0 from the other message, so
            // clearing cannot be spread by merging.
            userType_ = 0;
            onChanged();
            return this;
        }

        private UserHouseSettings userSettings_;
        /**
         * Created only by getUserSettingsFieldBuilder. While it exists it owns the value, and
         * userSettings_ stays null.
         */
        private SingleFieldBuilderV3<
                UserHouseSettings, UserHouseSettings.Builder, UserHouseSettingsOrBuilder> userSettingsBuilder_;

        public boolean hasUserSettings() {
            // Present if either form holds a value. A field builder counts as present even when
            // its message is still the default.
            return userSettingsBuilder_ != null || userSettings_ != null;
        }

        public UserHouseSettings getUserSettings() {
            if (userSettingsBuilder_ == null) {
                return userSettings_ == null ? UserHouseSettings.getDefaultInstance() : userSettings_;
            } else {
                // getMessage returns the nested builder's current state as a message.
                return userSettingsBuilder_.getMessage();
            }
        }

        public Builder setUserSettings(
                UserHouseSettings value) {
            // In plain mode null is rejected here. In builder mode the value replaces the nested
            // builder's message instead.
            if (userSettingsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userSettings_ = value;
                onChanged();
            } else {
                userSettingsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setUserSettings(
                UserHouseSettings.Builder builderForValue) {
            if (userSettingsBuilder_ == null) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                userSettings_ = builderForValue.build();
                onChanged();
            } else {
                userSettingsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeUserSettings(
                UserHouseSettings value) {
            if (userSettingsBuilder_ == null) {
                // Standard merge: the existing value is copied into a new builder, value is merged
                // on top, and buildPartial skips the initialization check. If nothing was set yet,
                // value is stored as is.
                if (userSettings_ != null) {
                    userSettings_ =
                            UserHouseSettings.newBuilder(userSettings_).mergeFrom(value).buildPartial();
                } else {
                    userSettings_ = value;
                }
                onChanged();
            } else {
                userSettingsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearUserSettings() {
            // Plain mode only drops the value. Builder mode also discards the field builder, so a
            // UserHouseSettings.Builder handed out earlier no longer affects this builder.
            if (userSettingsBuilder_ == null) {
                userSettings_ = null;
                onChanged();
            } else {
                userSettings_ = null;
                userSettingsBuilder_ = null;
            }

            return this;
        }

        public UserHouseSettings.Builder getUserSettingsBuilder() {

            // Marks this builder changed before handing out a mutable nested builder that switches
            // the field into builder mode.
            onChanged();
            return getUserSettingsFieldBuilder().getBuilder();
        }

        public UserHouseSettingsOrBuilder getUserSettingsOrBuilder() {
            // In builder mode this returns the live builder view, so reads reflect edits that have
            // not been built yet.
            if (userSettingsBuilder_ != null) {
                return userSettingsBuilder_.getMessageOrBuilder();
            } else {
                return userSettings_ == null ?
                        UserHouseSettings.getDefaultInstance() : userSettings_;
            }
        }

        private SingleFieldBuilderV3<
                UserHouseSettings, UserHouseSettings.Builder, UserHouseSettingsOrBuilder>
        getUserSettingsFieldBuilder() {
            if (userSettingsBuilder_ == null) {
                // Seeds the field builder with the current value or the default, links it to this
                // builder for change reports, and passes isClean so it knows whether its first
                // change must be reported. userSettings_ is then nulled so the field builder is
                // the only holder.
                userSettingsBuilder_ = new SingleFieldBuilderV3<>(
                        getUserSettings(),
                        getParentForChildren(),
                        isClean());
                userSettings_ = null;
            }
            return userSettingsBuilder_;
        }

        /**
         * Same plain-or-field-builder scheme as user settings; only the plain-mode merge differs.
         */
        private StringValue inviterId_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> inviterIdBuilder_;

        public boolean hasInviterId() {
            return inviterIdBuilder_ != null || inviterId_ != null;
        }

        public StringValue getInviterId() {
            if (inviterIdBuilder_ == null) {
                return inviterId_ == null ? StringValue.getDefaultInstance() : inviterId_;
            } else {
                return inviterIdBuilder_.getMessage();
            }
        }

        public Builder setInviterId(
                StringValue value) {
            if (inviterIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inviterId_ = value;
                onChanged();
            } else {
                inviterIdBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setInviterId(
                StringValue.Builder builderForValue) {
            if (inviterIdBuilder_ == null) {
                inviterId_ = builderForValue.build();
                onChanged();
            } else {
                inviterIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeInviterId(
                StringValue value) {
            if (inviterIdBuilder_ == null) {
                if (inviterId_ != null) {
                    // This merge goes through ProtoHelpers.mergeStringValues, not the standard
                    // builder merge, so its result follows that helper. The builder-mode branch
                    // below uses the standard mergeFrom instead.
                    inviterId_ =
                            ProtoHelpers.mergeStringValues(inviterId_, value);
                } else {
                    inviterId_ = value;
                }
                onChanged();
            } else {
                // Builder mode uses the standard StringValue merge, in which a non-empty incoming
                // value replaces the held one and an empty one leaves it.
                inviterIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearInviterId() {
            if (inviterIdBuilder_ == null) {
                inviterId_ = null;
                onChanged();
            } else {
                inviterId_ = null;
                inviterIdBuilder_ = null;
            }

            return this;
        }

        public StringValue.Builder getInviterIdBuilder() {

            onChanged();
            return getInviterIdFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getInviterIdOrBuilder() {
            if (inviterIdBuilder_ != null) {
                return inviterIdBuilder_.getMessageOrBuilder();
            } else {
                return inviterId_ == null ?
                        StringValue.getDefaultInstance() : inviterId_;
            }
        }

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getInviterIdFieldBuilder() {
            if (inviterIdBuilder_ == null) {
                // Seeded from getInviterId, so an absent inviter id starts as an empty
                // StringValue. From then on hasInviterId reports true until clearInviterId.
                inviterIdBuilder_ = new SingleFieldBuilderV3<>(
                        getInviterId(),
                        getParentForChildren(),
                        isClean());
                inviterId_ = null;
            }
            return inviterIdBuilder_;
        }

        /**
         * Same scheme again; mergeIncludedJoins is the one place where it differs.
         */
        private JoinMask includedJoins_;
        private SingleFieldBuilderV3<
                JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;

        public boolean hasIncludedJoins() {
            return includedJoinsBuilder_ != null || includedJoins_ != null;
        }

        public JoinMask getIncludedJoins() {
            if (includedJoinsBuilder_ == null) {
                return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
            } else {
                return includedJoinsBuilder_.getMessage();
            }
        }

        public Builder setIncludedJoins(
                JoinMask value) {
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

        public Builder mergeIncludedJoins(
                JoinMask value) {
            if (includedJoinsBuilder_ == null) {
                if (includedJoins_ != null) {
                    // This merge goes through ProtoHelpers.mergeJoinMasks, which the builder-mode
                    // branch below does not use.
                    includedJoins_ =
                            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
                } else {
                    includedJoins_ = value;
                }
                onChanged();
            } else {
                includedJoinsBuilder_.mergeFrom(value);
            }

            return this;
        }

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

        public JoinMask.Builder getIncludedJoinsBuilder() {

            onChanged();
            return getIncludedJoinsFieldBuilder().getBuilder();
        }

        public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
            if (includedJoinsBuilder_ != null) {
                return includedJoinsBuilder_.getMessageOrBuilder();
            } else {
                return includedJoins_ == null ?
                        JoinMask.getDefaultInstance() : includedJoins_;
            }
        }

        private SingleFieldBuilderV3<
                JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
            if (includedJoinsBuilder_ == null) {
                // Once created, the field builder keeps hasIncludedJoins true until
                // clearIncludedJoins, even if nothing is edited, so a built message then carries
                // field 199 with an empty JoinMask.
                includedJoinsBuilder_ = new SingleFieldBuilderV3<>(
                        getIncludedJoins(),
                        getParentForChildren(),
                        isClean());
                includedJoins_ = null;
            }
            return includedJoinsBuilder_;
        }

        /**
         * Same scheme; mergeUser is where the plain mode differs.
         */
        private PublicUser user_;
        private SingleFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder> userBuilder_;

        public boolean hasUser() {
            return userBuilder_ != null || user_ != null;
        }

        public PublicUser getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? PublicUser.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        public Builder setUser(
                PublicUser value) {
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setUser(
                PublicUser.Builder builderForValue) {
            if (userBuilder_ == null) {
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeUser(
                PublicUser value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    // This merge goes through ProtoHelpers.mergePublicUsers, which the
                    // builder-mode branch below does not use.
                    user_ = ProtoHelpers.mergePublicUsers(user_, value);
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        public PublicUser.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        public PublicUserOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        PublicUser.getDefaultInstance() : user_;
            }
        }

        private SingleFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // As with the other fields, an absent user starts here as PublicUser's default
                // instance and counts as present from then on.
                userBuilder_ = new SingleFieldBuilderV3<>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same plain-or-field-builder scheme as the other sub-messages.
         */
        private House house_;
        private SingleFieldBuilderV3<
                House, House.Builder, HouseOrBuilder> houseBuilder_;

        public boolean hasHouse() {
            return houseBuilder_ != null || house_ != null;
        }

        public House getHouse() {
            if (houseBuilder_ == null) {
                return house_ == null ? House.getDefaultInstance() : house_;
            } else {
                return houseBuilder_.getMessage();
            }
        }

        public Builder setHouse(
                House value) {
            if (houseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                house_ = value;
                onChanged();
            } else {
                houseBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setHouse(
                House.Builder builderForValue) {
            if (houseBuilder_ == null) {
                house_ = builderForValue.build();
                onChanged();
            } else {
                houseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeHouse(
                House value) {
            if (houseBuilder_ == null) {
                if (house_ != null) {
                    // Unlike the inviter, join-mask and user fields, the plain-mode merge here is
                    // the standard one, so both modes merge the house alike.
                    house_ = House.newBuilder(house_).mergeFrom(value).buildPartial();
                } else {
                    house_ = value;
                }
                onChanged();
            } else {
                houseBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearHouse() {
            if (houseBuilder_ == null) {
                house_ = null;
                onChanged();
            } else {
                house_ = null;
                houseBuilder_ = null;
            }

            return this;
        }

        public House.Builder getHouseBuilder() {

            onChanged();
            return getHouseFieldBuilder().getBuilder();
        }

        public HouseOrBuilder getHouseOrBuilder() {
            if (houseBuilder_ != null) {
                return houseBuilder_.getMessageOrBuilder();
            } else {
                return house_ == null ?
                        House.getDefaultInstance() : house_;
            }
        }

        private SingleFieldBuilderV3<
                House, House.Builder, HouseOrBuilder>
        getHouseFieldBuilder() {
            if (houseBuilder_ == null) {
                houseBuilder_ = new SingleFieldBuilderV3<>(
                        getHouse(),
                        getParentForChildren(),
                        isClean());
                house_ = null;
            }
            return houseBuilder_;
        }

        /**
         * Uses the superclass's proto3 variant for replacing the unknown fields.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty instance: every getter on it returns defaults, newBuilder starts from it, and
     * the typed mergeFrom compares against it by identity to skip work.
     */
    private static final HouseMembership DEFAULT_INSTANCE;

    static {
        // Built once when the class initializes, using the no-arg constructor's proto3 defaults.
        DEFAULT_INSTANCE = new HouseMembership();
    }

    public static HouseMembership getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds a message straight from the stream through the parsing constructor.
     * The inherited parseFrom methods add the initialization check, and on error the exception
     * carries the partial message.
     */
    private static final Parser<HouseMembership>
            PARSER = new AbstractParser<>() {
        @Override
        public HouseMembership parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HouseMembership(input, extensionRegistry);
        }
    };

    public static Parser<HouseMembership> parser() {
        return PARSER;
    }

    @Override
    public Parser<HouseMembership> getParserForType() {
        return PARSER;
    }

    @Override
    public HouseMembership getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
