package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.GeneralUtils;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
  private static final Milestones DEFAULT_INSTANCE = new Milestones();
  /**
   * The outer Milestones parser builds instances from a CodedInputStream through a private
   * constructor.
   */
  private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
    @Override
    public Milestones parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Milestones(input, extensionRegistry);
    }
  };
  /**
   * Outer cache for isInitialized: -1 means not yet computed.
   */
  private byte memoizedIsInitialized = -1;

  public interface SingleUserBooleanMilestoneOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>bool unlocked = 1;</code>
     * @return The unlocked.
     */
    boolean getUnlocked();

    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     * @return Whether the readAt field is set.
     */
    boolean hasReadAt();
    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     * @return The readAt.
     */
    Timestamp getReadAt();
    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     */
    TimestampOrBuilder getReadAtOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     * @return Whether the unlockedAt field is set.
     */
    boolean hasUnlockedAt();
    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     * @return The unlockedAt.
     */
    Timestamp getUnlockedAt();
    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     */
    TimestampOrBuilder getUnlockedAtOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     * @return Whether the alertedAt field is set.
     */
    boolean hasAlertedAt();
    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     * @return The alertedAt.
     */
    Timestamp getAlertedAt();
    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     */
    TimestampOrBuilder getAlertedAtOrBuilder();
  }

  /**
   * Protobuf type {@code party.stella.proto.api.Milestones.SingleUserBooleanMilestone}
   */
  public static final class SingleUserBooleanMilestone extends
      GeneratedMessageV3 implements
      SingleUserBooleanMilestoneOrBuilder {
    // Use SingleUserBooleanMilestone.newBuilder() to construct.
    private SingleUserBooleanMilestone(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The default instance is built here: unlocked is false and all three timestamps are null,
     * meaning unset.
     */
    private SingleUserBooleanMilestone() {
      unlocked_ = false;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private SingleUserBooleanMilestone(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 marks the end of input.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
            case 8: {

              unlocked_ = input.readBool();
              break;
            }
            // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2.
            case 18: {
              Timestamp.Builder subBuilder = null;
              if (readAt_ != null) {
                subBuilder = readAt_.toBuilder();
              }
              // When field 2 repeats in the input, the later occurrence is merged into the earlier
              // one through a builder rather than replacing it, so fields set only in the first
              // copy survive.
              readAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(readAt_);
                readAt_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Timestamp.Builder subBuilder = null;
              if (unlockedAt_ != null) {
                subBuilder = unlockedAt_.toBuilder();
              }
              // A repeated field 3 merges into the value already read, in the same way as read_at.
              unlockedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(unlockedAt_);
                unlockedAt_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Timestamp.Builder subBuilder = null;
              if (alertedAt_ != null) {
                subBuilder = alertedAt_.toBuilder();
              }
              // A repeated field 4 merges into the value already read, in the same way as read_at.
              alertedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(alertedAt_);
                alertedAt_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              // Unrecognised tags are kept in unknownFields so they are written back out
              // unchanged; a false return means an end-group tag, which ends this message.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially filled message is attached to the exception so callers can inspect what
        // was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message attached to the exception
        // still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SingleUserBooleanMilestone.class, Builder.class);
    }

    private boolean unlocked_;
    /**
     * <code>bool unlocked = 1;</code>
     * @return The unlocked.
     */
    @Override
    public boolean getUnlocked() {
      return unlocked_;
    }

    private Timestamp readAt_;
    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     * @return Whether the readAt field is set.
     */
    @Override
    public boolean hasReadAt() {
      // Presence is tracked by null, so an explicitly set but all-default Timestamp still counts
      // as present and is serialized.
      return readAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     * @return The readAt.
     */
    @Override
    public Timestamp getReadAt() {
      // An unset timestamp reads as the default Timestamp, never null; use hasReadAt to tell unset
      // apart from an explicit zero timestamp.
      return readAt_ == null ? Timestamp.getDefaultInstance() : readAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp read_at = 2;</code>
     */
    @Override
    public TimestampOrBuilder getReadAtOrBuilder() {
      return getReadAt();
    }

    private Timestamp unlockedAt_;
    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     * @return Whether the unlockedAt field is set.
     */
    @Override
    public boolean hasUnlockedAt() {
      return unlockedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     * @return The unlockedAt.
     */
    @Override
    public Timestamp getUnlockedAt() {
      return unlockedAt_ == null ? Timestamp.getDefaultInstance() : unlockedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp unlocked_at = 3;</code>
     */
    @Override
    public TimestampOrBuilder getUnlockedAtOrBuilder() {
      return getUnlockedAt();
    }

    private Timestamp alertedAt_;
    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     * @return Whether the alertedAt field is set.
     */
    @Override
    public boolean hasAlertedAt() {
      return alertedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     * @return The alertedAt.
     */
    @Override
    public Timestamp getAlertedAt() {
      return alertedAt_ == null ? Timestamp.getDefaultInstance() : alertedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp alerted_at = 4;</code>
     */
    @Override
    public TimestampOrBuilder getAlertedAtOrBuilder() {
      return getAlertedAt();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // -1 means not yet computed, 0 false, 1 true; this message has no required fields, so the
      // answer is always true once computed.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Under proto3 rules a false bool is the default and is not written, so false and absent
      // produce identical bytes.
      if (unlocked_ != false) {
        output.writeBool(1, unlocked_);
      }
      if (readAt_ != null) {
        output.writeMessage(2, getReadAt());
      }
      if (unlockedAt_ != null) {
        output.writeMessage(3, getUnlockedAt());
      }
      if (alertedAt_ != null) {
        output.writeMessage(4, getAlertedAt());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached after the first call; this relies on the message being immutable once
      // built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (unlocked_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, unlocked_);
      }
      if (readAt_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getReadAt());
      }
      if (unlockedAt_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getUnlockedAt());
      }
      if (alertedAt_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getAlertedAt());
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
      if (!(obj instanceof SingleUserBooleanMilestone)) {
        // Objects of another type fall back to the superclass comparison instead of returning
        // false outright.
        return super.equals(obj);
      }
      SingleUserBooleanMilestone other = (SingleUserBooleanMilestone) obj;

      if (getUnlocked()
          != other.getUnlocked()) return false;
      // Presence is compared before value, so an unset field and a field set to the default
      // Timestamp are not equal.
      if (hasReadAt() != other.hasReadAt()) return false;
      if (hasReadAt()) {
        if (!getReadAt()
            .equals(other.getReadAt())) return false;
      }
      if (hasUnlockedAt() != other.hasUnlockedAt()) return false;
      if (hasUnlockedAt()) {
        if (!getUnlockedAt()
            .equals(other.getUnlockedAt())) return false;
      }
      if (hasAlertedAt() != other.hasAlertedAt()) return false;
      if (hasAlertedAt()) {
        if (!getAlertedAt()
            .equals(other.getAlertedAt())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A computed hash of exactly 0 is not cached and is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each field mixes in its field number and then its value, so equal values in different
      // fields hash differently.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashBoolean(
          getUnlocked());
      if (hasReadAt()) {
        // Optional fields add to the hash only when present, consistent with equals treating
        // presence as significant.
        hash = GeneralUtils.combineHash(hash, 37, 2, 53);
        hash = hash + getReadAt().hashCode();
      }
      if (hasUnlockedAt()) {
        hash = GeneralUtils.combineHash(hash, 37, 3, 53);
        hash = hash + getUnlockedAt().hashCode();
      }
      if (hasAlertedAt()) {
        hash = GeneralUtils.combineHash(hash, 37, 4, 53);
        hash = hash + getAlertedAt().hashCode();
      }
      // Unknown fields are part of the hash because equals compares them too.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SingleUserBooleanMilestone parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleUserBooleanMilestone parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleUserBooleanMilestone parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleUserBooleanMilestone parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleUserBooleanMilestone parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleUserBooleanMilestone parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleUserBooleanMilestone parseFrom(InputStream input)
        throws IOException {
      // Stream input is wrapped so that read failures surface as IOException and not only as
      // InvalidProtocolBufferException.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SingleUserBooleanMilestone parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length prefix, which allows several messages to be
     * read from one stream.
     */
    public static SingleUserBooleanMilestone parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static SingleUserBooleanMilestone parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SingleUserBooleanMilestone parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static SingleUserBooleanMilestone parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SingleUserBooleanMilestone prototype) {
      // The prototype is merged into an empty builder, so it is copied and never modified.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance yields a fresh empty builder, skipping a pointless merge of default
      // values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * The shared default instance is created once in the static initializer and returned by
     * getDefaultInstance and getDefaultInstanceForType.
     */
    private static final SingleUserBooleanMilestone DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SingleUserBooleanMilestone();
    }

    public static SingleUserBooleanMilestone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<SingleUserBooleanMilestone>
        PARSER = new AbstractParser<SingleUserBooleanMilestone>() {
      @Override
      public SingleUserBooleanMilestone parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every parse method of this type goes through this constructor; parsePartialFrom does not
        // check required fields.
        return new SingleUserBooleanMilestone(input, extensionRegistry);
      }
    };

    public static Parser<SingleUserBooleanMilestone> parser() {
      return PARSER;
    }

    @Override
    public Parser<SingleUserBooleanMilestone> getParserForType() {
      return PARSER;
    }

    @Override
    public SingleUserBooleanMilestone getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
