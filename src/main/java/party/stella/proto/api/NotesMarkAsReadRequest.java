/*
 * Holds a request with two fields, a UTF-8 user id string (field 1) and an optional Timestamp
 * (field 2), and converts it to and from the protobuf wire format. Bytes enter through the static
 * parseFrom overloads, which all reach PARSER, whose parsePartialFrom runs the stream constructor
 * that reads tags until the input ends. writeTo and getSerializedSize do the reverse, skipping an
 * empty id and an absent timestamp. Messages have no setters: the nested Builder gathers values
 * and buildPartial copies them into a new instance. The id is held as either a String or a
 * ByteString, and each accessor swaps it to the form just asked for.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.NotesMarkAsReadRequest}
 */
public final class NotesMarkAsReadRequest extends
        GeneratedMessageV3 implements
        NotesMarkAsReadRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use NotesMarkAsReadRequest.newBuilder() to construct.
    private NotesMarkAsReadRequest(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns both fields right after the object
        // is made, so nothing here sets them.
        super(builder);
    }

    private NotesMarkAsReadRequest() {
        // An unset id reads as the empty string, not null, while lastReadTs_ stays null, which
        // hasLastReadTs treats as absent; DEFAULT_INSTANCE and the parsing constructor both start
        // from here.
        fromUserId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private NotesMarkAsReadRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means any field missing from the input keeps its empty value.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose numbers this type does not know, so they are kept and written back
        // out by writeTo.
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type, and
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                    // Bytes that are not valid UTF-8 make this read throw.
                    case 10: {
                        fromUserId_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18.
                    case 18: {
                        Timestamp.Builder subBuilder = null;
                        // If field 2 already appeared earlier in the same input, the new
                        // occurrence is merged into the old one instead of replacing it, as the
                        // wire format requires for a repeated embedded message.
                        if (lastReadTs_ != null) {
                            subBuilder = lastReadTs_.toBuilder();
                        }
                        lastReadTs_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lastReadTs_);
                            lastReadTs_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // parseUnknownFieldProto3 stores the field in unknownFieldsBuilder; a
                        // false return means an end-group tag, which ends this message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled object lets callers such as Builder.mergeFrom recover
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries the unknown fields
            // read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and Builder, so
        // reflective get and set calls reach the accessors below.
        return Messages.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NotesMarkAsReadRequest.class, Builder.class);
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which builds a fresh instance through the
     * stream constructor.
     */
    public static NotesMarkAsReadRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotesMarkAsReadRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotesMarkAsReadRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotesMarkAsReadRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotesMarkAsReadRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotesMarkAsReadRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException so a failing stream surfaces as its own
     * IOException rather than a wrapped parse error.
     */
    public static NotesMarkAsReadRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NotesMarkAsReadRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, which
     * lets several messages follow each other in one stream.
     */
    public static NotesMarkAsReadRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NotesMarkAsReadRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotesMarkAsReadRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NotesMarkAsReadRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns the shared empty instance: empty id, no timestamp.
     */
    public static NotesMarkAsReadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotesMarkAsReadRequest> parser() {
        return PARSER;
    }

    public static final int FROM_USER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below replace it with whichever form
     * they last produced.
     */
    private volatile Object fromUserId_;

    /**
     * <code>string from_user_id = 1;</code>
     *
     * @return The fromUserId.
     */
    @Override
    public String getFromUserId() {
        // Decodes on first call and stores the String back, so later calls skip UTF-8 decoding; a
        // parsed message already holds a String because readStringRequireUtf8 returns one.
        Object ref = fromUserId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fromUserId_ = s;
            return s;
        }
    }

    /**
     * <code>string from_user_id = 1;</code>
     *
     * @return The bytes for fromUserId.
     */
    @Override
    public ByteString
    getFromUserIdBytes() {
        // Encodes once and caches the ByteString; writeTo and getSerializedSize call this, so
        // after serializing the field holds bytes.
        Object ref = fromUserId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fromUserId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LAST_READ_TS_FIELD_NUMBER = 2;
    private Timestamp lastReadTs_;

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     *
     * @return Whether the lastReadTs field is set.
     */
    @Override
    public boolean hasLastReadTs() {
        // Presence is tracked by null alone, so a Timestamp set to its default of zero seconds and
        // zero nanos still counts as set.
        return lastReadTs_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     *
     * @return The lastReadTs.
     */
    @Override
    public Timestamp getLastReadTs() {
        // An absent field reads as the default Timestamp rather than null, so only hasLastReadTs
        // tells absent from default.
        return lastReadTs_ == null ? Timestamp.getDefaultInstance() : lastReadTs_;
    }

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     */
    @Override
    public TimestampOrBuilder getLastReadTsOrBuilder() {
        // A built message has no nested builder, so the Timestamp itself serves as the read-only
        // view.
        return getLastReadTs();
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields the check cannot fail, so the first call caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 skips fields at their default, so an empty id writes nothing and parses back as
        // empty.
        if (!getFromUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, fromUserId_);
        }
        // Only a present timestamp is written, as a length-delimited nested message under field 2.
        if (lastReadTs_ != null) {
            output.writeMessage(2, getLastReadTs());
        }
        // Unknown fields captured during parsing are written after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass; once computed the size is reused for later
        // calls.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo so the size equals the bytes actually written; for
        // example id "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        if (!getFromUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, fromUserId_);
        }
        if (lastReadTs_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLastReadTs());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type fall back to the superclass comparison.
        if (!(obj instanceof NotesMarkAsReadRequest)) {
            return super.equals(obj);
        }
        NotesMarkAsReadRequest other = (NotesMarkAsReadRequest) obj;

        // Ids compare as decoded Strings, so a String-backed and a ByteString-backed copy with the
        // same text are equal.
        if (!getFromUserId()
                .equals(other.getFromUserId())) return false;
        // Presence must match first: an absent timestamp and a present default one are unequal
        // even though both getters return the same value.
        if (hasLastReadTs() != other.hasLastReadTs()) return false;
        if (hasLastReadTs()) {
            if (!getLastReadTs()
                    .equals(other.getLastReadTs())) return false;
        }
        // Unknown fields take part, so two messages with the same known fields but different
        // unknown fields differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed", so a hash that happens to equal 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FROM_USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getFromUserId().hashCode();
        if (hasLastReadTs()) {
            // Field 2 enters the hash only when present, matching how equals treats presence;
            // ProtoHelpers.scaleAddMultiply receives the running hash, 37, the field number 2 and
            // 53, and the timestamp's own hash is added to its result.
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, LAST_READ_TS_FIELD_NUMBER, 53);
            hash = getLastReadTs().hashCode() + hash;
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotesMarkAsReadRequest prototype) {
        // Starts empty and copies in the prototype's set fields through the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A copy of the default instance would be empty anyway, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told whenever this builder changes, so a builder nested inside another
        // marks the outer one as modified.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.NotesMarkAsReadRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NotesMarkAsReadRequestOrBuilder {
        /**
         * Same String-or-ByteString scheme as the message field.
         */
        private Object fromUserId_ = "";
        /**
         * At most one of lastReadTs_ and lastReadTsBuilder_ holds the timestamp: once the nested
         * builder exists, getLastReadTsFieldBuilder nulls lastReadTs_ and reads and writes go
         * through the builder.
         */
        private Timestamp lastReadTs_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> lastReadTsBuilder_;

        // Construct using party.stella.proto.api.NotesMarkAsReadRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotesMarkAsReadRequest.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets unknown fields; dropping lastReadTsBuilder_ means a
            // Timestamp.Builder handed out earlier no longer affects what this builder builds.
            super.clear();
            fromUserId_ = "";

            if (lastReadTsBuilder_ == null) {
                lastReadTs_ = null;
            } else {
                lastReadTs_ = null;
                lastReadTsBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_NotesMarkAsReadRequest_descriptor;
        }

        @Override
        public NotesMarkAsReadRequest getDefaultInstanceForType() {
            return NotesMarkAsReadRequest.getDefaultInstance();
        }

        @Override
        public NotesMarkAsReadRequest build() {
            // buildPartial does the copying; with no required fields the initialization check here
            // cannot throw.
            NotesMarkAsReadRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NotesMarkAsReadRequest buildPartial() {
            // fromUserId_ is copied in whatever form it holds; the timestamp comes from the nested
            // builder when one exists, else the stored value, which may be null and then reads as
            // absent.
            NotesMarkAsReadRequest result = new NotesMarkAsReadRequest(this);
            result.fromUserId_ = fromUserId_;
            if (lastReadTsBuilder_ == null) {
                result.lastReadTs_ = lastReadTs_;
            } else {
                result.lastReadTs_ = lastReadTsBuilder_.build();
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
            // A message of this exact type takes the typed path below; any other Message goes
            // through the reflective merge of the superclass.
            if (other instanceof NotesMarkAsReadRequest) {
                return mergeFrom((NotesMarkAsReadRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NotesMarkAsReadRequest other) {
            // Merging the default instance changes nothing, so it returns before onChanged fires.
            if (other == NotesMarkAsReadRequest.getDefaultInstance()) return this;
            // Proto3 merge: an empty id in other leaves this one alone, so with this id "a" and
            // other id "" the result keeps "a"; field 2 is merged, not replaced.
            if (!other.getFromUserId().isEmpty()) {
                fromUserId_ = other.fromUserId_;
                onChanged();
            }
            if (other.hasLastReadTs()) {
                mergeLastReadTs(other.getLastReadTs());
            }
            // Unknown fields from other are added to those already held here.
            this.mergeUnknownFields(other.unknownFields);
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
            NotesMarkAsReadRequest parsedMessage = null;
            try {
                // The input is parsed into a whole message and then merged, so values already set
                // here survive unless the input carries them.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are still merged in the finally block
                // before the error is rethrown, unwrapped to its underlying IOException when it
                // wraps one.
                parsedMessage = (NotesMarkAsReadRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>string from_user_id = 1;</code>
         *
         * @return The fromUserId.
         */
        public String getFromUserId() {
            // Same lazy decoding as the message getter: a ByteString is decoded once and the
            // String cached.
            Object ref = fromUserId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fromUserId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string from_user_id = 1;</code>
         *
         * @return The bytes for fromUserId.
         */
        public ByteString
        getFromUserIdBytes() {
            Object ref = fromUserId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fromUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string from_user_id = 1;</code>
         *
         * @param value The fromUserId to set.
         * @return This builder for chaining.
         */
        public Builder setFromUserId(
                String value) {
            // Null is rejected, while an empty string is accepted and means the field is left out
            // on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            fromUserId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string from_user_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromUserId() {

            // Resets to the default instance's value, the empty string.
            fromUserId_ = getDefaultInstance().getFromUserId();
            onChanged();
            return this;
        }

        /**
         * <code>string from_user_id = 1;</code>
         *
         * @param value The bytes for fromUserId to set.
         * @return This builder for chaining.
         */
        public Builder setFromUserIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, the same rule the parser applies through
            // readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            fromUserId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         *
         * @return Whether the lastReadTs field is set.
         */
        public boolean hasLastReadTs() {
            // Either slot in use counts as set, so calling getLastReadTsBuilder alone makes the
            // field present even if nothing is written into it.
            return lastReadTsBuilder_ != null || lastReadTs_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         *
         * @return The lastReadTs.
         */
        public Timestamp getLastReadTs() {
            if (lastReadTsBuilder_ == null) {
                return lastReadTs_ == null ? Timestamp.getDefaultInstance() : lastReadTs_;
            } else {
                return lastReadTsBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public Builder setLastReadTs(Timestamp value) {
            // Without a nested builder the value is stored directly and null is rejected here;
            // with one, setMessage takes the value instead.
            if (lastReadTsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastReadTs_ = value;
                onChanged();
            } else {
                lastReadTsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public Builder setLastReadTs(
                Timestamp.Builder builderForValue) {
            if (lastReadTsBuilder_ == null) {
                // The Timestamp.Builder is built at call time, so later changes to it are not seen
                // here.
                lastReadTs_ = builderForValue.build();
                onChanged();
            } else {
                lastReadTsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public Builder mergeLastReadTs(Timestamp value) {
            if (lastReadTsBuilder_ == null) {
                // When nothing is stored yet, value is taken as is. Otherwise it is combined with
                // the stored one through ProtoHelpers.mergeTimestamps.
                if (lastReadTs_ != null) {
                    lastReadTs_ =
                            ProtoHelpers.mergeTimestamps(lastReadTs_, value);
                } else {
                    lastReadTs_ = value;
                }
                onChanged();
            } else {
                // With a nested builder the value goes through the builder's own mergeFrom instead
                // of ProtoHelpers.mergeTimestamps.
                lastReadTsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public Builder clearLastReadTs() {
            if (lastReadTsBuilder_ == null) {
                lastReadTs_ = null;
                onChanged();
            } else {
                // Both slots are emptied and the nested builder is dropped, cutting off any
                // Timestamp.Builder obtained earlier.
                lastReadTs_ = null;
                lastReadTsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public Timestamp.Builder getLastReadTsBuilder() {

            // Creating the nested builder moves the current value into it, and from then on the
            // field counts as set.
            onChanged();
            return getLastReadTsFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        public TimestampOrBuilder getLastReadTsOrBuilder() {
            if (lastReadTsBuilder_ != null) {
                // Returns a live view of the nested builder when one exists, otherwise the stored
                // value or the default.
                return lastReadTsBuilder_.getMessageOrBuilder();
            } else {
                return lastReadTs_ == null ?
                        Timestamp.getDefaultInstance() : lastReadTs_;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getLastReadTsFieldBuilder() {
            if (lastReadTsBuilder_ == null) {
                // The nested builder starts from the current value, has this builder as its parent
                // so its edits mark this one changed, and takes this builder's clean flag.
                lastReadTsBuilder_ = new SingleFieldBuilderV3<>(
                        getLastReadTs(),
                        getParentForChildren(),
                        isClean());
                // The value now lives only in the nested builder, so the direct slot is cleared.
                lastReadTs_ = null;
            }
            return lastReadTsBuilder_;
        }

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

    private static final NotesMarkAsReadRequest DEFAULT_INSTANCE;

    static {
        // The shared empty instance is made once here and used by getDefaultInstance, newBuilder
        // and the identity check in mergeFrom.
        DEFAULT_INSTANCE = new NotesMarkAsReadRequest();
    }

    private static final Parser<NotesMarkAsReadRequest>
            PARSER = new AbstractParser<NotesMarkAsReadRequest>() {
        @Override
        public NotesMarkAsReadRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse makes a fresh instance through the stream constructor; being the partial
            // form, it skips the initialization check.
            return new NotesMarkAsReadRequest(input, extensionRegistry);
        }
    };

    @Override
    public Parser<NotesMarkAsReadRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public NotesMarkAsReadRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
