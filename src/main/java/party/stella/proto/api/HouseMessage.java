/*
 * Defines a protocol-buffer message whose values are fixed once built: three text fields (house
 * id, content, sender id) and three optional nested messages (Facemail, JoinMask, PublicUser),
 * along with its wire parser, serializer and a mutable Builder. Bytes come in through the static
 * parseFrom overloads. These reach PARSER, whose parsePartialFrom runs the private parsing
 * constructor. Values go out through writeTo, which emits fields in ascending field-number order
 * and then any unknown fields. Callers get a Builder from newBuilder or toBuilder, fill it with
 * setters or mergeFrom, and turn it into a new message with build or buildPartial. While no nested
 * field builder is open, merging an included JoinMask or sending PublicUser into an existing one
 * goes through ProtoHelpers instead of the plain field-by-field merge.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class HouseMessage extends
        GeneratedMessageV3 implements
        HouseMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use HouseMessage.newBuilder() to construct.
    private HouseMessage(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this constructor. The field values are assigned by buildPartial
        // right after the object is created.
        super(builder);
    }

    /**
     * These are the numbers that identify each field on the wire. senderId uses 3 even though its
     * constant is listed last, and writeTo emits fields in number order 1, 2, 3, 4, 199, 200.
     */
    public static final int HOUSE_ID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int FACEMAIL_FIELD_NUMBER = 4;
    public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
    public static final int SENDING_USER_FIELD_NUMBER = 200;
    public static final int SENDER_ID_FIELD_NUMBER = 3;

    /**
     * -1 means the check has not run yet. isInitialized stores 1 on its first call, and nothing in
     * this class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each text field holds either a String or a UTF-8 ByteString. The accessors convert between
     * the two on demand and cache the converted form back. Because the fields are volatile, a
     * cached conversion made on one thread is visible to others.
     */
    private volatile Object houseId_;
    private volatile Object content_;
    private volatile Object senderId_;
    /**
     * Null means the nested message is absent. In that case the getters return the type's default
     * instance and the matching hasX method reports false.
     */
    private Facemail facemail_;
    private JoinMask includedJoins_;
    private PublicUser sendingUser_;

    // Parsing constructor.
    private HouseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() sets the three strings to empty, so any field missing from the input keeps its
        // proto3 default.
        this();
        // A null registry fails here with a NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Fields with unrecognised tags are collected here and stored on the message, so writeTo
        // can emit them again later.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag packs the field number and wire type as number*8 + type. Every handled
                // case uses wire type 2 (length-delimited); for example, houseId is 1*8+2 = 10 and
                // facemail is 4*8+2 = 34.
                int tag = input.readTag();
                switch (tag) {
                    case 0 -> done = true; // End of input
                    case 10 -> // houseId_
                            houseId_ = input.readStringRequireUtf8();
                    case 18 -> // content_
                            content_ = input.readStringRequireUtf8();
                    case 26 -> // senderId_
                            senderId_ = input.readStringRequireUtf8();
                    case 34 -> { // facemail_
                        Facemail.Builder subBuilder;
                        // When the same nested field appears twice in the input, the new value is
                        // merged onto the one read earlier instead of replacing it.
                        if (facemail_ != null) {
                            subBuilder = facemail_.toBuilder();
                            facemail_ = input.readMessage(Facemail.parser(), extensionRegistry);
                            subBuilder.mergeFrom(facemail_);
                            facemail_ = subBuilder.buildPartial();
                        } else {
                            facemail_ = input.readMessage(Facemail.parser(), extensionRegistry);
                        }
                    }
                    // Tag 1594 is field 199 (199*8+2). Unlike Builder.mergeIncludedJoins, a second
                    // occurrence here is combined with the standard builder merge, not
                    // ProtoHelpers.
                    case 1_594 -> { // includedJoins_
                        JoinMask.Builder subBuilder;
                        if (includedJoins_ != null) {
                            subBuilder = includedJoins_.toBuilder();
                            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
                            subBuilder.mergeFrom(includedJoins_);
                            includedJoins_ = subBuilder.buildPartial();
                        } else {
                            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
                        }
                    }
                    // Tag 1602 is field 200 (200*8+2). Repeated occurrences are likewise combined
                    // with the plain builder merge, not ProtoHelpers.mergePublicUsers.
                    case 1_602 -> { // sendingUser_
                        PublicUser.Builder subBuilder;
                        if (sendingUser_ != null) {
                            subBuilder = sendingUser_.toBuilder();
                            sendingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
                            subBuilder.mergeFrom(sendingUser_);
                            sendingUser_ = subBuilder.buildPartial();
                        } else {
                            sendingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
                        }
                    }
                    default -> {
                        // The unknown field is stored in unknownFields. A false result, given for
                        // a tag that ends a group, stops the loop.
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller such as
            // Builder.mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and failure alike, so even an unfinished message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor. The nested
     * message fields stay null, meaning absent.
     */
    private HouseMessage() {
        houseId_ = "";
        content_ = "";
        senderId_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_HouseMessage_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_HouseMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HouseMessage.class, HouseMessage.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no checks, so the first call records 1 and every call returns true.
        // As a result, build never throws for this message.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Strings are written only when non-empty, so an empty value and an unset one produce
        // identical bytes. Calling getXBytes here also caches the UTF-8 form that the write then
        // uses.
        if (!getHouseIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, houseId_);
        }
        if (!getContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, content_);
        }
        if (!getSenderIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, senderId_);
        }
        // A nested message is written whenever it is set, even if its own content is empty, so its
        // presence survives a round trip through the bytes.
        if (facemail_ != null) {
            output.writeMessage(4, getFacemail());
        }
        if (includedJoins_ != null) {
            output.writeMessage(199, getIncludedJoins());
        }
        if (sendingUser_ != null) {
            output.writeMessage(200, getSendingUser());
        }
        // Unknown fields kept from parsing are emitted after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Caching is valid because the field values do not
        // change after the message is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term mirrors a branch of writeTo. Both methods must include and skip exactly the
        // same fields, or the length prefix written when this message is nested inside another
        // would disagree with the bytes that follow.
        if (!getHouseIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, houseId_);
        }
        if (!getContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, content_);
        }
        if (!getSenderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, senderId_);
        }
        if (facemail_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getFacemail());
        }
        if (includedJoins_ != null) {
            size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
        }
        if (sendingUser_ != null) {
            size += CodedOutputStream.computeMessageSize(200, getSendingUser());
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
        // Any other object, including a different message type, falls back to the superclass
        // comparison.
        if (!(obj instanceof final HouseMessage other)) {
            return super.equals(obj);
        }

        // Strings are compared by decoded text. Nested messages are compared only when both sides
        // have them set, so an absent field never equals a present empty one. Unknown fields must
        // match too.
        return getHouseId()
                .equals(other.getHouseId())
                && getContent()
                .equals(other.getContent())
                && getSenderId()
                .equals(other.getSenderId())
                && hasFacemail() == other.hasFacemail() && (!hasFacemail() || getFacemail().equals(other.getFacemail()))
                && hasIncludedJoins() == other.hasIncludedJoins()
                && (!hasIncludedJoins() || getIncludedJoins().equals(other.getIncludedJoins()))
                && hasSendingUser() == other.hasSendingUser()
                && (!hasSendingUser() || getSendingUser().equals(other.getSendingUser()))
                && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed. A hash that really works out to 0 is simply recomputed
        // on every call and still gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41, the descriptor step gives 779 plus the descriptor's hash. Each field
        // then adds its number (multiplier 37) followed by its value's hash (multiplier 53),
        // always in field-number order.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getHouseId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getContent().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + getSenderId().hashCode();
        // Absent nested messages add no terms, so a message with a field set differs in hash from
        // one with that field absent. This matches how equals treats them.
        if (hasFacemail()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + getFacemail().hashCode();
        }
        if (hasIncludedJoins()) {
            hash = 37 * hash + 199;
            hash = 53 * hash + getIncludedJoins().hashCode();
        }
        if (hasSendingUser()) {
            hash = 37 * hash + 200;
            hash = 53 * hash + getSendingUser().hashCode();
        }
        // Unknown fields are folded in last, matching their part in equals.
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte-array
     * forms report bad data as InvalidProtocolBufferException.
     */
    public static HouseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HouseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HouseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HouseMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HouseMessage parseFrom(InputStream input) throws IOException {
        // The stream forms go through parseWithIOException, so an IOException from the stream
        // reaches the caller as itself rather than wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HouseMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER,
                input,
                extensionRegistry
        );
    }

    public static HouseMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HouseMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER,
                input,
                extensionRegistry
        );
    }

    public static HouseMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HouseMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER,
                input,
                extensionRegistry
        );
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static HouseMessage.Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns an empty Builder without
        // running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static HouseMessage.Builder newBuilder(HouseMessage prototype) {
        // mergeFrom copies only non-empty strings and set nested messages. On a fresh builder this
        // reproduces the prototype's fields, except that JoinMask and PublicUser values pass
        // through the ProtoHelpers merge when first stored.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public HouseMessage.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Every other
        // message is merged into a fresh one.
        return this == DEFAULT_INSTANCE
                ? new HouseMessage.Builder() : new HouseMessage.Builder().mergeFrom(this);
    }

    @Override
    public HouseMessage.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent
    ) {
        // Used when this message is edited as a nested field of another builder. The parent link
        // is handed to the Builder's superclass.
        return new HouseMessage.Builder(parent);
    }

    @Override
    public String getHouseId() {
        // If the field still holds the raw bytes read from the wire, they are decoded once and the
        // String is cached, so later calls return it directly.
        Object ref = houseId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        houseId_ = s;
        return s;
    }

    @Override
    public ByteString getHouseIdBytes() {
        // A String is encoded to UTF-8 once and the ByteString is cached, so repeated
        // serialization does not encode it again. The field may therefore switch between its two
        // forms without its value changing.
        Object ref = houseId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            houseId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getContent() {
        // Same lazy decode-and-cache scheme as getHouseId, applied to content_.
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        content_ = s;
        return s;
    }

    @Override
    public ByteString getContentBytes() {
        // Same encode-and-cache scheme as getHouseIdBytes. writeTo and getSerializedSize both call
        // it, so the second call reuses the cached bytes.
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getSenderId() {
        // Same decode-and-cache scheme, applied to senderId_.
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        senderId_ = s;
        return s;
    }

    @Override
    public ByteString getSenderIdBytes() {
        // Same encode-and-cache scheme, applied to senderId_.
        Object ref = senderId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasFacemail() {
        // A Facemail that is set but empty still counts as present here.
        return facemail_ != null;
    }

    @Override
    public Facemail getFacemail() {
        // Never returns null. An absent field yields Facemail's default instance, so use
        // hasFacemail to tell the two cases apart.
        return facemail_ == null ? Facemail.getDefaultInstance() : facemail_;
    }

    @Override
    public FacemailOrBuilder getFacemailOrBuilder() {
        return facemail_ == null ? Facemail.getDefaultInstance() : facemail_;
    }

    @Override
    public boolean hasIncludedJoins() {
        return includedJoins_ != null;
    }

    @Override
    public JoinMask getIncludedJoins() {
        // Like getFacemail, this returns JoinMask's default instance when the field is absent,
        // never null.
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
    }

    @Override
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
    }

    @Override
    public boolean hasSendingUser() {
        return sendingUser_ != null;
    }

    @Override
    public PublicUser getSendingUser() {
        // Returns PublicUser's default instance when no sending user is set. Use hasSendingUser to
        // distinguish that from a real empty user.
        return sendingUser_ == null ? PublicUser.getDefaultInstance() : sendingUser_;
    }

    @Override
    public PublicUserOrBuilder getSendingUserOrBuilder() {
        return sendingUser_ == null ? PublicUser.getDefaultInstance() : sendingUser_;
    }

    /**
     * Mutable counterpart that collects values until buildPartial copies them into a new message.
     * Each nested field lives either in its plain value field or in its SingleFieldBuilderV3,
     * never both. Opening the field builder nulls the plain field, and every accessor checks the
     * field builder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            HouseMessageOrBuilder {
        /**
         * Uses the same String-or-ByteString representation as the message, starting as empty
         * strings.
         */
        private Object houseId_ = "";
        private Object content_ = "";
        private Object senderId_ = "";
        private Facemail facemail_;
        private SingleFieldBuilderV3<Facemail, Facemail.Builder, FacemailOrBuilder> facemailBuilder_;
        private JoinMask includedJoins_;
        private SingleFieldBuilderV3<JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
        private PublicUser sendingUser_;
        private SingleFieldBuilderV3<PublicUser, PublicUser.Builder, PublicUserOrBuilder> sendingUserBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_HouseMessage_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_HouseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HouseMessage.class, HouseMessage.Builder.class);
        }

        // Construct using HouseMessage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Discards any open nested field builders along with the values. Builders handed out
            // earlier by getXBuilder are then no longer connected to this Builder.
            super.clear();
            houseId_ = "";
            content_ = "";
            senderId_ = "";
            if (facemailBuilder_ == null) {
                facemail_ = null;
            } else {
                facemail_ = null;
                facemailBuilder_ = null;
            }
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = null;
            } else {
                includedJoins_ = null;
                includedJoinsBuilder_ = null;
            }
            if (sendingUserBuilder_ == null) {
                sendingUser_ = null;
            } else {
                sendingUser_ = null;
                sendingUserBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_HouseMessage_descriptor;
        }

        @Override
        public HouseMessage getDefaultInstanceForType() {
            return HouseMessage.getDefaultInstance();
        }

        @Override
        public HouseMessage build() {
            // Because the result's isInitialized always returns true, build behaves the same as
            // buildPartial.
            HouseMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HouseMessage buildPartial() {
            // Each nested value is taken from the open field builder if there is one, otherwise
            // from the plain field. The string objects are assigned by reference, in whichever
            // form they currently hold.
            HouseMessage result = new HouseMessage(this);
            result.houseId_ = houseId_;
            result.content_ = content_;
            result.senderId_ = senderId_;
            if (facemailBuilder_ == null) {
                result.facemail_ = facemail_;
            } else {
                result.facemail_ = facemailBuilder_.build();
            }
            if (includedJoinsBuilder_ == null) {
                result.includedJoins_ = includedJoins_;
            } else {
                result.includedJoins_ = includedJoinsBuilder_.build();
            }
            if (sendingUserBuilder_ == null) {
                result.sendingUser_ = sendingUser_;
            } else {
                result.sendingUser_ = sendingUserBuilder_.build();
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
                Object value
        ) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field
        ) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof
        ) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value
        ) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value
        ) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another HouseMessage takes the typed path below. Any other message type is merged
            // through the superclass's descriptor-based merge.
            if (other instanceof HouseMessage) {
                return mergeFrom((HouseMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HouseMessage other) {
            // The default instance holds nothing to merge, so this returns at once.
            if (other == HouseMessage.getDefaultInstance()) {
                return this;
            }
            // Only non-empty strings overwrite, so a merge can never blank a field. For example,
            // merging a message whose content is empty leaves this builder's content unchanged.
            if (!other.getHouseId().isEmpty()) {
                houseId_ = other.houseId_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                content_ = other.content_;
                onChanged();
            }
            if (!other.getSenderId().isEmpty()) {
                senderId_ = other.senderId_;
                onChanged();
            }
            // Set nested messages are merged, not replaced, through the merge methods below. Those
            // methods route JoinMask and PublicUser through ProtoHelpers when no field builder is
            // open.
            if (other.hasFacemail()) {
                mergeFacemail(other.getFacemail());
            }
            if (other.hasIncludedJoins()) {
                mergeIncludedJoins(other.getIncludedJoins());
            }
            if (other.hasSendingUser()) {
                mergeSendingUser(other.getSendingUser());
            }
            // Unknown fields from other are added to those already held, not substituted for them.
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
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            // A failed parse still yields the part read so far. The finally block merges it into
            // this builder before the exception propagates, so the builder can be left partly
            // updated.
            HouseMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (HouseMessage) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream. Otherwise it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getHouseId() {
            Object ref = houseId_;
            // Decodes bytes from a merge or setHouseIdBytes once, then caches the String.
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                houseId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getHouseIdBytes() {
            Object ref = houseId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                houseId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected up front. An empty string is accepted and acts like clearing, because
         * empty strings are not serialized.
         */
        public Builder setHouseId(String value) {
            Objects.requireNonNull(value);
            houseId_ = value;
            onChanged();
            return this;
        }

        public Builder clearHouseId() {
            // Resets to the default instance's value, which is the empty string set by its private
            // constructor.
            houseId_ = HouseMessage.getDefaultInstance().getHouseId();
            onChanged();
            return this;
        }

        public Builder setHouseIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, so getHouseId can always decode
            // the stored bytes later.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            houseId_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getContent() {
            Object ref = content_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                content_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty string is allowed and leaves the field out of the encoded
         * bytes.
         */
        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            content_ = value;
            onChanged();
            return this;
        }

        public Builder clearContent() {
            content_ = HouseMessage.getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as setHouseIdBytes, which keeps later decoding by getContent
            // possible.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getSenderId() {
            Object ref = senderId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                senderId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getSenderIdBytes() {
            Object ref = senderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                senderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty sender id is equivalent to clearSenderId.
         */
        public Builder setSenderId(String value) {
            Objects.requireNonNull(value);
            senderId_ = value;
            onChanged();
            return this;
        }

        public Builder clearSenderId() {
            senderId_ = HouseMessage.getDefaultInstance().getSenderId();
            onChanged();
            return this;
        }

        public Builder setSenderIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused before it is stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            senderId_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean hasFacemail() {
            // An open field builder counts as present even if nothing was set in it. Calling
            // getFacemailBuilder alone therefore makes the field present in the built message.
            return facemailBuilder_ != null || facemail_ != null;
        }

        @Override
        public Facemail getFacemail() {
            // Checks the open field builder first, then the plain value, and otherwise falls back
            // to the default instance.
            return facemailBuilder_ == null
                    ? facemail_ == null
                    ? Facemail.getDefaultInstance()
                    : facemail_
                    : facemailBuilder_.getMessage();
        }

        public Builder setFacemail(Facemail value) {
            // With no field builder open, null is rejected and the plain field is replaced.
            // Otherwise the field builder takes the value.
            if (facemailBuilder_ == null) {
                Objects.requireNonNull(value);
                facemail_ = value;
                onChanged();
            } else {
                facemailBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setFacemail(Facemail.Builder builderForValue) {
            if (facemailBuilder_ == null) {
                // builderForValue is built at once, so later changes to that builder are not
                // reflected in this field.
                facemail_ = builderForValue.build();
                onChanged();
            } else {
                facemailBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeFacemail(Facemail value) {
            // When nothing is set yet, value is stored as given. Otherwise a new Facemail is built
            // from the current one with value merged over it, leaving the previous object itself
            // untouched.
            if (facemailBuilder_ == null) {
                if (facemail_ != null) {
                    facemail_ =
                            Facemail.newBuilder(facemail_).mergeFrom(value).buildPartial();
                } else {
                    facemail_ = value;
                }
                onChanged();
            } else {
                facemailBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearFacemail() {
            // Closing an open field builder here detaches any Facemail.Builder handed out earlier.
            // Later edits to that builder no longer reach this one.
            if (facemailBuilder_ == null) {
                facemail_ = null;
                onChanged();
            } else {
                facemail_ = null;
                facemailBuilder_ = null;
            }
            return this;
        }

        public Facemail.Builder getFacemailBuilder() {
            // Opens the field builder on first use and moves the current value into it. Edits made
            // through the returned builder appear in later builds.
            onChanged();
            return getFacemailFieldBuilder().getBuilder();
        }

        @Override
        public FacemailOrBuilder getFacemailOrBuilder() {
            if (facemailBuilder_ != null) {
                return facemailBuilder_.getMessageOrBuilder();
            } else {
                return facemail_ == null ? Facemail.getDefaultInstance() : facemail_;
            }
        }

        private SingleFieldBuilderV3<Facemail, Facemail.Builder, FacemailOrBuilder> getFacemailFieldBuilder() {
            // Creates the field builder lazily from the current value or the default instance,
            // then clears facemail_. From then on the field builder is the only holder of the
            // value.
            if (facemailBuilder_ == null) {
                facemailBuilder_ = new SingleFieldBuilderV3<>(
                        getFacemail(),
                        getParentForChildren(),
                        isClean()
                );
                facemail_ = null;
            }
            return facemailBuilder_;
        }

        @Override
        public boolean hasIncludedJoins() {
            // True while a JoinMask field builder is open, even if that builder is still empty.
            return includedJoinsBuilder_ != null || includedJoins_ != null;
        }

        @Override
        public JoinMask getIncludedJoins() {
            return includedJoinsBuilder_ == null
                    ? includedJoins_ == null
                    ? JoinMask.getDefaultInstance()
                    : includedJoins_ : includedJoinsBuilder_.getMessage();
        }

        public Builder setIncludedJoins(JoinMask value) {
            // Null is rejected only on the plain path; with a field builder open, the field
            // builder receives the value.
            if (includedJoinsBuilder_ == null) {
                Objects.requireNonNull(value);
                includedJoins_ = value;
                onChanged();
            } else {
                includedJoinsBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIncludedJoins(JoinMask.Builder builderForValue) {
            if (includedJoinsBuilder_ == null) {
                // The JoinMask builder is built immediately, so edits to it afterwards have no
                // effect here.
                includedJoins_ = builderForValue.build();
                onChanged();
            } else {
                includedJoinsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Unlike facemail, an existing JoinMask is combined through ProtoHelpers.mergeJoinMasks
         * instead of the standard message merge. Once a field builder is active the standard merge
         * is used, so the two paths can give different results.
         */
        public Builder mergeIncludedJoins(JoinMask value) {
            if (includedJoinsBuilder_ == null) {
                if (includedJoins_ != null) {
                    // The existing mask is passed first and the incoming one second, and the
                    // helper's result replaces the field.
                    includedJoins_ = ProtoHelpers.mergeJoinMasks(includedJoins_, value);
                } else {
                    includedJoins_ = value;
                }
                onChanged();
            } else {
                includedJoinsBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearIncludedJoins() {
            // Clearing while a field builder is open drops that builder, which disconnects any
            // JoinMask.Builder obtained earlier.
            if (includedJoinsBuilder_ == null) {
                includedJoins_ = null;
                onChanged();
            } else {
                includedJoins_ = null;
                includedJoinsBuilder_ = null;
            }
            return this;
        }

        public JoinMask.Builder getIncludedJoinsBuilder() {
            // After this call hasIncludedJoins is true, and mergeIncludedJoins switches to the
            // standard merge because a field builder now exists.
            onChanged();
            return getIncludedJoinsFieldBuilder().getBuilder();
        }

        @Override
        public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
            if (includedJoinsBuilder_ != null) {
                return includedJoinsBuilder_.getMessageOrBuilder();
            } else {
                return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
            }
        }

        private SingleFieldBuilderV3<JoinMask, JoinMask.Builder, JoinMaskOrBuilder> getIncludedJoinsFieldBuilder() {
            // Seeds the field builder with the current mask and nulls includedJoins_, so only the
            // field builder holds it afterwards.
            if (includedJoinsBuilder_ == null) {
                includedJoinsBuilder_ = new SingleFieldBuilderV3<>(
                        getIncludedJoins(),
                        getParentForChildren(),
                        isClean()
                );
                includedJoins_ = null;
            }
            return includedJoinsBuilder_;
        }

        @Override
        public boolean hasSendingUser() {
            // True while a PublicUser field builder is open, regardless of its contents.
            return sendingUserBuilder_ != null || sendingUser_ != null;
        }

        @Override
        public PublicUser getSendingUser() {
            return sendingUserBuilder_ == null
                    ? sendingUser_ == null
                    ? PublicUser.getDefaultInstance()
                    : sendingUser_ : sendingUserBuilder_.getMessage();
        }

        public Builder setSendingUser(PublicUser value) {
            // Null is rejected only when no field builder is open; otherwise the field builder
            // takes the value.
            if (sendingUserBuilder_ == null) {
                Objects.requireNonNull(value);
                sendingUser_ = value;
                onChanged();
            } else {
                sendingUserBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setSendingUser(PublicUser.Builder builderForValue) {
            if (sendingUserBuilder_ == null) {
                // The PublicUser builder is built here and now, so it is not tracked afterwards.
                sendingUser_ = builderForValue.build();
                onChanged();
            } else {
                sendingUserBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * An existing PublicUser is combined through ProtoHelpers.mergePublicUsers while no field
         * builder is active; with a field builder the standard message merge applies instead.
         */
        public Builder mergeSendingUser(PublicUser value) {
            if (sendingUserBuilder_ == null) {
                if (sendingUser_ != null) {
                    // The current user is passed first and the incoming one second, and the
                    // helper's result is stored as the new value.
                    sendingUser_ = ProtoHelpers.mergePublicUsers(sendingUser_, value);
                } else {
                    sendingUser_ = value;
                }
                onChanged();
            } else {
                sendingUserBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearSendingUser() {
            // Clearing drops an open field builder, detaching any PublicUser.Builder returned
            // earlier.
            if (sendingUserBuilder_ == null) {
                sendingUser_ = null;
                onChanged();
            } else {
                sendingUser_ = null;
                sendingUserBuilder_ = null;
            }
            return this;
        }

        public PublicUser.Builder getSendingUserBuilder() {
            // Opening the builder makes hasSendingUser true, and later mergeSendingUser calls then
            // take the standard merge path.
            onChanged();
            return getSendingUserFieldBuilder().getBuilder();
        }

        @Override
        public PublicUserOrBuilder getSendingUserOrBuilder() {
            if (sendingUserBuilder_ != null) {
                return sendingUserBuilder_.getMessageOrBuilder();
            } else {
                return sendingUser_ == null ? PublicUser.getDefaultInstance() : sendingUser_;
            }
        }

        private SingleFieldBuilderV3<PublicUser, PublicUser.Builder, PublicUserOrBuilder> getSendingUserFieldBuilder() {
            // Seeds the field builder from getSendingUser and nulls sendingUser_, so the field
            // builder becomes the single holder.
            if (sendingUserBuilder_ == null) {
                sendingUserBuilder_ = new SingleFieldBuilderV3<>(
                        getSendingUser(),
                        getParentForChildren(),
                        isClean()
                );
                sendingUser_ = null;
            }
            return sendingUserBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, whereas mergeUnknownFields below adds to it.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message in which every string is empty and every nested field is absent.
     * newBuilder starts from it, the clear methods for strings read their reset value from it, and
     * mergeFrom compares against it to skip work.
     */
    private static final HouseMessage DEFAULT_INSTANCE = new HouseMessage();

    public static HouseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor. The parseFrom methods of AbstractParser also
     * check initialization, which always passes for this message.
     */
    private static final Parser<HouseMessage> PARSER = new AbstractParser<>() {
        @Override
        public HouseMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return new HouseMessage(input, extensionRegistry);
        }
    };

    /**
     * Returns the same shared parser instance that backs parseFrom and getParserForType.
     */
    public static Parser<HouseMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<HouseMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public HouseMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
