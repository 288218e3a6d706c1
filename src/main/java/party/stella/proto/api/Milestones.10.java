package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Generated protobuf container for milestone types and the alert style enum; its descriptors come
 * from party.stella.proto.api.Messages.
 */
public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
  private static final Parser<Milestones>
      PARSER = new AbstractParser<Milestones>() {
    @Override
    public Milestones parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing goes through the stream constructor; parsePartialFrom does not check required
      // fields.
      return new Milestones(input, extensionRegistry);
    }
  };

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

  public enum MilestoneType implements ProtocolMessageEnum {
    SingleUserBoolean(0),
    UNRECOGNIZED(-1),
    ;

    public static final int SingleUserBoolean_VALUE = 0;

    /**
     * UNRECOGNIZED stands for wire numbers this code does not know and has no number of its own,
     * so asking for it throws instead of returning -1.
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
     * Unknown numbers return null, not UNRECOGNIZED; callers must handle null.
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
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The index 0 must match this enum's position among Milestones' enum types; AlertStyle uses
      // 1.
      return Milestones.getDescriptor().getEnumTypes().get(0);
    }

    private static final MilestoneType[] VALUES = values();

    public static MilestoneType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor value with no declared constant, which maps to
      // UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // This relies on declaration order matching descriptor order, with UNRECOGNIZED last so it
      // is never reached by a valid index.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private MilestoneType(int value) {
      this.value = value;
    }
  }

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
     * UNRECOGNIZED has no wire number, so asking for its number throws.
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
     * Only 0 and 1 are known; any other number returns null.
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
      // Index 1 is AlertStyle's position among Milestones' enum types; reordering the enums in the
      // schema changes this index.
      return Milestones.getDescriptor().getEnumTypes().get(1);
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
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private AlertStyle(int value) {
      this.value = value;
    }
  }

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

    private int bitField0_;
    private int version_;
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
      private void maybeForceBuilderInitialization() {
        // Field builders are created eagerly only when alwaysUseFieldBuilders is set; otherwise
        // they are created lazily so plain list use stays cheap.
        if (CompleteInfo.alwaysUseFieldBuilders) {
          getMilestonesFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        version_ = 0;

        // Without a field builder, the list is reset to the shared empty list and the mutable bit
        // is cleared, so the next add allocates a fresh ArrayList.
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
        // isInitialized always returns true for this type, so build never throws here in practice;
        // the check only matters for types that have required fields.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CompleteInfo buildPartial() {
        CompleteInfo result = new CompleteInfo(this);
        result.version_ = version_;
        if (milestonesBuilder_ == null) {
          // Bit 0x00000002 set means milestones_ is a private mutable ArrayList owned by this
          // builder; freezing it and clearing the bit lets the built message share the list, so
          // any later edit to the builder copies the list first instead of changing the built
          // message.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            milestones_ = java.util.Collections.unmodifiableList(milestones_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.milestones_ = milestones_;
        } else {
          result.milestones_ = milestonesBuilder_.build();
        }
        // The message keeps no presence bits, so its bitField0_ is reset rather than copying the
        // builder's mutability flag.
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
        // Merging the default instance is a no-op; this shortcut relies on the default instance
        // being a single shared object.
        if (other == CompleteInfo.getDefaultInstance()) return this;
        // Proto3 scalars have no presence, so a version of 0 in the other message counts as unset
        // and never overwrites a non-zero version here.
        if (other.getVersion() != 0) {
          setVersion(other.getVersion());
        }
        if (milestonesBuilder_ == null) {
          if (!other.milestones_.isEmpty()) {
            if (milestones_.isEmpty()) {
              // When this builder has no milestones yet, it shares the other message's list
              // instead of copying it; the bit stays clear so a later change goes through
              // ensureMilestonesIsMutable and copies first.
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
            if (milestonesBuilder_.isEmpty()) {
              // An empty field builder is dropped so the other message's list can be shared as-is;
              // it is only rebuilt here when alwaysUseFieldBuilders is set, and otherwise it is
              // created later on demand.
              milestonesBuilder_.dispose();
              milestonesBuilder_ = null;
              milestones_ = other.milestones_;
              bitField0_ = (bitField0_ & ~0x00000002);
              milestonesBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getMilestonesFieldBuilder() : null;
            } else {
              // With a live field builder that already holds messages, merging appends the other
              // message's milestones after the existing ones instead of replacing them.
              milestonesBuilder_.addAllMessages(other.milestones_);
            }
          }
        }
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
        // A message that was only partly read is still merged in the finally block before the
        // exception propagates, so fields decoded before a parse failure end up in this builder.
        CompleteInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CompleteInfo) e.getUnfinishedMessage();
          // IOExceptions that the parser wrapped are rethrown in their original form, so callers
          // see the underlying I/O error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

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

      private java.util.List<Milestone> milestones_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: while bit 0x00000002 is clear, milestones_ may be the shared empty
       * list or another message's list, so it is copied into a new ArrayList before the first
       * change. For example, after a merge into an empty builder, adding one milestone copies the
       * merged list and leaves the source message unchanged.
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
          // The plain list is wrapped so callers cannot bypass the copy-on-write bit by changing
          // it directly.
          return java.util.Collections.unmodifiableList(milestones_);
        } else {
          return milestonesBuilder_.getMessageList();
        }
      }
      @Deprecated
      public int getMilestonesCount() {
        if (milestonesBuilder_ == null) {
          return milestones_.size();
        } else {
          return milestonesBuilder_.getCount();
        }
      }
      @Deprecated
      public Milestone getMilestones(int index) {
        if (milestonesBuilder_ == null) {
          return milestones_.get(index);
        } else {
          return milestonesBuilder_.getMessage(index);
        }
      }
      @Deprecated
      public Builder setMilestones(
          int index, Milestone value) {
        if (milestonesBuilder_ == null) {
          // Null elements are rejected on the plain-list path; on the field-builder path the null
          // check is left to RepeatedFieldBuilderV3.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestonesIsMutable();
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
          // The nested builder is built right away, so later changes to builderForValue do not
          // reach the stored element.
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
          // addAll copies the values into milestones_, which is mutable after
          // ensureMilestonesIsMutable.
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
        // Requesting a nested builder switches the field to field-builder mode for good, so
        // milestones_ becomes null from here on.
        return getMilestonesFieldBuilder().getBuilder(index);
      }
      @Deprecated
      public MilestoneOrBuilder getMilestonesOrBuilder(
          int index) {
        if (milestonesBuilder_ == null) {
          return milestones_.get(index);  } else {
          return milestonesBuilder_.getMessageOrBuilder(index);
        }
      }
      @Deprecated
      public java.util.List<? extends MilestoneOrBuilder>
           getMilestonesOrBuilderList() {
        if (milestonesBuilder_ != null) {
          return milestonesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(milestones_);
        }
      }
      @Deprecated
      public Milestone.Builder addMilestonesBuilder() {
        return getMilestonesFieldBuilder().addBuilder(
            Milestone.getDefaultInstance());
      }
      @Deprecated
      public Milestone.Builder addMilestonesBuilder(
          int index) {
        return getMilestonesFieldBuilder().addBuilder(
            index, Milestone.getDefaultInstance());
      }
      @Deprecated
      public java.util.List<Milestone.Builder>
           getMilestonesBuilderList() {
        return getMilestonesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          Milestone, Milestone.Builder, MilestoneOrBuilder>
          getMilestonesFieldBuilder() {
        // Once a field builder exists it owns the milestones and milestones_ is set to null, so
        // every accessor must check milestonesBuilder_ first and must never touch milestones_
        // directly after this point.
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
        // Unknown fields are set with proto3 semantics, which the base class handles.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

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
