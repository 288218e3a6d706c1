/*
 * Defines an immutable protobuf message with an optional FacemailIdentifier in field 3 and a oneof
 * named identifier. The oneof holds at most one of two Timestamps, sent_at (field 1) or
 * house_message_created_at (field 2), and a mutable Builder produces the message. Every static
 * parse method goes through PARSER into the private stream constructor, while writeTo and
 * getSerializedSize produce the wire form. Both the message and the builder store the oneof as a
 * pair: identifierCase_ names the active member (0 for none) and identifier_ holds its Timestamp,
 * so every accessor checks the case before casting. The builder can instead hold a value in a
 * lazily created nested field builder, and from then on its reads and buildPartial use that nested
 * builder. buildPartial copies builder state into a new message, and toBuilder and mergeFrom copy
 * a message back into a builder.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Instances are not modified after construction, apart from lazily filled caches for size, hash
 * and initialization. Because of that, memoizing getSerializedSize and hashCode stays valid for
 * the life of the object.
 */
public final class FacemailWatchedRequest extends
                                          GeneratedMessageV3 implements
                                          FacemailWatchedRequestOrBuilder {
    /**
     * Field 3 goes on the wire as tag 26 (3 << 3 | 2, length-delimited), and hashCode also mixes
     * it in when the field is present.
     */
    public static final int FACEMAIL_IDENTIFIER_FIELD_NUMBER         = 3;
    /**
     * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
     */
    public static final int HOUSE_MESSAGE_CREATED_AT_FIELD_NUMBER    = 2;
    /**
     * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
     */
    public static final int SENT_AT_FIELD_NUMBER                     = 1;
    private static final long   serialVersionUID            = 0L;
    /**
     * Shared empty message: no facemail identifier and identifierCase_ 0. newBuilder starts from
     * it, toBuilder and mergeFrom compare against it by reference, and getDefaultInstance returns
     * it.
     */
    private static final party.stella.proto.api.FacemailWatchedRequest
            DEFAULT_INSTANCE = new FacemailWatchedRequest();
    /**
     * Every static parseFrom and parseDelimitedFrom uses this one parser, and so does
     * Builder.mergeFrom(CodedInputStream). It delegates to the stream constructor, which does no
     * initialization check, so the result may be partial.
     */
    private static final com.google.protobuf.Parser<FacemailWatchedRequest>
            PARSER        =
            new com.google.protobuf.AbstractParser<FacemailWatchedRequest>() {
                @Override
                public FacemailWatchedRequest parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new FacemailWatchedRequest(input, extensionRegistry);
                }
            };
    /**
     * Encodes which oneof member identifier_ holds: 1 for sent_at, 2 for house_message_created_at,
     * 0 for none. identifier_ is cast to Timestamp only under a check of this value.
     */
    private int identifierCase_ = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte         memoizedIsInitialized = -1;
    /**
     * Typed Object so that one slot can serve either oneof member; only the member named by
     * identifierCase_ is stored here.
     */
    private Object identifier_;
    /**
     * Null means field 3 is absent. The getters substitute FacemailIdentifier's default instance,
     * while hasFacemailIdentifier, writeTo and getSerializedSize test for null directly.
     */
    private party.stella.proto.api.FacemailIdentifier facemailIdentifier_;

    // Use FacemailWatchedRequest.newBuilder() to construct.
    private FacemailWatchedRequest(
            GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes only the builder's shared state, such as unknown fields.
        // Builder.buildPartial assigns this class's own fields after the constructor returns.
        super(builder);
    }

    /**
     * Leaves every field at its Java default, meaning case 0 and null references. This is the
     * empty message used as DEFAULT_INSTANCE and as the starting state for stream parsing.
     */
    private FacemailWatchedRequest() {
    }

    private FacemailWatchedRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state, so the switch below only has to fill in the fields that
        // actually appear in the input.
        this();
        // A null registry fails here with NullPointerException, before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Collects every tag that does not match fields 1 to 3, so that writeTo can emit it again
        // and the unknown data survives a round trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (sent_at) with wire type 2, length-delimited: 1 << 3 | 2 =
                    // 10.
                    case 10: {
                        Timestamp.Builder subBuilder = null;
                        // If sent_at already appeared earlier in the same input, the new
                        // occurrence is merged into the earlier one instead of replacing it. A
                        // value held for the other member is dropped: bytes with tag 18 followed
                        // by tag 10 end with case 1 and only the sent_at Timestamp.
                        if (identifierCase_ == 1) {
                            subBuilder = ((Timestamp) identifier_).toBuilder();
                        }
                        identifier_ =
                                input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Timestamp) identifier_);
                            identifier_ = subBuilder.buildPartial();
                        }
                        // The case is switched only after readMessage has returned. If reading
                        // throws, identifierCase_ and identifier_ still describe the member read
                        // before.
                        identifierCase_ = 1;
                        break;
                    }
                    // Tag 18 is field 2 (house_message_created_at), length-delimited: 2 << 3 | 2 =
                    // 18. It uses the same merge-or-replace logic as tag 10, mirrored for case 2.
                    case 18: {
                        Timestamp.Builder subBuilder = null;
                        if (identifierCase_ == 2) {
                            subBuilder = ((Timestamp) identifier_).toBuilder();
                        }
                        identifier_ =
                                input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Timestamp) identifier_);
                            identifier_ = subBuilder.buildPartial();
                        }
                        identifierCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3: 3 << 3 | 2 = 26. This field is outside the oneof, so a
                    // repeated occurrence merges with any earlier value and never changes
                    // identifierCase_.
                    case 26: {
                        party.stella.proto.api.FacemailIdentifier.Builder subBuilder = null;
                        if (facemailIdentifier_ != null) {
                            subBuilder = facemailIdentifier_.toBuilder();
                        }
                        facemailIdentifier_ = input
                                .readMessage(party.stella.proto.api.FacemailIdentifier.parser(),
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(facemailIdentifier_);
                            facemailIdentifier_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // parseUnknownFieldProto3 stores any unrecognised field in unknownFields. A
                    // false return, as for an end-group tag, stops the loop without an error.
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
            // Attaches the partly filled message, so Builder.mergeFrom(CodedInputStream) can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped in the protobuf exception type, with the same partial
            // message attached as in the branch above.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries the unknown fields
            // collected up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes its identity branch, so this returns a new empty Builder
     * without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a new builder via mergeFrom(FacemailWatchedRequest).
     * Passing the default instance yields an empty builder, because that merge returns early on
     * it.
     */
    public static Builder newBuilder(party.stella.proto.api.FacemailWatchedRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static party.stella.proto.api.FacemailWatchedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in Messages. The builder's getDescriptor and getDescriptorForType
        // return the same object, and hashCode mixes in its hash.
        return Messages.internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor;
    }

    public static com.google.protobuf.Parser<FacemailWatchedRequest> parser() {
        return PARSER;
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can be read one after another from the same stream.
     */
    public static party.stella.proto.api.FacemailWatchedRequest parseDelimitedFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads call PARSER directly and report malformed
     * input as InvalidProtocolBufferException. The InputStream and CodedInputStream overloads go
     * through parseWithIOException, so stream failures reach the caller as IOException.
     */
    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.FacemailWatchedRequest
    parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static party.stella.proto.api.FacemailWatchedRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder linked to a parent builder, so edits made through it are reported to the
     * parent when this message sits inside another message's builder.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public party.stella.proto.api.FacemailWatchedRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_FacemailWatchedRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        party.stella.proto.api.FacemailWatchedRequest.class,
                        party.stella.proto.api.FacemailWatchedRequest.Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and returns true, and later calls return
     * the cached 1. Nothing in this class sets the cache to 0.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) { return true; }
        if (isInitialized == 0) { return false; }

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes in ascending field order: first the active oneof member (field 1 or 2, at most one
     * since identifierCase_ has a single value), then field 3 if it is non-null, then the unknown
     * fields. The bytes written match the count from getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (identifierCase_ == 1) {
            output.writeMessage(1, (Timestamp) identifier_);
        }
        if (identifierCase_ == 2) {
            output.writeMessage(2, (Timestamp) identifier_);
        }
        if (facemailIdentifier_ != null) {
            output.writeMessage(3, getFacemailIdentifier());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed. For example, a message holding only an empty
     * sent_at Timestamp sums to 2: one tag byte (10) plus one length byte (0).
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) { return size; }

        size = 0;
        if (identifierCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (Timestamp) identifier_);
        }
        if (identifierCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (Timestamp) identifier_);
        }
        if (facemailIdentifier_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getFacemailIdentifier());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares in this order: whether field 3 is present, its value, the oneof case, then only the
     * active member's Timestamp, then unknown fields. An argument of any other type falls back to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof party.stella.proto.api.FacemailWatchedRequest)) {
            return super.equals(obj);
        }
        final party.stella.proto.api.FacemailWatchedRequest other =
                (party.stella.proto.api.FacemailWatchedRequest) obj;

        boolean result =
                hasFacemailIdentifier() == other.hasFacemailIdentifier();
        if (hasFacemailIdentifier()) {
            result = result && getFacemailIdentifier()
                    .equals(other.getFacemailIdentifier());
        }
        result = result && getIdentifierCase().equals(other.getIdentifierCase());
        // Returning early when presence or case differs lets the switch below assume that both
        // sides hold the same oneof member.
        if (!result) { return false; }
        switch (identifierCase_) {
            case 1:
                result = result && getSentAt()
                        .equals(other.getSentAt());
                break;
            case 2:
                result = result && getHouseMessageCreatedAt()
                        .equals(other.getHouseMessageCreatedAt());
                break;
            case 0:
            default:
        }
        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * A cached value of 0 means not yet computed. The hash starts at 41 and mixes in the
     * descriptor hash with factor 19. Each present field then adds a ProtoHelpers.scaleAddMultiply
     * step using 37, its field number and 53, followed by the field value's hash. Unknown fields
     * come last, with factor 29. Only the active oneof member is mixed in, which matches equals.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFacemailIdentifier()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, FACEMAIL_IDENTIFIER_FIELD_NUMBER, 53);
            hash += getFacemailIdentifier().hashCode();
        }
        switch (identifierCase_) {
            case 1:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, SENT_AT_FIELD_NUMBER, 53);
                hash += getSentAt().hashCode();
                break;
            case 2:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, HOUSE_MESSAGE_CREATED_AT_FIELD_NUMBER,
                        53);
                hash += getHouseMessageCreatedAt().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * identifierCase_ only ever holds 0, 1 or 2 in this class, since parsing sets 1 or 2 and
     * buildPartial copies the builder's 0, 1 or 2. So forNumber always finds a constant here.
     */
    @Override
    public IdentifierCase getIdentifierCase() {
        return IdentifierCase.forNumber(
                identifierCase_);
    }

    /**
     * <code>FacemailIdentifier facemail_identifier = 3;</code>
     * @return The facemailIdentifier.
     */
    @Override
    public party.stella.proto.api.FacemailIdentifier getFacemailIdentifier() {
        // Never returns null, because an absent field reads as the default FacemailIdentifier. Use
        // hasFacemailIdentifier to tell an absent field from a set but empty one.
        return facemailIdentifier_ == null
               ? party.stella.proto.api.FacemailIdentifier.getDefaultInstance()
               : facemailIdentifier_;
    }

    /**
     * <code>FacemailIdentifier facemail_identifier = 3;</code>
     */
    @Override
    public party.stella.proto.api.FacemailIdentifierOrBuilder
    getFacemailIdentifierOrBuilder() {
        return getFacemailIdentifier();
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
     * @return The houseMessageCreatedAt.
     */
    @Deprecated
    @Override
    public Timestamp getHouseMessageCreatedAt() {
        // Returns the stored Timestamp only while the oneof holds field 2. If sent_at is set
        // instead, this returns the default Timestamp, not the sent_at value.
        if (identifierCase_ == 2) {
            return (Timestamp) identifier_;
        }
        return Timestamp.getDefaultInstance();
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
     */
    @Deprecated
    @Override
    public TimestampOrBuilder getHouseMessageCreatedAtOrBuilder() {
        if (identifierCase_ == 2) {
            return (Timestamp) identifier_;
        }
        return Timestamp.getDefaultInstance();
    }

    @Override
    public com.google.protobuf.Parser<FacemailWatchedRequest> getParserForType() {
        return PARSER;
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
     * @return The sentAt.
     */
    @Deprecated
    @Override
    public Timestamp getSentAt() {
        // Mirror of getHouseMessageCreatedAt for case 1. If house_message_created_at is set, this
        // returns the default Timestamp.
        if (identifierCase_ == 1) {
            return (Timestamp) identifier_;
        }
        return Timestamp.getDefaultInstance();
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
     */
    @Deprecated
    @Override
    public TimestampOrBuilder getSentAtOrBuilder() {
        if (identifierCase_ == 1) {
            return (Timestamp) identifier_;
        }
        return Timestamp.getDefaultInstance();
    }

    /**
     * Only field 3 has this null-based presence test; the two oneof members report presence
     * through identifierCase_.
     */
    @Override
    public boolean hasFacemailIdentifier() {
        return facemailIdentifier_ != null;
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
     * @return Whether the houseMessageCreatedAt field is set.
     */
    @Deprecated
    @Override
    public boolean hasHouseMessageCreatedAt() {
        return identifierCase_ == 2;
    }

    /**
     * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
     * @return Whether the sentAt field is set.
     */
    @Deprecated
    @Override
    public boolean hasSentAt() {
        return identifierCase_ == 1;
    }

    /**
     * The default instance yields an empty Builder without a merge. Any other message is copied in
     * through mergeFrom, so changes made on the builder never touch this message.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
               ? new Builder() : new Builder()
                       .mergeFrom(
                               this);
    }

    /**
     * Lists the three possible oneof states. Each constant's number equals its field number, and 0
     * means no member is set.
     */
    public enum IdentifierCase
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        SENT_AT(1),
        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        HOUSE_MESSAGE_CREATED_AT(2),
        IDENTIFIER_NOT_SET(0);
        private final int value;

        IdentifierCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static IdentifierCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers outside 0 to 2 return null rather than throwing. For example, forNumber(3)
         * returns null even though 3 is facemail_identifier's field number, because that field is
         * not part of the oneof.
         */
        public static IdentifierCase forNumber(int value) {
            switch (value) {
                case 1:
                    return SENT_AT;
                case 2:
                    return HOUSE_MESSAGE_CREATED_AT;
                case 0:
                    return IDENTIFIER_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable counterpart of the message. Each message-typed field lives either in a plain field
     * (identifier_ or facemailIdentifier_) or, once its nested builder has been requested, in a
     * SingleFieldBuilderV3. Every accessor checks which storage is active before reading or
     * writing.
     */
    public static final class Builder extends
                                      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                                      party.stella.proto.api.FacemailWatchedRequestOrBuilder {
        /**
         * Uses the same 0/1/2 encoding as the message's identifierCase_, and buildPartial copies
         * it into the result unchanged.
         */
        private int identifierCase_ = 0;
        /**
         * Holds the active member's Timestamp while that member's nested builder is null. The
         * matching field-builder getter sets it to null once the nested builder takes over.
         */
        private Object identifier_;
        /**
         * Created lazily by getSentAtFieldBuilder. Once it is non-null, case-1 reads and writes go
         * to it instead of identifier_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder,
                TimestampOrBuilder> sentAtBuilder_;
        /**
         * Created lazily by getHouseMessageCreatedAtFieldBuilder. Once it is non-null, case-2
         * reads and writes go to it instead of identifier_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder,
                TimestampOrBuilder> houseMessageCreatedAtBuilder_;
        /**
         * Plain storage for field 3 while facemailIdentifierBuilder_ is null. Null here, with no
         * field builder, means the field is absent.
         */
        private party.stella.proto.api.FacemailIdentifier facemailIdentifier_;
        /**
         * Once created, this is the only holder of field 3, and facemailIdentifier_ stays null
         * until clear or clearFacemailIdentifier drops it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.FacemailIdentifier, party.stella.proto.api.FacemailIdentifier.Builder, party.stella.proto.api.FacemailIdentifierOrBuilder> facemailIdentifierBuilder_;

        // Construct using party.stella.proto.api.FacemailWatchedRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor;
        }

        /**
         * Moves the current value, or the default if none is set, into a new field builder and
         * nulls facemailIdentifier_. This keeps exactly one live copy, and the builder's clean
         * flag and parent are passed on to the child.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.FacemailIdentifier, party.stella.proto.api.FacemailIdentifier.Builder, party.stella.proto.api.FacemailIdentifierOrBuilder> getFacemailIdentifierFieldBuilder() {
            if (facemailIdentifierBuilder_ == null) {
                facemailIdentifierBuilder_ =
                        new com.google.protobuf.SingleFieldBuilderV3<
                                party.stella.proto.api.FacemailIdentifier, party.stella.proto.api.FacemailIdentifier.Builder, party.stella.proto.api.FacemailIdentifierOrBuilder>(
                                getFacemailIdentifier(),
                                getParentForChildren(),
                                isClean());
                facemailIdentifier_ = null;
            }
            return facemailIdentifierBuilder_;
        }

        /**
         * If the oneof currently holds another member or none, the new field builder starts from
         * the default Timestamp. The method always ends by switching to case 2 and calling
         * onChanged, so merely asking for the builder sets the field.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder,
                TimestampOrBuilder> getHouseMessageCreatedAtFieldBuilder() {
            if (houseMessageCreatedAtBuilder_ == null) {
                // When case 2 is already active, identifier_ holds the real value, which the new
                // field builder then takes over.
                if (!(identifierCase_ == 2)) {
                    identifier_ =
                            Timestamp.getDefaultInstance();
                }
                houseMessageCreatedAtBuilder_ =
                        new com.google.protobuf.SingleFieldBuilderV3<
                                Timestamp, Timestamp.Builder,
                                TimestampOrBuilder>(
                                (Timestamp) identifier_,
                                this.getParentForChildren(),
                                this.isClean());
                identifier_ = null;
            }
            identifierCase_ = 2;
            onChanged();
            return houseMessageCreatedAtBuilder_;
        }

        /**
         * Mirror of getHouseMessageCreatedAtFieldBuilder for case 1. Every call leaves sent_at as
         * the active member.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder,
                TimestampOrBuilder> getSentAtFieldBuilder() {
            if (sentAtBuilder_ == null) {
                if (!(identifierCase_ == 1)) {
                    identifier_ =
                            Timestamp.getDefaultInstance();
                }
                sentAtBuilder_ =
                        new com.google.protobuf.SingleFieldBuilderV3<
                                Timestamp, Timestamp.Builder,
                                TimestampOrBuilder>(
                                (Timestamp) identifier_,
                                this.getParentForChildren(),
                                this.isClean());
                identifier_ = null;
            }
            identifierCase_ = 1;
            onChanged();
            return sentAtBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {}
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The result's isInitialized always returns true for this type, so build never throws here
         * and returns the same message as buildPartial.
         */
        @Override
        public party.stella.proto.api.FacemailWatchedRequest build() {
            party.stella.proto.api.FacemailWatchedRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each field is taken from its nested builder if one exists and otherwise from the plain
         * field. The oneof value is copied only for the active case: with case 1 and
         * sentAtBuilder_ set, the result's identifier_ is sentAtBuilder_.build(). With case 0,
         * identifier_ stays null and the case 0 is copied.
         */
        @Override
        public party.stella.proto.api.FacemailWatchedRequest buildPartial() {
            party.stella.proto.api.FacemailWatchedRequest result = new party.stella.proto.api.FacemailWatchedRequest(
                    this);
            if (identifierCase_ == 1) {
                if (sentAtBuilder_ == null) {
                    result.identifier_ = identifier_;
                } else {
                    result.identifier_ = sentAtBuilder_.build();
                }
            }
            if (identifierCase_ == 2) {
                if (houseMessageCreatedAtBuilder_ == null) {
                    result.identifier_ = identifier_;
                } else {
                    result.identifier_ = houseMessageCreatedAtBuilder_.build();
                }
            }
            if (facemailIdentifierBuilder_ == null) {
                result.facemailIdentifier_ = facemailIdentifier_;
            } else {
                result.facemailIdentifier_ = facemailIdentifierBuilder_.build();
            }
            result.identifierCase_ = identifierCase_;
            onBuilt();
            return result;
        }

        /**
         * super.clear() resets the unknown fields, and the lines below discard field 3 in both
         * storages and set the oneof to none.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (facemailIdentifierBuilder_ == null) {
                facemailIdentifier_ = null;
            } else {
                facemailIdentifier_ = null;
                facemailIdentifierBuilder_ = null;
            }
            identifierCase_ = 0;
            identifier_ = null;
            return this;
        }

        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        public Builder clearFacemailIdentifier() {
            // Drops both storages for field 3, so hasFacemailIdentifier becomes false. A later
            // getFacemailIdentifierBuilder then starts a new field builder from the default value.
            if (facemailIdentifierBuilder_ == null) {
                facemailIdentifier_ = null;
                onChanged();
            } else {
                facemailIdentifier_ = null;
                facemailIdentifierBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        public Builder clearHouseMessageCreatedAt() {
            // Affects the oneof only while case 2 is active, so calling this while sent_at is set
            // leaves sent_at in place. An existing nested builder is also cleared, so a later
            // getHouseMessageCreatedAtBuilder reuses it starting empty.
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2) {
                    identifierCase_ = 0;
                    identifier_ = null;
                    onChanged();
                }
            } else {
                if (identifierCase_ == 2) {
                    identifierCase_ = 0;
                    identifier_ = null;
                }
                houseMessageCreatedAtBuilder_.clear();
            }
            return this;
        }

        /**
         * Sets the oneof to none without checking which member was set.
         */
        public Builder clearIdentifier() {
            identifierCase_ = 0;
            identifier_ = null;
            onChanged();
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        public Builder clearSentAt() {
            // Mirror of clearHouseMessageCreatedAt for case 1. Calling it while
            // house_message_created_at is set leaves that value in place.
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1) {
                    identifierCase_ = 0;
                    identifier_ = null;
                    onChanged();
                }
            } else {
                if (identifierCase_ == 1) {
                    identifierCase_ = 0;
                    identifier_ = null;
                }
                sentAtBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
         getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_FacemailWatchedRequest_descriptor;
        }

        @Override
        public party.stella.proto.api.FacemailWatchedRequest getDefaultInstanceForType() {
            return party.stella.proto.api.FacemailWatchedRequest.getDefaultInstance();
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         * @return The facemailIdentifier.
         */
        @Override
        public party.stella.proto.api.FacemailIdentifier getFacemailIdentifier() {
            // Reads from whichever storage is active, and never returns null.
            if (facemailIdentifierBuilder_ == null) {
                return facemailIdentifier_ == null
                       ? party.stella.proto.api.FacemailIdentifier
                               .getDefaultInstance() : facemailIdentifier_;
            } else {
                return facemailIdentifierBuilder_.getMessage();
            }
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        public party.stella.proto.api.FacemailIdentifier.Builder getFacemailIdentifierBuilder() {

            // Once this has been called, hasFacemailIdentifier is true even if nothing is ever set
            // on the returned builder, because the field builder now exists.
            onChanged();
            return getFacemailIdentifierFieldBuilder().getBuilder();
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        @Override
        public party.stella.proto.api.FacemailIdentifierOrBuilder
        getFacemailIdentifierOrBuilder() {
            if (facemailIdentifierBuilder_ != null) {
                return facemailIdentifierBuilder_.getMessageOrBuilder();
            } else {
                return facemailIdentifier_ == null
                       ? party.stella.proto.api.FacemailIdentifier
                               .getDefaultInstance() : facemailIdentifier_;
            }
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         * @return The houseMessageCreatedAt.
         */
        @Deprecated
        @Override
        public Timestamp getHouseMessageCreatedAt() {
            // Both storage paths still check the case, because a nested builder can exist while
            // the oneof points at the other member.
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2) {
                    return (Timestamp) identifier_;
                }
                return Timestamp.getDefaultInstance();
            } else {
                if (identifierCase_ == 2) {
                    return houseMessageCreatedAtBuilder_.getMessage();
                }
                return Timestamp.getDefaultInstance();
            }
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        public Timestamp.Builder getHouseMessageCreatedAtBuilder() {
            // Side effect: the oneof switches to case 2 through
            // getHouseMessageCreatedAtFieldBuilder, after which getSentAt returns the default
            // Timestamp.
            return getHouseMessageCreatedAtFieldBuilder().getBuilder();
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        @Override
        public com.google.protobuf.TimestampOrBuilder getHouseMessageCreatedAtOrBuilder() {
            // Uses the nested builder's live view only when case 2 is active and that builder
            // exists; otherwise it falls back to the plain field or the default.
            if ((identifierCase_ == 2) && (houseMessageCreatedAtBuilder_ != null)) {
                return houseMessageCreatedAtBuilder_.getMessageOrBuilder();
            } else {
                if (identifierCase_ == 2) {
                    return (Timestamp) identifier_;
                }
                return Timestamp.getDefaultInstance();
            }
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_FacemailWatchedRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            party.stella.proto.api.FacemailWatchedRequest.class,
                            party.stella.proto.api.FacemailWatchedRequest.Builder.class);
        }

        @Override
        public IdentifierCase getIdentifierCase() {
            return IdentifierCase.forNumber(
                    identifierCase_);
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         * @return The sentAt.
         */
        @Deprecated
        @Override
        public Timestamp getSentAt() {
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1) {
                    return (Timestamp) identifier_;
                }
                return Timestamp.getDefaultInstance();
            } else {
                if (identifierCase_ == 1) {
                    return sentAtBuilder_.getMessage();
                }
                return Timestamp.getDefaultInstance();
            }
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        public Timestamp.Builder getSentAtBuilder() {
            // Side effect: the oneof switches to case 1, after which getHouseMessageCreatedAt
            // returns the default Timestamp.
            return getSentAtFieldBuilder().getBuilder();
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        @Override
        public com.google.protobuf.TimestampOrBuilder getSentAtOrBuilder() {
            // Uses the nested builder's live view only when case 1 is active and that builder
            // exists.
            if ((identifierCase_ == 1) && (sentAtBuilder_ != null)) {
                return sentAtBuilder_.getMessageOrBuilder();
            } else {
                if (identifierCase_ == 1) {
                    return (Timestamp) identifier_;
                }
                return Timestamp.getDefaultInstance();
            }
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         * @return Whether the facemailIdentifier field is set.
         */
        @Override
        public boolean hasFacemailIdentifier() {
            // Returns true as soon as a field builder exists, even one that was created from the
            // default value.
            return (facemailIdentifierBuilder_ != null) || (facemailIdentifier_ != null);
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         * @return Whether the houseMessageCreatedAt field is set.
         */
        @Deprecated
        @Override
        public boolean hasHouseMessageCreatedAt() {
            return identifierCase_ == 2;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         * @return Whether the sentAt field is set.
         */
        @Deprecated
        @Override
        public boolean hasSentAt() {
            return identifierCase_ == 1;
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        public Builder mergeFacemailIdentifier(party.stella.proto.api.FacemailIdentifier value) {
            // With no existing value, the argument is stored as given. Otherwise value is merged
            // over the current value through a FacemailIdentifier builder, with fields set in
            // value overriding and fields unset in value kept.
            if (facemailIdentifierBuilder_ == null) {
                if (facemailIdentifier_ != null) {
                    facemailIdentifier_ =
                            FacemailIdentifier.newBuilder(facemailIdentifier_).mergeFrom(value)
                                    .buildPartial();
                } else {
                    facemailIdentifier_ = value;
                }
                onChanged();
            } else {
                facemailIdentifierBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        public Builder mergeHouseMessageCreatedAt(Timestamp value) {
            // Combines with the existing value via ProtoHelpers.mergeTimestamps only when case 2
            // holds a Timestamp other than the shared default instance, compared by reference.
            // Otherwise value replaces whatever identifier_ held, including a sent_at value. Every
            // path ends with case 2.
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2 && identifier_ != Timestamp
                        .getDefaultInstance()) {
                    identifier_ = ProtoHelpers
                            .mergeTimestamps(
                                    (Timestamp) identifier_, value);
                } else {
                    identifier_ = value;
                }
                onChanged();
            } else {
                if (identifierCase_ == 2) {
                    houseMessageCreatedAtBuilder_.mergeFrom(value);
                } else {
                    houseMessageCreatedAtBuilder_.setMessage(value);
                }
            }
            identifierCase_ = 2;
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        public Builder mergeSentAt(Timestamp value) {
            // Mirror of mergeHouseMessageCreatedAt for case 1. Merging into a builder that holds
            // house_message_created_at replaces that value, and the builder ends with sent_at.
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1 && identifier_ != Timestamp.getDefaultInstance()) {
                    identifier_ = ProtoHelpers
                            .mergeTimestamps(
                                    (Timestamp) identifier_, value);
                } else {
                    identifier_ = value;
                }
                onChanged();
            } else {
                if (identifierCase_ == 1) {
                    sentAtBuilder_.mergeFrom(value);
                } else {
                    sentAtBuilder_.setMessage(value);
                }
            }
            identifierCase_ = 1;
            return this;
        }

        /**
         * Dispatches to the typed overload when it can. Any other message type goes through the
         * superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            if (other instanceof party.stella.proto.api.FacemailWatchedRequest) {
                return mergeFrom(
                        (party.stella.proto.api.FacemailWatchedRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges field 3 if the other message has it, then the other message's oneof member if
         * any, then its unknown fields. The oneof follows the last writer: if this builder holds
         * sent_at and other holds house_message_created_at, the result holds only the latter.
         */
        public Builder mergeFrom(party.stella.proto.api.FacemailWatchedRequest other) {
            if (other == party.stella.proto.api.FacemailWatchedRequest
                    .getDefaultInstance()) { return this; }
            if (other.hasFacemailIdentifier()) {
                mergeFacemailIdentifier(other.getFacemailIdentifier());
            }
            switch (other.getIdentifierCase()) {
                case SENT_AT:
                    mergeSentAt(other.getSentAt());
                    break;
                case HOUSE_MESSAGE_CREATED_AT:
                    mergeHouseMessageCreatedAt(other.getHouseMessageCreatedAt());
                    break;
                case IDENTIFIER_NOT_SET:
                    break;
                default:
                    break;
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a complete message first and then merges it. On a parse error, the finally block
         * still merges the partial message carried by the exception before the error is rethrown,
         * unwrapped to its underlying IOException where there is one.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            party.stella.proto.api.FacemailWatchedRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (party.stella.proto.api.FacemailWatchedRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) { mergeFrom(parsedMessage); }
            }
            return this;
        }

        /**
         * No field is required, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        public Builder setFacemailIdentifier(party.stella.proto.api.FacemailIdentifier value) {
            // Replaces the current value instead of merging with it. On the plain-field path, a
            // null value throws NullPointerException.
            if (facemailIdentifierBuilder_ == null) {
                Objects.requireNonNull(value);
                facemailIdentifier_ = value;
                onChanged();
            } else {
                facemailIdentifierBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>FacemailIdentifier facemail_identifier = 3;</code>
         */
        public Builder setFacemailIdentifier(
                party.stella.proto.api.FacemailIdentifier.Builder builderForValue) {
            // builderForValue is built right away, so later changes to it are not seen by this
            // builder.
            if (facemailIdentifierBuilder_ == null) {
                facemailIdentifier_ = builderForValue.build();
                onChanged();
            } else {
                facemailIdentifierBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        public Builder setHouseMessageCreatedAt(Timestamp value) {
            // Replaces any current value and always switches the oneof to case 2, discarding a
            // sent_at value. On the plain-field path, null throws NullPointerException.
            if (houseMessageCreatedAtBuilder_ == null) {
                Objects.requireNonNull(value);
                identifier_ = value;
                onChanged();
            } else {
                houseMessageCreatedAtBuilder_.setMessage(value);
            }
            identifierCase_ = 2;
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp house_message_created_at = 2;</code>
         */
        @Deprecated
        public Builder setHouseMessageCreatedAt(Timestamp.Builder builderForValue) {
            // Takes a snapshot of builderForValue at call time and switches the oneof to case 2.
            if (houseMessageCreatedAtBuilder_ == null) {
                identifier_ = builderForValue.build();
                onChanged();
            } else {
                houseMessageCreatedAtBuilder_.setMessage(builderForValue.build());
            }
            identifierCase_ = 2;
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        public Builder setSentAt(Timestamp value) {
            // Replaces any current value and always switches the oneof to case 1, discarding a
            // house_message_created_at value.
            if (sentAtBuilder_ == null) {
                Objects.requireNonNull(value);
                identifier_ = value;
                onChanged();
            } else {
                sentAtBuilder_.setMessage(value);
            }
            identifierCase_ = 1;
            return this;
        }

        /**
         * <code>deprecated .google.protobuf.Timestamp sent_at = 1;</code>
         */
        @Deprecated
        public Builder setSentAt(Timestamp.Builder builderForValue) {
            // Takes a snapshot of builderForValue at call time and switches the oneof to case 1.
            if (sentAtBuilder_ == null) {
                identifier_ = builderForValue.build();
                onChanged();
            } else {
                sentAtBuilder_.setMessage(builderForValue.build());
            }
            identifierCase_ = 1;
            return this;
        }

        /**
         * Routes through setUnknownFieldsProto3, so replacing unknown fields uses the base class's
         * proto3 handling.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
