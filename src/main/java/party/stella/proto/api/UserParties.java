/*
 * Defines an immutable protocol-buffer message that holds a repeated list of UserParty entries
 * (field 1) and an optional Timestamp expiry (field 2), together with the mutable Builder that
 * assembles it. Bytes enter through the static parseFrom and parseDelimitedFrom methods, which all
 * route to PARSER and from there to the private parsing constructor;
 * Builder.mergeFrom(CodedInputStream) uses the same PARSER and merges the result into itself. A
 * Builder holds each field either as a plain value or, once a nested builder is requested, inside
 * a field builder, and buildPartial copies whichever storage is active into a new message. writeTo
 * and getSerializedSize emit the fields in number order, followed by any preserved unknown fields.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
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
 * Protobuf type {@code party.stella.proto.api.UserParties}
 */
public final  class UserParties extends
 GeneratedMessageV3
 implements
        UserPartiesOrBuilder {
private static final long serialVersionUID = 0L;
private int bitField0_;
    // Use UserParties.newBuilder() to construct.
    private UserParties(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields. Builder.buildPartial then assigns
        // parties_ and expiresAt_ directly after this constructor returns.
        super(builder);
    }
    /**
     * Default state is the shared immutable empty list and a null expiresAt_, which the getters
     * report as unset. This is the state of DEFAULT_INSTANCE and the starting point of the parsing
     * constructor.
     */
    private UserParties() {
        parties_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER. It reads tags until the input ends (tag 0)
     * or an end-group tag appears, filling fields as they arrive. Repeated occurrences of field 1
     * append to the list, and repeated occurrences of field 2 merge into the earlier value. The
     * finally block always freezes the list and the unknown fields, so even the unfinished message
     * attached to an exception is left consistent.
     */
    private UserParties(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records that parties_ has been swapped for a private ArrayList; until then it
        // still points to the shared empty list set by this().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type. So 10 is
                // field 1 and 18 is field 2, both length-delimited (type 2). Tag 0 means the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The first party replaces the shared empty list with a new ArrayList, and
                        // later parties reuse it.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            parties_ = new ArrayList<UserParty>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        parties_.add(
                                input.readMessage(UserParty.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        // If expires_at occurs more than once, the later occurrence is merged onto
                        // the earlier one rather than replacing it, which is protobuf's rule for
                        // singular message fields.
                        Timestamp.Builder subBuilder = null;
                        if (expiresAt_ != null) {
                            subBuilder = expiresAt_.toBuilder();
                        }
                        expiresAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(expiresAt_);
                            expiresAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFields so that writeTo emits them
                        // again. A false return (an end-group tag) stops the loop.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Wrapping makes the parsed list read-only. When no party was read, the field still
            // points to the immutable empty list and needs no wrap.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                parties_ = Collections.unmodifiableList(parties_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by Messages, used for reflection and mixed into hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_UserParties_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use.
        return Messages.internal_static_party_stella_proto_api_UserParties_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserParties.class, UserParties.Builder.class);
    }

    public static final int PARTIES_FIELD_NUMBER = 1;
    /**
     * Never null, and read-only in every instance: either Collections.emptyList() or an
     * unmodifiable wrapper set by parsing or by Builder.buildPartial.
     */
    private List<UserParty> parties_;
    /**
     * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
     */
    @Override
    public List<UserParty> getPartiesList() {
        // Returns the internal list directly; because it is read-only, callers cannot alter the
        // message through it.
        return parties_;
    }
    /**
     * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
     */
    @Override
    public List<? extends UserPartyOrBuilder>
    getPartiesOrBuilderList() {
        return parties_;
    }
    /**
     * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
     */
    @Override
    public int getPartiesCount() {
        return parties_.size();
    }
    /**
     * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
     */
    @Override
    public UserParty getParties(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getPartiesCount() - 1.
        return parties_.get(index);
    }
    /**
     * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
     */
    @Override
    public UserPartyOrBuilder getPartiesOrBuilder(
            int index) {
        return parties_.get(index);
    }

    public static final int EXPIRES_AT_FIELD_NUMBER = 2;
    /**
     * Null means expires_at is unset. Presence is tracked by nullness, not by bitField0_.
     */
    private Timestamp expiresAt_;
    /**
     * <code>.google.protobuf.Timestamp expires_at = 2;</code>
     * @return Whether the expiresAt field is set.
     */
    @Override
    public boolean hasExpiresAt() {
        return expiresAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp expires_at = 2;</code>
     * @return The expiresAt.
     */
    @Override
    public Timestamp getExpiresAt() {
        // An unset field reads as the default Timestamp, so only hasExpiresAt tells an unset
        // expiry from a zero timestamp.
        return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp expires_at = 2;</code>
     */
    @Override
    public TimestampOrBuilder getExpiresAtOrBuilder() {
        return getExpiresAt();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields, so the first check records true and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each party is written as its own length-delimited field-1 record, in list order. An
        // empty list writes nothing.
        for (int i = 0; i < parties_.size(); i++) {
            output.writeMessage(1, parties_.get(i));
        }
        // Only a set expiry is written, so an unset field produces no bytes at all.
        if (expiresAt_ != null) {
            output.writeMessage(2, getExpiresAt());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until computed. Caching is valid because the message never changes
        // after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < parties_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the nested message bytes,
            // the same parts writeTo emits for each entry.
            size += CodedOutputStream
                    .computeMessageSize(1, parties_.get(i));
        }
        if (expiresAt_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getExpiresAt());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut. Other UserParties instances are compared field by field, and any
        // other type falls back to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserParties)) {
            return super.equals(obj);
        }
        UserParties other = (UserParties) obj;

        // List equality is element-wise and order-sensitive, so the same parties in a different
        // order are not equal.
        if (!getPartiesList()
                .equals(other.getPartiesList())) return false;
        // Presence is compared first, so an unset expiry differs from one set to the default
        // Timestamp, even though getExpiresAt returns equal values for both.
        if (hasExpiresAt() != other.hasExpiresAt()) return false;
        if (hasExpiresAt()) {
            if (!getExpiresAt()
                    .equals(other.getExpiresAt())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. Because the message is immutable, the cached value stays
        // valid.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41, the descriptor step gives 19 * 41 = 779 plus the descriptor's hash.
        // Each present field then mixes in its field number (factor 37) and its value hash (factor
        // 53), and unknown fields come last with factor 29. An empty list or an unset expiry is
        // skipped, so it hashes like an absent field.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getPartiesCount() > 0) {
            hash = (37 * hash) + PARTIES_FIELD_NUMBER;
            hash = (53 * hash) + getPartiesList().hashCode();
        }
        if (hasExpiresAt()) {
            hash = (37 * hash) + EXPIRES_AT_FIELD_NUMBER;
            hash = (53 * hash) + getExpiresAt().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads all delegate to PARSER and report
     * malformed input as InvalidProtocolBufferException.
     */
    public static UserParties parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserParties parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserParties parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserParties parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserParties parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserParties parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which rethrows a genuine stream
     * failure as its underlying IOException instead of the protobuf wrapper.
     */
    public static UserParties parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserParties parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static UserParties parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserParties parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserParties parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserParties parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Ignores this instance's contents; use toBuilder to start from them.
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            UserParties prototype) {
        // Starts from an empty builder and merges the prototype into it, so the prototype's fields
        // become the builder's starting values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain empty builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent notifies that parent when it changes. Nested field builders
        // depend on this to pass edits upward.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.UserParties}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            UserPartiesOrBuilder {
        /**
         * Bit 0x1 set means parties_ is a private ArrayList this builder may modify. When clear,
         * the list may be shared (the empty list, a list adopted from another message, or one
         * already handed to a built message) and must be copied before any change.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_UserParties_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_UserParties_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserParties.class, UserParties.Builder.class);
        }

        // Construct using party.stella.proto.api.UserParties.newBuilder()
        private Builder() {
            // Creates the parties field builder eagerly only when
            // GeneratedMessageV3.alwaysUseFieldBuilders is set. Otherwise parties stay a plain
            // list until a nested builder is requested.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPartiesFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Each field is reset in whichever storage mode it is in. Plain parties return to the
            // shared empty list with the ownership bit cleared, while an existing parties field
            // builder is emptied in place. The expiry value and its field builder are both
            // dropped.
            super.clear();
            if (partiesBuilder_ == null) {
                parties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                partiesBuilder_.clear();
            }
            if (expiresAtBuilder_ == null) {
                expiresAt_ = null;
            } else {
                expiresAt_ = null;
                expiresAtBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_UserParties_descriptor;
        }

        @Override
        public UserParties getDefaultInstanceForType() {
            return UserParties.getDefaultInstance();
        }

        @Override
        public UserParties build() {
            // build differs from buildPartial only by the isInitialized check, which always passes
            // here.
            UserParties result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserParties buildPartial() {
            // The new message takes the builder's current storage. For plain parties, the list is
            // wrapped read-only and the ownership bit cleared, so the next builder edit copies the
            // list instead of changing the built message.
            UserParties result = new UserParties(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (partiesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    parties_ = Collections.unmodifiableList(parties_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.parties_ = parties_;
            } else {
                result.parties_ = partiesBuilder_.build();
            }
            if (expiresAtBuilder_ == null) {
                result.expiresAt_ = expiresAt_;
            } else {
                result.expiresAt_ = expiresAtBuilder_.build();
            }
            // to_bitField0_ is always 0, because neither field uses a presence bit in the message.
            result.bitField0_ = to_bitField0_;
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
            // This override and the ones around it only forward to the superclass, narrowing the
            // return type to Builder so calls can be chained.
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
            // A UserParties argument takes the typed merge below; any other message goes through
            // the superclass's descriptor-based merge.
            if (other instanceof UserParties) {
                return mergeFrom((UserParties)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserParties other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == UserParties.getDefaultInstance()) return this;
            if (partiesBuilder_ == null) {
                // When this builder's list is empty, the other message's read-only list is adopted
                // without copying, and the ownership bit is cleared so a later edit copies first.
                // Otherwise the other parties are appended after the existing ones; for example,
                // merging [a, b] into [c] gives [c, a, b].
                if (!other.parties_.isEmpty()) {
                    if (parties_.isEmpty()) {
                        parties_ = other.parties_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensurePartiesIsMutable();
                        parties_.addAll(other.parties_);
                    }
                    onChanged();
                }
            } else {
                if (!other.parties_.isEmpty()) {
                    // An empty field builder is disposed and the other list is adopted the same
                    // way. A new field builder is created again only when alwaysUseFieldBuilders
                    // requires one.
                    if (partiesBuilder_.isEmpty()) {
                        partiesBuilder_.dispose();
                        partiesBuilder_ = null;
                        parties_ = other.parties_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        partiesBuilder_ = 
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getPartiesFieldBuilder() : null;
                    } else {
                        partiesBuilder_.addAllMessages(other.parties_);
                    }
                }
            }
            // A set expiry goes through mergeExpiresAt, so it is combined with any existing value
            // rather than overwriting it. An unset one leaves this builder's expiry untouched.
            if (other.hasExpiresAt()) {
                mergeExpiresAt(other.getExpiresAt());
            }
            // Unknown fields from the other message are merged in, so they survive into the built
            // result.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UserParties parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, which would pass anyway.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the fields read before the error are recovered from the exception.
                // The finally block merges them into this builder before the exception, unwrapped
                // to its IOException cause when there is one, propagates.
                parsedMessage = (UserParties) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain storage for parties. It becomes null once getPartiesFieldBuilder takes over, and
         * from then on partiesBuilder_ holds the list.
         */
        private List<UserParty> parties_ =
                Collections.emptyList();
        /**
         * Copy-on-write guard. The first mutation after adopting a shared list copies it into a
         * new ArrayList and sets bit 0x1, so later mutations skip the copy.
         */
        private void ensurePartiesIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                parties_ = new ArrayList<UserParty>(parties_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested builder for parties is needed. While it is non-null it is the only
         * storage for parties, which is why every accessor checks it first.
         */
        private RepeatedFieldBuilderV3<
                UserParty, UserParty.Builder, UserPartyOrBuilder> partiesBuilder_;

        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public List<UserParty> getPartiesList() {
            if (partiesBuilder_ == null) {
                // The read-only view stops callers from editing the builder's list without going
                // through its methods.
                return Collections.unmodifiableList(parties_);
            } else {
                return partiesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public int getPartiesCount() {
            if (partiesBuilder_ == null) {
                return parties_.size();
            } else {
                return partiesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public UserParty getParties(int index) {
            if (partiesBuilder_ == null) {
                return parties_.get(index);
            } else {
                return partiesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder setParties(
                int index, UserParty value) {
            if (partiesBuilder_ == null) {
                // Null is rejected before the list is copied or touched.
                Objects.requireNonNull(value);
                ensurePartiesIsMutable();
                // set throws IndexOutOfBoundsException unless 0 <= index < getPartiesCount().
                parties_.set(index, value);
                onChanged();
            } else {
                partiesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder setParties(
                int index, UserParty.Builder builderForValue) {
            if (partiesBuilder_ == null) {
                ensurePartiesIsMutable();
                // The passed builder is built immediately, so later edits to builderForValue do
                // not reach this list.
                parties_.set(index, builderForValue.build());
                onChanged();
            } else {
                partiesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder addParties(UserParty value) {
            if (partiesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensurePartiesIsMutable();
                parties_.add(value);
                onChanged();
            } else {
                partiesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder addParties(
                int index, UserParty value) {
            if (partiesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensurePartiesIsMutable();
                // Unlike setParties, index may equal getPartiesCount(), which appends at the end.
                parties_.add(index, value);
                onChanged();
            } else {
                partiesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder addParties(
                UserParty.Builder builderForValue) {
            if (partiesBuilder_ == null) {
                ensurePartiesIsMutable();
                parties_.add(builderForValue.build());
                onChanged();
            } else {
                partiesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder addParties(
                int index, UserParty.Builder builderForValue) {
            if (partiesBuilder_ == null) {
                ensurePartiesIsMutable();
                parties_.add(index, builderForValue.build());
                onChanged();
            } else {
                partiesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder addAllParties(
                Iterable<? extends UserParty> values) {
            if (partiesBuilder_ == null) {
                ensurePartiesIsMutable();
                // Appends every element of values in iteration order, after making sure this
                // builder owns its list.
                AbstractMessageLite.Builder.addAll(
                        values, parties_);
                onChanged();
            } else {
                partiesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder clearParties() {
            if (partiesBuilder_ == null) {
                // Reverting to the shared empty list avoids copying. Clearing the bit makes the
                // next add allocate a fresh list.
                parties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                partiesBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public Builder removeParties(int index) {
            if (partiesBuilder_ == null) {
                ensurePartiesIsMutable();
                parties_.remove(index);
                onChanged();
            } else {
                partiesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public UserParty.Builder getPartiesBuilder(
                int index) {
            // Requesting a nested builder switches parties into field-builder mode. Edits made
            // through the returned builder appear in this builder's list.
            return getPartiesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public UserPartyOrBuilder getPartiesOrBuilder(
                int index) {
            if (partiesBuilder_ == null) {
                return parties_.get(index);
            } else {
                return partiesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public List<? extends UserPartyOrBuilder>
        getPartiesOrBuilderList() {
            if (partiesBuilder_ != null) {
                return partiesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(parties_);
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public UserParty.Builder addPartiesBuilder() {
            // Appends a default UserParty and returns its builder for the caller to fill in. The
            // entry is already in the list even if the returned builder is never touched.
            return getPartiesFieldBuilder().addBuilder(
                    UserParty.getDefaultInstance());
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public UserParty.Builder addPartiesBuilder(
                int index) {
            return getPartiesFieldBuilder().addBuilder(
                    index, UserParty.getDefaultInstance());
        }
        /**
         * <code>repeated .party.stella.proto.api.UserParty parties = 1;</code>
         */
        public List<UserParty.Builder>
        getPartiesBuilderList() {
            // Calling this switches parties into field-builder mode.
            return getPartiesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                UserParty, UserParty.Builder, UserPartyOrBuilder>
        getPartiesFieldBuilder() {
            if (partiesBuilder_ == null) {
                // The field builder receives the current list together with its ownership flag, so
                // it copies a shared list before editing. parties_ is then nulled so that no code
                // reads the stale plain list.
                partiesBuilder_ = new RepeatedFieldBuilderV3<
                        UserParty, UserParty.Builder, UserPartyOrBuilder>(
                        parties_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                parties_ = null;
            }
            return partiesBuilder_;
        }

        /**
         * Plain storage for expires_at, null when unset. It is nulled once expiresAtBuilder_
         * exists.
         */
        private Timestamp expiresAt_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> expiresAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         * @return Whether the expiresAt field is set.
         */
        public boolean hasExpiresAt() {
            // An existing field builder counts as set even if nothing was written to it; one is
            // created only through getExpiresAtBuilder.
            return expiresAtBuilder_ != null || expiresAt_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         * @return The expiresAt.
         */
        public Timestamp getExpiresAt() {
            if (expiresAtBuilder_ == null) {
                return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
            } else {
                return expiresAtBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public Builder setExpiresAt(Timestamp value) {
            if (expiresAtBuilder_ == null) {
                // Null is rejected; use clearExpiresAt to unset the field.
                Objects.requireNonNull(value);
                expiresAt_ = value;
                onChanged();
            } else {
                expiresAtBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public Builder setExpiresAt(
                Timestamp.Builder builderForValue) {
            if (expiresAtBuilder_ == null) {
                expiresAt_ = builderForValue.build();
                onChanged();
            } else {
                expiresAtBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public Builder mergeExpiresAt(Timestamp value) {
            if (expiresAtBuilder_ == null) {
                // With an existing value, combining it with the incoming one is delegated to
                // ProtoHelpers.mergeTimestamps. With no value, the incoming Timestamp is stored as
                // is.
                if (expiresAt_ != null) {
                    expiresAt_ =
                            ProtoHelpers.mergeTimestamps(
                                    expiresAt_, value);
                } else {
                    expiresAt_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the value is merged by the field builder's own
                // message merge rather than by ProtoHelpers.mergeTimestamps.
                expiresAtBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public Builder clearExpiresAt() {
            if (expiresAtBuilder_ == null) {
                expiresAt_ = null;
                onChanged();
            } else {
                // Dropping the field builder as well returns the field to plain mode, so
                // hasExpiresAt becomes false.
                expiresAt_ = null;
                expiresAtBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public Timestamp.Builder getExpiresAtBuilder() {
            // The change is signalled before any edit, because the returned builder can modify the
            // field at any time afterwards.
            onChanged();
            return getExpiresAtFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        public TimestampOrBuilder getExpiresAtOrBuilder() {
            if (expiresAtBuilder_ != null) {
                return expiresAtBuilder_.getMessageOrBuilder();
            } else {
                return expiresAt_ == null ?
                        Timestamp.getDefaultInstance() : expiresAt_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp expires_at = 2;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getExpiresAtFieldBuilder() {
            if (expiresAtBuilder_ == null) {
                // Seeded with getExpiresAt(), so an unset field starts from the default Timestamp
                // and hasExpiresAt turns true. expiresAt_ is then nulled because the field builder
                // now holds the value.
                expiresAtBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getExpiresAt(),
                        getParentForChildren(),
                        isClean());
                expiresAt_ = null;
            }
            return expiresAtBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass setter for unknown fields.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty message, created once at class load. newBuilder, toBuilder, getDefaultInstance
     * and mergeFrom's early return all compare against it or start from it.
     */
    private static final UserParties DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserParties();
    }

    public static UserParties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser shared by every parse entry point. Each call builds a fresh message through
     * the parsing constructor.
     */
    private static final Parser<UserParties>
            PARSER = new AbstractParser<UserParties>() {
        @Override
        public UserParties parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UserParties(input, extensionRegistry);
        }
    };

    public static Parser<UserParties> parser() {
        // The same PARSER used by every parseFrom overload.
        return PARSER;
    }

    @Override
    public Parser<UserParties> getParserForType() {
        return PARSER;
    }

    @Override
    public UserParties getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
