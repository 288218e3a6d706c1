/*
 * Defines an immutable protobuf message with three plain strings, four optional wrapped
 * sub-messages and one repeated string list, together with its mutable Builder. Bytes come in
 * through PARSER, which runs the stream constructor tag by tag. Bytes go out through writeTo, and
 * getSerializedSize computes the matching length; both it and hashCode memoize their result on the
 * instance. Each string field holds either a String or a UTF-8 ByteString and converts lazily the
 * first time it is read in the other form. The Builder and built messages share the member list
 * under a copy-on-write flag bit 0x80, so later builder edits never reach a message already built.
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
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.House}
 */
public final class House extends GeneratedMessageV3 implements HouseOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use House.newBuilder() to construct.
  private House(GeneratedMessageV3.Builder<?> builder) {
    // Only hands the builder to the base class; buildPartial assigns the declared fields on the
    // new instance right after this returns.
    super(builder);
  }
  /**
   * Gives the proto3 defaults: empty strings, the shared EMPTY list and null for every message
   * field, meaning unset. DEFAULT_INSTANCE is built this way, and the parsing constructor starts
   * from this state through this().
   */
  private House() {
    id_ = "";
    name_ = "";
    color_ = "";
    memberIds_ = LazyStringArrayList.EMPTY;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds fields the parser did not recognise; writeTo emits them again, so unknown data
    // survives a parse and reserialize round trip.
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream until the end tag, filling fields as their tags arrive;
   * fields may appear in any order and may repeat.
   */
  private House(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though this message declares no extensions, so a null fails
    // here at once rather than deep inside a nested readMessage.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x80 records whether memberIds_ has already been swapped from the shared EMPTY list to a
    // private growable list during this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number shifted left by three, OR'd with the wire type; readTag returns 0
        // at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2, so field 1 as a length-delimited value; readStringRequireUtf8
          // throws on invalid UTF-8 instead of storing it.
          case 10: {
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          // 26 = (3 << 3) | 2. If image_id occurs twice in the input, the second copy is merged
          // into the first through a builder instead of replacing it, as protobuf requires for
          // singular message fields.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (imageId_ != null) {
              subBuilder = imageId_.toBuilder();
            }
            imageId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(imageId_);
              imageId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            color_ = s;
            break;
          }
          // 1594 = (199 << 3) | 2, the included_joins sub-message, merged with any earlier
          // occurrence the same way as image_id.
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
          // 1626 = (203 << 3) | 2, the latest_item sub-message; a repeated occurrence is merged
          // into the one already read.
          case 1626: {
            HouseItem.Builder subBuilder = null;
            if (latestItem_ != null) {
              subBuilder = latestItem_.toBuilder();
            }
            latestItem_ = input.readMessage(HouseItem.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestItem_);
              latestItem_ = subBuilder.buildPartial();
            }

            break;
          }
          // 1634 = (204 << 3) | 2, the badge_count wrapper; a second occurrence merges into the
          // first, so its non-default value wins.
          case 1634: {
            Int32Value.Builder subBuilder = null;
            if (badgeCount_ != null) {
              subBuilder = badgeCount_.toBuilder();
            }
            badgeCount_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(badgeCount_);
              badgeCount_ = subBuilder.buildPartial();
            }

            break;
          }
          // 1642 = (205 << 3) | 2; each occurrence appends one element, so the list keeps wire
          // order and keeps duplicates.
          case 1642: {
            String s = input.readStringRequireUtf8();
            // The first member id replaces the shared EMPTY list with a fresh one; later ids see
            // the bit set and append to that same list.
            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              memberIds_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000080;
            }
            memberIds_.add(s);
            break;
          }
          default: {
            // Unrecognised tags are stored in unknownFields; a false return means an end-group tag
            // was read, which also stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover every field read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message exposes only an unmodifiable
      // view of the list; if the bit is unset the list is still EMPTY and needs no wrapping.
      if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
        memberIds_ = memberIds_.getUnmodifiableView();
      }
      // The unknown fields are built in every path, so a partial message handed out through an
      // exception still has a usable set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_House_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is filled in lazily on first use; it maps reflective field access onto
    // House and its Builder.
    return Messages.internal_static_party_stella_proto_api_House_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            House.class, Builder.class);
  }

  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of the same text; volatile so the converted form cached
   * by one thread is seen whole by others.
   */
  @SuppressWarnings("serial")
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    // Decodes stored bytes once and caches the String. getIdBytes converts the other way, so calls
    // that alternate between the two forms convert each time.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    // writeTo and getSerializedSize call this to test for emptiness, so after the first
    // serialization id_ holds the encoded ByteString.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NAME_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IMAGE_ID_FIELD_NUMBER = 3;
  /**
   * Null means unset, which differs from a set but empty StringValue: hasImageId, equals, hashCode
   * and writeTo all tell the two apart.
   */
  private StringValue imageId_;
  /**
   * <code>.google.protobuf.StringValue image_id = 3;</code>
   * @return Whether the imageId field is set.
   */
  @Override
  public boolean hasImageId() {
    return imageId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue image_id = 3;</code>
   * @return The imageId.
   */
  @Override
  public StringValue getImageId() {
    // Never returns null; an unset field reads as the default StringValue, so use hasImageId to
    // tell presence from an empty value.
    return imageId_ == null ? StringValue.getDefaultInstance() : imageId_;
  }
  /**
   * <code>.google.protobuf.StringValue image_id = 3;</code>
   */
  @Override
  public StringValueOrBuilder getImageIdOrBuilder() {
    // The message is its own OrBuilder, so this returns exactly what getImageId returns.
    return getImageId();
  }

  public static final int COLOR_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile Object color_;
  /**
   * <code>string color = 4;</code>
   * @return The color.
   */
  @Override
  public String getColor() {
    Object ref = color_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      color_ = s;
      return s;
    }
  }
  /**
   * <code>string color = 4;</code>
   * @return The bytes for color.
   */
  @Override
  public ByteString
      getColorBytes() {
    Object ref = color_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      color_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Field 199; null means unset, as with imageId_.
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

  public static final int LATEST_ITEM_FIELD_NUMBER = 203;
  /**
   * Field 203; null means unset, and getLatestItem substitutes the default HouseItem.
   */
  private HouseItem latestItem_;
  /**
   * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
   * @return Whether the latestItem field is set.
   */
  @Override
  public boolean hasLatestItem() {
    return latestItem_ != null;
  }
  /**
   * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
   * @return The latestItem.
   */
  @Override
  public HouseItem getLatestItem() {
    return latestItem_ == null ? HouseItem.getDefaultInstance() : latestItem_;
  }
  /**
   * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
   */
  @Override
  public HouseItemOrBuilder getLatestItemOrBuilder() {
    return getLatestItem();
  }

  public static final int BADGE_COUNT_FIELD_NUMBER = 204;
  /**
   * Field 204; wrapping the int in Int32Value lets an unset count be told apart from an explicit
   * 0.
   */
  private Int32Value badgeCount_;
  /**
   * <code>.google.protobuf.Int32Value badge_count = 204;</code>
   * @return Whether the badgeCount field is set.
   */
  @Override
  public boolean hasBadgeCount() {
    return badgeCount_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value badge_count = 204;</code>
   * @return The badgeCount.
   */
  @Override
  public Int32Value getBadgeCount() {
    return badgeCount_ == null ? Int32Value.getDefaultInstance() : badgeCount_;
  }
  /**
   * <code>.google.protobuf.Int32Value badge_count = 204;</code>
   */
  @Override
  public Int32ValueOrBuilder getBadgeCountOrBuilder() {
    return getBadgeCount();
  }

  public static final int MEMBER_IDS_FIELD_NUMBER = 205;
  @SuppressWarnings("serial")
  private LazyStringList memberIds_;
  /**
   * <code>repeated string member_ids = 205;</code>
   * @return A list containing the memberIds.
   */
  public ProtocolStringList
      getMemberIdsList() {
    return memberIds_;
  }
  /**
   * <code>repeated string member_ids = 205;</code>
   * @return The count of memberIds.
   */
  public int getMemberIdsCount() {
    return memberIds_.size();
  }
  /**
   * <code>repeated string member_ids = 205;</code>
   * @param index The index of the element to return.
   * @return The memberIds at the given index.
   */
  public String getMemberIds(int index) {
    // Delegates to the list, so an index outside 0..count-1 throws IndexOutOfBoundsException.
    return memberIds_.get(index);
  }
  /**
   * <code>repeated string member_ids = 205;</code>
   * @param index The index of the value to return.
   * @return The bytes of the memberIds at the given index.
   */
  public ByteString
      getMemberIdsBytes(int index) {
    // Returns the element in its UTF-8 byte form, converting and caching it inside the lazy list
    // if it was stored as a String.
    return memberIds_.getByteString(index);
  }

  /**
   * Memo for isInitialized: -1 unknown, 1 initialized, 0 not initialized; nothing in this class
   * sets 0 because the message has no required fields.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order. Strings are skipped when empty and message
   * fields are written whenever non-null, even when they hold only default values.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getIdBytes leaves id_ holding the ByteString it just produced, so writeString is then given
    // the already-encoded form.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    // Presence, not content, decides output: a set but empty StringValue still emits tag 26 with a
    // zero length.
    if (imageId_ != null) {
      output.writeMessage(3, getImageId());
    }
    if (!getColorBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, color_);
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (latestItem_ != null) {
      output.writeMessage(203, getLatestItem());
    }
    if (badgeCount_ != null) {
      output.writeMessage(204, getBadgeCount());
    }
    // the helper writes one member id and returns the next index
    for (int i = 0; i < memberIds_.size(); i = ProtoHelpers.writeStringField(memberIds_, i, output, 205, i, 1)) {
    }
    // Unknown fields go last, after all known fields, so unrecognised data from the input is kept
    // on output.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; caching is valid because the fields do not change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly; a parent message uses this size as the length
    // prefix, so any mismatch breaks the framing of the enclosing bytes.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (imageId_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getImageId());
    }
    if (!getColorBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, color_);
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (latestItem_ != null) {
      size += CodedOutputStream.computeMessageSize(203, getLatestItem());
    }
    if (badgeCount_ != null) {
      size += CodedOutputStream.computeMessageSize(204, getBadgeCount());
    }
    {
      // The helper takes the running total and returns the new one, summing the length-prefixed
      // payload of each member id.
      int dataSize = 0;
      for (int i = 0; i < memberIds_.size(); i++) {
        dataSize = ProtoHelpers.computeStringFieldSize(memberIds_, i, dataSize);
      }
      size += dataSize;
      // Tag 1642 is at least 128 and below 16384, so its varint takes two bytes; three ids
      // therefore add 6 tag bytes on top of their payloads.
      size += 2 * getMemberIdsList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-cut; a non-House argument falls back to the base class comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof House)) {
      return super.equals(obj);
    }
    House other = (House) obj;

    // Strings carry no presence, so an unset id and an explicit "" compare equal.
    if (!getId()
        .equals(other.getId())) return false;
    if (!getName()
        .equals(other.getName())) return false;
    // Presence is compared before value, so an unset image_id differs from one set to an empty
    // StringValue.
    if (hasImageId() != other.hasImageId()) return false;
    if (hasImageId()) {
      if (!getImageId()
          .equals(other.getImageId())) return false;
    }
    if (!getColor()
        .equals(other.getColor())) return false;
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasLatestItem() != other.hasLatestItem()) return false;
    if (hasLatestItem()) {
      if (!getLatestItem()
          .equals(other.getLatestItem())) return false;
    }
    if (hasBadgeCount() != other.hasBadgeCount()) return false;
    if (hasBadgeCount()) {
      if (!getBadgeCount()
          .equals(other.getBadgeCount())) return false;
    }
    // List equality is order-sensitive and counts duplicates, so ["a","b"] differs from ["b","a"].
    if (!getMemberIdsList()
        .equals(other.getMemberIdsList())) return false;
    // Unknown fields take part, so two messages that differ only in unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really is 0 is recomputed on every call but stays
    // correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeding with the descriptor and mixing in field numbers keeps messages of other types that
    // hold equal values from colliding as easily.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    if (hasImageId()) {
      // Optional fields are mixed in only when present, matching equals; the combining step goes
      // to ProtoHelpers.scaleAddMultiply with the same multipliers 37 and 53 used inline for id
      // and name.
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, IMAGE_ID_FIELD_NUMBER, 53) + getImageId().hashCode();
    }
    // Color is mixed in whether empty or not, matching equals, which always compares getColor.
    hash = ProtoHelpers.scaleAddMultiply(hash, 37, COLOR_FIELD_NUMBER, 53) + getColor().hashCode();
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasLatestItem()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, LATEST_ITEM_FIELD_NUMBER, 53) + getLatestItem().hashCode();
    }
    if (hasBadgeCount()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, BADGE_COUNT_FIELD_NUMBER, 53) + getBadgeCount().hashCode();
    }
    // An empty list is skipped; equal messages have equal lists, so skipping or mixing in an empty
    // list never splits two equal messages.
    if (getMemberIdsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, MEMBER_IDS_FIELD_NUMBER, 53) + getMemberIdsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-source overload delegates to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static House parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static House parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static House parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static House parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static House parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static House parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so a plain I/O failure surfaces as
   * IOException rather than wrapped as a protocol error.
   */
  public static House parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static House parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, which lets several messages be read back to back from one
   * stream; it returns null when the stream is already at its end.
   */
  public static House parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static House parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static House parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static House parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Building from the default instance makes toBuilder take its fresh-Builder branch, so the new
   * builder starts empty.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's values with the same merge rules as mergeFrom(House), starting from an
   * empty builder.
   */
  public static Builder newBuilder(House prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge and returns a bare Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder made with a parent reports its changes upward, which nested field builders rely
    // on.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.House}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HouseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_House_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_House_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              House.class, Builder.class);
    }

    // Construct using party.stella.proto.api.House.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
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
      // Resets each field to its default and drops any nested field builder, so later reads fall
      // back to the plain fields.
      super.clear();
      id_ = "";

      name_ = "";

      imageId_ = null;
      if (imageIdBuilder_ != null) {
        imageIdBuilder_ = null;
      }
      color_ = "";

      includedJoins_ = null;
      if (includedJoinsBuilder_ != null) {
        includedJoinsBuilder_ = null;
      }
      latestItem_ = null;
      if (latestItemBuilder_ != null) {
        latestItemBuilder_ = null;
      }
      badgeCount_ = null;
      if (badgeCountBuilder_ != null) {
        badgeCountBuilder_ = null;
      }
      // Going back to the shared EMPTY list with bit 0x80 cleared makes the next add copy first
      // rather than touch EMPTY.
      memberIds_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_House_descriptor;
    }

    @Override
    public House getDefaultInstanceForType() {
      return House.getDefaultInstance();
    }

    @Override
    public House build() {
      // With no required fields isInitialized returns true, so build and buildPartial give the
      // same message here.
      House result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public House buildPartial() {
      // Plain fields are copied by reference; a nested field builder, if one exists, is built so
      // the message gets its own snapshot.
      House result = new House(this);
      result.id_ = id_;
      result.name_ = name_;
      if (imageIdBuilder_ == null) {
        result.imageId_ = imageId_;
      } else {
        result.imageId_ = imageIdBuilder_.build();
      }
      result.color_ = color_;
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (latestItemBuilder_ == null) {
        result.latestItem_ = latestItem_;
      } else {
        result.latestItem_ = latestItemBuilder_.build();
      }
      if (badgeCountBuilder_ == null) {
        result.badgeCount_ = badgeCount_;
      } else {
        result.badgeCount_ = badgeCountBuilder_.build();
      }
      // The builder's list is frozen and the ownership bit dropped, so message and builder share
      // one object; a later addMemberIds copies first. Example: build with ["a"], then add "b":
      // the builder holds ["a","b"] while the built message still holds ["a"].
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        memberIds_ = memberIds_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000080);
      }
      result.memberIds_ = memberIds_;
      result.bitField0_ = 0;
      // Marks the builder clean, so the next change notifies a parent builder again.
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
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of setting unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another House takes the typed path; any other message goes through the descriptor-based
      // merge of the base class.
      if (other instanceof House) {
        return mergeFrom((House)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Non-empty strings overwrite, present sub-messages merge recursively and member ids append.
     * Example: this id "a" merged with other id "" stays "a"; merged with "b" becomes "b".
     */
    public Builder mergeFrom(House other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == House.getDefaultInstance()) return this;
      if (!other.getId().isEmpty()) {
        // Copies the stored object as it is, String or ByteString, so no conversion happens during
        // the merge.
        id_ = other.id_;
        onChanged();
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.hasImageId()) {
        mergeImageId(other.getImageId());
      }
      if (!other.getColor().isEmpty()) {
        color_ = other.color_;
        onChanged();
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasLatestItem()) {
        mergeLatestItem(other.getLatestItem());
      }
      if (other.hasBadgeCount()) {
        mergeBadgeCount(other.getBadgeCount());
      }
      if (!other.memberIds_.isEmpty()) {
        // When this list is empty the other message's frozen list is adopted by reference and the
        // bit cleared; the copy is put off until this builder next changes the list.
        if (memberIds_.isEmpty()) {
          memberIds_ = other.memberIds_;
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          ensureMemberIdsIsMutable();
          memberIds_.addAll(other.memberIds_);
        }
        onChanged();
      }
      // Unknown fields are merged too, so data unrecognised in other is kept here.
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
      // Parses into a temporary message and merges it, so fields already in the builder combine
      // with the input under the mergeFrom(House) rules.
      House parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message set by the parsing constructor is recovered; the finally block
        // merges it before the exception leaves, so the builder keeps every field read before the
        // failure.
        parsedMessage = (House) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x80 is used: set means memberIds_ is a private mutable list this builder may edit
     * in place.
     */
    private int bitField0_;

    /**
     * Same String or ByteString dual storage as in the message, with the same lazy conversion.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // Null is rejected; an empty string is allowed and serializes exactly like a cleared id.
      if (value == null) { throw new NullPointerException(); }
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      

      // Restores the default instance's empty id, which writeTo then skips.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, the same rule the
      // parser enforces with readStringRequireUtf8.
      checkByteStringIsUtf8(value);

      id_ = value;
      onChanged();
      return this;
    }

    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      

      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      name_ = value;
      onChanged();
      return this;
    }

    private StringValue imageId_;
    /**
     * At most one of imageId_ and imageIdBuilder_ holds the value: once the field builder exists,
     * imageId_ is set to null and the builder becomes the only source.
     */
    private SingleFieldBuilderV3<
      StringValue, StringValue.Builder, StringValueOrBuilder> imageIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     * @return Whether the imageId field is set.
     */
    public boolean hasImageId() {
      // True whenever a field builder exists, even if it still holds the default, so calling
      // getImageIdBuilder alone marks the field present.
      return imageIdBuilder_ != null || imageId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     * @return The imageId.
     */
    public StringValue getImageId() {
      if (imageIdBuilder_ == null) {
        return imageId_ == null ? StringValue.getDefaultInstance() : imageId_;
      } else {
        return imageIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public Builder setImageId(StringValue value) {
      // Only the plain path checks for null here; with a field builder present the value goes to
      // setMessage as given.
      if (imageIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        imageId_ = value;
        onChanged();
      } else {
        imageIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public Builder setImageId(
        StringValue.Builder builderForValue) {
      if (imageIdBuilder_ == null) {
        // build() takes a snapshot, so later edits to the builder passed in do not reach this
        // field.
        imageId_ = builderForValue.build();
        onChanged();
      } else {
        imageIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public Builder mergeImageId(StringValue value) {
      // An unset field simply takes the value; a set field is combined with it through
      // ProtoHelpers.mergeStringValues; in field-builder mode the field builder merges it.
      if (imageIdBuilder_ == null) {
        if (imageId_ != null) {
          imageId_ =
            ProtoHelpers.mergeStringValues(imageId_, value);
        } else {
          imageId_ = value;
        }
        onChanged();
      } else {
        imageIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public Builder clearImageId() {
      // In field-builder mode the field builder is dropped, so a builder handed out earlier by
      // getImageIdBuilder no longer affects what this builder builds.
      if (imageIdBuilder_ == null) {
        imageId_ = null;
        onChanged();
      } else {
        imageId_ = null;
        imageIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public StringValue.Builder getImageIdBuilder() {

      // The returned builder is live: changes made to it appear in the next build of this House.
      onChanged();
      return getImageIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    public StringValueOrBuilder getImageIdOrBuilder() {
      if (imageIdBuilder_ != null) {
        return imageIdBuilder_.getMessageOrBuilder();
      } else {
        return imageId_ == null ?
            StringValue.getDefaultInstance() : imageId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue image_id = 3;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getImageIdFieldBuilder() {
      // Seeds the field builder with the current value, or the default if unset, and passes this
      // builder as its parent so nested edits mark it changed; imageId_ is then set to null to
      // keep a single source of truth.
      if (imageIdBuilder_ == null) {
        imageIdBuilder_ = new SingleFieldBuilderV3<>(
            getImageId(),
            getParentForChildren(),
            isClean());
        imageId_ = null;
      }
      return imageIdBuilder_;
    }

    /**
     * Same dual storage and lazy conversion as id_.
     */
    private Object color_ = "";
    /**
     * <code>string color = 4;</code>
     * @return The color.
     */
    public String getColor() {
      Object ref = color_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        color_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string color = 4;</code>
     * @return The bytes for color.
     */
    public ByteString
        getColorBytes() {
      Object ref = color_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        color_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string color = 4;</code>
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      color_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string color = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      

      color_ = getDefaultInstance().getColor();
      onChanged();
      return this;
    }
    /**
     * <code>string color = 4;</code>
     * @param value The bytes for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      color_ = value;
      onChanged();
      return this;
    }

    private JoinMask includedJoins_;
    /**
     * Same plain-field or field-builder pairing as image_id, for field 199.
     */
    private SingleFieldBuilderV3<
      JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // True once a field builder exists, even before anything is set on it.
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
      // A set value is combined through ProtoHelpers.mergeJoinMasks; an unset field simply adopts
      // the argument.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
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
      // In field-builder mode this detaches the nested builder, so earlier handles from
      // getIncludedJoinsBuilder no longer change the result.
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
      if (includedJoinsBuilder_ == null) {
        // Moves the current value into a new field builder and sets the plain field to null; from
        // here on hasIncludedJoins reports true.
        includedJoinsBuilder_ = new SingleFieldBuilderV3<>(
            getIncludedJoins(),
            getParentForChildren(),
            isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    private HouseItem latestItem_;
    /**
     * Same plain-field or field-builder pairing for field 203.
     */
    private SingleFieldBuilderV3<
      HouseItem, HouseItem.Builder, HouseItemOrBuilder> latestItemBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     * @return Whether the latestItem field is set.
     */
    public boolean hasLatestItem() {
      return latestItemBuilder_ != null || latestItem_ != null;
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     * @return The latestItem.
     */
    public HouseItem getLatestItem() {
      if (latestItemBuilder_ == null) {
        return latestItem_ == null ? HouseItem.getDefaultInstance() : latestItem_;
      } else {
        return latestItemBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public Builder setLatestItem(HouseItem value) {
      if (latestItemBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestItem_ = value;
        onChanged();
      } else {
        latestItemBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public Builder setLatestItem(
        HouseItem.Builder builderForValue) {
      if (latestItemBuilder_ == null) {
        latestItem_ = builderForValue.build();
        onChanged();
      } else {
        latestItemBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public Builder mergeLatestItem(HouseItem value) {
      if (latestItemBuilder_ == null) {
        if (latestItem_ != null) {
          // Uses the standard protobuf merge: fields set in value override or append into the
          // existing item, and buildPartial skips any initialization check.
          latestItem_ =
            HouseItem.newBuilder(latestItem_).mergeFrom(value).buildPartial();
        } else {
          latestItem_ = value;
        }
        onChanged();
      } else {
        latestItemBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public Builder clearLatestItem() {
      if (latestItemBuilder_ == null) {
        latestItem_ = null;
        onChanged();
      } else {
        latestItem_ = null;
        latestItemBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public HouseItem.Builder getLatestItemBuilder() {

      onChanged();
      return getLatestItemFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    public HouseItemOrBuilder getLatestItemOrBuilder() {
      if (latestItemBuilder_ != null) {
        return latestItemBuilder_.getMessageOrBuilder();
      } else {
        return latestItem_ == null ?
            HouseItem.getDefaultInstance() : latestItem_;
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseItem latest_item = 203;</code>
     */
    private SingleFieldBuilderV3<
        HouseItem, HouseItem.Builder, HouseItemOrBuilder>
        getLatestItemFieldBuilder() {
      if (latestItemBuilder_ == null) {
        // Seeds the field builder with the current item or the default, then sets latestItem_ to
        // null so only the builder holds the value.
        latestItemBuilder_ = new SingleFieldBuilderV3<>(
            getLatestItem(),
            getParentForChildren(),
            isClean());
        latestItem_ = null;
      }
      return latestItemBuilder_;
    }

    private Int32Value badgeCount_;
    /**
     * Same pairing for field 204.
     */
    private SingleFieldBuilderV3<
      Int32Value, Int32Value.Builder, Int32ValueOrBuilder> badgeCountBuilder_;
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     * @return Whether the badgeCount field is set.
     */
    public boolean hasBadgeCount() {
      return badgeCountBuilder_ != null || badgeCount_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     * @return The badgeCount.
     */
    public Int32Value getBadgeCount() {
      if (badgeCountBuilder_ == null) {
        return badgeCount_ == null ? Int32Value.getDefaultInstance() : badgeCount_;
      } else {
        return badgeCountBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Builder setBadgeCount(Int32Value value) {
      if (badgeCountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        badgeCount_ = value;
        onChanged();
      } else {
        badgeCountBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Builder setBadgeCount(
        Int32Value.Builder builderForValue) {
      if (badgeCountBuilder_ == null) {
        badgeCount_ = builderForValue.build();
        onChanged();
      } else {
        badgeCountBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Builder mergeBadgeCount(Int32Value value) {
      if (badgeCountBuilder_ == null) {
        if (badgeCount_ != null) {
          // Standard proto3 merge of the wrapper: a non-zero value overrides and a zero does not.
          // Example: existing 5 merged with 0 stays 5; merged with 3 becomes 3.
          badgeCount_ =
            Int32Value.newBuilder(badgeCount_).mergeFrom(value).buildPartial();
        } else {
          badgeCount_ = value;
        }
        onChanged();
      } else {
        badgeCountBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Builder clearBadgeCount() {
      if (badgeCountBuilder_ == null) {
        badgeCount_ = null;
        onChanged();
      } else {
        badgeCount_ = null;
        badgeCountBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Int32Value.Builder getBadgeCountBuilder() {

      onChanged();
      return getBadgeCountFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    public Int32ValueOrBuilder getBadgeCountOrBuilder() {
      if (badgeCountBuilder_ != null) {
        return badgeCountBuilder_.getMessageOrBuilder();
      } else {
        return badgeCount_ == null ?
            Int32Value.getDefaultInstance() : badgeCount_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value badge_count = 204;</code>
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getBadgeCountFieldBuilder() {
      if (badgeCountBuilder_ == null) {
        // Seeds the field builder with the current count or the default wrapper, then sets
        // badgeCount_ to null.
        badgeCountBuilder_ = new SingleFieldBuilderV3<>(
            getBadgeCount(),
            getParentForChildren(),
            isClean());
        badgeCount_ = null;
      }
      return badgeCountBuilder_;
    }

    /**
     * Starts as the shared EMPTY list; the first edit copies it through ensureMemberIdsIsMutable.
     */
    private LazyStringList memberIds_ = LazyStringArrayList.EMPTY;
    private void ensureMemberIdsIsMutable() {
      // Without bit 0x80 the list may be EMPTY or shared with a built or merged message, so it is
      // copied before any write. Example: after buildPartial with ["a"], addMemberIds copies ["a"]
      // into a new list and then appends.
      if (!((bitField0_ & 0x00000080) == 0x00000080)) {
        memberIds_ = new LazyStringArrayList(memberIds_);
        bitField0_ |= 0x00000080;
       }
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @return A list containing the memberIds.
     */
    public ProtocolStringList
        getMemberIdsList() {
      // Callers get a read-only view, so they cannot change the builder's list without going
      // through the setters.
      return memberIds_.getUnmodifiableView();
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @return The count of memberIds.
     */
    public int getMemberIdsCount() {
      return memberIds_.size();
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param index The index of the element to return.
     * @return The memberIds at the given index.
     */
    public String getMemberIds(int index) {
      return memberIds_.get(index);
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param index The index of the value to return.
     * @return The bytes of the memberIds at the given index.
     */
    public ByteString
        getMemberIdsBytes(int index) {
      return memberIds_.getByteString(index);
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param index The index to set the value at.
     * @param value The memberIds to set.
     * @return This builder for chaining.
     */
    public Builder setMemberIds(
        int index, String value) {
      // The index must lie within the current size; the copy happens before set, so a shared list
      // is never modified.
      if (value == null) { throw new NullPointerException(); }
      ensureMemberIdsIsMutable();
      memberIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param value The memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addMemberIds(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureMemberIdsIsMutable();
      memberIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param values The memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllMemberIds(
        Iterable<String> values) {
      // Copies first, then appends every element of values in iteration order.
      ensureMemberIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, memberIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @return This builder for chaining.
     */
    public Builder clearMemberIds() {
      // Reverting to EMPTY and clearing the bit means the next add starts a fresh list instead of
      // writing into the shared one.
      memberIds_ =
        LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000080);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string member_ids = 205;</code>
     * @param value The bytes of the memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addMemberIdsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The ByteString is stored as it is and decoded only when read back as a String.
      checkByteStringIsUtf8(value);
      ensureMemberIdsIsMutable();
      memberIds_.add(value);
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty message: toBuilder compares against it by identity, and mergeFrom(House)
   * returns early when given it.
   */
  private static final House DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new House();
  }

  public static House getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload ends in parsePartialFrom, which runs the
   * stream constructor; the initialization check the parser adds always passes because no field is
   * required.
   */
  private static final Parser<House>
      PARSER = new AbstractParser<House>() {
    @Override
    public House parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new House(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same shared parser instance used by all the static parse methods.
   */
  public static Parser<House> parser() {
    return PARSER;
  }

  @Override
  public Parser<House> getParserForType() {
    return PARSER;
  }

  @Override
  public House getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
