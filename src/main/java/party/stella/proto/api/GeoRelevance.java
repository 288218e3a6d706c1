/*
 * Immutable protobuf message holding a double score (field 1) and an optional Int32Value wrapper
 * (field 2), plus a mutable Builder that assembles it. Bytes enter through the static parse
 * methods, which all route through PARSER to the private stream constructor. Instances leave
 * through writeTo and getSerializedSize, which skip a zero score and a null wrapper. The Builder
 * keeps the wrapper either as a plain value or inside a lazily created nested field builder, never
 * both, and buildPartial copies whichever is active into a new message. Size and hash are cached
 * on the instance, which relies on the message not changing once built.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.GeoRelevance}
 */
public final class GeoRelevance extends
    GeneratedMessageV3 implements
    GeoRelevanceOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * The field numbers are part of the wire tags matched in the parsing constructor (field 2 gives
   * tag 18, field 1 gives tag 9) and are mixed into hashCode.
   */
  public static final int DISTANCE_METERS_FIELD_NUMBER = 2;

  public static final int SCORE_FIELD_NUMBER = 1;

  /**
   * Shared empty instance with score 0 and no wrapper; toBuilder and mergeFrom compare against it
   * by identity to skip work.
   */
  private static final GeoRelevance DEFAULT_INSTANCE = new GeoRelevance();

  public static GeoRelevance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every static parse method delegates here, and each call constructs a fresh message from the
   * stream.
   */
  private static final Parser<GeoRelevance> PARSER = new AbstractParser<GeoRelevance>() {
    @Override
    public GeoRelevance parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new GeoRelevance(input, extensionRegistry);
    }
  };

  public static Parser<GeoRelevance> parser() {
    return PARSER;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_GeoRelevance_descriptor;
  }

  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which hands back a bare Builder without
    // merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GeoRelevance prototype) {
    // Copies prototype into a fresh Builder under the mergeFrom(GeoRelevance) rules, so only a
    // non-zero score and a present wrapper are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes as one message, so several messages
   * can share one stream.
   */
  public static GeoRelevance parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static GeoRelevance parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static GeoRelevance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GeoRelevance parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GeoRelevance parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GeoRelevance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GeoRelevance parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GeoRelevance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GeoRelevance parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static GeoRelevance parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static GeoRelevance parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static GeoRelevance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Null means field 2 is absent; the getters return the Int32Value default instead of null.
   */
  private Int32Value distanceMeters_;

  /**
   * Proto3 scalar, where 0 is both the default and the value treated as unset when writing.
   */
  private double score_;

  /**
   * Used by Builder.buildPartial, which assigns the fields directly afterwards.
   */
  private GeoRelevance(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Base for the default instance and for the parsing constructor; distanceMeters_ stays null.
   */
  private GeoRelevance() {
    score_ = 0D;
  }

  private GeoRelevance(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; tag 0 signals the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1 with wire type 1 (64-bit) gives (1<<3)|1 = 9; a later occurrence overwrites an
          // earlier one.
          case 9: {
            score_ = input.readDouble();
            break;
          }
          // Field 2 with wire type 2 (length-delimited) gives (2<<3)|2 = 18. A repeated occurrence
          // is merged into the first, so value 5 followed by an empty wrapper still leaves 5.
          case 18: {
            Int32Value.Builder subBuilder = null;
            if (distanceMeters_ != null) {
              subBuilder = distanceMeters_.toBuilder();
            }
            distanceMeters_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(distanceMeters_);
              distanceMeters_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // Unrecognised fields are kept so that writeTo emits them again; a false return, as
            // for an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was parsed so far, so callers such as Builder.mergeFrom can still use the
      // partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so the partial message travels with them as well.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message has its unknown fields set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_GeoRelevance_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GeoRelevance.class, Builder.class);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GeoRelevance)) {
      return super.equals(obj);
    }
    GeoRelevance other = (GeoRelevance) obj;

    boolean result = true;
    // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    result = result && (
        Double.doubleToLongBits(getScore())
            == Double.doubleToLongBits(other.getScore()));
    // Presence has to match first; two absent wrappers count as equal without comparing any
    // values.
    result = result && (hasDistanceMeters() == other.hasDistanceMeters());
    if (hasDistanceMeters()) {
      result = result && getDistanceMeters()
          .equals(other.getDistanceMeters());
    }
    // Unknown fields take part, so two messages that differ only in unrecognised data are unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public Int32Value getDistanceMeters() {
    // Never returns null. An absent field reads as the default wrapper (value 0), so
    // hasDistanceMeters is the only way to tell absent from zero.
    return distanceMeters_ == null ? Int32Value.getDefaultInstance() : distanceMeters_;
  }

  @Override
  public Int32ValueOrBuilder getDistanceMetersOrBuilder() {
    return getDistanceMeters();
  }

  @Override
  public Parser<GeoRelevance> getParserForType() {
    return PARSER;
  }

  @Override
  public double getScore() {
    return score_;
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize uses -1 to mean not yet computed.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // A non-zero score adds 9 bytes (one tag byte plus 8 fixed bytes). Because -0.0 compares equal
    // to 0D, it is skipped just like 0.
    if (score_ != 0D) {
      size += CodedOutputStream
          .computeDoubleSize(1, score_);
    }
    // Presence alone costs bytes: a present wrapper holding 0 adds 2, one for tag 18 and one for
    // length 0.
    if (distanceMeters_ != null) {
      size += CodedOutputStream
          .computeMessageSize(2, getDistanceMeters());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public boolean hasDistanceMeters() {
    return distanceMeters_ != null;
  }

  @Override
  public int hashCode() {
    // 0 also serves as the not-computed marker, so a hash that happens to be 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor separates messages of different types that hold identical field
    // values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SCORE_FIELD_NUMBER;
    // The score is always hashed, even at 0, whereas field 2 only counts when present.
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getScore()));
    if (hasDistanceMeters()) {
      // Field 2 is folded in through ProtoHelpers.scaleAddMultiply with the same 37 and 53 factors
      // used for field 1, and then the wrapper's own hash is added.
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, DISTANCE_METERS_FIELD_NUMBER, 53)
          + getDistanceMeters().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the first call stores 1 and every later call returns it.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Uses the same skip rules as getSerializedSize. If one changes without the other, the
    // computed size no longer matches the bytes written, which would corrupt delimited output.
    if (score_ != 0D) {
      output.writeDouble(1, score_);
    }
    if (distanceMeters_ != null) {
      output.writeMessage(2, getDistanceMeters());
    }
    // Unknown fields captured during parsing are written after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public GeoRelevance getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets an empty Builder directly, skipping a merge that would copy
    // nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Protobuf type {@code party.stella.proto.api.GeoRelevance}
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
      GeoRelevanceOrBuilder {

    /**
     * Created lazily for nested editing of field 2. Once it exists it owns the value, and
     * distanceMeters_ is kept null.
     */
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        distanceMetersBuilder_;

    /**
     * Plain value of field 2 while distanceMetersBuilder_ is null; null here means the field is
     * absent.
     */
    private Int32Value distanceMeters_;

    private double score_;

    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_GeoRelevance_descriptor;
    }

    /**
     * On first use, seeds the nested builder with the current value (or the default) and hands
     * ownership to it by nulling distanceMeters_.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getDistanceMetersFieldBuilder() {
      if (distanceMetersBuilder_ == null) {
        distanceMetersBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
            getDistanceMeters(),
            getParentForChildren(),
            isClean());
        distanceMeters_ = null;
      }
      return distanceMetersBuilder_;
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        // No nested field builders are forced here.
      }
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Both branches drop the value. Dropping the nested builder as well returns later setters to
     * plain-value mode.
     */
    public Builder clearDistanceMeters() {
      if (distanceMetersBuilder_ == null) {
        distanceMeters_ = null;
        onChanged();
      } else {
        distanceMeters_ = null;
        distanceMetersBuilder_ = null;
      }
      return this;
    }

    public Builder clearScore() {

      score_ = 0D;
      onChanged();
      return this;
    }

    @Override
    public Builder clear() {
      // super.clear resets the unknown fields, and the lines below reset both fields of this
      // message.
      super.clear();
      score_ = 0D;

      if (distanceMetersBuilder_ == null) {
        distanceMeters_ = null;
      } else {
        distanceMeters_ = null;
        distanceMetersBuilder_ = null;
      }
      return this;
    }

    @Override
    public GeoRelevance build() {
      // isInitialized always returns true here, so build behaves like buildPartial.
      GeoRelevance result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GeoRelevance buildPartial() {
      // Copies the Builder's state into a new message. Later edits to the Builder do not reach the
      // result, because score is a primitive and Int32Value is immutable.
      GeoRelevance result = new GeoRelevance(this);
      result.score_ = score_;
      if (distanceMetersBuilder_ == null) {
        result.distanceMeters_ = distanceMeters_;
      } else {
        result.distanceMeters_ = distanceMetersBuilder_.build();
      }
      onBuilt();
      return result;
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
    public Builder clone() {
      return super.clone();
    }

    @Override
    public GeoRelevance getDefaultInstanceForType() {
      return GeoRelevance.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_GeoRelevance_descriptor;
    }

    @Override
    public Int32Value getDistanceMeters() {
      // Reads from whichever holder is active; the default wrapper stands in when the field is
      // absent.
      if (distanceMetersBuilder_ == null) {
        return distanceMeters_ == null ? Int32Value.getDefaultInstance() : distanceMeters_;
      } else {
        return distanceMetersBuilder_.getMessage();
      }
    }

    /**
     * Switches field 2 to nested-builder mode and marks it present even if nothing is set on the
     * returned builder, so hasDistanceMeters reports true afterwards.
     */
    public Int32Value.Builder getDistanceMetersBuilder() {

      onChanged();
      return getDistanceMetersFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getDistanceMetersOrBuilder() {
      if (distanceMetersBuilder_ != null) {
        return distanceMetersBuilder_.getMessageOrBuilder();
      } else {
        return distanceMeters_ == null ? Int32Value.getDefaultInstance() : distanceMeters_;
      }
    }

    @Override
    public double getScore() {
      return score_;
    }

    @Override
    public boolean hasDistanceMeters() {
      // True as soon as a nested builder exists, whether or not it holds a non-default value.
      return distanceMetersBuilder_ != null || distanceMeters_ != null;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_GeoRelevance_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GeoRelevance.class, Builder.class);
    }

    /**
     * Merges rather than replaces. With an existing value 5, merging a wrapper holding 7 gives 7,
     * but merging one holding 0 keeps 5, because a zero scalar counts as unset. With no existing
     * value, value is taken as it is.
     */
    public Builder mergeDistanceMeters(Int32Value value) {
      if (distanceMetersBuilder_ == null) {
        if (distanceMeters_ != null) {
          distanceMeters_ =
              Int32Value.newBuilder(distanceMeters_).mergeFrom(value).buildPartial();
        } else {
          distanceMeters_ = value;
        }
        onChanged();
      } else {
        distanceMetersBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder setDistanceMeters(Int32Value value) {
      if (distanceMetersBuilder_ == null) {
        // Null is checked here only in plain-value mode; in nested mode value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        distanceMeters_ = value;
        onChanged();
      } else {
        distanceMetersBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setScore(double value) {

      // Stores any double as given, but -0.0 and 0 are both left out when the message is written.
      score_ = value;
      onChanged();
      return this;
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public Builder setDistanceMeters(
        Int32Value.Builder builderForValue) {
      if (distanceMetersBuilder_ == null) {
        // builderForValue is built at once, so later edits to it are not reflected in this
        // Builder.
        distanceMeters_ = builderForValue.build();
        onChanged();
      } else {
        distanceMetersBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so the Builder always reports itself initialized.
      return true;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of the same type take the typed path below; any other message goes through
      // descriptor-based merging in the superclass.
      if (other instanceof GeoRelevance) {
        return mergeFrom((GeoRelevance) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GeoRelevance other) {
      if (other == GeoRelevance.getDefaultInstance()) {
        return this;
      }
      // A zero score in other counts as unset and does not overwrite: merging 0 into 3.5 leaves
      // 3.5.
      if (other.getScore() != 0D) {
        setScore(other.getScore());
      }
      if (other.hasDistanceMeters()) {
        // Merged value by value through mergeDistanceMeters instead of being replaced.
        mergeDistanceMeters(other.getDistanceMeters());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GeoRelevance parsedMessage = null;
      // On a parse error, the finally block still merges the partially read message before the
      // error propagates, so the Builder may keep some fields from the failed input.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GeoRelevance) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from I/O rather than from
        // malformed data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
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
}
