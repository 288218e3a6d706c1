/*
 * Holds a game configuration as a protocol buffers message: an int32 count of required wins (field
 * 1) and an optional nested GameStateDurations message (field 7) of nine double timings in
 * seconds. Bytes come in through the static parse methods, which hand a CodedInputStream to PARSER
 * and so to a private constructor that reads tag by tag. writeTo and getSerializedSize turn the
 * fields back into bytes, skipping zero values and an absent durations. Each type has a Builder
 * whose buildPartial copies its fields into a new message, while mergeFrom copies only non-zero or
 * present fields. Unrecognized fields are kept on parse and written back out after the known ones.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Read-only value type: it has no setters, and its fields are filled only by a Builder or by the
 * reading constructor. A change therefore always goes through toBuilder or newBuilder followed by
 * build.
 */
public final class ApplesToApplesGameConfig extends GeneratedMessageV3 implements
        ApplesToApplesGameConfigOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used by Builder.buildPartial, which then copies the builder's field values into the new
   * object; the super call takes over the builder's unknown fields.
   */
  private ApplesToApplesGameConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Backs DEFAULT_INSTANCE and runs first in the reading constructor. durations_ stays null, so
   * hasDurations is false until a field 7 tag is read.
   */
  private ApplesToApplesGameConfig() {
    requiredWinsCount_ = 0;
  }

  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    // Holds the unknown fields collected while parsing or carried over from a builder; writeTo,
    // getSerializedSize, equals and hashCode all include them.
    return this.unknownFields;
  }

  private ApplesToApplesGameConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once with NullPointerException, before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type.
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field appears
          // twice, the later value overwrites the earlier one.
          case 8: {
            requiredWinsCount_ = input.readInt32();
            break;
          }
          // Tag 58 is field 7, length-delimited: 7 << 3 | 2 = 58. If field 7 appears more than
          // once, the earlier sub-message becomes a builder and the new one is merged into it.
          // Non-zero values from later copies then override earlier ones, and zero values leave
          // them alone.
          case 58: {
            GameStateDurations.Builder subBuilder = null;
            if (durations_ != null) {
              subBuilder = durations_.toBuilder();
            }
            durations_ = input.readMessage(GameStateDurations.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(durations_);
              durations_ = subBuilder.buildPartial();
            }
            break;
          }
          // Any other tag, including fields 2 to 6, is stored in unknownFields.
          // parseUnknownFieldProto3 returns false on an end-group tag, which stops the loop.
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
      // setUnfinishedMessage attaches the partly filled object, so Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so callers of this constructor only ever see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message that travels with an
      // exception still carries the unknown fields seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Static descriptor for this message type. hashCode mixes in its hash, and the reflective
    // field access is built on it.
    return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective field table to this class and its
    // Builder on first use. That binding lets setField, clearField and the other descriptor-based
    // calls reach the typed getters and setters.
    return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ApplesToApplesGameConfig.class, ApplesToApplesGameConfig.Builder.class);
  }

  /**
   * Nested message of nine double durations, fields 1 to 9, each defaulting to 0.0. It has the
   * same parse, write, equality and builder structure as the outer message. All its fields are
   * scalars, so its Builder holds no sub-builders.
   */
  public static final class GameStateDurations extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations)
          GameStateDurationsOrBuilder {
    private static final long serialVersionUID = 0L;

    private GameStateDurations(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * All nine values start at 0.0. That is also what a getter returns when the field was absent
     * from the input.
     */
    private GameStateDurations() {
      introSeconds_ = 0D;
      judgeAnnouncementSeconds_ = 0D;
      guacCardAnnouncementSeconds_ = 0D;
      pickingSeconds_ = 0D;
      judgingSeconds_ = 0D;
      pointGoesToSeconds_ = 0D;
      tooSlowSeconds_ = 0D;
      summarySeconds_ = 0D;
      judgeNetworkExpirySeconds_ = 0D;
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    private GameStateDurations(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // As in the outer reader, a null registry throws before anything is consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type; all fields are 64-bit doubles.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 9 is field 1 with wire type 1 (fixed 64-bit): 1 << 3 | 1 = 9. Each later case
            // adds 8 for the next field number, up to 73 for field 9. A known field number sent
            // under another wire type falls to default and is kept as unknown.
            case 9: {
              introSeconds_ = input.readDouble();
              break;
            }
            case 17: {
              judgeAnnouncementSeconds_ = input.readDouble();
              break;
            }
            case 25: {
              guacCardAnnouncementSeconds_ = input.readDouble();
              break;
            }
            case 33: {
              pickingSeconds_ = input.readDouble();
              break;
            }
            case 41: {
              judgingSeconds_ = input.readDouble();
              break;
            }
            case 49: {
              pointGoesToSeconds_ = input.readDouble();
              break;
            }
            case 57: {
              tooSlowSeconds_ = input.readDouble();
              break;
            }
            case 65: {
              summarySeconds_ = input.readDouble();
              break;
            }
            // Tag 73 = 9 << 3 | 1, the last known field; field 10 and above go to the default
            // branch.
            case 73: {
              judgeNetworkExpirySeconds_ = input.readDouble();
              break;
            }
            // Unknown tags are kept, and a false return (an end-group tag) ends the loop early.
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
        // The failure handling matches the outer reader: the partial object travels with the
        // exception, and its unknown fields are set in finally.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GameStateDurations.class, GameStateDurations.Builder.class);
    }

    /**
     * Field numbers 1 to 9 must agree with the tags in the reading switch (tag = number * 8 + 1)
     * and with the numbers passed to writeDouble and computeDoubleSize. Changing one without the
     * others breaks round trips.
     */
    public static final int INTRO_SECONDS_FIELD_NUMBER = 1;
    private double introSeconds_;
    /**
     * <code>double intro_seconds = 1;</code>
     * @return The introSeconds.
     */
    @Override
    public double getIntroSeconds() {
      // Returns 0.0 when the field was absent. These scalars carry no presence, so an explicit 0.0
      // and a missing field can't be told apart.
      return introSeconds_;
    }

    public static final int JUDGE_ANNOUNCEMENT_SECONDS_FIELD_NUMBER = 2;
    private double judgeAnnouncementSeconds_;
    /**
     * <code>double judge_announcement_seconds = 2;</code>
     * @return The judgeAnnouncementSeconds.
     */
    @Override
    public double getJudgeAnnouncementSeconds() {
      return judgeAnnouncementSeconds_;
    }

    public static final int GUAC_CARD_ANNOUNCEMENT_SECONDS_FIELD_NUMBER = 3;
    private double guacCardAnnouncementSeconds_;
    /**
     * <code>double guac_card_announcement_seconds = 3;</code>
     * @return The guacCardAnnouncementSeconds.
     */
    @Override
    public double getGuacCardAnnouncementSeconds() {
      return guacCardAnnouncementSeconds_;
    }

    public static final int PICKING_SECONDS_FIELD_NUMBER = 4;
    /**
     * Each of the nine fields follows the same pattern: a number constant, a private double, and a
     * getter that returns the stored value with no conversion.
     */
    private double pickingSeconds_;
    /**
     * <code>double picking_seconds = 4;</code>
     * @return The pickingSeconds.
     */
    @Override
    public double getPickingSeconds() {
      return pickingSeconds_;
    }

    public static final int JUDGING_SECONDS_FIELD_NUMBER = 5;
    private double judgingSeconds_;
    /**
     * <code>double judging_seconds = 5;</code>
     * @return The judgingSeconds.
     */
    @Override
    public double getJudgingSeconds() {
      return judgingSeconds_;
    }

    public static final int POINT_GOES_TO_SECONDS_FIELD_NUMBER = 6;
    private double pointGoesToSeconds_;
    /**
     * <code>double point_goes_to_seconds = 6;</code>
     * @return The pointGoesToSeconds.
     */
    @Override
    public double getPointGoesToSeconds() {
      return pointGoesToSeconds_;
    }

    public static final int TOO_SLOW_SECONDS_FIELD_NUMBER = 7;
    private double tooSlowSeconds_;
    /**
     * <code>double too_slow_seconds = 7;</code>
     * @return The tooSlowSeconds.
     */
    @Override
    public double getTooSlowSeconds() {
      return tooSlowSeconds_;
    }

    public static final int SUMMARY_SECONDS_FIELD_NUMBER = 8;
    private double summarySeconds_;
    /**
     * <code>double summary_seconds = 8;</code>
     * @return The summarySeconds.
     */
    @Override
    public double getSummarySeconds() {
      return summarySeconds_;
    }

    public static final int JUDGE_NETWORK_EXPIRY_SECONDS_FIELD_NUMBER = 9;
    /**
     * The last of the nine durations. It is also last in writeTo, getSerializedSize, equals and
     * hashCode, so fields are emitted in number order.
     */
    private double judgeNetworkExpirySeconds_;
    /**
     * <code>double judge_network_expiry_seconds = 9;</code>
     * @return The judgeNetworkExpirySeconds.
     */
    @Override
    public double getJudgeNetworkExpirySeconds() {
      return judgeNetworkExpirySeconds_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means true. There are no required
     * fields, so the first call stores 1 and every call returns true.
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
    public void writeTo(CodedOutputStream output) throws IOException {
      // Zero values are skipped, so a message whose nine values are all 0.0 writes only its
      // unknown fields. Because -0.0 != 0D is false in Java, a negative zero is also skipped and
      // reads back as 0.0. NaN compares unequal to 0D and is written.
      if (introSeconds_ != 0D) {
        output.writeDouble(1, introSeconds_);
      }
      if (judgeAnnouncementSeconds_ != 0D) {
        output.writeDouble(2, judgeAnnouncementSeconds_);
      }
      if (guacCardAnnouncementSeconds_ != 0D) {
        output.writeDouble(3, guacCardAnnouncementSeconds_);
      }
      if (pickingSeconds_ != 0D) {
        output.writeDouble(4, pickingSeconds_);
      }
      if (judgingSeconds_ != 0D) {
        output.writeDouble(5, judgingSeconds_);
      }
      if (pointGoesToSeconds_ != 0D) {
        output.writeDouble(6, pointGoesToSeconds_);
      }
      if (tooSlowSeconds_ != 0D) {
        output.writeDouble(7, tooSlowSeconds_);
      }
      if (summarySeconds_ != 0D) {
        output.writeDouble(8, summarySeconds_);
      }
      if (judgeNetworkExpirySeconds_ != 0D) {
        output.writeDouble(9, judgeNetworkExpirySeconds_);
      }
      // Unknown fields go last, after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class and is set at the end. Caching is possible
      // because the message never changes after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (introSeconds_ != 0D) {
        // Each non-zero double costs 9 bytes: a 1-byte tag plus 8 bytes of value. With all nine
        // set, the size is 81 plus the unknown fields.
        size += CodedOutputStream.computeDoubleSize(1, introSeconds_);
      }
      if (judgeAnnouncementSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(2, judgeAnnouncementSeconds_);
      }
      if (guacCardAnnouncementSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(3, guacCardAnnouncementSeconds_);
      }
      if (pickingSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(4, pickingSeconds_);
      }
      if (judgingSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(5, judgingSeconds_);
      }
      if (pointGoesToSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(6, pointGoesToSeconds_);
      }
      if (tooSlowSeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(7, tooSlowSeconds_);
      }
      if (summarySeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(8, summarySeconds_);
      }
      if (judgeNetworkExpirySeconds_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(9, judgeNetworkExpirySeconds_);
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
      if (!(obj instanceof GameStateDurations)) {
        // For an object of any other type, the base-class equals decides.
        return super.equals(obj);
      }
      GameStateDurations other = (GameStateDurations) obj;

      // Doubles are compared by bit pattern. NaN therefore equals a NaN with the same bits, while
      // 0.0 and -0.0 are unequal even though writeTo treats both as absent.
      if (Double.doubleToLongBits(getIntroSeconds())
          != Double.doubleToLongBits(
              other.getIntroSeconds())) return false;
      if (Double.doubleToLongBits(getJudgeAnnouncementSeconds())
          != Double.doubleToLongBits(
              other.getJudgeAnnouncementSeconds())) return false;
      if (Double.doubleToLongBits(getGuacCardAnnouncementSeconds())
          != Double.doubleToLongBits(
              other.getGuacCardAnnouncementSeconds())) return false;
      if (Double.doubleToLongBits(getPickingSeconds())
          != Double.doubleToLongBits(
              other.getPickingSeconds())) return false;
      if (Double.doubleToLongBits(getJudgingSeconds())
          != Double.doubleToLongBits(
              other.getJudgingSeconds())) return false;
      if (Double.doubleToLongBits(getPointGoesToSeconds())
          != Double.doubleToLongBits(
              other.getPointGoesToSeconds())) return false;
      if (Double.doubleToLongBits(getTooSlowSeconds())
          != Double.doubleToLongBits(
              other.getTooSlowSeconds())) return false;
      if (Double.doubleToLongBits(getSummarySeconds())
          != Double.doubleToLongBits(
              other.getSummarySeconds())) return false;
      if (Double.doubleToLongBits(getJudgeNetworkExpirySeconds())
          != Double.doubleToLongBits(
              other.getJudgeNetworkExpirySeconds())) return false;
      // Unknown fields take part, so two messages with the same nine values but different unknown
      // fields are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not yet computed. The hash is built from the descriptor, each field
      // number and each value's bit pattern, which matches the bitwise comparison in equals.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + INTRO_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getIntroSeconds()));
      hash = (37 * hash) + JUDGE_ANNOUNCEMENT_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getJudgeAnnouncementSeconds()));
      hash = (37 * hash) + GUAC_CARD_ANNOUNCEMENT_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getGuacCardAnnouncementSeconds()));
      hash = (37 * hash) + PICKING_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPickingSeconds()));
      hash = (37 * hash) + JUDGING_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getJudgingSeconds()));
      hash = (37 * hash) + POINT_GOES_TO_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPointGoesToSeconds()));
      hash = (37 * hash) + TOO_SLOW_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getTooSlowSeconds()));
      hash = (37 * hash) + SUMMARY_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getSummarySeconds()));
      hash = (37 * hash) + JUDGE_NETWORK_EXPIRY_SECONDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getJudgeNetworkExpirySeconds()));
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-source parseFrom overloads throw InvalidProtocolBufferException on malformed input.
     * Since isInitialized is always true, well-formed bytes never fail the required-field check.
     */
    public static GameStateDurations parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameStateDurations parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameStateDurations parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameStateDurations parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameStateDurations parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameStateDurations parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, which
     * rethrows the underlying IOException rather than a wrapped parse error.
     */
    public static GameStateDurations parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GameStateDurations parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null when the stream is already at its end.
     */
    public static GameStateDurations parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static GameStateDurations parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GameStateDurations parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GameStateDurations parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Both newBuilder forms start from DEFAULT_INSTANCE.toBuilder(), which for the default
     * instance is a fresh empty Builder. The prototype form then copies that message's non-zero
     * fields.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GameStateDurations prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any other message is copied into a new Builder through mergeFrom, which skips zero values.
      // A new builder already holds zeros, so the copy matches the source.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its edits to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations)
        GameStateDurationsOrBuilder {
      /**
       * Mutable counterpart of GameStateDurations. Setters and clears change one field and call
       * onChanged, while build and buildPartial copy all nine values into a new message. This
       * getDescriptor returns the same descriptor as the message's.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GameStateDurations.class, GameStateDurations.Builder.class);
      }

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
      /**
       * super.clear() drops the unknown fields, and the nine values are reset to 0.0, leaving a
       * builder equal to a new one.
       */
      @Override
      public Builder clear() {
        super.clear();
        introSeconds_ = 0D;

        judgeAnnouncementSeconds_ = 0D;

        guacCardAnnouncementSeconds_ = 0D;

        pickingSeconds_ = 0D;

        judgingSeconds_ = 0D;

        pointGoesToSeconds_ = 0D;

        tooSlowSeconds_ = 0D;

        summarySeconds_ = 0D;

        judgeNetworkExpirySeconds_ = 0D;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_GameStateDurations_descriptor;
      }

      @Override
      public GameStateDurations getDefaultInstanceForType() {
        return GameStateDurations.getDefaultInstance();
      }

      @Override
      public GameStateDurations build() {
        // build differs from buildPartial only by the isInitialized check. That check always
        // passes here, so build never throws.
        GameStateDurations result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GameStateDurations buildPartial() {
        // The new message takes this builder's unknown fields through its constructor, and onBuilt
        // is the base-class hook run after each build.
        GameStateDurations result = new GameStateDurations(this);
        result.introSeconds_ = introSeconds_;
        result.judgeAnnouncementSeconds_ = judgeAnnouncementSeconds_;
        result.guacCardAnnouncementSeconds_ = guacCardAnnouncementSeconds_;
        result.pickingSeconds_ = pickingSeconds_;
        result.judgingSeconds_ = judgingSeconds_;
        result.pointGoesToSeconds_ = pointGoesToSeconds_;
        result.tooSlowSeconds_ = tooSlowSeconds_;
        result.summarySeconds_ = summarySeconds_;
        result.judgeNetworkExpirySeconds_ = judgeNetworkExpirySeconds_;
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
        // A message of a different type goes through the reflective base merge; a
        // GameStateDurations takes the typed path below.
        if (other instanceof GameStateDurations) {
          return mergeFrom((GameStateDurations)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Returns at once for the default instance. Only non-zero values overwrite, so merging can't
       * reset a value to 0.0. Example: with picking 30 here and picking 0, judging 15 in other,
       * the result has picking 30 and judging 15. Unknown fields are appended.
       */
      public Builder mergeFrom(GameStateDurations other) {
        if (other == GameStateDurations.getDefaultInstance()) return this;
        if (other.getIntroSeconds() != 0D) {
          setIntroSeconds(other.getIntroSeconds());
        }
        if (other.getJudgeAnnouncementSeconds() != 0D) {
          setJudgeAnnouncementSeconds(other.getJudgeAnnouncementSeconds());
        }
        if (other.getGuacCardAnnouncementSeconds() != 0D) {
          setGuacCardAnnouncementSeconds(other.getGuacCardAnnouncementSeconds());
        }
        if (other.getPickingSeconds() != 0D) {
          setPickingSeconds(other.getPickingSeconds());
        }
        if (other.getJudgingSeconds() != 0D) {
          setJudgingSeconds(other.getJudgingSeconds());
        }
        if (other.getPointGoesToSeconds() != 0D) {
          setPointGoesToSeconds(other.getPointGoesToSeconds());
        }
        if (other.getTooSlowSeconds() != 0D) {
          setTooSlowSeconds(other.getTooSlowSeconds());
        }
        if (other.getSummarySeconds() != 0D) {
          setSummarySeconds(other.getSummarySeconds());
        }
        if (other.getJudgeNetworkExpirySeconds() != 0D) {
          setJudgeNetworkExpirySeconds(other.getJudgeNetworkExpirySeconds());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails part way, the finally block merges what was read before the exception
       * leaves, so the builder keeps the fields decoded up to the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameStateDurations parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameStateDurations) e.getUnfinishedMessage();
          // unwrapIOException turns a wrapped I/O failure back into its original IOException;
          // otherwise the parse error itself is thrown.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private double introSeconds_ ;
      /**
       * <code>double intro_seconds = 1;</code>
       * @return The introSeconds.
       */
      @Override
      public double getIntroSeconds() {
        return introSeconds_;
      }
      /**
       * <code>double intro_seconds = 1;</code>
       * @param value The introSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setIntroSeconds(double value) {
        
        // Any double is accepted, including negatives and NaN, with no range check. Setting 0.0
        // has the same effect as clearIntroSeconds.
        introSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double intro_seconds = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIntroSeconds() {
        
        // Restores the default, so this field is omitted when written.
        introSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double judgeAnnouncementSeconds_ ;
      /**
       * <code>double judge_announcement_seconds = 2;</code>
       * @return The judgeAnnouncementSeconds.
       */
      @Override
      public double getJudgeAnnouncementSeconds() {
        return judgeAnnouncementSeconds_;
      }
      /**
       * <code>double judge_announcement_seconds = 2;</code>
       * @param value The judgeAnnouncementSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setJudgeAnnouncementSeconds(double value) {
        
        judgeAnnouncementSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double judge_announcement_seconds = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearJudgeAnnouncementSeconds() {
        
        judgeAnnouncementSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double guacCardAnnouncementSeconds_ ;
      /**
       * <code>double guac_card_announcement_seconds = 3;</code>
       * @return The guacCardAnnouncementSeconds.
       */
      @Override
      public double getGuacCardAnnouncementSeconds() {
        return guacCardAnnouncementSeconds_;
      }
      /**
       * <code>double guac_card_announcement_seconds = 3;</code>
       * @param value The guacCardAnnouncementSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setGuacCardAnnouncementSeconds(double value) {
        
        guacCardAnnouncementSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double guac_card_announcement_seconds = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuacCardAnnouncementSeconds() {
        
        guacCardAnnouncementSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double pickingSeconds_ ;
      /**
       * <code>double picking_seconds = 4;</code>
       * @return The pickingSeconds.
       */
      @Override
      public double getPickingSeconds() {
        return pickingSeconds_;
      }
      /**
       * <code>double picking_seconds = 4;</code>
       * @param value The pickingSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setPickingSeconds(double value) {
        
        // Like the other eight setters, this stores the value unchecked and calls onChanged before
        // returning the builder for chaining.
        pickingSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double picking_seconds = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPickingSeconds() {
        
        pickingSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double judgingSeconds_ ;
      /**
       * <code>double judging_seconds = 5;</code>
       * @return The judgingSeconds.
       */
      @Override
      public double getJudgingSeconds() {
        return judgingSeconds_;
      }
      /**
       * <code>double judging_seconds = 5;</code>
       * @param value The judgingSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setJudgingSeconds(double value) {
        
        judgingSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double judging_seconds = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearJudgingSeconds() {
        
        judgingSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double pointGoesToSeconds_ ;
      /**
       * <code>double point_goes_to_seconds = 6;</code>
       * @return The pointGoesToSeconds.
       */
      @Override
      public double getPointGoesToSeconds() {
        return pointGoesToSeconds_;
      }
      /**
       * <code>double point_goes_to_seconds = 6;</code>
       * @param value The pointGoesToSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setPointGoesToSeconds(double value) {
        
        pointGoesToSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double point_goes_to_seconds = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPointGoesToSeconds() {
        
        pointGoesToSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double tooSlowSeconds_ ;
      /**
       * <code>double too_slow_seconds = 7;</code>
       * @return The tooSlowSeconds.
       */
      @Override
      public double getTooSlowSeconds() {
        return tooSlowSeconds_;
      }
      /**
       * <code>double too_slow_seconds = 7;</code>
       * @param value The tooSlowSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setTooSlowSeconds(double value) {
        
        tooSlowSeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double too_slow_seconds = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearTooSlowSeconds() {
        
        tooSlowSeconds_ = 0D;
        onChanged();
        return this;
      }

      private double summarySeconds_ ;
      /**
       * <code>double summary_seconds = 8;</code>
       * @return The summarySeconds.
       */
      @Override
      public double getSummarySeconds() {
        return summarySeconds_;
      }
      /**
       * <code>double summary_seconds = 8;</code>
       * @param value The summarySeconds to set.
       * @return This builder for chaining.
       */
      public Builder setSummarySeconds(double value) {
        
        summarySeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double summary_seconds = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSummarySeconds() {
        
        summarySeconds_ = 0D;
        onChanged();
        return this;
      }

      private double judgeNetworkExpirySeconds_ ;
      /**
       * <code>double judge_network_expiry_seconds = 9;</code>
       * @return The judgeNetworkExpirySeconds.
       */
      @Override
      public double getJudgeNetworkExpirySeconds() {
        return judgeNetworkExpirySeconds_;
      }
      /**
       * <code>double judge_network_expiry_seconds = 9;</code>
       * @param value The judgeNetworkExpirySeconds to set.
       * @return This builder for chaining.
       */
      public Builder setJudgeNetworkExpirySeconds(double value) {
        
        judgeNetworkExpirySeconds_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double judge_network_expiry_seconds = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearJudgeNetworkExpirySeconds() {
        
        judgeNetworkExpirySeconds_ = 0D;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // setUnknownFieldsProto3 replaces the whole unknown field set carried by the builder.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the given unknown fields with those already held.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations)
    }

    // @@protoc_insertion_point(class_scope:party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations)
    private static final GameStateDurations DEFAULT_INSTANCE;
    static {
      // The default instance is made with the no-argument constructor, so all nine values are 0.0.
      // The outer getDurations returns it when durations is absent.
      DEFAULT_INSTANCE = new GameStateDurations();
    }

    public static GameStateDurations getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<GameStateDurations>
        PARSER = new AbstractParser<GameStateDurations>() {
      @Override
      public GameStateDurations parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new message with the reading constructor. This parser is the single
        // path used by every parseFrom overload and by Builder.mergeFrom.
        return new GameStateDurations(input, extensionRegistry);
      }
    };

    public static Parser<GameStateDurations> parser() {
      return PARSER;
    }

    @Override
    public Parser<GameStateDurations> getParserForType() {
      return PARSER;
    }

    @Override
    public GameStateDurations getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both GameStateDurations and its Builder, so callers such as
   * getDurationsOrBuilder can hand out either without copying.
   */
  public interface GameStateDurationsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations)
      MessageOrBuilder {

    /**
     * <code>double intro_seconds = 1;</code>
     * @return The introSeconds.
     */
    double getIntroSeconds();

    /**
     * <code>double judge_announcement_seconds = 2;</code>
     * @return The judgeAnnouncementSeconds.
     */
    double getJudgeAnnouncementSeconds();

    /**
     * <code>double guac_card_announcement_seconds = 3;</code>
     * @return The guacCardAnnouncementSeconds.
     */
    double getGuacCardAnnouncementSeconds();

    /**
     * <code>double picking_seconds = 4;</code>
     * @return The pickingSeconds.
     */
    double getPickingSeconds();

    /**
     * <code>double judging_seconds = 5;</code>
     * @return The judgingSeconds.
     */
    double getJudgingSeconds();

    /**
     * <code>double point_goes_to_seconds = 6;</code>
     * @return The pointGoesToSeconds.
     */
    double getPointGoesToSeconds();

    /**
     * <code>double too_slow_seconds = 7;</code>
     * @return The tooSlowSeconds.
     */
    double getTooSlowSeconds();

    /**
     * <code>double summary_seconds = 8;</code>
     * @return The summarySeconds.
     */
    double getSummarySeconds();

    /**
     * <code>double judge_network_expiry_seconds = 9;</code>
     * @return The judgeNetworkExpirySeconds.
     */
    double getJudgeNetworkExpirySeconds();
  }

  /**
   * Field 1 travels as tag 8 (varint). Numbers 2 to 6 are not used by this message, so values a
   * sender puts there land in unknown fields.
   */
  public static final int REQUIRED_WINS_COUNT_FIELD_NUMBER = 1;
  private int requiredWinsCount_;
  /**
   * <code>int32 required_wins_count = 1;</code>
   * @return The requiredWinsCount.
   */
  @Override
  public int getRequiredWinsCount() {
    // Returns 0 when absent. The shown code places no bound on the value, and negatives are
    // accepted.
    return requiredWinsCount_;
  }

  public static final int DURATIONS_FIELD_NUMBER = 7;
  /**
   * null means absent. Unlike the int field, this message field has real presence, which
   * hasDurations reports.
   */
  private GameStateDurations durations_;
  /**
   * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
   * @return Whether the durations field is set.
   */
  @Override
  public boolean hasDurations() {
    return durations_ != null;
  }
  /**
   * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
   * @return The durations.
   */
  @Override
  public GameStateDurations getDurations() {
    // Never returns null: an absent field yields the all-zero default instance. Use hasDurations
    // to tell an absent field from one that is present but all zero.
    return durations_ == null ? GameStateDurations.getDefaultInstance() : durations_;
  }
  /**
   * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
   */
  @Override
  public GameStateDurationsOrBuilder getDurationsOrBuilder() {
    // The message is already a read-only view, so no builder is involved.
    return getDurations();
  }

  /**
   * Same cache scheme as the nested type: with no required fields, the first call stores 1.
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
  public void writeTo(CodedOutputStream output) throws IOException {
    // A present durations is written even if all its values are zero, which costs 2 bytes: tag 58
    // and a zero length.
    if (requiredWinsCount_ != 0) {
      output.writeInt32(1, requiredWinsCount_);
    }
    if (durations_ != null) {
      output.writeMessage(7, getDurations());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (requiredWinsCount_ != 0) {
      // A count below 128, such as 3, takes 2 bytes (tag plus one varint byte). A negative int32
      // is sign-extended to ten varint bytes, 11 in all.
      size += CodedOutputStream.computeInt32Size(1, requiredWinsCount_);
    }
    if (durations_ != null) {
      // computeMessageSize adds the tag, the length prefix and the nested size. With all nine
      // durations set that is 1 + 1 + 81 = 83 bytes, so a config with 3 wins and full durations is
      // 85 bytes before unknown fields.
      size += CodedOutputStream.computeMessageSize(7, getDurations());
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
    if (!(obj instanceof ApplesToApplesGameConfig)) {
      return super.equals(obj);
    }
    ApplesToApplesGameConfig other = (ApplesToApplesGameConfig) obj;

    if (getRequiredWinsCount()
        != other.getRequiredWinsCount()) return false;
    // Presence must match first. An absent durations and an all-zero present one are therefore
    // unequal, even though getDurations returns equal values for both.
    if (hasDurations() != other.hasDurations()) return false;
    if (hasDurations()) {
      if (!getDurations()
          .equals(other.getDurations())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REQUIRED_WINS_COUNT_FIELD_NUMBER;
    // The int is mixed in directly, and durations affects the hash only when present, consistent
    // with equals.
    hash = (53 * hash) + getRequiredWinsCount();
    if (hasDurations()) {
      hash = (37 * hash) + DURATIONS_FIELD_NUMBER;
      hash = (53 * hash) + getDurations().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Same overload set as the nested type: byte sources throw InvalidProtocolBufferException, and
   * stream sources rethrow IOException.
   */
  public static ApplesToApplesGameConfig parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplesToApplesGameConfig parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApplesToApplesGameConfig parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplesToApplesGameConfig parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApplesToApplesGameConfig parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApplesToApplesGameConfig parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApplesToApplesGameConfig parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static ApplesToApplesGameConfig parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed config from a stream that may hold several, and returns null at end
   * of stream.
   */
  public static ApplesToApplesGameConfig parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }

  public static ApplesToApplesGameConfig parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ApplesToApplesGameConfig parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static ApplesToApplesGameConfig parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Fresh builders start empty because toBuilder on the default instance skips the merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ApplesToApplesGameConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
          BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.ApplesToApplesGameConfig}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:party.stella.proto.api.ApplesToApplesGameConfig)
          ApplesToApplesGameConfigOrBuilder {
    /**
     * Mutable counterpart of the config. durations is held in one of two forms: a plain durations_
     * message, or a SingleFieldBuilderV3 in durationsBuilder_ once getDurationsBuilder is called,
     * at which point durations_ becomes null. Every durations method checks durationsBuilder_
     * first to pick the form.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ApplesToApplesGameConfig.class, Builder.class);
    }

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
      super.clear();
      requiredWinsCount_ = 0;

      // Both branches set durations_ to null. The builder branch also drops durationsBuilder_,
      // returning the field to plain form, so hasDurations is false afterwards.
      if (durationsBuilder_ == null) {
        durations_ = null;
      } else {
        durations_ = null;
        durationsBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_ApplesToApplesGameConfig_descriptor;
    }

    @Override
    public ApplesToApplesGameConfig getDefaultInstanceForType() {
      return ApplesToApplesGameConfig.getDefaultInstance();
    }

    @Override
    public ApplesToApplesGameConfig build() {
      ApplesToApplesGameConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ApplesToApplesGameConfig buildPartial() {
      ApplesToApplesGameConfig result = new ApplesToApplesGameConfig(this);
      result.requiredWinsCount_ = requiredWinsCount_;
      // In plain form the stored message is shared by reference, which works because messages
      // never change. In builder form the nested builder is built into a new message.
      if (durationsBuilder_ == null) {
        result.durations_ = durations_;
      } else {
        result.durations_ = durationsBuilder_.build();
      }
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
      if (other instanceof ApplesToApplesGameConfig) {
        return mergeFrom((ApplesToApplesGameConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ApplesToApplesGameConfig other) {
      // The count is copied only when non-zero. A durations present in other is merged field by
      // field into this one rather than replacing it.
      if (other == ApplesToApplesGameConfig.getDefaultInstance()) return this;
      if (other.getRequiredWinsCount() != 0) {
        setRequiredWinsCount(other.getRequiredWinsCount());
      }
      if (other.hasDurations()) {
        mergeDurations(other.getDurations());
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
      ApplesToApplesGameConfig parsedMessage = null;
      try {
        // On a parse error, the finally block below still merges the partial message, keeping
        // fields read before the failure.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ApplesToApplesGameConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int requiredWinsCount_ ;
    /**
     * <code>int32 required_wins_count = 1;</code>
     * @return The requiredWinsCount.
     */
    @Override
    public int getRequiredWinsCount() {
      return requiredWinsCount_;
    }
    /**
     * <code>int32 required_wins_count = 1;</code>
     * @param value The requiredWinsCount to set.
     * @return This builder for chaining.
     */
    public Builder setRequiredWinsCount(int value) {
      
      // Any int is accepted, and 0 makes the field absent on the wire.
      requiredWinsCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 required_wins_count = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequiredWinsCount() {
      
      requiredWinsCount_ = 0;
      onChanged();
      return this;
    }

    /**
     * Used only while durationsBuilder_ is null; getDurationsFieldBuilder moves its value into the
     * new field builder and sets it to null.
     */
    private GameStateDurations durations_;
    private SingleFieldBuilderV3<
        GameStateDurations, GameStateDurations.Builder, GameStateDurationsOrBuilder> durationsBuilder_;
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     * @return Whether the durations field is set.
     */
    @Override
    public boolean hasDurations() {
      // Either form counts as present, so calling getDurationsBuilder alone makes hasDurations
      // true even if no value is ever set.
      return durationsBuilder_ != null || durations_ != null;
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     * @return The durations.
     */
    @Override
    public GameStateDurations getDurations() {
      if (durationsBuilder_ == null) {
        return durations_ == null ? GameStateDurations.getDefaultInstance() : durations_;
      } else {
        // In builder form, getMessage builds from the nested builder's current state.
        return durationsBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    public Builder setDurations(GameStateDurations value) {
      if (durationsBuilder_ == null) {
        // In plain form a null value throws; in builder form the value is handed to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        durations_ = value;
        onChanged();
      } else {
        durationsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    public Builder setDurations(
        GameStateDurations.Builder builderForValue) {
      if (durationsBuilder_ == null) {
        // The passed builder is built at once, so later edits to it do not reach this config.
        durations_ = builderForValue.build();
        onChanged();
      } else {
        durationsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    public Builder mergeDurations(GameStateDurations value) {
      // With no current value the argument is stored as is. Otherwise a copy of the current value
      // is merged with it, so only the argument's non-zero durations replace existing ones.
      // Example: current intro 5, picking 30, merged with intro 0, picking 20, gives intro 5,
      // picking 20.
      if (durationsBuilder_ == null) {
        if (durations_ != null) {
          durations_ =
            GameStateDurations.newBuilder(durations_).mergeFrom(value).buildPartial();
        } else {
          durations_ = value;
        }
        onChanged();
      } else {
        durationsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    public Builder clearDurations() {
      // Returns the field to absent. The builder branch also discards the field builder, so a
      // builder returned earlier by getDurationsBuilder no longer feeds this config.
      if (durationsBuilder_ == null) {
        durations_ = null;
        onChanged();
      } else {
        durations_ = null;
        durationsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    public GameStateDurations.Builder getDurationsBuilder() {
      
      // Switches to builder form on first call and returns a live nested builder. Edits to it show
      // up in later getDurations and buildPartial calls.
      onChanged();
      return getDurationsFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    @Override
    public GameStateDurationsOrBuilder getDurationsOrBuilder() {
      if (durationsBuilder_ != null) {
        // In builder form this returns a read-only view of the nested builder's current state
        // without building a message.
        return durationsBuilder_.getMessageOrBuilder();
      } else {
        return durations_ == null ?
            GameStateDurations.getDefaultInstance() : durations_;
      }
    }
    /**
     * <code>.party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations durations = 7;</code>
     */
    private SingleFieldBuilderV3<
        GameStateDurations, GameStateDurations.Builder, GameStateDurationsOrBuilder> 
        getDurationsFieldBuilder() {
      if (durationsBuilder_ == null) {
        // Seeds the field builder with the current value (the default instance if absent) and
        // registers this builder as parent for change notices. isClean tells it whether edits need
        // reporting. durations_ is then set to null so only one form holds the value.
        durationsBuilder_ = new SingleFieldBuilderV3<
            GameStateDurations, GameStateDurations.Builder, GameStateDurationsOrBuilder>(
                getDurations(),
                getParentForChildren(),
                isClean());
        durations_ = null;
      }
      return durationsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown field set carried by this builder.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.ApplesToApplesGameConfig)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.ApplesToApplesGameConfig)
  private static final ApplesToApplesGameConfig DEFAULT_INSTANCE;
  static {
    // Shared empty config with count 0 and no durations, returned by getDefaultInstance and used
    // as the starting point for newBuilder.
    DEFAULT_INSTANCE = new ApplesToApplesGameConfig();
  }

  public static ApplesToApplesGameConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ApplesToApplesGameConfig>
      PARSER = new AbstractParser<ApplesToApplesGameConfig>() {
    @Override
    public ApplesToApplesGameConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new config with the reading constructor. This parser is the single
      // path behind every outer parseFrom overload and Builder.mergeFrom.
      return new ApplesToApplesGameConfig(input, extensionRegistry);
    }
  };

  public static Parser<ApplesToApplesGameConfig> parser() {
    return PARSER;
  }

  @Override
  public Parser<ApplesToApplesGameConfig> getParserForType() {
    // Lets code that holds only a message instance parse more of the same type without naming the
    // class.
    return PARSER;
  }

  @Override
  public ApplesToApplesGameConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
