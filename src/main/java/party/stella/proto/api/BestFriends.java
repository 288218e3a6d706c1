/*
 * Holds an immutable protocol buffer message with a repeated list of BestFriend entries (field 1)
 * and an optional expiry Timestamp (field 2), plus its mutable Builder. Parsed bytes enter through
 * the static parseFrom methods, which all reach the stream-reading constructor through PARSER.
 * Messages built in code come from Builder.buildPartial. The Builder keeps the list either as a
 * plain list guarded by an ownership bit or, once nested builders are requested, inside a
 * RepeatedFieldBuilderV3. It keeps the timestamp either as a value or inside a
 * SingleFieldBuilderV3. Serialized size and hash code are computed once and cached, which relies
 * on the message never changing after construction.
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
import com.google.protobuf.SingleFieldBuilderV3;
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

/**
 * Protobuf type {@code party.stella.proto.api.BestFriends}
 */
public final class BestFriends extends GeneratedMessageV3 implements BestFriendsOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Set only to 0 by buildPartial and never read by the message itself; the ownership bit that
   * matters lives in the Builder's own bitField0_.
   */
  private int bitField0_;
  // Use BestFriends.newBuilder() to construct.
  private BestFriends(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private BestFriends() {
    // Starts with the shared immutable empty list, so an unset field and the default instance need
    // no allocation; expiresAt_ stays null, meaning unset.
    bestFriends_ = Collections.emptyList();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private BestFriends(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails fast on a null registry before any bytes are consumed.
    Objects.requireNonNull(extensionRegistry);
    // Bit 0 records whether bestFriends_ has already been replaced by a private ArrayList during
    // this parse, so the first occurrence of field 1 allocates and later ones append.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type, so 10 is field 1
        // length-delimited and 18 is field 2 length-delimited; 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // The default list is immutable, so the first entry must swap it for an ArrayList
            // before adding; without this check add would throw.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              bestFriends_ = new ArrayList<BestFriend>();
              mutable_bitField0_ |= 0x00000001;
            }
            bestFriends_.add(
                input.readMessage(BestFriend.parser(), extensionRegistry));
            break;
          }
          case 18: {
            Timestamp.Builder subBuilder = null;
            // A repeated occurrence of field 2 is merged into the value read earlier rather than
            // replacing it, following protobuf's rule for repeated singular message fields.
            if (expiresAt_ != null) {
              subBuilder = expiresAt_.toBuilder();
            }
            expiresAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(expiresAt_);
              expiresAt_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognized tags are kept in unknownFields so they survive a parse and reserialize
            // round trip; a false return ends the loop as an end-group tag would.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached to the exception so callers such as
      // Builder.mergeFrom can still recover what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the list is sealed as unmodifiable on every path and the
      // unfinished message attached to the exception cannot be changed afterward.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        bestFriends_ = Collections.unmodifiableList(bestFriends_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_BestFriends_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_BestFriends_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BestFriends.class, BestFriends.Builder.class);
  }

  public static final int BEST_FRIENDS_FIELD_NUMBER = 1;
  private List<BestFriend> bestFriends_;
  /**
   * Returns the stored list itself; it is unmodifiable on every construction path, so callers
   * cannot alter the message through it.
   */
  @Override
  public List<BestFriend> getBestFriendsList() {
    return bestFriends_;
  }
  @Override
  public List<? extends BestFriendOrBuilder>
      getBestFriendsOrBuilderList() {
    return bestFriends_;
  }
  @Override
  public int getBestFriendsCount() {
    return bestFriends_.size();
  }
  @Override
  public BestFriend getBestFriends(int index) {
    return bestFriends_.get(index);
  }
  @Override
  public BestFriendOrBuilder getBestFriendsOrBuilder(
      int index) {
    return bestFriends_.get(index);
  }

  public static final int EXPIRES_AT_FIELD_NUMBER = 2;
  private Timestamp expiresAt_;
  /**
   * @return Whether the expiresAt field is set.
   */
  @Override
  public boolean hasExpiresAt() {
    // Presence is tracked by null rather than a bit, so an explicitly set default Timestamp still
    // counts as present.
    return expiresAt_ != null;
  }
  /**
   * @return The expiresAt, or the default timestamp when unset.
   */
  @Override
  public Timestamp getExpiresAt() {
    // Callers get a zero Timestamp instead of null when the field is unset; use hasExpiresAt to
    // tell unset from a genuine zero value.
    return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
  }
  @Override
  public TimestampOrBuilder getExpiresAtOrBuilder() {
    return getExpiresAt();
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // The cache uses -1 for not computed, 0 for false and 1 for true; with no required fields the
    // answer is always true once computed.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes each entry as its own field 1 record in list order, then field 2 only when set, then
    // any unknown fields, so unknown data goes out last.
    for (int i = 0; i < bestFriends_.size(); i++) {
      output.writeMessage(1, bestFriends_.get(i));
    }
    if (expiresAt_ != null) {
      output.writeMessage(2, getExpiresAt());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; caching is valid only because a built message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each computeMessageSize covers the tag, the length prefix and the nested bytes, so the total
    // equals exactly what writeTo emits.
    for (int i = 0; i < bestFriends_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, bestFriends_.get(i));
    }
    if (expiresAt_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getExpiresAt());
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
    if (!(obj instanceof BestFriends)) {
      // Objects of another type fall back to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    BestFriends other = (BestFriends) obj;

    boolean result = true;
    result = result && getBestFriendsList()
        .equals(other.getBestFriendsList());
    // Comparing presence first means an unset expiresAt and an explicitly set zero Timestamp
    // compare unequal.
    result = result && (hasExpiresAt() == other.hasExpiresAt());
    if (hasExpiresAt()) {
      result = result && getExpiresAt()
          .equals(other.getExpiresAt());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks not yet computed; a hash that really came out as 0 would simply be recomputed on
    // every call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty lists and an unset timestamp add nothing, so a message with no fields set hashes from
    // the descriptor and unknown fields alone, matching equals.
    if (getBestFriendsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, BEST_FRIENDS_FIELD_NUMBER, 53) + getBestFriendsList().hashCode();
    }
    if (hasExpiresAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, EXPIRES_AT_FIELD_NUMBER, 53) + getExpiresAt().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BestFriends parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands off to PARSER, which builds through the stream constructor
    // and checks initialization, which always passes here.
    return PARSER.parseFrom(data);
  }
  public static BestFriends parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BestFriends parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BestFriends parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BestFriends parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BestFriends parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BestFriends parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BestFriends parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint length prefix and then parses only that many bytes, so
   * several messages can be read in sequence from one stream.
   */
  public static BestFriends parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BestFriends parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BestFriends parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BestFriends parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default, which toBuilder turns into a fresh Builder without any merge
    // work.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BestFriends prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this nested builder changes, so an enclosing
    // builder can drop its cached result.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.BestFriends}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BestFriendsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_BestFriends_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_BestFriends_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BestFriends.class, Builder.class);
    }

    // Construct using BestFriends.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag forces field builders, the list builder is created at once instead
      // of on first request for a nested builder.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getBestFriendsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // In plain-list mode clearing resets to the shared empty list and drops ownership; in
      // builder mode the nested builder is emptied instead.
      if (bestFriendsBuilder_ == null) {
        bestFriends_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        bestFriendsBuilder_.clear();
      }
      if (expiresAtBuilder_ == null) {
        // Both branches set the value to null; the second also drops the nested builder so
        // hasExpiresAt reports false again.
        expiresAt_ = null;
      } else {
        expiresAt_ = null;
        expiresAtBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_BestFriends_descriptor;
    }

    @Override
    public BestFriends getDefaultInstanceForType() {
      return BestFriends.getDefaultInstance();
    }

    @Override
    public BestFriends build() {
      BestFriends result = buildPartial();
      // Always passes for this type, since isInitialized is always true and no field is required.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BestFriends buildPartial() {
      BestFriends result = new BestFriends(this);
      int from_bitField0_ = bitField0_;
      // In plain-list mode the list is sealed and handed to the message, and the ownership bit is
      // cleared so the next Builder edit copies the list instead of changing the built message.
      if (bestFriendsBuilder_ == null) {
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          bestFriends_ = Collections.unmodifiableList(bestFriends_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.bestFriends_ = bestFriends_;
      } else {
        // In builder mode the list comes from the RepeatedFieldBuilderV3, which produces a fresh
        // immutable list of built entries.
        result.bestFriends_ = bestFriendsBuilder_.build();
      }
      if (expiresAtBuilder_ == null) {
        result.expiresAt_ = expiresAt_;
      } else {
        result.expiresAt_ = expiresAtBuilder_.build();
      }
      result.bitField0_ = 0;
      // Marks the builder clean, so later changes notify any parent again.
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
      // A foreign Message of another type goes through the reflective field-by-field merge of the
      // superclass.
      if (other instanceof BestFriends) {
        return mergeFrom((BestFriends)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BestFriends other) {
      // Merging the default instance adds nothing, so it returns early without calling onChanged.
      if (other == BestFriends.getDefaultInstance()) return this;
      if (bestFriendsBuilder_ == null) {
        if (!other.bestFriends_.isEmpty()) {
          // When this list is empty the other list is shared rather than copied; for example,
          // adopting a 3-entry list and then calling addBestFriends copies it into a new ArrayList
          // of 3 and appends, giving 4, while the other message stays unchanged.
          if (bestFriends_.isEmpty()) {
            bestFriends_ = other.bestFriends_;
            // The ownership bit is cleared because the adopted list belongs to the other message
            // and must be copied before any change.
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureBestFriendsIsMutable();
            bestFriends_.addAll(other.bestFriends_);
          }
          onChanged();
        }
      } else {
        if (!other.bestFriends_.isEmpty()) {
          if (bestFriendsBuilder_.isEmpty()) {
            // An empty field builder is discarded and replaced by the other list directly, which
            // avoids wrapping each entry in a nested builder.
            bestFriendsBuilder_.dispose();
            bestFriendsBuilder_ = null;
            bestFriends_ = other.bestFriends_;
            bitField0_ = (bitField0_ & ~0x00000001);
            // The field builder is rebuilt only when the library flag forces it; otherwise the
            // builder stays in plain-list mode until one is requested.
            bestFriendsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getBestFriendsFieldBuilder() : null;
          } else {
            bestFriendsBuilder_.addAllMessages(other.bestFriends_);
          }
        }
      }
      // Only a present timestamp is merged, so an unset expiresAt in the other message never
      // clears this one.
      if (other.hasExpiresAt()) {
        mergeExpiresAt(other.getExpiresAt());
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
      BestFriends parsedMessage = null;
      try {
        // Parses into a separate message first and then merges it, so existing Builder contents
        // are combined with the input rather than overwritten.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are still merged by the finally block before the
        // unwrapped exception is rethrown.
        parsedMessage = (BestFriends) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means bestFriends_ is a private ArrayList this builder may change in place; clear
     * means it may be shared with a message or be the immutable empty list.
     */
    private int bitField0_;

    private List<BestFriend> bestFriends_ = Collections.emptyList();
    private void ensureBestFriendsIsMutable() {
      // Copies the current entries into a new ArrayList only when the list is not yet owned; for
      // example, after buildPartial shares a 2-entry list, the next edit copies those 2 and leaves
      // the built message alone.
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        bestFriends_ = new ArrayList<BestFriend>(bestFriends_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        BestFriend, BestFriend.Builder, BestFriendOrBuilder> bestFriendsBuilder_;

    /**
     * Every list accessor branches on bestFriendsBuilder_, because once the field builder exists
     * bestFriends_ is null and only the builder holds the entries.
     */
    public List<BestFriend> getBestFriendsList() {
      if (bestFriendsBuilder_ == null) {
        // Wrapped so callers cannot bypass ensureBestFriendsIsMutable and change a list that a
        // built message may still share.
        return Collections.unmodifiableList(bestFriends_);
      } else {
        return bestFriendsBuilder_.getMessageList();
      }
    }
    public int getBestFriendsCount() {
      if (bestFriendsBuilder_ == null) {
        return bestFriends_.size();
      } else {
        return bestFriendsBuilder_.getCount();
      }
    }
    public BestFriend getBestFriends(int index) {
      if (bestFriendsBuilder_ == null) {
        return bestFriends_.get(index);
      } else {
        return bestFriendsBuilder_.getMessage(index);
      }
    }
    public Builder setBestFriends(
        int index, BestFriend value) {
      if (bestFriendsBuilder_ == null) {
        // A null value is rejected here; in builder mode the RepeatedFieldBuilderV3 is left to
        // handle it.
        Objects.requireNonNull(value);
        ensureBestFriendsIsMutable();
        bestFriends_.set(index, value);
        onChanged();
      } else {
        bestFriendsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setBestFriends(
        int index, BestFriend.Builder builderForValue) {
      if (bestFriendsBuilder_ == null) {
        ensureBestFriendsIsMutable();
        // The nested builder is built at call time, so later changes to builderForValue are not
        // reflected here; a null builderForValue throws on the build call.
        bestFriends_.set(index, builderForValue.build());
        onChanged();
      } else {
        bestFriendsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addBestFriends(BestFriend value) {
      if (bestFriendsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureBestFriendsIsMutable();
        bestFriends_.add(value);
        onChanged();
      } else {
        bestFriendsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addBestFriends(
        int index, BestFriend value) {
      if (bestFriendsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureBestFriendsIsMutable();
        bestFriends_.add(index, value);
        onChanged();
      } else {
        bestFriendsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addBestFriends(
        BestFriend.Builder builderForValue) {
      if (bestFriendsBuilder_ == null) {
        ensureBestFriendsIsMutable();
        bestFriends_.add(builderForValue.build());
        onChanged();
      } else {
        bestFriendsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addBestFriends(
        int index, BestFriend.Builder builderForValue) {
      if (bestFriendsBuilder_ == null) {
        ensureBestFriendsIsMutable();
        bestFriends_.add(index, builderForValue.build());
        onChanged();
      } else {
        bestFriendsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllBestFriends(
        Iterable<? extends BestFriend> values) {
      if (bestFriendsBuilder_ == null) {
        ensureBestFriendsIsMutable();
        // Uses the library's bulk-add helper on the owned list, so any element is appended after
        // the existing entries in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, bestFriends_);
        onChanged();
      } else {
        bestFriendsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearBestFriends() {
      if (bestFriendsBuilder_ == null) {
        // Resets to the shared empty list rather than clearing in place, since the current list
        // may be shared with a built message.
        bestFriends_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        bestFriendsBuilder_.clear();
      }
      return this;
    }
    public Builder removeBestFriends(int index) {
      if (bestFriendsBuilder_ == null) {
        ensureBestFriendsIsMutable();
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.remove
        // does.
        bestFriends_.remove(index);
        onChanged();
      } else {
        bestFriendsBuilder_.remove(index);
      }
      return this;
    }
    public BestFriend.Builder getBestFriendsBuilder(
        int index) {
      // Forces builder mode, so later reads of the list go through the field builder for the rest
      // of this Builder's life.
      return getBestFriendsFieldBuilder().getBuilder(index);
    }
    public BestFriendOrBuilder getBestFriendsOrBuilder(
        int index) {
      if (bestFriendsBuilder_ == null) {
        return bestFriends_.get(index);
      } else {
        return bestFriendsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends BestFriendOrBuilder>
         getBestFriendsOrBuilderList() {
      if (bestFriendsBuilder_ != null) {
        return bestFriendsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(bestFriends_);
      }
    }
    public BestFriend.Builder addBestFriendsBuilder() {
      // Appends a default BestFriend and returns its builder, whose edits show up in the list
      // without a separate set call.
      return getBestFriendsFieldBuilder().addBuilder(
          BestFriend.getDefaultInstance());
    }
    public BestFriend.Builder addBestFriendsBuilder(
        int index) {
      return getBestFriendsFieldBuilder().addBuilder(
          index, BestFriend.getDefaultInstance());
    }
    public List<BestFriend.Builder>
         getBestFriendsBuilderList() {
      return getBestFriendsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        BestFriend, BestFriend.Builder, BestFriendOrBuilder>
        getBestFriendsFieldBuilder() {
      if (bestFriendsBuilder_ == null) {
        // The current list and its ownership bit are handed over, so the field builder copies it
        // before changing a list it does not own.
        bestFriendsBuilder_ = new RepeatedFieldBuilderV3<
            BestFriend, BestFriend.Builder, BestFriendOrBuilder>(
                bestFriends_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        // Nulled so no code path keeps using the plain list once the field builder owns the
        // entries.
        bestFriends_ = null;
      }
      return bestFriendsBuilder_;
    }

    private Timestamp expiresAt_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> expiresAtBuilder_;
    /**
     * @return Whether the expiresAt field is set.
     */
    public boolean hasExpiresAt() {
      // Presence is true whenever the nested builder exists, even if it only holds a default
      // Timestamp.
      return expiresAtBuilder_ != null || expiresAt_ != null;
    }
    /**
     * @return The expiresAt, or the default timestamp when unset.
     */
    public Timestamp getExpiresAt() {
      if (expiresAtBuilder_ == null) {
        return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
      } else {
        return expiresAtBuilder_.getMessage();
      }
    }
    public Builder setExpiresAt(Timestamp value) {
      if (expiresAtBuilder_ == null) {
        // Null is rejected only in plain mode; in builder mode SingleFieldBuilderV3.setMessage
        // handles it.
        Objects.requireNonNull(value);
        expiresAt_ = value;
        onChanged();
      } else {
        expiresAtBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setExpiresAt(
        Timestamp.Builder builderForValue) {
      if (expiresAtBuilder_ == null) {
        expiresAt_ = builderForValue.build();
        onChanged();
      } else {
        expiresAtBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * When a value is already present, the incoming timestamp is combined with it through
     * ProtoHelpers.mergeTimestamps. When none is present, the incoming value is taken as is.
     */
    public Builder mergeExpiresAt(Timestamp value) {
      if (expiresAtBuilder_ == null) {
        if (expiresAt_ != null) {
          // The result replaces the stored value, and onChanged then tells any parent builder
          // about the change.
          expiresAt_ =
            ProtoHelpers.mergeTimestamps(expiresAt_, value);
        } else {
          expiresAt_ = value;
        }
        onChanged();
      } else {
        // In builder mode the incoming value goes to the nested builder's mergeFrom instead of
        // ProtoHelpers.mergeTimestamps.
        expiresAtBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearExpiresAt() {
      if (expiresAtBuilder_ == null) {
        expiresAt_ = null;
        onChanged();
      } else {
        expiresAt_ = null;
        // Dropping the nested builder makes hasExpiresAt false again, which setting the value to
        // null alone would not.
        expiresAtBuilder_ = null;
      }
      return this;
    }
    public Timestamp.Builder getExpiresAtBuilder() {
      // Switches to builder mode, so hasExpiresAt returns true from here on and the built message
      // carries a timestamp even if the returned builder is never touched.
      onChanged();
      return getExpiresAtFieldBuilder().getBuilder();
    }
    public TimestampOrBuilder getExpiresAtOrBuilder() {
      if (expiresAtBuilder_ != null) {
        return expiresAtBuilder_.getMessageOrBuilder();
      } else {
        // Falls back to the default instance, matching getExpiresAt, so this never returns null.
        return expiresAt_ == null ?
            Timestamp.getDefaultInstance() : expiresAt_;
      }
    }
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getExpiresAtFieldBuilder() {
      if (expiresAtBuilder_ == null) {
        // Seeded with the current value, or the default Timestamp when unset, so edits through the
        // nested builder start from what was stored.
        expiresAtBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getExpiresAt(),
                getParentForChildren(),
                isClean());
        // Nulled so the nested builder is the only holder of the value from here on.
        expiresAt_ = null;
      }
      return expiresAtBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the superclass setter rather than the plain one.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final BestFriends DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor: empty list, no timestamp and no unknown fields;
    // newBuilder and toBuilder compare against this exact instance.
    DEFAULT_INSTANCE = new BestFriends();
  }

  public static BestFriends getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BestFriends>
      PARSER = new AbstractParser<BestFriends>() {
    @Override
    public BestFriends parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Partial parsing uses the stream constructor directly; initialization checks are left to
      // the AbstractParser parseFrom methods.
      return new BestFriends(input, extensionRegistry);
    }
  };

  public static Parser<BestFriends> parser() {
    return PARSER;
  }

  @Override
  public Parser<BestFriends> getParserForType() {
    return PARSER;
  }

  @Override
  public BestFriends getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
