/*
 * Defines the Note message: four text fields (id, sender_id, recipient_id, content) and four
 * optional sub-messages (a Facemail, a Timestamp sent_at, a JoinMask and a PublicUser). It also
 * handles binary parsing, serialization, equality and hashing for them. Bytes come in through the
 * static parseFrom overloads, which pass through PARSER to the private stream constructor; output
 * goes through writeTo, and getSerializedSize caches the length. A built Note is not changed
 * afterwards; all edits go through the nested Builder, which holds each sub-message either
 * directly or in a field builder it creates only when needed. Merging an existing Timestamp,
 * JoinMask or PublicUser in the Builder, and part of hashCode, go through ProtoHelpers.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/** Protobuf type {@code party.stella.proto.api.Note} */
public final class Note extends GeneratedMessageV3 implements NoteOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use Note.newBuilder() to construct.
  private Note(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it then copies every field into the new instance
    // itself.
    super(builder);
  }

  private Note(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Calling this() first makes every string field start as "" and every message field as null,
    // so fields missing from the input keep those defaults.
    this();
    // A null registry fails here with NullPointerException, before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // Each known tag is the field number shifted left three bits plus wire type 2
        // (length-delimited): field 1 gives 1*8+2 = 10, field 5 gives 42, field 100 gives 802,
        // field 199 gives 1594 and field 200 gives 1602.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8. If the
            // same string field appears again later in the input, the later value simply replaces
            // the earlier one.
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            senderId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            recipientId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            content_ = s;
            break;
          }
          case 42: {
            // If facemail already appeared earlier in the input, the new occurrence is merged onto
            // it instead of replacing it. The old value becomes a builder, the newly read message
            // is merged in, and the partial build is stored.
            Facemail.Builder subBuilder = null;
            if (facemail_ != null) {
              subBuilder = facemail_.toBuilder();
            }
            facemail_ = input.readMessage(Facemail.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(facemail_);
              facemail_ = subBuilder.buildPartial();
            }

            break;
          }
          case 802: {
            // Same merge-on-repeat handling as facemail, for the sent_at Timestamp.
            Timestamp.Builder subBuilder = null;
            if (sentAt_ != null) {
              subBuilder = sentAt_.toBuilder();
            }
            sentAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sentAt_);
              sentAt_ = subBuilder.buildPartial();
            }

            break;
          }
          case 1594: {
            // Same merge-on-repeat handling, for included_joins.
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
            // Same merge-on-repeat handling, for sending_user.
            PublicUser.Builder subBuilder = null;
            if (sendingUser_ != null) {
              subBuilder = sendingUser_.toBuilder();
            }
            sendingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sendingUser_);
              sendingUser_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Every other tag is kept in unknownFields so it is written out again by writeTo. A
            // false return, such as for an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as
      // Builder.mergeFrom(CodedInputStream) can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message handed out through
      // setUnfinishedMessage has its unknown fields filled in.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_Note_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // This is the reflection table that the superclass's descriptor-based field access uses. It is
    // bound to Note and Note.Builder on first use.
    return Messages.internal_static_party_stella_proto_api_Note_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Note.class, Note.Builder.class);
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The two getters below convert between the forms lazily
   * and cache the last one asked for. The field is volatile so that other threads see a conversion
   * stored by one thread.
   */
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    // A ByteString is decoded once and the String is cached, so later calls return the same object
    // without decoding again.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public ByteString
      getIdBytes() {
    // The String is encoded and the bytes are cached. Calling getId and getIdBytes in turn swaps
    // the cached form each time, but both forms describe the same text.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SENDER_ID_FIELD_NUMBER = 2;
  /**
   * Uses the same String-or-ByteString caching as id_.
   */
  private volatile Object senderId_;
  /**
   * <code>string sender_id = 2;</code>
   */
  @Override
  public String getSenderId() {
    Object ref = senderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      senderId_ = s;
      return s;
    }
  }
  /**
   * <code>string sender_id = 2;</code>
   */
  @Override
  public ByteString
      getSenderIdBytes() {
    Object ref = senderId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      senderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RECIPIENT_ID_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString caching as id_.
   */
  private volatile Object recipientId_;
  /**
   * <code>string recipient_id = 3;</code>
   */
  @Override
  public String getRecipientId() {
    Object ref = recipientId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      recipientId_ = s;
      return s;
    }
  }
  /**
   * <code>string recipient_id = 3;</code>
   */
  @Override
  public ByteString
      getRecipientIdBytes() {
    Object ref = recipientId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      recipientId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Uses the same String-or-ByteString caching as id_.
   */
  private volatile Object content_;
  /**
   * <code>string content = 4;</code>
   */
  @Override
  public String getContent() {
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      content_ = s;
      return s;
    }
  }
  /**
   * <code>string content = 4;</code>
   */
  @Override
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FACEMAIL_FIELD_NUMBER = 5;
  /**
   * A null value means unset. getFacemail then returns the default instance, so only hasFacemail
   * can tell "unset" apart from "set to an empty Facemail".
   */
  private Facemail facemail_;
  /**
   * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
   *
   * @return Whether the facemail field is set.
   */
  @Override
  public boolean hasFacemail() {
    return facemail_ != null;
  }
  /**
   * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
   *
   * @return The facemail.
   */
  @Override
  public Facemail getFacemail() {
    return facemail_ == null ? Facemail.getDefaultInstance() : facemail_;
  }
  /**
   * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
   */
  @Override
  public FacemailOrBuilder getFacemailOrBuilder() {
    return getFacemail();
  }

  public static final int SENT_AT_FIELD_NUMBER = 100;
  /**
   * A null value means unset. getSentAt then returns the default Timestamp, so hasSentAt is the
   * only way to tell the two cases apart.
   */
  private Timestamp sentAt_;
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   *
   * @return Whether the sentAt field is set.
   */
  @Override
  public boolean hasSentAt() {
    return sentAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   *
   * @return The sentAt.
   */
  @Override
  public Timestamp getSentAt() {
    return sentAt_ == null ? Timestamp.getDefaultInstance() : sentAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp sent_at = 100;</code>
   */
  @Override
  public TimestampOrBuilder getSentAtOrBuilder() {
    return getSentAt();
  }

  public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
  /**
   * A null value means unset, and getIncludedJoins falls back to the default JoinMask.
   */
  private JoinMask includedJoins_;
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   *
   * @return Whether the includedJoins field is set.
   */
  @Override
  public boolean hasIncludedJoins() {
    return includedJoins_ != null;
  }
  /**
   * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
   *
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

  public static final int SENDING_USER_FIELD_NUMBER = 200;
  /**
   * A null value means unset, and getSendingUser falls back to the default PublicUser.
   */
  private PublicUser sendingUser_;
  /**
   * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
   *
   * @return Whether the sendingUser field is set.
   */
  @Override
  public boolean hasSendingUser() {
    return sendingUser_ != null;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
   *
   * @return The sendingUser.
   */
  @Override
  public PublicUser getSendingUser() {
    return sendingUser_ == null ? PublicUser.getDefaultInstance() : sendingUser_;
  }
  /**
   * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
   */
  @Override
  public PublicUserOrBuilder getSendingUserOrBuilder() {
    return getSendingUser();
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Note has no required fields, so the check always succeeds and 1 is cached. The value 0 is
    // never stored.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are skipped, because in proto3 an empty string is the default and is not
    // written. Calling getIdBytes also leaves id_ holding the encoded ByteString, which
    // writeString then writes without encoding again.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getSenderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, senderId_);
    }
    if (!getRecipientIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, recipientId_);
    }
    if (!getContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, content_);
    }
    // Sub-messages are written whenever they are set, even if equal to their default, so an
    // explicitly set empty Facemail still produces a field-5 entry. Fields go out in ascending
    // field-number order.
    if (facemail_ != null) {
      output.writeMessage(5, getFacemail());
    }
    if (sentAt_ != null) {
      output.writeMessage(100, getSentAt());
    }
    if (includedJoins_ != null) {
      output.writeMessage(199, getIncludedJoins());
    }
    if (sendingUser_ != null) {
      output.writeMessage(200, getSendingUser());
    }
    // Fields read from the input but not known to Note are written last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the size is first computed. A built Note does not change, so the
    // cached value stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo. If they differ, the reported size will
    // not match the bytes actually written.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getSenderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, senderId_);
    }
    if (!getRecipientIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, recipientId_);
    }
    if (!getContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, content_);
    }
    if (facemail_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getFacemail());
    }
    if (sentAt_ != null) {
      size += CodedOutputStream.computeMessageSize(100, getSentAt());
    }
    if (includedJoins_ != null) {
      size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (sendingUser_ != null) {
      size += CodedOutputStream.computeMessageSize(200, getSendingUser());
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
    // Any argument that is not a Note is handed to the superclass comparison.
    if (!(obj instanceof Note)) {
      return super.equals(obj);
    }
    Note other = (Note) obj;

    // String fields are compared as text through the getters, so a side caching a String still
    // matches a side caching the equal ByteString.
    if (!getId()
        .equals(other.getId())) return false;
    if (!getSenderId()
        .equals(other.getSenderId())) return false;
    if (!getRecipientId()
        .equals(other.getRecipientId())) return false;
    if (!getContent()
        .equals(other.getContent())) return false;
    // Whether the field is set must match first. An unset field and one set to its default
    // instance are unequal, even though both getters return the default.
    if (hasFacemail() != other.hasFacemail()) return false;
    if (hasFacemail()) {
      if (!getFacemail()
          .equals(other.getFacemail())) return false;
    }
    if (hasSentAt() != other.hasSentAt()) return false;
    if (hasSentAt()) {
      if (!getSentAt()
          .equals(other.getSentAt())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
      if (!getIncludedJoins()
          .equals(other.getIncludedJoins())) return false;
    }
    if (hasSendingUser() != other.hasSendingUser()) return false;
    if (hasSendingUser()) {
      if (!getSendingUser()
          .equals(other.getSendingUser())) return false;
    }
    // Unknown fields take part too, so two Notes with the same known fields but different unknown
    // data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The value 0 also means "not yet computed". A Note whose hash works out to exactly 0 is
    // recomputed on every call, but the result is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor hash. For each string field, it multiplies by 37 and adds
    // the field number, then multiplies by 53 and adds the value's hash. For an all-empty Note,
    // every "" contributes 0, but all four field numbers are still mixed in.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + SENDER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSenderId().hashCode();
    hash = (37 * hash) + RECIPIENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRecipientId().hashCode();
    hash = (37 * hash) + CONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getContent().hashCode();
    // Message fields are mixed in only when set, using ProtoHelpers.scaleAddMultiply with the same
    // 37 and 53 factors as the string steps. Equal Notes take the same branches, which keeps
    // hashCode consistent with equals.
    if (hasFacemail()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, FACEMAIL_FIELD_NUMBER, 53) + getFacemail().hashCode();
    }
    if (hasSentAt()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, SENT_AT_FIELD_NUMBER, 53) + getSentAt().hashCode();
    }
    if (hasIncludedJoins()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, INCLUDED_JOINS_FIELD_NUMBER, 53) + getIncludedJoins().hashCode();
    }
    if (hasSendingUser()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, SENDING_USER_FIELD_NUMBER, 53) + getSendingUser().hashCode();
    }
    // Unknown fields are folded in last, with factor 29.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  // Use Note.newBuilder() to construct.
  private Note() {
    // Only the strings need setting; the message fields stay null, meaning unset. DEFAULT_INSTANCE
    // is built through this constructor.
    id_ = "";
    senderId_ = "";
    recipientId_ = "";
    content_ = "";
  }

  /**
   * Each in-memory parseFrom overload hands its data to PARSER, which builds the Note through the
   * stream constructor. Malformed input throws InvalidProtocolBufferException.
   */
  public static Note parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Note parseFrom(
    ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Note parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Note parseFrom(
    ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Note parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Note parseFrom(
    byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream overloads go through parseWithIOException, so plain read
   * errors come out as IOException rather than wrapped.
   */
  public static Note parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Note parseFrom(
    InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a length prefix and then exactly that many bytes, so several Notes written one after
   * another can be read back in turn from the same stream.
   */
  public static Note parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static Note parseDelimitedFrom(
    InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Note parseFrom(
    CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Note parseFrom(
    CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Note.Builder newBuilderForType() { return newBuilder(); }
  public static Note.Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the blank-builder branch below, so this returns an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Note.Builder newBuilder(Note prototype) {
    // Merging onto a blank builder reproduces the prototype, because the prototype's empty strings
    // only leave the builder's "" defaults in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Note.Builder toBuilder() {
    // For the default instance, a blank builder is equivalent, and this skips a merge that would
    // copy nothing.
    return this == DEFAULT_INSTANCE
        ? new Note.Builder() : new Note.Builder().mergeFrom(this);
  }

  @Override
  public Note.Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through the builder's change tracking when this nested Builder is
    // modified.
    Note.Builder builder = new Note.Builder(parent);
    return builder;
  }
  /** Protobuf type {@code party.stella.proto.api.Note} */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Note.Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.Note)
      NoteOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Note_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Note_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Note.class, Note.Builder.class);
    }

    // Construct using party.stella.proto.api.Note.newBuilder()
    private Builder() {
      // Builder fields start from their initializers: strings are "" and sub-messages are null,
      // with no field builder. maybeForceBuilderInitialization has an empty body here, so it
      // changes nothing.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch is empty, so field builders are only ever created on demand by the
      // get*FieldBuilder methods.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Note.Builder clear() {
      // Resets every field to the state of a new Builder. Any field builder is dropped rather than
      // cleared, so sub-builders handed out earlier by getFacemailBuilder and similar no longer
      // affect what this Builder builds.
      super.clear();
      id_ = "";

      senderId_ = "";

      recipientId_ = "";

      content_ = "";

      if (facemailBuilder_ == null) {
        facemail_ = null;
      } else {
        facemail_ = null;
        facemailBuilder_ = null;
      }
      if (sentAtBuilder_ == null) {
        sentAt_ = null;
      } else {
        sentAt_ = null;
        sentAtBuilder_ = null;
      }
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
      } else {
        includedJoins_ = null;
        includedJoinsBuilder_ = null;
      }
      if (sendingUserBuilder_ == null) {
        sendingUser_ = null;
      } else {
        sendingUser_ = null;
        sendingUserBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_Note_descriptor;
    }

    @Override
    public Note getDefaultInstanceForType() {
      return Note.getDefaultInstance();
    }

    @Override
    public Note build() {
      // isInitialized always returns true for Note, so build returns the same result as
      // buildPartial.
      Note result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Note buildPartial() {
      // String fields are passed over in whichever form, String or ByteString, is currently
      // cached. A sub-message held in a field builder is built at this point, and the Builder can
      // still be used and edited afterwards.
      Note result = new Note(this);
      result.id_ = id_;
      result.senderId_ = senderId_;
      result.recipientId_ = recipientId_;
      result.content_ = content_;
      if (facemailBuilder_ == null) {
        result.facemail_ = facemail_;
      } else {
        result.facemail_ = facemailBuilder_.build();
      }
      if (sentAtBuilder_ == null) {
        result.sentAt_ = sentAt_;
      } else {
        result.sentAt_ = sentAtBuilder_.build();
      }
      if (includedJoinsBuilder_ == null) {
        result.includedJoins_ = includedJoins_;
      } else {
        result.includedJoins_ = includedJoinsBuilder_.build();
      }
      if (sendingUserBuilder_ == null) {
        result.sendingUser_ = sendingUser_;
      } else {
        result.sendingUser_ = sendingUserBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Note.Builder clone() {
      // These overrides only narrow the return type to Note.Builder so chained calls keep the
      // concrete type. The behaviour is the superclass's.
      return super.clone();
    }
    @Override
    public Note.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Note.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Note.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Note.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Note.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Note.Builder mergeFrom(Message other) {
      // A Note goes to the typed merge below. Any other message is merged field by field through
      // the superclass's descriptor-based path.
      if (other instanceof Note) {
        return mergeFrom((Note)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Note.Builder mergeFrom(Note other) {
      // Merging the default instance would change nothing, so the method returns early without
      // calling onChanged.
      if (other == Note.getDefaultInstance()) return this;
      // Follows the proto3 merge rule: a non-empty string in other replaces ours, and an empty one
      // leaves ours alone. For example, id "a" merged with other id "" stays "a", and merged with
      // "b" becomes "b". The stored Object is copied as is.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        
        onChanged();
      }
      if (!other.getSenderId().isEmpty()) {
        senderId_ = other.senderId_;
        
        onChanged();
      }
      if (!other.getRecipientId().isEmpty()) {
        recipientId_ = other.recipientId_;
        
        onChanged();
      }
      if (!other.getContent().isEmpty()) {
        content_ = other.content_;
        
        onChanged();
      }
      // Set sub-messages are merged into ours through the merge methods, not copied over. Unset
      // ones in other leave ours unchanged.
      if (other.hasFacemail()) {
        mergeFacemail(other.getFacemail());
      }
      if (other.hasSentAt()) {
        mergeSentAt(other.getSentAt());
      }
      if (other.hasIncludedJoins()) {
        mergeIncludedJoins(other.getIncludedJoins());
      }
      if (other.hasSendingUser()) {
        mergeSendingUser(other.getSendingUser());
      }
      // Unknown fields from other are added to this Builder's own. onChanged then runs even if
      // nothing above changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Note declares no required fields, so a Builder is always initialized.
      return true;
    }

    @Override
    public Note.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Note parsedMessage = null;
      try {
        // If parsing fails, the exception carries the partly parsed Note. The finally block merges
        // it in before the exception propagates, so the fields read before the error stay applied
        // to this Builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Note) e.getUnfinishedMessage();
        // If the parse error wraps a plain IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds either a String or a ByteString, converted lazily by the getters like the message's
     * id_. It is not volatile here.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      // A ByteString is decoded and the String is cached in place of it.
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      // A String is encoded to UTF-8 and the ByteString is cached in place of it.
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    public Note.Builder setId(
        String value) {
      // A null value is rejected before the field changes, so the Builder keeps its old id.
      Objects.requireNonNull(value);

      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Note.Builder clearId() {
      
      // The default instance's id is the "" set by the private constructor, so this resets id to
      // empty. writeTo then omits field 1.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Note.Builder setIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the later decode in
      // getId always has valid input.
      checkByteStringIsUtf8(value);
      
      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as the Builder's id_.
     */
    private Object senderId_ = "";
    /**
     * <code>string sender_id = 2;</code>
     */
    @Override
    public String getSenderId() {
      Object ref = senderId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        senderId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sender_id = 2;</code>
     */
    @Override
    public ByteString
        getSenderIdBytes() {
      Object ref = senderId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        senderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string sender_id = 2;</code>
     */
    public Note.Builder setSenderId(
        String value) {
      Objects.requireNonNull(value);

      senderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sender_id = 2;</code>
     */
    public Note.Builder clearSenderId() {
      
      senderId_ = getDefaultInstance().getSenderId();
      onChanged();
      return this;
    }
    /**
     * <code>string sender_id = 2;</code>
     */
    public Note.Builder setSenderIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects invalid UTF-8 before storing, as setIdBytes does.
      checkByteStringIsUtf8(value);
      
      senderId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as the Builder's id_.
     */
    private Object recipientId_ = "";
    /**
     * <code>string recipient_id = 3;</code>
     */
    @Override
    public String getRecipientId() {
      Object ref = recipientId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        recipientId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string recipient_id = 3;</code>
     */
    @Override
    public ByteString
        getRecipientIdBytes() {
      Object ref = recipientId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        recipientId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string recipient_id = 3;</code>
     */
    public Note.Builder setRecipientId(
        String value) {
      Objects.requireNonNull(value);

      recipientId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string recipient_id = 3;</code>
     */
    public Note.Builder clearRecipientId() {
      
      recipientId_ = getDefaultInstance().getRecipientId();
      onChanged();
      return this;
    }
    /**
     * <code>string recipient_id = 3;</code>
     */
    public Note.Builder setRecipientIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects invalid UTF-8 before storing, as setIdBytes does.
      checkByteStringIsUtf8(value);
      
      recipientId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as the Builder's id_.
     */
    private Object content_ = "";
    /**
     * <code>string content = 4;</code>
     */
    @Override
    public String getContent() {
      Object ref = content_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        content_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string content = 4;</code>
     */
    @Override
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string content = 4;</code>
     */
    public Note.Builder setContent(
        String value) {
      Objects.requireNonNull(value);

      content_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string content = 4;</code>
     */
    public Note.Builder clearContent() {
      
      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <code>string content = 4;</code>
     */
    public Note.Builder setContentBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects invalid UTF-8 before storing, as setIdBytes does.
      checkByteStringIsUtf8(value);
      
      content_ = value;
      onChanged();
      return this;
    }

    /**
     * Works in two states. While facemailBuilder_ is null, the value lives here, and null means
     * unset. Once a field builder exists, it owns the value and this field is kept null. Every
     * Facemail accessor below branches on which state applies.
     */
    private Facemail facemail_ = null;
    private SingleFieldBuilderV3<
        Facemail, Facemail.Builder, FacemailOrBuilder> facemailBuilder_;
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     *
     * @return Whether the facemail field is set.
     */
    @Override
    public boolean hasFacemail() {
      // A live field builder counts as set even if nothing was written into it. Calling
      // getFacemailBuilder alone therefore makes hasFacemail true, and the built Note then carries
      // field 5.
      return facemailBuilder_ != null || facemail_ != null;
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     *
     * @return The facemail.
     */
    @Override
    public Facemail getFacemail() {
      if (facemailBuilder_ == null) {
        return facemail_ == null ? Facemail.getDefaultInstance() : facemail_;
      } else {
        return facemailBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    public Note.Builder setFacemail(Facemail value) {
      if (facemailBuilder_ == null) {
        // The null check applies only on the direct path; with a field builder, the value goes
        // straight to setMessage.
        Objects.requireNonNull(value);
        facemail_ = value;
        onChanged();
      } else {
        facemailBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    public Note.Builder setFacemail(
        Facemail.Builder builderForValue) {
      if (facemailBuilder_ == null) {
        // Builds builderForValue now, so later changes to that builder are not reflected here.
        facemail_ = builderForValue.build();
        onChanged();
      } else {
        facemailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    public Note.Builder mergeFacemail(Facemail value) {
      if (facemailBuilder_ == null) {
        if (facemail_ != null) {
          // With a stored value, copies it into a new Facemail builder, merges value's set fields
          // over it and keeps the partial build. With nothing stored, value is kept exactly as
          // given.
          facemail_ =
            Facemail.newBuilder(facemail_).mergeFrom(value).buildPartial();
        } else {
          facemail_ = value;
        }
        onChanged();
      } else {
        // With a live field builder, the merge lands in it, and any sub-builder already handed out
        // sees the result.
        facemailBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    public Note.Builder clearFacemail() {
      if (facemailBuilder_ == null) {
        facemail_ = null;
        onChanged();
      } else {
        // Drops the field builder instead of clearing it, so hasFacemail turns false and earlier
        // sub-builders are detached.
        facemail_ = null;
        facemailBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    public Facemail.Builder getFacemailBuilder() {
      
      // Returns a builder whose edits change this Builder's facemail directly. Creating it also
      // marks the field as set.
      onChanged();
      return getFacemailFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    @Override
    public FacemailOrBuilder getFacemailOrBuilder() {
      if (facemailBuilder_ != null) {
        // May return the live sub-builder, whose contents can change after this call.
        return facemailBuilder_.getMessageOrBuilder();
      } else {
        return facemail_ == null ?
            Facemail.getDefaultInstance() : facemail_;
      }
    }
    /**
     * <code>.party.stella.proto.api.Facemail facemail = 5;</code>
     */
    private SingleFieldBuilderV3<
        Facemail, Facemail.Builder, FacemailOrBuilder>
        getFacemailFieldBuilder() {
      if (facemailBuilder_ == null) {
        // Seeded with getFacemail(), which is the default instance when unset, and with isClean()
        // so change notices start in the right state. facemail_ is then cleared because the field
        // builder now holds the value.
        facemailBuilder_ = new SingleFieldBuilderV3<
            Facemail, Facemail.Builder, FacemailOrBuilder>(
                getFacemail(),
                getParentForChildren(),
                isClean());
        facemail_ = null;
      }
      return facemailBuilder_;
    }

    /**
     * Uses the same two-state storage as facemail_, for the sent_at Timestamp.
     */
    private Timestamp sentAt_ = null;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> sentAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     *
     * @return Whether the sentAt field is set.
     */
    @Override
    public boolean hasSentAt() {
      return sentAtBuilder_ != null || sentAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     *
     * @return The sentAt.
     */
    @Override
    public Timestamp getSentAt() {
      if (sentAtBuilder_ == null) {
        return sentAt_ == null ? Timestamp.getDefaultInstance() : sentAt_;
      } else {
        return sentAtBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Note.Builder setSentAt(Timestamp value) {
      if (sentAtBuilder_ == null) {
        // The null check applies only on the direct path, as in setFacemail.
        Objects.requireNonNull(value);
        sentAt_ = value;
        onChanged();
      } else {
        sentAtBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Note.Builder setSentAt(
        Timestamp.Builder builderForValue) {
      if (sentAtBuilder_ == null) {
        // Builds builderForValue now, so later changes to it are not reflected here.
        sentAt_ = builderForValue.build();
        onChanged();
      } else {
        sentAtBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Note.Builder mergeSentAt(Timestamp value) {
      if (sentAtBuilder_ == null) {
        if (sentAt_ != null) {
          // This path merges through ProtoHelpers.mergeTimestamps instead of a Timestamp builder.
          // The field-builder path below uses SingleFieldBuilderV3.mergeFrom, so any change to one
          // should be checked against the other.
          sentAt_ = ProtoHelpers.mergeTimestamps(sentAt_, value);
        } else {
          // With nothing stored, value is kept as given, without going through ProtoHelpers.
          sentAt_ = value;
        }
        onChanged();
      } else {
        sentAtBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Note.Builder clearSentAt() {
      if (sentAtBuilder_ == null) {
        sentAt_ = null;
        onChanged();
      } else {
        sentAt_ = null;
        // Drops the field builder, so hasSentAt turns false and field 100 is not written.
        sentAtBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    public Timestamp.Builder getSentAtBuilder() {
      
      // Creating the field builder marks sent_at as set, even if the returned builder is never
      // edited.
      onChanged();
      return getSentAtFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    @Override
    public TimestampOrBuilder getSentAtOrBuilder() {
      if (sentAtBuilder_ != null) {
        return sentAtBuilder_.getMessageOrBuilder();
      } else {
        return sentAt_ == null ?
            Timestamp.getDefaultInstance() : sentAt_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp sent_at = 100;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getSentAtFieldBuilder() {
      if (sentAtBuilder_ == null) {
        // Seeded from getSentAt(), which is the default Timestamp when unset. sentAt_ is then
        // cleared because the builder owns the value.
        sentAtBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getSentAt(),
                getParentForChildren(),
                isClean());
        sentAt_ = null;
      }
      return sentAtBuilder_;
    }

    /**
     * Uses the same two-state storage as facemail_, for included_joins.
     */
    private JoinMask includedJoins_ = null;
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     *
     * @return Whether the includedJoins field is set.
     */
    @Override
    public boolean hasIncludedJoins() {
      return includedJoinsBuilder_ != null || includedJoins_ != null;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     *
     * @return The includedJoins.
     */
    @Override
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
    public Note.Builder setIncludedJoins(JoinMask value) {
      if (includedJoinsBuilder_ == null) {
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
    public Note.Builder setIncludedJoins(
        JoinMask.Builder builderForValue) {
      if (includedJoinsBuilder_ == null) {
        // Builds builderForValue immediately, so later edits to it are ignored.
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
    public Note.Builder mergeIncludedJoins(JoinMask value) {
      if (includedJoinsBuilder_ == null) {
        if (includedJoins_ != null) {
          // Merges through ProtoHelpers.mergeJoinMasks. With an active field builder, the merge
          // instead goes through SingleFieldBuilderV3.mergeFrom.
          includedJoins_ =
            ProtoHelpers.mergeJoinMasks(includedJoins_, value);
        } else {
          // With nothing stored, value is kept as given, without going through ProtoHelpers.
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
    public Note.Builder clearIncludedJoins() {
      if (includedJoinsBuilder_ == null) {
        includedJoins_ = null;
        onChanged();
      } else {
        includedJoins_ = null;
        // Drops the field builder, so hasIncludedJoins turns false and field 199 is omitted.
        includedJoinsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {
      
      // Creating the field builder marks included_joins as set, even if the returned builder is
      // never edited.
      onChanged();
      return getIncludedJoinsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    @Override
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
    private SingleFieldBuilderV3<
        JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
      if (includedJoinsBuilder_ == null) {
        // Seeded from getIncludedJoins(), which is the default JoinMask when unset. includedJoins_
        // is then cleared because the builder owns the value.
        includedJoinsBuilder_ = new SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                getIncludedJoins(),
                getParentForChildren(),
                isClean());
        includedJoins_ = null;
      }
      return includedJoinsBuilder_;
    }

    /**
     * Uses the same two-state storage as facemail_, for sending_user.
     */
    private PublicUser sendingUser_ = null;
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> sendingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     *
     * @return Whether the sendingUser field is set.
     */
    @Override
    public boolean hasSendingUser() {
      return sendingUserBuilder_ != null || sendingUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     *
     * @return The sendingUser.
     */
    @Override
    public PublicUser getSendingUser() {
      if (sendingUserBuilder_ == null) {
        return sendingUser_ == null ? PublicUser.getDefaultInstance() : sendingUser_;
      } else {
        return sendingUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    public Note.Builder setSendingUser(PublicUser value) {
      if (sendingUserBuilder_ == null) {
        Objects.requireNonNull(value);
        sendingUser_ = value;
        onChanged();
      } else {
        sendingUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    public Note.Builder setSendingUser(
        PublicUser.Builder builderForValue) {
      if (sendingUserBuilder_ == null) {
        // Builds builderForValue immediately, so later edits to it are ignored.
        sendingUser_ = builderForValue.build();
        onChanged();
      } else {
        sendingUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    public Note.Builder mergeSendingUser(PublicUser value) {
      if (sendingUserBuilder_ == null) {
        if (sendingUser_ != null) {
          // Merges through ProtoHelpers.mergePublicUsers. With an active field builder, the merge
          // instead goes through SingleFieldBuilderV3.mergeFrom.
          sendingUser_ =
            ProtoHelpers.mergePublicUsers(sendingUser_, value);
        } else {
          // With nothing stored, value is kept as given, without going through ProtoHelpers.
          sendingUser_ = value;
        }
        onChanged();
      } else {
        sendingUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    public Note.Builder clearSendingUser() {
      if (sendingUserBuilder_ == null) {
        sendingUser_ = null;
        onChanged();
      } else {
        sendingUser_ = null;
        // Drops the field builder, so hasSendingUser turns false and field 200 is omitted.
        sendingUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    public PublicUser.Builder getSendingUserBuilder() {
      
      // Creating the field builder marks sending_user as set, even if the returned builder is
      // never edited.
      onChanged();
      return getSendingUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    @Override
    public PublicUserOrBuilder getSendingUserOrBuilder() {
      if (sendingUserBuilder_ != null) {
        return sendingUserBuilder_.getMessageOrBuilder();
      } else {
        return sendingUser_ == null ?
            PublicUser.getDefaultInstance() : sendingUser_;
      }
    }
    /**
     * <code>.party.stella.proto.api.PublicUser sending_user = 200;</code>
     */
    private SingleFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getSendingUserFieldBuilder() {
      if (sendingUserBuilder_ == null) {
        // Seeded from getSendingUser(), which is the default PublicUser when unset. sendingUser_
        // is then cleared because the builder owns the value.
        sendingUserBuilder_ = new SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                getSendingUser(),
                getParentForChildren(),
                isClean());
        sendingUser_ = null;
      }
      return sendingUserBuilder_;
    }
    @Override
    public final Note.Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      // Replaces the unknown fields through the superclass's proto3 setter instead of the plain
      // one.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Note.Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      // Adds to the existing unknown fields rather than replacing them. Builder.mergeFrom(Note)
      // relies on this.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.Note)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.Note)
  private static final Note DEFAULT_INSTANCE;
  static {
    // Built once with every field at its default. toBuilder and Builder.mergeFrom compare against
    // it by identity to take their shortcuts.
    DEFAULT_INSTANCE = new Note();
  }

  public static Note getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Note>
      PARSER = new AbstractParser<Note>() {
    @Override
    public Note parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Only runs the stream constructor. The inherited AbstractParser.parseFrom methods also
      // check isInitialized, which always passes for Note.
      return new Note(input, extensionRegistry);
    }
  };

  public static Parser<Note> parser() {
    // Returns the same shared PARSER that every static parseFrom overload uses.
    return PARSER;
  }

  @Override
  public Parser<Note> getParserForType() {
    return PARSER;
  }

  @Override
  public Note getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
