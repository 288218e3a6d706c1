/*
 * Defines the CallEvent protobuf message, an immutable value holding a raw event-type enum number
 * and four optional nested messages (caller, callee, room, house), along with its mutable Builder.
 * Bytes come in through the static parseFrom and parseDelimitedFrom overloads, which hand off to
 * PARSER, whose parsePartialFrom runs the private streaming constructor; data goes out through
 * writeTo, whose byte count getSerializedSize computes and caches under the same presence rules.
 * The Builder holds each nested field either as a plain message reference or, once a nested
 * builder is requested, inside a SingleFieldBuilderV3, and buildPartial copies whichever one is
 * active into a new CallEvent. Once an instance has been returned, its field values are only read;
 * only the memoized size, hash and initialization caches are written later.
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
 * Protobuf type {@code party.stella.proto.api.CallEvent}
 */
@SuppressWarnings("ALL")
public final class CallEvent extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:party.stella.proto.api.CallEvent)
        CallEventOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CallEvent.newBuilder() to construct.
  private CallEvent(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which fills the field values into the new instance right after
    // this call and before handing it out.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and, through this(), as the first step of the parsing constructor;
   * message fields start as null, which means unset.
   */
  private CallEvent() {
    callEventType_ = 0;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  /**
   * Reads one tag at a time until readTag returns 0 (end of input) or the unknown-field handler
   * reports an end. A tag packs the field number and wire type as (number << 3) | type, so 8 = (1
   * << 3) | 0 is field 1 as a varint, and 18, 26, 34 and 42 are fields 2 to 5 as length-delimited
   * messages.
   */
  private CallEvent(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
    // Unrecognized fields are collected here and attached in the finally block, so they are kept
    // even when parsing stops with an error.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // readEnum keeps the raw number, including numbers that match no CallEventType
            // constant; getCallEventType maps those to UNRECOGNIZED later.
            callEventType_ = input.readEnum();
            break;
          }
          case 18: {
            // If field 2 appears more than once, the occurrences are merged rather than replaced:
            // the earlier value becomes a builder and the newly read message is merged into it, so
            // sub-fields set only in the first occurrence survive.
            PublicUser.Builder subBuilder = null;
            if (caller_ != null) {
              subBuilder = caller_.toBuilder();
            }
            caller_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(caller_);
              caller_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Same repeat-merge handling as for caller, applied to field 3.
            PublicUser.Builder subBuilder = null;
            if (callee_ != null) {
              subBuilder = callee_.toBuilder();
            }
            callee_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(callee_);
              callee_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // Same repeat-merge handling, applied to field 4 with DeprecatedRoom.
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
          case 42: {
            // Same repeat-merge handling, applied to field 5 with House.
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
            // parseUnknownFieldProto3 stores the field in unknownFields; a false result ends the
            // loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets Builder.mergeFrom(CodedInputStream) recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain read errors are wrapped so that parser callers see one exception type, which also
      // carries the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so the instance passed along through an exception also
      // holds the unknown fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_CallEvent_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is bound to this class and Builder for reflection-based get and
    // set by field descriptor.
    return Messages.internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CallEvent.class, Builder.class);
  }

  public static final int CALLEVENTTYPE_FIELD_NUMBER = 1;
  /**
   * Raw wire number of the event type; it is 0 after the no-arg constructor and therefore in
   * DEFAULT_INSTANCE.
   */
  private int callEventType_;
  /**
   * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
   * @return The enum numeric value on the wire for callEventType.
   */
  @Override public int getCallEventTypeValue() {
    return callEventType_;
  }
  /**
   * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
   * @return The callEventType.
   */
  @Override public CallEventType getCallEventType() {
    // valueOf gives null for a number with no matching constant; that null becomes UNRECOGNIZED,
    // while getCallEventTypeValue still returns the stored number unchanged.
    CallEventType result = CallEventType.valueOf(callEventType_);
    return result == null ? CallEventType.UNRECOGNIZED : result;
  }

  public static final int CALLER_FIELD_NUMBER = 2;
  /**
   * Null means unset; getCaller substitutes PublicUser.getDefaultInstance(), so only hasCaller
   * tells an unset caller from a set but empty one.
   */
  private PublicUser caller_;
  /**
   * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
   * @return Whether the caller field is set.
   */
  @Override
  public boolean hasCaller() {
    return caller_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
   * @return The caller.
   */
  @Override
  public PublicUser getCaller() {
    return caller_ == null ? PublicUser.getDefaultInstance() : caller_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
   */
  @Override
  public PublicUserOrBuilder getCallerOrBuilder() {
    // The immutable message serves as its own read-only view, so this returns the same object as
    // getCaller().
    return getCaller();
  }

  public static final int CALLEE_FIELD_NUMBER = 3;
  /**
   * Null means unset, with the same default-instance substitution as caller_.
   */
  private PublicUser callee_;
  /**
   * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
   * @return Whether the callee field is set.
   */
  @Override
  public boolean hasCallee() {
    return callee_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
   * @return The callee.
   */
  @Override
  public PublicUser getCallee() {
    return callee_ == null ? PublicUser.getDefaultInstance() : callee_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
   */
  @Override
  public PublicUserOrBuilder getCalleeOrBuilder() {
    return getCallee();
  }

  public static final int ROOM_FIELD_NUMBER = 4;
  /**
   * Null means unset; getRoom returns DeprecatedRoom.getDefaultInstance() in that case.
   */
  private DeprecatedRoom room_;
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
   * @return Whether the room field is set.
   */
  @Override
  public boolean hasRoom() {
    return room_ != null;
  }
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
   * @return The room.
   */
  @Override
  public DeprecatedRoom getRoom() {
    return room_ == null ? DeprecatedRoom.getDefaultInstance() : room_;
  }
  /**
   * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
   */
  @Override
  public DeprecatedRoomOrBuilder getRoomOrBuilder() {
    return getRoom();
  }

  public static final int HOUSE_FIELD_NUMBER = 5;
  /**
   * Null means unset; getHouse returns House.getDefaultInstance() in that case.
   */
  private House house_;
  /**
   * <code>.party.stella.proto.api.House house = 5;</code>
   * @return Whether the house field is set.
   */
  @Override
  public boolean hasHouse() {
    return house_ != null;
  }
  /**
   * <code>.party.stella.proto.api.House house = 5;</code>
   * @return The house.
   */
  @Override
  public House getHouse() {
    return house_ == null ? House.getDefaultInstance() : house_;
  }
  /**
   * <code>.party.stella.proto.api.House house = 5;</code>
   */
  @Override
  public HouseOrBuilder getHouseOrBuilder() {
    return getHouse();
  }

  /**
   * Cache with -1 = not yet computed, 1 = initialized, 0 = not initialized. Nothing in this
   * message is checked, so the first call stores 1 and every call returns true.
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The enum is written only when it differs from the number of CallEventType.ReservedField9;
    // getSerializedSize applies the same test, and the two must stay in step.
    if (callEventType_ != CallEventType.ReservedField9.getNumber()) {
      output.writeEnum(1, callEventType_);
    }
    // Message fields are written whenever the reference is non-null, so a field set to an empty
    // message still appears on the wire as a zero-length entry and reads back as present.
    if (caller_ != null) {
      output.writeMessage(2, getCaller());
    }
    if (callee_ != null) {
      output.writeMessage(3, getCallee());
    }
    if (room_ != null) {
      output.writeMessage(4, getRoom());
    }
    if (house_ != null) {
      output.writeMessage(5, getHouse());
    }
    // Unknown fields kept from parsing are written after the known ones, so data this schema does
    // not describe passes through a parse and write unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first computation; later calls return the cached count,
    // which works because the fields are only read once the instance is handed out.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here mirrors one in writeTo; a field written there but not counted here would
    // give a wrong length to anything that prefixes the message with its size.
    if (callEventType_ != CallEventType.ReservedField9.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, callEventType_);
    }
    if (caller_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getCaller());
    }
    if (callee_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getCallee());
    }
    if (room_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getRoom());
    }
    if (house_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getHouse());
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
    // An argument that is not a CallEvent is passed to the superclass comparison instead of
    // returning false directly.
    if (!(obj instanceof CallEvent)) {
      return super.equals(obj);
    }
    CallEvent other = (CallEvent) obj;

    // Raw enum numbers are compared, so two unrecognized values count as equal only when their
    // numbers match.
    if (callEventType_ != other.callEventType_) return false;
    // Presence is checked before contents: an unset caller and a caller set to an empty message
    // are unequal, even though getCaller returns equal values for both.
    if (hasCaller() != other.hasCaller()) return false;
    if (hasCaller()) {
      if (!getCaller()
          .equals(other.getCaller())) return false;
    }
    if (hasCallee() != other.hasCallee()) return false;
    if (hasCallee()) {
      if (!getCallee()
          .equals(other.getCallee())) return false;
    }
    if (hasRoom() != other.hasRoom()) return false;
    if (hasRoom()) {
      if (!getRoom()
          .equals(other.getRoom())) return false;
    }
    if (hasHouse() != other.hasHouse()) return false;
    if (hasHouse()) {
      if (!getHouse()
          .equals(other.getHouse())) return false;
    }
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra data from parsing are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks an empty cache; a hash that happens to compute to 0 is simply recomputed on every
    // call and is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeded with 41 and scaled by 19 (779) before the descriptor hash is added, so messages of
    // different types with similar contents tend to hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CALLEVENTTYPE_FIELD_NUMBER;
    // The enum is always mixed in, set or not, matching equals, which compares it without a
    // presence check.
    hash = (53 * hash) + callEventType_;
    if (hasCaller()) {
      // Nested messages are mixed in only when present, so presence changes the hash just as it
      // changes equals; ProtoHelpers.scaleAddMultiply folds the field number into the running hash
      // before the field's own hash is added.
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, CALLER_FIELD_NUMBER, 53) + getCaller().hashCode();
    }
    if (hasCallee()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, CALLEE_FIELD_NUMBER, 53) + getCallee().hashCode();
    }
    if (hasRoom()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, ROOM_FIELD_NUMBER, 53) + getRoom().hashCode();
    }
    if (hasHouse()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, HOUSE_FIELD_NUMBER, 53) + getHouse().hashCode();
    }
    // Unknown fields are mixed in last, in line with their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CallEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each in-memory overload passes straight to PARSER, which throws
    // InvalidProtocolBufferException for malformed bytes and attaches the partly parsed message.
    return PARSER.parseFrom(data);
  }
  public static CallEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CallEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CallEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallEvent parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException so that a failure from the underlying
    // stream reaches the caller as an IOException rather than a protobuf parse error.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static CallEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CallEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses exactly that many bytes, so
    // several messages can follow one another in a single stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static CallEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CallEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static CallEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE.toBuilder(), which for the default instance gives an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CallEvent prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom(CallEvent).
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
    // A builder made with a parent reports its changes to that parent, which is how it stays
    // linked when used as a nested field builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.CallEvent}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements

      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.CallEvent)
      CallEventOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_CallEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_CallEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CallEvent.class, Builder.class);
    }

    // Construct using party.stella.proto.api.CallEvent.newBuilder()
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
      // super.clear resets the unknown fields; each message field is then unset, and any field
      // builder is dropped rather than emptied, so a nested builder handed out earlier no longer
      // affects what this builder builds.
      super.clear();
      callEventType_ = 0;

      if (callerBuilder_ == null) {
        caller_ = null;
      } else {
        caller_ = null;
        callerBuilder_ = null;
      }
      if (calleeBuilder_ == null) {
        callee_ = null;
      } else {
        callee_ = null;
        calleeBuilder_ = null;
      }
      if (roomBuilder_ == null) {
        room_ = null;
      } else {
        room_ = null;
        roomBuilder_ = null;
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
      return Messages.internal_static_party_stella_proto_api_CallEvent_descriptor;
    }

    @Override
    public CallEvent getDefaultInstanceForType() {
      return CallEvent.getDefaultInstance();
    }

    @Override
    public CallEvent build() {
      // The only step beyond buildPartial is the initialization check; since isInitialized always
      // returns true for this message, build and buildPartial return the same result.
      CallEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CallEvent buildPartial() {
      // Each message field is taken from its field builder when one exists, and otherwise from the
      // plain reference, which stays null when the field is unset.
      CallEvent result = new CallEvent(this);
      result.callEventType_ = callEventType_;
      if (callerBuilder_ == null) {
        result.caller_ = caller_;
      } else {
        result.caller_ = callerBuilder_.build();
      }
      if (calleeBuilder_ == null) {
        result.callee_ = callee_;
      } else {
        result.callee_ = calleeBuilder_.build();
      }
      if (roomBuilder_ == null) {
        result.room_ = room_;
      } else {
        result.room_ = roomBuilder_.build();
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
    public Builder mergeFrom(Message other) {
      // Another CallEvent takes the typed path below; any other Message is merged field by field
      // by the base class through descriptors.
      if (other instanceof CallEvent) {
        return mergeFrom((CallEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CallEvent other) {
      // Merging the shared default instance would change nothing, so an identity check returns
      // early.
      if (other == CallEvent.getDefaultInstance()) return this;
      // The enum is copied only when non-zero, so a zero in other keeps this builder's value: with
      // the builder holding 3, merging 0 leaves 3 and merging 2 gives 2.
      if (other.callEventType_ != 0) {
        setCallEventTypeValue(other.getCallEventTypeValue());
      }
      // Present message fields are merged through the mergeX methods rather than replaced, so
      // sub-fields already set in this builder survive unless other sets them.
      if (other.hasCaller()) {
        mergeCaller(other.getCaller());
      }
      if (other.hasCallee()) {
        mergeCallee(other.getCallee());
      }
      if (other.hasRoom()) {
        mergeRoom(other.getRoom());
      }
      if (other.hasHouse()) {
        mergeHouse(other.getHouse());
      }
      // Unknown fields from other are added to this builder's own rather than replacing them.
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
      CallEvent parsedMessage = null;
      try {
        // On malformed input the catch takes the partly parsed message from the exception, and
        // finally merges it before the exception leaves, so fields read before the error still
        // land in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CallEvent) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from reading
        // rather than from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the raw enum number; buildPartial passes it to the message unchanged.
     */
    private int callEventType_ = 0;
    /**
     * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
     * @return The enum numeric value on the wire for callEventType.
     */
    @Override public int getCallEventTypeValue() {
      return callEventType_;
    }
    /**
     * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
     * @param value The enum numeric value on the wire for callEventType to set.
     * @return This builder for chaining.
     */
    public Builder setCallEventTypeValue(int value) {
      // Any int is accepted, including numbers with no CallEventType constant; getCallEventType
      // then reports UNRECOGNIZED.
      callEventType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
     * @return The callEventType.
     */
    @Override
    public CallEventType getCallEventType() {
      CallEventType result = CallEventType.valueOf(callEventType_);
      return result == null ? CallEventType.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
     * @param value The callEventType to set.
     * @return This builder for chaining.
     */
    public Builder setCallEventType(CallEventType value) {
      // A null enum is rejected with NullPointerException before the stored number is touched.
      Objects.requireNonNull(value);
      
      callEventType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.CallEventType callEventType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCallEventType() {
      
      // 0 is the same reset value that clear() and the no-arg constructor use.
      callEventType_ = 0;
      onChanged();
      return this;
    }

    private PublicUser caller_;
    /**
     * While non-null, this holds the caller and caller_ stays null; hasCaller, getCaller and
     * buildPartial each check it first.
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> callerBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     * @return Whether the caller field is set.
     */
    @Override
    public boolean hasCaller() {
      // Becomes true as soon as a field builder exists, even one created by getCallerBuilder on an
      // unset field, since that builder is seeded with the default instance.
      return callerBuilder_ != null || caller_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     * @return The caller.
     */
    @Override
    public PublicUser getCaller() {
      if (callerBuilder_ == null) {
        return caller_ == null ? PublicUser.getDefaultInstance() : caller_;
      } else {
        return callerBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    public Builder setCaller(PublicUser value) {
      // Without a field builder the value is stored directly after a null check; with one, the
      // value is handed to that field builder.
      if (callerBuilder_ == null) {
        Objects.requireNonNull(value);
        caller_ = value;
        onChanged();
      } else {
        callerBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    public Builder setCaller(
        PublicUser.Builder builderForValue) {
      if (callerBuilder_ == null) {
        // The argument builder is built at call time, so later edits to it do not reach this
        // field.
        caller_ = builderForValue.build();
        onChanged();
      } else {
        callerBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    public Builder mergeCaller(PublicUser value) {
      // With no field builder, an existing value is combined through
      // ProtoHelpers.mergePublicUsers. If no value exists yet, the argument is stored as is.
      if (callerBuilder_ == null) {
        if (caller_ != null) {
          caller_ =
            ProtoHelpers.mergePublicUsers(
                caller_, value);
        } else {
          caller_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, merging is done by the field builder instead of
        // ProtoHelpers.mergePublicUsers.
        callerBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    public Builder clearCaller() {
      if (callerBuilder_ == null) {
        caller_ = null;
        onChanged();
      } else {
        // Both the stored value and the field builder are dropped, so hasCaller returns false
        // afterward.
        caller_ = null;
        callerBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    public PublicUser.Builder getCallerBuilder() {
      
      // Handing out a nested builder counts as a change, since edits made through it can alter
      // what this builder produces.
      onChanged();
      return getCallerFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    @Override
    public PublicUserOrBuilder getCallerOrBuilder() {
      if (callerBuilder_ != null) {
        return callerBuilder_.getMessageOrBuilder();
      } else {
        return caller_ == null ?
            PublicUser.getDefaultInstance() : caller_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser caller = 2;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getCallerFieldBuilder() {
      if (callerBuilder_ == null) {
        // The field builder is seeded with the current caller (the default instance when unset),
        // and caller_ is then nulled so the field builder is its only holder.
        callerBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getCaller(),
                getParentForChildren(),
                isClean());
        caller_ = null;
      }
      return callerBuilder_;
    }

    private PublicUser callee_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> calleeBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     * @return Whether the callee field is set.
     */
    @Override
    public boolean hasCallee() {
      return calleeBuilder_ != null || callee_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     * @return The callee.
     */
    @Override
    public PublicUser getCallee() {
      if (calleeBuilder_ == null) {
        return callee_ == null ? PublicUser.getDefaultInstance() : callee_;
      } else {
        return calleeBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    public Builder setCallee(PublicUser value) {
      if (calleeBuilder_ == null) {
        // Same storage rule as setCaller: a direct value is null-checked, otherwise it goes to the
        // field builder.
        Objects.requireNonNull(value);
        callee_ = value;
        onChanged();
      } else {
        calleeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    public Builder setCallee(
        PublicUser.Builder builderForValue) {
      if (calleeBuilder_ == null) {
        callee_ = builderForValue.build();
        onChanged();
      } else {
        calleeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    public Builder mergeCallee(PublicUser value) {
      // Same rule as mergeCaller: an existing callee is combined with the argument through
      // ProtoHelpers.mergePublicUsers, otherwise the argument is stored as is.
      if (calleeBuilder_ == null) {
        if (callee_ != null) {
          callee_ =
            ProtoHelpers.mergePublicUsers(
                callee_, value);
        } else {
          callee_ = value;
        }
        onChanged();
      } else {
        calleeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    public Builder clearCallee() {
      if (calleeBuilder_ == null) {
        callee_ = null;
        onChanged();
      } else {
        // Dropping both the value and the field builder makes hasCallee return false.
        callee_ = null;
        calleeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    public PublicUser.Builder getCalleeBuilder() {
      
      // Counts as a change for the same reason as getCallerBuilder.
      onChanged();
      return getCalleeFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    @Override
    public PublicUserOrBuilder getCalleeOrBuilder() {
      if (calleeBuilder_ != null) {
        return calleeBuilder_.getMessageOrBuilder();
      } else {
        return callee_ == null ?
            PublicUser.getDefaultInstance() : callee_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser callee = 3;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getCalleeFieldBuilder() {
      if (calleeBuilder_ == null) {
        // Seeded with the current callee or the default instance, after which callee_ is nulled.
        calleeBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getCallee(),
                getParentForChildren(),
                isClean());
        callee_ = null;
      }
      return calleeBuilder_;
    }

    private DeprecatedRoom room_;
    private SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder> roomBuilder_;
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     * @return Whether the room field is set.
     */
    @Override
    public boolean hasRoom() {
      return roomBuilder_ != null || room_ != null;
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     * @return The room.
     */
    @Override
    public DeprecatedRoom getRoom() {
      if (roomBuilder_ == null) {
        return room_ == null ? DeprecatedRoom.getDefaultInstance() : room_;
      } else {
        return roomBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    public Builder setRoom(DeprecatedRoom value) {
      if (roomBuilder_ == null) {
        // Direct values are null-checked; with a field builder present, the value goes to it.
        Objects.requireNonNull(value);
        room_ = value;
        onChanged();
      } else {
        roomBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    public Builder mergeRoom(DeprecatedRoom value) {
      if (roomBuilder_ == null) {
        if (room_ != null) {
          // Unlike the PublicUser fields, an existing room is combined by copying it into a
          // DeprecatedRoom builder, applying the standard message merge with the argument, and
          // building partially.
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
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    public Builder clearRoom() {
      if (roomBuilder_ == null) {
        room_ = null;
        onChanged();
      } else {
        // Dropping both the value and the field builder makes hasRoom return false.
        room_ = null;
        roomBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    public DeprecatedRoom.Builder getRoomBuilder() {
      
      onChanged();
      return getRoomFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    @Override
    public DeprecatedRoomOrBuilder getRoomOrBuilder() {
      if (roomBuilder_ != null) {
        return roomBuilder_.getMessageOrBuilder();
      } else {
        return room_ == null ?
            DeprecatedRoom.getDefaultInstance() : room_;
      }
    }
    /**
     * <code>.party.stella.proto.api.DeprecatedRoom room = 4;</code>
     */
    private SingleFieldBuilderV3<
        DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder>
        getRoomFieldBuilder() {
      if (roomBuilder_ == null) {
        // Seeded with the current room or the default instance, after which room_ is nulled.
        roomBuilder_ = new SingleFieldBuilderV3<
            DeprecatedRoom, DeprecatedRoom.Builder, DeprecatedRoomOrBuilder>(
                getRoom(),
                getParentForChildren(),
                isClean());
        room_ = null;
      }
      return roomBuilder_;
    }

    private House house_;
    private SingleFieldBuilderV3<
        House, House.Builder, HouseOrBuilder> houseBuilder_;
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     * @return Whether the house field is set.
     */
    @Override
    public boolean hasHouse() {
      return houseBuilder_ != null || house_ != null;
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     * @return The house.
     */
    @Override
    public House getHouse() {
      if (houseBuilder_ == null) {
        return house_ == null ? House.getDefaultInstance() : house_;
      } else {
        return houseBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    public Builder setHouse(House value) {
      if (houseBuilder_ == null) {
        // Direct values are null-checked; with a field builder present, the value goes to it.
        Objects.requireNonNull(value);
        house_ = value;
        onChanged();
      } else {
        houseBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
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
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    public Builder mergeHouse(House value) {
      if (houseBuilder_ == null) {
        if (house_ != null) {
          // An existing house is combined by the standard message merge on a House builder, as
          // with room.
          house_ =
            House.newBuilder(house_).mergeFrom(value).buildPartial();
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
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    public Builder clearHouse() {
      if (houseBuilder_ == null) {
        house_ = null;
        onChanged();
      } else {
        // Dropping both the value and the field builder makes hasHouse return false.
        house_ = null;
        houseBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    public House.Builder getHouseBuilder() {
      
      onChanged();
      return getHouseFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    @Override
    public HouseOrBuilder getHouseOrBuilder() {
      if (houseBuilder_ != null) {
        return houseBuilder_.getMessageOrBuilder();
      } else {
        return house_ == null ?
            House.getDefaultInstance() : house_;
      }
    }
    /**
     * <code>.party.stella.proto.api.House house = 5;</code>
     */
    private SingleFieldBuilderV3<
        House, House.Builder, HouseOrBuilder>
        getHouseFieldBuilder() {
      if (houseBuilder_ == null) {
        // Seeded with the current house or the default instance, after which house_ is nulled.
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
      // Replacement goes through the base class's proto3 path for unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to the builder's existing ones.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.CallEvent)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.CallEvent)
  private static final CallEvent DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, with every field unset; getDefaultInstance,
    // getDefaultInstanceForType and newBuilder all share this one object.
    DEFAULT_INSTANCE = new CallEvent();
  }

  public static CallEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CallEvent>
      PARSER = new AbstractParser<CallEvent>() {
    @Override
    public CallEvent parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here by running the streaming constructor; no initialization check
      // happens at this step.
      return new CallEvent(input, extensionRegistry);
    }
  };

  public static Parser<CallEvent> parser() {
    // The same PARSER instance is returned on every call.
    return PARSER;
  }

  @Override
  public Parser<CallEvent> getParserForType() {
    return PARSER;
  }

  @Override
  public CallEvent getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
