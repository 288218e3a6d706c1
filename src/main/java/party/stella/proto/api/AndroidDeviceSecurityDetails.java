/*
 * Defines a protobuf message with three boolean flags and three optional sub-messages (one
 * AndroidDeviceAttributes and two StringValue wrappers), plus a mutable Builder that creates it.
 * Incoming bytes reach the static parseFrom methods, which all hand off to PARSER, whose
 * parsePartialFrom runs the stream constructor's tag loop. Outgoing bytes come from writeTo and
 * getSerializedSize, which emit only sub-messages that are set and flags that are true. The
 * Builder keeps each sub-message either as a plain value or inside a lazily created
 * SingleFieldBuilderV3, and buildPartial copies whichever one is live into a new message.
 * Reflective access uses the descriptor and accessor table held in Messages.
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

/**
 * Instances come from DEFAULT_INSTANCE, from PARSER or from Builder.buildPartial. Nothing in this
 * class writes their fields after they have been returned.
 */
public final class AndroidDeviceSecurityDetails extends GeneratedMessageV3 implements AndroidDeviceSecurityDetailsOrBuilder {

  /**
   * Field numbers from the schema. Each is shifted left three bits and combined with a wire type
   * to form the tags the stream constructor matches. hashCode also mixes them in, so equal values
   * in different fields hash differently.
   */
  public static final int ANDROID_DEVICE_ATTRIBUTES_FIELD_NUMBER = 1;

  public static final int HAS_GOOGLE_PLAY_SERVICES_FIELD_NUMBER = 2;

  public static final int BASIC_INTEGRITY_CHECK_PASSED_FIELD_NUMBER = 3;

  public static final int CTS_INTEGRITY_CHECK_PASSED_FIELD_NUMBER = 4;

  public static final int SECURITY_CHECK_FAILED_ADVICE_FIELD_NUMBER = 5;

  public static final int RAW_ATTESTATION_CHECK_FIELD_NUMBER = 6;

  private static final long serialVersionUID = 0L;

  /**
   * Proto3 scalar flags: false is both the default and the unset state. There is therefore no
   * has-method for them, and false is never written to the wire.
   */
  private boolean basicIntegrityCheckPassed_;

  private boolean ctsIntegrityCheckPassed_;

  private boolean hasGooglePlayServices_;

  /**
   * Sub-message fields use null to mean absent. The getters below substitute the type's default
   * instance, while the has-methods test for null.
   */
  private AndroidDeviceAttributes androidDeviceAttributes_;

  private StringValue rawAttestationCheck_;

