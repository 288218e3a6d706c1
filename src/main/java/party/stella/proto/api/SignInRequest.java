/*
 * Holds a sign-in message made of a login string, a password string and an optional nested
 * DeviceCheckInfo, and converts it to and from the Protocol Buffers wire format. Every static
 * parse method goes through one shared parser, which runs the stream-reading constructor to fill
 * the fields tag by tag. Changes go through the nested Builder, whose buildPartial copies its
 * fields into a new instance; a built instance changes afterwards only when a getter switches a
 * string between its String and UTF-8 ByteString forms. Serialized size, hash code and the
 * initialization check are each computed once and then reused.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

public final class SignInRequest extends GeneratedMessageV3
        implements SignInRequestOrBuilder {

    /**
     * Wire field numbers. Each tag the parser switches on is the field number shifted left by
     * three plus wire type 2 (length-delimited), so field 1 gives 10, field 2 gives 18 and field 3
     * gives 26.
     */
    public static final int DEVICE_CHECK_INFO_FIELD_NUMBER = 3;
    public static final int LOGIN_FIELD_NUMBER = 1;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message built in the static block. getDefaultInstance returns it, and
     * newBuilder starts from it through toBuilder.
     */
    private static final SignInRequest DEFAULT_INSTANCE;
    private static final Parser<SignInRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new SignInRequest();
        // Every parseFrom and parseDelimitedFrom overload below delegates to this parser, whose
        // parsePartialFrom runs the stream constructor.
        PARSER = new AbstractParser<SignInRequest>() {

            public SignInRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SignInRequest(input, extensionRegistry);
            }
        };
    }

    /**
     * -1 means not yet checked and 1 means initialized; the code here only ever stores -1 or 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert to whichever form was asked
     * for and store it back, and volatile makes that stored form visible to other threads.
     */
    private volatile Object login_;
    private volatile Object password_;
    /**
     * Null means the field is absent; the getters return DeviceCheckInfo's default instance
     * instead, so use hasDeviceCheckInfo to test presence.
     */
    private DeviceCheckInfo deviceCheckInfo_;

    private SignInRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so a field missing from the input reads as an
        // empty string rather than null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Loops until readTag returns 0 at the end of input, or until the unknown-field
            // handler returns false, which ends this message.
            while (!done) {
                final int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // If the tag repeats, the later value replaces the earlier one;
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                    login_ = input.readStringRequireUtf8();
                } else if (tag == 18) {
                    password_ = input.readStringRequireUtf8();
                } else if (tag == 26) {
                    // A repeated field 3 is merged rather than replaced. The earlier value is
                    // turned into a builder, the new message is parsed, and then the new message
                    // is merged on top, so subfields set only in the first occurrence survive.
                    DeviceCheckInfo.Builder subBuilder = null;
                    if (deviceCheckInfo_ != null) {
                        subBuilder = deviceCheckInfo_.toBuilder();
                    }
                    deviceCheckInfo_ = input.readMessage(DeviceCheckInfo.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(deviceCheckInfo_);
                        deviceCheckInfo_ = subBuilder.buildPartial();
                    }
                } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so an unfinished message handed out with an
            // exception still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private SignInRequest() {
        memoizedIsInitialized = -1;
        login_ = "";
        password_ = "";
    }

    /**
     * Leaves the fields unset; Builder.buildPartial assigns them right after calling this.
     */
    private SignInRequest(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public static SignInRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_SignInRequest_descriptor;
    }

    public static Builder newBuilder() {
        // Because the default instance takes the short path in toBuilder, this returns a fresh
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final SignInRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delimited parsing reads a varint length prefix first and then exactly that many bytes as one
     * message.
     */
    public static SignInRequest parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SignInRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SignInRequest parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignInRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SignInRequest parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignInRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SignInRequest parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SignInRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SignInRequest parseFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SignInRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SignInRequest parseFrom(final byte data[])
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignInRequest parseFrom(final byte data[], final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SignInRequest> parser() {
        return PARSER;
    }

    /**
     * Messages of another type are passed to the superclass comparison; for two SignInRequests,
     * the result is built from each field plus the unknown fields.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInRequest)) {
            return super.equals(obj);
        } else {
            final SignInRequest other = (SignInRequest) obj;
            // Presence of DeviceCheckInfo is compared first, and the contents are compared only
            // when both sides have it. A set but empty DeviceCheckInfo therefore differs from an
            // absent one.
            boolean result = (getLogin().equals(other.getLogin())) && getPassword().equals(other.getPassword()) && hasDeviceCheckInfo() == other.hasDeviceCheckInfo();
            if (hasDeviceCheckInfo()) {
                result = result && getDeviceCheckInfo().equals(other.getDeviceCheckInfo());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    public SignInRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null; an absent field yields DeviceCheckInfo's default instance.
     */
    public DeviceCheckInfo getDeviceCheckInfo() {
        return deviceCheckInfo_ != null ? deviceCheckInfo_ : DeviceCheckInfo.getDefaultInstance();
    }

    public DeviceCheckInfoOrBuilder getDeviceCheckInfoOrBuilder() {
        return getDeviceCheckInfo();
    }

    /**
     * Lazy decoding: after parsing, login_ holds a ByteString. The first call decodes it, for
     * example the bytes 61 62 to "ab", and stores the String so later calls skip the decoding.
     */
    public String getLogin() {
        final Object ref = login_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            login_ = s;
            return s;
        }
    }

    /**
     * The reverse of getLogin: encodes a String once and stores the bytes. Both forms hold the
     * same text, so switching between them does not change equals or hashCode.
     */
    public ByteString getLoginBytes() {
        final Object ref = login_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            login_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public Parser<SignInRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy decode-and-store as getLogin, written as a single expression in which the
     * assignment yields the decoded String.
     */
    public String getPassword() {
        final Object ref = password_;
        return ref instanceof String ? (String) ref
                : (String) (password_ = ((ByteString) ref).toStringUtf8());
    }

    public ByteString getPasswordBytes() {
        final Object ref = password_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            password_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * memoizedSize of -1 means not yet computed. For example, login "ab" alone costs one tag byte,
     * one length byte and two data bytes, for a size of 4.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Calling getLoginBytes first leaves login_ as a ByteString, so computeStringSize measures
        // the stored bytes. Empty strings are skipped entirely, following proto3 rules.
        if (!getLoginBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, login_);
        }
        if (!getPasswordBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, password_);
        }
        // Presence alone decides this, so a present but empty DeviceCheckInfo still costs a tag
        // byte and a zero length byte.
        if (deviceCheckInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getDeviceCheckInfo());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasDeviceCheckInfo() {
        return deviceCheckInfo_ != null;
    }

    /**
     * memoizedHashCode of 0 means not yet computed, and the result is stored for later calls.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number followed by its value's hash. The
        // device-check field is included only when present, which matches the presence check in
        // equals.
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + LOGIN_FIELD_NUMBER;
        hash = 53 * hash + getLogin().hashCode();
        hash = 37 * hash + PASSWORD_FIELD_NUMBER;
        hash = 53 * hash + getPassword().hashCode();
        if (hasDeviceCheckInfo()) {
            // Passes the same 37 and 53 multipliers used for the other fields to
            // ProtoHelpers.scaleAddMultiply, then adds the nested message's hash.
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, DEVICE_CHECK_INFO_FIELD_NUMBER, 53) + getDeviceCheckInfo().hashCode();
        }
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_SignInRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SignInRequest.class, Builder.class);
    }

    /**
     * This message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance skips the merge because it would copy nothing; any other instance is
     * copied into a new Builder.
     */
    public Builder toBuilder() {
        return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
    }

    /**
     * Writes fields 1, 2 and 3 in order and then the unknown fields. It skips exactly what
     * getSerializedSize skips, so the bytes written always match the size reported.
     */
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        if (!getLoginBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, login_);
        }
        if (!getPasswordBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, password_);
        }
        if (deviceCheckInfo_ != null) {
            output.writeMessage(3, getDeviceCheckInfo());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart that build and buildPartial turn into a SignInRequest. The
     * DeviceCheckInfo field is held in one of two modes: as a plain message, or through a nested
     * field builder once one has been requested.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
            implements SignInRequestOrBuilder {

        /**
         * Once this exists it owns the field and deviceCheckInfo_ is kept null; until then
         * deviceCheckInfo_ holds the value directly.
         */
        private SingleFieldBuilderV3<DeviceCheckInfo, DeviceCheckInfo.Builder, DeviceCheckInfoOrBuilder> deviceCheckInfoBuilder_;
        private DeviceCheckInfo deviceCheckInfo_;
        private Object login_;
        private Object password_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_SignInRequest_descriptor;
        }

        /**
         * Creates the field builder on first use, seeded with the current value or the default
         * instance, and then clears deviceCheckInfo_ so only one holder remains.
         */
        private SingleFieldBuilderV3<DeviceCheckInfo, DeviceCheckInfo.Builder, DeviceCheckInfoOrBuilder> getDeviceCheckInfoFieldBuilder() {
            if (deviceCheckInfoBuilder_ == null) {
                deviceCheckInfoBuilder_ = new SingleFieldBuilderV3<>(getDeviceCheckInfo(),
                        getParentForChildren(),
                        isClean());
                deviceCheckInfo_ = null;
            }
            return deviceCheckInfoBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Throws only when isInitialized on the result is false, and for this type it always
         * returns true.
         */
        public SignInRequest build() {
            final SignInRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the raw login and password objects, String or ByteString, as they are. The
         * DeviceCheckInfo comes from whichever holder is active.
         */
        public SignInRequest buildPartial() {
            final SignInRequest result = new SignInRequest(this);
            result.login_ = login_;
            result.password_ = password_;
            if (deviceCheckInfoBuilder_ == null) {
                result.deviceCheckInfo_ = deviceCheckInfo_;
            } else {
                result.deviceCheckInfo_ = deviceCheckInfoBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Dropping the field builder returns DeviceCheckInfo to plain-value mode, and
         * hasDeviceCheckInfo then reads false.
         */
        public Builder clear() {
            super.clear();
            login_ = "";
            password_ = "";
            if (deviceCheckInfoBuilder_ == null) {
                deviceCheckInfo_ = null;
            } else {
                deviceCheckInfo_ = null;
                deviceCheckInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * When a field builder exists it is discarded rather than emptied, so a sub-builder handed
         * out earlier is no longer tied to this Builder.
         */
        public Builder clearDeviceCheckInfo() {
            if (deviceCheckInfoBuilder_ == null) {
                deviceCheckInfo_ = null;
                onChanged();
            } else {
                deviceCheckInfo_ = null;
                deviceCheckInfoBuilder_ = null;
            }
            return this;
        }

        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * The default instance's login is the empty string set in its constructor, which writeTo
         * omits.
         */
        public Builder clearLogin() {
            login_ = getDefaultInstance().getLogin();
            onChanged();
            return this;
        }

        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearPassword() {
            password_ = getDefaultInstance().getPassword();
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public SignInRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_SignInRequest_descriptor;
        }

        /**
         * While a field builder is active, the current value comes from it; otherwise an absent
         * value is replaced by the default instance.
         */
        public DeviceCheckInfo getDeviceCheckInfo() {
            if (deviceCheckInfoBuilder_ == null) {
                return deviceCheckInfo_ != null ? deviceCheckInfo_ : DeviceCheckInfo.getDefaultInstance();
            } else {
                return deviceCheckInfoBuilder_.getMessage();
            }
        }

        /**
         * Switches to field-builder mode, so hasDeviceCheckInfo becomes true even if nothing is
         * set on the returned builder.
         */
        public DeviceCheckInfo.Builder getDeviceCheckInfoBuilder() {
            onChanged();
            return getDeviceCheckInfoFieldBuilder().getBuilder();
        }

        public DeviceCheckInfoOrBuilder getDeviceCheckInfoOrBuilder() {
            if (deviceCheckInfoBuilder_ != null) {
                return deviceCheckInfoBuilder_.getMessageOrBuilder();
            } else {
                return deviceCheckInfo_ == null ?
                        DeviceCheckInfo.getDefaultInstance() : deviceCheckInfo_;
            }
        }

        public String getLogin() {
            final Object ref = login_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                login_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getLoginBytes() {
            final Object ref = login_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                login_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPassword() {
            final Object ref = password_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                password_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getPasswordBytes() {
            final Object ref = password_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * True once a field builder exists, even an empty one, which makes buildPartial produce a
         * present DeviceCheckInfo.
         */
        public boolean hasDeviceCheckInfo() {
            return deviceCheckInfoBuilder_ != null || deviceCheckInfo_ != null;
        }

        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_SignInRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SignInRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges rather than replaces. If a value already exists, the incoming message's set
         * subfields are laid over it; otherwise the incoming value is stored as it is.
         */
        public Builder mergeDeviceCheckInfo(final DeviceCheckInfo value) {
            if (deviceCheckInfoBuilder_ == null) {
                if (deviceCheckInfo_ != null) {
                    deviceCheckInfo_ = DeviceCheckInfo.newBuilder(deviceCheckInfo_).mergeFrom(value).buildPartial();
                } else {
                    deviceCheckInfo_ = value;
                }
                onChanged();
            } else {
                deviceCheckInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Even when parsing fails, whatever was read before the failure is merged into this
         * Builder in the finally block, and the IOException is then rethrown unwrapped.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SignInRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                parsedMessage = (SignInRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Another SignInRequest takes the typed merge below; any other message type is handed to
         * the reflective merge in the superclass.
         */
        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof SignInRequest) {
                return mergeFrom((SignInRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules: empty strings in other do not overwrite values here. For
         * example, merging login "" over login "bob" keeps "bob", while merging "amy" replaces it.
         */
        public Builder mergeFrom(final SignInRequest other) {
            if (other == getDefaultInstance()) {
                return this;
            }
            if (!other.getLogin().isEmpty()) {
                // Copies the raw field object, so a ByteString from a parsed message stays
                // undecoded.
                login_ = other.login_;
                onChanged();
            }
            if (!other.getPassword().isEmpty()) {
                password_ = other.password_;
                onChanged();
            }
            if (other.hasDeviceCheckInfo()) {
                mergeDeviceCheckInfo(other.getDeviceCheckInfo());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * In plain-value mode a null value throws NullPointerException; in field-builder mode the
         * value is passed to the field builder's setMessage.
         */
        public Builder setDeviceCheckInfo(final DeviceCheckInfo value) {
            if (deviceCheckInfoBuilder_ != null) {
                deviceCheckInfoBuilder_.setMessage(value);
            } else {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    deviceCheckInfo_ = value;
                    onChanged();
                    return this;
                }
            }
            return this;
        }

        /**
         * The sub-builder is built at this point, so later changes to builderForValue do not reach
         * this Builder.
         */
        public Builder setDeviceCheckInfo(final DeviceCheckInfo.Builder builderForValue) {
            if (deviceCheckInfoBuilder_ == null) {
                deviceCheckInfo_ = builderForValue.build();
                onChanged();
            } else {
                deviceCheckInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        /**
         * Null is rejected; to reset the field, use clearLogin, which stores the empty string.
         */
        public Builder setLogin(final String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                login_ = value;
                onChanged();
                return this;
            }
        }

        public Builder setLoginBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Bytes that are not valid UTF-8 are rejected here, which keeps getLogin's
                // decoding exact.
                checkByteStringIsUtf8(value);
                login_ = value;
                onChanged();
                return this;
            }
        }

        public Builder setPassword(final String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                password_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Same checks as setLoginBytes: null is rejected and the bytes must be valid UTF-8.
         */
        public Builder setPasswordBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                password_ = value;
                onChanged();
                return this;
            }
        }

        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Goes through the proto3 variant of the superclass setter.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Starts with both strings empty and no DeviceCheckInfo, matching the default instance.
         */
        private Builder() {
            super();
            login_ = "";
            password_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            login_ = "";
            password_ = "";
            maybeForceBuilderInitialization();
        }
    }
}
