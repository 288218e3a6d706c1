/*
 * Holds the immutable reply message: a repeated list of contact entries in field 1, each entry
 * carrying a phone-number string (field 1) and an id string (field 2). Bytes come in through
 * PARSER, whose stream constructor reads tags until the input ends, appends each entry and keeps
 * unrecognised fields, then freezes the list. Builders collect entries either in a plain list,
 * copied before the first write, or in a RepeatedFieldBuilderV3 once nested builders are asked
 * for. buildPartial hands that list to a new message. Writing emits entries in list order and then
 * the kept unknown fields, and the size and hash are cached after their first computation.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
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
 * Once built or parsed, an instance's entry list is never changed, so an instance can be handed
 * around freely, and its cached size and hash stay valid.
 */
public final class ContactUpdateResponse extends GeneratedMessageV3 implements
        ContactUpdateResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by the builder's buildPartial, which assigns updatedContacts_ directly after this call
     * returns.
     */
    private ContactUpdateResponse(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts with the shared empty list; DEFAULT_INSTANCE uses this state, and the parsing
     * constructor reaches it through this() before reading anything.
     */
    private ContactUpdateResponse() {
        this.updatedContacts_ = Collections.emptyList();
    }

    /**
     * Reached only through PARSER; it fills this instance in place, so a failure part-way still
     * leaves whatever was read attached to the thrown exception.
     */
    private ContactUpdateResponse(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any input is consumed.
        Objects.requireNonNull(extensionRegistry);

        // Bit 0x1 records that updatedContacts_ has been swapped from the shared empty list for a
        // private ArrayList that may be appended to and must later be frozen.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type.
                final int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which is the normal way the loop
                    // ends.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
                    // entry.
                    case 10:
                        // The list is allocated only when the first entry appears, so a message
                        // with no entries keeps the shared empty list and never allocates.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            this.updatedContacts_ = new ArrayList<UpdatedContact>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each occurrence is appended, so wire order is kept and repeated
                        // identical entries are all kept rather than merged.
                        this.updatedContacts_.add(input.readMessage(UpdatedContact.parser(), extensionRegistry));
                        break;
                    default:
                        // Any other tag is stored in unknownFields so it survives a later
                        // re-serialisation; a false return ends the loop early.
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (final InvalidProtocolBufferException e) {
            // The partly filled instance is attached so callers such as Builder.mergeFrom can
            // still recover what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (final IOException e) {
            // Plain I/O failures are wrapped so that callers of this constructor only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike; the list is wrapped only if it was allocated,
            // because the shared empty list is already immutable.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                this.updatedContacts_ = Collections.unmodifiableList(this.updatedContacts_);
            }
            // Unknown fields are frozen last so that even an unfinished message handed out through
            // the exception has a complete, immutable state.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public ContactUpdateResponse getDefaultInstanceForType() {
        return ContactUpdateResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                ContactUpdateResponse.class, Builder.class);
    }

    public static final int UPDATED_CONTACTS_FIELD_NUMBER = 1;
    /**
     * Always either the shared empty list or an unmodifiable wrapper, never a list that can still
     * change after construction.
     */
    private List<UpdatedContact> updatedContacts_;

    @Override
    public List<UpdatedContact> getUpdatedContactsList() {
        // The list is returned as is, since it cannot be modified through this reference.
        return this.updatedContacts_;
    }

    @Override
    public List<? extends UpdatedContactOrBuilder> getUpdatedContactsOrBuilderList() {
        // UpdatedContact implements UpdatedContactOrBuilder, so the same list serves both views
        // without copying.
        return this.updatedContacts_;
    }

    @Override
    public int getUpdatedContactsCount() {
        return this.updatedContacts_.size();
    }

    @Override
    public UpdatedContact getUpdatedContacts(final int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return this.updatedContacts_.get(index);
    }

    @Override
    public UpdatedContactOrBuilder getUpdatedContactsOrBuilder(final int index) {
        return this.updatedContacts_.get(index);
    }

    /**
     * -1 means not yet checked, 1 means initialised and 0 means not; the value is cached on the
     * instance.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields to check, the first call records 1 and every later call returns
        // true from the cached value.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each entry is written as its own field-1 record, in list order, so parsing the output
        // rebuilds the same order.
        for (int i = 0; i < this.updatedContacts_.size(); i++) {
            output.writeMessage(ContactUpdateResponse.UPDATED_CONTACTS_FIELD_NUMBER, this.updatedContacts_.get(i));
        }
        // Unknown fields kept from parsing go out after the known ones, so bytes this class cannot
        // read still pass through.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; since the message cannot change, the cached
        // value stays correct.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each entry costs a tag byte, a length varint and its body; for two entries whose bodies
        // are 20 bytes each the total is (1 + 1 + 20) * 2 = 44, plus any unknown fields.
        size = 0;
        for (int i = 0; i < this.updatedContacts_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(ContactUpdateResponse.UPDATED_CONTACTS_FIELD_NUMBER,
                    this.updatedContacts_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cuts the field comparison; a different message type falls back to the
        // superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContactUpdateResponse)) {
            return super.equals(obj);
        }
        final ContactUpdateResponse other = (ContactUpdateResponse) obj;

        // List equality is order-sensitive, so the same entries in a different order make the
        // messages unequal.
        if (!getUpdatedContactsList().equals(other.getUpdatedContactsList())) {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the "not computed" marker, so a hash that happens to come out as 0 is
        // simply recomputed on each call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }

        // Starts from the type's descriptor so that messages of different types with equal
        // contents tend to hash differently.
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field is folded in only when it has entries, so an empty message hashes from the
        // descriptor and unknown fields alone, consistent with equals.
        if (getUpdatedContactsCount() > 0) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, ContactUpdateResponse.UPDATED_CONTACTS_FIELD_NUMBER,
                    53) + getUpdatedContactsList().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static ContactUpdateResponse parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data);
    }

    public static ContactUpdateResponse parseFrom(final ByteBuffer data,
                                                  final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContactUpdateResponse parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data);
    }

    public static ContactUpdateResponse parseFrom(final ByteString data,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContactUpdateResponse parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data);
    }

    public static ContactUpdateResponse parseFrom(final byte[] data,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ContactUpdateResponse.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException so that genuine stream failures surface as
     * IOException rather than wrapped in a parse error.
     */
    public static ContactUpdateResponse parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ContactUpdateResponse.PARSER, input);
    }

    public static ContactUpdateResponse parseFrom(final InputStream input,
                                                  final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(ContactUpdateResponse.PARSER, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * to be read one after another from a single stream.
     */
    public static ContactUpdateResponse parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ContactUpdateResponse.PARSER, input);
    }

    public static ContactUpdateResponse parseDelimitedFrom(final InputStream input,
                                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ContactUpdateResponse.PARSER, input,
                extensionRegistry);
    }

    public static ContactUpdateResponse parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(ContactUpdateResponse.PARSER, input);
    }

    public static ContactUpdateResponse parseFrom(final CodedInputStream input,
                                                  final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ContactUpdateResponse.PARSER, input,
                extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return ContactUpdateResponse.newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance yields a Builder with an empty entry list.
        return ContactUpdateResponse.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final ContactUpdateResponse prototype) {
        // Copies the prototype's entries and unknown fields into a fresh builder; later changes to
        // the builder do not touch the prototype.
        return ContactUpdateResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder; any other instance
        // is merged in.
        return this == ContactUpdateResponse.DEFAULT_INSTANCE ?
                new Builder() :
                new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is nested inside another builder, so changes here are reported to
        // that parent.
        return new Builder(parent);
    }

    /**
     * Keeps the entries in one of two modes at a time: a plain list in updatedContacts_, or a
     * RepeatedFieldBuilderV3 in updatedContactsBuilder_, with the other field set to null once the
     * field builder exists.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements ContactUpdateResponseOrBuilder {
        /**
         * Bit 0x1 set means updatedContacts_ is an ArrayList this builder owns and may mutate;
         * clear means it may be shared with a built or merged message and must be copied before
         * any write.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    ContactUpdateResponse.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            if (this.updatedContactsBuilder_ == null) {
                this.updatedContacts_ = Collections.emptyList();
                this.bitField0_ = this.bitField0_ & ~0x00000001;
            } else {
                this.updatedContactsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_descriptor;
        }

        @Override
        public ContactUpdateResponse getDefaultInstanceForType() {
            return ContactUpdateResponse.getDefaultInstance();
        }

        @Override
        public ContactUpdateResponse build() {
            final ContactUpdateResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ContactUpdateResponse buildPartial() {
            // The new message takes over the current list rather than a copy.
            final ContactUpdateResponse result = new ContactUpdateResponse(this);
            final int from_bitField0_ = this.bitField0_;
            if (this.updatedContactsBuilder_ == null) {
                // Freezing the list and clearing the owned bit means the built message and this
                // builder now share one immutable list; the next edit copies it first, so the
                // built message never changes.
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    this.updatedContacts_ = Collections.unmodifiableList(this.updatedContacts_);
                    this.bitField0_ = this.bitField0_ & ~0x00000001;
                }
                result.updatedContacts_ = this.updatedContacts_;
            } else {
                // In field-builder mode the field builder produces its own immutable list of built
                // entries.
                result.updatedContacts_ = this.updatedContactsBuilder_.build();
            }
            // Lets the base builder record that a message was built, so a later change notifies
            // the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index,
                                        final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // A message of this exact type takes the typed merge; anything else goes through the
            // generic, descriptor-based merge.
            if (other instanceof ContactUpdateResponse) {
                return mergeFrom((ContactUpdateResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final ContactUpdateResponse other) {
            // Merging the default instance is a no-op and skips the change notification.
            if (other == ContactUpdateResponse.getDefaultInstance()) {
                return this;
            }
            if (this.updatedContactsBuilder_ == null) {
                if (!other.updatedContacts_.isEmpty()) {
                    // An empty builder adopts the other message's immutable list by reference with
                    // the owned bit cleared; for example, merging a 3-entry message then adding
                    // one more first copies the 3 into a new ArrayList, leaving the source
                    // untouched.
                    if (this.updatedContacts_.isEmpty()) {
                        this.updatedContacts_ = other.updatedContacts_;
                        this.bitField0_ = this.bitField0_ & ~0x00000001;
                    } else {
                        // A non-empty builder copies its list if needed and then appends, so
                        // merged entries follow the existing ones.
                        ensureUpdatedContactsIsMutable();
                        this.updatedContacts_.addAll(other.updatedContacts_);
                    }
                    onChanged();
                }
            } else {
                if (!other.updatedContacts_.isEmpty()) {
                    // An empty field builder is discarded and the other list is adopted as in list
                    // mode, which avoids wrapping every entry in a builder.
                    if (this.updatedContactsBuilder_.isEmpty()) {
                        this.updatedContactsBuilder_.dispose();
                        this.updatedContactsBuilder_ = null;
                        this.updatedContacts_ = other.updatedContacts_;
                        this.bitField0_ = this.bitField0_ & ~0x00000001;
                        // The field builder is rebuilt immediately only when the library flag
                        // demands eager builders; otherwise it stays in list mode.
                        this.updatedContactsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getUpdatedContactsFieldBuilder() :
                                        null;
                    } else {
                        // The other message's entries are appended after the existing ones.
                        this.updatedContactsBuilder_.addAllMessages(other.updatedContacts_);
                    }
                }
            }
            // Unknown fields from the other message are merged into this builder's set.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message and then merges it, so entries read from the stream are
            // appended to those already present.
            ContactUpdateResponse parsedMessage = null;
            try {
                parsedMessage = ContactUpdateResponse.PARSER.parsePartialFrom(input,
                        extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                // On a parse error the part already read is recovered from the exception; the
                // original I/O cause, if any, is rethrown.
                parsedMessage = (ContactUpdateResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs even when an exception is propagating, so a partial parse still leaves
                    // its entries in this builder.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * In list mode this is null only after the switch to field-builder mode; otherwise it is
         * the shared empty list, a borrowed immutable list, or an owned ArrayList.
         */
        private List<UpdatedContact> updatedContacts_ = Collections.emptyList();

        private void ensureUpdatedContactsIsMutable() {
            // Copy-on-write: only the first edit after sharing pays for a copy; later edits find
            // the bit set and write straight into the owned list.
            if ((this.bitField0_ & 0x00000001) != 0x00000001) {
                this.updatedContacts_ = new ArrayList<UpdatedContact>(this.updatedContacts_);
                this.bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are needed; once created, it holds all entries and
         * updatedContacts_ is set to null.
         */
        private RepeatedFieldBuilderV3<UpdatedContact, UpdatedContact.Builder, UpdatedContactOrBuilder> updatedContactsBuilder_;

        @Override
        public List<UpdatedContact> getUpdatedContactsList() {
            if (this.updatedContactsBuilder_ == null) {
                // An unmodifiable view stops callers from changing the list without going through
                // the methods that copy it and report changes.
                return Collections.unmodifiableList(this.updatedContacts_);
            } else {
                return this.updatedContactsBuilder_.getMessageList();
            }
        }

        @Override
        public int getUpdatedContactsCount() {
            if (this.updatedContactsBuilder_ == null) {
                return this.updatedContacts_.size();
            } else {
                return this.updatedContactsBuilder_.getCount();
            }
        }

        @Override
        public UpdatedContact getUpdatedContacts(final int index) {
            if (this.updatedContactsBuilder_ == null) {
                return this.updatedContacts_.get(index);
            } else {
                return this.updatedContactsBuilder_.getMessage(index);
            }
        }

        /**
         * In list mode a null value is rejected before the list is copied, so a failed call leaves
         * the builder as it was.
         */
        public Builder setUpdatedContacts(final int index, final UpdatedContact value) {
            if (this.updatedContactsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.set(index, value);
                onChanged();
            } else {
                this.updatedContactsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setUpdatedContacts(final int index, final UpdatedContact.Builder builderForValue) {
            if (this.updatedContactsBuilder_ == null) {
                ensureUpdatedContactsIsMutable();
                // The given builder is built at once, so later changes to that builder do not
                // reach this list.
                this.updatedContacts_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.updatedContactsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addUpdatedContacts(final UpdatedContact value) {
            if (this.updatedContactsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.add(value);
                onChanged();
            } else {
                this.updatedContactsBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addUpdatedContacts(final int index, final UpdatedContact value) {
            if (this.updatedContactsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.add(index, value);
                onChanged();
            } else {
                this.updatedContactsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addUpdatedContacts(final UpdatedContact.Builder builderForValue) {
            if (this.updatedContactsBuilder_ == null) {
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.add(builderForValue.build());
                onChanged();
            } else {
                this.updatedContactsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addUpdatedContacts(final int index, final UpdatedContact.Builder builderForValue) {
            if (this.updatedContactsBuilder_ == null) {
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.updatedContactsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * The values are copied into the owned list one by one; in field-builder mode they are
         * appended through the field builder.
         */
        public Builder addAllUpdatedContacts(final Iterable<? extends UpdatedContact> values) {
            if (this.updatedContactsBuilder_ == null) {
                ensureUpdatedContactsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.updatedContacts_);
                onChanged();
            } else {
                this.updatedContactsBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearUpdatedContacts() {
            if (this.updatedContactsBuilder_ == null) {
                // Dropping to the shared empty list is cheaper than clearing a possibly shared
                // list, and clearing the bit makes the next add allocate anew.
                this.updatedContacts_ = Collections.emptyList();
                this.bitField0_ = this.bitField0_ & ~0x00000001;
                onChanged();
            } else {
                this.updatedContactsBuilder_.clear();
            }
            return this;
        }

        public Builder removeUpdatedContacts(final int index) {
            if (this.updatedContactsBuilder_ == null) {
                // The copy comes first so that removing from a list shared with a built message
                // does not change that message.
                ensureUpdatedContactsIsMutable();
                this.updatedContacts_.remove(index);
                onChanged();
            } else {
                this.updatedContactsBuilder_.remove(index);
            }
            return this;
        }

        public UpdatedContact.Builder getUpdatedContactsBuilder(final int index) {
            // Asking for an entry's builder forces the switch to field-builder mode; edits made
            // through the returned builder change this builder's entry in place.
            return getUpdatedContactsFieldBuilder().getBuilder(index);
        }

        @Override
        public UpdatedContactOrBuilder getUpdatedContactsOrBuilder(final int index) {
            if (this.updatedContactsBuilder_ == null) {
                return this.updatedContacts_.get(index);
            } else {
                return this.updatedContactsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends UpdatedContactOrBuilder> getUpdatedContactsOrBuilderList() {
            if (this.updatedContactsBuilder_ != null) {
                return this.updatedContactsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(this.updatedContacts_);
            }
        }

        public UpdatedContact.Builder addUpdatedContactsBuilder() {
            // Appends a default entry and returns its builder, so a caller can fill in a new entry
            // without constructing it separately.
            return getUpdatedContactsFieldBuilder().addBuilder(UpdatedContact.getDefaultInstance());
        }

        public UpdatedContact.Builder addUpdatedContactsBuilder(final int index) {
            return getUpdatedContactsFieldBuilder().addBuilder(index, UpdatedContact.getDefaultInstance());
        }

        public List<UpdatedContact.Builder> getUpdatedContactsBuilderList() {
            return getUpdatedContactsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<UpdatedContact, UpdatedContact.Builder, UpdatedContactOrBuilder> getUpdatedContactsFieldBuilder() {
            if (this.updatedContactsBuilder_ == null) {
                // The current list is handed over together with whether this builder owns it, so
                // the field builder knows if it must copy before writing; isClean() passes on
                // whether there are unreported changes.
                this.updatedContactsBuilder_ = new RepeatedFieldBuilderV3<UpdatedContact, UpdatedContact.Builder, UpdatedContactOrBuilder>(
                        this.updatedContacts_,
                        (this.bitField0_ & 0x00000001) == 0x00000001,
                        getParentForChildren(),
                        isClean());
                // After the switch, every accessor checks updatedContactsBuilder_ first, so the
                // plain list must not be used again.
                this.updatedContacts_ = null;
            }
            return this.updatedContactsBuilder_;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            // Unknown fields replaced through this builder go through the proto3 variant of the
            // base method.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        private Builder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            // A builder attached to a parent may need its field builder created at once so that
            // nested changes propagate.
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The library flag forces field-builder mode from the start; by default the cheaper
            // list mode is kept until nested builders are requested.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getUpdatedContactsFieldBuilder();
            }
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }
    }

    /**
     * The shared empty instance, assigned in the static block below; builders and equality checks
     * compare against it by identity.
     */
    private static final ContactUpdateResponse DEFAULT_INSTANCE;
    /**
     * Each parse creates a new message through the stream constructor; parse errors carry the
     * unfinished message.
     */
    private static final Parser<ContactUpdateResponse> PARSER =
            new AbstractParser<ContactUpdateResponse>() {

                @Override
                public ContactUpdateResponse parsePartialFrom(final CodedInputStream input,
                                                              final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ContactUpdateResponse(input, extensionRegistry);
                }
            };

    static {
        // The no-arg constructor gives the default instance an empty list and empty unknown fields
        // from the base class.
        DEFAULT_INSTANCE = new ContactUpdateResponse();
    }

    public static ContactUpdateResponse getDefaultInstance() {
        return ContactUpdateResponse.DEFAULT_INSTANCE;
    }

    public static Parser<ContactUpdateResponse> parser() {
        return ContactUpdateResponse.PARSER;
    }

    @Override
    public Parser<ContactUpdateResponse> getParserForType() {
        return ContactUpdateResponse.PARSER;
    }

    /**
     * One entry in the reply: two string fields, each stored as either a String or a UTF-8
     * ByteString and converted lazily on access.
     */
    public static final class UpdatedContact extends GeneratedMessageV3 implements UpdatedContactOrBuilder {
        private static final long serialVersionUID = 0L;

        private UpdatedContact(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UpdatedContact() {
            // Empty strings are the proto3 defaults, and empty values are skipped when writing.
            this.phoneNumber_ = "";
            this.id_ = "";
        }

        /**
         * Same tag loop as the outer message; a field that appears more than once keeps the value
         * read last.
         */
        private UpdatedContact(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);

            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited (1 << 3 | 2); bytes that are not
                        // valid UTF-8 make the read throw InvalidProtocolBufferException.
                        case 10: {
                            this.phoneNumber_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                        case 18: {
                            this.id_ = input.readStringRequireUtf8();
                            break;
                        }
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so an unfinished entry attached to an exception still has
                // a complete unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public UpdatedContact getDefaultInstanceForType() {
            return UpdatedContact.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UpdatedContact.class, Builder.class);
        }

        public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; volatile so that a getter's swap to the converted
         * form is visible to other threads reading the same instance.
         */
        private volatile Object phoneNumber_;

        @Override
        public String getPhoneNumber() {
            // A ByteString is decoded once and the String cached back into the field, so repeated
            // calls do not decode again.
            final Object ref = this.phoneNumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.phoneNumber_ = s;
                return s;
            }
        }

        @Override
        public ByteString getPhoneNumberBytes() {
            // The reverse conversion: a String is encoded once to UTF-8 and cached, so writing and
            // size calculation reuse the bytes.
            final Object ref = this.phoneNumber_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.phoneNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ID_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString scheme as phoneNumber_, with the same volatile caching.
         */
        private volatile Object id_;

        @Override
        public String getId() {
            final Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.id_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            final Object ref = this.id_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields exist, so the first call caches 1 and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Empty values are skipped as proto3 defaults; this check also caches the encoded
            // bytes, which writeString then reuses.
            if (!getPhoneNumberBytes().isEmpty()) {
                writeString(output, UpdatedContact.PHONE_NUMBER_FIELD_NUMBER, this.phoneNumber_);
            }
            if (!getIdBytes().isEmpty()) {
                writeString(output, UpdatedContact.ID_FIELD_NUMBER, this.id_);
            }
            // Unrecognised fields from parsing are written last, after the two known fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the result is cached because the entry cannot change.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, a 12-character ASCII phone number adds 1 tag byte + 1 length byte + 12
            // bytes = 14.
            if (!getPhoneNumberBytes().isEmpty()) {
                size += computeStringSize(UpdatedContact.PHONE_NUMBER_FIELD_NUMBER, this.phoneNumber_);
            }
            if (!getIdBytes().isEmpty()) {
                size += computeStringSize(UpdatedContact.ID_FIELD_NUMBER, this.id_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UpdatedContact)) {
                return super.equals(obj);
            }
            final UpdatedContact other = (UpdatedContact) obj;

            // Compared as decoded Strings, so an instance holding bytes and one holding a String
            // with the same text are equal.
            if (!getPhoneNumber()
                    .equals(other.getPhoneNumber())) {
                return false;
            }
            if (!getId()
                    .equals(other.getId())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks an uncomputed hash, the same scheme as the outer message.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }

            hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Both fields are always mixed in, even when empty, in a fixed order: field number and
            // then value for each.
            hash = (37 * hash) + UpdatedContact.PHONE_NUMBER_FIELD_NUMBER;
            hash = (53 * hash) + getPhoneNumber().hashCode();
            hash = (37 * hash) + UpdatedContact.ID_FIELD_NUMBER;
            hash = (53 * hash) + getId().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static UpdatedContact parseFrom(final ByteBuffer data)
                throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data);
        }

        public static UpdatedContact parseFrom(final ByteBuffer data,
                                               final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdatedContact parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data);
        }

        public static UpdatedContact parseFrom(final ByteString data,
                                               final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdatedContact parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data);
        }

        public static UpdatedContact parseFrom(final byte[] data,
                                               final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return UpdatedContact.PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdatedContact parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(UpdatedContact.PARSER, input);
        }

        public static UpdatedContact parseFrom(final InputStream input,
                                               final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(UpdatedContact.PARSER, input,
                    extensionRegistry);
        }

        public static UpdatedContact parseDelimitedFrom(final InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(UpdatedContact.PARSER, input);
        }

        public static UpdatedContact parseDelimitedFrom(final InputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(UpdatedContact.PARSER, input,
                    extensionRegistry);
        }

        public static UpdatedContact parseFrom(final CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(UpdatedContact.PARSER, input);
        }

        public static UpdatedContact parseFrom(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(UpdatedContact.PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return UpdatedContact.newBuilder();
        }

        public static Builder newBuilder() {
            // Starting from the default instance yields a Builder with both strings empty.
            return UpdatedContact.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final UpdatedContact prototype) {
            return UpdatedContact.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any instance other than the default is copied through mergeFrom, which skips empty
            // strings.
            return this == UpdatedContact.DEFAULT_INSTANCE ?
                    new Builder() :
                    new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Holds the two strings in the same String-or-ByteString form as the message and passes
         * them to buildPartial without conversion.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements UpdatedContactOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        UpdatedContact.class,
                        Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets both fields to the empty default; unknown fields are reset by
                // super.clear().
                this.phoneNumber_ = "";
                this.id_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_ContactUpdateResponse_UpdatedContact_descriptor;
            }

            @Override
            public UpdatedContact getDefaultInstanceForType() {
                return UpdatedContact.getDefaultInstance();
            }

            @Override
            public UpdatedContact build() {
                final UpdatedContact result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UpdatedContact buildPartial() {
                final UpdatedContact result = new UpdatedContact(this);
                // The stored objects are handed over as they are, whichever of String or
                // ByteString they currently are.
                result.phoneNumber_ = this.phoneNumber_;
                result.id_ = this.id_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index,
                                            final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // A message of this exact type takes the typed merge; other types use the
                // descriptor-based merge.
                if (other instanceof UpdatedContact) {
                    return mergeFrom((UpdatedContact) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(final UpdatedContact other) {
                // Merging the default instance changes nothing and sends no change notification.
                if (other == UpdatedContact.getDefaultInstance()) {
                    return this;
                }
                // Only non-empty values overwrite, so a merge can never clear a field: with "555"
                // here and "" in other, the phone number stays "555".
                if (!other.getPhoneNumber().isEmpty()) {
                    this.phoneNumber_ = other.phoneNumber_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                // Unknown fields of the other entry are merged into this builder's set.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so building never fails this check.
                return true;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole entry, then merges it field by field into this builder.
                UpdatedContact parsedMessage = null;
                try {
                    parsedMessage = UpdatedContact.PARSER.parsePartialFrom(input,
                            extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // The part read before the error is recovered and, through the finally block,
                    // still merged.
                    parsedMessage = (UpdatedContact) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String-or-ByteString storage as the message field, without volatile, since the
             * builder is confined to its user.
             */
            private Object phoneNumber_ = "";

            @Override
            public String getPhoneNumber() {
                final Object ref = this.phoneNumber_;
                // A ByteString is decoded once and cached as a String for later reads.
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    this.phoneNumber_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPhoneNumberBytes() {
                final Object ref = this.phoneNumber_;
                // A String is encoded once and cached as a ByteString for later byte reads.
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.phoneNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPhoneNumber(final String value) {
                // Null throws NullPointerException; the empty string is accepted and means the
                // field is omitted on write.
                Objects.requireNonNull(value);

                this.phoneNumber_ = value;
                onChanged();
                return this;
            }

            public Builder clearPhoneNumber() {
                // The default instance always holds "", so this resets to the proto3 default.
                this.phoneNumber_ = UpdatedContact.getDefaultInstance().getPhoneNumber();
                onChanged();
                return this;
            }

            public Builder setPhoneNumberBytes(final ByteString value) {
                Objects.requireNonNull(value);
                // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
                // anything is stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                this.phoneNumber_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage and caching rules as phoneNumber_ above.
             */
            private Object id_ = "";

            @Override
            public String getId() {
                final Object ref = this.id_;
                // A ByteString is decoded once and cached as a String for later reads.
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIdBytes() {
                final Object ref = this.id_;
                // A String is encoded once and cached as a ByteString for later byte reads.
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setId(final String value) {
                // Null throws NullPointerException; an empty id is allowed and is omitted when
                // written.
                Objects.requireNonNull(value);

                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                // Resets to "", the value the default instance holds.
                this.id_ = UpdatedContact.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public Builder setIdBytes(final ByteString value) {
                Objects.requireNonNull(value);
                // Invalid UTF-8 is rejected with IllegalArgumentException, so only valid text is
                // stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                this.id_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                // A builder attached to a parent reports its changes to that parent.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // With only string fields there are no nested field builders to create, so the
                // flag check leads to no work.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }
        }

        /**
         * The shared default entry, built in the static block below and compared by identity in
         * toBuilder and mergeFrom.
         */
        private static final UpdatedContact DEFAULT_INSTANCE;
        /**
         * Each parse constructs a new entry from the stream; errors carry the partly read entry.
         */
        private static final Parser<UpdatedContact> PARSER =
                new AbstractParser<UpdatedContact>() {

                    @Override
                    public UpdatedContact parsePartialFrom(final CodedInputStream input,
                                                           final ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new UpdatedContact(input, extensionRegistry);
                    }
                };

        static {
            // The default entry has empty phone number and id.
            DEFAULT_INSTANCE = new UpdatedContact();
        }

        public static UpdatedContact getDefaultInstance() {
            return UpdatedContact.DEFAULT_INSTANCE;
        }

        public static Parser<UpdatedContact> parser() {
            return UpdatedContact.PARSER;
        }

        @Override
        public Parser<UpdatedContact> getParserForType() {
            return UpdatedContact.PARSER;
        }
    }

    /**
     * The read-only view shared by entries and their builders; each string is available as decoded
     * text or as UTF-8 bytes.
     */
    public interface UpdatedContactOrBuilder extends MessageOrBuilder {
        String getPhoneNumber();

        ByteString getPhoneNumberBytes();

        String getId();

        ByteString getIdBytes();
    }
}
