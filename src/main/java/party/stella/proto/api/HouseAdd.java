/*
 * Holds an immutable protobuf message with a house id, a list of joiner id strings, an inviter id,
 * a repeated PublicUser list, and optional nested JoinMask, PublicUser and House values, and
 * converts it to and from the wire format. Bytes come in through the static parseFrom methods,
 * which go via PARSER to the private stream constructor. Bytes go out through writeTo, whose
 * length getSerializedSize computes and caches. The nested Builder collects values, and
 * buildPartial hands its fields and lists to a new message. It then clears its own mutability bits
 * so that later edits copy first. Builder merges pass included-joins and inviting-user merging to
 * ProtoHelpers; the other fields follow the usual protobuf merge rules.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Instances do not change after they are built or parsed. The only writes after construction are
 * caches: each string field swaps between its String and UTF-8 ByteString form, and the size and
 * hash are stored after their first computation.
 */
public final class HouseAdd extends GeneratedMessageV3 implements HouseAddOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes the builder only through super, so every field is still null after this runs.
   * Builder.buildPartialRepeatedFields and buildPartial0 then assign each field directly.
   */
  private HouseAdd(GeneratedMessageV3.Builder<?> builder) { super(builder); }

  /**
   * Sets every field to its empty default: empty strings, the shared empty lists, and null for the
   * three nested messages, which the has methods read as unset. DEFAULT_INSTANCE and the parsing
   * constructor both start from this state.
   */
  private HouseAdd() {
    houseId_ = "";
    joinerIds_ = LazyStringArrayList.EMPTY;
    inviterId_ = "";
    joiningUsers_ = java.util.Collections.emptyList();
  }

  /**
   * Parses one message by reading tags until tag 0 (end of input) or a tag that stops
   * unknown-field parsing. A field that appears again overwrites a string, appends to a list, or
   * merges into the nested message read earlier.
   */
  private HouseAdd(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
    // Records which list fields got a fresh mutable list during this parse: 0x00000002 for joiner
    // ids, 0x00000010 for joining users. Each list is therefore allocated at most once, and the
    // finally block knows which lists to freeze.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and every case here
        // uses wire type 2, length-delimited. For example, field 1 gives 1 * 8 + 2 = 10, field 199
        // gives 199 * 8 + 2 = 1594, and field 202 gives 1618.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws on invalid UTF-8, so a malformed house id aborts the
            // parse instead of being stored.
            houseId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            // Tag 18 is field 2. The first joiner id replaces the shared empty list with a new
            // mutable one, and later ids append in stream order.
            String s = input.readStringRequireUtf8();
            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
              joinerIds_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            joinerIds_.add(s);
            break;
          }
          case 26: {
            inviterId_ = input.readStringRequireUtf8();
            break;
          }
          case 1594: {
            JoinMask.Builder subBuilder = null;
            // If field 199 was already read, the new occurrence is merged into the earlier value
            // through its builder rather than replacing it. The standard builder merge is used
            // here, not ProtoHelpers.
            if (includedJoins_ != null) { subBuilder = includedJoins_.toBuilder(); }
            includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(includedJoins_);
              // buildPartial skips the initialization check, so a partly filled nested value is
              // still kept.
              includedJoins_ = subBuilder.buildPartial();
            }
            break;
          }
          case 1602: {
            // Uses the same allocate-once pattern as joiner ids, with bit 0x00000010. Each
            // occurrence of tag 1602 (field 200) adds one PublicUser in stream order.
            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
              joiningUsers_ = new java.util.ArrayList<PublicUser>();
              mutable_bitField0_ |= 0x00000010;
            }
            joiningUsers_.add(input.readMessage(PublicUser.parser(), extensionRegistry));
            break;
          }
          case 1610: {
            PublicUser.Builder subBuilder = null;
            // A repeated field 201 merges into the earlier inviting user, exactly as field 199
            // does above.
            if (invitingUser_ != null) { subBuilder = invitingUser_.toBuilder(); }
            invitingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(invitingUser_);
              invitingUser_ = subBuilder.buildPartial();
            }
            break;
          }
          case 1618: {
            House.Builder subBuilder = null;
            // A repeated field 202 merges into the earlier house in the same way.
            if (house_ != null) { subBuilder = house_.toBuilder(); }
            house_ = input.readMessage(House.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(house_);
              house_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFieldsBuilder so that writeTo can emit them
            // again. A false result, such as for an end-group tag, ends the loop.
            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) { done = true; }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream) recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so callers see one exception type that also carries the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This block runs on success and on failure. Even an unfinished message therefore holds
      // unmodifiable lists and a built unknown-field set. Lists that were never allocated keep
      // their shared empty defaults.
      if ((mutable_bitField0_ & 0x00000002) == 0x00000002) { joinerIds_ = joinerIds_.getUnmodifiableView(); }
      if ((mutable_bitField0_ & 0x00000010) == 0x00000010) { joiningUsers_ = java.util.Collections.unmodifiableList(joiningUsers_); }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() { return unknownFields; }

  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_HouseAdd_descriptor;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
    // first use. Descriptor-driven calls such as setField and clearField depend on this table.
    return Messages.internal_static_party_stella_proto_api_HouseAdd_fieldAccessorTable.ensureFieldAccessorsInitialized(
            HouseAdd.class, Builder.class);
  }

  public static final int HOUSE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. The field is volatile, so whichever form a getter
   * caches is published to other threads.
   */
  private volatile Object houseId_;
  /**
   * <code>string house_id = 1;</code>
   * @return The houseId.
   */
  @Override
  public String getHouseId() {
    // A cached ByteString is decoded once and stored back as a String, so later calls skip the
    // decode. This branch is reached after getHouseIdBytes, for example through writeTo, has
    // cached the bytes form.
    Object ref = houseId_;
    if (ref instanceof String) { return (String) ref; }
    else {
      com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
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
  public com.google.protobuf.ByteString getHouseIdBytes() {
    // Works the other way round: a String is encoded to UTF-8 once and kept. writeTo and
    // getSerializedSize call this for their emptiness test and then reuse the cached bytes.
    Object ref = houseId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      houseId_ = b;
      return b;
    } else { return (com.google.protobuf.ByteString) ref; }
  }

  public static final int JOINER_IDS_FIELD_NUMBER = 2;
  /**
   * After parsing or building, this is the shared empty list or an unmodifiable view.
   * getJoinerIdsList can therefore return it without a copy.
   */
  private com.google.protobuf.LazyStringList joinerIds_;
  /**
   * <code>repeated string joiner_ids = 2;</code>
   * @return A list containing the joinerIds.
   */
  public com.google.protobuf.ProtocolStringList getJoinerIdsList() {
    return joinerIds_;
  }
  /**
   * <code>repeated string joiner_ids = 2;</code>
   * @return The count of joinerIds.
   */
  @Override
  public int getJoinerIdsCount() { return joinerIds_.size(); }
  /**
   * <code>repeated string joiner_ids = 2;</code>
   * @param index The index of the element to return.
   * @return The joinerIds at the given index.
   */
  @Override
  public String getJoinerIds(int index) { return joinerIds_.get(index); }
  /**
   * <code>repeated string joiner_ids = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the joinerIds at the given index.
   */
  @Override
  public com.google.protobuf.ByteString getJoinerIdsBytes(int index) {
    // getByteString returns the element in UTF-8 form and encodes a String element if needed.
    return joinerIds_.getByteString(index);
  }

  public static final int INVITER_ID_FIELD_NUMBER = 3;
  /**
   * Holds the same String or ByteString pair as houseId_, and its two getters swap the cached form
   * in the same way.
   */
  private volatile Object inviterId_;
  /**
   * <code>string inviter_id = 3;</code>
   * @return The inviterId.
   */
  @Override
  public String getInviterId() {
    Object ref = inviterId_;
    if (ref instanceof String) { return (String) ref; }
    else {
      com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      inviterId_ = s;
      return s;
    }
  }
  /**
   * <code>string inviter_id = 3;</code>
   * @return The bytes for inviterId.
   */
  @Override
  public com.google.protobuf.ByteString getInviterIdBytes() {
    Object ref = inviterId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      inviterId_ = b;
      return b;
    } else { return (com.google.protobuf.ByteString) ref; }
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means unset. hasIncludedJoins tests that, while getIncludedJoins substitutes the JoinMask
   * default so callers never receive null.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @Override
  public boolean hasIncludedJoins() { return includedJoins_ != null; }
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
    // A built message holds no nested builders, so the message itself serves as the OrBuilder
    // view.
    return getIncludedJoins();
  }

  public static final int JOINING_USERS_FIELD_NUMBER = 200;
  /**
   * This is either the shared empty list or an unmodifiable list, and the list getters below
   * return it as it is.
   */
  private java.util.List<PublicUser> joiningUsers_;
  /**
   * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
   */
  @Override
  public java.util.List<PublicUser> getJoiningUsersList() {
    return joiningUsers_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
   */
  @Override
  public java.util.List<? extends PublicUserOrBuilder>
  getJoiningUsersOrBuilderList() {
    // Returns the same list object, typed as a list of OrBuilder views.
    return joiningUsers_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
   */
  @Override
  public int getJoiningUsersCount() {
    return joiningUsers_.size();
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
   */
  @Override
  public PublicUser getJoiningUsers(int index) {
    // An index outside 0 to count - 1 throws from the list itself.
    return joiningUsers_.get(index);
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getJoiningUsersOrBuilder(
          int index) {
    return joiningUsers_.get(index);
  }

  public static final int INVITING_USER_FIELD_NUMBER = 201;
  /**
   * Null means unset, as with includedJoins_, and getInvitingUser substitutes the PublicUser
   * default.
   */
  private PublicUser invitingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
   * @return Whether the invitingUser field is set.
   */
  @Override
  public boolean hasInvitingUser() { return invitingUser_ != null; }
  /**
   * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
   * @return The invitingUser.
   */
  @Override
  public PublicUser getInvitingUser() {
    return invitingUser_ == null ? PublicUser.getDefaultInstance() : invitingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
   */
  @Override
  public PublicUserOrBuilder getInvitingUserOrBuilder() {
    return getInvitingUser();
  }

  public static final int HOUSE_FIELD_NUMBER = 202;
  /**
   * Null means unset, and getHouse substitutes the House default.
   */
  private House house_;
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   * @return Whether the house field is set.
   */
  @Override
  public boolean hasHouse() { return house_ != null; }
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   * @return The house.
   */
  @Override
  public House getHouse() {
    return house_ == null ? House.getDefaultInstance() : house_;
  }
  /**
   * <code>.party.stella.proto.api.House house = 202;</code>
   */
  @Override
  public HouseOrBuilder getHouseOrBuilder() {
    return getHouse();
  }

  private int bitField0_;
  /**
   * Caches isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }

    // No field is checked, so the first call stores 1 and every later call returns true at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order. An empty house id is skipped, so ""
    // produces no bytes and reads back as the same default. houseId_ is passed in its cached
    // ByteString form.
    if (!getHouseIdBytes().isEmpty()) { GeneratedMessageV3.writeString(output, 1, houseId_); }
    for (int i = 0; i < joinerIds_.size(); i++) {
      // getRaw passes each element in its stored String or ByteString form, which avoids
      // converting it first.
      GeneratedMessageV3.writeString(output, 2, joinerIds_.getRaw(i));
    }
    if (!getInviterIdBytes().isEmpty()) { GeneratedMessageV3.writeString(output, 3, inviterId_); }
    // A nested message is written whenever it is set, even if it equals its default, so presence
    // survives a round trip.
    if (includedJoins_ != null) { output.writeMessage(199, getIncludedJoins()); }
    for (int i = 0; i < joiningUsers_.size(); i++) { output.writeMessage(200, joiningUsers_.get(i)); }
    if (invitingUser_ != null) { output.writeMessage(201, getInvitingUser()); }
    if (house_ != null) { output.writeMessage(202, getHouse()); }
    // Unknown fields kept from parsing are written last, so data this class does not model is
    // passed on.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message cannot change, so the first result stays valid and is
    // returned directly afterwards.
    int size = memoizedSize;
    if (size != -1) { return size; }

    size = 0;
    if (!getHouseIdBytes().isEmpty()) { size += GeneratedMessageV3.computeStringSize(1, houseId_); }
    {
      int dataSize = 0;
      // The running total is threaded through ProtoHelpers.computeStringFieldSize for each
      // element, so dataSize accumulates the lengths of all joiner ids.
      for (int i = 0; i < joinerIds_.size(); i++) { dataSize = ProtoHelpers.computeStringFieldSize(joinerIds_, i, dataSize); }
      size += dataSize;
      // Each joiner id also needs one tag byte, because tag 18 is below 128 and fits in one varint
      // byte. Three ids add 3 here on top of dataSize.
      size += 1 * getJoinerIdsList().size();
    }
    if (!getInviterIdBytes().isEmpty()) { size += GeneratedMessageV3.computeStringSize(3, inviterId_); }
    // computeMessageSize counts the tag, the length prefix and the body. Tags 1594 to 1618 exceed
    // 127, so each takes two varint bytes.
    if (includedJoins_ != null) { size += CodedOutputStream.computeMessageSize(199, getIncludedJoins()); }
    for (int i = 0; i < joiningUsers_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(200, joiningUsers_.get(i));
    }
    if (invitingUser_ != null) { size += CodedOutputStream.computeMessageSize(201, getInvitingUser()); }
    if (house_ != null) { size += CodedOutputStream.computeMessageSize(202, getHouse()); }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) { return true; }
    // An object that is not a HouseAdd is passed to the superclass comparison instead of returning
    // false outright.
    if (!(obj instanceof HouseAdd)) { return super.equals(obj); }
    HouseAdd other = (HouseAdd) obj;

    // The strings are compared through the getters, so the cached String or ByteString form on
    // either side does not affect the result.
    if (!getHouseId()
            .equals(other.getHouseId())) { return false; }
    if (!getJoinerIdsList()
            .equals(other.getJoinerIdsList())) { return false; }
    if (!getInviterId()
            .equals(other.getInviterId())) { return false; }
    // Presence is compared before content. An unset included_joins therefore differs from one set
    // to an empty JoinMask, even though both getters return equal values.
    if (hasIncludedJoins() != other.hasIncludedJoins()) { return false; }
    if (hasIncludedJoins()) { if (!getIncludedJoins()
            .equals(other.getIncludedJoins())) { return false; } }
    if (!getJoiningUsersList()
            .equals(other.getJoiningUsersList())) { return false; }
    if (hasInvitingUser() != other.hasInvitingUser()) { return false; }
    if (hasInvitingUser()) { if (!getInvitingUser()
            .equals(other.getInvitingUser())) { return false; } }
    if (hasHouse() != other.hasHouse()) { return false; }
    if (hasHouse()) { if (!getHouse()
            .equals(other.getHouse())) { return false; } }
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognised data are not equal.
    if (!unknownFields.equals(other.unknownFields)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed. The result is cached because the message cannot change.
    if (memoizedHashCode != 0) { return memoizedHashCode; }
    int hash = 41;
    // The hash starts from 41 and mixes in the descriptor with factor 19. Each field then adds its
    // number with factor 37 and its value with factor 53, and the unknown fields close with factor
    // 29.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHouseId().hashCode();
    // Lists and nested messages are mixed in only when they are non-empty or present, in line with
    // equals. The two strings are always mixed in, even when empty.
    if (getJoinerIdsCount() > 0) {
      hash = (37 * hash) + JOINER_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getJoinerIdsList().hashCode();
    }
    hash = (37 * hash) + INVITER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getInviterId().hashCode();
    if (hasIncludedJoins()) {
      hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedJoins().hashCode();
    }
    if (getJoiningUsersCount() > 0) {
      hash = (37 * hash) + JOINING_USERS_FIELD_NUMBER;
      hash = (53 * hash) + getJoiningUsersList().hashCode();
    }
    if (hasInvitingUser()) {
      hash = (37 * hash) + INVITING_USER_FIELD_NUMBER;
      hash = (53 * hash) + getInvitingUser().hashCode();
    }
    if (hasHouse()) {
      hash = (37 * hash) + HOUSE_FIELD_NUMBER;
      hash = (53 * hash) + getHouse().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which builds through the stream constructor. The
   * InputStream and CodedInputStream variants go through parseWithIOException and declare
   * IOException.
   */
  public static HouseAdd parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
  public static HouseAdd parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }
  public static HouseAdd parseFrom(ByteString data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
  public static HouseAdd parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }
  public static HouseAdd parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
  public static HouseAdd parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }
  public static HouseAdd parseFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }
  public static HouseAdd parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
  /**
   * Delimited parsing reads a varint length first and then exactly that many bytes, so several
   * messages can be read one after another from one stream.
   */
  public static HouseAdd parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }
  public static HouseAdd parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }
  public static HouseAdd parseFrom(CodedInputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }
  public static HouseAdd parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the identity branch below, so this yields a fresh empty
   * Builder without any merge.
   */
  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  /**
   * Starts from an empty builder and merges prototype in, so the prototype's values arrive under
   * the builder merge rules.
   */
  public static Builder newBuilder(HouseAdd prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
  @Override
  public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

  @Override
  public Builder newBuilderForType(BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.HouseAdd}
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
          HouseAddOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseAdd_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseAdd_fieldAccessorTable.ensureFieldAccessorsInitialized(
              HouseAdd.class, Builder.class);
    }

    // Construct using party.stella.proto.api.HouseAdd.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When GeneratedMessageV3.alwaysUseFieldBuilders is set, only the joining-users field builder
     * is created up front; the single-message field builders are still made on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getJoiningUsersFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // After the superclass reset, each field goes back to its default and the mutability bits
      // are dropped, so the shared empty lists are not written to.
      super.clear();
      houseId_ = "";
      joinerIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      inviterId_ = "";
      // A single-message field builder is discarded, so a later get builder call starts again from
      // the default value.
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (joiningUsersBuilder_ == null) {
        joiningUsers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        // Once created, the joining-users field builder is kept and only emptied.
        joiningUsersBuilder_.clear();
      }
      if (invitingUserBuilder_ == null) {
        invitingUser_ = null;
      } else {
        invitingUser_ = null;
        invitingUserBuilder_ = null;
      }
      if (houseBuilder_ == null) {
        house_ = null;
      } else {
        house_ = null;
        houseBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseAdd_descriptor;
    }

    @Override
    public HouseAdd getDefaultInstanceForType() {
      return HouseAdd.getDefaultInstance();
    }

    @Override
    public HouseAdd build() {
      // isInitialized on the result always returns true, so build returns what buildPartial
      // returns. The check keeps the usual build contract.
      HouseAdd result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseAdd buildPartial() {
      // The new message takes this builder's lists without copying them. The two helpers below
      // freeze those lists and clear the matching bits, so the builder's next edit makes its own
      // copy.
      HouseAdd result = new HouseAdd(this);
      buildPartialRepeatedFields(result);
      buildPartial0(result);
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(HouseAdd result) {
      // Without a field builder, the list itself is shared. If it was mutable (bit 0x00000010), it
      // is wrapped unmodifiable and the bit is cleared, so a later add copies first. For example,
      // add two users, build, then add a third: the built message still holds two.
      if (joiningUsersBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0)) {
          joiningUsers_ = java.util.Collections.unmodifiableList(joiningUsers_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.joiningUsers_ = joiningUsers_;
      } else {
        // With a field builder, build() produces an unmodifiable list from its current elements.
        result.joiningUsers_ = joiningUsersBuilder_.build();
      }
    }

    private void buildPartial0(HouseAdd result) {
      result.houseId_ = houseId_;
      // Joiner ids follow the same rule: the list is frozen as a view, the bit is cleared, and the
      // view is shared with the result.
      if (((bitField0_ & 0x00000002) != 0)) {
        joinerIds_ = joinerIds_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.joinerIds_ = joinerIds_;
      result.inviterId_ = inviterId_;
      // A live nested builder is built at this point. Otherwise the stored message is passed on,
      // and null still means unset.
      result.includedJoins_ = includedJoinsBuilder_ == null ? includedJoins_ : includedJoinsBuilder_.build();
      result.invitingUser_ = invitingUserBuilder_ == null ? invitingUser_ : invitingUserBuilder_.build();
      result.house_ = houseBuilder_ == null ? house_ : houseBuilder_.build();
    }

    /**
     * This override and the five after it only call the superclass; they narrow the return type to
     * Builder for chaining.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A HouseAdd takes the typed path below. Any other Message goes through the superclass's
      // descriptor-driven merge.
      if (other instanceof HouseAdd) { return mergeFrom((HouseAdd) other); }
      else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseAdd other) {
      // Comparing by identity with the default instance lets an all-default message return early,
      // because it would change nothing.
      if (other == HouseAdd.getDefaultInstance()) return this;
      // Only a non-empty string overwrites, so merging can never reset a string to empty. For
      // example, if this builder has "a" and other has "", "a" stays; if other has "b", the result
      // is "b". The raw cached form is copied without conversion.
      if (!other.getHouseId().isEmpty()) {
        houseId_ = other.houseId_;
        onChanged();
      }
      // Joiner ids are appended. When this list is empty, other's immutable list is shared and the
      // bit is cleared, so the next change copies it. For example, [x] merged with [y, z] gives
      // [x, y, z].
      if (!other.joinerIds_.isEmpty()) {
        if (joinerIds_.isEmpty()) {
          joinerIds_ = other.joinerIds_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureJoinerIdsIsMutable();
          joinerIds_.addAll(other.joinerIds_);
        }
        onChanged();
      }
      if (!other.getInviterId().isEmpty()) {
        inviterId_ = other.inviterId_;
        onChanged();
      }
      // Merging a set nested value goes through mergeIncludedJoins. When a value already exists,
      // that method combines the two with ProtoHelpers.mergeJoinMasks.
      if (other.hasIncludedJoins()) { mergeIncludedJoins(other.getIncludedJoins()); }
      // Without a field builder, joining users are appended with the same share-or-append rule as
      // joiner ids.
      if (joiningUsersBuilder_ == null) {
        if (!other.joiningUsers_.isEmpty()) {
          if (joiningUsers_.isEmpty()) {
            joiningUsers_ = other.joiningUsers_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureJoiningUsersIsMutable();
            joiningUsers_.addAll(other.joiningUsers_);
          }
          onChanged();
        }
      } else {
        if (!other.joiningUsers_.isEmpty()) {
          // An empty field builder is disposed of so that other's list can be shared directly. A
          // new field builder is made only when alwaysUseFieldBuilders requires one.
          if (joiningUsersBuilder_.isEmpty()) {
            joiningUsersBuilder_.dispose();
            joiningUsersBuilder_ = null;
            joiningUsers_ = other.joiningUsers_;
            bitField0_ = (bitField0_ & ~0x00000010);
            joiningUsersBuilder_ =
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                            ? getJoiningUsersFieldBuilder() : null;
          } else {
            joiningUsersBuilder_.addAllMessages(other.joiningUsers_);
          }
        }
      }
      if (other.hasInvitingUser()) { mergeInvitingUser(other.getInvitingUser()); }
      if (other.hasHouse()) { mergeHouse(other.getHouse()); }
      // Unknown fields from other are merged in as well, so unrecognised data is kept across
      // merges.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always reports true, matching the message, which checks no fields.
      return true;
    }

    @Override
    public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      // Parses into a separate message and then merges it, so fields in the stream follow the
      // merge rules above instead of replacing this builder's state. On a parse error, the finally
      // block still merges the fields read before the failure, and unwrapIOException rethrows the
      // underlying IOException if there is one.
      HouseAdd parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (HouseAdd) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) { mergeFrom(parsedMessage); }
      }
      return this;
    }
    /**
     * Holds the mutability bits for the builder's lists: 0x00000002 is set once joinerIds_ is a
     * private mutable copy, and 0x00000010 once joiningUsers_ is. A cleared bit means the list may
     * be shared with a built message or be the shared empty list, so it must be copied before any
     * change.
     */
    private int bitField0_;

    /**
     * Like the message field, this holds either a String or a ByteString and is converted and
     * re-cached on demand by the getters below.
     */
    private Object houseId_ = "";
    /**
     * <code>string house_id = 1;</code>
     * @return The houseId.
     */
    public String getHouseId() {
      Object ref = houseId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        houseId_ = s;
        return s;
      } else { return (String) ref; }
    }
    /**
     * <code>string house_id = 1;</code>
     * @return The bytes for houseId.
     */
    public com.google.protobuf.ByteString getHouseIdBytes() {
      Object ref = houseId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        houseId_ = b;
        return b;
      } else { return (com.google.protobuf.ByteString) ref; }
    }
    /**
     * <code>string house_id = 1;</code>
     * @param value The houseId to set.
     * @return This builder for chaining.
     */
    public Builder setHouseId(
            String value) {
      // Null is rejected up front. An empty string is allowed; it counts as unset and is not
      // written to the wire.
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
      // Restores the empty string held by the default instance.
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
            com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, so getHouseId can always decode what was
      // stored.
      checkByteStringIsUtf8(value);
      houseId_ = value;
      onChanged();
      return this;
    }

    private com.google.protobuf.LazyStringList joinerIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * This is the copy-on-write step. The first change after construction, clear, build or a
     * sharing merge replaces the possibly shared list with a private LazyStringArrayList copy and
     * sets bit 0x00000002. Later changes reuse that copy.
     */
    private void ensureJoinerIdsIsMutable() {
      if ((bitField0_ & 0x00000002) != 0x00000002) {
        joinerIds_ = new com.google.protobuf.LazyStringArrayList(joinerIds_);
        bitField0_ |= 0x00000002;
      }
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @return A list containing the joinerIds.
     */
    public com.google.protobuf.ProtocolStringList
    getJoinerIdsList() {
      // A read-only view is returned, so callers cannot change the list without going through the
      // mutability bit.
      return joinerIds_.getUnmodifiableView();
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @return The count of joinerIds.
     */
    public int getJoinerIdsCount() { return joinerIds_.size(); }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param index The index of the element to return.
     * @return The joinerIds at the given index.
     */
    public String getJoinerIds(int index) { return joinerIds_.get(index); }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the joinerIds at the given index.
     */
    public com.google.protobuf.ByteString
    getJoinerIdsBytes(int index) {
      return joinerIds_.getByteString(index);
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param index The index to set the value at.
     * @param value The joinerIds to set.
     * @return This builder for chaining.
     */
    public Builder setJoinerIds(
            int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureJoinerIdsIsMutable();
      // set replaces an existing element and throws for an index outside the current size; it
      // never grows the list.
      joinerIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param value The joinerIds to add.
     * @return This builder for chaining.
     */
    public Builder addJoinerIds(
            String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureJoinerIdsIsMutable();
      joinerIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param values The joinerIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllJoinerIds(
            Iterable<String> values) {
      ensureJoinerIdsIsMutable();
      // Appends every element of values to the list, which is now private to this builder.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, joinerIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearJoinerIds() {
      // The field goes back to the shared empty list with the bit cleared, so nothing is copied
      // until the next add.
      joinerIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string joiner_ids = 2;</code>
     * @param value The bytes of the joinerIds to add.
     * @return This builder for chaining.
     */
    public Builder addJoinerIdsBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureJoinerIdsIsMutable();
      // The ByteString is stored as it is; the lazy list decodes it when an element is read as a
      // String.
      joinerIds_.add(value);
      onChanged();
      return this;
    }

    /**
     * Holds the same String or ByteString pair, with the same rules as houseId_.
     */
    private Object inviterId_ = "";
    /**
     * <code>string inviter_id = 3;</code>
     * @return The inviterId.
     */
    public String getInviterId() {
      Object ref = inviterId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        inviterId_ = s;
        return s;
      } else { return (String) ref; }
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @return The bytes for inviterId.
     */
    public com.google.protobuf.ByteString getInviterIdBytes() {
      Object ref = inviterId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        inviterId_ = b;
        return b;
      } else { return (com.google.protobuf.ByteString) ref; }
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @param value The inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterId(
            String value) {
      // Null is rejected here, as in setHouseId.
      if (value == null) { throw new NullPointerException(); }
      inviterId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviterId() {
      inviterId_ = getDefaultInstance().getInviterId();
      onChanged();
      return this;
    }
    /**
     * <code>string inviter_id = 3;</code>
     * @param value The bytes for inviterId to set.
     * @return This builder for chaining.
     */
    public Builder setInviterIdBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is rejected here, as in setHouseIdBytes.
      checkByteStringIsUtf8(value);
      inviterId_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of includedJoins_ and includedJoinsBuilder_ holds the value. Once the field
     * builder exists, includedJoins_ is null and the builder is the source, so hasIncludedJoins
     * counts either one as set.
     */
    private JoinMask includedJoins_;
    private com.google.protobuf.SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() { return includedJoinsBuilder_ != null || includedJoins_ != null; }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    public JoinMask getIncludedJoins() {
      // Without a field builder, this returns the stored message or the JoinMask default; with
      // one, it returns the field builder's current message.
      if (includedJoinsBuilder_ == null) {
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
      } else { return includedJoinsBuilder_.getMessage(); }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(JoinMask value) {
      // The null check covers only the plain-field path; otherwise the value is handed to the
      // field builder's setMessage.
      if (includedJoinsBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        includedJoins_ = value;
        onChanged();
      } else { includedJoinsBuilder_.setMessage(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(
            JoinMask.Builder builderForValue) {
      if (includedJoinsBuilder_ == null) {
        // builderForValue is built immediately, so later edits to that builder do not reach this
        // field.
        includedJoins_ = builderForValue.build();
        onChanged();
      } else { includedJoinsBuilder_.setMessage(builderForValue.build()); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder mergeIncludedJoins(JoinMask value) {
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          // Merging into an existing value is delegated to ProtoHelpers.mergeJoinMasks. Without an
          // existing value, the new mask is taken as it is.
          includedJoins_ = ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else { includedJoins_ = value; }
        onChanged();
      } else { includedJoinsBuilder_.mergeFrom(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      // Clearing drops the field builder too, so hasIncludedJoins returns false again.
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
      // Creating the field builder marks the field as set: hasIncludedJoins becomes true even if
      // the returned builder is never changed.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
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
    private com.google.protobuf.SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
    getIncludedJoinsFieldBuilder() {
      // Created on first need from the current value, or from the default if unset. includedJoins_
      // is then nulled, so from here on the field builder is the only source.
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(), getParentForChildren(), isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    private java.util.List<PublicUser> joiningUsers_ =
            java.util.Collections.emptyList();
    /**
     * Follows the same copy-on-write rule as joiner ids, using bit 0x00000010 and an ArrayList
     * copy.
     */
    private void ensureJoiningUsersIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        joiningUsers_ = new java.util.ArrayList<PublicUser>(joiningUsers_);
        bitField0_ |= 0x00000010;
      }
    }

    /**
     * Once created, this owns the elements and joiningUsers_ is null. Each accessor below
     * therefore checks it first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> joiningUsersBuilder_;
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public java.util.List<PublicUser> getJoiningUsersList() {
      if (joiningUsersBuilder_ == null) {
        // The list is wrapped unmodifiable so callers cannot change it without the mutability bit
        // being set.
        return java.util.Collections.unmodifiableList(joiningUsers_);
      } else { return joiningUsersBuilder_.getMessageList(); }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public int getJoiningUsersCount() {
      if (joiningUsersBuilder_ == null) {
        return joiningUsers_.size();
      } else { return joiningUsersBuilder_.getCount(); }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public PublicUser getJoiningUsers(int index) {
      if (joiningUsersBuilder_ == null) {
        return joiningUsers_.get(index);
      } else { return joiningUsersBuilder_.getMessage(index); }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder setJoiningUsers(
            int index, PublicUser value) {
      if (joiningUsersBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        ensureJoiningUsersIsMutable();
        joiningUsers_.set(index, value);
        onChanged();
      } else { joiningUsersBuilder_.setMessage(index, value); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder setJoiningUsers(
            int index, PublicUser.Builder builderForValue) {
      if (joiningUsersBuilder_ == null) {
        ensureJoiningUsersIsMutable();
        joiningUsers_.set(index, builderForValue.build());
        onChanged();
      } else { joiningUsersBuilder_.setMessage(index, builderForValue.build()); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder addJoiningUsers(PublicUser value) {
      if (joiningUsersBuilder_ == null) {
        // The null check covers only the plain-list path; with a field builder, addMessage
        // receives the value.
        if (value == null) { throw new NullPointerException(); }
        ensureJoiningUsersIsMutable();
        joiningUsers_.add(value);
        onChanged();
      } else { joiningUsersBuilder_.addMessage(value); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder addJoiningUsers(
            int index, PublicUser value) {
      if (joiningUsersBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        ensureJoiningUsersIsMutable();
        // Inserting at index shifts later elements up by one; an index equal to the current count
        // appends.
        joiningUsers_.add(index, value);
        onChanged();
      } else { joiningUsersBuilder_.addMessage(index, value); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder addJoiningUsers(
            PublicUser.Builder builderForValue) {
      if (joiningUsersBuilder_ == null) {
        ensureJoiningUsersIsMutable();
        joiningUsers_.add(builderForValue.build());
        onChanged();
      } else { joiningUsersBuilder_.addMessage(builderForValue.build()); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder addJoiningUsers(
            int index, PublicUser.Builder builderForValue) {
      if (joiningUsersBuilder_ == null) {
        ensureJoiningUsersIsMutable();
        joiningUsers_.add(index, builderForValue.build());
        onChanged();
      } else { joiningUsersBuilder_.addMessage(index, builderForValue.build()); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder addAllJoiningUsers(
            Iterable<? extends PublicUser> values) {
      if (joiningUsersBuilder_ == null) {
        ensureJoiningUsersIsMutable();
        // Copies every element of values into the now private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, joiningUsers_);
        onChanged();
      } else { joiningUsersBuilder_.addAllMessages(values); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder clearJoiningUsers() {
      if (joiningUsersBuilder_ == null) {
        joiningUsers_ = java.util.Collections.emptyList();
        // The field goes back to the shared empty list with the bit cleared, so nothing is copied
        // until the next change.
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else { joiningUsersBuilder_.clear(); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public Builder removeJoiningUsers(int index) {
      if (joiningUsersBuilder_ == null) {
        ensureJoiningUsersIsMutable();
        // Removing shifts later elements down by one; an index outside the list throws.
        joiningUsers_.remove(index);
        onChanged();
      } else { joiningUsersBuilder_.remove(index); }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public PublicUser.Builder getJoiningUsersBuilder(
            int index) {
      // Asking for an element builder switches the field over to the field builder, which then
      // holds all elements.
      return getJoiningUsersFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public PublicUserOrBuilder getJoiningUsersOrBuilder(
            int index) {
      if (joiningUsersBuilder_ == null) {
        return joiningUsers_.get(index);
      } else { return joiningUsersBuilder_.getMessageOrBuilder(index); }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public java.util.List<? extends PublicUserOrBuilder>
    getJoiningUsersOrBuilderList() {
      if (joiningUsersBuilder_ != null) {
        return joiningUsersBuilder_.getMessageOrBuilderList();
      } else { return java.util.Collections.unmodifiableList(joiningUsers_); }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public PublicUser.Builder addJoiningUsersBuilder() {
      // Appends a new element that starts as the PublicUser default and returns its builder; the
      // element counts as part of the list at once.
      return getJoiningUsersFieldBuilder().addBuilder(
              PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public PublicUser.Builder addJoiningUsersBuilder(
            int index) {
      return getJoiningUsersFieldBuilder().addBuilder(
              index, PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser joining_users = 200;</code>
     */
    public java.util.List<PublicUser.Builder>
    getJoiningUsersBuilderList() {
      return getJoiningUsersFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getJoiningUsersFieldBuilder() {
      if (joiningUsersBuilder_ == null) {
        // The flag tells the field builder whether joiningUsers_ is already a private mutable list
        // it may take over. joiningUsers_ is then nulled so the field builder is the only source.
        joiningUsersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                joiningUsers_,
                ((bitField0_ & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
        joiningUsers_ = null;
      }
      return joiningUsersBuilder_;
    }

    /**
     * Uses the same single-value rules as includedJoins_: at most one of invitingUser_ and
     * invitingUserBuilder_ holds the value, and null in both means unset.
     */
    private PublicUser invitingUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> invitingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     * @return Whether the invitingUser field is set.
     */
    public boolean hasInvitingUser() { return invitingUserBuilder_ != null || invitingUser_ != null; }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     * @return The invitingUser.
     */
    public PublicUser getInvitingUser() {
      if (invitingUserBuilder_ == null) {
        return invitingUser_ == null ? PublicUser.getDefaultInstance() : invitingUser_;
      } else { return invitingUserBuilder_.getMessage(); }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public Builder setInvitingUser(PublicUser value) {
      if (invitingUserBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        invitingUser_ = value;
        onChanged();
      } else { invitingUserBuilder_.setMessage(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public Builder setInvitingUser(
            PublicUser.Builder builderForValue) {
      if (invitingUserBuilder_ == null) {
        invitingUser_ = builderForValue.build();
        onChanged();
      } else { invitingUserBuilder_.setMessage(builderForValue.build()); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public Builder mergeInvitingUser(PublicUser value) {
      if (invitingUserBuilder_ == null) {
        if (invitingUser_ != null) {
          // Merging into an existing user is delegated to ProtoHelpers.mergePublicUsers. Otherwise
          // the value is taken as it is.
          invitingUser_ = ProtoHelpers.mergePublicUsers(invitingUser_, value);
        } else { invitingUser_ = value; }
        onChanged();
      } else { invitingUserBuilder_.mergeFrom(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public Builder clearInvitingUser() {
      if (invitingUserBuilder_ == null) {
        invitingUser_ = null;
        onChanged();
      } else {
        invitingUser_ = null;
        invitingUserBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public PublicUser.Builder getInvitingUserBuilder() {
      // As with included joins, requesting the builder marks the inviting user as set.
      onChanged();
      return getInvitingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    public PublicUserOrBuilder getInvitingUserOrBuilder() {
      if (invitingUserBuilder_ != null) {
        return invitingUserBuilder_.getMessageOrBuilder();
      } else {
        return invitingUser_ == null ?
                PublicUser.getDefaultInstance() : invitingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser inviting_user = 201;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getInvitingUserFieldBuilder() {
      if (invitingUserBuilder_ == null) {
        invitingUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getInvitingUser(), getParentForChildren(), isClean());
        invitingUser_ = null;
      }
      return invitingUserBuilder_;
    }

    /**
     * Uses the same single-value rules as includedJoins_, with houseBuilder_ taking over once it
     * is created.
     */
    private House house_;
    private com.google.protobuf.SingleFieldBuilderV3<
            House, House.Builder, HouseOrBuilder> houseBuilder_;
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     * @return Whether the house field is set.
     */
    public boolean hasHouse() { return houseBuilder_ != null || house_ != null; }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     * @return The house.
     */
    public House getHouse() {
      if (houseBuilder_ == null) {
        return house_ == null ? House.getDefaultInstance() : house_;
      } else { return houseBuilder_.getMessage(); }
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder setHouse(House value) {
      if (houseBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        house_ = value;
        onChanged();
      } else { houseBuilder_.setMessage(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder setHouse(
            House.Builder builderForValue) {
      if (houseBuilder_ == null) {
        house_ = builderForValue.build();
        onChanged();
      } else { houseBuilder_.setMessage(builderForValue.build()); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder mergeHouse(House value) {
      if (houseBuilder_ == null) {
        // House values merge with the standard builder merge: fields set in value override or
        // extend those in house_, and buildPartial skips the initialization check. No ProtoHelpers
        // call is made for this field.
        if (house_ != null) { house_ = House.newBuilder(house_).mergeFrom(value).buildPartial(); } else { house_ = value; }
        onChanged();
      } else { houseBuilder_.mergeFrom(value); }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public Builder clearHouse() {
      if (houseBuilder_ == null) {
        house_ = null;
        onChanged();
      } else {
        house_ = null;
        houseBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public House.Builder getHouseBuilder() {
      // Requesting the builder marks the house as set, even if the builder is never changed.
      onChanged();
      return getHouseFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    public HouseOrBuilder getHouseOrBuilder() {
      if (houseBuilder_ != null) {
        return houseBuilder_.getMessageOrBuilder();
      } else { return house_ == null ? House.getDefaultInstance() : house_; }
    }
    /**
     * <code>.party.stella.proto.api.House house = 202;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            House, House.Builder, HouseOrBuilder>
    getHouseFieldBuilder() {
      if (houseBuilder_ == null) {
        houseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                House, House.Builder, HouseOrBuilder>(
                getHouse(), getParentForChildren(), isClean());
        house_ = null;
      }
      return houseBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      // Uses the superclass's proto3 variant to replace the unknown-field set.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Built once at class load from the no-argument constructor, so every field holds its empty
   * default. newBuilder, toBuilder and mergeFrom compare against it by identity.
   */
  private static final HouseAdd DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HouseAdd();
  }

  public static HouseAdd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HouseAdd>
          PARSER = new AbstractParser<HouseAdd>() {
    @Override
    public HouseAdd parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return new HouseAdd(input, extensionRegistry);
    }
  };

  public static Parser<HouseAdd> parser() {
    return PARSER;
  }

  @Override
  public Parser<HouseAdd> getParserForType() {
    return PARSER;
  }

  @Override
  public HouseAdd getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
