/*
 * Defines the protobuf messages for milestones and their Builders. Each message reads its fields
 * from the binary wire format tag by tag and writes them back in field-number order, with
 * unrecognised tags kept as unknown fields. Definition carries fifteen numbered fields, including
 * an UnlockCriteria; UnlockedInfo holds a one-member oneof of SingleUserBooleanMilestone; Update
 * and Milestone each pair a Definition with an UnlockedInfo under fields 1 and 2; CompleteInfo
 * holds a version and a list of Milestone. A Builder keeps each nested message either as a plain
 * reference or, once its get...Builder method has run, inside a SingleFieldBuilderV3 or
 * RepeatedFieldBuilderV3, and its accessors check which of the two holds the value. Descriptors
 * and reflection tables come from the Messages class, and ProtoHelpers supplies hash mixing and
 * timestamp merging.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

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

import party.stella.proto.ProtoHelpers;

/**
 * Milestones declares no fields of its own, so a serialized instance is nothing but its unknown
 * fields. Equality, hashing and size all reduce to the UnknownFieldSet. The class also encloses
 * the other message types.
 */
public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance. toBuilder compares against it by identity to skip a merge, and
   * getDefaultInstance returns it wherever an empty Milestones is needed.
   */
  private static final Milestones DEFAULT_INSTANCE = new Milestones();
  /**
   * Every static parseFrom and parseDelimitedFrom overload goes through this parser. It builds the
   * message with the stream-reading constructor below.
   */
  private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
    @Override
    public Milestones parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new Milestones(input, extensionRegistry);
    }
  };
  /**
   * -1 means not yet computed and 1 means initialized. isInitialized stores its answer here so
   * later calls return at once.
   */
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
    // A null registry is rejected up front with a NullPointerException, before any bytes are read.
    Objects.requireNonNull(extensionRegistry);

    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();

    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop. parseUnknownFieldProto3
        // stores every other tag with its value and returns false only for an end-group tag, which
        // also stops reading.
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
      // The half-built message is attached to the exception so a Builder's mergeFrom can still
      // take whatever was read before the error.
      throw exception.setUnfinishedMessage(this);
    } catch (java.io.IOException exception) {
      // Plain I/O failures are wrapped so callers of the parser see only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          exception).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure. The partial message attached to an exception
      // therefore also holds the unknown fields read so far.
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
    // toBuilder recognises the default instance by identity, so this yields a fresh empty Builder
    // without copying anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Milestones.Builder newBuilder(Milestones prototype) {
    // Copies the prototype into a fresh builder. A prototype that is the default instance is
    // skipped by the identity check in Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes. Several messages written one
   * after another to the same stream can be read back this way.
   */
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

  /**
   * Parser.parseFrom rejects a result whose isInitialized is false. For Milestones every instance
   * reports true, so only malformed bytes make this throw.
   */
  public static Milestones parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Milestones parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * parseWithIOException unwraps an IOException that was wrapped inside an
   * InvalidProtocolBufferException. Stream failures therefore reach the caller as IOException,
   * unlike with the byte-array forms.
   */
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
    // Objects that are not Milestones are handed to the inherited comparison from the library base
    // class.
    if (!(object instanceof Milestones)) {
      return super.equals(object);
    }
    final Milestones anotherMilestones = (Milestones) object;
    // With no declared fields, two Milestones are equal exactly when their unknown fields match.
    // For example, two instances parsed from the same bytes compare equal.
    return unknownFields.equals(anotherMilestones.unknownFields);
  }

  @Override
  public com.google.protobuf.Parser<Milestones> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The first call stores the computed size, so later calls,
    // including those made while writing, skip the work.
    int memoizedSize = this.memoizedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }

    // Only the unknown fields contribute, which matches what writeTo emits.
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
    // A cached 0 means not yet computed. A message whose hash really is 0 is therefore recomputed
    // on every call.
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }

    // 779 is 19*41, the seed that Milestone.hashCode builds explicitly. With descriptor hash d and
    // unknown-field hash u the result is 29*(779+d)+u.
    hash = (29 * (779 + getDescriptor().hashCode())) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection table to these classes on first use.
    // Reflective getField and setField calls go through it.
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

    // Nothing is checked before 1 is cached, so every Milestones instance reports initialized and
    // build never throws for missing values.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
    // Only the unknown fields are written, which is the same content getSerializedSize counts.
    unknownFields.writeTo(output);
  }

  @Override
  public Milestones getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Milestones.Builder toBuilder() {
    // The identity test avoids merging the default instance. Any other instance is copied into a
    // new Builder through mergeFrom.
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
    // A builder created with a parent reports its changes upward through onChanged. A builder
    // nested in another builder thus marks the outer one dirty.
    return new Milestones.Builder(parent);
  }

  /**
   * Collects only unknown fields. build and buildPartial turn them into a Milestones.
   */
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

    /**
     * Checks the library flag that asks for nested field builders to be created eagerly. With no
     * nested fields there is nothing to create.
     */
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
      // build differs from buildPartial only in the isInitialized check. The message's
      // isInitialized shows that this check passes for every instance.
      final Milestones result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Milestones buildPartial() {
      // The base constructor takes the builder's unknown fields. onBuilt marks this builder clean
      // so that its next change again notifies any parent.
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
      // Replaces the stored unknown fields rather than merging into them.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public Milestones.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public final Milestones.Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held.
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
      // Merging the default instance adds nothing, so the identity check returns early without
      // marking the builder changed.
      if (other == Milestones.getDefaultInstance()) {
        return this;
      }
      // Unknown fields from both sides are combined. A field number present in both keeps the
      // values from each side.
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
        // Parses a whole message first and then merges it. Values already in this builder follow
        // the usual merge rules.
        parsedMessage = Milestones.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        // On a parse error the unfinished message is still merged in the finally block. The
        // exception, unwrapped to its IOException if it wrapped one, then propagates to the
        // caller.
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

  /**
   * Holds three values: a raw enum number, a plain int, and an Int32Value reference. The
   * Int32Value is null when absent, so a present zero can be told apart from an unset value.
   */
  public static final class UnlockCriteria extends
      GeneratedMessageV3 implements
      UnlockCriteriaOrBuilder {

    /**
     * Builds instances through the stream-reading constructor. The Builder's
     * mergeFrom(CodedInputStream) and Definition's parser for field 14 both parse through it.
     */
    private static final Parser<UnlockCriteria>
        PARSER = new AbstractParser<UnlockCriteria>() {
      @java.lang.Override
      public UnlockCriteria parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UnlockCriteria(input, extensionRegistry);
      }
    };

    /**
     * Kept as a raw number rather than an UnlockType, so numbers without a constant survive a
     * parse and a later write unchanged.
     */
    private int criteria_;
    private int maybeCount_;
    /**
     * null means unset. Reads substitute Int32Value.getDefaultInstance().
     */
    private Int32Value maybeTimeInHours_;

    /**
     * Stream failures reach the caller as IOException, with any wrapping
     * InvalidProtocolBufferException removed.
     */
    public static UnlockCriteria parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The int values live in plain fields. maybeTimeInHours is held either in maybeTimeInHours_
     * or, once the nested builder exists, in maybeTimeInHoursBuilder_, and never in both.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<UnlockCriteria.Builder> implements
        UnlockCriteriaOrBuilder {
      private int maybeCount_;
      private SingleFieldBuilderV3<
          Int32Value, Int32Value.Builder, Int32ValueOrBuilder> maybeTimeInHoursBuilder_;
      /**
       * 0 is UnlockCriteriaUndefined, the proto3 default. mergeFrom does not copy it from another
       * message.
       */
      private int criteria_ = 0;
      private Int32Value maybeTimeInHours_ = null;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
      }

      /**
       * Created lazily and seeded with the current value or the default instance. After that the
       * nested builder is the only owner of the value, and hasMaybeTimeInHours reports true even
       * if nothing is set inside it.
       */
      private SingleFieldBuilderV3<
          Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
          getMaybeTimeInHoursFieldBuilder() {
        if (maybeTimeInHoursBuilder_ == null) {
          maybeTimeInHoursBuilder_ = new SingleFieldBuilderV3<>(
                  getMaybeTimeInHours(),
                  getParentForChildren(),
                  isClean());
          // Nulled so the getters cannot return a stale value once the nested builder changes.
          maybeTimeInHours_ = null;
        }
        return maybeTimeInHoursBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public UnlockCriteria.Builder clearCriteria() {
        // Back to 0, which getCriteria reports as UnlockCriteriaUndefined.
        criteria_ = 0;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder clearMaybeCount() {
        maybeCount_ = 0;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder clearMaybeTimeInHours() {
        // Dropping the nested builder returns the field to the unset state. A later
        // getMaybeTimeInHoursBuilder starts again from the default instance.
        if (maybeTimeInHoursBuilder_ == null) {
          maybeTimeInHours_ = null;
          onChanged();
        } else {
          maybeTimeInHours_ = null;
          maybeTimeInHoursBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public UnlockType getCriteria() {
        // valueOf returns null for numbers with no constant. For example, criteria_ = 7 lies in
        // the gap between 6 and 101, so this returns UNRECOGNIZED while getCriteriaValue still
        // yields 7.
        @SuppressWarnings("deprecation")
        UnlockType result = UnlockType.valueOf(criteria_);
        return result == null ? UnlockType.UNRECOGNIZED : result;
      }

      @java.lang.Override
      public int getCriteriaValue() {
        return criteria_;
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
      }

      @java.lang.Override
      public int getMaybeCount() {
        return maybeCount_;
      }

      @java.lang.Override
      public Int32Value getMaybeTimeInHours() {
        if (maybeTimeInHoursBuilder_ == null) {
          // An unset value reads as the default Int32Value, whose value is 0. Use
          // hasMaybeTimeInHours to tell unset from zero.
          return maybeTimeInHours_ == null ? Int32Value.getDefaultInstance() : maybeTimeInHours_;
        }
        return maybeTimeInHoursBuilder_.getMessage();
      }

      public Int32Value.Builder getMaybeTimeInHoursBuilder() {
        // Marks this builder changed before handing out the nested builder, since the caller may
        // edit it directly. From here on hasMaybeTimeInHours is true.
        onChanged();
        return getMaybeTimeInHoursFieldBuilder().getBuilder();
      }

      @java.lang.Override
      public Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder() {
        if (maybeTimeInHoursBuilder_ != null) {
          // While a nested builder exists it is returned itself, so the caller sees later edits.
          // Otherwise the stored message or the default instance is returned.
          return maybeTimeInHoursBuilder_.getMessageOrBuilder();
        }
        return maybeTimeInHours_ == null ? Int32Value.getDefaultInstance() : maybeTimeInHours_;
      }

      @java.lang.Override
      public boolean hasMaybeTimeInHours() {
        // Presence is either the nested builder existing or a stored non-null value. Calling
        // getMaybeTimeInHoursBuilder alone is enough to make this true.
        return maybeTimeInHoursBuilder_ != null || maybeTimeInHours_ != null;
      }

      @java.lang.Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UnlockCriteria.class, UnlockCriteria.Builder.class);
      }

      /**
       * With an existing value the two are merged under Int32Value's proto3 rules, so a stored 24
       * merged with value 0 stays 24, and merged with 48 becomes 48. With no existing value the
       * argument is stored as given.
       */
      public UnlockCriteria.Builder mergeMaybeTimeInHours(Int32Value value) {
        if (maybeTimeInHoursBuilder_ == null) {
          if (maybeTimeInHours_ != null) {
            maybeTimeInHours_ =
              Int32Value.newBuilder(maybeTimeInHours_).mergeFrom(value).buildPartial();
          } else {
            maybeTimeInHours_ = value;
          }
          onChanged();
        } else {
          maybeTimeInHoursBuilder_.mergeFrom(value);
        }
        return this;
      }

      public UnlockCriteria.Builder setCriteria(UnlockType value) {
        // null is rejected. UNRECOGNIZED makes getNumber throw IllegalArgumentException, so only
        // declared constants can be set this way, while setCriteriaValue accepts any int.
        Objects.requireNonNull(value);
        criteria_ = value.getNumber();
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder setCriteriaValue(int value) {
        // No range check is made. Any int is stored and written as is, and getCriteria maps
        // unknown numbers to UNRECOGNIZED.
        criteria_ = value;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder setMaybeCount(int value) {
        // Any int is accepted, including negatives. mergeFrom copies only non-zero counts from
        // another message.
        maybeCount_ = value;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder setMaybeTimeInHours(Int32Value value) {
        // The null check applies only while no nested builder exists. Otherwise the value goes to
        // setMessage.
        if (maybeTimeInHoursBuilder_ == null) {
          Objects.requireNonNull(value);
          maybeTimeInHours_ = value;
          onChanged();
        } else {
          maybeTimeInHoursBuilder_.setMessage(value);
        }
        return this;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      @java.lang.Override
      public UnlockCriteria.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public UnlockCriteria build() {
        UnlockCriteria result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public UnlockCriteria buildPartial() {
        // Copies the two ints and either the stored Int32Value or a fresh build of the nested
        // builder. The builder stays usable afterwards.
        UnlockCriteria result = new UnlockCriteria(this);
        result.criteria_ = criteria_;
        result.maybeCount_ = maybeCount_;
        if (maybeTimeInHoursBuilder_ == null) {
          result.maybeTimeInHours_ = maybeTimeInHours_;
        } else {
          // build() on the nested builder yields an immutable Int32Value, so later edits to the
          // nested builder do not reach this result.
          result.maybeTimeInHours_ = maybeTimeInHoursBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @java.lang.Override
      public UnlockCriteria.Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public UnlockCriteria getDefaultInstanceForType() {
        return UnlockCriteria.getDefaultInstance();
      }

      @java.lang.Override
      public UnlockCriteria.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public UnlockCriteria.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public final UnlockCriteria.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @java.lang.Override
      public UnlockCriteria.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @java.lang.Override
      public final UnlockCriteria.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public UnlockCriteria.Builder clear() {
        super.clear();
        // super.clear() has already reset the unknown fields. These lines return each declared
        // value to its default, and both branches below drop the time value and any nested
        // builder.
        criteria_ = 0;
        maybeCount_ = 0;
        if (maybeTimeInHoursBuilder_ == null) {
          maybeTimeInHours_ = null;
        } else {
          maybeTimeInHours_ = null;
          maybeTimeInHoursBuilder_ = null;
        }
        return this;
      }

      public UnlockCriteria.Builder setMaybeTimeInHours(
          Int32Value.Builder builderForValue) {
        if (maybeTimeInHoursBuilder_ == null) {
          // The argument builder is built at call time, so later edits to it do not reach this
          // field.
          maybeTimeInHours_ = builderForValue.build();
          onChanged();
        } else {
          maybeTimeInHoursBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @java.lang.Override
      public UnlockCriteria.Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public UnlockCriteria.Builder mergeFrom(Message other) {
        if (other instanceof UnlockCriteria) {
          // Instances of this exact type take the typed merge below. Any other Message goes
          // through the library's reflective merge.
          return mergeFrom((UnlockCriteria) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public UnlockCriteria.Builder mergeFrom(UnlockCriteria other) {
        // Follows proto3 merge rules: values equal to their default of 0 are skipped, so a merge
        // cannot reset a value. For example, a builder with maybeCount 5 merged with a message
        // whose maybeCount is 0 keeps 5, while a maybeCount of 3 gives 3.
        if (other == UnlockCriteria.getDefaultInstance()) return this;
        if (other.criteria_ != 0) {
          setCriteriaValue(other.getCriteriaValue());
        }
        if (other.getMaybeCount() != 0) {
          setMaybeCount(other.getMaybeCount());
        }
        if (other.hasMaybeTimeInHours()) {
          // The message-typed field is merged rather than replaced, through mergeMaybeTimeInHours.
          mergeMaybeTimeInHours(other.getMaybeTimeInHours());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public UnlockCriteria.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnlockCriteria parsedMessage = null;
        try {
          // Whatever is parsed before an error is merged in the finally block before the exception
          // leaves, the same recovery used by the other builders here.
          parsedMessage = UnlockCriteria.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UnlockCriteria) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }
    }

    /**
     * Wire numbers are 0 to 6 and 101 to 108. UNRECOGNIZED, with -1, stands for any other stored
     * number and cannot itself be written.
     */
    public enum UnlockType
        implements ProtocolMessageEnum {
      UnlockCriteriaUndefined(0),
      Friends(1),
      Reserved(2),
      Invites(3),
      PartySize(4),
      Greets(5),
      Talks(6),
      AvatarConnected(101),
      PhoneVerified(102),
      ContactsConnected(103),
      BirthdayAdded(104),
      WithSomeone(105),
      FriendRequest(106),
      OnlineOnBirthday(107),
      OnlineOnHalfBirthday(108),
      UNRECOGNIZED(-1),
      ;

      public static final int UnlockCriteriaUndefined_VALUE = 0;
      public static final int Friends_VALUE = 1;
      public static final int Reserved_VALUE = 2;
      public static final int Invites_VALUE = 3;
      public static final int PartySize_VALUE = 4;
      public static final int Greets_VALUE = 5;
      public static final int Talks_VALUE = 6;
      public static final int AvatarConnected_VALUE = 101;
      public static final int PhoneVerified_VALUE = 102;
      public static final int ContactsConnected_VALUE = 103;
      public static final int BirthdayAdded_VALUE = 104;
      public static final int WithSomeone_VALUE = 105;
      public static final int FriendRequest_VALUE = 106;
      public static final int OnlineOnBirthday_VALUE = 107;
      public static final int OnlineOnHalfBirthday_VALUE = 108;


      /**
       * Throws for UNRECOGNIZED, so its -1 can never be used as a wire value.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static UnlockType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static UnlockType forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any other number such as 7 or 100. Callers like
        // getCriteria map the null themselves.
        switch (value) {
          case 0: return UnlockCriteriaUndefined;
          case 1: return Friends;
          case 2: return Reserved;
          case 3: return Invites;
          case 4: return PartySize;
          case 5: return Greets;
          case 6: return Talks;
          case 101: return AvatarConnected;
          case 102: return PhoneVerified;
          case 103: return ContactsConnected;
          case 104: return BirthdayAdded;
          case 105: return WithSomeone;
          case 106: return FriendRequest;
          case 107: return OnlineOnBirthday;
          case 108: return OnlineOnHalfBirthday;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<UnlockType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets the library look constants up by number through forNumber, with the same null result
       * for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          UnlockType> internalValueMap =
            new Internal.EnumLiteMap<UnlockType>() {
              public UnlockType findValueByNumber(int number) {
                return UnlockType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses ordinal() as the index into the descriptor's values. This relies on the constants
        // being declared in the same order as the values in the descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum's descriptor is the first enum type declared inside UnlockCriteria's message
        // descriptor.
        return UnlockCriteria.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * A cached copy of values(), so valueOf(descriptor) indexes an array instead of cloning one
       * on every call.
       */
      private static final UnlockType[] VALUES = values();

      public static UnlockType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of other enum types. Within this type, an index of -1 marks a value
        // this enum does not know, which maps to UNRECOGNIZED.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private UnlockType(int value) {
        this.value = value;
      }
    }
  }

  /**
   * Read-only view shared by UnlockCriteria and its Builder, so code can read either one without
   * building first.
   */
  public interface UnlockCriteriaOrBuilder extends
      // @@protoc_insertion_point(interface_extends:party.stella.proto.api.Milestones.UnlockCriteria)
      MessageOrBuilder {

    /**
     * @return The enum numeric value on the wire for criteria.
     */
    int getCriteriaValue();

    /**
     * @return The criteria.
     */
    UnlockCriteria.UnlockType getCriteria();

    /**
     * @return The maybeCount.
     */
    int getMaybeCount();

    /**
     * @return Whether the maybeTimeInHours field is set.
     */
    boolean hasMaybeTimeInHours();

    /**
     * @return The maybeTimeInHours.
     */
    Int32Value getMaybeTimeInHours();

    Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder();
  }

    /**
     * Read access shared by Update and its Builder. The has methods report presence of the two
     * nested messages, and the getters fall back to default instances when a message is absent.
     */
    public static interface UpdateOrBuilder extends MessageOrBuilder {
        Definition getDefinition();

        DefinitionOrBuilder getDefinitionOrBuilder();

        UnlockedInfo getUnlockedInfo();

        UnlockedInfoOrBuilder getUnlockedInfoOrBuilder();

        boolean hasDefinition();

        boolean hasUnlockedInfo();
    }

    /**
     * Pairs an optional Definition (field 1) with an optional UnlockedInfo (field 2). A null
     * reference means the field is absent and leaves it out of the encoding.
     */
    public static final class Update extends GeneratedMessageV3 implements UpdateOrBuilder {
        private static final Update DEFAULT_INSTANCE = new Update();
        private static final Parser<Update> PARSER = new AbstractParser<Update>() {
            @Override
            public Update parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                return new Update(stream, lite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private UnlockedInfo unlockedInfo_;
        /**
         * null means field 1 is absent. Non-null values come from the parser or from the Builder's
         * buildPartial.
         */
        private Definition definition_;

        @Override
        public int hashCode() {
            // Cached after the first call, with 0 doubling as not computed.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // The same seed as the other messages here: the descriptor hash plus 779, which equals
            // 19*41 plus that hash.
            int hash = getDescriptor().hashCode() + 779;
            if (hasDefinition()) {
                // ProtoHelpers.scaleAddMultiply receives the running hash, the multipliers 37 and
                // 53 and the field number: 1 here, 2 for the unlocked info. These are the
                // constants Milestone.hashCode applies inline, and an absent field leaves the hash
                // unchanged.
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + getDefinition().hashCode();
            }
            // Multiplying by 29 before adding the unknown-field hash is the same final step
            // Milestone.hashCode takes.
            int mixed = (hasUnlockedInfo() ? ProtoHelpers.scaleAddMultiply(hash, 37, 2, 53) + getUnlockedInfo().hashCode() : hash) * 29;
            return this.memoizedHashCode = this.unknownFields.hashCode() + mixed;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable.ensureFieldAccessorsInitialized(Update.class, Update.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Neither nested message is checked. After the first call the cached byte is 1 and the
            // answer is true.
            byte b0 = this.memoizedIsInitialized;
            if (b0 == 1) {
                return true;
            } else if (b0 == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Fields are written in number order, each as tag, length and payload, followed by the
            // unknown fields. An absent field writes nothing.
            if (this.definition_ != null) {
                stream.writeMessage(1, getDefinition());
            }
            if (this.unlockedInfo_ != null) {
                stream.writeMessage(2, getUnlockedInfo());
            }
            this.unknownFields.writeTo(stream);
        }

        public static Update.Builder newBuilder(Update update) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(update);
        }

        public static Update parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, lite);
        }

        private Update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Update parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        }

        public static Update parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        @Override
        public Update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Update.Builder toBuilder() {
            // The default instance gets a fresh builder. Any other instance is copied in through
            // mergeFrom.
            return this == DEFAULT_INSTANCE ? new Update.Builder() : new Update.Builder().mergeFrom(this);
        }

        public static Update parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        @Override
        public Update.Builder newBuilderForType() {
            return newBuilder();
        }

        private Update() {
        }

        public static Update parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        @Override
        protected Update.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Update.Builder(parent);
        }

        public static Update parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, lite);
        }

        private Update(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10: a
                        // length-delimited Definition.
                        case 10: {
                            Definition.Builder definitionBuilder = null;
                            // If field 1 appears more than once in the input, the earlier
                            // Definition is merged with the new one instead of being replaced, as
                            // protobuf requires for message fields.
                            if (this.definition_ != null) {
                                definitionBuilder = this.definition_.toBuilder();
                            }
                            this.definition_ = stream.readMessage(Definition.parser(), lite);
                            if (definitionBuilder != null) {
                                definitionBuilder.mergeFrom(this.definition_);
                                this.definition_ = definitionBuilder.buildPartial();
                            }
                            break;
                        }

                        // Tag 18 is field 2, length-delimited, since 2 << 3 | 2 = 18. The
                        // UnlockedInfo is merged the same way when it repeats.
                        case 18: {
                            UnlockedInfo.Builder unlockedInfoBuilder = null;
                            if (this.unlockedInfo_ != null) {
                                unlockedInfoBuilder = this.unlockedInfo_.toBuilder();
                            }
                            this.unlockedInfo_ = stream.readMessage(UnlockedInfo.parser(), lite);
                            if (unlockedInfoBuilder != null) {
                                unlockedInfoBuilder.mergeFrom(this.unlockedInfo_);
                                this.unlockedInfo_ = unlockedInfoBuilder.buildPartial();
                            }
                            break;
                        }

                        default:
                            // Unrecognised field numbers are kept in unknownFieldsBuilder and
                            // written back by writeTo, so data from newer senders survives a round
                            // trip.
                            if (!parseUnknownFieldProto3(stream, unknownFieldsBuilder, lite, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Set in finally so the unfinished message attached to an exception still carries
                // the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Update parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Update parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static Update parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Update parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        /**
         * Each nested message lives either in its plain field or, after its get...Builder call, in
         * a SingleFieldBuilderV3, and never in both. Every accessor checks the nested builder
         * first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Update.Builder> implements UpdateOrBuilder {
            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> definitionBuilder_;
            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> unlockedInfoBuilder_;
            private Definition definition_ = null;
            private UnlockedInfo unlockedInfo_ = null;

            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> getDefinitionFieldBuilder() {
                if (this.definitionBuilder_ == null) {
                    // Seeds the nested builder with the current value or the default instance,
                    // then nulls the plain field so the two can never disagree. isClean passes on
                    // whether this builder has unreported changes.
                    this.definitionBuilder_ = new SingleFieldBuilderV3<>(getDefinition(), getParentForChildren(), isClean());
                    this.definition_ = null;
                }
                return this.definitionBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
            }

            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> getUnlockedInfoFieldBuilder() {
                if (this.unlockedInfoBuilder_ == null) {
                    // The same hand-over for field 2: the nested builder takes the current
                    // UnlockedInfo, and the plain reference is cleared.
                    this.unlockedInfoBuilder_ = new SingleFieldBuilderV3<>(getUnlockedInfo(), getParentForChildren(), isClean());
                    this.unlockedInfo_ = null;
                }
                return this.unlockedInfoBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // message fields get their builders lazily on first use
                }
            }

            public Update.Builder clearDefinition() {
                // Either branch leaves hasDefinition false. Dropping the nested builder means a
                // later getDefinitionBuilder starts again from the default instance.
                if (this.definitionBuilder_ == null) {
                    this.definition_ = null;
                    onChanged();
                } else {
                    this.definition_ = null;
                    this.definitionBuilder_ = null;
                }
                return this;
            }

            public Update.Builder clearUnlockedInfo() {
                // Field 2 returns to absent in both branches, and the nested builder, if any, is
                // discarded with it.
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = null;
                    onChanged();
                } else {
                    this.unlockedInfo_ = null;
                    this.unlockedInfoBuilder_ = null;
                }
                return this;
            }

            @Override
            public Definition getDefinition() {
                if (this.definitionBuilder_ == null) {
                    return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
                }
                return this.definitionBuilder_.getMessage();
            }

            public Definition.Builder getDefinitionBuilder() {
                // Calling this makes hasDefinition true from then on, even if the returned builder
                // is left empty. build then writes field 1 as an empty message: tag 10 and a zero
                // length, two bytes.
                onChanged();
                return getDefinitionFieldBuilder().getBuilder();
            }

            @Override
            public DefinitionOrBuilder getDefinitionOrBuilder() {
                if (this.definitionBuilder_ != null) {
                    return this.definitionBuilder_.getMessageOrBuilder();
                }
                return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
            }

            @Override
            public UnlockedInfo getUnlockedInfo() {
                if (this.unlockedInfoBuilder_ == null) {
                    return this.unlockedInfo_ == null ? UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
                }
                return this.unlockedInfoBuilder_.getMessage();
            }

            public UnlockedInfo.Builder getUnlockedInfoBuilder() {
                // As with getDefinitionBuilder, asking for the nested builder alone makes field 2
                // present in the next build.
                onChanged();
                return getUnlockedInfoFieldBuilder().getBuilder();
            }

            @Override
            public UnlockedInfoOrBuilder getUnlockedInfoOrBuilder() {
                if (this.unlockedInfoBuilder_ != null) {
                    return this.unlockedInfoBuilder_.getMessageOrBuilder();
                }
                return this.unlockedInfo_ == null ? UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
            }

            @Override
            public boolean hasDefinition() {
                // Presence is either the nested builder existing or a stored non-null value, so a
                // field that was set and then cleared reports false.
                return this.definitionBuilder_ != null || this.definition_ != null;
            }

            @Override
            public boolean hasUnlockedInfo() {
                return this.unlockedInfoBuilder_ != null || this.unlockedInfo_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable.ensureFieldAccessorsInitialized(Update.class, Update.Builder.class);
            }

            public Update.Builder mergeDefinition(Definition definition) {
                // With an existing value, the incoming Definition is merged into it through
                // Definition's builder. With none, the argument is stored as given. Once a nested
                // builder exists, that builder's merge is used instead.
                if (this.definitionBuilder_ == null) {
                    if (this.definition_ != null) {
                        this.definition_ = Definition.newBuilder(this.definition_).mergeFrom(definition).buildPartial();
                    } else {
                        this.definition_ = definition;
                    }
                    onChanged();
                } else {
                    this.definitionBuilder_.mergeFrom(definition);
                }
                return this;
            }

            public Update.Builder mergeUnlockedInfo(UnlockedInfo unlockedInfo) {
                // Same two-path merge for field 2. UnlockedInfo's merge keeps the stored member
                // when the incoming one has no case selected.
                if (this.unlockedInfoBuilder_ == null) {
                    if (this.unlockedInfo_ != null) {
                        this.unlockedInfo_ = UnlockedInfo.newBuilder(this.unlockedInfo_).mergeFrom(unlockedInfo).buildPartial();
                    } else {
                        this.unlockedInfo_ = unlockedInfo;
                    }
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.mergeFrom(unlockedInfo);
                }
                return this;
            }

            public Update.Builder setDefinition(Definition definition) {
                // null is rejected only when no nested builder exists. Otherwise setMessage
                // receives the value.
                if (this.definitionBuilder_ == null) {
                    Objects.requireNonNull(definition);
                    this.definition_ = definition;
                    onChanged();
                } else {
                    this.definitionBuilder_.setMessage(definition);
                }
                return this;
            }

            public Update.Builder setUnlockedInfo(UnlockedInfo unlockedInfo) {
                if (this.unlockedInfoBuilder_ == null) {
                    Objects.requireNonNull(unlockedInfo);
                    this.unlockedInfo_ = unlockedInfo;
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.setMessage(unlockedInfo);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Update.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                return super.addRepeatedField(descriptor, value);
            }

            @Override
            public Update build() {
                Update update = buildPartial();
                if (!update.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(update);
                }
                return update;
            }

            @Override
            public Update buildPartial() {
                // Each nested message comes from its builder's build() when a nested builder
                // exists. The result therefore holds immutable snapshots that later builder edits
                // do not change.
                Update update = new Update(this);
                if (this.definitionBuilder_ == null) {
                    update.definition_ = this.definition_;
                } else {
                    update.definition_ = this.definitionBuilder_.build();
                }
                if (this.unlockedInfoBuilder_ == null) {
                    update.unlockedInfo_ = this.unlockedInfo_;
                } else {
                    update.unlockedInfo_ = this.unlockedInfoBuilder_.build();
                }
                // Marks the builder clean, so its next change notifies a parent again.
                onBuilt();
                return update;
            }

            @Override
            public Update.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                return super.clearField(descriptor);
            }

            @Override
            public Update getDefaultInstanceForType() {
                return Update.getDefaultInstance();
            }

            @Override
            public Update.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                return super.setField(descriptor, value);
            }

            @Override
            public Update.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                return super.setRepeatedField(descriptor, index, value);
            }

            @Override
            public final Update.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public Update.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                return super.clearOneof(descriptor);
            }

            @Override
            public final Update.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Update.Builder clear() {
                super.clear();
                // super.clear() has already reset the unknown fields. Here both nested messages
                // return to absent, and any nested builders are dropped.
                if (this.definitionBuilder_ == null) {
                    this.definition_ = null;
                } else {
                    this.definition_ = null;
                    this.definitionBuilder_ = null;
                }
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = null;
                } else {
                    this.unlockedInfo_ = null;
                    this.unlockedInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * The passed builder is built immediately, so later changes to it are not seen by this
             * builder.
             */
            public Update.Builder setDefinition(Definition.Builder builder) {
                if (this.definitionBuilder_ == null) {
                    this.definition_ = builder.build();
                    onChanged();
                } else {
                    this.definitionBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Update.Builder setUnlockedInfo(UnlockedInfo.Builder builder) {
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = builder.build();
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.setMessage(builder.build());
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Update.Builder clone() {
                return super.clone();
            }

            @Override
            public Update.Builder mergeFrom(Message message) {
                if (message instanceof Update) {
                    return mergeFrom((Update) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Update.Builder mergeFrom(Update update) {
                // Merging the default instance changes nothing and returns at once.
                if (update == Update.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the other message are merged, each through its merge
                // method. Existing nested content is combined rather than replaced.
                if (update.hasDefinition()) {
                    mergeDefinition(update.getDefinition());
                }
                if (update.hasUnlockedInfo()) {
                    mergeUnlockedInfo(update.getUnlockedInfo());
                }
                mergeUnknownFields(update.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Update.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                Update update = null;

                try {
                    // Parses a full Update first. On error, the finally block still merges the
                    // unfinished message before the exception propagates.
                    update = Update.PARSER.parsePartialFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    update = (Update) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (update != null) {
                        mergeFrom(update);
                    }
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read access shared by UnlockedInfo and its Builder. getInfoCase tells which member, if any,
     * is set.
     */
    public interface UnlockedInfoOrBuilder extends MessageOrBuilder {

        boolean hasSingleUserBoolMilestone();

        SingleUserBooleanMilestone getSingleUserBoolMilestone();

        SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();

        public UnlockedInfo.InfoCase getInfoCase();
    }

    /**
     * Holds a oneof with a single member. infoCase_ 1 means info_ holds a
     * SingleUserBooleanMilestone under field 1, and infoCase_ 0 means nothing is set and info_ is
     * not read.
     */
    public static final class UnlockedInfo extends GeneratedMessageV3 implements UnlockedInfoOrBuilder {
        public static final int SINGLE_USER_BOOL_MILESTONE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final UnlockedInfo DEFAULT_INSTANCE = new UnlockedInfo();
        private static final Parser<UnlockedInfo> PARSER = new AbstractParser<UnlockedInfo>() {
            @Override
            public UnlockedInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UnlockedInfo(input, extensionRegistry);
            }
        };
        /**
         * 0 means no member is selected. The parser and the Builder store only 0 or 1 here.
         */
        private int infoCase_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Typed Object so the oneof slot can hold whichever member is selected. Reads cast it only
         * after checking infoCase_.
         */
        private Object info_;

        public static UnlockedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UnlockedInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UnlockedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<UnlockedInfo> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UnlockedInfo)) {
                return super.equals(obj);
            }
            UnlockedInfo other = (UnlockedInfo) obj;

            boolean result = true;
            // The cases must match first. Only then is the selected member compared, so two
            // instances with no member set differ only by their unknown fields.
            result = result && getInfoCase().equals(other.getInfoCase());
            if (!result)
                return false;
            switch (infoCase_) {
                case 1:
                    result = result && getSingleUserBoolMilestone().equals(other.getSingleUserBoolMilestone());
                    break;
                case 0:
                default:
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public InfoCase getInfoCase() {
            // forNumber returns null for any number other than 0 and 1. The code shown stores only
            // those two values.
            return InfoCase.forNumber(infoCase_);
        }

        @Override
        public Parser<UnlockedInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (infoCase_ == 1) {
                // computeMessageSize counts the tag, the length varint and the payload. An empty
                // SingleUserBooleanMilestone in field 1 therefore costs 1 + 1 + 0 = 2 bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, (SingleUserBooleanMilestone) info_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public SingleUserBooleanMilestone getSingleUserBoolMilestone() {
            // When another case, or none, is selected, this returns the default instance instead
            // of casting info_.
            if (infoCase_ == 1) {
                return (SingleUserBooleanMilestone) info_;
            }
            return SingleUserBooleanMilestone.getDefaultInstance();
        }

        @Override
        public SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder() {
            if (infoCase_ == 1) {
                return (SingleUserBooleanMilestone) info_;
            }
            return SingleUserBooleanMilestone.getDefaultInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasSingleUserBoolMilestone() {
            return infoCase_ == 1;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = getDescriptor().hashCode() + 779;
            switch (infoCase_) {
                case 1:
                    // Only the selected member contributes to the hash, mixed with field number 1
                    // through the same helper Update uses.
                    hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + getSingleUserBoolMilestone().hashCode();
                    break;
                case 0:
                default:
            }
            // The final step is 29*hash plus the unknown-field hash, as in the other messages.
            hash = unknownFields.hashCode() + hash * 29;
            return memoizedHashCode = hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UnlockedInfo.class, UnlockedInfo.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the member only when case 1 is selected. A stale info_ under another case is
            // never written.
            if (infoCase_ == 1) {
                output.writeMessage(1, (SingleUserBooleanMilestone) info_);
            }
            unknownFields.writeTo(output);
        }

        public static Builder newBuilder(UnlockedInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UnlockedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private UnlockedInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static UnlockedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public UnlockedInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static UnlockedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static UnlockedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private UnlockedInfo() {
        }

        public static UnlockedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        private UnlockedInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null)
                throw new NullPointerException();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            SingleUserBooleanMilestone.Builder subBuilder = null;
                            // A second occurrence of field 1 is merged into the member read
                            // earlier, but only when that member is currently selected. Otherwise
                            // the new one simply replaces info_.
                            if (infoCase_ == 1) {
                                subBuilder = ((SingleUserBooleanMilestone) info_).toBuilder();
                            }
                            info_ = input.readMessage(SingleUserBooleanMilestone.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((SingleUserBooleanMilestone) info_);
                                info_ = subBuilder.buildPartial();
                            }
                            // The case is set after the read succeeds, so an exception inside
                            // readMessage leaves infoCase_ as it was.
                            infoCase_ = 1;
                            break;
                        default: {
                            // Any other tag is kept as an unknown field. An end-group tag stops
                            // the loop.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static UnlockedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UnlockedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Maps oneof case numbers to constants. Unlike the message enums it has no UNRECOGNIZED
         * constant, so getNumber has no sentinel to guard against.
         */
        public enum InfoCase implements Internal.EnumLite {
            SINGLE_USER_BOOL_MILESTONE(1),
            INFO_NOT_SET(0);

            private final int value;

            InfoCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static InfoCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Any number other than 1 or 0 yields null.
             */
            public static InfoCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return SINGLE_USER_BOOL_MILESTONE;
                    case 0:
                        return INFO_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        /**
         * Mirrors the message with infoCase_ and info_, plus an optional nested builder for the
         * single member. While the nested builder exists it owns the member's value and info_ is
         * null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UnlockedInfoOrBuilder {
            private int infoCase_ = 0;
            private Object info_;
            private SingleFieldBuilderV3<SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder> singleUserBoolMilestoneBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
            }

            /**
             * If another case, or none, is selected, the nested builder starts from the default
             * instance rather than reading info_. The method then selects case 1 and marks the
             * builder changed, so merely asking for the nested builder makes the member present.
             */
            private SingleFieldBuilderV3<SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder> getSingleUserBoolMilestoneFieldBuilder() {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ != 1) {
                        info_ = SingleUserBooleanMilestone.getDefaultInstance();
                    }
                    singleUserBoolMilestoneBuilder_ = new SingleFieldBuilderV3<
                            SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder>(
                            (SingleUserBooleanMilestone) info_,
                            getParentForChildren(),
                            isClean());
                    // info_ is cleared because the nested builder now holds the value.
                    info_ = null;
                }
                infoCase_ = 1;
                onChanged();
                return singleUserBoolMilestoneBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public UnlockedInfo build() {
                UnlockedInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UnlockedInfo buildPartial() {
                UnlockedInfo result = new UnlockedInfo(this);
                // info_ is copied only for case 1. For case 0 the result keeps a null info_, and
                // the case number alone says nothing is set.
                if (infoCase_ == 1) {
                    if (singleUserBoolMilestoneBuilder_ == null) {
                        result.info_ = info_;
                    } else {
                        result.info_ = singleUserBoolMilestoneBuilder_.build();
                    }
                }
                result.infoCase_ = infoCase_;
                onBuilt();
                return result;
            }

            public SingleUserBooleanMilestone.Builder getSingleUserBoolMilestoneBuilder() {
                // Goes through the field builder, which selects case 1 as a side effect.
                return getSingleUserBoolMilestoneFieldBuilder().getBuilder();
            }

            @Override
            public SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder() {
                // The case is checked before the nested builder, so a nested builder left over
                // while no case is selected is not exposed.
                if ((infoCase_ == 1) && (singleUserBoolMilestoneBuilder_ != null)) {
                    return singleUserBoolMilestoneBuilder_.getMessageOrBuilder();
                } else {
                    if (infoCase_ == 1) {
                        return (SingleUserBooleanMilestone) info_;
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                }
            }

            @Override
            public UnlockedInfo getDefaultInstanceForType() {
                return UnlockedInfo.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
            }

            @Override
            public InfoCase getInfoCase() {
                return InfoCase.forNumber(infoCase_);
            }

            @Override
            public SingleUserBooleanMilestone getSingleUserBoolMilestone() {
                // Returns the default instance unless case 1 is selected, whichever of info_ or
                // the nested builder holds the value.
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ == 1) {
                        return (SingleUserBooleanMilestone) info_;
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                } else {
                    if (infoCase_ == 1) {
                        return singleUserBoolMilestoneBuilder_.getMessage();
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                }
            }

            @Override
            public boolean hasSingleUserBoolMilestone() {
                return infoCase_ == 1;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        UnlockedInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeSingleUserBoolMilestone(SingleUserBooleanMilestone value) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    // Merging happens only when case 1 is selected and the stored value is not the
                    // default instance. In every other situation the argument replaces info_; for
                    // example, after clearInfo, merging a value v stores v itself.
                    if ((infoCase_ == 1) && (info_ != SingleUserBooleanMilestone.getDefaultInstance())) {
                        info_ = SingleUserBooleanMilestone.newBuilder((SingleUserBooleanMilestone) info_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    // With a nested builder but no selected case, its content may be stale, so
                    // setMessage overwrites it instead of merging into it.
                    if (infoCase_ == 1) {
                        singleUserBoolMilestoneBuilder_.mergeFrom(value);
                    } else {
                        singleUserBoolMilestoneBuilder_.setMessage(value);
                    }
                }
                // The case is set last in both branches, so a merge selects field 1 in every path.
                infoCase_ = 1;
                return this;
            }

            public Builder mergeFrom(UnlockedInfo other) {
                if (other == UnlockedInfo.getDefaultInstance())
                    return this;
                // Dispatches on the other message's case. INFO_NOT_SET leaves this builder's
                // member untouched, so merging an empty UnlockedInfo cannot clear it.
                switch (other.getInfoCase()) {
                    case SINGLE_USER_BOOL_MILESTONE: {
                        mergeSingleUserBoolMilestone(other.getSingleUserBoolMilestone());
                        break;
                    }
                    case INFO_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnlockedInfo parsedMessage = null;
                try {
                    // Parses a full UnlockedInfo before merging. On error the unfinished part is
                    // merged in finally, and then the exception propagates.
                    parsedMessage = UnlockedInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UnlockedInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UnlockedInfo) {
                    return mergeFrom((UnlockedInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder setSingleUserBoolMilestone(SingleUserBooleanMilestone.Builder builderForValue) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    // The argument builder is built now; later edits to it are not seen. Case 1 is
                    // selected afterwards in either branch.
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    singleUserBoolMilestoneBuilder_.setMessage(builderForValue.build());
                }
                infoCase_ = 1;
                return this;
            }

            public Builder setSingleUserBoolMilestone(SingleUserBooleanMilestone value) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    // null is rejected only when no nested builder exists. With one, setMessage
                    // receives the value.
                    Objects.requireNonNull(value);
                    info_ = value;
                    onChanged();
                } else {
                    singleUserBoolMilestoneBuilder_.setMessage(value);
                }
                infoCase_ = 1;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                // Resets the case and the stored value. Reads check infoCase_ before the nested
                // builder, so they report nothing set.
                super.clear();
                infoCase_ = 0;
                info_ = null;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * The same oneof reset as clear(), but it also marks the builder changed so a parent
             * builder is notified.
             */
            public Builder clearInfo() {
                infoCase_ = 0;
                info_ = null;
                onChanged();
                return this;
            }

            public Builder clearSingleUserBoolMilestone() {
                // Acts on the case only when this member is selected, so another selected case is
                // left alone. When a nested builder exists, its content is cleared as well, so a
                // later selection starts empty.
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ == 1) {
                        infoCase_ = 0;
                        info_ = null;
                        onChanged();
                    }
                } else {
                    if (infoCase_ == 1) {
                        infoCase_ = 0;
                        info_ = null;
                    }
                    singleUserBoolMilestoneBuilder_.clear();
                }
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

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
        }
    }

  /**
   * Read access shared by the message and its Builder: one bool plus three optional Timestamps.
   * Each Timestamp has a has method because a missing one reads as the default instance.
   */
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
   * Stores a bool (field 1) and three Timestamps (fields 2 to 4). A null Timestamp reference means
   * that field is absent.
   */
  public  static final class SingleUserBooleanMilestone extends
      GeneratedMessageV3 implements
      SingleUserBooleanMilestoneOrBuilder {

    private boolean unlocked_;

    private com.google.protobuf.Timestamp readAt_;

    private com.google.protobuf.Timestamp unlockedAt_;

    private com.google.protobuf.Timestamp alertedAt_;

    /**
     * Each Timestamp is held either as a plain reference or in its own nested builder after the
     * matching get...Builder call. The bool is a plain field.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        Milestones.SingleUserBooleanMilestoneOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
      }

      @java.lang.Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Milestones.SingleUserBooleanMilestone.class, Milestones.SingleUserBooleanMilestone.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Nothing is created eagerly; the three Timestamp builders come into being on first request.
       */
      private void maybeForceBuilderInitialization() {
        // Nested field builders are created lazily, so nothing is forced here.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // super.clear() has already reset the unknown fields. Each Timestamp then returns to
        // absent, and any nested builder is dropped.
        unlocked_ = false;

        if (readAtBuilder_ == null) {
          readAt_ = null;
        } else {
          readAt_ = null;
          readAtBuilder_ = null;
        }
        if (unlockedAtBuilder_ == null) {
          unlockedAt_ = null;
        } else {
          unlockedAt_ = null;
          unlockedAtBuilder_ = null;
        }
        if (alertedAtBuilder_ == null) {
          alertedAt_ = null;
        } else {
          alertedAt_ = null;
          alertedAtBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_Milestones_SingleUserBooleanMilestone_descriptor;
      }

      @java.lang.Override
      public Milestones.SingleUserBooleanMilestone getDefaultInstanceForType() {
        return Milestones.SingleUserBooleanMilestone.getDefaultInstance();
      }

      @java.lang.Override
      public Milestones.SingleUserBooleanMilestone build() {
        Milestones.SingleUserBooleanMilestone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public Milestones.SingleUserBooleanMilestone buildPartial() {
        // Each Timestamp comes from its nested builder's build() when one exists, otherwise from
        // the stored reference, which may be null for an absent field.
        Milestones.SingleUserBooleanMilestone result = new Milestones.SingleUserBooleanMilestone(this);
        result.unlocked_ = unlocked_;
        if (readAtBuilder_ == null) {
          result.readAt_ = readAt_;
        } else {
          result.readAt_ = readAtBuilder_.build();
        }
        if (unlockedAtBuilder_ == null) {
          result.unlockedAt_ = unlockedAt_;
        } else {
          result.unlockedAt_ = unlockedAtBuilder_.build();
        }
        if (alertedAtBuilder_ == null) {
          result.alertedAt_ = alertedAt_;
        } else {
          result.alertedAt_ = alertedAtBuilder_.build();
        }
        // Marks the builder clean, so its next change is reported to a parent.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(Message other) {
        // Instances of this exact type take the typed merge below. Any other Message uses the
        // library's reflective merge.
        if (other instanceof Milestones.SingleUserBooleanMilestone) {
          return mergeFrom((Milestones.SingleUserBooleanMilestone)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Milestones.SingleUserBooleanMilestone other) {
        if (other == Milestones.SingleUserBooleanMilestone.getDefaultInstance()) return this;
        // unlocked is copied only when true, so merging can switch it on but never back off: a
        // builder holding true merged with false stays true.
        if (other.getUnlocked() != false) {
          setUnlocked(other.getUnlocked());
        }
        // Each present Timestamp goes through its merge method. An existing plain value is
        // combined through ProtoHelpers.mergeTimestamps rather than replaced.
        if (other.hasReadAt()) {
          mergeReadAt(other.getReadAt());
        }
        if (other.hasUnlockedAt()) {
          mergeUnlockedAt(other.getUnlockedAt());
        }
        if (other.hasAlertedAt()) {
          mergeAlertedAt(other.getAlertedAt());
        }
        // Unknown fields are merged last, after the declared fields.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Milestones.SingleUserBooleanMilestone parsedMessage = null;
        try {
          // Parses a whole message before merging. On error, the finally block merges what was
          // read before the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Milestones.SingleUserBooleanMilestone) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * false until set. Only a true value is ever taken from another message by mergeFrom.
       */
      private boolean unlocked_ ;
      public boolean getUnlocked() {
        return unlocked_;
      }
      public Builder setUnlocked(boolean value) {
        
        unlocked_ = value;
        onChanged();
        return this;
      }
      public Builder clearUnlocked() {
        
        unlocked_ = false;
        onChanged();
        return this;
      }

      private com.google.protobuf.Timestamp readAt_ = null;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> readAtBuilder_;
      public boolean hasReadAt() {
        // Presence is either the nested builder existing or a stored non-null Timestamp.
        return readAtBuilder_ != null || readAt_ != null;
      }
      public com.google.protobuf.Timestamp getReadAt() {
        if (readAtBuilder_ == null) {
          return readAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : readAt_;
        } else {
          return readAtBuilder_.getMessage();
        }
      }
      public Builder setReadAt(com.google.protobuf.Timestamp value) {
        if (readAtBuilder_ == null) {
          // A null Timestamp is rejected only on the plain-field path. With a nested builder the
          // value goes to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          readAt_ = value;
          onChanged();
        } else {
          readAtBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setReadAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        if (readAtBuilder_ == null) {
          // The passed builder is built now, so later edits to it do not change this field.
          readAt_ = builderForValue.build();
          onChanged();
        } else {
          readAtBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * With an existing value the two timestamps are combined through
       * ProtoHelpers.mergeTimestamps; with none the argument is stored as is, so a null argument
       * leaves the field absent. Once a nested builder exists, the standard message merge is used
       * instead, so the result can differ depending on whether getReadAtBuilder was called
       * earlier.
       */
      public Builder mergeReadAt(com.google.protobuf.Timestamp value) {
        if (readAtBuilder_ == null) {
          if (readAt_ != null) {
            readAt_ =
              ProtoHelpers.mergeTimestamps(readAt_, value);
          } else {
            readAt_ = value;
          }
          onChanged();
        } else {
          readAtBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearReadAt() {
        if (readAtBuilder_ == null) {
          // Both branches leave readAt absent. Dropping the nested builder means mergeReadAt goes
          // back to the ProtoHelpers path.
          readAt_ = null;
          onChanged();
        } else {
          readAt_ = null;
          readAtBuilder_ = null;
        }

        return this;
      }
      public Timestamp.Builder getReadAtBuilder() {
        
        // Marks the builder changed and moves readAt into the nested builder. After that hasReadAt
        // stays true and mergeReadAt uses the nested builder's merge.
        onChanged();
        return getReadAtFieldBuilder().getBuilder();
      }
      public com.google.protobuf.TimestampOrBuilder getReadAtOrBuilder() {
        // Returns the live nested builder when one exists, so the caller sees later edits.
        if (readAtBuilder_ != null) {
          return readAtBuilder_.getMessageOrBuilder();
        } else {
          return readAt_ == null ?
              com.google.protobuf.Timestamp.getDefaultInstance() : readAt_;
        }
      }
      private SingleFieldBuilderV3<
          com.google.protobuf.Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getReadAtFieldBuilder() {
        // Seeds the nested builder with the current value or the default Timestamp, then nulls the
        // plain field so there is a single owner.
        if (readAtBuilder_ == null) {
          readAtBuilder_ = new SingleFieldBuilderV3<>(
              getReadAt(), getParentForChildren(), isClean());
          readAt_ = null;
        }
        return readAtBuilder_;
      }

      private com.google.protobuf.Timestamp unlockedAt_ = null;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> unlockedAtBuilder_;
      public boolean hasUnlockedAt() {
        // Presence follows the same rule as hasReadAt: a nested builder or a stored non-null
        // value.
        return unlockedAtBuilder_ != null || unlockedAt_ != null;
      }
      public com.google.protobuf.Timestamp getUnlockedAt() {
        if (unlockedAtBuilder_ == null) {
          return unlockedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : unlockedAt_;
        } else {
          return unlockedAtBuilder_.getMessage();
        }
      }
      public Builder setUnlockedAt(com.google.protobuf.Timestamp value) {
        if (unlockedAtBuilder_ == null) {
          // Rejects null only while no nested builder exists.
          if (value == null) {
            throw new NullPointerException();
          }
          unlockedAt_ = value;
          onChanged();
        } else {
          unlockedAtBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setUnlockedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        if (unlockedAtBuilder_ == null) {
          unlockedAt_ = builderForValue.build();
          onChanged();
        } else {
          unlockedAtBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Follows the same two paths as mergeReadAt: ProtoHelpers.mergeTimestamps while the value is
       * a plain field, and the nested builder's merge once getUnlockedAtBuilder has been called.
       */
      public Builder mergeUnlockedAt(com.google.protobuf.Timestamp value) {
        if (unlockedAtBuilder_ == null) {
          if (unlockedAt_ != null) {
            unlockedAt_ =
              ProtoHelpers.mergeTimestamps(unlockedAt_, value);
          } else {
            unlockedAt_ = value;
          }
          onChanged();
        } else {
          unlockedAtBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearUnlockedAt() {
        // Both branches leave field 3 absent and discard any nested builder.
        if (unlockedAtBuilder_ == null) {
          unlockedAt_ = null;
          onChanged();
        } else {
          unlockedAt_ = null;
          unlockedAtBuilder_ = null;
        }

        return this;
      }
      public Timestamp.Builder getUnlockedAtBuilder() {
        
        // After this call hasUnlockedAt is true, even if the returned builder is never changed.
        onChanged();
        return getUnlockedAtFieldBuilder().getBuilder();
      }
      public com.google.protobuf.TimestampOrBuilder getUnlockedAtOrBuilder() {
        if (unlockedAtBuilder_ != null) {
          return unlockedAtBuilder_.getMessageOrBuilder();
        } else {
          return unlockedAt_ == null ?
              com.google.protobuf.Timestamp.getDefaultInstance() : unlockedAt_;
        }
      }
      private SingleFieldBuilderV3<
          com.google.protobuf.Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getUnlockedAtFieldBuilder() {
        // Hands the current value to a new nested builder and clears the plain field.
        if (unlockedAtBuilder_ == null) {
          unlockedAtBuilder_ = new SingleFieldBuilderV3<>(
              getUnlockedAt(), getParentForChildren(), isClean());
          unlockedAt_ = null;
        }
        return unlockedAtBuilder_;
      }

      private com.google.protobuf.Timestamp alertedAt_ = null;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> alertedAtBuilder_;
      public boolean hasAlertedAt() {
        // True when a nested builder exists or a non-null alertedAt is stored.
        return alertedAtBuilder_ != null || alertedAt_ != null;
      }
      public com.google.protobuf.Timestamp getAlertedAt() {
        if (alertedAtBuilder_ == null) {
          return alertedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : alertedAt_;
        } else {
          return alertedAtBuilder_.getMessage();
        }
      }
      public Builder setAlertedAt(com.google.protobuf.Timestamp value) {
        if (alertedAtBuilder_ == null) {
          // Null check for the plain-field path only.
          if (value == null) {
            throw new NullPointerException();
          }
          alertedAt_ = value;
          onChanged();
        } else {
          alertedAtBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setAlertedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        if (alertedAtBuilder_ == null) {
          alertedAt_ = builderForValue.build();
          onChanged();
        } else {
          alertedAtBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * The same two-path merge for field 4. Which path runs depends on whether
       * getAlertedAtBuilder has been called.
       */
      public Builder mergeAlertedAt(com.google.protobuf.Timestamp value) {
        if (alertedAtBuilder_ == null) {
          if (alertedAt_ != null) {
            alertedAt_ =
              ProtoHelpers.mergeTimestamps(alertedAt_, value);
          } else {
            alertedAt_ = value;
          }
          onChanged();
        } else {
          alertedAtBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearAlertedAt() {
        // Field 4 returns to absent, and a nested builder, if any, is dropped.
        if (alertedAtBuilder_ == null) {
          alertedAt_ = null;
          onChanged();
        } else {
          alertedAt_ = null;
          alertedAtBuilder_ = null;
        }

        return this;
      }
      public Timestamp.Builder getAlertedAtBuilder() {
        
        // Marks the builder changed and makes field 4 present from now on.
        onChanged();
        return getAlertedAtFieldBuilder().getBuilder();
      }
      public com.google.protobuf.TimestampOrBuilder getAlertedAtOrBuilder() {
        if (alertedAtBuilder_ != null) {
          return alertedAtBuilder_.getMessageOrBuilder();
        } else {
          return alertedAt_ == null ?
              com.google.protobuf.Timestamp.getDefaultInstance() : alertedAt_;
        }
      }
      private SingleFieldBuilderV3<
          com.google.protobuf.Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getAlertedAtFieldBuilder() {
        if (alertedAtBuilder_ == null) {
          // Seeds from getAlertedAt and then nulls the plain field, leaving the nested builder as
          // sole owner.
          alertedAtBuilder_ = new SingleFieldBuilderV3<>(
              getAlertedAt(), getParentForChildren(), isClean());
          alertedAt_ = null;
        }
        return alertedAtBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the stored unknown fields rather than merging into them.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Protobuf type {@code party.stella.proto.api.Milestones.Definition}
   */
  public static final class Definition extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:party.stella.proto.api.Milestones.Definition)
      DefinitionOrBuilder {

    // Use Definition.newBuilder() to construct.
    private Definition(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Every string field starts as a String, the list as the shared immutable EMPTY, the enums at
     * 0 and the flags false. A fresh instance therefore matches the default instance.
     */
    private Definition() {
      id_ = "";
      displayName_ = "";
      hintText_ = "";
      unlockedText_ = "";
      iconImageId_ = "";
      sharableImageId_ = "";
      confettiImageIds_ = LazyStringArrayList.EMPTY;
      type_ = 0;
      alertStyle_ = 0;
      explanation_ = "";
      displayOrder_ = 0D;
      isDeprecated_ = false;
      color_ = "";
      hideFromClient_ = false;
    }

    private Definition(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x40 records that this parse has replaced confettiImageIds_ with a fresh list. Without
      // it, the first add would go into the shared EMPTY list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
              // InvalidProtocolBufferException.
              String s = input.readStringRequireUtf8();

              // A repeated occurrence of a singular string field simply overwrites the earlier
              // value.
              id_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              displayName_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              hintText_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              unlockedText_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              iconImageId_ = s;
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              sharableImageId_ = s;
              break;
            }
            // Tag 58 is field 7, length-delimited, since 7 << 3 | 2 = 58. Each occurrence appends
            // one string.
            case 58: {
              String s = input.readStringRequireUtf8();
              // The first element allocates the list and sets bit 0x40. Later elements see the bit
              // and append to that same list, so three occurrences of tag 58 give a three-element
              // list.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                confettiImageIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              confettiImageIds_.add(s);
              break;
            }
            // Tag 64 is field 8 as a varint, since 8 << 3 = 64. The raw number is stored even when
            // MilestoneType has no constant for it.
            case 64: {
              int rawValue = input.readEnum();

              type_ = rawValue;
              break;
            }
            // Tag 72 is field 9 as a varint. The raw alert style number is kept as read.
            case 72: {
              int rawValue = input.readEnum();

              alertStyle_ = rawValue;
              break;
            }
            // Tag 82 is field 10, length-delimited, since 10 << 3 | 2 = 82.
            case 82: {
              String s = input.readStringRequireUtf8();

              explanation_ = s;
              break;
            }
            // Tag 89 is field 11 with wire type 1, a fixed 64-bit double, since 11 << 3 | 1 = 89.
            case 89: {

              displayOrder_ = input.readDouble();
              break;
            }
            // Tag 96 is field 12 as a varint, read as a bool.
            case 96: {

              isDeprecated_ = input.readBool();
              break;
            }
            // Tag 106 is field 13, length-delimited, since 13 << 3 | 2 = 106.
            case 106: {
              String s = input.readStringRequireUtf8();

              color_ = s;
              break;
            }
            // Tag 114 is field 14, since 14 << 3 | 2 = 114. A repeated UnlockCriteria is merged
            // into the earlier one rather than replacing it.
            case 114: {
              UnlockCriteria.Builder subBuilder = null;
              if (unlockCriteria_ != null) {
                subBuilder = unlockCriteria_.toBuilder();
              }
              unlockCriteria_ = input.readMessage(UnlockCriteria.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(unlockCriteria_);
                unlockCriteria_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 120 is field 15 as a varint, read as a bool.
            case 120: {

              hideFromClient_ = input.readBool();
              break;
            }
            default: {
              // Other tags are kept as unknown fields. An end-group tag ends the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if this parse created it. An untouched field still points at the
        // immutable EMPTY list.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          confettiImageIds_ = confettiImageIds_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private int bitField0_;
    /**
     * Held as Object so that either a String or a ByteString can be stored. The Builder's getters
     * show the conversion between the two forms.
     */
    private volatile Object id_;

    private volatile Object displayName_;

    private volatile Object hintText_;

    private volatile Object unlockedText_;

    private volatile Object iconImageId_;

    private volatile Object sharableImageId_;

    /**
     * After parsing, this is either the shared EMPTY list or the unmodifiable view set in the
     * finally block.
     */
    private LazyStringList confettiImageIds_;
    /**
     * <code>repeated string confetti_image_ids = 7;</code>
     * @return A list containing the confettiImageIds.
     */
    @Override
    public ProtocolStringList
        getConfettiImageIdsList() {
      // Returns the stored list itself, not a copy.
      return confettiImageIds_;
    }

    /**
     * Raw wire number. Values with no MilestoneType constant are kept as read.
     */
    private int type_;

    private int alertStyle_;

    private volatile Object explanation_;

    /**
     * A double read from a fixed 64-bit field, 0 when absent.
     */
    private double displayOrder_;

    private boolean isDeprecated_;

    private volatile Object color_;

    /**
     * null means field 14 is absent.
     */
    private UnlockCriteria unlockCriteria_;

    private boolean hideFromClient_;

    public static Definition parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Definition parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Definition parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Definition parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Definition parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Definition parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Definition parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Definition parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Definition parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Definition parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder(Definition prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a fresh builder. Any other instance is copied in through
      // mergeFrom.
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
     * Protobuf type {@code party.stella.proto.api.Milestones.Definition}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:party.stella.proto.api.Milestones.Definition)
        DefinitionOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Milestones_Definition_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Milestones_Definition_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Definition.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_Milestones_Definition_descriptor;
      }

      /**
       * Only bit 0x40 is used in the code shown. It marks confettiImageIds_ as this builder's own
       * mutable copy.
       */
      private int bitField0_;

      /**
       * Starts as a String. It holds a ByteString after getIdBytes and converts back on getId.
       */
      private Object id_ = "";
      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        // Converts a stored ByteString to a String once and caches it in the field, so later calls
        // do not decode again. For example, a field holding the UTF-8 bytes of "abc" returns "abc"
        // and from then on holds that String.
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
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        // The reverse conversion, cached the same way. The field switches between the two forms
        // depending on which getter ran last.
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {

        // Restores the default instance's value rather than writing a literal, and marks the
        // builder changed.
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }

      private Object displayName_ = "";
      /**
       * <code>string display_name = 2;</code>
       * @return The displayName.
       */
      @Override
      public String getDisplayName() {
        // The same lazy String and ByteString caching as getId, applied to field 2.
        Object ref = displayName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          displayName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string display_name = 2;</code>
       * @return The bytes for displayName.
       */
      @Override
      public ByteString
          getDisplayNameBytes() {
        Object ref = displayName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          displayName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string display_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisplayName() {

        // Resets field 2 to the default instance's value.
        displayName_ = getDefaultInstance().getDisplayName();
        onChanged();
        return this;
      }

      private Object hintText_ = "";
      /**
       * <code>string hint_text = 3;</code>
       * @return The hintText.
       */
      @Override
      public String getHintText() {
        // Decodes and caches field 3 on first String access.
        Object ref = hintText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          hintText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string hint_text = 3;</code>
       * @return The bytes for hintText.
       */
      @Override
      public ByteString
          getHintTextBytes() {
        Object ref = hintText_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          hintText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string hint_text = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHintText() {

        hintText_ = getDefaultInstance().getHintText();
        onChanged();
        return this;
      }

      private Object unlockedText_ = "";
      /**
       * <code>string unlocked_text = 4;</code>
       * @return The unlockedText.
       */
      @Override
      public String getUnlockedText() {
        // Decodes and caches field 4 on first String access.
        Object ref = unlockedText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          unlockedText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string unlocked_text = 4;</code>
       * @return The bytes for unlockedText.
       */
      @Override
      public ByteString
          getUnlockedTextBytes() {
        Object ref = unlockedText_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          unlockedText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string unlocked_text = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnlockedText() {

        unlockedText_ = getDefaultInstance().getUnlockedText();
        onChanged();
        return this;
      }

      private Object iconImageId_ = "";
      /**
       * <code>string icon_image_id = 5;</code>
       * @return The iconImageId.
       */
      @Override
      public String getIconImageId() {
        // Decodes and caches field 5 on first String access.
        Object ref = iconImageId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          iconImageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string icon_image_id = 5;</code>
       * @return The bytes for iconImageId.
       */
      @Override
      public ByteString
          getIconImageIdBytes() {
        Object ref = iconImageId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          iconImageId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string icon_image_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIconImageId() {

        iconImageId_ = getDefaultInstance().getIconImageId();
        onChanged();
        return this;
      }

      private Object sharableImageId_ = "";
      /**
       * <code>string sharable_image_id = 6;</code>
       * @return The sharableImageId.
       */
      @Override
      public String getSharableImageId() {
        // Decodes and caches field 6 on first String access.
        Object ref = sharableImageId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          sharableImageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string sharable_image_id = 6;</code>
       * @return The bytes for sharableImageId.
       */
      @Override
      public ByteString
          getSharableImageIdBytes() {
        Object ref = sharableImageId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          sharableImageId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string sharable_image_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSharableImageId() {

        sharableImageId_ = getDefaultInstance().getSharableImageId();
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable EMPTY list. Bit 0x40 of bitField0_ stays clear until the
       * first change makes a private copy.
       */
      private LazyStringList confettiImageIds_ = LazyStringArrayList.EMPTY;
      private void ensureConfettiImageIdsIsMutable() {
        // Copies the current list into a new LazyStringArrayList the first time a change is made
        // and sets bit 0x40. Later changes go straight to that copy, and the shared EMPTY list is
        // never written.
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          confettiImageIds_ = new LazyStringArrayList(confettiImageIds_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @return The count of confettiImageIds.
       */
      @Override
      public int getConfettiImageIdsCount() {
        return confettiImageIds_.size();
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param index The index of the element to return.
       * @return The confettiImageIds at the given index.
       */
      @Override
      public String getConfettiImageIds(int index) {
        // An index outside 0 to size-1 throws from the underlying list.
        return confettiImageIds_.get(index);
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param index The index of the value to return.
       * @return The bytes of the confettiImageIds at the given index.
       */
      @Override
      public ByteString
          getConfettiImageIdsBytes(int index) {
        // Returns the element in its byte form. The lazy list keeps both forms of each element.
        return confettiImageIds_.getByteString(index);
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param value The confettiImageIds to add.
       * @return This builder for chaining.
       */
      public Builder addConfettiImageIds(
          String value) {
        // null is rejected before the list is copied or changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureConfettiImageIdsIsMutable();
        confettiImageIds_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param values The confettiImageIds to add.
       * @return This builder for chaining.
       */
      public Builder addAllConfettiImageIds(
          Iterable<String> values) {
        ensureConfettiImageIdsIsMutable();
        // Appends every element of values to the builder's own copy, made just before by
        // ensureConfettiImageIdsIsMutable.
        AbstractMessageLite.Builder.addAll(
            values, confettiImageIds_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearConfettiImageIds() {
        // Points back at the shared EMPTY list and clears bit 0x40, so the next add copies again
        // instead of writing into EMPTY.
        confettiImageIds_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param value The bytes of the confettiImageIds to add.
       * @return This builder for chaining.
       */
      public Builder addConfettiImageIdsBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before the list is touched.
  checkByteStringIsUtf8(value);
        ensureConfettiImageIdsIsMutable();
        confettiImageIds_.add(value);
        onChanged();
        return this;
      }

      private int type_ = 0;
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.MilestoneType type = 8;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override public int getTypeValue() {
        // Returns the stored number even when no MilestoneType constant matches it.
        return type_;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.MilestoneType type = 8;</code>
       * @return The type.
       */
      @Override
      public MilestoneType getType() {
        // MilestoneType has a single constant, numbered 0. Any other stored number, such as 3,
        // reads as UNRECOGNIZED while getTypeValue still returns 3.
        MilestoneType result = MilestoneType.valueOf(type_);
        return result == null ? MilestoneType.UNRECOGNIZED : result;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.MilestoneType type = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }

      private int alertStyle_ = 0;
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.AlertStyle alert_style = 9;</code>
       * @return The enum numeric value on the wire for alertStyle.
       */
      @Override public int getAlertStyleValue() {
        return alertStyle_;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.AlertStyle alert_style = 9;</code>
       * @return The alertStyle.
       */
      @Override
      public AlertStyle getAlertStyle() {
        // Numbers 0 and 1 map to Loud and Quiet. Anything else reads as UNRECOGNIZED, with the raw
        // number still available from getAlertStyleValue.
        AlertStyle result = AlertStyle.valueOf(alertStyle_);
        return result == null ? AlertStyle.UNRECOGNIZED : result;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.AlertStyle alert_style = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearAlertStyle() {

        alertStyle_ = 0;
        onChanged();
        return this;
      }

      private Object explanation_ = "";
      /**
       * <code>string explanation = 10;</code>
       * @return The explanation.
       */
      @Override
      public String getExplanation() {
        // Field 10 uses the same lazy String and ByteString caching as getId.
        Object ref = explanation_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          explanation_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string explanation = 10;</code>
       * @return The bytes for explanation.
       */
      @Override
      public ByteString
          getExplanationBytes() {
        Object ref = explanation_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          explanation_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string explanation = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearExplanation() {

        // Resets field 10 to the default instance's value.
        explanation_ = getDefaultInstance().getExplanation();
        onChanged();
        return this;
      }

      private double displayOrder_ ;
      /**
       * <code>double display_order = 11;</code>
       * @return The displayOrder.
       */
      @Override
      public double getDisplayOrder() {
        // 0.0 until changed. Nothing here restricts the range of the double.
        return displayOrder_;
      }
      /**
       * <code>double display_order = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisplayOrder() {

        displayOrder_ = 0D;
        onChanged();
        return this;
      }

      private boolean isDeprecated_ ;
      /**
       * <code>bool is_deprecated = 12;</code>
       * @return The isDeprecated.
       */
      @Override
      public boolean getIsDeprecated() {
        return isDeprecated_;
      }
      /**
       * <code>bool is_deprecated = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsDeprecated() {

        isDeprecated_ = false;
        onChanged();
        return this;
      }

      private Object color_ = "";
      /**
       * <code>string color = 13;</code>
       * @return The color.
       */
      @Override
      public String getColor() {
        // Field 13 uses the same caching scheme: the stored ByteString is replaced by its decoded
        // String.
        Object ref = color_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          color_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string color = 13;</code>
       * @return The bytes for color.
       */
      @Override
      public ByteString
          getColorBytes() {
        Object ref = color_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          color_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string color = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearColor() {

        color_ = getDefaultInstance().getColor();
        onChanged();
        return this;
      }

      private UnlockCriteria unlockCriteria_;
      private SingleFieldBuilderV3<
          UnlockCriteria, UnlockCriteria.Builder, UnlockCriteriaOrBuilder> unlockCriteriaBuilder_;
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       * @return Whether the unlockCriteria field is set.
       */
      @Override
      public boolean hasUnlockCriteria() {
        // Presence is either the nested builder existing or a stored non-null UnlockCriteria.
        return unlockCriteriaBuilder_ != null || unlockCriteria_ != null;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       * @return The unlockCriteria.
       */
      @Override
      public UnlockCriteria getUnlockCriteria() {
        if (unlockCriteriaBuilder_ == null) {
          // An absent value reads as UnlockCriteria's default instance.
          return unlockCriteria_ == null ? UnlockCriteria.getDefaultInstance() : unlockCriteria_;
        } else {
          return unlockCriteriaBuilder_.getMessage();
        }
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      public Builder mergeUnlockCriteria(UnlockCriteria value) {
        // With a stored value, UnlockCriteria's builder merge applies: non-zero criteria and count
        // overwrite, and the time value is merged. For example, a stored count of 5 merged with a
        // count of 0 keeps 5. With nothing stored, the argument itself is kept.
        if (unlockCriteriaBuilder_ == null) {
          if (unlockCriteria_ != null) {
            unlockCriteria_ =
              UnlockCriteria.newBuilder(unlockCriteria_).mergeFrom(value).buildPartial();
          } else {
            unlockCriteria_ = value;
          }
          onChanged();
        } else {
          unlockCriteriaBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      public Builder clearUnlockCriteria() {
        if (unlockCriteriaBuilder_ == null) {
          // Both branches leave field 14 absent and discard any nested builder.
          unlockCriteria_ = null;
          onChanged();
        } else {
          unlockCriteria_ = null;
          unlockCriteriaBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      public UnlockCriteria.Builder getUnlockCriteriaBuilder() {

        // After this call hasUnlockCriteria stays true even if the returned builder is left empty.
        onChanged();
        return getUnlockCriteriaFieldBuilder().getBuilder();
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      @Override
      public UnlockCriteriaOrBuilder getUnlockCriteriaOrBuilder() {
        // While a nested builder exists it is returned itself, so later edits are visible through
        // the result.
        if (unlockCriteriaBuilder_ != null) {
          return unlockCriteriaBuilder_.getMessageOrBuilder();
        } else {
          return unlockCriteria_ == null ?
              UnlockCriteria.getDefaultInstance() : unlockCriteria_;
        }
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      private SingleFieldBuilderV3<
          UnlockCriteria, UnlockCriteria.Builder, UnlockCriteriaOrBuilder>
          getUnlockCriteriaFieldBuilder() {
        // Seeds the nested builder with the current value or the default instance, then nulls the
        // plain field so only one holder remains.
        if (unlockCriteriaBuilder_ == null) {
          unlockCriteriaBuilder_ = new SingleFieldBuilderV3<
              UnlockCriteria, UnlockCriteria.Builder, UnlockCriteriaOrBuilder>(
              getUnlockCriteria(),
              getParentForChildren(),
              isClean());
          unlockCriteria_ = null;
        }
        return unlockCriteriaBuilder_;
      }

      private boolean hideFromClient_ ;
      /**
       * <code>bool hide_from_client = 15;</code>
       * @return The hideFromClient.
       */
      @Override
      public boolean getHideFromClient() {
        // false until changed.
        return hideFromClient_;
      }
      /**
       * <code>bool hide_from_client = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearHideFromClient() {

        hideFromClient_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:party.stella.proto.api.Milestones.Definition)
    }

    // @@protoc_insertion_point(class_scope:party.stella.proto.api.Milestones.Definition)
    private static final Definition DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every field holds its default.
      DEFAULT_INSTANCE = new Definition();
    }

    /**
     * Definition's parse entry point, which the Update and Milestone parsers use for field 1.
     */
    private static final Parser<Definition>
        PARSER = new AbstractParser<Definition>() {
      @Override
      public Definition parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Definition(input, extensionRegistry);
      }
    };

    @Override
    public Definition getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Only SingleUserBoolean, numbered 0, is defined. UNRECOGNIZED, with -1, covers any other
     * stored number.
     */
    public enum MilestoneType implements ProtocolMessageEnum {
      SingleUserBoolean(0),
      UNRECOGNIZED(-1),
      ;

      public static final int SingleUserBoolean_VALUE = 0;

      /**
       * Throws for UNRECOGNIZED, so -1 is never used as a wire value.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MilestoneType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Any number except 0 yields null. getType then turns that into UNRECOGNIZED.
       */
      public static MilestoneType forNumber(int value) {
        switch (value) {
          case 0: return SingleUserBoolean;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MilestoneType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          MilestoneType> internalValueMap =
            new Internal.EnumLiteMap<MilestoneType>() {
              public MilestoneType findValueByNumber(int number) {
                return MilestoneType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's values by ordinal(), so the constants must stay in descriptor
        // order.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The first enum type declared inside Definition's descriptor. AlertStyle is the second.
        return Definition.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * A cached copy of values(), so valueOf(descriptor) does not clone the array on each call.
       */
      private static final MilestoneType[] VALUES = values();

      public static MilestoneType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of other enums. An index of -1 maps to UNRECOGNIZED.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private MilestoneType(int value) {
        this.value = value;
      }
    }

    /**
     * Numbers 0 and 1 are defined. UNRECOGNIZED stands for anything else read from the wire.
     */
    public enum AlertStyle implements ProtocolMessageEnum {
      /**
       * Alert loudly - this is the default value
       *
       * <code>Loud = 0;</code>
       */
      Loud(0),
      /**
       * Alert quietly
       *
       * <code>Quiet = 1;</code>
       */
      Quiet(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * Alert loudly - this is the default value
       *
       * <code>Loud = 0;</code>
       */
      public static final int Loud_VALUE = 0;
      /**
       * Alert quietly
       *
       * <code>Quiet = 1;</code>
       */
      public static final int Quiet_VALUE = 1;

      /**
       * Throws for UNRECOGNIZED, so -1 is never written.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static AlertStyle valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Any number other than 0 or 1 yields null, which getAlertStyle maps to UNRECOGNIZED.
       */
      public static AlertStyle forNumber(int value) {
        switch (value) {
          case 0: return Loud;
          case 1: return Quiet;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AlertStyle>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          AlertStyle> internalValueMap =
            new Internal.EnumLiteMap<AlertStyle>() {
              public AlertStyle findValueByNumber(int number) {
                return AlertStyle.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The second enum type declared inside Definition's descriptor, at index 1.
        return Definition.getDescriptor().getEnumTypes().get(1);
      }

      private static final AlertStyle[] VALUES = values();

      public static AlertStyle valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        // Relies on the constants being declared in descriptor order, with UNRECOGNIZED last.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private AlertStyle(int value) {
        this.value = value;
      }
    }
}

  /**
   * The same accessor set as UpdateOrBuilder, with every method marked deprecated.
   */
  public interface MilestoneOrBuilder extends MessageOrBuilder {
    @Deprecated
    boolean hasDefinition();

    @Deprecated
    Definition getDefinition();

    @Deprecated
    DefinitionOrBuilder getDefinitionOrBuilder();

    @Deprecated
    boolean hasUnlockedInfo();

    @Deprecated
    UnlockedInfo getUnlockedInfo();

    @Deprecated
    UnlockedInfoOrBuilder getUnlockedInfoOrBuilder();
  }

	/**
	 * Holds the same two fields under the same tags as Update: a Definition under 1 and an
	 * UnlockedInfo under 2. CompleteInfo keeps a list of these.
	 */
	public static final class Milestone extends GeneratedMessageV3 implements MilestoneOrBuilder {
		private byte memoizedIsInitialized = -1;
		private static final Milestone DEFAULT_INSTANCE = new Milestone();

		private static final Parser<Milestone> PARSER = new AbstractParser<Milestone>() {
			@Override
			public Milestone parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Milestone(input, extensionRegistry);
			}
		};
		/**
		 * null means field 1 is absent, and hasDefinition tests exactly that.
		 */
		private Definition definition_;
		private UnlockedInfo unlockedInfo_;

		@Override
		@Deprecated
		public boolean hasDefinition() {
			// Presence is a non-null reference. The parser sets it only when field 1 appears.
			return this.definition_ != null;
		}
		
		@Override
		@Deprecated
		public boolean hasUnlockedInfo() {
			return this.unlockedInfo_ != null;
		}
		
		@Override
		public int hashCode() {
			// A cached 0 means not computed yet, so a true hash of 0 is recomputed on each call.
			int memoizedHashCode = this.memoizedHashCode;
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			} else {
				// Starting from 41 and multiplying by 19 gives the 779 + d seed the other messages
				// use. With neither field set the result is 29*(779 + d) + u, where d and u are
				// the descriptor and unknown-field hashes.
				int hash = 41;
				hash = 19 * hash + getDescriptor().hashCode();
				if (this.hasDefinition()) {
					// Each present field adds 37*hash plus its number, then 53*hash plus the
					// field's own hash. From seed s, a Definition with hash h gives 53*(37*s + 1)
					// + h.
					hash = 37 * hash + 1;
					hash = 53 * hash + getDefinition().hashCode();
				}

				if (this.hasUnlockedInfo()) {
					hash = 37 * hash + 2;
					hash = 53 * hash + this.getUnlockedInfo().hashCode();
				}

				// The unknown fields are folded in last, after the declared fields.
				hash = 29 * hash + unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		private Milestone(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Milestone() {
			// The Definition starts absent. The parser or buildPartial fills it later.
			this.definition_ = null;
		}

		private Milestone(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// A null registry is rejected before reading.
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;

						// The same merge-on-repeat rule as Update's parser: a second field 1 is
						// combined with the first instead of replacing it.
						case 10: {
							Definition.Builder subBuilder = null;
							if (this.definition_ != null) {
								subBuilder = this.definition_.toBuilder();
							}

							this.definition_ = input.readMessage(Definition.parser(), extensionRegistry);

							if (subBuilder != null) {
								subBuilder.mergeFrom(this.definition_);
								this.definition_ = subBuilder.buildPartial();
							}
							break;
						}

						// Tag 18, field 2: the UnlockedInfo, merged into an earlier occurrence in
						// the same way.
						case 18: {
							UnlockedInfo.Builder subBuilder = null;
							if (this.unlockedInfo_ != null) {
								subBuilder = this.unlockedInfo_.toBuilder();
							}

							this.unlockedInfo_ = input.readMessage(UnlockedInfo.parser(), extensionRegistry);

							if (subBuilder != null) {
								subBuilder.mergeFrom(this.unlockedInfo_);
								this.unlockedInfo_ = subBuilder.buildPartial();
							}
							break;
						}

						default:
							// Unknown tags are kept for writeTo. An end-group tag stops the loop.
							if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on failure too, so the unfinished message carries the unknown fields read
				// so far.
				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}
		}
		
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                    		Milestone.class, Milestone.Builder.class);
        }
		
		/**
		 * Neither nested message is checked. After the first call the cached byte is 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes field 1, then field 2, each only when non-null, then the unknown fields. This is
		 * the same layout Update.writeTo produces.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (this.definition_ != null) {
				output.writeMessage(1, this.getDefinition());
			}

			if (this.unlockedInfo_ != null) {
				output.writeMessage(2, this.getUnlockedInfo());
			}

			this.unknownFields.writeTo(output);
		}
		
	    public static Milestones.Milestone parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(ByteString data) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data);
	    }

	    public static Milestones.Milestone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static Milestones.Milestone parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data);
	    }
	    
	    public static Milestones.Milestone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(InputStream input) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input);
	    }

	    public static Milestones.Milestone parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	    }

	    public static Milestones.Milestone parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(CodedInputStream input) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input);
	    }

	    public static Milestones.Milestone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	    }

	    public Milestones.Milestone.Builder newBuilderForType() {
	    	return newBuilder();
	    }

	    public static Milestones.Milestone.Builder newBuilder(Milestones.Milestone prototype) {
	    	return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }

	    public Milestones.Milestone.Builder toBuilder() {
	    	// The default instance gets an empty builder. Any other instance is copied through
	    	// mergeFrom.
	    	return this == DEFAULT_INSTANCE ? new Milestones.Milestone.Builder() : (new Milestones.Milestone.Builder()).mergeFrom(this);
	    }

	    public Milestone.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
	    	return new Milestone.Builder(parent);
	    }
	    
        @Override
		public Milestone getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
		
        /**
         * Each nested message is held either in its plain field or, after its get...Builder call,
         * in a SingleFieldBuilderV3, and never in both.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Milestone.Builder> implements MilestoneOrBuilder {
        	private Definition definition_ = null;
        	private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> definitionBuilder_;
        	private UnlockedInfo unlockedInfo_ = null;
        	private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> unlockedInfoBuilder_;

        	public static final Descriptors.Descriptor getDescriptor() {
        		return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
        	}
        	
        	public FieldAccessorTable internalGetFieldAccessorTable() {
        		return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable.ensureFieldAccessorsInitialized(Milestones.Milestone.class, Milestones.Milestone.Builder.class);
        	}
			
	        private Builder() {
	            maybeForceBuilderInitialization();
	        }
	        
	        private Builder(GeneratedMessageV3.BuilderParent parent) {
	            super(parent);
	            maybeForceBuilderInitialization();
	        }
			
	        @Override
			public Builder clear() {
	            // super.clear() has already reset the unknown fields. Both nested messages return
	            // to absent, and any nested builders are dropped.
	            super.clear();
				if (definitionBuilder_ == null) {
					definition_ = null;
				} else {
					definition_ = null;
					definitionBuilder_ = null;
				}
				if (unlockedInfoBuilder_ == null) {
					unlockedInfo_ = null;
				} else {
					unlockedInfo_ = null;
					unlockedInfoBuilder_ = null;
				}
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
			}
			
	        @Override
			public Milestones.Milestone getDefaultInstanceForType() {
				return Milestones.Milestone.getDefaultInstance();
			}
			
	        @Override
			public Milestones.Milestone build() {
				// The isInitialized check passes for every instance, as Milestone.isInitialized
				// shows, so build and buildPartial give the same result.
				Milestones.Milestone result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

	        @Override
			public Milestones.Milestone buildPartial() {
				// Each nested message comes from its builder's build() when a nested builder
				// exists, so later edits do not reach this result.
				Milestones.Milestone result = new Milestones.Milestone(this);
				if (this.definitionBuilder_ == null) {
					result.definition_ = this.definition_;
				} else {
					result.definition_ = this.definitionBuilder_.build();
				}
				if (this.unlockedInfoBuilder_ == null) {
					result.unlockedInfo_ = this.unlockedInfo_;
				} else {
					result.unlockedInfo_ = this.unlockedInfoBuilder_.build();
				}
				// Marks the builder clean so its next change notifies a parent.
				this.onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}
	        
			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.setField(field, value);
			}
			
            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }			
            
            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            
			@Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            
			@Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

			@Override
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
            
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Milestones.Milestone) {
                    return this.mergeFrom((Milestones.Milestone) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
	        public Builder mergeFrom(Milestones.Milestone other) {
				// Merging the default instance changes nothing. Otherwise only present fields are
				// merged, each through its merge method.
				if (other == Milestones.Milestone.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasDefinition()) {
						this.mergeDefinition(other.getDefinition());
					}
					if (other.hasUnlockedInfo()) {
						this.mergeUnlockedInfo(other.getUnlockedInfo());
					}
					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

	        @Override
			public final boolean isInitialized() {
				return true;
			}

	        @Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	        	Milestones.Milestone parsedMessage = null;
				
				try {
					// Parses a whole Milestone first. On error the unfinished part is merged in
					// finally before the exception leaves.
					parsedMessage = Milestones.Milestone.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Milestones.Milestone) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> getDefinitionFieldBuilder() {
            	if (this.definitionBuilder_ == null) {
            		// Seeds the nested builder from getDefinition, then nulls the plain field so
            		// only one holder remains.
            		this.definitionBuilder_ = new SingleFieldBuilderV3<>(this.getDefinition(), this.getParentForChildren(), this.isClean());
            		this.definition_ = null;
            	}

            	return this.definitionBuilder_;
            }
            
            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> getUnlockedInfoFieldBuilder() {
            	if (this.unlockedInfoBuilder_ == null) {
            		// The same hand-over for the UnlockedInfo.
            		this.unlockedInfoBuilder_ = new SingleFieldBuilderV3<>(this.getUnlockedInfo(), this.getParentForChildren(), this.isClean());
            		this.unlockedInfo_ = null;
            	}

            	return this.unlockedInfoBuilder_;
            }
            
            @Deprecated
            public boolean hasDefinition() {
        		// True when a nested builder exists or a non-null Definition is stored.
        		return this.definitionBuilder_ != null || this.definition_ != null;
        	}
            
            @Deprecated
            public Definition getDefinition() {
            	if (this.definitionBuilder_ == null) {
            		return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            	} else {
            		return this.definitionBuilder_.getMessage();
            	}
            }
            
            @Deprecated
            public Builder setDefinition(Definition value) {
            	if (this.definitionBuilder_ == null) {
            		// null is rejected only on the plain-field path. With a nested builder,
            		// setMessage receives the value.
            		if (value == null) {
            			throw new NullPointerException();
            		}
    
            		this.definition_ = value;
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.setMessage(value);
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder setDefinition(Definition.Builder builderForValue) {
            	if (this.definitionBuilder_ == null) {
            		// The given builder is built immediately, so later edits to it are not seen.
            		this.definition_ = builderForValue.build();
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.setMessage(builderForValue.build());
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder mergeDefinition(Definition value) {
            	// With an existing value the incoming Definition is merged into it through
            	// Definition's builder. With none it is stored as given, and with a nested builder
            	// that builder merges it.
            	if (this.definitionBuilder_ == null) {
            		if (this.definition_ != null) {
            			this.definition_ = Definition.newBuilder(this.definition_).mergeFrom(value).buildPartial();
            		} else {
            			this.definition_ = value;
            		}
    
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.mergeFrom(value);
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder clearDefinition() {
            	// Both branches leave field 1 absent. A later getDefinitionBuilder starts again
            	// from the default instance.
            	if (this.definitionBuilder_ == null) {
            		this.definition_ = null;
            		this.onChanged();
            	} else {
            		this.definition_ = null;
            		this.definitionBuilder_ = null;
            	}
    
            	return this;
            }
            
            @Deprecated
            public Definition.Builder getDefinitionBuilder() {
            	// Marks the builder changed and makes field 1 present from now on, even if the
            	// returned builder is never edited.
            	this.onChanged();
            	return (Definition.Builder) this.getDefinitionFieldBuilder().getBuilder();
            }
            
            @Deprecated
            public DefinitionOrBuilder getDefinitionOrBuilder() {
            	// Returns the live nested builder when one exists, so the caller sees later edits.
            	if (this.definitionBuilder_ != null) {
            		return this.definitionBuilder_.getMessageOrBuilder();
            	} else {
            		return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            	}
            }
            
			@Deprecated
			public boolean hasUnlockedInfo() {
				// Presence is either a nested builder or a stored non-null UnlockedInfo.
				return this.unlockedInfoBuilder_ != null || this.unlockedInfo_ != null;
			}
			
			@Deprecated
			public Milestones.UnlockedInfo getUnlockedInfo() {
				if (this.unlockedInfoBuilder_ == null) {
					return this.unlockedInfo_ == null ? Milestones.UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
				} else {
					return (Milestones.UnlockedInfo) this.unlockedInfoBuilder_.getMessage();
				}
			}
			
			@Deprecated
			public Builder setUnlockedInfo(Milestones.UnlockedInfo value) {
				if (this.unlockedInfoBuilder_ == null) {
					// null is rejected on the plain-field path. Otherwise setMessage takes the
					// value.
					if (value == null) {
						throw new NullPointerException();
					} else {
						this.unlockedInfo_ = value;
						this.onChanged();
					}
				} else {
					this.unlockedInfoBuilder_.setMessage(value);
				}

				return this;
			}
			
			@Deprecated
			public Builder setUnlockedInfo(Milestones.UnlockedInfo.Builder builderForValue) {
				if (this.unlockedInfoBuilder_ == null) {
					// The argument builder is built at call time.
					this.unlockedInfo_ = builderForValue.build();
					this.onChanged();
				} else {
					this.unlockedInfoBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}
			
			@Deprecated
			public Builder mergeUnlockedInfo(Milestones.UnlockedInfo value) {
				// UnlockedInfo's merge applies. The other side's member is merged only if it
				// selects case 1, so an empty UnlockedInfo leaves the stored one unchanged.
				if (this.unlockedInfoBuilder_ == null) {
					if (this.unlockedInfo_ != null) {
						this.unlockedInfo_ = Milestones.UnlockedInfo.newBuilder(this.unlockedInfo_).mergeFrom(value).buildPartial();
					} else {
						this.unlockedInfo_ = value;
					}

					this.onChanged();
				} else {
					this.unlockedInfoBuilder_.mergeFrom(value);
				}

				return this;
			}
			
			@Deprecated
			public Builder clearUnlockedInfo() {
				// Both branches leave field 2 absent and drop any nested builder.
				if (this.unlockedInfoBuilder_ == null) {
					this.unlockedInfo_ = null;
					this.onChanged();
				} else {
					this.unlockedInfo_ = null;
					this.unlockedInfoBuilder_ = null;
				}

				return this;
			}
			
			@Deprecated
			public Milestones.UnlockedInfo.Builder getUnlockedInfoBuilder() {
				// After this call hasUnlockedInfo is true even if the returned builder stays
				// empty.
				this.onChanged();
				return (Milestones.UnlockedInfo.Builder) this.getUnlockedInfoFieldBuilder().getBuilder();
			}
			
			@Deprecated
			public Milestones.UnlockedInfoOrBuilder getUnlockedInfoOrBuilder() {
				if (this.unlockedInfoBuilder_ != null) {
					return (Milestones.UnlockedInfoOrBuilder) this.unlockedInfoBuilder_.getMessageOrBuilder();
				} else {
					return this.unlockedInfo_ == null ? Milestones.UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
				}
			}
		}
	}

  /**
   * Read access shared by CompleteInfo and its Builder: a version number and an indexed view of
   * the deprecated milestone list.
   */
  public interface CompleteInfoOrBuilder extends MessageOrBuilder {
    int getVersion();

    @Deprecated
    java.util.List<Milestone>
        getMilestonesList();

    @Deprecated
    Milestone getMilestones(int index);

    @Deprecated
    int getMilestonesCount();

    @Deprecated
    java.util.List<? extends MilestoneOrBuilder>
        getMilestonesOrBuilderList();

    @Deprecated
    MilestoneOrBuilder getMilestonesOrBuilder(
        int index);
  }

  /**
   * Protobuf type {@code party.stella.proto.api.Milestones.CompleteInfo}
   */
  public  static final class CompleteInfo extends
      GeneratedMessageV3 implements
      CompleteInfoOrBuilder {

    /**
     * Holds ownership bits for the message's fields. buildPartial sets it to 0 on every result.
     */
    private int bitField0_;
    /**
     * 0 when unset. mergeFrom copies only a non-zero version from another message.
     */
    private int version_;
    /**
     * The list of Milestone messages a built instance holds. buildPartial hands over either an
     * unmodifiable wrapper or the field builder's built list.
     */
    private java.util.List<Milestone> milestones_;

    /**
     * Protobuf type {@code party.stella.proto.api.Milestones.CompleteInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CompleteInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Milestones_CompleteInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CompleteInfo.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Unlike the other builders here, this one has a field to create eagerly. When the library's
       * alwaysUseFieldBuilders flag is on, the repeated-field builder is set up at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (CompleteInfo.alwaysUseFieldBuilders) {
          getMilestonesFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        version_ = 0;

        // Without a field builder, the list goes back to the immutable empty list and bit 0x2 is
        // cleared, so the next add copies. With a field builder, that builder empties itself.
        if (milestonesBuilder_ == null) {
          milestones_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          milestonesBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Milestones_CompleteInfo_descriptor;
      }

      @Override
      public CompleteInfo getDefaultInstanceForType() {
        return CompleteInfo.getDefaultInstance();
      }

      @Override
      public CompleteInfo build() {
        CompleteInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CompleteInfo buildPartial() {
        CompleteInfo result = new CompleteInfo(this);
        // Copies the version, then hands over the list as described below.
        result.version_ = version_;
        if (milestonesBuilder_ == null) {
          // If the builder owns a mutable list, it is wrapped unmodifiable and the ownership bit
          // is cleared, so the builder copies the list before its next change. For example, after
          // addMilestones(a), build() and then addMilestones(b), the built message still holds [a]
          // and the builder holds [a, b].
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            milestones_ = java.util.Collections.unmodifiableList(milestones_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.milestones_ = milestones_;
        } else {
          // With a field builder, build() produces the list from its current messages and
          // builders.
          result.milestones_ = milestonesBuilder_.build();
        }
        // The built message keeps no ownership bits.
        result.bitField0_ = 0;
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
        if (other instanceof CompleteInfo) {
          return mergeFrom((CompleteInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CompleteInfo other) {
        if (other == CompleteInfo.getDefaultInstance()) return this;
        // The version is copied only when non-zero, so merging cannot reset it to 0.
        if (other.getVersion() != 0) {
          setVersion(other.getVersion());
        }
        if (milestonesBuilder_ == null) {
          // An empty list here adopts the other message's list by reference and clears bit 0x2, so
          // a later change copies it first. A non-empty list gets a private copy with the other
          // elements appended, so [a] merged with [b, c] gives [a, b, c].
          if (!other.milestones_.isEmpty()) {
            if (milestones_.isEmpty()) {
              milestones_ = other.milestones_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureMilestonesIsMutable();
              milestones_.addAll(other.milestones_);
            }
            onChanged();
          }
        } else {
          if (!other.milestones_.isEmpty()) {
            // An empty field builder is discarded and the other message's list adopted. The field
            // builder is recreated only when alwaysUseFieldBuilders is set; otherwise the messages
            // are appended through the existing field builder.
            if (milestonesBuilder_.isEmpty()) {
              milestonesBuilder_.dispose();
              milestonesBuilder_ = null;
              milestones_ = other.milestones_;
              bitField0_ = (bitField0_ & ~0x00000002);
              milestonesBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getMilestonesFieldBuilder() : null;
            } else {
              milestonesBuilder_.addAllMessages(other.milestones_);
            }
          }
        }
        // Unknown fields are merged after the list, then the builder is marked changed.
        this.mergeUnknownFields(other.getUnknownFields());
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
        CompleteInfo parsedMessage = null;
        try {
          // Parses a whole CompleteInfo first. On error the unfinished part is merged in finally
          // before the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CompleteInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * 0 until set. Any int is accepted by setVersion.
       */
      private int version_ ;
      public int getVersion() {
        return version_;
      }
      public Builder setVersion(int value) {

        version_ = value;
        onChanged();
        return this;
      }
      public Builder clearVersion() {

        version_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the immutable empty list. Bit 0x2 is clear until the builder makes its own copy.
       */
      private java.util.List<Milestone> milestones_ =
        java.util.Collections.emptyList();
      /**
       * Copies into a new ArrayList the first time the builder changes a list it does not own,
       * then sets bit 0x2. Lists it does not own are the shared empty list, a list adopted from
       * another message, or one handed to a built message.
       */
      private void ensureMilestonesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          milestones_ = new java.util.ArrayList<Milestone>(milestones_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          Milestone, Milestone.Builder, MilestoneOrBuilder> milestonesBuilder_;

      @Deprecated
      public java.util.List<Milestone> getMilestonesList() {
        if (milestonesBuilder_ == null) {
          // Returns a read-only view, so callers cannot change the builder's list through it.
          return java.util.Collections.unmodifiableList(milestones_);
        } else {
          return milestonesBuilder_.getMessageList();
        }
      }
      @Deprecated
      public int getMilestonesCount() {
        if (milestonesBuilder_ == null) {
          // Counts the plain list, or the field builder's entries once that builder exists.
          return milestones_.size();
        } else {
          return milestonesBuilder_.getCount();
        }
      }
      @Deprecated
      public Milestone getMilestones(int index) {
        if (milestonesBuilder_ == null) {
          // An index outside 0 to size-1 throws from the list.
          return milestones_.get(index);
        } else {
          return milestonesBuilder_.getMessage(index);
        }
      }
      @Deprecated
      public Builder setMilestones(
          int index, Milestone value) {
        if (milestonesBuilder_ == null) {
          // null is rejected before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestonesIsMutable();
          // set requires an existing index. An index at or past the current size throws
          // IndexOutOfBoundsException from the list.
          milestones_.set(index, value);
          onChanged();
        } else {
          milestonesBuilder_.setMessage(index, value);
        }
        return this;
      }
      @Deprecated
      public Builder setMilestones(
          int index, Milestone.Builder builderForValue) {
        if (milestonesBuilder_ == null) {
          ensureMilestonesIsMutable();
          // The passed builder is built at call time, so later edits to it do not reach the list.
          milestones_.set(index, builderForValue.build());
          onChanged();
        } else {
          milestonesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      @Deprecated
      public Builder addMilestones(Milestone value) {
        if (milestonesBuilder_ == null) {
          // null is rejected before the list is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestonesIsMutable();
          milestones_.add(value);
          onChanged();
        } else {
          milestonesBuilder_.addMessage(value);
        }
        return this;
      }
      @Deprecated
      public Builder addMilestones(
          int index, Milestone value) {
        if (milestonesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestonesIsMutable();
          // The index may range from 0 to the current size, where the size itself appends at the
          // end.
          milestones_.add(index, value);
          onChanged();
        } else {
          milestonesBuilder_.addMessage(index, value);
        }
        return this;
      }
      @Deprecated
      public Builder addMilestones(
          Milestone.Builder builderForValue) {
        if (milestonesBuilder_ == null) {
          ensureMilestonesIsMutable();
          milestones_.add(builderForValue.build());
          onChanged();
        } else {
          milestonesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      @Deprecated
      public Builder addMilestones(
          int index, Milestone.Builder builderForValue) {
        if (milestonesBuilder_ == null) {
          ensureMilestonesIsMutable();
          milestones_.add(index, builderForValue.build());
          onChanged();
        } else {
          milestonesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      @Deprecated
      public Builder addAllMilestones(
          Iterable<? extends Milestone> values) {
        if (milestonesBuilder_ == null) {
          ensureMilestonesIsMutable();
          // Copies every element of values into the builder's own list through the library helper.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, milestones_);
          onChanged();
        } else {
          milestonesBuilder_.addAllMessages(values);
        }
        return this;
      }
      @Deprecated
      public Builder clearMilestones() {
        if (milestonesBuilder_ == null) {
          // Points back at the immutable empty list and clears bit 0x2, so the next add makes a
          // fresh copy.
          milestones_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          milestonesBuilder_.clear();
        }
        return this;
      }
      @Deprecated
      public Builder removeMilestones(int index) {
        if (milestonesBuilder_ == null) {
          ensureMilestonesIsMutable();
          // Elements after the index shift down by one. An out-of-range index throws from the
          // list.
          milestones_.remove(index);
          onChanged();
        } else {
          milestonesBuilder_.remove(index);
        }
        return this;
      }
      @Deprecated
      public Milestone.Builder getMilestonesBuilder(
          int index) {
        // Switches the field to the repeated-field builder for good. From then on milestones_ is
        // null and every list operation goes through milestonesBuilder_.
        return getMilestonesFieldBuilder().getBuilder(index);
      }
      @Deprecated
      public MilestoneOrBuilder getMilestonesOrBuilder(
          int index) {
        if (milestonesBuilder_ == null) {
          // Reads from whichever holder is active: the plain list or the field builder.
          return milestones_.get(index);  } else {
          return milestonesBuilder_.getMessageOrBuilder(index);
        }
      }
      @Deprecated
      public java.util.List<? extends MilestoneOrBuilder>
           getMilestonesOrBuilderList() {
        if (milestonesBuilder_ != null) {
          // With a field builder, the view can include live builders, so later edits show through
          // it.
          return milestonesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(milestones_);
        }
      }
      @Deprecated
      public Milestone.Builder addMilestonesBuilder() {
        // Appends a default Milestone and returns its builder, whose edits appear in the next
        // build.
        return getMilestonesFieldBuilder().addBuilder(
            Milestone.getDefaultInstance());
      }
      @Deprecated
      public Milestone.Builder addMilestonesBuilder(
          int index) {
        // Inserts a default Milestone at the index and returns its builder. Like the other builder
        // accessors, it switches the field to the repeated-field builder.
        return getMilestonesFieldBuilder().addBuilder(
            index, Milestone.getDefaultInstance());
      }
      @Deprecated
      public java.util.List<Milestone.Builder>
           getMilestonesBuilderList() {
        // Hands out builders for every element, which also moves the list into the repeated-field
        // builder.
        return getMilestonesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          Milestone, Milestone.Builder, MilestoneOrBuilder>
          getMilestonesFieldBuilder() {
        // Passes the current list together with whether this builder owns it (bit 0x2), so the
        // field builder knows whether it must copy before changing it. milestones_ is then nulled
        // to leave one owner.
        if (milestonesBuilder_ == null) {
          milestonesBuilder_ = new RepeatedFieldBuilderV3<
              Milestone, Milestone.Builder, MilestoneOrBuilder>(
                  milestones_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          milestones_ = null;
        }
        return milestonesBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the stored unknown fields rather than merging into them.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * CompleteInfo's parse entry point, used by the Builder's mergeFrom(CodedInputStream).
     */
    private static final Parser<CompleteInfo>
        PARSER = new AbstractParser<CompleteInfo>() {
      @Override
      public CompleteInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CompleteInfo(input, extensionRegistry);
      }
    };

  }
}
