/*
 * Holds an immutable protocol buffer message with two optional wrapped-string fields (numbers 2
 * and 3) and a repeated list of PublicUser entries (number 4), plus a nested Builder for
 * assembling one. Bytes come in through the static parseFrom overloads, which all reach PARSER,
 * whose parsePartialFrom runs the private stream constructor to decode tags into fields; bytes go
 * out through writeTo, sized ahead by the memoized getSerializedSize. The Builder keeps each field
 * either as a plain value or, once a nested builder is asked for, inside a SingleFieldBuilderV3 or
 * RepeatedFieldBuilderV3, and buildPartial copies whichever form is live into a new message. Bit
 * 0x00000004 of a bit mask marks that the users list is a privately owned mutable copy rather than
 * a shared or frozen one. When the Builder merges into a wrapped string that already holds a
 * value, it combines the two through ProtoHelpers.mergeStringValues.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.HouseEntryPointResponse}
 */
@SuppressWarnings("unused")
public final class HouseEntryPointResponse extends GeneratedMessageV3 implements HouseEntryPointResponseOrBuilder {
  private static final long serialVersionUID = 0L;
  // @@protoc_insertion_point(message_implements:party.stella.proto.api.HouseEntryPointResponse)
  /**
   * <code>.google.protobuf.StringValue call_to_action = 2;</code>
   */
  public static final int CALL_TO_ACTION_FIELD_NUMBER = 2;

  /**
   * <code>.google.protobuf.StringValue button_text = 3;</code>
   */
  public static final int BUTTON_TEXT_FIELD_NUMBER = 3;

  private int bitField0_;
  /**
   * A null here means the field is unset: hasButtonText tests for null and getButtonText
   * substitutes StringValue's default instance, so readers never receive null.
   */
  private StringValue buttonText_;
  /**
   * Same null-means-unset rule as buttonText_; writeTo, getSerializedSize, equals and hashCode all
   * skip this field while it is null.
   */
  private StringValue callToAction_;

