/*
 * Holds one immutable protobuf message with a user id, two flags, a list of room strings and an
 * optional nested UserStatus, and converts it to and from the binary wire format. Bytes enter
 * through PARSER, whose parsePartialFrom runs the private parsing constructor, which reads tagged
 * fields until the input ends. Instances are also made by the nested Builder: it accumulates field
 * values, and buildPartial hands them to a new message and freezes the room list so the built
 * message never changes afterward. writeTo and getSerializedSize follow the same field order and
 * both skip proto3 default values, so the size they compute matches the bytes written.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.UserStatusResponse}
 */
public final class UserStatusResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.UserStatusResponse)
    UserStatusResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use UserStatusResponse.newBuilder() to construct.
  private UserStatusResponse(GeneratedMessageV3.Builder<?> builder) {
    // Fields keep their initializer values here; Builder.buildPartial assigns every field of the
    // new instance right after this call returns.
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing, so every field starts at its
   * proto3 default: empty string, false, the shared empty list and no nested status.
   */
  private UserStatusResponse() {
    userId_ = "";
    inLockedRoom_ = false;
    isOnline_ = false;
    // LazyStringArrayList.EMPTY is shared and cannot be added to, so parsing and the builder swap
    // in a list of their own before adding any element.
    inUnlockedRooms_ = LazyStringArrayList.EMPTY;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Fields whose tags this class does not recognise are kept here by the parse loop and written
    // back by writeTo, so they survive a parse and re-serialise round trip.
    return this.unknownFields;
  }

  private UserStatusResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the default constructor first means any field absent from the input keeps its
    // default value.
    this();
    Objects.requireNonNull(extensionRegistry);
    // Bit 0x8 records that inUnlockedRooms_ has already been replaced by a list owned by this
    // parse, so later elements are appended to it instead of allocating again.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input; any other tag is the field number shifted
        // left by three bits, ORed with the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2, so field 1 as length-delimited bytes; readStringRequireUtf8 throws
          // InvalidProtocolBufferException on bytes that are not valid UTF-8.
          case 10: {
            userId_ = input.readStringRequireUtf8();
            break;
          }
          // 16 = (2 << 3) | 0, so field 2 as a varint; if the tag repeats, the last value read
          // wins.
          case 16: {
            inLockedRoom_ = input.readBool();
            break;
          }
          case 24: {
            isOnline_ = input.readBool();
            break;
          }
          // 34 = (4 << 3) | 2; each occurrence appends exactly one element, and the first
          // occurrence allocates the owned list.
          case 34: {
            String s = input.readStringRequireUtf8();
            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
              inUnlockedRooms_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000008;
            }
            inUnlockedRooms_.add(s);
            break;
          }
          case 42: {
            // 42 = (5 << 3) | 2. When field 5 appears more than once, the new copy is merged into
            // the earlier one instead of replacing it, so fields set only in the first copy are
            // kept.
            UserStatus.Builder subBuilder = null;
            if (userStatus_ != null) {
              subBuilder = userStatus_.toBuilder();
            }
            userStatus_ = input.readMessage(UserStatus.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(userStatus_);
              userStatus_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // An unrecognised tag is stored in unknownFields; a false return, as for an end-group
            // tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so a caller can recover the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see one exception type carrying the same
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so a list this parse created is always exposed
      // only as a read-only view.
      if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
        inUnlockedRooms_ = inUnlockedRooms_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserStatusResponse.class, Builder.class);
  }

  private int bitField0_;
  public static final int USER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its UTF-8 ByteString; each getter converts on demand and caches the
   * converted form back into this field, which is volatile so the swapped value becomes visible to
   * other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object userId_ = "";
  /**
   * <code>string user_id = 1;</code>
   */
  @Override
  public String getUserId() {
    // A ByteString appears here after getUserIdBytes has run or when the builder stored bytes; the
    // first getUserId call decodes and caches the String, so later calls skip the decoding.
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      userId_ = s;
      return s;
    }
  }
  /**
   * <code>string user_id = 1;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    // writeTo and getSerializedSize both call this, so after the first serialisation userId_ holds
    // the encoded ByteString and is not re-encoded.
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IN_LOCKED_ROOM_FIELD_NUMBER = 2;
  private boolean inLockedRoom_ = false;
  /**
   * <code>bool in_locked_room = 2;</code>
   */
  @Override
  public boolean getInLockedRoom() {
    return inLockedRoom_;
  }

  public static final int IS_ONLINE_FIELD_NUMBER = 3;
  private boolean isOnline_ = false;
  /**
   * <code>bool is_online = 3;</code>
   */
  @Override
  public boolean getIsOnline() {
    return isOnline_;
  }

  public static final int IN_UNLOCKED_ROOMS_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private LazyStringList inUnlockedRooms_ =
      LazyStringArrayList.EMPTY;
  /**
   * <code>repeated string in_unlocked_rooms = 4;</code>
   * @return A list containing the inUnlockedRooms.
   */
  public ProtocolStringList
      getInUnlockedRoomsList() {
    // Returns the field directly; it is either the shared EMPTY list or an unmodifiable view, so
    // callers cannot change the message through it.
    return inUnlockedRooms_;
  }
  /**
   * <code>repeated string in_unlocked_rooms = 4;</code>
   * @return The count of inUnlockedRooms.
   */
  @Override
  public int getInUnlockedRoomsCount() {
    return inUnlockedRooms_.size();
  }
  /**
   * <code>repeated string in_unlocked_rooms = 4;</code>
   * @param index The index of the element to return.
   * @return The inUnlockedRooms at the given index.
   */
  @Override
  public String getInUnlockedRooms(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return inUnlockedRooms_.get(index);
  }
  /**
   * <code>repeated string in_unlocked_rooms = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the inUnlockedRooms at the given index.
   */
  @Override
  public ByteString
      getInUnlockedRoomsBytes(int index) {
    return inUnlockedRooms_.getByteString(index);
  }

  public static final int USER_STATUS_FIELD_NUMBER = 5;
  private UserStatus userStatus_;
  /**
   * <code>UserStatus user_status = 5;</code>
   * @return Whether the userStatus field is set.
   */
  @Override
  public boolean hasUserStatus() {
    // Presence of the nested message is tracked only by null, unlike the scalar fields, which have
    // no presence.
    return userStatus_ != null;
  }
  /**
   * <code>UserStatus user_status = 5;</code>
   * @return The userStatus.
   */
  @Override
  public UserStatus getUserStatus() {
    // This never returns null, so an unset field reads as the default UserStatus; use
    // hasUserStatus to tell the two cases apart.
    return userStatus_ == null ? UserStatus.getDefaultInstance() : userStatus_;
  }
  /**
   * <code>UserStatus user_status = 5;</code>
   */
  @Override
  public UserStatusOrBuilder getUserStatusOrBuilder() {
    return getUserStatus();
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the answer is always true and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 defaults are skipped: an empty user id or a false flag writes no bytes, and fields go
    // out in ascending field-number order.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    if (inLockedRoom_ != false) {
      output.writeBool(2, inLockedRoom_);
    }
    if (isOnline_ != false) {
      output.writeBool(3, isOnline_);
    }
    // writes element i as field 4 and returns the next index
    for (int i = 0; i < inUnlockedRooms_.size(); i = ProtoHelpers.writeStringField(inUnlockedRooms_, i, output, 4, i, 1)) {}
    // The nested message is written whenever it is present, even if all of its fields are
    // defaults, because presence is decided by null.
    if (userStatus_ != null) {
      output.writeMessage(5, getUserStatus());
    }
    // Unknown fields go last, after all recognised fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call; the message is immutable, so the cached size
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (inLockedRoom_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, inLockedRoom_);
    }
    if (isOnline_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, isOnline_);
    }
    {
      int dataSize = 0;
      // Each call returns the new running total, which replaces dataSize before the next element.
      for (int i = 0; i < inUnlockedRooms_.size(); i++) {
        dataSize = ProtoHelpers.computeStringFieldSize(this.inUnlockedRooms_, i, dataSize);
      }
      size += dataSize;
      // Each element also needs the one-byte tag 34, so two rooms add 2 bytes here on top of
      // dataSize.
      size += 1 * getInUnlockedRoomsList().size();
    }
    if (userStatus_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getUserStatus());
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
    if (!(obj instanceof UserStatusResponse)) {
      // Other Message types fall back to the base class comparison.
      return super.equals(obj);
    }
    UserStatusResponse other = (UserStatusResponse) obj;

    // Scalars are compared by value, so a default field and an absent field compare equal.
    if (!getUserId()
        .equals(other.getUserId())) return false;
    if (getInLockedRoom()
        != other.getInLockedRoom()) return false;
    if (getIsOnline()
        != other.getIsOnline()) return false;
    if (!getInUnlockedRoomsList()
        .equals(other.getInUnlockedRoomsList())) return false;
    // The nested messages are compared only when both sides have one; two absent fields are equal.
    if (hasUserStatus() != other.hasUserStatus()) return false;
    if (hasUserStatus()) {
      if (!getUserStatus()
          .equals(other.getUserStatus())) return false;
    }
    // Unknown fields count, so two messages that differ only in unrecognised data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet; a hash that works out to exactly 0 is recomputed on every call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor's hash is mixed in so that messages of different types with equal field
    // values usually hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + IN_LOCKED_ROOM_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getInLockedRoom());
    hash = (37 * hash) + IS_ONLINE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOnline());
    // The list and the nested message contribute only when present, which matches equals treating
    // an empty list or an absent status as the default.
    if (getInUnlockedRoomsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 4, 53);
      hash = getInUnlockedRoomsList().hashCode() + hash;
    }
    if (hasUserStatus()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 5, 53);
      hash = getUserStatus().hashCode() + hash;
    }
    // Unknown fields are hashed last, consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UserStatusResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The parser's parseFrom also checks isInitialized, which always passes for this message.
    return PARSER.parseFrom(data);
  }
  public static UserStatusResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserStatusResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserStatusResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserStatusResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserStatusResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserStatusResponse parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException rethrows a plain IOException from the stream, not the wrapped protocol
    // exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserStatusResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserStatusResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read in a row from one stream; a stream already at its end yields null.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static UserStatusResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }


  public static UserStatusResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserStatusResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE takes the short path and returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserStatusResponse prototype) {
    // The builder starts empty, so merging the prototype copies its non-default fields, its room
    // list and its status.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is given to the base builder so that edits here can mark an enclosing builder as
    // changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.UserStatusResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.UserStatusResponse)
      UserStatusResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_UserStatusResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserStatusResponse.class, UserStatusResponse.Builder.class);
    }

    // Construct using party.stella.proto.api.UserStatusResponse.newBuilder()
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
      // Resets every field to its default so the builder matches a newly created one.
      super.clear();
      userId_ = "";
      inLockedRoom_ = false;
      isOnline_ = false;
      inUnlockedRooms_ =
          LazyStringArrayList.EMPTY;
      // Clearing bit 0x8 marks the list as not owned, so the next add makes a copy instead of
      // writing into the shared EMPTY list.
      bitField0_ = (bitField0_ & ~0x00000008);
      // Both branches drop the value; the second also discards the nested builder, so a
      // UserStatus.Builder handed out earlier no longer affects this builder.
      if (userStatusBuilder_ == null) {
        userStatus_ = null;
      } else {
        userStatus_ = null;
        userStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_UserStatusResponse_descriptor;
    }

    @Override
    public UserStatusResponse getDefaultInstanceForType() {
      return UserStatusResponse.getDefaultInstance();
    }

    @Override
    public UserStatusResponse build() {
      // With no required fields, isInitialized is always true and this exception is not thrown
      // here.
      UserStatusResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserStatusResponse buildPartial() {
      UserStatusResponse result = new UserStatusResponse(this);
      result.userId_ = userId_;
      result.inLockedRoom_ = inLockedRoom_;
      result.isOnline_ = isOnline_;
      // The list is frozen and the ownership bit cleared, so the message and the builder share a
      // read-only view, and the next edit made through this builder copies the list first.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        inUnlockedRooms_ = inUnlockedRooms_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.inUnlockedRooms_ = inUnlockedRooms_;
      if (userStatusBuilder_ == null) {
        result.userStatus_ = userStatus_;
      } else {
        // In nested-builder mode the current state of the nested builder is built into a message
        // at this moment.
        result.userStatus_ = userStatusBuilder_.build();
      }
      result.bitField0_ = 0;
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
      // A message of this type takes the typed merge below; any other goes through the
      // descriptor-based merge of the base class.
      if (other instanceof UserStatusResponse) {
        return mergeFrom((UserStatusResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UserStatusResponse other) {
      // Merging the default instance would change nothing, so the builder returns early without
      // calling onChanged.
      if (other == UserStatusResponse.getDefaultInstance()) return this;
      // Proto3 merge rules: a scalar from other overwrites only when it is non-default, so merging
      // a message with an empty user id keeps this builder's id.
      if (!other.getUserId().isEmpty()) {
        userId_ = other.userId_;
        onChanged();
      }
      if (other.getInLockedRoom() != false) {
        setInLockedRoom(other.getInLockedRoom());
      }
      if (other.getIsOnline() != false) {
        setIsOnline(other.getIsOnline());
      }
      if (!other.inUnlockedRooms_.isEmpty()) {
        if (inUnlockedRooms_.isEmpty()) {
          // When this list is empty, other's read-only list is shared instead of copied; the
          // cleared bit ensures any later edit copies it first.
          inUnlockedRooms_ = other.inUnlockedRooms_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureInUnlockedRoomsIsMutable();
          // A non-empty list gets other's elements appended, for example ["a"] merged with ["b",
          // "c"] gives ["a", "b", "c"].
          inUnlockedRooms_.addAll(other.inUnlockedRooms_);
        }
        onChanged();
      }
      if (other.hasUserStatus()) {
        // The nested status is merged field by field, not replaced.
        mergeUserStatus(other.getUserStatus());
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
      UserStatusResponse parsedMessage = null;
      try {
        // Parsing is partial; if it fails, the catch takes the fields read so far, the finally
        // merges them into this builder, and the exception is still thrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserStatusResponse) e.getUnfinishedMessage();
        // If the failure came from an IOException, that original exception is rethrown instead of
        // the protocol exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Uses the same String-or-ByteString form as the message field, converted and cached by the
     * two getters below.
     */
    private Object userId_ = "";
    /**
     * <code>string user_id = 1;</code>
     */
    public String getUserId() {
      Object ref = userId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        userId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string user_id = 1;</code>
     */
    public ByteString
        getUserIdBytes() {
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        String value) {
      // Null is rejected; clearUserId resets the field to the empty string.
      if (value == null) {
        throw new NullPointerException();
      }
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      // The default instance's user id is the empty string, which writeTo omits.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so the stored
      // value can always be decoded later.
      checkByteStringIsUtf8(value);
      userId_ = value;
      onChanged();
      return this;
    }

    private boolean inLockedRoom_ ;
    /**
     * <code>bool in_locked_room = 2;</code>
     * @return The inLockedRoom.
     */
    @Override
    public boolean getInLockedRoom() {
      return inLockedRoom_;
    }
    /**
     * <code>bool in_locked_room = 2;</code>
     * @param value The inLockedRoom to set.
     * @return This builder for chaining.
     */
    public Builder setInLockedRoom(boolean value) {

      // Setting false still calls onChanged, but writeTo omits false, so setInLockedRoom(false)
      // and clearInLockedRoom produce the same bytes.
      inLockedRoom_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool in_locked_room = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearInLockedRoom() {
      inLockedRoom_ = false;
      onChanged();
      return this;
    }

    private boolean isOnline_ ;
    /**
     * <code>bool is_online = 3;</code>
     * @return The isOnline.
     */
    @Override
    public boolean getIsOnline() {
      return isOnline_;
    }
    /**
     * <code>bool is_online = 3;</code>
     * @param value The isOnline to set.
     * @return This builder for chaining.
     */
    public Builder setIsOnline(boolean value) {

      isOnline_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_online = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsOnline() {
      isOnline_ = false;
      onChanged();
      return this;
    }

    /**
     * Bit 0x8 of bitField0_ is set exactly when this list was allocated by this builder and may be
     * changed in place.
     */
    private LazyStringList inUnlockedRooms_ = LazyStringArrayList.EMPTY;
    private void ensureInUnlockedRoomsIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        // The current contents, whether the shared EMPTY list or a view shared with a built
        // message, are copied into a new list owned by this builder.
        inUnlockedRooms_ = new LazyStringArrayList(inUnlockedRooms_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @return A list containing the inUnlockedRooms.
     */
    public ProtocolStringList
        getInUnlockedRoomsList() {
      // A read-only view is returned so callers cannot change the list without going through the
      // methods that make it mutable first.
      return inUnlockedRooms_.getUnmodifiableView();
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @return The count of inUnlockedRooms.
     */
    public int getInUnlockedRoomsCount() {
      return inUnlockedRooms_.size();
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param index The index of the element to return.
     * @return The inUnlockedRooms at the given index.
     */
    public String getInUnlockedRooms(int index) {
      return inUnlockedRooms_.get(index);
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the inUnlockedRooms at the given index.
     */
    public ByteString
        getInUnlockedRoomsBytes(int index) {
      return inUnlockedRooms_.getByteString(index);
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param index The index to set the value at.
     * @param value The inUnlockedRooms to set.
     * @return This builder for chaining.
     */
    public Builder setInUnlockedRooms(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureInUnlockedRoomsIsMutable();
      // set throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
      inUnlockedRooms_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param value The inUnlockedRooms to add.
     * @return This builder for chaining.
     */
    public Builder addInUnlockedRooms(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureInUnlockedRoomsIsMutable();
      inUnlockedRooms_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param values The inUnlockedRooms to add.
     * @return This builder for chaining.
     */
    public Builder addAllInUnlockedRooms(
        Iterable<String> values) {
      ensureInUnlockedRoomsIsMutable();
      // The list is made mutable first so that the base class helper appends into the owned list
      // and not into a shared one.
      super.addAll(values, inUnlockedRooms_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInUnlockedRooms() {
      // Going back to the shared EMPTY list and clearing the bit means the next add allocates a
      // new list.
      inUnlockedRooms_ =
        LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string in_unlocked_rooms = 4;</code>
     * @param value The bytes of the inUnlockedRooms to add.
     * @return This builder for chaining.
     */
    public Builder addInUnlockedRoomsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureInUnlockedRoomsIsMutable();
      // The ByteString is stored as given; the lazy list decodes it when the element is read as a
      // String.
      inUnlockedRooms_.add(value);
      onChanged();
      return this;
    }

    private UserStatus userStatus_ = null;
    /**
     * Once created, this nested builder replaces userStatus_ as the only place the value lives,
     * and it stays in use until clear or clearUserStatus.
     */
    private SingleFieldBuilderV3<
        UserStatus, UserStatus.Builder, UserStatusOrBuilder> userStatusBuilder_;
    /**
     * <code>UserStatus user_status = 5;</code>
     * @return Whether the userStatus field is set.
     */
    public boolean hasUserStatus() {
      // Either source counts, because getUserStatusFieldBuilder sets userStatus_ to null when it
      // hands the value to the nested builder.
      return userStatusBuilder_ != null || userStatus_ != null;
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     * @return The userStatus.
     */
    public UserStatus getUserStatus() {
      // With no nested builder, the stored message is returned, or the default instance when it is
      // unset.
      if (userStatusBuilder_ == null) {
        return userStatus_ == null ? UserStatus.getDefaultInstance() : userStatus_;
      } else {
        return userStatusBuilder_.getMessage();
      }
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public Builder setUserStatus(UserStatus value) {
      // In nested-builder mode the value is passed to the nested builder, so an outstanding
      // UserStatus.Builder sees the new value.
      if (userStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        userStatus_ = value;
        onChanged();
      } else {
        userStatusBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public Builder setUserStatus(
        UserStatus.Builder builderForValue) {
      if (userStatusBuilder_ == null) {
        // build takes a snapshot, so later changes to builderForValue do not reach this builder.
        userStatus_ = builderForValue.build();
        onChanged();
      } else {
        userStatusBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public Builder mergeUserStatus(UserStatus value) {
      // If a status is already stored, value is merged into it: fields set in value overwrite, and
      // fields set only in the old status are kept.
      if (userStatusBuilder_ == null) {
        if (userStatus_ != null) {
          userStatus_ =
            UserStatus.newBuilder(userStatus_).mergeFrom(value).buildPartial();
        } else {
          userStatus_ = value;
        }
        onChanged();
      } else {
        userStatusBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public Builder clearUserStatus() {
      // Both branches unset the field; the second also drops the nested builder so earlier
      // handed-out builders are detached.
      if (userStatusBuilder_ == null) {
        userStatus_ = null;
        onChanged();
      } else {
        userStatus_ = null;
        userStatusBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public UserStatus.Builder getUserStatusBuilder() {
      // onChanged is called before the nested builder is handed out, since the caller is expected
      // to edit it.
      onChanged();
      return getUserStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    public UserStatusOrBuilder getUserStatusOrBuilder() {
      if (userStatusBuilder_ != null) {
        return userStatusBuilder_.getMessageOrBuilder();
      } else {
        return userStatus_ == null ?
            UserStatus.getDefaultInstance() : userStatus_;
      }
    }
    /**
     * <code>UserStatus user_status = 5;</code>
     */
    private SingleFieldBuilderV3<
        UserStatus, UserStatus.Builder, UserStatusOrBuilder>
        getUserStatusFieldBuilder() {
      if (userStatusBuilder_ == null) {
        // The nested builder starts from the current value and reports its edits to this builder
        // through getParentForChildren.
        userStatusBuilder_ = new SingleFieldBuilderV3<>(
            getUserStatus(),
            getParentForChildren(),
            isClean());
        // The plain field is cleared so the nested builder is the only source, as hasUserStatus
        // and getUserStatus assume.
        userStatus_ = null;
      }
      return userStatusBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The proto3 variant of the base class method is used for this message's unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.UserStatusResponse)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.UserStatusResponse)
  private static final UserStatusResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class is initialised, through the no-arg constructor, so every field
    // holds its default.
    DEFAULT_INSTANCE = new UserStatusResponse();
  }

  public static UserStatusResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UserStatusResponse>
      PARSER = new AbstractParser<UserStatusResponse>() {
    @Override
    public UserStatusResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse entry point ends up in the parsing constructor through this method.
      return new UserStatusResponse(input, extensionRegistry);
    }
  };

  public static Parser<UserStatusResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserStatusResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public UserStatusResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
