/*
 * Holds an immutable protobuf message with one repeated string field, number 1, and converts it to
 * and from the wire format. The outer class is the frozen message: its parsing constructor reads
 * tagged strings from a CodedInputStream, while writeTo and getSerializedSize write and measure
 * them, with size and hash cached after first use. The nested Builder keeps a copy-on-write list
 * guarded by bitField0_, so edits never touch a list shared with a built message or the shared
 * empty list, and buildPartial freezes that list before handing it to the new message. Every
 * static parse method goes through the single PARSER, which runs the parsing constructor.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

public final class PeopleToInviteRequest extends GeneratedMessageV3 implements PeopleToInviteRequestOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int PHONE_NUMBERS_TO_IGNORE_FIELD_NUMBER = 1;
  /**
   * Entries in wire order; after construction this is either the shared empty list or an
   * unmodifiable view, which is why the getters can return it directly.
   */
  private LazyStringList phoneNumbersToIgnore_;
  public static PeopleToInviteRequest getDefaultInstance() {
    return PeopleToInviteRequest.DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
  }

  /**
   * Goes through toBuilder on the default instance, which yields a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return PeopleToInviteRequest.DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the request's numbers and unknown fields into a fresh builder; the request itself is
   * not changed, since any list the builder adopts from it is read-only.
   */
  public static Builder newBuilder(PeopleToInviteRequest request) {
    return PeopleToInviteRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
  }

  /**
   * Reads one length-prefixed message, so several messages can be read one after another from the
   * same stream.
   */
  public static PeopleToInviteRequest parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
  }

  public static PeopleToInviteRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
  }

  public static PeopleToInviteRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer);
  }

  public static PeopleToInviteRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer, lite);
  }

  public static Parser<PeopleToInviteRequest> parser() {
    return PeopleToInviteRequest.PARSER;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    }

    if(!(other instanceof PeopleToInviteRequest)) {
      return super.equals(other);
    }

    PeopleToInviteRequest request = (PeopleToInviteRequest)other;
    // Equal only when the number lists match element by element in order, duplicates included, and
    // the unknown fields match as well.
    return !this.getPhoneNumbersToIgnoreList().equals(request.getPhoneNumbersToIgnoreList()) ? false : this.unknownFields.equals(request.unknownFields);
  }

  @Override  // com.google.protobuf.MessageOrBuilder
  public PeopleToInviteRequest getDefaultInstanceForType() {
    return PeopleToInviteRequest.DEFAULT_INSTANCE;
  }

  @Override
  public Parser<PeopleToInviteRequest> getParserForType() {
    return PeopleToInviteRequest.PARSER;
  }

  @Override
  public String getPhoneNumbersToIgnore(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
    return this.phoneNumbersToIgnore_.get(index);
  }

  @Override
  public ByteString getPhoneNumbersToIgnoreBytes(int index) {
    // Returns one entry as UTF-8 bytes; LazyStringList converts between String and bytes on
    // demand.
    return this.phoneNumbersToIgnore_.getByteString(index);
  }

  @Override  // party.stella.proto.api.PeopleToInviteRequestOrBuilder
  public int getPhoneNumbersToIgnoreCount() {
    return this.phoneNumbersToIgnore_.size();
  }

  @Override  // party.stella.proto.api.PeopleToInviteRequestOrBuilder
  public ProtocolStringList getPhoneNumbersToIgnoreList() {
    return this.phoneNumbersToIgnore_;
  }

  @Override  // com.google.protobuf.AbstractMessage
  public int getSerializedSize() {
    // -1 marks a size not computed yet; the fields do not change after construction, so the first
    // result is cached and reused.
    int size = this.memoizedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.phoneNumbersToIgnore_.size(); ++i) {
      size = ProtoHelpers.computeStringFieldSize(this.phoneNumbersToIgnore_, i, size);
    }

    // Adds one tag byte per entry, because field 1 with length-delimited wire type gives tag 10,
    // which fits in a single varint byte; three numbers add 3 bytes here on top of what the loop
    // above accumulated.
    size += 1 * this.getPhoneNumbersToIgnoreList().size() + 0;
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override  // com.google.protobuf.GeneratedMessageV3
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override  // com.google.protobuf.AbstractMessage
  public int hashCode() {
    // 0 marks a hash not computed yet, so a hash that comes out as exactly 0 is recomputed on
    // every call.
    int hash = this.memoizedHashCode;
    if(hash != 0) {
      return hash;
    }

    hash = PeopleToInviteRequest.getDescriptor().hashCode() + 779;
    // The list only affects the hash when it has entries, so an empty list and an absent field
    // hash alike, as they compare equal.
    if(this.getPhoneNumbersToIgnoreCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + this.getPhoneNumbersToIgnoreList().hashCode();
    }

    // Unknown fields are folded in last, keeping the hash consistent with equals, which also
    // compares them.
    hash = hash * 0x1D + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override  // com.google.protobuf.GeneratedMessageV3
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PeopleToInviteRequest.class, PeopleToInviteRequest.Builder.class);
  }

  @Override  // com.google.protobuf.MessageLiteOrBuilder
  public final boolean isInitialized() {
    // -1 means not checked yet; this message has no required fields, so the first call caches 1
    // and every call returns true.
    byte initialized = this.memoizedIsInitialized;
    if(initialized == 1) {
      return true;
    }
    if(initialized == 0) {
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override  // com.google.protobuf.GeneratedMessageV3
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static PeopleToInviteRequest parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PeopleToInviteRequest.PARSER, stream);
  }

  public static PeopleToInviteRequest parseFrom(CodedInputStream stream) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PeopleToInviteRequest.PARSER, stream);
  }

  public static PeopleToInviteRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PeopleToInviteRequest.PARSER, stream, lite);
  }

  public static PeopleToInviteRequest parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PeopleToInviteRequest.PARSER, stream, lite);
  }

  public static PeopleToInviteRequest parseFrom(ByteString string) throws InvalidProtocolBufferException {
    return PeopleToInviteRequest.PARSER.parseFrom(string);
  }

  public static PeopleToInviteRequest parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return PeopleToInviteRequest.PARSER.parseFrom(string, lite);
  }

  public static PeopleToInviteRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return PeopleToInviteRequest.PARSER.parseFrom(bytes);
  }

  public static PeopleToInviteRequest parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return PeopleToInviteRequest.PARSER.parseFrom(bytes, lite);
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets a plain new Builder, skipping a merge that would copy nothing; any
    // other instance is merged into the new builder.
    return this == PeopleToInviteRequest.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override  // com.google.protobuf.GeneratedMessageV3
  public void writeTo(CodedOutputStream stream) throws IOException {
    // The loop body is empty: the helper called in the update clause works on index i, and its
    // return value becomes the next index, so the loop's progress rests entirely on what it
    // returns.
    for(int i = 0; i < this.phoneNumbersToIgnore_.size(); i = ProtoHelpers.writeStringField(this.phoneNumbersToIgnore_, i, stream, 1, i, 1)) {
    }

    // Unknown fields kept from parsing are written after the known field, so data from
    // unrecognized fields survives a parse and re-serialize.
    this.unknownFields.writeTo(stream);
  }

  /**
   * Shared empty message returned by getDefaultInstance and used as the start of every new
   * builder; built by the no-argument constructor, so its list is the shared empty list.
   */
  private static final PeopleToInviteRequest DEFAULT_INSTANCE = new PeopleToInviteRequest();
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PeopleToInviteRequestOrBuilder {
    /**
     * Bit 1 set means phoneNumbersToIgnore_ is a private list this builder may change; clear means
     * it may be shared with a message or be the shared empty list.
     */
    private int bitField0_;
    private LazyStringList phoneNumbersToIgnore_;

    private Builder() {
      this.phoneNumbersToIgnore_ = LazyStringArrayList.EMPTY;
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.phoneNumbersToIgnore_ = LazyStringArrayList.EMPTY;
      this.maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
    }

    /**
     * Copy-on-write guard: each mutator calls this before changing the list, so a list handed to a
     * built message or adopted in mergeFrom is copied once rather than altered.
     */
    private void ensurePhoneNumbersToIgnoreIsMutable() {
      if((this.bitField0_ & 1) != 1) {
        this.phoneNumbersToIgnore_ = new LazyStringArrayList(this.phoneNumbersToIgnore_);
        this.bitField0_ |= 1;
      }
    }

    public Builder addAllPhoneNumbersToIgnore(Iterable<String> values) {
      this.ensurePhoneNumbersToIgnoreIsMutable();
      // Appends in iteration order after the existing entries; duplicates are kept.
      AbstractMessageLite.Builder.addAll(values, this.phoneNumbersToIgnore_);
      this.onChanged();
      return this;
    }

    public Builder addPhoneNumbersToIgnore(String value) {
      if(value == null) {
        throw new NullPointerException();
      }

      this.ensurePhoneNumbersToIgnoreIsMutable();
      this.phoneNumbersToIgnore_.add(value);
      this.onChanged();
      return this;
    }

    public Builder addPhoneNumbersToIgnoreBytes(ByteString value) {
      if(value == null) {
        throw new NullPointerException();
      }

      // Rejects byte strings that are not valid UTF-8 before they are stored, matching the UTF-8
      // check the parsing constructor applies on read.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensurePhoneNumbersToIgnoreIsMutable();
      this.phoneNumbersToIgnore_.add(value);
      this.onChanged();
      return this;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public PeopleToInviteRequest build() {
      PeopleToInviteRequest request = this.buildPartial();
      // isInitialized always returns true for this builder, so in practice build never throws here
      // and returns the same as buildPartial.
      if(!request.isInitialized()) {
        throw newUninitializedMessageException(request);
      }

      return request;
    }

    @Override
    public PeopleToInviteRequest buildPartial() {
      PeopleToInviteRequest request = new PeopleToInviteRequest(this);
      // The list is frozen and the bit cleared before it is handed over, so later builder edits
      // copy it first and cannot reach into the built message.
      if((this.bitField0_ & 1) == 1) {
        this.phoneNumbersToIgnore_ = this.phoneNumbersToIgnore_.getUnmodifiableView();
        // -2 has every bit set except the lowest, so this clears only the mutable-list bit.
        this.bitField0_ &= -2;
      }

      request.phoneNumbersToIgnore_ = this.phoneNumbersToIgnore_;
      this.onBuilt();
      return request;
    }

    @Override
    public Builder clear() {
      super.clear();
      // Returns to the shared empty list; unknown fields are reset by super.clear.
      this.phoneNumbersToIgnore_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -2;
      return this;
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearPhoneNumbersToIgnore() {
      this.phoneNumbersToIgnore_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -2;
      this.onChanged();
      return this;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public PeopleToInviteRequest getDefaultInstanceForType() {
      return PeopleToInviteRequest.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_PeopleToInviteRequest_descriptor;
    }

    @Override
    public String getPhoneNumbersToIgnore(int index) {
      return this.phoneNumbersToIgnore_.get(index);
    }

    @Override
    public ByteString getPhoneNumbersToIgnoreBytes(int index) {
      return this.phoneNumbersToIgnore_.getByteString(index);
    }

    @Override
    public int getPhoneNumbersToIgnoreCount() {
      return this.phoneNumbersToIgnore_.size();
    }

    @Override
    public ProtocolStringList getPhoneNumbersToIgnoreList() {
      // Wraps the list in a read-only view, so callers cannot change the builder's list through
      // the result.
      return this.phoneNumbersToIgnore_.getUnmodifiableView();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_PeopleToInviteRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PeopleToInviteRequest.class, PeopleToInviteRequest.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    private void maybeForceBuilderInitialization() {
      if(GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
      // On malformed input the partly parsed message is still merged in the finally block before
      // the exception propagates, so entries read before the error stay in this builder.
      PeopleToInviteRequest request = null;
      try {
        request = PeopleToInviteRequest.PARSER.parsePartialFrom(stream, lite);
      }
      catch(InvalidProtocolBufferException e) {
        request = (PeopleToInviteRequest)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
      finally {
        if(request != null) {
          this.mergeFrom(request);
        }
      }
      return this;
    }

    @Override
    public Builder mergeFrom(Message message) {
      if(message instanceof PeopleToInviteRequest) {
        return this.mergeFrom(((PeopleToInviteRequest)message));
      }

      super.mergeFrom(message);
      return this;
    }

    public Builder mergeFrom(PeopleToInviteRequest request) {
      // Merging the default instance would add nothing, so it returns at once.
      if(request == PeopleToInviteRequest.getDefaultInstance()) {
        return this;
      }

      if(!request.phoneNumbersToIgnore_.isEmpty()) {
        // An empty builder adopts the other message's read-only list by reference and clears the
        // mutable bit, so its next edit copies first; otherwise entries are appended, so [a]
        // merged with [b, c] gives [a, b, c], with duplicates kept.
        if(this.phoneNumbersToIgnore_.isEmpty()) {
          this.phoneNumbersToIgnore_ = request.phoneNumbersToIgnore_;
          this.bitField0_ &= -2;
        }
        else {
          this.ensurePhoneNumbersToIgnoreIsMutable();
          this.phoneNumbersToIgnore_.addAll(request.phoneNumbersToIgnore_);
        }

        this.onChanged();
      }

      this.mergeUnknownFields(request.unknownFields);
      this.onChanged();
      return this;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public Builder setPhoneNumbersToIgnore(int index, String value) {
      if(value == null) {
        throw new NullPointerException();
      }

      this.ensurePhoneNumbersToIgnoreIsMutable();
      this.phoneNumbersToIgnore_.set(index, value);
      this.onChanged();
      return this;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Delegates to the proto3 variant of the base-class setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * Every static parse method funnels into this parser; the parsing constructor it calls attaches
   * any partial result to the exception on failure.
   */
  private static final Parser<PeopleToInviteRequest> PARSER = new AbstractParser<PeopleToInviteRequest>() {
    @Override
    public PeopleToInviteRequest parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      return new PeopleToInviteRequest(stream, lite);
    }
  };
  private byte memoizedIsInitialized;

  private PeopleToInviteRequest() {
    // -1 means isInitialized has not run yet.
    this.memoizedIsInitialized = -1;
    this.phoneNumbersToIgnore_ = LazyStringArrayList.EMPTY;
  }

  private PeopleToInviteRequest(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    this();
    // A null extension registry is rejected before any bytes are read.
    if(lite == null) {
      throw new NullPointerException();
    }

    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    int done = 0;
    int mutableBits = 0;
    try {
      while(done == 0) {
        // readTag returns 0 at end of input, which falls through to end the loop.
        int tag = stream.readTag();
        if(tag != 0) {
          // Tag 10 is field 1 with length-delimited wire type: one phone number, which must be
          // valid UTF-8 or parsing fails.
          if(tag == 10) {
            String value = stream.readStringRequireUtf8();
            // The first entry replaces the shared empty list with a new list owned by this
            // message; later entries append to it.
            if((mutableBits & 1) != 1) {
              this.phoneNumbersToIgnore_ = new LazyStringArrayList();
              mutableBits |= 1;
            }

            this.phoneNumbersToIgnore_.add(value);
            continue;
          }

          // Any other tag is kept in the unknown-field set; a false return, such as for an
          // end-group tag, stops the loop.
          if(this.parseUnknownFieldProto3(stream, unknownFieldsBuilder, lite, tag)) {
            continue;
          }
        }

        done = 1;
      }
    }
    catch(InvalidProtocolBufferException e) {
      // Both failure paths attach this partly built message, so callers such as Builder.mergeFrom
      // can recover the entries read so far.
      throw e.setUnfinishedMessage(this);
    }
    catch(IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
    finally {
      // Runs on success and failure alike, so even a partial message ends with a read-only list
      // and built unknown fields.
      if((mutableBits & 1) == 1) {
        this.phoneNumbersToIgnore_ = this.phoneNumbersToIgnore_.getUnmodifiableView();
      }

      this.unknownFields = unknownFieldsBuilder.build();
      this.makeExtensionsImmutable();
    }
  }

  /**
   * Used by buildPartial: the base constructor takes state such as unknown fields from the
   * builder, and buildPartial sets the list right after.
   */
  private PeopleToInviteRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }
}
