/*
 * Immutable protobuf message with two booleans, join (field 1) and locked (field 2), and an
 * optional wrapped string house id (field 3), plus a mutable Builder that assembles it. Instances
 * come either from the Builder's buildPartial or from the private parsing constructor, which
 * PARSER calls for every parseFrom and parseDelimitedFrom overload. Serialization writes only
 * fields that differ from their defaults and then appends unknown fields kept during parsing, so
 * those survive a round trip. Size and hash code are computed once and cached on the instance,
 * since fields are not reassigned after a message is handed out.
 */
package party.stella.proto.api;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class CreateRoomRequest extends
        GeneratedMessageV3 implements
        CreateRoomRequestOrBuilder {
    /**
     * Field numbers used on the wire; each tag in the parser is the field number shifted left
     * three bits plus the wire type.
     */
    public static final int HOUSE_ID_FIELD_NUMBER = 3;
    public static final int JOIN_FIELD_NUMBER = 1;
    public static final int LOCKED_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with both flags false and no house id; newBuilder, toBuilder and
     * mergeFrom compare against this exact object to skip work.
     */
    private static final CreateRoomRequest DEFAULT_INSTANCE;
    /**
     * Every static parse method funnels through this parser, whose partial parse runs the stream
     * constructor below.
     */
    private static final Parser<CreateRoomRequest>
            PARSER = new AbstractParser<CreateRoomRequest>() {
        @Override
        public CreateRoomRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CreateRoomRequest(input, extensionRegistry);
        }
    };

    static {
        // Built in a static block after PARSER is assigned, so the shared instance exists before
        // any parse or builder call.
        DEFAULT_INSTANCE = new CreateRoomRequest();
    }

    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private boolean join_;
    private boolean locked_;
    /**
     * Null means the house id is absent; getHouseId substitutes the empty StringValue, so presence
     * must be tested with hasHouseId.
     */
    private StringValue houseId_;

    public static CreateRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_CreateRoomRequest_descriptor;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder
        // rather than a merged copy.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateRoomRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CreateRoomRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<CreateRoomRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateRoomRequest)) {
            // Objects of other types fall back to the base class comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        CreateRoomRequest other = (CreateRoomRequest) obj;

        boolean result = true;
        result = result && (getJoin()
                == other.getJoin());
        result = result && (getLocked()
                == other.getLocked());
        // Presence is compared first, so the value comparison that follows only runs when both
        // sides hold a house id.
        result = result && (hasHouseId() == other.hasHouseId());
        if (hasHouseId()) {
            result = result && getHouseId()
                    .equals(other.getHouseId());
        }
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different leftover data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public StringValue getHouseId() {
        // Never returns null: an absent house id reads as the empty default StringValue.
        return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
    }

    @Override
    public StringValueOrBuilder getHouseIdOrBuilder() {
        return getHouseId();
    }

    @Override
    public boolean getJoin() {
        return join_;
    }

    @Override
    public boolean getLocked() {
        return locked_;
    }

    @Override
    public Parser<CreateRoomRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; any other value is the size cached by an
        // earlier call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Proto3 skips default values, so a false flag costs no bytes; with only join set the size
        // is one tag byte plus one value byte, 2 in total.
        if (join_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, join_);
        }
        if (locked_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(2, locked_);
        }
        // The house id is written whenever the reference is non-null, even if it holds an empty
        // string, because presence is tracked by the reference.
        if (houseId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getHouseId());
        }
        // Unknown fields kept from parsing are counted so the size matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean hasHouseId() {
        return houseId_ != null;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash; a computed hash that happens to equal zero is just
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with the descriptor, then folds each set field in as its field number followed by
        // its value, so equal messages hash equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashBoolean(
                getJoin());
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashBoolean(
                getLocked());
        if (hasHouseId()) {
            // The house id mixes in through ProtoHelpers.scaleAddMultiply with field number 3 and
            // the same 37 and 53 multipliers, and only when present, so an absent id and an empty
            // id hash differently.
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53);
            hash += getHouseId().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_CreateRoomRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CreateRoomRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check reduces to setting the cache to 1 and
        // returning true.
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
        // Fields are written in field-number order and only when set, matching exactly the terms
        // counted by getSerializedSize.
        if (join_ != false) {
            output.writeBool(1, join_);
        }
        if (locked_ != false) {
            output.writeBool(2, locked_);
        }
        if (houseId_ != null) {
            output.writeMessage(3, getHouseId());
        }
        unknownFields.writeTo(output);
    }

    public static Builder newBuilder(CreateRoomRequest prototype) {
        // Produces a builder holding a copy of the prototype's fields, leaving the prototype
        // itself unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CreateRoomRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private CreateRoomRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static CreateRoomRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public CreateRoomRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder; any other
        // message is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static CreateRoomRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    private CreateRoomRequest() {
        // Explicit proto3 defaults; the parsing constructor calls this first so fields missing
        // from the input stay false.
        join_ = false;
        locked_ = false;
    }

    public static CreateRoomRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static CreateRoomRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    private CreateRoomRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any input is read.
        Objects.requireNonNull(extensionRegistry);

        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later occurrence of
                    // the same tag overwrites an earlier one.
                    case 8: {
                        join_ = input.readBool();
                        break;
                    }
                    case 16: {
                        locked_ = input.readBool();
                        break;
                    }
                    // Tag 26 is field 3 as a length-delimited message (3 << 3 | 2).
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        // If the house id already appeared earlier in the stream, the new
                        // occurrence is merged onto the old value instead of replacing it.
                        if (houseId_ != null) {
                            subBuilder = houseId_.toBuilder();
                        }
                        houseId_ = input.readMessage(
                                StringValue.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(houseId_);
                            houseId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unrecognized tags are stored in the unknown-field set; a false return,
                        // such as on an end-group tag, stops parsing.
                        if (!parseUnknownFieldProto3(
                                input,
                                unknownFields,
                                extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every failure leaves this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a usable
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static CreateRoomRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CreateRoomRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message; buildPartial copies its state into a new
     * CreateRoomRequest.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CreateRoomRequestOrBuilder {
        /**
         * The house id lives in exactly one of two places: the plain houseId_ reference, or this
         * field builder once getHouseIdBuilder has been called, after which houseId_ stays null.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> houseIdBuilder_;
        private boolean join_;
        private boolean locked_;
        private StringValue houseId_;

        private Builder() {
            houseId_ = null;
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            houseId_ = null;
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_CreateRoomRequest_descriptor;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>
        getHouseIdFieldBuilder() {
            if (houseIdBuilder_ == null) {
                // Seeds the field builder with the current value (or the empty default) and hands
                // ownership to it by nulling houseId_.
                houseIdBuilder_ = new SingleFieldBuilderV3<>(
                        getHouseId(),
                        getParentForChildren(),
                        isClean());
                houseId_ = null;
            }
            return houseIdBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CreateRoomRequest build() {
            // Because isInitialized is always true, build never throws and returns the same result
            // as buildPartial.
            CreateRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CreateRoomRequest buildPartial() {
            CreateRoomRequest result = new CreateRoomRequest(this);
            result.join_ = join_;
            result.locked_ = locked_;
            // Takes the house id from whichever holder is active; with a field builder active, its
            // current message is built and stored.
            if (houseIdBuilder_ == null) {
                result.houseId_ = houseId_;
            } else {
                result.houseId_ = houseIdBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            join_ = false;
            locked_ = false;
            // Both branches drop the house id; with a field builder active, the builder is
            // discarded as well, returning to plain-reference mode.
            if (houseIdBuilder_ == null) {
                houseId_ = null;
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearHouseId() {
            // In plain mode onChanged notifies a parent builder; the field-builder branch just
            // discards the field builder.
            if (houseIdBuilder_ == null) {
                houseId_ = null;
                onChanged();
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }

            return this;
        }

        public Builder clearJoin() {


            join_ = false;
            onChanged();
            return this;
        }

        public Builder clearLocked() {


            locked_ = false;
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public CreateRoomRequest getDefaultInstanceForType() {
            return CreateRoomRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_CreateRoomRequest_descriptor;
        }

        @Override
        public StringValue getHouseId() {
            // Reads follow the active holder, so a value edited through getHouseIdBuilder is seen
            // here without building.
            if (houseIdBuilder_ == null) {
                return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
            } else {
                return houseIdBuilder_.getMessage();
            }
        }

        public StringValue.Builder getHouseIdBuilder() {

            // Calling this switches the field into field-builder mode, so later edits to the
            // returned StringValue.Builder show up in the next build.
            onChanged();
            return getHouseIdFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getHouseIdOrBuilder() {
            if (houseIdBuilder_ != null) {
                return houseIdBuilder_.getMessageOrBuilder();
            } else {
                return houseId_ == null ?
                        StringValue.getDefaultInstance() : houseId_;
            }
        }

        @Override
        public boolean getJoin() {
            return join_;
        }

        @Override
        public boolean getLocked() {
            return locked_;
        }

        @Override
        public boolean hasHouseId() {
            // True if either holder is active; an active field builder counts as set even if its
            // value is empty.
            return houseIdBuilder_ != null || houseId_ != null;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_CreateRoomRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CreateRoomRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CreateRoomRequest other) {
            // Merging the shared default instance changes nothing, so it returns at once.
            if (other == CreateRoomRequest.getDefaultInstance()) {
                return this;
            }
            // Proto3 merging copies only non-default scalars: with join true here and false in
            // other, join stays true.
            if (other.getJoin() != false) {
                setJoin(other.getJoin());
            }
            if (other.getLocked() != false) {
                setLocked(other.getLocked());
            }
            if (other.hasHouseId()) {
                // The house id is merged rather than replaced, through mergeHouseId.
                mergeHouseId(other.getHouseId());
            }
            // Unknown fields from the other message are appended to this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CreateRoomRequest) {
                return mergeFrom((CreateRoomRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CreateRoomRequest parsedMessage = null;
            try {
                // Parses a complete message first, then merges it, so a successful parse changes
                // this builder in one step.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are recovered, merged in the
                // finally block, and the cause is rethrown as an IOException.
                parsedMessage = (CreateRoomRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder mergeHouseId(StringValue value) {
            if (houseIdBuilder_ == null) {
                if (houseId_ != null) {
                    // When a house id is already held, the incoming value is combined with it
                    // through ProtoHelpers.mergeStringValues; otherwise the incoming value is
                    // taken as-is.
                    houseId_ = ProtoHelpers.mergeStringValues(houseId_, value);
                } else {
                    houseId_ = value;
                }
                onChanged();
            } else {
                houseIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder setHouseId(
                StringValue value) {
            if (houseIdBuilder_ == null) {
                // In plain mode a null value is rejected with NullPointerException before anything
                // changes.
                Objects.requireNonNull(value);
                houseId_ = value;
                onChanged();
            } else {
                houseIdBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setHouseId(
                StringValue.Builder builderForValue) {
            if (houseIdBuilder_ == null) {
                // The builder is built right away, so later changes to builderForValue do not
                // reach this field.
                houseId_ = builderForValue.build();
                onChanged();
            } else {
                houseIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setJoin(boolean value) {


            join_ = value;
            onChanged();
            return this;
        }

        public Builder setLocked(boolean value) {


            locked_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are replaced using the proto3 handling of the base builder.
            return super.setUnknownFieldsProto3(unknownFields);
        }
    }
}
