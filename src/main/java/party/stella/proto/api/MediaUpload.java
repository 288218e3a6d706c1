/*
 * Holds one media upload record as an immutable protobuf message with a string id, a string user
 * id, an enum media type, an int size and optional created and updated timestamps, plus a mutable
 * Builder for making and changing such records. Bytes come in through the static parse methods,
 * which all go through PARSER to the private stream constructor; that constructor reads tags until
 * the input ends. Messages go out through writeTo and getSerializedSize, which both skip fields
 * that hold their default value. The Builder keeps each timestamp either as a plain value or, once
 * a nested builder is requested, inside a SingleFieldBuilderV3, and buildPartial copies whichever
 * form is active into a new message.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * <p>Protobuf type {@code party.stella.proto.api.MediaUpload}
 */
public final class MediaUpload extends
    GeneratedMessageV3 implements
    MediaUploadOrBuilder {

  /**
   * Empty message shared by all callers. getDefaultInstance, getDefaultInstanceForType and the
   * builder's clearId and clearUserId read from it, and toBuilder compares against it by identity.
   */
  private static final MediaUpload DEFAULT_INSTANCE;
  /**
   * Wire field numbers. Created-at and updated-at use 100 and 101, so their tags take two varint
   * bytes on the wire instead of one.
   */
  public static final int CREATED_AT_FIELD_NUMBER = 100;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int MEDIA_TYPE_FIELD_NUMBER = 3;
  public static final int SIZE_FIELD_NUMBER = 4;
  public static final int UPDATED_AT_FIELD_NUMBER = 101;
  /**
   * One parser instance serves every static parseFrom and parseDelimitedFrom method and is also
   * what getParserForType returns.
   */
  private static final Parser<MediaUpload> PARSER;
  public static final int USER_ID_FIELD_NUMBER = 2;

  static {
    // parsePartialFrom hands the stream to the private parsing constructor, and the AbstractParser
    // base builds the byte array, ByteString, ByteBuffer and stream entry points on top of it.
    PARSER = new AbstractParser<>() {
      @Override
      public MediaUpload parsePartialFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MediaUpload(input, extensionRegistry);
      }

    };

    // Created after PARSER in the same static block, through the no-argument constructor, so every
    // field holds its default: empty strings, zero numbers and no timestamps.
    DEFAULT_INSTANCE = new MediaUpload();
  }

  private static final long serialVersionUID = 0L;
  /**
   * Null means the timestamp is absent. getCreatedAt then returns Timestamp's default instance,
   * and hasCreatedAt tests exactly this null.
   */
  private Timestamp createdAt_;
  /**
   * Holds either a String or a UTF-8 ByteString, and getId and getIdBytes swap in the other form
   * when it is first asked for. The field is volatile so that swap is visible to other threads
   * reading the same message.
   */
  private volatile Object id_;
  private int mediaType_;
  /**
   * Tri-state cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private int size_;
  private Timestamp updatedAt_;
  private volatile Object userId_;

  /**
   * The parsing constructor calls this first, so fields that are missing from the input keep these
   * defaults.
   */
  private MediaUpload() {
    this.id_ = "";
    this.userId_ = "";
    this.mediaType_ = 0;
    this.size_ = 0;
  }

  // use MediaUpload.newBuilder() to construct
  private MediaUpload(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Reads tag after tag until readTag returns 0 at the end of input, or until the unknown-field
   * parser reports an end-group tag. Each tag packs the field number and the wire type as number*8
   * + type: 10 = 1*8+2 (id, length-delimited), 18 = 2*8+2, 24 = 3*8+0 (media type varint), 32 =
   * 4*8+0, 802 = 100*8+2 and 810 = 101*8+2. A scalar field that appears twice keeps its last
   * value.
   */
  private MediaUpload(final CodedInputStream input,
                      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any bytes are consumed.
    Objects.requireNonNull(extensionRegistry);

    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0 -> done = true;
          // readStringRequireUtf8 throws on invalid UTF-8, so after parsing id_ always holds a
          // String.
          case 10 -> this.id_ = input.readStringRequireUtf8();
          case 18 -> this.userId_ = input.readStringRequireUtf8();
          // Stores the raw number without checking it against MediaType, so values this build does
          // not know survive and are written back; getMediaType maps them to UNRECOGNIZED.
          case 24 -> this.mediaType_ = input.readEnum();
          case 32 -> this.size_ = input.readInt32();
          // When created-at appears more than once, the new occurrence is merged into the earlier
          // one instead of replacing it. The old value becomes a builder, the new message is read,
          // and mergeFrom combines the two.
          case 802 -> {
            Timestamp.Builder subBuilder = null;
            if (this.createdAt_ != null) {
              subBuilder = this.createdAt_.toBuilder();
            }
            this.createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.createdAt_);
              this.createdAt_ = subBuilder.buildPartial();
            }
          }
          // Same merge-on-repeat handling as field 100, applied to the updated-at timestamp.
          case 810 -> {
            Timestamp.Builder subBuilder = null;
            if (this.updatedAt_ != null) {
              subBuilder = this.updatedAt_.toBuilder();
            }
            this.updatedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.updatedAt_);
              this.updatedAt_ = subBuilder.buildPartial();
            }
          }
          // Fields with any other number are kept in unknownFields so writeTo can emit them again.
          // A false return means an end-group tag was reached, which ends the loop.
          default -> {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      }
    } catch (final InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still merge
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (final IOException e) {
      // Other I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so an unfinished message still carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      this.makeExtensionsImmutable();
    }
  }

  public static MediaUpload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(final MediaUpload prototype) {
    // Merges into an empty builder, so only the prototype's non-default fields and its unknown
    // fields are carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static MediaUpload parseDelimitedFrom(final InputStream input) throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // sit back to back on one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static MediaUpload parseDelimitedFrom(final InputStream input,
                                               final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static MediaUpload parseFrom(final ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static MediaUpload parseFrom(final ByteString data,
                                      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static MediaUpload parseFrom(final CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static MediaUpload parseFrom(final CodedInputStream input,
                                      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static MediaUpload parseFrom(final InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static MediaUpload parseFrom(final InputStream input,
                                      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static MediaUpload parseFrom(final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static MediaUpload parseFrom(final ByteBuffer data,
                                      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static MediaUpload parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static MediaUpload parseFrom(final byte[] data,
                                      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Parser<MediaUpload> parser() {
    return PARSER;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // Descriptor from the Messages class that holds this schema; hashCode also mixes it in.
    return Messages.internal_static_party_stella_proto_api_MediaUpload_descriptor;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof final MediaUpload other)) {
      return super.equals(obj);
    }
    boolean result = true;
    result = result && this.getId().equals(other.getId());
    result = result && this.getUserId().equals(other.getUserId());
    result = result && this.mediaType_ == other.mediaType_;
    result = result && this.getSize()
        == other.getSize();
    result = result && this.hasCreatedAt() == other.hasCreatedAt();
    if (this.hasCreatedAt()) {
      result = result && this.getCreatedAt().equals(other.getCreatedAt());
    }
    result = result && this.hasUpdatedAt() == other.hasUpdatedAt();
    if (this.hasUpdatedAt()) {
      result = result && this.getUpdatedAt().equals(other.getUpdatedAt());
    }
    result = result && this.unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public MediaUpload getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Timestamp getCreatedAt() {
    // Never returns null. An absent field reads as the default Timestamp, so use hasCreatedAt to
    // tell absence from a zero time.
    return this.createdAt_ == null ? Timestamp.getDefaultInstance() : this.createdAt_;
  }

  @Override
  public TimestampOrBuilder getCreatedAtOrBuilder() {
    return this.getCreatedAt();
  }

  @Override
  public String getId() {
    final Object ref = this.id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      this.id_ = s;
      return s;
    }
  }

  @Override
  public ByteString getIdBytes() {
    final Object ref = this.id_;
    if (ref instanceof String) {
      final ByteString b = ByteString.copyFromUtf8((String) ref);
      this.id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public MediaType getMediaType() {
    final MediaType result = MediaType.valueOf(this.mediaType_);
    return result == null ? MediaType.UNRECOGNIZED : result;
  }

  @Override
  public int getMediaTypeValue() {
    return this.mediaType_;
  }

  @Override
  public Parser<MediaUpload> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    int serializedSize = this.memoizedSize;
    if (serializedSize != -1) {
      return serializedSize;
    }
    serializedSize = 0;
    if (!this.getIdBytes().isEmpty()) {
      serializedSize += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.id_);
    }
    if (!this.getUserIdBytes().isEmpty()) {
      serializedSize += com.google.protobuf.GeneratedMessageV3.computeStringSize(
          2,
          this.userId_
                        );
    }
    // Media type is left out when it equals the number of the MediaType constant tested here, the
    // same test writeTo applies.
    if (this.mediaType_ != MediaType.FACEMAIL.getNumber()) {
      serializedSize += CodedOutputStream.computeEnumSize(3, this.mediaType_);
    }
    if (this.size_ != 0) {
      serializedSize += CodedOutputStream.computeInt32Size(4, this.size_);
    }
    // Presence decides, not content. A timestamp that is set but zero is still counted: 2 tag
    // bytes plus a zero length byte, 3 bytes in all.
    if (this.createdAt_ != null) {
      serializedSize += CodedOutputStream.computeMessageSize(100, this.getCreatedAt());
    }
    if (this.updatedAt_ != null) {
      serializedSize += CodedOutputStream.computeMessageSize(101, this.getUpdatedAt());
    }
    // Unknown fields are counted too, because writeTo emits them after the known ones.
    serializedSize += this.unknownFields.getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override
  public int getSize() {
    return this.size_;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public Timestamp getUpdatedAt() {
    return this.updatedAt_ == null ? Timestamp.getDefaultInstance() : this.updatedAt_;
  }

  @Override
  public TimestampOrBuilder getUpdatedAtOrBuilder() {
    return this.getUpdatedAt();
  }

  @Override
  public String getUserId() {
    final Object ref = this.userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      this.userId_ = s;
      return s;
    }
  }

  @Override
  public ByteString getUserIdBytes() {
    final Object ref = this.userId_;
    if (ref instanceof String) {
      final ByteString b = ByteString.copyFromUtf8((String) ref);
      this.userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public boolean hasCreatedAt() {
    return this.createdAt_ != null;
  }

  @Override
  public boolean hasUpdatedAt() {
    return this.updatedAt_ != null;
  }

  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + this.getId().hashCode();
    hash = (37 * hash) + USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + this.getUserId().hashCode();
    hash = (37 * hash) + MEDIA_TYPE_FIELD_NUMBER;
    // Uses the raw number, the same as equals does.
    hash = (53 * hash) + this.mediaType_;
    hash = (37 * hash) + SIZE_FIELD_NUMBER;
    hash = (53 * hash) + this.getSize();
    if (this.hasCreatedAt()) {
      hash = (37 * hash) + CREATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + this.getCreatedAt().hashCode();
    }
    if (this.hasUpdatedAt()) {
      hash = (37 * hash) + UPDATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + this.getUpdatedAt().hashCode();
    }
    hash = (29 * hash) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_MediaUpload_fieldAccessorTable.ensureFieldAccessorsInitialized(
        MediaUpload.class,
        Builder.class
    );
  }

  @Override
  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Builder newBuilderForType(final BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public MediaUpload.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public MediaUpload.Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new MediaUpload.Builder()
        : new Builder().mergeFrom(this);
  }

  @Override
  public void writeTo(final CodedOutputStream output) throws IOException {
    if (!this.getIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.id_);
    }
    if (!this.getUserIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.userId_);
    }
    if (this.mediaType_ != MediaType.FACEMAIL.getNumber()) {
      output.writeEnum(3, this.mediaType_);
    }
    if (this.size_ != 0) {
      output.writeInt32(4, this.size_);
    }
    if (this.createdAt_ != null) {
      output.writeMessage(100, this.getCreatedAt());
    }
    if (this.updatedAt_ != null) {
      output.writeMessage(101, this.getUpdatedAt());
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * <p>Protobuf type {@code party.stella.proto.api.MediaUpload}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      MediaUploadOrBuilder {

    /**
     * Created on demand by getCreatedAtFieldBuilder. While it is non-null it holds the created-at
     * value, and createdAt_ stays null.
     */
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
    /**
     * Plain value used until a field builder exists; null with no field builder means the field is
     * absent.
     */
    private Timestamp createdAt_;
    /**
     * Holds a String or a ByteString, swapped lazily in the same way as in the message.
     */
    private Object id_;
    private int mediaType_;
    private int size_;
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updatedAtBuilder_;
    private Timestamp updatedAt_;
    private Object userId_;

    // Construct using party.stella.proto.api.MediaUpload.newBuilder()
    private Builder() {
      // size_ is not assigned here because an int field already starts at 0.
      this.id_ = "";
      this.userId_ = "";
      this.mediaType_ = 0;

      this.maybeForceBuilderInitialization();
    }

    /**
     * The builder belongs to a parent builder, and its edits are reported to that parent through
     * onChanged.
     */
    private Builder(final BuilderParent parent) {
      super(parent);

      this.id_ = "";
      this.userId_ = "";
      this.mediaType_ = 0;

      this.maybeForceBuilderInitialization();
    }

    /**
     * Switches created-at to builder mode, and only once. The current value, or the default
     * Timestamp when absent, seeds a SingleFieldBuilderV3, and createdAt_ is set to null so the
     * field builder is the only holder. From then on hasCreatedAt reports true, even if the field
     * was absent before.
     */
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreatedAtFieldBuilder() {
      if (this.createdAtBuilder_ == null) {
        this.createdAtBuilder_ = new SingleFieldBuilderV3<>(
            this.getCreatedAt(),
            this.getParentForChildren(),
            this.isClean()
        );
        this.createdAt_ = null;
      }
      return this.createdAtBuilder_;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_MediaUpload_descriptor;
    }

    /**
     * Same one-way switch to builder mode for the updated-at field.
     */
    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getUpdatedAtFieldBuilder() {
      if (this.updatedAtBuilder_ == null) {
        this.updatedAtBuilder_ = new SingleFieldBuilderV3<>(
            this.getUpdatedAt(),
            this.getParentForChildren(),
            this.isClean()
        );
        this.updatedAt_ = null;
      }
      return this.updatedAtBuilder_;
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public MediaUpload.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
                                                final Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public MediaUpload build() {
      final MediaUpload result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MediaUpload buildPartial() {
      final MediaUpload result = new MediaUpload(this);
      result.id_ = this.id_;
      result.userId_ = this.userId_;
      result.mediaType_ = this.mediaType_;
      result.size_ = this.size_;
      if (this.createdAtBuilder_ == null) {
        result.createdAt_ = this.createdAt_;
      } else {
        result.createdAt_ = this.createdAtBuilder_.build();
      }
      if (this.updatedAtBuilder_ == null) {
        result.updatedAt_ = this.updatedAt_;
      } else {
        result.updatedAt_ = this.updatedAtBuilder_.build();
      }
      this.onBuilt();
      return result;
    }

    @Override
    public MediaUpload.Builder clear() {
      super.clear();
      this.id_ = "";
      this.userId_ = "";
      this.mediaType_ = 0;
      this.size_ = 0;
      if (this.createdAtBuilder_ == null) {
        this.createdAt_ = null;
      } else {
        this.createdAt_ = null;
        this.createdAtBuilder_ = null;
      }
      if (this.updatedAtBuilder_ == null) {
        this.updatedAt_ = null;
      } else {
        this.updatedAt_ = null;
        this.updatedAtBuilder_ = null;
      }
      return this;
    }

    /**
     * Also discards the field builder, so a Timestamp.Builder obtained earlier from
     * getCreatedAtBuilder no longer affects this builder.
     */
    public MediaUpload.Builder clearCreatedAt() {
      if (this.createdAtBuilder_ == null) {
        this.createdAt_ = null;
        this.onChanged();
      } else {
        this.createdAt_ = null;
        this.createdAtBuilder_ = null;
      }
      return this;
    }

    @Override
    public MediaUpload.Builder clearField(final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public MediaUpload.Builder clearId() {
      // Resets to the default instance's id, which is the empty string.
      this.id_ = MediaUpload.getDefaultInstance().getId();
      this.onChanged();
      return this;
    }

    @Override
    public MediaUpload.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public MediaUpload.Builder clearMediaType() {
      this.mediaType_ = 0;
      this.onChanged();
      return this;
    }

    public MediaUpload.Builder clearSize() {
      this.size_ = 0;
      this.onChanged();
      return this;
    }

    public MediaUpload.Builder clearUpdatedAt() {
      if (this.updatedAtBuilder_ == null) {
        this.updatedAt_ = null;
        this.onChanged();
      } else {
        this.updatedAt_ = null;
        this.updatedAtBuilder_ = null;
      }
      return this;
    }

    public MediaUpload.Builder clearUserId() {
      this.userId_ = MediaUpload.getDefaultInstance().getUserId();
      this.onChanged();
      return this;
    }

    @Override
    public MediaUpload.Builder clone() {
      return super.clone();
    }

    @Override
    public Timestamp getCreatedAt() {
      if (this.createdAtBuilder_ == null) {
        return this.createdAt_ == null ? Timestamp.getDefaultInstance() : this.createdAt_;
      } else {
        return this.createdAtBuilder_.getMessage();
      }
    }

    public Timestamp.Builder getCreatedAtBuilder() {
      // Marks the builder as changed and moves the field into builder mode. The returned
      // Timestamp.Builder then edits this field in place, and the field counts as present from now
      // on.
      this.onChanged();
      return this.getCreatedAtFieldBuilder().getBuilder();
    }

    @Override
    public TimestampOrBuilder getCreatedAtOrBuilder() {
      // In builder mode this returns the live nested builder, so what it reports changes as that
      // builder is edited.
      if (this.createdAtBuilder_ != null) {
        return this.createdAtBuilder_.getMessageOrBuilder();
      } else {
        return this.createdAt_ == null ? Timestamp.getDefaultInstance() : this.createdAt_;
      }
    }

    @Override
    public MediaUpload getDefaultInstanceForType() {
      return MediaUpload.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_MediaUpload_descriptor;
    }

    @Override
    public String getId() {
      final Object ref = this.id_;
      if (!(ref instanceof String)) {
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getIdBytes() {
      final Object ref = this.id_;
      if (ref instanceof String) {
        final ByteString b = ByteString.copyFromUtf8((String) ref);
        this.id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public MediaType getMediaType() {
      final MediaType result = MediaType.valueOf(this.mediaType_);
      return result == null ? MediaType.UNRECOGNIZED : result;
    }

    @Override
    public int getMediaTypeValue() {
      return this.mediaType_;
    }

    @Override
    public int getSize() {
      return this.size_;
    }

    @Override
    public Timestamp getUpdatedAt() {
      if (this.updatedAtBuilder_ == null) {
        return this.updatedAt_ == null ? Timestamp.getDefaultInstance() : this.updatedAt_;
      } else {
        return this.updatedAtBuilder_.getMessage();
      }
    }

    public Timestamp.Builder getUpdatedAtBuilder() {
      this.onChanged();
      return this.getUpdatedAtFieldBuilder().getBuilder();
    }

    @Override
    public TimestampOrBuilder getUpdatedAtOrBuilder() {
      if (this.updatedAtBuilder_ != null) {
        return this.updatedAtBuilder_.getMessageOrBuilder();
      } else {
        return this.updatedAt_ == null ? Timestamp.getDefaultInstance() : this.updatedAt_;
      }
    }

    @Override
    public String getUserId() {
      final Object ref = this.userId_;
      if (!(ref instanceof String)) {
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.userId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getUserIdBytes() {
      final Object ref = this.userId_;
      if (ref instanceof String) {
        final ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasCreatedAt() {
      return this.createdAtBuilder_ != null || this.createdAt_ != null;
    }

    @Override
    public boolean hasUpdatedAt() {
      return this.updatedAtBuilder_ != null || this.updatedAt_ != null;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_MediaUpload_fieldAccessorTable.ensureFieldAccessorsInitialized(
          MediaUpload.class,
          Builder.class
      );
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Without a field builder, an absent value is simply replaced by the argument, while a present
     * one is combined as the comment below says. With a field builder, the argument goes to the
     * nested builder's mergeFrom instead.
     */
    public MediaUpload.Builder mergeCreatedAt(final Timestamp value) {
      if (this.createdAtBuilder_ == null) {
        if (this.createdAt_ != null) {
          // Both values are passed to ProtoHelpers.mergeTimestamps when a timestamp is already
          // present.
          this.createdAt_ = ProtoHelpers.mergeTimestamps(this.createdAt_, value);
        } else {
          this.createdAt_ = value;
        }
        this.onChanged();
      } else {
        this.createdAtBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Parses a whole message first and then merges it. If parsing fails, the finally block still
     * merges the partly read message taken from the exception before the underlying IOException is
     * rethrown, so the builder keeps the fields read up to the error.
     */
    @Override
    public MediaUpload.Builder mergeFrom(final CodedInputStream input,
                                         final ExtensionRegistryLite extensionRegistry
    )
        throws IOException {
      MediaUpload parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        parsedMessage = (MediaUpload) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public MediaUpload.Builder mergeFrom(final Message other) {
      if (other instanceof MediaUpload) {
        return this.mergeFrom((MediaUpload) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Applies proto3 merge rules. Non-empty strings and nonzero numbers in other overwrite ours,
     * while empty and zero ones are skipped, and timestamps present in other are merged into ours
     * instead of replacing them. For example, merging other with id "b" and size 0 into a builder
     * with id "a" and size 5 gives id "b" and size 5. Unknown fields are merged as well.
     */
    public MediaUpload.Builder mergeFrom(final MediaUpload other) {
      // The default instance holds only default values, so merging it would change nothing.
      if (other == MediaUpload.getDefaultInstance()) {
        return this;
      }
      if (!other.getId().isEmpty()) {
        // Copies the stored form directly, which may be a ByteString, so no re-encoding happens.
        this.id_ = other.id_;
        this.onChanged();
      }
      if (!other.getUserId().isEmpty()) {
        this.userId_ = other.userId_;
        this.onChanged();
      }
      // Tests the raw number, so an unrecognized media type value is still copied.
      if (other.mediaType_ != 0) {
        this.setMediaTypeValue(other.getMediaTypeValue());
      }
      if (other.getSize() != 0) {
        this.setSize(other.getSize());
      }
      if (other.hasCreatedAt()) {
        this.mergeCreatedAt(other.getCreatedAt());
      }
      if (other.hasUpdatedAt()) {
        this.mergeUpdatedAt(other.getUpdatedAt());
      }
      this.mergeUnknownFields(other.unknownFields);
      this.onChanged();
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public MediaUpload.Builder mergeUpdatedAt(final Timestamp value) {
      // Same handling as mergeCreatedAt: direct assignment when absent,
      // ProtoHelpers.mergeTimestamps when present, and the nested builder's mergeFrom in builder
      // mode.
      if (this.updatedAtBuilder_ == null) {
        if (this.updatedAt_ != null) {
          this.updatedAt_ = ProtoHelpers.mergeTimestamps(this.updatedAt_, value);
        } else {
          this.updatedAt_ = value;
        }
        this.onChanged();
      } else {
        this.updatedAtBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Replaces the value outright, unlike mergeCreatedAt. In plain mode a null argument is
     * rejected by requireNonNull.
     */
    public MediaUpload.Builder setCreatedAt(final Timestamp value) {
      if (this.createdAtBuilder_ == null) {
        this.createdAt_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.createdAtBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * Builds the argument right away, so later edits to builderForValue do not reach this field.
     */
    public MediaUpload.Builder setCreatedAt(final Timestamp.Builder builderForValue) {
      if (this.createdAtBuilder_ == null) {
        this.createdAt_ = builderForValue.build();
        this.onChanged();
      } else {
        this.createdAtBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    @Override
    public MediaUpload.Builder setField(final Descriptors.FieldDescriptor field,
                                        final Object value) {
      return super.setField(field, value);
    }

    /**
     * Rejects null. The empty string is allowed, and it makes writeTo leave the field out.
     */
    public MediaUpload.Builder setId(final String value) {
      this.id_ = Objects.requireNonNull(value);
      this.onChanged();
      return this;
    }

    /**
     * Checks that the bytes are valid UTF-8 before storing them, which matches the
     * readStringRequireUtf8 check applied during parsing.
     */
    public MediaUpload.Builder setIdBytes(final ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      this.id_ = value;
      this.onChanged();
      return this;
    }

    /**
     * Stores the constant's number and rejects null.
     */
    public MediaUpload.Builder setMediaType(final MediaType value) {

      this.mediaType_ = Objects.requireNonNull(value).getNumber();
      this.onChanged();
      return this;
    }

    /**
     * Takes any int without checking it, so a number with no MediaType constant is kept and later
     * read back as UNRECOGNIZED by getMediaType.
     */
    public MediaUpload.Builder setMediaTypeValue(final int value) {
      this.mediaType_ = value;
      this.onChanged();
      return this;
    }

    @Override
    public MediaUpload.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
                                                final int index,
                                                final Object value
    ) {
      return super.setRepeatedField(field, index, value);
    }

    /**
     * Any int is accepted. Zero makes writeTo leave the field out, and a negative size costs 11
     * bytes on the wire: 1 tag byte plus a 10-byte varint.
     */
    public MediaUpload.Builder setSize(final int value) {
      this.size_ = value;
      this.onChanged();
      return this;
    }

    @Override
    public final MediaUpload.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the base class method.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Same replacement rules as setCreatedAt, applied to the updated-at field.
     */
    public MediaUpload.Builder setUpdatedAt(final Timestamp value) {
      if (this.updatedAtBuilder_ == null) {
        this.updatedAt_ = Objects.requireNonNull(value);
        this.onChanged();
      } else {
        this.updatedAtBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * Builds the argument immediately, as the created-at overload does.
     */
    public MediaUpload.Builder setUpdatedAt(final Timestamp.Builder builderForValue) {
      if (this.updatedAtBuilder_ == null) {
        this.updatedAt_ = builderForValue.build();
        this.onChanged();
      } else {
        this.updatedAtBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Rejects null; an empty user id means writeTo leaves the field out.
     */
    public MediaUpload.Builder setUserId(final String value) {
      this.userId_ = Objects.requireNonNull(value);
      this.onChanged();
      return this;
    }

    /**
     * Same UTF-8 check as setIdBytes before the bytes are stored.
     */
    public MediaUpload.Builder setUserIdBytes(final ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      this.userId_ = value;
      this.onChanged();
      return this;
    }

  }

}
