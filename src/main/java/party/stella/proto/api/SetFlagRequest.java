/*
 * Defines an immutable protocol buffer message asking that one user flag be turned on or off. It
 * carries a user id, the flag as a raw enum number, a boolean, and four optional StringValue
 * wrappers: admin_email, admin_remote_address, reason and ticket_number. Bytes come in through
 * PARSER, which runs the private stream constructor; that constructor fills the fields tag by tag
 * and keeps unrecognised tags in unknownFields, and the instance is only read afterwards. New
 * values are assembled in the nested Builder, and its buildPartial copies the builder's fields
 * into a fresh instance. writeTo and getSerializedSize skip default scalars and absent wrappers,
 * and both the size and the hash code are computed once and memoized, which depends on the message
 * never changing after construction.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Instances come only from the private constructors: the builder path, the default-value path used
 * for DEFAULT_INSTANCE, and the stream-parsing path used by PARSER.
 */
public final class SetFlagRequest extends
    GeneratedMessageV3 implements
    SetFlagRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SetFlagRequest.newBuilder() to construct.
  private SetFlagRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Puts the three scalar fields at their proto3 defaults; the four wrapper fields stay null, and
   * null is how this class records an absent wrapper.
   */
  private SetFlagRequest() {
    userId_ = "";
    flag_ = 0;
    set_ = false;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this type does not recognise, kept so that re-serialising the
    // message writes them back out unchanged.
    return this.unknownFields;
  }
  private SetFlagRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means any field missing from the input keeps its proto3 default
    // instead of an uninitialised value.
    this();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Each pass reads one tag, which is the field number shifted left three bits OR'ed with the
      // wire type; the switch below picks the field from that combined value.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // 10 is (1 << 3) | 2, field 1 as length-delimited; readStringRequireUtf8 rejects invalid
          // UTF-8, so a parsed userId_ always holds a String, and a repeated field 1 simply
          // overwrites the earlier value.
          case 10: {
            String s = input.readStringRequireUtf8();

            userId_ = s;
            break;
          }
          // 16 is (2 << 3) | 0, field 2 as a varint; the number is stored raw with no check
          // against UserFlag, so values the enum does not list survive and come back from
          // getFlagValue.
          case 16: {
            int rawValue = input.readEnum();

            flag_ = rawValue;
            break;
          }
          // 24 is (3 << 3) | 0, field 3 as a varint.
          case 24: {

            set_ = input.readBool();
            break;
          }
          // 34 is (4 << 3) | 2. When field 4 occurs more than once, the earlier value becomes a
          // builder and the newer one is merged on top, so repeats combine following
          // embedded-message merge rules instead of replacing.
          case 34: {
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
          // 42 is (5 << 3) | 2; same merge-on-repeat handling as field 4.
          case 42: {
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
          // 50 is (6 << 3) | 2; same merge-on-repeat handling.
          case 50: {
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
          // 58 is (7 << 3) | 2; same merge-on-repeat handling.
          case 58: {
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
            // Any other tag is stored in unknownFields; a false result, as for an end-group tag,
            // stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled instance lets callers such as Builder.mergeFrom keep whatever
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Placed in finally so unknownFields is set even when parsing fails, which keeps the
      // unfinished message readable.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_SetFlagRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflection table is initialised on first use and tied to both this class and its
    // Builder.
    return Messages.internal_static_party_stella_proto_api_SetFlagRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SetFlagRequest.class, Builder.class);
  }

  public static final int USER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the two getters convert between them and cache the
   * result in place, and volatile makes that cached swap visible to other threads reading the same
   * instance.
   */
  private volatile Object userId_;
  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  @Override
  public String getUserId() {
    // For example, a message built through setUserIdBytes holds a ByteString; the first getUserId
    // decodes it and stores the String, so later calls take the instanceof branch directly.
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
   * @return The bytes for userId.
   */
  @Override
  public ByteString
      getUserIdBytes() {
    // The reverse conversion, also cached; writeTo and getSerializedSize both call this, so the
    // UTF-8 encoding is done only once per instance.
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

  public static final int FLAG_FIELD_NUMBER = 2;
  private int flag_;
  /**
   * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
   * @return The enum numeric value on the wire for flag.
   */
  @Override public int getFlagValue() {
    return flag_;
  }
  /**
   * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
   * @return The flag.
   */
  @Override public UserFlag getFlag() {
    @SuppressWarnings("deprecation")
    UserFlag result = UserFlag.valueOf(flag_);
    return result == null ? UserFlag.UNRECOGNIZED : result;
  }

  public static final int SET_FIELD_NUMBER = 3;
  private boolean set_;
  /**
   * <code>bool set = 3;</code>
   * @return The set.
   */
  @Override
  public boolean getSet() {
    return set_;
  }

  public static final int ADMIN_EMAIL_FIELD_NUMBER = 4;
  /**
   * Null means absent, which lets a reader tell a value that was never sent apart from one sent as
   * an empty string.
   */
  private StringValue adminEmail_;
  /**
   * <code>.google.protobuf.StringValue admin_email = 4;</code>
   * @return Whether the adminEmail field is set.
   */
  @Override
  public boolean hasAdminEmail() {
    return adminEmail_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue admin_email = 4;</code>
   * @return The adminEmail.
   */
  @Override
  public StringValue getAdminEmail() {
    // Never returns null: an absent field reads as the default StringValue, so callers must check
    // hasAdminEmail to distinguish absence from an empty value.
    return adminEmail_ == null ? StringValue.getDefaultInstance() : adminEmail_;
  }
  /**
   * <code>.google.protobuf.StringValue admin_email = 4;</code>
   */
  @Override
  public StringValueOrBuilder getAdminEmailOrBuilder() {
    return getAdminEmail();
  }

  public static final int ADMIN_REMOTE_ADDRESS_FIELD_NUMBER = 5;
  private StringValue adminRemoteAddress_;
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
   * @return Whether the adminRemoteAddress field is set.
   */
  @Override
  public boolean hasAdminRemoteAddress() {
    return adminRemoteAddress_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
   * @return The adminRemoteAddress.
   */
  @Override
  public StringValue getAdminRemoteAddress() {
    return adminRemoteAddress_ == null ? StringValue.getDefaultInstance() : adminRemoteAddress_;
  }
  /**
   * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
   */
  @Override
  public StringValueOrBuilder getAdminRemoteAddressOrBuilder() {
    return getAdminRemoteAddress();
  }

  public static final int REASON_FIELD_NUMBER = 6;
  private StringValue reason_;
  /**
   * <code>.google.protobuf.StringValue reason = 6;</code>
   * @return Whether the reason field is set.
   */
  @Override
  public boolean hasReason() {
    return reason_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue reason = 6;</code>
   * @return The reason.
   */
  @Override
  public StringValue getReason() {
    return reason_ == null ? StringValue.getDefaultInstance() : reason_;
  }
  /**
   * <code>.google.protobuf.StringValue reason = 6;</code>
   */
  @Override
  public StringValueOrBuilder getReasonOrBuilder() {
    return getReason();
  }

  public static final int TICKET_NUMBER_FIELD_NUMBER = 7;
  private StringValue ticketNumber_;
  /**
   * <code>.google.protobuf.StringValue ticket_number = 7;</code>
   * @return Whether the ticketNumber field is set.
   */
  @Override
  public boolean hasTicketNumber() {
    return ticketNumber_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue ticket_number = 7;</code>
   * @return The ticketNumber.
   */
  @Override
  public StringValue getTicketNumber() {
    return ticketNumber_ == null ? StringValue.getDefaultInstance() : ticketNumber_;
  }
  /**
   * <code>.google.protobuf.StringValue ticket_number = 7;</code>
   */
  @Override
  public StringValueOrBuilder getTicketNumberOrBuilder() {
    return getTicketNumber();
  }

  /**
   * -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // SetFlagRequest has no required fields, so the first call records 1 and reports true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty user id is left off the wire, matching the proto3 default; a reader then sees ""
    // again.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    // Field 2 is written only when flag_ differs from the number of UserFlag.Deleted, so a message
    // holding that number serialises with no field 2.
    if (flag_ != UserFlag.Deleted.getNumber()) {
      output.writeEnum(2, flag_);
    }
    // False is the default and is omitted.
    if (set_ == true) {
      output.writeBool(3, set_);
    }
    // Wrappers are written whenever present, even with an empty string; an empty admin_email costs
    // two bytes, tag 34 followed by length 0.
    if (adminEmail_ != null) {
      output.writeMessage(4, getAdminEmail());
    }
    if (adminRemoteAddress_ != null) {
      output.writeMessage(5, getAdminRemoteAddress());
    }
    if (reason_ != null) {
      output.writeMessage(6, getReason());
    }
    if (ticketNumber_ != null) {
      output.writeMessage(7, getTicketNumber());
    }
    // Unknown fields go last so tags this type does not know round-trip through it.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call; caching is sound because the instance never
    // changes, and every condition below must match writeTo, or the size reported would differ
    // from the bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (flag_ != UserFlag.Deleted.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, flag_);
    }
    if (set_ == true) {
      size += CodedOutputStream
        .computeBoolSize(3, set_);
    }
    if (adminEmail_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getAdminEmail());
    }
    if (adminRemoteAddress_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getAdminRemoteAddress());
    }
    if (reason_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getReason());
    }
    if (ticketNumber_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getTicketNumber());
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
    if (!(obj instanceof SetFlagRequest)) {
      // Objects of another type are handed to the inherited comparison.
      return super.equals(obj);
    }
    SetFlagRequest other = (SetFlagRequest) obj;

    if (!getUserId()
        .equals(other.getUserId())) return false;
    // Raw numbers are compared, so two different unrecognised numbers are unequal even though both
    // read as UNRECOGNIZED.
    if (flag_ != other.flag_) return false;
    if (getSet()
        != other.getSet()) return false;
    // Presence is compared first, so an absent wrapper and a present empty one are unequal
    // although their getters return equal values.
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
    // Unknown fields take part, so messages differing only in unrecognised tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that happens to equal 0 is simply recomputed on each
    // call with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor seeds the hash, and each field then adds its number and value with the 37 and
    // 53 multipliers; only fields that equals compares are mixed in, which keeps equal messages
    // hashing equally.
    int hash = ((getDescriptor().hashCode() + 779) * 37 + USER_ID_FIELD_NUMBER) * 53;
    // ((value + flag_) * 37 + SET) * 53
    hash = ProtoHelpers.scaleOffsetTimes(
        ((getUserId().hashCode() + hash) * 37 + FLAG_FIELD_NUMBER) * 53, flag_, 37, SET_FIELD_NUMBER, 53);
    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    hash = Internal.hashBoolean(getSet()) + hash;
    // (hash * 37 + field number) * 53
    if (hasAdminEmail()) {
      // Wrapper fields contribute only when present, mirroring the presence checks in equals.
      int mixed = ProtoHelpers.scaleAddMultiply(hash, 37, ADMIN_EMAIL_FIELD_NUMBER, 53);
      hash = getAdminEmail().hashCode() + mixed;
    }
    if (hasAdminRemoteAddress()) {
      int mixed = ProtoHelpers.scaleAddMultiply(hash, 37, ADMIN_REMOTE_ADDRESS_FIELD_NUMBER, 53);
      hash = getAdminRemoteAddress().hashCode() + mixed;
    }
    if (hasReason()) {
      int mixed = ProtoHelpers.scaleAddMultiply(hash, 37, REASON_FIELD_NUMBER, 53);
      hash = getReason().hashCode() + mixed;
    }
    if (hasTicketNumber()) {
      int mixed = ProtoHelpers.scaleAddMultiply(hash, 37, TICKET_NUMBER_FIELD_NUMBER, 53);
      hash = getTicketNumber().hashCode() + mixed;
    }
    // Unknown fields are folded in last, with the running hash scaled by 29.
    hash = unknownFields.hashCode() + hash * 29;
    memoizedHashCode = hash;
    return hash;
  }

  public static SetFlagRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each byte-array, ByteString and ByteBuffer overload hands the whole input to PARSER and
    // reports malformed data as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static SetFlagRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SetFlagRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SetFlagRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SetFlagRequest parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException so a failure in the underlying stream
    // surfaces as its original IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SetFlagRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static SetFlagRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read back to back from one stream; it returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static SetFlagRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SetFlagRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SetFlagRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static SetFlagRequest parseFrom(
          ByteBuffer buffer)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer);
  }
  public static SetFlagRequest parseFrom(
          ByteBuffer buffer,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder, so every builder starts from
    // proto3 defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SetFlagRequest prototype) {
    // Follows proto3 merge rules, so default scalars in the prototype are skipped; that is
    // harmless here because the fresh builder already holds those defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance holds nothing to merge, so an empty builder suffices.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is used as a nested field of
    // another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.SetFlagRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SetFlagRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_SetFlagRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_SetFlagRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SetFlagRequest.class, Builder.class);
    }

    // Construct using party.stella.proto.api.SetFlagRequest.newBuilder()
    private Builder() {
      // Field initializers below set the scalar defaults and leave every wrapper absent.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // The superclass clear discards unknown fields as well.
      super.clear();
      userId_ = "";

      flag_ = 0;

      set_ = false;

      // Both branches null the value, and dropping the nested builder too returns the field to
      // plain-value mode, so hasAdminEmail becomes false.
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
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_SetFlagRequest_descriptor;
    }

    @Override
    public SetFlagRequest getDefaultInstanceForType() {
      return SetFlagRequest.getDefaultInstance();
    }

    @Override
    public SetFlagRequest build() {
      // isInitialized is always true for this type, so build returns whatever buildPartial
      // produced.
      SetFlagRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SetFlagRequest buildPartial() {
      // The builder-taking constructor hands over the unknown fields; the explicit copies that
      // follow fill in the declared ones.
      SetFlagRequest result = new SetFlagRequest(this);
      // The user id is copied in its current form, String or ByteString, and converted on demand
      // later.
      result.userId_ = userId_;
      result.flag_ = flag_;
      result.set_ = set_;
      // A field in nested-builder mode is taken from that builder's build, so edits made through
      // getAdminEmailBuilder reach the result.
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
      // Same-type input takes the field-by-field path; any other message goes through the
      // reflective merge in the superclass.
      if (other instanceof SetFlagRequest) {
        return mergeFrom((SetFlagRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SetFlagRequest other) {
      // Identity check against the default instance: there is nothing to merge.
      if (other == SetFlagRequest.getDefaultInstance()) return this;
      // Proto3 scalar merge: non-default values overwrite, defaults are ignored; with set_ true
      // and other.set false, set_ stays true, so resetting a scalar needs clearSet or clearUserId.
      if (!other.getUserId().isEmpty()) {
        // Takes other.userId_ directly, keeping whichever form, String or ByteString, it already
        // holds.
        userId_ = other.userId_;
        onChanged();
      }
      // Only a non-zero raw number is copied, so merging a message whose flag number is 0 leaves
      // this builder's flag as it was.
      if (other.flag_ != 0) {
        setFlagValue(other.getFlagValue());
      }
      if (other.getSet() != false) {
        setSet(other.getSet());
      }
      // Wrappers present in other are merged into any existing value rather than replacing it.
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
      // Unknown fields are merged together rather than replaced.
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
      SetFlagRequest parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; on failure the partly read message is
        // recovered from the exception.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SetFlagRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream and not from malformed data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs in finally, so fields read before a parse failure are still merged into this
          // builder before the exception propagates.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field, starting from the empty string.
     */
    private Object userId_ = "";
    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @Override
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
     * @return The bytes for userId.
     */
    @Override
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
      if (value == null) {
    throw new NullPointerException();
  }

      // Setting "" makes the field the default again, so writeTo will omit it.
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {

      // The default instance's user id is the empty string.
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
  // Bytes that are not valid UTF-8 are rejected here, so a later getUserId can always decode the
  // stored value.
  AbstractMessageLite.checkByteStringIsUtf8(value);

      userId_ = value;
      onChanged();
      return this;
    }

    private int flag_ = 0;
    /**
     * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
     * @return The enum numeric value on the wire for flag.
     */
    @Override public int getFlagValue() {
      return flag_;
    }
    /**
     * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
     * @param value The enum numeric value on the wire for flag to set.
     * @return This builder for chaining.
     */
    public Builder setFlagValue(int value) {
      
      // No range check is done; any int is stored, and getFlag then reports UNRECOGNIZED for
      // numbers UserFlag does not define.
      flag_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
     * @return The flag.
     */
    @Override
    public UserFlag getFlag() {
      @SuppressWarnings("deprecation")
      UserFlag result = UserFlag.valueOf(flag_);
      return result == null ? UserFlag.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
     * @param value The flag to set.
     * @return This builder for chaining.
     */
    public Builder setFlag(UserFlag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stored by number, so the builder keeps the same raw form the parser produces.
      flag_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.UserFlag flag = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFlag() {
      
      // 0 is the proto3 default for the enum field.
      flag_ = 0;
      onChanged();
      return this;
    }

    private boolean set_ ;
    /**
     * <code>bool set = 3;</code>
     * @return The set.
     */
    @Override
    public boolean getSet() {
      return set_;
    }
    /**
     * <code>bool set = 3;</code>
     * @param value The set to set.
     * @return This builder for chaining.
     */
    public Builder setSet(boolean value) {
      
      set_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool set = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSet() {
      
      set_ = false;
      onChanged();
      return this;
    }

    /**
     * Each wrapper lives in exactly one of two places, the plain adminEmail_ value or
     * adminEmailBuilder_: creating the nested builder nulls the plain value, and clearing drops
     * both.
     */
    private StringValue adminEmail_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> adminEmailBuilder_;
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     * @return Whether the adminEmail field is set.
     */
    @Override
    public boolean hasAdminEmail() {
      // Either form counts as present, so merely creating the nested builder marks admin_email as
      // set.
      return adminEmailBuilder_ != null || adminEmail_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     * @return The adminEmail.
     */
    @Override
    public StringValue getAdminEmail() {
      if (adminEmailBuilder_ == null) {
        return adminEmail_ == null ? StringValue.getDefaultInstance() : adminEmail_;
      } else {
        return adminEmailBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    public Builder setAdminEmail(StringValue value) {
      // In plain-value mode null is rejected here; in builder mode the value goes to the nested
      // builder, which also informs this builder of the change.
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
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    public Builder setAdminEmail(
        StringValue.Builder builderForValue) {
      if (adminEmailBuilder_ == null) {
        // The value is built right away, so later edits to builderForValue do not affect this
        // field.
        adminEmail_ = builderForValue.build();
        onChanged();
      } else {
        adminEmailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    public Builder mergeAdminEmail(StringValue value) {
      // With no nested builder, a present value is merged through ProtoHelpers.mergeStringValues,
      // and an absent one is simply replaced by the argument.
      if (adminEmailBuilder_ == null) {
        if (adminEmail_ != null) {
          adminEmail_ =
            ProtoHelpers.mergeStringValues(adminEmail_, value);
        } else {
          adminEmail_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge is done by the nested builder itself, keeping the
        // single-location rule.
        adminEmailBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    public Builder clearAdminEmail() {
      if (adminEmailBuilder_ == null) {
        adminEmail_ = null;
        // onChanged only in plain-value mode; in builder mode dropping the nested builder is
        // enough to make the field absent.
        onChanged();
      } else {
        adminEmail_ = null;
        adminEmailBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    public StringValue.Builder getAdminEmailBuilder() {
      
      // For example, calling getAdminEmailBuilder and then build with no edits yields admin_email
      // present with an empty string, written as tag 34 followed by length 0.
      onChanged();
      return getAdminEmailFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    @Override
    public StringValueOrBuilder getAdminEmailOrBuilder() {
      if (adminEmailBuilder_ != null) {
        // In builder mode this reads through the nested builder without building a message.
        return adminEmailBuilder_.getMessageOrBuilder();
      } else {
        return adminEmail_ == null ?
            StringValue.getDefaultInstance() : adminEmail_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_email = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getAdminEmailFieldBuilder() {
      if (adminEmailBuilder_ == null) {
        // The nested builder is seeded with the current value, or the default when absent, and
        // given this builder as parent so its edits mark this builder changed.
        adminEmailBuilder_ = new SingleFieldBuilderV3<>(
            getAdminEmail(),
            getParentForChildren(),
            isClean());
        // Nulling the plain value here keeps the field stored in only one place.
        adminEmail_ = null;
      }
      return adminEmailBuilder_;
    }

    private StringValue adminRemoteAddress_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> adminRemoteAddressBuilder_;
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     * @return Whether the adminRemoteAddress field is set.
     */
    @Override
    public boolean hasAdminRemoteAddress() {
      // Presence follows the same either-form rule as admin_email.
      return adminRemoteAddressBuilder_ != null || adminRemoteAddress_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     * @return The adminRemoteAddress.
     */
    @Override
    public StringValue getAdminRemoteAddress() {
      if (adminRemoteAddressBuilder_ == null) {
        return adminRemoteAddress_ == null ? StringValue.getDefaultInstance() : adminRemoteAddress_;
      } else {
        return adminRemoteAddressBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    public Builder setAdminRemoteAddress(StringValue value) {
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
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    public Builder setAdminRemoteAddress(
        StringValue.Builder builderForValue) {
      if (adminRemoteAddressBuilder_ == null) {
        // Built immediately, so the caller's builder can be reused without affecting this field.
        adminRemoteAddress_ = builderForValue.build();
        onChanged();
      } else {
        adminRemoteAddressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    public Builder mergeAdminRemoteAddress(StringValue value) {
      // With no nested builder, a present value is merged through ProtoHelpers.mergeStringValues,
      // and an absent one is replaced by the argument.
      if (adminRemoteAddressBuilder_ == null) {
        if (adminRemoteAddress_ != null) {
          adminRemoteAddress_ =
            ProtoHelpers.mergeStringValues(adminRemoteAddress_, value);
        } else {
          adminRemoteAddress_ = value;
        }
        onChanged();
      } else {
        // Builder mode delegates the merge to the nested builder.
        adminRemoteAddressBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    public Builder clearAdminRemoteAddress() {
      if (adminRemoteAddressBuilder_ == null) {
        adminRemoteAddress_ = null;
        onChanged();
      } else {
        adminRemoteAddress_ = null;
        // Dropping the nested builder puts the field back into plain-value mode.
        adminRemoteAddressBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    public StringValue.Builder getAdminRemoteAddressBuilder() {
      
      onChanged();
      // Switches the field to builder mode for good, until clearAdminRemoteAddress is called.
      return getAdminRemoteAddressFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    @Override
    public StringValueOrBuilder getAdminRemoteAddressOrBuilder() {
      if (adminRemoteAddressBuilder_ != null) {
        return adminRemoteAddressBuilder_.getMessageOrBuilder();
      } else {
        return adminRemoteAddress_ == null ?
            StringValue.getDefaultInstance() : adminRemoteAddress_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue admin_remote_address = 5;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getAdminRemoteAddressFieldBuilder() {
      if (adminRemoteAddressBuilder_ == null) {
        // Seeded with the current value or the default, and parented to this builder.
        adminRemoteAddressBuilder_ = new SingleFieldBuilderV3<>(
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
     * <code>.google.protobuf.StringValue reason = 6;</code>
     * @return Whether the reason field is set.
     */
    @Override
    public boolean hasReason() {
      // Either the plain value or a nested builder makes reason present.
      return reasonBuilder_ != null || reason_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     * @return The reason.
     */
    @Override
    public StringValue getReason() {
      if (reasonBuilder_ == null) {
        return reason_ == null ? StringValue.getDefaultInstance() : reason_;
      } else {
        return reasonBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    public Builder setReason(StringValue value) {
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
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    public Builder setReason(
        StringValue.Builder builderForValue) {
      if (reasonBuilder_ == null) {
        // Built immediately; later changes to builderForValue are not seen.
        reason_ = builderForValue.build();
        onChanged();
      } else {
        reasonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    public Builder mergeReason(StringValue value) {
      // With no nested builder, a present value is merged through ProtoHelpers.mergeStringValues,
      // and an absent one is replaced by the argument.
      if (reasonBuilder_ == null) {
        if (reason_ != null) {
          reason_ =
            ProtoHelpers.mergeStringValues(reason_, value);
        } else {
          reason_ = value;
        }
        onChanged();
      } else {
        // Builder mode hands the merge to the nested builder.
        reasonBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    public Builder clearReason() {
      if (reasonBuilder_ == null) {
        reason_ = null;
        onChanged();
      } else {
        reason_ = null;
        // Both forms are dropped, leaving reason absent.
        reasonBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    public StringValue.Builder getReasonBuilder() {
      
      onChanged();
      // Any later build carries reason as present, even when the returned builder is never edited.
      return getReasonFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    @Override
    public StringValueOrBuilder getReasonOrBuilder() {
      if (reasonBuilder_ != null) {
        return reasonBuilder_.getMessageOrBuilder();
      } else {
        return reason_ == null ?
            StringValue.getDefaultInstance() : reason_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue reason = 6;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getReasonFieldBuilder() {
      if (reasonBuilder_ == null) {
        // Seeded with the current value or the default; plain reason_ is nulled right after.
        reasonBuilder_ = new SingleFieldBuilderV3<>(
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
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     * @return Whether the ticketNumber field is set.
     */
    @Override
    public boolean hasTicketNumber() {
      // Either the plain value or a nested builder makes ticket_number present.
      return ticketNumberBuilder_ != null || ticketNumber_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     * @return The ticketNumber.
     */
    @Override
    public StringValue getTicketNumber() {
      if (ticketNumberBuilder_ == null) {
        return ticketNumber_ == null ? StringValue.getDefaultInstance() : ticketNumber_;
      } else {
        return ticketNumberBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    public Builder setTicketNumber(StringValue value) {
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
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    public Builder setTicketNumber(
        StringValue.Builder builderForValue) {
      if (ticketNumberBuilder_ == null) {
        // Built immediately, so the field does not follow later edits to builderForValue.
        ticketNumber_ = builderForValue.build();
        onChanged();
      } else {
        ticketNumberBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    public Builder mergeTicketNumber(StringValue value) {
      // With no nested builder, a present value is merged through ProtoHelpers.mergeStringValues,
      // and an absent one is replaced by the argument.
      if (ticketNumberBuilder_ == null) {
        if (ticketNumber_ != null) {
          ticketNumber_ =
            ProtoHelpers.mergeStringValues(ticketNumber_, value);
        } else {
          ticketNumber_ = value;
        }
        onChanged();
      } else {
        // Builder mode hands the merge to the nested builder.
        ticketNumberBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    public Builder clearTicketNumber() {
      if (ticketNumberBuilder_ == null) {
        ticketNumber_ = null;
        onChanged();
      } else {
        ticketNumber_ = null;
        // Both forms are dropped, leaving ticket_number absent.
        ticketNumberBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    public StringValue.Builder getTicketNumberBuilder() {
      
      onChanged();
      // After this call the field reads as present in built messages even without edits.
      return getTicketNumberFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    @Override
    public StringValueOrBuilder getTicketNumberOrBuilder() {
      if (ticketNumberBuilder_ != null) {
        return ticketNumberBuilder_.getMessageOrBuilder();
      } else {
        return ticketNumber_ == null ?
            StringValue.getDefaultInstance() : ticketNumber_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue ticket_number = 7;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getTicketNumberFieldBuilder() {
      if (ticketNumberBuilder_ == null) {
        // Seeded with the current value or the default and parented to this builder, after which
        // the plain value is nulled.
        ticketNumberBuilder_ = new SingleFieldBuilderV3<>(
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
      // Uses the proto3 variant of setting unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are combined with those already held rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final SetFlagRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it holds only defaults; newBuilder, toBuilder and
    // the merge shortcut all compare against this one shared instance.
    DEFAULT_INSTANCE = new SetFlagRequest();
  }

  public static SetFlagRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SetFlagRequest>
      PARSER = new AbstractParser<SetFlagRequest>() {
    @Override
    public SetFlagRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new instance through the stream constructor; parsePartialFrom skips
      // the initialization check, which the public parseFrom paths add.
      return new SetFlagRequest(input, extensionRegistry);
    }
  };

  public static Parser<SetFlagRequest> parser() {
    // The same shared parser that every static parseFrom overload uses.
    return PARSER;
  }

  @Override
  public Parser<SetFlagRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public SetFlagRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
