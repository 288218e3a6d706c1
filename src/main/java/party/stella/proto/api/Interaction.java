/*
 * Holds one immutable protobuf message with two string IDs, a raw InteractionType number, a
 * Timestamp, a JoinMask and two PublicUser sub-messages, and converts it to and from the protobuf
 * wire format. Parsing enters through PARSER, which runs the private stream constructor to read
 * tagged fields until the input ends. writeTo and getSerializedSize emit only the fields that
 * differ from their defaults, and both apply the same conditions. The nested Builder collects
 * values and copies them into a fresh instance in buildPartial. Its merge methods combine an
 * already-held Timestamp, JoinMask or PublicUser through ProtoHelpers, while repeated sub-messages
 * met during stream parsing use the ordinary protobuf merge.
 */
package party.stella.proto.api;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.Interaction}
 */
public final class Interaction extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.Interaction)
    InteractionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Interaction.newBuilder() to construct.
  private Interaction(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only the builder's parent link goes up to the superclass here; buildPartial assigns every
    // field on the new instance right after this constructor returns.
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings and enum number 0. The four message fields stay null,
   * which the has-methods read as unset. DEFAULT_INSTANCE is built with this constructor, and the
   * stream constructor calls it first.
   */
  private Interaction() {
    fromUserId_ = "";
    toUserId_ = "";
    interactionType_ = 0;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // unknownFields holds any parsed field whose number this message does not declare. writeTo
    // appends them unchanged, so they survive a parse and re-serialize round trip.
    return this.unknownFields;
  }
  /**
   * Reads tag after tag from the stream and dispatches on the whole tag value. A tag is the field
   * number shifted left three bits, plus the wire type.
   */
  private Interaction(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Defaults are set before reading, so any field absent from the input keeps its empty or null
    // value.
    this();
    // A null registry is refused up front, even though only the sub-message reads below pass it
    // on.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 times 8 plus wire type 2 (length-delimited): 1*8+2 = 10.
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8. If
            // the field occurs twice, the later assignment wins.
            java.lang.String s = input.readStringRequireUtf8();

            fromUserId_ = s;
            break;
          }
          // Tag 18 = 2*8+2, field 2 as a length-delimited string.
          case 18: {
            java.lang.String s = input.readStringRequireUtf8();

            toUserId_ = s;
            break;
          }
          // Tag 24 = 3*8+0, field 3 as a varint.
          case 24: {
            // The number is stored without checking it against InteractionType. A value the enum
            // lacks is therefore kept and re-serialized, and getInteractionType reports it as
            // UNRECOGNIZED.
            int rawValue = input.readEnum();

            interactionType_ = rawValue;
            break;
          }
          // Tag 802 = 100*8+2. Because the field number exceeds 15, the tag takes two varint bytes
          // on the wire.
          case 802: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            // When the field already appeared earlier in the same input, the new occurrence is
            // merged into the earlier one through the stock Timestamp builder, not through
            // ProtoHelpers.
            if (happenedAt_ != null) {
              subBuilder = happenedAt_.toBuilder();
            }
            happenedAt_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(happenedAt_);
              happenedAt_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 1594 = 199*8+2. A repeated occurrence merges the same way as happened_at.
          case 1594: {
            party.stella.proto.api.JoinMask.Builder subBuilder = null;
            if (includedJoins_ != null) {
              subBuilder = includedJoins_.toBuilder();
            }
            includedJoins_ = input.readMessage(party.stella.proto.api.JoinMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(includedJoins_);
              includedJoins_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 1602 = 200*8+2, to_user. Note that to_user takes the lower number even though
          // from_user_id comes first among the string fields.
          case 1602: {
            party.stella.proto.api.PublicUser.Builder subBuilder = null;
            if (toUser_ != null) {
              subBuilder = toUser_.toBuilder();
            }
            toUser_ = input.readMessage(party.stella.proto.api.PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(toUser_);
              toUser_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 1610 = 201*8+2, from_user.
          case 1610: {
            party.stella.proto.api.PublicUser.Builder subBuilder = null;
            if (fromUser_ != null) {
              subBuilder = fromUser_.toBuilder();
            }
            fromUser_ = input.readMessage(party.stella.proto.api.PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fromUser_);
              fromUser_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognized tags are copied into the unknownFields builder. A false return, given
            // for an end-group tag, stops the loop without error.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partially filled message is attached to the exception, so Builder.mergeFrom can still
      // merge the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type that carries the
      // unfinished message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so the unfinished message attached to an
      // exception also carries the unknown fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in Messages and backs reflection, equality mixing in hashCode, and the
   * Builder's getDescriptorForType.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Interaction_descriptor;
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors on first use. The same table
    // serves both this class and its Builder.
    return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Interaction_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            party.stella.proto.api.Interaction.class, party.stella.proto.api.Interaction.Builder.class);
  }

  public static final int FROM_USER_ID_FIELD_NUMBER = 1;
  /**
   * The value is either a String or a ByteString. The two getters convert between the forms and
   * cache the result back into the field. The field is volatile, so a cached form written by one
   * thread is visible to readers in others.
   */
  private volatile java.lang.Object fromUserId_;
  /**
   * <code>string from_user_id = 1;</code>
   * @return The fromUserId.
   */
  @java.lang.Override
  public java.lang.String getFromUserId() {
    // The field is read once into a local, so the instanceof test and the cast act on the same
    // object even if another thread replaces the cached form meanwhile.
    java.lang.Object ref = fromUserId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // The decoded String replaces the bytes, so later calls skip decoding.
      fromUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string from_user_id = 1;</code>
   * @return The bytes for fromUserId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromUserIdBytes() {
    java.lang.Object ref = fromUserId_;
    if (ref instanceof java.lang.String) {
      // The encoded bytes are cached. writeTo and getSerializedSize both call this method, so
      // after the first serialization the field holds a ByteString.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      fromUserId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TO_USER_ID_FIELD_NUMBER = 2;
  /**
   * Same dual String/ByteString holder as fromUserId_, with the same lazy caching.
   */
  private volatile java.lang.Object toUserId_;
  /**
   * <code>string to_user_id = 2;</code>
   * @return The toUserId.
   */
  @java.lang.Override
  public java.lang.String getToUserId() {
    // Decodes and caches exactly like getFromUserId.
    java.lang.Object ref = toUserId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      toUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string to_user_id = 2;</code>
   * @return The bytes for toUserId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getToUserIdBytes() {
    // Encodes and caches exactly like getFromUserIdBytes.
    java.lang.Object ref = toUserId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      toUserId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INTERACTION_TYPE_FIELD_NUMBER = 3;
  /**
   * This is the raw wire number, not the enum constant, so numbers unknown to InteractionType are
   * preserved.
   */
  private int interactionType_;
  /**
   * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
   * @return The enum numeric value on the wire for interactionType.
   */
  @java.lang.Override public int getInteractionTypeValue() {
    return interactionType_;
  }
  /**
   * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
   * @return The interactionType.
   */
  @java.lang.Override public party.stella.proto.api.InteractionType getInteractionType() {
    @SuppressWarnings("deprecation")
    party.stella.proto.api.InteractionType result = party.stella.proto.api.InteractionType.valueOf(interactionType_);
    return result == null ? party.stella.proto.api.InteractionType.UNRECOGNIZED : result;
  }

  public static final int HAPPENED_AT_FIELD_NUMBER = 100;
  /**
   * Presence is tracked by null alone: null means unset.
   */
  private com.google.protobuf.Timestamp happenedAt_;
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   * @return Whether the happenedAt field is set.
   */
  @java.lang.Override
  public boolean hasHappenedAt() {
    return happenedAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   * @return The happenedAt.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getHappenedAt() {
    // Returns the shared default instance when unset. Callers therefore need hasHappenedAt to tell
    // an unset field from a set but empty Timestamp.
    return happenedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : happenedAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getHappenedAtOrBuilder() {
    // An immutable message also serves as its own OrBuilder view, so the getter's result is
    // returned directly.
    return getHappenedAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means unset, as with happenedAt_.
   */
  private party.stella.proto.api.JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @java.lang.Override
  public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  @java.lang.Override
  public party.stella.proto.api.JoinMask getIncludedJoins() {
    // Returns the default JoinMask when unset; hasIncludedJoins distinguishes the two cases.
    return includedJoins_ == null ? party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  @java.lang.Override
  public party.stella.proto.api.JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    return getIncludedJoins();
  }

  public static final int TO_USER_FIELD_NUMBER = 200;
  /**
   * Null means unset. Field 200 holds the recipient-side PublicUser.
   */
  private party.stella.proto.api.PublicUser toUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
   * @return Whether the toUser field is set.
   */
  @java.lang.Override
  public boolean hasToUser() {
    return toUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
   * @return The toUser.
   */
  @java.lang.Override
  public party.stella.proto.api.PublicUser getToUser() {
    // Returns the default PublicUser when unset.
    return toUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : toUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
   */
  @java.lang.Override
  public party.stella.proto.api.PublicUserOrBuilder getToUserOrBuilder() {
    return getToUser();
  }

  public static final int FROM_USER_FIELD_NUMBER = 201;
  /**
   * Null means unset. Field 201 holds the sender-side PublicUser.
   */
  private party.stella.proto.api.PublicUser fromUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
   * @return Whether the fromUser field is set.
   */
  @java.lang.Override
  public boolean hasFromUser() {
    return fromUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
   * @return The fromUser.
   */
  @java.lang.Override
  public party.stella.proto.api.PublicUser getFromUser() {
    return fromUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
   */
  @java.lang.Override
  public party.stella.proto.api.PublicUserOrBuilder getFromUserOrBuilder() {
    return getFromUser();
  }

  /**
   * Cache flag for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call always stores 1 and every later call returns true
    // from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Under proto3 rules an empty string is not written. Calling getFromUserIdBytes first also
    // caches the ByteString, so writeString receives bytes and does not re-encode.
    if (!getFromUserIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, fromUserId_);
    }
    if (!getToUserIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, toUserId_);
    }
    // The enum is omitted when its raw number equals ReservedField1's number.
    if (interactionType_ != party.stella.proto.api.InteractionType.ReservedField1.getNumber()) {
      output.writeEnum(3, interactionType_);
    }
    // A present sub-message is written even if it is empty. This is how presence survives
    // serialization, unlike the string and enum fields.
    if (happenedAt_ != null) {
      output.writeMessage(100, getHappenedAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (toUser_ != null) {
      output.writeMessage(200, getToUser());
    }
    if (fromUser_ != null) {
      output.writeMessage(201, getFromUser());
    }
    // Unknown fields are appended after the known ones, so their bytes round-trip unchanged.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Caching it is sound because the instance never
    // changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly; otherwise the reported size would differ from
    // the bytes actually written. Example: fromUserId "abc" costs 1 tag byte + 1 length byte + 3
    // data bytes = 5.
    if (!getFromUserIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, fromUserId_);
    }
    if (!getToUserIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, toUserId_);
    }
    if (interactionType_ != party.stella.proto.api.InteractionType.ReservedField1.getNumber()) {
      // Example: a raw value of 5 costs 1 tag byte plus 1 varint byte = 2.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, interactionType_);
    }
    if (happenedAt_ != null) {
      // Example: a present but empty Timestamp costs 2 tag bytes (802 needs two varint bytes) + 1
      // length byte + 0 body bytes = 3.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(100, getHappenedAt());
    }
    if (includedJoins_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    if (toUser_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(200, getToUser());
    }
    if (fromUser_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(201, getFromUser());
    }
    // Unknown fields count toward the size because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     // The same reference short-circuits all of the field comparisons below.
     return true;
    }
    if (!(obj instanceof party.stella.proto.api.Interaction)) {
      // A non-Interaction argument is handed to the superclass's descriptor-based comparison.
      return super.equals(obj);
    }
    party.stella.proto.api.Interaction other = (party.stella.proto.api.Interaction) obj;

    // Strings are compared in their decoded form, so one side holding a String and the other a
    // ByteString still compare equal.
    if (!getFromUserId()
        .equals(other.getFromUserId())) return false;
    if (!getToUserId()
        .equals(other.getToUserId())) return false;
    // Raw numbers are compared. Two different unknown values are therefore unequal even though
    // both read as UNRECOGNIZED.
    if (interactionType_ != other.interactionType_) return false;
    // Presence is compared before content. An unset field and a set but empty Timestamp are
    // unequal, even though getHappenedAt returns equal values for both.
    if (hasHappenedAt() != other.hasHappenedAt()) return false;
    if (hasHappenedAt()) {
      if (!getHappenedAt()
          .equals(other.getHappenedAt())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasFromUser() != other.hasFromUser()) return false;
    if (hasFromUser()) {
      if (!getFromUser()
          .equals(other.getFromUser())) return false;
    }
    if (hasToUser() != other.hasToUser()) return false;
    if (hasToUser()) {
      if (!getToUser()
          .equals(other.getToUser())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in undeclared fields
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero marks "not yet computed". If the mixed result itself happens to be 0, it is recomputed
    // on each call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field contributes its field number mixed with 37 and its value mixed with 53. Message
    // fields contribute only when present, which matches how equals treats presence.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FROM_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getFromUserId().hashCode();
    hash = (37 * hash) + TO_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getToUserId().hashCode();
    hash = (37 * hash) + INTERACTION_TYPE_FIELD_NUMBER;
    // The raw enum number is hashed, consistent with equals comparing raw numbers.
    hash = (53 * hash) + interactionType_;
    if (hasHappenedAt()) {
      hash = (37 * hash) + HAPPENED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getHappenedAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (hasFromUser()) {
      hash = (37 * hash) + FROM_USER_FIELD_NUMBER;
      hash = (53 * hash) + getFromUser().hashCode();
    }
    if (hasToUser()) {
      hash = (37 * hash) + TO_USER_FIELD_NUMBER;
      hash = (53 * hash) + getToUser().hashCode();
    }
    // Unknown fields are mixed in last, as equals also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which runs the stream constructor. The
   * byte-based overloads report malformed input as InvalidProtocolBufferException.
   */
  public static party.stella.proto.api.Interaction parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry is forwarded to the sub-message reads inside the stream constructor.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static party.stella.proto.api.Interaction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream-based overloads go through parseWithIOException, so an underlying stream failure
   * reaches the caller as a plain IOException rather than a wrapped one.
   */
  public static party.stella.proto.api.Interaction parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes. This lets several messages be read
   * back-to-back from one stream.
   */
  public static party.stella.proto.api.Interaction parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static party.stella.proto.api.Interaction parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an already-positioned CodedInputStream and reads until its end or an end-group
   * tag.
   */
  public static party.stella.proto.api.Interaction parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static party.stella.proto.api.Interaction parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // For the default instance, toBuilder returns a fresh, empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(party.stella.proto.api.Interaction prototype) {
    // The builder starts empty, so no ProtoHelpers merge triggers here. Each message field is
    // simply taken, but empty strings and enum number 0 in the prototype are skipped, as mergeFrom
    // always does.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skipping the merge for the default instance avoids walking fields that are all defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent is used when this message is edited as a field of another builder;
    // its changes notify that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.Interaction}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.Interaction)
      party.stella.proto.api.InteractionOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, exposed on the Builder for reflection.
      return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Interaction_descriptor;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the same accessor table, keyed by both the message and Builder classes.
      return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Interaction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              party.stella.proto.api.Interaction.class, party.stella.proto.api.Interaction.Builder.class);
    }

    // Construct using party.stella.proto.api.Interaction.newBuilder()
    private Builder() {
      // Only a parentless builder is created here, via newBuilder or toBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The conditional body is empty, so constructing a builder creates no field builders up
      // front; each one appears only on first request through its get...FieldBuilder.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // The superclass clear also resets unknown fields, so the builder returns fully to the
      // default state.
      super.clear();
      fromUserId_ = "";

      toUserId_ = "";

      interactionType_ = 0;

      // Both branches null the value. When a field builder exists, it is dropped too, so
      // hasHappenedAt goes back to false.
      if (happenedAtBuilder_ == null) {
        happenedAt_ = null;
      } else {
        happenedAt_ = null;
        happenedAtBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (fromUserBuilder_ == null) {
        fromUser_ = null;
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }
      if (toUserBuilder_ == null) {
        toUser_ = null;
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Interaction_descriptor;
    }

    @java.lang.Override
    public party.stella.proto.api.Interaction getDefaultInstanceForType() {
      return party.stella.proto.api.Interaction.getDefaultInstance();
    }

    @java.lang.Override
    public party.stella.proto.api.Interaction build() {
      // isInitialized on the result always returns true, so this check never throws for this
      // message.
      party.stella.proto.api.Interaction result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public party.stella.proto.api.Interaction buildPartial() {
      // Strings are copied in whatever form they currently hold, String or ByteString, without
      // conversion.
      party.stella.proto.api.Interaction result = new party.stella.proto.api.Interaction(this);
      result.fromUserId_ = fromUserId_;
      result.toUserId_ = toUserId_;
      result.interactionType_ = interactionType_;
      // A live field builder is built into an immutable Timestamp. Otherwise the held value,
      // possibly null meaning unset, is copied by reference.
      if (happenedAtBuilder_ == null) {
        result.happenedAt_ = happenedAt_;
      } else {
        result.happenedAt_ = happenedAtBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (fromUserBuilder_ == null) {
        result.fromUser_ = fromUser_;
      } else {
        result.fromUser_ = fromUserBuilder_.build();
      }
      if (toUserBuilder_ == null) {
        result.toUser_ = toUser_;
      } else {
        result.toUser_ = toUserBuilder_.build();
      }
      // Lets the base builder record that a message was produced from its current state.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // This override and the reflective setters below only delegate to the base builder while
      // narrowing the return type to this Builder.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // An Interaction goes to the typed merge, which applies the ProtoHelpers rules. Any other
      // message type uses the base class's descriptor-driven merge.
      if (other instanceof party.stella.proto.api.Interaction) {
        return mergeFrom((party.stella.proto.api.Interaction)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(party.stella.proto.api.Interaction other) {
      // This is an identity check only. A distinct but empty Interaction still passes through the
      // checks below, which then change nothing.
      if (other == party.stella.proto.api.Interaction.getDefaultInstance()) return this;
      // An empty string in other never overwrites a value already held here.
      if (!other.getFromUserId().isEmpty()) {
        // The raw holder is copied, String or ByteString, without decoding.
        fromUserId_ = other.fromUserId_;
        onChanged();
      }
      if (!other.getToUserId().isEmpty()) {
        toUserId_ = other.toUserId_;
        onChanged();
      }
      // Enum number 0 does not overwrite. Any other raw number, including one the enum lacks, is
      // copied.
      if (other.interactionType_ != 0) {
        setInteractionTypeValue(other.getInteractionTypeValue());
      }
      // Message fields go through the merge methods. Example: if this builder already holds a
      // happenedAt and other also has one, the result is ProtoHelpers.mergeTimestamps(held,
      // other's value); if this builder holds none, other's Timestamp is taken directly.
      if (other.hasHappenedAt()) {
        mergeHappenedAt(other.getHappenedAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasFromUser()) {
        mergeFromUser(other.getFromUser());
      }
      if (other.hasToUser()) {
        mergeToUser(other.getToUser());
      }
      // Unknown fields from other are merged into the builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field is checked, so any builder state can be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The stream is first parsed into a separate message, which is then merged through
      // mergeFrom(Interaction). Sub-messages already held by this builder are therefore combined
      // with the ProtoHelpers rules, unlike repeats inside the stream itself.
      party.stella.proto.api.Interaction parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed message is recovered so the finally block still merges the fields read
        // before the failure. Only then does the unwrapped IOException propagate to the caller.
        parsedMessage = (party.stella.proto.api.Interaction) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's own dual String/ByteString holder, starting from the empty string.
     */
    private java.lang.Object fromUserId_ = "";
    /**
     * <code>string from_user_id = 1;</code>
     * @return The fromUserId.
     */
    public java.lang.String getFromUserId() {
      java.lang.Object ref = fromUserId_;
      // Decodes and caches like the message getter, but the field is not volatile because a
      // builder is not shared across threads.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        fromUserId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string from_user_id = 1;</code>
     * @return The bytes for fromUserId.
     */
    public com.google.protobuf.ByteString
        getFromUserIdBytes() {
      // Encodes and caches like the message's getFromUserIdBytes.
      java.lang.Object ref = fromUserId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        fromUserId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string from_user_id = 1;</code>
     * @param value The fromUserId to set.
     * @return This builder for chaining.
     */
    public Builder setFromUserId(
        java.lang.String value) {
      // Null is rejected; to unset the field, use clearFromUserId or set the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      fromUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string from_user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFromUserId() {
      
      // The default instance's value is the empty string set in the private constructor, and
      // writeTo omits an empty string.
      fromUserId_ = getDefaultInstance().getFromUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string from_user_id = 1;</code>
     * @param value The bytes for fromUserId to set.
     * @return This builder for chaining.
     */
    public Builder setFromUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, so the held bytes
  // always decode as text.
  checkByteStringIsUtf8(value);
      
      fromUserId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same holder as fromUserId_, for field 2.
     */
    private java.lang.Object toUserId_ = "";
    /**
     * <code>string to_user_id = 2;</code>
     * @return The toUserId.
     */
    public java.lang.String getToUserId() {
      // Decodes and caches exactly like getFromUserId.
      java.lang.Object ref = toUserId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        toUserId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string to_user_id = 2;</code>
     * @return The bytes for toUserId.
     */
    public com.google.protobuf.ByteString
        getToUserIdBytes() {
      // Encodes and caches exactly like getFromUserIdBytes.
      java.lang.Object ref = toUserId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        toUserId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string to_user_id = 2;</code>
     * @param value The toUserId to set.
     * @return This builder for chaining.
     */
    public Builder setToUserId(
        java.lang.String value) {
      // Null is rejected, the same as in setFromUserId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      toUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string to_user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearToUserId() {
      
      // Restores the empty-string default.
      toUserId_ = getDefaultInstance().getToUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string to_user_id = 2;</code>
     * @param value The bytes for toUserId to set.
     * @return This builder for chaining.
     */
    public Builder setToUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects malformed UTF-8, the same as setFromUserIdBytes.
  checkByteStringIsUtf8(value);
      
      toUserId_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds the raw wire number, starting at 0.
     */
    private int interactionType_ = 0;
    /**
     * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
     * @return The enum numeric value on the wire for interactionType.
     */
    @java.lang.Override public int getInteractionTypeValue() {
      return interactionType_;
    }
    /**
     * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
     * @param value The enum numeric value on the wire for interactionType to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionTypeValue(int value) {
      
      // Any int is accepted without a range check and is serialized as is. getInteractionType
      // reports numbers missing from the enum as UNRECOGNIZED.
      interactionType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
     * @return The interactionType.
     */
    @java.lang.Override
    public party.stella.proto.api.InteractionType getInteractionType() {
      @SuppressWarnings("deprecation")
      party.stella.proto.api.InteractionType result = party.stella.proto.api.InteractionType.valueOf(interactionType_);
      return result == null ? party.stella.proto.api.InteractionType.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
     * @param value The interactionType to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionType(party.stella.proto.api.InteractionType value) {
      // Null is rejected; use clearInteractionType to return to number 0.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Only the constant's number is stored, so the builder and the wire share a single
      // representation.
      interactionType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.InteractionType interaction_type = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearInteractionType() {
      
      // Number 0 is the default that mergeFrom treats as "not set".
      interactionType_ = 0;
      onChanged();
      return this;
    }

    /**
     * At most one of happenedAt_ and happenedAtBuilder_ is non-null. getHappenedAtFieldBuilder
     * moves the value into the field builder and nulls happenedAt_; after that, setters and merges
     * write through the field builder.
     */
    private com.google.protobuf.Timestamp happenedAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> happenedAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     * @return Whether the happenedAt field is set.
     */
    public boolean hasHappenedAt() {
      // Once a field builder exists, the field counts as set even if it holds only the default
      // Timestamp.
      return happenedAtBuilder_ != null || happenedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     * @return The happenedAt.
     */
    public com.google.protobuf.Timestamp getHappenedAt() {
      if (happenedAtBuilder_ == null) {
        return happenedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : happenedAt_;
      } else {
        // Produces a message from the field builder's current state, so edits made through
        // getHappenedAtBuilder are reflected.
        return happenedAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder setHappenedAt(com.google.protobuf.Timestamp value) {
      // The null check runs only on the plain path; in builder mode the value is handed to
      // setMessage.
      if (happenedAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        happenedAt_ = value;
        onChanged();
      } else {
        happenedAtBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder setHappenedAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (happenedAtBuilder_ == null) {
        // The passed builder is built immediately, so later edits to it do not reach this field.
        happenedAt_ = builderForValue.build();
        onChanged();
      } else {
        happenedAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder mergeHappenedAt(com.google.protobuf.Timestamp value) {
      // Unlike the stock generated merge, an already-set happenedAt_ is combined through
      // ProtoHelpers.mergeTimestamps rather than a field-by-field protobuf merge, so the result
      // depends on that helper; only when no value is held yet is the incoming Timestamp taken as
      // is.
      if (happenedAtBuilder_ == null) {
        if (happenedAt_ != null) {
          happenedAt_ =
            ProtoHelpers.mergeTimestamps(happenedAt_, value);
        } else {
          happenedAt_ = value;
        }
        onChanged();
      } else {
        // Once a field builder exists, merging falls back to the ordinary protobuf merge and
        // bypasses ProtoHelpers.mergeTimestamps.
        happenedAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder clearHappenedAt() {
      // Both modes end with no value and no field builder, so hasHappenedAt returns false
      // afterwards.
      if (happenedAtBuilder_ == null) {
        happenedAt_ = null;
        onChanged();
      } else {
        happenedAt_ = null;
        happenedAtBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public com.google.protobuf.Timestamp.Builder getHappenedAtBuilder() {

      // Asking for the nested builder switches the field into builder mode and marks it present,
      // even if nothing is ever set on the returned builder.
      onChanged();
      return getHappenedAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getHappenedAtOrBuilder() {
      if (happenedAtBuilder_ != null) {
        // In builder mode, the read-only view comes from the field builder and tracks pending
        // edits.
        return happenedAtBuilder_.getMessageOrBuilder();
      } else {
        return happenedAt_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : happenedAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getHappenedAtFieldBuilder() {
      if (happenedAtBuilder_ == null) {
        // The field builder is seeded with the current value, or the default when unset. It is
        // linked to this builder's parent so nested edits propagate, and isClean tells it whether
        // changes still need reporting.
        happenedAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getHappenedAt(),
                getParentForChildren(),
                isClean());
        // Clearing the plain value keeps the field builder as the only holder.
        happenedAt_ = null;
      }
      return happenedAtBuilder_;
    }

    /**
     * Same value-or-field-builder pair as happened_at, for the JoinMask field 199.
     */
    private party.stella.proto.api.JoinMask includedJoins_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.JoinMask, party.stella.proto.api.JoinMask.Builder, party.stella.proto.api.JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // Counts as set once a field builder exists, as with happenedAt.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    public party.stella.proto.api.JoinMask getIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        return includedJoins_ == null ? party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
      } else {
        // Reflects edits made through getIncludedJoinsBuilder.
        return includedJoinsBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(party.stella.proto.api.JoinMask value) {
      // The null check applies only when no field builder exists.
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
        party.stella.proto.api.JoinMask.Builder builderForValue) {
      if (includedJoinsBuilder_ == null) {
        // Built immediately; later edits to builderForValue are not seen.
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
    public Builder mergeIncludedJoins(party.stella.proto.api.JoinMask value) {
      // Merging into an existing JoinMask goes through ProtoHelpers.mergeJoinMasks instead of the
      // protobuf field merge, so repeated merges follow that helper's rules; an unset field simply
      // takes the incoming mask.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // With a live field builder the merge is the plain protobuf merge, not
        // ProtoHelpers.mergeJoinMasks.
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      // Drops both the value and any field builder.
      if (includedJoinsBuilder_ == null) {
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
    public party.stella.proto.api.JoinMask.Builder getIncludedJoinsBuilder() {

      // Switches the field into builder mode and marks it present.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public party.stella.proto.api.JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        return includedJoinsBuilder_.getMessageOrBuilder();
      } else {
        return includedJoins_ == null ?
            party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.JoinMask, party.stella.proto.api.JoinMask.Builder, party.stella.proto.api.JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
      if (includedJoinsBuilder_ == null) {
        // Seeded with the current or default JoinMask, after which includedJoins_ is nulled.
        includedJoinsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.JoinMask, party.stella.proto.api.JoinMask.Builder, party.stella.proto.api.JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Same value-or-field-builder pair, for the PublicUser field 200.
     */
    private party.stella.proto.api.PublicUser toUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder> toUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     * @return Whether the toUser field is set.
     */
    public boolean hasToUser() {
      // Counts as set once a field builder exists.
      return toUserBuilder_ != null || toUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     * @return The toUser.
     */
    public party.stella.proto.api.PublicUser getToUser() {
      if (toUserBuilder_ == null) {
        return toUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : toUser_;
      } else {
        return toUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public Builder setToUser(party.stella.proto.api.PublicUser value) {
      // The null check applies only when no field builder exists.
      if (toUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        toUser_ = value;
        onChanged();
      } else {
        toUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public Builder setToUser(
        party.stella.proto.api.PublicUser.Builder builderForValue) {
      if (toUserBuilder_ == null) {
        // Built immediately; later edits to builderForValue are not seen.
        toUser_ = builderForValue.build();
        onChanged();
      } else {
        toUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public Builder mergeToUser(party.stella.proto.api.PublicUser value) {
      // An existing toUser_ is combined with the incoming PublicUser through
      // ProtoHelpers.mergePublicUsers; this path and the field-builder path below can therefore
      // give different results for the same inputs.
      if (toUserBuilder_ == null) {
        if (toUser_ != null) {
          toUser_ =
            ProtoHelpers.mergePublicUsers(toUser_, value);
        } else {
          toUser_ = value;
        }
        onChanged();
      } else {
        // With a live field builder the merge is the plain protobuf merge, not
        // ProtoHelpers.mergePublicUsers.
        toUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public Builder clearToUser() {
      // Drops both the value and any field builder.
      if (toUserBuilder_ == null) {
        toUser_ = null;
        onChanged();
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public party.stella.proto.api.PublicUser.Builder getToUserBuilder() {

      // Switches the field into builder mode and marks it present.
      onChanged();
      return getToUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    public party.stella.proto.api.PublicUserOrBuilder getToUserOrBuilder() {
      if (toUserBuilder_ != null) {
        return toUserBuilder_.getMessageOrBuilder();
      } else {
        return toUser_ == null ?
            party.stella.proto.api.PublicUser.getDefaultInstance() : toUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser to_user = 200;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>
        getToUserFieldBuilder() {
      if (toUserBuilder_ == null) {
        // Seeded with the current or default PublicUser, after which toUser_ is nulled.
        toUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>(
                getToUser(),
                getParentForChildren(),
                isClean());
        toUser_ = null;
      }
      return toUserBuilder_;
    }

    /**
     * Same value-or-field-builder pair, for the PublicUser field 201.
     */
    private party.stella.proto.api.PublicUser fromUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder> fromUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     * @return Whether the fromUser field is set.
     */
    public boolean hasFromUser() {
      // Counts as set once a field builder exists.
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     * @return The fromUser.
     */
    public party.stella.proto.api.PublicUser getFromUser() {
      if (fromUserBuilder_ == null) {
        return fromUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
      } else {
        return fromUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public Builder setFromUser(party.stella.proto.api.PublicUser value) {
      // The null check applies only when no field builder exists.
      if (fromUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fromUser_ = value;
        onChanged();
      } else {
        fromUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public Builder setFromUser(
        party.stella.proto.api.PublicUser.Builder builderForValue) {
      if (fromUserBuilder_ == null) {
        // Built immediately; later edits to builderForValue are not seen.
        fromUser_ = builderForValue.build();
        onChanged();
      } else {
        fromUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public Builder mergeFromUser(party.stella.proto.api.PublicUser value) {
      // Same custom merge as toUser: an existing fromUser_ goes through
      // ProtoHelpers.mergePublicUsers, an unset one takes the value directly.
      if (fromUserBuilder_ == null) {
        if (fromUser_ != null) {
          fromUser_ =
            ProtoHelpers.mergePublicUsers( fromUser_, value);
        } else {
          fromUser_ = value;
        }
        onChanged();
      } else {
        // With a live field builder the merge is the plain protobuf merge, not
        // ProtoHelpers.mergePublicUsers.
        fromUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public Builder clearFromUser() {
      // Drops both the value and any field builder.
      if (fromUserBuilder_ == null) {
        fromUser_ = null;
        onChanged();
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public party.stella.proto.api.PublicUser.Builder getFromUserBuilder() {

      // Switches the field into builder mode and marks it present.
      onChanged();
      return getFromUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    public party.stella.proto.api.PublicUserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser from_user = 201;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>
        getFromUserFieldBuilder() {
      if (fromUserBuilder_ == null) {
        // Seeded with the current or default PublicUser, after which fromUser_ is nulled.
        fromUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>(
                getFromUser(),
                getParentForChildren(),
                isClean());
        fromUser_ = null;
      }
      return fromUserBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the base setter for the unknown-field set.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merges into, rather than replaces, the builder's unknown fields; mergeFrom(Interaction)
      // relies on this.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.Interaction)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.Interaction)
  private static final party.stella.proto.api.Interaction DEFAULT_INSTANCE;
  static {
    // The shared empty message: empty strings, enum number 0 and all four sub-messages unset.
    // newBuilder, the getters' null fallbacks and the mergeFrom identity check all refer to this
    // one object.
    DEFAULT_INSTANCE = new party.stella.proto.api.Interaction();
  }

  public static party.stella.proto.api.Interaction getDefaultInstance() {
    // Every call returns the same instance, which is what lets mergeFrom and toBuilder detect it
    // by reference.
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parsing entry point that all parseFrom overloads and
   * Builder.mergeFrom(CodedInputStream) use.
   */
  private static final com.google.protobuf.Parser<Interaction>
      PARSER = new com.google.protobuf.AbstractParser<Interaction>() {
    @java.lang.Override
    public Interaction parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // No initialization check follows the parse, since this message has nothing to check.
      return new Interaction(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<Interaction> parser() {
    // Exposes the same parser for callers that parse generically through a Parser.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<Interaction> getParserForType() {
    // Same instance as parser(), reached through a message value.
    return PARSER;
  }

  @java.lang.Override
  public party.stella.proto.api.Interaction getDefaultInstanceForType() {
    // Same shared instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
