/*
 * Holds an immutable message with four proto3 fields and converts it to and from the protobuf wire
 * format. The fields are a double score, an enum reason kept as its raw wire number, a UTF-8
 * address book name, and an optional StringValue wrapper. Bytes enter through the static parseFrom
 * overloads, which all reach PARSER and then the private stream constructor, which reads tags
 * until the input ends. The nested Builder gathers field values, and buildPartial copies them into
 * a fresh instance. writeTo and getSerializedSize skip fields that hold their defaults, and the
 * size and hash code are cached in inherited fields after first use.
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

public final class UserRelevance extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.UserRelevance)
    UserRelevanceOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserRelevance.newBuilder() to construct.
  private UserRelevance(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of the stream constructor. It sets every
   * scalar to its proto3 default and leaves facebookName_ null, so hasFacebookName reports false.
   */
  private UserRelevance() {
    score_ = 0D;
    reason_ = 0;
    addressBookName_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  /**
   * Fills a fresh instance straight from the stream. Fields that appear more than once follow
   * protobuf rules: for a scalar the last value wins, and for field 4 the occurrences are merged.
   */
  private UserRelevance(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Any other tag packs the field number and wire type as
        // (field << 3) | type. So 9 is field 1 as a 64-bit value, 16 is field 2 as a varint, and
        // 26 and 34 are fields 3 and 4 as length-delimited data.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 9: {
            score_ = input.readDouble();
            break;
          }
          case 16: {
            // The number is stored even when it matches no UserRelevanceReason constant. getReason
            // then maps it to UNRECOGNIZED, while getReasonValue and re-serialization keep the
            // original number.
            int rawValue = input.readEnum();
            reason_ = rawValue;
            break;
          }
          case 26: {
            // Throws InvalidProtocolBufferException for bytes that are not valid UTF-8, instead of
            // storing them.
            String s = input.readStringRequireUtf8();

            addressBookName_ = s;
            break;
          }
          case 34: {
            // When field 4 occurs again in the same stream, the new occurrence is merged onto the
            // earlier one rather than replacing it.
            StringValue.Builder subBuilder = null;
            if (facebookName_ != null) {
              subBuilder = facebookName_.toBuilder();
            }
            facebookName_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(facebookName_);
              facebookName_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognized tags are kept in unknownFields so they survive a round trip. A false
            // return, as for an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partially parsed message has a non-null unknown
      // field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_UserRelevance_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_UserRelevance_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserRelevance.class, Builder.class);
  }

  public static final int SCORE_FIELD_NUMBER = 1;
  private double score_;
  /**
   * <code>double score = 1;</code>
   * @return The score.
   */
  @Override
  public double getScore() {
    return score_;
  }

  public static final int REASON_FIELD_NUMBER = 2;
  private int reason_;
  /**
   * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
   * @return The enum numeric value on the wire for reason.
   */
  @Override public int getReasonValue() {
    return reason_;
  }
  /**
   * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
   * @return The reason.
   */
  @Override public UserRelevanceReason getReason() {
    // valueOf returns null for numbers with no constant. Those map to UNRECOGNIZED here, so this
    // getter never returns null.
    UserRelevanceReason result = UserRelevanceReason.valueOf(reason_);
    return result == null ? UserRelevanceReason.UNRECOGNIZED : result;
  }

  public static final int ADDRESS_BOOK_NAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or its UTF-8 ByteString. Each getter converts on demand and caches the
   * converted form back into this field. volatile makes the swapped reference visible to other
   * threads.
   */
  private volatile Object addressBookName_;
  /**
   * <code>string address_book_name = 3;</code>
   * @return The addressBookName.
   */
  @Override
  public String getAddressBookName() {
    Object ref = addressBookName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Reached when the value was set as bytes, for example through
      // Builder.setAddressBookNameBytes and buildPartial. The decoded String replaces the bytes
      // for later calls.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      addressBookName_ = s;
      return s;
    }
  }
  /**
   * <code>string address_book_name = 3;</code>
   * @return The bytes for addressBookName.
   */
  @Override
  public ByteString
      getAddressBookNameBytes() {
    Object ref = addressBookName_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes. writeTo and getSerializedSize call this getter, so
      // encoding happens at most once per instance.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      addressBookName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FACEBOOK_NAME_FIELD_NUMBER = 4;
  private StringValue facebookName_;
  /**
   * <code>.google.protobuf.StringValue facebook_name = 4;</code>
   * @return Whether the facebookName field is set.
   */
  @Override
  public boolean hasFacebookName() {
    // Presence depends on null, not on content. An explicitly set empty StringValue still counts
    // as present and is serialized.
    return facebookName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue facebook_name = 4;</code>
   * @return The facebookName.
   */
  @Override
  public StringValue getFacebookName() {
    // Returns the shared default wrapper when unset, so callers never receive null.
    return facebookName_ == null ? StringValue.getDefaultInstance() : facebookName_;
  }
  /**
   * <code>.google.protobuf.StringValue facebook_name = 4;</code>
   */
  @Override
  public StringValueOrBuilder getFacebookNameOrBuilder() {
    return getFacebookName();
  }

  /**
   * Cache for the initialization check: -1 means not yet computed, 1 means true, 0 means false. No
   * field here needs checking, so the first call stores 1.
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
    // Proto3 omits default values. A score of 0.0, reason Unknown, an empty name and a null
    // wrapper each write no bytes, so a default message encodes to just its unknown fields.
    if (score_ != 0D) {
      output.writeDouble(1, score_);
    }
    if (reason_ != UserRelevanceReason.Unknown.getNumber()) {
      output.writeEnum(2, reason_);
    }
    // Calling getAddressBookNameBytes caches the ByteString in addressBookName_. writeString below
    // then receives bytes and does not encode again.
    if (!getAddressBookNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, addressBookName_);
    }
    if (facebookName_ != null) {
      output.writeMessage(4, getFacebookName());
    }
    // Unknown fields kept from parsing are written last, after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached value stays valid because the fields never change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (score_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(1, score_);
    }
    if (reason_ != UserRelevanceReason.Unknown.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, reason_);
    }
    if (!getAddressBookNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, addressBookName_);
    }
    if (facebookName_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getFacebookName());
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
    if (!(obj instanceof UserRelevance)) {
      // Objects of other types fall back to the superclass comparison.
      return super.equals(obj);
    }
    UserRelevance other = (UserRelevance) obj;

    // Compares bit patterns rather than using ==. As a result, two identical NaN values count as
    // equal, and 0.0 and -0.0 count as different.
    if (!(Double.doubleToLongBits(getScore())
        == Double.doubleToLongBits(
            other.getScore()))) return false;
    // Raw numbers are compared, so two unrecognized reasons with different numbers stay unequal
    // even though getReason gives UNRECOGNIZED for both.
    if (reason_ != other.reason_) return false;
    if (!getAddressBookName()
        .equals(other.getAddressBookName())) return false;
    // Presence must match first. An unset wrapper and a set default wrapper are therefore unequal.
    if (hasFacebookName() != other.hasFacebookName()) return false;
    if (hasFacebookName()) {
      if (!getFacebookName()
          .equals(other.getFacebookName())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed". A hash that really comes out as zero is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash and mixes in each field number and value using the
    // multipliers 37 and 53. The helper call receives reason_ and the address book field number
    // with those same constants.
    int hash = ((getDescriptor().hashCode() + 779) * 37 + SCORE_FIELD_NUMBER) * 53;
    hash = ProtoHelpers.scaleOffsetTimes(((Internal.hashLong(
        Double.doubleToLongBits(getScore())) + hash) * 37 + REASON_FIELD_NUMBER) * 53,
        reason_, 37, ADDRESS_BOOK_NAME_FIELD_NUMBER, 53);
    hash = getAddressBookName().hashCode() + hash;
    // The wrapper contributes only when present, matching equals, which skips an absent field.
    if (hasFacebookName()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, FACEBOOK_NAME_FIELD_NUMBER, 53);
      hash = getFacebookName().hashCode() + hash;
    }
    // Unknown fields are part of the hash, just as equals compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UserRelevance parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-source overload hands the data to PARSER and differs only in input type and in
    // whether an extension registry is passed.
    return PARSER.parseFrom(data);
  }
  public static UserRelevance parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserRelevance parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserRelevance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserRelevance parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserRelevance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserRelevance parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, so plain I/O failures surface as
    // IOException instead of a wrapped protocol exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserRelevance parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserRelevance parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes. Several messages can
    // therefore be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UserRelevance parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserRelevance parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserRelevance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Begins from the default instance, whose toBuilder returns an empty Builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserRelevance prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Other instances get a fresh Builder with this message's non-default fields merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent passed here is notified through onChanged when this nested builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.UserRelevance}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.UserRelevance)
      UserRelevanceOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_UserRelevance_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_UserRelevance_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserRelevance.class, Builder.class);
    }

    // Construct using party.stella.proto.api.UserRelevance.newBuilder()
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
      // Resets every field to its default and drops any nested builder, so the next access to
      // field 4 starts from unset.
      super.clear();
      score_ = 0D;

      reason_ = 0;

      addressBookName_ = "";

      if (facebookNameBuilder_ == null) {
        facebookName_ = null;
      } else {
        facebookName_ = null;
        facebookNameBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_UserRelevance_descriptor;
    }

    @Override
    public UserRelevance getDefaultInstanceForType() {
      return UserRelevance.getDefaultInstance();
    }

    @Override
    public UserRelevance build() {
      // Fails only if the result reports itself uninitialized. With no required fields, it returns
      // the same result as buildPartial.
      UserRelevance result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserRelevance buildPartial() {
      // Copies field values by reference into a new instance. If a nested builder exists, its
      // current message is built instead, because getFacebookNameFieldBuilder nulled facebookName_
      // when it created that builder.
      UserRelevance result = new UserRelevance(this);
      result.score_ = score_;
      result.reason_ = reason_;
      result.addressBookName_ = addressBookName_;
      if (facebookNameBuilder_ == null) {
        result.facebookName_ = facebookName_;
      } else {
        result.facebookName_ = facebookNameBuilder_.build();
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
      // A message of this exact type takes the typed merge. Any other message goes through
      // descriptor-based merging in the superclass.
      if (other instanceof UserRelevance) {
        return mergeFrom((UserRelevance)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UserRelevance other) {
      // Merging the shared default instance is skipped by an identity check. Otherwise only
      // non-default values overwrite. For example, merging {score: 0.5} onto a builder holding
      // score 2.0 and name "A" gives score 0.5 and keeps name "A".
      if (other == UserRelevance.getDefaultInstance()) return this;
      if (other.getScore() != 0D) {
        setScore(other.getScore());
      }
      if (other.reason_ != 0) {
        setReasonValue(other.getReasonValue());
      }
      if (!other.getAddressBookName().isEmpty()) {
        // Copies the raw field, which may be a String or a ByteString, without converting it.
        addressBookName_ = other.addressBookName_;
        onChanged();
      }
      if (other.hasFacebookName()) {
        // The wrapper is merged, not replaced, which matches how a repeated field 4 is handled
        // during parsing.
        mergeFacebookName(other.getFacebookName());
      }
      // Unknown fields from the other message are added to this builder's set.
      mergeUnknownFields(other.unknownFields);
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
      UserRelevance parsedMessage = null;
      try {
        // On a parse error, the finally block still merges the partly read message before the
        // unwrapped exception propagates. Fields read before the failure therefore remain in this
        // builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserRelevance) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private double score_ ;
    /**
     * <code>double score = 1;</code>
     * @return The score.
     */
    @Override
    public double getScore() {
      return score_;
    }
    /**
     * <code>double score = 1;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(double value) {

      score_ = value;
      onChanged();
      return this;
    }

    public Builder clearScore() {
      score_ = 0D;
      onChanged();
      return this;
    }

    private int reason_ = 0;
    /**
     * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
     * @return The enum numeric value on the wire for reason.
     */
    @Override public int getReasonValue() {
      return reason_;
    }
    /**
     * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
     * @param value The enum numeric value on the wire for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonValue(int value) {

      // Accepts any int, including numbers with no UserRelevanceReason constant. getReason reports
      // those as UNRECOGNIZED, and the number is written unchanged.
      reason_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
     * @return The reason.
     */
    @Override
    public UserRelevanceReason getReason() {
      UserRelevanceReason result = UserRelevanceReason.valueOf(reason_);
      return result == null ? UserRelevanceReason.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.UserRelevanceReason reason = 2;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(UserRelevanceReason value) {
      Objects.requireNonNull(value);

      reason_ = value.getNumber();
      onChanged();
      return this;
    }

    public Builder clearReason() {
      reason_ = 0;
      onChanged();
      return this;
    }

    private Object addressBookName_ = "";
    /**
     * <code>string address_book_name = 3;</code>
     * @return The addressBookName.
     */
    @Override
    public String getAddressBookName() {
      Object ref = addressBookName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        addressBookName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string address_book_name = 3;</code>
     * @return The bytes for addressBookName.
     */
    @Override
    public ByteString
        getAddressBookNameBytes() {
      Object ref = addressBookName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        addressBookName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string address_book_name = 3;</code>
     * @param value The addressBookName to set.
     * @return This builder for chaining.
     */
    public Builder setAddressBookName(
        String value) {
      Objects.requireNonNull(value);

      addressBookName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string address_book_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddressBookName() {

      // Resets to the default instance's value, which is the empty string.
      addressBookName_ = getDefaultInstance().getAddressBookName();
      onChanged();
      return this;
    }
    /**
     * <code>string address_book_name = 3;</code>
     * @param value The bytes for addressBookName to set.
     * @return This builder for chaining.
     */
    public Builder setAddressBookNameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects bytes that are not valid UTF-8 at once, the same check parsing applies to field 3.
      checkByteStringIsUtf8(value);

      addressBookName_ = value;
      onChanged();
      return this;
    }

    private StringValue facebookName_ ;
    /**
     * At most one of facebookName_ and facebookNameBuilder_ holds the value. Once the nested
     * builder exists, facebookName_ stays null and every accessor reads through the builder.
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> facebookNameBuilder_;
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     * @return Whether the facebookName field is set.
     */
    @Override
    public boolean hasFacebookName() {
      // Also true as soon as a nested builder exists, even if the field was unset when that
      // builder was created.
      return facebookNameBuilder_ != null || facebookName_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     * @return The facebookName.
     */
    @Override
    public StringValue getFacebookName() {
      if (facebookNameBuilder_ == null) {
        return facebookName_ == null ? StringValue.getDefaultInstance() : facebookName_;
      } else {
        return facebookNameBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    public Builder setFacebookName(StringValue value) {
      // Without a nested builder, null is rejected here. Otherwise the value goes to setMessage.
      if (facebookNameBuilder_ == null) {
        Objects.requireNonNull(value);
        facebookName_ = value;
        onChanged();
      } else {
        facebookNameBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    public Builder setFacebookName(StringValue.Builder builderForValue) {
      if (facebookNameBuilder_ == null) {
        // The given builder is built immediately. Later changes to builderForValue are not seen by
        // this builder.
        facebookName_ = builderForValue.build();
        onChanged();
      } else {
        facebookNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    public Builder mergeFacebookName(StringValue value) {
      if (facebookNameBuilder_ == null) {
        if (facebookName_ != null) {
          // An existing value is combined with the incoming one by ProtoHelpers.mergeStringValues.
          // With nothing set yet, the incoming message is stored as it is.
          facebookName_ =
            ProtoHelpers.mergeStringValues(facebookName_, value);
        } else {
          facebookName_ = value;
        }
        onChanged();
      } else {
        facebookNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    public Builder clearFacebookName() {
      if (facebookNameBuilder_ == null) {
        facebookName_ = null;
        onChanged();
      } else {
        facebookName_ = null;
        facebookNameBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    public StringValue.Builder getFacebookNameBuilder() {

      // Switches field 4 to nested-builder mode. Edits made on the returned StringValue.Builder
      // then appear in later buildPartial results.
      onChanged();
      return getFacebookNameFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    @Override
    public StringValueOrBuilder getFacebookNameOrBuilder() {
      // Reads through the nested builder when one exists, and otherwise returns the stored value
      // or the shared default. It never returns null.
      if (facebookNameBuilder_ != null) {
        return facebookNameBuilder_.getMessageOrBuilder();
      } else {
        return facebookName_ == null ?
            StringValue.getDefaultInstance() : facebookName_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue facebook_name = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getFacebookNameFieldBuilder() {
      if (facebookNameBuilder_ == null) {
        // Seeds the nested builder with the current value, or the default wrapper when unset.
        // facebookName_ is then nulled, so the nested builder becomes the only holder of the
        // value.
        facebookNameBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getFacebookName(),
                getParentForChildren(),
                isClean());
        facebookName_ = null;
      }
      return facebookNameBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of the superclass setter for the unknown field set.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.UserRelevance)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.UserRelevance)
  private static final UserRelevance DEFAULT_INSTANCE;
  static {
    // Built by the no-argument constructor, so every field holds its default. newBuilder,
    // toBuilder and the typed mergeFrom compare against this instance by identity.
    DEFAULT_INSTANCE = new UserRelevance();
  }

  public static UserRelevance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UserRelevance>
      PARSER = new AbstractParser<UserRelevance>() {
    @Override
    public UserRelevance parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The private stream constructor does all the parsing. The result is returned without an
      // initialization check; the parseFrom methods inherited from AbstractParser run that check
      // afterwards.
      return new UserRelevance(input, extensionRegistry);
    }
  };

  public static Parser<UserRelevance> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserRelevance> getParserForType() {
    return PARSER;
  }

  @Override
  public UserRelevance getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
