/*
 * Defines an immutable protobuf message with seven optional values, six StringValue wrappers and
 * one Timestamp, where a null field means the value is absent. Bytes come in through PARSER, whose
 * parsePartialFrom runs the private stream constructor to fill fields by tag and keep unrecognized
 * tags in unknownFields; writeTo and getSerializedSize send the present fields back out in
 * field-number order. New messages are assembled in the nested Builder, which holds each field
 * either as a plain value or inside a lazily created SingleFieldBuilderV3, and buildPartial copies
 * whichever is active into a fresh instance. When a field already holds a plain value, Builder
 * merges combine it with the incoming one through ProtoHelpers, and the instance caches its size
 * and hash code because it cannot change once built.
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
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.UserUpdateRequest}
 */
public final class UserUpdateRequest extends
    GeneratedMessageV3 implements
    UserUpdateRequestOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use UserUpdateRequest.newBuilder() to construct.
  private UserUpdateRequest(GeneratedMessageV3.Builder<?> builder) {
    // Hands the builder to the base class, which takes over the builder's unknown fields;
    // buildPartial then fills the seven field slots of the new object directly.
    super(builder);
  }

  /**
   * Leaves every field null, so an object made here has none of the seven fields present. Both the
   * shared default instance and the start of stream parsing rely on this empty state.
   */
  private UserUpdateRequest() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_UserUpdateRequest_descriptor;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads one message field by field until readTag returns 0 at end of input, or until
   * parseUnknownFieldProto3 reports that reading should stop. Each known tag fills its field, and
   * every other tag is kept in a local unknown-field builder that is attached to the object at the
   * end.
   */
  private UserUpdateRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and the wire type as number * 8 + type. All seven fields
        // are length-delimited messages (wire type 2), so field 1 arrives as 1 * 8 + 2 = 10 and
        // field 7 as 7 * 8 + 2 = 58.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not matched below, such as a field this schema does not know, is stored in
          // unknownFields, so writeTo emits it again and equals compares it. The position of the
          // default label inside the switch has no effect on which case matches.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Email, field 1. If the field appears more than once in the stream, the earlier value
          // becomes a builder and the later one is merged into it. Parts set in the later copy
          // win, and parts it lacks keep their earlier values.
          case 10: {
            StringValue.Builder subBuilder = null;
            if (email_ != null) {
              subBuilder = email_.toBuilder();
            }
            email_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(email_);
              email_ = subBuilder.buildPartial();
            }
            break;
          }
          // Username, field 2, arrives as tag 2 * 8 + 2 = 18 and follows the same merge-on-repeat
          // rule as email.
          case 18: {
            StringValue.Builder subBuilder = null;
            if (username_ != null) {
              subBuilder = username_.toBuilder();
            }
            username_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(username_);
              username_ = subBuilder.buildPartial();
            }
            break;
          }
          // Full name, field 3, tag 3 * 8 + 2 = 26. A repeated occurrence merges into the earlier
          // value rather than replacing it.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (fullName_ != null) {
              subBuilder = fullName_.toBuilder();
            }
            fullName_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fullName_);
              fullName_ = subBuilder.buildPartial();
            }
            break;
          }
          // New password, field 4, tag 4 * 8 + 2 = 34, with the same repeat handling as the other
          // wrapped strings.
          case 34: {
            StringValue.Builder subBuilder = null;
            if (newPassword_ != null) {
              subBuilder = newPassword_.toBuilder();
            }
            newPassword_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(newPassword_);
              newPassword_ = subBuilder.buildPartial();
            }
            break;
          }
          // Current password, field 5, tag 5 * 8 + 2 = 42, with the same repeat handling.
          case 42: {
            StringValue.Builder subBuilder = null;
            if (currentPassword_ != null) {
              subBuilder = currentPassword_.toBuilder();
            }
            currentPassword_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(currentPassword_);
              currentPassword_ = subBuilder.buildPartial();
            }
            break;
          }
          // Birthday, field 6, tag 6 * 8 + 2 = 50, is read with the Timestamp parser instead of
          // the StringValue one. A repeated occurrence merges seconds and nanos from the later
          // copy over the earlier one.
          case 50: {
            Timestamp.Builder subBuilder = null;
            if (birthday_ != null) {
              subBuilder = birthday_.toBuilder();
            }
            birthday_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(birthday_);
              birthday_ = subBuilder.buildPartial();
            }
            break;
          }
          // Language id, field 7, tag 7 * 8 + 2 = 58, the highest tag this constructor recognizes.
          case 58: {
            StringValue.Builder subBuilder = null;
            if (languageId_ != null) {
              subBuilder = languageId_.toBuilder();
            }
            languageId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(languageId_);
              languageId_ = subBuilder.buildPartial();
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled object to the exception so callers such as Builder.mergeFrom
      // can recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so this constructor only throws
      // InvalidProtocolBufferException, again carrying the partial object.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished object carries the unknown fields
      // read so far and is never left with the field unset.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the reflection table that links descriptor fields to the accessors of this class and
   * its Builder. ensureFieldAccessorsInitialized sets the table up on first use, and generic calls
   * such as setField and clearField depend on it.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_UserUpdateRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserUpdateRequest.class, UserUpdateRequest.Builder.class);
  }

  /**
   * Each field number matches the tag used in the parsing constructor and in writeTo. Changing a
   * number makes data already encoded with the old one land in unknownFields.
   */
  public static final int EMAIL_FIELD_NUMBER = 1;
  /**
   * Null means absent. hasEmail, writeTo, getSerializedSize, equals and hashCode all test this
   * reference, not the string inside it.
   */
  private StringValue email_;

  public boolean hasEmail() {
    return this.email_ != null;
  }

  /**
   * Returns the empty StringValue when the field is absent, so callers never receive null. Use
   * hasEmail to tell an absent field apart from a present field holding an empty string.
   */
  public StringValue getEmail() {
    return (this.email_ == null) ? StringValue.getDefaultInstance() : this.email_;
  }

  /**
   * The message is immutable, so the value itself serves as the read-only view.
   */
  public StringValueOrBuilder getEmailOrBuilder() {
    return this.getEmail();
  }

  public static final int USERNAME_FIELD_NUMBER = 2;
  /**
   * Username storage; a null reference marks absence, as with every wrapped field here.
   */
  private StringValue username_;

  public boolean hasUsername() {
    return this.username_ != null;
  }

  /**
   * Like getEmail, this falls back to the empty default, so an absent username and one set to ""
   * read the same here and differ only in hasUsername.
   */
  public StringValue getUsername() {
    return (this.username_ == null) ? StringValue.getDefaultInstance() : this.username_;
  }

  public StringValueOrBuilder getUsernameOrBuilder() {
    return this.getUsername();
  }

  public static final int FULL_NAME_FIELD_NUMBER = 3;
  private StringValue fullName_;

  public boolean hasFullName() {
    return this.fullName_ != null;
  }

  public StringValue getFullName() {
    return (this.fullName_ == null) ? StringValue.getDefaultInstance() : this.fullName_;
  }

  public StringValueOrBuilder getFullNameOrBuilder() {
    return this.getFullName();
  }

  public static final int NEW_PASSWORD_FIELD_NUMBER = 4;
  /**
   * Kept as a wrapper rather than a bare string so an absent value (null) stays separate from an
   * explicit empty one.
   */
  private StringValue newPassword_;

  public boolean hasNewPassword() {
    return this.newPassword_ != null;
  }

  public StringValue getNewPassword() {
    return (this.newPassword_ == null)
        ? StringValue.getDefaultInstance() : this.newPassword_;
  }

  public StringValueOrBuilder getNewPasswordOrBuilder() {
    return this.getNewPassword();
  }

  public static final int CURRENT_PASSWORD_FIELD_NUMBER = 5;
  /**
   * Absent unless the sender set it; writeTo skips it entirely when null.
   */
  private StringValue currentPassword_;

  public boolean hasCurrentPassword() {
    return this.currentPassword_ != null;
  }

  public StringValue getCurrentPassword() {
    return (this.currentPassword_ == null)
        ? StringValue.getDefaultInstance() : this.currentPassword_;
  }

  public StringValueOrBuilder getCurrentPasswordOrBuilder() {
    return this.getCurrentPassword();
  }

  public static final int BIRTHDAY_FIELD_NUMBER = 6;
  /**
   * Timestamp rather than StringValue. When absent, getBirthday returns the default Timestamp with
   * zero seconds and zero nanos, which only hasBirthday tells apart from a real value at that
   * instant.
   */
  private Timestamp birthday_;

  public boolean hasBirthday() {
    return this.birthday_ != null;
  }

  public Timestamp getBirthday() {
    return (this.birthday_ == null) ? Timestamp.getDefaultInstance() : this.birthday_;
  }

  public TimestampOrBuilder getBirthdayOrBuilder() {
    return this.getBirthday();
  }

  public static final int LANGUAGE_ID_FIELD_NUMBER = 7;
  /**
   * The last of the seven optional fields and the highest field number written by writeTo.
   */
  private StringValue languageId_;

  public boolean hasLanguageId() {
    return this.languageId_ != null;
  }

  public StringValue getLanguageId() {
    return (this.languageId_ == null) ? StringValue.getDefaultInstance() : this.languageId_;
  }

  public StringValueOrBuilder getLanguageIdOrBuilder() {
    return this.getLanguageId();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked and 1 means checked and true; 0 would mean
   * false.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * The message declares no required fields, so the first call has nothing to test and records 1.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each present field as tag, length and nested bytes, in field-number order, then appends
   * the unknown fields. Absent fields produce no bytes, so an object with nothing set and no
   * unknown fields serializes to zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.email_ != null) {
      output.writeMessage(1, this.getEmail());
    }
    if (this.username_ != null) {
      output.writeMessage(2, this.getUsername());
    }
    if (this.fullName_ != null) {
      output.writeMessage(3, this.getFullName());
    }
    if (this.newPassword_ != null) {
      output.writeMessage(4, this.getNewPassword());
    }
    if (this.currentPassword_ != null) {
      output.writeMessage(5, this.getCurrentPassword());
    }
    if (this.birthday_ != null) {
      output.writeMessage(6, this.getBirthday());
    }
    if (this.languageId_ != null) {
      output.writeMessage(7, this.getLanguageId());
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Caches the result in memoizedSize, where -1 means not yet computed. The cached value stays
   * correct because the message cannot change after it is built.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // computeMessageSize counts the tag, the length varint and the nested bytes. For example, a
    // StringValue holding "ab" is 4 bytes inside (tag, length, two characters), so field 1 adds 1
    // + 1 + 4 = 6.
    if (this.email_ != null) {
      size += CodedOutputStream.computeMessageSize(1, this.getEmail());
    }
    if (this.username_ != null) {
      size += CodedOutputStream.computeMessageSize(2, this.getUsername());
    }
    if (this.fullName_ != null) {
      size += CodedOutputStream.computeMessageSize(3, this.getFullName());
    }
    if (this.newPassword_ != null) {
      size += CodedOutputStream.computeMessageSize(4, this.getNewPassword());
    }
    if (this.currentPassword_ != null) {
      size += CodedOutputStream.computeMessageSize(5, this.getCurrentPassword());
    }
    if (this.birthday_ != null) {
      size += CodedOutputStream.computeMessageSize(6, this.getBirthday());
    }
    if (this.languageId_ != null) {
      size += CodedOutputStream.computeMessageSize(7, this.getLanguageId());
    }
    // Unknown fields are counted too, so the total matches exactly what writeTo emits.
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Two requests are equal only when each of the seven fields has the same presence and, where
   * present, an equal value, and their unknown fields match. An object of another type is handed
   * to super.equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UserUpdateRequest)) {
      return super.equals(obj);
    }
    UserUpdateRequest other = (UserUpdateRequest) obj;

    boolean result = true;
    // Presence is compared before the value so an absent field, which reads as the empty default,
    // never matches a present field that is really empty.
    result = result && (this.hasEmail() == other.hasEmail());
    if (this.hasEmail()) {
      result = result && this.getEmail()
          .equals(other.getEmail());
    }
    result = result && (this.hasUsername() == other.hasUsername());
    if (this.hasUsername()) {
      result = result && this.getUsername()
          .equals(other.getUsername());
    }
    result = result && (this.hasFullName() == other.hasFullName());
    if (this.hasFullName()) {
      result = result && this.getFullName()
          .equals(other.getFullName());
    }
    result = result && (this.hasNewPassword() == other.hasNewPassword());
    if (this.hasNewPassword()) {
      result = result && this.getNewPassword()
          .equals(other.getNewPassword());
    }
    result = result && (this.hasCurrentPassword() == other.hasCurrentPassword());
    if (this.hasCurrentPassword()) {
      result = result && this.getCurrentPassword()
          .equals(other.getCurrentPassword());
    }
    result = result && (this.hasBirthday() == other.hasBirthday());
    if (this.hasBirthday()) {
      result = result && this.getBirthday()
          .equals(other.getBirthday());
    }
    result = result && (this.hasLanguageId() == other.hasLanguageId());
    if (this.hasLanguageId()) {
      result = result && this.getLanguageId()
          .equals(other.getLanguageId());
    }
    // Unknown fields take part, so two requests that differ only in fields this schema does not
    // know are not equal.
    result = result && this.unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Caches the result in memoizedHashCode, where 0 means not yet computed. The seed is the
   * descriptor's hash plus 779. Each present field is folded in through
   * ProtoHelpers.scaleAddMultiply with 37, its field number and 53, and then the value's own hash
   * is added. Absent fields are skipped, as in equals.
   */
  @Override
  public int hashCode() {
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }

    hash = UserUpdateRequest.getDescriptor().hashCode() + 779;
    if (this.hasEmail()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.EMAIL_FIELD_NUMBER, 53);
      hash += this.getEmail().hashCode();
    }
    if (this.hasUsername()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.USERNAME_FIELD_NUMBER, 53);
      hash += this.getUsername().hashCode();
    }
    if (this.hasFullName()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.FULL_NAME_FIELD_NUMBER, 53);
      hash += this.getFullName().hashCode();
    }
    if (this.hasNewPassword()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.NEW_PASSWORD_FIELD_NUMBER, 53);
      hash += this.getNewPassword().hashCode();
    }
    if (this.hasCurrentPassword()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.CURRENT_PASSWORD_FIELD_NUMBER, 53);
      hash += this.getCurrentPassword().hashCode();
    }
    if (this.hasBirthday()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.BIRTHDAY_FIELD_NUMBER, 53);
      hash += this.getBirthday().hashCode();
    }
    if (this.hasLanguageId()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UserUpdateRequest.LANGUAGE_ID_FIELD_NUMBER, 53);
      hash += this.getLanguageId().hashCode();
    }
    // Unknown fields are folded in last with multiplier 29, matching their part in equals.
    hash = (29 * hash) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * All byte-based overloads delegate to PARSER. A non-partial parse also checks isInitialized,
   * which passes here because no field is required. Malformed input raises
   * InvalidProtocolBufferException.
   */
  public static UserUpdateRequest parseFrom(
      final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data);
  }

  public static UserUpdateRequest parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserUpdateRequest parseFrom(
      final ByteString data)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data);
  }

  public static UserUpdateRequest parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The whole array must hold exactly one message; bytes after it are read as further fields, not
   * ignored.
   */
  public static UserUpdateRequest parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data);
  }

  public static UserUpdateRequest parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return UserUpdateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The InputStream overloads go through parseWithIOException, which rethrows the underlying
   * IOException instead of the wrapping InvalidProtocolBufferException. The stream is read to its
   * end as a single message.
   */
  public static UserUpdateRequest parseFrom(final InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(UserUpdateRequest.PARSER, input);
  }

  public static UserUpdateRequest parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(UserUpdateRequest.PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another in one stream. Returns null when the stream is already at its end.
   */
  public static UserUpdateRequest parseDelimitedFrom(final InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(UserUpdateRequest.PARSER, input);
  }

  public static UserUpdateRequest parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(UserUpdateRequest.PARSER, input, extensionRegistry);
  }

  /**
   * Reads from the coded stream's current position, which lets a caller parse this message out of
   * a larger buffer it is already reading.
   */
  public static UserUpdateRequest parseFrom(
      final CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(UserUpdateRequest.PARSER, input);
  }

  public static UserUpdateRequest parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(UserUpdateRequest.PARSER, input, extensionRegistry);
  }

  @Override
  public UserUpdateRequest.Builder newBuilderForType() {
    return UserUpdateRequest.newBuilder();
  }

  /**
   * Starts from the default instance, which toBuilder turns into a fresh, empty Builder without
   * copying anything.
   */
  public static UserUpdateRequest.Builder newBuilder() {
    return UserUpdateRequest.DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Merges the prototype into an empty builder, so only the prototype's present fields are set,
   * merged values count as set, and its unknown fields carry over.
   */
  public static UserUpdateRequest.Builder newBuilder(final UserUpdateRequest prototype) {
    return UserUpdateRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so it skips mergeFrom. Any other object is copied
   * field by field through Builder.mergeFrom(UserUpdateRequest).
   */
  @Override
  public UserUpdateRequest.Builder toBuilder() {
    return this == UserUpdateRequest.DEFAULT_INSTANCE
        ? new UserUpdateRequest.Builder() : new UserUpdateRequest.Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder. The parent receives change
   * notifications so it knows its cached message is stale.
   */
  @Override
  public UserUpdateRequest.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
    return new UserUpdateRequest.Builder(parent);
  }

  /**
   * Protobuf type {@code party.stella.proto.api.UserUpdateRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<UserUpdateRequest.Builder> implements
      UserUpdateRequestOrBuilder {

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_UserUpdateRequest_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_UserUpdateRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserUpdateRequest.class, UserUpdateRequest.Builder.class);
    }

    // Construct using party.stella.proto.api.UserUpdateRequest.newBuilder()
    private Builder() {
      // Each of the seven fields lives in one of two places: the plain field such as email_, or,
      // once a nested builder is requested, a SingleFieldBuilderV3 that owns the value. The plain
      // field is nulled at that moment, and every accessor checks the nested builder first.
      this.maybeForceBuilderInitialization();
    }

    /**
     * Registers the parent so onChanged calls are passed up to the enclosing builder.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    /**
     * Drops the value and any nested builder for all seven fields, and super.clear resets the
     * unknown fields, leaving nothing present.
     */
    @Override
    public UserUpdateRequest.Builder clear() {
      super.clear();
      if (this.emailBuilder == null) {
        this.email_ = null;
      } else {
        this.email_ = null;
        this.emailBuilder = null;
      }
      if (this.usernameBuilder == null) {
        this.username_ = null;
      } else {
        this.username_ = null;
        this.usernameBuilder = null;
      }
      if (this.fullNameBuilder == null) {
        this.fullName_ = null;
      } else {
        this.fullName_ = null;
        this.fullNameBuilder = null;
      }
      if (this.newPasswordBuilder == null) {
        this.newPassword_ = null;
      } else {
        this.newPassword_ = null;
        this.newPasswordBuilder = null;
      }
      if (this.currentPasswordBuilder == null) {
        this.currentPassword_ = null;
      } else {
        this.currentPassword_ = null;
        this.currentPasswordBuilder = null;
      }
      if (this.birthdayBuilder == null) {
        this.birthday_ = null;
      } else {
        this.birthday_ = null;
        this.birthdayBuilder = null;
      }
      if (this.languageIdBuilder == null) {
        this.languageId_ = null;
      } else {
        this.languageId_ = null;
        this.languageIdBuilder = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_UserUpdateRequest_descriptor;
    }

    @Override
    public UserUpdateRequest getDefaultInstanceForType() {
      return UserUpdateRequest.getDefaultInstance();
    }

    /**
     * buildPartial followed by the initialization check. With no required fields, the check does
     * not throw for this type.
     */
    @Override
    public UserUpdateRequest build() {
      UserUpdateRequest result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For each field, takes the nested builder's build result when one exists, otherwise the plain
     * reference, which is null when absent. onBuilt then marks this builder clean so the next
     * change notifies any parent again.
     */
    @Override
    public UserUpdateRequest buildPartial() {
      UserUpdateRequest result = new UserUpdateRequest(this);
      if (this.emailBuilder == null) {
        result.email_ = this.email_;
      } else {
        result.email_ = this.emailBuilder.build();
      }
      if (this.usernameBuilder == null) {
        result.username_ = this.username_;
      } else {
        result.username_ = this.usernameBuilder.build();
      }
      if (this.fullNameBuilder == null) {
        result.fullName_ = this.fullName_;
      } else {
        result.fullName_ = this.fullNameBuilder.build();
      }
      if (this.newPasswordBuilder == null) {
        result.newPassword_ = this.newPassword_;
      } else {
        result.newPassword_ = this.newPasswordBuilder.build();
      }
      if (this.currentPasswordBuilder == null) {
        result.currentPassword_ = this.currentPassword_;
      } else {
        result.currentPassword_ = this.currentPasswordBuilder.build();
      }
      if (this.birthdayBuilder == null) {
        result.birthday_ = this.birthday_;
      } else {
        result.birthday_ = this.birthdayBuilder.build();
      }
      if (this.languageIdBuilder == null) {
        result.languageId_ = this.languageId_;
      } else {
        result.languageId_ = this.languageIdBuilder.build();
      }
      this.onBuilt();
      return result;
    }

    @Override
    public UserUpdateRequest.Builder clone() {
      return super.clone();
    }

    /**
     * These overrides only narrow the return type to this Builder for chaining; the reflective
     * work happens in the base class through the field accessor table.
     */
    @Override
    public UserUpdateRequest.Builder setField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      return super.setField(field, value);
    }

    @Override
    public UserUpdateRequest.Builder clearField(
        final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public UserUpdateRequest.Builder clearOneof(
        final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public UserUpdateRequest.Builder setRepeatedField(
        final Descriptors.FieldDescriptor field,
        final int index,
        final Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public UserUpdateRequest.Builder addRepeatedField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A same-type message takes the typed path below. Any other Message is merged reflectively by
     * matching descriptor fields in the base class.
     */
    @Override
    public UserUpdateRequest.Builder mergeFrom(final Message other) {
      if (other instanceof UserUpdateRequest) {
        return this.mergeFrom((UserUpdateRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only the fields present in other, so absent fields never clear values already held
     * here. The default instance returns early because it has no fields and no unknown fields;
     * otherwise onChanged fires once after all fields are merged.
     */
    public UserUpdateRequest.Builder mergeFrom(final UserUpdateRequest other) {
      if (other == UserUpdateRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasEmail()) {
        this.mergeEmail(other.getEmail());
      }
      if (other.hasUsername()) {
        this.mergeUsername(other.getUsername());
      }
      if (other.hasFullName()) {
        this.mergeFullName(other.getFullName());
      }
      if (other.hasNewPassword()) {
        this.mergeNewPassword(other.getNewPassword());
      }
      if (other.hasCurrentPassword()) {
        this.mergeCurrentPassword(other.getCurrentPassword());
      }
      if (other.hasBirthday()) {
        this.mergeBirthday(other.getBirthday());
      }
      if (other.hasLanguageId()) {
        this.mergeLanguageId(other.getLanguageId());
      }
      this.mergeUnknownFields(other.unknownFields);
      this.onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it into this builder. If parsing fails, the part read
     * before the error is still merged in the finally block, and the exception is rethrown as its
     * underlying IOException when it wraps one.
     */
    @Override
    public UserUpdateRequest.Builder mergeFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserUpdateRequest parsedMessage = null;
      try {
        parsedMessage = UserUpdateRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserUpdateRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of email_ and emailBuilder holds the value at a time. getEmailFieldBuilder moves
     * email_ into the nested builder and nulls it.
     */
    private StringValue email_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> emailBuilder;

    /**
     * The field counts as present when either slot is filled, so calling getEmailBuilder alone
     * makes it present, holding an empty StringValue until it is changed.
     */
    public boolean hasEmail() {
      return this.emailBuilder != null || this.email_ != null;
    }

    /**
     * Reads through whichever slot is active; with no value, it falls back to the empty default
     * rather than returning null.
     */
    public StringValue getEmail() {
      if (this.emailBuilder == null) {
        return (this.email_ == null)
            ? StringValue.getDefaultInstance() : this.email_;
      } else {
        return this.emailBuilder.getMessage();
      }
    }

    /**
     * Replaces any earlier value outright. On the plain-field path a null value fails with
     * NullPointerException; with a nested builder active, setMessage replaces its contents and
     * notifies the parent.
     */
    public UserUpdateRequest.Builder setEmail(final StringValue value) {
      if (this.emailBuilder == null) {
        this.email_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.emailBuilder.setMessage(value);
      }
      return this;
    }

    /**
     * Builds the given builder at once, so later changes to that builder do not reach this field.
     */
    public UserUpdateRequest.Builder setEmail(
        final StringValue.Builder builder) {
      if (this.emailBuilder == null) {
        this.email_ = builder.build();
        this.onChanged();
      } else {
        this.emailBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * When nothing is held yet, the value is stored as given. Otherwise it is combined with the
     * current value through ProtoHelpers.mergeStringValues.
     */
    public UserUpdateRequest.Builder mergeEmail(final StringValue value) {
      if (this.emailBuilder == null) {
        if (this.email_ != null) {
          this.email_ =
              ProtoHelpers.mergeStringValues(this.email_, value);
        } else {
          this.email_ = value;
        }
        this.onChanged();
      } else {
        this.emailBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Resets both slots, so hasEmail becomes false and a later getEmailBuilder starts again from
     * the empty default.
     */
    public UserUpdateRequest.Builder clearEmail() {
      if (this.emailBuilder == null) {
        this.email_ = null;
        this.onChanged();
      } else {
        this.email_ = null;
        this.emailBuilder = null;
      }

      return this;
    }

    /**
     * Calls onChanged first because the returned builder lets the caller change this field without
     * going through a setter. The nested builder is created on the first call.
     */
    public StringValue.Builder getEmailBuilder() {
      this.onChanged();
      return this.getEmailFieldBuilder().getBuilder();
    }

    /**
     * With a nested builder active, this returns a live view, so later edits through
     * getEmailBuilder show through it. Otherwise it returns the stored value or the empty default.
     */
    public StringValueOrBuilder getEmailOrBuilder() {
      if (this.emailBuilder != null) {
        return this.emailBuilder.getMessageOrBuilder();
      } else {
        return (this.email_ == null)
            ? StringValue.getDefaultInstance() : this.email_;
      }
    }

    /**
     * Creates the nested builder once, seeded with the current value or the empty default, linked
     * to this builder as parent and told whether this builder is clean. Nulling email_ afterwards
     * leaves the nested builder as the only owner of the value.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getEmailFieldBuilder() {
      if (this.emailBuilder == null) {
        this.emailBuilder =
            new SingleFieldBuilderV3<>(this.getEmail(),
                this.getParentForChildren(), this.isClean());
        this.email_ = null;
      }
      return this.emailBuilder;
    }

    /**
     * Same two-slot storage as email; username_ is only read while usernameBuilder is null.
     */
    private StringValue username_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> usernameBuilder;

    public boolean hasUsername() {
      return this.usernameBuilder != null || this.username_ != null;
    }

    public StringValue getUsername() {
      if (this.usernameBuilder == null) {
        return (this.username_ == null)
            ? StringValue.getDefaultInstance() : this.username_;
      } else {
        return this.usernameBuilder.getMessage();
      }
    }

    /**
     * Replaces any existing username; use mergeUsername to combine instead.
     */
    public UserUpdateRequest.Builder setUsername(final StringValue value) {
      if (this.usernameBuilder == null) {
        this.username_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.usernameBuilder.setMessage(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder setUsername(
        final StringValue.Builder builder) {
      if (this.usernameBuilder == null) {
        this.username_ = builder.build();
        this.onChanged();
      } else {
        this.usernameBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * The two paths combine differently. With a nested builder active, the standard message merge
     * of SingleFieldBuilderV3 runs, not ProtoHelpers.mergeStringValues, and onChanged is left to
     * that builder.
     */
    public UserUpdateRequest.Builder mergeUsername(final StringValue value) {
      if (this.usernameBuilder == null) {
        if (this.username_ != null) {
          this.username_ =
              ProtoHelpers.mergeStringValues(this.username_, value);
        } else {
          this.username_ = value;
        }
        this.onChanged();
      } else {
        this.usernameBuilder.mergeFrom(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder clearUsername() {
      if (this.usernameBuilder == null) {
        this.username_ = null;
        this.onChanged();
      } else {
        this.username_ = null;
        this.usernameBuilder = null;
      }

      return this;
    }

    /**
     * After this call, setUsername and mergeUsername route through the returned builder's owner
     * rather than username_.
     */
    public StringValue.Builder getUsernameBuilder() {
      this.onChanged();
      return this.getUsernameFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getUsernameOrBuilder() {
      if (this.usernameBuilder != null) {
        return this.usernameBuilder.getMessageOrBuilder();
      } else {
        return (this.username_ == null)
            ? StringValue.getDefaultInstance() : this.username_;
      }
    }

    /**
     * Seeds the nested builder from getUsername, so an absent field starts as an empty
     * StringValue, not null.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getUsernameFieldBuilder() {
      if (this.usernameBuilder == null) {
        this.usernameBuilder =
            new SingleFieldBuilderV3<>(this.getUsername(),
                this.getParentForChildren(), this.isClean());
        this.username_ = null;
      }
      return this.usernameBuilder;
    }

    /**
     * Full-name storage; only one of fullName_ and fullNameBuilder is non-null at any moment.
     */
    private StringValue fullName_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fullNameBuilder;

    public boolean hasFullName() {
      return this.fullNameBuilder != null || this.fullName_ != null;
    }

    public StringValue getFullName() {
      if (this.fullNameBuilder == null) {
        return (this.fullName_ == null)
            ? StringValue.getDefaultInstance() : this.fullName_;
      } else {
        return this.fullNameBuilder.getMessage();
      }
    }

    /**
     * Null is rejected only on the plain-field path, through Objects.requireNonNull.
     */
    public UserUpdateRequest.Builder setFullName(final StringValue value) {
      if (this.fullNameBuilder == null) {
        this.fullName_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.fullNameBuilder.setMessage(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder setFullName(
        final StringValue.Builder builder) {
      if (this.fullNameBuilder == null) {
        this.fullName_ = builder.build();
        this.onChanged();
      } else {
        this.fullNameBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * When nothing is held yet, the incoming value is stored as given without going through the
     * helper.
     */
    public UserUpdateRequest.Builder mergeFullName(final StringValue value) {
      if (this.fullNameBuilder == null) {
        if (this.fullName_ != null) {
          this.fullName_ =
              ProtoHelpers.mergeStringValues(this.fullName_, value);
        } else {
          this.fullName_ = value;
        }
        this.onChanged();
      } else {
        this.fullNameBuilder.mergeFrom(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder clearFullName() {
      if (this.fullNameBuilder == null) {
        this.fullName_ = null;
        this.onChanged();
      } else {
        this.fullName_ = null;
        this.fullNameBuilder = null;
      }

      return this;
    }

    public StringValue.Builder getFullNameBuilder() {
      this.onChanged();
      return this.getFullNameFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getFullNameOrBuilder() {
      if (this.fullNameBuilder != null) {
        return this.fullNameBuilder.getMessageOrBuilder();
      } else {
        return (this.fullName_ == null)
            ? StringValue.getDefaultInstance() : this.fullName_;
      }
    }

    /**
     * Runs only on the first request for a nested builder; later calls return the same instance
     * until clearFullName or clear drops it.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getFullNameFieldBuilder() {
      if (this.fullNameBuilder == null) {
        this.fullNameBuilder =
            new SingleFieldBuilderV3<>(this.getFullName(),
                this.getParentForChildren(), this.isClean());
        this.fullName_ = null;
      }
      return this.fullNameBuilder;
    }

    /**
     * New-password storage, using the same two slots as the other wrapped strings.
     */
    private StringValue newPassword_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> newPasswordBuilder;

    public boolean hasNewPassword() {
      return this.newPasswordBuilder != null || this.newPassword_ != null;
    }

    public StringValue getNewPassword() {
      if (this.newPasswordBuilder == null) {
        return (this.newPassword_ == null)
            ? StringValue.getDefaultInstance() : this.newPassword_;
      } else {
        return this.newPasswordBuilder.getMessage();
      }
    }

    /**
     * Overwrites any previous new password completely, unlike mergeNewPassword, which combines
     * with the held value through ProtoHelpers.mergeStringValues.
     */
    public UserUpdateRequest.Builder setNewPassword(final StringValue value) {
      if (this.newPasswordBuilder == null) {
        this.newPassword_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.newPasswordBuilder.setMessage(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder setNewPassword(
        final StringValue.Builder builder) {
      if (this.newPasswordBuilder == null) {
        this.newPassword_ = builder.build();
        this.onChanged();
      } else {
        this.newPasswordBuilder.setMessage(builder.build());
      }
      return this;
    }

    public UserUpdateRequest.Builder mergeNewPassword(final StringValue value) {
      if (this.newPasswordBuilder == null) {
        if (this.newPassword_ != null) {
          this.newPassword_ =
              ProtoHelpers.mergeStringValues(this.newPassword_, value);
        } else {
          this.newPassword_ = value;
        }
        this.onChanged();
      } else {
        this.newPasswordBuilder.mergeFrom(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder clearNewPassword() {
      if (this.newPasswordBuilder == null) {
        this.newPassword_ = null;
        this.onChanged();
      } else {
        this.newPassword_ = null;
        this.newPasswordBuilder = null;
      }

      return this;
    }

    /**
     * onChanged runs before the nested builder is created so a parent learns of the pending change
     * even if the caller never edits the returned builder.
     */
    public StringValue.Builder getNewPasswordBuilder() {
      this.onChanged();
      return this.getNewPasswordFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getNewPasswordOrBuilder() {
      if (this.newPasswordBuilder != null) {
        return this.newPasswordBuilder.getMessageOrBuilder();
      } else {
        return (this.newPassword_ == null)
            ? StringValue.getDefaultInstance() : this.newPassword_;
      }
    }

    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getNewPasswordFieldBuilder() {
      if (this.newPasswordBuilder == null) {
        this.newPasswordBuilder =
            new SingleFieldBuilderV3<>(this.getNewPassword(),
                this.getParentForChildren(), this.isClean());
        this.newPassword_ = null;
      }
      return this.newPasswordBuilder;
    }

    /**
     * Current-password storage, kept separate from the new password with its own presence flag.
     */
    private StringValue currentPassword_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> currentPasswordBuilder;

    public boolean hasCurrentPassword() {
      return this.currentPasswordBuilder != null || this.currentPassword_ != null;
    }

    public StringValue getCurrentPassword() {
      if (this.currentPasswordBuilder == null) {
        return (this.currentPassword_ == null)
            ? StringValue.getDefaultInstance() : this.currentPassword_;
      } else {
        return this.currentPasswordBuilder.getMessage();
      }
    }

    /**
     * With a nested builder active, setMessage swaps its contents, and views already returned by
     * getCurrentPasswordOrBuilder see the new value.
     */
    public UserUpdateRequest.Builder setCurrentPassword(final StringValue value) {
      if (this.currentPasswordBuilder == null) {
        this.currentPassword_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.currentPasswordBuilder.setMessage(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder setCurrentPassword(
        final StringValue.Builder builder) {
      if (this.currentPasswordBuilder == null) {
        this.currentPassword_ = builder.build();
        this.onChanged();
      } else {
        this.currentPasswordBuilder.setMessage(builder.build());
      }
      return this;
    }

    public UserUpdateRequest.Builder mergeCurrentPassword(final StringValue value) {
      if (this.currentPasswordBuilder == null) {
        if (this.currentPassword_ != null) {
          this.currentPassword_ =
              ProtoHelpers.mergeStringValues(this.currentPassword_, value);
        } else {
          this.currentPassword_ = value;
        }
        this.onChanged();
      } else {
        this.currentPasswordBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clearing one password field leaves the other untouched; each has its own pair of slots.
     */
    public UserUpdateRequest.Builder clearCurrentPassword() {
      if (this.currentPasswordBuilder == null) {
        this.currentPassword_ = null;
        this.onChanged();
      } else {
        this.currentPassword_ = null;
        this.currentPasswordBuilder = null;
      }

      return this;
    }

    public StringValue.Builder getCurrentPasswordBuilder() {
      this.onChanged();
      return this.getCurrentPasswordFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getCurrentPasswordOrBuilder() {
      if (this.currentPasswordBuilder != null) {
        return this.currentPasswordBuilder.getMessageOrBuilder();
      } else {
        return (this.currentPassword_ == null)
            ? StringValue.getDefaultInstance() : this.currentPassword_;
      }
    }

    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getCurrentPasswordFieldBuilder() {
      if (this.currentPasswordBuilder == null) {
        this.currentPasswordBuilder =
            new SingleFieldBuilderV3<>(this.getCurrentPassword(),
                this.getParentForChildren(), this.isClean());
        this.currentPassword_ = null;
      }
      return this.currentPasswordBuilder;
    }

    /**
     * Timestamp storage; absence is null, not the zero instant, so hasBirthday stays false until a
     * value is set.
     */
    private Timestamp birthday_;
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> birthdayBuilder;

    public boolean hasBirthday() {
      return this.birthdayBuilder != null || this.birthday_ != null;
    }

    public Timestamp getBirthday() {
      if (this.birthdayBuilder == null) {
        return (this.birthday_ == null)
            ? Timestamp.getDefaultInstance() : this.birthday_;
      } else {
        return this.birthdayBuilder.getMessage();
      }
    }

    /**
     * Accepts a built Timestamp and replaces any existing birthday; null fails on the plain-field
     * path.
     */
    public UserUpdateRequest.Builder setBirthday(final Timestamp value) {
      if (this.birthdayBuilder == null) {
        this.birthday_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.birthdayBuilder.setMessage(value);
      }
      return this;
    }

    /**
     * The Timestamp builder is built immediately, so it can be reused or changed afterwards
     * without affecting this field.
     */
    public UserUpdateRequest.Builder setBirthday(
        final Timestamp.Builder builder) {
      if (this.birthdayBuilder == null) {
        this.birthday_ = builder.build();
        this.onChanged();
      } else {
        this.birthdayBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * Birthday merges use ProtoHelpers.mergeTimestamps instead of the StringValue helper.
     * Otherwise it follows the same rules as the other merge methods.
     */
    public UserUpdateRequest.Builder mergeBirthday(final Timestamp value) {
      if (this.birthdayBuilder == null) {
        if (this.birthday_ != null) {
          this.birthday_ =
              ProtoHelpers.mergeTimestamps(this.birthday_, value);
        } else {
          this.birthday_ = value;
        }
        this.onChanged();
      } else {
        this.birthdayBuilder.mergeFrom(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder clearBirthday() {
      if (this.birthdayBuilder == null) {
        this.birthday_ = null;
        this.onChanged();
      } else {
        this.birthday_ = null;
        this.birthdayBuilder = null;
      }

      return this;
    }

    /**
     * Returns a Timestamp.Builder tied to this builder; edits to it are picked up the next time
     * buildPartial runs.
     */
    public Timestamp.Builder getBirthdayBuilder() {
      this.onChanged();
      return this.getBirthdayFieldBuilder().getBuilder();
    }

    public TimestampOrBuilder getBirthdayOrBuilder() {
      if (this.birthdayBuilder != null) {
        return this.birthdayBuilder.getMessageOrBuilder();
      } else {
        return (this.birthday_ == null)
            ? Timestamp.getDefaultInstance() : this.birthday_;
      }
    }

    /**
     * Seeded from getBirthday, so an absent birthday starts the nested builder at zero seconds and
     * zero nanos.
     */
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getBirthdayFieldBuilder() {
      if (this.birthdayBuilder == null) {
        this.birthdayBuilder =
            new SingleFieldBuilderV3<>(this.getBirthday(),
                this.getParentForChildren(), this.isClean());
        this.birthday_ = null;
      }
      return this.birthdayBuilder;
    }

    /**
     * Language-id storage, the last pair of slots, handled like the other wrapped strings.
     */
    private StringValue languageId_;
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> languageIdBuilder;

    public boolean hasLanguageId() {
      return this.languageIdBuilder != null || this.languageId_ != null;
    }

    public StringValue getLanguageId() {
      if (this.languageIdBuilder == null) {
        return (this.languageId_ == null)
            ? StringValue.getDefaultInstance() : this.languageId_;
      } else {
        return this.languageIdBuilder.getMessage();
      }
    }

    /**
     * Replaces any earlier language id; the plain-field path rejects null.
     */
    public UserUpdateRequest.Builder setLanguageId(final StringValue value) {
      if (this.languageIdBuilder == null) {
        this.languageId_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.languageIdBuilder.setMessage(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder setLanguageId(
        final StringValue.Builder builder) {
      if (this.languageIdBuilder == null) {
        this.languageId_ = builder.build();
        this.onChanged();
      } else {
        this.languageIdBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * When a value is already held on the plain-field path, the new one goes through
     * ProtoHelpers.mergeStringValues instead of replacing it directly.
     */
    public UserUpdateRequest.Builder mergeLanguageId(final StringValue value) {
      if (this.languageIdBuilder == null) {
        if (this.languageId_ != null) {
          this.languageId_ =
              ProtoHelpers.mergeStringValues(this.languageId_, value);
        } else {
          this.languageId_ = value;
        }
        this.onChanged();
      } else {
        this.languageIdBuilder.mergeFrom(value);
      }
      return this;
    }

    public UserUpdateRequest.Builder clearLanguageId() {
      if (this.languageIdBuilder == null) {
        this.languageId_ = null;
        this.onChanged();
      } else {
        this.languageId_ = null;
        this.languageIdBuilder = null;
      }

      return this;
    }

    public StringValue.Builder getLanguageIdBuilder() {
      this.onChanged();
      return this.getLanguageIdFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getLanguageIdOrBuilder() {
      if (this.languageIdBuilder != null) {
        return this.languageIdBuilder.getMessageOrBuilder();
      } else {
        return (this.languageId_ == null)
            ? StringValue.getDefaultInstance() : this.languageId_;
      }
    }

    /**
     * Nulling languageId_ after seeding keeps the invariant that only the nested builder holds the
     * value from here on.
     */
    private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getLanguageIdFieldBuilder() {
      if (this.languageIdBuilder == null) {
        this.languageIdBuilder =
            new SingleFieldBuilderV3<>(this.getLanguageId(),
                this.getParentForChildren(), this.isClean());
        this.languageId_ = null;
      }
      return this.languageIdBuilder;
    }

    /**
     * Replaces the whole unknown-field set rather than adding to it, through the base class's
     * proto3 setter.
     */
    @Override
    public final UserUpdateRequest.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Combines the given unknown fields with those already held. mergeFrom(UserUpdateRequest) uses
     * this to carry over tags this schema does not recognize.
     */
    @Override
    public final UserUpdateRequest.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty object. toBuilder and Builder.mergeFrom compare against it by reference to detect
   * the nothing-to-copy case.
   */
  public static UserUpdateRequest getDefaultInstance() {
    return UserUpdateRequest.DEFAULT_INSTANCE;
  }

  @Override
  public UserUpdateRequest getDefaultInstanceForType() {
    return UserUpdateRequest.DEFAULT_INSTANCE;
  }


  /**
   * Created once in the static block and never changed; newBuilder and every builder's
   * default-instance lookup read it.
   */
  private static final UserUpdateRequest DEFAULT_INSTANCE;

  private static final Parser<UserUpdateRequest> PARSER;

  static {
    // Assigned before PARSER and before any static method can run, so newBuilder and
    // getDefaultInstance never see null.
    DEFAULT_INSTANCE = new UserUpdateRequest();
    // Every parse path ends here. parsePartialFrom builds through the stream constructor and
    // returns the object even when no field is present; AbstractParser adds the initialization
    // check for non-partial parses.
    PARSER = new AbstractParser<UserUpdateRequest>() {
      @Override
      public UserUpdateRequest parsePartialFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserUpdateRequest(input, extensionRegistry);
      }
    };
  }

  /**
   * Exposes the same parser object used by every static parseFrom overload, so code that parses
   * generically gets identical behaviour.
   */
  public static Parser<UserUpdateRequest> parser() {
    return UserUpdateRequest.PARSER;
  }

  @Override
  public Parser<UserUpdateRequest> getParserForType() {
    // Returns the shared parser so reflective or generic callers can parse without naming this
    // class.
    return UserUpdateRequest.PARSER;
  }

}