  private StringValue securityCheckFailedAdvice_;

  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by Builder.buildPartial, which fills in every field right after this call. The super
   * constructor takes the builder's unknown fields.
   */
  private AndroidDeviceSecurityDetails(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Produces the all-default state: flags false and sub-messages left null. DEFAULT_INSTANCE is
   * made here, and the stream constructor starts from this state through this().
   */
  private AndroidDeviceSecurityDetails() {
    hasGooglePlayServices_ = false;
    basicIntegrityCheckPassed_ = false;
    ctsIntegrityCheckPassed_ = false;
  }

  /**
   * Parses one message by reading tags until the end of input and setting each field as its tag
   * appears. A later occurrence of a scalar overwrites an earlier one, and unrecognised tags are
   * kept rather than dropped.
   */
  private AndroidDeviceSecurityDetails(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any bytes are consumed.
    Objects.requireNonNull(extensionRegistry);

    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which ends the loop. Every other value
        // packs the field number and wire type as (number << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;

          // Tag 10 = (1 << 3) | 2: field 1, length-delimited, so the nested
          // AndroidDeviceAttributes is read as a sub-message.
          case 10:
            AndroidDeviceAttributes.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new copy is merged into
            // the old one instead of replacing it. A builder of the earlier value absorbs the
            // newly read value and buildPartial produces the result, so fields missing from the
            // second copy survive from the first.
            if (androidDeviceAttributes_ != null) {
              subBuilder = androidDeviceAttributes_.toBuilder();
            }

            androidDeviceAttributes_ = input.readMessage(AndroidDeviceAttributes.parser(), extensionRegistry);

            if (subBuilder != null) {
              subBuilder.mergeFrom(androidDeviceAttributes_);
              androidDeviceAttributes_ = subBuilder.buildPartial();
            }
            break;

          // Tag 16 = (2 << 3) | 0: field 2 as a varint. readBool treats any non-zero varint as
          // true.
          case 16:
            hasGooglePlayServices_ = input.readBool();
            break;

          // Tag 24 = (3 << 3) | 0 and, below, tag 32 = (4 << 3) | 0: fields 3 and 4 as varints,
          // where the last occurrence wins.
          case 24:
            basicIntegrityCheckPassed_ = input.readBool();
            break;

          case 32:
            ctsIntegrityCheckPassed_ = input.readBool();
            break;

          // Tag 42 = (5 << 3) | 2: field 5 as a length-delimited StringValue, merged with any
          // earlier occurrence the same way as field 1.
          case 42:
            StringValue.Builder subBuilder2 = null;
            if (securityCheckFailedAdvice_ != null) {
              subBuilder2 = securityCheckFailedAdvice_.toBuilder();
            }

            securityCheckFailedAdvice_ = input.readMessage(StringValue.parser(), extensionRegistry);

            if (subBuilder2 != null) {
              subBuilder2.mergeFrom(securityCheckFailedAdvice_);
              securityCheckFailedAdvice_ = subBuilder2.buildPartial();
            }
            break;

          // Tag 50 = (6 << 3) | 2: field 6, handled exactly like field 5.
          case 50:
            StringValue.Builder subBuilder3 = null;
            if (rawAttestationCheck_ != null) {
              subBuilder3 = rawAttestationCheck_.toBuilder();
            }

            rawAttestationCheck_ = input.readMessage(StringValue.parser(), extensionRegistry);

            if (subBuilder3 != null) {
              subBuilder3.mergeFrom(rawAttestationCheck_);
              rawAttestationCheck_ = subBuilder3.buildPartial();
            }
            break;

          // Any other tag goes to the unknown-field set, including a known field number that
          // arrives with an unexpected wire type (for example tag 8, field 1 as a varint). A false
          // return, from an end-group tag, stops parsing.
          default:
            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can recover what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, again with the partial message attached.
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message gets a built unknown-field
      // set rather than none.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds unknown fields collected during parsing or taken from the builder. writeTo,
    // getSerializedSize, equals and hashCode all include them.
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The descriptor lives in the Messages holder; reflection, the accessor table and hashCode
    // rely on it.
    return Messages.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor;
  }

  public static AndroidDeviceSecurityDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
   * @return Whether the androidDeviceAttributes field is set.
   */
  @Override
  public boolean hasAndroidDeviceAttributes() {
    // Presence comes only from the null check. A set but empty AndroidDeviceAttributes still
    // counts as present and is still written.
    return androidDeviceAttributes_ != null;
  }
  /**
   * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
   * @return The androidDeviceAttributes.
   */
  @Override
  public AndroidDeviceAttributes getAndroidDeviceAttributes() {
    // Never returns null, because an absent field reads as the default instance. Use
    // hasAndroidDeviceAttributes to tell an absent value from an empty one.
    return androidDeviceAttributes_ == null ? AndroidDeviceAttributes.getDefaultInstance() : androidDeviceAttributes_;
  }
  /**
   * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
   */
  @Override
  public AndroidDeviceAttributesOrBuilder getAndroidDeviceAttributesOrBuilder() {
    // A built message serves as its own read view, so the OrBuilder form returns the same object.
    return getAndroidDeviceAttributes();
  }

  /**
   * <code>bool has_google_play_services = 2;</code>
   * @return The hasGooglePlayServices.
   */
  @Override
  public boolean getHasGooglePlayServices() {
    // No presence tracking: an unset flag and an explicit false read the same.
    return hasGooglePlayServices_;
  }

  /**
   * <code>bool basic_integrity_check_passed = 3;</code>
   * @return The basicIntegrityCheckPassed.
   */
  @Override
  public boolean getBasicIntegrityCheckPassed() {
    return basicIntegrityCheckPassed_;
  }

  /**
   * <code>bool cts_integrity_check_passed = 4;</code>
   * @return The ctsIntegrityCheckPassed.
   */
  @Override
  public boolean getCtsIntegrityCheckPassed() {
    return ctsIntegrityCheckPassed_;
  }

  /**
   * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
   * @return Whether the securityCheckFailedAdvice field is set.
   */
  @Override
  public boolean hasSecurityCheckFailedAdvice() {
    // Uses the same null-based presence as field 1. The wrapper type lets absence be told apart
    // from a present wrapper holding the default string.
    return securityCheckFailedAdvice_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
   * @return The securityCheckFailedAdvice.
   */
  @Override
  public com.google.protobuf.StringValue getSecurityCheckFailedAdvice() {
    return securityCheckFailedAdvice_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : securityCheckFailedAdvice_;
  }
  /**
   * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getSecurityCheckFailedAdviceOrBuilder() {
    return getSecurityCheckFailedAdvice();
  }

  /**
   * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
   * @return Whether the rawAttestationCheck field is set.
   */
  @Override
  public boolean hasRawAttestationCheck() {
    return rawAttestationCheck_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
   * @return The rawAttestationCheck.
   */
  @Override
  public com.google.protobuf.StringValue getRawAttestationCheck() {
    return rawAttestationCheck_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : rawAttestationCheck_;
  }
  /**
   * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getRawAttestationCheckOrBuilder() {
    return getRawAttestationCheck();
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class and its Builder for reflective get and set. The
    // library initializes the table on first use and reuses it afterwards.
    return Messages.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AndroidDeviceSecurityDetails.class, Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Returns the cached answer when one exists. Otherwise it records 1, since no field here is
    // required.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in ascending field-number order. A sub-message is written whenever its
    // reference is non-null, even if it holds only defaults.
    if (androidDeviceAttributes_ != null) {
      output.writeMessage(1, getAndroidDeviceAttributes());
    }
    // False flags are skipped because false is the proto3 default. A true flag costs two bytes;
    // for example, field 2 writes tag byte 16 and then value byte 1.
    if (hasGooglePlayServices_) {
      output.writeBool(2, hasGooglePlayServices_);
    }
    if (basicIntegrityCheckPassed_) {
      output.writeBool(3, basicIntegrityCheckPassed_);
    }
    if (ctsIntegrityCheckPassed_) {
      output.writeBool(4, ctsIntegrityCheckPassed_);
    }
    if (securityCheckFailedAdvice_ != null) {
      output.writeMessage(5, getSecurityCheckFailedAdvice());
    }
    if (rawAttestationCheck_ != null) {
      output.writeMessage(6, getRawAttestationCheck());
    }
    // Unknown fields are appended last, so bytes this class did not recognise survive a
    // parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The message does not change, so the cached total
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each check mirrors the matching one in writeTo, so the computed size equals the number of
    // bytes written. Change both together.
    if (androidDeviceAttributes_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getAndroidDeviceAttributes());
    }
    if (hasGooglePlayServices_) {
      size += CodedOutputStream.computeBoolSize(2, hasGooglePlayServices_);
    }
    if (basicIntegrityCheckPassed_) {
      size += CodedOutputStream.computeBoolSize(3, basicIntegrityCheckPassed_);
    }
    if (ctsIntegrityCheckPassed_) {
      size += CodedOutputStream.computeBoolSize(4, ctsIntegrityCheckPassed_);
    }
    if (securityCheckFailedAdvice_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getSecurityCheckFailedAdvice());
    }
    if (rawAttestationCheck_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getRawAttestationCheck());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut. For objects of another class, the library's reflective equality decides.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AndroidDeviceSecurityDetails)) {
      return super.equals(obj);
    }
    AndroidDeviceSecurityDetails other = (AndroidDeviceSecurityDetails) obj;

    boolean result = true;
    // Presence must match first. Contents are compared only when both sides have the field,
    // because two absent fields are equal.
    result = result && (hasAndroidDeviceAttributes() == other.hasAndroidDeviceAttributes());
    if (hasAndroidDeviceAttributes()) {
      result = result && getAndroidDeviceAttributes()
          .equals(other.getAndroidDeviceAttributes());
    }
    // Flags are compared directly, because unset and false are the same state.
    result = result && (getHasGooglePlayServices()
        == other.getHasGooglePlayServices());
    result = result && (getBasicIntegrityCheckPassed()
        == other.getBasicIntegrityCheckPassed());
    result = result && (getCtsIntegrityCheckPassed()
        == other.getCtsIntegrityCheckPassed());
    result = result && (hasSecurityCheckFailedAdvice() == other.hasSecurityCheckFailedAdvice());
    if (hasSecurityCheckFailedAdvice()) {
      result = result && getSecurityCheckFailedAdvice()
          .equals(other.getSecurityCheckFailedAdvice());
    }
    result = result && (hasRawAttestationCheck() == other.hasRawAttestationCheck());
    if (hasRawAttestationCheck()) {
      result = result && getRawAttestationCheck()
          .equals(other.getRawAttestationCheck());
    }
    // Unknown fields count, so two messages that differ only in unrecognised data are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // The hash is memoized after the first call, and 0 doubles as the not-computed marker.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash. For each field it then mixes in the field number (times
    // 37) and the value (times 53), so the result depends on which field a value sits in.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Optional sub-messages contribute only when present, which matches equals ignoring absent
    // ones.
    if (hasAndroidDeviceAttributes()) {
      hash = (37 * hash) + ANDROID_DEVICE_ATTRIBUTES_FIELD_NUMBER;
      hash = (53 * hash) + getAndroidDeviceAttributes().hashCode();
    }
    // Flags always contribute, through Internal.hashBoolean, since false and unset are equal
    // anyway.
    hash = (37 * hash) + HAS_GOOGLE_PLAY_SERVICES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getHasGooglePlayServices());
    hash = (37 * hash) + BASIC_INTEGRITY_CHECK_PASSED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getBasicIntegrityCheckPassed());
    hash = (37 * hash) + CTS_INTEGRITY_CHECK_PASSED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCtsIntegrityCheckPassed());
    if (hasSecurityCheckFailedAdvice()) {
      hash = (37 * hash) + SECURITY_CHECK_FAILED_ADVICE_FIELD_NUMBER;
      hash = (53 * hash) + getSecurityCheckFailedAdvice().hashCode();
    }
    if (hasRawAttestationCheck()) {
      hash = (37 * hash) + RAW_ATTESTATION_CHECK_FIELD_NUMBER;
      hash = (53 * hash) + getRawAttestationCheck().hashCode();
    }
    // Unknown fields go in last, because equals compares them too.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-array, ByteBuffer and ByteString overloads all hand off to PARSER. It builds through
   * the stream constructor and throws InvalidProtocolBufferException on malformed input.
   */
  public static AndroidDeviceSecurityDetails parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static AndroidDeviceSecurityDetails parseFrom(java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AndroidDeviceSecurityDetails parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static AndroidDeviceSecurityDetails parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AndroidDeviceSecurityDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static AndroidDeviceSecurityDetails parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads go through parseWithIOException, which lets underlying I/O errors surface
   * as IOException rather than as a wrapped protobuf exception.
   */
  public static AndroidDeviceSecurityDetails parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static AndroidDeviceSecurityDetails parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * sit one after another in one stream.
   */
  public static AndroidDeviceSecurityDetails parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static AndroidDeviceSecurityDetails parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static AndroidDeviceSecurityDetails parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static AndroidDeviceSecurityDetails parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Returns a fresh builder. toBuilder on the default instance takes the plain new Builder()
   * branch, so nothing is copied.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts empty and merges the prototype. Only the prototype's set sub-messages and true flags
   * are carried over, along with its unknown fields.
   */
  public static Builder newBuilder(AndroidDeviceSecurityDetails prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Copies this message's contents into a new builder. The default instance skips the merge
    // because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when the returned builder is edited. This is how a
    // nested builder keeps an outer builder up to date.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of the message. Setters, clearers and merges report changes, either
   * directly through onChanged or through a field builder. build and buildPartial snapshot the
   * current state into a new message and leave the builder reusable.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      AndroidDeviceSecurityDetailsOrBuilder {

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Uses the library's proto3 variant for replacing unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Each sub-message field lives in at most one of two places: this plain reference, or the
     * field builder below once that has been created. Creating the field builder moves the current
     * value into it and nulls this reference, so code must check the field builder first.
     */
    private AndroidDeviceAttributes androidDeviceAttributes_ = null;

    private com.google.protobuf.SingleFieldBuilderV3<
        AndroidDeviceAttributes, AndroidDeviceAttributes.Builder, AndroidDeviceAttributesOrBuilder>
        androidDeviceAttributesBuilder_;

    /**
     * Flags need no field builder; buildPartial copies them straight into the message.
     */
    private boolean hasGooglePlayServices_ ;

    private boolean basicIntegrityCheckPassed_ ;

    private boolean ctsIntegrityCheckPassed_ ;

    private StringValue rawAttestationCheck_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        rawAttestationCheckBuilder_;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AndroidDeviceSecurityDetails.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder whose changes are reported to the given parent, for use as a nested
      // builder.
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // Only reads the flag; no field builders are created eagerly.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets unknown fields through the superclass, then resets every field to its unset state.
      // Dropping the field builders too means later edits start again from a plain null reference.
      super.clear();
      if (androidDeviceAttributesBuilder_ == null) {
        androidDeviceAttributes_ = null;
      } else {
        androidDeviceAttributes_ = null;
        androidDeviceAttributesBuilder_ = null;
      }
      hasGooglePlayServices_ = false;

      basicIntegrityCheckPassed_ = false;

      ctsIntegrityCheckPassed_ = false;

      if (securityCheckFailedAdviceBuilder_ == null) {
        securityCheckFailedAdvice_ = null;
      } else {
        securityCheckFailedAdvice_ = null;
        securityCheckFailedAdviceBuilder_ = null;
      }
      if (rawAttestationCheckBuilder_ == null) {
        rawAttestationCheck_ = null;
      } else {
        rawAttestationCheck_ = null;
        rawAttestationCheckBuilder_ = null;
      }

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_AndroidDeviceSecurityDetails_descriptor;
    }

    @Override
    public AndroidDeviceSecurityDetails getDefaultInstanceForType() {
      return AndroidDeviceSecurityDetails.getDefaultInstance();
    }

    @Override
    public AndroidDeviceSecurityDetails build() {
      // Runs the initialization check on the finished message and throws if it fails. buildPartial
      // skips that check.
      AndroidDeviceSecurityDetails result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AndroidDeviceSecurityDetails buildPartial() {
      // Creates the message through the builder constructor, then copies each field. For a
      // sub-message it takes the field builder's build result when a field builder exists, and
      // otherwise the plain reference, which may be null.
      AndroidDeviceSecurityDetails result = new AndroidDeviceSecurityDetails(this);
      if (androidDeviceAttributesBuilder_ == null) {
        result.androidDeviceAttributes_ = androidDeviceAttributes_;
      } else {
        result.androidDeviceAttributes_ = androidDeviceAttributesBuilder_.build();
      }
      result.hasGooglePlayServices_ = hasGooglePlayServices_;
      result.basicIntegrityCheckPassed_ = basicIntegrityCheckPassed_;
      result.ctsIntegrityCheckPassed_ = ctsIntegrityCheckPassed_;
      if (securityCheckFailedAdviceBuilder_ == null) {
        result.securityCheckFailedAdvice_ = securityCheckFailedAdvice_;
      } else {
        result.securityCheckFailedAdvice_ = securityCheckFailedAdviceBuilder_.build();
      }
      if (rawAttestationCheckBuilder_ == null) {
        result.rawAttestationCheck_ = rawAttestationCheck_;
      } else {
        result.rawAttestationCheck_ = rawAttestationCheckBuilder_.build();
      }
      // Marks the builder clean, so the next change notifies the parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder setField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      // Reflective setters defer to the library, which reaches the typed fields through the
      // accessor table above.
      return super.setField(field, value);
    }

    @Override
    public Builder clearField(
        final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public Builder clearOneof(
        final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
        final Descriptors.FieldDescriptor field,
        final int index,
        final Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(final Message other) {
      // A typed message takes the field-by-field merge below. Any other Message is merged
      // reflectively by the library.
      if (other instanceof AndroidDeviceSecurityDetails) {
        return mergeFrom((AndroidDeviceSecurityDetails)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AndroidDeviceSecurityDetails other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == AndroidDeviceSecurityDetails.getDefaultInstance()) return this;
      // Sub-messages are merged into any existing value rather than replacing it.
      if (other.hasAndroidDeviceAttributes()) {
        mergeAndroidDeviceAttributes(other.getAndroidDeviceAttributes());
      }
      // Only true flags are copied, so a merge can set a flag but never reset one. Merging a
      // message whose flag is false leaves this builder's true in place.
      if (other.getHasGooglePlayServices() != false) {
        setHasGooglePlayServices(other.getHasGooglePlayServices());
      }
      if (other.getBasicIntegrityCheckPassed() != false) {
        setBasicIntegrityCheckPassed(other.getBasicIntegrityCheckPassed());
      }
      if (other.getCtsIntegrityCheckPassed() != false) {
        setCtsIntegrityCheckPassed(other.getCtsIntegrityCheckPassed());
      }
      if (other.hasSecurityCheckFailedAdvice()) {
        mergeSecurityCheckFailedAdvice(other.getSecurityCheckFailedAdvice());
      }
      if (other.hasRawAttestationCheck()) {
        mergeRawAttestationCheck(other.getRawAttestationCheck());
      }
      // Unknown fields are merged as well, and onChanged then reports the edit to any parent.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so the builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AndroidDeviceSecurityDetails parsedMessage = null;
      try {
        // Parses a whole message first and merges it afterwards, rather than writing into this
        // builder while reading.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partial message attached by the stream constructor is kept so the
        // finally block can still merge it.
        parsedMessage = (AndroidDeviceSecurityDetails) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the error wrapped one, and otherwise the
        // protobuf exception itself.
        throw e.unwrapIOException();
      } finally {
        // Merges whatever was parsed, even on failure, so after an exception the builder can hold
        // part of the input.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     * @return Whether the androidDeviceAttributes field is set.
     */
    @Override
    public boolean hasAndroidDeviceAttributes() {
      // The field is set if either storage place holds it. A field builder that has been created
      // counts as set even if its contents are all defaults.
      return androidDeviceAttributesBuilder_ != null || androidDeviceAttributes_ != null;
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     * @return The androidDeviceAttributes.
     */
    @Override
    public AndroidDeviceAttributes getAndroidDeviceAttributes() {
      // Reads from the field builder when one exists, because the plain reference was nulled when
      // that builder was created.
      if (androidDeviceAttributesBuilder_ == null) {
        return androidDeviceAttributes_ == null ? AndroidDeviceAttributes.getDefaultInstance() : androidDeviceAttributes_;
      } else {
        return androidDeviceAttributesBuilder_.getMessage();
      }
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    public Builder setAndroidDeviceAttributes(AndroidDeviceAttributes value) {
      // Without a field builder the value is stored directly and null is rejected. With one, the
      // field builder takes the value.
      if (androidDeviceAttributesBuilder_ == null) {
        Objects.requireNonNull(value);
        androidDeviceAttributes_ = value;
        onChanged();
      } else {
        androidDeviceAttributesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    public Builder setAndroidDeviceAttributes(
        AndroidDeviceAttributes.Builder builderForValue) {
      // Stores a snapshot built from the given builder; later edits to that builder do not reach
      // this field.
      if (androidDeviceAttributesBuilder_ == null) {
        androidDeviceAttributes_ = builderForValue.build();
        onChanged();
      } else {
        androidDeviceAttributesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    public Builder mergeAndroidDeviceAttributes(AndroidDeviceAttributes value) {
      // When no value exists yet, the incoming message is stored as it is. Otherwise a builder of
      // the current value absorbs it, so fields set in value overwrite and the rest are kept.
      if (androidDeviceAttributesBuilder_ == null) {
        if (androidDeviceAttributes_ != null) {
          androidDeviceAttributes_ =
            AndroidDeviceAttributes.newBuilder(
              androidDeviceAttributes_).mergeFrom(value).buildPartial();
        } else {
          androidDeviceAttributes_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, the merge goes through that builder instead.
        androidDeviceAttributesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    public Builder clearAndroidDeviceAttributes() {
      // Clearing also discards any field builder, so a nested builder handed out earlier no longer
      // affects this one.
      if (androidDeviceAttributesBuilder_ == null) {
        androidDeviceAttributes_ = null;
        onChanged();
      } else {
        androidDeviceAttributes_ = null;
        androidDeviceAttributesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    public AndroidDeviceAttributes.Builder getAndroidDeviceAttributesBuilder() {
      
      // Switches the field to field-builder storage and returns a live nested builder. Edits to it
      // appear in the next build, and calling this makes hasAndroidDeviceAttributes return true.
      onChanged();
      return getAndroidDeviceAttributesFieldBuilder().getBuilder();
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    @Override
    public AndroidDeviceAttributesOrBuilder getAndroidDeviceAttributesOrBuilder() {
      // Prefers the field builder's view, which avoids building a message just to read it.
      if (androidDeviceAttributesBuilder_ != null) {
        return androidDeviceAttributesBuilder_.getMessageOrBuilder();
      } else {
        return androidDeviceAttributes_ == null ?
            AndroidDeviceAttributes.getDefaultInstance() : androidDeviceAttributes_;
      }
    }
    /**
     * <code>AndroidDeviceAttributes android_device_attributes = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        AndroidDeviceAttributes, AndroidDeviceAttributes.Builder, AndroidDeviceAttributesOrBuilder>
    getAndroidDeviceAttributesFieldBuilder() {
      // Created lazily on first need, seeded with the current value (or the default instance),
      // with this builder as parent. isClean tells it whether changes must be reported.
      if (androidDeviceAttributesBuilder_ == null) {
        androidDeviceAttributesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                AndroidDeviceAttributes, AndroidDeviceAttributes.Builder, AndroidDeviceAttributesOrBuilder>(
                getAndroidDeviceAttributes(),
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the value. Keeping the old reference would let the
        // two copies drift apart.
        androidDeviceAttributes_ = null;
      }
      return androidDeviceAttributesBuilder_;
    }

    /**
     * <code>bool has_google_play_services = 2;</code>
     * @return The hasGooglePlayServices.
     */
    @Override
    public boolean getHasGooglePlayServices() {
      return hasGooglePlayServices_;
    }
    /**
     * <code>bool has_google_play_services = 2;</code>
     * @param value The hasGooglePlayServices to set.
     * @return This builder for chaining.
     */
    public Builder setHasGooglePlayServices(boolean value) {
      
      // Any value is stored, false included. buildPartial copies it, but only true is ever written
      // to the wire.
      hasGooglePlayServices_ = value;
      onChanged();
      return this;
    }

    public Builder clearHasGooglePlayServices() {
      // Same as setting false, since false is the unset state.
      hasGooglePlayServices_ = false;
      onChanged();
      return this;
    }

    /**
     * <code>bool basic_integrity_check_passed = 3;</code>
     * @return The basicIntegrityCheckPassed.
     */
    @Override
    public boolean getBasicIntegrityCheckPassed() {
      return basicIntegrityCheckPassed_;
    }
    /**
     * <code>bool basic_integrity_check_passed = 3;</code>
     * @param value The basicIntegrityCheckPassed to set.
     * @return This builder for chaining.
     */
    public Builder setBasicIntegrityCheckPassed(boolean value) {
      
      basicIntegrityCheckPassed_ = value;
      onChanged();
      return this;
    }

    public Builder clearBasicIntegrityCheckPassed() {
      
      basicIntegrityCheckPassed_ = false;
      onChanged();
      return this;
    }

    /**
     * <code>bool cts_integrity_check_passed = 4;</code>
     * @return The ctsIntegrityCheckPassed.
     */
    @Override
    public boolean getCtsIntegrityCheckPassed() {
      return ctsIntegrityCheckPassed_;
    }
    /**
     * <code>bool cts_integrity_check_passed = 4;</code>
     * @param value The ctsIntegrityCheckPassed to set.
     * @return This builder for chaining.
     */
    public Builder setCtsIntegrityCheckPassed(boolean value) {
      
      ctsIntegrityCheckPassed_ = value;
      onChanged();
      return this;
    }

    public Builder clearCtsIntegrityCheckPassed() {
      
      ctsIntegrityCheckPassed_ = false;
      onChanged();
      return this;
    }

    /**
     * Storage for field 5, following the same plain-reference-or-field-builder rule as field 1.
     */
    private com.google.protobuf.StringValue securityCheckFailedAdvice_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> securityCheckFailedAdviceBuilder_;
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     * @return Whether the securityCheckFailedAdvice field is set.
     */
    @Override
    public boolean hasSecurityCheckFailedAdvice() {
      // Set when the field builder exists or a plain value is held.
      return securityCheckFailedAdviceBuilder_ != null || securityCheckFailedAdvice_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     * @return The securityCheckFailedAdvice.
     */
    @Override
    public com.google.protobuf.StringValue getSecurityCheckFailedAdvice() {
      if (securityCheckFailedAdviceBuilder_ == null) {
        return securityCheckFailedAdvice_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : securityCheckFailedAdvice_;
      } else {
        return securityCheckFailedAdviceBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    public Builder setSecurityCheckFailedAdvice(com.google.protobuf.StringValue value) {
      // Follows the field 1 setter's rule: stored directly with a null check, or passed to the
      // field builder.
      if (securityCheckFailedAdviceBuilder_ == null) {
        Objects.requireNonNull(value);
        securityCheckFailedAdvice_ = value;
        onChanged();
      } else {
        securityCheckFailedAdviceBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    public Builder setSecurityCheckFailedAdvice(
        com.google.protobuf.StringValue.Builder builderForValue) {
      // Stores a snapshot, so the caller's builder can change afterwards without affecting this
      // field.
      if (securityCheckFailedAdviceBuilder_ == null) {
        securityCheckFailedAdvice_ = builderForValue.build();
        onChanged();
      } else {
        securityCheckFailedAdviceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    public Builder mergeSecurityCheckFailedAdvice(com.google.protobuf.StringValue value) {
      // The unset case stores the incoming value directly. The set case combines it with the
      // current value through ProtoHelpers.mergeStringValues instead of the StringValue builder.
      if (securityCheckFailedAdviceBuilder_ == null) {
        if (securityCheckFailedAdvice_ != null) {
          securityCheckFailedAdvice_ =
            ProtoHelpers.mergeStringValues(securityCheckFailedAdvice_, value);
        } else {
          securityCheckFailedAdvice_ = value;
        }
        onChanged();
      } else {
        // Once a field builder exists, merging goes through it, and ProtoHelpers is not used on
        // this path.
        securityCheckFailedAdviceBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    public Builder clearSecurityCheckFailedAdvice() {
      // Discards both the plain value and the field builder; any nested builder obtained earlier
      // stops affecting this one.
      if (securityCheckFailedAdviceBuilder_ == null) {
        securityCheckFailedAdvice_ = null;
        onChanged();
      } else {
        securityCheckFailedAdvice_ = null;
        securityCheckFailedAdviceBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    public com.google.protobuf.StringValue.Builder getSecurityCheckFailedAdviceBuilder() {
      
      // Returns a live nested builder and moves the field into field-builder storage, which marks
      // it present.
      onChanged();
      return getSecurityCheckFailedAdviceFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    @Override
    public com.google.protobuf.StringValueOrBuilder getSecurityCheckFailedAdviceOrBuilder() {
      if (securityCheckFailedAdviceBuilder_ != null) {
        return securityCheckFailedAdviceBuilder_.getMessageOrBuilder();
      } else {
        return securityCheckFailedAdvice_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : securityCheckFailedAdvice_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue security_check_failed_advice = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getSecurityCheckFailedAdviceFieldBuilder() {
      // Built lazily from the current value. Afterwards the plain reference is nulled, so the
      // field builder is the sole owner.
      if (securityCheckFailedAdviceBuilder_ == null) {
        securityCheckFailedAdviceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getSecurityCheckFailedAdvice(),
                getParentForChildren(),
                isClean());
        securityCheckFailedAdvice_ = null;
      }
      return securityCheckFailedAdviceBuilder_;
    }

    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     * @return Whether the rawAttestationCheck field is set.
     */
    @Override
    public boolean hasRawAttestationCheck() {
      return rawAttestationCheckBuilder_ != null || rawAttestationCheck_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     * @return The rawAttestationCheck.
     */
    @Override
    public StringValue getRawAttestationCheck() {
      if (rawAttestationCheckBuilder_ == null) {
        return rawAttestationCheck_ == null ? StringValue.getDefaultInstance() : rawAttestationCheck_;
      } else {
        return rawAttestationCheckBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    public Builder setRawAttestationCheck(StringValue value) {
      // Same set rule as field 5: null is rejected only on the direct path.
      if (rawAttestationCheckBuilder_ == null) {
        Objects.requireNonNull(value);
        rawAttestationCheck_ = value;
        onChanged();
      } else {
        rawAttestationCheckBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    public Builder setRawAttestationCheck(
        StringValue.Builder builderForValue) {
      if (rawAttestationCheckBuilder_ == null) {
        rawAttestationCheck_ = builderForValue.build();
        onChanged();
      } else {
        rawAttestationCheckBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    public Builder mergeRawAttestationCheck(StringValue value) {
      // Same merge rule as field 5: store directly when unset, otherwise combine through
      // ProtoHelpers.mergeStringValues.
      if (rawAttestationCheckBuilder_ == null) {
        if (rawAttestationCheck_ != null) {
          rawAttestationCheck_ =
            ProtoHelpers.mergeStringValues(rawAttestationCheck_, value);
        } else {
          rawAttestationCheck_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, its mergeFrom is used rather than ProtoHelpers.
        rawAttestationCheckBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    public Builder clearRawAttestationCheck() {
      // Discards both storage places, leaving field 6 absent.
      if (rawAttestationCheckBuilder_ == null) {
        rawAttestationCheck_ = null;
        onChanged();
      } else {
        rawAttestationCheck_ = null;
        rawAttestationCheckBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    public StringValue.Builder getRawAttestationCheckBuilder() {
      
      // Hands out a live builder for field 6 and marks the field present.
      onChanged();
      return getRawAttestationCheckFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    @Override
    public StringValueOrBuilder getRawAttestationCheckOrBuilder() {
      if (rawAttestationCheckBuilder_ != null) {
        return rawAttestationCheckBuilder_.getMessageOrBuilder();
      } else {
        return rawAttestationCheck_ == null ?
            StringValue.getDefaultInstance() : rawAttestationCheck_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue raw_attestation_check = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getRawAttestationCheckFieldBuilder() {
      // Same lazy creation as the other field builders: seeded from the current value and parented
      // to this builder, after which the plain reference is cleared.
      if (rawAttestationCheckBuilder_ == null) {
        rawAttestationCheckBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getRawAttestationCheck(),
                getParentForChildren(),
                isClean());
        rawAttestationCheck_ = null;
      }
      return rawAttestationCheckBuilder_;
    }
  }

  /**
   * Shared all-default instance, with flags false and sub-messages null. getDefaultInstance
   * returns it, and toBuilder and mergeFrom test identity with it to skip work.
   */
  private static final AndroidDeviceSecurityDetails DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AndroidDeviceSecurityDetails();
  }

  /**
   * The single parser for this type. parsePartialFrom runs the stream constructor without an
   * initialization check; AbstractParser's parseFrom methods add that check.
   */
  private static final Parser<AndroidDeviceSecurityDetails>
      PARSER = new AbstractParser<AndroidDeviceSecurityDetails>() {
    @Override
    public AndroidDeviceSecurityDetails parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AndroidDeviceSecurityDetails(input, extensionRegistry);
    }
  };

  /**
   * Returns the same object as getParserForType. Nested reads use such a parser the way the stream
   * constructor uses AndroidDeviceAttributes.parser().
   */
  public static Parser<AndroidDeviceSecurityDetails> parser() {
    return PARSER;
  }

  @Override
  public Parser<AndroidDeviceSecurityDetails> getParserForType() {
    return PARSER;
  }

  @Override
  public AndroidDeviceSecurityDetails getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
