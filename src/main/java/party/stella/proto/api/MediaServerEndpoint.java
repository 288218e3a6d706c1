/*
 * Holds one endpoint record with three fields, as an immutable protobuf message with a mutable
 * Builder: a process id string, a host string and an unsigned 32-bit port. Bytes come in through
 * the static parseFrom and parseDelimitedFrom methods, which all route to PARSER, whose
 * parsePartialFrom runs the stream constructor to read tags field by field. Building goes the
 * other way: Builder setters stage values, and buildPartial copies them into a new instance. The
 * two string fields, in both classes, are stored as either String or ByteString and switch form on
 * demand, caching the converted value. writeTo and getSerializedSize skip fields equal to their
 * defaults ('' or 0), so default values never reach the wire.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Every constructor is private, so instances come only from DEFAULT_INSTANCE, Builder.buildPartial
 * or PARSER, and none of them change after that.
 */
public final class MediaServerEndpoint extends GeneratedMessageV3
        implements MediaServerEndpointOrBuilder {

    private static final long serialVersionUID = 0L;

    public static final int PROCESS_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and the getters below store the converted form back;
     * volatile, so a reference replaced by one getter is visible to other threads.
     */
    private volatile Object processId_;

    public static final int HOST_FIELD_NUMBER = 2;
    private volatile Object host_;

    public static final int PORT_FIELD_NUMBER = 3;
    /**
     * Unsigned 32-bit on the wire but kept in a Java int, so values above 2147483647 read back as
     * negative numbers.
     */
    private int port_;

    /**
     * Used only by Builder.buildPartial, which assigns the three fields after this call; the
     * superclass takes the builder's unknown fields.
     */
    private MediaServerEndpoint(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults; used for DEFAULT_INSTANCE and as the starting state of the parsing
     * constructor.
     */
    private MediaServerEndpoint() {
        processId_ = "";
        host_ = "";
        port_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 (end of input) or parseUnknownFieldProto3 returns false,
     * filling fields as it goes; a field that appears twice keeps the last value, e.g. host 'a'
     * followed by host 'b' yields 'b'.
     */
    private MediaServerEndpoint(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        this();
        // Checked up front because the registry is passed on to unknown-field parsing.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags without a case are kept here rather than dropped, so writing the message again
        // reproduces them.
        UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                    break;
                }

                // Tag = (field number << 3) | wire type: 10 is field 1 and 18 is field 2, both
                // length-delimited (type 2), and 24 is field 3 as a varint (type 0).
                switch (tag) {
                    default:
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // Throws on invalid UTF-8 instead of storing replacement characters, which
                        // is why the getters can later decode without checking.
                        this.processId_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.host_ = input.readStringRequireUtf8();
                        break;
                    case 24:
                        this.port_ = input.readUInt32();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, which Builder.mergeFrom(CodedInputStream) recovers
            // and merges before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so a partial message handed out by the catch blocks still has
            // its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_MediaServerEndpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(
                MediaServerEndpoint.class,
                Builder.class
        );
    }

    /**
     * If the field still holds the raw ByteString from parsing, decodes it once and caches the
     * String, so later calls take the first branch.
     */
    public final String getProcessId() {
        Object ref = this.processId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.processId_ = s;
            return s;
        }
    }

    /**
     * Mirror of getProcessId: encodes a String once and caches the ByteString, so after writeTo or
     * getSerializedSize call this, the field stays in byte form.
     */
    public final ByteString getProcessIdBytes() {
        Object ref = this.processId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.processId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching as getProcessId.
     */
    public final String getHost() {
        Object ref = this.host_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.host_ = s;
            return s;
        }
    }

    /**
     * Same caching as getProcessIdBytes.
     */
    public final ByteString getHostBytes() {
        Object ref = this.host_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.host_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final int getPort() {
        return this.port_;
    }

    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the first call records 1 and every call returns true;
     * nothing in this class stores 0.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // getProcessIdBytes converts and caches the field as a ByteString first, so writeString
        // then receives bytes; an empty value is skipped, since proto3 does not write defaults.
        if (!this.getProcessIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.processId_);
        }
        if (!this.getHostBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.host_);
        }
        // A port of 0 is not written, so a reader cannot tell 0 from unset.
        if (this.port_ != 0) {
            output.writeUInt32(3, this.port_);
        }
        // Unknown fields kept from parsing are written after the known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1, and the message does not change, so the first computed total
        // is reused. Example with only host 'ab' and port 8080: field 2 costs 1 tag byte + 1
        // length byte + 2 bytes = 4, and field 3 costs 1 tag byte + 2 varint bytes (8080 needs 13
        // bits) = 3, total 7.
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.getProcessIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.processId_);
        }
        if (!this.getHostBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.host_);
        }
        if (this.port_ != 0) {
            size += CodedOutputStream.computeUInt32Size(3, this.port_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaServerEndpoint)) {
            // Objects of other types are handed to the superclass comparison.
            return super.equals(obj);
        }
        MediaServerEndpoint other = (MediaServerEndpoint) obj;

        // Compares decoded strings, so one side holding a String and the other a ByteString of the
        // same text still match.
        return (this.getProcessId().equals(other.getProcessId()))
                && (this.getHost().equals(other.getHost()))
                && (this.getPort() == other.getPort())
                && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, each field number with its value, and then the unknown fields,
        // so messages that are equal under equals hash alike.
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (37 * hash) + PROCESS_ID_FIELD_NUMBER;
        hash = (53 * hash) + getProcessId().hashCode();
        hash = (37 * hash) + HOST_FIELD_NUMBER;
        hash = (53 * hash) + getHost().hashCode();
        hash = (37 * hash) + PORT_FIELD_NUMBER;
        hash = (53 * hash) + getPort();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
     * malformed bytes; the stream forms also surface I/O errors as IOException.
     */
    public static MediaServerEndpoint parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MediaServerEndpoint parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaServerEndpoint parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MediaServerEndpoint parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaServerEndpoint parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MediaServerEndpoint parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaServerEndpoint parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MediaServerEndpoint parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static MediaServerEndpoint parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MediaServerEndpoint parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MediaServerEndpoint parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MediaServerEndpoint parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so a new builder holds '', '' and 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MediaServerEndpoint prototype) {
        // Copies only the non-default fields of prototype into a fresh builder; Builder.mergeFrom
        // decides which values carry over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected final Builder newBuilderForType(BuilderParent parent) {
        // Builder tied to a parent builder, which onChanged notifies when this one changes.
        return new Builder(parent);
    }

    /**
     * Stages field values in its own fields; nothing reaches a message until buildPartial copies
     * them, and later setters do not touch messages already built.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            MediaServerEndpointOrBuilder {

        /**
         * Same String/ByteString dual storage as the message fields, but not volatile.
         */
        private Object processId_ = "";
        private Object host_ = "";
        private int port_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor;
        }

        @Override
        public final FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_MediaServerEndpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    MediaServerEndpoint.class,
                    Builder.class
            );
        }

        // Construct using party.stella.proto.api.MediaServerEndpoint.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent
        ) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (MediaServerEndpoint.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public final Builder clear() {
            super.clear();
            processId_ = "";
            host_ = "";
            port_ = 0;
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_MediaServerEndpoint_descriptor;
        }

        @Override
        public final MediaServerEndpoint getDefaultInstanceForType() {
            return MediaServerEndpoint.getDefaultInstance();
        }

        @Override
        public final MediaServerEndpoint build() {
            // isInitialized always returns true for this message, so build never throws here and
            // returns the same result as buildPartial.
            MediaServerEndpoint result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public final MediaServerEndpoint buildPartial() {
            // The constructor takes the builder's unknown fields; the three values are then copied
            // by reference, and because String and ByteString are immutable, later builder changes
            // cannot reach result.
            MediaServerEndpoint result = new MediaServerEndpoint(this);
            result.processId_ = this.processId_;
            result.host_ = this.host_;
            result.port_ = this.port_;
            onBuilt();
            return result;
        }

        @Override
        public final Builder clone() {
            return super.clone();
        }

        @Override
        public final Builder setField(
                final Descriptors.FieldDescriptor field,
                final Object value
        ) {
            return super.setField(field, value);
        }

        @Override
        public final Builder clearField(
                final Descriptors.FieldDescriptor field
        ) {
            return super.clearField(field);
        }

        @Override
        public final Builder clearOneof(
                final Descriptors.OneofDescriptor oneof
        ) {
            return super.clearOneof(oneof);
        }

        @Override
        public final Builder setRepeatedField(
                final Descriptors.FieldDescriptor field,
                final int index,
                final Object value
        ) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value
        ) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; any other Message goes
            // through the descriptor-based merge in the superclass.
            if (other instanceof MediaServerEndpoint) {
                return this.mergeFrom((MediaServerEndpoint) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public final Builder mergeFrom(MediaServerEndpoint other) {
            // Merging the default instance would change nothing, so this returns early without
            // calling onChanged.
            if (other == MediaServerEndpoint.getDefaultInstance()) return this;
            // Only non-empty strings and a non-zero port overwrite: merging host '' into a builder
            // holding 'a' leaves 'a'. A merge therefore cannot clear a field; the clear methods do
            // that.
            if (!other.getProcessId().isEmpty()) {
                // Takes the stored object in whichever form other holds it, so no conversion
                // happens.
                this.processId_ = other.processId_;
                onChanged();
            }
            if (!other.getHost().isEmpty()) {
                this.host_ = other.host_;
                onChanged();
            }
            if (other.getPort() != 0) {
                this.setPort(other.getPort());
            }
            // Unknown fields are merged with this builder's own, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            MediaServerEndpoint parsedMessage = null;
            try {
                // On failure, the partial message attached by the parsing constructor is taken
                // from the exception and merged in the finally block before the error is rethrown,
                // so fields read before the bad input stay in this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MediaServerEndpoint) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same caching as the message getter, with the branches in the other order.
         */
        public final String getProcessId() {
            Object ref = this.processId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.processId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public final ByteString getProcessIdBytes() {
            Object ref = this.processId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.processId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final Builder setProcessId(
                String value
        ) {
            // Null is rejected; clearProcessId resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }
            this.processId_ = value;
            onChanged();
            return this;
        }

        public final Builder clearProcessId() {
            // The default instance's value is the empty string.
            this.processId_ = MediaServerEndpoint.getDefaultInstance().getProcessId();
            onChanged();
            return this;
        }

        public final Builder setProcessIdBytes(
                ByteString value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws on bytes that are not valid UTF-8, the same check parsing applies to this
            // field.
            MediaServerEndpoint.checkByteStringIsUtf8(value);
            this.processId_ = value;
            onChanged();
            return this;
        }

        public final String getHost() {
            Object ref = this.host_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.host_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public final ByteString getHostBytes() {
            Object ref = this.host_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.host_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final Builder setHost(
                String value
        ) {
            // Same null rule as setProcessId; clearHost resets to ''.
            if (value == null) {
                throw new NullPointerException();
            }
            this.host_ = value;
            onChanged();
            return this;
        }

        public final Builder clearHost() {
            this.host_ = MediaServerEndpoint.getDefaultInstance().getHost();
            onChanged();
            return this;
        }

        public final Builder setHostBytes(
                ByteString value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setProcessIdBytes.
            MediaServerEndpoint.checkByteStringIsUtf8(value);
            this.host_ = value;
            onChanged();
            return this;
        }

        public final int getPort() {
            return this.port_;
        }

        /**
         * Any int is accepted: negative values encode as unsigned 32-bit numbers above 2147483647,
         * and 0 is not serialized.
         */
        public final Builder setPort(int value) {
            this.port_ = value;
            onChanged();
            return this;
        }

        public final Builder clearPort() {
            this.port_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            // Uses the proto3 form of the setter, matching the proto3 unknown-field parsing in the
            // stream constructor.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Created at class load with '', '' and 0; toBuilder and Builder.mergeFrom compare against it
     * by identity.
     */
    private static final MediaServerEndpoint DEFAULT_INSTANCE = new MediaServerEndpoint();

    public static MediaServerEndpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom and parseDelimitedFrom; parsePartialFrom returns
     * whatever the stream constructor builds.
     */
    private static final Parser<MediaServerEndpoint> PARSER = new AbstractParser<MediaServerEndpoint>() {
        @Override
        public final MediaServerEndpoint parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return new MediaServerEndpoint(input, extensionRegistry);
        }
    };

    public static Parser<MediaServerEndpoint> parser() {
        return PARSER;
    }

    @Override
    public final Parser<MediaServerEndpoint> getParserForType() {
        return PARSER;
    }

    @Override
    public final MediaServerEndpoint getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
