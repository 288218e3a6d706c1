/*
 * Holds a request with an optional wrapped name (field 1), a list of invitee id strings (field 2)
 * and an optional wrapped branch id (field 3), and converts it to and from the protobuf wire
 * format. Incoming bytes go through the static parseFrom and parseDelimitedFrom methods to PARSER,
 * whose parsePartialFrom runs the stream constructor's tag loop. writeTo and getSerializedSize go
 * the other way and must agree on field order and size. A built message never changes, so its size
 * and hash code are computed once and cached. Builder is the mutable side: it shares or copies the
 * invitee list on demand, can hand out nested builders for the two wrapped fields, and
 * buildPartial freezes its state into a new message.
 */
package party.stella.proto.api;

import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.HouseCreateRequest}
 */
public final class HouseCreateRequest extends
        com.google.protobuf.GeneratedMessageV3 implements
        HouseCreateRequestOrBuilder {
    /**
     * Field numbers from the schema. The wire tags in the parse loop are the number times eight
     * plus wire type 2: 1 gives tag 10, 2 gives 18 and 3 gives 26. hashCode mixes these numbers in
     * to tell fields apart.
     */
    public static final int BRANCH_ID_FIELD_NUMBER = 3;
    public static final int INVITEE_IDS_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with both wrapped fields null and an empty invitee list;
     * getDefaultInstance, newBuilder and toBuilder compare against it or start from it.
     */
    private static final HouseCreateRequest DEFAULT_INSTANCE;
    /**
     * Single parser behind every static parse method and Builder.mergeFrom; it is assigned in the
     * static block below.
     */
    private static final com.google.protobuf.Parser<HouseCreateRequest> PARSER;
    public static com.google.protobuf.Parser<HouseCreateRequest> parser() {
        return PARSER;
    }

    static {
        DEFAULT_INSTANCE = new party.stella.proto.api.HouseCreateRequest();
        // The parser delegates straight to the stream constructor, so all decoding rules live
        // there; the partial result is never checked, which changes nothing here because
        // isInitialized has nothing to check.
        PARSER = new com.google.protobuf.AbstractParser<HouseCreateRequest>() {
            @Override
            public party.stella.proto.api.HouseCreateRequest parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new party.stella.proto.api.HouseCreateRequest(input, extensionRegistry);
            }
        };
    }

    /**
     * Set to zero by Builder.buildPartial; no method in this class reads it.
     */
    private int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Invitee ids. Holds the shared empty constant until at least one id is parsed, and becomes an
     * unmodifiable view once parsing adds ids.
     */
    private com.google.protobuf.LazyStringList inviteeIds_;
    /**
     * Null means the field is absent; the getters substitute the wrapper's default instance, so
     * callers never receive null.
     */
    private com.google.protobuf.StringValue branchId_;
    private com.google.protobuf.StringValue name_;

    // Use HouseCreateRequest.newBuilder() to construct.
    private HouseCreateRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which fills the fields right after this call; the
        // initialization cache starts out unknown.
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private HouseCreateRequest() {
        this.memoizedIsInitialized = -1;
        // Starts with the shared empty list, so a message with no invitee ids allocates nothing;
        // the parse loop swaps it out on the first id.
        this.inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    private HouseCreateRequest(com.google.protobuf.CodedInputStream input,
                               com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so the fields start absent and the list empty before
        // any tag is read.
        this();
        // Fails fast on a null registry, which the nested readMessage calls would otherwise
        // receive.
        Objects.requireNonNull(extensionRegistry);
        // Local bit 0x2 records that inviteeIds_ now points at a fresh mutable list. Later ids
        // append to it instead of allocating again, and the finally block knows to freeze it.
        int mutable_bitField0_ = 0;
        // Collects tags this class does not recognise, so writeTo can write them back out.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 as a length-delimited message. If a name was already read,
                    // the new one is merged into it rather than replacing it, so two occurrences
                    // on the wire combine the way protobuf merges embedded messages.
                    case 10: {
                        com.google.protobuf.StringValue.Builder subBuilder = null;
                        if (this.name_ != null) {
                            subBuilder = this.name_.toBuilder();
                        }
                        this.name_ = input.readMessage(com.google.protobuf.StringValue.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.name_);
                            this.name_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 18: {
                        // Strings for this field must be valid UTF-8; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException otherwise, and the catch below attaches
                        // the partial message to that error.
                        String s = input.readStringRequireUtf8();
                        // Example: the first tag 18 finds the bit clear, swaps the shared empty
                        // list for a new one and sets the bit. The second tag 18 sees the bit and
                        // only appends, so ids keep their wire order.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            this.inviteeIds_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        this.inviteeIds_.add(s);
                        break;
                    }
                    // Tag 26 is field 3, handled like the name: a repeated occurrence merges into
                    // the earlier value.
                    case 26: {
                        com.google.protobuf.StringValue.Builder subBuilder = null;
                        if (this.branchId_ != null) {
                            subBuilder = this.branchId_.toBuilder();
                        }
                        this.branchId_ = input.readMessage(com.google.protobuf.StringValue.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.branchId_);
                            this.branchId_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // parseUnknownFieldProto3 stores unrecognised fields in unknownFields; a
                        // false result, such as for an end-group tag, stops the loop.
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException invalidProtocolBufferException) {
            // Attaches this partly filled message to the error, so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (java.io.IOException ioException) {
            // Other I/O errors are wrapped the same way, so callers handle one exception type that
            // carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The message attached to an exception is
            // therefore already frozen: the list has become an unmodifiable view and the unknown
            // fields are built.
            if (((mutable_bitField0_ & 0x00000002)) == 0x00000002) {
                this.inviteeIds_ = this.inviteeIds_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Each parseFrom overload forwards to PARSER: directly for in-memory data, and through
     * GeneratedMessageV3 helpers that declare IOException for streams.
     */
    public static party.stella.proto.api.HouseCreateRequest parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_HouseCreateRequest_descriptor;
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
     * merging anything.
     */
    public static party.stella.proto.api.HouseCreateRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can sit back
     * to back on one stream.
     */
    public static party.stella.proto.api.HouseCreateRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.HouseCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument of another type falls back to the superclass comparison instead of returning
        // false outright.
        if (!(obj instanceof party.stella.proto.api.HouseCreateRequest)) {
            return super.equals(obj);
        }
        party.stella.proto.api.HouseCreateRequest other = (party.stella.proto.api.HouseCreateRequest) obj;

        // Reads as (not hasName()) == other.hasName(), so it is true exactly when one side has the
        // name and the other does not. A present but empty name therefore differs from an absent
        // one.
        if (!hasName() == other.hasName()) return false;
        if (hasName()) {
            if (!getName()
                    .equals(other.getName())) return false;
        }
        // Lists compare element by element in order, so the same ids in a different order are
        // unequal.
        if (!getInviteeIdsList()
                .equals(other.getInviteeIdsList())) return false;
        if (!hasBranchId() == other.hasBranchId()) return false;
        if (hasBranchId()) {
            if (!getBranchId()
                    .equals(other.getBranchId())) return false;
        }
        // Unknown fields count too, so two messages that differ only in unrecognised wire data are
        // unequal.
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public com.google.protobuf.StringValue getBranchId() {
        // Never returns null: an absent branch id reads as the wrapper's default instance, so use
        // hasBranchId to tell absent from empty.
        return branchId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : branchId_;
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getBranchIdOrBuilder() {
        return getBranchId();
    }

    @Override
    public String getInviteeIds(int index) {
        return inviteeIds_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString getInviteeIdsBytes(int index) {
        // Returns the id as UTF-8 bytes; the lazy list converts between String and ByteString on
        // demand.
        return inviteeIds_.getByteString(index);
    }

    @Override
    public int getInviteeIdsCount() {
        return inviteeIds_.size();
    }

    @Override
    public com.google.protobuf.ProtocolStringList getInviteeIdsList() {
        // Returns the stored list itself rather than a copy.
        return inviteeIds_;
    }

    @Override
    public com.google.protobuf.StringValue getName() {
        return name_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : name_;
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getNameOrBuilder() {
        return getName();
    }

    @Override
    public com.google.protobuf.Parser<HouseCreateRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message never changes after construction,
        // so the cached total stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // An absent wrapped field adds nothing. A present one costs its tag, a length prefix and
        // the nested bytes, even when the wrapped string is empty.
        if (this.name_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getName());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < inviteeIds_.size(); i++) {
                // adds the encoded size of element i to the running total
                dataSize = ProtoHelpers.computeStringFieldSize(inviteeIds_, i, dataSize);
            }
            size += dataSize;
            // Each element also carries its own tag, and tag 18 fits in one varint byte; three ids
            // add 3 on top of dataSize.
            size += 1 * getInviteeIdsList().size();
        }
        if (this.branchId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getBranchId());
        }
        // Unknown fields kept from parsing are counted, so the size matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasBranchId() {
        // Present means non-null, so a branch id that wraps an empty string still counts as set.
        return branchId_ != null;
    }

    @Override
    public boolean hasName() {
        return name_ != null;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that works out to exactly 0 is recomputed on each
        // call but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Seeding with the descriptor's hash keeps messages of different types apart even when
        // their fields match.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasName()) {
            // Mixing in the field number before the value makes the same wrapper value hash
            // differently as name and as branch id. Absent fields and an empty list are skipped
            // entirely.
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
        }
        if (getInviteeIdsCount() > 0) {
            hash = (37 * hash) + INVITEE_IDS_FIELD_NUMBER;
            hash = (53 * hash) + getInviteeIdsList().hashCode();
        }
        if (hasBranchId()) {
            hash = (37 * hash) + BRANCH_ID_FIELD_NUMBER;
            hash = (53 * hash) + getBranchId().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_HouseCreateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        party.stella.proto.api.HouseCreateRequest.class,
                        party.stella.proto.api.HouseCreateRequest.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field of this message is required, so the check always ends at 1; the cache only
        // spares later calls the byte comparisons.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Writes fields in ascending number order, 1 then 2 then 3, followed by the unknown
        // fields: the same parts getSerializedSize counts.
        if (this.name_ != null) {
            output.writeMessage(1, getName());
        }
        // writes element i as field 2 and returns the next index
        for (int i = 0; i < inviteeIds_.size(); i = ProtoHelpers.writeStringField(inviteeIds_, i, output, 2, i, 1)) {
        }
        if (this.branchId_ != null) {
            output.writeMessage(3, getBranchId());
        }
        unknownFields.writeTo(output);
    }

    public static party.stella.proto.api.HouseCreateRequest.Builder newBuilder(party.stella.proto.api.HouseCreateRequest prototype) {
        // Copies every set field of prototype into a fresh builder via Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(java.nio.ByteBuffer data,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.HouseCreateRequest parseDelimitedFrom(java.io.InputStream input,
                                                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(com.google.protobuf.ByteString data,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(byte[] data,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(java.io.InputStream input,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.HouseCreateRequest parseFrom(com.google.protobuf.CodedInputStream input,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public party.stella.proto.api.HouseCreateRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public party.stella.proto.api.HouseCreateRequest.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets an empty builder; any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new party.stella.proto.api.HouseCreateRequest.Builder() : new party.stella.proto.api.HouseCreateRequest.Builder().mergeFrom(
                this);
    }

    @Override
    public party.stella.proto.api.HouseCreateRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public party.stella.proto.api.HouseCreateRequest.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent, so edits can notify the enclosing builder when this message is
        // nested inside another.
        return new party.stella.proto.api.HouseCreateRequest.Builder(parent);
    }


    /**
     * Protobuf type {@code party.stella.proto.api.HouseCreateRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            party.stella.proto.api.HouseCreateRequestOrBuilder {
        /**
         * Bit 0x2 set means inviteeIds_ is a list this builder owns and may change in place. Clear
         * means the list may be shared with a message or the empty constant, and must be copied
         * before any change.
         */
        private int bitField0_;
        /**
         * Created on demand by getBranchIdFieldBuilder. Once it exists it holds the branch id and
         * branchId_ stays null, so every accessor checks it first.
         */
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> branchIdBuilder_;
        /**
         * Same arrangement as branchIdBuilder_, for the name field.
         */
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> nameBuilder_;
        /**
         * Plain value used while no field builder exists; null means absent.
         */
        private com.google.protobuf.StringValue name_ = null;
        private com.google.protobuf.LazyStringList inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.StringValue branchId_ = null;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        @java.lang.Override
        public party.stella.proto.api.HouseCreateRequest getDefaultInstanceForType() {
            return party.stella.proto.api.HouseCreateRequest.getDefaultInstance();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: the first change after sharing copies the current elements into a new
         * list and sets the bit. A built or merged-in message therefore never sees later edits.
         */
        private void ensureInviteeIdsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                inviteeIds_ = new com.google.protobuf.LazyStringArrayList(inviteeIds_);
                bitField0_ |= 0x00000002;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> getBranchIdFieldBuilder() {
            if (branchIdBuilder_ == null) {
                // Seeds the field builder with the current value, which is the default instance if
                // the field is absent. It then nulls branchId_, because the field builder owns the
                // value from here on.
                branchIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                        getBranchId(),
                        getParentForChildren(),
                        isClean());
                branchId_ = null;
            }
            return branchIdBuilder_;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_HouseCreateRequest_descriptor;
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> getNameFieldBuilder() {
            if (nameBuilder_ == null) {
                // Same handover as for the branch id: the field builder takes the current name and
                // name_ is cleared.
                nameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                        getName(),
                        getParentForChildren(),
                        isClean());
                name_ = null;
            }
            return nameBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        public party.stella.proto.api.HouseCreateRequest.Builder addAllInviteeIds(
                Iterable<String> values) {
            ensureInviteeIdsIsMutable();
            // Appends values to the list this builder now owns; onChanged then runs so a parent
            // builder hears of the edit.
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, inviteeIds_);
            onChanged();
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder addInviteeIds(
                String value) {
            // A null id is rejected before the list is copied, so a failed call leaves the builder
            // untouched.
            Objects.requireNonNull(value);
            ensureInviteeIdsIsMutable();
            inviteeIds_.add(value);
            onChanged();
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder addInviteeIdsBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8, the same rule the parser enforces for this
            // field through readStringRequireUtf8.
            checkByteStringIsUtf8(value);
            ensureInviteeIdsIsMutable();
            inviteeIds_.add(value);
            onChanged();
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest build() {
            party.stella.proto.api.HouseCreateRequest result = buildPartial();
            // isInitialized always returns true for this message, so this check never throws here.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest buildPartial() {
            party.stella.proto.api.HouseCreateRequest result = new party.stella.proto.api.HouseCreateRequest(this);
            // Takes the value from the field builder when one exists, otherwise the plain field,
            // so both ways of editing the name reach the message.
            if (nameBuilder_ == null) {
                result.name_ = name_;
            } else {
                result.name_ = nameBuilder_.build();
            }
            // Freezes the owned list and clears the bit before handing the list to the message.
            // The next edit on this builder then copies first instead of changing the built
            // message's list.
            if (((bitField0_ & 0x00000002)) == 0x00000002) {
                inviteeIds_ = inviteeIds_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.inviteeIds_ = inviteeIds_;
            if (branchIdBuilder_ == null) {
                result.branchId_ = branchId_;
            } else {
                result.branchId_ = branchIdBuilder_.build();
            }
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder clear() {
            // Resets to the default state: wrapped fields absent, field builders dropped, and the
            // list back to the shared empty constant with the ownership bit cleared.
            super.clear();
            if (nameBuilder_ == null) {
                name_ = null;
            } else {
                name_ = null;
                nameBuilder_ = null;
            }
            inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (branchIdBuilder_ == null) {
                branchId_ = null;
            } else {
                branchId_ = null;
                branchIdBuilder_ = null;
            }
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder clearBranchId() {
            // Either path leaves the field absent; when a field builder exists, dropping it is
            // what makes hasBranchId false.
            if (branchIdBuilder_ == null) {
                branchId_ = null;
                onChanged();
            } else {
                branchId_ = null;
                branchIdBuilder_ = null;
            }
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public party.stella.proto.api.HouseCreateRequest.Builder clearInviteeIds() {
            // Points back at the shared empty constant instead of clearing in place, because the
            // current list may be shared with a built message.
            inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder clearName() {
            if (nameBuilder_ == null) {
                name_ = null;
                onChanged();
            } else {
                name_ = null;
                nameBuilder_ = null;
            }
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder clone() {
            return super.clone();
        }

        @Override
        public com.google.protobuf.StringValue getBranchId() {
            // Reads through the field builder when one exists, since branchId_ is null from that
            // point on.
            if (branchIdBuilder_ == null) {
                return branchId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : branchId_;
            } else {
                return branchIdBuilder_.getMessage();
            }
        }

        public com.google.protobuf.StringValue.Builder getBranchIdBuilder() {

            // Marks the builder changed up front, because the caller will edit through the
            // returned nested builder without coming back through this class.
            onChanged();
            return getBranchIdFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.StringValueOrBuilder getBranchIdOrBuilder() {
            // May return the live nested builder, so the result can change with later edits.
            if (branchIdBuilder_ != null) {
                return branchIdBuilder_.getMessageOrBuilder();
            } else {
                return branchId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : branchId_;
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_HouseCreateRequest_descriptor;
        }

        @Override
        public String getInviteeIds(int index) {
            return inviteeIds_.get(index);
        }

        @Override
        public com.google.protobuf.ByteString getInviteeIdsBytes(
                int index) {
            return inviteeIds_.getByteString(index);
        }

        @Override
        public int getInviteeIdsCount() {
            return inviteeIds_.size();
        }

        @Override
        public com.google.protobuf.ProtocolStringList getInviteeIdsList() {
            // Wraps the list in an unmodifiable view, so callers cannot change it except through
            // the add and set methods that handle copying and onChanged.
            return inviteeIds_.getUnmodifiableView();
        }

        @Override
        public com.google.protobuf.StringValue getName() {
            if (nameBuilder_ == null) {
                return name_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : name_;
            } else {
                return nameBuilder_.getMessage();
            }
        }

        public com.google.protobuf.StringValue.Builder getNameBuilder() {

            onChanged();
            return getNameFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.StringValueOrBuilder getNameOrBuilder() {
            if (nameBuilder_ != null) {
                return nameBuilder_.getMessageOrBuilder();
            } else {
                return name_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : name_;
            }
        }

        @Override
        public boolean hasBranchId() {
            // A field builder counts as presence, so calling getBranchIdBuilder alone makes the
            // field present. buildPartial then stores the default instance rather than null.
            return branchIdBuilder_ != null || branchId_ != null;
        }

        @Override
        public boolean hasName() {
            return nameBuilder_ != null || name_ != null;
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_HouseCreateRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            party.stella.proto.api.HouseCreateRequest.class,
                            party.stella.proto.api.HouseCreateRequest.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder mergeBranchId(
                com.google.protobuf.StringValue value) {
            // Without a field builder, an existing value is combined with value through
            // ProtoHelpers.mergeStringValues, and an absent one is simply replaced. With a field
            // builder, the nested builder does the merge.
            if (branchIdBuilder_ == null) {
                if (branchId_ != null) {
                    branchId_ =
                            ProtoHelpers.mergeStringValues(branchId_, value);
                } else {
                    branchId_ = value;
                }
                onChanged();
            } else {
                branchIdBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of this exact type takes the field-by-field merge below; any other message
            // goes through the descriptor-based merge in the superclass.
            if (other instanceof party.stella.proto.api.HouseCreateRequest) {
                return mergeFrom((party.stella.proto.api.HouseCreateRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public party.stella.proto.api.HouseCreateRequest.Builder mergeFrom(party.stella.proto.api.HouseCreateRequest other) {
            // Merging the default instance would change nothing, so the method returns early.
            if (other == party.stella.proto.api.HouseCreateRequest.getDefaultInstance()) return this;
            // Only fields present in other are merged; absent ones leave this builder's values as
            // they are.
            if (other.hasName()) {
                mergeName(other.getName());
            }
            if (!other.inviteeIds_.isEmpty()) {
                // Example: an empty builder merging ids [a, b] just shares other's list and clears
                // the bit, putting off the copy until the next edit. A builder holding [x] copies
                // if needed and appends, giving [x, a, b].
                if (inviteeIds_.isEmpty()) {
                    inviteeIds_ = other.inviteeIds_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureInviteeIdsIsMutable();
                    inviteeIds_.addAll(other.inviteeIds_);
                }
                onChanged();
            }
            if (other.hasBranchId()) {
                mergeBranchId(other.getBranchId());
            }
            // Unknown fields from other are merged too, and onChanged runs even if only the
            // unknown fields differed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            party.stella.proto.api.HouseCreateRequest parsedMessage = null;
            try {
                // Parses a whole message first and merges it afterwards, so the builder's fields
                // change in one step rather than while reading.
                parsedMessage = PARSER.parsePartialFrom(input
                        , extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException invalidProtocolBufferException) {
                // On failure the partly parsed message is recovered from the exception. The
                // finally block merges it before the unwrapped IOException reaches the caller, so
                // fields read before the error are kept.
                parsedMessage = (party.stella.proto.api.HouseCreateRequest) invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same merge rules as mergeBranchId, applied to the name field.
         */
        public party.stella.proto.api.HouseCreateRequest.Builder mergeName(
                com.google.protobuf.StringValue value) {
            if (nameBuilder_ == null) {
                if (name_ != null) {
                    name_ =
                            ProtoHelpers.mergeStringValues(name_, value);
                } else {
                    name_ = value;
                }
                onChanged();
            } else {
                nameBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final party.stella.proto.api.HouseCreateRequest.Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public party.stella.proto.api.HouseCreateRequest.Builder setBranchId(
                com.google.protobuf.StringValue value) {
            // Replaces any earlier value instead of merging, in the plain field or in the field
            // builder, whichever currently holds the branch id.
            if (branchIdBuilder_ == null) {
                Objects.requireNonNull(value);
                branchId_ = value;
                onChanged();
            } else {
                branchIdBuilder_.setMessage(value);
            }
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder setBranchId(
                com.google.protobuf.StringValue.Builder builderForValue) {
            // Builds the given nested builder at call time, so later edits to builderForValue do
            // not reach this request.
            if (branchIdBuilder_ == null) {
                branchId_ = builderForValue.build();
                onChanged();
            } else {
                branchIdBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public party.stella.proto.api.HouseCreateRequest.Builder setInviteeIds(
                int index, String value) {
            // Replaces the id at index after copying a shared list; the list rejects an index
            // outside 0 to count minus one.
            Objects.requireNonNull(value);
            ensureInviteeIdsIsMutable();
            inviteeIds_.set(index, value);
            onChanged();
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder setName(
                com.google.protobuf.StringValue value) {
            // Replaces the name in whichever place currently holds it; merging is left to
            // mergeName.
            if (nameBuilder_ == null) {
                Objects.requireNonNull(value);
                name_ = value;
                onChanged();
            } else {
                nameBuilder_.setMessage(value);
            }
            return this;
        }

        public party.stella.proto.api.HouseCreateRequest.Builder setName(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (nameBuilder_ == null) {
                // The nested builder is built now, so later edits to builderForValue do not carry
                // over.
                name_ = builderForValue.build();
                onChanged();
            } else {
                nameBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public party.stella.proto.api.HouseCreateRequest.Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final party.stella.proto.api.HouseCreateRequest.Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the unknown fields through the superclass's proto3 setter.
            return super.setUnknownFieldsProto3(unknownFields);
        }
    }
}
