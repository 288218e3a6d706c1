package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.GeneralUtils;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
  private static final long serialVersionUID = 0L;
  private static final Milestones DEFAULT_INSTANCE = new Milestones();
  private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
    @Override
    public Milestones parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new Milestones(input, extensionRegistry);
    }
  };
  private byte memoizedIsInitialized = -1;

  private Milestones() {}

  private Milestones(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  // This message has no fields of its own: every tag read is kept as an unknown field.
  private Milestones(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front rather than failing later inside nested message
    // parsing.
    Objects.requireNonNull(extensionRegistry);

    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tag 0 marks end of input; parseUnknownFieldProto3 returns false on an end-group tag,
        // which also stops the loop.
        if (tag == 0 || !parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
      // The partly read message rides on the exception so Builder.mergeFrom can merge what was
      // parsed before rethrowing.
      throw exception.setUnfinishedMessage(this);
    } catch (java.io.IOException exception) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          exception).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so a message attached to a parse exception still carries
      // the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Milestones getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_Milestones_descriptor;
  }

  public static Milestones.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Milestones.Builder newBuilder(Milestones prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static Milestones parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static Milestones parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Milestones parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Milestones parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Milestones parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Milestones parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Milestones parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Milestones parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Milestones parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static Milestones parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Milestones parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static Milestones parseFrom(
      com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Parser<Milestones> parser() {
    return PARSER;
  }

  @Override
  public boolean equals(final Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Milestones)) {
      return super.equals(object);
    }
    final Milestones anotherMilestones = (Milestones) object;
    return unknownFields.equals(anotherMilestones.unknownFields);
  }

  @Override
  public com.google.protobuf.Parser<Milestones> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    int memoizedSize = this.memoizedSize;
    // -1 means not yet computed; the size is cached because the message cannot change after it is
    // built.
    if (memoizedSize != -1) {
      return memoizedSize;
    }

    int size = unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public int hashCode() {
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }

    // A hash of 0 is treated as "not computed yet", so a message whose hash really is 0 is
    // recomputed on every call; the result depends only on the descriptor and the unknown fields.
    hash = (29 * (779 + getDescriptor().hashCode())) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_Milestones_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Milestones.class, Milestones.Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields exist, so the check always succeeds and the cached state 0 is never set
    // here.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
    unknownFields.writeTo(output);
  }

  @Override
  public Milestones getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Milestones.Builder toBuilder() {
    // The default instance has no content to copy, so a fresh empty builder skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Milestones.Builder() : new Milestones.Builder().mergeFrom(this);
  }

  @Override
  public Milestones.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Milestones.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Milestones.Builder(parent);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Milestones.Builder>
      implements MilestonesOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Milestones_descriptor;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_Milestones_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Milestones_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Milestones.class, Milestones.Builder.class);
    }

    @Override
    public Milestones.Builder addRepeatedField(
        final Descriptors.FieldDescriptor field, final Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public Milestones build() {
      final Milestones result = buildPartial();
      // With no required fields isInitialized is always true, so this exception cannot be raised
      // for this message.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Milestones buildPartial() {
      final Milestones result = new Milestones(this);
      onBuilt();
      return result;
    }

    @Override
    public Milestones.Builder clearField(final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public Milestones getDefaultInstanceForType() {
      return Milestones.getDefaultInstance();
    }

    @Override
    public Milestones.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
      return super.setField(field, value);
    }

    @Override
    public Milestones.Builder setRepeatedField(
        final Descriptors.FieldDescriptor field,
        final int index,
        final Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public final Milestones.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public Milestones.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public final Milestones.Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Milestones.Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public Milestones.Builder clone() {
      return super.clone();
    }

    @Override
    public Milestones.Builder mergeFrom(final com.google.protobuf.Message other) {
      if (other instanceof Milestones) {
        return mergeFrom((Milestones) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Milestones.Builder mergeFrom(final Milestones other) {
      // Merging the default instance adds nothing, so it returns early without calling onChanged.
      if (other == Milestones.getDefaultInstance()) {
        return this;
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Milestones.Builder mergeFrom(
        final com.google.protobuf.CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws IOException {
      Milestones parsedMessage = null;
      try {
        // On failure the unfinished message is still merged in the finally block, so this builder
        // keeps every field parsed before the error.
        parsedMessage = Milestones.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        // The rethrow surfaces the underlying IOException when the parse failed from a stream
        // error rather than bad data.
        parsedMessage = (Milestones) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }
  }

  public static final class UnlockCriteria extends GeneratedMessageV3
      implements UnlockCriteriaOrBuilder {
    public static final int CRITERIA_FIELD_NUMBER = 1;

    private static final UnlockCriteria DEFAULT_INSTANCE;
    public static final int MAYBECOUNT_FIELD_NUMBER = 2;
    public static final int MAYBETIMEINHOURS_FIELD_NUMBER = 3;

    private int criteria_;
    private int maybeCount_;
    private Int32Value maybeTimeInHours_;
    private byte memoizedIsInitialized = -1;

    private UnlockCriteria() {
      criteria_ = 0;
      maybeCount_ = 0;
    }

    private UnlockCriteria(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private UnlockCriteria(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);

      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }

            case 8: {
              int rawValue = input.readEnum();

              // The raw number is stored unchecked, so values outside UnlockType survive a round
              // trip; getCriteria reports them as UNRECOGNIZED while getCriteriaValue returns the
              // number itself.
              criteria_ = rawValue;
              break;
            }

            case 16: {
              maybeCount_ = input.readInt32();
              break;
            }

            case 26: {
              Int32Value.Builder subBuilder =
                  null;
              // A repeated field 3 on the wire is merged into the value already read rather than
              // replacing it, so two partial occurrences combine field by field.
              if (maybeTimeInHours_ != null) {
                subBuilder = maybeTimeInHours_.toBuilder();
              }

              maybeTimeInHours_ =
                  input.readMessage(Int32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(maybeTimeInHours_);
                maybeTimeInHours_ = subBuilder.buildPartial();
              }

              break;
            }

            default:
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }

      } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
        throw exception.setUnfinishedMessage(this);
      } catch (java.io.IOException exception) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            exception).setUnfinishedMessage(this);

      } finally {
        this.unknownFields =
            unknownFields.build();
        makeExtensionsImmutable();
      }
    }


    public static UnlockCriteria.Builder newBuilder(UnlockCriteria prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public com.google.protobuf.Parser<UnlockCriteria> getParserForType() {
      return PARSER;
    }

    @Override
    public UnlockCriteria.Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      return new UnlockCriteria.Builder(parent);
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
    }

    public static UnlockCriteria.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static UnlockCriteria parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static UnlockCriteria parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UnlockCriteria parseFrom(ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static UnlockCriteria parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UnlockCriteria parseFrom(ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static UnlockCriteria parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UnlockCriteria parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static UnlockCriteria parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UnlockCriteria parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static UnlockCriteria parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UnlockCriteria parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Parser<UnlockCriteria> parser() {
      return PARSER;
    }

    @Override
    public boolean equals(final Object object) {
      boolean equal = true;
      if (object == this) {
        return true;
      }
      if (!(object instanceof UnlockCriteria)) {
        return super.equals(object);
      }
      final UnlockCriteria anotherUnlockCriteria = (UnlockCriteria) object;
      equal = equal && criteria_ == anotherUnlockCriteria.criteria_;
      equal = equal && getMaybeCount() == anotherUnlockCriteria.getMaybeCount();
      // Presence must match first: an unset wrapper and one set to its default compare unequal.
      equal = equal && (hasMaybeTimeInHours() == anotherUnlockCriteria.hasMaybeTimeInHours());
      if (hasMaybeTimeInHours()) {
        equal = equal && getMaybeTimeInHours()
            .equals(anotherUnlockCriteria.getMaybeTimeInHours());
      }
      equal = equal && unknownFields.equals(anotherUnlockCriteria.unknownFields);
      return equal;
    }

    @Override
    public UnlockType getCriteria() {
      // valueOf returns null for a number with no UnlockType constant, which is mapped to
      // UNRECOGNIZED so callers never see null.
      final UnlockType result = UnlockType.valueOf(criteria_);
      return result == null ? UnlockType.UNRECOGNIZED : result;
    }

    @Override
    public int getCriteriaValue() {
      return criteria_;
    }

    @Override
    public int getMaybeCount() {
      return maybeCount_;
    }

    @Override
    public Int32Value getMaybeTimeInHours() {
      // An unset wrapper reads as the Int32Value default; use hasMaybeTimeInHours to tell unset
      // from zero.
      return maybeTimeInHours_ == null ? Int32Value.getDefaultInstance() : maybeTimeInHours_;
    }

    @Override
    public Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder() {
      return getMaybeTimeInHours();
    }

    @Override
    public int getSerializedSize() {
      int memoizedSize = this.memoizedSize;
      if (memoizedSize != -1) {
        return memoizedSize;
      }

      int size = 0;
      // Proto3 omits scalar fields at their default, so an undefined criteria or a zero count adds
      // no bytes; writeTo must skip exactly the same fields or the memoized size will not match
      // the output.
      if (criteria_ != UnlockType.UnlockCriteriaUndefined.getNumber()) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, criteria_);
      }
      if (maybeCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, maybeCount_);
      }
      // Presence of the wrapper is tracked by null, so an Int32Value holding zero is still
      // written, unlike the plain int32 count.
      if (maybeTimeInHours_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getMaybeTimeInHours());
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean hasMaybeTimeInHours() {
      return maybeTimeInHours_ != null;
    }

    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }

      // Each present field mixes in its field number before its value, so equal values in
      // different fields hash differently.
      hash = ((779 + getDescriptor().hashCode()) * 37 + CRITERIA_FIELD_NUMBER) * 53;
      hash = GeneralUtils.addAndMix(hash, criteria_, 37, MAYBECOUNT_FIELD_NUMBER, 53);
      // The count is added even when it is zero, matching equals, which compares it
      // unconditionally.
      hash = getMaybeCount() + hash;
      // The wrapper only affects the hash when set, matching equals, which compares it only when
      // both sides have it.
      if (hasMaybeTimeInHours()) {
        hash = GeneralUtils.mix(hash, 37, MAYBETIMEINHOURS_FIELD_NUMBER, 53);
        hash = getMaybeTimeInHours().hashCode() + hash;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UnlockCriteria.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public UnlockCriteria getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Keep these checks identical to getSerializedSize; callers size buffers from that value
      // before writing.
      if (criteria_ != UnlockType.UnlockCriteriaUndefined.getNumber()) {
        output.writeEnum(1, criteria_);
      }
      if (maybeCount_ != 0) {
        output.writeInt32(2, maybeCount_);
      }
      if (maybeTimeInHours_ != null) {
        output.writeMessage(3, getMaybeTimeInHours());
      }
      unknownFields.writeTo(output);
    }


    public static UnlockCriteria getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<UnlockCriteria> PARSER;

    static {
      // DEFAULT_INSTANCE must be set before any caller of newBuilder or getDefaultInstance runs,
      // which this static block ensures on class load.
      DEFAULT_INSTANCE = new UnlockCriteria();
    }

    static {
      final Parser<UnlockCriteria> parser = new AbstractParser<UnlockCriteria>() {
        @Override
        public UnlockCriteria parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new UnlockCriteria(input, extensionRegistry);
        }
      };
      PARSER = parser;
    }

    private static final long serialVersionUID = 0L;
  }

  public interface UnlockCriteriaOrBuilder extends
      MessageOrBuilder {

    UnlockCriteria.UnlockType getCriteria();

    int getCriteriaValue();

    int getMaybeCount();

    Int32Value getMaybeTimeInHours();

    Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder();

    boolean hasMaybeTimeInHours();
  }
}
