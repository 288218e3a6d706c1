/*
 * Holds an immutable invite record (an inviter id, a room id, invitee ids, an invite timestamp, a
 * join mask, inviter and invitee user records and a room record) and converts it to and from the
 * protobuf wire format. Every static parseFrom and parseDelimitedFrom method routes through PARSER
 * into the stream-reading constructor. Output goes through writeTo, and getSerializedSize computes
 * and caches the byte count that output will take. Edits go through the nested Builder: newBuilder
 * or toBuilder copies a message in, setters and merges change it, and build or buildPartial
 * freezes its lists and hands the values to a new message. Inside the builder, bits in bitField0_
 * record which lists it owns and may change in place, and each nested message lives either as a
 * plain value or inside a lazily made field builder.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code RoomInvite}
 */
public  final class RoomInvite extends
    GeneratedMessageV3 implements
    RoomInviteOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RoomInvite.newBuilder() to construct.
  private RoomInvite(GeneratedMessageV3.Builder<?> builder) {
    // Takes the field values from the builder's state through the superclass; buildPartial then
    // copies each field into the new instance directly.
    super(builder);
  }
  /**
   * Sets every field to its proto3 default: empty strings, the shared empty string list and an
   * empty list. The single-message fields stay null, which the has* methods read as unset.
   * DEFAULT_INSTANCE is made by this constructor, and the stream constructor starts here too.
   */
  private RoomInvite() {
    inviterId_ = "";
    roomId_ = "";
    inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    invitees_ = java.util.Collections.emptyList();
  }

  /**
   * Returns the unknown-field set that the stream constructor builds in its finally block, so
   * fields with unrecognised tags are kept and written back out by writeTo.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream tag by tag until the end of input (tag 0) or until the
   * unknown-field handler signals a stop. Each case value is a wire tag, equal to (field number <<
   * 3) | wire type 2 (length-delimited). For example, field 100 gives 800 + 2 = 802, and field 203
   * gives 1624 + 2 = 1626.
   */
  private RoomInvite(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is passed to readMessage for every nested message, so a null is rejected here,
    // before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Tracks which repeated fields have been given a fresh list during this parse. Bit 0x4 marks
    // inviteeIds_ and bit 0x80 marks invitees_, the same bits the builder uses.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which the first case below turns into a normal
        // stop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1. A repeated occurrence overwrites the earlier value, since a string
          // field keeps only the last value. readStringRequireUtf8 rejects bytes that are not
          // valid UTF-8.
          case 10: {
            inviterId_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            roomId_ = input.readStringRequireUtf8();
            break;
          }
          // Tag 34 is field 4. The first element swaps the shared empty list for a new
          // LazyStringArrayList, so the EMPTY instance set by the no-arg constructor is never
          // changed. Later elements append in wire order, and duplicates are kept.
          case 34: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              inviteeIds_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000004;
            }
            inviteeIds_.add(s);
            break;
          }
          // If field 100 appears more than once, the new timestamp is merged into the one already
          // read through its builder, so later set fields win and unset ones keep the earlier
          // values. The same pattern repeats for the join mask (1594), the inviter (1602) and the
          // room (1618).
          case 802: {
            Timestamp.Builder subBuilder = null;
            if (invitedAt_ != null) {
              subBuilder = invitedAt_.toBuilder();
            }
            invitedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(invitedAt_);
              invitedAt_ = subBuilder.buildPartial();
            }
            break;
          }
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
          case 1602: {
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
            DeprecatedRoom.Builder subBuilder = null;
            if (room_ != null) {
              subBuilder = room_.toBuilder();
            }
            room_ = input.readMessage(DeprecatedRoom.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(room_);
              room_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 1626 is field 203. Each occurrence appends one user, and the list is allocated on
          // the first element just like the invitee id list.
          case 1626: {
            if (!((mutable_bitField0_ & 0x00000080) != 0)) {
              invitees_ = new ArrayList<PublicUser>();
              mutable_bitField0_ |= 0x00000080;
            }
            invitees_.add(
                input.readMessage(PublicUser.parser(), extensionRegistry));
            break;
          }
          // Any other tag is kept in the unknown-field set. A false return, as for an end-group
          // tag, ends the loop without reading further.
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
      // Attaches the partly read message to the exception so a caller such as Builder.mergeFrom
      // can keep the fields that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped the same way so callers only ever see
      // InvalidProtocolBufferException from this constructor.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure. Only lists created during this parse are wrapped as
      // read-only views, while untouched fields keep their shared empty defaults.
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        inviteeIds_ = inviteeIds_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000080) != 0)) {
        invitees_ = Collections.unmodifiableList(invitees_);
      }
      // Building the unknown fields here, even after an error, means the unfinished message
      // attached to the exception still has a usable unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor comes from Messages and backs reflection, equals and hashCode. Its hash is the
   * first term mixed into hashCode.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_RoomInvite_descriptor;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder on first use, so that
   * generic setField and getField calls reach the typed members.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RoomInvite.class, Builder.class);
  }

  private int bitField0_;
  public static final int INVITER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and caches the converted
   * form back into the field, so repeated calls don't convert again.
   */
  private volatile Object inviterId_;
  /**
   * <code>string inviter_id = 1;</code>
   * @return The inviterId.
   */
  @Override
public String getInviterId() {
    // After parsing, the field holds a String, since readStringRequireUtf8 returns one. The
    // ByteString branch is reached when the builder's bytes setter supplied the value.
    Object ref = inviterId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      inviterId_ = s;
      return s;
    }
  }
  /**
   * <code>string inviter_id = 1;</code>
   * @return The bytes for inviterId.
   */
  @Override
