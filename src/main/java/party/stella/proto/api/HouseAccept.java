/*
 * Defines an immutable protobuf message with three UTF-8 string fields numbered 1 to 3 and four
 * optional message fields numbered 199 to 202, plus the Builder that assembles it. Bytes come in
 * through the static parseFrom methods and PARSER, which run the private streaming constructor.
 * writeTo and getSerializedSize go the other way: they emit non-empty strings and present
 * submessages in ascending field order, then the retained unknown fields. Builder.mergeFrom copies
 * non-empty strings and merges present submessages through the per-field merge methods. String
 * fields hold either a String or a ByteString and convert lazily to whichever form is asked for.
 */
package party.stella.proto.api;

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

/**
 * Protobuf type {@code party.stella.proto.api.HouseAccept}
 */
@SuppressWarnings("all")
public final class HouseAccept extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.HouseAccept)
    HouseAcceptOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HouseAccept.newBuilder() to construct.
  private HouseAccept(GeneratedMessageV3.Builder<?> builder) {
    // Builder.buildPartial calls this and then assigns every field of the new instance itself.
    super(builder);
  }
  /**
   * Starts every string at the empty string, the proto3 default, and leaves every message field
   * null, meaning absent. DEFAULT_INSTANCE and the parsing constructor both begin from this state.
   */
  private HouseAccept() {
    houseId_ = "";
    inviteeId_ = "";
    inviterId_ = "";
  }

  /**
   * Holds fields whose numbers this message does not define, kept from parsing so that writeTo can
   * emit them again unchanged.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private HouseAccept(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any input is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as number*8+type. With the
        // length-delimited type 2, field 1 becomes 10, field 3 becomes 26 and field 199 becomes
        // 199*8+2 = 1594.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the message.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // every stored string decodes. A repeated occurrence of field 1 simply overwrites the
            // earlier value.
            String s = input.readStringRequireUtf8();

            houseId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            inviteeId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            inviterId_ = s;
            break;
          }
          case 1594: {
            // When field 199 appears more than once, the earlier mask is turned into a builder and
            // the new one is merged into it, so later occurrences add to the first rather than
            // replace it. buildPartial keeps the result without an initialization check.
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
          case 1602: {
            // Same merge-on-repeat handling for field 200, whose tag is 200*8+2 = 1602.
            PublicUser.Builder subBuilder = null;
            if (invitee_ != null) {
              subBuilder = invitee_.toBuilder();
            }
            invitee_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(invitee_);
              invitee_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1610: {
            // Same merge-on-repeat handling for field 201, whose tag is 201*8+2 = 1610.
            PublicUser.Builder subBuilder = null;
            if (inviter_ != null) {
              subBuilder = inviter_.toBuilder();
            }
            inviter_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(inviter_);
              inviter_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1618: {
            // Same merge-on-repeat handling for field 202, whose tag is 202*8+2 = 1618.
            House.Builder subBuilder = null;
            if (house_ != null) {
              subBuilder = house_.toBuilder();
            }
            house_ = input.readMessage(House.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(house_);
              house_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag goes into the unknown-field set. parseUnknownFieldProto3 returns false
            // for an end-group tag, and that also stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still recover
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped the same way, so every failure leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Schema descriptor kept in Messages. hashCode mixes it in, and reflective access is driven by
    // it.
    return Messages.internal_static_party_stella_proto_api_HouseAccept_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use; later calls
    // reuse the binding.
    return Messages.internal_static_party_stella_proto_api_HouseAccept_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseAccept.class, Builder.class);
  }

  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its UTF-8 ByteString. Each getter below writes the form it converts
   * to back into this volatile field, so the stored form changes over the object's life while the
   * value does not.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // A ByteString is decoded on the first call and the String is cached, so later calls return it
    // without decoding. The bytes were checked as UTF-8 when they were parsed.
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
    // The reverse conversion: a String is encoded once and the ByteString is cached. writeTo and
    // getSerializedSize call this, so serialising leaves the field in byte form.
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

  public static final int INVITEE_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString storage and lazy caching as houseId_, here for field 2.
   */
  private volatile Object inviteeId_;
  /**
   * <code>string invitee_id = 2;</code>
   * @return The inviteeId.
   */
  @Override
  public String getInviteeId() {
    Object ref = inviteeId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      inviteeId_ = s;
      return s;
    }
  }
  /**
   * <code>string invitee_id = 2;</code>
   * @return The bytes for inviteeId.
   */
  @Override
  public ByteString
      getInviteeIdBytes() {
    Object ref = inviteeId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      inviteeId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INVITER_ID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString storage and lazy caching as houseId_, here for field 3.
   */
  private volatile Object inviterId_;
  /**
   * <code>string inviter_id = 3;</code>
   * @return The inviterId.
   */
  @Override
  public String getInviterId() {
    Object ref = inviterId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      inviterId_ = s;
      return s;
    }
  }
  /**
   * <code>string inviter_id = 3;</code>
   * @return The bytes for inviterId.
   */
  @Override
  public ByteString
      getInviterIdBytes() {
    Object ref = inviterId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      inviterId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means the field is absent. getIncludedJoins substitutes JoinMask's default instance so
   * callers never receive null, which leaves hasIncludedJoins as the only way to tell an absent
   * mask from an empty one.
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
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  @Override
  public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    // An immutable message serves as its own read-only view, so this returns the same object as
    // getIncludedJoins.
    return getIncludedJoins();
  }

  public static final int INVITEE_FIELD_NUMBER = 200;
  /**
   * Null means absent, with the same default-instance fallback in getInvitee as includedJoins_
   * has.
   */
  private PublicUser invitee_;
  /**
   * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
   * @return Whether the invitee field is set.
   */
  @Override
  public boolean hasInvitee() {
    return invitee_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
   * @return The invitee.
   */
  @Override
  public PublicUser getInvitee() {
    return invitee_ == null ? PublicUser.getDefaultInstance() : invitee_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getInviteeOrBuilder() {
    return getInvitee();
  }

  public static final int INVITER_FIELD_NUMBER = 201;
  /**
   * Null means absent; getInviter falls back to PublicUser's default instance.
   */
  private PublicUser inviter_;
  /**
   * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
   * @return Whether the inviter field is set.
   */
  @Override
  public boolean hasInviter() {
    return inviter_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
   * @return The inviter.
   */
  @Override
  public PublicUser getInviter() {
    return inviter_ == null ? PublicUser.getDefaultInstance() : inviter_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
   */
  @Override
  public PublicUserOrBuilder getInviterOrBuilder() {
    return getInviter();
  }

  public static final int HOUSE_FIELD_NUMBER = 202;
  /**
   * Null means absent; getHouse falls back to House's default instance.
   */
  private House house_;
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   * @return Whether the house field is set.
   */
  @Override
  public boolean hasHouse() {
    return house_ != null;
  }
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   * @return The house.
   */
  @Override
  public House getHouse() {
    return house_ == null ? House.getDefaultInstance() : house_;
  }
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   */
  @Override
  public HouseOrBuilder getHouseOrBuilder() {
    return getHouse();
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty string is the proto3 default and is not written. A value of "" therefore cannot be
    // told apart from an unset one after a round trip. Fields go out in ascending number order,
    // the same order getSerializedSize counts them.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getInviteeIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, inviteeId_);
    }
    if (!getInviterIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, inviterId_);
    }
    // Message fields are written whenever they are non-null, even if their content equals the
    // default instance. An explicitly set empty submessage still costs its tag and a zero length.
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (invitee_ != null) {
      output.writeMessage(200, getInvitee());
    }
    if (inviter_ != null) {
      output.writeMessage(201, getInviter());
    }
    if (house_ != null) {
      output.writeMessage(202, getHouse());
    }
    // Unknown fields kept from parsing are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first computation. The message is immutable, so the total is
    // computed once and cached.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getHouseIdBytes().isEmpty()) {
      // Each string costs its tag, a varint length and its bytes. A 5-byte id in field 1 takes 1 +
      // 1 + 5 = 7 bytes.
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getInviteeIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, inviteeId_);
    }
    if (!getInviterIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, inviterId_);
    }
    if (includedJoins_ != null) {
      // Fields 199 to 202 need a two-byte tag, because their tags (1594 to 1618) exceed 127, the
      // most a single varint byte can hold.
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (invitee_ != null) {
      size += CodedOutputStream.computeMessageSize(200, getInvitee());
    }
    if (inviter_ != null) {
      size += CodedOutputStream.computeMessageSize(201, getInviter());
    }
    if (house_ != null) {
      size += CodedOutputStream.computeMessageSize(202, getHouse());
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
    // An argument that is not a HouseAccept is passed to the base class comparison rather than
    // rejected outright.
    if (!(obj instanceof HouseAccept)) {
      return super.equals(obj);
    }
    HouseAccept other = (HouseAccept) obj;

    // Strings compare by decoded value through the getters. One side stored as a String and the
    // other as a ByteString still match.
    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getInviteeId()
        .equals(other.getInviteeId())) return false;
    if (!getInviterId()
        .equals(other.getInviterId())) return false;
    // Presence must agree before contents are compared, so an absent field differs from one set to
    // the default instance.
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasInvitee() != other.hasInvitee()) return false;
    if (hasInvitee()) {
      if (!getInvitee()
          .equals(other.getInvitee())) return false;
    }
    if (hasInviter() != other.hasInviter()) return false;
    if (hasInviter()) {
      if (!getInviter()
          .equals(other.getInviter())) return false;
    }
    if (hasHouse() != other.hasHouse()) return false;
    if (hasHouse()) {
      if (!getHouse()
          .equals(other.getHouse())) return false;
    }
    // Unknown fields take part. Two messages with the same known fields but different retained
    // unknown data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a hash that really is 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor with factor 19. For each field it multiplies by 37
    // before adding the field number and by 53 before adding the value's hash; unknown fields come
    // last with 29.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The three strings always contribute, empty or not, because the empty string is their default
    // value rather than an absent marker.
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + INVITEE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getInviteeId().hashCode();
    hash = (37 * hash) + INVITER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getInviterId().hashCode();
    // Message fields contribute only when present, mirroring equals, so equal messages hash alike.
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (hasInvitee()) {
      hash = (37 * hash) + INVITEE_FIELD_NUMBER;
      hash = (53 * hash) + getInvitee().hashCode();
    }
    if (hasInviter()) {
      hash = (37 * hash) + INVITER_FIELD_NUMBER;
      hash = (53 * hash) + getInviter().hashCode();
    }
    if (hasHouse()) {
      hash = (37 * hash) + HOUSE_FIELD_NUMBER;
      hash = (53 * hash) + getHouse().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HouseAccept parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-source overload delegates to PARSER, which builds the message through the private
    // parsing constructor and then checks initialization.
    return PARSER.parseFrom(data);
  }
  public static HouseAccept parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseAccept parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseAccept parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseAccept parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseAccept parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseAccept parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, which lets a real I/O failure surface as
    // IOException instead of wrapping it in a parse error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseAccept parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseAccept parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so several messages can share one stream. Returns null
    // if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HouseAccept parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseAccept parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseAccept parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HouseAccept prototype) {
    // Starts empty and merges the prototype, so the prototype's empty strings and absent messages
    // leave the new builder at its defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it by identity.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is kept so that changes made through this builder can be reported to it when
    // onChanged runs.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseAccept}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.HouseAccept)
      HouseAcceptOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseAccept_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseAccept_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseAccept.class, Builder.class);
    }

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
      // Resets each string to empty and drops both the plain value and any nested field builder,
      // so every has method reports false afterwards.
      super.clear();
      houseId_ = "";

      inviteeId_ = "";

      inviterId_ = "";

      // Both branches null the value. The else branch also discards the field builder, because
      // once a field builder exists it, not the plain field, holds the value.
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (inviteeBuilder_ == null) {
        invitee_ = null;
      } else {
        invitee_ = null;
        inviteeBuilder_ = null;
      }
      if (inviterBuilder_ == null) {
        inviter_ = null;
      } else {
        inviter_ = null;
        inviterBuilder_ = null;
      }
      if (houseBuilder_ == null) {
        house_ = null;
      } else {
        house_ = null;
        houseBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseAccept_descriptor;
    }

    @Override
    public HouseAccept getDefaultInstanceForType() {
      return HouseAccept.getDefaultInstance();
    }

    @Override
    public HouseAccept build() {
      // isInitialized on the result always returns true here, so build never throws and behaves
      // like buildPartial.
      HouseAccept result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseAccept buildPartial() {
      HouseAccept result = new HouseAccept(this);
      // String fields are shared as they are, String or ByteString, with no copy or conversion.
      result.houseId_ = houseId_;
      result.inviteeId_ = inviteeId_;
      result.inviterId_ = inviterId_;
      // An active field builder is built into a message; otherwise the plain reference is copied,
      // with null staying null as absent.
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (inviteeBuilder_ == null) {
        result.invitee_ = invitee_;
      } else {
        result.invitee_ = inviteeBuilder_.build();
      }
      if (inviterBuilder_ == null) {
        result.inviter_ = inviter_;
      } else {
        result.inviter_ = inviterBuilder_.build();
      }
      if (houseBuilder_ == null) {
        result.house_ = house_;
      } else {
        result.house_ = houseBuilder_.build();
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
    public Builder mergeFrom(Message message) {
      // A HouseAccept goes through the typed merge below. Any other message type is merged
      // reflectively by field descriptor in the base class.
      if (message instanceof HouseAccept) {
        return mergeFrom((HouseAccept)message);
      } else {
        super.mergeFrom(message);
        return this;
      }
    }

    public Builder mergeFrom(HouseAccept other) {
      // Merging the default instance changes nothing, and it is caught here by identity.
      if (other == HouseAccept.getDefaultInstance()) return this;
      // Only non-empty strings overwrite. Merging a message whose house_id is empty keeps this
      // builder's current id, so a merge can never clear a string.
      if (!other.getHouseId().isEmpty()) {
        // Copies the raw field, which may be a String or a ByteString, without converting it.
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getInviteeId().isEmpty()) {
        inviteeId_ = other.inviteeId_;
        onChanged();
      }
      if (!other.getInviterId().isEmpty()) {
        inviterId_ = other.inviterId_;
        onChanged();
      }
      // Present submessages are merged through the mergeX methods rather than replaced; absent
      // ones leave this builder's value alone.
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasInvitee()) {
        mergeInvitee(other.getInvitee());
      }
      if (other.hasInviter()) {
        mergeInviter(other.getInviter());
      }
      if (other.hasHouse()) {
        mergeHouse(other.getHouse());
      }
      // Unknown fields from the other message are added to this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always buildable.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HouseAccept parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check. On failure, the partly read message is
        // taken from the exception and still merged by the finally block before the error is
        // rethrown, so fields read before the error land in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (HouseAccept) e.getUnfinishedMessage();
        // unwrapIOException restores the original IOException when the parse error was wrapping
        // one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string. Like the message's field it holds a String or a ByteString, but
     * unlike that one it is not volatile.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      Object ref = houseId_;
      // Decodes and caches a ByteString set by setHouseIdBytes or copied in by mergeFrom; a String
      // is returned directly.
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
      // Encodes and caches a String so repeated byte requests do not re-encode it.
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
      // Null is rejected explicitly. An empty string is accepted, and writeTo later omits it.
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

      // The default instance's value is the empty string, so this is equivalent to setHouseId with
      // an empty string.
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
      // Rejects bytes that are not valid UTF-8 before storing them, so getHouseId can always
      // decode the field later.
      checkByteStringIsUtf8(value);

      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString handling as the builder's houseId_, for field 2; setInviteeIdBytes
     * applies the same UTF-8 check.
     */
    private Object inviteeId_ = "";
    /**
     * <code>string invitee_id = 2;</code>
     * @return The inviteeId.
     */
    public String getInviteeId() {
      Object ref = inviteeId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inviteeId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string invitee_id = 2;</code>
     * @return The bytes for inviteeId.
     */
    public ByteString
        getInviteeIdBytes() {
      Object ref = inviteeId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        inviteeId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string invitee_id = 2;</code>
     * @param value The inviteeId to set.
     * @return This builder for chaining.
     */
    public Builder setInviteeId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      inviteeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string invitee_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviteeId() {

      inviteeId_ = getDefaultInstance().getInviteeId();
      onChanged();
      return this;
    }
    /**
     * <code>string invitee_id = 2;</code>
     * @param value The bytes for inviteeId to set.
     * @return This builder for chaining.
     */
    public Builder setInviteeIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      inviteeId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString handling as the builder's houseId_, for field 3; setInviterIdBytes
     * applies the same UTF-8 check.
     */
    private Object inviterId_ = "";
    /**
     * <code>string inviter_id = 3;</code>
     * @return The inviterId.
     */
    public String getInviterId() {
      Object ref = inviterId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inviterId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @return The bytes for inviterId.
     */
    public ByteString
        getInviterIdBytes() {
      Object ref = inviterId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        inviterId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @param value The inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      inviterId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviterId() {

      inviterId_ = getDefaultInstance().getInviterId();
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @param value The bytes for inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      inviterId_ = value;
      onChanged();
      return this;
    }

    /**
     * The value and the field builder are used one at a time. While includedJoinsBuilder_ is null
     * the plain field is authoritative; once the builder is created it owns the value and the
     * plain field is nulled.
     */
    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // An active field builder counts as set even when it holds only the default mask.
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
        // With a field builder active, the message it currently represents is returned instead of
        // the plain field, which is null in that state.
        return includedJoinsBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(JoinMask value) {
      // Only the plain-field path checks for null here; with a field builder active, the value is
      // passed straight to setMessage.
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
      // builderForValue is built at once, so later edits to that builder do not reach this field,
      // and a null builderForValue fails on the build call.
      if (includedJoinsBuilder_ == null) {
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
      // While no field builder exists, an existing mask is combined through
      // ProtoHelpers.mergeJoinMasks rather than the standard builder merge. The parsing
      // constructor still merges repeated occurrences with JoinMask.Builder.mergeFrom, so the two
      // paths can combine masks differently.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(
                includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      // Dropping the field builder detaches any JoinMask.Builder handed out earlier by
      // getIncludedJoinsBuilder; later edits to it no longer reach this builder.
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
    public JoinMask.Builder getIncludedJoinsBuilder() {

      // Creating the nested builder makes the field count as present from then on, even if nothing
      // is edited. An untouched builder then serialises field 199 as its tag plus a zero length.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        // The view comes from the field builder when one exists, so it reflects edits made through
        // getIncludedJoinsBuilder.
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
      if (includedJoinsBuilder_ == null) {
        // Seeds the field builder with the current value, or the default mask when absent, and
        // passes this builder as parent so nested edits mark it changed. The plain field is then
        // nulled so only one copy remains.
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
     * Same value-or-field-builder pairing as includedJoins_, for field 200.
     */
    private PublicUser invitee_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> inviteeBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     * @return Whether the invitee field is set.
     */
    public boolean hasInvitee() {
      // Same presence rule as hasIncludedJoins: a created field builder counts as set.
      return inviteeBuilder_ != null || invitee_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     * @return The invitee.
     */
    public PublicUser getInvitee() {
      if (inviteeBuilder_ == null) {
        return invitee_ == null ? PublicUser.getDefaultInstance() : invitee_;
      } else {
        return inviteeBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public Builder setInvitee(PublicUser value) {
      if (inviteeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        invitee_ = value;
        onChanged();
      } else {
        inviteeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public Builder setInvitee(
        PublicUser.Builder builderForValue) {
      // builderForValue is built immediately; later edits to it are not seen here.
      if (inviteeBuilder_ == null) {
        invitee_ = builderForValue.build();
        onChanged();
      } else {
        inviteeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public Builder mergeInvitee(PublicUser value) {
      // With no field builder active, a present invitee is combined through
      // ProtoHelpers.mergePublicUsers. With a field builder active, the standard mergeFrom is used
      // instead, so results can depend on whether getInviteeBuilder was called earlier.
      if (inviteeBuilder_ == null) {
        if (invitee_ != null) {
          invitee_ =
            ProtoHelpers.mergePublicUsers(
                invitee_, value);
        } else {
          invitee_ = value;
        }
        onChanged();
      } else {
        inviteeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public Builder clearInvitee() {
      // Clearing also detaches any PublicUser.Builder handed out by getInviteeBuilder.
      if (inviteeBuilder_ == null) {
        invitee_ = null;
        onChanged();
      } else {
        invitee_ = null;
        inviteeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public PublicUser.Builder getInviteeBuilder() {

      // Creating the nested builder makes invitee count as present from now on, even if it is
      // never edited.
      onChanged();
      return getInviteeFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    public PublicUserOrBuilder getInviteeOrBuilder() {
      if (inviteeBuilder_ != null) {
        return inviteeBuilder_.getMessageOrBuilder();
      } else {
        return invitee_ == null ?
            PublicUser.getDefaultInstance() : invitee_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser invitee = 200;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getInviteeFieldBuilder() {
      if (inviteeBuilder_ == null) {
        // Seeds from getInvitee, which yields the default user when absent, then nulls the plain
        // field so the field builder owns the value.
        inviteeBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getInvitee(),
                getParentForChildren(),
                isClean());
        invitee_ = null;
      }
      return inviteeBuilder_;
    }

    /**
     * Same value-or-field-builder pairing as includedJoins_, for field 201.
     */
    private PublicUser inviter_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> inviterBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     * @return Whether the inviter field is set.
     */
    public boolean hasInviter() {
      // A created field builder counts as set even with default content.
      return inviterBuilder_ != null || inviter_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     * @return The inviter.
     */
    public PublicUser getInviter() {
      if (inviterBuilder_ == null) {
        return inviter_ == null ? PublicUser.getDefaultInstance() : inviter_;
      } else {
        return inviterBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public Builder setInviter(PublicUser value) {
      if (inviterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviter_ = value;
        onChanged();
      } else {
        inviterBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public Builder setInviter(
        PublicUser.Builder builderForValue) {
      // builderForValue is built immediately; later edits to it are not seen here.
      if (inviterBuilder_ == null) {
        inviter_ = builderForValue.build();
        onChanged();
      } else {
        inviterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public Builder mergeInviter(PublicUser value) {
      // Same split as for invitee: ProtoHelpers.mergePublicUsers is used only while
      // inviterBuilder_ is null; otherwise the builder's standard merge applies.
      if (inviterBuilder_ == null) {
        if (inviter_ != null) {
          inviter_ =
            ProtoHelpers.mergePublicUsers(
                inviter_, value);
        } else {
          inviter_ = value;
        }
        onChanged();
      } else {
        inviterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public Builder clearInviter() {
      // Clearing also detaches any PublicUser.Builder handed out by getInviterBuilder.
      if (inviterBuilder_ == null) {
        inviter_ = null;
        onChanged();
      } else {
        inviter_ = null;
        inviterBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public PublicUser.Builder getInviterBuilder() {

      // Creating the nested builder makes inviter count as present from now on, even if it is
      // never edited.
      onChanged();
      return getInviterFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    public PublicUserOrBuilder getInviterOrBuilder() {
      if (inviterBuilder_ != null) {
        return inviterBuilder_.getMessageOrBuilder();
      } else {
        return inviter_ == null ?
            PublicUser.getDefaultInstance() : inviter_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviter = 201;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getInviterFieldBuilder() {
      if (inviterBuilder_ == null) {
        // Seeds from getInviter, then nulls the plain field so only the field builder holds the
        // value.
        inviterBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getInviter(),
                getParentForChildren(),
                isClean());
        inviter_ = null;
      }
      return inviterBuilder_;
    }

    /**
     * Same value-or-field-builder pairing as includedJoins_, for field 202.
     */
    private House house_;
    private SingleFieldBuilderV3<
        House, House.Builder, HouseOrBuilder> houseBuilder_;
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     * @return Whether the house field is set.
     */
    public boolean hasHouse() {
      // A created field builder counts as set even with default content.
      return houseBuilder_ != null || house_ != null;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     * @return The house.
     */
    public House getHouse() {
      if (houseBuilder_ == null) {
        return house_ == null ? House.getDefaultInstance() : house_;
      } else {
        return houseBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder setHouse(House value) {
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
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder setHouse(
        House.Builder builderForValue) {
      if (houseBuilder_ == null) {
        house_ = builderForValue.build();
        onChanged();
      } else {
        houseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder mergeHouse(House value) {
      if (houseBuilder_ == null) {
        // House is merged with the standard builder merge: the existing house is copied into a
        // builder, value is merged over it, and buildPartial keeps the result without an
        // initialization check.
        if (house_ != null) {
          house_ =
              House.newBuilder(house_).mergeFrom(value)
              .buildPartial();
        } else {
          // With no house yet, the argument is stored by reference.
          house_ = value;
        }
        onChanged();
      } else {
        // With a field builder active, the merge goes into it and the plain field stays null.
        houseBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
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
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public House.Builder getHouseBuilder() {

      // Creating the nested builder makes house count as present from now on, even if it is never
      // edited.
      onChanged();
      return getHouseFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public HouseOrBuilder getHouseOrBuilder() {
      if (houseBuilder_ != null) {
        return houseBuilder_.getMessageOrBuilder();
      } else {
        return house_ == null ?
            House.getDefaultInstance() : house_;
      }
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    private SingleFieldBuilderV3<
        House, House.Builder, HouseOrBuilder>
        getHouseFieldBuilder() {
      if (houseBuilder_ == null) {
        // Seeds from getHouse, then nulls the plain field so only the field builder holds the
        // value.
        houseBuilder_ = new SingleFieldBuilderV3<
            House, House.Builder, HouseOrBuilder>(
                getHouse(),
                getParentForChildren(),
                isClean());
        house_ = null;
      }
      return houseBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Routes through the proto3 variant of the base setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.HouseAccept)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.HouseAccept)
  private static final HouseAccept DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so all strings are empty and all submessages absent.
    // toBuilder and Builder.mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new HouseAccept();
  }

  public static HouseAccept getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by every static parse method. parsePartialFrom only runs the streaming constructor, and
   * the base class's parseFrom variants add the initialization check, which for this message
   * always passes.
   */
  private static final Parser<HouseAccept>
      PARSER = new AbstractParser<HouseAccept>() {
    @Override
    public HouseAccept parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new HouseAccept(input, extensionRegistry);
    }
  };

  public static Parser<HouseAccept> parser() {
    return PARSER;
  }

  @Override
  public Parser<HouseAccept> getParserForType() {
    // Returns the same shared PARSER as parser(), reached through an instance for callers that
    // hold only a message.
    return PARSER;
  }

  @Override
  public HouseAccept getDefaultInstanceForType() {
    // Same object as getDefaultInstance, reached through an instance.
    return DEFAULT_INSTANCE;
  }

}
