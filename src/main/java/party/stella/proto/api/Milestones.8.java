package party.stella.proto.api;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Milestones extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.Milestones)
    MilestonesOrBuilder {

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
     * Proto3 defaults: empty strings, zero enums and numbers, false flags, and the shared
     * immutable empty list. The unlock criteria stay null, meaning unset.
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
      // Parsing passes the registry to nested messages, so a null one is rejected up front rather
      // than failing partway through.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input. Each other case is (field number << 3) | wire type,
            // for example 89 = (11 << 3) | 1 for the 64-bit double in field 11.
            case 0:
              done = true;
              break;
            case 10: {
              // The UTF-8 check makes malformed text in a string field a parse error instead of a
              // garbled value.
              String s = input.readStringRequireUtf8();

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
            case 58: {
              String s = input.readStringRequireUtf8();
              // A repeated field may arrive as many separate tags; the list is allocated on the
              // first one only, so later elements append instead of replacing. Bit 0x40 records
              // that this parse owns a fresh mutable list rather than the shared empty default.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                confettiImageIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              confettiImageIds_.add(s);
              break;
            }
            // The raw number is kept even when it matches no known constant, so values from newer
            // senders round-trip; getType maps those to UNRECOGNIZED.
            case 64: {
              int rawValue = input.readEnum();

              type_ = rawValue;
              break;
            }
            case 72: {
              int rawValue = input.readEnum();

              alertStyle_ = rawValue;
              break;
            }
            case 82: {
              String s = input.readStringRequireUtf8();

              explanation_ = s;
              break;
            }
            case 89: {

              displayOrder_ = input.readDouble();
              break;
            }
            case 96: {

              isDeprecated_ = input.readBool();
              break;
            }
            case 106: {
              String s = input.readStringRequireUtf8();

              color_ = s;
              break;
            }
            case 114: {
              // A message field seen more than once on the wire is merged, not replaced: the
              // earlier value becomes a builder, the new one is merged into it, and the result is
              // rebuilt. With a single occurrence no builder is made.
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
            case 120: {

              hideFromClient_ = input.readBool();
              break;
            }
            // Unrecognized tags are kept in unknownFields so they survive a reparse and
            // reserialize; a false return means an end-group tag, which ends this message.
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
        // Attaches whatever was read so far, so callers catching the exception can still inspect
        // the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so every parse error reaches callers as one exception
        // type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so a partial message handed back through
        // setUnfinishedMessage still holds a read-only list and its unknown fields.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          confettiImageIds_ = confettiImageIds_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private int bitField0_;
    /**
     * String fields hold either a String or a ByteString and are swapped lazily by the getters;
     * volatile makes the swapped reference visible to other threads reading the same immutable
     * message.
     */
    private volatile Object id_;

    private volatile Object displayName_;

    private volatile Object hintText_;

    private volatile Object unlockedText_;

    private volatile Object iconImageId_;

    private volatile Object sharableImageId_;

    private LazyStringList confettiImageIds_;
    /**
     * <code>repeated string confetti_image_ids = 7;</code>
     * @return A list containing the confettiImageIds.
     */
    @Override
    public ProtocolStringList
        getConfettiImageIdsList() {
      return confettiImageIds_;
    }

    private int type_;

    private int alertStyle_;

    private volatile Object explanation_;

    private double displayOrder_;

    private boolean isDeprecated_;

    private volatile Object color_;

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
      // Starts from an empty builder and merges the prototype's set fields into it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance holds nothing to copy, so a fresh builder is enough.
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

      private int bitField0_;

      private Object id_ = "";
      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        // The field starts as a String or as the ByteString read off the wire; the first string
        // read decodes it and caches the result so later calls skip decoding.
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
        // The inverse cache: the first bytes request encodes the String once and stores the
        // ByteString in its place.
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

        // Resets to the default instance's value, which is the empty string.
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

      private LazyStringList confettiImageIds_ = LazyStringArrayList.EMPTY;
      /**
       * The list may be the shared EMPTY instance or one taken from a built message; it is copied
       * before the first write so neither of those is ever modified. Bit 0x40 marks that the copy
       * has been made.
       */
      private void ensureConfettiImageIdsIsMutable() {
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
        return confettiImageIds_.getByteString(index);
      }
      /**
       * <code>repeated string confetti_image_ids = 7;</code>
       * @param value The confettiImageIds to add.
       * @return This builder for chaining.
       */
      public Builder addConfettiImageIds(
          String value) {
        // Null elements are rejected before the list is made mutable, so a bad call leaves the
        // builder unchanged.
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
        // The library helper checks elements for null while adding; a failure partway through can
        // leave the earlier elements added.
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
        // Going back to the shared empty list means the mutable bit must be cleared too, or the
        // next add would write into EMPTY.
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
  // Bytes must be valid UTF-8, matching what the parser accepts for this string field.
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
        return type_;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.Definition.MilestoneType type = 8;</code>
       * @return The type.
       */
      @Override
      public MilestoneType getType() {
        // Unknown numbers map to UNRECOGNIZED rather than null, so callers always get a constant;
        // getTypeValue returns the raw number.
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
        // Exactly one of the two holds the value: once a nested builder exists the plain field is
        // nulled, so either being non-null means the field is set.
        return unlockCriteriaBuilder_ != null || unlockCriteria_ != null;
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       * @return The unlockCriteria.
       */
      @Override
      public UnlockCriteria getUnlockCriteria() {
        // An unset field reads as the default instance, never null.
        if (unlockCriteriaBuilder_ == null) {
          return unlockCriteria_ == null ? UnlockCriteria.getDefaultInstance() : unlockCriteria_;
        } else {
          return unlockCriteriaBuilder_.getMessage();
        }
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      public Builder mergeUnlockCriteria(UnlockCriteria value) {
        // Merging into an unset field adopts the value as is; into a set field, a merge copy is
        // built so neither input message is altered.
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
        // Dropping the nested builder detaches it, so edits made later through a builder handed
        // out earlier no longer reach this message.
        if (unlockCriteriaBuilder_ == null) {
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

        // The caller may change the returned builder at any time, so this builder is marked
        // changed up front.
        onChanged();
        return getUnlockCriteriaFieldBuilder().getBuilder();
      }
      /**
       * <code>.party.stella.proto.api.Milestones.UnlockCriteria unlock_criteria = 14;</code>
       */
      @Override
      public UnlockCriteriaOrBuilder getUnlockCriteriaOrBuilder() {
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
        // Created lazily and seeded with the current value; the plain field is then nulled so the
        // nested builder is the only copy.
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
      // Built with the no-argument constructor, so every field holds its proto3 default; toBuilder
      // and the clear methods compare against it.
      DEFAULT_INSTANCE = new Definition();
    }

    private static final Parser<Definition>
        PARSER = new AbstractParser<Definition>() {
      @Override
      public Definition parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new message straight from the stream; the private constructor does
        // all field reading.
        return new Definition(input, extensionRegistry);
      }
    };

    @Override
    public Definition getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Milestones DEFAULT_INSTANCE;
  static {
    // Shared empty instance returned for unset fields of this type.
    DEFAULT_INSTANCE = new Milestones();
  }

  private static final Parser<Milestones>
      PARSER = new AbstractParser<Milestones>() {
    @Override
    public Milestones parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Milestones(input, extensionRegistry);
    }
  };

}
