/*
 * Immutable protobuf message that carries three optional Timestamp fields, numbered 1 to 3, plus
 * any unknown fields read from the wire. Incoming bytes enter through the static parseFrom and
 * parseDelimitedFrom methods. These hand off to PARSER, which runs the private streaming
 * constructor; output goes through writeTo, sized by the memoized getSerializedSize. Apart from
 * parsing, fields get their values through the nested Builder, which keeps each field either as a
 * plain Timestamp or, once a nested builder has been requested, inside a SingleFieldBuilderV3;
 * buildPartial copies whichever form is live into a new message. Merging into a builder, whether
 * from another message or from a stream, goes through the per-field merge methods, which combine
 * an already held Timestamp with the incoming one through ProtoHelpers.mergeTimestamps.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.DirectedRelationshipAttributes}
 */
public final class DirectedRelationshipAttributes extends
    GeneratedMessageV3 implements
    DirectedRelationshipAttributesOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final int LAST_ITH_SENT_BY_FROM_USER_AT_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; the getters then return Timestamp.getDefaultInstance()
     * instead, and writeTo, getSerializedSize, equals and hashCode all use this null to decide
     * presence.
     */
    private Timestamp lastIthSentByFromUserAt_;

    public static final int LAST_INTERACTION_BY_TO_USER_AT_FIELD_NUMBER = 2;
    private Timestamp lastInteractionByToUserAt_;

    public static final int LAST_TO_USER_FOLLOWED_ITH_AT_FIELD_NUMBER = 3;
    private Timestamp lastToUserFollowedIthAt_;

    /**
     * Cache for isInitialized: -1 means not yet computed, and 1 means the check passed.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which then assigns the three fields directly on the new
     * instance.
     */
    private DirectedRelationshipAttributes(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves all three fields null; serves as DEFAULT_INSTANCE and as the starting state of the
     * parsing constructor.
     */
    private DirectedRelationshipAttributes() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tag after tag until readTag returns 0 at end of input, filling fields as they appear.
     * The message is built in place, so on failure the partly filled instance is attached to the
     * exception.
     */
    private DirectedRelationshipAttributes(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any bytes are consumed.
        Objects.requireNonNull(extensionRegistry);
        // Collects fields whose numbers this message does not define, so they survive a parse and
        // re-serialize round trip through writeTo.
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags combine the field number shifted left by three with wire type 2 for
                    // length-delimited messages: field 1 gives 8 | 2 = 10, field 2 gives 18 and
                    // field 3 gives 26.
                    case 10: {
                        // If field 1 occurs more than once in the input, the earlier value is
                        // turned into a builder and the new one merged onto it, so subfields with
                        // non-default values in the later occurrence replace earlier ones and the
                        // rest are kept.
                        Timestamp.Builder subBuilder = null;
                        if (lastIthSentByFromUserAt_ != null) {
                            subBuilder = lastIthSentByFromUserAt_.toBuilder();
                        }
                        lastIthSentByFromUserAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lastIthSentByFromUserAt_);
                            lastIthSentByFromUserAt_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 18: {
                        // Same repeated-occurrence merge as tag 10, applied to field 2.
                        Timestamp.Builder subBuilder = null;
                        if (lastInteractionByToUserAt_ != null) {
                            subBuilder = lastInteractionByToUserAt_.toBuilder();
                        }
                        lastInteractionByToUserAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lastInteractionByToUserAt_);
                            lastInteractionByToUserAt_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 26: {
                        // Same repeated-occurrence merge as tag 10, applied to field 3.
                        Timestamp.Builder subBuilder = null;
                        if (lastToUserFollowedIthAt_ != null) {
                            subBuilder = lastToUserFollowedIthAt_.toBuilder();
                        }
                        lastToUserFollowedIthAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lastToUserFollowedIthAt_);
                            lastToUserFollowedIthAt_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // Unrecognized tags are stored in unknownFields; a false return from
                        // parseUnknownFieldProto3 ends the loop just like end of input.
                        if (!parseUnknownFieldProto3(
                            input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets callers such as
            // Builder.mergeFrom(CodedInputStream) keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so the constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message holds the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor and accessor table come from the generated Messages class; reflective
     * operations such as the inherited setField and clearField used by Builder rely on them.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DirectedRelationshipAttributes.class, DirectedRelationshipAttributes.Builder.class);
    }

    /**
     * Presence is only a non-null check, so an explicitly set Timestamp equal to the default
     * instance still reports true.
     */
    @Override
    public boolean hasLastIthSentByFromUserAt() {
        return lastIthSentByFromUserAt_ != null;
    }

    @Override
    public Timestamp getLastIthSentByFromUserAt() {
        // Never returns null; an unset field reads as the default Timestamp, so use
        // hasLastIthSentByFromUserAt to tell unset apart from a default value.
        return lastIthSentByFromUserAt_ == null ? Timestamp.getDefaultInstance() : lastIthSentByFromUserAt_;
    }

    /**
     * The message is immutable, so the plain Timestamp doubles as the OrBuilder view.
     */
    @Override
    public TimestampOrBuilder getLastIthSentByFromUserAtOrBuilder() {
        return getLastIthSentByFromUserAt();
    }

    @Override
    public boolean hasLastInteractionByToUserAt() {
        return lastInteractionByToUserAt_ != null;
    }

    @Override
    public Timestamp getLastInteractionByToUserAt() {
        // Same null-to-default rule as getLastIthSentByFromUserAt, for field 2.
        return lastInteractionByToUserAt_ == null ? Timestamp.getDefaultInstance() : lastInteractionByToUserAt_;
    }

    @Override
    public TimestampOrBuilder getLastInteractionByToUserAtOrBuilder() {
        return getLastInteractionByToUserAt();
    }

    @Override
    public boolean hasLastToUserFollowedIthAt() {
        return lastToUserFollowedIthAt_ != null;
    }

    @Override
    public Timestamp getLastToUserFollowedIthAt() {
        // Same null-to-default rule as getLastIthSentByFromUserAt, for field 3.
        return lastToUserFollowedIthAt_ == null ? Timestamp.getDefaultInstance() : lastToUserFollowedIthAt_;
    }

    @Override
    public TimestampOrBuilder getLastToUserFollowedIthAtOrBuilder() {
        return getLastToUserFollowedIthAt();
    }

    /**
     * No field is required, so the check always ends in true; the cached byte only avoids
     * repeating it.
     */
    @Override
    public final boolean isInitialized() {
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
        // Writes only present fields, in field-number order, then the unknown fields verbatim; the
        // getters called here never see null because each call is guarded.
        if (lastIthSentByFromUserAt_ != null) {
            output.writeMessage(1, getLastIthSentByFromUserAt());
        }
        if (lastInteractionByToUserAt_ != null) {
            output.writeMessage(2, getLastInteractionByToUserAt());
        }
        if (lastToUserFollowedIthAt_ != null) {
            output.writeMessage(3, getLastToUserFollowedIthAt());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and -1 marks it as not yet computed; caching is sound because
        // the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (lastIthSentByFromUserAt_ != null) {
            // computeMessageSize counts tag, length prefix and body: a Timestamp whose body is 6
            // bytes adds 1 tag byte + 1 length byte + 6 = 8.
            size += CodedOutputStream.computeMessageSize(1, getLastIthSentByFromUserAt());
        }
        if (lastInteractionByToUserAt_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getLastInteractionByToUserAt());
        }
        if (lastToUserFollowedIthAt_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getLastToUserFollowedIthAt());
        }
        // Unknown fields are counted as well, matching what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DirectedRelationshipAttributes)) {
            // Objects of another type go to the inherited comparison rather than returning false
            // directly.
            return super.equals(obj);
        }
        DirectedRelationshipAttributes other = (DirectedRelationshipAttributes) obj;

        if (hasLastIthSentByFromUserAt() != other.hasLastIthSentByFromUserAt()) {
            return false;
        }
        if (hasLastIthSentByFromUserAt()) {
            if (!getLastIthSentByFromUserAt()
                .equals(other.getLastIthSentByFromUserAt())) {
                return false;
            }
        }
        if (hasLastInteractionByToUserAt() != other.hasLastInteractionByToUserAt()) {
            return false;
        }
        if (hasLastInteractionByToUserAt()) {
            if (!getLastInteractionByToUserAt()
                .equals(other.getLastInteractionByToUserAt())) {
                return false;
            }
        }
        if (hasLastToUserFollowedIthAt() != other.hasLastToUserFollowedIthAt()) {
            return false;
        }
        if (hasLastToUserFollowedIthAt()) {
            if (!getLastToUserFollowedIthAt()
                .equals(other.getLastToUserFollowedIthAt())) {
                return false;
            }
        }
        // Unknown fields take part too, so two messages with the same known fields but different
        // unrecognized extras are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is inherited and 0 means not yet computed; a hash that comes out as 0
        // is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash plus 779; each present field then folds in its field
        // number through ProtoHelpers.scaleAddMultiply with 37 and 53 before adding the value's
        // hash, and absent fields contribute nothing, as in equals.
        int hash = getDescriptor().hashCode() + 779;
        if (hasLastIthSentByFromUserAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + getLastIthSentByFromUserAt().hashCode();
        }
        if (hasLastInteractionByToUserAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 2, 53) + getLastInteractionByToUserAt().hashCode();
        }
        if (hasLastToUserFollowedIthAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53) + getLastToUserFollowedIthAt().hashCode();
        }
        // Unknown fields are mixed in last with multiplier 29, consistent with equals comparing
        // them.
        hash = hash * 29 + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, whose parsePartialFrom runs the streaming
     * constructor.
     */
    public static DirectedRelationshipAttributes parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DirectedRelationshipAttributes parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DirectedRelationshipAttributes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DirectedRelationshipAttributes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DirectedRelationshipAttributes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DirectedRelationshipAttributes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, which
     * surfaces plain I/O failures as IOException instead of InvalidProtocolBufferException.
     */
    public static DirectedRelationshipAttributes parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DirectedRelationshipAttributes parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static DirectedRelationshipAttributes parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DirectedRelationshipAttributes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DirectedRelationshipAttributes parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DirectedRelationshipAttributes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the identity branch in toBuilder and yields an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DirectedRelationshipAttributes prototype) {
        // Starts empty and merges the prototype, so each present field of the prototype reaches an
        // unset field in the merge methods and is taken as is.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
        // Used when this message is nested inside another builder; edits are reported to the
        // parent through the Builder's onChanged calls.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static DirectedRelationshipAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance with all fields unset; returned by getDefaultInstance and compared by
     * identity in toBuilder and Builder.mergeFrom.
     */
    private static final DirectedRelationshipAttributes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DirectedRelationshipAttributes();
    }

    @Override
    public DirectedRelationshipAttributes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by all the static parse methods and by
     * Builder.mergeFrom(CodedInputStream).
     */
    private static final Parser<DirectedRelationshipAttributes>
        PARSER = new AbstractParser<DirectedRelationshipAttributes>() {
        @Override
        public DirectedRelationshipAttributes parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // parsePartialFrom skips the initialization check; the AbstractParser parseFrom
            // methods apply it afterwards, and here it always passes.
            return new DirectedRelationshipAttributes(input, extensionRegistry);
        }
    };

    public static Parser<DirectedRelationshipAttributes> parser() {
        return PARSER;
    }

    @Override
    public Parser<DirectedRelationshipAttributes> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.DirectedRelationshipAttributes}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DirectedRelationshipAttributesOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    DirectedRelationshipAttributes.class, DirectedRelationshipAttributes.Builder.class);
        }

        /**
         * Builders start with all fields unset; they are created through newBuilder, toBuilder and
         * newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            // Parent-aware form: changes to this builder are reported upward through onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Both branches null the plain field; when a field builder exists it is dropped too,
            // so a Timestamp.Builder handed out earlier by a get...Builder method no longer
            // affects this builder.
            super.clear();
            if (lastIthSentByFromUserAtBuilder_ == null) {
                lastIthSentByFromUserAt_ = null;
            } else {
                lastIthSentByFromUserAt_ = null;
                lastIthSentByFromUserAtBuilder_ = null;
            }
            if (lastInteractionByToUserAtBuilder_ == null) {
                lastInteractionByToUserAt_ = null;
            } else {
                lastInteractionByToUserAt_ = null;
                lastInteractionByToUserAtBuilder_ = null;
            }
            if (lastToUserFollowedIthAtBuilder_ == null) {
                lastToUserFollowedIthAt_ = null;
            } else {
                lastToUserFollowedIthAt_ = null;
                lastToUserFollowedIthAtBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_DirectedRelationshipAttributes_descriptor;
        }

        @Override
        public DirectedRelationshipAttributes
        getDefaultInstanceForType() {
            return DirectedRelationshipAttributes.getDefaultInstance();
        }

        @Override
        public DirectedRelationshipAttributes build() {
            // isInitialized on the built message always returns true, so this never throws and
            // behaves like buildPartial.
            DirectedRelationshipAttributes result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DirectedRelationshipAttributes buildPartial() {
            // For each field, takes the built value from the field builder when one exists,
            // otherwise the plain reference, which may be null and then leaves the field unset in
            // the result.
            DirectedRelationshipAttributes result = new DirectedRelationshipAttributes(this);
            if (lastIthSentByFromUserAtBuilder_ == null) {
                result.lastIthSentByFromUserAt_ = lastIthSentByFromUserAt_;
            } else {
                result.lastIthSentByFromUserAt_ = lastIthSentByFromUserAtBuilder_.build();
            }
            if (lastInteractionByToUserAtBuilder_ == null) {
                result.lastInteractionByToUserAt_ = lastInteractionByToUserAt_;
            } else {
                result.lastInteractionByToUserAt_ = lastInteractionByToUserAtBuilder_.build();
            }
            if (lastToUserFollowedIthAtBuilder_ == null) {
                result.lastToUserFollowedIthAt_ = lastToUserFollowedIthAt_;
            } else {
                result.lastToUserFollowedIthAt_ = lastToUserFollowedIthAtBuilder_.build();
            }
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
        public Builder mergeFrom(Message other) {
            // Typed messages take the field-by-field path below; any other Message goes through
            // the reflective merge of the base class.
            if (other instanceof DirectedRelationshipAttributes) {
                return mergeFrom((DirectedRelationshipAttributes) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DirectedRelationshipAttributes other) {
            // Only fields present in other are merged, so merging never unsets a field; the
            // identity check is a shortcut, as the default instance has no present fields and no
            // unknown fields.
            if (other == DirectedRelationshipAttributes.getDefaultInstance()) {
                return this;
            }
            // Each present field goes through its merge method, so an already held value is
            // combined via ProtoHelpers.mergeTimestamps rather than overwritten.
            if (other.hasLastIthSentByFromUserAt()) {
                mergeLastIthSentByFromUserAt(other.getLastIthSentByFromUserAt());
            }
            if (other.hasLastInteractionByToUserAt()) {
                mergeLastInteractionByToUserAt(other.getLastInteractionByToUserAt());
            }
            if (other.hasLastToUserFollowedIthAt()) {
                mergeLastToUserFollowedIthAt(other.getLastToUserFollowedIthAt());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            DirectedRelationshipAttributes parsedMessage = null;
            try {
                // If parsing fails midway, the finally block still merges whatever the exception
                // carried, so the builder keeps the fields read before the error while the caller
                // receives the unwrapped IOException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DirectedRelationshipAttributes) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Field 1 lives in at most one of two places: this plain reference, or the field builder
         * below once it exists; getLastIthSentByFromUserAtFieldBuilder moves the value across and
         * nulls this reference.
         */
        private Timestamp lastIthSentByFromUserAt_ = null;

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastIthSentByFromUserAtBuilder_;

        @Override
        public boolean hasLastIthSentByFromUserAt() {
            // A field builder counts as presence even while it holds the default Timestamp, so
            // calling getLastIthSentByFromUserAtBuilder alone makes the field present.
            return lastIthSentByFromUserAtBuilder_ != null || lastIthSentByFromUserAt_ != null;
        }

        @Override
        public Timestamp getLastIthSentByFromUserAt() {
            if (lastIthSentByFromUserAtBuilder_ == null) {
                return lastIthSentByFromUserAt_ == null ?
                    Timestamp.getDefaultInstance() : lastIthSentByFromUserAt_;
            } else {
                // Builds the field builder's current state, reflecting edits made through the
                // Timestamp.Builder it handed out.
                return lastIthSentByFromUserAtBuilder_.getMessage();
            }
        }

        public Builder setLastIthSentByFromUserAt(Timestamp value) {
            // On the plain path a null value is rejected with NullPointerException; once a field
            // builder exists, the value replaces that builder's content instead.
            if (lastIthSentByFromUserAtBuilder_ == null) {
                Objects.requireNonNull(value);
                lastIthSentByFromUserAt_ = value;
                onChanged();
            } else {
                lastIthSentByFromUserAtBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setLastIthSentByFromUserAt(
            Timestamp.Builder builderForValue) {
            // The given builder is built at call time, so later edits to builderForValue do not
            // reach this field.
            if (lastIthSentByFromUserAtBuilder_ == null) {
                lastIthSentByFromUserAt_ = builderForValue.build();
                onChanged();
            } else {
                lastIthSentByFromUserAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * When a value is already held it is combined with the incoming one through
         * ProtoHelpers.mergeTimestamps; when none is held the incoming value is taken as is.
         */
        public Builder mergeLastIthSentByFromUserAt(Timestamp value) {
            // Once a field builder exists, merging goes through its mergeFrom instead of
            // ProtoHelpers.mergeTimestamps; with nothing held, a null value is stored as is and
            // the field stays unset.
            if (lastIthSentByFromUserAtBuilder_ == null) {
                if (lastIthSentByFromUserAt_ != null) {
                    lastIthSentByFromUserAt_ = ProtoHelpers.mergeTimestamps(lastIthSentByFromUserAt_, value);
                } else {
                    lastIthSentByFromUserAt_ = value;
                }
                onChanged();
            } else {
                lastIthSentByFromUserAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearLastIthSentByFromUserAt() {
            // Clearing also drops any field builder, detaching a Timestamp.Builder handed out
            // earlier.
            if (lastIthSentByFromUserAtBuilder_ == null) {
                lastIthSentByFromUserAt_ = null;
                onChanged();
            } else {
                lastIthSentByFromUserAt_ = null;
                lastIthSentByFromUserAtBuilder_ = null;
            }

            return this;
        }

        public Timestamp.Builder getLastIthSentByFromUserAtBuilder() {

            // Switches the field to builder form, seeded from the current value or the default
            // Timestamp, and marks it present; edits to the returned builder show up in later
            // getters and in buildPartial.
            onChanged();
            return getLastIthSentByFromUserAtFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getLastIthSentByFromUserAtOrBuilder() {
            // Returns the live builder view when one exists, so the result can change as that
            // builder is edited.
            if (lastIthSentByFromUserAtBuilder_ != null) {
                return lastIthSentByFromUserAtBuilder_.getMessageOrBuilder();
            } else {
                return lastIthSentByFromUserAt_ == null ?
                    Timestamp.getDefaultInstance() : lastIthSentByFromUserAt_;
            }
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLastIthSentByFromUserAtFieldBuilder() {
            // Creates the field builder on first use from the current value, passing
            // getParentForChildren and isClean so its edits propagate here; the plain reference is
            // then nulled to keep a single holder of the value.
            if (lastIthSentByFromUserAtBuilder_ == null) {
                lastIthSentByFromUserAtBuilder_ = new SingleFieldBuilderV3<>(
                    getLastIthSentByFromUserAt(), getParentForChildren(), isClean());
                lastIthSentByFromUserAt_ = null;
            }
            return lastIthSentByFromUserAtBuilder_;
        }

        /**
         * Field 2 uses the same two-form storage as field 1: this plain reference or
         * lastInteractionByToUserAtBuilder_, never both.
         */
        private Timestamp lastInteractionByToUserAt_ = null;

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastInteractionByToUserAtBuilder_;

        @Override
        public boolean hasLastInteractionByToUserAt() {
            // As with field 1, an existing field builder counts as presence even while it holds
            // the default Timestamp.
            return lastInteractionByToUserAtBuilder_ != null || lastInteractionByToUserAt_ != null;
        }

        @Override
        public Timestamp getLastInteractionByToUserAt() {
            if (lastInteractionByToUserAtBuilder_ == null) {
                return lastInteractionByToUserAt_ == null ?
                    Timestamp.getDefaultInstance() : lastInteractionByToUserAt_;
            } else {
                return lastInteractionByToUserAtBuilder_.getMessage();
            }
        }

        public Builder setLastInteractionByToUserAt(Timestamp value) {
            // Null is rejected only on the plain path; with a field builder present the value
            // replaces that builder's content.
            if (lastInteractionByToUserAtBuilder_ == null) {
                Objects.requireNonNull(value);
                lastInteractionByToUserAt_ = value;
                onChanged();
            } else {
                lastInteractionByToUserAtBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setLastInteractionByToUserAt(
            Timestamp.Builder builderForValue) {
            if (lastInteractionByToUserAtBuilder_ == null) {
                // Built at call time; later edits to builderForValue are not seen.
                lastInteractionByToUserAt_ = builderForValue.build();
                onChanged();
            } else {
                lastInteractionByToUserAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with an existing value through ProtoHelpers.mergeTimestamps, or takes the
         * incoming value when the field is unset.
         */
        public Builder mergeLastInteractionByToUserAt(Timestamp value) {
            // Same split as field 1: mergeTimestamps on the plain path, the field builder's
            // mergeFrom once one exists, and a null value stored as is when nothing is held.
            if (lastInteractionByToUserAtBuilder_ == null) {
                if (lastInteractionByToUserAt_ != null) {
                    lastInteractionByToUserAt_ = ProtoHelpers.mergeTimestamps(lastInteractionByToUserAt_, value);
                } else {
                    lastInteractionByToUserAt_ = value;
                }
                onChanged();
            } else {
                lastInteractionByToUserAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearLastInteractionByToUserAt() {
            // Also drops any field builder, detaching builders handed out earlier.
            if (lastInteractionByToUserAtBuilder_ == null) {
                lastInteractionByToUserAt_ = null;
                onChanged();
            } else {
                lastInteractionByToUserAt_ = null;
                lastInteractionByToUserAtBuilder_ = null;
            }

            return this;
        }

        public Timestamp.Builder getLastInteractionByToUserAtBuilder() {

            // Moves field 2 into builder form and marks it present; edits to the returned builder
            // appear in buildPartial.
            onChanged();
            return getLastInteractionByToUserAtFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getLastInteractionByToUserAtOrBuilder() {
            if (lastInteractionByToUserAtBuilder_ != null) {
                return lastInteractionByToUserAtBuilder_.getMessageOrBuilder();
            } else {
                return lastInteractionByToUserAt_ == null ?
                    Timestamp.getDefaultInstance() : lastInteractionByToUserAt_;
            }
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLastInteractionByToUserAtFieldBuilder() {
            // Seeds the field builder from the current value or the default Timestamp, then nulls
            // the plain reference.
            if (lastInteractionByToUserAtBuilder_ == null) {
                lastInteractionByToUserAtBuilder_ = new SingleFieldBuilderV3<>(
                    getLastInteractionByToUserAt(), getParentForChildren(), isClean());
                lastInteractionByToUserAt_ = null;
            }
            return lastInteractionByToUserAtBuilder_;
        }

        /**
         * Field 3 follows the same two-form storage: this plain reference or
         * lastToUserFollowedIthAtBuilder_, never both.
         */
        private Timestamp lastToUserFollowedIthAt_ = null;

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastToUserFollowedIthAtBuilder_;

        @Override
        public boolean hasLastToUserFollowedIthAt() {
            // An existing field builder counts as presence here too, even while it holds the
            // default Timestamp.
            return lastToUserFollowedIthAtBuilder_ != null || lastToUserFollowedIthAt_ != null;
        }

        @Override
        public Timestamp getLastToUserFollowedIthAt() {
            if (lastToUserFollowedIthAtBuilder_ == null) {
                return lastToUserFollowedIthAt_ == null ?
                    Timestamp.getDefaultInstance() : lastToUserFollowedIthAt_;
            } else {
                return lastToUserFollowedIthAtBuilder_.getMessage();
            }
        }

        public Builder setLastToUserFollowedIthAt(Timestamp value) {
            // Null is rejected only on the plain path; with a field builder present the value
            // replaces that builder's content.
            if (lastToUserFollowedIthAtBuilder_ == null) {
                Objects.requireNonNull(value);
                lastToUserFollowedIthAt_ = value;
                onChanged();
            } else {
                lastToUserFollowedIthAtBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setLastToUserFollowedIthAt(
            Timestamp.Builder builderForValue) {
            if (lastToUserFollowedIthAtBuilder_ == null) {
                // Built at call time; later edits to builderForValue are not seen.
                lastToUserFollowedIthAt_ = builderForValue.build();
                onChanged();
            } else {
                lastToUserFollowedIthAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with an existing value through ProtoHelpers.mergeTimestamps, or takes the
         * incoming value when the field is unset.
         */
        public Builder mergeLastToUserFollowedIthAt(Timestamp value) {
            // Same split as the other fields: mergeTimestamps on the plain path, the field
            // builder's mergeFrom once one exists, and a null value stored as is when nothing is
            // held.
            if (lastToUserFollowedIthAtBuilder_ == null) {
                if (lastToUserFollowedIthAt_ != null) {
                    lastToUserFollowedIthAt_ = ProtoHelpers.mergeTimestamps(lastToUserFollowedIthAt_, value);
                } else {
                    lastToUserFollowedIthAt_ = value;
                }
                onChanged();
            } else {
                lastToUserFollowedIthAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearLastToUserFollowedIthAt() {
            // Also drops any field builder, detaching builders handed out earlier.
            if (lastToUserFollowedIthAtBuilder_ == null) {
                lastToUserFollowedIthAt_ = null;
                onChanged();
            } else {
                lastToUserFollowedIthAt_ = null;
                lastToUserFollowedIthAtBuilder_ = null;
            }

            return this;
        }

        public Timestamp.Builder getLastToUserFollowedIthAtBuilder() {

            // Moves field 3 into builder form and marks it present; edits to the returned builder
            // appear in buildPartial.
            onChanged();
            return getLastToUserFollowedIthAtFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getLastToUserFollowedIthAtOrBuilder() {
            if (lastToUserFollowedIthAtBuilder_ != null) {
                return lastToUserFollowedIthAtBuilder_.getMessageOrBuilder();
            } else {
                return lastToUserFollowedIthAt_ == null ?
                    Timestamp.getDefaultInstance() : lastToUserFollowedIthAt_;
            }
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLastToUserFollowedIthAtFieldBuilder() {
            // Seeds the field builder from the current value or the default Timestamp, then nulls
            // the plain reference.
            if (lastToUserFollowedIthAtBuilder_ == null) {
                lastToUserFollowedIthAtBuilder_ = new SingleFieldBuilderV3<>(
                    getLastToUserFollowedIthAt(), getParentForChildren(), isClean());
                lastToUserFollowedIthAt_ = null;
            }
            return lastToUserFollowedIthAtBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Replaces the held unknown fields through the base class's proto3 setter;
            // mergeUnknownFields below combines them instead and is what
            // mergeFrom(DirectedRelationshipAttributes) calls.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
