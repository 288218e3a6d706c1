/*
 * Holds a protobuf message with four UTF-8 string fields (numbers 1 to 4) and two optional nested
 * messages: a JoinMask at field 199 and a PublicUser at field 200. The static parseFrom methods
 * all pass bytes to PARSER, which calls a private constructor that reads tags until the input
 * ends. writeTo and getSerializedSize turn an instance back into bytes, and both skip empty
 * strings and unset messages. The nested Builder collects values and merges other instances,
 * combining nested messages through ProtoHelpers, and buildPartial copies its fields into a new
 * instance. Instances cache their size and hash after first use, which depends on them not
 * changing after construction.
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

public final class HouseRename extends
    GeneratedMessageV3 implements
    HouseRenameOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HouseRename.newBuilder() to construct.
  private HouseRename(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string to empty and leaves both nested messages null. DEFAULT_INSTANCE keeps this
   * state, and the parsing constructor starts from it and overwrites fields one by one.
   */
  private HouseRename() {
    houseId_ = "";
    updatingUserId_ = "";
    oldName_ = "";
    newName_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private HouseRename(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so that any field absent from the input keeps its empty or null default.
    this();
    // A null registry is rejected before any bytes are read, rather than failing later inside a
    // nested readMessage call.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // Each tag packs the field number and wire type as number*8 + type, and readTag returns 0
        // at end of input, which ends the loop. For example, field 4 with length-delimited type 2
        // gives 4*8+2 = 34.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // parsed string field holds valid text.
            String s = input.readStringRequireUtf8();

            houseId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            updatingUserId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            oldName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            newName_ = s;
            break;
          }
          // Tag 1594 is field 199 (199*8+2). If the field appears more than once in the input, the
          // earlier value becomes a builder and the new one is merged into it, so repeated
          // occurrences combine instead of the last one winning.
          case 1594: {
            JoinMask.Builder builder = null;
            if (includedJoins_ != null) {
              builder = includedJoins_.toBuilder();
            }
            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
            if (builder != null) {
              builder.mergeFrom(includedJoins_);
              includedJoins_ = builder.buildPartial();
            }

            break;
          }
          // Tag 1602 is field 200 (200*8+2), handled with the same merge-on-repeat steps as field
          // 199.
          case 1602: {
            PublicUser.Builder builder = null;
            if (updatingUser_ != null) {
              builder = updatingUser_.toBuilder();
            }
            updatingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (builder != null) {
              builder.mergeFrom(updatingUser_);
              updatingUser_ = builder.buildPartial();
            }

            break;
          }
          // Tags not listed above are kept in unknownFields so they survive being serialized
          // again; a false return, as for an end-group tag, stops the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other stream failures are wrapped, so the only checked exception leaving this constructor
      // is InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message handed out in the catch blocks
      // still has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseRename_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
    // first use; the reflective Builder methods such as setField and clearField work through this
    // table.
    return Messages.internal_static_party_stella_proto_api_HouseRename_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseRename.class, Builder.class);
  }

  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its UTF-8 ByteString, and each getter converts on demand and stores
   * the converted form back. Volatile makes the swapped reference visible to other threads; both
   * forms encode the same text, so a race only repeats the conversion.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  public String getHouseId() {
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
  public ByteString
      getHouseIdBytes() {
    // Storing the converted ByteString back means writeTo and getSerializedSize, which call this
    // before writing houseId_, encode the text to UTF-8 at most once.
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

  public static final int UPDATING_USER_ID_FIELD_NUMBER = 2;
  private volatile Object updatingUserId_;
  /**
   * <code>string updating_user_id = 2;</code>
   * @return The updatingUserId.
   */
  public String getUpdatingUserId() {
    Object ref = updatingUserId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      updatingUserId_ = s;
      return s;
    }
  }
  /**
   * <code>string updating_user_id = 2;</code>
   * @return The bytes for updatingUserId.
   */
  public ByteString
      getUpdatingUserIdBytes() {
    Object ref = updatingUserId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      updatingUserId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int OLD_NAME_FIELD_NUMBER = 3;
  private volatile Object oldName_;
  /**
   * <code>string old_name = 3;</code>
   * @return The oldName.
   */
  public String getOldName() {
    Object ref = oldName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      oldName_ = s;
      return s;
    }
  }
  /**
   * <code>string old_name = 3;</code>
   * @return The bytes for oldName.
   */
  public ByteString
      getOldNameBytes() {
    Object ref = oldName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      oldName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NEW_NAME_FIELD_NUMBER = 4;
  private volatile Object newName_;
  /**
   * <code>string new_name = 4;</code>
   * @return The newName.
   */
  public String getNewName() {
    Object ref = newName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      newName_ = s;
      return s;
    }
  }
  /**
   * <code>string new_name = 4;</code>
   * @return The bytes for newName.
   */
  public ByteString
      getNewNameBytes() {
    Object ref = newName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      newName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means the field is absent. getIncludedJoins substitutes JoinMask's default instance, so
   * callers never get null, and hasIncludedJoins tells an absent field apart from one set to an
   * empty mask.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  public JoinMask getIncludedJoins() {
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    // The instance is immutable, so the nested message itself serves as the read-only view.
    return getIncludedJoins();
  }

  public static final int UPDATING_USER_FIELD_NUMBER = 200;
  /**
   * Same null-means-absent rule as includedJoins_, with PublicUser's default instance returned in
   * its place.
   */
  private PublicUser updatingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   * @return Whether the updatingUser field is set.
   */
  public boolean hasUpdatingUser() {
    return updatingUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   * @return The updatingUser.
   */
  public PublicUser getUpdatingUser() {
    return updatingUser_ == null ? PublicUser.getDefaultInstance() : updatingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
   */
  public PublicUserOrBuilder getUpdatingUserOrBuilder() {
    return getUpdatingUser();
  }

  /**
   * -1 means not yet checked, 1 true, 0 false. This type has no required fields, so the check
   * always ends at 1, and later calls return at the first test.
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
    // Fields are written in field-number order and only when not at their default: empty strings
    // and null messages produce no bytes, so a default instance writes nothing but its unknown
    // fields.
    if (!getHouseIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, houseId_);
    }
    if (!getUpdatingUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, updatingUserId_);
    }
    if (!getOldNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, oldName_);
    }
    if (!getNewNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, newName_);
    }
    if (includedJoins_ != null) {
      // writeMessage emits the tag, the nested message's length taken from its getSerializedSize,
      // and then its bytes.
      output.writeMessage(199, getIncludedJoins());
    }
    if (updatingUser_ != null) {
      output.writeMessage(200, getUpdatingUser());
    }
    // Unknown fields kept from parsing are appended last, so they round-trip unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation. Each condition below must match writeTo
    // exactly, or the length prefixes that enclosing messages write would disagree with the bytes
    // actually written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getHouseIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, houseId_);
    }
    if (!getUpdatingUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, updatingUserId_);
    }
    if (!getOldNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, oldName_);
    }
    if (!getNewNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, newName_);
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    if (updatingUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(200, getUpdatingUser());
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
    if (!(obj instanceof HouseRename)) {
      // A different type falls back to the superclass's generic comparison.
      return super.equals(obj);
    }
    HouseRename other = (HouseRename) obj;

    if (!getHouseId()
        .equals(other.getHouseId())) return false;
    if (!getUpdatingUserId()
        .equals(other.getUpdatingUserId())) return false;
    if (!getOldName()
        .equals(other.getOldName())) return false;
    if (!getNewName()
        .equals(other.getNewName())) return false;
    // Presence is compared before content. A message with the field unset and one with it set to
    // an empty JoinMask return equal getIncludedJoins values but are not equal.
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasUpdatingUser() != other.hasUpdatingUser()) return false;
    if (hasUpdatingUser()) {
      if (!getUpdatingUser()
          .equals(other.getUpdatingUser())) return false;
    }
    // Unknown fields count too, so two messages with the same known fields but different unparsed
    // extras are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every call,
    // though it stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor with factor 19. For each string field it multiplies
    // by 37 and adds the field number, then multiplies by 53 and adds the value's hash. An empty
    // string hashes to 0, but its field number still contributes, so all four string fields always
    // shape the result.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    hash = (37 * hash) + UPDATING_USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getUpdatingUserId().hashCode();
    hash = (37 * hash) + OLD_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getOldName().hashCode();
    hash = (37 * hash) + NEW_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getNewName().hashCode();
    if (hasIncludedJoins()) {
      // Nested messages are mixed in only when present, by passing the factors 37 and 53 and the
      // field number to ProtoHelpers.scaleAddMultiply and adding the nested hash. This keeps
      // hashing consistent with equals, which also checks presence.
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasUpdatingUser()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UPDATING_USER_FIELD_NUMBER, 53) + getUpdatingUser().hashCode();
    }
    // Unknown fields are folded in last with factor 29, matching equals, which compares them as
    // well.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each overload passes the input to PARSER, which builds a new instance through the parsing
   * constructor; malformed bytes raise InvalidProtocolBufferException.
   */
  public static HouseRename parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseRename parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseRename parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseRename parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseRename parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HouseRename parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HouseRename parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps an InvalidProtocolBufferException that only carries a stream
    // IOException, so stream failures surface as a plain IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseRename parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream; it returns null if the stream is already at its end.
   */
  public static HouseRename parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HouseRename parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseRename parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HouseRename parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HouseRename prototype) {
    // Merging into an empty builder reproduces prototype, because mergeFrom copies each non-empty
    // string, each present nested message and the unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is enough; any other instance
    // is merged in field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, which is how this message is
    // edited as a nested field of another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseRename}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HouseRenameOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseRename_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseRename_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseRename.class, Builder.class);
    }

    // Construct using party.stella.proto.api.HouseRename.newBuilder()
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
      // Resets every field to its default and also drops the nested field builders, so a later
      // getIncludedJoinsBuilder or getUpdatingUserBuilder starts from an empty message rather than
      // the discarded one.
      super.clear();
      houseId_ = "";

      updatingUserId_ = "";

      oldName_ = "";

      newName_ = "";

      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (updatingUserBuilder_ == null) {
        updatingUser_ = null;
      } else {
        updatingUser_ = null;
        updatingUserBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseRename_descriptor;
    }

    @Override
    public HouseRename getDefaultInstanceForType() {
      return HouseRename.getDefaultInstance();
    }

    @Override
    public HouseRename build() {
      // isInitialized is always true for this type, so this check never throws and build returns
      // the same result as buildPartial.
      HouseRename result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseRename buildPartial() {
      // String fields are copied in whichever form, String or ByteString, the builder holds. A
      // nested field builder, if one exists, is built now, so later edits made through it do not
      // reach the returned instance.
      HouseRename result = new HouseRename(this);
      result.houseId_ = houseId_;
      result.updatingUserId_ = updatingUserId_;
      result.oldName_ = oldName_;
      result.newName_ = newName_;
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (updatingUserBuilder_ == null) {
        result.updatingUser_ = updatingUser_;
      } else {
        result.updatingUser_ = updatingUserBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and the ones that follow up to addRepeatedField only narrow the return type
      // to Builder for chaining; the behaviour is the superclass's, driven by the accessor table.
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
      // Another HouseRename takes the typed path below; any other message goes to the superclass's
      // reflective merge, which rejects a message whose type does not match.
      if (other instanceof HouseRename) {
        return mergeFrom((HouseRename)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseRename other) {
      // Identity check: merging the default instance changes nothing, so the method returns before
      // onChanged is called.
      if (other == HouseRename.getDefaultInstance()) return this;
      // An empty string in other never overwrites. Merging an other whose houseId is "" into a
      // builder holding "h1" keeps "h1", so clearing needs clearHouseId, not a merge.
      if (!other.getHouseId().isEmpty()) {
        houseId_ = other.houseId_;
        onChanged();
      }
      if (!other.getUpdatingUserId().isEmpty()) {
        updatingUserId_ = other.updatingUserId_;
        onChanged();
      }
      if (!other.getOldName().isEmpty()) {
        oldName_ = other.oldName_;
        onChanged();
      }
      if (!other.getNewName().isEmpty()) {
        newName_ = other.newName_;
        onChanged();
      }
      // Nested messages are combined with the existing value rather than replacing it; see
      // mergeIncludedJoins and mergeUpdatingUser.
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasUpdatingUser()) {
        mergeUpdatingUser(other.getUpdatingUser());
      }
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
      // Parses into a separate message first and then merges it, so fields already set in this
      // builder are combined with the stream's content rather than replaced by it.
      HouseRename parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read message is recovered, and the finally block still
        // merges it before the exception leaves. unwrapIOException rethrows an underlying stream
        // IOException as itself.
        parsedMessage = (HouseRename) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field. It starts empty, and buildPartial
     * passes the held form to the new instance unchanged.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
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
      // Null is rejected with NullPointerException. An empty string is accepted and makes the
      // field equal to its default, so writeTo omits it.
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
      Objects.requireNonNull(value);
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // the same rule the parser enforces with readStringRequireUtf8.
      checkByteStringIsUtf8(value);

      houseId_ = value;
      onChanged();
      return this;
    }

    private Object updatingUserId_ = "";
    /**
     * <code>string updating_user_id = 2;</code>
     * @return The updatingUserId.
     */
    public String getUpdatingUserId() {
      Object ref = updatingUserId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        updatingUserId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @return The bytes for updatingUserId.
     */
    public ByteString
        getUpdatingUserIdBytes() {
      Object ref = updatingUserId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        updatingUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @param value The updatingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setUpdatingUserId(
        String value) {
      Objects.requireNonNull(value);

      updatingUserId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdatingUserId() {

      updatingUserId_ = getDefaultInstance().getUpdatingUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string updating_user_id = 2;</code>
     * @param value The bytes for updatingUserId to set.
     * @return This builder for chaining.
     */
    public Builder setUpdatingUserIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      updatingUserId_ = value;
      onChanged();
      return this;
    }

    private Object oldName_ = "";
    /**
     * <code>string old_name = 3;</code>
     * @return The oldName.
     */
    public String getOldName() {
      Object ref = oldName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        oldName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string old_name = 3;</code>
     * @return The bytes for oldName.
     */
    public ByteString
        getOldNameBytes() {
      Object ref = oldName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        oldName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string old_name = 3;</code>
     * @param value The oldName to set.
     * @return This builder for chaining.
     */
    public Builder setOldName(
        String value) {
      Objects.requireNonNull(value);

      oldName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string old_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOldName() {

      oldName_ = getDefaultInstance().getOldName();
      onChanged();
      return this;
    }
    /**
     * <code>string old_name = 3;</code>
     * @param value The bytes for oldName to set.
     * @return This builder for chaining.
     */
    public Builder setOldNameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      oldName_ = value;
      onChanged();
      return this;
    }

    private Object newName_ = "";
    /**
     * <code>string new_name = 4;</code>
     * @return The newName.
     */
    public String getNewName() {
      Object ref = newName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        newName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string new_name = 4;</code>
     * @return The bytes for newName.
     */
    public ByteString
        getNewNameBytes() {
      Object ref = newName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        newName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string new_name = 4;</code>
     * @param value The newName to set.
     * @return This builder for chaining.
     */
    public Builder setNewName(
        String value) {
      Objects.requireNonNull(value);

      newName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string new_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewName() {

      newName_ = getDefaultInstance().getNewName();
      onChanged();
      return this;
    }
    /**
     * <code>string new_name = 4;</code>
     * @param value The bytes for newName to set.
     * @return This builder for chaining.
     */
    public Builder setNewNameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      newName_ = value;
      onChanged();
      return this;
    }

    /**
     * The nested value lives in at most one of these two fields: in includedJoins_ until
     * getIncludedJoinsFieldBuilder is first called, and afterwards only in the
     * SingleFieldBuilderV3. That is why every accessor below checks includedJoinsBuilder_ first.
     */
    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // Once a field builder exists, the field counts as present even if it holds an empty
      // JoinMask, so calling getIncludedJoinsBuilder alone marks the field as set.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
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
        // The null check covers only the direct path; when a field builder exists, the value goes
        // to its setMessage instead.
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
        // The passed builder is built at once, so later changes to builderForValue do not reach
        // this field.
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
      // Without a nested builder, an existing value is combined with the new one through
      // ProtoHelpers.mergeJoinMasks. With no existing value, the new one is stored directly.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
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
      // Both branches leave the field absent; dropping the field builder means a later
      // getIncludedJoinsBuilder starts from an empty JoinMask.
      if (includedJoinsBuilder_ == null) {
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

      // Switches storage to the field builder and returns its mutable nested builder; edits made
      // through it appear in the next buildPartial.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      // Returns the live nested-builder view when one exists, so callers can read pending edits
      // without building.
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
        // Seeds the field builder with the current value, or JoinMask's default when unset. It
        // passes getParentForChildren so that edits to the nested builder mark this builder
        // changed, and passes this builder's current clean state.
        includedJoinsBuilder_ = new SingleFieldBuilderV3<>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        // Clearing the direct reference leaves the field builder as the only holder of the value,
        // so the two copies cannot drift apart.
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Same two-slot storage as includedJoins_ and includedJoinsBuilder_, here for the PublicUser
     * at field 200.
     */
    private PublicUser updatingUser_;
    private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> updatingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     * @return Whether the updatingUser field is set.
     */
    public boolean hasUpdatingUser() {
      return updatingUserBuilder_ != null || updatingUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     * @return The updatingUser.
     */
    public PublicUser getUpdatingUser() {
      if (updatingUserBuilder_ == null) {
        return updatingUser_ == null ? PublicUser.getDefaultInstance() : updatingUser_;
      } else {
        return updatingUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder setUpdatingUser(PublicUser value) {
      if (updatingUserBuilder_ == null) {
        Objects.requireNonNull(value);
        updatingUser_ = value;
        onChanged();
      } else {
        updatingUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder setUpdatingUser(
        PublicUser.Builder builderForValue) {
      if (updatingUserBuilder_ == null) {
        updatingUser_ = builderForValue.build();
        onChanged();
      } else {
        updatingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder mergeUpdatingUser(PublicUser value) {
      // Without a nested builder, an existing value is combined through
      // ProtoHelpers.mergePublicUsers. With no existing value, the new one is stored directly.
      if (updatingUserBuilder_ == null) {
        if (updatingUser_ != null) {
          updatingUser_ =
            ProtoHelpers.mergePublicUsers(updatingUser_, value);
        } else {
          updatingUser_ = value;
        }
        onChanged();
      } else {
        updatingUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public Builder clearUpdatingUser() {
      if (updatingUserBuilder_ == null) {
        updatingUser_ = null;
        onChanged();
      } else {
        updatingUser_ = null;
        updatingUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public PublicUser.Builder getUpdatingUserBuilder() {

      // As with getIncludedJoinsBuilder, this creates the field builder on first use, which also
      // makes hasUpdatingUser return true from then on.
      onChanged();
      return getUpdatingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    public PublicUserOrBuilder getUpdatingUserOrBuilder() {
      if (updatingUserBuilder_ != null) {
        return updatingUserBuilder_.getMessageOrBuilder();
      } else {
        return updatingUser_ == null ?
            PublicUser.getDefaultInstance() : updatingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser updating_user = 200;</code>
     */
    private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getUpdatingUserFieldBuilder() {
      if (updatingUserBuilder_ == null) {
        updatingUserBuilder_ = new SingleFieldBuilderV3<>(
                getUpdatingUser(),
                getParentForChildren(),
                isClean());
        updatingUser_ = null;
      }
      return updatingUserBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final HouseRename DEFAULT_INSTANCE;
  static {
    // Made with the no-argument constructor, so all strings are empty and both nested messages are
    // null. toBuilder and mergeFrom compare against this instance by identity, and the clear
    // methods copy their defaults from it.
    DEFAULT_INSTANCE = new HouseRename();
  }

  public static HouseRename getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HouseRename>
      PARSER = new AbstractParser<HouseRename>() {
    @Override
    public HouseRename parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse entry point ends here: a new instance is built directly from the stream, and
      // on failure the thrown exception carries the partly parsed instance.
      return new HouseRename(input, extensionRegistry);
    }
  };

  public static Parser<HouseRename> parser() {
    return PARSER;
  }

  @Override
  public Parser<HouseRename> getParserForType() {
    return PARSER;
  }

  @Override
  public HouseRename getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
