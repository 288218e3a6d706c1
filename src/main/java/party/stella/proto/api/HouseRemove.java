/*
 * Holds one removal record as an immutable protobuf message with two string fields (numbers 1 and
 * 2) and five optional nested messages: a wrapped string at 3, a JoinMask at 199, two PublicUser
 * values at 200 and 201, and a House at 202. Bytes come in through the static parseFrom overloads,
 * which all go to PARSER and then the private stream constructor. Values go out through writeTo,
 * and getSerializedSize caches the length writeTo will need. Builder collects field values and
 * buildPartial copies them into a new instance. When the builder merges into an existing value,
 * four nested fields are combined by ProtoHelpers, while House and repeated fields read from the
 * wire use the standard protobuf merge.
 */
package party.stella.proto.api;

import party.stella.proto.ProtoHelpers;

/**
 * No field changes after construction except in the string getters, and those only swap a String
 * for a ByteString of the same text or back. The cached size and hash below depend on that.
 */
public final class HouseRemove extends
    com.google.protobuf.GeneratedMessageV3 implements
    HouseRemoveOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use HouseRemove.newBuilder() to construct.
  private HouseRemove(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Gives both strings empty text, so an unset string reads as "" and never as null. The message
   * fields stay null, which the has-methods report as absent. DEFAULT_INSTANCE is made through
   * this constructor.
   */
  private HouseRemove() {
    houseId_ = "";
    leavingId_ = "";
  }

  /**
   * Returns the fields the stream constructor did not recognise, so they can be written back out
   * unchanged.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads the stream one tag at a time. A tag packs the field number and wire type as
   * number*8+type. With the length-delimited type 2, field 1 arrives as 1*8+2 = 10 and field 199
   * arrives as 199*8+2 = 1594.
   */
  private HouseRemove(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Calling this() first sets the empty string defaults, so a string field missing from the
    // input still reads as empty.
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Tags that match no case below are gathered here. The finally block attaches them, so they
    // survive a round trip through writeTo.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 when the input is used up, so this case is the normal way the loop
          // ends.
          case 0:
            done = true;
            break;
          // Field 1 (1*8+2). The bytes must be valid UTF-8, or the read fails with
          // InvalidProtocolBufferException. If the tag appears again later, the later value
          // replaces this one.
          case 10: {
            houseId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            leavingId_ = input.readStringRequireUtf8();
            break;
          }
          // Field 3 (3*8+2). If the tag appears twice, the first value is turned back into a
          // builder and the second is merged over it, which is the standard rule for a repeated
          // singular message. ProtoHelpers plays no part in this path.
          case 26: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (kickingUserId_ != null) {
              subBuilder = kickingUserId_.toBuilder();
            }
            kickingUserId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(kickingUserId_);
              kickingUserId_ = subBuilder.buildPartial();
            }
            break;
          }
          // Field 199 (199*8+2 = 1594). A repeated occurrence is merged the same way as field 3.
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
          // Field 200 (200*8+2 = 1602). A repeated occurrence is merged the same way as field 3.
          case 1602: {
            party.stella.proto.api.PublicUser.Builder subBuilder = null;
            if (leavingUser_ != null) {
              subBuilder = leavingUser_.toBuilder();
            }
            leavingUser_ = input.readMessage(party.stella.proto.api.PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(leavingUser_);
              leavingUser_ = subBuilder.buildPartial();
            }
            break;
          }
          // Field 201 (201*8+2 = 1610). It uses the PublicUser parser, like field 200, but is
          // stored separately.
          case 1610: {
            party.stella.proto.api.PublicUser.Builder subBuilder = null;
            if (kickingUser_ != null) {
              subBuilder = kickingUser_.toBuilder();
            }
            kickingUser_ = input.readMessage(party.stella.proto.api.PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(kickingUser_);
              kickingUser_ = subBuilder.buildPartial();
            }
            break;
          }
          // Field 202 (202*8+2 = 1618). A repeated occurrence gets the standard merge.
          case 1618: {
            party.stella.proto.api.House.Builder subBuilder = null;
            if (house_ != null) {
              subBuilder = house_.toBuilder();
            }
            house_ = input.readMessage(party.stella.proto.api.House.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(house_);
              house_ = subBuilder.buildPartial();
            }
            break;
          }
          // Every other tag is kept in unknownFields. parseUnknownFieldProto3 returns false on an
          // end-group tag, and that also stops the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception. Builder.mergeFrom(CodedInputStream) uses
      // it to keep whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O error is wrapped into the protobuf exception type and carries the partial
      // message too.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure. A partial message attached to an exception therefore
      // still holds the unknown fields read up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the schema descriptor held in Messages. hashCode mixes its hash in, so messages of
   * different types rarely collide.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseRemove_descriptor;
  }

  /**
   * Reflective field access goes through this table. ensureFieldAccessorsInitialized binds it to
   * this class and its Builder on first use.
   */
  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_HouseRemove_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseRemove.class, HouseRemove.Builder.class);
  }

  /**
   * These numbers match the tags read by the stream constructor and written by writeTo. hashCode
   * also mixes them in.
   */
  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString carrying the same UTF-8 text. Each getter converts to
   * the form it needs and stores that form back. volatile makes the swapped reference visible
   * across threads.
   */
  private volatile java.lang.Object houseId_;

  /**
   * After parsing, this field already holds a String and is returned directly. If getHouseIdBytes
   * ran first, the field holds a ByteString, which is decoded once here and stored back.
   */
  @java.lang.Override
  public java.lang.String getHouseId() {
    java.lang.Object ref = houseId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      houseId_ = s;
      return s;
    }
  }

  /**
   * Encodes the text to UTF-8 once and caches the result. writeTo and getSerializedSize call this
   * to test for emptiness, so after serializing, the field holds a ByteString until getHouseId
   * turns it back.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getHouseIdBytes() {
    java.lang.Object ref = houseId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      houseId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int LEAVING_ID_FIELD_NUMBER = 2;
  /**
   * Uses the same String-or-ByteString caching as houseId_.
   */
  private volatile java.lang.Object leavingId_;

  /**
   * Works like getHouseId, but for field 2.
   */
  @java.lang.Override
  public java.lang.String getLeavingId() {
    java.lang.Object ref = leavingId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      leavingId_ = s;
      return s;
    }
  }

  @java.lang.Override
  public com.google.protobuf.ByteString getLeavingIdBytes() {
    java.lang.Object ref = leavingId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      leavingId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int KICKING_USER_ID_FIELD_NUMBER = 3;
  /**
   * null means absent. Unlike the string fields, presence is tracked here, so an empty StringValue
   * that was set on purpose still counts as present and is still written.
   */
  private com.google.protobuf.StringValue kickingUserId_;

  @java.lang.Override
  public boolean hasKickingUserId() {
    return kickingUserId_ != null;
  }

  /**
   * Never returns null. An absent field yields the shared default StringValue, so only
   * hasKickingUserId can tell absent from empty.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getKickingUserId() {
    return kickingUserId_ == null
        ? com.google.protobuf.StringValue.getDefaultInstance() : kickingUserId_;
  }

  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getKickingUserIdOrBuilder() {
    return kickingUserId_ == null
        ? com.google.protobuf.StringValue.getDefaultInstance() : kickingUserId_;
  }

  /**
   * Numbers 199 to 202 produce tags of 1594 or more, which take two varint bytes on the wire.
   * Fields 1 to 3 take one byte, since their tags are below 128.
   */
  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  private party.stella.proto.api.JoinMask includedJoins_;

  /**
   * Presence is simply a non-null reference, the same rule used by the other nested-message
   * fields.
   */
  @java.lang.Override
  public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }

  @java.lang.Override
  public party.stella.proto.api.JoinMask getIncludedJoins() {
    return includedJoins_ == null ? party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
  }

  /**
   * The stored message, or the default when absent, also serves as the read-only view.
   */
  @java.lang.Override
  public party.stella.proto.api.JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    return getIncludedJoins();
  }

  public static final int LEAVING_USER_FIELD_NUMBER = 200;
  /**
   * A separate PublicUser slot from kickingUser_. Both are parsed, written and merged
   * independently.
   */
  private party.stella.proto.api.PublicUser leavingUser_;

  @java.lang.Override
  public boolean hasLeavingUser() {
    return leavingUser_ != null;
  }

  @java.lang.Override
  public party.stella.proto.api.PublicUser getLeavingUser() {
    return leavingUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : leavingUser_;
  }

  @java.lang.Override
  public party.stella.proto.api.PublicUserOrBuilder getLeavingUserOrBuilder() {
    return getLeavingUser();
  }

  public static final int KICKING_USER_FIELD_NUMBER = 201;
  /**
   * Same type as leavingUser_, but kept in its own slot at field 201.
   */
  private party.stella.proto.api.PublicUser kickingUser_;

  @java.lang.Override
  public boolean hasKickingUser() {
    return kickingUser_ != null;
  }

  @java.lang.Override
  public party.stella.proto.api.PublicUser getKickingUser() {
    return kickingUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : kickingUser_;
  }

  @java.lang.Override
  public party.stella.proto.api.PublicUserOrBuilder getKickingUserOrBuilder() {
    return getKickingUser();
  }

  public static final int HOUSE_FIELD_NUMBER = 202;
  /**
   * A nested House at field 202, absent when null.
   */
  private party.stella.proto.api.House house_;

  @java.lang.Override
  public boolean hasHouse() {
    return house_ != null;
  }

  @java.lang.Override
  public party.stella.proto.api.House getHouse() {
    return house_ == null ? party.stella.proto.api.House.getDefaultInstance() : house_;
  }

  @java.lang.Override
  public party.stella.proto.api.HouseOrBuilder getHouseOrBuilder() {
    return getHouse();
  }

  /**
   * -1 means not yet checked and 1 means initialized. The result is cached so that repeated builds
   * skip the check.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * The message has no required fields, so nothing is inspected. The first call stores 1 and every
   * call returns true.
   */
  @java.lang.Override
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
   * Writes fields in ascending number order, then the unknown fields. Example: with houseId "h1"
   * and only house set, the output is tag 10, length 2 and the two text bytes, then 1618 as a
   * two-byte tag, the House length and the House bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // An empty string is the proto3 default and is left off the wire, so a reader cannot tell
    // empty from never set. getHouseIdBytes also caches the encoded form, which writeString then
    // writes as is.
    if (!getHouseIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getLeavingIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, leavingId_);
    }
    // A nested message that is present but empty is still written, as its tag followed by length
    // 0.
    if (kickingUserId_ != null) {
      output.writeMessage(3, getKickingUserId());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (leavingUser_ != null) {
      output.writeMessage(200, getLeavingUser());
    }
    if (kickingUser_ != null) {
      output.writeMessage(201, getKickingUser());
    }
    if (house_ != null) {
      output.writeMessage(202, getHouse());
    }
    // Unrecognised fields from parsing go out last, unchanged.
    unknownFields.writeTo(output);
  }

  /**
   * Counts exactly what writeTo emits, using the same conditions, and caches the total in
   * memoizedSize, where -1 means not yet computed. The cache stays correct only because the fields
   * never change after construction.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getHouseIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getLeavingIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, leavingId_);
    }
    if (kickingUserId_ != null) {
      // computeMessageSize counts the tag, the length prefix and the body. For example, an empty
      // JoinMask at field 199 costs 2 tag bytes + 1 length byte + 0 body bytes = 3.
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getKickingUserId());
    }
    if (includedJoins_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(199, getIncludedJoins());
    }
    if (leavingUser_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(200, getLeavingUser());
    }
    if (kickingUser_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(201, getKickingUser());
    }
    if (house_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(202, getHouse());
    }
    // The unknown fields add their own encoded length, matching what writeTo appends.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Strings are compared by value. Nested messages are compared by presence first and then by
   * content, and the unknown fields are compared last. An unset string equals an empty one, but an
   * absent message does not equal a present empty one.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof party.stella.proto.api.HouseRemove)) {
      // Any object that is not a HouseRemove goes to the base-class comparison instead of getting
      // a false answer here.
      return super.equals(obj);
    }
    party.stella.proto.api.HouseRemove other = (party.stella.proto.api.HouseRemove) obj;

    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getLeavingId()
        .equals(other.getLeavingId())) return false;
    // Presence must match before content is compared. An absent field reads as the default
    // instance, which would otherwise equal an explicitly set empty value.
    if (hasKickingUserId() != other.hasKickingUserId()) return false;
    if (hasKickingUserId()) {
      if (!getKickingUserId()
          .equals(other.getKickingUserId())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasLeavingUser() != other.hasLeavingUser()) return false;
    if (hasLeavingUser()) {
      if (!getLeavingUser()
          .equals(other.getLeavingUser())) return false;
    }
    if (hasKickingUser() != other.hasKickingUser()) return false;
    if (hasKickingUser()) {
      if (!getKickingUser()
          .equals(other.getKickingUser())) return false;
    }
    if (hasHouse() != other.hasHouse()) return false;
    if (hasHouse()) {
      if (!getHouse()
          .equals(other.getHouse())) return false;
    }
    // Two messages with identical known fields still differ if their unrecognised fields differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * The result is cached in memoizedHashCode, with 0 meaning not yet computed. Each included field
   * adds 37*hash + its number and then 53*hash + its value's hash, so equal values under different
   * field numbers hash differently. Strings are always mixed in, but nested messages only when
   * present, which matches equals.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // First steps traced: hash starts at 41, then becomes 19*41 + descriptorHash = 779 +
    // descriptorHash, then 37 times that plus 1 for field 1. Overflow simply wraps around in int
    // arithmetic.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + LEAVING_ID_FIELD_NUMBER;
    hash = (53 * hash) + getLeavingId().hashCode();
    if (hasKickingUserId()) {
      hash = (37 * hash) + KICKING_USER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getKickingUserId().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (hasLeavingUser()) {
      hash = (37 * hash) + LEAVING_USER_FIELD_NUMBER;
      hash = (53 * hash) + getLeavingUser().hashCode();
    }
    if (hasKickingUser()) {
      hash = (37 * hash) + KICKING_USER_FIELD_NUMBER;
      hash = (53 * hash) + getKickingUser().hashCode();
    }
    if (hasHouse()) {
      hash = (37 * hash) + HOUSE_FIELD_NUMBER;
      hash = (53 * hash) + getHouse().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte[] overloads all pass straight to PARSER. They report bad
   * input as InvalidProtocolBufferException.
   */
  public static party.stella.proto.api.HouseRemove parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads use parseWithIOException, so a plain IOException from the stream reaches
   * the caller unwrapped instead of as a protobuf exception.
   */
  public static party.stella.proto.api.HouseRemove parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream. It returns null if the stream is already at its end.
   */
  public static party.stella.proto.api.HouseRemove parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static party.stella.proto.api.HouseRemove parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * For a CodedInputStream the caller already holds; it reads up to the end of that stream's
   * current limit.
   */
  public static party.stella.proto.api.HouseRemove parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static party.stella.proto.api.HouseRemove parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts from the empty default, which toBuilder turns into a fresh Builder without merging
   * anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies prototype by merging it into a fresh builder. Merging into empty fields stores values
   * directly, so the builder starts with the prototype's content.
   */
  public static Builder newBuilder(party.stella.proto.api.HouseRemove prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so a bare Builder is returned. Any other message is
   * merged field by field. Into an empty builder, each nested message is stored as is and no
   * ProtoHelpers merge runs.
   */
  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder. Changes made here are reported to
   * that parent.
   */
  @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * The mutable counterpart, holding the same seven fields. Each nested message field lives either
   * in its plain field or, once its get...Builder method has been called, in a
   * SingleFieldBuilderV3. Every accessor checks which of the two forms is in use. buildPartial
   * copies the current state of both forms into a new HouseRemove.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      party.stella.proto.api.HouseRemoveOrBuilder {

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseRemove_descriptor;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseRemove_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseRemove.class, HouseRemove.Builder.class);
    }

    // Construct using party.stella.proto.api.HouseRemove.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Used for a builder nested under a parent builder, so edits made here mark the parent as
     * changed.
     */
    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets to the state of a new Builder: strings empty and every nested field absent. The field
     * builders are dropped, so builders handed out earlier by get...Builder no longer affect this
     * one.
     */
    @java.lang.Override
    public Builder clear() {
      super.clear();
      houseId_ = "";

      leavingId_ = "";

      if (kickingUserIdBuilder_ == null) {
        kickingUserId_ = null;
      } else {
        kickingUserId_ = null;
        kickingUserIdBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (leavingUserBuilder_ == null) {
        leavingUser_ = null;
      } else {
        leavingUser_ = null;
        leavingUserBuilder_ = null;
      }
      if (kickingUserBuilder_ == null) {
        kickingUser_ = null;
      } else {
        kickingUser_ = null;
        kickingUserBuilder_ = null;
      }
      if (houseBuilder_ == null) {
        house_ = null;
      } else {
        house_ = null;
        houseBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseRemove_descriptor;
    }

    @java.lang.Override
    public party.stella.proto.api.HouseRemove getDefaultInstanceForType() {
      return party.stella.proto.api.HouseRemove.getDefaultInstance();
    }

    /**
     * Runs buildPartial and then the initialization check. With no required fields the check
     * always passes, so the result matches buildPartial.
     */
    @java.lang.Override
    public party.stella.proto.api.HouseRemove build() {
      party.stella.proto.api.HouseRemove result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. String fields share the same String or ByteString
     * reference. A nested field that has a field builder is built from it; otherwise the stored
     * reference is shared.
     */
    @java.lang.Override
    public party.stella.proto.api.HouseRemove buildPartial() {
      party.stella.proto.api.HouseRemove result = new party.stella.proto.api.HouseRemove(this);
      result.houseId_ = houseId_;
      result.leavingId_ = leavingId_;
      if (kickingUserIdBuilder_ == null) {
        result.kickingUserId_ = kickingUserId_;
      } else {
        result.kickingUserId_ = kickingUserIdBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (leavingUserBuilder_ == null) {
        result.leavingUser_ = leavingUser_;
      } else {
        result.leavingUser_ = leavingUserBuilder_.build();
      }
      if (kickingUserBuilder_ == null) {
        result.kickingUser_ = kickingUser_;
      } else {
        result.kickingUser_ = kickingUserBuilder_.build();
      }
      if (houseBuilder_ == null) {
        result.house_ = house_;
      } else {
        result.house_ = houseBuilder_.build();
      }
      // onBuilt marks this builder clean, so the next edit reports a change to any parent builder
      // again.
      onBuilt();
      return result;
    }

    /**
     * These overrides only narrow the return type to Builder so calls can be chained. The
     * behaviour comes from the base class.
     */
    @java.lang.Override
    public Builder clone() {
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
    /**
     * A message of some other type goes to the base class's reflective merge. A HouseRemove takes
     * the typed path below.
     */
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof party.stella.proto.api.HouseRemove) {
        return mergeFrom((party.stella.proto.api.HouseRemove)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Lays other over this builder. A non-empty string in other replaces ours, while an empty one
     * leaves ours alone. Each present nested field goes to its merge method. Example: if ours has
     * houseId "a" and other has houseId "" and leavingId "b", the result is houseId "a" and
     * leavingId "b".
     */
    public Builder mergeFrom(party.stella.proto.api.HouseRemove other) {
      // Merging the default instance changes nothing, so an identity match returns early without
      // calling onChanged.
      if (other == party.stella.proto.api.HouseRemove.getDefaultInstance()) return this;
      if (!other.getHouseId().isEmpty()) {
        // Copies the raw String-or-ByteString reference, so no conversion happens here.
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getLeavingId().isEmpty()) {
        leavingId_ = other.leavingId_;
        onChanged();
      }
      if (other.hasKickingUserId()) {
        mergeKickingUserId(other.getKickingUserId());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasLeavingUser()) {
        mergeLeavingUser(other.getLeavingUser());
      }
      if (other.hasKickingUser()) {
        mergeKickingUser(other.getKickingUser());
      }
      if (other.hasHouse()) {
        mergeHouse(other.getHouse());
      }
      // Unrecognised fields from other are added to ours rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Always true, because no field of this message is required.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from input and merges it in. If parsing fails, the finally block
     * still merges the partial message taken from the exception, so the builder keeps every field
     * read before the error.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      party.stella.proto.api.HouseRemove parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (party.stella.proto.api.HouseRemove) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the stream failed, rather
        // than the data being malformed.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as the message's field, starting empty.
     */
    private java.lang.Object houseId_ = "";

    public java.lang.String getHouseId() {
      java.lang.Object ref = houseId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        houseId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getHouseIdBytes() {
      java.lang.Object ref = houseId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        houseId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Rejects null. An empty string is accepted and has the same effect as clearing, since it is
     * left off the wire.
     */
    public Builder setHouseId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's value, which is the empty string.
     */
    public Builder clearHouseId() {

      houseId_ = getDefaultInstance().getHouseId();
      onChanged();
      return this;
    }

    /**
     * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8. Accepted bytes are stored as
     * is and decoded only when getHouseId runs.
     */
    public Builder setHouseIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same scheme as houseId_ in this builder.
     */
    private java.lang.Object leavingId_ = "";

    public java.lang.String getLeavingId() {
      java.lang.Object ref = leavingId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        leavingId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getLeavingIdBytes() {
      java.lang.Object ref = leavingId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        leavingId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Rejects null; an empty value is accepted and is not written out.
     */
    public Builder setLeavingId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      leavingId_ = value;
      onChanged();
      return this;
    }

    public Builder clearLeavingId() {

      leavingId_ = getDefaultInstance().getLeavingId();
      onChanged();
      return this;
    }

    /**
     * Validates the UTF-8 first, then stores the bytes without decoding them.
     */
    public Builder setLeavingIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      leavingId_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of kickingUserId_ and kickingUserIdBuilder_ holds the value. Creating the field
     * builder moves the value into it and nulls this field.
     */
    private com.google.protobuf.StringValue kickingUserId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> kickingUserIdBuilder_;

    /**
     * The field counts as present if either form holds it. Once getKickingUserIdBuilder has run,
     * the field is present even if nothing was ever set, because the field builder now exists.
     */
    public boolean hasKickingUserId() {
      return kickingUserIdBuilder_ != null || kickingUserId_ != null;
    }

    /**
     * Reads from whichever form is active and falls back to the default StringValue, so the result
     * is never null.
     */
    public com.google.protobuf.StringValue getKickingUserId() {
      if (kickingUserIdBuilder_ == null) {
        return kickingUserId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : kickingUserId_;
      } else {
        return kickingUserIdBuilder_.getMessage();
      }
    }

    /**
     * Replaces any current value without merging. In field-builder mode, the builder's setMessage
     * takes the value and reports the change itself.
     */
    public Builder setKickingUserId(com.google.protobuf.StringValue value) {
      if (kickingUserIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kickingUserId_ = value;
        onChanged();
      } else {
        kickingUserIdBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * Builds builderForValue right away, so later edits to that builder do not reach this field.
     */
    public Builder setKickingUserId(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (kickingUserIdBuilder_ == null) {
        kickingUserId_ = builderForValue.build();
        onChanged();
      } else {
        kickingUserIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * When a value already exists, the result comes from ProtoHelpers.mergeStringValues, not the
     * standard protobuf merge. When the field is unset, value is stored as is.
     */
    public Builder mergeKickingUserId(com.google.protobuf.StringValue value) {
      if (kickingUserIdBuilder_ == null) {
        if (kickingUserId_ != null) {
          kickingUserId_ =
            ProtoHelpers.mergeStringValues(kickingUserId_, value);
        } else {
          kickingUserId_ = value;
        }
        onChanged();
      } else {
        // In field-builder mode, the merge goes through SingleFieldBuilderV3.mergeFrom rather than
        // ProtoHelpers.mergeStringValues.
        kickingUserIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Dropping the field builder detaches any builder returned earlier by getKickingUserIdBuilder.
     * Edits made to it afterwards do not reach this message.
     */
    public Builder clearKickingUserId() {
      if (kickingUserIdBuilder_ == null) {
        kickingUserId_ = null;
        onChanged();
      } else {
        kickingUserId_ = null;
        kickingUserIdBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the field to builder mode and returns a live nested builder, whose edits appear in
     * the next buildPartial. If the field was absent, it becomes present, starting from the
     * default StringValue.
     */
    public com.google.protobuf.StringValue.Builder getKickingUserIdBuilder() {

      onChanged();
      return getKickingUserIdFieldBuilder().getBuilder();
    }

    /**
     * Returns a read-only view from whichever form is active, without switching to builder mode.
     */
    public com.google.protobuf.StringValueOrBuilder getKickingUserIdOrBuilder() {
      if (kickingUserIdBuilder_ != null) {
        return kickingUserIdBuilder_.getMessageOrBuilder();
      } else {
        return kickingUserId_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : kickingUserId_;
      }
    }

    /**
     * Created on first need from the current value, or from the default when absent, sharing this
     * builder's parent link and clean state. The plain field is then nulled, so the value lives in
     * one place only.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getKickingUserIdFieldBuilder() {
      if (kickingUserIdBuilder_ == null) {
        kickingUserIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getKickingUserId(),
                getParentForChildren(),
                isClean());
        kickingUserId_ = null;
      }
      return kickingUserIdBuilder_;
    }

    /**
     * Same two-form scheme as field 3: this field and includedJoinsBuilder_ never both hold the
     * value.
     */
    private party.stella.proto.api.JoinMask includedJoins_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.JoinMask, party.stella.proto.api.JoinMask.Builder, party.stella.proto.api.JoinMaskOrBuilder> includedJoinsBuilder_;

    /**
     * Also true once getIncludedJoinsBuilder has created a field builder, even if no value was set
     * before.
     */
    public boolean hasIncludedJoins() {
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }

    public party.stella.proto.api.JoinMask getIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        return includedJoins_ == null ? party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
      } else {
        return includedJoinsBuilder_.getMessage();
      }
    }

    /**
     * Replaces the current mask outright. To combine masks, use mergeIncludedJoins.
     */
    public Builder setIncludedJoins(party.stella.proto.api.JoinMask value) {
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

    public Builder setIncludedJoins(
        party.stella.proto.api.JoinMask.Builder builderForValue) {
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = builderForValue.build();
        onChanged();
      } else {
        includedJoinsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * When a value already exists, the result comes from ProtoHelpers.mergeJoinMasks, not the
     * standard protobuf merge.
     */
    public Builder mergeIncludedJoins(party.stella.proto.api.JoinMask value) {
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // As with field 3, builder mode uses the field builder's standard merge instead of
        // ProtoHelpers.mergeJoinMasks.
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearIncludedJoins() {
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
     * Switches to builder mode and marks the field present. Edits to the returned builder appear
     * in the next buildPartial.
     */
    public party.stella.proto.api.JoinMask.Builder getIncludedJoinsBuilder() {

      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }

    public party.stella.proto.api.JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        return includedJoinsBuilder_.getMessageOrBuilder();
      } else {
        return includedJoins_ == null ?
            party.stella.proto.api.JoinMask.getDefaultInstance() : includedJoins_;
      }
    }

    /**
     * Takes ownership of the current mask, or the default, and nulls the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.JoinMask, party.stella.proto.api.JoinMask.Builder, party.stella.proto.api.JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
      if (includedJoinsBuilder_ == null) {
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
     * Same two-form scheme for field 200.
     */
    private party.stella.proto.api.PublicUser leavingUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder> leavingUserBuilder_;

    public boolean hasLeavingUser() {
      return leavingUserBuilder_ != null || leavingUser_ != null;
    }

    public party.stella.proto.api.PublicUser getLeavingUser() {
      if (leavingUserBuilder_ == null) {
        return leavingUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : leavingUser_;
      } else {
        return leavingUserBuilder_.getMessage();
      }
    }

    /**
     * Replaces the current user outright. Use mergeLeavingUser to combine two users.
     */
    public Builder setLeavingUser(party.stella.proto.api.PublicUser value) {
      if (leavingUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        leavingUser_ = value;
        onChanged();
      } else {
        leavingUserBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLeavingUser(
        party.stella.proto.api.PublicUser.Builder builderForValue) {
      if (leavingUserBuilder_ == null) {
        leavingUser_ = builderForValue.build();
        onChanged();
      } else {
        leavingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * When a value already exists, the result comes from ProtoHelpers.mergePublicUsers.
     * mergeKickingUser uses the same helper.
     */
    public Builder mergeLeavingUser(party.stella.proto.api.PublicUser value) {
      if (leavingUserBuilder_ == null) {
        if (leavingUser_ != null) {
          leavingUser_ =
            ProtoHelpers.mergePublicUsers(leavingUser_, value);
        } else {
          leavingUser_ = value;
        }
        onChanged();
      } else {
        // In builder mode the field builder's standard merge runs, and
        // ProtoHelpers.mergePublicUsers is not called.
        leavingUserBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLeavingUser() {
      if (leavingUserBuilder_ == null) {
        leavingUser_ = null;
        onChanged();
      } else {
        leavingUser_ = null;
        leavingUserBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches field 200 to builder mode and makes it present.
     */
    public party.stella.proto.api.PublicUser.Builder getLeavingUserBuilder() {

      onChanged();
      return getLeavingUserFieldBuilder().getBuilder();
    }

    public party.stella.proto.api.PublicUserOrBuilder getLeavingUserOrBuilder() {
      if (leavingUserBuilder_ != null) {
        return leavingUserBuilder_.getMessageOrBuilder();
      } else {
        return leavingUser_ == null ?
            party.stella.proto.api.PublicUser.getDefaultInstance() : leavingUser_;
      }
    }

    /**
     * Takes ownership of the current user, or the default, and nulls the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>
        getLeavingUserFieldBuilder() {
      if (leavingUserBuilder_ == null) {
        leavingUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>(
                getLeavingUser(),
                getParentForChildren(),
                isClean());
        leavingUser_ = null;
      }
      return leavingUserBuilder_;
    }

    /**
     * Same two-form scheme for field 201, independent of leavingUser_.
     */
    private party.stella.proto.api.PublicUser kickingUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder> kickingUserBuilder_;

    public boolean hasKickingUser() {
      return kickingUserBuilder_ != null || kickingUser_ != null;
    }

    public party.stella.proto.api.PublicUser getKickingUser() {
      if (kickingUserBuilder_ == null) {
        return kickingUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : kickingUser_;
      } else {
        return kickingUserBuilder_.getMessage();
      }
    }

    public Builder setKickingUser(party.stella.proto.api.PublicUser value) {
      if (kickingUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kickingUser_ = value;
        onChanged();
      } else {
        kickingUserBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setKickingUser(
        party.stella.proto.api.PublicUser.Builder builderForValue) {
      if (kickingUserBuilder_ == null) {
        kickingUser_ = builderForValue.build();
        onChanged();
      } else {
        kickingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * With a stored value present, ProtoHelpers.mergePublicUsers combines the two users. With
     * none, value is stored as is. In builder mode, the field builder's standard merge is used
     * instead.
     */
    public Builder mergeKickingUser(party.stella.proto.api.PublicUser value) {
      if (kickingUserBuilder_ == null) {
        if (kickingUser_ != null) {
          kickingUser_ =
            ProtoHelpers.mergePublicUsers(kickingUser_, value);
        } else {
          kickingUser_ = value;
        }
        onChanged();
      } else {
        kickingUserBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Dropping the field builder detaches builders returned earlier by getKickingUserBuilder.
     */
    public Builder clearKickingUser() {
      if (kickingUserBuilder_ == null) {
        kickingUser_ = null;
        onChanged();
      } else {
        kickingUser_ = null;
        kickingUserBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches field 201 to builder mode and makes it present.
     */
    public party.stella.proto.api.PublicUser.Builder getKickingUserBuilder() {

      onChanged();
      return getKickingUserFieldBuilder().getBuilder();
    }

    public party.stella.proto.api.PublicUserOrBuilder getKickingUserOrBuilder() {
      if (kickingUserBuilder_ != null) {
        return kickingUserBuilder_.getMessageOrBuilder();
      } else {
        return kickingUser_ == null ?
            party.stella.proto.api.PublicUser.getDefaultInstance() : kickingUser_;
      }
    }

    /**
     * Takes ownership of the current user, or the default, and nulls the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>
        getKickingUserFieldBuilder() {
      if (kickingUserBuilder_ == null) {
        kickingUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>(
                getKickingUser(),
                getParentForChildren(),
                isClean());
        kickingUser_ = null;
      }
      return kickingUserBuilder_;
    }

    /**
     * Same two-form scheme for field 202.
     */
    private party.stella.proto.api.House house_;
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.House, party.stella.proto.api.House.Builder, party.stella.proto.api.HouseOrBuilder> houseBuilder_;

    public boolean hasHouse() {
      return houseBuilder_ != null || house_ != null;
    }

    public party.stella.proto.api.House getHouse() {
      if (houseBuilder_ == null) {
        return house_ == null ? party.stella.proto.api.House.getDefaultInstance() : house_;
      } else {
        return houseBuilder_.getMessage();
      }
    }

    public Builder setHouse(party.stella.proto.api.House value) {
      if (houseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        house_ = value;
        onChanged();
      } else {
        houseBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setHouse(
        party.stella.proto.api.House.Builder builderForValue) {
      if (houseBuilder_ == null) {
        house_ = builderForValue.build();
        onChanged();
      } else {
        houseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Unlike the four other nested-field merges, House uses the standard protobuf merge. The
     * fields set in value are laid over a copy of the current House, and buildPartial yields the
     * combined result.
     */
    public Builder mergeHouse(party.stella.proto.api.House value) {
      if (houseBuilder_ == null) {
        if (house_ != null) {
          house_ =
            party.stella.proto.api.House.newBuilder(house_).mergeFrom(value).buildPartial();
        } else {
          house_ = value;
        }
        onChanged();
      } else {
        houseBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Dropping the field builder detaches builders returned earlier by getHouseBuilder.
     */
    public Builder clearHouse() {
      if (houseBuilder_ == null) {
        house_ = null;
        onChanged();
      } else {
        house_ = null;
        houseBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches field 202 to builder mode and makes it present, starting from the default House if
     * it was unset.
     */
    public party.stella.proto.api.House.Builder getHouseBuilder() {

      onChanged();
      return getHouseFieldBuilder().getBuilder();
    }

    public party.stella.proto.api.HouseOrBuilder getHouseOrBuilder() {
      if (houseBuilder_ != null) {
        return houseBuilder_.getMessageOrBuilder();
      } else {
        return house_ == null ?
            party.stella.proto.api.House.getDefaultInstance() : house_;
      }
    }

    /**
     * Takes ownership of the current House, or the default, and nulls the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        party.stella.proto.api.House, party.stella.proto.api.House.Builder, party.stella.proto.api.HouseOrBuilder>
        getHouseFieldBuilder() {
      if (houseBuilder_ == null) {
        houseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            party.stella.proto.api.House, party.stella.proto.api.House.Builder, party.stella.proto.api.HouseOrBuilder>(
                getHouse(),
                getParentForChildren(),
                isClean());
        house_ = null;
      }
      return houseBuilder_;
    }
    /**
     * Replaces the unknown fields through the base class's proto3 setter.
     */
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Adds to the unknown fields already held, rather than replacing them.
     */
    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A shared empty instance: both strings empty and every nested field absent. getDefaultInstance,
   * toBuilder and Builder.mergeFrom compare against it by identity.
   */
  private static final party.stella.proto.api.HouseRemove DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new party.stella.proto.api.HouseRemove();
  }

  public static party.stella.proto.api.HouseRemove getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. parsePartialFrom builds the message through the stream
   * constructor, so a stream error leaves the partial message on the exception.
   */
  private static final com.google.protobuf.Parser<HouseRemove>
      PARSER = new com.google.protobuf.AbstractParser<HouseRemove>() {
    @java.lang.Override
    public HouseRemove parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new HouseRemove(input, extensionRegistry);
    }
  };

  /**
   * Exposes the parser so that a message holding a HouseRemove field can read it, in the same way
   * this class uses the parsers of its own nested types.
   */
  public static com.google.protobuf.Parser<HouseRemove> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<HouseRemove> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public party.stella.proto.api.HouseRemove getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
