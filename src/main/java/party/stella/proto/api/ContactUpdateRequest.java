/*
 * Defines the ContactUpdateRequest protocol buffer message and its nested ContactUpdate message.
 * ContactUpdateRequest carries a removeAllExisting flag (field 1), two repeated Contact lists
 * (fields 4 and 5) and two repeated ContactUpdate lists (fields 6 and 7); ContactUpdate carries
 * two strings (fields 1 and 2). Bytes come in through the static parseFrom overloads, which all go
 * through PARSER to the private stream constructor, and go out through writeTo, whose byte count
 * getSerializedSize computes and caches. Changes are made on a Builder from newBuilder or
 * toBuilder. The Builder copies a list on its first write and hands it to the message unmodifiable
 * in buildPartial. Each Builder list lives either as a plain list or, once a nested-builder
 * accessor is called, inside a RepeatedFieldBuilderV3, and the accessors branch on which form is
 * live.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Protobuf type {@code party.stella.proto.api.ContactUpdateRequest}
 */
public final class ContactUpdateRequest extends GeneratedMessageV3
    implements
    ContactUpdateRequestOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Message-side bit set that buildPartial resets to zero; no method of the message shown here
   * reads it.
   */
  private int bitField0_;

  // Use ContactUpdateRequest.newBuilder() to construct.
  private ContactUpdateRequest(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which assigns every field of the result right after this call;
    // the superclass constructor takes the builder's unknown fields.
    super(builder);
  }

  /**
   * Sets each field to its proto3 default: false and four shared immutable empty lists. It backs
   * DEFAULT_INSTANCE and starts the stream constructor, whose parse loop replaces a list only when
   * that list's tag first appears.
   */
  private ContactUpdateRequest() {
    removeAllExisting_ = false;
    addDeprecated_ = Collections.emptyList();
    removeDeprecated_ = Collections.emptyList();
    add_ = Collections.emptyList();
    remove_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tag after tag until tag 0 (end of input) or an end-group tag. It switches on the whole
   * tag value, which is the field number shifted left three bits, plus the wire type.
   */
  private ContactUpdateRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bits record which lists have been swapped from the shared empty list to a private
    // ArrayList: 0x02 for addDeprecated, 0x04 for removeDeprecated, 0x08 for add and 0x10 for
    // remove. The finally block uses them to freeze exactly those lists.
    int mutable_bitField0_ = 0;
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
          // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A repeated occurrence
          // overwrites the flag, so the last value read wins.
          case 8: {
            removeAllExisting_ = input.readBool();
            break;
          }
          // Tag 34 is field 4, length-delimited (4 << 3 | 2 = 34). The first occurrence replaces
          // the shared empty list with a fresh ArrayList and later occurrences append to it, so
          // wire order becomes list order.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              addDeprecated_ = new ArrayList<Contact>();
              mutable_bitField0_ |= 0x00000002;
            }
            addDeprecated_.add(
                input.readMessage(Contact.parser(), extensionRegistry));
            break;
          }
          // Tag 42 is field 5 (5 << 3 | 2), read with the same allocate-once-then-append pattern
          // under bit 0x04.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              removeDeprecated_ = new ArrayList<Contact>();
              mutable_bitField0_ |= 0x00000004;
            }
            removeDeprecated_.add(
                input.readMessage(Contact.parser(), extensionRegistry));
            break;
          }
          // Tag 50 is field 6 (6 << 3 | 2). Each record is parsed as a nested ContactUpdate and
          // appended to add_ under bit 0x08.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              add_ = new ArrayList<ContactUpdate>();
              mutable_bitField0_ |= 0x00000008;
            }
            add_.add(
                input.readMessage(ContactUpdate.parser(), extensionRegistry));
            break;
          }
          // Tag 58 is field 7 (7 << 3 | 2). Each record is appended to remove_ under bit 0x10.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              remove_ = new ArrayList<ContactUpdate>();
              mutable_bitField0_ |= 0x00000010;
            }
            remove_.add(
                input.readMessage(ContactUpdate.parser(), extensionRegistry));
            break;
          }
          // Any other tag goes to the unknown-field set, including a known field number sent with
          // a different wire type, such as tag 32 for field 4 as a varint. A false return means an
          // end-group tag was met, which ends this message.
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
      // The exception carries this partly filled message, so callers such as Builder.mergeFrom can
      // still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, again with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike. The lists allocated during parsing are wrapped
      // unmodifiable, so neither the finished message nor the partial one attached to an exception
      // can be changed through its list getters.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        addDeprecated_ = Collections.unmodifiableList(addDeprecated_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        removeDeprecated_ = Collections.unmodifiableList(removeDeprecated_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        add_ = Collections.unmodifiableList(add_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        remove_ = Collections.unmodifiableList(remove_);
      }
      // The unknown fields gathered in the loop are frozen into this message here, also on the
      // failure path.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    // Static descriptor from the Messages class. Builder.getDescriptor and getDescriptorForType
    // return the same object, and hashCode mixes its hash in.
    return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Reflection accessor table for this message and its Builder. The ensure call binds the
    // accessors to the two classes on first use and returns the same table afterwards.
    return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ContactUpdateRequest.class, ContactUpdateRequest.Builder.class);
  }

  /**
   * The parse loop, writeTo and getSerializedSize use literal field numbers, so these constants
   * and those literals must change together or hashCode and the encoding drift apart.
   */
  public static final int REMOVE_ALL_EXISTING_FIELD_NUMBER = 1;
  /**
   * Proto3 scalar: false is the default and is never written to the wire.
   */
  private boolean removeAllExisting_;

  @Override
  public boolean getRemoveAllExisting() {
    return removeAllExisting_;
  }

  public static final int ADD_DEPRECATED_FIELD_NUMBER = 4;
  /**
   * Holds the list handed over by the parser or by buildPartial, or the shared empty list by
   * default. The getters below return it directly without copying.
   */
  private List<Contact> addDeprecated_;

  @Override
  public List<Contact> getAddDeprecatedList() {
    return addDeprecated_;
  }

  /**
   * Returns the same list object as getAddDeprecatedList; the wider element type lets callers read
   * messages and builders through one interface.
   */
  @Override
  public List<? extends ContactOrBuilder>
      getAddDeprecatedOrBuilderList() {
    return addDeprecated_;
  }

  @Override
  public int getAddDeprecatedCount() {
    return addDeprecated_.size();
  }

  @Override
  public Contact getAddDeprecated(int index) {
    // An index outside 0 to count - 1 throws from the underlying list.
    return addDeprecated_.get(index);
  }

  @Override
  public ContactOrBuilder getAddDeprecatedOrBuilder(
      int index) {
    return addDeprecated_.get(index);
  }

  public static final int REMOVE_DEPRECATED_FIELD_NUMBER = 5;
  /**
   * Field 5 list with the same storage rules as addDeprecated_.
   */
  private List<Contact> removeDeprecated_;

  @Override
  public List<Contact> getRemoveDeprecatedList() {
    return removeDeprecated_;
  }

  @Override
  public List<? extends ContactOrBuilder>
      getRemoveDeprecatedOrBuilderList() {
    return removeDeprecated_;
  }

  @Override
  public int getRemoveDeprecatedCount() {
    return removeDeprecated_.size();
  }

  @Override
  public Contact getRemoveDeprecated(int index) {
    return removeDeprecated_.get(index);
  }

  @Override
  public ContactOrBuilder getRemoveDeprecatedOrBuilder(
      int index) {
    return removeDeprecated_.get(index);
  }

  public static final int ADD_FIELD_NUMBER = 6;
  /**
   * Field 6 list of nested ContactUpdate messages, filled by tag 50 in the parse loop.
   */
  private List<ContactUpdate> add_;

  @Override
  public List<ContactUpdate> getAddList() {
    return add_;
  }

  @Override
  public List<? extends ContactUpdateOrBuilder>
      getAddOrBuilderList() {
    return add_;
  }

  @Override
  public int getAddCount() {
    return add_.size();
  }

  @Override
  public ContactUpdate getAdd(int index) {
    return add_.get(index);
  }

  @Override
  public ContactUpdateOrBuilder getAddOrBuilder(
      int index) {
    return add_.get(index);
  }

  public static final int REMOVE_FIELD_NUMBER = 7;
  /**
   * Field 7 list of nested ContactUpdate messages, filled by tag 58.
   */
  private List<ContactUpdate> remove_;

  @Override
  public List<ContactUpdate> getRemoveList() {
    return remove_;
  }

  @Override
  public List<? extends ContactUpdateOrBuilder>
      getRemoveOrBuilderList() {
    return remove_;
  }

  @Override
  public int getRemoveCount() {
    return remove_.size();
  }

  @Override
  public ContactUpdate getRemove(int index) {
    return remove_.get(index);
  }

  @Override
  public ContactUpdateOrBuilder getRemoveOrBuilder(
      int index) {
    return remove_.get(index);
  }

  /**
   * Cache for isInitialized: -1 means not yet checked and 1 means initialized. This message has no
   * required fields, so the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;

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

  /**
   * Emits the fields in ascending field-number order and then the unknown fields. The flag is
   * written only when true, so a default message writes only its unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (removeAllExisting_) {
      output.writeBool(1, removeAllExisting_);
    }
    // Each element is written as its own tag plus a length-prefixed body, so a list of three
    // contacts produces three separate field-4 records.
    for (int i = 0; i < addDeprecated_.size(); i++) {
      output.writeMessage(4, addDeprecated_.get(i));
    }
    for (int i = 0; i < removeDeprecated_.size(); i++) {
      output.writeMessage(5, removeDeprecated_.get(i));
    }
    for (int i = 0; i < add_.size(); i++) {
      output.writeMessage(6, add_.get(i));
    }
    for (int i = 0; i < remove_.size(); i++) {
      output.writeMessage(7, remove_.get(i));
    }
    // Unknown fields go last, so bytes this class did not recognise survive a parse-and-write
    // round trip.
    unknownFields.writeTo(output);
  }

  /**
   * Computes the same byte count that writeTo produces and caches it in memoizedSize, where -1
   * means not computed. No method of the message shown here changes a field after construction.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // A true flag costs two bytes: one for tag 8 and one for the varint 1.
    if (removeAllExisting_) {
      size += CodedOutputStream
          .computeBoolSize(1, removeAllExisting_);
    }
    // Each element adds one tag byte, a varint length and the body. An element with no set fields
    // and no unknown fields adds 2 bytes: tag 34 and length 0.
    for (int i = 0; i < addDeprecated_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(4, addDeprecated_.get(i));
    }
    for (int i = 0; i < removeDeprecated_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(5, removeDeprecated_.get(i));
    }
    // Example: an add_ element whose body is 20 bytes adds 1 + 1 + 20 = 22 bytes, because lengths
    // below 128 take one varint byte.
    for (int i = 0; i < add_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(6, add_.get(i));
    }
    for (int i = 0; i < remove_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(7, remove_.get(i));
    }
    // Unknown fields are counted last, matching their position in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field in declaration order and then the unknown fields. An object that is
    // not a ContactUpdateRequest falls through to the superclass comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ContactUpdateRequest)) {
      return super.equals(obj);
    }
    ContactUpdateRequest other = (ContactUpdateRequest) obj;

    if (getRemoveAllExisting()
        != other.getRemoveAllExisting()) {
      return false;
    }
    // List equality is element-wise and order-sensitive, so the same contacts in a different order
    // make two messages unequal.
    if (!getAddDeprecatedList()
        .equals(other.getAddDeprecatedList())) {
      return false;
    }
    if (!getRemoveDeprecatedList()
        .equals(other.getRemoveDeprecatedList())) {
      return false;
    }
    if (!getAddList()
        .equals(other.getAddList())) {
      return false;
    }
    if (!getRemoveList()
        .equals(other.getRemoveList())) {
      return false;
    }
    // Unknown fields count too, so two messages with identical known fields but different
    // unrecognised bytes are unequal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero in memoizedHashCode means not computed, so a hash that happens to equal zero is
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts at 41 and is multiplied by 19, 37, 53 and 29 as parts are added. Field
    // numbers are mixed in before their values, so equal contents under different fields hash
    // differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The flag is mixed in even when false, so it is part of every hash.
    hash = (37 * hash) + REMOVE_ALL_EXISTING_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getRemoveAllExisting());
    // A list is mixed in only when non-empty. This matches equals, where an empty list equals
    // another empty list.
    if (getAddDeprecatedCount() > 0) {
      hash = (37 * hash) + ADD_DEPRECATED_FIELD_NUMBER;
      hash = (53 * hash) + getAddDeprecatedList().hashCode();
    }
    if (getRemoveDeprecatedCount() > 0) {
      hash = (37 * hash) + REMOVE_DEPRECATED_FIELD_NUMBER;
      hash = (53 * hash) + getRemoveDeprecatedList().hashCode();
    }
    if (getAddCount() > 0) {
      hash = (37 * hash) + ADD_FIELD_NUMBER;
      hash = (53 * hash) + getAddList().hashCode();
    }
    if (getRemoveCount() > 0) {
      hash = (37 * hash) + REMOVE_FIELD_NUMBER;
      hash = (53 * hash) + getRemoveList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ContactUpdateRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads delegate to PARSER, which builds the message through the stream
    // constructor and throws InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static ContactUpdateRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactUpdateRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactUpdateRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactUpdateRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactUpdateRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactUpdateRequest parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, which rethrows an underlying I/O error
    // as a plain IOException instead of a wrapped parse error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ContactUpdateRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ContactUpdateRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms read a varint length first and then parse exactly that many bytes, so
    // several messages can be read back to back from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ContactUpdateRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ContactUpdateRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ContactUpdateRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    // Same as the static newBuilder, so a reflective caller gets a blank builder.
    return newBuilder();
  }

  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder returns a blank Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      ContactUpdateRequest prototype) {
    // Copies the prototype into a fresh builder through mergeFrom, so the prototype's lists are
    // shared until the builder first writes to them.
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance skips the merge because it holds nothing to copy; any other instance is
    // merged into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder()
        .mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives this builder's change notifications, so edits made through a nested
    // builder reach the enclosing one.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code party.stella.proto.api.ContactUpdateRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ContactUpdateRequestOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Same descriptor the message class returns, read from the Messages class.
      return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ContactUpdateRequest.class, Builder.class);
    }

    // Construct using ContactUpdateRequest.newBuilder()
    private Builder() {
      // The constructors prime the field builders only when the alwaysUseFieldBuilders switch is
      // on. Otherwise the lists stay plain until a nested-builder accessor is first called.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * When the switch is on, all four lists start inside field builders, so the plain-list
     * branches of the accessors are not used.
     */
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
        getAddDeprecatedFieldBuilder();
        getRemoveDeprecatedFieldBuilder();
        getAddFieldBuilder();
        getRemoveFieldBuilder();
      }
    }

    @Override
    public Builder clear() {
      // Resets every field. A list already moved into a field builder is cleared inside that
      // builder. Otherwise it points back to the shared empty list and its ownership bit is
      // dropped, so the next write copies again.
      super.clear();
      removeAllExisting_ = false;

      if (addDeprecatedBuilder_ == null) {
        addDeprecated_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        addDeprecatedBuilder_.clear();
      }
      if (removeDeprecatedBuilder_ == null) {
        removeDeprecated_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        removeDeprecatedBuilder_.clear();
      }
      if (addBuilder_ == null) {
        add_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        addBuilder_.clear();
      }
      if (removeBuilder_ == null) {
        remove_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        removeBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_descriptor;
    }

    @Override
    public ContactUpdateRequest getDefaultInstanceForType() {
      return ContactUpdateRequest.getDefaultInstance();
    }

    @Override
    public ContactUpdateRequest build() {
      // buildPartial does the work. isInitialized is always true for this message, so the
      // uninitialized exception is not thrown here.
      ContactUpdateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ContactUpdateRequest buildPartial() {
      // Moves each list into the result. An owned plain list (bit set) is wrapped unmodifiable and
      // its bit cleared, so the result and the builder share one frozen list and the builder's
      // next write copies it first. Later edits therefore never reach the built message.
      ContactUpdateRequest result = new ContactUpdateRequest(
          this);
      result.removeAllExisting_ = removeAllExisting_;
      if (addDeprecatedBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          addDeprecated_ = Collections.unmodifiableList(addDeprecated_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.addDeprecated_ = addDeprecated_;
      } else {
        // With a live field builder, its build call produces the list stored in the result.
        result.addDeprecated_ = addDeprecatedBuilder_.build();
      }
      if (removeDeprecatedBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          removeDeprecated_ = Collections.unmodifiableList(removeDeprecated_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.removeDeprecated_ = removeDeprecated_;
      } else {
        result.removeDeprecated_ = removeDeprecatedBuilder_.build();
      }
      if (addBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          add_ = Collections.unmodifiableList(add_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.add_ = add_;
      } else {
        result.add_ = addBuilder_.build();
      }
      if (removeBuilder_ == null) {
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          remove_ = Collections.unmodifiableList(remove_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.remove_ = remove_;
      } else {
        result.remove_ = removeBuilder_.build();
      }
      // The built message keeps no ownership bits.
      result.bitField0_ = 0;
      // onBuilt marks the builder as built, so later edits notify a parent again.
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
      // These overrides only narrow the return type to this Builder; the behavior comes from the
      // superclass reflection paths.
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
      // Uses the typed merge for a ContactUpdateRequest and falls back to descriptor-driven
      // reflection for any other message.
      if (other instanceof ContactUpdateRequest) {
        return mergeFrom((ContactUpdateRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ContactUpdateRequest other) {
      // Merging the default instance changes nothing and returns at once.
      if (other == ContactUpdateRequest.getDefaultInstance()) return this;
      // The flag is copied only when the other message's flag is true, so a merge never turns a
      // true flag off.
      if (other.getRemoveAllExisting() != false) {
        setRemoveAllExisting(other.getRemoveAllExisting());
      }
      // Plain-list path: when this list is empty, it adopts the other message's list and clears
      // the ownership bit, so the first later write copies it. Otherwise it copies into an owned
      // list and appends. Example: this holds [a] and other holds [b, c], so the result is [a, b,
      // c].
      if (addDeprecatedBuilder_ == null) {
        if (!other.addDeprecated_.isEmpty()) {
          if (addDeprecated_.isEmpty()) {
            addDeprecated_ = other.addDeprecated_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAddDeprecatedIsMutable();
            addDeprecated_.addAll(other.addDeprecated_);
          }
          onChanged();
        }
      } else {
        // Field-builder path: an empty field builder is disposed and replaced by the other list as
        // above, and a new one is created only when alwaysUseFieldBuilders is set. A non-empty
        // field builder appends the other messages instead.
        if (!other.addDeprecated_.isEmpty()) {
          if (addDeprecatedBuilder_.isEmpty()) {
            addDeprecatedBuilder_.dispose();
            addDeprecatedBuilder_ = null;
            addDeprecated_ = other.addDeprecated_;
            bitField0_ = (bitField0_ & ~0x00000002);
            addDeprecatedBuilder_ =
                alwaysUseFieldBuilders ?
                    getAddDeprecatedFieldBuilder() : null;
          } else {
            addDeprecatedBuilder_.addAllMessages(other.addDeprecated_);
          }
        }
      }
      // Same merge rules for the field 5 list under bit 0x04.
      if (removeDeprecatedBuilder_ == null) {
        if (!other.removeDeprecated_.isEmpty()) {
          if (removeDeprecated_.isEmpty()) {
            removeDeprecated_ = other.removeDeprecated_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureRemoveDeprecatedIsMutable();
            removeDeprecated_.addAll(other.removeDeprecated_);
          }
          onChanged();
        }
      } else {
        if (!other.removeDeprecated_.isEmpty()) {
          if (removeDeprecatedBuilder_.isEmpty()) {
            removeDeprecatedBuilder_.dispose();
            removeDeprecatedBuilder_ = null;
            removeDeprecated_ = other.removeDeprecated_;
            bitField0_ = (bitField0_ & ~0x00000004);
            removeDeprecatedBuilder_ =
                alwaysUseFieldBuilders ?
                    getRemoveDeprecatedFieldBuilder() : null;
          } else {
            removeDeprecatedBuilder_.addAllMessages(other.removeDeprecated_);
          }
        }
      }
      // Same merge rules for the field 6 list under bit 0x08.
      if (addBuilder_ == null) {
        if (!other.add_.isEmpty()) {
          if (add_.isEmpty()) {
            add_ = other.add_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureAddIsMutable();
            add_.addAll(other.add_);
          }
          onChanged();
        }
      } else {
        if (!other.add_.isEmpty()) {
          if (addBuilder_.isEmpty()) {
            addBuilder_.dispose();
            addBuilder_ = null;
            add_ = other.add_;
            bitField0_ = (bitField0_ & ~0x00000008);
            addBuilder_ =
                alwaysUseFieldBuilders ?
                    getAddFieldBuilder() : null;
          } else {
            addBuilder_.addAllMessages(other.add_);
          }
        }
      }
      // Same merge rules for the field 7 list under bit 0x10.
      if (removeBuilder_ == null) {
        if (!other.remove_.isEmpty()) {
          if (remove_.isEmpty()) {
            remove_ = other.remove_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureRemoveIsMutable();
            remove_.addAll(other.remove_);
          }
          onChanged();
        }
      } else {
        if (!other.remove_.isEmpty()) {
          if (removeBuilder_.isEmpty()) {
            removeBuilder_.dispose();
            removeBuilder_ = null;
            remove_ = other.remove_;
            bitField0_ = (bitField0_ & ~0x00000010);
            removeBuilder_ =
                alwaysUseFieldBuilders ?
                    getRemoveFieldBuilder() : null;
          } else {
            removeBuilder_.addAllMessages(other.remove_);
          }
        }
      }
      // Unknown fields are merged, not replaced, and a final onChanged is sent even when nothing
      // else changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true, since no field is required.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message first and then merges it. On a parse error, the finally block still
      // merges the partly read message before the underlying exception is rethrown, so the builder
      // keeps the fields read before the failure.
      ContactUpdateRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ContactUpdateRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the four lists: 0x02, 0x04, 0x08 and 0x10. A set bit means the list field
     * is a private ArrayList this builder may change in place. A clear bit means the list may be
     * shared with a message or be the immutable empty list.
     */
    private int bitField0_;

    private boolean removeAllExisting_ ;

    @Override
    public boolean getRemoveAllExisting() {
      return removeAllExisting_;
    }

    public Builder setRemoveAllExisting(boolean value) {

      // onChanged reports the edit to any parent builder.
      removeAllExisting_ = value;
      onChanged();
      return this;
    }

    public Builder clearRemoveAllExisting() {

      // Restores the proto3 default, which writeTo then omits.
      removeAllExisting_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureAddDeprecatedIsMutable must run before any
     * in-place change.
     */
    private List<Contact> addDeprecated_ =
        Collections.emptyList();
    private void ensureAddDeprecatedIsMutable() {
      // Copy-on-write: the list is copied into a new ArrayList only while bit 0x02 is clear. After
      // buildPartial or an adopting merge, the first write copies once and later writes reuse that
      // copy.
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        addDeprecated_ = new ArrayList<Contact>(addDeprecated_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Null until a nested-builder accessor runs. Once set, addDeprecated_ is null, and every read
     * and write must go through this field builder.
     */
    private RepeatedFieldBuilderV3<
        Contact, Contact.Builder, ContactOrBuilder> addDeprecatedBuilder_;

    public List<Contact> getAddDeprecatedList() {
      if (addDeprecatedBuilder_ == null) {
        // The plain branch wraps the list unmodifiable, so callers cannot bypass
        // ensureAddDeprecatedIsMutable.
        return Collections.unmodifiableList(addDeprecated_);
      } else {
        return addDeprecatedBuilder_.getMessageList();
      }
    }

    public int getAddDeprecatedCount() {
      if (addDeprecatedBuilder_ == null) {
        return addDeprecated_.size();
      } else {
        return addDeprecatedBuilder_.getCount();
      }
    }

    public Contact getAddDeprecated(int index) {
      if (addDeprecatedBuilder_ == null) {
        return addDeprecated_.get(index);
      } else {
        return addDeprecatedBuilder_.getMessage(index);
      }
    }

    public Builder setAddDeprecated(
        int index, Contact value) {
      // A null value is rejected before the list is copied; an out-of-range index throws from the
      // list itself.
      if (addDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddDeprecatedIsMutable();
        addDeprecated_.set(index, value);
        onChanged();
      } else {
        addDeprecatedBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setAddDeprecated(
        int index, Contact.Builder builderForValue) {
      // The builder variants store a built snapshot, so later edits to builderForValue do not
      // reach this list.
      if (addDeprecatedBuilder_ == null) {
        ensureAddDeprecatedIsMutable();
        addDeprecated_.set(index, builderForValue.build());
        onChanged();
      } else {
        addDeprecatedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends at the end; the index form below inserts and shifts later elements right.
     */
    public Builder addAddDeprecated(Contact value) {
      if (addDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddDeprecatedIsMutable();
        addDeprecated_.add(value);
        onChanged();
      } else {
        addDeprecatedBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addAddDeprecated(
        int index, Contact value) {
      if (addDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddDeprecatedIsMutable();
        addDeprecated_.add(index, value);
        onChanged();
      } else {
        addDeprecatedBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addAddDeprecated(
        Contact.Builder builderForValue) {
      if (addDeprecatedBuilder_ == null) {
        ensureAddDeprecatedIsMutable();
        addDeprecated_.add(builderForValue.build());
        onChanged();
      } else {
        addDeprecatedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addAddDeprecated(
        int index, Contact.Builder builderForValue) {
      if (addDeprecatedBuilder_ == null) {
        ensureAddDeprecatedIsMutable();
        addDeprecated_.add(index, builderForValue.build());
        onChanged();
      } else {
        addDeprecatedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllAddDeprecated(
        Iterable<? extends Contact> values) {
      // Appends the values in iteration order after making sure the list is owned.
      if (addDeprecatedBuilder_ == null) {
        ensureAddDeprecatedIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, addDeprecated_);
        onChanged();
      } else {
        addDeprecatedBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearAddDeprecated() {
      // In the plain form, this drops the list rather than emptying it in place, because the list
      // may be shared with a built message.
      if (addDeprecatedBuilder_ == null) {
        addDeprecated_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        addDeprecatedBuilder_.clear();
      }
      return this;
    }

    public Builder removeAddDeprecated(int index) {
      if (addDeprecatedBuilder_ == null) {
        // Removal shifts later elements left, so indexes held by the caller past this point move
        // down by one.
        ensureAddDeprecatedIsMutable();
        addDeprecated_.remove(index);
        onChanged();
      } else {
        addDeprecatedBuilder_.remove(index);
      }
      return this;
    }

    public Contact.Builder getAddDeprecatedBuilder(
        int index) {
      // Forces the switch to a field builder and returns a live builder for the element; edits
      // through it show up in this list without another set call.
      return getAddDeprecatedFieldBuilder().getBuilder(index);
    }

    public ContactOrBuilder getAddDeprecatedOrBuilder(
        int index) {
      // Returns the stored message in the plain form, or in the field-builder form whatever that
      // builder reports for the index.
      if (addDeprecatedBuilder_ == null) {
        return addDeprecated_.get(index);  } else {
        return addDeprecatedBuilder_.getMessageOrBuilder(index);
      }
    }

    public List<? extends ContactOrBuilder>
        getAddDeprecatedOrBuilderList() {
      if (addDeprecatedBuilder_ != null) {
        return addDeprecatedBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(addDeprecated_);
      }
    }

    /**
     * Switches to the field builder, appends a default Contact and returns its builder for
     * in-place editing.
     */
    public Contact.Builder addAddDeprecatedBuilder() {
      return getAddDeprecatedFieldBuilder().addBuilder(
          Contact.getDefaultInstance());
    }

    public Contact.Builder addAddDeprecatedBuilder(
        int index) {
      return getAddDeprecatedFieldBuilder().addBuilder(
          index, Contact.getDefaultInstance());
    }

    public List<Contact.Builder>
        getAddDeprecatedBuilderList() {
      // Returns the field builder's list of element builders, forcing the switch to field-builder
      // form.
      return getAddDeprecatedFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Contact, Contact.Builder, ContactOrBuilder>
        getAddDeprecatedFieldBuilder() {
      // Creates the field builder once. It passes the current list, whether this builder owns it
      // (bit 0x02) so it can be reused instead of copied, the parent for change events and the
      // clean state. The plain list is then nulled, so only one form is ever live.
      if (addDeprecatedBuilder_ == null) {
        addDeprecatedBuilder_ = new RepeatedFieldBuilderV3<
            Contact, Contact.Builder, ContactOrBuilder>(
            addDeprecated_,
            ((bitField0_ & 0x00000002) == 0x00000002),
            getParentForChildren(),
            isClean());
        addDeprecated_ = null;
      }
      return addDeprecatedBuilder_;
    }

    /**
     * Field 5 list, starting as the shared empty list, under ownership bit 0x04.
     */
    private List<Contact> removeDeprecated_ =
        Collections.emptyList();
    private void ensureRemoveDeprecatedIsMutable() {
      // Same copy-on-write step as for the field 4 list, keyed on bit 0x04.
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        removeDeprecated_ = new ArrayList<Contact>(removeDeprecated_);
        bitField0_ |= 0x00000004;
      }
    }

    /**
     * Once created, removeDeprecated_ is null and all access goes through this field builder.
     */
    private RepeatedFieldBuilderV3<
        Contact, Contact.Builder, ContactOrBuilder> removeDeprecatedBuilder_;

    public List<Contact> getRemoveDeprecatedList() {
      if (removeDeprecatedBuilder_ == null) {
        return Collections.unmodifiableList(removeDeprecated_);
      } else {
        return removeDeprecatedBuilder_.getMessageList();
      }
    }

    public int getRemoveDeprecatedCount() {
      if (removeDeprecatedBuilder_ == null) {
        return removeDeprecated_.size();
      } else {
        return removeDeprecatedBuilder_.getCount();
      }
    }

    public Contact getRemoveDeprecated(int index) {
      if (removeDeprecatedBuilder_ == null) {
        return removeDeprecated_.get(index);
      } else {
        return removeDeprecatedBuilder_.getMessage(index);
      }
    }

    public Builder setRemoveDeprecated(
        int index, Contact value) {
      // Null is rejected only in the plain form, before the list is copied.
      if (removeDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.set(index, value);
        onChanged();
      } else {
        removeDeprecatedBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setRemoveDeprecated(
        int index, Contact.Builder builderForValue) {
      if (removeDeprecatedBuilder_ == null) {
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.set(index, builderForValue.build());
        onChanged();
      } else {
        removeDeprecatedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addRemoveDeprecated(Contact value) {
      if (removeDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.add(value);
        onChanged();
      } else {
        removeDeprecatedBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addRemoveDeprecated(
        int index, Contact value) {
      if (removeDeprecatedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.add(index, value);
        onChanged();
      } else {
        removeDeprecatedBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addRemoveDeprecated(
        Contact.Builder builderForValue) {
      if (removeDeprecatedBuilder_ == null) {
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.add(builderForValue.build());
        onChanged();
      } else {
        removeDeprecatedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addRemoveDeprecated(
        int index, Contact.Builder builderForValue) {
      if (removeDeprecatedBuilder_ == null) {
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.add(index, builderForValue.build());
        onChanged();
      } else {
        removeDeprecatedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllRemoveDeprecated(
        Iterable<? extends Contact> values) {
      // Appends the values in order after taking ownership of the list.
      if (removeDeprecatedBuilder_ == null) {
        ensureRemoveDeprecatedIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, removeDeprecated_);
        onChanged();
      } else {
        removeDeprecatedBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearRemoveDeprecated() {
      // The plain form resets to the shared empty list and clears bit 0x04, so nothing shared is
      // modified.
      if (removeDeprecatedBuilder_ == null) {
        removeDeprecated_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        removeDeprecatedBuilder_.clear();
      }
      return this;
    }

    public Builder removeRemoveDeprecated(int index) {
      if (removeDeprecatedBuilder_ == null) {
        ensureRemoveDeprecatedIsMutable();
        removeDeprecated_.remove(index);
        onChanged();
      } else {
        removeDeprecatedBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Forces the field-builder form, after which removeDeprecated_ stays null.
     */
    public Contact.Builder getRemoveDeprecatedBuilder(
        int index) {
      return getRemoveDeprecatedFieldBuilder().getBuilder(index);
    }

    public ContactOrBuilder getRemoveDeprecatedOrBuilder(
        int index) {
      if (removeDeprecatedBuilder_ == null) {
        return removeDeprecated_.get(index);  } else {
        return removeDeprecatedBuilder_.getMessageOrBuilder(index);
      }
    }

    public List<? extends ContactOrBuilder>
        getRemoveDeprecatedOrBuilderList() {
      if (removeDeprecatedBuilder_ != null) {
        return removeDeprecatedBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(removeDeprecated_);
      }
    }

    public Contact.Builder addRemoveDeprecatedBuilder() {
      return getRemoveDeprecatedFieldBuilder().addBuilder(
          Contact.getDefaultInstance());
    }

    public Contact.Builder addRemoveDeprecatedBuilder(
        int index) {
      return getRemoveDeprecatedFieldBuilder().addBuilder(
          index, Contact.getDefaultInstance());
    }

    public List<Contact.Builder>
        getRemoveDeprecatedBuilderList() {
      return getRemoveDeprecatedFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Contact, Contact.Builder, ContactOrBuilder>
        getRemoveDeprecatedFieldBuilder() {
      // Hands the current list and its ownership bit 0x04 to a new field builder, then nulls the
      // plain list.
      if (removeDeprecatedBuilder_ == null) {
        removeDeprecatedBuilder_ = new RepeatedFieldBuilderV3<
            Contact, Contact.Builder, ContactOrBuilder>(
            removeDeprecated_,
            ((bitField0_ & 0x00000004) == 0x00000004),
            getParentForChildren(),
            isClean());
        removeDeprecated_ = null;
      }
      return removeDeprecatedBuilder_;
    }

    /**
     * Field 6 list of ContactUpdate entries, under ownership bit 0x08.
     */
    private List<ContactUpdate> add_ =
        Collections.emptyList();
    private void ensureAddIsMutable() {
      // Copies into a private ArrayList on the first write after the list was shared or empty.
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        add_ = new ArrayList<ContactUpdate>(add_);
        bitField0_ |= 0x00000008;
      }
    }

    /**
     * Non-null only after a nested-builder accessor; then add_ is null.
     */
    private RepeatedFieldBuilderV3<
        ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder> addBuilder_;

    public List<ContactUpdate> getAddList() {
      if (addBuilder_ == null) {
        return Collections.unmodifiableList(add_);
      } else {
        return addBuilder_.getMessageList();
      }
    }

    public int getAddCount() {
      if (addBuilder_ == null) {
        return add_.size();
      } else {
        return addBuilder_.getCount();
      }
    }

    public ContactUpdate getAdd(int index) {
      if (addBuilder_ == null) {
        return add_.get(index);
      } else {
        return addBuilder_.getMessage(index);
      }
    }

    public Builder setAdd(
        int index, ContactUpdate value) {
      // Null is rejected before the list is copied; an index outside the list throws from the
      // list.
      if (addBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddIsMutable();
        add_.set(index, value);
        onChanged();
      } else {
        addBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setAdd(
        int index, ContactUpdate.Builder builderForValue) {
      if (addBuilder_ == null) {
        ensureAddIsMutable();
        add_.set(index, builderForValue.build());
        onChanged();
      } else {
        addBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * The plain-form append rejects null and copies the list first if it is shared.
     */
    public Builder addAdd(ContactUpdate value) {
      if (addBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddIsMutable();
        add_.add(value);
        onChanged();
      } else {
        addBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addAdd(
        int index, ContactUpdate value) {
      if (addBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddIsMutable();
        add_.add(index, value);
        onChanged();
      } else {
        addBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addAdd(
        ContactUpdate.Builder builderForValue) {
      if (addBuilder_ == null) {
        ensureAddIsMutable();
        add_.add(builderForValue.build());
        onChanged();
      } else {
        addBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addAdd(
        int index, ContactUpdate.Builder builderForValue) {
      if (addBuilder_ == null) {
        ensureAddIsMutable();
        add_.add(index, builderForValue.build());
        onChanged();
      } else {
        addBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllAdd(
        Iterable<? extends ContactUpdate> values) {
      // Appends each value in iteration order.
      if (addBuilder_ == null) {
        ensureAddIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, add_);
        onChanged();
      } else {
        addBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearAdd() {
      // The plain form resets to the shared empty list and clears bit 0x08.
      if (addBuilder_ == null) {
        add_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        addBuilder_.clear();
      }
      return this;
    }

    public Builder removeAdd(int index) {
      if (addBuilder_ == null) {
        ensureAddIsMutable();
        add_.remove(index);
        onChanged();
      } else {
        addBuilder_.remove(index);
      }
      return this;
    }

    public ContactUpdate.Builder getAddBuilder(
        int index) {
      // Returns a live element builder, switching to the field-builder form.
      return getAddFieldBuilder().getBuilder(index);
    }

    public ContactUpdateOrBuilder getAddOrBuilder(
        int index) {
      if (addBuilder_ == null) {
        return add_.get(index);  } else {
        return addBuilder_.getMessageOrBuilder(index);
      }
    }

    public List<? extends ContactUpdateOrBuilder>
        getAddOrBuilderList() {
      if (addBuilder_ != null) {
        return addBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(add_);
      }
    }

    /**
     * Appends a default ContactUpdate and returns its builder.
     */
    public ContactUpdate.Builder addAddBuilder() {
      return getAddFieldBuilder().addBuilder(
          ContactUpdate.getDefaultInstance());
    }

    public ContactUpdate.Builder addAddBuilder(
        int index) {
      return getAddFieldBuilder().addBuilder(
          index, ContactUpdate.getDefaultInstance());
    }

    public List<ContactUpdate.Builder>
        getAddBuilderList() {
      return getAddFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder>
        getAddFieldBuilder() {
      // Hands the current list and ownership bit 0x08 to a new field builder, then nulls add_ so
      // only the builder form is live.
      if (addBuilder_ == null) {
        addBuilder_ = new RepeatedFieldBuilderV3<
            ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder>(
            add_,
            ((bitField0_ & 0x00000008) == 0x00000008),
            getParentForChildren(),
            isClean());
        add_ = null;
      }
      return addBuilder_;
    }

    /**
     * Field 7 list of ContactUpdate entries, under ownership bit 0x10.
     */
    private List<ContactUpdate> remove_ =
        Collections.emptyList();
    private void ensureRemoveIsMutable() {
      // Copies into a private ArrayList only while bit 0x10 is clear.
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        remove_ = new ArrayList<ContactUpdate>(remove_);
        bitField0_ |= 0x00000010;
      }
    }

    /**
     * Once created, remove_ is null and every accessor uses this field builder.
     */
    private RepeatedFieldBuilderV3<
        ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder> removeBuilder_;

    public List<ContactUpdate> getRemoveList() {
      if (removeBuilder_ == null) {
        return Collections.unmodifiableList(remove_);
      } else {
        return removeBuilder_.getMessageList();
      }
    }

    public int getRemoveCount() {
      if (removeBuilder_ == null) {
        return remove_.size();
      } else {
        return removeBuilder_.getCount();
      }
    }

    public ContactUpdate getRemove(int index) {
      if (removeBuilder_ == null) {
        return remove_.get(index);
      } else {
        return removeBuilder_.getMessage(index);
      }
    }

    public Builder setRemove(
        int index, ContactUpdate value) {
      // Null is rejected before the copy-on-write step.
      if (removeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveIsMutable();
        remove_.set(index, value);
        onChanged();
      } else {
        removeBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setRemove(
        int index, ContactUpdate.Builder builderForValue) {
      if (removeBuilder_ == null) {
        ensureRemoveIsMutable();
        remove_.set(index, builderForValue.build());
        onChanged();
      } else {
        removeBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends at the end after taking ownership of the list.
     */
    public Builder addRemove(ContactUpdate value) {
      if (removeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveIsMutable();
        remove_.add(value);
        onChanged();
      } else {
        removeBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addRemove(
        int index, ContactUpdate value) {
      if (removeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemoveIsMutable();
        remove_.add(index, value);
        onChanged();
      } else {
        removeBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addRemove(
        ContactUpdate.Builder builderForValue) {
      if (removeBuilder_ == null) {
        ensureRemoveIsMutable();
        remove_.add(builderForValue.build());
        onChanged();
      } else {
        removeBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addRemove(
        int index, ContactUpdate.Builder builderForValue) {
      if (removeBuilder_ == null) {
        ensureRemoveIsMutable();
        remove_.add(index, builderForValue.build());
        onChanged();
      } else {
        removeBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllRemove(
        Iterable<? extends ContactUpdate> values) {
      // Appends the values in iteration order.
      if (removeBuilder_ == null) {
        ensureRemoveIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, remove_);
        onChanged();
      } else {
        removeBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearRemove() {
      // The plain form resets to the shared empty list and clears bit 0x10.
      if (removeBuilder_ == null) {
        remove_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        removeBuilder_.clear();
      }
      return this;
    }

    public Builder removeRemove(int index) {
      if (removeBuilder_ == null) {
        ensureRemoveIsMutable();
        remove_.remove(index);
        onChanged();
      } else {
        removeBuilder_.remove(index);
      }
      return this;
    }

    public ContactUpdate.Builder getRemoveBuilder(
        int index) {
      // Returns a live element builder, switching remove_ to field-builder form.
      return getRemoveFieldBuilder().getBuilder(index);
    }

    public ContactUpdateOrBuilder getRemoveOrBuilder(
        int index) {
      if (removeBuilder_ == null) {
        return remove_.get(index);  } else {
        return removeBuilder_.getMessageOrBuilder(index);
      }
    }

    public List<? extends ContactUpdateOrBuilder>
        getRemoveOrBuilderList() {
      if (removeBuilder_ != null) {
        return removeBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(remove_);
      }
    }

    /**
     * Appends a default ContactUpdate and returns its builder.
     */
    public ContactUpdate.Builder addRemoveBuilder() {
      return getRemoveFieldBuilder().addBuilder(
          ContactUpdate.getDefaultInstance());
    }

    public ContactUpdate.Builder addRemoveBuilder(
        int index) {
      return getRemoveFieldBuilder().addBuilder(
          index, ContactUpdate.getDefaultInstance());
    }

    public List<ContactUpdate.Builder>
        getRemoveBuilderList() {
      return getRemoveFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder>
        getRemoveFieldBuilder() {
      // Hands the current list and ownership bit 0x10 to a new field builder, then nulls remove_.
      if (removeBuilder_ == null) {
        removeBuilder_ = new RepeatedFieldBuilderV3<
            ContactUpdate, ContactUpdate.Builder, ContactUpdateOrBuilder>(
            remove_,
            ((bitField0_ & 0x00000010) == 0x00000010),
            getParentForChildren(),
            isClean());
        remove_ = null;
      }
      return removeBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown-field set through the proto3 variant of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges the given unknown fields into those already held rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Single shared default instance built by the no-argument constructor. newBuilder starts from
   * it, and the typed mergeFrom treats it as a source with nothing to merge.
   */
  private static final ContactUpdateRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ContactUpdateRequest();
  }

  public static ContactUpdateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ContactUpdateRequest>
      PARSER = new AbstractParser<ContactUpdateRequest>() {
    @Override
    public ContactUpdateRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ContactUpdateRequest(input, extensionRegistry);
    }
  };

  public static Parser<ContactUpdateRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<ContactUpdateRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public ContactUpdateRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Protobuf type {@code party.stella.proto.api.ContactUpdateRequest.ContactUpdate}
   */
  public static final class ContactUpdate extends
      GeneratedMessageV3 implements
      ContactUpdateOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ContactUpdate.newBuilder() to construct.
    private ContactUpdate(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Both defaults are empty strings, which are never written to the wire.
     */
    private ContactUpdate() {
      phoneNumber_ = "";
      nameInPhone_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited (1 << 3 | 2 and 2 << 3 | 2).
     * Any other tag goes to the unknown fields, and tag 0 or an end-group tag ends the loop.
     */
    private ContactUpdate(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            case 10: {

              // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so such a value
              // fails the whole parse.
              phoneNumber_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {

              nameInPhone_ = input.readStringRequireUtf8();
              break;
            }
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
        // The partially read message travels with the exception, as in the outer message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, freezing the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // Descriptor for the nested type, read from the Messages class.
      return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ContactUpdate.class, Builder.class);
    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it returns and
     * stores that form back, and volatile makes the swapped reference visible across threads.
     */
    private volatile Object phoneNumber_;

    @Override
    public String getPhoneNumber() {
      // Example: after parsing, the field holds a String. getPhoneNumberBytes encodes it once and
      // stores the ByteString, and a later getPhoneNumber decodes it and stores a String again.
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        phoneNumber_ = s;
        return s;
      }
    }

    @Override
    public ByteString
        getPhoneNumberBytes() {
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        phoneNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAME_IN_PHONE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as phoneNumber_, for field 2.
     */
    private volatile Object nameInPhone_;

    @Override
    public String getNameInPhone() {
      Object ref = nameInPhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        nameInPhone_ = s;
        return s;
      }
    }

    @Override
    public ByteString
        getNameInPhoneBytes() {
      Object ref = nameInPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nameInPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Cache for isInitialized; with no required fields it becomes 1 on the first call.
     */
    private byte memoizedIsInitialized = -1;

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
      // Emptiness is tested on the UTF-8 bytes, which also caches the ByteString form; writeString
      // accepts whichever form the field holds.
      if (!getPhoneNumberBytes().isEmpty()) {
        GeneratedMessageV3.writeString(
            output, 1, phoneNumber_);
      }
      if (!getNameInPhoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(
            output, 2, nameInPhone_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Example: a phone number of "12345" adds 1 tag byte, 1 length byte and 5 data bytes, 7 in
      // total. Empty strings add nothing, and the result is cached with -1 meaning not computed.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getPhoneNumberBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(
            1, phoneNumber_);
      }
      if (!getNameInPhoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(
            2, nameInPhone_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Compares decoded strings, so a message holding a ByteString equals one holding the same
      // text as a String.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ContactUpdate)) {
        return super.equals(obj);
      }
      ContactUpdate other = (ContactUpdate) obj;

      if (!getPhoneNumber()
          .equals(other.getPhoneNumber())) {
        return false;
      }
      if (!getNameInPhone()
          .equals(other.getNameInPhone())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Unlike the outer hash, both string fields are always mixed in, even when empty.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PHONE_NUMBER_FIELD_NUMBER;
      hash = (53 * hash) + getPhoneNumber().hashCode();
      hash = (37 * hash) + NAME_IN_PHONE_FIELD_NUMBER;
      hash = (53 * hash) + getNameInPhone().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ContactUpdate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // All parse overloads delegate to this type's own PARSER.
      return PARSER.parseFrom(data);
    }
    public static ContactUpdate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContactUpdate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ContactUpdate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContactUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ContactUpdate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContactUpdate parseFrom(InputStream input)
        throws IOException {
      // The stream forms rethrow I/O errors unwrapped, and the delimited forms read a varint
      // length prefix first.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ContactUpdate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ContactUpdate parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ContactUpdate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ContactUpdate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ContactUpdate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Starts a blank builder from the shared default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
        ContactUpdate prototype) {
      // Copies the prototype through mergeFrom, so empty strings in the prototype leave the
      // builder's defaults in place.
      return DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance gets a blank builder; any other instance is merged into a new one.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder()
          .mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Ties the new builder to a parent, which then receives its change notifications.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.ContactUpdateRequest.ContactUpdate}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ContactUpdateOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ContactUpdate.class, Builder.class);
      }

      // Construct using ContactUpdateRequest.ContactUpdate.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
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
        // Resets both strings to empty String objects, which drops any cached ByteString form.
        super.clear();
        phoneNumber_ = "";

        nameInPhone_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_ContactUpdateRequest_ContactUpdate_descriptor;
      }

      @Override
      public ContactUpdate getDefaultInstanceForType() {
        return ContactUpdate.getDefaultInstance();
      }

      @Override
      public ContactUpdate build() {
        // isInitialized is always true here, so build returns buildPartial's result unchanged.
        ContactUpdate result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ContactUpdate buildPartial() {
        ContactUpdate result = new ContactUpdate(
            this);
        // Copies the two references as they are, String or ByteString. The builder holds no lists,
        // so it stays usable after building.
        result.phoneNumber_ = phoneNumber_;
        result.nameInPhone_ = nameInPhone_;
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
        // These overrides only narrow the return type; the reflection work happens in the
        // superclass.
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
        // Typed merge for a ContactUpdate, and reflection-based merge for any other message.
        if (other instanceof ContactUpdate) {
          return mergeFrom((ContactUpdate)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ContactUpdate other) {
        // Only non-empty strings overwrite, so a merge cannot clear a value. Example: this builder
        // holds phone "555" and the other message holds phone "" and name "Home"; the result keeps
        // "555" and takes "Home".
        if (other == ContactUpdate.getDefaultInstance()) return this;
        if (!other.getPhoneNumber().isEmpty()) {
          // Copies the raw reference, so a cached ByteString form carries over without conversion.
          phoneNumber_ = other.phoneNumber_;
          onChanged();
        }
        if (!other.getNameInPhone().isEmpty()) {
          nameInPhone_ = other.nameInPhone_;
          onChanged();
        }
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
        // Parses fully and then merges. On error, the partial message is merged before the
        // underlying exception is rethrown.
        ContactUpdate parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ContactUpdate) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString storage as the message field, starting as an empty String.
       */
      private Object phoneNumber_ = "";

      public String getPhoneNumber() {
        Object ref = phoneNumber_;
        // Decodes a stored ByteString once and keeps the String for later calls.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          phoneNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getPhoneNumberBytes() {
        Object ref = phoneNumber_;
        // Encodes a stored String once and keeps the ByteString for later calls.
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setPhoneNumber(
          String value) {
        // Null is rejected; any other String, including the empty one, is stored as given.
        if (value == null) {
          throw new NullPointerException();
        }

        phoneNumber_ = value;
        onChanged();
        return this;
      }

      public Builder clearPhoneNumber() {

        // Takes the default instance's value, which is the empty string.
        phoneNumber_ = getDefaultInstance().getPhoneNumber();
        onChanged();
        return this;
      }

      public Builder setPhoneNumberBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, the same rule the parser enforces on read.
        checkByteStringIsUtf8(value);

        phoneNumber_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 2 storage, with the same String-or-ByteString caching as phoneNumber_.
       */
      private Object nameInPhone_ = "";

      public String getNameInPhone() {
        Object ref = nameInPhone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          nameInPhone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getNameInPhoneBytes() {
        Object ref = nameInPhone_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          nameInPhone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setNameInPhone(
          String value) {
        // Null is rejected; an empty string is accepted and later omitted from the wire.
        if (value == null) {
          throw new NullPointerException();
        }

        nameInPhone_ = value;
        onChanged();
        return this;
      }

      public Builder clearNameInPhone() {

        // Restores the empty default from the default instance.
        nameInPhone_ = getDefaultInstance().getNameInPhone();
        onChanged();
        return this;
      }

      public Builder setNameInPhoneBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before storing them.
        checkByteStringIsUtf8(value);

        nameInPhone_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the unknown fields through the proto3 variant of the superclass setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Merges unknown fields into those already held.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final ContactUpdate DEFAULT_INSTANCE;
    static {
      // Shared default with both strings empty; the typed mergeFrom returns at once when given
      // this instance.
      DEFAULT_INSTANCE = new ContactUpdate();
    }

    public static ContactUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ContactUpdate>
        PARSER = new AbstractParser<ContactUpdate>() {
      @Override
      public ContactUpdate parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ContactUpdate(input, extensionRegistry);
      }
    };

    public static Parser<ContactUpdate> parser() {
      return PARSER;
    }

    @Override
    public Parser<ContactUpdate> getParserForType() {
      return PARSER;
    }

    @Override
    public ContactUpdate getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ContactUpdate and its Builder, offering each string both decoded and
   * as UTF-8 bytes.
   */
  public interface ContactUpdateOrBuilder extends
      MessageOrBuilder {

    String getPhoneNumber();

    ByteString
        getPhoneNumberBytes();

    String getNameInPhone();

    ByteString
        getNameInPhoneBytes();
  }
}
