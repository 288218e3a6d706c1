/*
 * RoomEvent is an immutable protocol-buffers message holding a room event: room, user and device
 * ids, an event type number, an optional previous room id, a boolean flag, an optional timestamp,
 * join mask, room and user, and a repeated list of friend ids. Bytes reach it through PARSER,
 * which runs the private stream constructor. That constructor fills the fields tag by tag and then
 * freezes the list and unknown fields. Builder is the mutable side: its setters and merges collect
 * values, and buildPartial copies them into a fresh RoomEvent. writeTo and getSerializedSize walk
 * the fields in the same order and use the same skip tests, so the computed size matches the bytes
 * written. Both classes store string fields as either String or ByteString and convert lazily. A
 * null message field means unset, and bit 0x400 records whether the friend list is a privately
 * owned, mutable copy.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.RoomEvent}
 */
public final class RoomEvent extends
    GeneratedMessageV3 implements
    RoomEventOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits for the message; buildPartial sets this to 0 and no method in this class reads
   * it.
   */
  private int bitField0_;

  // Use RoomEvent.newBuilder() to construct.
  private RoomEvent(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the proto3 defaults. The singular message fields stay null, which the has-methods report
   * as unset. The friend list points at the shared immutable EMPTY list, so a default message
   * allocates nothing. DEFAULT_INSTANCE and the stream constructor both start from here.
   */
  private RoomEvent() {
    roomId_ = "";
    userId_ = "";
    eventType_ = 0;
    deviceId_ = "";
    isStrangerDanger_ = false;
    friendsInRoom_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  /**
   * Reads one whole message from the stream into this new instance. The input may hold fields in
   * any order and may repeat them. Any failure still leaves a partly filled message attached to
   * the thrown exception.
   */
  private RoomEvent(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any byte is consumed from the input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local ownership bit for friendsInRoom_. It is set once the shared EMPTY list has been
    // swapped for a fresh list, so the first friend entry allocates and later ones just append.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input. Any other tag is the field number shifted left
        // three bits, OR-ed with the wire type, which is why each case label below is a derived
        // number rather than the field number.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so the string fields only ever hold decodable text.
            roomId_ = input.readStringRequireUtf8();
            break;
          }
          // 18 is field 2 as a length-delimited string (2 << 3 | 2).
          case 18: {
            userId_ = input.readStringRequireUtf8();
            break;
          }
          // 32 is field 4 as a varint (4 << 3 | 0). readEnum stores the raw number even when no
          // RoomEventType constant has it, so the value survives a later re-serialization.
          case 32: {
            eventType_ = input.readEnum();
            break;
          }
          // 42 is field 5 as a length-delimited string (5 << 3 | 2). A repeated occurrence of any
          // scalar field simply overwrites the earlier one.
          case 42: {
            deviceId_ = input.readStringRequireUtf8();
            break;
          }
          // 50 is field 6 (6 << 3 | 2). When the field occurs twice in one input, the second copy
          // is merged into the first through a builder rather than replacing it. Message fields
          // 100, 199, 200 and 201 below follow the same pattern.
          case 50: {
            StringValue.Builder subBuilder = null;
            if (previousRoomId_ != null) {
              subBuilder = previousRoomId_.toBuilder();
            }
            previousRoomId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(previousRoomId_);
              previousRoomId_ = subBuilder.buildPartial();
            }
            break;
          }
          // 56 is field 7 as a varint (7 << 3 | 0).
          case 56: {
            isStrangerDanger_ = input.readBool();
            break;
          }
          // 802 is field 100 as a length-delimited message (100 << 3 | 2 = 802).
          case 802: {
            Timestamp.Builder subBuilder = null;
            if (happenedAt_ != null) {
              subBuilder = happenedAt_.toBuilder();
            }
            happenedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(happenedAt_);
              happenedAt_ = subBuilder.buildPartial();
            }
            break;
          }
          // 1594 is field 199 (199 << 3 | 2 = 1594).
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
          // 1602 is field 200 (200 << 3 | 2 = 1602).
          case 1602: {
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
          // 1610 is field 201 (201 << 3 | 2 = 1610).
          case 1610: {
            PublicUser.Builder subBuilder = null;
            if (user_ != null) {
              subBuilder = user_.toBuilder();
            }
            user_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(user_);
              user_ = subBuilder.buildPartial();
            }
            break;
          }
          // 1618 is field 202 (202 << 3 | 2 = 1618). Each occurrence adds one string to the end,
          // so three tagged entries give a list of three in wire order, and duplicates are kept.
          case 1618: {
            String s = input.readStringRequireUtf8();
            // The first entry replaces the shared EMPTY list with a new list before adding,
            // because EMPTY must never be modified.
            if ((mutable_bitField0_ & 0x00000400) == 0) {
              friendsInRoom_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000400;
            }
            friendsInRoom_.add(s);
            break;
          }
          // Unrecognized tags are copied into unknownFields so they are written back out
          // unchanged. A false return from the helper ends the loop.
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
      // Attaching this partly built instance lets a caller such as Builder.mergeFrom keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so callers see a single exception type that
      // still carries the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike. It freezes the friend list and the
      // unknown fields, so even a partial message handed out through an exception cannot be
      // changed later.
      if ((mutable_bitField0_ & 0x00000400) != 0) {
        friendsInRoom_ = friendsInRoom_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Holds the tags this message type does not define, as collected while parsing. writeTo appends
   * them after the known fields.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * The type descriptor, held in the Messages class, drives reflection and is mixed into hashCode.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_RoomEvent_descriptor;
  }

  /**
   * Reflective field access goes through this table. It is bound to both classes on first use, and
   * later calls reuse it.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_RoomEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RoomEvent.class, RoomEvent.Builder.class);
  }

  public static final int ROOM_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and caches the converted
   * form back into this field. The field is volatile so a cached swap made on one thread is seen
   * whole by another.
   */
  private volatile Object roomId_;
  /**
   * <code>string room_id = 1;</code>
   * @return The roomId.
   */
  @Override
  public String getRoomId() {
    // On a ByteString, the bytes are decoded as UTF-8 and the String replaces them, so repeated
    // calls decode only once.
    Object ref = roomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      ref = bs.toStringUtf8();
      roomId_ = ref;
      return (String) ref;
    }
  }
  /**
   * <code>string room_id = 1;</code>
   * @return The bytes for roomId.
   */
  @Override
  public ByteString
      getRoomIdBytes() {
    // The reverse conversion: a String is encoded to UTF-8 once and the ByteString is cached.
    // Because writeTo calls this method, a serialized message ends up holding bytes here.
    Object ref = roomId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      roomId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private volatile Object userId_;
  /**
   * <code>string user_id = 2;</code>
   * @return The userId.
   */
  @Override
  public String getUserId() {
    // Same lazy String/ByteString caching as getRoomId, applied to userId_.
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      ref = bs.toStringUtf8();
      userId_ = ref;
      return (String) ref;
    }
  }
  /**
   * <code>string user_id = 2;</code>
   * @return The bytes for userId.
   */
  @Override
  public ByteString
      getUserIdBytes() {
    // Encodes and caches the UTF-8 bytes of userId_, as getRoomIdBytes does for roomId_.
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

  public static final int EVENT_TYPE_FIELD_NUMBER = 4;
  private int eventType_;
  /**
   * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
   * @return The enum numeric value on the wire for eventType.
   */
  @Override public int getEventTypeValue() {
    // Returns the raw wire number, including numbers with no matching RoomEventType constant.
    return eventType_;
  }
  /**
   * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
   * @return The eventType.
   */
  @Override public RoomEventType getEventType() {
    // valueOf yields null for a number without a constant, and that case is reported as
    // UNRECOGNIZED. getEventTypeValue still returns the original number.
    RoomEventType result = RoomEventType.valueOf(eventType_);
    return result == null ? RoomEventType.UNRECOGNIZED : result;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 5;
  private volatile Object deviceId_;
  /**
   * <code>string device_id = 5;</code>
   * @return The deviceId.
   */
  @Override
  public String getDeviceId() {
    // Same lazy String/ByteString caching as getRoomId, for deviceId_.
    Object ref = deviceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      ref = bs.toStringUtf8();
      deviceId_ = ref;
      return (String) ref;
    }
  }
  /**
   * <code>string device_id = 5;</code>
   * @return The bytes for deviceId.
   */
  @Override
  public ByteString
      getDeviceIdBytes() {
    // Encodes and caches the UTF-8 bytes of deviceId_ on first use.
    Object ref = deviceId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deviceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PREVIOUS_ROOM_ID_FIELD_NUMBER = 6;
  /**
   * A null reference means the field is absent. A set wrapper holding an empty string is a
   * different state: it counts as present and is serialized.
   */
  private StringValue previousRoomId_;
  /**
   * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
   * @return Whether the previousRoomId field is set.
   */
  @Override
  public boolean hasPreviousRoomId() {
    return previousRoomId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
   * @return The previousRoomId.
   */
  @Override
  public StringValue getPreviousRoomId() {
    // An unset field yields the shared default instance rather than null, so callers must use
    // hasPreviousRoomId to tell unset from empty.
    return previousRoomId_ == null ? StringValue.getDefaultInstance() : previousRoomId_;
  }
  /**
   * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
   */
  @Override
  public StringValueOrBuilder getPreviousRoomIdOrBuilder() {
    // An immutable message is its own OrBuilder view, so this returns the same object as
    // getPreviousRoomId.
    return getPreviousRoomId();
  }

  public static final int IS_STRANGER_DANGER_FIELD_NUMBER = 7;
  /**
   * Plain boolean; false is the default and is never written to the wire.
   */
  private boolean isStrangerDanger_;
  /**
   * <code>bool is_stranger_danger = 7;</code>
   * @return The isStrangerDanger.
   */
  @Override
  public boolean getIsStrangerDanger() {
    return isStrangerDanger_;
  }

  public static final int HAPPENED_AT_FIELD_NUMBER = 100;
  /**
   * Null means unset; the getters below follow the same default-instance rule as previousRoomId_.
   */
  private Timestamp happenedAt_;
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   * @return Whether the happenedAt field is set.
   */
  @Override
  public boolean hasHappenedAt() {
    return happenedAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   * @return The happenedAt.
   */
  @Override
  public Timestamp getHappenedAt() {
    // Returns Timestamp's default instance when unset; hasHappenedAt tells the two cases apart.
    return happenedAt_ == null ? Timestamp.getDefaultInstance() : happenedAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp happened_at = 100;</code>
   */
  @Override
  public TimestampOrBuilder getHappenedAtOrBuilder() {
    return getHappenedAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means unset, and the getter then falls back to JoinMask's default instance.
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

  public static final int ROOM_FIELD_NUMBER = 200;
  /**
   * Null means unset, and the getter then falls back to DeprecatedRoom's default instance.
   */
  private DeprecatedRoom room_;
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
   * @return Whether the room field is set.
   */
  @Override
  public boolean hasRoom() {
    return room_ != null;
  }
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
   * @return The room.
   */
  @Override
  public DeprecatedRoom getRoom() {
    return room_ == null ? DeprecatedRoom.getDefaultInstance() : room_;
  }
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
   */
  @Override
  public DeprecatedRoomOrBuilder getRoomOrBuilder() {
    return getRoom();
  }

  public static final int USER_FIELD_NUMBER = 201;
  /**
   * Null means unset, and the getter then falls back to PublicUser's default instance.
   */
  private PublicUser user_;
  /**
   * <code>.party.stella.proto.api.PublicUser user = 201;</code>
   * @return Whether the user field is set.
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser user = 201;</code>
   * @return The user.
   */
  @Override
  public PublicUser getUser() {
    return user_ == null ? PublicUser.getDefaultInstance() : user_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser user = 201;</code>
   */
  @Override
  public PublicUserOrBuilder getUserOrBuilder() {
    return getUser();
  }

  public static final int FRIENDS_IN_ROOM_FIELD_NUMBER = 202;
  /**
   * After construction this is either the shared EMPTY list or an unmodifiable view, so the list
   * getter can return it directly without copying.
   */
  private com.google.protobuf.LazyStringList friendsInRoom_;
  /**
   * <code>repeated string friends_in_room = 202;</code>
   * @return A list containing the friendsInRoom.
   */
  @Override
  public ProtocolStringList
      getFriendsInRoomList() {
    return friendsInRoom_;
  }
  /**
   * <code>repeated string friends_in_room = 202;</code>
   * @return The count of friendsInRoom.
   */
  @Override
  public int getFriendsInRoomCount() {
    return friendsInRoom_.size();
  }
  /**
   * <code>repeated string friends_in_room = 202;</code>
   * @param index The index of the element to return.
   * @return The friendsInRoom at the given index.
   */
  @Override
  public String getFriendsInRoom(int index) {
    // Elements may be stored as bytes; get decodes them to a String on access.
    return friendsInRoom_.get(index);
  }
  /**
   * <code>repeated string friends_in_room = 202;</code>
   * @param index The index of the value to return.
   * @return The bytes of the friendsInRoom at the given index.
   */
  @Override
  public ByteString
      getFriendsInRoomBytes(int index) {
    // Returns the element as UTF-8 bytes, encoding it if it is stored as a String.
    return friendsInRoom_.getByteString(index);
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked between the cache tests and this store. The first call therefore records
    // 1, and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The Bytes getter is used for the emptiness test and also leaves roomId_ holding a
    // ByteString, which writeString can then emit without encoding again.
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, roomId_);
    }
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, userId_);
    }
    // The event type is skipped when its number equals ReservedField4's number. getSerializedSize
    // applies the identical test, and the two must stay in step or the computed size would
    // disagree with the bytes written.
    if (eventType_ != RoomEventType.ReservedField4.getNumber()) {
      output.writeEnum(4, eventType_);
    }
    if (!getDeviceIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, deviceId_);
    }
    // Message fields are written whenever the reference is non-null, so a present but empty value
    // still goes out as a zero-length entry and survives a round trip.
    if (previousRoomId_ != null) {
      output.writeMessage(6, getPreviousRoomId());
    }
    // Only true is written; false is the default and is left out.
    if (isStrangerDanger_ != false) {
      output.writeBool(7, isStrangerDanger_);
    }
    if (happenedAt_ != null) {
      output.writeMessage(100, getHappenedAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (room_ != null) {
      output.writeMessage(200, getRoom());
    }
    // Fields go out in ascending field number (1, 2, 4, 5, 6, 7, 100, 199, 200, 201, then 202),
    // matching the order getSerializedSize sums them.
    if (user_ != null) {
      output.writeMessage(201, getUser());
    }
    // the helper writes one entry and yields the next index
    for (int i = 0; i < friendsInRoom_.size();
        i = ProtoHelpers.writeStringField(friendsInRoom_, i, output, 202, i, 1)) {
    }
    // Unknown fields are written last, after all defined fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation. The message does not change after
    // construction, so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each test below mirrors one in writeTo. Any change to what writeTo skips must be repeated
    // here, or length-prefixed output such as writeDelimitedTo would carry a wrong length.
    size = 0;
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, roomId_);
    }
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, userId_);
    }
    if (eventType_ != RoomEventType.ReservedField4.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, eventType_);
    }
    if (!getDeviceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, deviceId_);
    }
    if (previousRoomId_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getPreviousRoomId());
    }
    if (isStrangerDanger_ != false) {
      size += CodedOutputStream.computeBoolSize(7, isStrangerDanger_);
    }
    if (happenedAt_ != null) {
      size += CodedOutputStream.computeMessageSize(100, getHappenedAt());
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (room_ != null) {
      size += CodedOutputStream.computeMessageSize(200, getRoom());
    }
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(201, getUser());
    }
    {
      // The helper adds each element's encoded length to the running total and returns the new
      // total; tags are counted separately below.
      int dataSize = 0;
      for (int i = 0; i < friendsInRoom_.size(); i++) {
        dataSize = ProtoHelpers.computeStringFieldSize(friendsInRoom_, i, dataSize);
      }
      size += dataSize;
      // Each element also needs its tag. 1618 is at least 128 and below 16384, so it takes two
      // varint bytes. Three friends thus add 6 bytes of tags on top of their data.
      size += 2 * getFriendsInRoomList().size();
    }
    // The size of the unknown fields is included because writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check short-circuits the field-by-field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RoomEvent)) {
      // Objects of another class are compared through the superclass's reflective equality.
      return super.equals(obj);
    }
    RoomEvent other = (RoomEvent) obj;

    // Strings are compared in decoded form, so a String-backed value and a ByteString-backed value
    // with the same text are equal.
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    if (!getUserId()
        .equals(other.getUserId())) return false;
    // Compares the raw numbers, not the enum, so two different unrecognized values stay unequal
    // even though both map to UNRECOGNIZED.
    if (eventType_ != other.eventType_) return false;
    if (!getDeviceId()
        .equals(other.getDeviceId())) return false;
    // For each optional message field, presence must match first; contents are compared only when
    // both sides have the field.
    if (hasPreviousRoomId() != other.hasPreviousRoomId()) return false;
    if (hasPreviousRoomId()) {
      if (!getPreviousRoomId()
          .equals(other.getPreviousRoomId())) return false;
    }
    if (getIsStrangerDanger()
        != other.getIsStrangerDanger()) return false;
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
    if (hasRoom() != other.hasRoom()) return false;
    if (hasRoom()) {
      if (!getRoom()
          .equals(other.getRoom())) return false;
    }
    if (hasUser() != other.hasUser()) return false;
    if (hasUser()) {
      if (!getUser()
          .equals(other.getUser())) return false;
    }
    // List equality is positional, so the same friend ids in a different order make the messages
    // unequal.
    if (!getFriendsInRoomList()
        .equals(other.getFriendsInRoomList())) return false;
    // Unknown fields take part in equality, so messages that differ only in unrecognized tags are
    // not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as the "not computed" marker. A message whose real hash is 0 is simply recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in just before its value, so equal values in different fields
    // still change the hash differently. Optional message fields count only when present, which
    // keeps the hash consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + EVENT_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + eventType_;
    hash = (37 * hash) + DEVICE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceId().hashCode();
    if (hasPreviousRoomId()) {
      hash = (37 * hash) + PREVIOUS_ROOM_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPreviousRoomId().hashCode();
    }
    hash = (37 * hash) + IS_STRANGER_DANGER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsStrangerDanger());
    if (hasHappenedAt()) {
      hash = (37 * hash) + HAPPENED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getHappenedAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (hasRoom()) {
      hash = (37 * hash) + ROOM_FIELD_NUMBER;
      hash = (53 * hash) + getRoom().hashCode();
    }
    if (hasUser()) {
      hash = (37 * hash) + USER_FIELD_NUMBER;
      hash = (53 * hash) + getUser().hashCode();
    }
    // An empty list contributes nothing, matching how equals treats an empty list and an unset one
    // as the same.
    if (getFriendsInRoomCount() > 0) {
      hash = (37 * hash) + FRIENDS_IN_ROOM_FIELD_NUMBER;
      hash = (53 * hash) + getFriendsInRoomList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads all delegate to PARSER and report
   * malformed input as InvalidProtocolBufferException.
   */
  public static RoomEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, which lets an underlying IOException from
   * the stream surface as itself instead of wrapped.
   */
  public static RoomEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream. It returns null if the stream is already at its end.
   */
  public static RoomEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RoomEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an existing CodedInputStream, which lets a caller reuse one stream and its
   * position across several messages.
   */
  public static RoomEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RoomEvent prototype) {
    // Only the prototype's non-default fields are copied in, following the merge rules of
    // mergeFrom(RoomEvent).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips the merge because every one of its fields is already the
    // Builder's starting state.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, so the parent message builder knows it
    // has to rebuild.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.RoomEvent}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RoomEventOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor the message exposes, so a builder can be inspected reflectively without
      // first building a message.
      return Messages.internal_static_party_stella_proto_api_RoomEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflective access on the builder uses the same lazily initialized accessor table as the
      // message.
      return Messages.internal_static_party_stella_proto_api_RoomEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomEvent.class, RoomEvent.Builder.class);
    }

    // Construct using party.stella.proto.api.RoomEvent.newBuilder()
    private Builder() {
      // A parentless builder; changes notify no enclosing builder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent is kept by the superclass and is told about changes through onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // only reads the flag; no field builders are created eagerly
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Every field goes back to its default. Nested field builders are dropped rather than
      // cleared, so a sub-builder handed out earlier no longer affects this builder.
      super.clear();
      roomId_ = "";
      userId_ = "";
      eventType_ = 0;
      deviceId_ = "";
      if (previousRoomIdBuilder_ == null) {
        previousRoomId_ = null;
      } else {
        previousRoomId_ = null;
        previousRoomIdBuilder_ = null;
      }
      isStrangerDanger_ = false;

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
      if (roomBuilder_ == null) {
        room_ = null;
      } else {
        room_ = null;
        roomBuilder_ = null;
      }
      if (userBuilder_ == null) {
        user_ = null;
      } else {
        user_ = null;
        userBuilder_ = null;
      }
      // The list returns to the shared EMPTY list and the ownership bit is cleared, so the next
      // add makes a new private copy instead of touching EMPTY.
      friendsInRoom_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_RoomEvent_descriptor;
    }

    @Override
    public RoomEvent getDefaultInstanceForType() {
      return RoomEvent.getDefaultInstance();
    }

    @Override
    public RoomEvent build() {
      // buildPartial followed by the initialization check. Since RoomEvent.isInitialized returns
      // true in every case, this never throws.
      RoomEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RoomEvent buildPartial() {
      // Field references are copied as they are; String-or-ByteString values are shared with the
      // message rather than converted.
      RoomEvent result = new RoomEvent(this);
      result.roomId_ = roomId_;
      result.userId_ = userId_;
      result.eventType_ = eventType_;
      result.deviceId_ = deviceId_;
      // A field that has a nested builder is built now, so the message holds a finished value.
      // Otherwise the plain reference, possibly null, is copied.
      if (previousRoomIdBuilder_ == null) {
        result.previousRoomId_ = previousRoomId_;
      } else {
        result.previousRoomId_ = previousRoomIdBuilder_.build();
      }
      result.isStrangerDanger_ = isStrangerDanger_;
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
      if (roomBuilder_ == null) {
        result.room_ = room_;
      } else {
        result.room_ = roomBuilder_.build();
      }
      if (userBuilder_ == null) {
        result.user_ = user_;
      } else {
        result.user_ = userBuilder_.build();
      }
      // If this builder owns a mutable list, it is frozen before being shared with the message.
      // Clearing the bit makes the next builder mutation copy first, so the built message's list
      // never changes.
      if (((bitField0_ & 0x00000400) != 0)) {
        friendsInRoom_ = friendsInRoom_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000400);
      }
      result.friendsInRoom_ = friendsInRoom_;
      // The message's presence bits are reset; the list bit is only meaningful inside a builder.
      result.bitField0_ = 0;
      // Marks the builder as built, so the next change notifies the parent builder again.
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
      // The same message type takes the typed merge below; any other Message is merged
      // reflectively by the superclass.
      if (other instanceof RoomEvent) {
        return mergeFrom((RoomEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge: a scalar is copied only when other's value is non-default, message fields are
     * merged recursively, and the friend list is appended to. Fields that are default in other are
     * left untouched here.
     */
    public Builder mergeFrom(RoomEvent other) {
      // The default instance has nothing to contribute, so its merge is skipped entirely.
      if (other == RoomEvent.getDefaultInstance()) return this;
      if (!other.getRoomId().isEmpty()) {
        // Copies other's stored form, whether String or ByteString, without converting it.
        roomId_ = other.roomId_;
        onChanged();
      }
      if (!other.getUserId().isEmpty()) {
        userId_ = other.userId_;
        onChanged();
      }
      // A non-zero raw number is copied through setEventTypeValue, so numbers without a known
      // constant carry over unchanged.
      if (other.eventType_ != 0) {
        setEventTypeValue(other.getEventTypeValue());
      }
      if (!other.getDeviceId().isEmpty()) {
        deviceId_ = other.deviceId_;
        onChanged();
      }
      // Present message fields are merged into any existing value rather than replacing it; the
      // merge methods below define how.
      if (other.hasPreviousRoomId()) {
        mergePreviousRoomId(other.getPreviousRoomId());
      }
      if (other.getIsStrangerDanger() != false) {
        setIsStrangerDanger(other.getIsStrangerDanger());
      }
      if (other.hasHappenedAt()) {
        mergeHappenedAt(other.getHappenedAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasRoom()) {
        mergeRoom(other.getRoom());
      }
      if (other.hasUser()) {
        mergeUser(other.getUser());
      }
      // If this builder's list is empty, it reuses other's list, which cannot be modified, and
      // clears the ownership bit so a later add copies first. Otherwise the entries are appended.
      // For example, [a] merged with [b, c] gives [a, b, c], with duplicates kept.
      if (!other.friendsInRoom_.isEmpty()) {
        if (friendsInRoom_.isEmpty()) {
          friendsInRoom_ = other.friendsInRoom_;
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          ensureFriendsInRoomIsMutable();
          friendsInRoom_.addAll(other.friendsInRoom_);
        }
        onChanged();
      }
      // Unknown fields from other are merged in as well, so they survive the merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The whole input is parsed into a temporary message and then merged, so fields follow the
      // same proto3 merge rules as mergeFrom(RoomEvent).
      RoomEvent parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered. The finally block merges it
        // before the exception leaves, so the fields read before the error stay in this builder.
        parsedMessage = (RoomEvent) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x400 is used. When it is set, friendsInRoom_ is a private list this builder may
     * modify in place; when it is clear, the list may be shared and must be copied before any
     * change.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, converted lazily by the two getters as in the message class.
     */
    private Object roomId_ = "";
    /**
     * <code>string room_id = 1;</code>
     * @return The roomId.
     */
    public String getRoomId() {
      Object ref = roomId_;
      // Decodes a ByteString set through setRoomIdBytes or copied in by a merge, and caches the
      // String.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        ref = bs.toStringUtf8();
        roomId_ = ref;
        return (String) ref;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string room_id = 1;</code>
     * @return The bytes for roomId.
     */
    public ByteString
        getRoomIdBytes() {
      // Encodes a String once and caches the bytes back into the field.
      Object ref = roomId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string room_id = 1;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      // Null is rejected; clearRoomId is the way to reset this field.
      if (value == null) { throw new NullPointerException(); }
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      
      // Resets to the default instance's value rather than to null, keeping the field non-null.
      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 1;</code>
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected by throwing, so the built message always holds
      // decodable text.
      checkByteStringIsUtf8(value);
      
      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as roomId_ in this builder.
     */
    private Object userId_ = "";
    /**
     * <code>string user_id = 2;</code>
     * @return The userId.
     */
    public String getUserId() {
      Object ref = userId_;
      // Decodes stored bytes on first access and caches the String.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        ref = bs.toStringUtf8();
        userId_ = ref;
        return (String) ref;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string user_id = 2;</code>
     * @return The bytes for userId.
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
     * <code>string user_id = 2;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        String value) {
      // Null is rejected; use clearUserId to reset.
      if (value == null) { throw new NullPointerException(); }
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 2;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is refused before the bytes are stored.
      checkByteStringIsUtf8(value);
      
      userId_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw enum number; 0 is the default, and merges skip it.
     */
    private int eventType_ = 0;
    /**
     * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
     * @return The enum numeric value on the wire for eventType.
     */
    @Override public int getEventTypeValue() {
      return eventType_;
    }
    /**
     * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
     * @param value The enum numeric value on the wire for eventType to set.
     * @return This builder for chaining.
     */
    public Builder setEventTypeValue(int value) {
      
      // No check is made, so any int is accepted; getEventType reports a number without a constant
      // as UNRECOGNIZED.
      eventType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
     * @return The eventType.
     */
    @Override
    public RoomEventType getEventType() {
      RoomEventType result = RoomEventType.valueOf(eventType_);
      return result == null ? RoomEventType.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
     * @param value The eventType to set.
     * @return This builder for chaining.
     */
    public Builder setEventType(RoomEventType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // The constant's wire number is stored, not the enum object.
      eventType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomEventType event_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventType() {
      
      eventType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as roomId_ in this builder.
     */
    private Object deviceId_ = "";
    /**
     * <code>string device_id = 5;</code>
     * @return The deviceId.
     */
    public String getDeviceId() {
      Object ref = deviceId_;
      // Decodes stored bytes on first access and caches the String.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        ref = bs.toStringUtf8();
        deviceId_ = ref;
        return (String) ref;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string device_id = 5;</code>
     * @return The bytes for deviceId.
     */
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(
        String value) {
      // Null is rejected; use clearDeviceId to reset.
      if (value == null) { throw new NullPointerException(); }
      deviceId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string device_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
      onChanged();
      return this;
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The bytes for deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is refused before the bytes are stored.
      checkByteStringIsUtf8(value);
      
      deviceId_ = value;
      onChanged();
      return this;
    }

    /**
     * The field uses one of two storage modes: a plain value, or a SingleFieldBuilderV3 once a
     * nested builder has been requested. Creating the field builder nulls the plain value, and
     * clearing nulls both, so at most one of the pair is non-null.
     */
    private StringValue previousRoomId_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> previousRoomIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     * @return Whether the previousRoomId field is set.
     */
    public boolean hasPreviousRoomId() {
      // Present if either storage mode holds something. Merely requesting a nested builder
      // therefore marks the field present.
      return previousRoomIdBuilder_ != null || previousRoomId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     * @return The previousRoomId.
     */
    public StringValue getPreviousRoomId() {
      if (previousRoomIdBuilder_ == null) {
        return previousRoomId_ == null ? StringValue.getDefaultInstance() : previousRoomId_;
      } else {
        // In builder mode, the current message is built from the nested builder on demand.
        return previousRoomIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public Builder setPreviousRoomId(StringValue value) {
      if (previousRoomIdBuilder_ == null) {
        // In plain mode a null value is rejected here. In builder mode the value is handed
        // straight to the field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        previousRoomId_ = value;
        onChanged();
      } else {
        previousRoomIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public Builder setPreviousRoomId(
        StringValue.Builder builderForValue) {
      if (previousRoomIdBuilder_ == null) {
        // The given builder is built immediately; later edits to it do not reach this field.
        previousRoomId_ = builderForValue.build();
        onChanged();
      } else {
        previousRoomIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public Builder mergePreviousRoomId(StringValue value) {
      if (previousRoomIdBuilder_ == null) {
        if (previousRoomId_ != null) {
          // With an existing value, the old and new wrappers are combined by
          // ProtoHelpers.mergeStringValues and the result replaces the field. With no existing
          // value, value is stored as it is.
          previousRoomId_ =
            ProtoHelpers.mergeStringValues(previousRoomId_, value);
        } else {
          previousRoomId_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge goes to the nested builder instead.
        previousRoomIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public Builder clearPreviousRoomId() {
      if (previousRoomIdBuilder_ == null) {
        previousRoomId_ = null;
        onChanged();
      } else {
        previousRoomId_ = null;
        // Dropping the nested builder returns the field to plain mode; a sub-builder handed out
        // earlier is detached.
        previousRoomIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public StringValue.Builder getPreviousRoomIdBuilder() {
      
      // Switches the field to builder mode, which stays until clearPreviousRoomId. Edits made
      // through the returned builder show up in the next build.
      onChanged();
      return getPreviousRoomIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    public StringValueOrBuilder getPreviousRoomIdOrBuilder() {
      // Reads from whichever storage mode is active, never returning null.
      if (previousRoomIdBuilder_ != null) {
        return previousRoomIdBuilder_.getMessageOrBuilder();
      } else {
        return previousRoomId_ == null ?
            StringValue.getDefaultInstance() : previousRoomId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue previous_room_id = 6;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getPreviousRoomIdFieldBuilder() {
      if (previousRoomIdBuilder_ == null) {
        // The new field builder is seeded with the current value, or the default when unset. It is
        // registered with this builder as parent and told whether this builder is clean. The plain
        // value is nulled to keep the one-mode rule.
        previousRoomIdBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getPreviousRoomId(),
                getParentForChildren(),
                isClean());
        previousRoomId_ = null;
      }
      return previousRoomIdBuilder_;
    }

    /**
     * Plain boolean; merges copy it only when the incoming value is true.
     */
    private boolean isStrangerDanger_ ;
    /**
     * <code>bool is_stranger_danger = 7;</code>
     * @return The isStrangerDanger.
     */
    @Override
    public boolean getIsStrangerDanger() {
      return isStrangerDanger_;
    }
    /**
     * <code>bool is_stranger_danger = 7;</code>
     * @param value The isStrangerDanger to set.
     * @return This builder for chaining.
     */
    public Builder setIsStrangerDanger(boolean value) {
      
      isStrangerDanger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_stranger_danger = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsStrangerDanger() {
      
      isStrangerDanger_ = false;
      onChanged();
      return this;
    }

    /**
     * Same two-mode storage as previousRoomId_: a plain value, or a field builder once one is
     * requested, never both.
     */
    private Timestamp happenedAt_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> happenedAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     * @return Whether the happenedAt field is set.
     */
    public boolean hasHappenedAt() {
      // True if either storage mode holds a value.
      return happenedAtBuilder_ != null || happenedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     * @return The happenedAt.
     */
    public Timestamp getHappenedAt() {
      if (happenedAtBuilder_ == null) {
        return happenedAt_ == null ? Timestamp.getDefaultInstance() : happenedAt_;
      } else {
        return happenedAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder setHappenedAt(Timestamp value) {
      if (happenedAtBuilder_ == null) {
        if (value == null) {
          // Null is rejected only in plain mode; builder mode hands the value to setMessage.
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
        Timestamp.Builder builderForValue) {
      if (happenedAtBuilder_ == null) {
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
    public Builder mergeHappenedAt(Timestamp value) {
      if (happenedAtBuilder_ == null) {
        if (happenedAt_ != null) {
          // Old and new timestamps are combined by ProtoHelpers.mergeTimestamps; an unset field
          // just takes value.
          happenedAt_ =
            ProtoHelpers.mergeTimestamps(happenedAt_, value);
        } else {
          happenedAt_ = value;
        }
        onChanged();
      } else {
        happenedAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public Builder clearHappenedAt() {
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
    public Timestamp.Builder getHappenedAtBuilder() {
      
      // Switches happenedAt to builder mode until clearHappenedAt is called.
      onChanged();
      return getHappenedAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    public TimestampOrBuilder getHappenedAtOrBuilder() {
      if (happenedAtBuilder_ != null) {
        return happenedAtBuilder_.getMessageOrBuilder();
      } else {
        return happenedAt_ == null ?
            Timestamp.getDefaultInstance() : happenedAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 100;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getHappenedAtFieldBuilder() {
      if (happenedAtBuilder_ == null) {
        // Seeds the field builder with the current timestamp and nulls the plain value.
        happenedAtBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getHappenedAt(),
                getParentForChildren(),
                isClean());
        happenedAt_ = null;
      }
      return happenedAtBuilder_;
    }

    /**
     * Same two-mode storage as previousRoomId_, for the join mask.
     */
    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // True if either storage mode holds a value.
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
          // Null is rejected only in plain mode; builder mode hands the value to setMessage.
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
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          // Existing and incoming masks are combined by ProtoHelpers.mergeJoinMasks; an unset
          // field just takes value.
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
      
      // Switches includedJoins to builder mode until clearIncludedJoins is called.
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
        // Seeds the field builder with the current mask and nulls the plain value.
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
     * Same two-mode storage as previousRoomId_, for the room.
     */
    private DeprecatedRoom room_;
    private SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder> roomBuilder_;
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     * @return Whether the room field is set.
     */
    public boolean hasRoom() {
      // True if either storage mode holds a value.
      return roomBuilder_ != null || room_ != null;
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     */
    public Builder setRoom(DeprecatedRoom value) {
      if (roomBuilder_ == null) {
        if (value == null) {
          // Null is rejected only in plain mode; builder mode hands the value to setMessage.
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     */
    public Builder mergeRoom(DeprecatedRoom value) {
      if (roomBuilder_ == null) {
        if (room_ != null) {
          // Unlike the other message fields, the room is merged with DeprecatedRoom's own builder
          // merge. buildPartial is used, so the result is not checked for initialization.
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     */
    public Builder clearRoom() {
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     */
    public DeprecatedRoom.Builder getRoomBuilder() {
      
      // Switches room to builder mode until clearRoom is called.
      onChanged();
      return getRoomFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 200;</code>
     */
    private SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder> 
        getRoomFieldBuilder() {
      if (roomBuilder_ == null) {
        // Seeds the field builder with the current room and nulls the plain value.
        roomBuilder_ = new SingleFieldBuilderV3<
            DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder>(
                getRoom(),
                getParentForChildren(),
                isClean());
        room_ = null;
      }
      return roomBuilder_;
    }

    /**
     * Same two-mode storage as previousRoomId_, for the user.
     */
    private PublicUser user_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> userBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     * @return Whether the user field is set.
     */
    public boolean hasUser() {
      // True if either storage mode holds a value.
      return userBuilder_ != null || user_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     * @return The user.
     */
    public PublicUser getUser() {
      if (userBuilder_ == null) {
        return user_ == null ? PublicUser.getDefaultInstance() : user_;
      } else {
        return userBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public Builder setUser(PublicUser value) {
      if (userBuilder_ == null) {
        if (value == null) {
          // Null is rejected only in plain mode; builder mode hands the value to setMessage.
          throw new NullPointerException();
        }
        user_ = value;
        onChanged();
      } else {
        userBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public Builder setUser(
        PublicUser.Builder builderForValue) {
      if (userBuilder_ == null) {
        user_ = builderForValue.build();
        onChanged();
      } else {
        userBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public Builder mergeUser(PublicUser value) {
      if (userBuilder_ == null) {
        if (user_ != null) {
          // Existing and incoming users are combined by ProtoHelpers.mergePublicUsers; an unset
          // field just takes value.
          user_ =
            ProtoHelpers.mergePublicUsers(user_, value);
        } else {
          user_ = value;
        }
        onChanged();
      } else {
        userBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public Builder clearUser() {
      if (userBuilder_ == null) {
        user_ = null;
        onChanged();
      } else {
        user_ = null;
        userBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public PublicUser.Builder getUserBuilder() {
      
      // Switches user to builder mode until clearUser is called.
      onChanged();
      return getUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    public PublicUserOrBuilder getUserOrBuilder() {
      if (userBuilder_ != null) {
        return userBuilder_.getMessageOrBuilder();
      } else {
        return user_ == null ?
            PublicUser.getDefaultInstance() : user_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser user = 201;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> 
        getUserFieldBuilder() {
      if (userBuilder_ == null) {
        // Seeds the field builder with the current user and nulls the plain value.
        userBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getUser(),
                getParentForChildren(),
                isClean());
        user_ = null;
      }
      return userBuilder_;
    }

    /**
     * Starts as the shared EMPTY list with the ownership bit clear, so a builder that never
     * touches the list allocates nothing.
     */
    private com.google.protobuf.LazyStringList friendsInRoom_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureFriendsInRoomIsMutable() {
      // Copy on write: the first mutation after build, merge or clear copies the current, possibly
      // shared, list into a new private one and sets the bit. Later mutations then modify that
      // copy in place.
      if (!((bitField0_ & 0x00000400) != 0)) {
        friendsInRoom_ = new com.google.protobuf.LazyStringArrayList(friendsInRoom_);
        bitField0_ |= 0x00000400;
       }
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @return A list containing the friendsInRoom.
     */
    public ProtocolStringList
        getFriendsInRoomList() {
      // Callers get a read-only view and cannot change the builder's list through it.
      return friendsInRoom_.getUnmodifiableView();
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @return The count of friendsInRoom.
     */
    public int getFriendsInRoomCount() {
      return friendsInRoom_.size();
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param index The index of the element to return.
     * @return The friendsInRoom at the given index.
     */
    public String getFriendsInRoom(int index) {
      return friendsInRoom_.get(index);
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param index The index of the value to return.
     * @return The bytes of the friendsInRoom at the given index.
     */
    public ByteString
        getFriendsInRoomBytes(int index) {
      return friendsInRoom_.getByteString(index);
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param index The index to set the value at.
     * @param value The friendsInRoom to set.
     * @return This builder for chaining.
     */
    public Builder setFriendsInRoom(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      // The copy happens before the write, so a list shared with a built message is never changed.
      // An index outside the list throws.
      ensureFriendsInRoomIsMutable();
      friendsInRoom_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param value The friendsInRoom to add.
     * @return This builder for chaining.
     */
    public Builder addFriendsInRoom(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      // Appends after making sure this builder owns the list.
      ensureFriendsInRoomIsMutable();
      friendsInRoom_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param values The friendsInRoom to add.
     * @return This builder for chaining.
     */
    public Builder addAllFriendsInRoom(
        Iterable<String> values) {
      ensureFriendsInRoomIsMutable();
      // The library helper copies each value into the owned list.
      AbstractMessageLite.Builder.addAll(
          values, friendsInRoom_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @return This builder for chaining.
     */
    public Builder clearFriendsInRoom() {
      // Back to the shared EMPTY list with the bit cleared; the next add makes a fresh copy.
      friendsInRoom_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000400);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string friends_in_room = 202;</code>
     * @param value The bytes of the friendsInRoom to add.
     * @return This builder for chaining.
     */
    public Builder addFriendsInRoomBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they enter the list.
      checkByteStringIsUtf8(value);
      ensureFriendsInRoomIsMutable();
      friendsInRoom_.add(value);
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of setting unknown fields, as this message is proto3.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges into any unknown fields already collected rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The all-defaults instance. It is built once by the no-argument constructor and used as the
   * merge no-op, as the newBuilder starting point and as the default-instance getter.
   */
  private static final RoomEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomEvent();
  }

  public static RoomEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser shared by every parse method. parsePartialFrom runs the stream constructor.
   * The inherited parseFrom forms add an initialization check, which always passes for this type.
   */
  private static final Parser<RoomEvent>
      PARSER = new AbstractParser<RoomEvent>() {
    @Override
    public RoomEvent parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RoomEvent(input, extensionRegistry);
    }
  };

  public static Parser<RoomEvent> parser() {
    // Exposes the shared parser so other code can parse RoomEvent without calling the static
    // methods.
    return PARSER;
  }

  @Override
  public Parser<RoomEvent> getParserForType() {
    // Returns the same shared parser as the static parser method.
    return PARSER;
  }

  @Override
  public RoomEvent getDefaultInstanceForType() {
    // Returns the shared all-defaults instance.
    return DEFAULT_INSTANCE;
  }

}
