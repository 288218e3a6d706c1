/*
 * Holds one user reference, either a user id or an email, together with four optional StringValue
 * wrapper fields, and converts it to and from the protocol buffer wire format. The nested Builder
 * collects values, and buildPartial copies them into a new message. Bytes are parsed through
 * PARSER, which runs the private stream constructor. The two identifier choices share one slot,
 * identifier_, tagged by identifierCase_, so setting one discards the other. Serialized size and
 * hash code are computed once and cached on the message, and every fresh builder starts from the
 * shared empty DEFAULT_INSTANCE.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Message type whose public API offers only getters; changes go through Builder. The one internal
 * mutation after construction is the identifier slot swapping between its String and ByteString
 * forms, which keeps the same text.
 */
public final class UserIdentifer extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.UserIdentifer)
    UserIdentiferOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserIdentifer.newBuilder() to construct.
  private UserIdentifer(GeneratedMessageV3.Builder<?> builder) {
    // Only base-class state comes from the builder here; Builder.buildPartial assigns every field
    // of the new message right after this constructor returns.
    super(builder);
  }
  /**
   * Leaves every field at its default: identifierCase_ 0, identifier_ null and all four wrappers
   * null. Used for DEFAULT_INSTANCE and as the first step of the stream constructor.
   */
  private UserIdentifer() {
  }

  /**
   * Returns the set of fields whose tags this message does not recognise, as collected while
   * parsing. writeTo writes them back out and equals and hashCode include them, so unrecognised
   * data survives a round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag after tag until end of input or an end-group tag. Each known tag fills its field,
   * and everything else goes into unknownFields. PARSER calls this constructor for every parse
   * path.
   */
  private UserIdentifer(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is handed on to nested readMessage calls and to unknown-field parsing, so a
    // null is rejected here with NullPointerException before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Every other tag packs the field number and wire type
        // as (number << 3) | type. Field 1 with the length-delimited type 2 gives 10, field 3
        // gives 26, and field 6 gives 50.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // The user id is stored as a decoded String, and readStringRequireUtf8 fails the parse
          // on invalid UTF-8. If field 2 appears later in the same input, it overwrites both slot
          // and case, so the last identifier read wins.
          case 10: {
            String s = input.readStringRequireUtf8();
            identifierCase_ = 1;
            identifier_ = s;
            break;
          }
          // Email shares the identifier slot with user_id and takes case 2. An earlier user_id in
          // the same input is dropped.
          case 18: {
            String s = input.readStringRequireUtf8();
            identifierCase_ = 2;
            identifier_ = s;
            break;
          }
          // When field 3 occurs more than once, the new occurrence is merged into the earlier
          // value through a builder instead of replacing it, following the usual message-merge
          // rules for repeated occurrences of a singular message field.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (adminEmail_ != null) {
              subBuilder = adminEmail_.toBuilder();
            }
            adminEmail_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(adminEmail_);
              adminEmail_ = subBuilder.buildPartial();
            }

            break;
          }
          // Same merge-on-repeat handling as field 3, applied to field 4.
          case 34: {
            StringValue.Builder subBuilder = null;
            if (adminRemoteAddress_ != null) {
              subBuilder = adminRemoteAddress_.toBuilder();
            }
            adminRemoteAddress_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(adminRemoteAddress_);
              adminRemoteAddress_ = subBuilder.buildPartial();
            }

            break;
          }
          // Same merge-on-repeat handling as field 3, applied to field 5.
          case 42: {
            StringValue.Builder subBuilder = null;
            if (reason_ != null) {
              subBuilder = reason_.toBuilder();
            }
            reason_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(reason_);
              reason_ = subBuilder.buildPartial();
            }

            break;
          }
          // Same merge-on-repeat handling as field 3, applied to field 6.
          case 50: {
            StringValue.Builder subBuilder = null;
            if (ticketNumber_ != null) {
              subBuilder = ticketNumber_.toBuilder();
            }
            ticketNumber_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(ticketNumber_);
              ticketNumber_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Keeps unrecognised fields so they can be written back out. A false result marks an
            // end-group tag, and that ends the loop the same way tag 0 does.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can still merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so this constructor only throws
      // InvalidProtocolBufferException, and they carry the partial message as well.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the partial message attached to an exception also
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor held by Messages; hashCode mixes its hash in first, and reflection-based access
    // relies on it.
    return Messages.internal_static_party_stella_proto_api_UserIdentifer_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors for this class and its
    // Builder the first time the table is requested.
    return Messages.internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserIdentifer.class, Builder.class);
  }

  /**
   * 0 means no identifier, 1 means user_id and 2 means email. identifier_ holds a String or a
   * ByteString for the active choice and is null when none is set.
   */
  private int identifierCase_ = 0;
  private Object identifier_;
  /**
   * Names the three states of identifierCase_. forNumber returns null for any number other than 0,
   * 1 or 2.
   */
  public enum IdentifierCase
      implements Internal.EnumLite {
    USER_ID(1),
    EMAIL(2),
    IDENTIFIER_NOT_SET(0);
    private final int value;
    private IdentifierCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static IdentifierCase valueOf(int value) {
      return forNumber(value);
    }

    public static IdentifierCase forNumber(int value) {
      switch (value) {
        case 1: return USER_ID;
        case 2: return EMAIL;
        case 0: return IDENTIFIER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public IdentifierCase
  getIdentifierCase() {
    // identifierCase_ is only ever assigned 0, 1 or 2 in this class, so the lookup yields one of
    // the three constants.
    return IdentifierCase.forNumber(
        identifierCase_);
  }

  public static final int USER_ID_FIELD_NUMBER = 1;
  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  public boolean hasUserId() {
    // True only while user_id is the active choice, even when the id is an empty string. Setting
    // email turns this false.
    return identifierCase_ == 1;
  }

  public boolean hasEmail() {
    return identifierCase_ == 2;
  }

  public String getUserId() {
    // Starts from "" so that reading user_id while email is active, or while nothing is set,
    // returns an empty string instead of failing. For example, with case 2 and slot "x", ref stays
    // "" and "" is returned.
    Object ref = "";
    if (identifierCase_ == 1) {
      ref = identifier_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Reached only when the slot holds bytes, for example after getUserIdBytes cached them. The
      // decoded String is stored back so later calls skip decoding.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (identifierCase_ == 1) {
        identifier_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  public ByteString
      getUserIdBytes() {
    // Mirror of getUserId: a String in the slot is encoded once and the bytes replace it. With
    // another choice active, the result is the encoding of "", an empty ByteString, and nothing is
    // cached.
    Object ref = "";
    if (identifierCase_ == 1) {
      ref = identifier_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      if (identifierCase_ == 1) {
        identifier_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field number of email on the wire, the second member of the identifier choice.
   */
  public static final int EMAIL_FIELD_NUMBER = 2;
  /**
   * <code>string email = 2;</code>
   * @return The email.
   */
  public String getEmail() {
    // Same lookup as getUserId but for case 2. Reading email while user_id is set returns "".
    Object ref = "";
    if (identifierCase_ == 2) {
      ref = identifier_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (identifierCase_ == 2) {
        identifier_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string email = 2;</code>
   * @return The bytes for email.
   */
  public ByteString
      getEmailBytes() {
    // Same caching as getUserIdBytes, applied to email when case 2 is active.
    Object ref = "";
    if (identifierCase_ == 2) {
      ref = identifier_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      if (identifierCase_ == 2) {
        identifier_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ADMIN_EMAIL_FIELD_NUMBER = 3;
  /**
   * Null means unset. getAdminEmail substitutes the default instance, so an unset field and one
   * set to an empty wrapper read the same through the getter but differ in hasAdminEmail and on
   * the wire.
   */
  private StringValue adminEmail_;
  /**
   * <code>.google.protobuf.StringValue admin_email = 3;</code>
   * @return Whether the adminEmail field is set.
   */
  @Override
  public boolean hasAdminEmail() {
    return adminEmail_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue admin_email = 3;</code>
   * @return The adminEmail.
   */
  @Override
  public StringValue getAdminEmail() {
    return adminEmail_ == null ? StringValue.getDefaultInstance() : adminEmail_;
  }
  /**
   * <code>.google.protobuf.StringValue admin_email = 3;</code>
   */
  @Override
  public StringValueOrBuilder getAdminEmailOrBuilder() {
    // A message is its own read-only view, so the getter result serves as the OrBuilder.
    return getAdminEmail();
  }

  public static final int ADMIN_REMOTE_ADDRESS_FIELD_NUMBER = 4;
  /**
   * Null when unset, same pattern as adminEmail_.
   */
  private StringValue adminRemoteAddress_;
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
   * @return Whether the adminRemoteAddress field is set.
   */
  @Override
  public boolean hasAdminRemoteAddress() {
    return adminRemoteAddress_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
   * @return The adminRemoteAddress.
   */
  @Override
  public StringValue getAdminRemoteAddress() {
    return adminRemoteAddress_ == null ? StringValue.getDefaultInstance() : adminRemoteAddress_;
  }
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
   */
  @Override
  public StringValueOrBuilder getAdminRemoteAddressOrBuilder() {
    return getAdminRemoteAddress();
  }

  public static final int REASON_FIELD_NUMBER = 5;
  /**
   * Null when unset, same pattern as adminEmail_.
   */
  private StringValue reason_;
  /**
   * <code>.google.protobuf.StringValue reason = 5;</code>
   * @return Whether the reason field is set.
   */
  @Override
  public boolean hasReason() {
    return reason_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue reason = 5;</code>
   * @return The reason.
   */
  @Override
  public StringValue getReason() {
    return reason_ == null ? StringValue.getDefaultInstance() : reason_;
  }
  /**
   * <code>.google.protobuf.StringValue reason = 5;</code>
   */
  @Override
  public StringValueOrBuilder getReasonOrBuilder() {
    return getReason();
  }

  public static final int TICKET_NUMBER_FIELD_NUMBER = 6;
  /**
   * Null when unset, same pattern as adminEmail_.
   */
  private StringValue ticketNumber_;
  /**
   * <code>.google.protobuf.StringValue ticket_number = 6;</code>
   * @return Whether the ticketNumber field is set.
   */
  @Override
  public boolean hasTicketNumber() {
    return ticketNumber_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue ticket_number = 6;</code>
   * @return The ticketNumber.
   */
  @Override
  public StringValue getTicketNumber() {
    return ticketNumber_ == null ? StringValue.getDefaultInstance() : ticketNumber_;
  }
  /**
   * <code>.google.protobuf.StringValue ticket_number = 6;</code>
   */
  @Override
  public StringValueOrBuilder getTicketNumberOrBuilder() {
    return getTicketNumber();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. This type
   * has no required fields, so the check always settles on 1.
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
    // Only the active identifier is written, so at most one of fields 1 and 2 appears. writeString
    // accepts either representation in the slot. Fields go out in ascending number order.
    if (identifierCase_ == 1) {
      GeneratedMessageV3.writeString(output, 1, identifier_);
    }
    if (identifierCase_ == 2) {
      GeneratedMessageV3.writeString(output, 2, identifier_);
    }
    // A wrapper is written whenever it is non-null, even if it holds an empty string, so presence
    // survives a round trip. An empty wrapper on field 3 costs two bytes: tag 26 and length 0.
    if (adminEmail_ != null) {
      output.writeMessage(3, getAdminEmail());
    }
    if (adminRemoteAddress_ != null) {
      output.writeMessage(4, getAdminRemoteAddress());
    }
    if (reason_ != null) {
      output.writeMessage(5, getReason());
    }
    if (ticketNumber_ != null) {
      output.writeMessage(6, getTicketNumber());
    }
    // Unknown fields are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until the first call. The message's wire form does not change after
    // build, so the cached value stays valid.
    if (size != -1) return size;

    size = 0;
    if (identifierCase_ == 1) {
      // computeStringSize accepts the slot in either its String or its ByteString form, so the
      // size does not depend on which getter ran last.
      size += GeneratedMessageV3.computeStringSize(1, identifier_);
    }
    if (identifierCase_ == 2) {
      size += GeneratedMessageV3.computeStringSize(2, identifier_);
    }
    if (adminEmail_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getAdminEmail());
    }
    if (adminRemoteAddress_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getAdminRemoteAddress());
    }
    if (reason_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getReason());
    }
    if (ticketNumber_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getTicketNumber());
    }
    // Unknown fields are counted so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Objects of other types are handed to the base-class comparison instead of returning false
    // directly.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UserIdentifer)) {
      return super.equals(obj);
    }
    UserIdentifer other = (UserIdentifer) obj;

    // Presence is compared before value, so an unset wrapper and one set to an empty string are
    // unequal.
    if (hasAdminEmail() != other.hasAdminEmail()) return false;
    if (hasAdminEmail()) {
      if (!getAdminEmail()
          .equals(other.getAdminEmail())) return false;
    }
    if (hasAdminRemoteAddress() != other.hasAdminRemoteAddress()) return false;
    if (hasAdminRemoteAddress()) {
      if (!getAdminRemoteAddress()
          .equals(other.getAdminRemoteAddress())) return false;
    }
    if (hasReason() != other.hasReason()) return false;
    if (hasReason()) {
      if (!getReason()
          .equals(other.getReason())) return false;
    }
    if (hasTicketNumber() != other.hasTicketNumber()) return false;
    if (hasTicketNumber()) {
      if (!getTicketNumber()
          .equals(other.getTicketNumber())) return false;
    }
    // The active identifier choice must match first, and only then is its value compared. With
    // case 0 on both sides, nothing more is checked.
    if (!getIdentifierCase().equals(other.getIdentifierCase())) return false;
    switch (identifierCase_) {
      case 1:
        if (!getUserId()
            .equals(other.getUserId())) return false;
        break;
      case 2:
        if (!getEmail()
            .equals(other.getEmail())) return false;
        break;
      case 0:
      default:
    }
    // Two messages with identical known fields but different unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed. A hash that works out to exactly 0 is recomputed on each
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field that is present folds its field number into the running hash through
    // ProtoHelpers.scaleAddMultiply before adding its value's hash. Absent fields contribute
    // nothing.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasAdminEmail()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53) + getAdminEmail().hashCode();
    }
    if (hasAdminRemoteAddress()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 4, 53) + getAdminRemoteAddress().hashCode();
    }
    if (hasReason()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 5, 53) + getReason().hashCode();
    }
    if (hasTicketNumber()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 6, 53) + getTicketNumber().hashCode();
    }
    // Only the active identifier contributes, keyed by its field number 1 or 2.
    switch (identifierCase_) {
      case 1:
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + getUserId().hashCode();
        break;
      case 2:
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, 2, 53) + getEmail().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, matching their role in equals, and the result is cached.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload goes through PARSER and so through the stream constructor. The
   * byte-based overloads report failures as InvalidProtocolBufferException.
   */
  public static UserIdentifer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserIdentifer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserIdentifer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserIdentifer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserIdentifer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserIdentifer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserIdentifer parseFrom(InputStream input)
      throws IOException {
    // The stream-based overloads use parseWithIOException so that I/O failures surface as
    // IOException and are not wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserIdentifer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserIdentifer parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, which lets several messages
    // sit back to back on one stream. It returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UserIdentifer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserIdentifer parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserIdentifer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the branch that creates an empty Builder without
    // merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserIdentifer prototype) {
    // Copies every field the prototype has set, including its identifier and unknown fields, into
    // a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A merge from the empty default instance would change nothing, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this builder sits inside a parent builder, so that changes made here are reported
    // to the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.UserIdentifer}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.UserIdentifer)
      UserIdentiferOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_UserIdentifer_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_UserIdentifer_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserIdentifer.class, Builder.class);
    }

    // Construct using party.stella.proto.api.UserIdentifer.newBuilder()
    private Builder() {
      // Builder holds the same fields as the message, but each wrapper field lives either in a
      // plain value or in a lazily created SingleFieldBuilderV3.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The conditional body is empty, so no nested field builders are created up front. They
      // appear only when one of the get...Builder methods is called.
      if (UserIdentifer.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // For each wrapper, both the plain value and any field builder are dropped. A nested builder
      // handed out earlier is therefore detached rather than emptied. The identifier choice is
      // reset to none.
      super.clear();
      if (adminEmailBuilder_ == null) {
        adminEmail_ = null;
      } else {
        adminEmail_ = null;
        adminEmailBuilder_ = null;
      }
      if (adminRemoteAddressBuilder_ == null) {
        adminRemoteAddress_ = null;
      } else {
        adminRemoteAddress_ = null;
        adminRemoteAddressBuilder_ = null;
      }
      if (reasonBuilder_ == null) {
        reason_ = null;
      } else {
        reason_ = null;
        reasonBuilder_ = null;
      }
      if (ticketNumberBuilder_ == null) {
        ticketNumber_ = null;
      } else {
        ticketNumber_ = null;
        ticketNumberBuilder_ = null;
      }
      identifierCase_ = 0;
      identifier_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_UserIdentifer_descriptor;
    }

    @Override
    public UserIdentifer getDefaultInstanceForType() {
      return UserIdentifer.getDefaultInstance();
    }

    @Override
    public UserIdentifer build() {
      // isInitialized always returns true for this type, so build never throws here and behaves
      // like buildPartial.
      UserIdentifer result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserIdentifer buildPartial() {
      // Copies builder state into a new message without checking initialization. Wrappers held in
      // a field builder are snapshotted with build(), so later edits through that builder do not
      // reach this result.
      UserIdentifer result = new UserIdentifer(this);
      // Both branches copy the same slot object. The case itself is copied after the wrappers, so
      // the result's getters see a matching case and slot.
      if (identifierCase_ == 1) {
        result.identifier_ = identifier_;
      }
      if (identifierCase_ == 2) {
        result.identifier_ = identifier_;
      }
      if (adminEmailBuilder_ == null) {
        result.adminEmail_ = adminEmail_;
      } else {
        result.adminEmail_ = adminEmailBuilder_.build();
      }
      if (adminRemoteAddressBuilder_ == null) {
        result.adminRemoteAddress_ = adminRemoteAddress_;
      } else {
        result.adminRemoteAddress_ = adminRemoteAddressBuilder_.build();
      }
      if (reasonBuilder_ == null) {
        result.reason_ = reason_;
      } else {
        result.reason_ = reasonBuilder_.build();
      }
      if (ticketNumberBuilder_ == null) {
        result.ticketNumber_ = ticketNumber_;
      } else {
        result.ticketNumber_ = ticketNumberBuilder_.build();
      }
      result.identifierCase_ = identifierCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These reflective overrides only delegate to the base class and narrow the return type to
      // Builder for chaining.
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
      // A UserIdentifer goes to the typed merge below. Any other message is merged reflectively by
      // the base class, field by field through descriptors.
      if (other instanceof UserIdentifer) {
        return mergeFrom((UserIdentifer)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UserIdentifer other) {
      // This is an identity check: a distinct but empty message still runs the full merge, which
      // changes no fields but still calls onChanged.
      if (other == UserIdentifer.getDefaultInstance()) return this;
      // Wrappers are merged only when set in other, so an unset field in other never clears a
      // value here.
      if (other.hasAdminEmail()) {
        mergeAdminEmail(other.getAdminEmail());
      }
      if (other.hasAdminRemoteAddress()) {
        mergeAdminRemoteAddress(other.getAdminRemoteAddress());
      }
      if (other.hasReason()) {
        mergeReason(other.getReason());
      }
      if (other.hasTicketNumber()) {
        mergeTicketNumber(other.getTicketNumber());
      }
      // A set identifier in other replaces ours even if it is the other choice. A builder holding
      // email that merges a message with user_id ends up with only user_id. The slot object is
      // taken as is, String or ByteString.
      switch (other.getIdentifierCase()) {
        case USER_ID: {
          identifierCase_ = 1;
          identifier_ = other.identifier_;
          onChanged();
          break;
        }
        case EMAIL: {
          identifierCase_ = 2;
          identifier_ = other.identifier_;
          onChanged();
          break;
        }
        case IDENTIFIER_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are added to this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field of this type is required, so the builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserIdentifer parsedMessage = null;
      try {
        // Parses a whole message first, then merges it, so the merge rules of the typed mergeFrom
        // apply to stream input too.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partly read message is recovered and merged in the finally block before
        // the exception propagates, so fields read before the error stay in the builder.
        // unwrapIOException rethrows the underlying IOException when there is one.
        parsedMessage = (UserIdentifer) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same encoding as the message: 0 for none, 1 for user_id and 2 for email, with the slot
     * holding a String or a ByteString.
     */
    private int identifierCase_ = 0;
    private Object identifier_;
    public IdentifierCase
        getIdentifierCase() {
      return IdentifierCase.forNumber(
          identifierCase_);
    }

    public Builder clearIdentifier() {
      // Clears whichever identifier is active, unlike clearUserId and clearEmail, which act only
      // on their own choice.
      identifierCase_ = 0;
      identifier_ = null;
      onChanged();
      return this;
    }


    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    public boolean hasUserId() {
      return identifierCase_ == 1;
    }

    public boolean hasEmail() {
      return identifierCase_ == 2;
    }

    public String getUserId() {
      // Same behaviour as the message's getUserId with the branches swapped: "" when user_id is
      // not active, and cached decoding when the slot holds bytes.
      Object ref = "";
      if (identifierCase_ == 1) {
        ref = identifier_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (identifierCase_ == 1) {
          identifier_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
      // Same as the message's getUserIdBytes: encodes once, caches the bytes while user_id is
      // active, and returns an empty ByteString otherwise.
      Object ref = "";
      if (identifierCase_ == 1) {
        ref = identifier_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (identifierCase_ == 1) {
          identifier_ = b;
        }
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
      // Null is rejected before any change. Setting user_id replaces an email that was set.
      if (value == null) { throw new NullPointerException(); }
      identifierCase_ = 1;
      identifier_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      // Acts only while user_id is active. Calling it while email is set leaves the email in place
      // and fires no change.
      if (identifierCase_ == 1) {
        identifierCase_ = 0;
        identifier_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before the case or slot is touched, so a
      // failed call leaves the builder unchanged.
      checkByteStringIsUtf8(value);
      identifierCase_ = 1;
      identifier_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string email = 2;</code>
     * @return The email.
     */
    public String getEmail() {
      // Same lookup as getUserId but for case 2. It returns "" while user_id is active or nothing
      // is set.
      Object ref = "";
      if (identifierCase_ == 2) {
        ref = identifier_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (identifierCase_ == 2) {
          identifier_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string email = 2;</code>
     * @return The bytes for email.
     */
    public ByteString
        getEmailBytes() {
      // Same caching as getUserIdBytes, applied to case 2.
      Object ref = "";
      if (identifierCase_ == 2) {
        ref = identifier_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (identifierCase_ == 2) {
          identifier_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string email = 2;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        String value) {
      // Null is rejected before any change. Setting email replaces a user_id that was set.
      if (value == null) { throw new NullPointerException(); }
      identifierCase_ = 2;
      identifier_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string email = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      // Acts only while email is active. A set user_id is left alone.
      if (identifierCase_ == 2) {
        identifierCase_ = 0;
        identifier_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string email = 2;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setUserIdBytes, made before any state changes.
      checkByteStringIsUtf8(value);
      identifierCase_ = 2;
      identifier_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of adminEmail_ and adminEmailBuilder_ carries the value. Once the field builder
     * exists, the plain field is kept null and every accessor goes through the builder.
     */
    private StringValue adminEmail_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> adminEmailBuilder_;
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     * @return Whether the adminEmail field is set.
     */
    public boolean hasAdminEmail() {
      // Also true as soon as a field builder exists. Calling getAdminEmailBuilder() and ignoring
      // the result makes this true, and build then writes an empty wrapper for field 3.
      return adminEmailBuilder_ != null || adminEmail_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     * @return The adminEmail.
     */
    public StringValue getAdminEmail() {
      if (adminEmailBuilder_ == null) {
        // Returns the default instance when unset, so callers never receive null.
        return adminEmail_ == null ? StringValue.getDefaultInstance() : adminEmail_;
      } else {
        return adminEmailBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public Builder setAdminEmail(StringValue value) {
      // With no field builder, the value is stored directly. Otherwise it goes through the field
      // builder so that any nested builder already handed out reflects the replacement.
      if (adminEmailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        adminEmail_ = value;
        onChanged();
      } else {
        adminEmailBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public Builder setAdminEmail(
        StringValue.Builder builderForValue) {
      if (adminEmailBuilder_ == null) {
        // The value is built at call time, so later edits to builderForValue are not seen by this
        // builder.
        adminEmail_ = builderForValue.build();
        onChanged();
      } else {
        adminEmailBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public Builder mergeAdminEmail(StringValue value) {
      // With a value already present, the new one is combined through
      // ProtoHelpers.mergeStringValues. With none, value is stored as given.
      if (adminEmailBuilder_ == null) {
        if (adminEmail_ != null) {
          adminEmail_ =
            ProtoHelpers.mergeStringValues(adminEmail_, value);
        } else {
          adminEmail_ = value;
        }
        onChanged();
      } else {
        // With a field builder active, the merge is left to that builder's mergeFrom rather than
        // ProtoHelpers.
        adminEmailBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public Builder clearAdminEmail() {
      // Dropping the field builder, rather than clearing it, detaches any nested builder obtained
      // earlier, so edits made through it no longer affect this field.
      if (adminEmailBuilder_ == null) {
        adminEmail_ = null;
        onChanged();
      } else {
        adminEmail_ = null;
        adminEmailBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public StringValue.Builder getAdminEmailBuilder() {
      
      // Reports the change before handing out the nested builder, because the caller is expected
      // to edit through it. From here on, hasAdminEmail is true.
      onChanged();
      return getAdminEmailFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    public StringValueOrBuilder getAdminEmailOrBuilder() {
      // Reads through the field builder when one exists, so the view reflects edits still pending
      // in it.
      if (adminEmailBuilder_ != null) {
        return adminEmailBuilder_.getMessageOrBuilder();
      } else {
        return adminEmail_ == null ?
            StringValue.getDefaultInstance() : adminEmail_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 3;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getAdminEmailFieldBuilder() {
      // Created on first demand and seeded with the current value, or the default instance when
      // unset. The plain field is then nulled so the value lives in only one place.
      if (adminEmailBuilder_ == null) {
        adminEmailBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAdminEmail(),
                getParentForChildren(),
                isClean());
        adminEmail_ = null;
      }
      return adminEmailBuilder_;
    }

    private StringValue adminRemoteAddress_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> adminRemoteAddressBuilder_;
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     * @return Whether the adminRemoteAddress field is set.
     */
    public boolean hasAdminRemoteAddress() {
      // Same presence rule as hasAdminEmail: an existing field builder counts as set.
      return adminRemoteAddressBuilder_ != null || adminRemoteAddress_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     * @return The adminRemoteAddress.
     */
    public StringValue getAdminRemoteAddress() {
      // Returns the default instance when unset, reading through the field builder if there is
      // one.
      if (adminRemoteAddressBuilder_ == null) {
        return adminRemoteAddress_ == null ? StringValue.getDefaultInstance() : adminRemoteAddress_;
      } else {
        return adminRemoteAddressBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public Builder setAdminRemoteAddress(StringValue value) {
      // Same direct-or-through-builder handling as setAdminEmail.
      if (adminRemoteAddressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        adminRemoteAddress_ = value;
        onChanged();
      } else {
        adminRemoteAddressBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public Builder setAdminRemoteAddress(
        StringValue.Builder builderForValue) {
      if (adminRemoteAddressBuilder_ == null) {
        // Snapshot of builderForValue at call time, as in setAdminEmail.
        adminRemoteAddress_ = builderForValue.build();
        onChanged();
      } else {
        adminRemoteAddressBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public Builder mergeAdminRemoteAddress(StringValue value) {
      // Same merge rule as admin email: combine with ProtoHelpers.mergeStringValues when present,
      // otherwise store as given.
      if (adminRemoteAddressBuilder_ == null) {
        if (adminRemoteAddress_ != null) {
          adminRemoteAddress_ =
            ProtoHelpers.mergeStringValues(adminRemoteAddress_, value);
        } else {
          adminRemoteAddress_ = value;
        }
        onChanged();
      } else {
        // With a field builder active, the merge is left to that builder's mergeFrom.
        adminRemoteAddressBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public Builder clearAdminRemoteAddress() {
      // Dropping the field builder detaches any nested builder obtained earlier.
      if (adminRemoteAddressBuilder_ == null) {
        adminRemoteAddress_ = null;
        onChanged();
      } else {
        adminRemoteAddress_ = null;
        adminRemoteAddressBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public StringValue.Builder getAdminRemoteAddressBuilder() {
      
      // Marks the field as changed and set before returning the nested builder.
      onChanged();
      return getAdminRemoteAddressFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    public StringValueOrBuilder getAdminRemoteAddressOrBuilder() {
      // Reads through the field builder when one exists.
      if (adminRemoteAddressBuilder_ != null) {
        return adminRemoteAddressBuilder_.getMessageOrBuilder();
      } else {
        return adminRemoteAddress_ == null ?
            StringValue.getDefaultInstance() : adminRemoteAddress_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getAdminRemoteAddressFieldBuilder() {
      // Moves the current value into a new field builder and nulls the plain field.
      if (adminRemoteAddressBuilder_ == null) {
        adminRemoteAddressBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAdminRemoteAddress(),
                getParentForChildren(),
                isClean());
        adminRemoteAddress_ = null;
      }
      return adminRemoteAddressBuilder_;
    }

    private StringValue reason_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> reasonBuilder_;
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     * @return Whether the reason field is set.
     */
    public boolean hasReason() {
      // An existing field builder counts as set, as with the other wrappers.
      return reasonBuilder_ != null || reason_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     * @return The reason.
     */
    public StringValue getReason() {
      // Returns the default instance when unset.
      if (reasonBuilder_ == null) {
        return reason_ == null ? StringValue.getDefaultInstance() : reason_;
      } else {
        return reasonBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public Builder setReason(StringValue value) {
      // Stored directly without a field builder, otherwise set through it.
      if (reasonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        reason_ = value;
        onChanged();
      } else {
        reasonBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public Builder setReason(
        StringValue.Builder builderForValue) {
      if (reasonBuilder_ == null) {
        // Snapshot of builderForValue at call time.
        reason_ = builderForValue.build();
        onChanged();
      } else {
        reasonBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public Builder mergeReason(StringValue value) {
      // Same merge rule as admin email: combine with ProtoHelpers.mergeStringValues when present,
      // otherwise store as given.
      if (reasonBuilder_ == null) {
        if (reason_ != null) {
          reason_ =
            ProtoHelpers.mergeStringValues(reason_, value);
        } else {
          reason_ = value;
        }
        onChanged();
      } else {
        // With a field builder active, the merge is left to that builder's mergeFrom.
        reasonBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public Builder clearReason() {
      // Dropping the field builder detaches any nested builder obtained earlier.
      if (reasonBuilder_ == null) {
        reason_ = null;
        onChanged();
      } else {
        reason_ = null;
        reasonBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public StringValue.Builder getReasonBuilder() {
      
      // Marks the field as changed and set before returning the nested builder.
      onChanged();
      return getReasonFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    public StringValueOrBuilder getReasonOrBuilder() {
      // Reads through the field builder when one exists.
      if (reasonBuilder_ != null) {
        return reasonBuilder_.getMessageOrBuilder();
      } else {
        return reason_ == null ?
            StringValue.getDefaultInstance() : reason_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue reason = 5;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getReasonFieldBuilder() {
      // Moves the current value into a new field builder and nulls the plain field.
      if (reasonBuilder_ == null) {
        reasonBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                getReason(),
                getParentForChildren(),
                isClean());
        reason_ = null;
      }
      return reasonBuilder_;
    }

    private StringValue ticketNumber_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> ticketNumberBuilder_;
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     * @return Whether the ticketNumber field is set.
     */
    public boolean hasTicketNumber() {
      // An existing field builder counts as set, as with the other wrappers.
      return ticketNumberBuilder_ != null || ticketNumber_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     * @return The ticketNumber.
     */
    public StringValue getTicketNumber() {
      // Returns the default instance when unset.
      if (ticketNumberBuilder_ == null) {
        return ticketNumber_ == null ? StringValue.getDefaultInstance() : ticketNumber_;
      } else {
        return ticketNumberBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public Builder setTicketNumber(StringValue value) {
      // Stored directly without a field builder, otherwise set through it.
      if (ticketNumberBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ticketNumber_ = value;
        onChanged();
      } else {
        ticketNumberBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public Builder setTicketNumber(
        StringValue.Builder builderForValue) {
      if (ticketNumberBuilder_ == null) {
        // Snapshot of builderForValue at call time.
        ticketNumber_ = builderForValue.build();
        onChanged();
      } else {
        ticketNumberBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public Builder mergeTicketNumber(StringValue value) {
      // Same merge rule as admin email: combine with ProtoHelpers.mergeStringValues when present,
      // otherwise store as given.
      if (ticketNumberBuilder_ == null) {
        if (ticketNumber_ != null) {
          ticketNumber_ =
            ProtoHelpers.mergeStringValues(ticketNumber_, value);
        } else {
          ticketNumber_ = value;
        }
        onChanged();
      } else {
        // With a field builder active, the merge is left to that builder's mergeFrom.
        ticketNumberBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public Builder clearTicketNumber() {
      // Dropping the field builder detaches any nested builder obtained earlier.
      if (ticketNumberBuilder_ == null) {
        ticketNumber_ = null;
        onChanged();
      } else {
        ticketNumber_ = null;
        ticketNumberBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public StringValue.Builder getTicketNumberBuilder() {
      
      // Marks the field as changed and set before returning the nested builder.
      onChanged();
      return getTicketNumberFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    public StringValueOrBuilder getTicketNumberOrBuilder() {
      // Reads through the field builder when one exists.
      if (ticketNumberBuilder_ != null) {
        return ticketNumberBuilder_.getMessageOrBuilder();
      } else {
        return ticketNumber_ == null ?
            StringValue.getDefaultInstance() : ticketNumber_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 6;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getTicketNumberFieldBuilder() {
      // Moves the current value into a new field builder and nulls the plain field.
      if (ticketNumberBuilder_ == null) {
        ticketNumberBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                getTicketNumber(),
                getParentForChildren(),
                isClean());
        ticketNumber_ = null;
      }
      return ticketNumberBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the base-class setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.UserIdentifer)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.UserIdentifer)
  private static final UserIdentifer DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is unset. newBuilder and toBuilder
    // compare against this exact object.
    DEFAULT_INSTANCE = new UserIdentifer();
  }

  public static UserIdentifer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse entry point reaches parsePartialFrom, which runs the stream constructor. Its
   * failures carry the partial message through setUnfinishedMessage.
   */
  private static final Parser<UserIdentifer>
      PARSER = new AbstractParser<UserIdentifer>() {
    @Override
    public UserIdentifer parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new UserIdentifer(input, extensionRegistry);
    }
  };

  public static Parser<UserIdentifer> parser() {
    // Exposes the same shared parser that the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<UserIdentifer> getParserForType() {
    return PARSER;
  }

  @Override
  public UserIdentifer getDefaultInstanceForType() {
    // Returns the shared empty instance, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
