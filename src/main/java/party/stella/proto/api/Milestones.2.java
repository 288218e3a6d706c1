package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Milestones extends
    GeneratedMessageV3 implements
    MilestonesOrBuilder {

  public interface UpdateOrBuilder extends MessageOrBuilder {

    boolean hasDefinition();

    Definition getDefinition();

    DefinitionOrBuilder getDefinitionOrBuilder();

    boolean hasUnlockedInfo();

    UnlockedInfo getUnlockedInfo();

    UnlockedInfoOrBuilder getUnlockedInfoOrBuilder();
  }

  public static final class Update extends
      GeneratedMessageV3 implements
      UpdateOrBuilder {
  private static final long serialVersionUID = 0L;

    private static final Update DEFAULT_INSTANCE = new Update();

    /**
     * Partial parsing does not enforce initialization; the public parse methods go through this
     * shared parser.
     */
    private static final Parser<Update>
        PARSER = new AbstractParser<Update>() {
      @java.lang.Override
      public Update parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Update(input, extensionRegistry);
      }
    };

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
    }

    /**
     * -1 means the initialization check has not run yet.
     */
    private byte memoizedIsInitialized = -1;

    public static Update getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      // New builders start from the default instance, so every field begins unset or zero.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Update parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Update parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Parser<Update> parser() {
      return PARSER;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
      // A reference match returns early; otherwise fields are compared for presence first, and
      // contents only when present, so an unset field and a field set to its default instance are
      // not equal.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Update)) {
        // Objects of another type fall back to the superclass comparison instead of returning
        // false directly.
        return super.equals(obj);
      }
      Update other = (Update) obj;

      boolean result = hasDefinition() == other.hasDefinition();
      if (hasDefinition()) {
        result = result && getDefinition()
            .equals(other.getDefinition());
      }
      result = result && hasUnlockedInfo() == other.hasUnlockedInfo();
      if (hasUnlockedInfo()) {
        result = result && getUnlockedInfo()
            .equals(other.getUnlockedInfo());
      }
      return result && unknownFields.equals(other.unknownFields);
    }

    public Definition getDefinition() {
      // An unset field reads as the Definition default instance, never null; hasDefinition() is
      // the only presence test.
      return definition_ == null ? Definition.getDefaultInstance() : definition_;
    }

    public DefinitionOrBuilder getDefinitionOrBuilder() {
      return getDefinition();
    }

    @java.lang.Override
    public Parser<Update> getParserForType() {
      return PARSER;
    }

    public static final int DEFINITION_FIELD_NUMBER = 1;
    private Definition definition_;
    public boolean hasDefinition() {
      return definition_ != null;
    }
    @java.lang.Override
    public int getSerializedSize() {
      // The size is memoized because messages are immutable; -1 means not yet computed. An absent
      // message field adds nothing to the size.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (definition_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getDefinition());
      }
      if (unlockedInfo_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getUnlockedInfo());
      }
      size += unknownFields.getSerializedSize();
      return memoizedSize = size;
    }

    public static final int UNLOCKED_INFO_FIELD_NUMBER = 2;
    private UnlockedInfo unlockedInfo_;
    public boolean hasUnlockedInfo() {
      return unlockedInfo_ != null;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public UnlockedInfo getUnlockedInfo() {
      // Same default-instance rule as getDefinition(): unset reads as the default, and
      // hasUnlockedInfo() reports presence.
      return unlockedInfo_ == null ? UnlockedInfo.getDefaultInstance() : unlockedInfo_;
    }
    public UnlockedInfoOrBuilder getUnlockedInfoOrBuilder() {
      return getUnlockedInfo();
    }

  }

  public interface UnlockedInfoOrBuilder extends MessageOrBuilder {

    boolean hasSingleUserBoolMilestone();

    SingleUserBooleanMilestone getSingleUserBoolMilestone();

    SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();

    Milestones.UnlockedInfo.InfoCase getInfoCase();
  }

  public static final class UnlockCriteria extends
      GeneratedMessageV3 implements
      UnlockCriteriaOrBuilder {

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

    private int criteria_;
    private int maybeCount_;
    private Int32Value maybeTimeInHours_;

    public static UnlockCriteria parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<UnlockCriteria.Builder> implements
        UnlockCriteriaOrBuilder {
      private int maybeCount_;
      private SingleFieldBuilderV3<
          Int32Value, Int32Value.Builder, Int32ValueOrBuilder> maybeTimeInHoursBuilder_;
      private int criteria_ = 0;
      private Int32Value maybeTimeInHours_ = null;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_descriptor;
      }

      /**
       * Lazily switches the field from the plain-message representation to a nested builder: the
       * current value seeds the builder and maybeTimeInHours_ is nulled, so from then on the
       * builder is the only holder of the value and every accessor checks it first.
       */
      private SingleFieldBuilderV3<
          Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
          getMaybeTimeInHoursFieldBuilder() {
        if (maybeTimeInHoursBuilder_ == null) {
          maybeTimeInHoursBuilder_ = new SingleFieldBuilderV3<>(
                  getMaybeTimeInHours(),
                  getParentForChildren(),
                  isClean());
          maybeTimeInHours_ = null;
        }
        return maybeTimeInHoursBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public UnlockCriteria.Builder clearCriteria() {
        criteria_ = 0;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder clearMaybeCount() {
        maybeCount_ = 0;
        onChanged();
        return this;
      }

      /**
       * In the builder branch only references are dropped and onChanged() is not called here,
       * unlike the plain-field branch.
       */
      public UnlockCriteria.Builder clearMaybeTimeInHours() {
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
          return maybeTimeInHours_ == null ? Int32Value.getDefaultInstance() : maybeTimeInHours_;
        }
        return maybeTimeInHoursBuilder_.getMessage();
      }

      public Int32Value.Builder getMaybeTimeInHoursBuilder() {
        onChanged();
        return getMaybeTimeInHoursFieldBuilder().getBuilder();
      }

      @java.lang.Override
      public Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder() {
        if (maybeTimeInHoursBuilder_ != null) {
          return maybeTimeInHoursBuilder_.getMessageOrBuilder();
        }
        return maybeTimeInHours_ == null ? Int32Value.getDefaultInstance() : maybeTimeInHours_;
      }

      @java.lang.Override
      public boolean hasMaybeTimeInHours() {
        // Presence is true if either representation holds a value, since after
        // getMaybeTimeInHoursBuilder() the plain field is always null even though a value exists.
        return maybeTimeInHoursBuilder_ != null || maybeTimeInHours_ != null;
      }

      @java.lang.Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Milestones_UnlockCriteria_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UnlockCriteria.class, UnlockCriteria.Builder.class);
      }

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

      /**
       * UNRECOGNIZED cannot be stored this way: getNumber() throws for it, so only known constants
       * reach criteria_.
       */
      public UnlockCriteria.Builder setCriteria(UnlockType value) {
        Objects.requireNonNull(value);
        criteria_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Accepts any int, including numbers with no matching UnlockType constant; getCriteria()
       * then reports UNRECOGNIZED for them.
       */
      public UnlockCriteria.Builder setCriteriaValue(int value) {
        criteria_ = value;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder setMaybeCount(int value) {
        maybeCount_ = value;
        onChanged();
        return this;
      }

      public UnlockCriteria.Builder setMaybeTimeInHours(Int32Value value) {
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
        UnlockCriteria result = new UnlockCriteria(this);
        result.criteria_ = criteria_;
        result.maybeCount_ = maybeCount_;
        // Copies whichever representation currently holds the value; building the nested builder
        // snapshots it so later edits to the builder do not reach this result.
        if (maybeTimeInHoursBuilder_ == null) {
          result.maybeTimeInHours_ = maybeTimeInHours_;
        } else {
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
          return mergeFrom((UnlockCriteria) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge rules: scalar fields overwrite only when the source holds a non-zero value,
       * so merging can never reset criteria or count back to 0; the message field merges
       * recursively instead of replacing.
       */
      public UnlockCriteria.Builder mergeFrom(UnlockCriteria other) {
        // Identity check against the shared default instance skips work, since merging an
        // all-default message changes nothing.
        if (other == UnlockCriteria.getDefaultInstance()) return this;
        if (other.criteria_ != 0) {
          setCriteriaValue(other.getCriteriaValue());
        }
        if (other.getMaybeCount() != 0) {
          setMaybeCount(other.getMaybeCount());
        }
        if (other.hasMaybeTimeInHours()) {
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
        // On a parse failure whatever was read before the error is still merged in the finally
        // block, and then the IO cause is rethrown, so the builder may be left partly updated.
        UnlockCriteria parsedMessage = null;
        try {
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
     * Numbers are not contiguous: 0 to 6 form one block and 101 to 108 another. Any new constant
     * needs a matching _VALUE constant and case in forNumber().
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
       * UNRECOGNIZED carries the placeholder -1 and has no wire number, so asking for it throws
       * instead of returning -1.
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
          // Returning null instead of throwing lets callers map unknown wire numbers to
          // UNRECOGNIZED themselves.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<UnlockType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          UnlockType> internalValueMap =
            new Internal.EnumLiteMap<UnlockType>() {
              public UnlockType findValueByNumber(int number) {
                return UnlockType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Relies on constant declaration order matching the descriptor's value order; UNRECOGNIZED
        // is declared last so the known constants keep their indices.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return UnlockCriteria.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() allocates a new array on every call.
       */
      private static final UnlockType[] VALUES = values();

      public static UnlockType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // A descriptor index of -1 marks a value not declared in the schema, which maps to
        // UNRECOGNIZED rather than indexing VALUES.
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

  public interface UnlockCriteriaOrBuilder extends MessageOrBuilder {

    UnlockCriteria.UnlockType getCriteria();

    int getCriteriaValue();

    int getMaybeCount();

    Int32Value getMaybeTimeInHours();

    Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder();

    boolean hasMaybeTimeInHours();
  }

  private static final Milestones DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Milestones();
  }

  private static final Parser<Milestones>
      PARSER = new AbstractParser<Milestones>() {
    @java.lang.Override
    public Milestones parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Milestones(input, extensionRegistry);
    }
  };

}
