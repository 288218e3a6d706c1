/*
 * Defines an immutable protobuf message with three UTF-8 string fields (1 to 3) and three optional
 * nested messages: a StringValue (4), a JoinMask (199) and a PublicUser (200). Any unknown fields
 * read from the wire are also kept. Bytes come in through the static parseFrom methods, which hand
 * them to PARSER and the private parsing constructor; that constructor reads tags until the input
 * ends. New values are assembled in the nested Builder and frozen by buildPartial. writeTo and
 * getSerializedSize turn a message back into bytes and leave out empty strings and absent nested
 * messages. Merges through the Builder's nested-message methods go through ProtoHelpers, while
 * repeated nested fields on the wire are merged with the nested message's own builder.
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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.HouseImageUpdate}
 */
public final class HouseImageUpdate extends
    GeneratedMessageV3 implements
    HouseImageUpdateOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use HouseImageUpdate.newBuilder() to construct.
  private HouseImageUpdate(GeneratedMessageV3.Builder<?> builder) {
    // Only the base-class state is taken from the builder here; Builder.buildPartial assigns every
    // field after this constructor returns.
    super(builder);
  }
  /**
   * Empty strings and null nested fields form the "nothing set" state, which DEFAULT_INSTANCE and
   * the parsing constructor start from; null for a nested field means absent, not empty.
   */
  private HouseImageUpdate() {
    houseId_ = "";
    updatingUserId_ = "";
    imageId_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads the fields straight from the stream, so a parsed message never goes through the Builder
   * or ProtoHelpers. The finally block means even a failed parse leaves a message whose unknown
   * fields are built.
   */
  private HouseImageUpdate(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is consumed, so the stream position is unchanged
    // when this throws.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag packs field number times 8 plus the wire type; readTag returns 0 once the input is
        // used up, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1×8+2, length-delimited); readStringRequireUtf8
          // fails the whole parse on bytes that are not valid UTF-8 instead of storing them.
          case 10: {
            String s = input.readStringRequireUtf8();

            houseId_ = s;
            break;
          }
          // Tag 18 = 2×8+2 and tag 26 = 3×8+2 follow the same rule; a repeated occurrence of a
          // string field simply overwrites the earlier one.
          case 18: {
            String s = input.readStringRequireUtf8();

            updatingUserId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            imageId_ = s;
            break;
          }
          // Tag 34 = 4×8+2. If field 4 shows up twice, the earlier value is turned into a builder
          // and the new one is merged into it, so the second occurrence adds to the first rather
          // than replacing it.
          case 34: {
            StringValue.Builder subBuilder = null;
            if (newImageId_ != null) {
              subBuilder = newImageId_.toBuilder();
            }
            newImageId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(newImageId_);
              newImageId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 1594 = 199×8+2, the JoinMask field; later occurrences are merged the same way as
          // field 4.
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
          // Tag 1602 = 200×8+2, the PublicUser field, again merged with any earlier occurrence.
          case 1602: {
            PublicUser.Builder subBuilder = null;
            if (updatingUser_ != null) {
              subBuilder = updatingUser_.toBuilder();
            }
            updatingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(updatingUser_);
              updatingUser_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag is stored in unknownFields so it is written back out by writeTo; a false
          // return (an end-group tag) stops reading early.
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
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so that every failure leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unknown fields gathered so far are always
      // frozen into the message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseImageUpdate_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    // The accessor table is bound lazily to this class and its Builder; reflective field access in
    // the base class goes through it.
    return Messages.internal_static_party_stella_proto_api_HouseImageUpdate_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseImageUpdate.class, Builder.class);
  }

  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its UTF-8 ByteString; each getter converts and stores the form it was
   * asked for, so repeated calls of the same kind skip the conversion. Being volatile, a
   * swapped-in value becomes visible to other threads.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // Decodes the bytes once and replaces the field with the String; the parsing path has already
    // checked the bytes are valid UTF-8.
    Object ref = houseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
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
    // Encodes the String once and caches the ByteString; writeTo and getSerializedSize call this
    // for their emptiness test, which leaves the bytes form cached.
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

  public static final int UPDATING_USER_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as houseId_, applied to field 2.
   */
  private volatile Object updatingUserId_;
  /**
   * <code>string updating_user_id = 2;</code>
   * @return The updatingUserId.
   */
  @Override
  public String getUpdatingUserId() {
    Object ref = updatingUserId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      updatingUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string updating_user_id = 2;</code>
   * @return The bytes for updatingUserId.
   */
  @Override
  public ByteString
      getUpdatingUserIdBytes() {
    Object ref = updatingUserId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      updatingUserId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IMAGE_ID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString caching as houseId_, applied to field 3.
   */
  private volatile Object imageId_;
  /**
   * <code>string image_id = 3;</code>
   * @return The imageId.
   */
  @Override
  public String getImageId() {
    Object ref = imageId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      imageId_ = s;
      return s;
    }
  }
  /**
   * <code>string image_id = 3;</code>
   * @return The bytes for imageId.
   */
  @Override
  public ByteString
      getImageIdBytes() {
    Object ref = imageId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      imageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NEW_IMAGE_ID_FIELD_NUMBER = 4;
  /**
   * Null means field 4 was never set; getNewImageId then hands out the StringValue default instead
   * of null.
   */
  private StringValue newImageId_;
  /**
   * <code>.google.protobuf.StringValue new_image_id = 4;</code>
   * @return Whether the newImageId field is set.
   */
  @Override
  public boolean hasNewImageId() {
    return newImageId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue new_image_id = 4;</code>
   * @return The newImageId.
   */
  @Override
  public StringValue getNewImageId() {
    // Callers never see null, so hasNewImageId is the only way to tell an absent field from one
    // set to an empty StringValue.
    return newImageId_ == null ? StringValue.getDefaultInstance() : newImageId_;
  }
  /**
   * <code>.google.protobuf.StringValue new_image_id = 4;</code>
   */
  @Override
  public StringValueOrBuilder getNewImageIdOrBuilder() {
    return getNewImageId();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null marks field 199 as absent, with the same default-instance fallback as field 4.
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
    return getIncludedJoins();
  }

  public static final int UPDATING_USER_FIELD_NUMBER = 200;
  /**
   * Null marks field 200 as absent; getUpdatingUser falls back to the PublicUser default instance.
   */
  private PublicUser updatingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   * @return Whether the updatingUser field is set.
   */
  @Override
  public boolean hasUpdatingUser() {
    return updatingUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   * @return The updatingUser.
   */
  @Override
  public PublicUser getUpdatingUser() {
    return updatingUser_ == null ? PublicUser.getDefaultInstance() : updatingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getUpdatingUserOrBuilder() {
    return getUpdatingUser();
  }

  /**
   * -1 = not checked yet, 1 = initialized, 0 = not; this message has no required fields, so the
   * check below only ever records 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With nothing to validate, the first call stores 1 and later calls return through the early
    // test above.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields go out in ascending field-number order; a string is skipped when its UTF-8 bytes are
    // empty, so an empty string and an unset one serialize identically.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getUpdatingUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, updatingUserId_);
    }
    if (!getImageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, imageId_);
    }
    // Nested messages are written only when non-null, so a field set to its default instance still
    // appears on the wire as an empty message, keeping its presence.
    if (newImageId_ != null) {
      output.writeMessage(4, getNewImageId());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (updatingUser_ != null) {
      output.writeMessage(200, getUpdatingUser());
    }
    // Unknown fields from parsing are appended last, so data this code does not understand
    // survives a read-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached total is reused because a built message's fields do
    // not change afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors the matching condition in writeTo; if one changes without the other, the
    // reported size will not match the written bytes.
    if (!getHouseIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getUpdatingUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, updatingUserId_);
    }
    if (!getImageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, imageId_);
    }
    if (newImageId_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getNewImageId());
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (updatingUser_ != null) {
      size += CodedOutputStream.computeMessageSize(200, getUpdatingUser());
    }
    size += unknownFields.getSerializedSize();
    // Stored so the next call, often from a delimited or nested write, skips the recount.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity is checked first as a shortcut; any other type falls back to the base-class
    // comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof HouseImageUpdate)) {
      return super.equals(obj);
    }
    HouseImageUpdate other = (HouseImageUpdate) obj;

    // Strings are compared by decoded value, so a message holding a ByteString equals one holding
    // the same text as a String.
    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getUpdatingUserId()
        .equals(other.getUpdatingUserId())) return false;
    if (!getImageId()
        .equals(other.getImageId())) return false;
    // Presence must match before values are compared: an absent field and a field set to an empty
    // default instance are unequal even though both getters return the same default.
    if (hasNewImageId() != other.hasNewImageId()) return false;
    if (hasNewImageId()) {
      if (!getNewImageId()
          .equals(other.getNewImageId())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasUpdatingUser() != other.hasUpdatingUser()) return false;
    if (hasUpdatingUser()) {
      if (!getUpdatingUser()
          .equals(other.getUpdatingUser())) return false;
    }
    // Unknown fields count too, so two messages with the same known fields but different extra
    // wire data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for "not computed", so a hash that happens to come out as 0 is recomputed on every
    // call; the result stays consistent either way.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The seed 41 is multiplied by 19 and the descriptor's hash is added (779 plus that hash), so
    // messages of different types with equal fields still tend to hash apart.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each string field mixes in its field number (×37) and then its value's hash (×53); strings
    // are always included, even when empty, matching equals.
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + UPDATING_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getUpdatingUserId().hashCode();
    hash = (37 * hash) + IMAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getImageId().hashCode();
    if (hasNewImageId()) {
      // Nested fields are mixed in only when present, using ProtoHelpers.scaleAddMultiply with the
      // multipliers 37 and 53 and the field number, and then adding the nested message's hash;
      // this keeps presence part of the hash as it is part of equals.
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, NEW_IMAGE_ID_FIELD_NUMBER, 53) + getNewImageId().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasUpdatingUser()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UPDATING_USER_FIELD_NUMBER, 53) + getUpdatingUser().hashCode();
    }
    // Unknown fields enter last with multiplier 29, since equals compares them as well.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HouseImageUpdate parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every in-memory parseFrom overload goes straight to PARSER, so each reaches the private
    // parsing constructor.
    return PARSER.parseFrom(data);
  }
  public static HouseImageUpdate parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseImageUpdate parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseImageUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseImageUpdate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseImageUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseImageUpdate parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, so a plain I/O failure reaches the caller
    // as IOException rather than wrapped in InvalidProtocolBufferException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HouseImageUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseImageUpdate parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses only that many bytes, which
    // lets several messages share one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static HouseImageUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseImageUpdate parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HouseImageUpdate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty Builder without a
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HouseImageUpdate prototype) {
    // Fills a new builder by merging the prototype, so the prototype's empty strings are not
    // copied and its nested fields pass through the ProtoHelpers merge rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any non-default message is copied by merging it into an empty builder; the default instance
    // skips that step because there is nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message sits inside another builder; the parent is told of edits made through
    // this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseImageUpdate}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HouseImageUpdateOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseImageUpdate_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseImageUpdate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseImageUpdate.class, Builder.class);
    }

    // Construct using party.stella.proto.api.HouseImageUpdate.newBuilder()
    private Builder() {
      // The private constructors keep creation going through newBuilder, toBuilder or
      // newBuilderForType.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Strings return to empty, which is also what an unset string reads as.
      houseId_ = "";

      updatingUserId_ = "";

      imageId_ = "";

      // Both branches null the plain value; when a nested builder exists it is dropped too, so
      // hasNewImageId and the other has-methods report the field as absent afterwards.
      if (newImageIdBuilder_ == null) {
        newImageId_ = null;
      } else {
        newImageId_ = null;
        newImageIdBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (updatingUserBuilder_ == null) {
        updatingUser_ = null;
      } else {
        updatingUser_ = null;
        updatingUserBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseImageUpdate_descriptor;
    }

    @Override
    public HouseImageUpdate getDefaultInstanceForType() {
      return HouseImageUpdate.getDefaultInstance();
    }

    @Override
    public HouseImageUpdate build() {
      // buildPartial does the work; the initialization check can never fail here because
      // isInitialized always returns true.
      HouseImageUpdate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseImageUpdate buildPartial() {
      // Copies the builder's current state into a new message; the builder stays usable, and later
      // edits do not affect the message already built.
      HouseImageUpdate result = new HouseImageUpdate(this);
      result.houseId_ = houseId_;
      result.updatingUserId_ = updatingUserId_;
      result.imageId_ = imageId_;
      // A nested builder, once created, owns the field's value, so it is built here instead of
      // reading newImageId_, which getNewImageIdFieldBuilder sets to null.
      if (newImageIdBuilder_ == null) {
        result.newImageId_ = newImageId_;
      } else {
        result.newImageId_ = newImageIdBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (updatingUserBuilder_ == null) {
        result.updatingUser_ = updatingUser_;
      } else {
        result.updatingUser_ = updatingUserBuilder_.build();
      }
      // Tells the base builder the message was handed out, which resets its change tracking for
      // the next edit.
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
      // Same-type messages take the field-by-field merge below; any other Message goes through the
      // base class's reflective merge.
      if (other instanceof HouseImageUpdate) {
        return mergeFrom((HouseImageUpdate)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseImageUpdate other) {
      // Merging the default instance cannot change anything, so it returns before onChanged is
      // called.
      if (other == HouseImageUpdate.getDefaultInstance()) return this;
      // Only non-empty strings are copied, so an empty string in other never clears a value here:
      // this builder holding "a" merged with other holding "" keeps "a". The raw field is copied,
      // keeping whichever String or ByteString form other holds.
      if (!other.getHouseId().isEmpty()) {
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getUpdatingUserId().isEmpty()) {
        updatingUserId_ = other.updatingUserId_;
        onChanged();
      }
      if (!other.getImageId().isEmpty()) {
        imageId_ = other.imageId_;
        onChanged();
      }
      // Present nested fields are combined through the merge methods below rather than replaced,
      // so two partial values are joined.
      if (other.hasNewImageId()) {
        mergeNewImageId(other.getNewImageId());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasUpdatingUser()) {
        mergeUpdatingUser(other.getUpdatingUser());
      }
      // Unknown fields from other are added to this builder's own set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Builders are always ready to build because the message declares no required fields.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HouseImageUpdate parsedMessage = null;
      try {
        // Parsing happens into a separate message first; its fields are then merged in, so the
        // rules of mergeFrom(HouseImageUpdate) apply to data read from the stream too.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read before the failure are recovered, and the underlying
        // IOException is rethrown if there was one.
        parsedMessage = (HouseImageUpdate) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs before the exception leaves, so the builder keeps whatever part of the input was
        // readable even when the call throws.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as in the message; it starts as "" so an untouched builder
     * reads as empty.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      // Converts stored bytes to a String once and keeps the String for later reads.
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
      Object ref = houseId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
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
      // Null is refused; to reset the field use clearHouseId, which restores the default empty
      // string.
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

      // Resets to the default instance's value, the empty string, so the field is no longer
      // written by writeTo.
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
  // Bytes that are not valid UTF-8 are rejected here, before they are stored, so the message never
  // holds undecodable text for field 1.
  checkByteStringIsUtf8(value);

      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 2 in the builder follows the same storage, setter and UTF-8 rules as houseId_.
     */
    private Object updatingUserId_ = "";
    /**
     * <code>string updating_user_id = 2;</code>
     * @return The updatingUserId.
     */
    public String getUpdatingUserId() {
      Object ref = updatingUserId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        updatingUserId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @return The bytes for updatingUserId.
     */
    public ByteString
        getUpdatingUserIdBytes() {
      Object ref = updatingUserId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        updatingUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @param value The updatingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setUpdatingUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      updatingUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdatingUserId() {

      updatingUserId_ = getDefaultInstance().getUpdatingUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @param value The bytes for updatingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setUpdatingUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      updatingUserId_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 3 in the builder follows the same storage, setter and UTF-8 rules as houseId_.
     */
    private Object imageId_ = "";
    /**
     * <code>string image_id = 3;</code>
     * @return The imageId.
     */
    public String getImageId() {
      Object ref = imageId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        imageId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string image_id = 3;</code>
     * @return The bytes for imageId.
     */
    public ByteString
        getImageIdBytes() {
      Object ref = imageId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        imageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string image_id = 3;</code>
     * @param value The imageId to set.
     * @return This builder for chaining.
     */
    public Builder setImageId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imageId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string image_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageId() {

      imageId_ = getDefaultInstance().getImageId();
      onChanged();
      return this;
    }
    /**
     * <code>string image_id = 3;</code>
     * @param value The bytes for imageId to set.
     * @return This builder for chaining.
     */
    public Builder setImageIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      imageId_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of these two holds field 4: the plain value until getNewImageIdFieldBuilder
     * runs, and after that the nested builder, with the plain value set to null.
     */
    private StringValue newImageId_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> newImageIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     * @return Whether the newImageId field is set.
     */
    public boolean hasNewImageId() {
      // A nested builder alone counts as set, so merely calling getNewImageIdBuilder makes the
      // field present even if nothing was written into it.
      return newImageIdBuilder_ != null || newImageId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     * @return The newImageId.
     */
    public StringValue getNewImageId() {
      // Reads from whichever holder is active; with neither, the default StringValue is returned
      // instead of null.
      if (newImageIdBuilder_ == null) {
        return newImageId_ == null ? StringValue.getDefaultInstance() : newImageId_;
      } else {
        return newImageIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public Builder setNewImageId(StringValue value) {
      // The null check applies only on the plain-value path; once a nested builder exists the
      // value is passed to it instead.
      if (newImageIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        newImageId_ = value;
        onChanged();
      } else {
        newImageIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public Builder setNewImageId(
        StringValue.Builder builderForValue) {
      if (newImageIdBuilder_ == null) {
        // The given builder is built right away, so later edits to it do not reach this field.
        newImageId_ = builderForValue.build();
        onChanged();
      } else {
        newImageIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public Builder mergeNewImageId(StringValue value) {
      // If a value is already held, the two are combined by ProtoHelpers.mergeStringValues.
      // Otherwise the given value is adopted as it is. When a nested builder exists, it does the
      // merge instead.
      if (newImageIdBuilder_ == null) {
        if (newImageId_ != null) {
          newImageId_ =
            ProtoHelpers.mergeStringValues(
              newImageId_, value);
        } else {
          newImageId_ = value;
        }
        onChanged();
      } else {
        newImageIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public Builder clearNewImageId() {
      // Both the plain value and any nested builder are dropped, returning the field to absent.
      if (newImageIdBuilder_ == null) {
        newImageId_ = null;
        onChanged();
      } else {
        newImageId_ = null;
        newImageIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public StringValue.Builder getNewImageIdBuilder() {

      // Change is signalled up front because the caller may edit the returned builder directly;
      // the field builder is created on first use.
      onChanged();
      return getNewImageIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    public StringValueOrBuilder getNewImageIdOrBuilder() {
      // Gives read access without forcing a nested builder into existence, unlike
      // getNewImageIdBuilder.
      if (newImageIdBuilder_ != null) {
        return newImageIdBuilder_.getMessageOrBuilder();
      } else {
        return newImageId_ == null ?
            StringValue.getDefaultInstance() : newImageId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue new_image_id = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getNewImageIdFieldBuilder() {
      if (newImageIdBuilder_ == null) {
        // Seeded with the current value, or the default if unset; the parent link lets later edits
        // in the nested builder mark this builder as changed.
        newImageIdBuilder_ = new SingleFieldBuilderV3<>(
                getNewImageId(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value, so the plain copy is set to null to keep a single
        // source for buildPartial and the getters.
        newImageId_ = null;
      }
      return newImageIdBuilder_;
    }

    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // Field 199 uses the same two-holder scheme as field 4; an existing nested builder alone
      // makes the field count as present.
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
      // If a mask is already held, it is combined with the new one by ProtoHelpers.mergeJoinMasks.
      // Otherwise the given mask is adopted as it is.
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
      // Moves field 199 into a nested builder the first time one is requested and sets the plain
      // value to null.
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new SingleFieldBuilderV3<>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    private PublicUser updatingUser_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> updatingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     * @return Whether the updatingUser field is set.
     */
    public boolean hasUpdatingUser() {
      // Field 200 uses the same two-holder scheme; presence comes from either the nested builder
      // or a non-null value.
      return updatingUserBuilder_ != null || updatingUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     * @return The updatingUser.
     */
    public PublicUser getUpdatingUser() {
      if (updatingUserBuilder_ == null) {
        return updatingUser_ == null ? PublicUser.getDefaultInstance() : updatingUser_;
      } else {
        return updatingUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder setUpdatingUser(PublicUser value) {
      if (updatingUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        updatingUser_ = value;
        onChanged();
      } else {
        updatingUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder setUpdatingUser(
        PublicUser.Builder builderForValue) {
      if (updatingUserBuilder_ == null) {
        updatingUser_ = builderForValue.build();
        onChanged();
      } else {
        updatingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder mergeUpdatingUser(PublicUser value) {
      // If a user is already held, it is combined with the new one by
      // ProtoHelpers.mergePublicUsers. Otherwise the given user is adopted as it is.
      if (updatingUserBuilder_ == null) {
        if (updatingUser_ != null) {
          updatingUser_ =
            ProtoHelpers.mergePublicUsers(
              updatingUser_, value);
        } else {
          updatingUser_ = value;
        }
        onChanged();
      } else {
        updatingUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder clearUpdatingUser() {
      if (updatingUserBuilder_ == null) {
        updatingUser_ = null;
        onChanged();
      } else {
        updatingUser_ = null;
        updatingUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public PublicUser.Builder getUpdatingUserBuilder() {

      onChanged();
      return getUpdatingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public PublicUserOrBuilder getUpdatingUserOrBuilder() {
      if (updatingUserBuilder_ != null) {
        return updatingUserBuilder_.getMessageOrBuilder();
      } else {
        return updatingUser_ == null ?
            PublicUser.getDefaultInstance() : updatingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getUpdatingUserFieldBuilder() {
      // Moves field 200 into a nested builder on first request, seeded with the current user or
      // the default one.
      if (updatingUserBuilder_ == null) {
        updatingUserBuilder_ = new SingleFieldBuilderV3<>(
                getUpdatingUser(),
                getParentForChildren(),
                isClean());
        updatingUser_ = null;
      }
      return updatingUserBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Goes through the proto3 variant of the base method for replacing the unknown-field set.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held; mergeFrom(HouseImageUpdate) relies on
      // this to carry over other's extras.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final HouseImageUpdate DEFAULT_INSTANCE;
  static {
    // Built once when the class loads with the no-argument constructor, so every default-instance
    // check elsewhere compares against this single object.
    DEFAULT_INSTANCE = new HouseImageUpdate();
  }

  public static HouseImageUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The shared parser every static parseFrom and Builder.mergeFrom(CodedInputStream) use; it keeps
   * no state of its own between calls.
   */
  private static final Parser<HouseImageUpdate>
      PARSER = new AbstractParser<HouseImageUpdate>() {
    @Override
    public HouseImageUpdate parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns whatever the parsing constructor builds; on failure the constructor's exception
      // already carries the partial message.
      return new HouseImageUpdate(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser instance that getParserForType returns, for callers that parse without
   * an existing message.
   */
  public static Parser<HouseImageUpdate> parser() {
    return PARSER;
  }

  @Override
  public Parser<HouseImageUpdate> getParserForType() {
    return PARSER;
  }

  @Override
  public HouseImageUpdate getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