public com.google.protobuf.ByteString
      getInviterIdBytes() {
    // Encodes a String value as UTF-8 once and stores the bytes, so writeTo and getSerializedSize,
    // which both call this, don't encode twice.
    Object ref = inviterId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      inviterId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ROOM_ID_FIELD_NUMBER = 3;
  private volatile Object roomId_;
  /**
   * <code>string room_id = 3;</code>
   * @return The roomId.
   */
  @Override
public String getRoomId() {
    Object ref = roomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      roomId_ = s;
      return s;
    }
  }
  /**
   * <code>string room_id = 3;</code>
   * @return The bytes for roomId.
   */
  @Override
public com.google.protobuf.ByteString
      getRoomIdBytes() {
    Object ref = roomId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      roomId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INVITEE_IDS_FIELD_NUMBER = 4;
  /**
   * After parsing, this is either the shared empty list or a read-only view, so the list returned
   * by the getter cannot be changed by callers.
   */
  private com.google.protobuf.LazyStringList inviteeIds_;
  /**
   * <code>repeated string invitee_ids = 4;</code>
   * @return A list containing the inviteeIds.
   */
  @Override
public com.google.protobuf.ProtocolStringList
      getInviteeIdsList() {
    return inviteeIds_;
  }
  /**
   * <code>repeated string invitee_ids = 4;</code>
   * @return The count of inviteeIds.
   */
  @Override
public int getInviteeIdsCount() {
    return inviteeIds_.size();
  }
  /**
   * <code>repeated string invitee_ids = 4;</code>
   * @param index The index of the element to return.
   * @return The inviteeIds at the given index.
   */
  @Override
public String getInviteeIds(int index) {
    return inviteeIds_.get(index);
  }
  /**
   * <code>repeated string invitee_ids = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the inviteeIds at the given index.
   */
  @Override
public com.google.protobuf.ByteString
      getInviteeIdsBytes(int index) {
    // Returns the element as UTF-8 bytes, converting from the stored String when needed.
    return inviteeIds_.getByteString(index);
  }

  public static final int INVITED_AT_FIELD_NUMBER = 100;
  /**
   * Null means unset. hasInvitedAt tests this directly, while getInvitedAt returns the default
   * Timestamp in its place.
   */
  private com.google.protobuf.Timestamp invitedAt_;
  /**
   * <code>.google.protobuf.Timestamp invited_at = 100;</code>
   * @return Whether the invitedAt field is set.
   */
  @Override
public boolean hasInvitedAt() {
    return invitedAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp invited_at = 100;</code>
   * @return The invitedAt.
   */
  @Override
public com.google.protobuf.Timestamp getInvitedAt() {
    // Never returns null. Callers who must tell an unset field from a default timestamp should
    // check hasInvitedAt first.
    return invitedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : invitedAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp invited_at = 100;</code>
   */
  @Override
public com.google.protobuf.TimestampOrBuilder getInvitedAtOrBuilder() {
    // An immutable message can act as its own OrBuilder, so this returns the same object
    // getInvitedAt gives.
    return getInvitedAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means unset, as with the timestamp field. getIncludedJoins returns
   * JoinMask.getDefaultInstance() in its place.
   */
  private JoinMask includedJoins_;
  /**
   * <code>JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @Override
public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }
  /**
   * <code>JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  @Override
public JoinMask getIncludedJoins() {
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>JoinMask included_joins = 199;</code>
   */
  @Override
public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    return getIncludedJoins();
  }

  public static final int INVITER_FIELD_NUMBER = 200;
  /**
   * Null means unset. getInviter falls back to PublicUser.getDefaultInstance(), so hasInviter is
   * the only way to tell "no inviter" from an empty one.
   */
  private PublicUser inviter_;
  /**
   * <code>PublicUser inviter = 200;</code>
   * @return Whether the inviter field is set.
   */
  @Override
public boolean hasInviter() {
    return inviter_ != null;
  }
  /**
   * <code>PublicUser inviter = 200;</code>
   * @return The inviter.
   */
  @Override
public PublicUser getInviter() {
    return inviter_ == null ? PublicUser.getDefaultInstance() : inviter_;
  }
  /**
   * <code>PublicUser inviter = 200;</code>
   */
  @Override
public PublicUserOrBuilder getInviterOrBuilder() {
    return getInviter();
  }

  public static final int ROOM_FIELD_NUMBER = 202;
  /**
   * Null means unset. getRoom returns DeprecatedRoom.getDefaultInstance() when it is null.
   */
  private DeprecatedRoom room_;
  /**
   * <code>DeprecatedRoom room = 202;</code>
   * @return Whether the room field is set.
   */
  @Override
public boolean hasRoom() {
    return room_ != null;
  }
  /**
   * <code>DeprecatedRoom room = 202;</code>
   * @return The room.
   */
  @Override
public DeprecatedRoom getRoom() {
    return room_ == null ? DeprecatedRoom.getDefaultInstance() : room_;
  }
  /**
   * <code>DeprecatedRoom room = 202;</code>
   */
  @Override
public DeprecatedRoomOrBuilder getRoomOrBuilder() {
    return getRoom();
  }

  public static final int INVITEES_FIELD_NUMBER = 203;
  /**
   * Either the empty list from the no-arg constructor, a read-only list made after parsing, or
   * whatever buildPartial handed over. The getters return it as is.
   */
  private List<PublicUser> invitees_;
  /**
   * <code>repeated PublicUser invitees = 203;</code>
   */
  @Override
public List<PublicUser> getInviteesList() {
    return invitees_;
  }
  /**
   * <code>repeated PublicUser invitees = 203;</code>
   */
  @Override
public List<? extends PublicUserOrBuilder>
      getInviteesOrBuilderList() {
    return invitees_;
  }
  /**
   * <code>repeated PublicUser invitees = 203;</code>
   */
  @Override
public int getInviteesCount() {
    return invitees_.size();
  }
  /**
   * <code>repeated PublicUser invitees = 203;</code>
   */
  @Override
public PublicUser getInvitees(int index) {
    return invitees_.get(index);
  }
  /**
   * <code>repeated PublicUser invitees = 203;</code>
   */
  @Override
public PublicUserOrBuilder getInviteesOrBuilder(
      int index) {
    return invitees_.get(index);
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The record has no required fields to check, so the first call stores 1 and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in ascending field-number order, followed by the unknown fields. Any change
   * here must be mirrored in getSerializedSize, or the size given to enclosing messages will not
   * match the bytes written.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are left out, as proto3 does for default scalar values. The bytes getter is
    // used so the UTF-8 form it caches feeds writeString.
    if (!getInviterIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, inviterId_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, roomId_);
    }
    // getRaw yields the stored String or ByteString without converting it. Each element becomes
    // its own tag-4 entry, because repeated strings are never packed.
    for (int i = 0; i < inviteeIds_.size(); i++) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, inviteeIds_.getRaw(i));
    }
    // Nested messages are written only when set, so an unset field and a default instance produce
    // different bytes.
    if (invitedAt_ != null) {
      output.writeMessage(100, getInvitedAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (inviter_ != null) {
      output.writeMessage(200, getInviter());
    }
    if (room_ != null) {
      output.writeMessage(202, getRoom());
    }
    for (int i = 0; i < invitees_.size(); i++) {
      output.writeMessage(203, invitees_.get(i));
    }
    // Unknown fields from parsing are written last, which carries unrecognised data through a
    // parse and reserialise.
    getUnknownFields().writeTo(output);
  }

  /**
   * Computes the encoded byte count once and stores it in memoizedSize. This works because a built
   * message never changes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks "not computed". Any other value is the cached total from an earlier call.
    if (size != -1) return size;

    size = 0;
    if (!getInviterIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, inviterId_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, roomId_);
    }
    {
      // dataSize sums the length prefix and payload of each invitee id. The per-element tag bytes
      // are added just below.
      int dataSize = 0;
      for (int i = 0; i < inviteeIds_.size(); i++) {
        dataSize += computeStringSizeNoTag(inviteeIds_.getRaw(i));
      }
      size += dataSize;
      // The tag for field 4 (34) fits in one varint byte, so each element adds exactly one tag
      // byte. For example, three ids of lengths 2, 5 and 0 give (1+2)+(1+5)+(1+0) = 10 data bytes
      // plus 3 tag bytes, 13 in all.
      size += 1 * getInviteeIdsList().size();
    }
    // computeMessageSize includes the tag, the length varint and the nested size. Field 100 and
    // the higher fields use two-byte tags, since 802 needs two varint bytes.
    if (invitedAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(100, getInvitedAt());
    }
    if (includedJoins_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    if (inviter_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(200, getInviter());
    }
    if (room_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(202, getRoom());
    }
    for (int i = 0; i < invitees_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(203, invitees_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    // A message whose size is 0 is cached as 0 too. Only -1 sends the next call back through the
    // sum.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares fields in declaration order and returns false at the first difference. Unknown fields
   * are part of equality as well.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different type goes to the superclass comparison rather than returning false at once.
    if (!(obj instanceof RoomInvite)) {
      return super.equals(obj);
    }
    RoomInvite other = (RoomInvite) obj;

    if (!getInviterId()
        .equals(other.getInviterId())) return false;
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    if (!getInviteeIdsList()
        .equals(other.getInviteeIdsList())) return false;
    // Presence is compared before content, so an unset field never equals one set to the default
    // instance, even though both getters return equal values.
    if (hasInvitedAt() != other.hasInvitedAt()) return false;
    if (hasInvitedAt()) {
      if (!getInvitedAt()
          .equals(other.getInvitedAt())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasInviter() != other.hasInviter()) return false;
    if (hasInviter()) {
      if (!getInviter()
          .equals(other.getInviter())) return false;
    }
    if (hasRoom() != other.hasRoom()) return false;
    if (hasRoom()) {
      if (!getRoom()
          .equals(other.getRoom())) return false;
    }
    if (!getInviteesList()
        .equals(other.getInviteesList())) return false;
    // Two records with the same known fields but different unknown fields compare unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Mixes the descriptor and each present field into a running hash and caches it in
   * memoizedHashCode. Fields that equals treats as equal contribute the same terms here.
   */
  @Override
  public int hashCode() {
    // Zero means "not yet computed". A hash that really comes to 0 is recomputed on each call but
    // stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, then folds in the descriptor with 19, each field number with 37 and each value
    // with 53. For example, the first step is 19 * 41 = 779 plus the descriptor's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INVITER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getInviterId().hashCode();
    hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    // Empty lists and unset messages add nothing, unlike the two string fields, which are always
    // mixed in even when empty.
    if (getInviteeIdsCount() > 0) {
      hash = (37 * hash) + INVITEE_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getInviteeIdsList().hashCode();
    }
    if (hasInvitedAt()) {
      hash = (37 * hash) + INVITED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getInvitedAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (hasInviter()) {
      hash = (37 * hash) + INVITER_FIELD_NUMBER;
      hash = (53 * hash) + getInviter().hashCode();
    }
    if (hasRoom()) {
      hash = (37 * hash) + ROOM_FIELD_NUMBER;
      hash = (53 * hash) + getRoom().hashCode();
    }
    if (getInviteesCount() > 0) {
      hash = (37 * hash) + INVITEES_FIELD_NUMBER;
      hash = (53 * hash) + getInviteesList().hashCode();
    }
    // Unknown fields are mixed in last, with multiplier 29, matching their place in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each overload passes the input to PARSER, which also checks isInitialized. Since that check
   * always passes here, only malformed bytes cause a failure.
   */
  public static RoomInvite parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomInvite parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomInvite parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomInvite parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomInvite parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomInvite parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, which unwraps I/O errors so they surface as
   * IOException rather than InvalidProtocolBufferException.
   */
  public static RoomInvite parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RoomInvite parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several records can be
   * written one after another on one stream.
   */
  public static RoomInvite parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static RoomInvite parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RoomInvite parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RoomInvite parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Every new builder starts from the default instance, which toBuilder turns into a fresh empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's set fields into a new builder through mergeFrom, so empty strings and
   * unset messages in the prototype leave the builder's defaults alone.
   */
  public static Builder newBuilder(RoomInvite prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge and returns an empty builder.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this record is nested in another builder, so changes made here notify the parent
   * through BuilderParent.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code RoomInvite}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RoomInviteOrBuilder {
    /**
     * Returns the same descriptor as the message class, which the builder's reflective accessors
     * rely on.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_RoomInvite_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_RoomInvite_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomInvite.class, Builder.class);
    }

    // Construct using RoomInvite.newBuilder()
    private Builder() {
      // Field builders are made only on demand, unless the runtime flag alwaysUseFieldBuilders is
      // set. In that case the invitee list builder is created at once.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent, so onChanged calls from this builder mark the enclosing builder
      // dirty too.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Of all the fields, only the repeated invitees list is forced into a field builder here. The
     * single-message fields still create theirs lazily.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getInviteesFieldBuilder();
      }
    }
    /**
     * Resets every field to its default and returns this builder. Open single-message field
     * builders are dropped, not cleared, so builders that callers obtained earlier are no longer
     * attached.
     */
    @Override
    public Builder clear() {
      super.clear();
      inviterId_ = "";
      roomId_ = "";
      inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      // Clearing bit 0x4 means the shared EMPTY list is not owned, so the next add copies it
      // before writing.
      bitField0_ = (bitField0_ & ~0x00000004);
      if (invitedAtBuilder_ == null) {
        invitedAt_ = null;
      } else {
        invitedAt_ = null;
        invitedAtBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (inviterBuilder_ == null) {
        inviter_ = null;
      } else {
        inviter_ = null;
        inviterBuilder_ = null;
      }
      if (roomBuilder_ == null) {
        room_ = null;
      } else {
        room_ = null;
        roomBuilder_ = null;
      }
      // A live repeated field builder is cleared in place rather than dropped, because it may be
      // shared with builders that callers already hold.
      if (inviteesBuilder_ == null) {
        invitees_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
      } else {
        inviteesBuilder_.clear();
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_RoomInvite_descriptor;
    }

    @Override
    public RoomInvite getDefaultInstanceForType() {
      return RoomInvite.getDefaultInstance();
    }

    /**
     * Same as buildPartial plus the initialization check. That check never fails for this type, so
     * build and buildPartial give the same result.
     */
    @Override
    public RoomInvite build() {
      RoomInvite result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. Lists pass by reference after being wrapped read-only,
     * and an open field builder's value is built first.
     */
    @Override
    public RoomInvite buildPartial() {
      RoomInvite result = new RoomInvite(this);
      result.inviterId_ = inviterId_;
      result.roomId_ = roomId_;
      // Freezes the builder's own list and clears its ownership bit, so the message and the
      // builder share one read-only list. A later addInviteeIds then copies it first. For example,
      // add "a", buildPartial, add "b": the message still holds ["a"].
      if (((bitField0_ & 0x00000004) != 0)) {
        inviteeIds_ = inviteeIds_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.inviteeIds_ = inviteeIds_;
      if (invitedAtBuilder_ == null) {
        result.invitedAt_ = invitedAt_;
      } else {
        result.invitedAt_ = invitedAtBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (inviterBuilder_ == null) {
        result.inviter_ = inviter_;
      } else {
        result.inviter_ = inviterBuilder_.build();
      }
      if (roomBuilder_ == null) {
        result.room_ = room_;
      } else {
        result.room_ = roomBuilder_.build();
      }
      // The plain-list case freezes and shares the list with the same copy-on-write rule. A live
      // field builder produces its own immutable list instead.
      if (inviteesBuilder_ == null) {
        if (((bitField0_ & 0x00000080) != 0)) {
          invitees_ = java.util.Collections.unmodifiableList(invitees_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.invitees_ = invitees_;
      } else {
        result.invitees_ = inviteesBuilder_.build();
      }
      // The message-level bit field is reset, since ownership bits have no meaning in an immutable
      // message.
      result.bitField0_ = 0;
      // Tells the builder's base class a message was built, so the next change notifies the parent
      // again.
      onBuilt();
      return result;
    }

    /**
     * Each override here passes straight to the superclass, which does the reflective work through
     * the field accessor table.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Another RoomInvite takes the typed merge below. Any other message type takes the reflective
     * merge in the superclass.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof RoomInvite) {
        return mergeFrom((RoomInvite)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Applies proto3 merge rules. A non-empty string overwrites, a set message merges, repeated
     * fields append and unknown fields merge. Merging the default instance returns at once with no
     * change.
     */
    public Builder mergeFrom(RoomInvite other) {
      if (other == RoomInvite.getDefaultInstance()) return this;
      // An empty string in the other message counts as unset, so it cannot clear a value already
      // in this builder.
      if (!other.getInviterId().isEmpty()) {
        inviterId_ = other.inviterId_;
        onChanged();
      }
      if (!other.getRoomId().isEmpty()) {
        roomId_ = other.roomId_;
        onChanged();
      }
      // Appends the other message's ids after this builder's ids, keeping order and duplicates.
      // For example, ["a"] merged with ["b","a"] gives ["a","b","a"].
      if (!other.inviteeIds_.isEmpty()) {
        // When this builder has no ids yet, it shares the other message's list instead of copying
        // it. Clearing bit 0x4 makes the next edit copy it first.
        if (inviteeIds_.isEmpty()) {
          inviteeIds_ = other.inviteeIds_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureInviteeIdsIsMutable();
          inviteeIds_.addAll(other.inviteeIds_);
        }
        onChanged();
      }
      // Each set message field goes through its own merge method, so the ProtoHelpers combining
      // rules in those methods apply here too.
      if (other.hasInvitedAt()) {
        mergeInvitedAt(other.getInvitedAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasInviter()) {
        mergeInviter(other.getInviter());
      }
      if (other.hasRoom()) {
        mergeRoom(other.getRoom());
      }
      // The same append-or-share rule as the ids, applied to the plain invitee list when no field
      // builder is open.
      if (inviteesBuilder_ == null) {
        if (!other.invitees_.isEmpty()) {
          if (invitees_.isEmpty()) {
            invitees_ = other.invitees_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureInviteesIsMutable();
            invitees_.addAll(other.invitees_);
          }
          onChanged();
        }
      } else {
        if (!other.invitees_.isEmpty()) {
          // An empty field builder is thrown away and replaced by the other message's list, which
          // is cheaper than adding each element. It is rebuilt right away only if
          // alwaysUseFieldBuilders is set.
          if (inviteesBuilder_.isEmpty()) {
            inviteesBuilder_.dispose();
            inviteesBuilder_ = null;
            invitees_ = other.invitees_;
            bitField0_ = (bitField0_ & ~0x00000080);
            inviteesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getInviteesFieldBuilder() : null;
          } else {
            inviteesBuilder_.addAllMessages(other.invitees_);
          }
        }
      }
      // Unknown fields merge as well, and one more onChanged covers every branch above, including
      // one that only merged nested messages.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * With no required fields, a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole record from the stream and then merges it into this builder, so the rules of
     * mergeFrom(RoomInvite) apply to the parsed fields.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RoomInvite parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check. Merging is left to the finally block so
        // it happens whether or not parsing succeeds.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // keep whatever was read before the failure
        parsedMessage = (RoomInvite) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when one caused the failure. The finally block still
        // merges the partial record first.
        throw e.unwrapIOException();
      } finally {
        // When parsing fails without a partial message, nothing is merged and the builder stays as
        // it was.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the builder's lists: 0x4 is set while inviteeIds_ is a private mutable
     * copy, and 0x80 while invitees_ is one.
     */
    private int bitField0_;

    /**
     * Like the message field, holds a String or a ByteString and caches whichever form was last
     * requested.
     */
    private Object inviterId_ = "";
    /**
     * <code>string inviter_id = 1;</code>
     * @return The inviterId.
     */
    public String getInviterId() {
      // Converts stored bytes to a String and caches it. The bytes were checked as UTF-8 when set,
      // so the conversion matches the original text.
      Object ref = inviterId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        inviterId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string inviter_id = 1;</code>
     * @return The bytes for inviterId.
     */
    public com.google.protobuf.ByteString
        getInviterIdBytes() {
      // Caches the UTF-8 bytes in place of the String, so a later getInviterId converts back
      // again.
      Object ref = inviterId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        inviterId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string inviter_id = 1;</code>
     * @param value The inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterId(
        String value) {
      // Null is refused. An empty string is accepted, but writeTo leaves it out, so it reads back
      // as unset.
      if (value == null) { throw new NullPointerException(); }
      inviterId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviterId() {
      
      // Resets to the default instance's value, the empty string set by the no-arg constructor.
      inviterId_ = getDefaultInstance().getInviterId();
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 1;</code>
     * @param value The bytes for inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that aren't valid UTF-8 here, so a built message never holds a string field
      // the parser would refuse.
      checkByteStringIsUtf8(value);
      
      inviterId_ = value;
      onChanged();
      return this;
    }

    /**
     * Works the same way as inviterId_: a String or a ByteString, converted on demand by the
     * getters below.
     */
    private Object roomId_ = "";
    /**
     * <code>string room_id = 3;</code>
     * @return The roomId.
     */
    public String getRoomId() {
      Object ref = roomId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        roomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string room_id = 3;</code>
     * @return The bytes for roomId.
     */
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      Object ref = roomId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        roomId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string room_id = 3;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      // Same rules as setInviterId: null is rejected, and an empty string is stored but not
      // serialised.
      if (value == null) { throw new NullPointerException(); }
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      
      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 3;</code>
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The UTF-8 check matches readStringRequireUtf8 in the parser, so bytes set here can be read
      // back.
      checkByteStringIsUtf8(value);
      
      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared EMPTY list with bit 0x4 clear. Every mutator calls
     * ensureInviteeIdsIsMutable first, so the shared list is never written.
     */
    private com.google.protobuf.LazyStringList inviteeIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write: when the builder doesn't own the list (after clear, mergeFrom sharing or
     * buildPartial), it copies the current elements into a new list and sets bit 0x4.
     */
    private void ensureInviteeIdsIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        inviteeIds_ = new com.google.protobuf.LazyStringArrayList(inviteeIds_);
        bitField0_ |= 0x00000004;
       }
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @return A list containing the inviteeIds.
     */
    public com.google.protobuf.ProtocolStringList
        getInviteeIdsList() {
      // Returns a read-only view so callers cannot change the builder's list without going through
      // its methods.
      return inviteeIds_.getUnmodifiableView();
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @return The count of inviteeIds.
     */
    public int getInviteeIdsCount() {
      return inviteeIds_.size();
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param index The index of the element to return.
     * @return The inviteeIds at the given index.
     */
    public String getInviteeIds(int index) {
      return inviteeIds_.get(index);
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the inviteeIds at the given index.
     */
    public com.google.protobuf.ByteString
        getInviteeIdsBytes(int index) {
      return inviteeIds_.getByteString(index);
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param index The index to set the value at.
     * @param value The inviteeIds to set.
     * @return This builder for chaining.
     */
    public Builder setInviteeIds(
        int index, String value) {
      // Replaces an existing element. An index outside 0..count-1 throws from the list after the
      // copy-on-write step.
      if (value == null) { throw new NullPointerException(); }
      ensureInviteeIdsIsMutable();
      inviteeIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param value The inviteeIds to add.
     * @return This builder for chaining.
     */
    public Builder addInviteeIds(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureInviteeIdsIsMutable();
      inviteeIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param values The inviteeIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllInviteeIds(
        Iterable<String> values) {
      // Appends in iteration order through AbstractMessageLite.Builder.addAll, which handles list
      // and other Iterable inputs.
      ensureInviteeIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, inviteeIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviteeIds() {
      // Goes back to the shared EMPTY list and gives up ownership, so the next add allocates a new
      // list.
      inviteeIds_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string invitee_ids = 4;</code>
     * @param value The bytes of the inviteeIds to add.
     * @return This builder for chaining.
     */
    public Builder addInviteeIdsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Stores the bytes as is after the UTF-8 check, and LazyStringList converts them only when
      // read as a String.
      checkByteStringIsUtf8(value);
      ensureInviteeIdsIsMutable();
      inviteeIds_.add(value);
      onChanged();
      return this;
    }

    /**
     * Holds the timestamp while no field builder is open. getInvitedAtFieldBuilder moves it into
     * invitedAtBuilder_ and sets this to null, so only one of the two holds the value.
     */
    private com.google.protobuf.Timestamp invitedAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> invitedAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     * @return Whether the invitedAt field is set.
     */
    public boolean hasInvitedAt() {
      // Either a plain value or an open field builder counts as set. An open builder counts even
      // if nothing was ever put in it.
      return invitedAtBuilder_ != null || invitedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     * @return The invitedAt.
     */
    public com.google.protobuf.Timestamp getInvitedAt() {
      // Reads from whichever holder currently has the value, with the default Timestamp in place
      // of an unset plain field.
      if (invitedAtBuilder_ == null) {
        return invitedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : invitedAt_;
      } else {
        return invitedAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public Builder setInvitedAt(com.google.protobuf.Timestamp value) {
      // Replaces, not merges. The null check runs only on the plain path, while the field builder
      // does its own check in setMessage.
      if (invitedAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        invitedAt_ = value;
        onChanged();
      } else {
        // The field builder notifies the parent itself, so no onChanged call is needed on this
        // path.
        invitedAtBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public Builder setInvitedAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      // Builds the given builder's value at call time, so later changes to builderForValue have no
      // effect here.
      if (invitedAtBuilder_ == null) {
        invitedAt_ = builderForValue.build();
        onChanged();
      } else {
        invitedAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public Builder mergeInvitedAt(com.google.protobuf.Timestamp value) {
      // Unlike standard generated merge code, an already-set timestamp is combined through
      // ProtoHelpers.mergeTimestamps rather than a Timestamp builder merge; with nothing set yet,
      // the incoming value is stored as is.
      if (invitedAtBuilder_ == null) {
        if (invitedAt_ != null) {
          invitedAt_ =
            ProtoHelpers.mergeTimestamps(invitedAt_, value);
        } else {
          invitedAt_ = value;
        }
        onChanged();
      } else {
        // With a field builder open, the value goes through the field builder's mergeFrom rather
        // than ProtoHelpers.mergeTimestamps.
        invitedAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public Builder clearInvitedAt() {
      // Returns the field to unset. An open field builder is dropped rather than cleared, so
      // builders obtained earlier through getInvitedAtBuilder stop affecting this record.
      if (invitedAtBuilder_ == null) {
        invitedAt_ = null;
        onChanged();
      } else {
        invitedAt_ = null;
        invitedAtBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public com.google.protobuf.Timestamp.Builder getInvitedAtBuilder() {
      
      // Marks the record changed before handing out the nested builder, since the caller will most
      // likely edit through it. Calling this also makes hasInvitedAt true from then on.
      onChanged();
      return getInvitedAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getInvitedAtOrBuilder() {
      // Avoids creating a field builder: it reads the open builder if there is one, or else the
      // plain value or the default.
      if (invitedAtBuilder_ != null) {
        return invitedAtBuilder_.getMessageOrBuilder();
      } else {
        return invitedAt_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : invitedAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp invited_at = 100;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> 
        getInvitedAtFieldBuilder() {
      // Made on first use, seeded with the current value (or the default when unset) and linked to
      // this builder as parent, so nested edits mark the record dirty.
      if (invitedAtBuilder_ == null) {
        invitedAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getInvitedAt(),
                getParentForChildren(),
                isClean());
        // The plain field is emptied so the field builder is the only holder of the value from now
        // on.
        invitedAt_ = null;
      }
      return invitedAtBuilder_;
    }

    /**
     * Plain holder for the join mask. It is paired with includedJoinsBuilder_ and follows the same
     * either-or holding rule as the timestamp.
     */
    private JoinMask includedJoins_;
    private com.google.protobuf.SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // True when either holder is present, just like hasInvitedAt.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>JoinMask included_joins = 199;</code>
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
     * <code>JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(JoinMask value) {
      // Replaces the mask. A null is rejected on the plain path before anything changes.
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
     * <code>JoinMask included_joins = 199;</code>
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
     * <code>JoinMask included_joins = 199;</code>
     */
    public Builder mergeIncludedJoins(JoinMask value) {
      // An already-set mask is combined through ProtoHelpers.mergeJoinMasks instead of a builder
      // merge, so mask merging follows that helper's rules; with nothing set yet, the incoming
      // value is taken unchanged.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // An open field builder merges through its own mergeFrom, not through
        // ProtoHelpers.mergeJoinMasks.
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      // Unsets the mask and drops any open field builder, as clearInvitedAt does.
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
     * <code>JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {
      
      // Handing out the nested builder marks this one changed and makes hasIncludedJoins true from
      // then on.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>JoinMask included_joins = 199;</code>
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
     * <code>JoinMask included_joins = 199;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> 
        getIncludedJoinsFieldBuilder() {
      // Seeds the new field builder with the current mask or the default and moves ownership out
      // of includedJoins_.
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Plain holder for the inviter's user record. It is paired with inviterBuilder_ under the same
     * either-or rule.
     */
    private PublicUser inviter_;
    private com.google.protobuf.SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> inviterBuilder_;
    /**
     * <code>PublicUser inviter = 200;</code>
     * @return Whether the inviter field is set.
     */
    public boolean hasInviter() {
      // True when either the plain value or an open field builder is present.
      return inviterBuilder_ != null || inviter_ != null;
    }
    /**
     * <code>PublicUser inviter = 200;</code>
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
     * <code>PublicUser inviter = 200;</code>
     */
    public Builder setInviter(PublicUser value) {
      // Replaces the inviter outright, rejecting null on the plain path.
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
     * <code>PublicUser inviter = 200;</code>
     */
    public Builder setInviter(
        PublicUser.Builder builderForValue) {
      if (inviterBuilder_ == null) {
        inviter_ = builderForValue.build();
        onChanged();
      } else {
        inviterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>PublicUser inviter = 200;</code>
     */
    public Builder mergeInviter(PublicUser value) {
      // An already-set inviter is combined through ProtoHelpers.mergePublicUsers, so merging two
      // users follows that helper and may differ from a plain field-by-field protobuf merge.
      if (inviterBuilder_ == null) {
        if (inviter_ != null) {
          inviter_ =
            ProtoHelpers.mergePublicUsers(inviter_, value);
        } else {
          inviter_ = value;
        }
        onChanged();
      } else {
        // An open field builder merges through its own mergeFrom, not through
        // ProtoHelpers.mergePublicUsers.
        inviterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>PublicUser inviter = 200;</code>
     */
    public Builder clearInviter() {
      // Unsets the inviter and drops any open field builder.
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
     * <code>PublicUser inviter = 200;</code>
     */
    public PublicUser.Builder getInviterBuilder() {
      
      // Marks the record changed and opens the field builder, seeded with the current inviter.
      onChanged();
      return getInviterFieldBuilder().getBuilder();
    }
    /**
     * <code>PublicUser inviter = 200;</code>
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
     * <code>PublicUser inviter = 200;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> 
        getInviterFieldBuilder() {
      // Seeds the field builder with the current inviter or the default user and nulls the plain
      // field.
      if (inviterBuilder_ == null) {
        inviterBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getInviter(),
                getParentForChildren(),
                isClean());
        inviter_ = null;
      }
      return inviterBuilder_;
    }

    /**
     * Plain holder for the room record, paired with roomBuilder_ under the same either-or rule.
     */
    private DeprecatedRoom room_;
    private com.google.protobuf.SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder> roomBuilder_;
    /**
     * <code>DeprecatedRoom room = 202;</code>
     * @return Whether the room field is set.
     */
    public boolean hasRoom() {
      // True when either holder is present.
      return roomBuilder_ != null || room_ != null;
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     * @return The room.
     */
    public DeprecatedRoom getRoom() {
      if (roomBuilder_ == null) {
        return room_ == null ? DeprecatedRoom.getDefaultInstance() : room_;
      } else {
        return roomBuilder_.getMessage();
      }
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public Builder setRoom(DeprecatedRoom value) {
      // Replaces the room, rejecting null on the plain path.
      if (roomBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        room_ = value;
        onChanged();
      } else {
        roomBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public Builder setRoom(
        DeprecatedRoom.Builder builderForValue) {
      if (roomBuilder_ == null) {
        room_ = builderForValue.build();
        onChanged();
      } else {
        roomBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public Builder mergeRoom(DeprecatedRoom value) {
      // Unlike the three fields above, the room is combined by standard protobuf merging through a
      // DeprecatedRoom builder: set fields in value overwrite and repeated fields append.
      if (roomBuilder_ == null) {
        if (room_ != null) {
          room_ =
            DeprecatedRoom.newBuilder(room_).mergeFrom(value).buildPartial();
        } else {
          room_ = value;
        }
        onChanged();
      } else {
        roomBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public Builder clearRoom() {
      // Unsets the room and drops any open field builder.
      if (roomBuilder_ == null) {
        room_ = null;
        onChanged();
      } else {
        room_ = null;
        roomBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public DeprecatedRoom.Builder getRoomBuilder() {
      
      // Marks the record changed and opens the room field builder.
      onChanged();
      return getRoomFieldBuilder().getBuilder();
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    public DeprecatedRoomOrBuilder getRoomOrBuilder() {
      if (roomBuilder_ != null) {
        return roomBuilder_.getMessageOrBuilder();
      } else {
        return room_ == null ?
            DeprecatedRoom.getDefaultInstance() : room_;
      }
    }
    /**
     * <code>DeprecatedRoom room = 202;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder> 
        getRoomFieldBuilder() {
      // Seeds the field builder with the current room or the default and nulls the plain field.
      if (roomBuilder_ == null) {
        roomBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder>(
                getRoom(),
                getParentForChildren(),
                isClean());
        room_ = null;
      }
      return roomBuilder_;
    }

    /**
     * Starts as an immutable empty list with bit 0x80 clear. Only a list this builder owns is
     * changed in place.
     */
    private List<PublicUser> invitees_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for the invitee list: it copies the elements into a new ArrayList the first
     * time this builder writes to a list it doesn't own.
     */
    private void ensureInviteesIsMutable() {
      if (!((bitField0_ & 0x00000080) != 0)) {
        invitees_ = new ArrayList<PublicUser>(invitees_);
        bitField0_ |= 0x00000080;
       }
    }

    /**
     * Once created, it becomes the only holder of the invitee list. invitees_ is set to null, and
     * every accessor below checks this field first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> inviteesBuilder_;

    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public List<PublicUser> getInviteesList() {
      // Wraps the plain list read-only so callers cannot skip the ownership bit.
      if (inviteesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(invitees_);
      } else {
        return inviteesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public int getInviteesCount() {
      if (inviteesBuilder_ == null) {
        return invitees_.size();
      } else {
        return inviteesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public PublicUser getInvitees(int index) {
      if (inviteesBuilder_ == null) {
        return invitees_.get(index);
      } else {
        return inviteesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder setInvitees(
        int index, PublicUser value) {
      // Replaces one element. The index must already exist, and null is rejected on the plain
      // path.
      if (inviteesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInviteesIsMutable();
        invitees_.set(index, value);
        onChanged();
      } else {
        inviteesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder setInvitees(
        int index, PublicUser.Builder builderForValue) {
      if (inviteesBuilder_ == null) {
        ensureInviteesIsMutable();
        invitees_.set(index, builderForValue.build());
        onChanged();
      } else {
        inviteesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder addInvitees(PublicUser value) {
      // Appends one user. Duplicates are allowed and order is kept for serialisation.
      if (inviteesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInviteesIsMutable();
        invitees_.add(value);
        onChanged();
      } else {
        inviteesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder addInvitees(
        int index, PublicUser value) {
      // Inserts at index and shifts later elements right. An index of count means append.
      if (inviteesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInviteesIsMutable();
        invitees_.add(index, value);
        onChanged();
      } else {
        inviteesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder addInvitees(
        PublicUser.Builder builderForValue) {
      if (inviteesBuilder_ == null) {
        ensureInviteesIsMutable();
        invitees_.add(builderForValue.build());
        onChanged();
      } else {
        inviteesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder addInvitees(
        int index, PublicUser.Builder builderForValue) {
      if (inviteesBuilder_ == null) {
        ensureInviteesIsMutable();
        invitees_.add(index, builderForValue.build());
        onChanged();
      } else {
        inviteesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder addAllInvitees(
        Iterable<? extends PublicUser> values) {
      // Appends every element in iteration order to whichever holder is active.
      if (inviteesBuilder_ == null) {
        ensureInviteesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, invitees_);
        onChanged();
      } else {
        inviteesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder clearInvitees() {
      // The plain path goes back to the shared empty list and gives up ownership. The field
      // builder path clears in place so existing element builders stay valid.
      if (inviteesBuilder_ == null) {
        invitees_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
      } else {
        inviteesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public Builder removeInvitees(int index) {
      // Removes one element and shifts later ones left. An out-of-range index throws from the
      // list.
      if (inviteesBuilder_ == null) {
        ensureInviteesIsMutable();
        invitees_.remove(index);
        onChanged();
      } else {
        inviteesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public PublicUser.Builder getInviteesBuilder(
        int index) {
      // Asking for an element builder opens the repeated field builder, which stays the holder
      // from then on.
      return getInviteesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public PublicUserOrBuilder getInviteesOrBuilder(
        int index) {
      if (inviteesBuilder_ == null) {
        return invitees_.get(index);  } else {
        return inviteesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public List<? extends PublicUserOrBuilder>
         getInviteesOrBuilderList() {
      if (inviteesBuilder_ != null) {
        return inviteesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(invitees_);
      }
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public PublicUser.Builder addInviteesBuilder() {
      // Appends a default user and returns its builder, so fields can be filled in place.
      return getInviteesFieldBuilder().addBuilder(
          PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public PublicUser.Builder addInviteesBuilder(
        int index) {
      return getInviteesFieldBuilder().addBuilder(
          index, PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated PublicUser invitees = 203;</code>
     */
    public List<PublicUser.Builder>
         getInviteesBuilderList() {
      return getInviteesFieldBuilder().getBuilderList();
    }
    /**
     * Created on first use from the current plain list. The ownership bit tells it whether the
     * list may be changed in place or must be copied first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getInviteesFieldBuilder() {
      if (inviteesBuilder_ == null) {
        inviteesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                invitees_,
                ((bitField0_ & 0x00000080) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is dropped so the field builder is its only holder. The plain-list
        // branches above are not reached again while it exists.
        invitees_ = null;
      }
      return inviteesBuilder_;
    }
    /**
     * Replaces the unknown fields through the proto3 variant of the superclass method.
     */
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Merges the given unknown fields into the ones already held. mergeFrom(RoomInvite) uses this
     * to carry over the other message's unknown fields.
     */
    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared empty record: every field is at its default and each message field is unset. It
   * serves as the merge no-op test and the starting point for newBuilder.
   */
  private static final RoomInvite DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomInvite();
  }

  /**
   * Returns the same instance on every call. Callers compare against it by reference in mergeFrom.
   */
  public static RoomInvite getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser used by every static parse method. Each parse builds a new record through
   * the stream constructor.
   */
  private static final com.google.protobuf.Parser<RoomInvite>
      PARSER = new com.google.protobuf.AbstractParser<RoomInvite>() {
    @Override
    public RoomInvite parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Returns the record without an initialization check. AbstractParser's parseFrom adds that
      // check, and it always passes for this type.
      return new RoomInvite(input, extensionRegistry);
    }
  };

  /**
   * Lets other records read this one as a nested field, as this class does with Timestamp.parser()
   * and PublicUser.parser().
   */
  public static com.google.protobuf.Parser<RoomInvite> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<RoomInvite> getParserForType() {
    return PARSER;
  }

  @Override
  public RoomInvite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
