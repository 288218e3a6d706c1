/*
 * Defines the HouseCall message, which holds two UTF-8 string fields (a house id and a calling
 * user id) and two optional nested messages: a JoinMask at field 199 and a PublicUser at field
 * 200. Each has an immutable message form and a mutable Builder. Incoming bytes go from the static
 * parseFrom overloads through PARSER into the private stream constructor, which reads tags until
 * the input ends and keeps any fields it does not recognize. Builder.buildPartial copies the
 * builder's state into a new message, and Builder.mergeFrom copies only non-empty strings and
 * present sub-messages. String fields hold either a String or a ByteString and convert lazily,
 * caching the converted form in the same field.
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
 * Protobuf type {@code party.stella.proto.api.HouseCall}
 */
public final class HouseCall extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.HouseCall)
    HouseCallOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HouseCall.newBuilder() to construct.
  private HouseCall(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes the builder's unknown fields. The field values themselves
    // are assigned afterwards by Builder.buildPartial.
    super(builder);
  }
  /**
   * Strings start as empty and both sub-messages stay null, meaning absent. This constructor
   * creates DEFAULT_INSTANCE and is also the starting state for parsing.
   */
  private HouseCall() {
    houseId_ = "";
    callingUserId_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds the fields that the parsing constructor could not match to a known tag. They are kept
    // so that writeTo can emit them again.
    return this.unknownFields;
  }
  private HouseCall(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the empty defaults means any field missing from the input stays "" or null.
    this();
    // A null registry fails here, before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (field << 3) | type. A tag of 0 means
        // the end of input was reached.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2, which is field 1, house_id, with the length-delimited wire type.
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so houseId_ only ever holds valid text.
            String s = input.readStringRequireUtf8();

            houseId_ = s;
            break;
          }
          // 18 = (2 << 3) | 2, which is field 2, calling_user_id.
          case 18: {
            String s = input.readStringRequireUtf8();

            callingUserId_ = s;
            break;
          }
          // 1594 = (199 << 3) | 2 = 1592 + 2, which is field 199, included_joins.
          case 1594: {
            JoinMask.Builder subBuilder = null;
            // If the field occurs twice in the input, the earlier value is turned into a builder
            // so that the later occurrence is merged into it rather than replacing it.
            if (includedJoins_ != null) {
              subBuilder = includedJoins_.toBuilder();
            }
            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              // The newly read mask is merged over the earlier one. The result is then rebuilt as
              // a message and stored back.
              subBuilder.mergeFrom(includedJoins_);
              includedJoins_ = subBuilder.buildPartial();
            }

            break;
          }
          // 1602 = (200 << 3) | 2 = 1600 + 2, which is field 200, calling_user. A repeated
          // occurrence is merged the same way as included_joins.
          case 1602: {
            PublicUser.Builder subBuilder = null;
            if (callingUser_ != null) {
              subBuilder = callingUser_.toBuilder();
            }
            callingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(callingUser_);
              callingUser_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any unrecognized tag is stored in unknownFields. The loop stops when this call
            // reports that the tag ends the message, for example an end-group tag.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover the fields read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers see a single exception type carrying the
      // unfinished message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so unknown fields collected before an error are
      // still attached to the partial message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseCall_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to HouseCall and its Builder on first use. Later calls return
    // the already initialized table.
    return Messages.internal_static_party_stella_proto_api_HouseCall_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseCall.class, Builder.class);
  }

  /**
   * These field numbers match the tags in the parsing constructor, for example (1 << 3) | 2 = 10.
   */
  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString holding the same text. Because it is volatile, a
   * conversion cached by one getter is visible to other threads.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // Returns the String directly if it is already held. Otherwise it decodes the ByteString as
    // UTF-8 and replaces the field with the String, so later calls skip decoding.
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
  public ByteString
      getHouseIdBytes() {
    // Works in the reverse direction: it encodes a held String to UTF-8 and caches the ByteString.
    // The field can therefore switch form depending on which getter ran last.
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

  public static final int CALLING_USER_ID_FIELD_NUMBER = 2;
  /**
   * Uses the same String/ByteString caching scheme as houseId_.
   */
  private volatile Object callingUserId_;
  /**
   * <code>string calling_user_id = 2;</code>
   * @return The callingUserId.
   */
  @Override
  public String getCallingUserId() {
    // Decodes and caches the String form, just like getHouseId.
    Object ref = callingUserId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      callingUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string calling_user_id = 2;</code>
   * @return The bytes for callingUserId.
   */
  @Override
  public ByteString
      getCallingUserIdBytes() {
    // Encodes and caches the ByteString form, just like getHouseIdBytes.
    Object ref = callingUserId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      callingUserId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means the field is absent. Unlike the string fields, presence is tracked separately from
   * content.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @Override
  public boolean hasIncludedJoins() {
    // Presence is a null check only, so a mask that is set but empty still counts as present.
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  @Override
  public JoinMask getIncludedJoins() {
    // An absent field reads as the default JoinMask, never as null.
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  @Override
  public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    // An immutable message has no nested builder, so the message itself serves as the OrBuilder
    // view.
    return getIncludedJoins();
  }

  public static final int CALLING_USER_FIELD_NUMBER = 200;
  /**
   * Null means absent. Handling is the same as for includedJoins_.
   */
  private PublicUser callingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
   * @return Whether the callingUser field is set.
   */
  @Override
  public boolean hasCallingUser() {
    return callingUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
   * @return The callingUser.
   */
  @Override
  public PublicUser getCallingUser() {
    // An absent user reads as the default PublicUser rather than null.
    return callingUser_ == null ? PublicUser.getDefaultInstance() : callingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getCallingUserOrBuilder() {
    return getCallingUser();
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 0 means false, and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are not written. Calling getHouseIdBytes also caches the encoded bytes in
    // houseId_, so writeString receives a ByteString.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getCallingUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, callingUserId_);
    }
    // A sub-message is written whenever it is non-null, even if equal to its default. A set but
    // empty mask still writes its tag and a zero length.
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (callingUser_ != null) {
      output.writeMessage(200, getCallingUser());
    }
    // Unknown fields kept from parsing are written last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Field contents do not change after
    // construction, so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These checks must match writeTo exactly. Otherwise the computed size disagrees with the
    // bytes actually written.
    if (!getHouseIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getCallingUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, callingUserId_);
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    if (callingUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(200, getCallingUser());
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
    // Objects that are not a HouseCall are handed to the superclass comparison.
    if (!(obj instanceof HouseCall)) {
      return super.equals(obj);
    }
    HouseCall other = (HouseCall) obj;

    // Strings are compared by content, so one side holding a ByteString and the other a String
    // still compare equal.
    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getCallingUserId()
        .equals(other.getCallingUserId())) return false;
    // Presence is compared first, so an unset mask is not equal to one that is set to the default
    // instance.
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasCallingUser() != other.hasCallingUser()) return false;
    if (hasCallingUser()) {
      if (!getCallingUser()
          .equals(other.getCallingUser())) return false;
    }
    // Unknown fields take part in equality, so two messages differing only in unrecognized input
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed. A hash that really comes out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts from 41 and mixes in the descriptor. It then adds each field number and
    // value with multipliers 37 and 53, and finally the unknown fields with 29.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + CALLING_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCallingUserId().hashCode();
    // Only present sub-messages contribute, which keeps hashCode consistent with equals.
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasCallingUser()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, CALLING_USER_FIELD_NUMBER, 53) + getCallingUser().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HouseCall parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads all delegate to PARSER and report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static HouseCall parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseCall parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseCall parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseCall parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseCall parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseCall parseFrom(InputStream input)
      throws IOException {
    // Stream-based overloads go through parseWithIOException, which lets plain I/O errors reach
    // the caller as IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseCall parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseCall parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can follow one another on a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HouseCall parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseCall parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseCall parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance produces a fresh Builder with no field copying.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HouseCall prototype) {
    // Builds an empty builder and merges the prototype into it, so only the prototype's non-empty
    // and present fields are copied.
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
    // A parent builder receives change notifications from this builder, which lets nested edits
    // mark the parent as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseCall}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.HouseCall)
      HouseCallOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // In the Builder, each sub-message is held either as a plain message or, once its nested
      // builder is requested, inside a SingleFieldBuilderV3. When the field builder exists, the
      // plain field is null.
      return Messages.internal_static_party_stella_proto_api_HouseCall_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseCall_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseCall.class, Builder.class);
    }

    // Construct using party.stella.proto.api.HouseCall.newBuilder()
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
      // Resets to the same state as DEFAULT_INSTANCE. Discarding the field builders means any
      // nested builder handed out earlier no longer feeds into this one.
      super.clear();
      houseId_ = "";

      callingUserId_ = "";

      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (callingUserBuilder_ == null) {
        callingUser_ = null;
      } else {
        callingUser_ = null;
        callingUserBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseCall_descriptor;
    }

    @Override
    public HouseCall getDefaultInstanceForType() {
      return HouseCall.getDefaultInstance();
    }

    @Override
    public HouseCall build() {
      // isInitialized always returns true here, so build and buildPartial return the same result.
      HouseCall result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseCall buildPartial() {
      // String fields are passed over in whichever form they currently hold. When a field builder
      // is active, its nested message is built at this point.
      HouseCall result = new HouseCall(this);
      result.houseId_ = houseId_;
      result.callingUserId_ = callingUserId_;
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (callingUserBuilder_ == null) {
        result.callingUser_ = callingUser_;
      } else {
        result.callingUser_ = callingUserBuilder_.build();
      }
      // Tells the superclass the builder has produced a message, so later edits count as changes
      // again.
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
      // A HouseCall takes the typed merge below. Any other Message is merged through the
      // superclass's reflection-based path.
      if (other instanceof HouseCall) {
        return mergeFrom((HouseCall)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseCall other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == HouseCall.getDefaultInstance()) return this;
      // Empty strings never overwrite. For example, a builder holding "h1" merged with an empty
      // house id keeps "h1".
      if (!other.getHouseId().isEmpty()) {
        // The raw field is copied in whatever form it holds, String or ByteString, with no
        // conversion.
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getCallingUserId().isEmpty()) {
        callingUserId_ = other.callingUserId_;
        onChanged();
      }
      // An absent sub-message in other leaves this builder's value untouched. A present one goes
      // through mergeIncludedJoins rather than replacing the current value.
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasCallingUser()) {
        mergeCallingUser(other.getCallingUser());
      }
      // Unknown fields from other are added to those already held in this builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message declares no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HouseCall parsedMessage = null;
      try {
        // Parses a whole message first and then merges it into this builder, instead of writing
        // directly into the builder's fields.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers whatever was parsed before the failure. unwrapIOException then rethrows the
        // underlying IOException if one caused the error.
        parsedMessage = (HouseCall) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Because this runs in finally, a failed parse still leaves the fields read before the
        // error in this builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds a String or a ByteString, like the message field. It starts as "".
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      Object ref = houseId_;
      // Decodes a held ByteString once and caches the String, so repeated reads stay cheap.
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
      // Encodes the String once and caches the bytes for later reads.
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
      // Null is rejected. Setting "" has the same effect as clearing, because empty strings are
      // neither serialized nor merged.
      Objects.requireNonNull(value);

      houseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string house_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHouseId() {
      
      // The default instance's house id is "", so this clears the field.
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
      Objects.requireNonNull(value);
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // which keeps later toStringUtf8 calls lossless.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      houseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString storage as houseId_, starting as "".
     */
    private Object callingUserId_ = "";
    /**
     * <code>string calling_user_id = 2;</code>
     * @return The callingUserId.
     */
    public String getCallingUserId() {
      Object ref = callingUserId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        callingUserId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string calling_user_id = 2;</code>
     * @return The bytes for callingUserId.
     */
    public ByteString
        getCallingUserIdBytes() {
      Object ref = callingUserId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        callingUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string calling_user_id = 2;</code>
     * @param value The callingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setCallingUserId(
        String value) {
      // Null is rejected, and an empty id is treated as unset when written.
      Objects.requireNonNull(value);

      callingUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string calling_user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCallingUserId() {
      
      // The default id is "", so this clears the field.
      callingUserId_ = getDefaultInstance().getCallingUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string calling_user_id = 2;</code>
     * @param value The bytes for callingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setCallingUserIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Invalid UTF-8 bytes are rejected before being stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      callingUserId_ = value;
      onChanged();
      return this;
    }

    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // The field counts as set if either holder is in use. Once a nested builder has been
      // requested, this returns true even if nothing was placed in it.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    public JoinMask getIncludedJoins() {
      // Reads from the field builder when one exists. Otherwise it reads the plain field,
      // returning the default mask for null.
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
        // In the plain path a null value is rejected before it is stored.
        Objects.requireNonNull(value);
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
        // The given builder is built immediately, so later edits to it do not affect this builder.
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
      // If a mask is already set, the two are combined through ProtoHelpers.mergeJoinMasks rather
      // than through the standard field-by-field merge. The field-builder path below uses the
      // standard mergeFrom instead, so the two paths may combine masks differently.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          // When no mask is held yet, the incoming value is stored as it is, with no merging.
          includedJoins_ = value;
        }
        onChanged();
      } else {
        includedJoinsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        // Clearing the plain field marks the builder changed. In the other branch, dropping the
        // field builder also detaches any nested builder handed out earlier.
        includedJoins_ = null;
        onChanged();
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {
      
      // Requesting a nested builder moves the field into builder mode. From then on
      // hasIncludedJoins returns true until the field is cleared.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        // With a field builder present, the result may be a live builder view rather than a built
        // message.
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
      // The field builder is created lazily, seeded with the current mask (or the default when
      // unset). The plain field is then nulled so only one holder is in use.
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    private PublicUser callingUser_;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> callingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     * @return Whether the callingUser field is set.
     */
    public boolean hasCallingUser() {
      // Set if either holder is in use, the same rule as hasIncludedJoins.
      return callingUserBuilder_ != null || callingUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     * @return The callingUser.
     */
    public PublicUser getCallingUser() {
      // Reads from the field builder if present. Otherwise it reads the plain field, returning the
      // default user for null.
      if (callingUserBuilder_ == null) {
        return callingUser_ == null ? PublicUser.getDefaultInstance() : callingUser_;
      } else {
        return callingUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public Builder setCallingUser(PublicUser value) {
      if (callingUserBuilder_ == null) {
        // Only the plain path rejects null before storing.
        Objects.requireNonNull(value);
        callingUser_ = value;
        onChanged();
      } else {
        callingUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public Builder setCallingUser(
        PublicUser.Builder builderForValue) {
      if (callingUserBuilder_ == null) {
        // Building immediately means later edits to builderForValue are not seen here.
        callingUser_ = builderForValue.build();
        onChanged();
      } else {
        callingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public Builder mergeCallingUser(PublicUser value) {
      // An existing user is combined through ProtoHelpers.mergePublicUsers. With an active field
      // builder, the standard mergeFrom is used instead.
      if (callingUserBuilder_ == null) {
        if (callingUser_ != null) {
          callingUser_ =
            ProtoHelpers.mergePublicUsers(callingUser_, value);
        } else {
          // When no user is held yet, the incoming user is stored directly.
          callingUser_ = value;
        }
        onChanged();
      } else {
        callingUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public Builder clearCallingUser() {
      if (callingUserBuilder_ == null) {
        // Clearing in builder mode discards the field builder along with any nested builder
        // obtained from it.
        callingUser_ = null;
        onChanged();
      } else {
        callingUser_ = null;
        callingUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public PublicUser.Builder getCallingUserBuilder() {
      
      // Marks the builder changed and switches the field to builder mode, seeding it from the
      // current user.
      onChanged();
      return getCallingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    public PublicUserOrBuilder getCallingUserOrBuilder() {
      if (callingUserBuilder_ != null) {
        // Returns the live builder view when builder mode is active.
        return callingUserBuilder_.getMessageOrBuilder();
      } else {
        return callingUser_ == null ?
            PublicUser.getDefaultInstance() : callingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser calling_user = 200;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> 
        getCallingUserFieldBuilder() {
      if (callingUserBuilder_ == null) {
        // Seeds the new field builder with the current user, then nulls the plain field to keep a
        // single holder.
        callingUserBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getCallingUser(),
                getParentForChildren(),
                isClean());
        callingUser_ = null;
      }
      return callingUserBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields using the proto3 form of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.HouseCall)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.HouseCall)
  private static final HouseCall DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so it has empty strings and no sub-messages. toBuilder
    // and mergeFrom check for this exact instance by identity.
    DEFAULT_INSTANCE = new HouseCall();
  }

  public static HouseCall getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HouseCall>
      PARSER = new AbstractParser<HouseCall>() {
    @Override
    public HouseCall parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here, creating a message from the stream. Parse errors carry the
      // partly filled message.
      return new HouseCall(input, extensionRegistry);
    }
  };

  public static Parser<HouseCall> parser() {
    // Returns the same shared parser that the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<HouseCall> getParserForType() {
    // The instance-level accessor returns the same shared PARSER.
    return PARSER;
  }

  @Override
  public HouseCall getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
