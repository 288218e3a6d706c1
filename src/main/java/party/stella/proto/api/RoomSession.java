/*
 * Holds one immutable session record: two string ids, a one-of endpoint that is either a
 * MediaServerEndpoint or a deprecated TokboxEndpoint, a VideoTech enum, a version integer, a
 * creation Timestamp, a JoinMask, a repeated list of PublicUser and an optional wrapped string.
 * Incoming bytes reach the private stream constructor through PARSER, which reads tag after tag
 * into fields. writeTo and getSerializedSize emit those fields back in field-number order under
 * the same conditions. The nested Builder keeps the same fields in mutable form and may swap a
 * plain value for a nested field builder, and buildPartial copies whichever form is current into a
 * new message. When no nested builder is active, the Builder merges timestamps, join masks and
 * string values through ProtoHelpers instead of the ordinary message merge.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.RoomSession}
 */
public final class RoomSession extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.RoomSession)
    RoomSessionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RoomSession.newBuilder() to construct.
  private RoomSession(GeneratedMessageV3.Builder<?> builder) {
    // Only the builder's bookkeeping reaches the superclass here; Builder.buildPartial assigns
    // every field on the new object right after this constructor returns.
    super(builder);
  }
  private RoomSession() {
    // These are the proto3 defaults: empty strings, zero numbers and the shared empty immutable
    // list. Message fields stay null, which means unset, and endpointCase_ stays 0 for no
    // endpoint. The parsing constructor calls this first, so any field absent from the input keeps
    // these values.
    id_ = "";
    roomId_ = "";
    videoTech_ = 0;
    secretVersion_ = 0;
    users_ = java.util.Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds every tag the parsing constructor did not recognise, so that writeTo can emit it
    // again.
    return this.unknownFields;
  }
  private RoomSession(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once, before any byte of the input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x100 of this local records whether users_ has been replaced by a fresh ArrayList during
    // this parse, so only the first users entry allocates, and the finally block knows whether to
    // wrap the list.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input. Any other tag is the field number times 8 plus
        // the wire type, which is how each case label below is derived.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). readStringRequireUtf8 throws on bytes
          // that are not valid UTF-8 instead of storing them.
          case 10: {
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 * 8 + 2).
          case 18: {
            String s = input.readStringRequireUtf8();

            roomId_ = s;
            break;
          }
          // Tag 26 is field 3 (3 * 8 + 2). When a media server was already read earlier in the
          // same input, the new one is merged into it through a builder rather than replacing it.
          case 26: {
            Common.MediaServerEndpoint.Builder subBuilder = null;
            if (endpointCase_ == 3) {
              subBuilder = ((Common.MediaServerEndpoint) endpoint_).toBuilder();
            }
            endpoint_ =
                input.readMessage(Common.MediaServerEndpoint.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Common.MediaServerEndpoint) endpoint_);
              endpoint_ = subBuilder.buildPartial();
            }
            // The case is set after the value is read, so whichever endpoint field appears last in
            // the input decides the one-of, and a tokbox read earlier is dropped.
            endpointCase_ = 3;
            break;
          }
          // Tag 34 is field 4 (4 * 8 + 2), handled like the media server case, including the merge
          // with an earlier occurrence.
          case 34: {
            TokboxEndpoint.Builder subBuilder = null;
            if (endpointCase_ == 4) {
              subBuilder = ((TokboxEndpoint) endpoint_).toBuilder();
            }
            endpoint_ =
                input.readMessage(TokboxEndpoint.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TokboxEndpoint) endpoint_);
              endpoint_ = subBuilder.buildPartial();
            }
            endpointCase_ = 4;
            break;
          }
          // Tag 40 is field 5 as a varint (5 * 8 + 0). The raw number is kept even if VideoTech
          // has no constant for it, so the number survives being written back.
          case 40: {
            int rawValue = input.readEnum();

            videoTech_ = rawValue;
            break;
          }
          // Tag 48 is field 6 as a varint (6 * 8 + 0).
          case 48: {

            secretVersion_ = input.readInt32();
            break;
          }
          // Tag 802 is field 100 (100 * 8 + 2). A second occurrence is merged into the first
          // through toBuilder and mergeFrom.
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
          // Tag 1594 is field 199 (199 * 8 + 2). A repeated occurrence merges in the same way as
          // for created_at.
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
          // Tag 1602 is field 200 (200 * 8 + 2). Each occurrence appends one PublicUser, so the
          // list keeps the order of the input.
          case 1602: {
            // users_ starts as the shared empty list, which cannot be added to. The first entry
            // therefore allocates a private ArrayList and sets the bit so later entries reuse it.
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              users_ = new java.util.ArrayList<PublicUser>();
              mutable_bitField0_ |= 0x00000100;
            }
            users_.add(
                input.readMessage(PublicUser.parser(), extensionRegistry));
            break;
          }
          // Tag 1610 is field 201 (201 * 8 + 2). A repeated occurrence merges in the same way as
          // the other single message fields.
          case 1610: {
            StringValue.Builder subBuilder = null;
            if (latestTicketString_ != null) {
              subBuilder = latestTicketString_.toBuilder();
            }
            latestTicketString_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestTicketString_);
              latestTicketString_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Every other tag is handed to parseUnknownFieldProto3, which keeps it in
            // unknownFields. A false return ends the loop early.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so a caller such as
      // Builder.mergeFrom can still merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers see one exception type, carrying the same
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This block runs on success and on failure alike, so even a partial message exposes an
      // unmodifiable users list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
        users_ = java.util.Collections.unmodifiableList(users_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_RoomSession_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Supplies the table used for reflective field access. The table's accessors are filled in on
    // the first call, for this class and its Builder.
    return Messages.internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RoomSession.class, Builder.class);
  }

  private int bitField0_;
  /**
   * endpointCase_ holds the field number of the active one-of member: 0 for none, 3 for media
   * server and 4 for tokbox. endpoint_ holds that member's message and is cast according to it.
   */
  private int endpointCase_ = 0;
  private Object endpoint_;
  public enum EndpointCase
      implements com.google.protobuf.Internal.EnumLite {
    MEDIA_SERVER(3),
    @Deprecated TOKBOX(4),
    ENDPOINT_NOT_SET(0);
    private final int value;
    private EndpointCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EndpointCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 3, 4 or 0; valueOf simply delegates here.
     */
    public static EndpointCase forNumber(int value) {
      switch (value) {
        case 3: return MEDIA_SERVER;
        case 4: return TOKBOX;
        case 0: return ENDPOINT_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public EndpointCase
  getEndpointCase() {
    // Every assignment to endpointCase_ in this class uses 0, 3 or 4, so this lookup does not
    // return null here.
    return EndpointCase.forNumber(
        endpointCase_);
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts to the form it needs and stores
   * that form back, so repeated calls of the same getter do not convert again.
   */
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    Object ref = id_;
    // Strings read by the parser arrive here as String. A ByteString shows up only after
    // getIdBytes has cached the bytes form, or after a builder stored bytes.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // Decodes the bytes once and keeps the String, so the next getId takes the fast path.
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
    Object ref = id_;
    // Encodes the text as UTF-8 once and keeps the bytes. writeTo and getSerializedSize call this,
    // so after serialisation id_ holds the ByteString form.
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

  public static final int ROOM_ID_FIELD_NUMBER = 2;
  /**
   * Same dual String or ByteString storage as id_, with the same caching in both getters.
   */
  private volatile Object roomId_;
  /**
   * <code>string room_id = 2;</code>
   * @return The roomId.
   */
  @Override
  public String getRoomId() {
    // Mirrors getId: the String form is returned directly, and a ByteString is decoded once and
    // kept.
    Object ref = roomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      roomId_ = s;
      return s;
    }
  }
  /**
   * <code>string room_id = 2;</code>
   * @return The bytes for roomId.
   */
  @Override
  public ByteString
      getRoomIdBytes() {
    // Mirrors getIdBytes: the bytes are computed once and stored back for serialisation.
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

  public static final int MEDIA_SERVER_FIELD_NUMBER = 3;
  /**
   * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
   * @return Whether the mediaServer field is set.
   */
  @Override
  public boolean hasMediaServer() {
    // Only the case number is checked, so a media server that is set to its default instance still
    // counts as present.
    return endpointCase_ == 3;
  }
  /**
   * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
   * @return The mediaServer.
   */
  @Override
  public Common.MediaServerEndpoint getMediaServer() {
    // Never returns null: when the tokbox branch or no branch is active, the default instance
    // comes back instead.
    if (endpointCase_ == 3) {
      return (Common.MediaServerEndpoint) endpoint_;
    }
    return Common.MediaServerEndpoint.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
   */
  @Override
  public Common.MediaServerEndpointOrBuilder getMediaServerOrBuilder() {
    // Returns the same object as getMediaServer, typed as the read-only interface.
    if (endpointCase_ == 3) {
      return (Common.MediaServerEndpoint) endpoint_;
    }
    return Common.MediaServerEndpoint.getDefaultInstance();
  }

  public static final int TOKBOX_FIELD_NUMBER = 4;
  /**
   * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
   * @deprecated party.stella.proto.api.RoomSession.tokbox is deprecated.
   * @return Whether the tokbox field is set.
   */
  @Override
  @Deprecated public boolean hasTokbox() {
    // Presence again depends only on the case number being 4.
    return endpointCase_ == 4;
  }
  /**
   * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
   * @deprecated party.stella.proto.api.RoomSession.tokbox is deprecated.
   * @return The tokbox.
   */
  @Override
  @Deprecated public TokboxEndpoint getTokbox() {
    // Falls back to the default instance whenever field 4 is not the active branch.
    if (endpointCase_ == 4) {
      return (TokboxEndpoint) endpoint_;
    }
    return TokboxEndpoint.getDefaultInstance();
  }
  /**
   * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
   */
  @Override
  @Deprecated public TokboxEndpointOrBuilder getTokboxOrBuilder() {
    if (endpointCase_ == 4) {
      return (TokboxEndpoint) endpoint_;
    }
    return TokboxEndpoint.getDefaultInstance();
  }

  public static final int VIDEO_TECH_FIELD_NUMBER = 5;
  private int videoTech_;
  /**
   * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
   * @return The enum numeric value on the wire for videoTech.
   */
  @Override public int getVideoTechValue() {
    // The raw number, which may have no matching VideoTech constant.
    return videoTech_;
  }
  /**
   * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
   * @return The videoTech.
   */
  @Override public VideoTech getVideoTech() {
    @SuppressWarnings("deprecation")
    VideoTech result = VideoTech.valueOf(videoTech_);
    // valueOf yields null for numbers with no constant, and the null is mapped to UNRECOGNIZED.
    // For example, a stored 99 with no constant gives 99 from getVideoTechValue but UNRECOGNIZED
    // here.
    return result == null ? VideoTech.UNRECOGNIZED : result;
  }

  public static final int SECRET_VERSION_FIELD_NUMBER = 6;
  private int secretVersion_;
  /**
   * <code>int32 secret_version = 6;</code>
   * @return The secretVersion.
   */
  @Override
  public int getSecretVersion() {
    return secretVersion_;
  }

  public static final int CREATED_AT_FIELD_NUMBER = 100;
  /**
   * Null means unset. Unlike the scalar fields, presence here tells an absent value apart from a
   * Timestamp holding default values.
   */
  private Timestamp createdAt_;
  /**
   * <code>.google.protobuf.Timestamp created_at = 100;</code>
   * @return Whether the createdAt field is set.
   */
  @Override
  public boolean hasCreatedAt() {
    return createdAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp created_at = 100;</code>
   * @return The createdAt.
   */
  @Override
  public Timestamp getCreatedAt() {
    // Never null: an unset field reads as the default Timestamp, so callers must use hasCreatedAt
    // to tell the two apart.
    return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp created_at = 100;</code>
   */
  @Override
  public TimestampOrBuilder getCreatedAtOrBuilder() {
    return getCreatedAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means unset, the same presence rule as createdAt_.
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

  public static final int USERS_FIELD_NUMBER = 200;
  /**
   * Returned as stored, without a copy. After parsing it is the shared empty list or an
   * unmodifiable wrapper.
   */
  private List<PublicUser> users_;
  /**
   * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
   */
  @Override
  public List<PublicUser> getUsersList() {
    return users_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
   */
  @Override
  public List<? extends PublicUserOrBuilder>
      getUsersOrBuilderList() {
    return users_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
   */
  @Override
  public int getUsersCount() {
    return users_.size();
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
   */
  @Override
  public PublicUser getUsers(int index) {
    // Throws IndexOutOfBoundsException from the list for an index outside 0 to getUsersCount() -
    // 1.
    return users_.get(index);
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }

  public static final int LATEST_TICKET_STRING_FIELD_NUMBER = 201;
  /**
   * Null means unset, the same presence rule as the other message fields.
   */
  private StringValue latestTicketString_;
  /**
   * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
   * @return Whether the latestTicketString field is set.
   */
  @Override
  public boolean hasLatestTicketString() {
    return latestTicketString_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
   * @return The latestTicketString.
   */
  @Override
  public StringValue getLatestTicketString() {
    // Never null; an unset value reads as the default StringValue.
    return latestTicketString_ == null ? StringValue.getDefaultInstance() : latestTicketString_;
  }
  /**
   * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
   */
  @Override
  public StringValueOrBuilder getLatestTicketStringOrBuilder() {
    return getLatestTicketString();
  }

  /**
   * Holds -1 until first checked, then 1 for true or 0 for false. This message has no required
   * fields, so the first call always stores 1.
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
    // Scalars at their proto3 default are skipped. The emptiness test goes through getIdBytes,
    // which caches the bytes form, so writeString then writes the ByteString without encoding it
    // again.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, roomId_);
    }
    // At most one of these two branches writes, because endpointCase_ holds a single value.
    if (endpointCase_ == 3) {
      output.writeMessage(3, (Common.MediaServerEndpoint) endpoint_);
    }
    if (endpointCase_ == 4) {
      output.writeMessage(4, (TokboxEndpoint) endpoint_);
    }
    // The enum is left out only when its raw number equals that of VideoTech.ReservedField6; any
    // other number, recognised or not, is written.
    if (videoTech_ != VideoTech.ReservedField6.getNumber()) {
      output.writeEnum(5, videoTech_);
    }
    if (secretVersion_ != 0) {
      output.writeInt32(6, secretVersion_);
    }
    // Message fields are written whenever they are set, even when their contents are all defaults,
    // so presence survives a round trip.
    if (createdAt_ != null) {
      output.writeMessage(100, getCreatedAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    // Each user becomes its own field-200 entry, in list order; an empty list writes nothing.
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(200, users_.get(i));
    }
    if (latestTicketString_ != null) {
      output.writeMessage(201, getLatestTicketString());
    }
    // Unknown fields go last, so data this class could not interpret during parsing is emitted
    // again unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until the first call. Caching is sound because the fields' content does
    // not change after construction.
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the size reported would differ from the
    // bytes written. For example, secretVersion_ = 5 adds computeInt32Size(6, 5) = 2: one byte for
    // tag 48 and one for the value.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      // For example, a room id of "abc" adds computeStringSize(2, "abc") = 5: one tag byte, one
      // length byte and three data bytes.
      size += GeneratedMessageV3.computeStringSize(2, roomId_);
    }
    if (endpointCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (Common.MediaServerEndpoint) endpoint_);
    }
    if (endpointCase_ == 4) {
      size += CodedOutputStream
        .computeMessageSize(4, (TokboxEndpoint) endpoint_);
    }
    if (videoTech_ != VideoTech.ReservedField6.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, videoTech_);
    }
    if (secretVersion_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, secretVersion_);
    }
    if (createdAt_ != null) {
      size += CodedOutputStream
        .computeMessageSize(100, getCreatedAt());
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    // Each user is sized on its own with its own tag, which matches the one-entry-per-user layout
    // of writeTo.
    for (int i = 0; i < users_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(200, users_.get(i));
    }
    if (latestTicketString_ != null) {
      size += CodedOutputStream
        .computeMessageSize(201, getLatestTicketString());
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
    // Objects of another class are handed to the superclass's generic comparison instead of
    // returning false at once.
    if (!(obj instanceof RoomSession)) {
      return super.equals(obj);
    }
    RoomSession other = (RoomSession) obj;

    if (!getId()
        .equals(other.getId())) return false;
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    // Raw numbers are compared, so two different unrecognised enum values make the messages
    // unequal.
    if (videoTech_ != other.videoTech_) return false;
    if (getSecretVersion()
        != other.getSecretVersion()) return false;
    // Presence is compared first, so an unset createdAt and one set to the default Timestamp are
    // not equal.
    if (hasCreatedAt() != other.hasCreatedAt()) return false;
    if (hasCreatedAt()) {
      if (!getCreatedAt()
          .equals(other.getCreatedAt())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (!getUsersList()
        .equals(other.getUsersList())) return false;
    if (hasLatestTicketString() != other.hasLatestTicketString()) return false;
    if (hasLatestTicketString()) {
      if (!getLatestTicketString()
          .equals(other.getLatestTicketString())) return false;
    }
    // The active branch must match before contents are compared, and then only that branch's
    // contents are compared.
    if (!getEndpointCase().equals(other.getEndpointCase())) return false;
    switch (endpointCase_) {
      case 3:
        if (!getMediaServer()
            .equals(other.getMediaServer())) return false;
        break;
      case 4:
        if (!getTokbox()
            .equals(other.getTokbox())) return false;
        break;
      case 0:
      default:
    }
    // Two messages that differ only in unrecognised data are still unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really is 0 is simply recomputed on each call, with
    // the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash is seeded with the descriptor, then each field mixes in its number (times 37) and
    // its value (times 53). Optional message fields and users count only when present, which keeps
    // the hash consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + VIDEO_TECH_FIELD_NUMBER;
    hash = (53 * hash) + videoTech_;
    hash = (37 * hash) + SECRET_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getSecretVersion();
    if (hasCreatedAt()) {
      hash = (37 * hash) + CREATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getCreatedAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (getUsersCount() > 0) {
      hash = (37 * hash) + USERS_FIELD_NUMBER;
      hash = (53 * hash) + getUsersList().hashCode();
    }
    if (hasLatestTicketString()) {
      hash = (37 * hash) + LATEST_TICKET_STRING_FIELD_NUMBER;
      hash = (53 * hash) + getLatestTicketString().hashCode();
    }
    // Only the active endpoint branch contributes, tagged with its own field number, so equal
    // messages hash alike.
    switch (endpointCase_) {
      case 3:
        hash = (37 * hash) + MEDIA_SERVER_FIELD_NUMBER;
        hash = (53 * hash) + getMediaServer().hashCode();
        break;
      case 4:
        hash = (37 * hash) + TOKBOX_FIELD_NUMBER;
        hash = (53 * hash) + getTokbox().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RoomSession parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload hands the work to PARSER and reports malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static RoomSession parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSession parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomSession parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSession parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomSession parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSession parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, which lets an I/O error on the stream
    // surface as an IOException instead of a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomSession parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RoomSession parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RoomSession parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RoomSession parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomSession parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives a Builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RoomSession prototype) {
    // Copies every non-default field of the prototype into a fresh Builder by the same rules as
    // Builder.mergeFrom.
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
    // A builder linked to a parent reports its changes to that parent, which is how nested editing
    // within an enclosing builder works.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.RoomSession}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.RoomSession)
      RoomSessionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_RoomSession_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_RoomSession_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomSession.class, Builder.class);
    }

    // Construct using party.stella.proto.api.RoomSession.newBuilder()
    private Builder() {
      // The parentless Builder used by newBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the users field builder is created at
      // once instead of on first demand.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getUsersFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Scalars go back to their defaults.
      id_ = "";

      roomId_ = "";

      videoTech_ = 0;

      secretVersion_ = 0;

      // For a message field with an active nested builder, the builder is dropped rather than
      // cleared, so any sub-builder handed out earlier no longer affects this one.
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
      } else {
        createdAt_ = null;
        createdAtBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (usersBuilder_ == null) {
        users_ = java.util.Collections.emptyList();
        // Clearing the bit means the next change copies into a new ArrayList instead of trying to
        // change the shared empty list.
        bitField0_ = (bitField0_ & ~0x00000100);
      } else {
        // A repeated field builder, once created, is emptied in place and stays in use.
        usersBuilder_.clear();
      }
      if (latestTicketStringBuilder_ == null) {
        latestTicketString_ = null;
      } else {
        latestTicketString_ = null;
        latestTicketStringBuilder_ = null;
      }
      // No endpoint branch is active afterwards.
      endpointCase_ = 0;
      endpoint_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_RoomSession_descriptor;
    }

    @Override
    public RoomSession getDefaultInstanceForType() {
      return RoomSession.getDefaultInstance();
    }

    @Override
    public RoomSession build() {
      // isInitialized always returns true here, so build differs from buildPartial only by that
      // check.
      RoomSession result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RoomSession buildPartial() {
      RoomSession result = new RoomSession(this);
      // Stays 0: no presence bits are carried into the message.
      int to_bitField0_ = 0;
      result.id_ = id_;
      result.roomId_ = roomId_;
      // The endpoint comes from the branch's nested builder when one exists, otherwise from
      // endpoint_ as stored.
      if (endpointCase_ == 3) {
        if (mediaServerBuilder_ == null) {
          result.endpoint_ = endpoint_;
        } else {
          result.endpoint_ = mediaServerBuilder_.build();
        }
      }
      if (endpointCase_ == 4) {
        if (tokboxBuilder_ == null) {
          result.endpoint_ = endpoint_;
        } else {
          result.endpoint_ = tokboxBuilder_.build();
        }
      }
      result.videoTech_ = videoTech_;
      result.secretVersion_ = secretVersion_;
      if (createdAtBuilder_ == null) {
        result.createdAt_ = createdAt_;
      } else {
        result.createdAt_ = createdAtBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (usersBuilder_ == null) {
        // A privately owned list is wrapped as unmodifiable and shared with the message, and its
        // bit is cleared. The cleared bit forces the builder to copy before its next change, so
        // later edits never reach the built message.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          users_ = java.util.Collections.unmodifiableList(users_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.users_ = users_;
      } else {
        result.users_ = usersBuilder_.build();
      }
      if (latestTicketStringBuilder_ == null) {
        result.latestTicketString_ = latestTicketString_;
      } else {
        result.latestTicketString_ = latestTicketStringBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      // The case is copied as well, so the message casts endpoint_ according to the same branch.
      result.endpointCase_ = endpointCase_;
      // Tells the superclass that a message was built from the current state.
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
      // A RoomSession takes the typed path below; any other message goes through the superclass's
      // reflective field-by-field merge.
      if (other instanceof RoomSession) {
        return mergeFrom((RoomSession)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RoomSession other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == RoomSession.getDefaultInstance()) return this;
      // Proto3 strings are copied only when non-empty, so an empty id in other never overwrites a
      // set one here.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      if (!other.getRoomId().isEmpty()) {
        roomId_ = other.roomId_;
        onChanged();
      }
      // Zero counts as unset for both numbers. For example, with secretVersion 3 here, merging a 0
      // keeps 3, while merging a 7 gives 7.
      if (other.videoTech_ != 0) {
        setVideoTechValue(other.getVideoTechValue());
      }
      if (other.getSecretVersion() != 0) {
        setSecretVersion(other.getSecretVersion());
      }
      // Message fields present in other are merged, not replaced, through the mergeX methods,
      // which use ProtoHelpers when no nested builder exists.
      if (other.hasCreatedAt()) {
        mergeCreatedAt(other.getCreatedAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (usersBuilder_ == null) {
        if (!other.users_.isEmpty()) {
          // An empty list here simply adopts other's list without copying, with the bit cleared so
          // the first later change copies it. Otherwise other's users are appended, so users
          // accumulate across merges.
          if (users_.isEmpty()) {
            users_ = other.users_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureUsersIsMutable();
            users_.addAll(other.users_);
          }
          onChanged();
        }
      } else {
        if (!other.users_.isEmpty()) {
          // A nested builder that is still empty is discarded and other's list adopted directly. A
          // new nested builder is created again only when alwaysUseFieldBuilders is set.
          if (usersBuilder_.isEmpty()) {
            usersBuilder_.dispose();
            usersBuilder_ = null;
            users_ = other.users_;
            bitField0_ = (bitField0_ & ~0x00000100);
            usersBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUsersFieldBuilder() : null;
          } else {
            usersBuilder_.addAllMessages(other.users_);
          }
        }
      }
      if (other.hasLatestTicketString()) {
        mergeLatestTicketString(other.getLatestTicketString());
      }
      // Whichever branch other has is merged in. If this builder held the other branch, the mergeX
      // call replaces it: for example, merging a media server into a builder holding a tokbox
      // leaves only the media server.
      switch (other.getEndpointCase()) {
        case MEDIA_SERVER: {
          mergeMediaServer(other.getMediaServer());
          break;
        }
        case TOKBOX: {
          mergeTokbox(other.getTokbox());
          break;
        }
        case ENDPOINT_NOT_SET: {
          break;
        }
      }
      // Unknown fields of other are merged as well.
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
      RoomSession parsedMessage = null;
      try {
        // The stream is parsed into a complete message first, and that message is then merged into
        // this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RoomSession) e.getUnfinishedMessage();
        // The IOException that caused the failure, if one was wrapped, is rethrown as it was.
        // Before that, the finally block merges whatever was parsed up to the failure.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x100 set means users_ is a private ArrayList this builder may change in place.
     */
    private int bitField0_;

    private int endpointCase_ = 0;
    private Object endpoint_;
    public EndpointCase
        getEndpointCase() {
      return EndpointCase.forNumber(
          endpointCase_);
    }

    public Builder clearEndpoint() {
      // Only the case and stored value are reset. The two nested endpoint builders, if any exist,
      // are left as they are.
      endpointCase_ = 0;
      endpoint_ = null;
      onChanged();
      return this;
    }


    /**
     * Holds either a String or a ByteString, converted on demand like the message's field.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      Object ref = id_;
      // Decodes stored bytes once and keeps the String for later calls.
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
      // Encodes the String once and keeps the bytes for later calls.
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
      // null is rejected; any other String is accepted without checks.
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

      // Takes the default instance's value, the empty string.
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
      // Bytes that are not valid UTF-8 are rejected here, so a string field never holds
      // undecodable bytes.
      checkByteStringIsUtf8(value);

      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual storage and conversion rules as id_.
     */
    private Object roomId_ = "";
    /**
     * <code>string room_id = 2;</code>
     * @return The roomId.
     */
    public String getRoomId() {
      Object ref = roomId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string room_id = 2;</code>
     * @return The bytes for roomId.
     */
    public ByteString
        getRoomIdBytes() {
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
     * <code>string room_id = 2;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      // null is rejected; any other String is accepted as is.
      if (value == null) { throw new NullPointerException(); }

      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {

      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    /**
     * <code>string room_id = 2;</code>
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setIdBytes.
      checkByteStringIsUtf8(value);

      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * Created on demand. Once it exists it owns the media server value, and endpoint_ is null
     * while it does.
     */
    private SingleFieldBuilderV3<
        Common.MediaServerEndpoint, Common.MediaServerEndpoint.Builder, Common.MediaServerEndpointOrBuilder> mediaServerBuilder_;
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     * @return Whether the mediaServer field is set.
     */
    @Override
    public boolean hasMediaServer() {
      return endpointCase_ == 3;
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     * @return The mediaServer.
     */
    @Override
    public Common.MediaServerEndpoint getMediaServer() {
      // With a nested builder present, getMessage builds the builder's current state.
      if (mediaServerBuilder_ == null) {
        if (endpointCase_ == 3) {
          return (Common.MediaServerEndpoint) endpoint_;
        }
        return Common.MediaServerEndpoint.getDefaultInstance();
      } else {
        if (endpointCase_ == 3) {
          return mediaServerBuilder_.getMessage();
        }
        return Common.MediaServerEndpoint.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    public Builder setMediaServer(Common.MediaServerEndpoint value) {
      if (mediaServerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Storing a media server replaces any tokbox value, since both share endpoint_.
        endpoint_ = value;
        onChanged();
      } else {
        mediaServerBuilder_.setMessage(value);
      }
      endpointCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    public Builder setMediaServer(
        Common.MediaServerEndpoint.Builder builderForValue) {
      if (mediaServerBuilder_ == null) {
        // The supplied builder is built at once, so its later changes do not reach this builder.
        endpoint_ = builderForValue.build();
        onChanged();
      } else {
        mediaServerBuilder_.setMessage(builderForValue.build());
      }
      endpointCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    public Builder mergeMediaServer(Common.MediaServerEndpoint value) {
      if (mediaServerBuilder_ == null) {
        // Only an existing, non-default media server in the same branch is merged field by field.
        // In every other case the value is stored as is, for example when the tokbox branch was
        // active before.
        if (endpointCase_ == 3 &&
            endpoint_ != Common.MediaServerEndpoint.getDefaultInstance()) {
          endpoint_ = Common.MediaServerEndpoint.newBuilder((Common.MediaServerEndpoint) endpoint_)
              .mergeFrom(value).buildPartial();
        } else {
          endpoint_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, the value is merged into it when this branch is active, and
        // otherwise replaces its content.
        if (endpointCase_ == 3) {
          mediaServerBuilder_.mergeFrom(value);
        } else {
          mediaServerBuilder_.setMessage(value);
        }
      }
      endpointCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    public Builder clearMediaServer() {
      if (mediaServerBuilder_ == null) {
        // Nothing happens unless the media server branch is active, so a tokbox value is left
        // alone.
        if (endpointCase_ == 3) {
          endpointCase_ = 0;
          endpoint_ = null;
          onChanged();
        }
      } else {
        if (endpointCase_ == 3) {
          endpointCase_ = 0;
          endpoint_ = null;
        }
        // The nested builder is emptied even when the branch is not active.
        mediaServerBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    public Common.MediaServerEndpoint.Builder getMediaServerBuilder() {
      // Switches the branch to media server even if none was set, replacing a tokbox value with a
      // default media server to edit.
      return getMediaServerFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    @Override
    public Common.MediaServerEndpointOrBuilder getMediaServerOrBuilder() {
      if ((endpointCase_ == 3) && (mediaServerBuilder_ != null)) {
        return mediaServerBuilder_.getMessageOrBuilder();
      } else {
        if (endpointCase_ == 3) {
          return (Common.MediaServerEndpoint) endpoint_;
        }
        return Common.MediaServerEndpoint.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.MediaServerEndpoint media_server = 3;</code>
     */
    private SingleFieldBuilderV3<
        Common.MediaServerEndpoint, Common.MediaServerEndpoint.Builder, Common.MediaServerEndpointOrBuilder>
        getMediaServerFieldBuilder() {
      if (mediaServerBuilder_ == null) {
        // A builder for an inactive branch is seeded with the default media server.
        if (!(endpointCase_ == 3)) {
          endpoint_ = Common.MediaServerEndpoint.getDefaultInstance();
        }
        mediaServerBuilder_ = new SingleFieldBuilderV3<
            Common.MediaServerEndpoint, Common.MediaServerEndpoint.Builder, Common.MediaServerEndpointOrBuilder>(
            (Common.MediaServerEndpoint) endpoint_,
            getParentForChildren(),
            isClean());
        // From here on the nested builder owns the value, so endpoint_ is left null.
        endpoint_ = null;
      }
      endpointCase_ = 3;
      onChanged();;
      return mediaServerBuilder_;
    }

    /**
     * Same ownership rule as mediaServerBuilder_, for the tokbox branch.
     */
    private SingleFieldBuilderV3<
        TokboxEndpoint, TokboxEndpoint.Builder, TokboxEndpointOrBuilder> tokboxBuilder_;
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     * @deprecated party.stella.proto.api.RoomSession.tokbox is deprecated.
     * @return Whether the tokbox field is set.
     */
    @Override
    @Deprecated public boolean hasTokbox() {
      return endpointCase_ == 4;
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     * @deprecated party.stella.proto.api.RoomSession.tokbox is deprecated.
     * @return The tokbox.
     */
    @Override
    @Deprecated public TokboxEndpoint getTokbox() {
      // With a nested builder present, the current tokbox is built from it.
      if (tokboxBuilder_ == null) {
        if (endpointCase_ == 4) {
          return (TokboxEndpoint) endpoint_;
        }
        return TokboxEndpoint.getDefaultInstance();
      } else {
        if (endpointCase_ == 4) {
          return tokboxBuilder_.getMessage();
        }
        return TokboxEndpoint.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Deprecated public Builder setTokbox(TokboxEndpoint value) {
      if (tokboxBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces any media server value, since both branches share endpoint_.
        endpoint_ = value;
        onChanged();
      } else {
        tokboxBuilder_.setMessage(value);
      }
      endpointCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Deprecated public Builder setTokbox(
        TokboxEndpoint.Builder builderForValue) {
      if (tokboxBuilder_ == null) {
        endpoint_ = builderForValue.build();
        onChanged();
      } else {
        tokboxBuilder_.setMessage(builderForValue.build());
      }
      endpointCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Deprecated public Builder mergeTokbox(TokboxEndpoint value) {
      if (tokboxBuilder_ == null) {
        // Merges field by field only into an existing, non-default tokbox in the same branch;
        // otherwise the value is stored as is.
        if (endpointCase_ == 4 &&
            endpoint_ != TokboxEndpoint.getDefaultInstance()) {
          endpoint_ = TokboxEndpoint.newBuilder((TokboxEndpoint) endpoint_)
              .mergeFrom(value).buildPartial();
        } else {
          endpoint_ = value;
        }
        onChanged();
      } else {
        if (endpointCase_ == 4) {
          tokboxBuilder_.mergeFrom(value);
        } else {
          tokboxBuilder_.setMessage(value);
        }
      }
      endpointCase_ = 4;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Deprecated public Builder clearTokbox() {
      if (tokboxBuilder_ == null) {
        // Nothing happens unless the tokbox branch is active, so a media server value is left
        // alone.
        if (endpointCase_ == 4) {
          endpointCase_ = 0;
          endpoint_ = null;
          onChanged();
        }
      } else {
        if (endpointCase_ == 4) {
          endpointCase_ = 0;
          endpoint_ = null;
        }
        tokboxBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Deprecated public TokboxEndpoint.Builder getTokboxBuilder() {
      // Activates the tokbox branch even if none was set, replacing a media server value.
      return getTokboxFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    @Override
    @Deprecated public TokboxEndpointOrBuilder getTokboxOrBuilder() {
      if ((endpointCase_ == 4) && (tokboxBuilder_ != null)) {
        return tokboxBuilder_.getMessageOrBuilder();
      } else {
        if (endpointCase_ == 4) {
          return (TokboxEndpoint) endpoint_;
        }
        return TokboxEndpoint.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.TokboxEndpoint tokbox = 4 [deprecated = true];</code>
     */
    private SingleFieldBuilderV3<
        TokboxEndpoint, TokboxEndpoint.Builder, TokboxEndpointOrBuilder>
        getTokboxFieldBuilder() {
      if (tokboxBuilder_ == null) {
        // An inactive branch is seeded with the default tokbox before the nested builder takes
        // ownership.
        if (!(endpointCase_ == 4)) {
          endpoint_ = TokboxEndpoint.getDefaultInstance();
        }
        tokboxBuilder_ = new SingleFieldBuilderV3<
            TokboxEndpoint, TokboxEndpoint.Builder, TokboxEndpointOrBuilder>(
            (TokboxEndpoint) endpoint_,
            getParentForChildren(),
            isClean());
        endpoint_ = null;
      }
      endpointCase_ = 4;
      onChanged();;
      return tokboxBuilder_;
    }

    /**
     * The raw enum number, 0 by default.
     */
    private int videoTech_ = 0;
    /**
     * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
     * @return The enum numeric value on the wire for videoTech.
     */
    @Override public int getVideoTechValue() {
      return videoTech_;
    }
    /**
     * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
     * @param value The enum numeric value on the wire for videoTech to set.
     * @return This builder for chaining.
     */
    public Builder setVideoTechValue(int value) {

      // Any int is accepted, whether or not VideoTech has a constant for it.
      videoTech_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
     * @return The videoTech.
     */
    @Override
    public VideoTech getVideoTech() {
      @SuppressWarnings("deprecation")
      VideoTech result = VideoTech.valueOf(videoTech_);
      return result == null ? VideoTech.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
     * @param value The videoTech to set.
     * @return This builder for chaining.
     */
    public Builder setVideoTech(VideoTech value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's number.
      videoTech_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.VideoTech video_tech = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoTech() {

      videoTech_ = 0;
      onChanged();
      return this;
    }

    /**
     * 0 by default; any int is accepted, and 0 is not written by writeTo.
     */
    private int secretVersion_ ;
    /**
     * <code>int32 secret_version = 6;</code>
     * @return The secretVersion.
     */
    @Override
    public int getSecretVersion() {
      return secretVersion_;
    }
    /**
     * <code>int32 secret_version = 6;</code>
     * @param value The secretVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSecretVersion(int value) {

      secretVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 secret_version = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecretVersion() {

      secretVersion_ = 0;
      onChanged();
      return this;
    }

    private Timestamp createdAt_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     * @return Whether the createdAt field is set.
     */
    public boolean hasCreatedAt() {
      // True as soon as a nested builder exists, even an empty one, so calling getCreatedAtBuilder
      // alone marks the field present.
      return createdAtBuilder_ != null || createdAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     * @return The createdAt.
     */
    @Override
    public Timestamp getCreatedAt() {
      if (createdAtBuilder_ == null) {
        // Never null: unset reads as the default Timestamp.
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
      } else {
        return createdAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder setCreatedAt(Timestamp value) {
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
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder setCreatedAt(
        Timestamp.Builder builderForValue) {
      if (createdAtBuilder_ == null) {
        // The builder is built at once; its later changes do not reach this field.
        createdAt_ = builderForValue.build();
        onChanged();
      } else {
        createdAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder mergeCreatedAt(Timestamp value) {
      // Merging into an existing value is delegated to ProtoHelpers.mergeTimestamps. Without an
      // existing value, the incoming Timestamp is taken as it is.
      if (createdAtBuilder_ == null) {
        if (createdAt_ != null) {
          createdAt_ =
            ProtoHelpers.mergeTimestamps(createdAt_, value);
        } else {
          createdAt_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, merging uses the sub-builder's own mergeFrom, not
        // ProtoHelpers.
        createdAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder clearCreatedAt() {
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
        onChanged();
      } else {
        // Dropping the nested builder means a sub-builder handed out earlier no longer affects
        // this field.
        createdAt_ = null;
        createdAtBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Timestamp.Builder getCreatedAtBuilder() {

      // onChanged runs before the builder is obtained, and from then on the field counts as
      // present.
      onChanged();
      return getCreatedAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    @Override
    public TimestampOrBuilder getCreatedAtOrBuilder() {
      if (createdAtBuilder_ != null) {
        return createdAtBuilder_.getMessageOrBuilder();
      } else {
        return createdAt_ == null ?
            Timestamp.getDefaultInstance() : createdAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getCreatedAtFieldBuilder() {
      if (createdAtBuilder_ == null) {
        // Seeded from getCreatedAt, which is the default Timestamp when unset, and createdAt_ is
        // nulled because the builder now owns the value.
        createdAtBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getCreatedAt(),
                getParentForChildren(),
                isClean());
        createdAt_ = null;
      }
      return createdAtBuilder_;
    }

    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // As with createdAt, an existing nested builder alone makes the field present.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    @Override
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
        // The supplied builder is built at once; its later changes do not reach this field.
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
        // An existing mask is combined through ProtoHelpers.mergeJoinMasks. Without one, the
        // incoming mask is stored directly.
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, merging uses the sub-builder's mergeFrom instead of
        // ProtoHelpers.mergeJoinMasks.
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
        // Dropping the nested builder detaches any sub-builder handed out earlier.
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {

      // Obtaining the sub-builder marks the field present.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    @Override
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
        // Seeded from the current mask or the default JoinMask; includedJoins_ is nulled since the
        // builder owns the value.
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
     * Starts as the shared empty list with bit 0x100 clear, so the first change copies it.
     */
    private List<PublicUser> users_ =
      java.util.Collections.emptyList();
    private void ensureUsersIsMutable() {
      // Copy on write: for example, after mergeFrom adopts another message's list, the first
      // addUsers copies its elements into a new ArrayList and sets the bit, leaving the other
      // message's list untouched.
      if (!((bitField0_ & 0x00000100) == 0x00000100)) {
        users_ = new java.util.ArrayList<PublicUser>(users_);
        bitField0_ |= 0x00000100;
       }
    }

    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> usersBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    @Override
    public List<PublicUser> getUsersList() {
      if (usersBuilder_ == null) {
        // A read-only view of the list this builder currently holds.
        return java.util.Collections.unmodifiableList(users_);
      } else {
        return usersBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    @Override
    public int getUsersCount() {
      if (usersBuilder_ == null) {
        return users_.size();
      } else {
        return usersBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    @Override
    public PublicUser getUsers(int index) {
      if (usersBuilder_ == null) {
        return users_.get(index);
      } else {
        return usersBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder setUsers(
        int index, PublicUser value) {
      if (usersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUsersIsMutable();
        // The index must lie within the current list, or List.set throws
        // IndexOutOfBoundsException.
        users_.set(index, value);
        onChanged();
      } else {
        usersBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder setUsers(
        int index, PublicUser.Builder builderForValue) {
      if (usersBuilder_ == null) {
        ensureUsersIsMutable();
        // The supplied builder is built at once and the result stored.
        users_.set(index, builderForValue.build());
        onChanged();
      } else {
        usersBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder addUsers(PublicUser value) {
      if (usersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUsersIsMutable();
        // Appends at the end, after making sure the list is private.
        users_.add(value);
        onChanged();
      } else {
        usersBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder addUsers(
        int index, PublicUser value) {
      if (usersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUsersIsMutable();
        // Inserts at the index and shifts later users up by one; the index may equal the current
        // size.
        users_.add(index, value);
        onChanged();
      } else {
        usersBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder addUsers(
        PublicUser.Builder builderForValue) {
      if (usersBuilder_ == null) {
        ensureUsersIsMutable();
        users_.add(builderForValue.build());
        onChanged();
      } else {
        usersBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder addUsers(
        int index, PublicUser.Builder builderForValue) {
      if (usersBuilder_ == null) {
        ensureUsersIsMutable();
        users_.add(index, builderForValue.build());
        onChanged();
      } else {
        usersBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder addAllUsers(
        Iterable<? extends PublicUser> values) {
      if (usersBuilder_ == null) {
        ensureUsersIsMutable();
        // Every element of values is appended in iteration order to the private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, users_);
        onChanged();
      } else {
        usersBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder clearUsers() {
      if (usersBuilder_ == null) {
        // Goes back to the shared empty list with the bit cleared, so no copy is kept.
        users_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
      } else {
        usersBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public Builder removeUsers(int index) {
      if (usersBuilder_ == null) {
        ensureUsersIsMutable();
        // Removes the user at the index and shifts later ones down by one.
        users_.remove(index);
        onChanged();
      } else {
        usersBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public PublicUser.Builder getUsersBuilder(
        int index) {
      // Switches this builder to the repeated field builder for good; after that users_ stays
      // null.
      return getUsersFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    @Override
    public PublicUserOrBuilder getUsersOrBuilder(
        int index) {
      if (usersBuilder_ == null) {
        return users_.get(index);  } else {
        return usersBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    @Override
    public List<? extends PublicUserOrBuilder>
        getUsersOrBuilderList() {
      if (usersBuilder_ != null) {
        return usersBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(users_);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public PublicUser.Builder addUsersBuilder() {
      // Appends a default PublicUser and returns a builder for editing it in place.
      return getUsersFieldBuilder().addBuilder(
          PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public PublicUser.Builder addUsersBuilder(
        int index) {
      return getUsersFieldBuilder().addBuilder(
          index, PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 200;</code>
     */
    public List<PublicUser.Builder>
         getUsersBuilderList() {
      return getUsersFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getUsersFieldBuilder() {
      if (usersBuilder_ == null) {
        // Seeded with the current list and with whether this builder owns it, so the field builder
        // knows to copy before changing a shared list.
        usersBuilder_ = new RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                users_,
                ((bitField0_ & 0x00000100) == 0x00000100),
                getParentForChildren(),
                isClean());
        users_ = null;
      }
      return usersBuilder_;
    }

    private StringValue latestTicketString_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> latestTicketStringBuilder_;
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     * @return Whether the latestTicketString field is set.
     */
    public boolean hasLatestTicketString() {
      // Again, an existing nested builder alone makes the field present.
      return latestTicketStringBuilder_ != null || latestTicketString_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     * @return The latestTicketString.
     */
    @Override
    public StringValue getLatestTicketString() {
      if (latestTicketStringBuilder_ == null) {
        return latestTicketString_ == null ? StringValue.getDefaultInstance() : latestTicketString_;
      } else {
        return latestTicketStringBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    public Builder setLatestTicketString(StringValue value) {
      if (latestTicketStringBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestTicketString_ = value;
        onChanged();
      } else {
        latestTicketStringBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    public Builder setLatestTicketString(
        StringValue.Builder builderForValue) {
      if (latestTicketStringBuilder_ == null) {
        // The supplied builder is built at once; its later changes do not reach this field.
        latestTicketString_ = builderForValue.build();
        onChanged();
      } else {
        latestTicketStringBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    public Builder mergeLatestTicketString(StringValue value) {
      if (latestTicketStringBuilder_ == null) {
        // An existing value is combined through ProtoHelpers.mergeStringValues. Without one, the
        // incoming value is stored directly.
        if (latestTicketString_ != null) {
          latestTicketString_ =
            ProtoHelpers.mergeStringValues(latestTicketString_, value);
        } else {
          latestTicketString_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, merging uses the sub-builder's mergeFrom instead of
        // ProtoHelpers.mergeStringValues.
        latestTicketStringBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    public Builder clearLatestTicketString() {
      if (latestTicketStringBuilder_ == null) {
        latestTicketString_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches any sub-builder handed out earlier.
        latestTicketString_ = null;
        latestTicketStringBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    public StringValue.Builder getLatestTicketStringBuilder() {

      // Obtaining the sub-builder marks the field present.
      onChanged();
      return getLatestTicketStringFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    @Override
    public StringValueOrBuilder getLatestTicketStringOrBuilder() {
      if (latestTicketStringBuilder_ != null) {
        return latestTicketStringBuilder_.getMessageOrBuilder();
      } else {
        return latestTicketString_ == null ?
            StringValue.getDefaultInstance() : latestTicketString_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue latest_ticket_string = 201;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLatestTicketStringFieldBuilder() {
      if (latestTicketStringBuilder_ == null) {
        // Seeded from the current value or the default StringValue; latestTicketString_ is nulled
        // since the builder owns the value.
        latestTicketStringBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLatestTicketString(),
                getParentForChildren(),
                isClean());
        latestTicketString_ = null;
      }
      return latestTicketStringBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the superclass's proto3 variant for replacing the unknown-field set.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.RoomSession)
  private static final RoomSession DEFAULT_INSTANCE;
  static {
    // Built with the default constructor, so every field holds its default. It is shared by
    // getDefaultInstance, newBuilder and the identity checks in toBuilder and Builder.mergeFrom.
    DEFAULT_INSTANCE = new RoomSession();
  }

  public static RoomSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RoomSession>
      PARSER = new com.google.protobuf.AbstractParser<RoomSession>() {
    @Override
    public RoomSession parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor. AbstractParser's
      // parseFrom variants call this and then check initialization, which always passes for this
      // type.
      return new RoomSession(input, extensionRegistry);
    }
  };

  public static Parser<RoomSession> parser() {
    return PARSER;
  }

  @Override
  public Parser<RoomSession> getParserForType() {
    return PARSER;
  }

  @Override
  public RoomSession getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
