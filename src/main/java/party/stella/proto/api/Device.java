/*
 * Holds one device record as an immutable protocol-buffer message, with a mutable Builder, and
 * converts it to and from the wire format. Incoming bytes reach the stream constructor through
 * PARSER and the static parseFrom overloads. writeTo and getSerializedSize walk the same fields in
 * ascending field-number order and skip every field still at its default. Each string field holds
 * either a String or a ByteString, and each getter stores the form it was asked for in place of
 * the old one. Builders start from DEFAULT_INSTANCE, collect changes through setters or mergeFrom,
 * and buildPartial copies their fields into a fresh Device.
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
 * After construction only cached string conversions and the memoized size, hash and initialization
 * values change; every field value is fixed once the constructor or buildPartial returns.
 */
public final class Device extends GeneratedMessageV3 implements
    DeviceOrBuilder {
  /**
   * Each constant is a field number, not a wire tag. The tag the parser switches on is (number <<
   * 3) | wire type, so BUNDLE_ID (15, length-delimited) arrives as tag 122.
   */
  public static final int BUNDLE_ID_FIELD_NUMBER = 15;
  public static final int CLIENT_VER_FIELD_NUMBER = 6;
  public static final int CREATED_AT_FIELD_NUMBER = 8;
  public static final int DELETED_AT_FIELD_NUMBER = 17;
  public static final int IS_SANDBOX_FIELD_NUMBER = 12;
  public static final int LATEST_MUTE_AT_FIELD_NUMBER = 13;
  public static final int LATEST_NOTIFICATION_AT_FIELD_NUMBER = 14;
  public static final int MODEL_FIELD_NUMBER = 19;
  public static final int NOTIFICATIONS_TOKEN_FIELD_NUMBER = 7;
  public static final int NOTIFICATIONS_TOKEN_INVALIDATED_AT_FIELD_NUMBER = 18;
  public static final int NOTIFICATIONS_TOKEN_VALIDATED_AT_FIELD_NUMBER = 20;
  public static final int PLATFORM_FIELD_NUMBER = 4;
  public static final int PLATFORM_VER_FIELD_NUMBER = 5;
  public static final int TOKEN_FIELD_NUMBER = 3;
  public static final int UPDATED_AT_FIELD_NUMBER = 9;
  public static final int USER_ID_FIELD_NUMBER = 2;
  public static final int VOIP_TOKEN_FIELD_NUMBER = 16;
  private static final long serialVersionUID = 0L;
  /**
   * This is the shared all-defaults instance. toBuilder and Builder.mergeFrom(Device) compare
   * against it by identity to skip needless merging.
   */
  private static final Device DEFAULT_INSTANCE;
  /**
   * PARSER is created once in the static block and returned by parser(), getParserForType() and
   * every parseFrom overload.
   */
  private static final Parser<Device> PARSER;

  /**
   * This holds -1 until isInitialized first runs, which then stores 1.
   */
  private byte memoizedIsInitialized;
  /**
   * Holds a String or a ByteString depending on which getter ran last. It is volatile so that a
   * converted value cached by one thread is visible to others.
   */
  private volatile Object userId_;
  private volatile Object token_;
  /**
   * Holds the raw enum number as read from the wire, including numbers that have no PlatformType
   * constant.
   */
  private int platform_;
  private volatile Object platformVer_;
  /**
   * The value is read as uint32 into a signed int, so wire values of 2^31 or more show up
   * negative. For example, 4294967295 becomes -1.
   */
  private int clientVer_;
  private volatile Object notificationsToken_;
  private volatile Object voipToken_;
  private boolean isSandbox_;
  private volatile Object bundleId_;
  /**
   * The timestamp fields are read with readUInt64 into signed longs, so wire values above
   * Long.MAX_VALUE show up negative. Zero means unset and is never written.
   */
  private long createdAt_;
  private long updatedAt_;
  private long latestMuteAt_;
  private long latestNotificationAt_;
  private long deletedAt_;
  private long notificationsTokenInvalidatedAt_;
  private long notificationsTokenValidatedAt_;
  /**
   * A null here means the field is absent. This lets hasModel tell a missing model apart from a
   * present but empty StringValue.
   */
  private StringValue model_;

  static {
    // The no-argument constructor gives every field its default. The parser only wraps the stream
    // constructor, so parsePartialFrom returns whatever was decoded.
    DEFAULT_INSTANCE = new Device();
    PARSER = new AbstractParser<Device>() {
      public Device parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Device(input, extensionRegistry);
      }
    };
  }

  /**
   * Fields are left at Java defaults here; buildPartial assigns every one right after this
   * returns.
   */
  private Device(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }
  /**
   * This sets the proto3 defaults for scalars and strings. model_ stays null, meaning absent.
   */
  private Device() {
    this.memoizedIsInitialized = -1;
    this.userId_ = "";
    this.token_ = "";
    this.platform_ = 0;
    this.platformVer_ = "";
    this.clientVer_ = 0;
    this.notificationsToken_ = "";
    this.voipToken_ = "";
    this.isSandbox_ = false;
    this.bundleId_ = "";
    this.createdAt_ = 0L;
    this.updatedAt_ = 0L;
    this.latestMuteAt_ = 0L;
    this.latestNotificationAt_ = 0L;
    this.deletedAt_ = 0L;
    this.notificationsTokenInvalidatedAt_ = 0L;
    this.notificationsTokenValidatedAt_ = 0L;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Decodes one message by reading tags until tag 0, which marks the end of input. A scalar field
   * that appears twice keeps its last value, while repeated occurrences of the model field are
   * merged.
   */
  private Device(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once, before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    } else {
      // Fields whose numbers this class does not know are collected here so that re-serializing
      // keeps them.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          // Worked example: tag 18 is (2 << 3) | 2, meaning field 2 (userId) as length-delimited.
          // Tag 32 is (4 << 3) | 0, meaning field 4 (platform) as a varint.
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 18:
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
              // parsed string fields always decode cleanly.
              this.userId_ = input.readStringRequireUtf8();
              break;
            case 26:
              this.token_ = input.readStringRequireUtf8();
              break;
            case 32:
              // readEnum keeps any number, known or not; getPlatform later maps unknown numbers to
              // UNRECOGNIZED.
              this.platform_ = input.readEnum();
              break;
            case 42:
              this.platformVer_ = input.readStringRequireUtf8();
              break;
            case 48:
              this.clientVer_ = input.readUInt32();
              break;
            case 58:
              this.notificationsToken_ = input.readStringRequireUtf8();
              break;
            case 64:
              this.createdAt_ = input.readUInt64();
              break;
            case 72:
              this.updatedAt_ = input.readUInt64();
              break;
            case 96:
              this.isSandbox_ = input.readBool();
              break;
            case 104:
              this.latestMuteAt_ = input.readUInt64();
              break;
            case 112:
              this.latestNotificationAt_ = input.readUInt64();
              break;
            case 122:
              this.bundleId_ = input.readStringRequireUtf8();
              break;
            // Tag 130 is (16 << 3) | 2. Tags from here on exceed 127 and take two bytes on the
            // wire.
            case 130:
              this.voipToken_ = input.readStringRequireUtf8();
              break;
            case 136:
              this.deletedAt_ = input.readUInt64();
              break;
            case 144:
              this.notificationsTokenInvalidatedAt_ = input.readUInt64();
              break;
            // Tag 154 is (19 << 3) | 2. If field 19 has already been seen, the new StringValue is
            // merged into the earlier one instead of replacing it, as the wire format requires for
            // embedded messages.
            case 154:
              StringValue.Builder subBuilder = null;
              if (this.model_ != null) {
                subBuilder = this.model_.toBuilder();
              }

              this.model_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.model_);
                this.model_ = subBuilder.buildPartial();
              }
              break;
            // Tag 160 is (20 << 3) | 0, the validated-at timestamp, which comes last by field
            // number.
            case 160:
              this.notificationsTokenValidatedAt_ = input.readUInt64();
              break;
            // Any other tag is stored in unknownFields. When parseUnknownFieldProto3 returns
            // false, reading stops as if the input had ended.
            default:
              if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so that callers see a single exception type that carries
        // the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so even a partial message has its unknown fields
        // built and its state sealed.
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_Device_descriptor;
  }

  public FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_Device_fieldAccessorTable.ensureFieldAccessorsInitialized(Device.class, Builder.class);
  }

  /**
   * Returns the raw number, unlike getPlatform, so unrecognized values survive a round trip.
   */
  public int getPlatformValue() {
    return this.platform_;
  }

  /**
   * A parsed message holds a ByteString here until first read. The decoded String then replaces
   * it, so later calls skip the decoding.
   */
  public String getUserId() {
    Object ref = this.userId_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.userId_ = s;
      return s;
    }
  }

  /**
   * Encodes and caches the ByteString form. writeTo and getSerializedSize call this for their
   * emptiness checks, so after serializing, string fields hold bytes.
   */
  public ByteString getUserIdBytes() {
    Object ref = this.userId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.userId_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  @Override
  public String getToken() {
    Object ref = this.token_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.token_ = s;
      return s;
    }
  }

  @Override
  public ByteString getTokenBytes() {
    Object ref = this.token_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.token_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  /**
   * PlatformType.valueOf returns null for a number with no constant, and that case maps to
   * UNRECOGNIZED while getPlatformValue still reports the raw number.
   */
  @Override
  public PlatformType getPlatform() {
    PlatformType result = PlatformType.valueOf(this.platform_);
    return result == null ? PlatformType.UNRECOGNIZED : result;
  }

  @Override
  public String getPlatformVer() {
    Object ref = this.platformVer_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.platformVer_ = s;
      return s;
    }
  }

  @Override
  public ByteString getPlatformVerBytes() {
    Object ref = this.platformVer_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.platformVer_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  @Override
  public int getClientVer() {
    return this.clientVer_;
  }

  @Override
  public String getNotificationsToken() {
    Object ref = this.notificationsToken_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.notificationsToken_ = s;
      return s;
    }
  }

  @Override
  public ByteString getNotificationsTokenBytes() {
    Object ref = this.notificationsToken_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.notificationsToken_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  @Override
  public String getVoipToken() {
    Object ref = this.voipToken_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.voipToken_ = s;
      return s;
    }
  }

  @Override
  public ByteString getVoipTokenBytes() {
    Object ref = this.voipToken_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.voipToken_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  @Override
  public boolean getIsSandbox() {
    return this.isSandbox_;
  }

  @Override
  public String getBundleId() {
    Object ref = this.bundleId_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.bundleId_ = s;
      return s;
    }
  }

  @Override
  public ByteString getBundleIdBytes() {
    Object ref = this.bundleId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.bundleId_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  @Override
  public long getCreatedAt() {
    return this.createdAt_;
  }

  @Override
  public long getUpdatedAt() {
    return this.updatedAt_;
  }

  @Override
  public long getLatestMuteAt() {
    return this.latestMuteAt_;
  }

  @Override
  public long getLatestNotificationAt() {
    return this.latestNotificationAt_;
  }

  @Override
  public long getDeletedAt() {
    return this.deletedAt_;
  }

  @Override
  public long getNotificationsTokenInvalidatedAt() {
    return this.notificationsTokenInvalidatedAt_;
  }

  @Override
  public boolean hasModel() {
    return this.model_ != null;
  }

  /**
   * Never returns null: an absent model reads as the default StringValue, so only hasModel can
   * tell absent from empty.
   */
  @Override
  public StringValue getModel() {
    return this.model_ == null ? StringValue.getDefaultInstance() : this.model_;
  }

  /**
   * The message is immutable, so the StringValue itself serves as the read-only view.
   */
  @Override
  public StringValueOrBuilder getModelOrBuilder() {
    return this.getModel();
  }

  @Override
  public long getNotificationsTokenValidatedAt() {
    return this.notificationsTokenValidatedAt_;
  }

  /**
   * This message has no required fields to check. The first call stores 1, and later calls return
   * the cached answer.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Fields are written in ascending field-number order, and each is skipped at its default value.
   * The conditions must match getSerializedSize exactly, because callers size output buffers from
   * that result before calling this.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    // The emptiness check goes through the bytes getter, which leaves a ByteString in userId_.
    // writeString then writes those bytes without encoding again.
    if (!this.getUserIdBytes().isEmpty()) {
      writeString(output, 2, this.userId_);
    }

    if (!this.getTokenBytes().isEmpty()) {
      writeString(output, 3, this.token_);
    }

    // The default here is taken from PlatformType.Ios's number, while Builder.mergeFrom tests
    // against a literal 0.
    if (this.platform_ != PlatformType.Ios.getNumber()) {
      output.writeEnum(4, this.platform_);
    }

    if (!this.getPlatformVerBytes().isEmpty()) {
      writeString(output, 5, this.platformVer_);
    }

    if (this.clientVer_ != 0) {
      output.writeUInt32(6, this.clientVer_);
    }

    if (!this.getNotificationsTokenBytes().isEmpty()) {
      writeString(output, 7, this.notificationsToken_);
    }

    if (this.createdAt_ != 0L) {
      output.writeUInt64(8, this.createdAt_);
    }

    if (this.updatedAt_ != 0L) {
      output.writeUInt64(9, this.updatedAt_);
    }

    // A bool is written only when true, because false is its default.
    if (this.isSandbox_) {
      output.writeBool(12, this.isSandbox_);
    }

    if (this.latestMuteAt_ != 0L) {
      output.writeUInt64(13, this.latestMuteAt_);
    }

    if (this.latestNotificationAt_ != 0L) {
      output.writeUInt64(14, this.latestNotificationAt_);
    }

    if (!this.getBundleIdBytes().isEmpty()) {
      writeString(output, 15, this.bundleId_);
    }

    if (!this.getVoipTokenBytes().isEmpty()) {
      writeString(output, 16, this.voipToken_);
    }

    if (this.deletedAt_ != 0L) {
      output.writeUInt64(17, this.deletedAt_);
    }

    if (this.notificationsTokenInvalidatedAt_ != 0L) {
      output.writeUInt64(18, this.notificationsTokenInvalidatedAt_);
    }

    // The model is written whenever present, even if empty. An empty StringValue still costs 3
    // bytes: a 2-byte tag for field 19 plus a zero length byte.
    if (this.model_ != null) {
      output.writeMessage(19, this.getModel());
    }

    if (this.notificationsTokenValidatedAt_ != 0L) {
      output.writeUInt64(20, this.notificationsTokenValidatedAt_);
    }

    // Unknown fields come after all known fields, so they round-trip unchanged.
    this.unknownFields.writeTo(output);
  }

  /**
   * The result is cached in memoizedSize, where -1 means not yet computed. This works because
   * field values never change after construction.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      // Worked example: a userId of "ab" adds 1 tag byte, 1 length byte and 2 data bytes, for 4 in
      // total.
      size = 0;
      if (!this.getUserIdBytes().isEmpty()) {
        size += computeStringSize(2, this.userId_);
      }

      if (!this.getTokenBytes().isEmpty()) {
        size += computeStringSize(3, this.token_);
      }

      // An enum is sized as a signed varint. A platform value of 5 costs 2 bytes with its tag,
      // while a negative value takes 11.
      if (this.platform_ != PlatformType.Ios.getNumber()) {
        size += CodedOutputStream.computeEnumSize(4, this.platform_);
      }

      if (!this.getPlatformVerBytes().isEmpty()) {
        size += computeStringSize(5, this.platformVer_);
      }

      // Sized as unsigned 32-bit. A clientVer of 300 costs 1 tag byte plus 2 varint bytes, for 3.
      if (this.clientVer_ != 0) {
        size += CodedOutputStream.computeUInt32Size(6, this.clientVer_);
      }

      if (!this.getNotificationsTokenBytes().isEmpty()) {
        size += computeStringSize(7, this.notificationsToken_);
      }

      // Sized as unsigned 64-bit, so a negative createdAt costs 1 tag byte plus 10 varint bytes.
      if (this.createdAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(8, this.createdAt_);
      }

      if (this.updatedAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(9, this.updatedAt_);
      }

      if (this.isSandbox_) {
        size += CodedOutputStream.computeBoolSize(12, this.isSandbox_);
      }

      if (this.latestMuteAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(13, this.latestMuteAt_);
      }

      if (this.latestNotificationAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(14, this.latestNotificationAt_);
      }

      if (!this.getBundleIdBytes().isEmpty()) {
        size += computeStringSize(15, this.bundleId_);
      }

      // Field 16 has a two-byte tag, so a three-character ASCII voipToken costs 2 + 1 + 3 = 6
      // bytes.
      if (!this.getVoipTokenBytes().isEmpty()) {
        size += computeStringSize(16, this.voipToken_);
      }

      if (this.deletedAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(17, this.deletedAt_);
      }

      if (this.notificationsTokenInvalidatedAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(18, this.notificationsTokenInvalidatedAt_);
      }

      if (this.model_ != null) {
        size += CodedOutputStream.computeMessageSize(19, this.getModel());
      }

      if (this.notificationsTokenValidatedAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(20, this.notificationsTokenValidatedAt_);
      }

      // Unknown fields are counted here because writeTo also emits them.
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  /**
   * A non-Device argument falls back to the superclass comparison. Strings are compared in decoded
   * form, so a String and a ByteString holding the same text are equal.
   */
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Device)) {
      return super.equals(obj);
    } else {
      Device other = (Device)obj;
      boolean result = true;
      result = result && this.getUserId().equals(other.getUserId());
      result = result && this.getToken().equals(other.getToken());
      // Platform is compared as a raw int, so two different unrecognized numbers are unequal even
      // though both read as UNRECOGNIZED.
      result = result && this.platform_ == other.platform_;
      result = result && this.getPlatformVer().equals(other.getPlatformVer());
      result = result && this.getClientVer() == other.getClientVer();
      result = result && this.getNotificationsToken().equals(other.getNotificationsToken());
      result = result && this.getVoipToken().equals(other.getVoipToken());
      result = result && this.getIsSandbox() == other.getIsSandbox();
      result = result && this.getBundleId().equals(other.getBundleId());
      result = result && this.getCreatedAt() == other.getCreatedAt();
      result = result && this.getUpdatedAt() == other.getUpdatedAt();
      result = result && this.getLatestMuteAt() == other.getLatestMuteAt();
      result = result && this.getLatestNotificationAt() == other.getLatestNotificationAt();
      result = result && this.getDeletedAt() == other.getDeletedAt();
      result = result && this.getNotificationsTokenInvalidatedAt() == other.getNotificationsTokenInvalidatedAt();
      // Presence must match first. The contents are compared only when both sides hold a model, so
      // absent and empty are unequal.
      result = result && this.hasModel() == other.hasModel();
      if (this.hasModel()) {
        result = result && this.getModel().equals(other.getModel());
      }

      result = result && this.getNotificationsTokenValidatedAt() == other.getNotificationsTokenValidatedAt();
      // Unknown fields take part, so two messages that differ only in unknown data are unequal.
      result = result && this.unknownFields.equals(other.unknownFields);
      return result;
    }
  }

  /**
   * The hash is cached in memoizedHashCode, where 0 means not computed. A hash that happens to
   * come out as 0 is recomputed on each call. When adding fields, feed here every value that
   * equals compares.
   */
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = ((getDescriptor().hashCode() + 779) * 37 + 2) * 53;
      hash = ((this.getUserId().hashCode() + hash) * 37 + 3) * 53;
      // The raw platform number, not the enum constant, is passed on to
      // ProtoHelpers.scaleOffsetTimes along with the constants shown.
      hash = ProtoHelpers.scaleOffsetTimes(((this.getToken().hashCode() + hash) * 37 + 4) * 53, this.platform_, 37, 5, 53);
      hash = ((this.getPlatformVer().hashCode() + hash) * 37 + 6) * 53;
      hash = ((this.getClientVer() + hash) * 37 + 7) * 53;
      hash = ((this.getNotificationsToken().hashCode() + hash) * 37 + 16) * 53;
      hash = ((this.getVoipToken().hashCode() + hash) * 37 + 12) * 53;
      hash = ((Internal.hashBoolean(this.getIsSandbox()) + hash) * 37 + 15) * 53;
      hash = ((this.getBundleId().hashCode() + hash) * 37 + 8) * 53;
      hash = ((Internal.hashLong(this.getCreatedAt()) + hash) * 37 + 9) * 53;
      hash = ((Internal.hashLong(this.getUpdatedAt()) + hash) * 37 + 13) * 53;
      hash = ((Internal.hashLong(this.getLatestMuteAt()) + hash) * 37 + 14) * 53;
      hash = ((Internal.hashLong(this.getLatestNotificationAt()) + hash) * 37 + 17) * 53;
      hash = ((Internal.hashLong(this.getDeletedAt()) + hash) * 37 + 18) * 53;
      hash = Internal.hashLong(this.getNotificationsTokenInvalidatedAt()) + hash;
      // The model feeds the hash only when present, just as equals compares it only when present.
      if (this.hasModel()) {
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, 19, 53) + this.getModel().hashCode();
      }

      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 20, 53);
      hash = (Internal.hashLong(this.getNotificationsTokenValidatedAt()) + hash) * 29;
      hash = this.unknownFields.hashCode() + hash;
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  /**
   * Every overload goes through PARSER, so a malformed input surfaces as
   * InvalidProtocolBufferException. An empty input yields a message with all defaults.
   */
  public static Device parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Device parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Device parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Device parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads use parseWithIOException, so an underlying read failure surfaces as its
   * own IOException instead of a wrapped parse error.
   */
  public static Device parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static Device parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes. This allows several messages to
   * share one stream, and it returns null if the stream is already at its end.
   */
  public static Device parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Device parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * A new builder starts empty; toBuilder skips the merge when called on the default instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Only the prototype's non-default fields are copied, following mergeFrom(Device).
   */
  public static Builder newBuilder(Device prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Merging the default instance would change nothing, so that case skips the field-by-field pass.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
  }

  /**
   * A builder made with a parent reports its changes to that parent through onChanged, which lets
   * it be nested inside another builder.
   */
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public Device getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static Device getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Device> parser() {
    return PARSER;
  }

  public Parser<Device> getParserForType() {
    return PARSER;
  }

  /**
   * Mirrors the message fields in mutable form. The model value lives in model_ or in
   * modelBuilder_: once getModelFieldBuilder runs, model_ is nulled and the nested builder owns
   * the value.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DeviceOrBuilder {
    private Object userId_;
    private Object token_;
    private int platform_;
    private Object platformVer_;
    private int clientVer_;
    private Object notificationsToken_;
    private Object voipToken_;
    private boolean isSandbox_;
    private Object bundleId_;
    private long createdAt_;
    private long updatedAt_;
    private long latestMuteAt_;
    private long latestNotificationAt_;
    private long deletedAt_;
    private long notificationsTokenInvalidatedAt_;
    private StringValue model_;
    /**
     * Stays null until getModelBuilder needs it. While it is set, getModel, hasModel and
     * buildPartial read from it instead of model_.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> modelBuilder_;
    private long notificationsTokenValidatedAt_;

    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Device_descriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Device_fieldAccessorTable.ensureFieldAccessorsInitialized(Device.class, Builder.class);
    }

    /**
     * clientVer_, isSandbox_ and the timestamps start at Java's zero defaults, which match their
     * proto3 defaults.
     */
    private Builder() {
      this.userId_ = "";
      this.token_ = "";
      this.platform_ = 0;
      this.platformVer_ = "";
      this.notificationsToken_ = "";
      this.voipToken_ = "";
      this.bundleId_ = "";
      this.model_ = null;
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.userId_ = "";
      this.token_ = "";
      this.platform_ = 0;
      this.platformVer_ = "";
      this.notificationsToken_ = "";
      this.voipToken_ = "";
      this.bundleId_ = "";
      this.model_ = null;
      this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        ;
      }

    }

    /**
     * Resets every field to its default. Dropping modelBuilder_ disconnects any
     * StringValue.Builder handed out earlier by getModelBuilder.
     */
    public Builder clear() {
      super.clear();
      this.userId_ = "";
      this.token_ = "";
      this.platform_ = 0;
      this.platformVer_ = "";
      this.clientVer_ = 0;
      this.notificationsToken_ = "";
      this.voipToken_ = "";
      this.isSandbox_ = false;
      this.bundleId_ = "";
      this.createdAt_ = 0L;
      this.updatedAt_ = 0L;
      this.latestMuteAt_ = 0L;
      this.latestNotificationAt_ = 0L;
      this.deletedAt_ = 0L;
      this.notificationsTokenInvalidatedAt_ = 0L;
      if (this.modelBuilder_ == null) {
        this.model_ = null;
      } else {
        this.model_ = null;
        this.modelBuilder_ = null;
      }

      this.notificationsTokenValidatedAt_ = 0L;
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_Device_descriptor;
    }

    public Device getDefaultInstanceForType() {
      return Device.getDefaultInstance();
    }

    /**
     * Checks the result with isInitialized before returning it; buildPartial skips that check.
     */
    public Device build() {
      Device result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    /**
     * String fields are copied by reference in whichever form they currently hold, because both
     * forms are immutable.
     */
    public Device buildPartial() {
      Device result = new Device(this);
      result.userId_ = this.userId_;
      result.token_ = this.token_;
      result.platform_ = this.platform_;
      result.platformVer_ = this.platformVer_;
      result.clientVer_ = this.clientVer_;
      result.notificationsToken_ = this.notificationsToken_;
      result.voipToken_ = this.voipToken_;
      result.isSandbox_ = this.isSandbox_;
      result.bundleId_ = this.bundleId_;
      result.createdAt_ = this.createdAt_;
      result.updatedAt_ = this.updatedAt_;
      result.latestMuteAt_ = this.latestMuteAt_;
      result.latestNotificationAt_ = this.latestNotificationAt_;
      result.deletedAt_ = this.deletedAt_;
      result.notificationsTokenInvalidatedAt_ = this.notificationsTokenInvalidatedAt_;
      // An active nested builder is built into an immutable StringValue, so later edits through it
      // do not reach this result.
      if (this.modelBuilder_ == null) {
        result.model_ = this.model_;
      } else {
        result.model_ = this.modelBuilder_.build();
      }

      result.notificationsTokenValidatedAt_ = this.notificationsTokenValidatedAt_;
      // Marks this builder clean, so that its next change is again reported to a parent builder if
      // one was given.
      this.onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }

    /**
     * These overrides only narrow the return type to Builder for call chaining; the behavior comes
     * from GeneratedMessageV3.Builder.
     */
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A Device takes the typed merge below; any other Message goes through the superclass's
     * reflective merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof Device) {
        return this.mergeFrom((Device)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Follows proto3 merge rules: only non-default values overwrite, so merging can never reset a
     * field to its default. The model is merged, not replaced, and unknown fields are appended.
     */
    public Builder mergeFrom(Device other) {
      if (other == Device.getDefaultInstance()) {
        return this;
      } else {
        // The other message's raw field object, String or ByteString, is copied as is, without
        // further validation.
        if (!other.getUserId().isEmpty()) {
          this.userId_ = other.userId_;
          this.onChanged();
        }

        if (!other.getToken().isEmpty()) {
          this.token_ = other.token_;
          this.onChanged();
        }

        // A zero platform counts as unset and leaves this builder's platform unchanged.
        if (other.platform_ != 0) {
          this.setPlatformValue(other.getPlatformValue());
        }

        if (!other.getPlatformVer().isEmpty()) {
          this.platformVer_ = other.platformVer_;
          this.onChanged();
        }

        if (other.getClientVer() != 0) {
          this.setClientVer(other.getClientVer());
        }

        if (!other.getNotificationsToken().isEmpty()) {
          this.notificationsToken_ = other.notificationsToken_;
          this.onChanged();
        }

        if (!other.getVoipToken().isEmpty()) {
          this.voipToken_ = other.voipToken_;
          this.onChanged();
        }

        // The flag is merged only when true. A source with false leaves an existing true in place,
        // so use clearIsSandbox to turn it off.
        if (other.getIsSandbox()) {
          this.setIsSandbox(other.getIsSandbox());
        }

        if (!other.getBundleId().isEmpty()) {
          this.bundleId_ = other.bundleId_;
          this.onChanged();
        }

        if (other.getCreatedAt() != 0L) {
          this.setCreatedAt(other.getCreatedAt());
        }

        if (other.getUpdatedAt() != 0L) {
          this.setUpdatedAt(other.getUpdatedAt());
        }

        if (other.getLatestMuteAt() != 0L) {
          this.setLatestMuteAt(other.getLatestMuteAt());
        }

        if (other.getLatestNotificationAt() != 0L) {
          this.setLatestNotificationAt(other.getLatestNotificationAt());
        }

        if (other.getDeletedAt() != 0L) {
          this.setDeletedAt(other.getDeletedAt());
        }

        if (other.getNotificationsTokenInvalidatedAt() != 0L) {
          this.setNotificationsTokenInvalidatedAt(other.getNotificationsTokenInvalidatedAt());
        }

        // This goes through mergeModel, so an existing model is combined with the incoming one.
        if (other.hasModel()) {
          this.mergeModel(other.getModel());
        }

        if (other.getNotificationsTokenValidatedAt() != 0L) {
          this.setNotificationsTokenValidatedAt(other.getNotificationsTokenValidatedAt());
        }

        // onChanged runs even when only unknown fields were merged, so a parent builder still
        // learns of the change.
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }
    }

    /**
     * There are no required fields, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it into this builder field by field.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Device parsedMessage = null;

      try {
        parsedMessage = Device.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partial message recovered here is still merged by the finally
        // block before the error is rethrown. The builder therefore keeps whatever was read before
        // the failure.
        parsedMessage = (Device)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    /**
     * Builder string fields are plain, not volatile, but they use the same convert-and-cache
     * scheme as the message getters.
     */
    public String getUserId() {
      Object ref = this.userId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.userId_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getUserIdBytes() {
      Object ref = this.userId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.userId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    /**
     * Null is rejected; any other String is stored as is and encoded only when bytes are
     * requested.
     */
    public Builder setUserId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.userId_ = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * Restores the default instance's value, the empty string, which writeTo then skips.
     */
    public Builder clearUserId() {
      this.userId_ = Device.getDefaultInstance().getUserId();
      this.onChanged();
      return this;
    }

    /**
     * Bytes must be valid UTF-8: checkByteStringIsUtf8 throws IllegalArgumentException otherwise,
     * so the text getter never has to decode malformed input.
     */
    public Builder setUserIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value;
        this.onChanged();
        return this;
      }
    }

    public String getToken() {
      Object ref = this.token_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.token_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getTokenBytes() {
      Object ref = this.token_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.token_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public Builder setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.token_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearToken() {
      this.token_ = Device.getDefaultInstance().getToken();
      this.onChanged();
      return this;
    }

    public Builder setTokenBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value;
        this.onChanged();
        return this;
      }
    }

    public int getPlatformValue() {
      return this.platform_;
    }

    /**
     * Accepts any int, including numbers with no PlatformType constant. Such values are written to
     * the wire unchanged.
     */
    public Builder setPlatformValue(int value) {
      this.platform_ = value;
      this.onChanged();
      return this;
    }

    public PlatformType getPlatform() {
      PlatformType result = PlatformType.valueOf(this.platform_);
      return result == null ? PlatformType.UNRECOGNIZED : result;
    }

    public Builder setPlatform(PlatformType value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.platform_ = value.getNumber();
        this.onChanged();
        return this;
      }
    }

    public Builder clearPlatform() {
      this.platform_ = 0;
      this.onChanged();
      return this;
    }

    public String getPlatformVer() {
      Object ref = this.platformVer_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.platformVer_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getPlatformVerBytes() {
      Object ref = this.platformVer_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.platformVer_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public Builder setPlatformVer(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.platformVer_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearPlatformVer() {
      this.platformVer_ = Device.getDefaultInstance().getPlatformVer();
      this.onChanged();
      return this;
    }

    public Builder setPlatformVerBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.platformVer_ = value;
        this.onChanged();
        return this;
      }
    }

    public int getClientVer() {
      return this.clientVer_;
    }

    /**
     * Negative values are kept and written as unsigned 32-bit. For example, -1 goes out as
     * 4294967295 in 5 varint bytes.
     */
    public Builder setClientVer(int value) {
      this.clientVer_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearClientVer() {
      this.clientVer_ = 0;
      this.onChanged();
      return this;
    }

    public String getNotificationsToken() {
      Object ref = this.notificationsToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.notificationsToken_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getNotificationsTokenBytes() {
      Object ref = this.notificationsToken_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.notificationsToken_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public Builder setNotificationsToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.notificationsToken_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearNotificationsToken() {
      this.notificationsToken_ = Device.getDefaultInstance().getNotificationsToken();
      this.onChanged();
      return this;
    }

    public Builder setNotificationsTokenBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.notificationsToken_ = value;
        this.onChanged();
        return this;
      }
    }

    public String getVoipToken() {
      Object ref = this.voipToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.voipToken_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getVoipTokenBytes() {
      Object ref = this.voipToken_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.voipToken_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public Builder setVoipToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.voipToken_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearVoipToken() {
      this.voipToken_ = Device.getDefaultInstance().getVoipToken();
      this.onChanged();
      return this;
    }

    public Builder setVoipTokenBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voipToken_ = value;
        this.onChanged();
        return this;
      }
    }

    public boolean getIsSandbox() {
      return this.isSandbox_;
    }

    /**
     * Setting false has the same wire result as clearing, because false is never written.
     */
    public Builder setIsSandbox(boolean value) {
      this.isSandbox_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearIsSandbox() {
      this.isSandbox_ = false;
      this.onChanged();
      return this;
    }

    public String getBundleId() {
      Object ref = this.bundleId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.bundleId_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getBundleIdBytes() {
      Object ref = this.bundleId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.bundleId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public Builder setBundleId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.bundleId_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder setBundleIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bundleId_ = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearBundleId() {
      this.bundleId_ = Device.getDefaultInstance().getBundleId();
      this.onChanged();
      return this;
    }

    public long getCreatedAt() {
      return this.createdAt_;
    }

    /**
     * The timestamp setters accept any long; a negative value is written as a 10-byte unsigned
     * varint.
     */
    public Builder setCreatedAt(long value) {
      this.createdAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearCreatedAt() {
      this.createdAt_ = 0L;
      this.onChanged();
      return this;
    }

    public long getUpdatedAt() {
      return this.updatedAt_;
    }

    public Builder setUpdatedAt(long value) {
      this.updatedAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearUpdatedAt() {
      this.updatedAt_ = 0L;
      this.onChanged();
      return this;
    }

    public long getLatestMuteAt() {
      return this.latestMuteAt_;
    }

    public Builder setLatestMuteAt(long value) {
      this.latestMuteAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearLatestMuteAt() {
      this.latestMuteAt_ = 0L;
      this.onChanged();
      return this;
    }

    public long getLatestNotificationAt() {
      return this.latestNotificationAt_;
    }

    public Builder setLatestNotificationAt(long value) {
      this.latestNotificationAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearLatestNotificationAt() {
      this.latestNotificationAt_ = 0L;
      this.onChanged();
      return this;
    }

    public long getDeletedAt() {
      return this.deletedAt_;
    }

    public Builder setDeletedAt(long value) {
      this.deletedAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearDeletedAt() {
      this.deletedAt_ = 0L;
      this.onChanged();
      return this;
    }

    public long getNotificationsTokenInvalidatedAt() {
      return this.notificationsTokenInvalidatedAt_;
    }

    public Builder setNotificationsTokenInvalidatedAt(long value) {
      this.notificationsTokenInvalidatedAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearNotificationsTokenInvalidatedAt() {
      this.notificationsTokenInvalidatedAt_ = 0L;
      this.onChanged();
      return this;
    }

    /**
     * Returns true as soon as a nested builder exists, so calling getModelBuilder alone makes the
     * model present.
     */
    public boolean hasModel() {
      return this.modelBuilder_ != null || this.model_ != null;
    }

    /**
     * While a nested builder is active, this returns that builder's current message instead of
     * model_.
     */
    public StringValue getModel() {
      if (this.modelBuilder_ == null) {
        return this.model_ == null ? StringValue.getDefaultInstance() : this.model_;
      } else {
        return this.modelBuilder_.getMessage();
      }
    }

    /**
     * Replaces the model instead of merging it; use mergeModel to combine with an existing value.
     */
    public Builder setModel(StringValue value) {
      if (this.modelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }

        this.model_ = value;
        this.onChanged();
      } else {
        this.modelBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built immediately, so later edits to it are not seen here. A null
     * argument fails with NullPointerException on the build call.
     */
    public Builder setModel(StringValue.Builder builderForValue) {
      if (this.modelBuilder_ == null) {
        this.model_ = builderForValue.build();
        this.onChanged();
      } else {
        this.modelBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * With no current value, the given StringValue is adopted as is. Otherwise the combination is
     * left to ProtoHelpers.mergeStringValues, or to the nested builder's own merge when one is
     * active.
     */
    public Builder mergeModel(StringValue value) {
      if (this.modelBuilder_ == null) {
        if (this.model_ != null) {
          this.model_ = ProtoHelpers.mergeStringValues(this.model_, value);
        } else {
          this.model_ = value;
        }

        this.onChanged();
      } else {
        this.modelBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * After this, hasModel is false. Any previously returned nested builder is detached from this
     * builder.
     */
    public Builder clearModel() {
      if (this.modelBuilder_ == null) {
        this.model_ = null;
        this.onChanged();
      } else {
        this.model_ = null;
        this.modelBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the model into nested-builder mode. Edits made through the returned builder show up
     * in getModel and in the next buildPartial.
     */
    public StringValue.Builder getModelBuilder() {
      this.onChanged();
      return this.getModelFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without creating a nested builder, so it leaves hasModel unchanged.
     */
    public StringValueOrBuilder getModelOrBuilder() {
      if (this.modelBuilder_ != null) {
        return this.modelBuilder_.getMessageOrBuilder();
      } else {
        return this.model_ == null ? StringValue.getDefaultInstance() : this.model_;
      }
    }

    /**
     * Seeds the nested builder from the current model, or from the default StringValue when
     * absent, then nulls model_ so the value is held in only one place. isClean tells it whether
     * changes must be reported upward.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getModelFieldBuilder() {
      if (this.modelBuilder_ == null) {
        this.modelBuilder_ = new SingleFieldBuilderV3<>(this.getModel(), this.getParentForChildren(), this.isClean());
        this.model_ = null;
      }

      return this.modelBuilder_;
    }

    public long getNotificationsTokenValidatedAt() {
      return this.notificationsTokenValidatedAt_;
    }

    public Builder setNotificationsTokenValidatedAt(long value) {
      this.notificationsTokenValidatedAt_ = value;
      this.onChanged();
      return this;
    }

    public Builder clearNotificationsTokenValidatedAt() {
      this.notificationsTokenValidatedAt_ = 0L;
      this.onChanged();
      return this;
    }

    /**
     * Replaces this builder's unknown fields wholesale, using the proto3 variant of the base
     * method.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Appends to the unknown fields already held; mergeFrom(Device) uses this to carry over the
     * other message's unknown data.
     */
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
