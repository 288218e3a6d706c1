/*
 * Holds an immutable protobuf message whose only field is a repeated list of Agreement entries
 * (field number 1), plus a mutable Builder that assembles one. Incoming bytes go through the
 * static parseFrom and parseDelimitedFrom overloads to the shared PARSER, which runs the private
 * stream constructor; that loop collects each field-1 entry and keeps every other field as an
 * unknown field. The Builder holds the list either as a plain list guarded by a copy-on-write bit
 * or, once nested builders are requested, inside a RepeatedFieldBuilderV3, and buildPartial hands
 * whichever store is active to a new message. Serialized size and hash code are cached in
 * inherited memo fields after their first computation.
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
import com.google.protobuf.Message;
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

/**
 * Protobuf type {@code party.stella.proto.api.Agreements}
 */
public final class Agreements extends
    GeneratedMessageV3 implements
    AgreementsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Agreements.newBuilder() to construct.
  private Agreements(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private Agreements() {
    // Starts from the shared empty list so getters never see null; both DEFAULT_INSTANCE and the
    // parsing constructor begin here.
    agreements_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Agreements(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here, before any input is consumed.
    Objects.requireNonNull(extensionRegistry);
    // Bit 0 records whether agreements_ has been replaced by a fresh ArrayList; the finally block
    // reads it to decide whether to wrap the list.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this message does not declare are kept in unknownFields so they survive
            // re-serialization; a false return ends parsing.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
          case 10: {
            // The first entry swaps the shared empty list for a new ArrayList and later entries
            // append to it, so three field-1 records yield a three-element list in wire order.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              agreements_ = new ArrayList<Agreement>();
              mutable_bitField0_ |= 0x00000001;
            }
            agreements_.add(
                input.readMessage(Agreement.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can recover what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is rethrown as a protocol exception that still carries the partial
      // message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even an unfinished message exposes a read-only list and built
      // unknown fields.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        agreements_ = Collections.unmodifiableList(agreements_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_Agreements_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_Agreements_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Agreements.class, Agreements.Builder.class);
  }

  /**
   * Also mixed into hashCode when the list is non-empty.
   */
  public static final int AGREEMENTS_FIELD_NUMBER = 1;
  private List<Agreement> agreements_;
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  @Override
  public List<Agreement> getAgreementsList() {
    // Returns the stored list without copying it.
    return agreements_;
  }
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  @Override
  public List<? extends AgreementOrBuilder>
      getAgreementsOrBuilderList() {
    return agreements_;
  }
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  @Override
  public int getAgreementsCount() {
    return agreements_.size();
  }
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  @Override
  public Agreement getAgreements(int index) {
    return agreements_.get(index);
  }
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  @Override
  public AgreementOrBuilder getAgreementsOrBuilder(
      int index) {
    return agreements_.get(index);
  }

  /**
   * -1 means not yet checked, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always settles on true and caches it.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Entries are written as field 1 in list order, with unknown fields appended after them.
    for (int i = 0; i < agreements_.size(); i++) {
      output.writeMessage(1, agreements_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound because nothing can change the message after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < agreements_.size(); i++) {
      // computeMessageSize counts each entry's tag and length prefix as well as its body.
      size += CodedOutputStream
        .computeMessageSize(1, agreements_.get(i));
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
    // Objects of another type are left to the inherited comparison.
    if (!(obj instanceof Agreements)) {
      return super.equals(obj);
    }
    Agreements other = (Agreements) obj;

    if (!getAgreementsList()
        .equals(other.getAgreementsList())) return false;
    // Two messages with equal lists but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the cache as empty, so a hash that truly computes to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing, so an empty message's hash depends only on the descriptor and
    // unknown fields.
    if (getAgreementsCount() > 0) {
      hash = (37 * hash) + AGREEMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getAgreementsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based overload hands straight to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static Agreements parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Agreements parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Agreements parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Agreements parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Agreements parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Agreements parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Agreements parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException so read failures surface as IOException
    // rather than a protocol exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Agreements parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited form first reads a varint length prefix, so several messages can be read one
   * after another from one stream.
   */
  public static Agreements parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static Agreements parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Agreements parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Agreements parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder yields an empty Builder, so this is an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Agreements prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance holds nothing, so a bare Builder is returned and the merge step is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder reports its changes to an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.Agreements}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      AgreementsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Agreements_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Agreements_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Agreements.class, Agreements.Builder.class);
    }

    // Construct using party.stella.proto.api.Agreements.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library's alwaysUseFieldBuilders flag is set, the list moves into the field
      // builder right away.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getAgreementsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Resets whichever store is active; clearing bit 0 makes the next edit copy instead of
      // mutating the shared empty list.
      if (agreementsBuilder_ == null) {
        agreements_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        agreementsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_Agreements_descriptor;
    }

    @Override
    public Agreements getDefaultInstanceForType() {
      return Agreements.getDefaultInstance();
    }

    @Override
    public Agreements build() {
      // isInitialized is always true here, so build never throws and returns the same result as
      // buildPartial.
      Agreements result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Agreements buildPartial() {
      Agreements result = new Agreements(this);
      int from_bitField0_ = bitField0_;
      if (agreementsBuilder_ == null) {
        // If the builder owns a mutable list, it is wrapped and bit 0 cleared, so later builder
        // edits copy it instead of changing the list now held by the result.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          agreements_ = Collections.unmodifiableList(agreements_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.agreements_ = agreements_;
      } else {
        // The field builder produces its own list of built entries for the result.
        result.agreements_ = agreementsBuilder_.build();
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
        int index,
        Object value) {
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
      // A message of this type takes the typed merge; any other type falls back to the reflective
      // merge in the superclass.
      if (other instanceof Agreements) {
        return mergeFrom((Agreements) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Agreements other) {
      // Merging the default instance changes nothing, so it returns early.
      if (other == Agreements.getDefaultInstance()) return this;
      if (agreementsBuilder_ == null) {
        if (!other.agreements_.isEmpty()) {
          // An empty builder adopts the other message's list without copying. For example, merging
          // [a, b] into an empty builder stores that list with bit 0 cleared, and a later
          // addAgreements(c) first copies it into a new ArrayList [a, b, c].
          if (agreements_.isEmpty()) {
            agreements_ = other.agreements_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the own list is made mutable and the other's entries are appended after
            // the existing ones.
            ensureAgreementsIsMutable();
            agreements_.addAll(other.agreements_);
          }
          onChanged();
        }
      } else {
        if (!other.agreements_.isEmpty()) {
          // An empty field builder is discarded so the other list can be adopted without copying;
          // it is recreated only if the library flag demands it.
          if (agreementsBuilder_.isEmpty()) {
            agreementsBuilder_.dispose();
            agreementsBuilder_ = null;
            agreements_ = other.agreements_;
            bitField0_ = (bitField0_ & ~0x00000001);
            agreementsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getAgreementsFieldBuilder() : null;
          } else {
            agreementsBuilder_.addAllMessages(other.agreements_);
          }
        }
      }
      // Unknown fields are merged on every path, even when the other list is empty.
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
      Agreements parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check that parseFrom would apply.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps whatever was parsed before the failure so the finally block can still merge it
        // before the error propagates.
        parsedMessage = (Agreements) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when one caused the failure.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means agreements_ is an ArrayList owned by this builder and safe to mutate in
     * place.
     */
    private int bitField0_;

    /**
     * Starts as the shared empty list; it becomes null once agreementsBuilder_ takes over.
     */
    private List<Agreement> agreements_ =
      Collections.emptyList();
    /**
     * Copy-on-write: a list that is shared or borrowed from another message is copied before its
     * first change, and later edits reuse that copy.
     */
    private void ensureAgreementsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        agreements_ = new ArrayList<Agreement>(agreements_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until nested builders are needed; once created it holds the entries and every accessor
     * delegates to it.
     */
    private RepeatedFieldBuilderV3<
        Agreement, Agreement.Builder, AgreementOrBuilder> agreementsBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public List<Agreement> getAgreementsList() {
      if (agreementsBuilder_ == null) {
        // Returned read-only so callers cannot bypass the copy-on-write bit.
        return Collections.unmodifiableList(agreements_);
      } else {
        return agreementsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public int getAgreementsCount() {
      if (agreementsBuilder_ == null) {
        return agreements_.size();
      } else {
        return agreementsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Agreement getAgreements(int index) {
      if (agreementsBuilder_ == null) {
        return agreements_.get(index);
      } else {
        return agreementsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder setAgreements(
        int index, Agreement value) {
      if (agreementsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureAgreementsIsMutable();
        agreements_.set(index, value);
        onChanged();
      } else {
        agreementsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder setAgreements(
        int index, Agreement.Builder builderForValue) {
      if (agreementsBuilder_ == null) {
        ensureAgreementsIsMutable();
        // The given builder is built now, so later changes to it do not reach this list.
        agreements_.set(index, builderForValue.build());
        onChanged();
      } else {
        agreementsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder addAgreements(Agreement value) {
      if (agreementsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureAgreementsIsMutable();
        agreements_.add(value);
        onChanged();
      } else {
        agreementsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder addAgreements(
        int index, Agreement value) {
      if (agreementsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureAgreementsIsMutable();
        agreements_.add(index, value);
        onChanged();
      } else {
        agreementsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder addAgreements(
        Agreement.Builder builderForValue) {
      if (agreementsBuilder_ == null) {
        ensureAgreementsIsMutable();
        agreements_.add(builderForValue.build());
        onChanged();
      } else {
        agreementsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder addAgreements(
        int index, Agreement.Builder builderForValue) {
      if (agreementsBuilder_ == null) {
        ensureAgreementsIsMutable();
        agreements_.add(index, builderForValue.build());
        onChanged();
      } else {
        agreementsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder addAllAgreements(
        Iterable<? extends Agreement> values) {
      if (agreementsBuilder_ == null) {
        ensureAgreementsIsMutable();
        // The library helper appends each element and rejects null elements.
        AbstractMessageLite.Builder.addAll(
            values, agreements_);
        onChanged();
      } else {
        agreementsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder clearAgreements() {
      if (agreementsBuilder_ == null) {
        // Drops the list, owned or shared, in favor of the shared empty list; bit 0 is cleared so
        // the next edit copies.
        agreements_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        agreementsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Builder removeAgreements(int index) {
      if (agreementsBuilder_ == null) {
        ensureAgreementsIsMutable();
        agreements_.remove(index);
        onChanged();
      } else {
        agreementsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Agreement.Builder getAgreementsBuilder(
        int index) {
      // Asking for an element builder switches the builder permanently to the field-builder store.
      return getAgreementsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public AgreementOrBuilder getAgreementsOrBuilder(
        int index) {
      if (agreementsBuilder_ == null) {
        return agreements_.get(index);
      } else {
        return agreementsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public List<? extends AgreementOrBuilder>
         getAgreementsOrBuilderList() {
      if (agreementsBuilder_ != null) {
        return agreementsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(agreements_);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Agreement.Builder addAgreementsBuilder() {
      // Appends a default Agreement and returns its builder; edits made through it appear in the
      // next build.
      return getAgreementsFieldBuilder().addBuilder(
          Agreement.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public Agreement.Builder addAgreementsBuilder(
        int index) {
      return getAgreementsFieldBuilder().addBuilder(
          index, Agreement.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
     */
    public List<Agreement.Builder>
         getAgreementsBuilderList() {
      return getAgreementsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Agreement, Agreement.Builder, AgreementOrBuilder>
        getAgreementsFieldBuilder() {
      // Conversion hands over the current list, whether the builder owns it (bit 0), the parent
      // for change notices, and the clean state.
      if (agreementsBuilder_ == null) {
        agreementsBuilder_ = new RepeatedFieldBuilderV3<
            Agreement, Agreement.Builder, AgreementOrBuilder>(
            agreements_,
            ((bitField0_ & 0x00000001) == 0x00000001),
            getParentForChildren(),
            isClean());
        // Nulling the plain list leaves only one store, so the two cannot drift apart.
        agreements_ = null;
      }
      return agreementsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields using the proto3 variant of the setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final Agreements DEFAULT_INSTANCE;
  static {
    // The shared default is an empty message; newBuilder and mergeFrom compare against it by
    // identity.
    DEFAULT_INSTANCE = new Agreements();
  }

  public static Agreements getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Agreements>
      PARSER = new AbstractParser<Agreements>() {
    @Override
    public Agreements parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here, building the message straight from the coded stream.
      return new Agreements(input, extensionRegistry);
    }
  };

  public static Parser<Agreements> parser() {
    return PARSER;
  }

  @Override
  public Parser<Agreements> getParserForType() {
    return PARSER;
  }

  @Override
  public Agreements getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
