package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.GeneralUtils;

/**
 * Protobuf message holding milestone data; parsing goes through PARSER, which builds instances
 * straight from a coded stream.
 */
public final class Milestones extends GeneratedMessageV3
  implements MilestonesOrBuilder {
  private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
    @java.lang.Override public Milestones parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Parsing is partial: required-field checks are left to the caller, so a truncated stream
      // can still yield a message via the exception's unfinished message.
      return new Milestones(input, extensionRegistry);
    }
  };

  public interface SingleUserBooleanMilestoneOrBuilder extends 
      MessageOrBuilder {

    boolean getUnlocked();

    boolean hasReadAt();
    com.google.protobuf.Timestamp getReadAt();
    com.google.protobuf.TimestampOrBuilder getReadAtOrBuilder();

    boolean hasUnlockedAt();
    com.google.protobuf.Timestamp getUnlockedAt();
    com.google.protobuf.TimestampOrBuilder getUnlockedAtOrBuilder();

    boolean hasAlertedAt();
    com.google.protobuf.Timestamp getAlertedAt();
    com.google.protobuf.TimestampOrBuilder getAlertedAtOrBuilder();
  }

  /**
   * Message with one boolean flag and three optional timestamps; a timestamp counts as present
   * only when its field is non-null, unlike the flag, which has no presence and defaults to false.
   */
  public  static final class SingleUserBooleanMilestone extends
      GeneratedMessageV3 implements
      SingleUserBooleanMilestoneOrBuilder {

    private boolean unlocked_;

    private com.google.protobuf.Timestamp readAt_;

    private com.google.protobuf.Timestamp unlockedAt_;

    private com.google.protobuf.Timestamp alertedAt_;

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
      private void maybeForceBuilderInitialization() {
        // Nested field builders are created lazily, so nothing is forced here.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        unlocked_ = false;

        // When a nested field builder exists, it is dropped rather than cleared, so builders
        // handed out earlier by the get...Builder methods no longer affect this one.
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
        Milestones.SingleUserBooleanMilestone result = new Milestones.SingleUserBooleanMilestone(this);
        result.unlocked_ = unlocked_;
        // Each timestamp is taken either from its plain field or from its nested builder; only one
        // of the two is live at a time, because creating the nested builder nulls the plain field.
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
        if (other instanceof Milestones.SingleUserBooleanMilestone) {
          return mergeFrom((Milestones.SingleUserBooleanMilestone)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rules: the flag is copied only when true, so merging can set it but never clear it;
       * each timestamp present in other is merged into this one rather than replacing it.
       */
      public Builder mergeFrom(Milestones.SingleUserBooleanMilestone other) {
        // The shared default instance carries nothing, so merging it is skipped entirely,
        // including its unknown fields.
        if (other == Milestones.SingleUserBooleanMilestone.getDefaultInstance()) return this;
        if (other.getUnlocked() != false) {
          setUnlocked(other.getUnlocked());
        }
        if (other.hasReadAt()) {
          mergeReadAt(other.getReadAt());
        }
        if (other.hasUnlockedAt()) {
          mergeUnlockedAt(other.getUnlockedAt());
        }
        if (other.hasAlertedAt()) {
          mergeAlertedAt(other.getAlertedAt());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields, so every state of this builder is buildable and build never throws
        // the uninitialized exception.
        return true;
      }

      /**
       * Even when the stream is malformed, whatever was parsed before the failure is merged into
       * this builder in the finally block, and the IOException is still rethrown.
       */
      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Milestones.SingleUserBooleanMilestone parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Milestones.SingleUserBooleanMilestone) e.getUnfinishedMessage();
          // Unwrapping turns a wrapped IOException back into the original one so callers see the
          // underlying stream error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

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
        // Presence holds if either storage form is set; getters never return null and fall back to
        // the default Timestamp instead.
        return readAtBuilder_ != null || readAt_ != null;
      }
      public com.google.protobuf.Timestamp getReadAt() {
        if (readAtBuilder_ == null) {
          return readAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : readAt_;
        } else {
          return readAtBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected here only on the plain-field path; when a nested builder is active the
       * check is left to setMessage.
       */
      public Builder setReadAt(com.google.protobuf.Timestamp value) {
        if (readAtBuilder_ == null) {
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
          readAt_ = builderForValue.build();
          onChanged();
        } else {
          readAtBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * With an existing value the two timestamps are combined through
       * GeneralUtils.mergeTimestamps; with none the argument is stored as is, so a null argument
       * leaves the field absent. Once a nested builder exists, the standard message merge is used
       * instead, so the result can differ depending on whether getReadAtBuilder was called
       * earlier.
       */
      public Builder mergeReadAt(com.google.protobuf.Timestamp value) {
        if (readAtBuilder_ == null) {
          if (readAt_ != null) {
            readAt_ =
              GeneralUtils.mergeTimestamps(readAt_, value);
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
          readAt_ = null;
          onChanged();
        } else {
          readAt_ = null;
          readAtBuilder_ = null;
        }

        return this;
      }
      /**
       * Calling this switches the field to builder mode for good and marks it present, even if the
       * returned builder is never touched.
       */
      public Timestamp.Builder getReadAtBuilder() {
        
        onChanged();
        return getReadAtFieldBuilder().getBuilder();
      }
      public com.google.protobuf.TimestampOrBuilder getReadAtOrBuilder() {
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
        // The nested builder starts from the current value, or the default instance, and takes
        // over ownership; readAt_ is nulled so the two forms never disagree.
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
       * Same merge rules as mergeReadAt: mergeTimestamps when a value exists, plain assignment
       * when none does, and the standard message merge once a nested builder is active.
       */
      public Builder mergeUnlockedAt(com.google.protobuf.Timestamp value) {
        if (unlockedAtBuilder_ == null) {
          if (unlockedAt_ != null) {
            unlockedAt_ =
              GeneralUtils.mergeTimestamps(unlockedAt_, value);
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
        if (unlockedAtBuilder_ == null) {
          unlockedAt_ = null;
          onChanged();
        } else {
          unlockedAt_ = null;
          unlockedAtBuilder_ = null;
        }

        return this;
      }
      /**
       * Like getReadAtBuilder, this makes unlockedAt present and keeps it in builder mode until
       * cleared.
       */
      public Timestamp.Builder getUnlockedAtBuilder() {
        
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
        // The value moves into the nested builder and unlockedAt_ is nulled, keeping a single
        // source of truth.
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
       * Same merge rules as mergeReadAt: mergeTimestamps when a value exists, plain assignment
       * when none does, and the standard message merge once a nested builder is active.
       */
      public Builder mergeAlertedAt(com.google.protobuf.Timestamp value) {
        if (alertedAtBuilder_ == null) {
          if (alertedAt_ != null) {
            alertedAt_ =
              GeneralUtils.mergeTimestamps(alertedAt_, value);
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
        if (alertedAtBuilder_ == null) {
          alertedAt_ = null;
          onChanged();
        } else {
          alertedAt_ = null;
          alertedAtBuilder_ = null;
        }

        return this;
      }
      /**
       * Like getReadAtBuilder, this makes alertedAt present and keeps it in builder mode until
       * cleared.
       */
      public Timestamp.Builder getAlertedAtBuilder() {
        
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
        // The value moves into the nested builder and alertedAt_ is nulled, keeping a single
        // source of truth.
        if (alertedAtBuilder_ == null) {
          alertedAtBuilder_ = new SingleFieldBuilderV3<>(
              getAlertedAt(), getParentForChildren(), isClean());
          alertedAt_ = null;
        }
        return alertedAtBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are replaced using proto3 semantics, matching how this message keeps
        // unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
