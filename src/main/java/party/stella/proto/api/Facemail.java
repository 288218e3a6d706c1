/*
 * Holds an immutable message with three strings (media id, media URL, thumbnail), a watched flag,
 * two repeated string id lists, an optional JoinMask and a repeated list of PublicUser. Bytes
 * become a message through PARSER, which runs the private stream constructor. The nested Builder
 * holds mutable working copies and turns them into a new instance in buildPartial. writeTo and
 * getSerializedSize emit fields in ascending field-number order and skip default values. String
 * fields hold either a String or a ByteString and are converted and cached on demand, and bit
 * flags record which repeated lists a parse or builder currently owns as private mutable copies.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.Facemail}
 */
public final class Facemail extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.Facemail)
    FacemailOrBuilder {

private static final long serialVersionUID = 0L;
private int bitField0_;

  // Use Facemail.newBuilder() to construct.
  private Facemail(GeneratedMessageV3.Builder<?> builder) {
    // Only copies builder-level state such as unknown fields through the superclass;
    // Builder.buildPartial assigns every field of the new instance right after this returns.
    super(builder);
  }

  /**
   * Sets every field to its proto3 default: empty strings, false, shared empty lists and a null
   * JoinMask meaning absent. DEFAULT_INSTANCE uses this state, and the parsing constructor starts
   * from it.
   */
  private Facemail() {
    mediaId_ = "";
    mediaUrl_ = "";
    thumbnail_ = "";
    watched_ = false;
    watchedUserIds_ = LazyStringArrayList.EMPTY;
    participantUserIds_ = LazyStringArrayList.EMPTY;
    participants_ = java.util.Collections.emptyList();
  }

  private Facemail(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so fields missing from the input keep their default values instead
    // of staying null.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bits 0x10, 0x20 and 0x80 record that watchedUserIds_, participantUserIds_ and participants_
    // were replaced by a fresh list during this parse, so the shared empty lists are never
    // appended to and the finally block wraps only lists created here.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; any other tag is (field number << 3) | wire type, so
        // 10 is field 1 with wire type 2 (length-delimited) and 32 is field 4 with wire type 0
        // (varint).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 fails with InvalidProtocolBufferException on bytes that are
            // not valid UTF-8. A later occurrence of the same singular field overwrites this
            // value, so the last one wins.
            mediaId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            mediaUrl_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            thumbnail_ = input.readStringRequireUtf8();
            break;
          }
          case 32: {
            // Tag 32 is field 4 as a varint; a later occurrence overwrites the earlier one, as for
            // the strings.
            watched_ = input.readBool();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();
            // On the first element of field 5 the shared empty list is swapped for a new mutable
            // list; each later element is appended, so every occurrence of tag 42 adds one id.
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              watchedUserIds_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000010;
            }
            watchedUserIds_.add(s);
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();
            // Same swap-on-first-element rule for field 6 (tag 50 = 6 << 3 | 2).
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              participantUserIds_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000020;
            }
            participantUserIds_.add(s);
            break;
          }
          case 1594: {
            // Tag 1594 is 199 << 3 | 2. If the field occurs twice, the earlier value is turned
            // into a builder and the new one is merged into it, so sub-fields from both
            // occurrences survive rather than the last one replacing the first.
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
            // Tag 1602 is 200 << 3 | 2; each occurrence parses one PublicUser and appends it, so
            // list order follows wire order.
            if (!((mutable_bitField0_ & 0x00000080) != 0)) {
              participants_ = new ArrayList<PublicUser>();
              mutable_bitField0_ |= 0x00000080;
            }
            participants_.add(
                input.readMessage(PublicUser.parser(), extensionRegistry));
            break;
          }
          default: {
            // Tags this message does not know go into unknownFieldsBuilder so they survive a
            // re-serialization; a false result (for example an end-group tag) stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets a caller such as Builder.mergeFrom keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other IOException from the stream is wrapped so callers see a single exception type,
      // still carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message exposes only unmodifiable
      // lists and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        watchedUserIds_ = watchedUserIds_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000020) != 0)) {
        participantUserIds_ = participantUserIds_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000080) != 0)) {
        participants_ = java.util.Collections.unmodifiableList(participants_);
      }
      this.unknownFields = unknownFieldsBuilder.build();
      // Makes extension fields immutable through the superclass; it runs last so the message is
      // frozen only after all fields are set.
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by the Messages class and is shared by every instance and by Builder.
    return Messages.internal_static_party_stella_proto_api_Facemail_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs reflective field access; ensureFieldAccessorsInitialized binds it
    // to this class and Builder the first time it is requested.
    return Messages.internal_static_party_stella_proto_api_Facemail_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Facemail.class, Builder.class);
  }

  public static final int MEDIA_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Both getters convert to the form they need and store
   * the result back, and the field is volatile so another thread reading it sees a fully formed
   * reference.
   */
  private volatile Object mediaId_;
  /**
   * <code>string media_id = 1;</code>
   * @return The mediaId.
   */
  @Override
  public String getMediaId() {
    // After a parse the field holds a String, but a builder value set through setMediaIdBytes or a
    // prior getMediaIdBytes call leaves a ByteString, which is decoded here once and cached.
    Object ref = mediaId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      mediaId_ = s;
      return s;
    }
  }
  /**
   * <code>string media_id = 1;</code>
   * @return The bytes for mediaId.
   */
  @Override
  public ByteString
      getMediaIdBytes() {
    // writeTo and getSerializedSize call this, so after serialization the field holds a ByteString
    // until getMediaId converts it back.
    Object ref = mediaId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      mediaId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MEDIA_URL_FIELD_NUMBER = 2;
  /**
   * Follows the same String/ByteString caching scheme as mediaId_; the getters below are marked
   * deprecated but otherwise behave identically.
   */
  private volatile Object mediaUrl_;
  /**
   * <code>string media_url = 2 [deprecated = true];</code>
   * @return The mediaUrl.
   */
  @Deprecated @Override
  public String getMediaUrl() {
    Object ref = mediaUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      mediaUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string media_url = 2 [deprecated = true];</code>
   * @return The bytes for mediaUrl.
   */
  @Deprecated @Override
  public ByteString
      getMediaUrlBytes() {
    Object ref = mediaUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      mediaUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int THUMBNAIL_FIELD_NUMBER = 3;
  /**
   * Same String/ByteString caching scheme as mediaId_.
   */
  private volatile Object thumbnail_;
  /**
   * <code>string thumbnail = 3;</code>
   * @return The thumbnail.
   */
  @Override
  public String getThumbnail() {
    // Decodes and caches a ByteString value on first read; a String is returned as stored.
    Object ref = thumbnail_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      thumbnail_ = s;
      return s;
    }
  }
  /**
   * <code>string thumbnail = 3;</code>
   * @return The bytes for thumbnail.
   */
  @Override
  public ByteString
      getThumbnailBytes() {
    // Encodes a String value to UTF-8 bytes on first request and keeps the bytes in place of the
    // String.
    Object ref = thumbnail_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      thumbnail_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WATCHED_FIELD_NUMBER = 4;
  private boolean watched_;
  /**
   * <code>bool watched = 4;</code>
   * @return The watched.
   */
  @Override
  public boolean getWatched() {
    return watched_;
  }

  public static final int WATCHED_USER_IDS_FIELD_NUMBER = 5;
  /**
   * After a parse or build this is either the shared empty list or an unmodifiable view, so the
   * list getters below hand it out directly and callers cannot change the message through it.
   */
  @SuppressWarnings("serial")
  private LazyStringList watchedUserIds_;
  /**
   * <code>repeated string watched_user_ids = 5;</code>
   * @return A list containing the watchedUserIds.
   */
  public ProtocolStringList
      getWatchedUserIdsList() {
    return watchedUserIds_;
  }
  /**
   * <code>repeated string watched_user_ids = 5;</code>
   * @return The count of watchedUserIds.
   */
  public int getWatchedUserIdsCount() {
    return watchedUserIds_.size();
  }
  /**
   * <code>repeated string watched_user_ids = 5;</code>
   * @param index The index of the element to return.
   * @return The watchedUserIds at the given index.
   */
  public String getWatchedUserIds(
      int index) {
    // Plain list access: an index outside 0 to count - 1 throws IndexOutOfBoundsException.
    return watchedUserIds_.get(index);
  }
  /**
   * <code>repeated string watched_user_ids = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the watchedUserIds at the given index.
   */
  public ByteString
      getWatchedUserIdsBytes(int index) {
    // Returns the element's UTF-8 bytes from the lazy list, which can hold either form per
    // element.
    return watchedUserIds_.getByteString(index);
  }

  public static final int PARTICIPANT_USER_IDS_FIELD_NUMBER = 6;
  /**
   * Same ownership rule as watchedUserIds_: shared empty list or unmodifiable view after parse or
   * build.
   */
  @SuppressWarnings("serial")
  private LazyStringList participantUserIds_;
  /**
   * <code>repeated string participant_user_ids = 6;</code>
   * @return A list containing the participantUserIds.
   */
  public ProtocolStringList
      getParticipantUserIdsList() {
    return participantUserIds_;
  }
  /**
   * <code>repeated string participant_user_ids = 6;</code>
   * @return The count of participantUserIds.
   */
  public int getParticipantUserIdsCount() {
    return participantUserIds_.size();
  }
  /**
   * <code>repeated string participant_user_ids = 6;</code>
   * @param index The index of the element to return.
   * @return The participantUserIds at the given index.
   */
  public String getParticipantUserIds(
      int index) {
    return participantUserIds_.get(index);
  }
  /**
   * <code>repeated string participant_user_ids = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the participantUserIds at the given index.
   */
  public ByteString
      getParticipantUserIdsBytes(int index) {
    return participantUserIds_.getByteString(index);
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * Null means the field is absent; presence is tracked by this null check, not by a bit flag.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return Whether the includedJoins field is set.
   */
  @Override
  public boolean hasIncludedJoins() {
    // Lets callers tell an absent JoinMask from one that is present but has default values, which
    // getIncludedJoins alone cannot show.
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   * @return The includedJoins.
   */
  @Override
  public JoinMask getIncludedJoins() {
    // Returns the shared default JoinMask when absent, so callers never receive null.
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   */
  @Override
  public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
  }

  public static final int PARTICIPANTS_FIELD_NUMBER = 200;
  /**
   * Shared empty list until a parse or build supplies a list, which is then unmodifiable; the
   * getters below return it without copying.
   */
  @SuppressWarnings("serial")
  private List<PublicUser> participants_;
  /**
   * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
   */
  @Override
  public List<PublicUser> getParticipantsList() {
    return participants_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
   */
  @Override
  public List<? extends PublicUserOrBuilder>
      getParticipantsOrBuilderList() {
    // The same list serves as the read-only view because every PublicUser is also a
    // PublicUserOrBuilder.
    return participants_;
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
   */
  @Override
  public int getParticipantsCount() {
    return participants_.size();
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
   */
  @Override
  public PublicUser getParticipants(int index) {
    return participants_.get(index);
  }
  /**
   * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getParticipantsOrBuilder(
      int index) {
    return participants_.get(index);
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized; this message has
   * no required fields, so the check below always settles on 1.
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
    // The emptiness test uses the byte form, which also caches a ByteString in mediaId_; an empty
    // string is not written at all, as proto3 does for defaults.
    if (!getMediaIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, mediaId_);
    }
    if (!getMediaUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, mediaUrl_);
    }
    if (!getThumbnailBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, thumbnail_);
    }
    // Only true is written, because false is the default and readers already assume it when field
    // 4 is missing.
    if (watched_ != false) {
      output.writeBool(4, watched_);
    }
    // the helper writes the element at i and returns the next index
    for (int i = 0; i < watchedUserIds_.size(); i = ProtoHelpers.writeStringField(watchedUserIds_, i, output, 5, i, 1)) {
    }
    // A repeated string field is written one tagged entry per element, never packed; field 6
    // follows the same per-element loop as field 5.
    for (int i = 0; i < participantUserIds_.size(); i = ProtoHelpers.writeStringField(participantUserIds_, i, output, 6, i, 1)) {
    }
    // The null test is the presence test, so an explicitly set default JoinMask is still written,
    // as an empty length-delimited entry.
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    // Each participant becomes its own length-delimited entry with field number 200, in list
    // order.
    for (int i = 0; i < participants_.size(); i++) {
      output.writeMessage(200, participants_.get(i));
    }
    // Unknown fields go last so data read from a newer schema is passed on unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message cannot change afterwards, so the cached
    // value stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each check mirrors the matching one in writeTo, so the computed size matches exactly what
    // writeTo emits.
    if (!getMediaIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, mediaId_);
    }
    if (!getMediaUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, mediaUrl_);
    }
    if (!getThumbnailBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, thumbnail_);
    }
    if (watched_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, watched_);
    }
    {
      // dataSize gathers the encoded size of the element payloads through the helper, one call per
      // element.
      int dataSize = 0;
      for (int i = 0; i < watchedUserIds_.size(); i++) {
        dataSize = ProtoHelpers.computeStringFieldSize(watchedUserIds_, i, dataSize);
      }
      size += dataSize;
      // Adds one tag byte per element, because tag 42 is below 128 and so fits in a single varint
      // byte; three ids add 3 bytes on top of their payload sizes.
      size += 1 * getWatchedUserIdsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < participantUserIds_.size(); i++) {
        dataSize = ProtoHelpers.computeStringFieldSize(participantUserIds_, i, dataSize);
      }
      size += dataSize;
      // Tag 50 is also below 128, so again one byte per element.
      size += 1 * getParticipantUserIdsList().size();
    }
    if (includedJoins_ != null) {
      // Tag 1594 needs two varint bytes; computeMessageSize counts the tag, the length prefix and
      // the JoinMask's own size.
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    for (int i = 0; i < participants_.size(); i++) {
      // Every participant pays its own two-byte tag 1602, its length prefix and its body.
      size += CodedOutputStream.computeMessageSize(200, participants_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-circuits before any field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Facemail)) {
      // Objects of other types go to the superclass comparison instead of returning false
      // outright.
      return super.equals(obj);
    }
    Facemail other = (Facemail) obj;

    // Comparison goes through the getters, so one side storing a String and the other a ByteString
    // for the same text still compares equal.
    if (!getMediaId()
        .equals(other.getMediaId())) return false;
    if (!getMediaUrl()
        .equals(other.getMediaUrl())) return false;
    if (!getThumbnail()
        .equals(other.getThumbnail())) return false;
    if (getWatched()
        != other.getWatched()) return false;
    if (!getWatchedUserIdsList()
        .equals(other.getWatchedUserIdsList())) return false;
    if (!getParticipantUserIdsList()
        .equals(other.getParticipantUserIdsList())) return false;
    // Presence is compared first, so an absent JoinMask never equals an explicitly set default
    // one.
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (!getParticipantsList()
        .equals(other.getParticipantsList())) return false;
    // Unknown fields count too: two messages differing only in unrecognized data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a computed hash is cached because the message cannot change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor, each field number and each value are mixed in with distinct multipliers, so
    // equal values in different fields give different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MEDIA_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMediaId().hashCode();
    hash = (37 * hash) + MEDIA_URL_FIELD_NUMBER;
    hash = (53 * hash) + getMediaUrl().hashCode();
    hash = (37 * hash) + THUMBNAIL_FIELD_NUMBER;
    hash = (53 * hash) + getThumbnail().hashCode();
    hash = (37 * hash) + WATCHED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getWatched());
    // Repeated and message fields contribute only when non-empty or present, and equals compares
    // those same values, so equal messages hash equally.
    if (getWatchedUserIdsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, WATCHED_USER_IDS_FIELD_NUMBER, 53)
          + getWatchedUserIdsList().hashCode();
    }
    if (getParticipantUserIdsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, PARTICIPANT_USER_IDS_FIELD_NUMBER, 53)
          + getParticipantUserIdsList().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53)
          + getIncludedJoins().hashCode();
    }
    if (getParticipantsCount() > 0) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, PARTICIPANTS_FIELD_NUMBER, 53)
          + getParticipantsList().hashCode();
    }
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Facemail parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload delegates to PARSER and throws InvalidProtocolBufferException on
    // malformed or truncated input.
    return PARSER.parseFrom(data);
  }
  public static Facemail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Facemail parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Facemail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Facemail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Facemail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Facemail parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, which reports read failures as IOException
    // instead of wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Facemail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Facemail parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow each other on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Facemail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Facemail parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from an existing CodedInputStream, continuing from its current position.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Facemail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the branch that returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Facemail prototype) {
    // The prototype's non-default fields are copied by the typed mergeFrom, so repeated fields
    // start as the prototype's lists.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance a merge would copy nothing, so an empty Builder is returned
    // directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this nested builder is modified.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.Facemail}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.Facemail)
      FacemailOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Facemail_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same accessor table as the message, bound to both classes so reflective access works on
      // either.
      return Messages.internal_static_party_stella_proto_api_Facemail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Facemail.class, Builder.class);
    }

    // Construct using party.stella.proto.api.Facemail.newBuilder()
    private Builder() {
      // Runs the optional eager setup below before the builder is used.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the participants list starts in field-builder mode;
     * includedJoins has no eager counterpart and switches only when first requested.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getParticipantsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      mediaId_ = "";
      mediaUrl_ = "";
      thumbnail_ = "";
      watched_ = false;
      watchedUserIds_ =
          LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      participantUserIds_ =
          LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000020);
      // Both branches drop the value; when a field builder exists it is discarded too, so a later
      // request creates a new one.
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      // In list mode the list is replaced by the shared empty list; in field-builder mode the
      // existing builder is emptied in place rather than discarded.
      if (participantsBuilder_ == null) {
        participants_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
      } else {
        participantsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_Facemail_descriptor;
    }

    @Override
    public Facemail getDefaultInstanceForType() {
      return Facemail.getDefaultInstance();
    }

    @Override
    public Facemail build() {
      Facemail result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Facemail buildPartial() {
      Facemail result = new Facemail(this);
      result.mediaId_ = mediaId_;
      result.mediaUrl_ = mediaUrl_;
      result.thumbnail_ = thumbnail_;
      result.watched_ = watched_;
      // Freezes the owned list as an unmodifiable view and clears its bit, so the next builder
      // change copies the list first (ensureWatchedUserIdsIsMutable) and never alters the built
      // message. For example: build, then addWatchedUserIds, copies the list and leaves the
      // earlier message untouched.
      if (((bitField0_ & 0x00000010) != 0)) {
        watchedUserIds_ = watchedUserIds_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.watchedUserIds_ = watchedUserIds_;
      // Same freeze-and-release step for field 6.
      if (((bitField0_ & 0x00000020) != 0)) {
        participantUserIds_ = participantUserIds_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000020);
      }
      result.participantUserIds_ = participantUserIds_;
      // In field-builder mode the JoinMask comes from includedJoinsBuilder_.build(); otherwise the
      // stored reference, possibly null for absent, is passed on.
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (participantsBuilder_ == null) {
        // In list mode the owned list is wrapped unmodifiable and released in the same way; in
        // builder mode the repeated builder supplies an immutable list.
        if (((bitField0_ & 0x00000080) != 0)) {
          participants_ = java.util.Collections.unmodifiableList(participants_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.participants_ = participants_;
      } else {
        result.participants_ = participantsBuilder_.build();
      }
      // The message itself keeps no ownership bits.
      result.bitField0_ = 0;
      // Lets the superclass know a message was built, so later changes to this builder report to
      // its parent again.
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
      if (other instanceof Facemail) {
        return mergeFrom((Facemail)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Applies proto3 merge rules: non-empty strings and a true flag overwrite, lists are appended,
     * and a present JoinMask is merged into the current one.
     */
    public Builder mergeFrom(Facemail other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == Facemail.getDefaultInstance()) return this;
      if (!other.getMediaId().isEmpty()) {
        // The other message's stored object is copied as is, String or ByteString, with no
        // conversion.
        mediaId_ = other.mediaId_;
        onChanged();
      }
      if (!other.getMediaUrl().isEmpty()) {
        mediaUrl_ = other.mediaUrl_;
        onChanged();
      }
      if (!other.getThumbnail().isEmpty()) {
        thumbnail_ = other.thumbnail_;
        onChanged();
      }
      // A false watched value in other never resets a true value here, because false is treated as
      // unset.
      if (other.getWatched() != false) {
        setWatched(other.getWatched());
      }
      if (!other.watchedUserIds_.isEmpty()) {
        // When this list is empty it shares other's immutable list and clears its bit, putting off
        // any copy until a later change. Ours [] and other [a, b] share one list; ours [x] is
        // copied first and becomes [x, a, b].
        if (watchedUserIds_.isEmpty()) {
          watchedUserIds_ = other.watchedUserIds_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureWatchedUserIdsIsMutable();
          watchedUserIds_.addAll(other.watchedUserIds_);
        }
        onChanged();
      }
      if (!other.participantUserIds_.isEmpty()) {
        // Same share-or-append rule for field 6.
        if (participantUserIds_.isEmpty()) {
          participantUserIds_ = other.participantUserIds_;
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          ensureParticipantUserIdsIsMutable();
          participantUserIds_.addAll(other.participantUserIds_);
        }
        onChanged();
      }
      // Absent JoinMasks in other leave this one untouched.
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (participantsBuilder_ == null) {
        if (!other.participants_.isEmpty()) {
          // In list mode participants follow the same share-or-append rule as the string lists.
          if (participants_.isEmpty()) {
            participants_ = other.participants_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureParticipantsIsMutable();
            participants_.addAll(other.participants_);
          }
          onChanged();
        }
      } else {
        if (!other.participants_.isEmpty()) {
          // An empty field builder is thrown away and other's list adopted directly; a builder is
          // recreated only when alwaysUseFieldBuilders is set, otherwise the field stays in list
          // mode.
          if (participantsBuilder_.isEmpty()) {
            participantsBuilder_.dispose();
            participantsBuilder_ = null;
            participants_ = other.participants_;
            bitField0_ = (bitField0_ & ~0x00000080);
            participantsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getParticipantsFieldBuilder() : null;
          } else {
            // A non-empty field builder appends other's participants after its own.
            participantsBuilder_.addAllMessages(other.participants_);
          }
        }
      }
      // Unknown fields of both messages are merged rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Facemail parsedMessage = null;
      // The whole input is parsed into a separate message first and then merged, so fields already
      // in the builder follow the usual merge rules.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered, merged in the finally block and
        // the error rethrown; the builder keeps every field read before the failure.
        parsedMessage = (Facemail) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException if the parse error only wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x10, 0x20 and 0x80 mark that watchedUserIds_, participantUserIds_ and participants_
     * are private mutable copies this builder may change in place.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString like the message field, but is not volatile.
     */
    private Object mediaId_ = "";
    /**
     * <code>string media_id = 1;</code>
     * @return The mediaId.
     */
    public String getMediaId() {
      Object ref = mediaId_;
      // A ByteString from merging or setMediaIdBytes is decoded once and cached as a String.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mediaId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string media_id = 1;</code>
     * @return The bytes for mediaId.
     */
    public ByteString
        getMediaIdBytes() {
      Object ref = mediaId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        mediaId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string media_id = 1;</code>
     * @param value The mediaId to set.
     * @return This builder for chaining.
     */
    public Builder setMediaId(
        String value) {
      // Null is rejected; the empty string is how the field is reset to its default.
      if (value == null) { throw new NullPointerException(); }
      mediaId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string media_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMediaId() {
      // Resets to the default instance's value, the empty string, which writeTo then skips.
      mediaId_ = getDefaultInstance().getMediaId();
      onChanged();
      return this;
    }
    /**
     * <code>string media_id = 1;</code>
     * @param value The bytes for mediaId to set.
     * @return This builder for chaining.
     */
    public Builder setMediaIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected with an exception before they are stored.
      checkByteStringIsUtf8(value);
      mediaId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString handling as mediaId_; the accessors below are marked deprecated.
     */
    private Object mediaUrl_ = "";
    /**
     * <code>string media_url = 2 [deprecated = true];</code>
     * @return The mediaUrl.
     */
    @Deprecated public String getMediaUrl() {
      Object ref = mediaUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mediaUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string media_url = 2 [deprecated = true];</code>
     * @return The bytes for mediaUrl.
     */
    @Deprecated public ByteString
        getMediaUrlBytes() {
      Object ref = mediaUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        mediaUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string media_url = 2 [deprecated = true];</code>
     * @param value The mediaUrl to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setMediaUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      mediaUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string media_url = 2 [deprecated = true];</code>
     * @return This builder for chaining.
     */
    @Deprecated public Builder clearMediaUrl() {
      mediaUrl_ = getDefaultInstance().getMediaUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string media_url = 2 [deprecated = true];</code>
     * @param value The bytes for mediaUrl to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setMediaUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The same UTF-8 check as setMediaIdBytes guards this deprecated setter.
      checkByteStringIsUtf8(value);
      mediaUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString handling as mediaId_.
     */
    private Object thumbnail_ = "";
    /**
     * <code>string thumbnail = 3;</code>
     * @return The thumbnail.
     */
    public String getThumbnail() {
      Object ref = thumbnail_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        thumbnail_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string thumbnail = 3;</code>
     * @return The bytes for thumbnail.
     */
    public ByteString
        getThumbnailBytes() {
      Object ref = thumbnail_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        thumbnail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string thumbnail = 3;</code>
     * @param value The thumbnail to set.
     * @return This builder for chaining.
     */
    public Builder setThumbnail(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      thumbnail_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string thumbnail = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearThumbnail() {
      thumbnail_ = getDefaultInstance().getThumbnail();
      onChanged();
      return this;
    }
    /**
     * <code>string thumbnail = 3;</code>
     * @param value The bytes for thumbnail to set.
     * @return This builder for chaining.
     */
    public Builder setThumbnailBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is rejected here as well, before the bytes replace the current value.
      checkByteStringIsUtf8(value);
      thumbnail_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to false, which writeTo omits and which mergeFrom treats as unset.
     */
    private boolean watched_ ;
    /**
     * <code>bool watched = 4;</code>
     * @return The watched.
     */
    @Override
    public boolean getWatched() {
      return watched_;
    }
    /**
     * <code>bool watched = 4;</code>
     * @param value The watched to set.
     * @return This builder for chaining.
     */
    public Builder setWatched(boolean value) {

      // Setting false is allowed and has the same wire result as clearWatched.
      watched_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool watched = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWatched() {

      watched_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list and is replaced by a private copy the first time it is
     * changed.
     */
    private LazyStringList watchedUserIds_ =
        LazyStringArrayList.EMPTY;
    private void ensureWatchedUserIdsIsMutable() {
      // Copy-on-write: while bit 0x10 is clear the list may be shared with a built message or with
      // another message after a merge, so it is copied before the first change.
      if (!((bitField0_ & 0x00000010) != 0)) {
        watchedUserIds_ = new LazyStringArrayList(watchedUserIds_);
        bitField0_ |= 0x00000010;
      }
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @return A list containing the watchedUserIds.
     */
    public ProtocolStringList
        getWatchedUserIdsList() {
      // Hands out an unmodifiable view so callers cannot change the builder's list behind its
      // back.
      return watchedUserIds_.getUnmodifiableView();
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @return The count of watchedUserIds.
     */
    public int getWatchedUserIdsCount() {
      return watchedUserIds_.size();
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param index The index of the element to return.
     * @return The watchedUserIds at the given index.
     */
    public String getWatchedUserIds(
        int index) {
      return watchedUserIds_.get(index);
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the watchedUserIds at the given index.
     */
    public ByteString
        getWatchedUserIdsBytes(int index) {
      return watchedUserIds_.getByteString(index);
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param index The index to set the value at.
     * @param value The watchedUserIds to set.
     * @return This builder for chaining.
     */
    public Builder setWatchedUserIds(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureWatchedUserIdsIsMutable();
      // The index must already exist; set never extends the list.
      watchedUserIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param value The watchedUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addWatchedUserIds(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureWatchedUserIdsIsMutable();
      watchedUserIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param values The watchedUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllWatchedUserIds(
        Iterable<String> values) {
      // The copy is made first, so elements are added to a private list even when the current one
      // is shared.
      ensureWatchedUserIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, watchedUserIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWatchedUserIds() {
      // Falls back to the shared empty list and clears the bit, so the next add copies again.
      watchedUserIds_ =
        LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string watched_user_ids = 5;</code>
     * @param value The bytes of the watchedUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addWatchedUserIdsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The bytes are checked for UTF-8 before the list is made private, so a rejected value
      // leaves the list untouched.
      checkByteStringIsUtf8(value);
      ensureWatchedUserIdsIsMutable();
      watchedUserIds_.add(value);
      onChanged();
      return this;
    }

    /**
     * Same copy-on-write scheme as watchedUserIds_, using bit 0x20.
     */
    private LazyStringList participantUserIds_ =
        LazyStringArrayList.EMPTY;
    private void ensureParticipantUserIdsIsMutable() {
      // While bit 0x20 is clear the list may be shared, so it is copied before the first change.
      if (!((bitField0_ & 0x00000020) != 0)) {
        participantUserIds_ = new LazyStringArrayList(participantUserIds_);
        bitField0_ |= 0x00000020;
      }
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @return A list containing the participantUserIds.
     */
    public ProtocolStringList
        getParticipantUserIdsList() {
      // Returns a view that callers cannot use to modify the builder.
      return participantUserIds_.getUnmodifiableView();
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @return The count of participantUserIds.
     */
    public int getParticipantUserIdsCount() {
      return participantUserIds_.size();
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param index The index of the element to return.
     * @return The participantUserIds at the given index.
     */
    public String getParticipantUserIds(
        int index) {
      return participantUserIds_.get(index);
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the participantUserIds at the given index.
     */
    public ByteString
        getParticipantUserIdsBytes(int index) {
      return participantUserIds_.getByteString(index);
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param index The index to set the value at.
     * @param value The participantUserIds to set.
     * @return This builder for chaining.
     */
    public Builder setParticipantUserIds(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureParticipantUserIdsIsMutable();
      // The index must already exist; set does not append.
      participantUserIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param value The participantUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addParticipantUserIds(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureParticipantUserIdsIsMutable();
      participantUserIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param values The participantUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllParticipantUserIds(
        Iterable<String> values) {
      // Makes the list private first, then appends every value from the iterable in order.
      ensureParticipantUserIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, participantUserIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearParticipantUserIds() {
      // Drops back to the shared empty list and clears bit 0x20.
      participantUserIds_ =
        LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000020);;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string participant_user_ids = 6;</code>
     * @param value The bytes of the participantUserIds to add.
     * @return This builder for chaining.
     */
    public Builder addParticipantUserIdsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is rejected before the list is touched.
      checkByteStringIsUtf8(value);
      ensureParticipantUserIdsIsMutable();
      participantUserIds_.add(value);
      onChanged();
      return this;
    }

    /**
     * Only one of includedJoins_ and includedJoinsBuilder_ holds the value: once the field builder
     * exists, includedJoins_ is set to null and the builder owns it.
     */
    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return Whether the includedJoins field is set.
     */
    public boolean hasIncludedJoins() {
      // The existence of a field builder alone counts as present, so calling
      // getIncludedJoinsBuilder marks the field set even if nothing is changed.
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     * @return The includedJoins.
     */
    public JoinMask getIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        // Without a field builder an absent value reads as the default JoinMask, never null.
        return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
      } else {
        return includedJoinsBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(JoinMask value) {
      // The null check applies only in direct mode; in builder mode the value is handed to
      // setMessage.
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
        // The builder is built at once, so later changes to builderForValue are not seen here.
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
      if (includedJoinsBuilder_ == null) {
        // With an existing value, the result of ProtoHelpers.mergeJoinMasks replaces it; with
        // none, the given mask is adopted as is.
        if (includedJoins_ != null) {
          includedJoins_ = ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          includedJoins_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge is left to the field builder's own mergeFrom.
        includedJoinsBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
      // Both branches make the field absent; in builder mode the builder is dropped and the next
      // access starts from null again.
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

      // Marks the builder changed and switches the field to builder mode, so the field counts as
      // present from now on.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
      if (includedJoinsBuilder_ != null) {
        // Gives the live builder view in builder mode, or the stored or default message otherwise.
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
        // The new field builder is seeded with the current value (the default JoinMask if absent),
        // the parent for change notices and the clean state.
        includedJoinsBuilder_ = new SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        // Clearing the plain field makes the field builder the only holder of the value.
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Starts as the shared empty list; in field-builder mode it is null and every accessor goes to
     * participantsBuilder_ instead.
     */
    private List<PublicUser> participants_ =
      java.util.Collections.emptyList();
    private void ensureParticipantsIsMutable() {
      // Copy-on-write guarded by bit 0x80: a shared list is copied into a new ArrayList before the
      // first change.
      if (!((bitField0_ & 0x00000080) != 0)) {
        participants_ = new ArrayList<PublicUser>(participants_);
        bitField0_ |= 0x00000080;
       }
    }

    /**
     * Null while the builder is in list mode; once created, it owns the participants and
     * participants_ stays null.
     */
    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> participantsBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    @Override
    public List<PublicUser> getParticipantsList() {
      if (participantsBuilder_ == null) {
        // Wrapped unmodifiable so callers cannot change the builder's list directly.
        return java.util.Collections.unmodifiableList(participants_);
      } else {
        return participantsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    @Override
    public int getParticipantsCount() {
      if (participantsBuilder_ == null) {
        return participants_.size();
      } else {
        return participantsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    @Override
    public PublicUser getParticipants(int index) {
      if (participantsBuilder_ == null) {
        return participants_.get(index);
      } else {
        return participantsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder setParticipants(
        int index, PublicUser value) {
      if (participantsBuilder_ == null) {
        // In list mode null is rejected here; in builder mode the value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantsIsMutable();
        participants_.set(index, value);
        onChanged();
      } else {
        participantsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder setParticipants(
        int index, PublicUser.Builder builderForValue) {
      if (participantsBuilder_ == null) {
        ensureParticipantsIsMutable();
        // The builder argument is built at once; later changes to it are not seen here.
        participants_.set(index, builderForValue.build());
        onChanged();
      } else {
        participantsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder addParticipants(PublicUser value) {
      if (participantsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantsIsMutable();
        // Appends to the private copy made by ensureParticipantsIsMutable.
        participants_.add(value);
        onChanged();
      } else {
        participantsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder addParticipants(
        int index, PublicUser value) {
      if (participantsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantsIsMutable();
        // Inserts at index, shifting later elements; index may equal the count to append.
        participants_.add(index, value);
        onChanged();
      } else {
        participantsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder addParticipants(
        PublicUser.Builder builderForValue) {
      if (participantsBuilder_ == null) {
        ensureParticipantsIsMutable();
        participants_.add(builderForValue.build());
        onChanged();
      } else {
        participantsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder addParticipants(
        int index, PublicUser.Builder builderForValue) {
      if (participantsBuilder_ == null) {
        ensureParticipantsIsMutable();
        participants_.add(index, builderForValue.build());
        onChanged();
      } else {
        participantsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder addAllParticipants(
        Iterable<? extends PublicUser> values) {
      if (participantsBuilder_ == null) {
        ensureParticipantsIsMutable();
        // Makes the list private first, then appends each value from the iterable in order.
        AbstractMessageLite.Builder.addAll(
            values, participants_);
        onChanged();
      } else {
        participantsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder clearParticipants() {
      if (participantsBuilder_ == null) {
        // Falls back to the shared empty list and clears bit 0x80; in builder mode the builder is
        // emptied instead.
        participants_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
      } else {
        participantsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public Builder removeParticipants(int index) {
      if (participantsBuilder_ == null) {
        ensureParticipantsIsMutable();
        // Removes the element at index, shifting later elements down.
        participants_.remove(index);
        onChanged();
      } else {
        participantsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public PublicUser.Builder getParticipantsBuilder(
        int index) {
      // Switches the field to builder mode and returns a builder whose changes flow back into the
      // list entry.
      return getParticipantsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public PublicUserOrBuilder getParticipantsOrBuilder(
        int index) {
      if (participantsBuilder_ == null) {
        // In list mode the stored message serves as the read-only view.
        return participants_.get(index);  } else {
        return participantsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    @Override
    public List<? extends PublicUserOrBuilder>
         getParticipantsOrBuilderList() {
      if (participantsBuilder_ != null) {
        // In builder mode the list reflects entries that are still being edited.
        return participantsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(participants_);
      }
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public PublicUser.Builder addParticipantsBuilder() {
      // Appends a default PublicUser and returns its builder, switching the field to builder mode.
      return getParticipantsFieldBuilder().addBuilder(
          PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public PublicUser.Builder addParticipantsBuilder(
        int index) {
      // Inserts a default PublicUser at index and returns its builder.
      return getParticipantsFieldBuilder().addBuilder(
          index, PublicUser.getDefaultInstance());
    }
    /**
     * <code>repeated .party.stella.proto.api.PublicUser participants = 200;</code>
     */
    public List<PublicUser.Builder>
         getParticipantsBuilderList() {
      // Switches to builder mode and returns a builder for every current entry.
      return getParticipantsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getParticipantsFieldBuilder() {
      if (participantsBuilder_ == null) {
        // The new field builder receives the current list and whether this builder already owns it
        // (bit 0x80), so it knows whether it must copy before changing it.
        participantsBuilder_ = new RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                participants_,
                ((bitField0_ & 0x00000080) != 0),
                getParentForChildren(),
                isClean());
        // From here on only the field builder holds the participants.
        participants_ = null;
      }
      return participantsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges the given unknown fields into the builder's own rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.Facemail)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.Facemail)
  private static final Facemail DEFAULT_INSTANCE;
  static {
    // The default instance is built with the no-argument constructor, so every field holds its
    // default; newBuilder and getDefaultInstance hand it out.
    DEFAULT_INSTANCE = new Facemail();
  }

  public static Facemail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Facemail>
      PARSER = new AbstractParser<Facemail>() {
    @Override
    public Facemail parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call parses through the stream constructor; errors carry the partial message set on
      // the exception there.
      return new Facemail(input, extensionRegistry);
    }
  };

  public static Parser<Facemail> parser() {
    // Lets other messages parse an embedded Facemail with the same parser.
    return PARSER;
  }

  @Override
  public Parser<Facemail> getParserForType() {
    return PARSER;
  }

  @Override
  public Facemail getDefaultInstanceForType() {
    // Returns the same shared empty instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
