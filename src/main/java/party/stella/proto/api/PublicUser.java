/*
 * Represents one user record as an immutable protocol buffer message and converts it to and from
 * the wire format. Bytes come in through the static parseFrom methods or PARSER, and all of them
 * end in the private stream constructor, which reads tag by tag. writeTo and getSerializedSize
 * turn the fields back into bytes and share the packed flags length that getSerializedSize caches,
 * so size must be computed before writing. Callers build instances with the nested Builder, whose
 * setters, merge methods and lazily created field builders fill private state that buildPartial
 * hands to a new message. Builder merges of some message fields go through ProtoHelpers and others
 * through the plain protobuf merge.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

import party.stella.proto.ProtoHelpers;

/**
 * Field values change only in the constructors and in Builder.buildPartial; the one exception is
 * the string fields, which swap between their String and ByteString forms. The lists held are
 * unmodifiable or the shared empty list, so instances can be handed around freely. An absent
 * message field is stored as null and reported by its hasX method, while its getter returns that
 * type's default instance instead.
 */
public final class PublicUser extends GeneratedMessageV3 implements
    PublicUserOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by Builder.buildPartial, which assigns every field right after this call; the
   * superclass constructor takes the builder's unknown fields.
   */
  private PublicUser(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings, false, and the shared empty list for both repeated
   * fields, while every message field stays null to mean unset. DEFAULT_INSTANCE is made this way,
   * and the parsing constructor calls it first so fields missing from the input keep these values.
   */
  private PublicUser() {
    id_ = "";
    username_ = "";
    fullName_ = "";
    hasUsedMac_ = false;
    flags_ = java.util.Collections.emptyList();
    houseMemberships_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields the parser did not recognise; writeTo emits them after the known fields,
    // so they survive a parse and write round trip.
    return this.unknownFields;
  }
  /**
   * Reads one message from input until readTag returns 0 or an end-group tag stops it. A string or
   * bool field seen twice keeps the last value; a message field seen twice is merged into the
   * earlier value; a repeated field appends each occurrence in wire order.
   */
  private PublicUser(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails before any byte is consumed if no registry is given; callers pass an empty registry
    // rather than null.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bits recording which repeated lists this constructor has replaced with its own
    // ArrayList: 0x00000200 for flags_ and 0x00008000 for houseMemberships_. The finally block
    // reads them to seal only the lists that were actually created.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type, so tag 10 is field 1
        // with wire type 2, length-delimited. readTag returns 0 when the input or the current
        // limit is used up, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so id_ only ever holds decodable text.
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          case 18: {
            // Tag 18 is field 2 and tag 26 below is field 3; both follow the same last-value-wins
            // rule as id_.
            String s = input.readStringRequireUtf8();

            username_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            fullName_ = s;
            break;
          }
          case 34: {
            // Tag 34 is field 4. If an earlier occurrence was already read, the new value is
            // merged into the old one through a builder, so sub-fields present only in the first
            // copy are kept; buildPartial is used because no initialisation check is wanted
            // mid-parse.
            StringValue.Builder subBuilder = null;
            if (avatarId_ != null) {
              subBuilder = avatarId_.toBuilder();
            }
            // Here a repeat is merged with the sub-message's own mergeFrom, not with the
            // ProtoHelpers helpers that Builder.mergeAvatarId uses.
            avatarId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(avatarId_);
              avatarId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            // Tag 42 is field 5; same merge-on-repeat rule as field 4.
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
          case 50: {
            // Tag 50 is field 6; same merge-on-repeat rule.
            Timestamp.Builder subBuilder = null;
            if (updatedAt_ != null) {
              subBuilder = updatedAt_.toBuilder();
            }
            updatedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(updatedAt_);
              updatedAt_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Tag 58 is field 7, another StringValue, merged on repeat like field 4.
            StringValue.Builder subBuilder = null;
            if (facebookId_ != null) {
              subBuilder = facebookId_.toBuilder();
            }
            facebookId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(facebookId_);
              facebookId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            // Tag 66 is field 8; same merge-on-repeat rule as the other Timestamp fields.
            Timestamp.Builder subBuilder = null;
            if (fbTokenInvalidatedAt_ != null) {
              subBuilder = fbTokenInvalidatedAt_.toBuilder();
            }
            fbTokenInvalidatedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fbTokenInvalidatedAt_);
              fbTokenInvalidatedAt_ = subBuilder.buildPartial();
            }

            break;
          }
          case 72: {
            // Tag 72 is (9 << 3) | 0, a varint; a second occurrence overwrites the first.
            hasUsedMac_ = input.readBool();
            break;
          }
          case 80: {
            // Tag 80 is (10 << 3) | 0: one flag sent unpacked. The raw number is stored even if no
            // PublicUserFlag constant has it, so unknown values survive being written out again.
            int rawValue = input.readEnum();
            // flags_ starts as the shared empty list from this(); it is replaced by a fresh
            // ArrayList on the first flag only, and the bit stops that from happening again and
            // discarding earlier entries.
            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
              flags_ = new java.util.ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000200;
            }
            flags_.add(rawValue);
            break;
          }
          case 82: {
            // Tag 82 is (10 << 3) | 2: a packed run of flags. The length prefix becomes a
            // temporary limit, the loop reads enums until it is used up, and popLimit restores the
            // outer limit. Example: the bytes 82, 2, 1, 3 add flags 1 and 3.
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int rawValue = input.readEnum();
              // Packed and unpacked runs share one list and one bit, so a mix of both forms
              // appends everything in wire order.
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                flags_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000200;
              }
              flags_.add(rawValue);
            }
            input.popLimit(oldLimit);
            break;
          }
          case 1594: {
            // Tag 1594 is (199 << 3) | 2; field numbers above 15 need a two-byte tag. A repeat
            // merges into the earlier JoinMask.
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
          case 1602: {
            // Tag 1602 is field 200; merged on repeat like the other message fields.
            RelationshipInfo.Builder subBuilder = null;
            if (relationship_ != null) {
              subBuilder = relationship_.toBuilder();
            }
            relationship_ = input.readMessage(RelationshipInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(relationship_);
              relationship_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1610: {
            // Tag 1610 is field 201, merged on repeat.
            UserRelevance.Builder subBuilder = null;
            if (relevance_ != null) {
              subBuilder = relevance_.toBuilder();
            }
            relevance_ = input.readMessage(UserRelevance.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(relevance_);
              relevance_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1626: {
            // Tag 1626 is field 203. No case handles field 202, so a field 202 on the wire falls
            // to the default branch and is kept among the unknown fields.
            UserStatus.Builder subBuilder = null;
            if (status_ != null) {
              subBuilder = status_.toBuilder();
            }
            status_ = input.readMessage(UserStatus.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(status_);
              status_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1634: {
            // Tag 1634 is field 204, merged on repeat.
            UserLockStatus.Builder subBuilder = null;
            if (lockStatus_ != null) {
              subBuilder = lockStatus_.toBuilder();
            }
            lockStatus_ = input.readMessage(UserLockStatus.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lockStatus_);
              lockStatus_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1642: {
            // Tag 1642 is field 205. Each occurrence is one complete HouseMembership appended in
            // wire order and never merged with an earlier entry, so duplicates stay as separate
            // elements.
            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
              houseMemberships_ = new java.util.ArrayList<HouseMembership>();
              mutable_bitField0_ |= 0x00008000;
            }
            houseMemberships_.add(
                input.readMessage(HouseMembership.parser(), extensionRegistry));
            break;
          }
          case 1650: {
            // Tag 1650 is field 206, merged on repeat.
            GeoRelevance.Builder subBuilder = null;
            if (geoRelevance_ != null) {
              subBuilder = geoRelevance_.toBuilder();
            }
            geoRelevance_ = input.readMessage(GeoRelevance.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(geoRelevance_);
              geoRelevance_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any unlisted tag is stored in unknownFields. parseUnknownFieldProto3 returns false
            // for an end-group tag, which ends this message instead of being stored.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped so this constructor throws only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the partial message attached to an exception also
      // has sealed lists and a built unknown-field set. Only lists this constructor created are
      // wrapped; untouched ones are still the immutable empty list from this().
      if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
        flags_ = java.util.Collections.unmodifiableList(flags_);
      }
      if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
        houseMemberships_ = java.util.Collections.unmodifiableList(houseMemberships_);
      }
      this.unknownFields = unknownFields.build();
      // Lets the superclass seal its own extension state, the last step before the message can be
      // shared.
      makeExtensionsImmutable();
    }
  }
  /**
   * Descriptor from the Messages holder class; hashCode mixes it in and reflective access is built
   * on it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_PublicUser_descriptor;
  }

  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
    // prepares the table once and returns the same table on later calls.
    return Messages.internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PublicUser.class, PublicUser.Builder.class);
  }

  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the UTF-8 bytes of the same text; the two getters
   * below convert on demand and keep the converted form. volatile makes the swapped form visible
   * to other threads, and since both forms stand for the same text a race only repeats the
   * conversion.
   */
  private volatile Object id_;

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    // A ByteString left by the parser is decoded once and stored back, so later calls return the
    // String directly.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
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
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Inverse of getId: encodes once and keeps the ByteString, which writeTo and getSerializedSize
    // then reuse instead of encoding the String on every call.
    Object ref = id_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      id_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int USERNAME_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString holder as id_, with the same lazy conversion in both directions.
   */
  private volatile Object username_;

  /**
   * <code>string username = 2;</code>
   * @return The username.
   */
  @Override
  public String getUsername() {
    Object ref = username_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      username_ = s;
      return s;
    }
  }

  /**
   * <code>string username = 2;</code>
   * @return The bytes for username.
   */
  @Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    Object ref = username_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      username_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int FULL_NAME_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString holder as id_.
   */
  private volatile Object fullName_;

  /**
   * <code>string full_name = 3;</code>
   * @return The fullName.
   */
  @Override
  public String getFullName() {
    Object ref = fullName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      fullName_ = s;
      return s;
    }
  }

  /**
   * <code>string full_name = 3;</code>
   * @return The bytes for fullName.
   */
  @Override
  public com.google.protobuf.ByteString
      getFullNameBytes() {
    Object ref = fullName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      fullName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AVATAR_ID_FIELD_NUMBER = 4;
  /**
   * null means unset. hasAvatarId tests exactly that, and the getters return StringValue's default
   * instance instead of null.
   */
  private StringValue avatarId_;

  /**
   * <code>.google.protobuf.StringValue avatar_id = 4;</code>
   * @return Whether the avatarId field is set.
   */
  @Override
  public boolean hasAvatarId() {
    return avatarId_ != null;
  }

  /**
   * <code>.google.protobuf.StringValue avatar_id = 4;</code>
   * @return The avatarId.
   */
  @Override
  public StringValue getAvatarId() {
    // Never returns null, so hasAvatarId is the only way to tell an unset field from one set to an
    // empty StringValue.
    return avatarId_ == null ? StringValue.getDefaultInstance() : avatarId_;
  }

  /**
   * <code>.google.protobuf.StringValue avatar_id = 4;</code>
   */
  @Override
  public StringValueOrBuilder getAvatarIdOrBuilder() {
    // A built message has no live sub-builder, so the OrBuilder view is just the message itself.
    return getAvatarId();
  }

  public static final int CREATED_AT_FIELD_NUMBER = 5;
  /**
   * null means unset, with the same default-instance getter rule as avatarId_; the same holds for
   * the Timestamp and StringValue fields below.
   */
  private Timestamp createdAt_;

  /**
   * <code>.google.protobuf.Timestamp created_at = 5;</code>
   * @return Whether the createdAt field is set.
   */
  @Override
  public boolean hasCreatedAt() {
    return createdAt_ != null;
  }

  /**
   * <code>.google.protobuf.Timestamp created_at = 5;</code>
   * @return The createdAt.
   */
  @Override
  public Timestamp getCreatedAt() {
    return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
  }

  /**
   * <code>.google.protobuf.Timestamp created_at = 5;</code>
   */
  @Override
  public TimestampOrBuilder getCreatedAtOrBuilder() {
    return getCreatedAt();
  }

  public static final int UPDATED_AT_FIELD_NUMBER = 6;
  private Timestamp updatedAt_;

  /**
   * <code>.google.protobuf.Timestamp updated_at = 6;</code>
   * @return Whether the updatedAt field is set.
   */
  @Override
  public boolean hasUpdatedAt() {
    return updatedAt_ != null;
  }

  /**
   * <code>.google.protobuf.Timestamp updated_at = 6;</code>
   * @return The updatedAt.
   */
  @Override
  public Timestamp getUpdatedAt() {
    return updatedAt_ == null ? Timestamp.getDefaultInstance() : updatedAt_;
  }

  /**
   * <code>.google.protobuf.Timestamp updated_at = 6;</code>
   */
  @Override
  public TimestampOrBuilder getUpdatedAtOrBuilder() {
    return getUpdatedAt();
  }

  public static final int FACEBOOK_ID_FIELD_NUMBER = 7;
  private StringValue facebookId_;

  /**
   * <code>.google.protobuf.StringValue facebook_id = 7;</code>
   * @return Whether the facebookId field is set.
   */
  @Override
  public boolean hasFacebookId() {
    return facebookId_ != null;
  }

  /**
   * <code>.google.protobuf.StringValue facebook_id = 7;</code>
   * @return The facebookId.
   */
  @Override
  public StringValue getFacebookId() {
    return facebookId_ == null ? StringValue.getDefaultInstance() : facebookId_;
  }

  /**
   * <code>.google.protobuf.StringValue facebook_id = 7;</code>
   */
  @Override
  public StringValueOrBuilder getFacebookIdOrBuilder() {
    return getFacebookId();
  }

  public static final int FB_TOKEN_INVALIDATED_AT_FIELD_NUMBER = 8;
  private Timestamp fbTokenInvalidatedAt_;

  /**
   * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
   * @return Whether the fbTokenInvalidatedAt field is set.
   */
  @Override
  public boolean hasFbTokenInvalidatedAt() {
    return fbTokenInvalidatedAt_ != null;
  }

  /**
   * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
   * @return The fbTokenInvalidatedAt.
   */
  @Override
  public Timestamp getFbTokenInvalidatedAt() {
    return fbTokenInvalidatedAt_ == null ? Timestamp.getDefaultInstance() : fbTokenInvalidatedAt_;
  }

  /**
   * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
   */
  @Override
  public TimestampOrBuilder getFbTokenInvalidatedAtOrBuilder() {
    return getFbTokenInvalidatedAt();
  }

  public static final int HAS_USED_MAC_FIELD_NUMBER = 9;
  /**
   * Plain proto3 bool: false is both the default and the state that is never written, so there is
   * no hasHasUsedMac.
   */
  private boolean hasUsedMac_;

  /**
   * <code>bool has_used_mac = 9;</code>
   * @return The hasUsedMac.
   */
  @Override
  public boolean getHasUsedMac() {
    return hasUsedMac_;
  }

  public static final int FLAGS_FIELD_NUMBER = 10;
  /**
   * Raw enum numbers in wire order, duplicates kept. Numbers with no PublicUserFlag constant are
   * preserved here and only turned into UNRECOGNIZED when read through the typed getters.
   */
  private List<Integer> flags_;
  /**
   * Shared converter used by getFlagsList and getFlags and by the Builder. valueOf(int) yields
   * null for a number it does not know, and that null becomes UNRECOGNIZED, so typed reads never
   * return null.
   */
  private static final Internal.ListAdapter.Converter<
      Integer, PublicUserFlag> flags_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, PublicUserFlag>() {
            @Override
            public PublicUserFlag convert(Integer from) {
              @SuppressWarnings("deprecation")
              PublicUserFlag result = PublicUserFlag.valueOf(from);
              return result == null ? PublicUserFlag.UNRECOGNIZED : result;
            }
          };

  /**
   * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
   * @return A list containing the flags.
   */
  @Override
  public List<PublicUserFlag> getFlagsList() {
    // Returns a read-only view that converts each element when it is read; nothing is copied, and
    // the view stays backed by flags_.
    return new Internal.ListAdapter<
        Integer, PublicUserFlag>(flags_, flags_converter_);
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
   * @return The count of flags.
   */
  @Override
  public int getFlagsCount() {
    return flags_.size();
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
   * @param index The index of the element to return.
   * @return The flags at the given index.
   */
  @Override
  public PublicUserFlag getFlags(int index) {
    // Converts only the one element asked for; an index out of range throws from the list get.
    return flags_converter_.convert(flags_.get(index));
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
   * @return A list containing the enum numeric values on the wire for flags.
   */
  @Override
  public List<Integer>
      getFlagsValueList() {
    // Returns the stored list itself, which is unmodifiable or the empty list once construction
    // ends, so callers cannot change the message through it.
    return flags_;
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of flags at the given index.
   */
  @Override
  public int getFlagsValue(int index) {
    return flags_.get(index);
  }
  /**
   * Byte length of the packed flag values without tag or length prefix. getSerializedSize stores
   * it and writeTo writes it as the length prefix, so it is valid only once getSerializedSize has
   * run.
   */
  private int flagsMemoizedSerializedSize;

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * null means unset; the same convention holds for the five message fields that follow.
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

  public static final int RELATIONSHIP_FIELD_NUMBER = 200;
  private RelationshipInfo relationship_;

  /**
   * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
   * @return Whether the relationship field is set.
   */
  @Override
  public boolean hasRelationship() {
    return relationship_ != null;
  }

  /**
   * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
   * @return The relationship.
   */
  @Override
  public RelationshipInfo getRelationship() {
    return relationship_ == null ? RelationshipInfo.getDefaultInstance() : relationship_;
  }

  /**
   * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
   */
  @Override
  public RelationshipInfoOrBuilder getRelationshipOrBuilder() {
    return getRelationship();
  }

  public static final int RELEVANCE_FIELD_NUMBER = 201;
  private UserRelevance relevance_;

  /**
   * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
   * @return Whether the relevance field is set.
   */
  @Override
  public boolean hasRelevance() {
    return relevance_ != null;
  }

  /**
   * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
   * @return The relevance.
   */
  @Override
  public UserRelevance getRelevance() {
    return relevance_ == null ? UserRelevance.getDefaultInstance() : relevance_;
  }

  /**
   * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
   */
  @Override
  public UserRelevanceOrBuilder getRelevanceOrBuilder() {
    return getRelevance();
  }

  public static final int STATUS_FIELD_NUMBER = 203;
  private UserStatus status_;

  /**
   * <code>.party.stella.proto.api.UserStatus status = 203;</code>
   * @return Whether the status field is set.
   */
  @Override
  public boolean hasStatus() {
    return status_ != null;
  }

  /**
   * <code>.party.stella.proto.api.UserStatus status = 203;</code>
   * @return The status.
   */
  @Override
  public UserStatus getStatus() {
    return status_ == null ? UserStatus.getDefaultInstance() : status_;
  }

  /**
   * <code>.party.stella.proto.api.UserStatus status = 203;</code>
   */
  @Override
  public UserStatusOrBuilder getStatusOrBuilder() {
    return getStatus();
  }

  public static final int LOCK_STATUS_FIELD_NUMBER = 204;
  private UserLockStatus lockStatus_;

  /**
   * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
   * @return Whether the lockStatus field is set.
   */
  @Override
  public boolean hasLockStatus() {
    return lockStatus_ != null;
  }

  /**
   * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
   * @return The lockStatus.
   */
  @Override
  public UserLockStatus getLockStatus() {
    return lockStatus_ == null ? UserLockStatus.getDefaultInstance() : lockStatus_;
  }

  /**
   * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
   */
  @Override
  public UserLockStatusOrBuilder getLockStatusOrBuilder() {
    return getLockStatus();
  }

  public static final int HOUSE_MEMBERSHIPS_FIELD_NUMBER = 205;
  /**
   * Unmodifiable or empty after construction, so the list getters below return it directly without
   * copying.
   */
  private List<HouseMembership> houseMemberships_;

  /**
   * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
   */
  @Override
  public List<HouseMembership> getHouseMembershipsList() {
    return houseMemberships_;
  }

  /**
   * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
   */
  @Override
  public List<? extends HouseMembershipOrBuilder>
      getHouseMembershipsOrBuilderList() {
    return houseMemberships_;
  }

  /**
   * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
   */
  @Override
  public int getHouseMembershipsCount() {
    // Count and indexed getters read the same list; an index out of range throws from List.get.
    return houseMemberships_.size();
  }

  /**
   * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
   */
  @Override
  public HouseMembership getHouseMemberships(int index) {
    return houseMemberships_.get(index);
  }

  /**
   * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
   */
  @Override
  public HouseMembershipOrBuilder getHouseMembershipsOrBuilder(
      int index) {
    return houseMemberships_.get(index);
  }

  public static final int GEO_RELEVANCE_FIELD_NUMBER = 206;
  private GeoRelevance geoRelevance_;

  /**
   * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
   * @return Whether the geoRelevance field is set.
   */
  @Override
  public boolean hasGeoRelevance() {
    return geoRelevance_ != null;
  }

  /**
   * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
   * @return The geoRelevance.
   */
  @Override
  public GeoRelevance getGeoRelevance() {
    return geoRelevance_ == null ? GeoRelevance.getDefaultInstance() : geoRelevance_;
  }

  /**
   * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
   */
  @Override
  public GeoRelevanceOrBuilder getGeoRelevanceOrBuilder() {
    return getGeoRelevance();
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // No field is required and no sub-message is checked, so the first call stores 1 and every
    // call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Called for its side effect: it fills flagsMemoizedSerializedSize, which the packed flags
    // length prefix below needs. Without it, writeTo called before any size request would write a
    // zero or stale length.
    getSerializedSize();
    // getIdBytes also stores the encoded bytes in id_, so writeString then writes them without
    // encoding again.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getUsernameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, username_);
    }
    if (!getFullNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, fullName_);
    }
    if (avatarId_ != null) {
      output.writeMessage(4, getAvatarId());
    }
    if (createdAt_ != null) {
      output.writeMessage(5, getCreatedAt());
    }
    if (updatedAt_ != null) {
      output.writeMessage(6, getUpdatedAt());
    }
    if (facebookId_ != null) {
      output.writeMessage(7, getFacebookId());
    }
    if (fbTokenInvalidatedAt_ != null) {
      output.writeMessage(8, getFbTokenInvalidatedAt());
    }
    // A false value is not written at all; a reader falls back to false.
    if (hasUsedMac_ != false) {
      output.writeBool(9, hasUsedMac_);
    }
    // Packed encoding: tag 82 and the byte length once, then each number as a bare varint.
    // Example: flags [1, 3] write 82, 2, 1, 3. With no flags neither header nor values are
    // written, since the loop below then runs zero times.
    if (getFlagsList().size() > 0) {
      output.writeUInt32NoTag(82);
      output.writeUInt32NoTag(flagsMemoizedSerializedSize);
    }
    for (int i = 0; i < flags_.size(); i++) {
      output.writeEnumNoTag(flags_.get(i));
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (relationship_ != null) {
      output.writeMessage(200, getRelationship());
    }
    if (relevance_ != null) {
      output.writeMessage(201, getRelevance());
    }
    if (status_ != null) {
      output.writeMessage(203, getStatus());
    }
    if (lockStatus_ != null) {
      output.writeMessage(204, getLockStatus());
    }
    // Each membership is written as its own tag-205 record, matching the parser's append rule, so
    // order and duplicates survive.
    for (int i = 0; i < houseMemberships_.size(); i++) {
      output.writeMessage(205, houseMemberships_.get(i));
    }
    if (geoRelevance_ != null) {
      output.writeMessage(206, getGeoRelevance());
    }
    // Unknown fields go after all known fields, in the form the parser stored them.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition mirrors the one in writeTo, so a field that is skipped there adds no bytes
    // here.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getUsernameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, username_);
    }
    if (!getFullNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, fullName_);
    }
    if (avatarId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getAvatarId());
    }
    if (createdAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getCreatedAt());
    }
    if (updatedAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getUpdatedAt());
    }
    if (facebookId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getFacebookId());
    }
    if (fbTokenInvalidatedAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getFbTokenInvalidatedAt());
    }
    if (hasUsedMac_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, hasUsedMac_);
    }
    {
      // Sum of the varint sizes of the flag numbers. A value from 0 to 127 costs one byte, 128 to
      // 16383 two bytes; a negative number is sign-extended and costs ten.
      int dataSize = 0;
      for (int i = 0; i < flags_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(flags_.get(i));
      }
      size += dataSize;
      // The extra 1 is the one-byte tag 82, then the varint length is added. Example: flags [1,
      // 300] give dataSize 1 + 2 = 3, plus one tag byte and one length byte, 5 bytes in all.
      if (!getFlagsList().isEmpty()) {  size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(dataSize);
      }
      // Stored for writeTo, which needs this value as the packed length prefix and reads it
      // instead of recomputing it.
      flagsMemoizedSerializedSize = dataSize;
    }
    if (includedJoins_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(199, getIncludedJoins());
    }
    if (relationship_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(200, getRelationship());
    }
    if (relevance_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(201, getRelevance());
    }
    if (status_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(203, getStatus());
    }
    if (lockStatus_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(204, getLockStatus());
    }
    // Each membership costs its tag, its length prefix and its own serialized size.
    for (int i = 0; i < houseMemberships_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(205, houseMemberships_.get(i));
    }
    if (geoRelevance_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(206, getGeoRelevance());
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PublicUser)) {
      // For any other Message type the superclass comparison decides.
      return super.equals(obj);
    }
    PublicUser other = (PublicUser) obj;

    if (!getId()
        .equals(other.getId())) return false;
    if (!getUsername()
        .equals(other.getUsername())) return false;
    if (!getFullName()
        .equals(other.getFullName())) return false;
    if (hasAvatarId() != other.hasAvatarId()) return false;
    if (hasAvatarId()) {
      if (!getAvatarId()
          .equals(other.getAvatarId())) return false;
    }
    if (hasCreatedAt() != other.hasCreatedAt()) return false;
    if (hasCreatedAt()) {
      if (!getCreatedAt()
          .equals(other.getCreatedAt())) return false;
    }
    if (hasUpdatedAt() != other.hasUpdatedAt()) return false;
    if (hasUpdatedAt()) {
      if (!getUpdatedAt()
          .equals(other.getUpdatedAt())) return false;
    }
    if (hasFacebookId() != other.hasFacebookId()) return false;
    if (hasFacebookId()) {
      if (!getFacebookId()
          .equals(other.getFacebookId())) return false;
    }
    if (hasFbTokenInvalidatedAt() != other.hasFbTokenInvalidatedAt()) return false;
    if (hasFbTokenInvalidatedAt()) {
      if (!getFbTokenInvalidatedAt()
          .equals(other.getFbTokenInvalidatedAt())) return false;
    }
    if (getHasUsedMac()
        != other.getHasUsedMac()) return false;
    // Compares raw numbers, so two different unrecognised values are unequal even though both read
    // as UNRECOGNIZED.
    if (!flags_.equals(other.flags_)) return false;
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasRelationship() != other.hasRelationship()) return false;
    if (hasRelationship()) {
      if (!getRelationship()
          .equals(other.getRelationship())) return false;
    }
    if (hasRelevance() != other.hasRelevance()) return false;
    if (hasRelevance()) {
      if (!getRelevance()
          .equals(other.getRelevance())) return false;
    }
    if (hasStatus() != other.hasStatus()) return false;
    if (hasStatus()) {
      if (!getStatus()
          .equals(other.getStatus())) return false;
    }
    if (hasLockStatus() != other.hasLockStatus()) return false;
    if (hasLockStatus()) {
      if (!getLockStatus()
          .equals(other.getLockStatus())) return false;
    }
    if (!getHouseMembershipsList()
        .equals(other.getHouseMembershipsList())) return false;
    if (hasGeoRelevance() != other.hasGeoRelevance()) return false;
    if (hasGeoRelevance()) {
      if (!getGeoRelevance()
          .equals(other.getGeoRelevance())) return false;
    }
    // Unknown fields count too: two messages with the same known fields but different unknown ones
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    // The descriptor keeps messages of different types with the same field values from hashing
    // alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    // The three strings are mixed in even when empty, since they have no presence of their own.
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + USERNAME_FIELD_NUMBER;
    hash = (53 * hash) + getUsername().hashCode();
    hash = (37 * hash) + FULL_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getFullName().hashCode();
    if (hasAvatarId()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, AVATAR_ID_FIELD_NUMBER, 53) + getAvatarId().hashCode();
    }
    if (hasCreatedAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, CREATED_AT_FIELD_NUMBER, 53) + getCreatedAt().hashCode();
    }
    if (hasUpdatedAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, UPDATED_AT_FIELD_NUMBER, 53) + getUpdatedAt().hashCode();
    }
    if (hasFacebookId()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, FACEBOOK_ID_FIELD_NUMBER, 53) + getFacebookId().hashCode();
    }
    if (hasFbTokenInvalidatedAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, FB_TOKEN_INVALIDATED_AT_FIELD_NUMBER, 53)
          + getFbTokenInvalidatedAt().hashCode();
    }
    // Unlike the optional parts around it, the bool is mixed in whether true or false.
    hash = ProtoHelpers.scaleAddMultiply(hash, 37, HAS_USED_MAC_FIELD_NUMBER, 53)
        + com.google.protobuf.Internal.hashBoolean(getHasUsedMac());
    if (getFlagsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, FLAGS_FIELD_NUMBER, 53) + flags_.hashCode();
    }
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasRelationship()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, RELATIONSHIP_FIELD_NUMBER, 53) + getRelationship().hashCode();
    }
    if (hasRelevance()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, RELEVANCE_FIELD_NUMBER, 53) + getRelevance().hashCode();
    }
    if (hasStatus()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, STATUS_FIELD_NUMBER, 53) + getStatus().hashCode();
    }
    if (hasLockStatus()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, LOCK_STATUS_FIELD_NUMBER, 53) + getLockStatus().hashCode();
    }
    if (getHouseMembershipsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, HOUSE_MEMBERSHIPS_FIELD_NUMBER, 53)
          + getHouseMembershipsList().hashCode();
    }
    if (hasGeoRelevance()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, GEO_RELEVANCE_FIELD_NUMBER, 53) + getGeoRelevance().hashCode();
    }
    // Unknown fields enter the hash because equals compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory overloads report bad data as InvalidProtocolBufferException; all of them go
   * through PARSER and so through the stream constructor.
   */
  public static PublicUser parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PublicUser parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PublicUser parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PublicUser parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PublicUser parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PublicUser parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads read to the end of the stream and rethrow the underlying IOException instead
   * of wrapping it.
   */
  public static PublicUser parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PublicUser parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static PublicUser parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PublicUser parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from a CodedInputStream the caller already set up, keeping its limits and position.
   */
  public static PublicUser parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PublicUser parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the short path and returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PublicUser prototype) {
    // Copies the set fields of prototype by the Builder merge rules; into an empty Builder that
    // means taking each non-default field as it is.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // This builder is nested in a parent builder; its changes reach the parent through onChanged,
    // so the parent knows its cached child message is out of date.
    Builder builder = new Builder(parent);
    return builder;
  }
  /** Protobuf type {@code party.stella.proto.api.PublicUser} */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PublicUserOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, so reflective access works on either.
      return Messages.internal_static_party_stella_proto_api_PublicUser_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_PublicUser_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PublicUser.class, Builder.class);
    }

    // Construct using party.stella.proto.api.PublicUser.newBuilder()
    private Builder() {
      // maybeForceBuilderInitialization creates the house_memberships field builder eagerly only
      // when the library's alwaysUseFieldBuilders switch is on; otherwise it is made on first use.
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
        getHouseMembershipsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      id_ = "";

      username_ = "";

      fullName_ = "";

      if (avatarIdBuilder_ == null) {
        avatarId_ = null;
      } else {
        avatarId_ = null;
        avatarIdBuilder_ = null;
      }
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
      } else {
        createdAt_ = null;
        createdAtBuilder_ = null;
      }
      if (updatedAtBuilder_ == null) {
        updatedAt_ = null;
      } else {
        updatedAt_ = null;
        updatedAtBuilder_ = null;
      }
      if (facebookIdBuilder_ == null) {
        facebookId_ = null;
      } else {
        facebookId_ = null;
        facebookIdBuilder_ = null;
      }
      if (fbTokenInvalidatedAtBuilder_ == null) {
        fbTokenInvalidatedAt_ = null;
      } else {
        fbTokenInvalidatedAt_ = null;
        fbTokenInvalidatedAtBuilder_ = null;
      }
      hasUsedMac_ = false;

      flags_ = java.util.Collections.emptyList();
      // Clearing the bit marks flags_ as the shared empty list, so the next edit copies it first.
      bitField0_ = (bitField0_ & ~0x00000200);
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (relationshipBuilder_ == null) {
        relationship_ = null;
      } else {
        relationship_ = null;
        relationshipBuilder_ = null;
      }
      if (relevanceBuilder_ == null) {
        relevance_ = null;
      } else {
        relevance_ = null;
        relevanceBuilder_ = null;
      }
      if (statusBuilder_ == null) {
        status_ = null;
      } else {
        status_ = null;
        statusBuilder_ = null;
      }
      if (lockStatusBuilder_ == null) {
        lockStatus_ = null;
      } else {
        lockStatus_ = null;
        lockStatusBuilder_ = null;
      }
      if (houseMembershipsBuilder_ == null) {
        houseMemberships_ = java.util.Collections.emptyList();
        // Same ownership reset as for flags_, used only while no repeated builder exists.
        bitField0_ = (bitField0_ & ~0x00008000);
      } else {
        houseMembershipsBuilder_.clear();
      }
      if (geoRelevanceBuilder_ == null) {
        geoRelevance_ = null;
      } else {
        geoRelevance_ = null;
        geoRelevanceBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_PublicUser_descriptor;
    }

    @Override
    public PublicUser getDefaultInstanceForType() {
      return PublicUser.getDefaultInstance();
    }

    @Override
    public PublicUser build() {
      PublicUser result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PublicUser buildPartial() {
      PublicUser result = new PublicUser(this);
      result.id_ = id_;
      result.username_ = username_;
      result.fullName_ = fullName_;
      if (avatarIdBuilder_ == null) {
        result.avatarId_ = avatarId_;
      } else {
        result.avatarId_ = avatarIdBuilder_.build();
      }
      if (createdAtBuilder_ == null) {
        result.createdAt_ = createdAt_;
      } else {
        result.createdAt_ = createdAtBuilder_.build();
      }
      if (updatedAtBuilder_ == null) {
        result.updatedAt_ = updatedAt_;
      } else {
        result.updatedAt_ = updatedAtBuilder_.build();
      }
      if (facebookIdBuilder_ == null) {
        result.facebookId_ = facebookId_;
      } else {
        result.facebookId_ = facebookIdBuilder_.build();
      }
      if (fbTokenInvalidatedAtBuilder_ == null) {
        result.fbTokenInvalidatedAt_ = fbTokenInvalidatedAt_;
      } else {
        result.fbTokenInvalidatedAt_ = fbTokenInvalidatedAtBuilder_.build();
      }
      result.hasUsedMac_ = hasUsedMac_;
      // Seals the list and clears the ownership bit. The Builder and the new message now share one
      // unmodifiable list, and a later Builder edit copies it through ensureFlagsIsMutable instead
      // of changing the built message.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        flags_ = java.util.Collections.unmodifiableList(flags_);
        bitField0_ = (bitField0_ & ~0x00000200);
      }
      result.flags_ = flags_;
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (relationshipBuilder_ == null) {
        result.relationship_ = relationship_;
      } else {
        result.relationship_ = relationshipBuilder_.build();
      }
      if (relevanceBuilder_ == null) {
        result.relevance_ = relevance_;
      } else {
        result.relevance_ = relevanceBuilder_.build();
      }
      if (statusBuilder_ == null) {
        result.status_ = status_;
      } else {
        result.status_ = statusBuilder_.build();
      }
      if (lockStatusBuilder_ == null) {
        result.lockStatus_ = lockStatus_;
      } else {
        result.lockStatus_ = lockStatusBuilder_.build();
      }
      if (houseMembershipsBuilder_ == null) {
        // Same hand-over as for flags_; in builder mode the repeated field builder produces the
        // list itself.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          houseMemberships_ = java.util.Collections.unmodifiableList(houseMemberships_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.houseMemberships_ = houseMemberships_;
      } else {
        result.houseMemberships_ = houseMembershipsBuilder_.build();
      }
      if (geoRelevanceBuilder_ == null) {
        result.geoRelevance_ = geoRelevance_;
      } else {
        result.geoRelevance_ = geoRelevanceBuilder_.build();
      }
      result.bitField0_ = 0;
      // Tells the library the current state has been built, so the next change calls onChanged on
      // the parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PublicUser) {
        return mergeFrom((PublicUser)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges other into this Builder: non-empty strings and a true bool overwrite, set message
     * fields merge into existing ones, repeated fields append, and unknown fields merge. Default
     * values in other never clear anything here; the clear methods do that.
     */
    public Builder mergeFrom(PublicUser other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == PublicUser.getDefaultInstance()) return this;
      if (!other.getId().isEmpty()) {
        // Copies the raw holder, String or ByteString, so no conversion happens during the merge.
        id_ = other.id_;
        onChanged();
      }
      if (!other.getUsername().isEmpty()) {
        username_ = other.username_;
        onChanged();
      }
      if (!other.getFullName().isEmpty()) {
        fullName_ = other.fullName_;
        onChanged();
      }
      if (other.hasAvatarId()) {
        mergeAvatarId(other.getAvatarId());
      }
      if (other.hasCreatedAt()) {
        mergeCreatedAt(other.getCreatedAt());
      }
      if (other.hasUpdatedAt()) {
        mergeUpdatedAt(other.getUpdatedAt());
      }
      if (other.hasFacebookId()) {
        mergeFacebookId(other.getFacebookId());
      }
      if (other.hasFbTokenInvalidatedAt()) {
        mergeFbTokenInvalidatedAt(other.getFbTokenInvalidatedAt());
      }
      // Only true is copied, so a merge never turns an existing true back to false.
      if (other.getHasUsedMac() != false) {
        setHasUsedMac(other.getHasUsedMac());
      }
      // When this Builder has no flags it borrows other's unmodifiable list and clears the bit, so
      // a later edit copies it. Otherwise the list is made private and other's numbers are
      // appended. Example: [1] merged with [2, 2] gives [1, 2, 2]; duplicates stay.
      if (!other.flags_.isEmpty()) {
        if (flags_.isEmpty()) {
          flags_ = other.flags_;
          bitField0_ = (bitField0_ & ~0x00000200);
        } else {
          ensureFlagsIsMutable();
          flags_.addAll(other.flags_);
        }
        onChanged();
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasRelationship()) {
        mergeRelationship(other.getRelationship());
      }
      if (other.hasRelevance()) {
        mergeRelevance(other.getRelevance());
      }
      if (other.hasStatus()) {
        mergeStatus(other.getStatus());
      }
      if (other.hasLockStatus()) {
        mergeLockStatus(other.getLockStatus());
      }
      // Two paths, depending on whether the repeated field builder exists. In builder mode an
      // empty field builder is disposed and replaced by other's list, so no element is copied; a
      // new field builder is made again only if alwaysUseFieldBuilders is on.
      if (houseMembershipsBuilder_ == null) {
        if (!other.houseMemberships_.isEmpty()) {
          if (houseMemberships_.isEmpty()) {
            houseMemberships_ = other.houseMemberships_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensureHouseMembershipsIsMutable();
            houseMemberships_.addAll(other.houseMemberships_);
          }
          onChanged();
        }
      } else {
        if (!other.houseMemberships_.isEmpty()) {
          if (houseMembershipsBuilder_.isEmpty()) {
            houseMembershipsBuilder_.dispose();
            houseMembershipsBuilder_ = null;
            houseMemberships_ = other.houseMemberships_;
            bitField0_ = (bitField0_ & ~0x00008000);
            houseMembershipsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getHouseMembershipsFieldBuilder() : null;
          } else {
            houseMembershipsBuilder_.addAllMessages(other.houseMemberships_);
          }
        }
      }
      if (other.hasGeoRelevance()) {
        mergeGeoRelevance(other.getGeoRelevance());
      }
      // Unknown fields are merged, not replaced, so both sets are kept.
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
        throws java.io.IOException {
      PublicUser parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PublicUser) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits: 0x00000200 set means flags_ is this Builder's own ArrayList, and 0x00008000
     * means the same for houseMemberships_. A clear bit means the list may be shared and must be
     * copied before any edit.
     */
    private int bitField0_;

    /**
     * Same String-or-ByteString holder as in the message, with the same lazy conversion in both
     * directions.
     */
    private Object id_ = "";

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      Object ref = id_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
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
    public com.google.protobuf.ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // null is rejected; clearId is the way back to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }

      id_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {

      // Resets to the default instance's value, the empty string, which writeTo then skips.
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
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8 before they are stored, because the field holds text; invalid
  // input throws and leaves the old value in place.
  checkByteStringIsUtf8(value);

      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Same holder and setter rules as id_.
     */
    private Object username_ = "";

    /**
     * <code>string username = 2;</code>
     * @return The username.
     */
    public String getUsername() {
      Object ref = username_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string username = 2;</code>
     * @return The bytes for username.
     */
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        username_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string username = 2;</code>
     * @param value The username to set.
     * @return This builder for chaining.
     */
    public Builder setUsername(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      username_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string username = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsername() {

      username_ = getDefaultInstance().getUsername();
      onChanged();
      return this;
    }

    /**
     * <code>string username = 2;</code>
     * @param value The bytes for username to set.
     * @return This builder for chaining.
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      username_ = value;
      onChanged();
      return this;
    }

    /**
     * Same holder and setter rules as id_.
     */
    private Object fullName_ = "";

    /**
     * <code>string full_name = 3;</code>
     * @return The fullName.
     */
    public String getFullName() {
      Object ref = fullName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        fullName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string full_name = 3;</code>
     * @return The bytes for fullName.
     */
    public com.google.protobuf.ByteString
        getFullNameBytes() {
      Object ref = fullName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        fullName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string full_name = 3;</code>
     * @param value The fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      fullName_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string full_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFullName() {

      fullName_ = getDefaultInstance().getFullName();
      onChanged();
      return this;
    }

    /**
     * <code>string full_name = 3;</code>
     * @param value The bytes for fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      fullName_ = value;
      onChanged();
      return this;
    }

    /**
     * Two storage modes. avatarId_ holds a plain message until getAvatarIdBuilder asks for a
     * nested builder; from then on avatarIdBuilder_ owns the value and avatarId_ stays null, so
     * every accessor below first checks which mode is active.
     */
    private StringValue avatarId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> avatarIdBuilder_;

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     * @return Whether the avatarId field is set.
     */
    public boolean hasAvatarId() {
      // True as soon as a field builder exists, even if nothing was put into it, because asking
      // for that builder marks the field present.
      return avatarIdBuilder_ != null || avatarId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     * @return The avatarId.
     */
    public StringValue getAvatarId() {
      if (avatarIdBuilder_ == null) {
        return avatarId_ == null ? StringValue.getDefaultInstance() : avatarId_;
      } else {
        return avatarIdBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public Builder setAvatarId(StringValue value) {
      if (avatarIdBuilder_ == null) {
        // A null value throws in plain mode; in builder mode the null check is left to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        avatarId_ = value;
        onChanged();
      } else {
        avatarIdBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public Builder setAvatarId(
        StringValue.Builder builderForValue) {
      if (avatarIdBuilder_ == null) {
        // The passed builder is built at once, so later changes to it do not reach this field.
        avatarId_ = builderForValue.build();
        onChanged();
      } else {
        avatarIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public Builder mergeAvatarId(StringValue value) {
      // If nothing is set yet, value is stored as given. Otherwise the two are combined by
      // ProtoHelpers.mergeStringValues, not by the generic message merge.
      if (avatarIdBuilder_ == null) {
        if (avatarId_ != null) {
          avatarId_ =
              ProtoHelpers.mergeStringValues(
                  avatarId_,
                  value
              );
        } else {
          avatarId_ = value;
        }
        onChanged();
      } else {
        // In builder mode the field builder's own merge is used, not
        // ProtoHelpers.mergeStringValues, so the result can differ between the two modes.
        avatarIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public Builder clearAvatarId() {
      if (avatarIdBuilder_ == null) {
        // In builder mode the field builder is dropped rather than emptied, so hasAvatarId becomes
        // false again.
        avatarId_ = null;
        onChanged();
      } else {
        avatarId_ = null;
        avatarIdBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public StringValue.Builder getAvatarIdBuilder() {

      // Presence is marked now; later edits through the returned builder reach this Builder
      // through getParentForChildren.
      onChanged();
      return getAvatarIdFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    public StringValueOrBuilder getAvatarIdOrBuilder() {
      if (avatarIdBuilder_ != null) {
        return avatarIdBuilder_.getMessageOrBuilder();
      } else {
        return avatarId_ == null ?
            StringValue.getDefaultInstance() : avatarId_;
      }
    }

    /**
     * <code>.google.protobuf.StringValue avatar_id = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getAvatarIdFieldBuilder() {
      // Created lazily from the current value; the plain field is then set to null so only one
      // copy holds the value.
      if (avatarIdBuilder_ == null) {
        avatarIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAvatarId(),
                getParentForChildren(),
                isClean());
        avatarId_ = null;
      }
      return avatarIdBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id, for a Timestamp.
     */
    private Timestamp createdAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     * @return Whether the createdAt field is set.
     */
    public boolean hasCreatedAt() {
      return createdAtBuilder_ != null || createdAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     * @return The createdAt.
     */
    public Timestamp getCreatedAt() {
      if (createdAtBuilder_ == null) {
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
      } else {
        return createdAtBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public Builder setCreatedAt(Timestamp value) {
      if (createdAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // A set replaces the value outright, unlike mergeCreatedAt, which combines.
        createdAt_ = value;
        onChanged();
      } else {
        createdAtBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public Builder setCreatedAt(
        Timestamp.Builder builderForValue) {
      if (createdAtBuilder_ == null) {
        createdAt_ = builderForValue.build();
        onChanged();
      } else {
        createdAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public Builder mergeCreatedAt(Timestamp value) {
      // If nothing is set yet, value is stored as given. Otherwise the two are combined by
      // ProtoHelpers.mergeTimestamps.
      if (createdAtBuilder_ == null) {
        if (createdAt_ != null) {
          createdAt_ =
              ProtoHelpers.mergeTimestamps(
                  createdAt_,
                  value
              );
        } else {
          createdAt_ = value;
        }
        onChanged();
      } else {
        // In builder mode the generic merge of the field builder is used instead of
        // ProtoHelpers.mergeTimestamps.
        createdAtBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public Builder clearCreatedAt() {
      if (createdAtBuilder_ == null) {
        createdAt_ = null;
        onChanged();
      } else {
        createdAt_ = null;
        createdAtBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public Timestamp.Builder getCreatedAtBuilder() {

      onChanged();
      return getCreatedAtFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    public TimestampOrBuilder getCreatedAtOrBuilder() {
      if (createdAtBuilder_ != null) {
        return createdAtBuilder_.getMessageOrBuilder();
      } else {
        return createdAt_ == null ?
            Timestamp.getDefaultInstance() : createdAt_;
      }
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getCreatedAtFieldBuilder() {
      if (createdAtBuilder_ == null) {
        createdAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getCreatedAt(),
                getParentForChildren(),
                isClean());
        createdAt_ = null;
      }
      return createdAtBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private Timestamp updatedAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> updatedAtBuilder_;

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     * @return Whether the updatedAt field is set.
     */
    public boolean hasUpdatedAt() {
      return updatedAtBuilder_ != null || updatedAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     * @return The updatedAt.
     */
    public Timestamp getUpdatedAt() {
      if (updatedAtBuilder_ == null) {
        return updatedAt_ == null ? Timestamp.getDefaultInstance() : updatedAt_;
      } else {
        return updatedAtBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public Builder setUpdatedAt(Timestamp value) {
      if (updatedAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        updatedAt_ = value;
        onChanged();
      } else {
        updatedAtBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public Builder setUpdatedAt(
        Timestamp.Builder builderForValue) {
      if (updatedAtBuilder_ == null) {
        updatedAt_ = builderForValue.build();
        onChanged();
      } else {
        updatedAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public Builder mergeUpdatedAt(Timestamp value) {
      if (updatedAtBuilder_ == null) {
        // First value is stored as given; a later one is combined with
        // ProtoHelpers.mergeTimestamps. In builder mode the field builder's own merge runs
        // instead.
        if (updatedAt_ != null) {
          updatedAt_ =
              ProtoHelpers.mergeTimestamps(
                  updatedAt_,
                  value
              );
        } else {
          updatedAt_ = value;
        }
        onChanged();
      } else {
        updatedAtBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public Builder clearUpdatedAt() {
      if (updatedAtBuilder_ == null) {
        updatedAt_ = null;
        onChanged();
      } else {
        updatedAt_ = null;
        updatedAtBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public Timestamp.Builder getUpdatedAtBuilder() {

      onChanged();
      return getUpdatedAtFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    public TimestampOrBuilder getUpdatedAtOrBuilder() {
      if (updatedAtBuilder_ != null) {
        return updatedAtBuilder_.getMessageOrBuilder();
      } else {
        return updatedAt_ == null ?
            Timestamp.getDefaultInstance() : updatedAt_;
      }
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getUpdatedAtFieldBuilder() {
      if (updatedAtBuilder_ == null) {
        updatedAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getUpdatedAt(),
                getParentForChildren(),
                isClean());
        updatedAt_ = null;
      }
      return updatedAtBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id, for a StringValue.
     */
    private StringValue facebookId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> facebookIdBuilder_;

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     * @return Whether the facebookId field is set.
     */
    public boolean hasFacebookId() {
      return facebookIdBuilder_ != null || facebookId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     * @return The facebookId.
     */
    public StringValue getFacebookId() {
      if (facebookIdBuilder_ == null) {
        return facebookId_ == null ? StringValue.getDefaultInstance() : facebookId_;
      } else {
        return facebookIdBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public Builder setFacebookId(StringValue value) {
      if (facebookIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        facebookId_ = value;
        onChanged();
      } else {
        facebookIdBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public Builder setFacebookId(
        StringValue.Builder builderForValue) {
      if (facebookIdBuilder_ == null) {
        facebookId_ = builderForValue.build();
        onChanged();
      } else {
        facebookIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public Builder mergeFacebookId(StringValue value) {
      if (facebookIdBuilder_ == null) {
        // An existing value is combined with ProtoHelpers.mergeStringValues; with none set, value
        // is stored as given. In builder mode the field builder's own merge runs instead.
        if (facebookId_ != null) {
          facebookId_ =
              ProtoHelpers.mergeStringValues(
                  facebookId_,
                  value
              );
        } else {
          facebookId_ = value;
        }
        onChanged();
      } else {
        facebookIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public Builder clearFacebookId() {
      if (facebookIdBuilder_ == null) {
        facebookId_ = null;
        onChanged();
      } else {
        facebookId_ = null;
        facebookIdBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public StringValue.Builder getFacebookIdBuilder() {

      onChanged();
      return getFacebookIdFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    public StringValueOrBuilder getFacebookIdOrBuilder() {
      if (facebookIdBuilder_ != null) {
        return facebookIdBuilder_.getMessageOrBuilder();
      } else {
        return facebookId_ == null ?
            StringValue.getDefaultInstance() : facebookId_;
      }
    }

    /**
     * <code>.google.protobuf.StringValue facebook_id = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getFacebookIdFieldBuilder() {
      if (facebookIdBuilder_ == null) {
        facebookIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getFacebookId(),
                getParentForChildren(),
                isClean());
        facebookId_ = null;
      }
      return facebookIdBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id, for a Timestamp.
     */
    private Timestamp fbTokenInvalidatedAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> fbTokenInvalidatedAtBuilder_;

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     * @return Whether the fbTokenInvalidatedAt field is set.
     */
    public boolean hasFbTokenInvalidatedAt() {
      return fbTokenInvalidatedAtBuilder_ != null || fbTokenInvalidatedAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     * @return The fbTokenInvalidatedAt.
     */
    public Timestamp getFbTokenInvalidatedAt() {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        return fbTokenInvalidatedAt_ == null ? Timestamp.getDefaultInstance() : fbTokenInvalidatedAt_;
      } else {
        return fbTokenInvalidatedAtBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public Builder setFbTokenInvalidatedAt(Timestamp value) {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fbTokenInvalidatedAt_ = value;
        onChanged();
      } else {
        fbTokenInvalidatedAtBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public Builder setFbTokenInvalidatedAt(
        Timestamp.Builder builderForValue) {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        fbTokenInvalidatedAt_ = builderForValue.build();
        onChanged();
      } else {
        fbTokenInvalidatedAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public Builder mergeFbTokenInvalidatedAt(Timestamp value) {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        // Same combining rule as mergeCreatedAt, through ProtoHelpers.mergeTimestamps when a value
        // already exists.
        if (fbTokenInvalidatedAt_ != null) {
          fbTokenInvalidatedAt_ =
              ProtoHelpers.mergeTimestamps(
                  fbTokenInvalidatedAt_,
                  value
              );
        } else {
          fbTokenInvalidatedAt_ = value;
        }
        onChanged();
      } else {
        fbTokenInvalidatedAtBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public Builder clearFbTokenInvalidatedAt() {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        fbTokenInvalidatedAt_ = null;
        onChanged();
      } else {
        fbTokenInvalidatedAt_ = null;
        fbTokenInvalidatedAtBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public Timestamp.Builder getFbTokenInvalidatedAtBuilder() {

      onChanged();
      return getFbTokenInvalidatedAtFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    public TimestampOrBuilder getFbTokenInvalidatedAtOrBuilder() {
      if (fbTokenInvalidatedAtBuilder_ != null) {
        return fbTokenInvalidatedAtBuilder_.getMessageOrBuilder();
      } else {
        return fbTokenInvalidatedAt_ == null ?
            Timestamp.getDefaultInstance() : fbTokenInvalidatedAt_;
      }
    }

    /**
     * <code>.google.protobuf.Timestamp fb_token_invalidated_at = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getFbTokenInvalidatedAtFieldBuilder() {
      if (fbTokenInvalidatedAtBuilder_ == null) {
        fbTokenInvalidatedAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getFbTokenInvalidatedAt(),
                getParentForChildren(),
                isClean());
        fbTokenInvalidatedAt_ = null;
      }
      return fbTokenInvalidatedAtBuilder_;
    }

    /**
     * Plain bool with no presence; false is both the default and unset.
     */
    private boolean hasUsedMac_ ;

    /**
     * <code>bool has_used_mac = 9;</code>
     * @return The hasUsedMac.
     */
    @Override
    public boolean getHasUsedMac() {
      return hasUsedMac_;
    }

    /**
     * <code>bool has_used_mac = 9;</code>
     * @param value The hasUsedMac to set.
     * @return This builder for chaining.
     */
    public Builder setHasUsedMac(boolean value) {

      hasUsedMac_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>bool has_used_mac = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasUsedMac() {

      hasUsedMac_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureFlagsIsMutable replaces it with a private
     * ArrayList before the first edit.
     */
    private List<Integer> flags_ =
      java.util.Collections.emptyList();
    private void ensureFlagsIsMutable() {
      // Copy-on-write: with the ownership bit clear the list may be shared with a built message or
      // another Builder, so it is copied into a new ArrayList and the bit is set. Example: after
      // buildPartial with two flags, addFlags copies those two into a new list and appends,
      // leaving the built message at two.
      if (!((bitField0_ & 0x00000200) == 0x00000200)) {
        flags_ = new java.util.ArrayList<Integer>(flags_);
        bitField0_ |= 0x00000200;
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @return A list containing the flags.
     */
    public List<PublicUserFlag> getFlagsList() {
      // Typed view converting on read; numbers with no constant appear as UNRECOGNIZED.
      return new Internal.ListAdapter<Integer, PublicUserFlag>(
          flags_, flags_converter_);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @return The count of flags.
     */
    public int getFlagsCount() {
      return flags_.size();
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param index The index of the element to return.
     * @return The flags at the given index.
     */
    public PublicUserFlag getFlags(int index) {
      return flags_converter_.convert(flags_.get(index));
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param index The index to set the value at.
     * @param value The flags to set.
     * @return This builder for chaining.
     */
    public Builder setFlags(
        int index, PublicUserFlag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFlagsIsMutable();
      // Stores the constant's number, not the constant; reads convert back through
      // flags_converter_.
      flags_.set(index, value.getNumber());
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param value The flags to add.
     * @return This builder for chaining.
     */
    public Builder addFlags(PublicUserFlag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFlagsIsMutable();
      flags_.add(value.getNumber());
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param values The flags to add.
     * @return This builder for chaining.
     */
    public Builder addAllFlags(
        Iterable<? extends PublicUserFlag> values) {
      // The list is made private before any element is added; each element is turned into its
      // number as it is appended.
      ensureFlagsIsMutable();
      for (PublicUserFlag value : values) {
        flags_.add(value.getNumber());
      }
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearFlags() {
      // Swaps in the shared empty list instead of clearing the old one, which may be shared with a
      // built message.
      flags_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000200);
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @return A list containing the enum numeric values on the wire for flags.
     */
    public List<Integer>
        getFlagsValueList() {
      // Read-only wrapper, so callers cannot edit the list without going through the ownership
      // bit.
      return java.util.Collections.unmodifiableList(flags_);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of flags at the given index.
     */
    public int getFlagsValue(int index) {
      return flags_.get(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for flags to set.
     * @return This builder for chaining.
     */
    public Builder setFlagsValue(
        int index, int value) {
      // The raw-number setters do not check the value, so numbers with no PublicUserFlag constant
      // can be stored and are read back as UNRECOGNIZED.
      ensureFlagsIsMutable();
      flags_.set(index, value);
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param value The enum numeric value on the wire for flags to add.
     * @return This builder for chaining.
     */
    public Builder addFlagsValue(int value) {
      ensureFlagsIsMutable();
      flags_.add(value);
      onChanged();
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUserFlag flags = 10;</code>
     * @param values The enum numeric values on the wire for flags to add.
     * @return This builder for chaining.
     */
    public Builder addAllFlagsValue(
        Iterable<Integer> values) {
      ensureFlagsIsMutable();
      // Unboxes each element, so a null element in values throws.
      for (int value : values) {
        flags_.add(value);
      }
      onChanged();
      return this;
    }

    /**
     * Same two-mode storage as avatar_id, for a JoinMask.
     */
    private JoinMask includedJoins_;
    private com.google.protobuf.SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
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
      // If nothing is set yet, value is stored as given. Otherwise the two are combined by
      // ProtoHelpers.mergeJoinMasks.
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          includedJoins_ =
              ProtoHelpers.mergeJoinMasks(
                  includedJoins_,
                  value
              );
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // In builder mode the field builder's own merge runs, not ProtoHelpers.mergeJoinMasks.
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
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {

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
      if (includedJoinsBuilder_ == null) {
        includedJoinsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private RelationshipInfo relationship_;
    private com.google.protobuf.SingleFieldBuilderV3<
        RelationshipInfo, RelationshipInfo.Builder, RelationshipInfoOrBuilder> relationshipBuilder_;

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     * @return Whether the relationship field is set.
     */
    public boolean hasRelationship() {
      return relationshipBuilder_ != null || relationship_ != null;
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     * @return The relationship.
     */
    public RelationshipInfo getRelationship() {
      if (relationshipBuilder_ == null) {
        return relationship_ == null ? RelationshipInfo.getDefaultInstance() : relationship_;
      } else {
        return relationshipBuilder_.getMessage();
      }
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public Builder setRelationship(RelationshipInfo value) {
      if (relationshipBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        relationship_ = value;
        onChanged();
      } else {
        relationshipBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public Builder setRelationship(
        RelationshipInfo.Builder builderForValue) {
      if (relationshipBuilder_ == null) {
        relationship_ = builderForValue.build();
        onChanged();
      } else {
        relationshipBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public Builder mergeRelationship(RelationshipInfo value) {
      if (relationshipBuilder_ == null) {
        // Unlike the fields above, an existing value is combined with the standard protobuf merge:
        // a builder copies the old RelationshipInfo and mergeFrom lays value over it.
        if (relationship_ != null) {
          relationship_ =
            RelationshipInfo.newBuilder(relationship_).mergeFrom(value).buildPartial();
        } else {
          relationship_ = value;
        }
        onChanged();
      } else {
        relationshipBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public Builder clearRelationship() {
      if (relationshipBuilder_ == null) {
        relationship_ = null;
        onChanged();
      } else {
        relationship_ = null;
        relationshipBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public RelationshipInfo.Builder getRelationshipBuilder() {

      onChanged();
      return getRelationshipFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    public RelationshipInfoOrBuilder getRelationshipOrBuilder() {
      if (relationshipBuilder_ != null) {
        return relationshipBuilder_.getMessageOrBuilder();
      } else {
        return relationship_ == null ?
            RelationshipInfo.getDefaultInstance() : relationship_;
      }
    }

    /**
     * <code>.party.stella.proto.api.RelationshipInfo relationship = 200;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        RelationshipInfo, RelationshipInfo.Builder, RelationshipInfoOrBuilder>
        getRelationshipFieldBuilder() {
      if (relationshipBuilder_ == null) {
        relationshipBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RelationshipInfo, RelationshipInfo.Builder, RelationshipInfoOrBuilder>(
                getRelationship(),
                getParentForChildren(),
                isClean());
        relationship_ = null;
      }
      return relationshipBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private UserRelevance relevance_;
    private com.google.protobuf.SingleFieldBuilderV3<
        UserRelevance, UserRelevance.Builder, UserRelevanceOrBuilder> relevanceBuilder_;

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     * @return Whether the relevance field is set.
     */
    public boolean hasRelevance() {
      return relevanceBuilder_ != null || relevance_ != null;
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     * @return The relevance.
     */
    public UserRelevance getRelevance() {
      if (relevanceBuilder_ == null) {
        return relevance_ == null ? UserRelevance.getDefaultInstance() : relevance_;
      } else {
        return relevanceBuilder_.getMessage();
      }
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public Builder setRelevance(UserRelevance value) {
      if (relevanceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        relevance_ = value;
        onChanged();
      } else {
        relevanceBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public Builder setRelevance(
        UserRelevance.Builder builderForValue) {
      if (relevanceBuilder_ == null) {
        relevance_ = builderForValue.build();
        onChanged();
      } else {
        relevanceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public Builder mergeRelevance(UserRelevance value) {
      if (relevanceBuilder_ == null) {
        // Existing value merged by the standard protobuf merge through UserRelevance's builder;
        // with none set, value is stored as given.
        if (relevance_ != null) {
          relevance_ =
            UserRelevance.newBuilder(relevance_).mergeFrom(value).buildPartial();
        } else {
          relevance_ = value;
        }
        onChanged();
      } else {
        relevanceBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public Builder clearRelevance() {
      if (relevanceBuilder_ == null) {
        relevance_ = null;
        onChanged();
      } else {
        relevance_ = null;
        relevanceBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public UserRelevance.Builder getRelevanceBuilder() {

      onChanged();
      return getRelevanceFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    public UserRelevanceOrBuilder getRelevanceOrBuilder() {
      if (relevanceBuilder_ != null) {
        return relevanceBuilder_.getMessageOrBuilder();
      } else {
        return relevance_ == null ?
            UserRelevance.getDefaultInstance() : relevance_;
      }
    }

    /**
     * <code>.party.stella.proto.api.UserRelevance relevance = 201;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        UserRelevance, UserRelevance.Builder, UserRelevanceOrBuilder>
        getRelevanceFieldBuilder() {
      if (relevanceBuilder_ == null) {
        relevanceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            UserRelevance, UserRelevance.Builder, UserRelevanceOrBuilder>(
                getRelevance(),
                getParentForChildren(),
                isClean());
        relevance_ = null;
      }
      return relevanceBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private UserStatus status_;
    private com.google.protobuf.SingleFieldBuilderV3<
        UserStatus, UserStatus.Builder, UserStatusOrBuilder> statusBuilder_;

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     * @return Whether the status field is set.
     */
    public boolean hasStatus() {
      return statusBuilder_ != null || status_ != null;
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     * @return The status.
     */
    public UserStatus getStatus() {
      if (statusBuilder_ == null) {
        return status_ == null ? UserStatus.getDefaultInstance() : status_;
      } else {
        return statusBuilder_.getMessage();
      }
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public Builder setStatus(UserStatus value) {
      if (statusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        onChanged();
      } else {
        statusBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public Builder setStatus(
        UserStatus.Builder builderForValue) {
      if (statusBuilder_ == null) {
        status_ = builderForValue.build();
        onChanged();
      } else {
        statusBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public Builder mergeStatus(UserStatus value) {
      if (statusBuilder_ == null) {
        // Standard protobuf merge through UserStatus's builder when a value already exists.
        if (status_ != null) {
          status_ =
            UserStatus.newBuilder(status_).mergeFrom(value).buildPartial();
        } else {
          status_ = value;
        }
        onChanged();
      } else {
        statusBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public Builder clearStatus() {
      if (statusBuilder_ == null) {
        status_ = null;
        onChanged();
      } else {
        status_ = null;
        statusBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public UserStatus.Builder getStatusBuilder() {

      onChanged();
      return getStatusFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    public UserStatusOrBuilder getStatusOrBuilder() {
      if (statusBuilder_ != null) {
        return statusBuilder_.getMessageOrBuilder();
      } else {
        return status_ == null ?
            UserStatus.getDefaultInstance() : status_;
      }
    }

    /**
     * <code>.party.stella.proto.api.UserStatus status = 203;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        UserStatus, UserStatus.Builder, UserStatusOrBuilder>
        getStatusFieldBuilder() {
      if (statusBuilder_ == null) {
        statusBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            UserStatus, UserStatus.Builder, UserStatusOrBuilder>(
                getStatus(),
                getParentForChildren(),
                isClean());
        status_ = null;
      }
      return statusBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private UserLockStatus lockStatus_;
    private com.google.protobuf.SingleFieldBuilderV3<
        UserLockStatus, UserLockStatus.Builder, UserLockStatusOrBuilder> lockStatusBuilder_;

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     * @return Whether the lockStatus field is set.
     */
    public boolean hasLockStatus() {
      return lockStatusBuilder_ != null || lockStatus_ != null;
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     * @return The lockStatus.
     */
    public UserLockStatus getLockStatus() {
      if (lockStatusBuilder_ == null) {
        return lockStatus_ == null ? UserLockStatus.getDefaultInstance() : lockStatus_;
      } else {
        return lockStatusBuilder_.getMessage();
      }
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public Builder setLockStatus(UserLockStatus value) {
      if (lockStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lockStatus_ = value;
        onChanged();
      } else {
        lockStatusBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public Builder setLockStatus(
        UserLockStatus.Builder builderForValue) {
      if (lockStatusBuilder_ == null) {
        lockStatus_ = builderForValue.build();
        onChanged();
      } else {
        lockStatusBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public Builder mergeLockStatus(UserLockStatus value) {
      if (lockStatusBuilder_ == null) {
        // Standard protobuf merge through UserLockStatus's builder when a value already exists.
        if (lockStatus_ != null) {
          lockStatus_ =
            UserLockStatus.newBuilder(lockStatus_).mergeFrom(value).buildPartial();
        } else {
          lockStatus_ = value;
        }
        onChanged();
      } else {
        lockStatusBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public Builder clearLockStatus() {
      if (lockStatusBuilder_ == null) {
        lockStatus_ = null;
        onChanged();
      } else {
        lockStatus_ = null;
        lockStatusBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public UserLockStatus.Builder getLockStatusBuilder() {

      onChanged();
      return getLockStatusFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    public UserLockStatusOrBuilder getLockStatusOrBuilder() {
      if (lockStatusBuilder_ != null) {
        return lockStatusBuilder_.getMessageOrBuilder();
      } else {
        return lockStatus_ == null ?
            UserLockStatus.getDefaultInstance() : lockStatus_;
      }
    }

    /**
     * <code>.party.stella.proto.api.UserLockStatus lock_status = 204;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        UserLockStatus, UserLockStatus.Builder, UserLockStatusOrBuilder>
        getLockStatusFieldBuilder() {
      if (lockStatusBuilder_ == null) {
        lockStatusBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            UserLockStatus, UserLockStatus.Builder, UserLockStatusOrBuilder>(
                getLockStatus(),
                getParentForChildren(),
                isClean());
        lockStatus_ = null;
      }
      return lockStatusBuilder_;
    }

    /**
     * Used only while houseMembershipsBuilder_ is null; once the repeated field builder exists it
     * holds the elements and this field is null.
     */
    private List<HouseMembership> houseMemberships_ =
      java.util.Collections.emptyList();
    private void ensureHouseMembershipsIsMutable() {
      // Same copy-on-write rule as ensureFlagsIsMutable, using bit 0x00008000.
      if (!((bitField0_ & 0x00008000) == 0x00008000)) {
        houseMemberships_ = new java.util.ArrayList<HouseMembership>(houseMemberships_);
        bitField0_ |= 0x00008000;
      }
    }

    /**
     * Repeated-field counterpart of the single-field builders: created by
     * getHouseMembershipsFieldBuilder and then the only holder of the elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HouseMembership, HouseMembership.Builder, HouseMembershipOrBuilder> houseMembershipsBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public List<HouseMembership> getHouseMembershipsList() {
      // Plain mode returns a read-only wrapper of the list; builder mode returns the field
      // builder's message list.
      if (houseMembershipsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(houseMemberships_);
      } else {
        return houseMembershipsBuilder_.getMessageList();
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public int getHouseMembershipsCount() {
      if (houseMembershipsBuilder_ == null) {
        return houseMemberships_.size();
      } else {
        return houseMembershipsBuilder_.getCount();
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public HouseMembership getHouseMemberships(int index) {
      if (houseMembershipsBuilder_ == null) {
        return houseMemberships_.get(index);
      } else {
        return houseMembershipsBuilder_.getMessage(index);
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder setHouseMemberships(
        int index, HouseMembership value) {
      if (houseMembershipsBuilder_ == null) {
        // A null value throws in plain mode; in builder mode the check is left to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHouseMembershipsIsMutable();
        houseMemberships_.set(index, value);
        onChanged();
      } else {
        houseMembershipsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder setHouseMemberships(
        int index, HouseMembership.Builder builderForValue) {
      if (houseMembershipsBuilder_ == null) {
        ensureHouseMembershipsIsMutable();
        // The passed builder is built at once, so later changes to it are not seen here.
        houseMemberships_.set(index, builderForValue.build());
        onChanged();
      } else {
        houseMembershipsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder addHouseMemberships(HouseMembership value) {
      if (houseMembershipsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHouseMembershipsIsMutable();
        houseMemberships_.add(value);
        onChanged();
      } else {
        houseMembershipsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder addHouseMemberships(
        int index, HouseMembership value) {
      if (houseMembershipsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHouseMembershipsIsMutable();
        houseMemberships_.add(index, value);
        onChanged();
      } else {
        houseMembershipsBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder addHouseMemberships(
        HouseMembership.Builder builderForValue) {
      if (houseMembershipsBuilder_ == null) {
        ensureHouseMembershipsIsMutable();
        houseMemberships_.add(builderForValue.build());
        onChanged();
      } else {
        houseMembershipsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder addHouseMemberships(
        int index, HouseMembership.Builder builderForValue) {
      if (houseMembershipsBuilder_ == null) {
        ensureHouseMembershipsIsMutable();
        houseMemberships_.add(index, builderForValue.build());
        onChanged();
      } else {
        houseMembershipsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder addAllHouseMemberships(
        Iterable<? extends HouseMembership> values) {
      if (houseMembershipsBuilder_ == null) {
        ensureHouseMembershipsIsMutable();
        // Appends the elements in iteration order to the now private list.
        AbstractMessageLite.Builder.addAll(
            values, houseMemberships_);
        onChanged();
      } else {
        houseMembershipsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder clearHouseMemberships() {
      if (houseMembershipsBuilder_ == null) {
        // Swaps in the shared empty list and clears the bit; in builder mode the field builder is
        // emptied but kept.
        houseMemberships_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        onChanged();
      } else {
        houseMembershipsBuilder_.clear();
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public Builder removeHouseMemberships(int index) {
      if (houseMembershipsBuilder_ == null) {
        ensureHouseMembershipsIsMutable();
        // Removing needs a private copy first, since the current list may be the unmodifiable one
        // shared with a built message.
        houseMemberships_.remove(index);
        onChanged();
      } else {
        houseMembershipsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public HouseMembership.Builder getHouseMembershipsBuilder(
        int index) {
      // Asking for an element builder switches the field into builder mode, which lasts until a
      // merge disposes an empty field builder.
      return getHouseMembershipsFieldBuilder().getBuilder(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public HouseMembershipOrBuilder getHouseMembershipsOrBuilder(
        int index) {
      if (houseMembershipsBuilder_ == null) {
        return houseMemberships_.get(index);  } else {
        return houseMembershipsBuilder_.getMessageOrBuilder(index);
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public List<? extends HouseMembershipOrBuilder>
         getHouseMembershipsOrBuilderList() {
      if (houseMembershipsBuilder_ != null) {
        return houseMembershipsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(houseMemberships_);
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public HouseMembership.Builder addHouseMembershipsBuilder() {
      // Appends a new element that starts as the default HouseMembership and returns its builder
      // for editing in place.
      return getHouseMembershipsFieldBuilder().addBuilder(
          HouseMembership.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public HouseMembership.Builder addHouseMembershipsBuilder(
        int index) {
      return getHouseMembershipsFieldBuilder().addBuilder(
          index, HouseMembership.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.HouseMembership house_memberships = 205;</code>
     */
    public List<HouseMembership.Builder>
         getHouseMembershipsBuilderList() {
      return getHouseMembershipsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HouseMembership, HouseMembership.Builder, HouseMembershipOrBuilder>
        getHouseMembershipsFieldBuilder() {
      // Hands over the current list together with whether this Builder owns it, so the field
      // builder knows whether it must copy before editing; the plain list is then set to null
      // because the field builder now holds the elements.
      if (houseMembershipsBuilder_ == null) {
        houseMembershipsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            HouseMembership, HouseMembership.Builder, HouseMembershipOrBuilder>(
                houseMemberships_,
                ((bitField0_ & 0x00008000) == 0x00008000),
                getParentForChildren(),
                isClean());
        houseMemberships_ = null;
      }
      return houseMembershipsBuilder_;
    }

    /**
     * Same two-mode storage as avatar_id.
     */
    private GeoRelevance geoRelevance_;
    private com.google.protobuf.SingleFieldBuilderV3<
        GeoRelevance, GeoRelevance.Builder, GeoRelevanceOrBuilder> geoRelevanceBuilder_;

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     * @return Whether the geoRelevance field is set.
     */
    public boolean hasGeoRelevance() {
      return geoRelevanceBuilder_ != null || geoRelevance_ != null;
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     * @return The geoRelevance.
     */
    public GeoRelevance getGeoRelevance() {
      if (geoRelevanceBuilder_ == null) {
        return geoRelevance_ == null ? GeoRelevance.getDefaultInstance() : geoRelevance_;
      } else {
        return geoRelevanceBuilder_.getMessage();
      }
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public Builder setGeoRelevance(GeoRelevance value) {
      if (geoRelevanceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        geoRelevance_ = value;
        onChanged();
      } else {
        geoRelevanceBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public Builder setGeoRelevance(
        GeoRelevance.Builder builderForValue) {
      if (geoRelevanceBuilder_ == null) {
        geoRelevance_ = builderForValue.build();
        onChanged();
      } else {
        geoRelevanceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public Builder mergeGeoRelevance(GeoRelevance value) {
      if (geoRelevanceBuilder_ == null) {
        // Standard protobuf merge through GeoRelevance's builder when a value already exists.
        if (geoRelevance_ != null) {
          geoRelevance_ =
            GeoRelevance.newBuilder(geoRelevance_).mergeFrom(value).buildPartial();
        } else {
          geoRelevance_ = value;
        }
        onChanged();
      } else {
        geoRelevanceBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public Builder clearGeoRelevance() {
      if (geoRelevanceBuilder_ == null) {
        geoRelevance_ = null;
        onChanged();
      } else {
        geoRelevance_ = null;
        geoRelevanceBuilder_ = null;
      }

      return this;
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public GeoRelevance.Builder getGeoRelevanceBuilder() {

      onChanged();
      return getGeoRelevanceFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    public GeoRelevanceOrBuilder getGeoRelevanceOrBuilder() {
      if (geoRelevanceBuilder_ != null) {
        return geoRelevanceBuilder_.getMessageOrBuilder();
      } else {
        return geoRelevance_ == null ?
            GeoRelevance.getDefaultInstance() : geoRelevance_;
      }
    }

    /**
     * <code>.party.stella.proto.api.GeoRelevance geo_relevance = 206;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        GeoRelevance, GeoRelevance.Builder, GeoRelevanceOrBuilder>
        getGeoRelevanceFieldBuilder() {
      if (geoRelevanceBuilder_ == null) {
        geoRelevanceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            GeoRelevance, GeoRelevance.Builder, GeoRelevanceOrBuilder>(
                getGeoRelevance(),
                getParentForChildren(),
                isClean());
        geoRelevance_ = null;
      }
      return geoRelevanceBuilder_;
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

  /**
   * One empty message shared by every lookup of the default; toBuilder and mergeFrom(PublicUser)
   * test identity against it to skip needless work.
   */
  private static final PublicUser DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PublicUser();
  }

  public static PublicUser getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<PublicUser>
      PARSER = new AbstractParser<PublicUser>() {
    @Override
    public PublicUser parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PublicUser(input, extensionRegistry);
    }
  };

  public static Parser<PublicUser> parser() {
    // Same PARSER instance that every parseFrom overload uses, so parsing through it gives
    // identical results.
    return PARSER;
  }

  @Override
  public Parser<PublicUser> getParserForType() {
    return PARSER;
  }

  @Override
  public PublicUser getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
