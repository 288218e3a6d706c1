/*
 * Holds one call notification: an enum call event type, caller and callee ids, a caller name,
 * optional house id and house name wrapped in StringValue, a repeated list of user names in a
 * room, and a room id. Bytes enter through PARSER, whose parsePartialFrom runs the private stream
 * constructor; that constructor reads tag after tag until end of input and keeps unknown tags for
 * re-emission. writeTo and getSerializedSize apply the same skip rules, so the computed size
 * matches the bytes written. The nested Builder collects values, shares or copies the name list
 * under bit 0x40 of its bitField0_, and hands its state to buildPartial. Merging into an already
 * set house id or house name goes through ProtoHelpers.mergeStringValues.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.NotificationCallEvent}
 */
public final class NotificationCallEvent extends
        com.google.protobuf.GeneratedMessageV3 implements
        NotificationCallEventOrBuilder {
    /**
     * A fixed serial version keeps Java serialization of this class from depending on a computed
     * default.
     */
    private static final long serialVersionUID = 0L;
    private int bitField0_;

    // Use NotificationCallEvent.newBuilder() to construct.
    private NotificationCallEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; Builder.buildPartial then assigns
        // each field value directly after this returns.
        super(builder);
    }

    /**
     * Sets the field defaults; it builds DEFAULT_INSTANCE and is also the first step of the
     * parsing constructor.
     */
    private NotificationCallEvent() {
        // Zero for the enum, empty strings and the shared empty list make a fresh instance equal
        // to the default instance under equals.
        callEventType_ = 0;
        callerId_ = "";
        calleeId_ = "";
        callerName_ = "";
        // The shared EMPTY list is never mutated here; the parser swaps in a new list before
        // adding its first element.
        userNamesInRoom_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        roomId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the fields read from the wire under tags this class does not handle, kept so
        // writeTo can emit them again unchanged.
        return unknownFields;
    }

    private NotificationCallEvent(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are filled first so any field missing from the input keeps its default value.
        this();
        // A null registry fails here with a NullPointerException before any input is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x40 of this local records whether userNamesInRoom_ has been replaced by a list
        // owned by this parse; the finally block reads it.
        int mutable_bitField0_ = 0;
        // Unknown tags accumulate here and become this.unknownFields once parsing ends, whether it
        // succeeds or fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, and readTag returns 0 once the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // 8 = (1 << 3) | 0, field 1 as a varint. The raw number is stored even if
                    // CallEventType has no constant for it; getCallEventType maps that case to
                    // UNRECOGNIZED.
                    case 8: {
                        callEventType_ = input.readEnum();
                        break;
                    }
                    // 18 = (2 << 3) | 2, field 2 as a length-delimited string;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8
                    // instead of storing it.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        // A later occurrence of the same scalar tag simply overwrites the earlier
                        // value, so the last one read wins.
                        callerId_ = s;
                        break;
                    }
                    // 26 = (3 << 3) | 2, the callee id string, read with the same UTF-8 check as
                    // the caller id.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        calleeId_ = s;
                        break;
                    }
                    // 34 = (4 << 3) | 2, the caller name string.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        callerName_ = s;
                        break;
                    }
                    // 42 = (5 << 3) | 2, a length-delimited StringValue. If house_id appears
                    // twice, the first value is turned into a builder and the second merged into
                    // it, so the second does not simply discard the first.
                    case 42: {
                        StringValue.Builder subBuilder = null;
                        if (houseId_ != null) {
                            subBuilder = houseId_.toBuilder();
                        }
                        // Reads the nested message from its own length-prefixed range of bytes,
                        // using the same registry.
                        houseId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(houseId_);
                            // buildPartial keeps the merged result without an initialization
                            // check; StringValue has no required fields anyway.
                            houseId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 50 = (6 << 3) | 2, house_name, merged across repeated occurrences exactly
                    // like house_id.
                    case 50: {
                        StringValue.Builder subBuilder = null;
                        if (houseName_ != null) {
                            subBuilder = houseName_.toBuilder();
                        }
                        houseName_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(houseName_);
                            houseName_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 58 = (7 << 3) | 2; each occurrence of this tag appends one element to
                    // user_names_in_room.
                    case 58: {
                        String s = input.readStringRequireUtf8();
                        // Only the first element replaces the shared EMPTY list with a new one.
                        // For example, three tag-58 entries create one list and then add three
                        // strings to it.
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                            userNamesInRoom_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        userNamesInRoom_.add(s);
                        break;
                    }
                    // 66 = (8 << 3) | 2, the room id string.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // Any other tag is stored in unknownFields; parseUnknownFieldProto3 returns
                    // false for an end-group tag, which stops the loop.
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
            // Attaching the partly filled message lets Builder.mergeFrom keep whatever fields were
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so every failure reaches the caller as
            // InvalidProtocolBufferException with the unfinished message attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure: a list created during this parse is frozen into an
            // unmodifiable view, so callers of getUserNamesInRoomList cannot change it.
            if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                userNamesInRoom_ = userNamesInRoom_.getUnmodifiableView();
            }
            // The unknown fields are built even when parsing fails, so the unfinished message
            // attached to the exception is complete in that respect.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the Messages class and supplies the schema used for reflection
        // and for hashCode.
        return Messages.internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors on first use; the
        // reflective setField and getField paths go through this table.
        return Messages.internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NotificationCallEvent.class, NotificationCallEvent.Builder.class);
    }

    /**
     * Each field-number constant matches the number in the wire tag, for example 1 << 3 | 0 = 8
     * for this field.
     */
    public static final int CALL_EVENT_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number rather than a CallEventType, so numbers without a matching
     * constant survive a round trip.
     */
    private int callEventType_;

    /**
     * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
     *
     * @return The enum numeric value on the wire for callEventType.
     */
    @Override
    public int getCallEventTypeValue() {
        // Returns the stored number unchanged, even one that has no CallEventType constant.
        return callEventType_;
    }

    /**
     * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
     *
     * @return The callEventType.
     */
    @Override
    public CallEventType getCallEventType() {
        // The int-based valueOf is deprecated; the warning is suppressed because the null case is
        // handled on the next line.
        @SuppressWarnings("deprecation")
        CallEventType result = CallEventType.valueOf(callEventType_);
        // A number with no matching constant is reported as UNRECOGNIZED instead of null.
        return result == null ? CallEventType.UNRECOGNIZED : result;
    }

    public static final int CALLER_ID_FIELD_NUMBER = 2;
    /**
     * The field holds either a String or a UTF-8 ByteString; it is volatile so a form cached by
     * one thread's getter is published to other threads.
     */
    private volatile Object callerId_;

    /**
     * <code>string caller_id = 2;</code>
     *
     * @return The callerId.
     */
    @Override
    public String getCallerId() {
        // If the field holds a ByteString, it is decoded once and the String cached in its place,
        // so later calls return it without decoding.
        Object ref = callerId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            callerId_ = s;
            return s;
        }
    }

    /**
     * <code>string caller_id = 2;</code>
     *
     * @return The bytes for callerId.
     */
    @Override
    public com.google.protobuf.ByteString
    getCallerIdBytes() {
        // The reverse of getCallerId: a String is encoded to UTF-8 once and the ByteString cached.
        // writeTo calls this first, so after serialization the field holds bytes.
        Object ref = callerId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            callerId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int CALLEE_ID_FIELD_NUMBER = 3;
    /**
     * Holds a String or ByteString like callerId_, converted lazily by the two getters below.
     */
    private volatile Object calleeId_;

    /**
     * <code>string callee_id = 3;</code>
     *
     * @return The calleeId.
     */
    @Override
    public String getCalleeId() {
        // Decodes and caches a ByteString value on first String access; later calls take the
        // instanceof String branch.
        Object ref = calleeId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            calleeId_ = s;
            return s;
        }
    }

    /**
     * <code>string callee_id = 3;</code>
     *
     * @return The bytes for calleeId.
     */
    @Override
    public com.google.protobuf.ByteString
    getCalleeIdBytes() {
        // Encodes and caches a String value on first byte access; writeTo and getSerializedSize
        // rely on it for the emptiness check.
        Object ref = calleeId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            calleeId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int CALLER_NAME_FIELD_NUMBER = 4;
    /**
     * Holds the caller name as String or ByteString, with the same lazy conversion as the id
     * fields.
     */
    private volatile Object callerName_;

    /**
     * <code>string caller_name = 4;</code>
     *
     * @return The callerName.
     */
    @Override
    public String getCallerName() {
        // Returns the cached String, decoding a ByteString once if that is the form currently
        // held.
        Object ref = callerName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            callerName_ = s;
            return s;
        }
    }

    /**
     * <code>string caller_name = 4;</code>
     *
     * @return The bytes for callerName.
     */
    @Override
    public com.google.protobuf.ByteString
    getCallerNameBytes() {
        // Returns the UTF-8 bytes, encoding a String once and caching the result.
        Object ref = callerName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            callerName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int HOUSE_ID_FIELD_NUMBER = 5;
    /**
     * A null value means the field is unset, which StringValue uses to tell an absent house id
     * from an empty one.
     */
    private StringValue houseId_;

    /**
     * <code>.google.protobuf.StringValue house_id = 5;</code>
     *
     * @return Whether the houseId field is set.
     */
    @Override
    public boolean hasHouseId() {
        // Presence is only the null check, so a set wrapper whose inner string is empty still
        // counts as present.
        return houseId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 5;</code>
     *
     * @return The houseId.
     */
    @Override
    public StringValue getHouseId() {
        // Callers never receive null: an unset field reads as the StringValue default instance, so
        // use hasHouseId to tell the two apart.
        return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 5;</code>
     */
    @Override
    public StringValueOrBuilder getHouseIdOrBuilder() {
        // The immutable message itself serves as the read-only view, so this simply returns
        // getHouseId.
        return getHouseId();
    }

    public static final int HOUSE_NAME_FIELD_NUMBER = 6;
    /**
     * Null means house_name is unset, as for houseId_.
     */
    private StringValue houseName_;

    /**
     * <code>.google.protobuf.StringValue house_name = 6;</code>
     *
     * @return Whether the houseName field is set.
     */
    @Override
    public boolean hasHouseName() {
        // True whenever a wrapper is stored, even if its inner string is empty.
        return houseName_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue house_name = 6;</code>
     *
     * @return The houseName.
     */
    @Override
    public StringValue getHouseName() {
        // Returns the default StringValue when unset instead of null.
        return houseName_ == null ? StringValue.getDefaultInstance() : houseName_;
    }

    /**
     * <code>.google.protobuf.StringValue house_name = 6;</code>
     */
    @Override
    public StringValueOrBuilder getHouseNameOrBuilder() {
        return getHouseName();
    }

    public static final int USER_NAMES_IN_ROOM_FIELD_NUMBER = 7;
    /**
     * After parsing or building, this list is either the shared EMPTY list or an unmodifiable
     * view.
     */
    private com.google.protobuf.LazyStringList userNamesInRoom_;

    /**
     * <code>repeated string user_names_in_room = 7;</code>
     *
     * @return A list containing the userNamesInRoom.
     */
    @Override
    public com.google.protobuf.ProtocolStringList getUserNamesInRoomList() {
        // Returns the stored list directly; no copy is made because it cannot be modified through
        // this reference.
        return userNamesInRoom_;
    }

    /**
     * <code>repeated string user_names_in_room = 7;</code>
     *
     * @return The count of userNamesInRoom.
     */
    @Override
    public int getUserNamesInRoomCount() {
        // Zero for a message that never received any names.
        return userNamesInRoom_.size();
    }

    /**
     * <code>repeated string user_names_in_room = 7;</code>
     *
     * @param index Index of the element to return.
     * @return The userNamesInRoom at the given index.
     */
    @Override
    public String getUserNamesInRoom(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException, per the List contract.
        return userNamesInRoom_.get(index);
    }

    /**
     * <code>repeated string user_names_in_room = 7;</code>
     *
     * @param index Index of the value to return.
     * @return The bytes of the userNamesInRoom at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserNamesInRoomBytes(int index) {
        // Returns the element's UTF-8 bytes as a ByteString instead of a decoded String.
        return userNamesInRoom_.getByteString(index);
    }

    public static final int ROOM_ID_FIELD_NUMBER = 8;
    private volatile Object roomId_;

    /**
     * <code>string room_id = 8;</code>
     *
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    /**
     * <code>string room_id = 8;</code>
     *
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

    /**
     * A value of -1 means not yet computed and 1 means initialized; the field is cached per
     * instance.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The type has no required fields, so the first check stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum is written only when its number differs from that of
        // CallEventType.ReservedField9.
        if (callEventType_ != CallEventType.ReservedField9.getNumber()) {
            output.writeEnum(1, callEventType_);
        }
        // An empty string is not written at all; the emptiness check also caches the ByteString
        // form that writeString then emits without re-encoding.
        if (!getCallerIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, callerId_);
        }
        if (!getCalleeIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, calleeId_);
        }
        if (!getCallerNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, callerName_);
        }
        // A wrapper is written whenever it is set, even if its inner string is empty, so presence
        // survives a round trip.
        if (houseId_ != null) {
            output.writeMessage(5, getHouseId());
        }
        if (houseName_ != null) {
            output.writeMessage(6, getHouseName());
        }
        // Each element is written as its own tag-58 record; getRaw passes the String or ByteString
        // through without converting it.
        for (int i = 0; i < userNamesInRoom_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, userNamesInRoom_.getRaw(i));
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, roomId_);
        }
        // Unknown fields kept from parsing are appended after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; built messages have no setters, so a cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions mirror writeTo exactly, which the caller needs for a length prefix
        // to match the written bytes.
        if (callEventType_ != CallEventType.ReservedField9.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, callEventType_);
        }
        if (!getCallerIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, callerId_);
        }
        if (!getCalleeIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, calleeId_);
        }
        if (!getCallerNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, callerName_);
        }
        if (houseId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getHouseId());
        }
        if (houseName_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getHouseName());
        }
        {
            // dataSize sums each element's length prefix and byte count, without tags.
            int dataSize = 0;
            for (int i = 0; i < userNamesInRoom_.size(); i++) {
                dataSize += computeStringSizeNoTag(userNamesInRoom_.getRaw(i));
            }
            size += dataSize;
            // Each element adds one tag byte because 58 is below 128 and fits in a single varint
            // byte. For example, "ab" and "xyz" give (1+2)+(1+3)=7 data bytes plus 2 tag bytes, 9
            // in all.
            size += 1 * getUserNamesInRoomList().size();
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, roomId_);
        }
        // Unknown fields add their own encoded size, matching the final write in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is equal without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationCallEvent)) {
            // An object of a different class is handed to the superclass comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        NotificationCallEvent other = (NotificationCallEvent) obj;

        // Raw enum numbers are compared, so two different unrecognized numbers make the messages
        // unequal.
        if (callEventType_ != other.callEventType_) return false;
        // Strings are compared after decoding, so a String and a ByteString holding the same text
        // count as equal.
        if (!getCallerId()
                .equals(other.getCallerId())) return false;
        if (!getCalleeId()
                .equals(other.getCalleeId())) return false;
        if (!getCallerName()
                .equals(other.getCallerName())) return false;
        // Presence is compared before contents, so an unset house id differs from one set to an
        // empty StringValue.
        if (hasHouseId() != other.hasHouseId()) return false;
        if (hasHouseId()) {
            if (!getHouseId()
                    .equals(other.getHouseId())) return false;
        }
        if (hasHouseName() != other.hasHouseName()) return false;
        if (hasHouseName()) {
            if (!getHouseName()
                    .equals(other.getHouseName())) return false;
        }
        // The lists must match element by element and in the same order.
        if (!getUserNamesInRoomList()
                .equals(other.getUserNamesInRoomList())) return false;
        if (!getRoomId()
                .equals(other.getRoomId())) return false;
        // Unknown fields take part too, so messages that differ only in unrecognized tags are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to come out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes its field number and value in with prime multipliers, so equal values
        // in different fields give different hashes.
        int hash = 41;
        // Including the descriptor separates this type from other message types with the same
        // field values.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CALL_EVENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + callEventType_;
        hash = (37 * hash) + CALLER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCallerId().hashCode();
        hash = (37 * hash) + CALLEE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCalleeId().hashCode();
        hash = (37 * hash) + CALLER_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getCallerName().hashCode();
        // Optional wrappers contribute only when present, consistent with equals comparing
        // presence first.
        if (hasHouseId()) {
            hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getHouseId().hashCode();
        }
        if (hasHouseName()) {
            hash = (37 * hash) + HOUSE_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getHouseName().hashCode();
        }
        // An empty list contributes nothing, matching a message that never had the field set.
        if (getUserNamesInRoomCount() > 0) {
            hash = (37 * hash) + USER_NAMES_IN_ROOM_FIELD_NUMBER;
            hash = (53 * hash) + getUserNamesInRoomList().hashCode();
        }
        hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        // Unknown fields are mixed in last, consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NotificationCallEvent parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the whole buffer; malformed input throws InvalidProtocolBufferException instead
        // of returning a partial message.
        return PARSER.parseFrom(data);
    }

    public static NotificationCallEvent parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed to the stream constructor, where a null registry fails
        // immediately.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationCallEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // The same parse as the ByteBuffer variant, reading from an immutable ByteString.
        return PARSER.parseFrom(data);
    }

    public static NotificationCallEvent parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationCallEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Parses a whole byte array as exactly one message.
        return PARSER.parseFrom(data);
    }

    public static NotificationCallEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The byte array variant with an explicit registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationCallEvent parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException so stream failures surface as
        // IOException instead of being wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationCallEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The stream variant with a registry; the whole remaining stream is treated as one
        // message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationCallEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow each other in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NotificationCallEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The length-prefixed variant with a registry.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationCallEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an existing CodedInputStream, leaving its position after the message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationCallEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The CodedInputStream variant with a registry.
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a new empty builder; the instance it is called on is ignored.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the empty-builder branch, so this yields a builder
        // holding only defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotificationCallEvent prototype) {
        // Fields of the prototype that differ from the defaults are copied into the fresh builder
        // by mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent notifies that parent of changes; this path is used when this
        // message is nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static NotificationCallEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<NotificationCallEvent> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<NotificationCallEvent> getParserForType() {
        return PARSER;
    }

    @Override
    public NotificationCallEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final NotificationCallEvent DEFAULT_INSTANCE;
    /**
     * Each parsePartialFrom call creates a new message through the stream constructor; the
     * parseFrom methods above all go through it.
     */
    private static final com.google.protobuf.Parser<NotificationCallEvent>
            PARSER = new AbstractParser<NotificationCallEvent>() {
        @Override
        public NotificationCallEvent parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NotificationCallEvent(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new NotificationCallEvent();
    }

    /**
     * Mutable collector of field values; buildPartial copies them into a new message, and after
     * that the builder can keep being edited without affecting the built message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NotificationCallEventOrBuilder {
        /**
         * Bit 0x40 is set while userNamesInRoom_ is a list this builder owns and may mutate; it is
         * clear while the list is EMPTY or shared with a message.
         */
        private int bitField0_;

        private int callEventType_ = 0;
        private Object callerId_ = "";
        private Object calleeId_ = "";
        private Object callerName_ = "";
        /**
         * At most one of houseId_ and houseIdBuilder_ holds the value: getHouseIdFieldBuilder
         * moves the value into the field builder and nulls houseId_.
         */
        private StringValue houseId_ = null;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> houseIdBuilder_;
        /**
         * Same arrangement as house_id: the plain value is used until a field builder is
         * requested.
         */
        private StringValue houseName_ = null;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> houseNameBuilder_;

        /**
         * Starts as the shared immutable EMPTY list with the ownership bit clear, so the first add
         * copies it.
         */
        private com.google.protobuf.LazyStringList userNamesInRoom_ = LazyStringArrayList.EMPTY;
        private Object roomId_ = "";

        private Builder() {
            // Nothing is created eagerly here; see maybeForceBuilderInitialization.
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
        }

        @Override
        public FieldAccessorTable

        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_NotificationCallEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotificationCallEvent.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily on first use.
        }

        @Override
        public Builder clear() {
            // The superclass resets the unknown fields; each field is then set back to its default
            // below.
            super.clear();
            callEventType_ = 0;

            callerId_ = "";

            calleeId_ = "";

            callerName_ = "";

            // Both branches null the value; dropping the field builder also detaches any
            // StringValue.Builder handed out earlier.
            if (houseIdBuilder_ == null) {
                houseId_ = null;
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }
            if (houseNameBuilder_ == null) {
                houseName_ = null;
            } else {
                houseName_ = null;
                houseNameBuilder_ = null;
            }
            // Returning to the shared EMPTY list requires clearing the ownership bit, or a later
            // add would mutate the shared list.
            userNamesInRoom_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000040);
            roomId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_NotificationCallEvent_descriptor;
        }

        @Override
        public NotificationCallEvent getDefaultInstanceForType() {
            return NotificationCallEvent.getDefaultInstance();
        }

        @Override
        public NotificationCallEvent build() {
            // isInitialized is always true for this type, so build never throws the uninitialized
            // exception here.
            NotificationCallEvent result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NotificationCallEvent buildPartial() {
            // The constructor takes the builder's unknown fields, and the field values are then
            // copied one by one; string fields are shared in whatever form (String or ByteString)
            // they hold.
            NotificationCallEvent result = new NotificationCallEvent(this);
            result.callEventType_ = callEventType_;
            result.callerId_ = callerId_;
            result.calleeId_ = calleeId_;
            result.callerName_ = callerName_;
            if (houseIdBuilder_ == null) {
                result.houseId_ = houseId_;
            } else {
                // With a field builder active, its current contents are built into a StringValue
                // for the message.
                result.houseId_ = houseIdBuilder_.build();
            }
            if (houseNameBuilder_ == null) {
                result.houseName_ = houseName_;
            } else {
                result.houseName_ = houseNameBuilder_.build();
            }
            // If the builder owns its list, it is frozen and ownership is given up, so the next
            // edit copies the list first and the built message's list never changes.
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                userNamesInRoom_ = userNamesInRoom_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000040);
            }
            result.userNamesInRoom_ = userNamesInRoom_;
            result.roomId_ = roomId_;
            // The message does not use ownership bits, so its copy is reset to 0.
            result.bitField0_ = 0;
            // Lets the base builder record that its current state has been built.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a builder of this same type by delegating to the base class copy.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective set, resolved through the field accessor table.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Reflective clear, resolved through the field accessor table.
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            // This type has no oneof, so there is nothing specific to clear here.
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            // Reflective set of one repeated element; only user_names_in_room is repeated in this
            // type.
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective append to a repeated field.
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed merge below; any other message is merged
            // field by field by the superclass.
            if (other instanceof NotificationCallEvent) {
                return mergeFrom((NotificationCallEvent) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NotificationCallEvent other) {
            // The default instance holds only defaults, so merging it would change nothing.
            if (other == NotificationCallEvent.getDefaultInstance()) return this;
            // A zero enum is treated as unset and leaves the builder's value alone; for example,
            // builder 2 merged with other 0 stays 2.
            if (other.callEventType_ != 0) {
                setCallEventTypeValue(other.getCallEventTypeValue());
            }
            // Only non-empty strings overwrite; the raw String or ByteString is copied without
            // converting it.
            if (!other.getCallerId().isEmpty()) {
                callerId_ = other.callerId_;
                onChanged();
            }
            if (!other.getCalleeId().isEmpty()) {
                calleeId_ = other.calleeId_;
                onChanged();
            }
            if (!other.getCallerName().isEmpty()) {
                callerName_ = other.callerName_;
                onChanged();
            }
            // A set wrapper is combined through mergeHouseId, so an existing house id is merged
            // rather than replaced.
            if (other.hasHouseId()) {
                mergeHouseId(other.getHouseId());
            }
            if (other.hasHouseName()) {
                mergeHouseName(other.getHouseName());
            }
            // Names are appended, not replaced; for example, builder [a] merged with [b, c] gives
            // [a, b, c].
            if (!other.userNamesInRoom_.isEmpty()) {
                if (userNamesInRoom_.isEmpty()) {
                    // An empty builder list adopts the other message's unmodifiable list without
                    // copying; clearing the bit makes the next add copy it first.
                    userNamesInRoom_ = other.userNamesInRoom_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    // A non-empty list is copied into an owned list, if it is not owned already,
                    // before the other names are appended.
                    ensureUserNamesInRoomIsMutable();
                    userNamesInRoom_.addAll(other.userNamesInRoom_);
                }
                onChanged();
            }
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NotificationCallEvent parsedMessage = null;
            try {
                // Builds a complete message from the stream first; its fields are then merged into
                // this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are recovered from the
                // exception and still merged by the finally block.
                parsedMessage = (NotificationCallEvent) e.getUnfinishedMessage();
                // If the failure came from a wrapped IOException, the original IOException is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                // On success or failure, anything that was read is merged into this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getCallEventTypeValue() {
            // Returns the raw stored number, which may have no matching constant.
            return callEventType_;
        }

        /**
         * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
         *
         * @param value The enum numeric value on the wire for callEventType to set.
         * @return This builder for chaining.
         */
        public Builder setCallEventTypeValue(int value) {
            // Any int is accepted without validation; unknown numbers read back as UNRECOGNIZED
            // from getCallEventType.
            callEventType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
         *
         * @return The callEventType.
         */
        @Override
        public CallEventType getCallEventType() {
            @SuppressWarnings("deprecation")
            CallEventType result = CallEventType.valueOf(callEventType_);
            // Unknown numbers map to UNRECOGNIZED instead of null, as in the message class.
            return result == null ? CallEventType.UNRECOGNIZED : result;
        }

        /**
         * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
         *
         * @param value The callEventType to set.
         * @return This builder for chaining.
         */
        public Builder setCallEventType(CallEventType value) {
            // Null is rejected before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }

            callEventType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.CallEventType call_event_type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCallEventType() {

            // Zero is the same value the no-arg constructor uses.
            callEventType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string caller_id = 2;</code>
         *
         * @return The callerId.
         */
        @Override
        public String getCallerId() {
            // Decodes a ByteString once and caches the String, so later reads skip decoding.
            Object ref = callerId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                callerId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string caller_id = 2;</code>
         *
         * @return The bytes for callerId.
         */
        @Override
        public com.google.protobuf.ByteString
        getCallerIdBytes() {
            // Encodes a String once and caches the bytes.
            Object ref = callerId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                callerId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string caller_id = 2;</code>
         *
         * @param value The callerId to set.
         * @return This builder for chaining.
         */
        public Builder setCallerId(
                String value) {
            // Null is rejected; use clearCallerId to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            callerId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string caller_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCallerId() {

            // Resets to the default instance's value, which the no-arg constructor sets to the
            // empty string.
            callerId_ = getDefaultInstance().getCallerId();
            onChanged();
            return this;
        }

        /**
         * <code>string caller_id = 2;</code>
         *
         * @param value The bytes for callerId to set.
         * @return This builder for chaining.
         */
        public Builder setCallerIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException here, so stored bytes always decode
            // cleanly in getCallerId.
            checkByteStringIsUtf8(value);

            callerId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string callee_id = 3;</code>
         *
         * @return The calleeId.
         */
        @Override
        public String getCalleeId() {
            // Same lazy decoding and caching as getCallerId.
            Object ref = calleeId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                calleeId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string callee_id = 3;</code>
         *
         * @return The bytes for calleeId.
         */
        @Override
        public com.google.protobuf.ByteString
        getCalleeIdBytes() {
            // Same lazy encoding and caching as getCallerIdBytes.
            Object ref = calleeId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                calleeId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string callee_id = 3;</code>
         *
         * @param value The calleeId to set.
         * @return This builder for chaining.
         */
        public Builder setCalleeId(
                String value) {
            // Null is rejected before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }

            calleeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string callee_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCalleeId() {

            // Resets to the default instance's value.
            calleeId_ = getDefaultInstance().getCalleeId();
            onChanged();
            return this;
        }

        /**
         * <code>string callee_id = 3;</code>
         *
         * @param value The bytes for calleeId to set.
         * @return This builder for chaining.
         */
        public Builder setCalleeIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);

            calleeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string caller_name = 4;</code>
         *
         * @return The callerName.
         */
        @Override
        public String getCallerName() {
            // Decodes and caches the caller name on first String access.
            Object ref = callerName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                callerName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string caller_name = 4;</code>
         *
         * @return The bytes for callerName.
         */
        @Override
        public com.google.protobuf.ByteString
        getCallerNameBytes() {
            // Encodes and caches the caller name on first byte access.
            Object ref = callerName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                callerName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string caller_name = 4;</code>
         *
         * @param value The callerName to set.
         * @return This builder for chaining.
         */
        public Builder setCallerName(
                String value) {
            // Null is rejected before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }

            callerName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string caller_name = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCallerName() {

            // Resets to the default instance's value.
            callerName_ = getDefaultInstance().getCallerName();
            onChanged();
            return this;
        }

        /**
         * <code>string caller_name = 4;</code>
         *
         * @param value The bytes for callerName to set.
         * @return This builder for chaining.
         */
        public Builder setCallerNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);

            callerName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         *
         * @return Whether the houseId field is set.
         */
        @Override
        public boolean hasHouseId() {
            // Set if either holder has a value; a field builder counts as set even if its contents
            // are still the default.
            return houseIdBuilder_ != null || houseId_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         *
         * @return The houseId.
         */
        @Override
        public StringValue getHouseId() {
            // Without a field builder, an unset value reads as the StringValue default instance,
            // never as null.
            if (houseIdBuilder_ == null) {
                return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
            } else {
                // With a field builder active, this returns its current contents.
                return houseIdBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        public Builder setHouseId(StringValue value) {
            // The null check applies to the plain path; in the other path the value goes straight
            // to the field builder.
            if (houseIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                houseId_ = value;
                onChanged();
            } else {
                houseIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        public Builder setHouseId(
                StringValue.Builder builderForValue) {
            if (houseIdBuilder_ == null) {
                // build takes a snapshot, so later edits to builderForValue do not reach this
                // builder.
                houseId_ = builderForValue.build();
                onChanged();
            } else {
                houseIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        public Builder mergeHouseId(StringValue value) {
            // When a value already exists, it is combined with the new one through
            // ProtoHelpers.mergeStringValues. When nothing is set yet, the given value is stored
            // as is.
            if (houseIdBuilder_ == null) {
                if (houseId_ != null) {
                    houseId_ =
                            ProtoHelpers.mergeStringValues(houseId_, value);
                } else {
                    houseId_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge goes through its mergeFrom instead of
                // ProtoHelpers.mergeStringValues.
                houseIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        public Builder clearHouseId() {
            // Dropping houseIdBuilder_ detaches any StringValue.Builder returned earlier; its
            // later edits no longer reach this builder.
            if (houseIdBuilder_ == null) {
                houseId_ = null;
                onChanged();
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        public StringValue.Builder getHouseIdBuilder() {

            // The field counts as set from here on, even if the caller never edits the returned
            // builder.
            onChanged();
            // Creates the field builder on first use, moving the current value into it.
            return getHouseIdFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        @Override
        public StringValueOrBuilder getHouseIdOrBuilder() {
            // Returns a live read-only view without building a message.
            if (houseIdBuilder_ != null) {
                return houseIdBuilder_.getMessageOrBuilder();
            } else {
                return houseId_ == null ?
                        StringValue.getDefaultInstance() : houseId_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue house_id = 5;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getHouseIdFieldBuilder() {
            if (houseIdBuilder_ == null) {
                // The current value, or the default, seeds a field builder parented to this
                // builder; nulling houseId_ keeps the value in one place.
                houseIdBuilder_ = new SingleFieldBuilderV3<>(getHouseId(), getParentForChildren(), isClean());
                houseId_ = null;
            }
            return houseIdBuilder_;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         *
         * @return Whether the houseName field is set.
         */
        @Override
        public boolean hasHouseName() {
            // True if either the plain value or a field builder is present.
            return houseNameBuilder_ != null || houseName_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         *
         * @return The houseName.
         */
        @Override
        public StringValue getHouseName() {
            // An unset value reads as the default StringValue, never as null.
            if (houseNameBuilder_ == null) {
                return houseName_ == null ? StringValue.getDefaultInstance() : houseName_;
            } else {
                return houseNameBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        public Builder setHouseName(StringValue value) {
            // The null check covers the plain path; with a field builder active, the value goes to
            // it instead.
            if (houseNameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                houseName_ = value;
                onChanged();
            } else {
                houseNameBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        public Builder setHouseName(
                StringValue.Builder builderForValue) {
            if (houseNameBuilder_ == null) {
                // The builder argument is built immediately, so later edits to it are not seen
                // here.
                houseName_ = builderForValue.build();
                onChanged();
            } else {
                houseNameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        public Builder mergeHouseName(StringValue value) {
            // As with house_id, an existing value is combined through
            // ProtoHelpers.mergeStringValues, and an absent one is simply replaced.
            if (houseNameBuilder_ == null) {
                if (houseName_ != null) {
                    houseName_ =
                            ProtoHelpers.mergeStringValues(houseName_, value);
                } else {
                    houseName_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge uses its mergeFrom rather than
                // ProtoHelpers.mergeStringValues.
                houseNameBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        public Builder clearHouseName() {
            // Dropping the field builder detaches any nested builder handed out before.
            if (houseNameBuilder_ == null) {
                houseName_ = null;
                onChanged();
            } else {
                houseName_ = null;
                houseNameBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        public StringValue.Builder getHouseNameBuilder() {

            // Marks the field as set and changed before handing out the nested builder for
            // editing.
            onChanged();
            return getHouseNameFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        @Override
        public StringValueOrBuilder getHouseNameOrBuilder() {
            // Returns a live view of the field builder when one exists, without building.
            if (houseNameBuilder_ != null) {
                return houseNameBuilder_.getMessageOrBuilder();
            } else {
                return houseName_ == null ?
                        StringValue.getDefaultInstance() : houseName_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue house_name = 6;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getHouseNameFieldBuilder() {
            if (houseNameBuilder_ == null) {
                // Moves the current value into a new field builder and nulls houseName_ so only
                // one holder remains.
                houseNameBuilder_ = new SingleFieldBuilderV3<>(getHouseName(), getParentForChildren(), isClean());
                houseName_ = null;
            }
            return houseNameBuilder_;
        }

        /**
         * Copy-on-write: before the first change, the current list (EMPTY or shared from a
         * message) is copied into a new owned list and the bit set.
         */
        private void ensureUserNamesInRoomIsMutable() {
            if ((bitField0_ & 0x00000040) != 0x00000040) {
                userNamesInRoom_ = new LazyStringArrayList(userNamesInRoom_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @return A list containing the userNamesInRoom.
         */
        @Override
        public ProtocolStringList getUserNamesInRoomList() {
            // Returns an unmodifiable view, so callers must use the builder's methods to change
            // names.
            return userNamesInRoom_.getUnmodifiableView();
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @return The count of userNamesInRoom.
         */
        @Override
        public int getUserNamesInRoomCount() {
            return userNamesInRoom_.size();
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param index Index of the element to return.
         * @return The userNamesInRoom at the given index.
         */
        @Override
        public String getUserNamesInRoom(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException.
            return userNamesInRoom_.get(index);
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param index Index of the value to return.
         * @return The bytes of the userNamesInRoom at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserNamesInRoomBytes(int index) {
            // Returns the element's UTF-8 bytes.
            return userNamesInRoom_.getByteString(index);
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param index The index to set the value at.
         * @param value The userNamesInRoom to set.
         * @return This builder for chaining.
         */
        public Builder setUserNamesInRoom(
                int index, String value) {
            // Null elements are rejected, since they could not be serialized.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserNamesInRoomIsMutable();
            // Replaces an existing element and does not grow the list, so the index must already
            // exist.
            userNamesInRoom_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param value The userNamesInRoom to add.
         * @return This builder for chaining.
         */
        public Builder addUserNamesInRoom(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserNamesInRoomIsMutable();
            // Appends at the end; duplicate names are kept.
            userNamesInRoom_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param values The userNamesInRoom to add.
         * @return This builder for chaining.
         */
        public Builder addAllUserNamesInRoom(
                Iterable<String> values) {
            // The list is made mutable before the library helper copies the values into it.
            ensureUserNamesInRoomIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, userNamesInRoom_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserNamesInRoom() {
            // Reverts to the shared EMPTY list, and the ownership bit is cleared so the next add
            // copies first.
            userNamesInRoom_ =
                    com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string user_names_in_room = 7;</code>
         *
         * @param value The bytes of the userNamesInRoom to add.
         * @return This builder for chaining.
         */
        public Builder addUserNamesInRoomBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked for valid UTF-8 before ownership is taken and the value added.
            checkByteStringIsUtf8(value);
            ensureUserNamesInRoomIsMutable();
            userNamesInRoom_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>string room_id = 8;</code>
         *
         * @return The roomId.
         */
        @Override
        public String getRoomId() {
            // Decodes and caches the room id on first String access.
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
         * <code>string room_id = 8;</code>
         *
         * @return The bytes for roomId.
         */
        @Override
        public com.google.protobuf.ByteString
        getRoomIdBytes() {
            // Encodes and caches the room id on first byte access.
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
         * <code>string room_id = 8;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            // Null is rejected; clearRoomId resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string room_id = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            // Resets to the default instance's value.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <code>string room_id = 8;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before the bytes are stored.
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown fields through the base builder's proto3 path.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into those already held.
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
