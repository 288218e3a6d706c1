/*
 * Holds an immutable quality record made of one int32 score and three optional
 * TechQualityHistogram sub-messages, and converts it to and from the protobuf wire format. Parsing
 * runs through PARSER, which calls the private stream constructor; that constructor reads tags
 * until end of input and keeps unrecognised fields so they are written back out unchanged.
 * Serialization writes only non-default fields in field-number order and caches the computed size
 * and hash, which is valid because instances never change after construction. The nested Builder
 * is the only way to produce a modified copy: each sub-message lives either as a plain reference
 * or, once a sub-builder is requested, inside a SingleFieldBuilderV3, and buildPartial copies
 * whichever form is active into a new instance.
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
import java.util.Objects;

/**
 * Each instance is fixed once built: fields are assigned only by the constructors and by
 * Builder.buildPartial before the object is handed out, so the memoized size and hash can be
 * reused.
 */
public final class OverallConversationTechQualityScore extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.OverallConversationTechQualityScore)
    OverallConversationTechQualityScoreOrBuilder {

  // Use OverallConversationTechQualityScore.newBuilder() to construct.
  private OverallConversationTechQualityScore(GeneratedMessageV3.Builder<?> builder) {
    // Only the base state comes from the builder here; Builder.buildPartial assigns the four
    // fields right after this constructor returns.
    super(builder);
  }

  private OverallConversationTechQualityScore() {
    // Zero is the proto3 default for the score; the three histogram references stay null, which is
    // how this class records that a sub-message is unset.
    overallQuality_ = 0;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns fields that were read from the wire but not recognised, so a parse-then-write round
    // trip keeps them.
    return unknownFields;
  }

  private OverallConversationTechQualityScore(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the default state so that any field missing from the input keeps its default
    // value.
    this();
    // Fails with a NullPointerException before reading anything if no registry is given.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which the first case treats as the end of
        // the message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
          case 8: {

            // A repeated occurrence of field 1 overwrites the earlier value, so the last one in
            // the stream wins.
            overallQuality_ = input.readInt32();
            break;
          }
          // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
          case 18: {
            TechQualityHistogram.Builder subBuilder = null;
            // If field 2 already appeared earlier in the same stream, the new bytes are merged
            // into the earlier value instead of replacing it, as protobuf requires for singular
            // message fields.
            if (qualityScore_ != null) {
              subBuilder = qualityScore_.toBuilder();
            }
            qualityScore_ =
                input.readMessage(TechQualityHistogram.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(qualityScore_);
              // buildPartial is used so the merge result is stored without an initialization
              // check.
              qualityScore_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26; handled the same way as field
          // 2, including the merge of repeated occurrences.
          case 26: {
            TechQualityHistogram.Builder subBuilder = null;
            if (videoScore_ != null) {
              subBuilder = videoScore_.toBuilder();
            }
            videoScore_ =
                input.readMessage(TechQualityHistogram.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(videoScore_);
              videoScore_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34; repeated occurrences are
          // merged as for fields 2 and 3.
          case 34: {
            TechQualityHistogram.Builder subBuilder = null;
            if (audioScore_ != null) {
              subBuilder = audioScore_.toBuilder();
            }
            audioScore_ =
                input.readMessage(TechQualityHistogram.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(audioScore_);
              audioScore_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag, including a known field number sent with an unexpected wire type, is
          // stored in the unknown-field set; a false return means an end-group tag was read and
          // stops the loop.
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
      // Attaches the partly filled message to the exception so Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are converted to the protobuf exception type so callers handle one
      // checked type from this constructor.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message handed out through the
      // exception has its unknown fields in place.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor comes from the Messages holder class; hashCode mixes it in, and
   * reflection-based access uses it to locate fields.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.
        internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor;
  }

  /**
   * The accessor table lets reflective calls such as setField and getField reach the typed fields
   * of this class and its Builder.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.
        internal_static_party_stella_proto_api_OverallConversationTechQualityScore_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OverallConversationTechQualityScore.class,
                Builder.class);
  }

  /**
   * Field numbers match the tags read in the parsing constructor and the numbers written by
   * writeTo.
   */
  public static final int OVERALL_QUALITY_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "absent" value: a score of 0 is never written to the wire, so
   * a reader cannot tell an explicit 0 from a missing field.
   */
  private int overallQuality_;
  /**
   * <code>int32 overall_quality = 1;</code>
   * @return The overallQuality.
   */
  @Override public int getOverallQuality() {
    return overallQuality_;
  }

  public static final int QUALITY_SCORE_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is unset; hasQualityScore tests exactly this.
   */
  private TechQualityHistogram qualityScore_;
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
   * @return Whether the qualityScore field is set.
   */
  @Override
  public boolean hasQualityScore() {
    return qualityScore_ != null;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
   * @return The qualityScore.
   */
  @Override
  public TechQualityHistogram getQualityScore() {
    // Never returns null: an unset field reads as the shared empty histogram, so callers must use
    // hasQualityScore to tell unset from set-but-empty.
    return qualityScore_ == null ? TechQualityHistogram.getDefaultInstance() : qualityScore_;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
   */
  @Override
  public TechQualityHistogramOrBuilder getQualityScoreOrBuilder() {
    return getQualityScore();
  }

  public static final int VIDEO_SCORE_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is unset, with the same has/get behaviour as field 2.
   */
  private TechQualityHistogram videoScore_;
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
   * @return Whether the videoScore field is set.
   */
  @Override
  public boolean hasVideoScore() {
    return videoScore_ != null;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
   * @return The videoScore.
   */
  @Override
  public TechQualityHistogram getVideoScore() {
    // Returns the empty default histogram when unset, never null.
    return videoScore_ == null ? TechQualityHistogram.getDefaultInstance() : videoScore_;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
   */
  @Override
  public TechQualityHistogramOrBuilder getVideoScoreOrBuilder() {
    return getVideoScore();
  }

  public static final int AUDIO_SCORE_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is unset, with the same has/get behaviour as field 2.
   */
  private TechQualityHistogram audioScore_;
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
   * @return Whether the audioScore field is set.
   */
  @Override
  public boolean hasAudioScore() {
    return audioScore_ != null;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
   * @return The audioScore.
   */
  @Override
  public TechQualityHistogram getAudioScore() {
    // Returns the empty default histogram when unset, never null.
    return audioScore_ == null ? TechQualityHistogram.getDefaultInstance() : audioScore_;
  }
  /**
   * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
   */
  @Override
  public TechQualityHistogramOrBuilder getAudioScoreOrBuilder() {
    return getAudioScore();
  }

  /**
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here has a requirement to check, so the first call records true and every later
    // call returns it from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order and only when they differ from their
    // default; a 0 score or a null histogram produces no bytes.
    if (overallQuality_ != 0) {
      output.writeInt32(1, overallQuality_);
    }
    if (qualityScore_ != null) {
      // Sub-messages are written length-delimited: tag, byte length, then the histogram's own
      // bytes.
      output.writeMessage(2, getQualityScore());
    }
    if (videoScore_ != null) {
      output.writeMessage(3, getVideoScore());
    }
    if (audioScore_ != null) {
      output.writeMessage(4, getAudioScore());
    }
    // Unknown fields kept from parsing are appended after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; since the instance never changes, the first result
    // is cached and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: a score of 5 costs computeInt32Size(1, 5) = 2 bytes, one for tag 8 and one for the
    // varint; a negative score is sign-extended to 10 varint bytes, so it costs 11.
    if (overallQuality_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, overallQuality_);
    }
    // Each present histogram costs its tag byte, a varint length prefix and the histogram's own
    // serialized size.
    if (qualityScore_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getQualityScore());
    }
    if (videoScore_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getVideoScore());
    }
    if (audioScore_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getAudioScore());
    }
    // Must mirror writeTo exactly, since callers use this size to allocate or prefix the output.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of another type go to the base implementation rather than returning false straight
    // away.
    if (!(obj instanceof OverallConversationTechQualityScore)) {
      return super.equals(obj);
    }
    OverallConversationTechQualityScore other = (OverallConversationTechQualityScore) obj;

    // The score is compared as a plain int, so an unset score and an explicit 0 are equal.
    if (getOverallQuality()
        != other.getOverallQuality()) return false;
    // Presence is compared before content, so a histogram set to an empty instance is not equal to
    // one that was never set.
    if (hasQualityScore() != other.hasQualityScore()) return false;
    if (hasQualityScore()) {
      if (!getQualityScore()
          .equals(other.getQualityScore())) return false;
    }
    if (hasVideoScore() != other.hasVideoScore()) return false;
    if (hasVideoScore()) {
      if (!getVideoScore()
          .equals(other.getVideoScore())) return false;
    }
    if (hasAudioScore() != other.hasAudioScore()) return false;
    if (hasAudioScore()) {
      if (!getAudioScore()
          .equals(other.getAudioScore())) return false;
    }
    // Two messages with the same known fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that truly works out to 0 is recomputed on each call but
    // gives the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with matching field values from
    // hashing alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + OVERALL_QUALITY_FIELD_NUMBER;
    // The score is always mixed in, even when 0, while each histogram contributes only when
    // present, in step with equals.
    hash = (53 * hash) + getOverallQuality();
    if (hasQualityScore()) {
      hash = (37 * hash) + QUALITY_SCORE_FIELD_NUMBER;
      hash = (53 * hash) + getQualityScore().hashCode();
    }
    if (hasVideoScore()) {
      hash = (37 * hash) + VIDEO_SCORE_FIELD_NUMBER;
      hash = (53 * hash) + getVideoScore().hashCode();
    }
    if (hasAudioScore()) {
      hash = (37 * hash) + AUDIO_SCORE_FIELD_NUMBER;
      hash = (53 * hash) + getAudioScore().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which always goes through the parsing
   * constructor; input that ends cleanly with no bytes gives an all-default message.
   */
  public static OverallConversationTechQualityScore parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OverallConversationTechQualityScore parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OverallConversationTechQualityScore parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OverallConversationTechQualityScore parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OverallConversationTechQualityScore parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OverallConversationTechQualityScore parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OverallConversationTechQualityScore parseFrom(InputStream input)
      throws IOException {
    // Stream-based parsing goes through parseWithIOException so read failures surface as
    // IOException rather than only as InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OverallConversationTechQualityScore parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Expects a varint byte length before the message bytes, so several messages can be read one
   * after another from the same stream; returns null if the stream is already at its end.
   */
  public static OverallConversationTechQualityScore parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static OverallConversationTechQualityScore parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from the CodedInputStream's current position without expecting a length prefix.
   */
  public static OverallConversationTechQualityScore parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OverallConversationTechQualityScore parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Every new builder starts from the shared default instance, so all fields begin unset.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OverallConversationTechQualityScore prototype) {
    // Copies the prototype's fields into a fresh builder using mergeFrom rules, so a 0 score in
    // the prototype leaves the builder's score at 0 anyway.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge when this is the default instance, since merging defaults would change
    // nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent lets changes made in this builder be reported to an enclosing builder when this
    // message is edited as a nested field.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.OverallConversationTechQualityScore}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.OverallConversationTechQualityScore)
      OverallConversationTechQualityScoreOrBuilder {
    /**
     * Same descriptor as the message class, exposed on the builder for reflection.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.
          internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.
          internal_static_party_stella_proto_api_OverallConversationTechQualityScore_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  OverallConversationTechQualityScore.class,
                  Builder.class);
    }

    // Construct using party.stella.proto.api.OverallConversationTechQualityScore.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its default and discards any nested field builders, so the has methods
     * all return false afterwards.
     */
    @Override
    public Builder clear() {
      super.clear();
      overallQuality_ = 0;

      if (qualityScoreBuilder_ == null) {
        qualityScore_ = null;
      } else {
        // Dropping the field builder as well as the message is what makes hasQualityScore false,
        // since that method also counts an existing field builder as set.
        qualityScore_ = null;
        qualityScoreBuilder_ = null;
      }
      if (videoScoreBuilder_ == null) {
        videoScore_ = null;
      } else {
        videoScore_ = null;
        videoScoreBuilder_ = null;
      }
      if (audioScoreBuilder_ == null) {
        audioScore_ = null;
      } else {
        audioScore_ = null;
        audioScoreBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.
          internal_static_party_stella_proto_api_OverallConversationTechQualityScore_descriptor;
    }

    @Override
    public OverallConversationTechQualityScore getDefaultInstanceForType() {
      return OverallConversationTechQualityScore.getDefaultInstance();
    }

    @Override
    public OverallConversationTechQualityScore build() {
      // isInitialized on this type always comes out true, so build never throws here and returns
      // the same result as buildPartial.
      OverallConversationTechQualityScore result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OverallConversationTechQualityScore buildPartial() {
      // Copies the builder's current state into a new message; later changes to this builder do
      // not affect the returned instance's score field.
      OverallConversationTechQualityScore result = new OverallConversationTechQualityScore(this);
      result.overallQuality_ = overallQuality_;
      if (qualityScoreBuilder_ == null) {
        // Without a field builder the stored histogram reference is handed to the result directly,
        // with no copy made.
        result.qualityScore_ = qualityScore_;
      } else {
        // With a field builder active, its build() result is taken, so edits made through
        // getQualityScoreBuilder end up in the result.
        result.qualityScore_ = qualityScoreBuilder_.build();
      }
      if (videoScoreBuilder_ == null) {
        result.videoScore_ = videoScore_;
      } else {
        result.videoScore_ = videoScoreBuilder_.build();
      }
      if (audioScoreBuilder_ == null) {
        result.audioScore_ = audioScore_;
      } else {
        result.audioScore_ = audioScoreBuilder_.build();
      }
      // Marks this builder clean, so the next change will notify a parent builder again.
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
      // The reflective setters and clearers below use the base implementation, which reaches the
      // typed fields through the accessor table.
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
      // Takes the typed path for this class; any other message goes to the reflective base merge,
      // which expects the same descriptor.
      if (other instanceof OverallConversationTechQualityScore) {
        return mergeFrom((OverallConversationTechQualityScore)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OverallConversationTechQualityScore other) {
      // Merging the default instance is a no-op, so it returns at once without marking the builder
      // changed.
      if (other == OverallConversationTechQualityScore.getDefaultInstance()) return this;
      // Only a non-zero score overwrites: merging a score of 0 into a builder holding 7 leaves 7,
      // so merge can never reset the score to 0.
      if (other.getOverallQuality() != 0) {
        setOverallQuality(other.getOverallQuality());
      }
      // Present histograms are merged into any existing value field by field rather than replacing
      // it.
      if (other.hasQualityScore()) {
        mergeQualityScore(other.getQualityScore());
      }
      if (other.hasVideoScore()) {
        mergeVideoScore(other.getVideoScore());
      }
      if (other.hasAudioScore()) {
        mergeAudioScore(other.getAudioScore());
      }
      // Unknown fields from other are added to those already in this builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field carries a requirement, so the builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OverallConversationTechQualityScore parsedMessage = null;
      try {
        // The whole message is parsed first and merged only afterwards, so field merge rules apply
        // to it as one unit.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered and still merged in the finally
        // block, so the builder holds any data read before the failure when the exception
        // propagates.
        parsedMessage = (OverallConversationTechQualityScore) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure was an I/O error, otherwise the
        // protobuf exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the score; buildPartial copies it into the result.
     */
    private int overallQuality_ ;
    /**
     * <code>int32 overall_quality = 1;</code>
     * @return The overallQuality.
     */
    @Override public int getOverallQuality() {
      return overallQuality_;
    }
    /**
     * <code>int32 overall_quality = 1;</code>
     * @param value The overallQuality to set.
     * @return This builder for chaining.
     */
    public Builder setOverallQuality(int value) {
      
      // Any int is accepted, including 0, which writeTo then omits from the output.
      overallQuality_ = value;
      onChanged();
      return this;
    }

    public Builder clearOverallQuality() {
      
      // Same effect as setting 0: the score counts as absent on the wire.
      overallQuality_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 2 is held either as this plain reference or inside qualityScoreBuilder_;
     * getQualityScoreFieldBuilder nulls this reference when it creates the field builder, so only
     * one form holds the value at a time.
     */
    private TechQualityHistogram qualityScore_;
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder> qualityScoreBuilder_;
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     * @return Whether the qualityScore field is set.
     */
    @Override
    public boolean hasQualityScore() {
      // An existing field builder counts as set even if nothing was written into it, so
      // getQualityScoreBuilder alone makes the field present.
      return qualityScoreBuilder_ != null || qualityScore_ != null;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     * @return The qualityScore.
     */
    @Override
    public TechQualityHistogram getQualityScore() {
      if (qualityScoreBuilder_ == null) {
        return qualityScore_ == null ? TechQualityHistogram.getDefaultInstance() : qualityScore_;
      } else {
        // In field-builder mode the current value is taken from the field builder, reflecting
        // edits made through the sub-builder.
        return qualityScoreBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    public Builder setQualityScore(TechQualityHistogram value) {
      if (qualityScoreBuilder_ == null) {
        if (value == null) {
          // In plain mode null is refused; to unset the field use clearQualityScore.
          throw new NullPointerException();
        }
        qualityScore_ = value;
        onChanged();
      } else {
        qualityScoreBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    public Builder setQualityScore(
        TechQualityHistogram.Builder builderForValue) {
      if (qualityScoreBuilder_ == null) {
        // The passed builder is built at call time, so later changes to it are not seen by this
        // message.
        qualityScore_ = builderForValue.build();
        onChanged();
      } else {
        qualityScoreBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    public Builder mergeQualityScore(TechQualityHistogram value) {
      if (qualityScoreBuilder_ == null) {
        if (qualityScore_ != null) {
          // An existing value is combined with the new one, with fields set in value taking
          // precedence according to TechQualityHistogram's own merge rules.
          qualityScore_ =
            TechQualityHistogram.newBuilder(qualityScore_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the value is stored by reference without a merge.
          qualityScore_ = value;
        }
        onChanged();
      } else {
        // In field-builder mode the merge goes into the live sub-builder so references already
        // handed out stay consistent with it.
        qualityScoreBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    public Builder clearQualityScore() {
      if (qualityScoreBuilder_ == null) {
        qualityScore_ = null;
        onChanged();
      } else {
        // Both forms are dropped so hasQualityScore turns false; a sub-builder obtained earlier is
        // no longer linked to this builder.
        qualityScore_ = null;
        qualityScoreBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    public TechQualityHistogram.Builder getQualityScoreBuilder() {
      
      // The field is marked changed before the sub-builder is returned, since the caller can edit
      // it afterwards; from now on the field counts as set.
      onChanged();
      return getQualityScoreFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    @Override
    public TechQualityHistogramOrBuilder getQualityScoreOrBuilder() {
      // Returns the live view in field-builder mode, so the result can change if the sub-builder
      // is edited later.
      if (qualityScoreBuilder_ != null) {
        return qualityScoreBuilder_.getMessageOrBuilder();
      } else {
        return qualityScore_ == null ?
            TechQualityHistogram.getDefaultInstance() : qualityScore_;
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram quality_score = 2;</code>
     */
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>
        getQualityScoreFieldBuilder() {
      if (qualityScoreBuilder_ == null) {
        // The field builder is seeded with the current value, or the empty default when unset, and
        // gets this builder as parent so its edits mark this builder changed.
        qualityScoreBuilder_ = new SingleFieldBuilderV3<
            TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>(
                getQualityScore(),
                getParentForChildren(),
                isClean());
        // Clearing the plain reference leaves the field builder as the only holder of the value,
        // which the has, get and buildPartial methods rely on.
        qualityScore_ = null;
      }
      return qualityScoreBuilder_;
    }

    /**
     * Field 3 uses the same two-form storage as field 2: a plain reference, or a field builder
     * once getVideoScoreBuilder is called.
     */
    private TechQualityHistogram videoScore_;
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder> videoScoreBuilder_;
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     * @return Whether the videoScore field is set.
     */
    @Override
    public boolean hasVideoScore() {
      // True when either form is present, including an untouched field builder.
      return videoScoreBuilder_ != null || videoScore_ != null;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     * @return The videoScore.
     */
    @Override
    public TechQualityHistogram getVideoScore() {
      if (videoScoreBuilder_ == null) {
        return videoScore_ == null ? TechQualityHistogram.getDefaultInstance() : videoScore_;
      } else {
        return videoScoreBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    public Builder setVideoScore(TechQualityHistogram value) {
      if (videoScoreBuilder_ == null) {
        if (value == null) {
          // Null is refused in plain mode; clearVideoScore is the way to unset field 3.
          throw new NullPointerException();
        }
        videoScore_ = value;
        onChanged();
      } else {
        videoScoreBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    public Builder setVideoScore(
        TechQualityHistogram.Builder builderForValue) {
      if (videoScoreBuilder_ == null) {
        // Builds the given builder now, so the stored value is a snapshot.
        videoScore_ = builderForValue.build();
        onChanged();
      } else {
        videoScoreBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    public Builder mergeVideoScore(TechQualityHistogram value) {
      if (videoScoreBuilder_ == null) {
        if (videoScore_ != null) {
          // Combines the existing field 3 value with the new one instead of replacing it.
          videoScore_ =
            TechQualityHistogram.newBuilder(videoScore_).mergeFrom(value).buildPartial();
        } else {
          videoScore_ = value;
        }
        onChanged();
      } else {
        videoScoreBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    public Builder clearVideoScore() {
      if (videoScoreBuilder_ == null) {
        videoScore_ = null;
        onChanged();
      } else {
        // Dropping both forms makes hasVideoScore false again.
        videoScore_ = null;
        videoScoreBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    public TechQualityHistogram.Builder getVideoScoreBuilder() {
      
      // Marks the builder changed before the caller gets a mutable sub-builder; field 3 then reads
      // as set.
      onChanged();
      return getVideoScoreFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    @Override
    public TechQualityHistogramOrBuilder getVideoScoreOrBuilder() {
      if (videoScoreBuilder_ != null) {
        return videoScoreBuilder_.getMessageOrBuilder();
      } else {
        return videoScore_ == null ?
            TechQualityHistogram.getDefaultInstance() : videoScore_;
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram video_score = 3;</code>
     */
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>
        getVideoScoreFieldBuilder() {
      if (videoScoreBuilder_ == null) {
        // Seeded with the current field 3 value, or the default when unset, and linked to this
        // builder as parent.
        videoScoreBuilder_ = new SingleFieldBuilderV3<
            TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>(
                getVideoScore(),
                getParentForChildren(),
                isClean());
        // The plain reference is cleared so the field builder alone holds field 3.
        videoScore_ = null;
      }
      return videoScoreBuilder_;
    }

    /**
     * Field 4 follows the same two-form storage as fields 2 and 3.
     */
    private TechQualityHistogram audioScore_;
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder> audioScoreBuilder_;
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     * @return Whether the audioScore field is set.
     */
    @Override
    public boolean hasAudioScore() {
      // True when either form is present, including an untouched field builder.
      return audioScoreBuilder_ != null || audioScore_ != null;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     * @return The audioScore.
     */
    @Override
    public TechQualityHistogram getAudioScore() {
      if (audioScoreBuilder_ == null) {
        return audioScore_ == null ? TechQualityHistogram.getDefaultInstance() : audioScore_;
      } else {
        return audioScoreBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    public Builder setAudioScore(TechQualityHistogram value) {
      if (audioScoreBuilder_ == null) {
        if (value == null) {
          // Null is refused in plain mode; clearAudioScore is the way to unset field 4.
          throw new NullPointerException();
        }
        audioScore_ = value;
        onChanged();
      } else {
        audioScoreBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    public Builder setAudioScore(
        TechQualityHistogram.Builder builderForValue) {
      if (audioScoreBuilder_ == null) {
        // Snapshot of the given builder taken at call time.
        audioScore_ = builderForValue.build();
        onChanged();
      } else {
        audioScoreBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    public Builder mergeAudioScore(TechQualityHistogram value) {
      if (audioScoreBuilder_ == null) {
        if (audioScore_ != null) {
          // Combines the existing field 4 value with the new one instead of replacing it.
          audioScore_ =
            TechQualityHistogram.newBuilder(audioScore_).mergeFrom(value).buildPartial();
        } else {
          audioScore_ = value;
        }
        onChanged();
      } else {
        audioScoreBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    public Builder clearAudioScore() {
      if (audioScoreBuilder_ == null) {
        audioScore_ = null;
        onChanged();
      } else {
        // Dropping both forms makes hasAudioScore false again.
        audioScore_ = null;
        audioScoreBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    public TechQualityHistogram.Builder getAudioScoreBuilder() {
      
      // Marks the builder changed before handing out a mutable sub-builder; field 4 then reads as
      // set.
      onChanged();
      return getAudioScoreFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    @Override
    public TechQualityHistogramOrBuilder getAudioScoreOrBuilder() {
      if (audioScoreBuilder_ != null) {
        return audioScoreBuilder_.getMessageOrBuilder();
      } else {
        return audioScore_ == null ?
            TechQualityHistogram.getDefaultInstance() : audioScore_;
      }
    }
    /**
     * <code>.party.stella.proto.api.TechQualityHistogram audio_score = 4;</code>
     */
    private SingleFieldBuilderV3<
        TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>
        getAudioScoreFieldBuilder() {
      if (audioScoreBuilder_ == null) {
        // Seeded with the current field 4 value, or the default when unset, and linked to this
        // builder as parent.
        audioScoreBuilder_ = new SingleFieldBuilderV3<
            TechQualityHistogram, TechQualityHistogram.Builder, TechQualityHistogramOrBuilder>(
                getAudioScore(),
                getParentForChildren(),
                isClean());
        // The plain reference is cleared so the field builder alone holds field 4.
        audioScore_ = null;
      }
      return audioScoreBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set through the base class's proto3 variant.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the existing unknown fields rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.OverallConversationTechQualityScore)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.OverallConversationTechQualityScore)
  private static final OverallConversationTechQualityScore DEFAULT_INSTANCE;
  static {
    // The shared all-default instance: score 0 and no histograms; newBuilder starts from it and
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new OverallConversationTechQualityScore();
  }

  public static OverallConversationTechQualityScore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single shared parser; every parseFrom and Builder.mergeFrom call reaches the parsing
   * constructor through it.
   */
  private static final Parser<OverallConversationTechQualityScore>
      PARSER = new AbstractParser<OverallConversationTechQualityScore>() {
    @Override
    public OverallConversationTechQualityScore parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message even if nothing was read; on failure the constructor's exception
      // carries the partial message instead.
      return new OverallConversationTechQualityScore(input, extensionRegistry);
    }
  };

  /**
   * Lets other messages, and code holding only the type, parse this message without calling the
   * static parseFrom methods.
   */
  public static Parser<OverallConversationTechQualityScore> parser() {
    return PARSER;
  }

  @Override
  public Parser<OverallConversationTechQualityScore> getParserForType() {
    return PARSER;
  }

  @Override
  public OverallConversationTechQualityScore getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
