/*
 * Holds one house item record: two string identifiers (house_id and id), an optional collapse_id
 * string wrapper, an optional created_at timestamp, and a payload that is at most one of twelve
 * message kinds, selected by payloadCase_. Bytes come in through PARSER, which runs the private
 * stream constructor tag by tag and yields an immutable message. That message serves getters,
 * writeTo, getSerializedSize, equals and hashCode, with the size and hash cached after first use.
 * Changes go through the nested Builder, which keeps its own payloadCase_/payload_ pair plus
 * lazily created field builders and produces a fresh message in buildPartial. Whenever a field
 * builder exists, it rather than the raw field holds the current value, so each Builder accessor
 * checks it first.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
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
 * Protobuf type {@code party.stella.proto.api.HouseItem}
 */
public final class HouseItem extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.HouseItem)
    HouseItemOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use HouseItem.newBuilder() to construct.
  private HouseItem(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes only the builder's unknown fields here; Builder.buildPartial assigns
    // every other field directly after this constructor returns.
    super(builder);
  }
  /**
   * Serves both DEFAULT_INSTANCE and the first step of parsing, so both start with empty strings
   * instead of null, null message fields (absent) and payloadCase_ 0 (no payload).
   */
  private HouseItem() {
    houseId_ = "";
    id_ = "";
  }

  private HouseItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first means a stream that never carries field 1 or 6 leaves house_id and id
    // as empty strings, which the getters and writeTo rely on never being null.
    this();
    // A null registry is rejected before any byte is read, so no partial message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields whose tags have no case below are gathered here and attached in the finally block, so
    // they are written out again by writeTo instead of being lost.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // The loop ends on tag 0, which readTag returns at end of input, or when an end-group tag
      // reaches the default branch.
      while (!done) {
        // A tag is the field number times 8 plus the wire type; every case below uses wire type 2
        // (length-delimited), so 10 = 1*8+2 is house_id and 18 = 2*8+2 is the message payload.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // house_id; readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
          // UTF-8, and a later occurrence of field 1 simply replaces the earlier value.
          case 10: {
            houseId_ = input.readStringRequireUtf8();
            break;
          }
          // Field 2. If payload_ already holds a HouseMessage from an earlier field-2 occurrence,
          // the new one is merged into it; if it holds another kind, that kind is dropped.
          // Example: field 3 followed by field 2 leaves only the HouseMessage with case 2.
          case 18: {
            HouseMessage.Builder subBuilder = null;
            if (payloadCase_ == 2) {
              subBuilder = ((HouseMessage) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseMessage.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseMessage) payload_);
              payload_ = subBuilder.buildPartial();
            }
            // The case number is written after payload_ so the pair agrees; every getter casts
            // payload_ according to payloadCase_, and a mismatch would throw ClassCastException.
            payloadCase_ = 2;
            break;
          }
          // Field 3 (26 = 3*8+2), HouseAdd; same merge-or-replace rule as field 2 within the
          // payload.
          case 26: {
            HouseAdd.Builder subBuilder = null;
            if (payloadCase_ == 3) {
              subBuilder = ((HouseAdd) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseAdd.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseAdd) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 3;
            break;
          }
          // Field 4 (34 = 4*8+2), HouseRemove; replaces any other payload kind read earlier.
          case 34: {
            HouseRemove.Builder subBuilder = null;
            if (payloadCase_ == 4) {
              subBuilder = ((HouseRemove) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseRemove.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseRemove) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 4;
            break;
          }
          // Field 5 (42 = 5*8+2), HouseCreate.
          case 42: {
            HouseCreate.Builder subBuilder = null;
            if (payloadCase_ == 5) {
              subBuilder = ((HouseCreate) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseCreate.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseCreate) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 5;
            break;
          }
          // Field 6 (50 = 6*8+2) is the plain id string, outside the payload, so it does not touch
          // payloadCase_.
          case 50: {
            id_ = input.readStringRequireUtf8();
            break;
          }
          // Field 7 (58 = 7*8+2), HouseRename; number 6 being id explains the gap in payload
          // numbers.
          case 58: {
            HouseRename.Builder subBuilder = null;
            if (payloadCase_ == 7) {
              subBuilder = ((HouseRename) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseRename.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseRename) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 7;
            break;
          }
          // Field 8 (66 = 8*8+2), HouseImageUpdate.
          case 66: {
            HouseImageUpdate.Builder subBuilder = null;
            if (payloadCase_ == 8) {
              subBuilder = ((HouseImageUpdate) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseImageUpdate.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseImageUpdate) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 8;
            break;
          }
          // Field 9 (74 = 9*8+2), HouseAccept, reported as the INVITE_ACCEPT case.
          case 74: {
            HouseAccept.Builder subBuilder = null;
            if (payloadCase_ == 9) {
              subBuilder = ((HouseAccept) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseAccept.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseAccept) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 9;
            break;
          }
          // Field 10 (82 = 10*8+2), HouseGreet.
          case 82: {
            HouseGreet.Builder subBuilder = null;
            if (payloadCase_ == 10) {
              subBuilder = ((HouseGreet) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseGreet.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseGreet) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 10;
            break;
          }
          // Field 11 (90 = 11*8+2), RoomMembershipSnapshot, reported as the LAST_TOGETHER case.
          case 90: {
            RoomMembershipSnapshot.Builder subBuilder = null;
            if (payloadCase_ == 11) {
              subBuilder = ((RoomMembershipSnapshot) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(RoomMembershipSnapshot.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((RoomMembershipSnapshot) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 11;
            break;
          }
          // Field 12 (98 = 12*8+2), HouseCall.
          case 98: {
            HouseCall.Builder subBuilder = null;
            if (payloadCase_ == 12) {
              subBuilder = ((HouseCall) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseCall.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseCall) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 12;
            break;
          }
          // Field 13 (106 = 13*8+2), collapse_id. It sits outside the payload, so repeated
          // occurrences merge with the earlier value regardless of payloadCase_, and no case
          // number is set.
          case 106: {
            StringValue.Builder subBuilder = null;
            if (collapseId_ != null) {
              subBuilder = collapseId_.toBuilder();
            }
            collapseId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(collapseId_);
              collapseId_ = subBuilder.buildPartial();
            }
            break;
          }
          // Field 14 (114 = 14*8+2), HouseInvite; numbering resumes after collapse_id at 13.
          case 114: {
            HouseInvite.Builder subBuilder = null;
            if (payloadCase_ == 14) {
              subBuilder = ((HouseInvite) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseInvite.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseInvite) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 14;
            break;
          }
          // Field 15 (122 = 15*8+2), HouseFacemailWatched, the highest payload number.
          case 122: {
            HouseFacemailWatched.Builder subBuilder = null;
            if (payloadCase_ == 15) {
              subBuilder = ((HouseFacemailWatched) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(HouseFacemailWatched.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HouseFacemailWatched) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 15;
            break;
          }
          // Field 100, created_at: 100*8+2 = 802, which needs a two-byte varint tag; repeated
          // occurrences merge like collapse_id.
          case 802: {
            Timestamp.Builder subBuilder = null;
            if (createdAt_ != null) {
              subBuilder = createdAt_.toBuilder();
            }
            createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(createdAt_);
              createdAt_ = subBuilder.buildPartial();
            }
            break;
          }
          // Unrecognized fields are copied into unknownFields; parseUnknownFieldProto3 returns
          // false only for an end-group tag, which ends this message.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The half-built message is attached to the exception so a caller such as Builder.mergeFrom
      // can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see one exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknownFields is never left unset and whatever was read
      // stays reachable.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the set built while parsing, or the one handed over from the builder through the
   * superclass constructor.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * The descriptor comes from the shared Messages holder, which describes every field and the
   * payload oneof for reflective access.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseItem_descriptor;
  }

  /**
   * The accessor table is filled on first reflective use, binding the descriptor to this class and
   * its Builder so setField and getField can reach the typed accessors.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_HouseItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseItem.class, HouseItem.Builder.class);
  }

  /**
   * 0 means no payload; otherwise it equals the field number of the kind stored in payload_. The
   * two are only ever assigned together, and getters trust this pairing when casting.
   */
  private int payloadCase_ = 0;
  @SuppressWarnings("serial")
  private Object payload_;
  /**
   * Each constant carries the proto field number of its payload kind; 6 and 13 are absent because
   * id and collapse_id are ordinary fields outside the oneof, and 1 and 100 likewise.
   */
  public enum PayloadCase
      implements Internal.EnumLite {
    MESSAGE(2),
    ADD(3),
    REMOVE(4),
    CREATE(5),
    RENAME(7),
    IMAGE_UPDATE(8),
    INVITE_ACCEPT(9),
    GREET(10),
    LAST_TOGETHER(11),
    CALL(12),
    INVITE(14),
    FACEMAIL_WATCHED(15),
    PAYLOAD_NOT_SET(0);
    private final int value;
    private PayloadCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PayloadCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers outside the payload map to null: forNumber(6) returns null since field 6 is id,
     * while forNumber(0) returns PAYLOAD_NOT_SET.
     */
    public static PayloadCase forNumber(int value) {
      switch (value) {
        case 2: return MESSAGE;
        case 3: return ADD;
        case 4: return REMOVE;
        case 5: return CREATE;
        case 7: return RENAME;
        case 8: return IMAGE_UPDATE;
        case 9: return INVITE_ACCEPT;
        case 10: return GREET;
        case 11: return LAST_TOGETHER;
        case 12: return CALL;
        case 14: return INVITE;
        case 15: return FACEMAIL_WATCHED;
        case 0: return PAYLOAD_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * payloadCase_ only ever takes 0 or one of the twelve payload numbers, so this lookup cannot
   * yield null for a message.
   */
  @Override
  public PayloadCase
  getPayloadCase() {
    return PayloadCase.forNumber(
        payloadCase_);
  }

  /**
   * houseId_ holds either a String or a ByteString; it is volatile so a cached conversion stored
   * by one thread is seen whole by others.
   */
  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile Object houseId_ = "";
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // Whichever form arrives is converted once and cached. Example: a builder given bytes through
    // setHouseIdBytes passes a ByteString into the message; the first getHouseId decodes it and
    // stores the String, and later calls return it directly.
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
  public ByteString getHouseIdBytes() {
    // The reverse conversion: a String is encoded to UTF-8 and cached as a ByteString. writeTo and
    // getSerializedSize call this to test for emptiness, so after serializing, the field holds
    // bytes.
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
   * Payload presence is only the case number, so hasMessage is false both when no payload is set
   * and when another kind is.
   */
  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
   * @return Whether the message field is set.
   */
  @Override
  public boolean hasMessage() {
    return payloadCase_ == 2;
  }
  /**
   * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
   * @return The message.
   */
  @Override
  public HouseMessage getMessage() {
    // Returns the default instance rather than null when absent, so callers must use hasMessage to
    // tell an unset payload from an empty HouseMessage.
    if (payloadCase_ == 2) {
       return (HouseMessage) payload_;
    }
    return HouseMessage.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
   */
  @Override
  public HouseMessageOrBuilder getMessageOrBuilder() {
    // The message is immutable, so the OrBuilder view is the same object as getMessage returns.
    if (payloadCase_ == 2) {
       return (HouseMessage) payload_;
    }
    return HouseMessage.getDefaultInstance();
  }

  public static final int ADD_FIELD_NUMBER = 3;
  /**
   * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
   * @return Whether the add field is set.
   */
  @Override
  public boolean hasAdd() {
    // Example: an item whose payload is a HouseRename has hasAdd() false and getAdd() returning
    // HouseAdd's default instance.
    return payloadCase_ == 3;
  }
  /**
   * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
   * @return The add.
   */
  @Override
  public HouseAdd getAdd() {
    // The cast is safe only because payloadCase_ 3 is set together with a HouseAdd in payload_.
    if (payloadCase_ == 3) {
       return (HouseAdd) payload_;
    }
    return HouseAdd.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
   */
  @Override
  public HouseAddOrBuilder getAddOrBuilder() {
    if (payloadCase_ == 3) {
       return (HouseAdd) payload_;
    }
    return HouseAdd.getDefaultInstance();
  }

  public static final int REMOVE_FIELD_NUMBER = 4;
  /**
   * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
   * @return Whether the remove field is set.
   */
  @Override
  public boolean hasRemove() {
    // True only for case 4; checking hasRemove before getRemove is the one way to distinguish an
    // absent removal from an empty one.
    return payloadCase_ == 4;
  }
  /**
   * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
   * @return The remove.
   */
  @Override
  public HouseRemove getRemove() {
    // Falls back to HouseRemove's default instance for every other case, including no payload.
    if (payloadCase_ == 4) {
       return (HouseRemove) payload_;
    }
    return HouseRemove.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
   */
  @Override
  public HouseRemoveOrBuilder getRemoveOrBuilder() {
    if (payloadCase_ == 4) {
       return (HouseRemove) payload_;
    }
    return HouseRemove.getDefaultInstance();
  }

  public static final int CREATE_FIELD_NUMBER = 5;
  /**
   * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
   * @return Whether the create field is set.
   */
  @Override
  public boolean hasCreate() {
    // True only when the create kind was the last payload read or set.
    return payloadCase_ == 5;
  }
  /**
   * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
   * @return The create.
   */
  @Override
  public HouseCreate getCreate() {
    // Example: a builder that called setCreate and then setGreet builds an item where getCreate
    // returns the default, since only the last kind survives.
    if (payloadCase_ == 5) {
       return (HouseCreate) payload_;
    }
    return HouseCreate.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
   */
  @Override
  public HouseCreateOrBuilder getCreateOrBuilder() {
    if (payloadCase_ == 5) {
       return (HouseCreate) payload_;
    }
    return HouseCreate.getDefaultInstance();
  }

  /**
   * id_ uses the same String/ByteString dual form as houseId_, converted lazily in either
   * direction and cached.
   */
  public static final int ID_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile Object id_ = "";
  /**
   * <code>string id = 6;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    // Parsing stores a String, so this path only decodes when the builder supplied bytes.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 6;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString getIdBytes() {
    // Used by writeTo and getSerializedSize to skip an empty id.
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

  public static final int RENAME_FIELD_NUMBER = 7;
  /**
   * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
   * @return Whether the rename field is set.
   */
  @Override
  public boolean hasRename() {
    // Case 7; the rename kind sits after the id field in numbering.
    return payloadCase_ == 7;
  }
  /**
   * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
   * @return The rename.
   */
  @Override
  public HouseRename getRename() {
    // Default HouseRename when any other kind, or none, is set.
    if (payloadCase_ == 7) {
       return (HouseRename) payload_;
    }
    return HouseRename.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
   */
  @Override
  public HouseRenameOrBuilder getRenameOrBuilder() {
    if (payloadCase_ == 7) {
       return (HouseRename) payload_;
    }
    return HouseRename.getDefaultInstance();
  }

  public static final int IMAGE_UPDATE_FIELD_NUMBER = 8;
  /**
   * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
   * @return Whether the imageUpdate field is set.
   */
  @Override
  public boolean hasImageUpdate() {
    // Case 8; image updates are one payload kind among twelve, so setting one clears the others.
    return payloadCase_ == 8;
  }
  /**
   * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
   * @return The imageUpdate.
   */
  @Override
  public HouseImageUpdate getImageUpdate() {
    // Returns the stored HouseImageUpdate only for case 8.
    if (payloadCase_ == 8) {
       return (HouseImageUpdate) payload_;
    }
    return HouseImageUpdate.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
   */
  @Override
  public HouseImageUpdateOrBuilder getImageUpdateOrBuilder() {
    if (payloadCase_ == 8) {
       return (HouseImageUpdate) payload_;
    }
    return HouseImageUpdate.getDefaultInstance();
  }

  public static final int INVITE_ACCEPT_FIELD_NUMBER = 9;
  /**
   * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
   * @return Whether the inviteAccept field is set.
   */
  @Override
  public boolean hasInviteAccept() {
    // Case 9, reported by getPayloadCase as INVITE_ACCEPT.
    return payloadCase_ == 9;
  }
  /**
   * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
   * @return The inviteAccept.
   */
  @Override
  public HouseAccept getInviteAccept() {
    // Returns the HouseAccept default instance unless case 9 is set.
    if (payloadCase_ == 9) {
       return (HouseAccept) payload_;
    }
    return HouseAccept.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
   */
  @Override
  public HouseAcceptOrBuilder getInviteAcceptOrBuilder() {
    if (payloadCase_ == 9) {
       return (HouseAccept) payload_;
    }
    return HouseAccept.getDefaultInstance();
  }

  public static final int GREET_FIELD_NUMBER = 10;
  /**
   * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
   * @return Whether the greet field is set.
   */
  @Override
  public boolean hasGreet() {
    // Case 10, the greet kind.
    return payloadCase_ == 10;
  }
  /**
   * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
   * @return The greet.
   */
  @Override
  public HouseGreet getGreet() {
    // Default HouseGreet unless case 10 is set.
    if (payloadCase_ == 10) {
       return (HouseGreet) payload_;
    }
    return HouseGreet.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
   */
  @Override
  public HouseGreetOrBuilder getGreetOrBuilder() {
    if (payloadCase_ == 10) {
       return (HouseGreet) payload_;
    }
    return HouseGreet.getDefaultInstance();
  }

  public static final int LAST_TOGETHER_FIELD_NUMBER = 11;
  /**
   * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
   * @return Whether the lastTogether field is set.
   */
  @Override
  public boolean hasLastTogether() {
    // Case 11, LAST_TOGETHER, which stores a RoomMembershipSnapshot.
    return payloadCase_ == 11;
  }
  /**
   * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
   * @return The lastTogether.
   */
  @Override
  public RoomMembershipSnapshot getLastTogether() {
    // Default RoomMembershipSnapshot unless case 11 is set.
    if (payloadCase_ == 11) {
       return (RoomMembershipSnapshot) payload_;
    }
    return RoomMembershipSnapshot.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
   */
  @Override
  public RoomMembershipSnapshotOrBuilder getLastTogetherOrBuilder() {
    if (payloadCase_ == 11) {
       return (RoomMembershipSnapshot) payload_;
    }
    return RoomMembershipSnapshot.getDefaultInstance();
  }

  public static final int CALL_FIELD_NUMBER = 12;
  /**
   * <code>.party.stella.proto.api.HouseCall call = 12;</code>
   * @return Whether the call field is set.
   */
  @Override
  public boolean hasCall() {
    // Case 12, the call kind.
    return payloadCase_ == 12;
  }
  /**
   * <code>.party.stella.proto.api.HouseCall call = 12;</code>
   * @return The call.
   */
  @Override
  public HouseCall getCall() {
    // Default HouseCall unless case 12 is set.
    if (payloadCase_ == 12) {
       return (HouseCall) payload_;
    }
    return HouseCall.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseCall call = 12;</code>
   */
  @Override
  public HouseCallOrBuilder getCallOrBuilder() {
    if (payloadCase_ == 12) {
       return (HouseCall) payload_;
    }
    return HouseCall.getDefaultInstance();
  }

  /**
   * Presence is tracked by null rather than a case number, since collapse_id is a standalone field
   * that can coexist with any payload.
   */
  public static final int COLLAPSE_ID_FIELD_NUMBER = 13;
  private StringValue collapseId_;
  /**
   * <code>.google.protobuf.StringValue collapse_id = 13;</code>
   * @return Whether the collapseId field is set.
   */
  @Override
  public boolean hasCollapseId() {
    // True even when the wrapper holds an empty string, so an explicitly empty collapse_id is
    // distinguishable from an absent one.
    return collapseId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue collapse_id = 13;</code>
   * @return The collapseId.
   */
  @Override
  public StringValue getCollapseId() {
    // Absent fields read as StringValue's default instance, never null.
    return collapseId_ == null ? StringValue.getDefaultInstance() : collapseId_;
  }
  /**
   * <code>.google.protobuf.StringValue collapse_id = 13;</code>
   */
  @Override
  public StringValueOrBuilder getCollapseIdOrBuilder() {
    // The message has no field builder, so the OrBuilder view is just the stored value or default.
    return getCollapseId();
  }

  public static final int INVITE_FIELD_NUMBER = 14;
  /**
   * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
   * @return Whether the invite field is set.
   */
  @Override
  public boolean hasInvite() {
    // Case 14, the invite kind.
    return payloadCase_ == 14;
  }
  /**
   * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
   * @return The invite.
   */
  @Override
  public HouseInvite getInvite() {
    // Default HouseInvite unless case 14 is set.
    if (payloadCase_ == 14) {
       return (HouseInvite) payload_;
    }
    return HouseInvite.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
   */
  @Override
  public HouseInviteOrBuilder getInviteOrBuilder() {
    if (payloadCase_ == 14) {
       return (HouseInvite) payload_;
    }
    return HouseInvite.getDefaultInstance();
  }

  public static final int FACEMAIL_WATCHED_FIELD_NUMBER = 15;
  /**
   * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
   * @return Whether the facemailWatched field is set.
   */
  @Override
  public boolean hasFacemailWatched() {
    // Case 15, the facemail-watched kind.
    return payloadCase_ == 15;
  }
  /**
   * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
   * @return The facemailWatched.
   */
  @Override
  public HouseFacemailWatched getFacemailWatched() {
    // Default HouseFacemailWatched unless case 15 is set.
    if (payloadCase_ == 15) {
       return (HouseFacemailWatched) payload_;
    }
    return HouseFacemailWatched.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
   */
  @Override
  public HouseFacemailWatchedOrBuilder getFacemailWatchedOrBuilder() {
    if (payloadCase_ == 15) {
       return (HouseFacemailWatched) payload_;
    }
    return HouseFacemailWatched.getDefaultInstance();
  }

  /**
   * Field number 100 lies far above the others, so its tag costs two bytes on the wire.
   */
  public static final int CREATED_AT_FIELD_NUMBER = 100;
  /**
   * null means created_at is absent; like collapseId_, it is independent of the payload.
   */
  private Timestamp createdAt_;
  /**
   * .google.protobuf.Timestamp created_at = 100;
   * @return Whether the createdAt field is set.
   */
  @Override
  public boolean hasCreatedAt() {
    // True only when a timestamp was parsed or set, even if that timestamp is all zeros.
    return createdAt_ != null;
  }
  /**
   * .google.protobuf.Timestamp created_at = 100;
   * @return The createdAt.
   */
  @Override
  public Timestamp getCreatedAt() {
    // Absent reads as the default Timestamp rather than null.
    return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
  }
  /**
   * .google.protobuf.Timestamp created_at = 100;
   */
  @Override
  public TimestampOrBuilder getCreatedAtOrBuilder() {
    return getCreatedAt();
  }

  /**
   * -1 means not yet checked, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Nothing here sets the cache to 0, because no field is required; the first call stores 1 and
    // every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, interleaving house_id, the payload, id,
    // collapse_id and created_at. An empty house_id writes no bytes at all, so it reads back as
    // empty.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    // Only one of the payload blocks can fire, since payloadCase_ holds a single number.
    if (payloadCase_ == 2) {
      output.writeMessage(2, (HouseMessage) payload_);
    }
    if (payloadCase_ == 3) {
      output.writeMessage(3, (HouseAdd) payload_);
    }
    if (payloadCase_ == 4) {
      output.writeMessage(4, (HouseRemove) payload_);
    }
    if (payloadCase_ == 5) {
      output.writeMessage(5, (HouseCreate) payload_);
    }
    // id is skipped when empty, exactly as house_id.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, id_);
    }
    if (payloadCase_ == 7) {
      output.writeMessage(7, (HouseRename) payload_);
    }
    if (payloadCase_ == 8) {
      output.writeMessage(8, (HouseImageUpdate) payload_);
    }
    if (payloadCase_ == 9) {
      output.writeMessage(9, (HouseAccept) payload_);
    }
    if (payloadCase_ == 10) {
      output.writeMessage(10, (HouseGreet) payload_);
    }
    if (payloadCase_ == 11) {
      output.writeMessage(11, (RoomMembershipSnapshot) payload_);
    }
    if (payloadCase_ == 12) {
      output.writeMessage(12, (HouseCall) payload_);
    }
    // collapse_id is written whenever present, even holding an empty string, so its presence
    // survives a round trip.
    if (collapseId_ != null) {
      output.writeMessage(13, getCollapseId());
    }
    if (payloadCase_ == 14) {
      output.writeMessage(14, (HouseInvite) payload_);
    }
    if (payloadCase_ == 15) {
      output.writeMessage(15, (HouseFacemailWatched) payload_);
    }
    // created_at follows every lower-numbered field, keeping ascending order.
    if (createdAt_ != null) {
      output.writeMessage(100, getCreatedAt());
    }
    // Unknown fields collected during parsing are appended last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; after the first call the stored total is returned. It must match
    // writeTo byte for byte, so both methods use the same conditions.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: house_id "h1" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
    if (!getHouseIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    // A payload adds its tag, a length varint and the nested message's own serialized size.
    if (payloadCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2, (HouseMessage) payload_);
    }
    if (payloadCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (HouseAdd) payload_);
    }
    if (payloadCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (HouseRemove) payload_);
    }
    if (payloadCase_ == 5) {
      size += CodedOutputStream.computeMessageSize(5, (HouseCreate) payload_);
    }
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, id_);
    }
    if (payloadCase_ == 7) {
      size += CodedOutputStream.computeMessageSize(7, (HouseRename) payload_);
    }
    if (payloadCase_ == 8) {
      size += CodedOutputStream.computeMessageSize(8, (HouseImageUpdate) payload_);
    }
    if (payloadCase_ == 9) {
      size += CodedOutputStream.computeMessageSize(9, (HouseAccept) payload_);
    }
    if (payloadCase_ == 10) {
      size += CodedOutputStream.computeMessageSize(10, (HouseGreet) payload_);
    }
    if (payloadCase_ == 11) {
      size += CodedOutputStream.computeMessageSize(11, (RoomMembershipSnapshot) payload_);
    }
    if (payloadCase_ == 12) {
      size += CodedOutputStream.computeMessageSize(12, (HouseCall) payload_);
    }
    // Present wrappers count even when empty, matching writeTo.
    if (collapseId_ != null) {
      size += CodedOutputStream.computeMessageSize(13, getCollapseId());
    }
    if (payloadCase_ == 14) {
      size += CodedOutputStream.computeMessageSize(14, (HouseInvite) payload_);
    }
    if (payloadCase_ == 15) {
      size += CodedOutputStream.computeMessageSize(15, (HouseFacemailWatched) payload_);
    }
    if (createdAt_ != null) {
      // The tag 802 contributes two bytes here, unlike the one-byte tags of fields 1 to 15.
      size += CodedOutputStream.computeMessageSize(100, getCreatedAt());
    }
    size += unknownFields.getSerializedSize();
    // Caching is sound because the message never changes after construction.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-circuits the field-by-field comparison.
    if (obj == this) {
     return true;
    }
    // Objects of another type fall back to the superclass comparison instead of returning false
    // outright.
    if (!(obj instanceof HouseItem)) {
      return super.equals(obj);
    }
    HouseItem other = (HouseItem) obj;

    // Strings are compared through their decoded form, so one side holding a ByteString and the
    // other a String with the same text are still equal.
    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getId()
        .equals(other.getId())) return false;
    // Presence is compared before content, so an absent collapse_id differs from one set to an
    // empty StringValue.
    if (hasCollapseId() != other.hasCollapseId()) return false;
    if (hasCollapseId()) {
      if (!getCollapseId()
          .equals(other.getCollapseId())) return false;
    }
    // Same presence-first rule for created_at.
    if (hasCreatedAt() != other.hasCreatedAt()) return false;
    if (hasCreatedAt()) {
      if (!getCreatedAt()
          .equals(other.getCreatedAt())) return false;
    }
    // Kinds are compared before contents; two items with different payload kinds are unequal even
    // if both payloads are empty.
    if (!getPayloadCase().equals(other.getPayloadCase())) return false;
    // The other item has the same case by now, so only the one active payload needs comparing.
    switch (payloadCase_) {
      case 2:
        if (!getMessage()
            .equals(other.getMessage())) return false;
        break;
      case 3:
        if (!getAdd()
            .equals(other.getAdd())) return false;
        break;
      case 4:
        if (!getRemove()
            .equals(other.getRemove())) return false;
        break;
      case 5:
        if (!getCreate()
            .equals(other.getCreate())) return false;
        break;
      case 7:
        if (!getRename()
            .equals(other.getRename())) return false;
        break;
      case 8:
        if (!getImageUpdate()
            .equals(other.getImageUpdate())) return false;
        break;
      case 9:
        if (!getInviteAccept()
            .equals(other.getInviteAccept())) return false;
        break;
      case 10:
        if (!getGreet()
            .equals(other.getGreet())) return false;
        break;
      case 11:
        if (!getLastTogether()
            .equals(other.getLastTogether())) return false;
        break;
      case 12:
        if (!getCall()
            .equals(other.getCall())) return false;
        break;
      case 14:
        if (!getInvite()
            .equals(other.getInvite())) return false;
        break;
      case 15:
        if (!getFacemailWatched()
            .equals(other.getFacemailWatched())) return false;
        break;
      // With no payload there is nothing further to compare.
      case 0:
      default:
    }
    // Items differing only in unrecognized fields are still unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed; a hash that genuinely works out to 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number (times 37) and then its value's hash (times 53), starting
    // from 41 and the descriptor's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Both strings are mixed in even when empty, while collapse_id and created_at are mixed only
    // when present, matching how equals treats them.
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    if (hasCollapseId()) {
      hash = (37 * hash) + COLLAPSE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCollapseId().hashCode();
    }
    if (hasCreatedAt()) {
      hash = (37 * hash) + CREATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getCreatedAt().hashCode();
    }
    // Only the active payload contributes, keyed by its field number, so two items with different
    // kinds but equal-hashing payloads still tend to differ.
    switch (payloadCase_) {
      case 2:
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        break;
      case 3:
        hash = (37 * hash) + ADD_FIELD_NUMBER;
        hash = (53 * hash) + getAdd().hashCode();
        break;
      case 4:
        hash = (37 * hash) + REMOVE_FIELD_NUMBER;
        hash = (53 * hash) + getRemove().hashCode();
        break;
      case 5:
        hash = (37 * hash) + CREATE_FIELD_NUMBER;
        hash = (53 * hash) + getCreate().hashCode();
        break;
      case 7:
        hash = (37 * hash) + RENAME_FIELD_NUMBER;
        hash = (53 * hash) + getRename().hashCode();
        break;
      case 8:
        hash = (37 * hash) + IMAGE_UPDATE_FIELD_NUMBER;
        hash = (53 * hash) + getImageUpdate().hashCode();
        break;
      case 9:
        hash = (37 * hash) + INVITE_ACCEPT_FIELD_NUMBER;
        hash = (53 * hash) + getInviteAccept().hashCode();
        break;
      case 10:
        hash = (37 * hash) + GREET_FIELD_NUMBER;
        hash = (53 * hash) + getGreet().hashCode();
        break;
      case 11:
        hash = (37 * hash) + LAST_TOGETHER_FIELD_NUMBER;
        hash = (53 * hash) + getLastTogether().hashCode();
        break;
      case 12:
        hash = (37 * hash) + CALL_FIELD_NUMBER;
        hash = (53 * hash) + getCall().hashCode();
        break;
      case 14:
        hash = (37 * hash) + INVITE_FIELD_NUMBER;
        hash = (53 * hash) + getInvite().hashCode();
        break;
      case 15:
        hash = (37 * hash) + FACEMAIL_WATCHED_FIELD_NUMBER;
        hash = (53 * hash) + getFacemailWatched().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields enter last with multiplier 29, as they do in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All in-memory overloads go through PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static HouseItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads surface plain IOExceptions from the stream instead of the wrapped form.
   */
  public static HouseItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several items can
   * share one stream back to back.
   */
  public static HouseItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HouseItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Continues reading from a CodedInputStream the caller already positioned.
   */
  public static HouseItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Returns an empty builder, as newBuilder does.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance yields a fresh empty builder without any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges the prototype, so its empty strings and unset fields leave the new
   * builder at defaults.
   */
  public static Builder newBuilder(HouseItem prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Every instance other than the default is copied into a new builder through
    // mergeFrom(HouseItem).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent link lets this builder report its edits to an enclosing builder that holds it as a
   * nested field.
   */
  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseItem}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.HouseItem)
      HouseItemOrBuilder {
    /**
     * Same descriptor as the message class, reachable from the builder type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseItem_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to the builder class for reflective setField and clearField.
      return Messages.internal_static_party_stella_proto_api_HouseItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseItem.class, Builder.class);
    }

    // Construct using party.stella.proto.api.HouseItem.newBuilder()
    private Builder() {
      // Field builders are not created eagerly; they appear only when a getXBuilder method is
      // called.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // Edits to this builder are reported to the given parent through onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch is empty, so even with alwaysUseFieldBuilders set, nothing is created here.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets everything to the default state. The collapse_id and created_at field builders are
      // dropped entirely, while payload field builders remain but are masked by payloadCase_ 0.
      super.clear();
      houseId_ = "";
      id_ = "";
      if (collapseIdBuilder_ == null) {
        collapseId_ = null;
      } else {
        collapseId_ = null;
        collapseIdBuilder_ = null;
      }
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
      } else {
        createdAt_ = null;
        createdAtBuilder_ = null;
      }
      // With case 0 every payload getter returns its default instance.
      payloadCase_ = 0;
      payload_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseItem_descriptor;
    }

    @Override
    public HouseItem getDefaultInstanceForType() {
      return HouseItem.getDefaultInstance();
    }

    /**
     * Since isInitialized is always true, this throws only if buildPartial itself fails.
     */
    @Override
    public HouseItem build() {
      HouseItem result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseItem buildPartial() {
      // The new message is filled field by field; for the payload, only the block matching
      // payloadCase_ runs, taking the value from an active field builder when there is one and
      // from payload_ otherwise.
      HouseItem result = new HouseItem(this);
      result.houseId_ = houseId_;
      if (payloadCase_ == 2) {
        if (messageBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = messageBuilder_.build();
        }
      }
      if (payloadCase_ == 3) {
        if (addBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = addBuilder_.build();
        }
      }
      if (payloadCase_ == 4) {
        if (removeBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = removeBuilder_.build();
        }
      }
      if (payloadCase_ == 5) {
        if (createBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = createBuilder_.build();
        }
      }
      if (payloadCase_ == 7) {
        if (renameBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = renameBuilder_.build();
        }
      }
      if (payloadCase_ == 8) {
        if (imageUpdateBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = imageUpdateBuilder_.build();
        }
      }
      if (payloadCase_ == 9) {
        if (inviteAcceptBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = inviteAcceptBuilder_.build();
        }
      }
      if (payloadCase_ == 10) {
        if (greetBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = greetBuilder_.build();
        }
      }
      if (payloadCase_ == 11) {
        if (lastTogetherBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = lastTogetherBuilder_.build();
        }
      }
      if (payloadCase_ == 12) {
        if (callBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = callBuilder_.build();
        }
      }
      if (payloadCase_ == 14) {
        if (inviteBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = inviteBuilder_.build();
        }
      }
      if (payloadCase_ == 15) {
        if (facemailWatchedBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = facemailWatchedBuilder_.build();
        }
      }
      // id is copied in whichever form it currently has, String or ByteString.
      result.id_ = id_;
      // An active field builder's build() supplies the value, since collapseId_ is null while such
      // a builder exists.
      if (collapseIdBuilder_ == null) {
        result.collapseId_ = collapseId_;
      } else {
        result.collapseId_ = collapseIdBuilder_.build();
      }
      if (createdAtBuilder_ == null) {
        result.createdAt_ = createdAt_;
      } else {
        result.createdAt_ = createdAtBuilder_.build();
      }
      // Copied last; with case 0 none of the payload blocks ran and result.payload_ stays null.
      result.payloadCase_ = payloadCase_;
      // Lets the base builder record that a message has been produced from its current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Delegates to the superclass copy.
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
      // A HouseItem takes the typed path below; any other Message type is merged reflectively by
      // the superclass.
      if (other instanceof HouseItem) {
        return mergeFrom((HouseItem)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseItem other) {
      // Merging the default instance, compared by identity, changes nothing and skips onChanged.
      if (other == HouseItem.getDefaultInstance()) return this;
      // Only non-empty strings overwrite: merging house_id "" keeps the current value, merging "b"
      // over "a" yields "b".
      if (!other.getHouseId().isEmpty()) {
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      // Message-typed fields go through their merge methods, which combine with an existing value
      // rather than replace it.
      if (other.hasCollapseId()) {
        mergeCollapseId(other.getCollapseId());
      }
      if (other.hasCreatedAt()) {
        mergeCreatedAt(other.getCreatedAt());
      }
      // The incoming payload kind wins. Example: this builder holds ADD and other holds GREET;
      // mergeGreet replaces the ADD and the result carries only GREET. When both hold the same
      // kind, the two payloads are merged.
      switch (other.getPayloadCase()) {
        case MESSAGE: {
          mergeMessage(other.getMessage());
          break;
        }
        case ADD: {
          mergeAdd(other.getAdd());
          break;
        }
        case REMOVE: {
          mergeRemove(other.getRemove());
          break;
        }
        case CREATE: {
          mergeCreate(other.getCreate());
          break;
        }
        case RENAME: {
          mergeRename(other.getRename());
          break;
        }
        case IMAGE_UPDATE: {
          mergeImageUpdate(other.getImageUpdate());
          break;
        }
        case INVITE_ACCEPT: {
          mergeInviteAccept(other.getInviteAccept());
          break;
        }
        case GREET: {
          mergeGreet(other.getGreet());
          break;
        }
        case LAST_TOGETHER: {
          mergeLastTogether(other.getLastTogether());
          break;
        }
        case CALL: {
          mergeCall(other.getCall());
          break;
        }
        case INVITE: {
          mergeInvite(other.getInvite());
          break;
        }
        case FACEMAIL_WATCHED: {
          mergeFacemailWatched(other.getFacemailWatched());
          break;
        }
        case PAYLOAD_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged too, and onChanged runs once at the end.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a separate message first so this builder is only touched through
      // mergeFrom(HouseItem).
      HouseItem parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the partial message attached by the parsing constructor, then rethrows the
        // underlying IOException if one was wrapped.
        parsedMessage = (HouseItem) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Whatever was read before a failure is still merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side counterpart of the message's pair; while a payload field builder is active,
     * payload_ is null and the field builder owns the value.
     */
    private int payloadCase_ = 0;
    private Object payload_;
    @Override
    public PayloadCase
        getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    /**
     * Resets the case and object and notifies; any payload field builder stays in place, but every
     * getter checks payloadCase_ and so reports no payload.
     */
    public Builder clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
      onChanged();
      return this;
    }


    /**
     * Not volatile, unlike the message field; builders are single-threaded.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      // Decodes a ByteString once and caches the String, as the message getter does.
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
      // Encodes once and caches the bytes.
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
      // null is rejected; an empty string is accepted and is not written by writeTo, which makes
      // it equivalent to clearing.
      if (value == null) { throw new NullPointerException(); }
      houseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string house_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHouseId() {
      // Resets to the default instance's value, the empty string.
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
      if (value == null) { throw new NullPointerException(); }
      // Bytes must be valid UTF-8; checkByteStringIsUtf8 throws IllegalArgumentException
      // otherwise, so a string field never holds undecodable bytes.
      checkByteStringIsUtf8(value);
      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Stays null until getMessageBuilder is called; from then on it holds the HouseMessage while
     * case 2 is active.
     */
    private SingleFieldBuilderV3<
        HouseMessage, HouseMessage.Builder, HouseMessageOrBuilder> messageBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     * @return Whether the message field is set.
     */
    @Override
    public boolean hasMessage() {
      return payloadCase_ == 2;
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     * @return The message.
     */
    @Override
    public HouseMessage getMessage() {
      // Reads from the field builder when one exists, otherwise from payload_; both paths return
      // the default instance unless case 2 is set.
      if (messageBuilder_ == null) {
        if (payloadCase_ == 2) {
          return (HouseMessage) payload_;
        }
        return HouseMessage.getDefaultInstance();
      } else {
        if (payloadCase_ == 2) {
          return messageBuilder_.getMessage();
        }
        return HouseMessage.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    public Builder setMessage(HouseMessage value) {
      // Without a field builder, null is checked here; with one, the value is handed to it. Either
      // way case 2 is selected, displacing any other kind.
      if (messageBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        messageBuilder_.setMessage(value);
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    public Builder setMessage(
        HouseMessage.Builder builderForValue) {
      // The given builder is built immediately, so later edits to it do not reach this item.
      if (messageBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        messageBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    public Builder mergeMessage(HouseMessage value) {
      // Merges only into an existing non-default HouseMessage of case 2; otherwise the value
      // replaces the payload. Example: with ADD set, mergeMessage(m) leaves payload m and case 2,
      // and the ADD is gone.
      if (messageBuilder_ == null) {
        if (payloadCase_ == 2 &&
            payload_ != HouseMessage.getDefaultInstance()) {
          payload_ = HouseMessage.newBuilder((HouseMessage) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 2) {
          messageBuilder_.mergeFrom(value);
        } else {
          messageBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    public Builder clearMessage() {
      // Without a field builder, nothing changes unless case 2 is active, so clearing a kind that
      // is not set leaves the other kind alone.
      if (messageBuilder_ == null) {
        if (payloadCase_ == 2) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 2) {
          payloadCase_ = 0;
          payload_ = null;
        }
        // The field builder is emptied even when another kind is active.
        messageBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    public HouseMessage.Builder getMessageBuilder() {
      // Selects case 2 as a side effect, so calling this while another kind is set discards that
      // kind.
      return getMessageFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    @Override
    public HouseMessageOrBuilder getMessageOrBuilder() {
      // Returns a live view of the field builder when active, so later edits are visible through
      // it.
      if ((payloadCase_ == 2) && (messageBuilder_ != null)) {
        return messageBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 2) {
          return (HouseMessage) payload_;
        }
        return HouseMessage.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseMessage message = 2;</code>
     */
    private SingleFieldBuilderV3<
        HouseMessage, HouseMessage.Builder, HouseMessageOrBuilder>
        getMessageFieldBuilder() {
      // Seeds a new field builder with the current HouseMessage, or the default when another kind
      // was set, then nulls payload_ because ownership moves into the field builder.
      if (messageBuilder_ == null) {
        if (!(payloadCase_ == 2)) {
          payload_ = HouseMessage.getDefaultInstance();
        }
        messageBuilder_ = new SingleFieldBuilderV3<
            HouseMessage, HouseMessage.Builder, HouseMessageOrBuilder>(
                (HouseMessage) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      // Case 2 is selected whether or not the field builder was just created.
      payloadCase_ = 2;
      onChanged();
      return messageBuilder_;
    }

    /**
     * Null until getAddBuilder is called; afterwards it owns the HouseAdd while case 3 is active.
     */
    private SingleFieldBuilderV3<
        HouseAdd, HouseAdd.Builder, HouseAddOrBuilder> addBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     * @return Whether the add field is set.
     */
    @Override
    public boolean hasAdd() {
      return payloadCase_ == 3;
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     * @return The add.
     */
    @Override
    public HouseAdd getAdd() {
      // Example: after setAdd(a) then setRemove(r), getAdd returns HouseAdd's default because the
      // case is now 4.
      if (addBuilder_ == null) {
        if (payloadCase_ == 3) {
          return (HouseAdd) payload_;
        }
        return HouseAdd.getDefaultInstance();
      } else {
        if (payloadCase_ == 3) {
          return addBuilder_.getMessage();
        }
        return HouseAdd.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    public Builder setAdd(HouseAdd value) {
      // Selecting case 3 drops any other payload kind held before.
      if (addBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        addBuilder_.setMessage(value);
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    public Builder setAdd(
        HouseAdd.Builder builderForValue) {
      if (addBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        addBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    public Builder mergeAdd(HouseAdd value) {
      // A HouseAdd already in place and not the default instance is merged with value; in every
      // other situation value simply replaces the payload.
      if (addBuilder_ == null) {
        if (payloadCase_ == 3 &&
            payload_ != HouseAdd.getDefaultInstance()) {
          payload_ = HouseAdd.newBuilder((HouseAdd) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 3) {
          addBuilder_.mergeFrom(value);
        } else {
          addBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    public Builder clearAdd() {
      // Has no effect unless case 3 is active or a field builder exists.
      if (addBuilder_ == null) {
        if (payloadCase_ == 3) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 3) {
          payloadCase_ = 0;
          payload_ = null;
        }
        addBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    public HouseAdd.Builder getAddBuilder() {
      // Switches the payload to the add kind before returning the editable builder.
      return getAddFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    @Override
    public HouseAddOrBuilder getAddOrBuilder() {
      if ((payloadCase_ == 3) && (addBuilder_ != null)) {
        return addBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 3) {
          return (HouseAdd) payload_;
        }
        return HouseAdd.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseAdd add = 3;</code>
     */
    private SingleFieldBuilderV3<
        HouseAdd, HouseAdd.Builder, HouseAddOrBuilder>
        getAddFieldBuilder() {
      // Any non-add payload is replaced by the default HouseAdd before the field builder is
      // seeded.
      if (addBuilder_ == null) {
        if (!(payloadCase_ == 3)) {
          payload_ = HouseAdd.getDefaultInstance();
        }
        addBuilder_ = new SingleFieldBuilderV3<
            HouseAdd, HouseAdd.Builder, HouseAddOrBuilder>(
                (HouseAdd) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 3;
      onChanged();
      return addBuilder_;
    }

    /**
     * Null until getRemoveBuilder is called; then it owns the HouseRemove while case 4 is active.
     */
    private SingleFieldBuilderV3<
        HouseRemove, HouseRemove.Builder, HouseRemoveOrBuilder> removeBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     * @return Whether the remove field is set.
     */
    @Override
    public boolean hasRemove() {
      return payloadCase_ == 4;
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     * @return The remove.
     */
    @Override
    public HouseRemove getRemove() {
      if (removeBuilder_ == null) {
        if (payloadCase_ == 4) {
          return (HouseRemove) payload_;
        }
        return HouseRemove.getDefaultInstance();
      } else {
        if (payloadCase_ == 4) {
          return removeBuilder_.getMessage();
        }
        return HouseRemove.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    public Builder setRemove(HouseRemove value) {
      // Selecting case 4 replaces any other kind.
      if (removeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        removeBuilder_.setMessage(value);
      }
      payloadCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    public Builder setRemove(
        HouseRemove.Builder builderForValue) {
      if (removeBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        removeBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    public Builder mergeRemove(HouseRemove value) {
      // Merges only into an existing non-default HouseRemove; otherwise replaces.
      if (removeBuilder_ == null) {
        if (payloadCase_ == 4 &&
            payload_ != HouseRemove.getDefaultInstance()) {
          payload_ = HouseRemove.newBuilder((HouseRemove) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 4) {
          removeBuilder_.mergeFrom(value);
        } else {
          removeBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    public Builder clearRemove() {
      // Clears only when the remove kind is active, or empties an existing field builder.
      if (removeBuilder_ == null) {
        if (payloadCase_ == 4) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 4) {
          payloadCase_ = 0;
          payload_ = null;
        }
        removeBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    public HouseRemove.Builder getRemoveBuilder() {
      return getRemoveFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    @Override
    public HouseRemoveOrBuilder getRemoveOrBuilder() {
      if ((payloadCase_ == 4) && (removeBuilder_ != null)) {
        return removeBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 4) {
          return (HouseRemove) payload_;
        }
        return HouseRemove.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseRemove remove = 4;</code>
     */
    private SingleFieldBuilderV3<
        HouseRemove, HouseRemove.Builder, HouseRemoveOrBuilder>
        getRemoveFieldBuilder() {
      // Seeds with the current HouseRemove or the default, then hands ownership to the field
      // builder.
      if (removeBuilder_ == null) {
        if (!(payloadCase_ == 4)) {
          payload_ = HouseRemove.getDefaultInstance();
        }
        removeBuilder_ = new SingleFieldBuilderV3<
            HouseRemove, HouseRemove.Builder, HouseRemoveOrBuilder>(
                (HouseRemove) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 4;
      onChanged();
      return removeBuilder_;
    }

    /**
     * Null until getCreateBuilder is called; then it owns the HouseCreate while case 5 is active.
     */
    private SingleFieldBuilderV3<
        HouseCreate, HouseCreate.Builder, HouseCreateOrBuilder> createBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     * @return Whether the create field is set.
     */
    @Override
    public boolean hasCreate() {
      return payloadCase_ == 5;
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     * @return The create.
     */
    @Override
    public HouseCreate getCreate() {
      if (createBuilder_ == null) {
        if (payloadCase_ == 5) {
          return (HouseCreate) payload_;
        }
        return HouseCreate.getDefaultInstance();
      } else {
        if (payloadCase_ == 5) {
          return createBuilder_.getMessage();
        }
        return HouseCreate.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    public Builder setCreate(HouseCreate value) {
      // Selecting case 5 replaces any other kind.
      if (createBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        createBuilder_.setMessage(value);
      }
      payloadCase_ = 5;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    public Builder setCreate(
        HouseCreate.Builder builderForValue) {
      if (createBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        createBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 5;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    public Builder mergeCreate(HouseCreate value) {
      // Merges into an existing non-default HouseCreate, otherwise replaces.
      if (createBuilder_ == null) {
        if (payloadCase_ == 5 &&
            payload_ != HouseCreate.getDefaultInstance()) {
          payload_ = HouseCreate.newBuilder((HouseCreate) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 5) {
          createBuilder_.mergeFrom(value);
        } else {
          createBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 5;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    public Builder clearCreate() {
      if (createBuilder_ == null) {
        if (payloadCase_ == 5) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 5) {
          payloadCase_ = 0;
          payload_ = null;
        }
        createBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    public HouseCreate.Builder getCreateBuilder() {
      // Switches the payload to the create kind as a side effect.
      return getCreateFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    @Override
    public HouseCreateOrBuilder getCreateOrBuilder() {
      if ((payloadCase_ == 5) && (createBuilder_ != null)) {
        return createBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 5) {
          return (HouseCreate) payload_;
        }
        return HouseCreate.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseCreate create = 5;</code>
     */
    private SingleFieldBuilderV3<
        HouseCreate, HouseCreate.Builder, HouseCreateOrBuilder>
        getCreateFieldBuilder() {
      if (createBuilder_ == null) {
        if (!(payloadCase_ == 5)) {
          payload_ = HouseCreate.getDefaultInstance();
        }
        createBuilder_ = new SingleFieldBuilderV3<
            HouseCreate, HouseCreate.Builder, HouseCreateOrBuilder>(
                (HouseCreate) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 5;
      onChanged();
      return createBuilder_;
    }

    /**
     * Holds either form, String or ByteString, converted lazily as for houseId_.
     */
    private Object id_ = "";
    /**
     * <code>string id = 6;</code>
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
     * <code>string id = 6;</code>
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
     * <code>string id = 6;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // null is rejected; an empty id is accepted and is not serialized.
      if (value == null) { throw new NullPointerException(); }
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      // Resets to the empty string held by the default instance.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 6;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setHouseIdBytes before the bytes are stored.
      checkByteStringIsUtf8(value);
      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Null until getRenameBuilder is called; then it owns the HouseRename while case 7 is active.
     */
    private SingleFieldBuilderV3<
        HouseRename, HouseRename.Builder, HouseRenameOrBuilder> renameBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     * @return Whether the rename field is set.
     */
    @Override
    public boolean hasRename() {
      return payloadCase_ == 7;
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     * @return The rename.
     */
    @Override
    public HouseRename getRename() {
      if (renameBuilder_ == null) {
        if (payloadCase_ == 7) {
          return (HouseRename) payload_;
        }
        return HouseRename.getDefaultInstance();
      } else {
        if (payloadCase_ == 7) {
          return renameBuilder_.getMessage();
        }
        return HouseRename.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    public Builder setRename(HouseRename value) {
      // Selecting case 7 replaces any other kind.
      if (renameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        renameBuilder_.setMessage(value);
      }
      payloadCase_ = 7;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    public Builder setRename(
        HouseRename.Builder builderForValue) {
      if (renameBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        renameBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 7;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    public Builder mergeRename(HouseRename value) {
      // Merges into an existing non-default HouseRename, otherwise replaces.
      if (renameBuilder_ == null) {
        if (payloadCase_ == 7 &&
            payload_ != HouseRename.getDefaultInstance()) {
          payload_ = HouseRename.newBuilder((HouseRename) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 7) {
          renameBuilder_.mergeFrom(value);
        } else {
          renameBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 7;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    public Builder clearRename() {
      if (renameBuilder_ == null) {
        if (payloadCase_ == 7) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 7) {
          payloadCase_ = 0;
          payload_ = null;
        }
        renameBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    public HouseRename.Builder getRenameBuilder() {
      // Switches the payload to the rename kind as a side effect.
      return getRenameFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    @Override
    public HouseRenameOrBuilder getRenameOrBuilder() {
      if ((payloadCase_ == 7) && (renameBuilder_ != null)) {
        return renameBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 7) {
          return (HouseRename) payload_;
        }
        return HouseRename.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseRename rename = 7;</code>
     */
    private SingleFieldBuilderV3<
        HouseRename, HouseRename.Builder, HouseRenameOrBuilder>
        getRenameFieldBuilder() {
      if (renameBuilder_ == null) {
        if (!(payloadCase_ == 7)) {
          payload_ = HouseRename.getDefaultInstance();
        }
        renameBuilder_ = new SingleFieldBuilderV3<
            HouseRename, HouseRename.Builder, HouseRenameOrBuilder>(
                (HouseRename) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 7;
      onChanged();
      return renameBuilder_;
    }

    /**
     * Null until getImageUpdateBuilder is called; then it owns the HouseImageUpdate while case 8
     * is active.
     */
    private SingleFieldBuilderV3<
        HouseImageUpdate, HouseImageUpdate.Builder, HouseImageUpdateOrBuilder> imageUpdateBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     * @return Whether the imageUpdate field is set.
     */
    @Override
    public boolean hasImageUpdate() {
      return payloadCase_ == 8;
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     * @return The imageUpdate.
     */
    @Override
    public HouseImageUpdate getImageUpdate() {
      if (imageUpdateBuilder_ == null) {
        if (payloadCase_ == 8) {
          return (HouseImageUpdate) payload_;
        }
        return HouseImageUpdate.getDefaultInstance();
      } else {
        if (payloadCase_ == 8) {
          return imageUpdateBuilder_.getMessage();
        }
        return HouseImageUpdate.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    public Builder setImageUpdate(HouseImageUpdate value) {
      // Selecting case 8 replaces any other kind.
      if (imageUpdateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        imageUpdateBuilder_.setMessage(value);
      }
      payloadCase_ = 8;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    public Builder setImageUpdate(
        HouseImageUpdate.Builder builderForValue) {
      if (imageUpdateBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        imageUpdateBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 8;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    public Builder mergeImageUpdate(HouseImageUpdate value) {
      // Merges into an existing non-default HouseImageUpdate, otherwise replaces.
      if (imageUpdateBuilder_ == null) {
        if (payloadCase_ == 8 &&
            payload_ != HouseImageUpdate.getDefaultInstance()) {
          payload_ = HouseImageUpdate.newBuilder((HouseImageUpdate) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 8) {
          imageUpdateBuilder_.mergeFrom(value);
        } else {
          imageUpdateBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 8;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    public Builder clearImageUpdate() {
      if (imageUpdateBuilder_ == null) {
        if (payloadCase_ == 8) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 8) {
          payloadCase_ = 0;
          payload_ = null;
        }
        imageUpdateBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    public HouseImageUpdate.Builder getImageUpdateBuilder() {
      // Switches the payload to the image-update kind as a side effect.
      return getImageUpdateFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    @Override
    public HouseImageUpdateOrBuilder getImageUpdateOrBuilder() {
      if ((payloadCase_ == 8) && (imageUpdateBuilder_ != null)) {
        return imageUpdateBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 8) {
          return (HouseImageUpdate) payload_;
        }
        return HouseImageUpdate.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseImageUpdate image_update = 8;</code>
     */
    private SingleFieldBuilderV3<
        HouseImageUpdate, HouseImageUpdate.Builder, HouseImageUpdateOrBuilder>
        getImageUpdateFieldBuilder() {
      if (imageUpdateBuilder_ == null) {
        if (!(payloadCase_ == 8)) {
          payload_ = HouseImageUpdate.getDefaultInstance();
        }
        imageUpdateBuilder_ = new SingleFieldBuilderV3<
            HouseImageUpdate, HouseImageUpdate.Builder, HouseImageUpdateOrBuilder>(
                (HouseImageUpdate) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 8;
      onChanged();
      return imageUpdateBuilder_;
    }

    /**
     * Null until getInviteAcceptBuilder is called; then it owns the HouseAccept while case 9 is
     * active.
     */
    private SingleFieldBuilderV3<
        HouseAccept, HouseAccept.Builder, HouseAcceptOrBuilder> inviteAcceptBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     * @return Whether the inviteAccept field is set.
     */
    @Override
    public boolean hasInviteAccept() {
      return payloadCase_ == 9;
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     * @return The inviteAccept.
     */
    @Override
    public HouseAccept getInviteAccept() {
      if (inviteAcceptBuilder_ == null) {
        if (payloadCase_ == 9) {
          return (HouseAccept) payload_;
        }
        return HouseAccept.getDefaultInstance();
      } else {
        if (payloadCase_ == 9) {
          return inviteAcceptBuilder_.getMessage();
        }
        return HouseAccept.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    public Builder setInviteAccept(HouseAccept value) {
      // Selecting case 9 replaces any other kind.
      if (inviteAcceptBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        inviteAcceptBuilder_.setMessage(value);
      }
      payloadCase_ = 9;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    public Builder setInviteAccept(
        HouseAccept.Builder builderForValue) {
      if (inviteAcceptBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        inviteAcceptBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 9;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    public Builder mergeInviteAccept(HouseAccept value) {
      // Merges into an existing non-default HouseAccept, otherwise replaces.
      if (inviteAcceptBuilder_ == null) {
        if (payloadCase_ == 9 &&
            payload_ != HouseAccept.getDefaultInstance()) {
          payload_ = HouseAccept.newBuilder((HouseAccept) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 9) {
          inviteAcceptBuilder_.mergeFrom(value);
        } else {
          inviteAcceptBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 9;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    public Builder clearInviteAccept() {
      if (inviteAcceptBuilder_ == null) {
        if (payloadCase_ == 9) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 9) {
          payloadCase_ = 0;
          payload_ = null;
        }
        inviteAcceptBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    public HouseAccept.Builder getInviteAcceptBuilder() {
      // Switches the payload to the invite-accept kind as a side effect.
      return getInviteAcceptFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    @Override
    public HouseAcceptOrBuilder getInviteAcceptOrBuilder() {
      if ((payloadCase_ == 9) && (inviteAcceptBuilder_ != null)) {
        return inviteAcceptBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 9) {
          return (HouseAccept) payload_;
        }
        return HouseAccept.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseAccept invite_accept = 9;</code>
     */
    private SingleFieldBuilderV3<
        HouseAccept, HouseAccept.Builder, HouseAcceptOrBuilder>
        getInviteAcceptFieldBuilder() {
      if (inviteAcceptBuilder_ == null) {
        if (!(payloadCase_ == 9)) {
          payload_ = HouseAccept.getDefaultInstance();
        }
        inviteAcceptBuilder_ = new SingleFieldBuilderV3<
            HouseAccept, HouseAccept.Builder, HouseAcceptOrBuilder>(
                (HouseAccept) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 9;
      onChanged();
      return inviteAcceptBuilder_;
    }

    /**
     * Null until getGreetBuilder is called; then it owns the HouseGreet while case 10 is active.
     */
    private SingleFieldBuilderV3<
        HouseGreet, HouseGreet.Builder, HouseGreetOrBuilder> greetBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     * @return Whether the greet field is set.
     */
    @Override
    public boolean hasGreet() {
      return payloadCase_ == 10;
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     * @return The greet.
     */
    @Override
    public HouseGreet getGreet() {
      if (greetBuilder_ == null) {
        if (payloadCase_ == 10) {
          return (HouseGreet) payload_;
        }
        return HouseGreet.getDefaultInstance();
      } else {
        if (payloadCase_ == 10) {
          return greetBuilder_.getMessage();
        }
        return HouseGreet.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    public Builder setGreet(HouseGreet value) {
      // Selecting case 10 replaces any other kind.
      if (greetBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        greetBuilder_.setMessage(value);
      }
      payloadCase_ = 10;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    public Builder setGreet(
        HouseGreet.Builder builderForValue) {
      if (greetBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        greetBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 10;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    public Builder mergeGreet(HouseGreet value) {
      // Merges into an existing non-default HouseGreet, otherwise replaces.
      if (greetBuilder_ == null) {
        if (payloadCase_ == 10 &&
            payload_ != HouseGreet.getDefaultInstance()) {
          payload_ = HouseGreet.newBuilder((HouseGreet) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 10) {
          greetBuilder_.mergeFrom(value);
        } else {
          greetBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 10;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    public Builder clearGreet() {
      if (greetBuilder_ == null) {
        if (payloadCase_ == 10) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 10) {
          payloadCase_ = 0;
          payload_ = null;
        }
        greetBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    public HouseGreet.Builder getGreetBuilder() {
      // Switches the payload to the greet kind as a side effect.
      return getGreetFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    @Override
    public HouseGreetOrBuilder getGreetOrBuilder() {
      if ((payloadCase_ == 10) && (greetBuilder_ != null)) {
        return greetBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 10) {
          return (HouseGreet) payload_;
        }
        return HouseGreet.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseGreet greet = 10;</code>
     */
    private SingleFieldBuilderV3<
        HouseGreet, HouseGreet.Builder, HouseGreetOrBuilder>
        getGreetFieldBuilder() {
      if (greetBuilder_ == null) {
        if (!(payloadCase_ == 10)) {
          payload_ = HouseGreet.getDefaultInstance();
        }
        greetBuilder_ = new SingleFieldBuilderV3<
            HouseGreet, HouseGreet.Builder, HouseGreetOrBuilder>(
                (HouseGreet) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 10;
      onChanged();
      return greetBuilder_;
    }

    /**
     * Null until getLastTogetherBuilder is called; then it owns the RoomMembershipSnapshot while
     * case 11 is active.
     */
    private SingleFieldBuilderV3<
        RoomMembershipSnapshot, RoomMembershipSnapshot.Builder, RoomMembershipSnapshotOrBuilder> lastTogetherBuilder_;
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     * @return Whether the lastTogether field is set.
     */
    @Override
    public boolean hasLastTogether() {
      return payloadCase_ == 11;
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     * @return The lastTogether.
     */
    @Override
    public RoomMembershipSnapshot getLastTogether() {
      if (lastTogetherBuilder_ == null) {
        if (payloadCase_ == 11) {
          return (RoomMembershipSnapshot) payload_;
        }
        return RoomMembershipSnapshot.getDefaultInstance();
      } else {
        if (payloadCase_ == 11) {
          return lastTogetherBuilder_.getMessage();
        }
        return RoomMembershipSnapshot.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    public Builder setLastTogether(RoomMembershipSnapshot value) {
      // Selecting case 11 replaces any other kind.
      if (lastTogetherBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        lastTogetherBuilder_.setMessage(value);
      }
      payloadCase_ = 11;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    public Builder setLastTogether(
        RoomMembershipSnapshot.Builder builderForValue) {
      if (lastTogetherBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        lastTogetherBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 11;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    public Builder mergeLastTogether(RoomMembershipSnapshot value) {
      // Merges into an existing non-default snapshot, otherwise replaces.
      if (lastTogetherBuilder_ == null) {
        if (payloadCase_ == 11 &&
            payload_ != RoomMembershipSnapshot.getDefaultInstance()) {
          payload_ = RoomMembershipSnapshot.newBuilder((RoomMembershipSnapshot) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 11) {
          lastTogetherBuilder_.mergeFrom(value);
        } else {
          lastTogetherBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 11;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    public Builder clearLastTogether() {
      if (lastTogetherBuilder_ == null) {
        if (payloadCase_ == 11) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 11) {
          payloadCase_ = 0;
          payload_ = null;
        }
        lastTogetherBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    public RoomMembershipSnapshot.Builder getLastTogetherBuilder() {
      // Switches the payload to the last-together kind as a side effect.
      return getLastTogetherFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    @Override
    public RoomMembershipSnapshotOrBuilder getLastTogetherOrBuilder() {
      if ((payloadCase_ == 11) && (lastTogetherBuilder_ != null)) {
        return lastTogetherBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 11) {
          return (RoomMembershipSnapshot) payload_;
        }
        return RoomMembershipSnapshot.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.RoomMembershipSnapshot last_together = 11;</code>
     */
    private SingleFieldBuilderV3<
        RoomMembershipSnapshot, RoomMembershipSnapshot.Builder, RoomMembershipSnapshotOrBuilder>
        getLastTogetherFieldBuilder() {
      if (lastTogetherBuilder_ == null) {
        if (!(payloadCase_ == 11)) {
          payload_ = RoomMembershipSnapshot.getDefaultInstance();
        }
        lastTogetherBuilder_ = new SingleFieldBuilderV3<
            RoomMembershipSnapshot, RoomMembershipSnapshot.Builder, RoomMembershipSnapshotOrBuilder>(
                (RoomMembershipSnapshot) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 11;
      onChanged();
      return lastTogetherBuilder_;
    }

    /**
     * Null until getCallBuilder is called; then it owns the HouseCall while case 12 is active.
     */
    private SingleFieldBuilderV3<
        HouseCall, HouseCall.Builder, HouseCallOrBuilder> callBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     * @return Whether the call field is set.
     */
    @Override
    public boolean hasCall() {
      return payloadCase_ == 12;
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     * @return The call.
     */
    @Override
    public HouseCall getCall() {
      if (callBuilder_ == null) {
        if (payloadCase_ == 12) {
          return (HouseCall) payload_;
        }
        return HouseCall.getDefaultInstance();
      } else {
        if (payloadCase_ == 12) {
          return callBuilder_.getMessage();
        }
        return HouseCall.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    public Builder setCall(HouseCall value) {
      // Selecting case 12 replaces any other kind.
      if (callBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        callBuilder_.setMessage(value);
      }
      payloadCase_ = 12;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    public Builder setCall(
        HouseCall.Builder builderForValue) {
      if (callBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        callBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 12;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    public Builder mergeCall(HouseCall value) {
      // Merges into an existing non-default HouseCall, otherwise replaces.
      if (callBuilder_ == null) {
        if (payloadCase_ == 12 &&
            payload_ != HouseCall.getDefaultInstance()) {
          payload_ = HouseCall.newBuilder((HouseCall) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 12) {
          callBuilder_.mergeFrom(value);
        } else {
          callBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 12;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    public Builder clearCall() {
      if (callBuilder_ == null) {
        if (payloadCase_ == 12) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 12) {
          payloadCase_ = 0;
          payload_ = null;
        }
        callBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    public HouseCall.Builder getCallBuilder() {
      // Switches the payload to the call kind as a side effect.
      return getCallFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    @Override
    public HouseCallOrBuilder getCallOrBuilder() {
      if ((payloadCase_ == 12) && (callBuilder_ != null)) {
        return callBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 12) {
          return (HouseCall) payload_;
        }
        return HouseCall.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseCall call = 12;</code>
     */
    private SingleFieldBuilderV3<
        HouseCall, HouseCall.Builder, HouseCallOrBuilder>
        getCallFieldBuilder() {
      if (callBuilder_ == null) {
        if (!(payloadCase_ == 12)) {
          payload_ = HouseCall.getDefaultInstance();
        }
        callBuilder_ = new SingleFieldBuilderV3<
            HouseCall, HouseCall.Builder, HouseCallOrBuilder>(
                (HouseCall) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 12;
      onChanged();
      return callBuilder_;
    }

    /**
     * Null until getInviteBuilder is called; then it owns the HouseInvite while case 14 is active.
     */
    private SingleFieldBuilderV3<
        HouseInvite, HouseInvite.Builder, HouseInviteOrBuilder> inviteBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     * @return Whether the invite field is set.
     */
    @Override
    public boolean hasInvite() {
      return payloadCase_ == 14;
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     * @return The invite.
     */
    @Override
    public HouseInvite getInvite() {
      if (inviteBuilder_ == null) {
        if (payloadCase_ == 14) {
          return (HouseInvite) payload_;
        }
        return HouseInvite.getDefaultInstance();
      } else {
        if (payloadCase_ == 14) {
          return inviteBuilder_.getMessage();
        }
        return HouseInvite.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    public Builder setInvite(HouseInvite value) {
      // Selecting case 14 replaces any other kind.
      if (inviteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        inviteBuilder_.setMessage(value);
      }
      payloadCase_ = 14;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    public Builder setInvite(
        HouseInvite.Builder builderForValue) {
      if (inviteBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        inviteBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 14;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    public Builder mergeInvite(HouseInvite value) {
      // Merges into an existing non-default HouseInvite, otherwise replaces.
      if (inviteBuilder_ == null) {
        if (payloadCase_ == 14 &&
            payload_ != HouseInvite.getDefaultInstance()) {
          payload_ = HouseInvite.newBuilder((HouseInvite) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 14) {
          inviteBuilder_.mergeFrom(value);
        } else {
          inviteBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 14;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    public Builder clearInvite() {
      if (inviteBuilder_ == null) {
        if (payloadCase_ == 14) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 14) {
          payloadCase_ = 0;
          payload_ = null;
        }
        inviteBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    public HouseInvite.Builder getInviteBuilder() {
      // Switches the payload to the invite kind as a side effect.
      return getInviteFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    @Override
    public HouseInviteOrBuilder getInviteOrBuilder() {
      if ((payloadCase_ == 14) && (inviteBuilder_ != null)) {
        return inviteBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 14) {
          return (HouseInvite) payload_;
        }
        return HouseInvite.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseInvite invite = 14;</code>
     */
    private SingleFieldBuilderV3<
        HouseInvite, HouseInvite.Builder, HouseInviteOrBuilder>
        getInviteFieldBuilder() {
      if (inviteBuilder_ == null) {
        if (!(payloadCase_ == 14)) {
          payload_ = HouseInvite.getDefaultInstance();
        }
        inviteBuilder_ = new SingleFieldBuilderV3<
            HouseInvite, HouseInvite.Builder, HouseInviteOrBuilder>(
                (HouseInvite) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 14;
      onChanged();
      return inviteBuilder_;
    }

    /**
     * Null until getFacemailWatchedBuilder is called; then it owns the HouseFacemailWatched while
     * case 15 is active.
     */
    private SingleFieldBuilderV3<
        HouseFacemailWatched, HouseFacemailWatched.Builder, HouseFacemailWatchedOrBuilder> facemailWatchedBuilder_;
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     * @return Whether the facemailWatched field is set.
     */
    @Override
    public boolean hasFacemailWatched() {
      return payloadCase_ == 15;
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     * @return The facemailWatched.
     */
    @Override
    public HouseFacemailWatched getFacemailWatched() {
      if (facemailWatchedBuilder_ == null) {
        if (payloadCase_ == 15) {
          return (HouseFacemailWatched) payload_;
        }
        return HouseFacemailWatched.getDefaultInstance();
      } else {
        if (payloadCase_ == 15) {
          return facemailWatchedBuilder_.getMessage();
        }
        return HouseFacemailWatched.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    public Builder setFacemailWatched(HouseFacemailWatched value) {
      // Selecting case 15 replaces any other kind.
      if (facemailWatchedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        facemailWatchedBuilder_.setMessage(value);
      }
      payloadCase_ = 15;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    public Builder setFacemailWatched(
        HouseFacemailWatched.Builder builderForValue) {
      if (facemailWatchedBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        facemailWatchedBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 15;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    public Builder mergeFacemailWatched(HouseFacemailWatched value) {
      // Merges into an existing non-default HouseFacemailWatched, otherwise replaces.
      if (facemailWatchedBuilder_ == null) {
        if (payloadCase_ == 15 &&
            payload_ != HouseFacemailWatched.getDefaultInstance()) {
          payload_ = HouseFacemailWatched.newBuilder((HouseFacemailWatched) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 15) {
          facemailWatchedBuilder_.mergeFrom(value);
        } else {
          facemailWatchedBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 15;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    public Builder clearFacemailWatched() {
      if (facemailWatchedBuilder_ == null) {
        if (payloadCase_ == 15) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 15) {
          payloadCase_ = 0;
          payload_ = null;
        }
        facemailWatchedBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    public HouseFacemailWatched.Builder getFacemailWatchedBuilder() {
      // Switches the payload to the facemail-watched kind as a side effect.
      return getFacemailWatchedFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    @Override
    public HouseFacemailWatchedOrBuilder getFacemailWatchedOrBuilder() {
      if ((payloadCase_ == 15) && (facemailWatchedBuilder_ != null)) {
        return facemailWatchedBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 15) {
          return (HouseFacemailWatched) payload_;
        }
        return HouseFacemailWatched.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.HouseFacemailWatched facemail_watched = 15;</code>
     */
    private SingleFieldBuilderV3<
        HouseFacemailWatched, HouseFacemailWatched.Builder, HouseFacemailWatchedOrBuilder>
        getFacemailWatchedFieldBuilder() {
      if (facemailWatchedBuilder_ == null) {
        if (!(payloadCase_ == 15)) {
          payload_ = HouseFacemailWatched.getDefaultInstance();
        }
        facemailWatchedBuilder_ = new SingleFieldBuilderV3<
            HouseFacemailWatched, HouseFacemailWatched.Builder, HouseFacemailWatchedOrBuilder>(
                (HouseFacemailWatched) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 15;
      onChanged();
      return facemailWatchedBuilder_;
    }

    /**
     * collapseId_ and collapseIdBuilder_ are never both in use: creating the field builder moves
     * the value into it and nulls this field.
     */
    private StringValue collapseId_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> collapseIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     * @return Whether the collapseId field is set.
     */
    public boolean hasCollapseId() {
      // An active field builder counts as present even if it holds an empty StringValue.
      return collapseIdBuilder_ != null || collapseId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     * @return The collapseId.
     */
    public StringValue getCollapseId() {
      // Reads from whichever of the two holders is active, falling back to the default instance.
      if (collapseIdBuilder_ == null) {
        return collapseId_ == null ? StringValue.getDefaultInstance() : collapseId_;
      } else {
        return collapseIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public Builder setCollapseId(StringValue value) {
      // Without a field builder, null is rejected here; with one, the value is handed to it.
      if (collapseIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        collapseId_ = value;
        onChanged();
      } else {
        collapseIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public Builder setCollapseId(StringValue.Builder builderForValue) {
      // The given builder is built at once, so later edits to it are not seen here.
      if (collapseIdBuilder_ == null) {
        collapseId_ = builderForValue.build();
        onChanged();
      } else {
        collapseIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public Builder mergeCollapseId(StringValue value) {
      // Which merge applies depends on the holder: with no field builder and an existing value,
      // the helper decides the result; with a field builder, its own mergeFrom is used.
      if (collapseIdBuilder_ == null) {
        if (collapseId_ != null) {
          // The combination of the two StringValues is left to ProtoHelpers.mergeStringValues.
          collapseId_ =
            ProtoHelpers.mergeStringValues(collapseId_, value);
        } else {
          // No existing value, so the incoming one is stored as it is.
          collapseId_ = value;
        }
        onChanged();
      } else {
        collapseIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public Builder clearCollapseId() {
      // Drops the field builder as well, so hasCollapseId turns false on both paths.
      if (collapseIdBuilder_ == null) {
        collapseId_ = null;
        onChanged();
      } else {
        collapseId_ = null;
        collapseIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public StringValue.Builder getCollapseIdBuilder() {

      // onChanged runs before the field builder exists, and obtaining the builder makes the field
      // present from then on.
      onChanged();
      return getCollapseIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    public StringValueOrBuilder getCollapseIdOrBuilder() {
      // A live view from the field builder when active, otherwise the stored value or default.
      if (collapseIdBuilder_ != null) {
        return collapseIdBuilder_.getMessageOrBuilder();
      } else {
        return collapseId_ == null ?
            StringValue.getDefaultInstance() : collapseId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 13;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getCollapseIdFieldBuilder() {
      // Seeds the field builder with the current value or default; nulling collapseId_ makes the
      // field builder the single holder.
      if (collapseIdBuilder_ == null) {
        collapseIdBuilder_ = new SingleFieldBuilderV3<>(
            getCollapseId(),
            getParentForChildren(),
            isClean());
        collapseId_ = null;
      }
      return collapseIdBuilder_;
    }

    /**
     * Same two-holder arrangement as collapse_id: the plain field or the field builder, never
     * both.
     */
    private Timestamp createdAt_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
    /**
     * .google.protobuf.Timestamp created_at = 100;
     * @return Whether the createdAt field is set.
     */
    public boolean hasCreatedAt() {
      // Present when either holder is in use, even if the timestamp is all zeros.
      return createdAtBuilder_ != null || createdAt_ != null;
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     * @return The createdAt.
     */
    public Timestamp getCreatedAt() {
      // Falls back to the default Timestamp when neither holder has a value.
      if (createdAtBuilder_ == null) {
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
      } else {
        return createdAtBuilder_.getMessage();
      }
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public Builder setCreatedAt(Timestamp value) {
      // Without a field builder, null is rejected here; with one, the value is handed to it.
      if (createdAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        createdAt_ = value;
        onChanged();
      } else {
        createdAtBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public Builder setCreatedAt(Timestamp.Builder builderForValue) {
      if (createdAtBuilder_ == null) {
        createdAt_ = builderForValue.build();
        onChanged();
      } else {
        createdAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public Builder mergeCreatedAt(Timestamp value) {
      // With an existing value and no field builder, the helper combines the two timestamps; with
      // a field builder, its own mergeFrom is used instead.
      if (createdAtBuilder_ == null) {
        if (createdAt_ != null) {
          // The combination of the two Timestamps is left to ProtoHelpers.mergeTimestamps.
          createdAt_ =
            ProtoHelpers.mergeTimestamps(createdAt_, value);
        } else {
          // No existing timestamp, so the incoming one is stored as it is.
          createdAt_ = value;
        }
        onChanged();
      } else {
        createdAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public Builder clearCreatedAt() {
      // Drops any field builder, so hasCreatedAt turns false on both paths.
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
        onChanged();
      } else {
        createdAt_ = null;
        createdAtBuilder_ = null;
      }

      return this;
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public Timestamp.Builder getCreatedAtBuilder() {

      // Marks the builder changed before creating the field builder; afterwards created_at counts
      // as present.
      onChanged();
      return getCreatedAtFieldBuilder().getBuilder();
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    public TimestampOrBuilder getCreatedAtOrBuilder() {
      // A live view from the field builder when active, otherwise the stored value or default.
      if (createdAtBuilder_ != null) {
        return createdAtBuilder_.getMessageOrBuilder();
      } else {
        return createdAt_ == null ?
            Timestamp.getDefaultInstance() : createdAt_;
      }
    }
    /**
     * .google.protobuf.Timestamp created_at = 100;
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getCreatedAtFieldBuilder() {
      // Moves the current timestamp, or the default, into a new field builder and nulls the plain
      // field.
      if (createdAtBuilder_ == null) {
        createdAtBuilder_ = new SingleFieldBuilderV3<>(
            getCreatedAt(),
            getParentForChildren(),
            isClean());
        createdAt_ = null;
      }
      return createdAtBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces unknown fields under proto3 rules through the superclass.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines incoming unknown fields with those already held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.HouseItem)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.HouseItem)
  private static final HouseItem DEFAULT_INSTANCE;
  static {
    // Built once through the no-argument constructor: empty strings, no payload, absent message
    // fields. toBuilder and mergeFrom recognise it by identity.
    DEFAULT_INSTANCE = new HouseItem();
  }

  /**
   * Every absent-field getter elsewhere returns default instances of this same kind.
   */
  public static HouseItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type; each parse runs the stream constructor on a new instance.
   */
  private static final Parser<HouseItem>
      PARSER = new AbstractParser<HouseItem>() {
    @Override
    public HouseItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns whatever was read even if it is partial; a failure arrives as an exception
      // carrying the unfinished message.
      return new HouseItem(input, extensionRegistry);
    }
  };

  /**
   * Nested readers such as readMessage use this to decode HouseItem values embedded in other
   * messages.
   */
  public static Parser<HouseItem> parser() {
    return PARSER;
  }

  /**
   * Same parser, reached through an instance.
   */
  @Override
  public Parser<HouseItem> getParserForType() {
    return PARSER;
  }

  /**
   * Same shared default as getDefaultInstance.
   */
  @Override
  public HouseItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