  // Use HouseEntryPointResponse.newBuilder() to construct.
  private HouseEntryPointResponse(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields; buildPartial fills the three data
    // fields afterwards.
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing; both wrapped strings stay null
   * (unset) and the list starts as the shared immutable empty list, so list getters never see
   * null.
   */
  private HouseEntryPointResponse() {
    callToActionUsers_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the set frozen at the end of parsing or copied from the builder.
    return this.unknownFields;
  }

  private HouseEntryPointResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first leaves the list as the shared empty list, so input with no field-4
    // records yields an empty, not null, list.
    this();
    // A null registry fails here with NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    // Local mask whose bit 0x00000004 records that callToActionUsers_ has been swapped for a fresh
    // ArrayList during this parse; the finally block reads it to decide whether to freeze the
    // list.
    int mutable_bitField0_ = 0;
    // Tags this message does not know are kept here rather than dropped, so re-serializing the
    // message writes them back out.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which the first case turns into loop
        // exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 18 is (2 << 3) | 2: field 2 with the length-delimited wire type. If field 2
          // appears more than once, the earlier value is turned into a builder and the new one
          // merged into it, instead of the later record simply replacing the earlier.
          case 18: {
            StringValue.Builder subBuilder = null;
            if (callToAction_ != null) {
              subBuilder = callToAction_.toBuilder();
            }
            callToAction_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(callToAction_);
              callToAction_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 26 is (3 << 3) | 2, field 3, handled with the same merge-on-repeat steps as field
          // 2.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (buttonText_ != null) {
              subBuilder = buttonText_.toBuilder();
            }
            buttonText_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(buttonText_);
              buttonText_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 34 is (4 << 3) | 2; each occurrence carries one PublicUser and is appended, so
          // three such records give a list of three in wire order.
          case 34: {
            // Only the first element swaps the shared empty list for an ArrayList; later elements
            // find the bit set and append to the same list.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              callToActionUsers_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000004;
            }
            callToActionUsers_.add(
                input.readMessage(PublicUser.parser(), extensionRegistry));
            break;
          }
          // Any other tag is stored in unknownFields; a false return from parseUnknownFieldProto3
          // ends the loop.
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
      // The partly filled message is attached so a caller such as Builder.mergeFrom can still
      // recover the fields decoded before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped into the same exception type, also carrying the partial
      // message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the partial message handed out with an
      // exception has a frozen list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        callToActionUsers_ = Collections.unmodifiableList(callToActionUsers_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor is held by Messages and shared by the message and its Builder.
    return Messages.internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors for this class on first use; the reflective paths such as
    // setField and the descriptor-driven merge rely on this table.
    return Messages.internal_static_party_stella_proto_api_HouseEntryPointResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HouseEntryPointResponse.class, HouseEntryPointResponse.Builder.class);
  }

  /**
   * Protobuf type {@code party.stella.proto.api.HouseEntryPointResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:party.stella.proto.api.HouseEntryPointResponse)
      HouseEntryPointResponseOrBuilder {
    /**
     * Only bit 0x00000004 is used: set when callToActionUsers_ is a mutable ArrayList this builder
     * owns and may change in place.
     */
    private int bitField0_;

    /**
     * Holds the value only while callToActionBuilder_ is null; once the field builder exists this
     * is set to null and the field builder carries the value.
     */
    private StringValue callToAction_ = null;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> callToActionBuilder_;
    private StringValue buttonText_ = null;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> buttonTextBuilder_;
    /**
     * Starts as the shared immutable empty list; every write path first calls
     * ensureCallToActionUsersIsMutable, which copies it.
     */
    private List<PublicUser> callToActionUsers_ = Collections.emptyList();

    /**
     * When non-null this owns the list contents and callToActionUsers_ is null, so each list
     * method checks it first.
     */
    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> callToActionUsersBuilder_;

    // Construct using HouseEntryPointResponse.newBuilder()
    private Builder() {
      // A builder made without a parent is a top-level builder for newBuilder and toBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // With a parent, changes made here are reported upward through onChanged so an enclosing
      // builder knows it is dirty.
      super(parent);
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_HouseEntryPointResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HouseEntryPointResponse.class, HouseEntryPointResponse.Builder.class);
    }

    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is on, the users list is put into
      // field-builder mode at once; the two wrapped strings stay lazy either way.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getCallToActionUsersFieldBuilder();
      }
    }

    @Override
    public Builder clear() {
      // The base clear resets the unknown fields; the field-specific steps follow.
      super.clear();
      // Both branches null the value; the second also drops the field builder, so the next set
      // goes back to plain storage.
      if (callToActionBuilder_ == null) {
        callToAction_ = null;
      } else {
        callToAction_ = null;
        callToActionBuilder_ = null;
      }
      if (buttonTextBuilder_ == null) {
        buttonText_ = null;
      } else {
        buttonText_ = null;
        buttonTextBuilder_ = null;
      }
      // The list builder, unlike the single-field ones, is kept and emptied rather than dropped.
      if (callToActionUsersBuilder_ == null) {
        callToActionUsers_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        callToActionUsersBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_HouseEntryPointResponse_descriptor;
    }

    @Override
    public HouseEntryPointResponse getDefaultInstanceForType() {
      return HouseEntryPointResponse.getDefaultInstance();
    }

    @Override
    public HouseEntryPointResponse build() {
      // isInitialized on this message returns true for every instance, so the check never throws
      // and build returns what buildPartial made.
      HouseEntryPointResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HouseEntryPointResponse buildPartial() {
      // The new message picks up this builder's unknown fields through its constructor.
      HouseEntryPointResponse result = new HouseEntryPointResponse(this);
      // Each wrapped string is taken from whichever storage is live: the plain field, or a message
      // built from the field builder.
      if (callToActionBuilder_ == null) {
        result.callToAction_ = callToAction_;
      } else {
        result.callToAction_ = callToActionBuilder_.build();
      }
      if (buttonTextBuilder_ == null) {
        result.buttonText_ = buttonText_;
      } else {
        result.buttonText_ = buttonTextBuilder_.build();
      }
      if (callToActionUsersBuilder_ == null) {
        // If the builder owns a mutable list, it is frozen and the bit cleared before sharing it
        // with the result. For example, building with [A] and then adding B makes
        // ensureCallToActionUsersIsMutable copy first, so the built message keeps [A] while the
        // builder holds [A, B].
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          callToActionUsers_ = Collections.unmodifiableList(callToActionUsers_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.callToActionUsers_ = callToActionUsers_;
      } else {
        result.callToActionUsers_ = callToActionUsersBuilder_.build();
      }
      // The message keeps no mutability bit of its own.
      result.bitField0_ = 0;
      // Lets the base builder record that a message has been produced from it.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Returns a copy of this builder's state, obtained through the base-class clone.
      return super.clone();
    }

    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflective setters and clearers below pass through to the base class, which reaches the
      // fields through the accessor table.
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
      // A message of this exact type takes the typed merge; any other Message is merged field by
      // field through its descriptor.
      if (other instanceof HouseEntryPointResponse) {
        return mergeFrom((HouseEntryPointResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HouseEntryPointResponse other) {
      // The default instance has nothing set, so merging it is skipped by an identity check.
      if (other == HouseEntryPointResponse.getDefaultInstance()) return this;
      // Only wrapped strings the other message actually has are merged, so unset fields there
      // never clear values here.
      if (other.hasCallToAction()) {
        mergeCallToAction(other.getCallToAction());
      }
      if (other.hasButtonText()) {
        mergeButtonText(other.getButtonText());
      }
      if (callToActionUsersBuilder_ == null) {
        // An empty incoming list changes nothing, including the mutability bit.
        if (!other.callToActionUsers_.isEmpty()) {
          // With nothing here yet, the other message's list is shared rather than copied, and the
          // bit is cleared so a later add copies it first; merging [A, B] into an empty builder
          // and then adding C leaves the other message's list as [A, B].
          if (callToActionUsers_.isEmpty()) {
            callToActionUsers_ = other.callToActionUsers_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the list is made mutable and appended to, so [X] merged with [A, B] gives
            // [X, A, B].
            ensureCallToActionUsersIsMutable();
            callToActionUsers_.addAll(other.callToActionUsers_);
          }
          onChanged();
        }
      } else {
        if (!other.callToActionUsers_.isEmpty()) {
          // An empty field builder is discarded and the incoming list adopted as in plain mode,
          // then a field builder is recreated only when the library flag demands one.
          if (callToActionUsersBuilder_.isEmpty()) {
            callToActionUsersBuilder_.dispose();
            callToActionUsersBuilder_ = null;
            callToActionUsers_ = other.callToActionUsers_;
            bitField0_ = (bitField0_ & ~0x00000004);
            callToActionUsersBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getCallToActionUsersFieldBuilder() : null;
          } else {
            callToActionUsersBuilder_.addAllMessages(other.callToActionUsers_);
          }
        }
      }
      // Unknown fields from the other message are added to this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field of this message is required, so a builder is complete in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HouseEntryPointResponse parsedMessage = null;
      try {
        // Parsing builds a separate message first; its fields are merged in by the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partial message is kept and merged before the exception leaves, so fields
        // decoded before the error still land in this builder; unwrapIOException rethrows an
        // underlying IOException if one was wrapped.
        parsedMessage = (HouseEntryPointResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     * @return Whether the callToAction field is set.
     */
    @Override
    public boolean hasCallToAction() {
      // A live field builder counts as set even if it holds the default value, so calling
      // getCallToActionBuilder without edits makes hasCallToAction return true.
      return callToActionBuilder_ != null || callToAction_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     * @return The callToAction.
     */
    @Override
    public StringValue getCallToAction() {
      if (callToActionBuilder_ == null) {
        return callToAction_ == null ? StringValue.getDefaultInstance() : callToAction_;
      } else {
        // In builder mode the current value is taken from the field builder rather than the plain
        // field.
        return callToActionBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    public Builder setCallToAction(StringValue value) {
      if (callToActionBuilder_ == null) {
        // Null is rejected with NullPointerException in plain mode before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        callToAction_ = value;
        onChanged();
      } else {
        callToActionBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    public Builder setCallToAction(
        StringValue.Builder builderForValue) {
      if (callToActionBuilder_ == null) {
        // The passed builder is built at once, so later edits to it do not reach this field.
        callToAction_ = builderForValue.build();
        onChanged();
      } else {
        callToActionBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    public Builder mergeCallToAction(StringValue value) {
      // The existing value is combined through ProtoHelpers.mergeStringValues. An unset field
      // takes value as it is.
      if (callToActionBuilder_ == null) {
        if (callToAction_ != null) {
          callToAction_ =
            ProtoHelpers.mergeStringValues(callToAction_, value);
        } else {
          callToAction_ = value;
        }
        onChanged();
      } else {
        // In builder mode the value goes to the field builder's own merge, not through
        // ProtoHelpers.
        callToActionBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    public Builder clearCallToAction() {
      // Clearing returns the field to unset; in builder mode the field builder is dropped as well,
      // so hasCallToAction becomes false.
      if (callToActionBuilder_ == null) {
        callToAction_ = null;
        onChanged();
      } else {
        callToAction_ = null;
        callToActionBuilder_ = null;
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    public StringValue.Builder getCallToActionBuilder() {
      // onChanged is reported up front because the returned builder is handed out for the caller
      // to edit.
      onChanged();
      return getCallToActionFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    @Override
    public StringValueOrBuilder getCallToActionOrBuilder() {
      if (callToActionBuilder_ != null) {
        return callToActionBuilder_.getMessageOrBuilder();
      } else {
        return callToAction_ == null ?
            StringValue.getDefaultInstance() : callToAction_;
      }
    }

    /**
     * <code>.google.protobuf.StringValue call_to_action = 2;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getCallToActionFieldBuilder() {
      // The field builder is seeded with the current value, or the default if unset, and the plain
      // field is then nulled so exactly one store holds the value.
      if (callToActionBuilder_ == null) {
        callToActionBuilder_ = new SingleFieldBuilderV3<>(
                getCallToAction(),
                getParentForChildren(),
                isClean());
        callToAction_ = null;
      }
      return callToActionBuilder_;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     * @return Whether the buttonText field is set.
     */
    @Override
    public boolean hasButtonText() {
      // Same two-store rule as hasCallToAction: a live field builder counts as set.
      return buttonTextBuilder_ != null || buttonText_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     * @return The buttonText.
     */
    @Override
    public StringValue getButtonText() {
      if (buttonTextBuilder_ == null) {
        return buttonText_ == null ? StringValue.getDefaultInstance() : buttonText_;
      } else {
        return buttonTextBuilder_.getMessage();
      }
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    public Builder setButtonText(StringValue value) {
      if (buttonTextBuilder_ == null) {
        // Null is rejected here in plain mode, as in setCallToAction.
        if (value == null) {
          throw new NullPointerException();
        }
        buttonText_ = value;
        onChanged();
      } else {
        buttonTextBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    public Builder setButtonText(
        StringValue.Builder builderForValue) {
      if (buttonTextBuilder_ == null) {
        buttonText_ = builderForValue.build();
        onChanged();
      } else {
        buttonTextBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    public Builder mergeButtonText(StringValue value) {
      // Mirrors mergeCallToAction: an existing value is combined through
      // ProtoHelpers.mergeStringValues, an unset field takes value directly, and builder mode
      // defers to the field builder.
      if (buttonTextBuilder_ == null) {
        if (buttonText_ != null) {
          buttonText_ =
            ProtoHelpers.mergeStringValues(buttonText_, value);
        } else {
          buttonText_ = value;
        }
        onChanged();
      } else {
        buttonTextBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    public Builder clearButtonText() {
      // Clears to unset; in builder mode the field builder is discarded too.
      if (buttonTextBuilder_ == null) {
        buttonText_ = null;
        onChanged();
      } else {
        buttonText_ = null;
        buttonTextBuilder_ = null;
      }
      return this;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    public StringValue.Builder getButtonTextBuilder() {
      // Reports a change before handing out the nested builder, since the caller is expected to
      // edit it.
      onChanged();
      return getButtonTextFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    @Override
    public StringValueOrBuilder getButtonTextOrBuilder() {
      if (buttonTextBuilder_ != null) {
        return buttonTextBuilder_.getMessageOrBuilder();
      } else {
        return buttonText_ == null ?
            StringValue.getDefaultInstance() : buttonText_;
      }
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 3;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getButtonTextFieldBuilder() {
      // Seeds the field builder from the current or default value and nulls the plain field so
      // only one store is live.
      if (buttonTextBuilder_ == null) {
        buttonTextBuilder_ = new SingleFieldBuilderV3<>(
                getButtonText(),
                getParentForChildren(),
                isClean());
        buttonText_ = null;
      }
      return buttonTextBuilder_;
    }

    private void ensureCallToActionUsersIsMutable() {
      // Copy-on-write guard: without the bit the list may be the shared empty list, another
      // message's list, or a frozen one, so it is copied into a new ArrayList before any change.
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        callToActionUsers_ = new ArrayList<>(callToActionUsers_);
        bitField0_ |= 0x00000004;
      }
     }

    @Override
    public List<PublicUser> getCallToActionUsersList() {
      if (callToActionUsersBuilder_ == null) {
        // Wrapped as unmodifiable so callers cannot change the list without going through the
        // copy-on-write methods.
        return Collections.unmodifiableList(callToActionUsers_);
      } else {
        return callToActionUsersBuilder_.getMessageList();
      }
    }

    @Override
    public int getCallToActionUsersCount() {
      if (callToActionUsersBuilder_ == null) {
        return callToActionUsers_.size();
      } else {
        return callToActionUsersBuilder_.getCount();
      }
    }

    @Override
    public PublicUser getCallToActionUsers(int index) {
      if (callToActionUsersBuilder_ == null) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        return callToActionUsers_.get(index);
      } else {
        return callToActionUsersBuilder_.getMessage(index);
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder setCallToActionUsers(
        int index, PublicUser value) {
      if (callToActionUsersBuilder_ == null) {
        // Null elements are rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallToActionUsersIsMutable();
        // Replaces the element at index; the list size does not change.
        callToActionUsers_.set(index, value);
        onChanged();
      } else {
        callToActionUsersBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder setCallToActionUsers(
        int index, PublicUser.Builder builderForValue) {
      if (callToActionUsersBuilder_ == null) {
        ensureCallToActionUsersIsMutable();
        callToActionUsers_.set(index, builderForValue.build());
        onChanged();
      } else {
        callToActionUsersBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder addCallToActionUsers(PublicUser value) {
      if (callToActionUsersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallToActionUsersIsMutable();
        callToActionUsers_.add(value);
        onChanged();
      } else {
        callToActionUsersBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder addCallToActionUsers(
        int index, PublicUser value) {
      if (callToActionUsersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallToActionUsersIsMutable();
        // Inserts at index, shifting later elements; index may equal the size to append.
        callToActionUsers_.add(index, value);
        onChanged();
      } else {
        callToActionUsersBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder addCallToActionUsers(
        PublicUser.Builder builderForValue) {
      if (callToActionUsersBuilder_ == null) {
        ensureCallToActionUsersIsMutable();
        callToActionUsers_.add(builderForValue.build());
        onChanged();
      } else {
        callToActionUsersBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder addCallToActionUsers(
        int index, PublicUser.Builder builderForValue) {
      if (callToActionUsersBuilder_ == null) {
        ensureCallToActionUsersIsMutable();
        callToActionUsers_.add(index, builderForValue.build());
        onChanged();
      } else {
        callToActionUsersBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder addAllCallToActionUsers(
        Iterable<? extends PublicUser> values) {
      if (callToActionUsersBuilder_ == null) {
        ensureCallToActionUsersIsMutable();
        // Appends every element of values in iteration order; null elements raise
        // NullPointerException.
        AbstractMessageLite.Builder.addAll(
            values, callToActionUsers_);
        onChanged();
      } else {
        callToActionUsersBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder clearCallToActionUsers() {
      if (callToActionUsersBuilder_ == null) {
        // Drops back to the shared empty list and clears the bit, so the next add allocates a
        // fresh copy.
        callToActionUsers_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        callToActionUsersBuilder_.clear();
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public Builder removeCallToActionUsers(int index) {
      if (callToActionUsersBuilder_ == null) {
        ensureCallToActionUsersIsMutable();
        // Removes the element at index, shifting later ones down.
        callToActionUsers_.remove(index);
        onChanged();
      } else {
        callToActionUsersBuilder_.remove(index);
      }
      return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public PublicUser.Builder getCallToActionUsersBuilder(
        int index) {
      // Asking for an element builder moves the whole list into field-builder mode for the rest of
      // this builder's life.
      return getCallToActionUsersFieldBuilder().getBuilder(index);
    }

    @Override
    public PublicUserOrBuilder getCallToActionUsersOrBuilder(
        int index) {
      if (callToActionUsersBuilder_ == null) {
        // In plain mode the stored message itself serves as its own read-only view.
        return callToActionUsers_.get(index);  } else {
        return callToActionUsersBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends PublicUserOrBuilder>
         getCallToActionUsersOrBuilderList() {
      if (callToActionUsersBuilder_ != null) {
        return callToActionUsersBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(callToActionUsers_);
      }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public PublicUser.Builder addCallToActionUsersBuilder() {
      // Appends a default PublicUser and returns its builder, so edits made through it show up in
      // the list.
      return getCallToActionUsersFieldBuilder().addBuilder(
          PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public PublicUser.Builder addCallToActionUsersBuilder(
        int index) {
      return getCallToActionUsersFieldBuilder().addBuilder(
          index, PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
     */
    public List<PublicUser.Builder>
         getCallToActionUsersBuilderList() {
      return getCallToActionUsersFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<
        PublicUser, PublicUser.Builder, PublicUserOrBuilder> 
        getCallToActionUsersFieldBuilder() {
      if (callToActionUsersBuilder_ == null) {
        // The field builder receives the current list and whether this builder owns it, so it
        // knows whether it may change the list in place; the plain field is then nulled.
        callToActionUsersBuilder_ = new RepeatedFieldBuilderV3<>(
                callToActionUsers_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        callToActionUsers_ = null;
      }
      return callToActionUsersBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields through the base class's proto3 setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:party.stella.proto.api.HouseEntryPointResponse)
  }

  // @@protoc_insertion_point(class_scope:party.stella.proto.api.HouseEntryPointResponse)
  private static final HouseEntryPointResponse DEFAULT_INSTANCE;
  static {
    // The shared default instance: both wrapped strings unset and an empty list.
    DEFAULT_INSTANCE = new HouseEntryPointResponse();
  }

  public static HouseEntryPointResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HouseEntryPointResponse>
      PARSER = new AbstractParser<HouseEntryPointResponse>() {
    @Override
    public HouseEntryPointResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a fresh message through the stream constructor.
      return new HouseEntryPointResponse(input, extensionRegistry);
    }
  };

  public static Parser<HouseEntryPointResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<HouseEntryPointResponse> getParserForType() {
    return PARSER;
  }

  /**
   * <code>.google.protobuf.StringValue call_to_action = 2;</code>
   * @return Whether the callToAction field is set.
   */
  @Override
  public boolean hasCallToAction() {
    // Unset means null; a StringValue set to its default still counts as set here.
    return callToAction_ != null;
  }

  /**
   * <code>.google.protobuf.StringValue call_to_action = 2;</code>
   * @return The callToAction.
   */
  @Override
  public StringValue getCallToAction() {
    return callToAction_ == null ? StringValue.getDefaultInstance() : callToAction_;
  }

  /**
   * <code>.google.protobuf.StringValue call_to_action = 2;</code>
   */
  @Override
  public StringValueOrBuilder getCallToActionOrBuilder() {
    // An immutable message is its own read-only view.
    return getCallToAction();
  }

  /**
   * <code>.google.protobuf.StringValue button_text = 3;</code>
   * @return Whether the buttonText field is set.
   */
  @Override
  public boolean hasButtonText() {
    return buttonText_ != null;
  }

  /**
   * <code>.google.protobuf.StringValue button_text = 3;</code>
   * @return The buttonText.
   */
  @Override
  public StringValue getButtonText() {
    return buttonText_ == null ? StringValue.getDefaultInstance() : buttonText_;
  }

  /**
   * <code>.google.protobuf.StringValue button_text = 3;</code>
   */
  @Override
  public StringValueOrBuilder getButtonTextOrBuilder() {
    return getButtonText();
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  public static final int CALL_TO_ACTION_USERS_FIELD_NUMBER = 4;

  /**
   * Filled only by the stream constructor or by Builder.buildPartial.
   */
  @SuppressWarnings("serial")
  private List<PublicUser> callToActionUsers_;

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  @Override
  public List<PublicUser> getCallToActionUsersList() {
    // Returned without wrapping; the paths in this class that fill it without a field builder
    // store either the shared empty list or an unmodifiable one.
    return callToActionUsers_;
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  @Override
  public List<? extends PublicUserOrBuilder>
        getCallToActionUsersOrBuilderList() {
    return callToActionUsers_;
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  @Override
  public int getCallToActionUsersCount() {
    return callToActionUsers_.size();
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  @Override
  public PublicUser getCallToActionUsers(int index) {
    return callToActionUsers_.get(index);
  }

  /**
   * <code>repeated .party.stella.proto.api.PublicUser call_to_action_users = 4;</code>
   */
  @Override
  public PublicUserOrBuilder getCallToActionUsersOrBuilder(
      int index) {
    return callToActionUsers_.get(index);
  }

  /**
   * -1 means not yet computed, 1 true and 0 false; only 1 is ever stored, since no field is
   * required.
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
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in number order 2, 3, 4 and then unknown fields; a null field writes
    // nothing, while a set but empty StringValue still writes its tag and a zero length.
    if (callToAction_ != null) {
      output.writeMessage(2, getCallToAction());
    }
    if (buttonText_ != null) {
      output.writeMessage(3, getButtonText());
    }
    // Each user is written as its own field-4 record, matching the parser's one-append-per-tag
    // rule.
    for (int i = 0; i < callToActionUsers_.size(); i++) {
      output.writeMessage(4, callToActionUsers_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize because the message cannot change after construction; -1
    // means not yet computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (callToAction_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream
        .computeMessageSize(2, getCallToAction());
    }
    if (buttonText_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getButtonText());
    }
    for (int i = 0; i < callToActionUsers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, callToActionUsers_.get(i));
    }
    // Unknown fields count toward the size because writeTo also emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type fall through to the base-class comparison.
    if (!(obj instanceof HouseEntryPointResponse)) {
      return super.equals(obj);
    }
    HouseEntryPointResponse other = (HouseEntryPointResponse) obj;

    // Presence is compared before values, so an unset field and a field set to the default
    // StringValue are unequal.
    if (hasCallToAction() != other.hasCallToAction()) return false;
    if (hasCallToAction()) {
      if (!getCallToAction()
          .equals(other.getCallToAction())) return false;
    }
    if (hasButtonText() != other.hasButtonText()) return false;
    if (hasButtonText()) {
      if (!getButtonText()
          .equals(other.getButtonText())) return false;
    }
    // List comparison is element by element and order-sensitive: [A, B] and [B, A] differ.
    if (!getCallToActionUsersList()
        .equals(other.getCallToActionUsersList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a hash that comes out to 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each set field mixes in its field number and then its value; unset fields and an empty list
    // contribute nothing, keeping the hash consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCallToAction()) {
      hash = (37 * hash) + CALL_TO_ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getCallToAction().hashCode();
    }
    if (hasButtonText()) {
      hash = (37 * hash) + BUTTON_TEXT_FIELD_NUMBER;
      hash = (53 * hash) + getButtonText().hashCode();
    }
    if (getCallToActionUsersCount() > 0) {
      hash = (37 * hash) + CALL_TO_ACTION_USERS_FIELD_NUMBER;
      hash = (53 * hash) + getCallToActionUsersList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HouseEntryPointResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads report bad input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static HouseEntryPointResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static HouseEntryPointResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static HouseEntryPointResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static HouseEntryPointResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static HouseEntryPointResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static HouseEntryPointResponse parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so plain read failures surface as
    // IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static HouseEntryPointResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static HouseEntryPointResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length and then reads exactly that many bytes as one
    // message.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HouseEntryPointResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static HouseEntryPointResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static HouseEntryPointResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }

  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(HouseEntryPointResponse prototype) {
    // Copies the prototype's set fields, list and unknown fields into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The new builder reports its changes to the given parent.
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  public HouseEntryPointResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
