/*
 * Defines an immutable protobuf message holding a house ID, a greeting user's ID, a sent-at
 * timestamp, a join mask, a public-user record and a wrapped hand count, along with its mutable
 * Builder. Incoming bytes pass through the static parseFrom methods to PARSER, which runs the
 * private parsing constructor to fill the fields tag by tag. writeTo and getSerializedSize emit
 * the fields again in ascending field-number order, followed by any unknown fields. The Builder
 * gathers values through setters, merge methods or nested builders, and buildPartial copies them
 * into a new message. When a value is already present and no nested builder is active, the Builder
 * merges timestamps, join masks and users through ProtoHelpers.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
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
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.HouseGreet}
 */
public final class HouseGreet extends
        GeneratedMessageV3 implements
        HouseGreetOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HouseGreet.newBuilder() to construct.
  private HouseGreet(GeneratedMessageV3.Builder<?> builder) {
    // Used only by buildPartial, which assigns every field on the new instance right after this
    // returns.
    super(builder);
  }
  /**
   * Starts both string fields at empty so that a message with no IDs reports "" and not null;
   * message fields stay null, which means unset. Serves both DEFAULT_INSTANCE and the first step
   * of the parsing constructor.
   */
  private HouseGreet() {
    houseId_ = "";
    greetingUserId_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds the fields whose tags this type does not recognise, kept so that re-serializing the
    // message writes them back out unchanged.
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends, storing known fields and collecting the rest as unknown
   * fields. If the same field number appears more than once, a later string overwrites the earlier
   * one, while a later message is merged into the earlier one.
   */
  private HouseGreet(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and case 0 ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2 is house_id sent as a
          // length-delimited string.
          case 10: {
            // readStringRequireUtf8 rejects invalid UTF-8 with an InvalidProtocolBufferException,
            // so a stored string always decodes cleanly.
            houseId_ = input.readStringRequireUtf8();
            break;
          }
          // 18 = (2 << 3) | 2, the greeting_user_id string.
          case 18: {
            greetingUserId_ = input.readStringRequireUtf8();
            break;
          }
          // 802 = (100 << 3) | 2, the sent_at timestamp.
          case 802: {
            Timestamp.Builder subBuilder = null;
            // For a second occurrence of sent_at, the value read earlier goes into a builder and
            // the new one is merged on top of it. This follows protobuf's rule that a repeated
            // singular message field is merged rather than replaced.
            if (sentAt_ != null) {
              subBuilder = sentAt_.toBuilder();
            }
            sentAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sentAt_);
              sentAt_ = subBuilder.buildPartial();
            }
            break;
          }
          // 1594 = (199 << 3) | 2, included_joins. Repeats are merged the same way as sent_at.
          case 1594: {
            JoinMask.Builder subBuilder = null;
            if (includedJoins_ != null) {
              subBuilder = includedJoins_.toBuilder();
            }
            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(includedJoins_);
              includedJoins_ = subBuilder.buildPartial();
            }
            break;
          }
          // 1602 = (200 << 3) | 2, greeting_user. Repeats are merged the same way.
          case 1602: {
            PublicUser.Builder subBuilder = null;
            if (greetingUser_ != null) {
              subBuilder = greetingUser_.toBuilder();
            }
            greetingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(greetingUser_);
              greetingUser_ = subBuilder.buildPartial();
            }
            break;
          }
          // 1610 = (201 << 3) | 2, hand_count. For a wrapper, merging keeps the earlier number
          // unless the later one is non-zero.
          case 1610: {
            Int32Value.Builder subBuilder = null;
            if (handCount_ != null) {
              subBuilder = handCount_.toBuilder();
            }
            handCount_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(handCount_);
              handCount_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // Unrecognised tags are copied into unknownFields. A false return comes back for an
            // end-group tag, which stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
      // recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers see a single exception type that still
      // carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message has its unknown fields
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the shared Messages class and supports reflection-based access to
    // the fields.
    return Messages.internal_static_party_stella_proto_api_HouseGreet_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use, so later
    // calls reuse the same table.
    return Messages.internal_static_party_stella_proto_api_HouseGreet_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseGreet.class, HouseGreet.Builder.class);
  }

  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or the UTF-8 ByteString read from the wire. Each getter swaps in the
   * form it needs and caches it, and volatile makes that swap visible across threads.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // A String is returned directly. A ByteString is decoded once and then stored back, so later
    // calls skip the decoding.
    Object ref = houseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      houseId_ = s;
      return s;
    }
  }
  /**
   * <code>string house_id = 1;</code>
   * @return The bytes for houseId.
   */
  @Override
  public ByteString
      getHouseIdBytes() {
    // The reverse cache: a String is encoded to UTF-8 once and stored, which writeTo and
    // getSerializedSize then use without encoding again.
    Object ref = houseId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      houseId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GREETING_USER_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching scheme as houseId_.
   */
  private volatile Object greetingUserId_;
  /**
   * <code>string greeting_user_id = 2;</code>
   * @return The greetingUserId.
   */
  @Override
  public String getGreetingUserId() {
    // Decodes on first use and caches, as getHouseId does.
    Object ref = greetingUserId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      greetingUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string greeting_user_id = 2;</code>
   * @return The bytes for greetingUserId.
   */
  @Override
  public ByteString
      getGreetingUserIdBytes() {
    // Encodes on first use and caches, as getHouseIdBytes does.
    Object ref = greetingUserId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      greetingUserId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SENT_AT_FIELD_NUMBER = 100;
  /**
   * null means unset, which is how hasSentAt tells an absent timestamp apart from a zero one.
   */
  private Timestamp sentAt_;
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   * @return Whether the sentAt field is set.
   */
  @Override
  public boolean hasSentAt() {
    return sentAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   * @return The sentAt.
   */
  @Override
  public Timestamp getSentAt() {
    // Never returns null: when unset, the getter substitutes the default Timestamp, so callers
    // should use hasSentAt to detect absence.
    return sentAt_ == null ? Timestamp.getDefaultInstance() : sentAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   */
  @Override
  public TimestampOrBuilder getSentAtOrBuilder() {
    // The message is immutable, so the value itself serves as the read-only view.
    return getSentAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * null means unset, as with sentAt_.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @Override
  public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  @Override
  public JoinMask getIncludedJoins() {
    // Falls back to the default JoinMask when unset.
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  @Override
  public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    return getIncludedJoins();
  }

  public static final int GREETING_USER_FIELD_NUMBER = 200;
  /**
   * null means unset. The getter substitutes the default PublicUser.
   */
  private PublicUser greetingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
   * @return Whether the greetingUser field is set.
   */
  @Override
  public boolean hasGreetingUser() {
    return greetingUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
   * @return The greetingUser.
   */
  @Override
  public PublicUser getGreetingUser() {
    return greetingUser_ == null ? PublicUser.getDefaultInstance() : greetingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getGreetingUserOrBuilder() {
    return getGreetingUser();
  }

  public static final int HAND_COUNT_FIELD_NUMBER = 201;
  /**
   * Held as a wrapper message, not a plain int, so that an unset count (null) differs from an
   * explicit count of 0.
   */
  private Int32Value handCount_;
  /**
   * <code>.google.protobuf.Int32Value hand_count = 201;</code>
   * @return Whether the handCount field is set.
   */
  @Override
  public boolean hasHandCount() {
    return handCount_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value hand_count = 201;</code>
   * @return The handCount.
   */
  @Override
  public Int32Value getHandCount() {
    // When unset, this returns the default Int32Value, whose value is 0. Only hasHandCount
    // separates that from a real 0.
    return handCount_ == null ? Int32Value.getDefaultInstance() : handCount_;
  }
  /**
   * <code>.google.protobuf.Int32Value hand_count = 201;</code>
   */
  @Override
  public Int32ValueOrBuilder getHandCountOrBuilder() {
    return getHandCount();
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The type declares no required fields, so the first check records success and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 strings are omitted when empty, so a message with house_id "" writes no bytes for
    // field 1. getHouseIdBytes caches a ByteString in houseId_, so writeString does not encode it
    // again.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getGreetingUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, greetingUserId_);
    }
    // Message fields are written only when set, in ascending field-number order: 100, 199, 200,
    // 201.
    if (sentAt_ != null) {
      output.writeMessage(100, getSentAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (greetingUser_ != null) {
      output.writeMessage(200, getGreetingUser());
    }
    if (handCount_ != null) {
      output.writeMessage(201, getHandCount());
    }
    // Unknown fields go last, which keeps fields this type does not know through a parse-and-write
    // round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message never changes after it is built, so the
    // cached size stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Uses the same skip rules as writeTo, so the computed size matches the bytes actually
    // written.
    if (!getHouseIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getGreetingUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, greetingUserId_);
    }
    if (sentAt_ != null) {
      size += CodedOutputStream.computeMessageSize(100, getSentAt());
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (greetingUser_ != null) {
      size += CodedOutputStream.computeMessageSize(200, getGreetingUser());
    }
    if (handCount_ != null) {
      size += CodedOutputStream.computeMessageSize(201, getHandCount());
    }
    // Counted here because writeTo also writes these fields out.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // For an object of a different class, defers to the base class's equals.
    if (!(obj instanceof HouseGreet)) {
      return super.equals(obj);
    }
    HouseGreet other = (HouseGreet) obj;

    // Strings are compared by decoded text, so two messages whose houseId_ is cached as a String
    // in one and a ByteString in the other still match. A message field counts as equal only if
    // both sides have it or both lack it, so unset and explicitly default differ.
    return getHouseId()
          .equals(other.getHouseId())
        && getGreetingUserId()
          .equals(other.getGreetingUserId())
        && hasSentAt() == other.hasSentAt()
        && (!hasSentAt() || getSentAt().equals(other.getSentAt()))
        && hasIncludedJoins() == other.hasIncludedJoins()
        && (!hasIncludedJoins() || getIncludedJoins()
            .equals(other.getIncludedJoins()))
        && hasGreetingUser() == other.hasGreetingUser()
        && (!hasGreetingUser() || getGreetingUser()
            .equals(other.getGreetingUser()))
        && hasHandCount() == other.hasHandCount()
        && (!hasHandCount() || getHandCount()
            .equals(other.getHandCount()))
        && unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed. Caching works because the fields never change after
    // construction.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor and each field number before its value, so equal values stored in
    // different fields do not hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + GREETING_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getGreetingUserId().hashCode();
    // Each message field contributes only when set, matching equals, where an unset field differs
    // from a default-valued one.
    if (hasSentAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, SENT_AT_FIELD_NUMBER, 53);
      hash = hash + getSentAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53);
      hash = hash + getIncludedJoins().hashCode();
    }
    if (hasGreetingUser()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, GREETING_USER_FIELD_NUMBER, 53);
      hash = hash + getGreetingUser().hashCode();
    }
    if (hasHandCount()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, HAND_COUNT_FIELD_NUMBER, 53);
      hash = hash + getHandCount().hashCode();
    }
    // Unknown fields take part too, since equals compares them as well.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, whose parsePartialFrom runs the parsing
   * constructor. Malformed bytes raise InvalidProtocolBufferException.
   */
  public static HouseGreet parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseGreet parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseGreet parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseGreet parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseGreet parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseGreet parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * For streams, parseWithIOException lets real I/O errors reach the caller as IOException instead
   * of as a protocol error.
   */
  public static HouseGreet parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HouseGreet parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then that many bytes as one message, so several messages can
   * sit one after another on the same stream.
   */
  public static HouseGreet parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static HouseGreet parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseGreet parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HouseGreet parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HouseGreet prototype) {
    // Copies prototype's non-empty strings and set message fields into a fresh builder via
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other instance is
    // merged into a new Builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Creates a builder nested under a parent builder, which the parent uses when this message is
    // edited in place as a sub-message.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseGreet}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HouseGreetOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseGreet_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseGreet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseGreet.class, HouseGreet.Builder.class);
    }

    // Construct using party.stella.proto.api.HouseGreet.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent so that changes made here can mark the parent as changed.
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
      // Resets every field to its unset state. For message fields it also discards any nested
      // builder, so earlier handles from get*Builder no longer affect this builder.
      super.clear();
      houseId_ = "";

      greetingUserId_ = "";

      // Each message field is held either in its plain field or in its nested builder, never both,
      // so both are cleared.
      if (sentAtBuilder_ == null) {
        sentAt_ = null;
      } else {
        sentAt_ = null;
        sentAtBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (greetingUserBuilder_ == null) {
        greetingUser_ = null;
      } else {
        greetingUser_ = null;
        greetingUserBuilder_ = null;
      }
      if (handCountBuilder_ == null) {
        handCount_ = null;
      } else {
        handCount_ = null;
        handCountBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseGreet_descriptor;
    }

    @Override
    public HouseGreet getDefaultInstanceForType() {
      return HouseGreet.getDefaultInstance();
    }

    @Override
    public HouseGreet build() {
      // isInitialized is always true for this type, so this never throws and returns the same as
      // buildPartial.
      HouseGreet result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseGreet buildPartial() {
      // Copies the current state into a new message. A message field held in a nested builder is
      // built at this moment, so changes made to that builder afterwards do not reach the returned
      // message.
      HouseGreet result = new HouseGreet(this);
      // The String-or-ByteString object is copied as it is, so whatever the builder cached is
      // shared with the message.
      result.houseId_ = houseId_;
      result.greetingUserId_ = greetingUserId_;
      if (sentAtBuilder_ == null) {
        result.sentAt_ = sentAt_;
      } else {
        result.sentAt_ = sentAtBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (greetingUserBuilder_ == null) {
        result.greetingUser_ = greetingUser_;
      } else {
        result.greetingUser_ = greetingUserBuilder_.build();
      }
      if (handCountBuilder_ == null) {
        result.handCount_ = handCount_;
      } else {
        result.handCount_ = handCountBuilder_.build();
      }
      // Notifies the builder base class that a message has been produced from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Delegates to the base class, which yields a second builder with the same field values.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // These reflective overrides delegate straight to the base class, which routes through the
      // field accessor table.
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
      // A HouseGreet takes the typed merge below. Any other message is merged reflectively by the
      // base class.
      if (other instanceof HouseGreet) {
        return mergeFrom((HouseGreet)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseGreet other) {
      // Merging the default instance would change nothing, so the check returns at once (by
      // identity).
      if (other == HouseGreet.getDefaultInstance()) return this;
      // A proto3 string field can't express "set to empty", so an empty value never overwrites:
      // merging other.houseId "" into this builder's "h1" leaves "h1".
      if (!other.getHouseId().isEmpty()) {
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getGreetingUserId().isEmpty()) {
        greetingUserId_ = other.greetingUserId_;
        onChanged();
      }
      // Message fields are merged only when the other message has them, through the same merge*
      // methods callers use, so ProtoHelpers applies here as well.
      if (other.hasSentAt()) {
        mergeSentAt(other.getSentAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasGreetingUser()) {
        mergeGreetingUser(other.getGreetingUser());
      }
      if (other.hasHandCount()) {
        mergeHandCount(other.getHandCount());
      }
      // Unknown fields from the other message are added alongside this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so the builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message first and then merges it, so the rules for repeated tags are the
      // same as in a one-shot parse.
      HouseGreet parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read message is kept and merged in the finally block before
        // the error is rethrown. Fields read before the failure therefore stay in this builder.
        // unwrapIOException rethrows the underlying I/O error when there was one.
        parsedMessage = (HouseGreet) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message's field. It starts at "", so an untouched
     * builder builds an empty house ID.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      // A ByteString (set by setHouseIdBytes or copied from a parsed message) is decoded once and
      // the String is cached.
      Object ref = houseId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        houseId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string house_id = 1;</code>
     * @return The bytes for houseId.
     */
    public ByteString
        getHouseIdBytes() {
      // A String is encoded once and the ByteString is cached.
      Object ref = houseId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        houseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string house_id = 1;</code>
     * @param value The houseId to set.
     * @return This builder for chaining.
     */
    public Builder setHouseId(
        String value) {
      // Null is rejected, so houseId_ never holds null and buildPartial never copies one.
      if (value == null) {
    throw new NullPointerException();
  }
  
      houseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string house_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHouseId() {
      
      // Resets to the default instance's value, which is the "" set by its no-arg constructor.
      houseId_ = getDefaultInstance().getHouseId();
      onChanged();
      return this;
    }
    /**
     * <code>string house_id = 1;</code>
     * @param value The bytes for houseId to set.
     * @return This builder for chaining.
     */
    public Builder setHouseIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 here, matching what the parser requires.
  checkByteStringIsUtf8(value);
      
      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same scheme and rules as houseId_ above.
     */
    private Object greetingUserId_ = "";
    /**
     * <code>string greeting_user_id = 2;</code>
     * @return The greetingUserId.
     */
    public String getGreetingUserId() {
      Object ref = greetingUserId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        greetingUserId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string greeting_user_id = 2;</code>
     * @return The bytes for greetingUserId.
     */
    public ByteString
        getGreetingUserIdBytes() {
      Object ref = greetingUserId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        greetingUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string greeting_user_id = 2;</code>
     * @param value The greetingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setGreetingUserId(
        String value) {
      // Null is rejected, as in setHouseId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      greetingUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string greeting_user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearGreetingUserId() {
      
      // Resets to "" from the default instance.
      greetingUserId_ = getDefaultInstance().getGreetingUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string greeting_user_id = 2;</code>
     * @param value The bytes for greetingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setGreetingUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected here, as in setHouseIdBytes.
  checkByteStringIsUtf8(value);
      
      greetingUserId_ = value;
      onChanged();
      return this;
    }

    /**
     * sent_at is held either as a plain Timestamp in sentAt_ or, once a nested builder is
     * requested, in sentAtBuilder_, with sentAt_ nulled. Every accessor below checks which of the
     * two is live.
     */
    private Timestamp sentAt_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> sentAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     * @return Whether the sentAt field is set.
     */
    public boolean hasSentAt() {
      // True once a nested builder exists, even if nothing was set through it.
      return sentAtBuilder_ != null || sentAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     * @return The sentAt.
     */
    public Timestamp getSentAt() {
      // With a nested builder, getMessage builds its current contents. Otherwise an unset field
      // gives the default Timestamp.
      if (sentAtBuilder_ == null) {
        return sentAt_ == null ? Timestamp.getDefaultInstance() : sentAt_;
      } else {
        return sentAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Builder setSentAt(Timestamp value) {
      // Without a nested builder, null is refused here. With one, the value goes to the builder so
      // that it stays the single holder.
      if (sentAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sentAt_ = value;
        onChanged();
      } else {
        sentAtBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Builder setSentAt(
        Timestamp.Builder builderForValue) {
      if (sentAtBuilder_ == null) {
        // Builds a snapshot at once, so later edits to builderForValue do not affect this builder.
        sentAt_ = builderForValue.build();
        onChanged();
      } else {
        sentAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Builder mergeSentAt(Timestamp value) {
      if (sentAtBuilder_ == null) {
        // With no current value, the incoming one is stored directly. Otherwise
        // ProtoHelpers.mergeTimestamps combines the two.
        if (sentAt_ != null) {
          sentAt_ = ProtoHelpers.mergeTimestamps(sentAt_, value);
        } else {
          sentAt_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, the library's standard merge applies instead of
        // ProtoHelpers.
        sentAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Builder clearSentAt() {
      // Dropping the nested builder detaches any Timestamp.Builder earlier returned by
      // getSentAtBuilder, so later edits to it no longer reach this builder.
      if (sentAtBuilder_ == null) {
        sentAt_ = null;
        onChanged();
      } else {
        sentAt_ = null;
        sentAtBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Timestamp.Builder getSentAtBuilder() {
      
      // Marks the builder changed before returning the nested builder, since callers are expected
      // to edit through it.
      onChanged();
      return getSentAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public TimestampOrBuilder getSentAtOrBuilder() {
      if (sentAtBuilder_ != null) {
        return sentAtBuilder_.getMessageOrBuilder();
      } else {
        return sentAt_ == null ?
            Timestamp.getDefaultInstance() : sentAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getSentAtFieldBuilder() {
      // On first use, seeds the nested builder with the current value (or the default Timestamp)
      // and nulls sentAt_, so only one form is live. For example, calling getSentAtBuilder on an
      // empty builder makes hasSentAt true, and buildPartial then carries an explicit default
      // Timestamp.
      if (sentAtBuilder_ == null) {
        sentAtBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getSentAt(),
                getParentForChildren(),
                isClean());
        sentAt_ = null;
      }
      return sentAtBuilder_;
    }

    /**
     * Uses the same plain-value-or-nested-builder scheme as sent_at.
     */
    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // True once a nested builder exists, as with sent_at.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    public JoinMask getIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
      } else {
        return includedJoinsBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(JoinMask value) {
      // Null is refused only on the plain-field path, as in setSentAt.
      if (includedJoinsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        includedJoins_ = value;
        onChanged();
      } else {
        includedJoinsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(
        JoinMask.Builder builderForValue) {
      if (includedJoinsBuilder_ == null) {
        // Snapshots the given builder right away.
        includedJoins_ = builderForValue.build();
        onChanged();
      } else {
        includedJoinsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder mergeIncludedJoins(JoinMask value) {
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          // An existing mask is combined with the incoming one through ProtoHelpers.mergeJoinMasks
          // rather than replaced.
          includedJoins_ = ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // While a nested builder is active, the merge bypasses ProtoHelpers.mergeJoinMasks and
        // uses the builder's own mergeFrom.
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        // Clearing also drops the nested builder, detaching any handle previously returned by
        // getIncludedJoinsBuilder.
        includedJoins_ = null;
        onChanged();
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {
      
      // Switches to nested-builder mode. From then on hasIncludedJoins is true.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        return includedJoinsBuilder_.getMessageOrBuilder();
      } else {
        return includedJoins_ == null ?
            JoinMask.getDefaultInstance() : includedJoins_;
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
      // Seeds the nested builder from the current or default JoinMask, then nulls the plain field.
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Uses the same plain-value-or-nested-builder scheme as sent_at.
     */
    private PublicUser greetingUser_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> greetingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     * @return Whether the greetingUser field is set.
     */
    public boolean hasGreetingUser() {
      return greetingUserBuilder_ != null || greetingUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     * @return The greetingUser.
     */
    public PublicUser getGreetingUser() {
      if (greetingUserBuilder_ == null) {
        return greetingUser_ == null ? PublicUser.getDefaultInstance() : greetingUser_;
      } else {
        return greetingUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public Builder setGreetingUser(PublicUser value) {
      // Null is refused only on the plain-field path, as in setSentAt.
      if (greetingUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        greetingUser_ = value;
        onChanged();
      } else {
        greetingUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public Builder setGreetingUser(
        PublicUser.Builder builderForValue) {
      if (greetingUserBuilder_ == null) {
        // Snapshots the given builder right away.
        greetingUser_ = builderForValue.build();
        onChanged();
      } else {
        greetingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public Builder mergeGreetingUser(PublicUser value) {
      if (greetingUserBuilder_ == null) {
        if (greetingUser_ != null) {
          // An existing user is combined with the incoming one through
          // ProtoHelpers.mergePublicUsers rather than replaced.
          greetingUser_ = ProtoHelpers.mergePublicUsers(greetingUser_, value);
        } else {
          greetingUser_ = value;
        }
        onChanged();
      } else {
        // While a nested builder is active, the merge uses its own mergeFrom instead of
        // ProtoHelpers.mergePublicUsers.
        greetingUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public Builder clearGreetingUser() {
      if (greetingUserBuilder_ == null) {
        // Clearing also drops the nested builder, detaching any handle previously returned by
        // getGreetingUserBuilder.
        greetingUser_ = null;
        onChanged();
      } else {
        greetingUser_ = null;
        greetingUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public PublicUser.Builder getGreetingUserBuilder() {
      
      // Switches to nested-builder mode. From then on hasGreetingUser is true.
      onChanged();
      return getGreetingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    public PublicUserOrBuilder getGreetingUserOrBuilder() {
      if (greetingUserBuilder_ != null) {
        return greetingUserBuilder_.getMessageOrBuilder();
      } else {
        return greetingUser_ == null ?
            PublicUser.getDefaultInstance() : greetingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser greeting_user = 200;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getGreetingUserFieldBuilder() {
      // Seeds the nested builder from the current or default PublicUser, then nulls the plain
      // field.
      if (greetingUserBuilder_ == null) {
        greetingUserBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getGreetingUser(),
                getParentForChildren(),
                isClean());
        greetingUser_ = null;
      }
      return greetingUserBuilder_;
    }

    /**
     * Uses the same scheme as sent_at. Leaving it null keeps "no count" distinct from a count of
     * 0.
     */
    private Int32Value handCount_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> handCountBuilder_;
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     * @return Whether the handCount field is set.
     */
    public boolean hasHandCount() {
      // True once a nested builder exists, even before any value is set through it.
      return handCountBuilder_ != null || handCount_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     * @return The handCount.
     */
    public Int32Value getHandCount() {
      if (handCountBuilder_ == null) {
        return handCount_ == null ? Int32Value.getDefaultInstance() : handCount_;
      } else {
        return handCountBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Builder setHandCount(Int32Value value) {
      // Null is refused only on the plain-field path.
      if (handCountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        handCount_ = value;
        onChanged();
      } else {
        handCountBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Builder setHandCount(
        Int32Value.Builder builderForValue) {
      if (handCountBuilder_ == null) {
        // Snapshots the given builder right away.
        handCount_ = builderForValue.build();
        onChanged();
      } else {
        handCountBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Builder mergeHandCount(Int32Value value) {
      if (handCountBuilder_ == null) {
        if (handCount_ != null) {
          // Uses the standard proto3 merge: the incoming value replaces the existing one only when
          // non-zero. An existing 3 merged with 5 gives 5, but merged with 0 it stays 3.
          handCount_ =
            Int32Value.newBuilder(handCount_).mergeFrom(value).buildPartial();
        } else {
          handCount_ = value;
        }
        onChanged();
      } else {
        handCountBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Builder clearHandCount() {
      if (handCountBuilder_ == null) {
        // Clearing also drops the nested builder, detaching any handle previously returned by
        // getHandCountBuilder.
        handCount_ = null;
        onChanged();
      } else {
        handCount_ = null;
        handCountBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Int32Value.Builder getHandCountBuilder() {
      
      // Switches to nested-builder mode. From then on hasHandCount is true, even if the count
      // stays 0.
      onChanged();
      return getHandCountFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    public Int32ValueOrBuilder getHandCountOrBuilder() {
      if (handCountBuilder_ != null) {
        return handCountBuilder_.getMessageOrBuilder();
      } else {
        return handCount_ == null ?
            Int32Value.getDefaultInstance() : handCount_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value hand_count = 201;</code>
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getHandCountFieldBuilder() {
      // Seeds the nested builder from the current or default Int32Value, then nulls the plain
      // field.
      if (handCountBuilder_ == null) {
        handCountBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getHandCount(),
                getParentForChildren(),
                isClean());
        handCount_ = null;
      }
      return handCountBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set using the base class's proto3 variant.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held, rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared empty instance: both strings are "", all message fields are unset, and it also
   * serves as the identity check in toBuilder and mergeFrom.
   */
  private static final HouseGreet DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HouseGreet();
  }

  public static HouseGreet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HouseGreet>
      PARSER = new AbstractParser<HouseGreet>() {
    @Override
    public HouseGreet parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here. parsePartialFrom returns the filled message without its own
      // initialization check, which could not fail for this type anyway.
      return new HouseGreet(input, extensionRegistry);
    }
  };

  public static Parser<HouseGreet> parser() {
    // The same parser instance backs every static parseFrom method and getParserForType.
    return PARSER;
  }

  @Override
  public Parser<HouseGreet> getParserForType() {
    return PARSER;
  }

  @Override
  public HouseGreet getDefaultInstanceForType() {
    // Returns the shared empty instance, which is also what getDefaultInstance gives.
    return DEFAULT_INSTANCE;
  }

}
