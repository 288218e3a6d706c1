/*
 * Defines an immutable protocol-buffers message with three fields (a user id string, an
 * invite-type enum stored as its raw number, and a branch id string), plus a mutable Builder that
 * creates and changes it. Bytes become a message only through PARSER, which calls the private
 * streaming constructor; the static parseFrom and parseDelimitedFrom overloads all go through it.
 * Messages are made by setting fields on a Builder and calling build or buildPartial, which copy
 * the builder's fields into a new instance. Each string field holds either a String or a UTF-8
 * ByteString and is converted lazily in whichever direction is asked for, then cached. The hash
 * code, serialized size and initialization check are computed once and memoized on the instance.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.PartyCodeData}
 */
public final class PartyCodeData extends GeneratedMessageV3 implements PartyCodeDataOrBuilder {
    /**
     * Field numbers as they appear on the wire; a tag read in the parsing constructor is (number
     * << 3) | wire type, so field 1 length-delimited is 10, field 2 varint is 16 and field 3
     * length-delimited is 26.
     */
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int INVITE_TYPE_FIELD_NUMBER = 2;
    public static final int BRANCH_ID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and mergeFrom compare against
     * it by identity to skip copying.
     */
    private static final party.stella.proto.api.PartyCodeData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new party.stella.proto.api.PartyCodeData();
    }

    /**
     * <code>string user_id = 1;</code>
     */
    private volatile Object userId_;
    /**
     * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
     */
    private int inviteType_;
    /**
     * <code>string branch_id = 3;</code>
     */
    private volatile Object branchId_;
    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Used only by Builder.buildPartial, which assigns the three fields directly after this super
     * call.
     */
    private PartyCodeData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Proto3 defaults: empty strings and enum number 0, so a field missing from the input or never
     * set reads as these values.
     */
    private PartyCodeData() {
        userId_ = "";
        inviteType_ = 0;
        branchId_ = "";
    }

    /**
     * Reads fields until the end of input or an end-group tag; a repeated field number overwrites
     * the earlier value (last one wins), and unrecognized tags are kept in unknownFields instead
     * of being dropped.
     */
    private PartyCodeData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first so any field absent from the bytes keeps its default
        // value.
        this();
        if (extensionRegistry == null) {
            // A null registry is rejected before any bytes are consumed.
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 when the input is exhausted, which is handled by the case 0
                // branch below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so userId_ always holds a valid String after parsing.
                        userId_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        // The raw enum number is stored even if BranchInviteType has no constant
                        // for it; getInviteType maps such values to UNRECOGNIZED.
                        inviteType_ = input.readEnum();
                        break;
                    case 26:
                        branchId_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // Stores the unknown field in unknownFieldsBuilder and returns false only
                        // for a tag that ends the message (an end-group tag), which stops the
                        // loop.
                        if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially filled message so callers such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so every failure from this constructor is an
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partially parsed message has its unknown
            // fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static party.stella.proto.api.PartyCodeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_PartyCodeData_descriptor;
    }

    public static party.stella.proto.api.PartyCodeData.Builder newBuilder() {
        // toBuilder on the default instance returns a fresh empty Builder instead of merging empty
        // fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static party.stella.proto.api.PartyCodeData.Builder newBuilder(party.stella.proto.api.PartyCodeData prototype) {
        // Starts from an empty builder and merges the prototype, so only the prototype's
        // non-default fields and its unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static party.stella.proto.api.PartyCodeData parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes; per the protobuf library it
        // returns null if the stream is already at end before the prefix.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.PartyCodeData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        // parseWithIOException unwraps the I/O cause of an InvalidProtocolBufferException so
        // callers see the underlying IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.PartyCodeData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<PartyCodeData> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; the field checks below compare decoded strings, raw enum numbers and
        // unknown fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof party.stella.proto.api.PartyCodeData)) {
            // Any other type falls back to the base class comparison instead of returning false
            // immediately.
            return super.equals(obj);
        }
        party.stella.proto.api.PartyCodeData other = (party.stella.proto.api.PartyCodeData) obj;

        if (!getUserId().equals(other.getUserId())) {
            return false;
        }
        // Compares raw numbers, so two messages with different unrecognized invite values are not
        // equal even though getInviteType returns UNRECOGNIZED for both.
        if (inviteType_ != other.inviteType_) {
            return false;
        }
        if (!getBranchId().equals(other.getBranchId())) {
            return false;
        }
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different unknown data differ.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * <code>string branch_id = 3;</code>
     */
    @Override
    public String getBranchId() {
        // branchId_ holds either a String or a ByteString; a ByteString is decoded as UTF-8 once
        // and the String replaces it so later calls skip decoding.
        Object ref = branchId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // The write is a race between threads that yields the same String either way; the
            // field is volatile so other threads see the cached value.
            branchId_ = s;
            return s;
        }
    }

    /**
     * <code>string branch_id = 3;</code>
     */
    @Override
    public ByteString getBranchIdBytes() {
        // Inverse of getBranchId: a String is encoded to UTF-8 and the ByteString is cached, so
        // writeTo and getSerializedSize encode it only once.
        Object ref = branchId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            branchId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
     */
    @Override
    public BranchInviteType getInviteType() {
        // A stored number with no matching constant, for example one added by a newer schema,
        // returns UNRECOGNIZED instead of null; getInviteTypeValue still gives the exact number.
        BranchInviteType result = BranchInviteType.valueOf(inviteType_);
        return result == null ? BranchInviteType.UNRECOGNIZED : result;
    }

    /**
     * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
     */
    @Override
    public int getInviteTypeValue() {
        // Raw wire number, exactly as parsed or set, including values with no BranchInviteType
        // constant.
        return inviteType_;
    }

    @Override
    public Parser<party.stella.proto.api.PartyCodeData> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <code>string user_id = 1;</code>
     */
    @Override
    public String getUserId() {
        // Same lazy String/ByteString caching as getBranchId, applied to the user id field.
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userId_ = s;
            return s;
        }
    }

    /**
     * <code>string user_id = 1;</code>
     */
    @Override
    public ByteString getUserIdBytes() {
        // Same encode-and-cache step as getBranchIdBytes, applied to the user id field.
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            userId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until first computed; a hash that happens to equal 0 is simply
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor so messages of different types with the same field values hash
        // differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
        hash = (37 * hash) + INVITE_TYPE_FIELD_NUMBER;
        // The invite-type value is mixed through ProtoHelpers.scaleOffsetTimes, starting from the
        // running hash multiplied by 53; the branch id hash is then added to that result.
        hash = ProtoHelpers.scaleOffsetTimes(53 * hash, inviteType_, 37, 3, 53);
        hash = hash + getBranchId().hashCode();
        // Unknown fields are part of the hash, matching equals, which also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_PartyCodeData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        party.stella.proto.api.PartyCodeData.class, party.stella.proto.api.PartyCodeData.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns the memoized answer if one was already computed.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so it is always initialized and the first call
        // records 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 omits fields equal to their default; an empty user id writes nothing, and
        // getUserIdBytes also caches the encoding so writeString reuses it.
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, userId_);
        }
        // The enum is omitted when it equals BranchInviteInvite's number; any other value,
        // unrecognized numbers included, is written as-is.
        if (inviteType_ != BranchInviteType.BranchInviteInvite.getNumber()) {
            output.writeEnum(2, inviteType_);
        }
        if (!getBranchIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, branchId_);
        }
        // Unknown fields are written after the known ones, so data from fields this type does not
        // know survives a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, meaning not computed; a message's fields never change after
        // construction, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Uses the same omit-if-empty and omit-if-BranchInviteInvite checks as writeTo so the
        // computed size matches the bytes actually written.
        if (!getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, userId_);
        }
        if (inviteType_ != BranchInviteType.BranchInviteInvite.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, inviteType_);
        }
        if (!getBranchIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, branchId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public party.stella.proto.api.PartyCodeData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent notifies that parent through onChanged when it is modified, for
        // use when this message is nested in another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public party.stella.proto.api.PartyCodeData.Builder toBuilder() {
        // For any message other than the shared default, the new builder is filled by mergeFrom,
        // which copies only non-empty strings and a non-zero invite number.
        return this == DEFAULT_INSTANCE
                ? new party.stella.proto.api.PartyCodeData.Builder() : new party.stella.proto.api.PartyCodeData.Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code party.stella.proto.api.PartyCodeData}
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<party.stella.proto.api.PartyCodeData.Builder>
            implements party.stella.proto.api.PartyCodeDataOrBuilder {
        /**
         * Mirrors the message fields and defaults; the strings may hold a String or a ByteString
         * just like the message.
         */
        private Object userId_ = "";
        private int inviteType_ = 0;
        private Object branchId_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_PartyCodeData_descriptor;
        }

        /**
         * Has no nested message fields, so there are no field builders to create.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * <code>string branch_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder clearBranchId() {
            // Resets to the default instance's value, which is the empty string.
            branchId_ = getDefaultInstance().getBranchId();
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder clearInviteType() {
            // Resets to number 0, the proto3 default for enums.
            inviteType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder clearUserId() {
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * <code>string branch_id = 3;</code>
         */
        @Override
        public String getBranchId() {
            Object ref = branchId_;
            // Same lazy decode-and-cache as the message getter, but on the builder's own
            // unsynchronized field.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                branchId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string branch_id = 3;</code>
         */
        @Override
        public ByteString getBranchIdBytes() {
            Object ref = branchId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                branchId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_PartyCodeData_descriptor;
        }

        /**
         * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
         */
        @Override
        public BranchInviteType getInviteType() {
            BranchInviteType result = BranchInviteType.valueOf(inviteType_);
            return result == null ? BranchInviteType.UNRECOGNIZED : result;
        }

        /**
         * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
         */
        @Override
        public int getInviteTypeValue() {
            return inviteType_;
        }

        /**
         * <code>string user_id = 1;</code>
         */
        @Override
        public String getUserId() {
            Object ref = userId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string user_id = 1;</code>
         */
        @Override
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_PartyCodeData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            party.stella.proto.api.PartyCodeData.class, party.stella.proto.api.PartyCodeData.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder can always build.
            return true;
        }

        /**
         * <code>string branch_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setBranchId(
                String value) {
            // Null is rejected; an empty string is accepted and is treated as unset when writing
            // and merging.
            if (value == null) {
                throw new NullPointerException();
            }

            branchId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string branch_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setBranchIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the
            // invariant that string fields decode cleanly.
            checkByteStringIsUtf8(value);

            branchId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setInviteType(BranchInviteType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number; UNRECOGNIZED has no number and getNumber throws for
            // it, so only real constants can be passed here.
            inviteType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setInviteTypeValue(int value) {
            // Accepts any int without checking it against BranchInviteType; getInviteType later
            // reports numbers with no constant as UNRECOGNIZED.
            inviteType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setUserId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public party.stella.proto.api.PartyCodeData.Builder setUserIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setBranchIdBytes, applied to the user id.
            checkByteStringIsUtf8(value);

            userId_ = value;
            onChanged();
            return this;
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public party.stella.proto.api.PartyCodeData build() {
            // buildPartial already created the message; the isInitialized check cannot fail
            // because there are no required fields.
            party.stella.proto.api.PartyCodeData result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public party.stella.proto.api.PartyCodeData buildPartial() {
            // The field values are shared with the new message rather than copied, which works
            // because String and ByteString are immutable.
            party.stella.proto.api.PartyCodeData result = new party.stella.proto.api.PartyCodeData(this);
            result.userId_ = userId_;
            result.inviteType_ = inviteType_;
            result.branchId_ = branchId_;
            // onBuilt is a base-class hook that runs after each buildPartial.
            onBuilt();
            return result;
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder clear() {
            // super.clear also resets unknown fields before the three fields go back to their
            // defaults.
            super.clear();
            userId_ = "";
            inviteType_ = 0;
            branchId_ = "";
            return this;
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder clone() {
            return super.clone();
        }

        @Override
        public party.stella.proto.api.PartyCodeData getDefaultInstanceForType() {
            return party.stella.proto.api.PartyCodeData.getDefaultInstance();
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed merge below; any other Message is merged
            // field by field through descriptors in the base class.
            if (other instanceof party.stella.proto.api.PartyCodeData) {
                return mergeFrom((party.stella.proto.api.PartyCodeData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public party.stella.proto.api.PartyCodeData.Builder mergeFrom(party.stella.proto.api.PartyCodeData other) {
            // Merging the shared default changes nothing, so the method returns early without
            // calling onChanged.
            if (other == party.stella.proto.api.PartyCodeData.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite; for example, a builder with userId "a" merged
            // with a message whose userId is "" keeps "a", while a non-empty "b" replaces it.
            if (!other.getUserId().isEmpty()) {
                userId_ = other.userId_;
                onChanged();
            }
            // Invite number 0 is treated as unset here, so merging a message with number 0 never
            // changes the builder's invite type.
            if (other.inviteType_ != 0) {
                setInviteTypeValue(other.getInviteTypeValue());
            }
            if (!other.getBranchId().isEmpty()) {
                branchId_ = other.branchId_;
                onChanged();
            }
            // Unknown fields are merged into any already present rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public party.stella.proto.api.PartyCodeData.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            party.stella.proto.api.PartyCodeData parsedMessage = null;
            try {
                // Parses a complete message first and merges it afterwards, so fields are only
                // applied through the typed mergeFrom.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are taken from the
                // exception and still merged in the finally block before the IOException is
                // rethrown.
                parsedMessage = (party.stella.proto.api.PartyCodeData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final party.stella.proto.api.PartyCodeData.Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final party.stella.proto.api.PartyCodeData.Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Uses the proto3 setter of the base class when replacing the whole unknown field set.
            return super.setUnknownFieldsProto3(unknownFields);
        }
    }

    /**
     * Single parser for this type; getParserForType, parser and every static parse method use it.
     */
    private static final Parser<PartyCodeData>
            PARSER = new com.google.protobuf.AbstractParser<PartyCodeData>() {
        @Override
        public PartyCodeData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse creates a new instance through the private streaming constructor, which
            // also handles unknown fields and partial results on error.
            return new party.stella.proto.api.PartyCodeData(input, extensionRegistry);
        }
    };
}
