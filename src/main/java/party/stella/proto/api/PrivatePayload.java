/*
 * Holds one message with three UTF-8 string fields, a role enum kept as its raw number and an
 * optional wrapped string, and converts it to and from the protocol buffer wire format. Bytes
 * enter through the static parseFrom methods or PARSER, which all reach the private stream
 * constructor that reads tags until the input ends. Output goes through writeTo and
 * getSerializedSize, which skip fields holding default values. Values are set only on the nested
 * Builder, whose buildPartial copies its fields into a new instance. String fields are kept as
 * either String or ByteString and converted lazily on first access in the other form, caching the
 * result in the same field.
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

/**
 * Implements PrivatePayloadOrBuilder so readers can accept either a built message or a Builder
 * through the same getters.
 */
public final class PrivatePayload extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:party.stella.proto.api.PrivatePayload)
        PrivatePayloadOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PrivatePayload.newBuilder() to construct.
    private PrivatePayload(GeneratedMessageV3.Builder<?> builder) {
        // Fields are left at Java defaults here; buildPartial assigns every one of them right
        // after this call.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of parsing, so any field absent from the
     * input keeps these empty values; epicAccountId_ stays null, meaning not present.
     */
    private PrivatePayload() {
        userToken_ = "";
        userId_ = "";
        role_ = 0;
        clientId_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_PrivatePayload_descriptor;
    }

    public static PrivatePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * memoizedIsInitialized starts at -1; with no required fields to check, the first call stores
     * 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
     * does that setup lazily on first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PrivatePayload.class, Builder.class);
    }

    /**
     * Field numbers from the schema; the parse loop's tags combine them with the wire type as
     * number * 8 + type, so field 1 with length-delimited type 2 gives tag 10 and field 3 with
     * varint type 0 gives tag 24.
     */
    public static final int USER_TOKEN_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int ROLE_FIELD_NUMBER = 3;
    public static final int CLIENT_ID_FIELD_NUMBER = 4;
    public static final int EPIC_ACCOUNT_ID_FIELD_NUMBER = 5;
    // @@protoc_insertion_point(class_scope:party.stella.proto.api.PrivatePayload)
    private static final PrivatePayload DEFAULT_INSTANCE;
    /**
     * Every parseFrom overload delegates to this parser, whose parsePartialFrom builds the message
     * through the stream constructor.
     */
    private static final Parser<PrivatePayload>
            PARSER = new AbstractParser<PrivatePayload>() {
        @Override
        public PrivatePayload parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PrivatePayload(input, extensionRegistry);
        }
    };

    static {
        // Built once at class load with the no-argument constructor; newBuilder, toBuilder and
        // Builder.mergeFrom compare against this instance by identity.
        DEFAULT_INSTANCE = new PrivatePayload();
    }

    /**
     * Holds a String or a ByteString; the getters swap it to whichever form was last requested,
     * and volatile makes that swap visible to other threads reading the same message.
     */
    private volatile Object userToken_;
    private volatile Object userId_;
    /**
     * Raw enum number, kept even when it matches no ConnectionRole constant, so unknown values
     * survive a round trip.
     */
    private int role_;
    private volatile Object clientId_;
    /**
     * Null means the field was absent; getEpicAccountId then returns StringValue's default
     * instance instead of null.
     */
    private StringValue epicAccountId_;
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tag after tag from input, storing each known field and collecting the rest into
     * unknownFields. A scalar field seen twice keeps the last value, while a second occurrence of
     * field 5 is merged into the first.
     */
    private PrivatePayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();

        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1, length-delimited; readStringRequireUtf8 rejects invalid
                    // UTF-8 with InvalidProtocolBufferException.
                    case 10: {
                        userToken_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        userId_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 24 is field 3 as a varint; readEnum keeps any number, including ones
                    // without a ConnectionRole constant.
                    case 24: {
                        role_ = input.readEnum();
                        break;
                    }
                    case 34: {
                        clientId_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 42 is field 5. If an earlier occurrence was already read, its builder is
                    // taken first and the new message merged on top, so values "a" then "b" end as
                    // "b", while "a" then an empty value stays "a".
                    case 42: {
                        StringValue.Builder subBuilder;
                        if (this.epicAccountId_ != null) {
                            subBuilder = this.epicAccountId_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.epicAccountId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.epicAccountId_);
                            this.epicAccountId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is copied into unknownFields; parseUnknownFieldProto3 returns
                    // false on an end-group tag, which stops the loop.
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
            // Attaching this lets callers such as Builder.mergeFrom recover the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so they also carry the partly read message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message handed to callers has
            // its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Each overload reads one whole message from the given source; ByteBuffer, byte array and
     * ByteString inputs report malformed data as InvalidProtocolBufferException.
     */
    public static PrivatePayload parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PrivatePayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PrivatePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PrivatePayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which rethrows an I/O failure of the
     * stream as IOException instead of a wrapped parse error.
     */
    public static PrivatePayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PrivatePayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream; it returns null if the stream is already at its end.
     */
    public static PrivatePayload parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PrivatePayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Continues from the CodedInputStream's current position rather than from the start of its
     * data.
     */
    public static PrivatePayload parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PrivatePayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PrivatePayload parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PrivatePayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<PrivatePayload> parser() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * The first call after parsing decodes the stored ByteString as UTF-8 and replaces the field
     * with the String, so later calls return the cached String without decoding again.
     */
    @Override
    public String getUserToken() {
        Object ref = userToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userToken_ = s;
            return s;
        }
    }

    /**
     * The opposite conversion: a String is encoded once and the ByteString cached, which writeTo
     * and getSerializedSize rely on when they call this for their emptiness check.
     */
    @Override
    public ByteString getUserTokenBytes() {
        Object ref = userToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            userToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getUserId() {
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            userId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the stored number unchanged, also for numbers getRole cannot map.
     */
    @Override
    public int getRoleValue() {
        return role_;
    }

    /**
     * ConnectionRole.valueOf gives null for a number without a constant, which is reported as
     * UNRECOGNIZED; getRoleValue still returns the actual number.
     */
    @Override
    public ConnectionRole getRole() {
        ConnectionRole result = ConnectionRole.valueOf(role_);
        return result == null ? ConnectionRole.UNRECOGNIZED : result;
    }

    @Override
    public String getClientId() {
        Object ref = clientId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            clientId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getClientIdBytes() {
        Object ref = clientId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            clientId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Presence is tracked only for this message field; the string and enum fields cannot tell an
     * empty value from an absent one.
     */
    @Override
    public boolean hasEpicAccountId() {
        return this.epicAccountId_ != null;
    }

    @Override
    public StringValue getEpicAccountId() {
        return this.epicAccountId_ == null ? StringValue.getDefaultInstance() : this.epicAccountId_;
    }

    @Override
    public StringValueOrBuilder getEpicAccountIdOrBuilder() {
        return getEpicAccountId();
    }

    /**
     * Writes fields in field-number order, omitting empty strings, a role equal to
     * ConnectionRole.Primary's number and an absent field 5; unknown fields read during parsing
     * are appended last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getUserTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.userToken_);
        }
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.userId_);
        }
        if (this.role_ != ConnectionRole.Primary.getNumber()) {
            output.writeEnum(3, this.role_);
        }
        if (!getClientIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.clientId_);
        }
        if (this.epicAccountId_ != null) {
            output.writeMessage(5, getEpicAccountId());
        }
        unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, -1 meaning not yet computed; the cache stays valid
     * because a built message's values do not change. The skip conditions must match writeTo
     * exactly, or a length prefix computed here would disagree with the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getUserTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.userToken_);
        }
        if (!getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.userId_);
        }
        // Same condition as writeTo; a role of 1, for example, adds one tag byte and one value
        // byte, 2 in total.
        if (this.role_ != ConnectionRole.Primary.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, this.role_);
        }
        if (!getClientIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.clientId_);
        }
        if (this.epicAccountId_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getEpicAccountId());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the decoded strings, the raw role number, presence and value of field 5, and
     * unknown fields, so two messages differing only in unknown fields are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivatePayload)) {
            // Objects of other classes are handed to the base class comparison.
            return super.equals(obj);
        }
        PrivatePayload other = (PrivatePayload) obj;

        if (!getUserToken()
                .equals(other.getUserToken())) return false;
        if (!getUserId()
                .equals(other.getUserId())) return false;
        if (role_ != other.role_) return false;
        if (!getClientId()
                .equals(other.getClientId())) return false;
        if (hasEpicAccountId() != other.hasEpicAccountId()) return false;
        if (hasEpicAccountId()) {
            if (!getEpicAccountId()
                    .equals(other.getEpicAccountId())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that works
     * out to 0 is recomputed on each call. Each field mixes in as 37 * hash plus a running index,
     * then 53 * hash plus its value's hash; field 5 contributes only when present.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        int iter = 1;
        hash = 37 * hash + iter++;
        hash = (53 * hash) + getUserToken().hashCode();
        hash = (37 * hash) + iter++;
        hash = (53 * hash) + getUserId().hashCode();
        hash = (37 * hash) + iter++;
        // The raw number is used so hashCode agrees with equals, which also compares role_
        // directly.
        hash = (53 * hash) + role_;
        hash = (37 * hash) + iter++;
        hash = (53 * hash) + getClientId().hashCode();
        if (hasEpicAccountId()) {
            // iter is 5 at this point and is not incremented again, field 5 being the last.
            hash = (37 * hash) + iter;
            hash = (53 * hash) + getEpicAccountId().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public PrivatePayload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A fresh builder holds default values; the overload below starts from defaults and merges in
     * the prototype's non-default fields.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            PrivatePayload prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge, since a new Builder already holds its values.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in another builder; the parent is notified of changes
     * through onChanged.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Parser<PrivatePayload> getParserForType() {
        return PARSER;
    }

    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.PrivatePayload)
    @SuppressWarnings("deprecation")
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:party.stella.proto.api.PrivatePayload)
            PrivatePayloadOrBuilder {
        /**
         * Same String-or-ByteString representation as the message fields, converted lazily by the
         * getters below.
         */
        private Object userToken_ = "";
        private Object userId_ = "";
        private int role_ = 0;
        private Object clientId_ = "";
        private StringValue epicAccountId_ = null;
        /**
         * Created only by getEpicAccountIdFieldBuilder; once it exists it holds field 5 and
         * epicAccountId_ is kept null, so each accessor checks it first.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> epicAccountIdBuilder_;

        public final static Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_PrivatePayload_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_PrivatePayload_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivatePayload.class, Builder.class);
        }

        // Construct using PrivatePayload.newBuilder()
        private Builder() {
            super();
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No field builders are created eagerly.
        }

        /**
         * Resets every field to the no-argument message constructor's values. A field builder is
         * dropped rather than cleared, so a StringValue.Builder handed out earlier no longer
         * affects this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            userToken_ = "";
            userId_ = "";
            role_ = 0;
            clientId_ = "";
            if (epicAccountIdBuilder_ == null) {
                epicAccountId_ = null;
            } else {
                this.epicAccountId_ = null;
                epicAccountIdBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_PrivatePayload_descriptor;
        }

        @Override
        public PrivatePayload getDefaultInstanceForType() {
            return PrivatePayload.getDefaultInstance();
        }

        @Override
        public PrivatePayload build() {
            PrivatePayload result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PrivatePayload buildPartial() {
            // String or ByteString objects are shared with the new message rather than copied,
            // both forms being immutable; later setter calls change only this builder.
            PrivatePayload result = new PrivatePayload(this);
            result.userToken_ = this.userToken_;
            result.userId_ = this.userId_;
            result.role_ = this.role_;
            result.clientId_ = this.clientId_;
            if (this.epicAccountIdBuilder_ == null) {
                result.epicAccountId_ = this.epicAccountId_;
            } else {
                // Building from the field builder includes edits made through
                // getEpicAccountIdBuilder.
                result.epicAccountId_ = this.epicAccountIdBuilder_.build();
            }
            // onBuilt marks the builder clean, so the next change notifies any parent again.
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
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Messages of this exact class take the typed path below; any other Message is merged
         * field by field through reflection by the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PrivatePayload) {
                return mergeFrom((PrivatePayload) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields that hold non-default values in other, so an empty string or role 0
         * in other never clears a value set here; merging a userId of "b" onto a builder holding
         * userToken "a" leaves both set.
         */
        public Builder mergeFrom(PrivatePayload other) {
            // Merging the default instance would change nothing, so it returns early without
            // notifying a parent.
            if (other == PrivatePayload.getDefaultInstance()) return this;
            if (!other.getUserToken().isEmpty()) {
                userToken_ = other.userToken_;
                onChanged();
            }
            if (!other.getUserId().isEmpty()) {
                userId_ = other.userId_;
                onChanged();
            }
            // setRoleValue also calls onChanged, so no separate notification is needed here.
            if (other.role_ != 0) {
                setRoleValue(other.getRoleValue());
            }
            if (!other.getClientId().isEmpty()) {
                clientId_ = other.clientId_;
                onChanged();
            }
            // Field 5 is merged rather than replaced; see mergeEpicAccountId.
            if (other.hasEpicAccountId()) {
                mergeEpicAccountId(other.getEpicAccountId());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message from input and merges it in. If parsing fails partway, the finally
         * block still merges the fields read before the exception is rethrown, so the builder may
         * hold a partial result.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PrivatePayload parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows an underlying IOException as itself, otherwise the
                // parse exception.
                parsedMessage = (PrivatePayload) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getUserToken() {
            Object ref = userToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getUserTokenBytes() {
            Object ref = userToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                userToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * A null value throws NullPointerException; the string is stored as given and encoded only
         * when bytes are first requested.
         */
        public Builder setUserToken(
                String value) {
            Objects.requireNonNull(value);
            userToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string, which writeTo then omits.
         */
        public Builder clearUserToken() {
            userToken_ = getDefaultInstance().getUserToken();
            onChanged();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
         * getUserToken's decoding never has to replace bad bytes.
         */
        public Builder setUserTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            userToken_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getUserId() {
            Object ref = userId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same rules as setUserToken: null throws, and encoding waits until bytes are requested.
         */
        public Builder setUserId(
                String value) {
            Objects.requireNonNull(value);
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUserTokenBytes.
         */
        public Builder setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            userId_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getRoleValue() {
            return role_;
        }

        /**
         * Any int is accepted, including numbers with no ConnectionRole constant, which getRole
         * then reports as UNRECOGNIZED.
         */
        public Builder setRoleValue(int value) {
            role_ = value;
            onChanged();
            return this;
        }

        @Override
        public ConnectionRole getRole() {
            ConnectionRole result = ConnectionRole.valueOf(role_);
            return result == null ? ConnectionRole.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number; a null value throws NullPointerException.
         */
        public Builder setRole(
                ConnectionRole value) {
            Objects.requireNonNull(value);
            role_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets to the raw number 0, the value both message constructors start from.
         */
        public Builder clearRole() {
            role_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getClientId() {
            Object ref = clientId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                clientId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getClientIdBytes() {
            Object ref = clientId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                clientId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setClientId(
                String value) {
            Objects.requireNonNull(value);
            clientId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUserTokenBytes; invalid bytes never reach clientId_.
         */
        public Builder setClientIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            clientId_ = value;
            onChanged();
            return this;
        }

        public Builder clearClientId() {
            clientId_ = getDefaultInstance().getClientId();
            onChanged();
            return this;
        }

        /**
         * Present if a field builder exists, even one created only by calling
         * getEpicAccountIdBuilder, or if a value was set.
         */
        @Override
        public boolean hasEpicAccountId() {
            return epicAccountIdBuilder_ != null || epicAccountId_ != null;
        }

        @Override
        public StringValue getEpicAccountId() {
            if (epicAccountIdBuilder_ == null) {
                return this.epicAccountId_ == null ? StringValue.getDefaultInstance() : this.epicAccountId_;
            } else {
                return epicAccountIdBuilder_.getMessage();
            }
        }

        /**
         * The null check here applies only without a field builder; otherwise the value is handed
         * to SingleFieldBuilderV3.setMessage.
         */
        public Builder setEpicAccountId(StringValue value) {
            if (epicAccountIdBuilder_ == null) {
                Objects.requireNonNull(value);
                this.epicAccountId_ = value;
                onChanged();
            } else {
                epicAccountIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built immediately, so later edits to it do not reach this field.
         */
        public Builder setEpicAccountId(StringValue.Builder builderForValue) {
            if (epicAccountIdBuilder_ == null) {
                this.epicAccountId_ = builderForValue.build();
                onChanged();
            } else {
                epicAccountIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With no existing value, the argument is stored as-is. Otherwise the two are combined
         * with ProtoHelpers.mergeStringValues.
         */
        public Builder mergeEpicAccountId(StringValue value) {
            if (epicAccountIdBuilder_ == null) {
                if (this.epicAccountId_ != null) {
                    this.epicAccountId_ = ProtoHelpers.mergeStringValues(this.epicAccountId_, value);
                } else {
                    this.epicAccountId_ = value;
                }
                onChanged();
            } else {
                // With a field builder in place, the merge goes through StringValue's own
                // mergeFrom rather than ProtoHelpers.
                epicAccountIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder makes hasEpicAccountId false again.
         */
        public Builder clearEpicAccountId() {
            if (epicAccountIdBuilder_ == null) {
                epicAccountId_ = null;
                onChanged();
            } else {
                epicAccountId_ = null;
                epicAccountIdBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field to builder mode and marks it present, even if the returned builder is
         * never modified.
         */
        public StringValue.Builder getEpicAccountIdBuilder() {
            onChanged();
            return getEpicAccountIdFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getEpicAccountIdOrBuilder() {
            if (epicAccountIdBuilder_ != null) {
                return epicAccountIdBuilder_.getMessageOrBuilder();
            } else {
                return this.epicAccountId_ == null ? StringValue.getDefaultInstance() : this.epicAccountId_;
            }
        }

        /**
         * Creates the field builder once, seeded with the current value or StringValue's default,
         * then nulls epicAccountId_ so the value lives in one place only.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getEpicAccountIdFieldBuilder() {
            if (epicAccountIdBuilder_ == null) {
                epicAccountIdBuilder_ = new SingleFieldBuilderV3<>(
                        this.getEpicAccountId(), this.getParentForChildren(), this.isClean());
                this.epicAccountId_ = null;
            }
            return epicAccountIdBuilder_;
        }

        /**
         * Replaces unknown fields through the proto3 variant of the base setter.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
}
