/*
 * Holds a protobuf message made of a repeated list of MessageBox entries (field 1) and two
 * optional wrapped fields, a Timestamp at field 100 and a StringValue at field 101, and converts
 * it to and from the protobuf wire format. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which all go through PARSER into the streaming constructor, and
 * leave through writeTo, whose byte count getSerializedSize computes and caches. Messages are not
 * changed once built; edits happen on the nested Builder, which produces a new message through
 * buildPartial. Presence of the two singular fields is tracked by null, so an unset field reads
 * back as its type's default instance while its has method returns false.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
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

public final class MessageBoxes extends GeneratedMessageV3 implements MessageBoxesOrBuilder {

    /**
     * Shared empty message with no boxes and both singular fields null; getDefaultInstance returns
     * it, and newBuilder and toBuilder start from it.
     */
    private static final MessageBoxes DEFAULT_INSTANCE = new MessageBoxes();
    /**
     * Every static parse method ends here: parsePartialFrom runs the streaming constructor, and
     * the library's parseFrom wrappers add their checks on top of its result.
     */
    private static final Parser<MessageBoxes> PARSER = new AbstractParser<MessageBoxes>() {
        @Override
        public MessageBoxes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MessageBoxes(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers as used on the wire and in hashCode; each is combined with wire type 2
     * (length-delimited) to form the tags 10, 802 and 810 that the parser matches.
     */
    public static final int INTERNAL_PUBLISH_AT_FIELD_NUMBER = 100;
    public static final int MESSAGE_BOXES_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 101;
    private int bitField0_;
    private Timestamp internalPublishAt_;
    private List<MessageBox> messageBoxes_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;
    private StringValue token_;

    /**
     * Starts the list as the immutable empty list, so a default or unparsed message never holds a
     * null list.
     */
    private MessageBoxes() {
        messageBoxes_ = Collections.emptyList();
    }

    /**
     * Reads tag after tag until readTag returns 0 at end of input. A tag is the field number times
     * 8 plus the wire type, so field 1 length-delimited is 1*8+2 = 10.
     */
    private MessageBoxes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any byte is read.
        Objects.requireNonNull(extensionRegistry);

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        // Local bit 1 records that messageBoxes_ has been replaced by a private ArrayList, so the
        // list is allocated only on the first entry and wrapped in the finally block only if it
        // was.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // The first entry replaces the shared empty list, which cannot be added
                        // to.
                        if ((mutable_bitField0_ & 1) != 1) {
                            messageBoxes_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        messageBoxes_.add(input.readMessage(MessageBox.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 802 is 100*8+2. If the field appears more than once, the later value is
                    // merged into the earlier one through a builder instead of replacing it.
                    case 802: {
                        Timestamp.Builder subBuilder = null;
                        if (internalPublishAt_ != null) {
                            subBuilder = internalPublishAt_.toBuilder();
                        }
                        internalPublishAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(internalPublishAt_);
                            internalPublishAt_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 810 is 101*8+2; repeated occurrences are merged the same way as the
                    // timestamp.
                    case 810: {
                        StringValue.Builder subBuilder = null;
                        if (token_ != null) {
                            subBuilder = token_.toBuilder();
                        }
                        token_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(token_);
                            token_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Unrecognized fields are kept in unknownFields so they are written back out;
                    // a false return from the library ends the loop.
                    default: {
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so Builder.mergeFrom can still
            // merge what was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even a partial message gets an
            // unmodifiable list and a built unknown-field set.
            if ((mutable_bitField0_ & 1) == 1) {
                messageBoxes_ = Collections.unmodifiableList(messageBoxes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private MessageBoxes(GeneratedMessageV3.Builder<?> builder) {
        // Fields keep their defaults here; Builder.buildPartial assigns them after this
        // constructor returns.
        super(builder);
    }

    public static MessageBoxes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_MessageBoxes_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MessageBoxes prototype) {
        // Copies the prototype's fields into a fresh builder; the prototype itself is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static MessageBoxes parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MessageBoxes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageBoxes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessageBoxes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageBoxes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessageBoxes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageBoxes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessageBoxes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageBoxes parseFrom(InputStream input) throws IOException {
        // Unlike the delimited form, this reads until the stream ends and treats everything as one
        // message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageBoxes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageBoxes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageBoxes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<MessageBoxes> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageBoxes)) {
            // Objects of other types are compared by the superclass.
            return super.equals(obj);
        }
        MessageBoxes other = (MessageBoxes) obj;

        boolean result = true;
        result = result && getMessageBoxesList()
                .equals(other.getMessageBoxesList());
        result = result && hasInternalPublishAt() == other.hasInternalPublishAt();
        if (hasInternalPublishAt()) {
            result = result && getInternalPublishAt()
                    .equals(other.getInternalPublishAt());
        }
        result = result && hasToken() == other.hasToken();
        if (hasToken()) {
            result = result && getToken()
                    .equals(other.getToken());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    public MessageBoxes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Timestamp getInternalPublishAt() {
        // Never returns null: an unset field yields Timestamp's default instance, so
        // hasInternalPublishAt is the only way to tell unset from a zero timestamp.
        return internalPublishAt_ == null ? Timestamp.getDefaultInstance() : internalPublishAt_;
    }

    public TimestampOrBuilder getInternalPublishAtOrBuilder() {
        return getInternalPublishAt();
    }

    public MessageBox getMessageBoxes(int index) {
        return messageBoxes_.get(index);
    }

    public int getMessageBoxesCount() {
        return messageBoxes_.size();
    }

    public List<MessageBox> getMessageBoxesList() {
        // Returns the stored list itself, not a copy; the parser and buildPartial store either an
        // empty list or an unmodifiable one.
        return messageBoxes_;
    }

    public MessageBoxOrBuilder getMessageBoxesOrBuilder(int index) {
        return messageBoxes_.get(index);
    }

    public List<? extends MessageBoxOrBuilder> getMessageBoxesOrBuilderList() {
        return messageBoxes_;
    }

    public Parser<MessageBoxes> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed; the fields do not change after
        // construction, so the first result is reused. Example: one MessageBox of 3 bytes costs 1
        // tag byte + 1 length byte + 3 = 5, and an empty Timestamp at field 100 costs 2 tag bytes,
        // since 802 needs two varint bytes, plus 1 length byte = 3.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each entry is sized on its own because each is written as a separately tagged field.
        for (int i = 0; i < messageBoxes_.size(); i++) {
            size = CodedOutputStream.computeMessageSize(1, messageBoxes_.get(i))
                    + size;
        }

        if (internalPublishAt_ != null) {
            size = CodedOutputStream.computeMessageSize(100, getInternalPublishAt()) + size;
        }
        if (token_ != null) {
            size = CodedOutputStream.computeMessageSize(101, getToken()) + size;
        }
        // Unknown fields are written back by writeTo, so they count toward the size.
        size = size + unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public StringValue getToken() {
        // Never null; an unset token reads as StringValue's default instance, so use hasToken to
        // check presence.
        return token_ == null ? StringValue.getDefaultInstance() : token_;
    }

    public StringValueOrBuilder getTokenOrBuilder() {
        return getToken();
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasInternalPublishAt() {
        return internalPublishAt_ != null;
    }

    public boolean hasToken() {
        return token_ != null;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not yet computed. Each present field mixes in its field
        // number before its value, so the same value in different fields hashes differently, and
        // an empty list adds nothing, in line with equals.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }

        hash = 41;
        // Including the descriptor keeps this type apart from other types with the same field
        // values.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getMessageBoxesCount() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getMessageBoxesList().hashCode();
        }
        if (hasInternalPublishAt()) {
            hash = (37 * hash) + 100;
            hash = (53 * hash) + getInternalPublishAt().hashCode();
        }
        if (hasToken()) {
            hash = (37 * hash) + 101;
            hash = (53 * hash) + getToken().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder on first use.
        return Messages.internal_static_party_stella_proto_api_MessageBoxes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MessageBoxes.class, Builder.class);
    }

    public final boolean isInitialized() {
        // The cache is only ever set to 1 in this class, so the result is always true.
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

    public Builder newBuilderForType() {
        // Returns a fresh empty builder, not a copy of this message; use toBuilder for a copy.
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside a parent builder, so edits reach the parent as change
        // notices.
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending field number order, 1 then 100 then 101, followed by unknown
        // fields, matching exactly what getSerializedSize counts. Null singular fields are
        // skipped, so unset stays unset after a round trip.
        for (int i = 0; i < messageBoxes_.size(); i++) {
            output.writeMessage(1, messageBoxes_.get(i));
        }
        if (internalPublishAt_ != null) {
            output.writeMessage(100, getInternalPublishAt());
        }
        if (token_ != null) {
            output.writeMessage(101, getToken());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of MessageBoxes. Each field lives either as a plain value
     * (messageBoxes_, internalPublishAt_, token_) or, once a nested builder has been requested,
     * inside a field builder; at that point the plain value is nulled and every accessor checks
     * the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<MessageBoxes.Builder> implements MessageBoxesOrBuilder {

        /**
         * Bit 1 set means messageBoxes_ is a private ArrayList this builder may change; clear
         * means the list may be shared with a built message or a merged one and must be copied
         * before any change.
         */
        private int bitField0_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> internalPublishAtBuilder_;
        private Timestamp internalPublishAt_ = null;
        private RepeatedFieldBuilderV3<MessageBox, MessageBox.Builder, MessageBoxOrBuilder> messageBoxesBuilder_;
        private List<MessageBox> messageBoxes_ = Collections.emptyList();
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> tokenBuilder_;
        private StringValue token_ = null;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent passes change notices up to it through onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_MessageBoxes_descriptor;
        }

        /**
         * Lazily creates the single-field builder seeded with the current value, or the default
         * instance if unset, and drops the plain value so the two can never disagree.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getInternalPublishAtFieldBuilder() {
            if (internalPublishAtBuilder_ == null) {
                internalPublishAtBuilder_
                        = new SingleFieldBuilderV3<>(getInternalPublishAt(), getParentForChildren(), isClean());
                internalPublishAt_ = null;
            }
            return internalPublishAtBuilder_;
        }

        private RepeatedFieldBuilderV3<MessageBox, MessageBox.Builder, MessageBoxOrBuilder> getMessageBoxesFieldBuilder() {
            if (messageBoxesBuilder_ == null) {
                // Passes whether the current list is privately owned, so the repeated builder
                // knows whether it may change it or must copy it first.
                messageBoxesBuilder_
                        = new RepeatedFieldBuilderV3<MessageBox, MessageBox.Builder, MessageBoxOrBuilder>(messageBoxes_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
                messageBoxes_ = null;
            }
            return messageBoxesBuilder_;
        }

        /**
         * Same lazy switch to field-builder mode as for the timestamp.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getTokenFieldBuilder() {
            if (tokenBuilder_ == null) {
                tokenBuilder_ = new SingleFieldBuilderV3<>(getToken(), getParentForChildren(), isClean());
                token_ = null;
            }
            return tokenBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, the list starts in field-builder mode instead of
            // plain-list mode.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getMessageBoxesFieldBuilder();
            }
        }

        private void ensureMessageBoxesIsMutable() {
            // Copy-on-write: copies into a new ArrayList only when bit 1 is clear, so a list
            // shared with a built message or with a mergeFrom source is never changed in place.
            if ((bitField0_ & 1) != 1) {
                messageBoxes_ = new ArrayList<>(messageBoxes_);
                bitField0_ |= 1;
            }
        }

        public MessageBoxes.Builder addAllMessageBoxes(Iterable<? extends MessageBox> values) {
            // Appends in iteration order; in plain mode the list is made private first.
            if (messageBoxesBuilder_ == null) {
                ensureMessageBoxesIsMutable();
                AbstractMessageLite.Builder.addAll(values, messageBoxes_);
                onChanged();
            } else {
                messageBoxesBuilder_.addAllMessages(values);
            }
            return this;
        }

        public MessageBoxes.Builder addMessageBoxes(MessageBox value) {
            if (messageBoxesBuilder_ == null) {
                // Null is rejected here only in plain-list mode; in field-builder mode the value
                // goes straight to the field builder.
                Objects.requireNonNull(value);
                ensureMessageBoxesIsMutable();
                messageBoxes_.add(value);
                onChanged();
            } else {
                messageBoxesBuilder_.addMessage(value);
            }
            return this;
        }

        public MessageBox.Builder addMessageBoxesBuilder() {
            // Appends a default MessageBox and returns its builder, which moves the list into
            // field-builder mode.
            return getMessageBoxesFieldBuilder().addBuilder(
                    MessageBox.getDefaultInstance());
        }

        @Override
        public MessageBoxes.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public MessageBoxes build() {
            // The result's isInitialized always returns true, so this returns the same message
            // that buildPartial gives.
            MessageBoxes result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public MessageBoxes buildPartial() {
            // Hands the current values to a new message. A private list is wrapped unmodifiable
            // and bit 1 is cleared, so the next edit on this builder copies the list instead of
            // changing the built message's list.
            MessageBoxes result = new MessageBoxes(this);
            int from_bitField0_ = bitField0_;
            if (messageBoxesBuilder_ == null) {
                if ((from_bitField0_ & 1) == 1) {
                    messageBoxes_ = Collections.unmodifiableList(messageBoxes_);
                    bitField0_ = (bitField0_ & ~1);
                }
                result.messageBoxes_ = messageBoxes_;
            } else {
                result.messageBoxes_ = messageBoxesBuilder_.build();
            }
            if (internalPublishAtBuilder_ == null) {
                result.internalPublishAt_ = internalPublishAt_;
            } else {
                result.internalPublishAt_ = internalPublishAtBuilder_.build();
            }
            if (tokenBuilder_ == null) {
                result.token_ = token_;
            } else {
                result.token_ = tokenBuilder_.build();
            }
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public MessageBoxes.Builder clear() {
            // Resets to the empty state; the singular field builders are discarded, while the
            // repeated field builder is emptied but kept.
            super.clear();
            if (messageBoxesBuilder_ == null) {
                messageBoxes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~1);
            } else {
                messageBoxesBuilder_.clear();
            }
            if (internalPublishAtBuilder_ == null) {
                internalPublishAt_ = null;
            } else {
                internalPublishAt_ = null;
                internalPublishAtBuilder_ = null;
            }
            if (tokenBuilder_ == null) {
                token_ = null;
            } else {
                token_ = null;
                tokenBuilder_ = null;
            }
            return this;
        }

        @Override
        public MessageBoxes.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public MessageBoxes.Builder clearInternalPublishAt() {
            // Dropping the field builder as well as the value makes hasInternalPublishAt false
            // again.
            if (internalPublishAtBuilder_ == null) {
                internalPublishAt_ = null;
                onChanged();
            } else {
                internalPublishAt_ = null;
                internalPublishAtBuilder_ = null;
            }
            return this;
        }

        public MessageBoxes.Builder clearMessageBoxes() {
            // In plain mode the list goes back to the shared empty list with bit 1 clear, so the
            // next add allocates a new private list.
            if (messageBoxesBuilder_ == null) {
                messageBoxes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
            } else {
                messageBoxesBuilder_.clear();
            }
            return this;
        }

        @Override
        public MessageBoxes.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public MessageBoxes.Builder clearToken() {
            // As with the timestamp, the field builder is dropped too, so hasToken reports false
            // afterwards.
            if (tokenBuilder_ == null) {
                token_ = null;
                onChanged();
            } else {
                token_ = null;
                tokenBuilder_ = null;
            }
            return this;
        }

        @Override
        public MessageBoxes.Builder clone() {
            return super.clone();
        }

        public MessageBoxes getDefaultInstanceForType() {
            return MessageBoxes.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_MessageBoxes_descriptor;
        }

        public Timestamp getInternalPublishAt() {
            // Reads from the field builder when one exists, otherwise from the plain value,
            // falling back to the default instance when unset.
            if (internalPublishAtBuilder_ == null) {
                return internalPublishAt_ == null ? Timestamp.getDefaultInstance() : internalPublishAt_;
            } else {
                return internalPublishAtBuilder_.getMessage();
            }
        }

        public Timestamp.Builder getInternalPublishAtBuilder() {
            // Requesting this builder makes hasInternalPublishAt true even if nothing is set on
            // it, because presence also counts an existing field builder.
            onChanged();
            return getInternalPublishAtFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getInternalPublishAtOrBuilder() {
            if (internalPublishAtBuilder_ != null) {
                return internalPublishAtBuilder_.getMessageOrBuilder();
            } else {
                return internalPublishAt_ == null ? Timestamp.getDefaultInstance() : internalPublishAt_;
            }
        }

        public MessageBox getMessageBoxes(int index) {
            // The index must lie within 0 to count-1 in either mode.
            if (messageBoxesBuilder_ == null) {
                return messageBoxes_.get(index);
            } else {
                return messageBoxesBuilder_.getMessage(index);
            }
        }

        public MessageBox.Builder getMessageBoxesBuilder(int index) {
            return getMessageBoxesFieldBuilder().getBuilder(index);
        }

        public List<MessageBox.Builder> getMessageBoxesBuilderList() {
            return getMessageBoxesFieldBuilder().getBuilderList();
        }

        public int getMessageBoxesCount() {
            if (messageBoxesBuilder_ == null) {
                return messageBoxes_.size();
            } else {
                return messageBoxesBuilder_.getCount();
            }
        }

        public List<MessageBox> getMessageBoxesList() {
            // In plain mode this is a read-only view of the current list, not a copy.
            if (messageBoxesBuilder_ == null) {
                return Collections.unmodifiableList(messageBoxes_);
            } else {
                return messageBoxesBuilder_.getMessageList();
            }
        }

        public MessageBoxOrBuilder getMessageBoxesOrBuilder(int index) {
            if (messageBoxesBuilder_ == null) {
                return messageBoxes_.get(index);
            } else {
                return messageBoxesBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends MessageBoxOrBuilder> getMessageBoxesOrBuilderList() {
            // In field-builder mode the entries may be live builders rather than built messages.
            if (messageBoxesBuilder_ != null) {
                return messageBoxesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(messageBoxes_);
            }
        }

        public StringValue getToken() {
            if (tokenBuilder_ == null) {
                return token_ == null ? StringValue.getDefaultInstance() : token_;
            } else {
                return tokenBuilder_.getMessage();
            }
        }

        public StringValue.Builder getTokenBuilder() {
            // As with the timestamp builder, asking for it marks the token as present.
            onChanged();
            return getTokenFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getTokenOrBuilder() {
            if (tokenBuilder_ != null) {
                return tokenBuilder_.getMessageOrBuilder();
            } else {
                return token_ == null ? StringValue.getDefaultInstance() : token_;
            }
        }

        public boolean hasInternalPublishAt() {
            // True when either the plain value or a field builder exists.
            return internalPublishAtBuilder_ != null || internalPublishAt_ != null;
        }

        public boolean hasToken() {
            return tokenBuilder_ != null || token_ != null;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_MessageBoxes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MessageBoxes.class, MessageBoxes.Builder.class);
        }

        public MessageBoxes.Builder mergeFrom(Message other) {
            // Sends MessageBoxes to the typed merge and any other Message to the reflective merge
            // of the superclass.
            if (other instanceof MessageBoxes) {
                return mergeFrom((MessageBoxes) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public MessageBoxes.Builder mergeFrom(MessageBoxes other) {
            // List entries from other are appended after the existing ones, a present singular
            // field in other is merged into this one, and unset fields in other leave this
            // builder's values alone. Merging the default instance changes nothing.
            if (other == MessageBoxes.getDefaultInstance()) {
                return this;
            }
            if (messageBoxesBuilder_ == null) {
                if (!other.messageBoxes_.isEmpty()) {
                    // With nothing here yet, other's list is shared, not copied, and bit 1 is
                    // cleared so a later edit copies it first. Example: merging a 2-entry list
                    // into an empty builder reuses that same list object; merging it into a
                    // builder with 1 entry gives 3 entries in a private list.
                    if (messageBoxes_.isEmpty()) {
                        messageBoxes_ = other.messageBoxes_;
                        bitField0_ = (bitField0_ & ~1);
                    } else {
                        ensureMessageBoxesIsMutable();
                        messageBoxes_.addAll(other.messageBoxes_);
                    }
                    onChanged();
                }
            } else {
                if (!other.messageBoxes_.isEmpty()) {
                    // An empty field builder is discarded in favour of sharing other's list, and
                    // recreated only when the library flag demands field-builder mode.
                    if (messageBoxesBuilder_.isEmpty()) {
                        messageBoxesBuilder_.dispose();
                        messageBoxesBuilder_ = null;
                        messageBoxes_ = other.messageBoxes_;
                        bitField0_ = (bitField0_ & ~1);
                        messageBoxesBuilder_
                                = GeneratedMessageV3.alwaysUseFieldBuilders
                                ? getMessageBoxesFieldBuilder() : null;
                    } else {
                        messageBoxesBuilder_.addAllMessages(other.messageBoxes_);
                    }
                }
            }
            if (other.hasInternalPublishAt()) {
                mergeInternalPublishAt(other.getInternalPublishAt());
            }
            if (other.hasToken()) {
                mergeToken(other.getToken());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public MessageBoxes.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MessageBoxes parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (MessageBoxes) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final MessageBoxes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * With a value already present the two are combined by ProtoHelpers.mergeTimestamps; with
         * none, value is stored as is.
         */
        public MessageBoxes.Builder mergeInternalPublishAt(Timestamp value) {
            if (internalPublishAtBuilder_ == null) {
                if (internalPublishAt_ != null) {
                    internalPublishAt_ = ProtoHelpers.mergeTimestamps(
                            internalPublishAt_, value);
                } else {
                    internalPublishAt_ = value;
                }
                onChanged();
            } else {
                // With a field builder present, the builder's own merge applies instead of
                // ProtoHelpers.
                internalPublishAtBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * With a value already present the two are combined by ProtoHelpers.mergeStringValues;
         * with none, value is stored as is.
         */
        public MessageBoxes.Builder mergeToken(StringValue value) {
            if (tokenBuilder_ == null) {
                if (token_ != null) {
                    token_ = ProtoHelpers.mergeStringValues(
                            token_, value);
                } else {
                    token_ = value;
                }
                onChanged();
            } else {
                // With a field builder present, the builder's own merge applies instead of
                // ProtoHelpers.
                tokenBuilder_.mergeFrom(value);
            }
            return this;
        }

        public MessageBoxes.Builder removeMessageBoxes(int index) {
            // The index must lie within 0 to count-1; entries after it shift down one place.
            if (messageBoxesBuilder_ == null) {
                ensureMessageBoxesIsMutable();
                messageBoxes_.remove(index);
                onChanged();
            } else {
                messageBoxesBuilder_.remove(index);
            }
            return this;
        }

        @Override
        public final MessageBoxes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the library setter.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        public MessageBoxes.Builder setInternalPublishAt(Timestamp value) {
            // Replaces any existing value instead of merging with it.
            if (internalPublishAtBuilder_ == null) {
                Objects.requireNonNull(value);
                internalPublishAt_ = value;
                onChanged();
            } else {
                internalPublishAtBuilder_.setMessage(value);
            }
            return this;
        }

        public MessageBoxes.Builder setInternalPublishAt(Timestamp.Builder builderForValue) {
            // The builder is built at call time, so later changes to builderForValue are not seen
            // here.
            if (internalPublishAtBuilder_ == null) {
                internalPublishAt_ = builderForValue.build();
                onChanged();
            } else {
                internalPublishAtBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public MessageBoxes.Builder setMessageBoxes(int index, MessageBox value) {
            // Replaces the entry at index, which must already exist; the count does not change.
            if (messageBoxesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMessageBoxesIsMutable();
                messageBoxes_.set(index, value);
                onChanged();
            } else {
                messageBoxesBuilder_.setMessage(index, value);
            }
            return this;
        }

        @Override
        public MessageBoxes.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public MessageBoxes.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final boolean isInitialized() {
            // Always true, so build never fails for lack of a field.
            return true;
        }

        public MessageBoxes.Builder setToken(StringValue value) {
            // Replaces any existing token instead of merging with it.
            if (tokenBuilder_ == null) {
                Objects.requireNonNull(value);
                token_ = value;
                onChanged();
            } else {
                tokenBuilder_.setMessage(value);
            }
            return this;
        }

        public MessageBoxes.Builder setToken(StringValue.Builder builderForValue) {
            // Builds builderForValue at call time; later edits to it are not reflected.
            if (tokenBuilder_ == null) {
                token_ = builderForValue.build();
                onChanged();
            } else {
                tokenBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public MessageBoxes.Builder addMessageBoxes(int index, MessageBox value) {
            // The index may range from 0 to the current count; inserting at count appends.
            if (messageBoxesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMessageBoxesIsMutable();
                messageBoxes_.add(index, value);
                onChanged();
            } else {
                messageBoxesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public MessageBoxes.Builder addMessageBoxes(MessageBox.Builder builderForValue) {
            // The entry is a snapshot built now; later edits to builderForValue are not reflected.
            if (messageBoxesBuilder_ == null) {
                ensureMessageBoxesIsMutable();
                messageBoxes_.add(builderForValue.build());
                onChanged();
            } else {
                messageBoxesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public MessageBoxes.Builder addMessageBoxes(int index, MessageBox.Builder builderForValue) {
            if (messageBoxesBuilder_ == null) {
                ensureMessageBoxesIsMutable();
                messageBoxes_.add(index, builderForValue.build());
                onChanged();
            } else {
                messageBoxesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public MessageBox.Builder addMessageBoxesBuilder(int index) {
            // Inserts a default MessageBox at index and returns its builder, which moves the list
            // into field-builder mode.
            return getMessageBoxesFieldBuilder().addBuilder(
                    index, MessageBox.getDefaultInstance());
        }

        public MessageBoxes.Builder setMessageBoxes(int index, MessageBox.Builder builderForValue) {
            // Stores a snapshot built now at an existing index; the count does not change.
            if (messageBoxesBuilder_ == null) {
                ensureMessageBoxesIsMutable();
                messageBoxes_.set(index, builderForValue.build());
                onChanged();
            } else {
                messageBoxesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
    }
}
