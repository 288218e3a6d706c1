/*
 * Holds one in-room state description as a protocol buffer message: an enum-valued state (field 1)
 * plus at most one of two nested payloads, screen sharing (field 2) or playing game (field 3),
 * which share a single slot whose active kind is tracked by a case number. Bytes come in through
 * the static parseFrom overloads, which all reach PARSER and the private streaming constructor.
 * Messages go out through writeTo, and getSerializedSize computes the matching length. A built
 * message never changes; edits go through the nested Builder, which mirrors the same fields, can
 * hold the active payload in a nested field builder, and makes a new message in buildPartial.
 */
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code party.stella.proto.api.InRoomStateDesc}
 */
public final class InRoomStateDesc extends GeneratedMessageV3 implements InRoomStateDescOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Wire field numbers. hashCode also mixes them in, so the same value under a different field
   * hashes differently.
   */
  public static final int STATE_FIELD_NUMBER = 1;
  public static final int SCREEN_SHARING_FIELD_NUMBER = 2;
  public static final int PLAYING_GAME_FIELD_NUMBER = 3;

  /**
   * Says which member of the payload oneof is present: 0 for none, 2 for screen sharing, 3 for
   * playing game. payload_ is only meaningful for a matching nonzero case and is cast according to
   * this number everywhere.
   */
  private int payloadCase_ = 0;
  private Object payload_;

  /**
   * Raw enum number as read from the wire. Keeping it as an int lets values unknown to InRoomState
   * survive a parse-and-write round trip, while getState reports them as UNRECOGNIZED.
   */
  private int state_;

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used for the default instance and as the starting point of parsing: state is 0 and no payload
   * is set.
   */
  private InRoomStateDesc() {
    state_ = 0;
  }

  /**
   * Reads tags until the end of input (tag 0) or until unknown-field parsing signals a stop. Each
   * tag packs field number and wire type as number*8+type, so 8 is field 1 as a varint, 18 is
   * field 2 length-delimited (2*8+2) and 26 is field 3 length-delimited (3*8+2).
   */
  private InRoomStateDesc(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();

    // The registry must not be null, because it is passed on to the nested payload parsers.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag not handled below, including a known field number with an unexpected wire
            // type, is kept in unknownFields so that writeTo emits it again unchanged. A false
            // return ends the loop.
            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // Stored as the raw number without checking it against InRoomState. If field 1 appears
            // twice, the later value overwrites the earlier one.
            state_ = input.readEnum();
            break;
          }
          case 18: {
            ScreenSharingState.Builder subBuilder = null;
            // If screen sharing already arrived earlier in the same input, the new occurrence is
            // merged into the old one rather than replacing it. A screen-sharing payload that
            // follows a playing-game one just replaces it, because this case check fails.
            if (payloadCase_ == 2) {
              subBuilder = ((ScreenSharingState) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(ScreenSharingState.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ScreenSharingState) payload_);
              payload_ = subBuilder.buildPartial();
            }
            // The case is set only after the read succeeds, so a failure inside readMessage leaves
            // the earlier case and payload paired for setUnfinishedMessage.
            payloadCase_ = 2;
            break;
          }
          case 26: {
            PlayingGameState.Builder subBuilder = null;
            // Same merge-on-repeat rule as for field 2, keyed on case 3.
            if (payloadCase_ == 3) {
              subBuilder = ((PlayingGameState) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(PlayingGameState.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((PlayingGameState) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 3;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can still use
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message carries the unknown fields
      // gathered up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by Builder.buildPartial, which then assigns state_, payload_ and payloadCase_ directly.
   */
  private InRoomStateDesc(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InRoomStateDesc.class, Builder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * @return The enum numeric value on the wire for state.
   */
  @Override
  public int getStateValue() {
    return state_;
  }

  /**
   * @return The state.
   */
  @Override
  public InRoomState getState() {
    // valueOf returns null for numbers the enum does not define; those come back as UNRECOGNIZED,
    // while getStateValue still returns the raw number.
    InRoomState result = InRoomState.valueOf(state_);
    return result == null ? InRoomState.UNRECOGNIZED : result;
  }

  /**
   * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
   *
   * @return Whether the screenSharing field is set.
   */
  @Override
  public boolean hasScreenSharing() {
    return payloadCase_ == 2;
  }

  /**
   * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
   *
   * @return The screenSharing.
   */
  @Override
  public ScreenSharingState getScreenSharing() {
    // When another payload or none is active, this returns the shared default instance, never
    // null. Use hasScreenSharing to tell an unset field from an empty one.
    if (payloadCase_ == 2) {
      return (ScreenSharingState) payload_;
    }
    return ScreenSharingState.getDefaultInstance();
  }

  /**
   * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
   */
  @Override
  public ScreenSharingStateOrBuilder getScreenSharingOrBuilder() {
    if (payloadCase_ == 2) {
      return (ScreenSharingState) payload_;
    }
    return ScreenSharingState.getDefaultInstance();
  }

  /**
   * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
   *
   * @return Whether the playingGame field is set.
   */
  @Override
  public boolean hasPlayingGame() {
    return payloadCase_ == 3;
  }

  /**
   * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
   *
   * @return The playingGame.
   */
  @Override
  public PlayingGameState getPlayingGame() {
    // Same default-instance rule as getScreenSharing, keyed on case 3.
    if (payloadCase_ == 3) {
      return (PlayingGameState) payload_;
    }
    return PlayingGameState.getDefaultInstance();
  }

  /**
   * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
   */
  @Override
  public PlayingGameStateOrBuilder getPlayingGameOrBuilder() {
    if (payloadCase_ == 3) {
      return (PlayingGameState) payload_;
    }
    return PlayingGameState.getDefaultInstance();
  }

  @Override
  public PayloadCase getPayloadCase() {
    // payloadCase_ only ever holds 0, 2 or 3 in this class, so forNumber always finds a constant
    // here.
    return PayloadCase.forNumber(
        payloadCase_);
  }

  @Override
  public final boolean isInitialized() {
    // This message has no required fields, so the result is always true. The cached byte only
    // saves repeating the check.
    byte isInitialized = memoizedIsInitialized;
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
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // The state is left out whenever its number equals that of InRoomState.ReservedField11.
    // getSerializedSize applies the same test, so the computed size matches the bytes written.
    if (state_ != InRoomState.ReservedField11.getNumber()) {
      output.writeEnum(1, state_);
    }
    // Only the active payload is written, as field 2 or 3, followed by any preserved unknown
    // fields.
    if (payloadCase_ == 2) {
      output.writeMessage(2, (ScreenSharingState) payload_);
    }
    if (payloadCase_ == 3) {
      output.writeMessage(3, (PlayingGameState) payload_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until it is first computed. Reusing the cached value is valid because the
    // message cannot change after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // An enum field costs one tag byte plus the varint of its number. For example, a state of 5
    // that passes this test adds 2 bytes.
    if (state_ != InRoomState.ReservedField11.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, state_);
    }
    if (payloadCase_ == 2) {
      // A nested message costs its tag, a varint length prefix and its own size. A 10-byte
      // screen-sharing payload adds 1+1+10 = 12 bytes.
      size += CodedOutputStream.computeMessageSize(2, (ScreenSharingState) payload_);
    }
    if (payloadCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (PlayingGameState) payload_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares raw state numbers, so two unrecognized states are equal only if their numbers
    // match. It then compares the payload case, the active payload and the unknown fields.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InRoomStateDesc)) {
      // Objects of other types fall back to the superclass comparison.
      return super.equals(obj);
    }
    InRoomStateDesc other = (InRoomStateDesc) obj;

    if (state_ != other.state_) {
      return false;
    }
    // Comparing the case first means a screen-sharing message never equals a playing-game one,
    // even when both payloads are empty.
    if (!getPayloadCase().equals(other.getPayloadCase()))
      return false;
    switch (payloadCase_) {
      case 2:
        if (!getScreenSharing()
            .equals(other.getScreenSharing())) {
          return false;
        }
        break;
      case 3:
        if (!getPlayingGame()
            .equals(other.getPlayingGame())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number and value with fixed multipliers. The state is
    // always mixed in, even at 0, while an unset payload adds nothing.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    switch (payloadCase_) {
      case 2:
        hash = (37 * hash) + SCREEN_SHARING_FIELD_NUMBER;
        hash = (53 * hash) + getScreenSharing().hashCode();
        break;
      case 3:
        hash = (37 * hash) + PLAYING_GAME_FIELD_NUMBER;
        hash = (53 * hash) + getPlayingGame().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static InRoomStateDesc parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The buffer, ByteString and array overloads go straight to PARSER and report malformed input
    // as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static InRoomStateDesc parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InRoomStateDesc parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InRoomStateDesc parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InRoomStateDesc parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InRoomStateDesc parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InRoomStateDesc parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, so I/O failures of the stream surface as
    // IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InRoomStateDesc parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static InRoomStateDesc parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then exactly that many bytes, so several
    // messages can be read one after another from one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static InRoomStateDesc parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static InRoomStateDesc parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InRoomStateDesc parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      InRoomStateDesc prototype) {
    // Gives an empty builder with every set field of prototype merged in, which is the same as
    // prototype.toBuilder().
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // For the default instance a fresh Builder already matches it, so the merge is skipped. Any
    // other message is copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent link lets edits in this builder mark an enclosing builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code party.stella.proto.api.InRoomStateDesc}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      InRoomStateDescOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_InRoomStateDesc_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InRoomStateDesc.class, Builder.class);
    }

    // Construct using party.stella.proto.api.InRoomStateDesc.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * The flag check has no body, so construction does no extra work in either mode.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets state to 0 and drops the payload. Any existing nested field builder object is kept,
      // but with the case cleared it is ignored until a payload is set again.
      super.clear();
      state_ = 0;

      payloadCase_ = 0;
      payload_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_InRoomStateDesc_descriptor;
    }

    @Override
    public InRoomStateDesc getDefaultInstanceForType() {
      return InRoomStateDesc.getDefaultInstance();
    }

    @Override
    public InRoomStateDesc build() {
      // Since isInitialized is always true for this message, build returns the same result as
      // buildPartial.
      InRoomStateDesc result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InRoomStateDesc buildPartial() {
      // Copies the state and, for the active payload only, either the stored message or a message
      // built from its field builder, whichever currently holds it. With no payload, the result's
      // payload_ stays null.
      InRoomStateDesc result = new InRoomStateDesc(this);
      result.state_ = state_;
      if (payloadCase_ == 2) {
        if (screenSharingBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = screenSharingBuilder_.build();
        }
      }
      if (payloadCase_ == 3) {
        if (playingGameBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = playingGameBuilder_.build();
        }
      }
      result.payloadCase_ = payloadCase_;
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
        int index,
        Object value) {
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
      // Messages of other types are merged through their descriptors by the superclass.
      if (other instanceof InRoomStateDesc) {
        return mergeFrom((InRoomStateDesc)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InRoomStateDesc other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == InRoomStateDesc.getDefaultInstance()) return this;
      // A state of 0 in other counts as unset and keeps this builder's state. Any other number,
      // even an unrecognized one, replaces it.
      if (other.state_ != 0) {
        setStateValue(other.getStateValue());
      }
      // The incoming payload is merged into the current one only when both have the same case;
      // otherwise it replaces whatever was active.
      switch (other.getPayloadCase()) {
        case SCREEN_SHARING: {
          mergeScreenSharing(other.getScreenSharing());
          break;
        }
        case PLAYING_GAME: {
          mergePlayingGame(other.getPlayingGame());
          break;
        }
        case PAYLOAD_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder can always be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Whatever was parsed before an error is still merged into this builder in the finally
      // block. The error is then rethrown, with a wrapped I/O cause unwrapped back to IOException.
      InRoomStateDesc parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InRoomStateDesc) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the oneof slot. While a nested field builder exists for the active
     * payload, payload_ is null and the value lives in that field builder.
     */
    private int payloadCase_ = 0;
    private Object payload_;
    @Override
    public PayloadCase
        getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    /**
     * Clears only the case and the slot. Any nested field builder object stays in place.
     */
    public Builder clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
      onChanged();
      return this;
    }


    private int state_ = 0;
    /**
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
      return state_;
    }
    /**
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      // Accepts any int, including numbers InRoomState does not define; getState then reports
      // UNRECOGNIZED.
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * @return The state.
     */
    @Override
    public InRoomState getState() {
      InRoomState result = InRoomState.valueOf(state_);
      return result == null ? InRoomState.UNRECOGNIZED : result;
    }
    /**
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(InRoomState value) {
      // Null is rejected before anything is stored.
      Objects.requireNonNull(value);

      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearState() {
      
      // Goes back to 0, the value that mergeFrom treats as unset.
      state_ = 0;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getScreenSharingFieldBuilder. Once it exists, it holds the screen-sharing
     * value instead of payload_.
     */
    private SingleFieldBuilderV3<ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder> screenSharingBuilder_;
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     *
     * @return Whether the screenSharing field is set.
     */
    @Override
    public boolean hasScreenSharing() {
      return payloadCase_ == 2;
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     *
     * @return The screenSharing.
     */
    @Override
    public ScreenSharingState getScreenSharing() {
      // Reads from whichever holder is live. On the field-builder path it returns that builder's
      // current message.
      if (screenSharingBuilder_ == null) {
        if (payloadCase_ == 2) {
          return (ScreenSharingState) payload_;
        }
        return ScreenSharingState.getDefaultInstance();
      } else {
        if (payloadCase_ == 2) {
          return screenSharingBuilder_.getMessage();
        }
        return ScreenSharingState.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    public Builder setScreenSharing(ScreenSharingState value) {
      // Without a field builder, null is rejected and the value is stored directly. With one, the
      // value goes to setMessage. Either way the case becomes 2, so hasPlayingGame turns false.
      if (screenSharingBuilder_ == null) {
        Objects.requireNonNull(value);
        payload_ = value;
        onChanged();
      } else {
        screenSharingBuilder_.setMessage(value);
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    public Builder setScreenSharing(
        ScreenSharingState.Builder builderForValue) {
      if (screenSharingBuilder_ == null) {
        // The given builder is built right away, so later changes to it do not reach this payload.
        payload_ = builderForValue.build();
        onChanged();
      } else {
        screenSharingBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    public Builder mergeScreenSharing(ScreenSharingState value) {
      if (screenSharingBuilder_ == null) {
        // Merges field by field only when a non-default screen-sharing value is already active;
        // otherwise the argument simply becomes the payload. For example, if playing game is
        // active, merging a screen-sharing value replaces it and the case becomes 2.
        if (payloadCase_ == 2 &&
            payload_ != ScreenSharingState.getDefaultInstance()) {
          payload_ = ScreenSharingState.newBuilder((ScreenSharingState) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        // With a field builder, the argument is merged into its contents when screen sharing was
        // already active, and replaces them otherwise.
        if (payloadCase_ == 2) {
          screenSharingBuilder_.mergeFrom(value);
        } else {
          screenSharingBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 2;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    public Builder clearScreenSharing() {
      // When screen sharing is not the active payload, the case is left alone; an existing field
      // builder is still cleared.
      if (screenSharingBuilder_ == null) {
        if (payloadCase_ == 2) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 2) {
          payloadCase_ = 0;
          payload_ = null;
        }
        screenSharingBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    public ScreenSharingState.Builder getScreenSharingBuilder() {
      // Makes screen sharing the active payload, seeding an empty value if needed, and returns a
      // live nested builder whose edits show up in later builds.
      return getScreenSharingFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    @Override
    public ScreenSharingStateOrBuilder getScreenSharingOrBuilder() {
      // Prefers the live field builder, so callers see edits that have not been built yet.
      if ((payloadCase_ == 2) && (screenSharingBuilder_ != null)) {
        return screenSharingBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 2) {
          return (ScreenSharingState) payload_;
        }
        return ScreenSharingState.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing = 2;</code>
     */
    private SingleFieldBuilderV3<
        ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder>
        getScreenSharingFieldBuilder() {
      if (screenSharingBuilder_ == null) {
        // Seeds the new field builder with the current screen-sharing value, or with the default
        // instance if another payload or none was active. payload_ is then nulled so the field
        // builder is the only holder, and the case becomes 2 on every call.
        if (!(payloadCase_ == 2)) {
          payload_ = ScreenSharingState.getDefaultInstance();
        }
        screenSharingBuilder_ = new SingleFieldBuilderV3<
            ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder>(
                (ScreenSharingState) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 2;
      onChanged();
      return screenSharingBuilder_;
    }

    /**
     * Same scheme as screenSharingBuilder_, for field 3.
     */
    private SingleFieldBuilderV3<PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder> playingGameBuilder_;
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     *
     * @return Whether the playingGame field is set.
     */
    @Override
    public boolean hasPlayingGame() {
      return payloadCase_ == 3;
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     *
     * @return The playingGame.
     */
    @Override
    public PlayingGameState getPlayingGame() {
      if (playingGameBuilder_ == null) {
        if (payloadCase_ == 3) {
          return (PlayingGameState) payload_;
        }
        return PlayingGameState.getDefaultInstance();
      } else {
        if (payloadCase_ == 3) {
          return playingGameBuilder_.getMessage();
        }
        return PlayingGameState.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    public Builder setPlayingGame(PlayingGameState value) {
      // Same flow as setScreenSharing; the case becomes 3, so hasScreenSharing turns false.
      if (playingGameBuilder_ == null) {
        Objects.requireNonNull(value);
        payload_ = value;
        onChanged();
      } else {
        playingGameBuilder_.setMessage(value);
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    public Builder setPlayingGame(
        PlayingGameState.Builder builderForValue) {
      if (playingGameBuilder_ == null) {
        // Built at once, so later edits to builderForValue are not seen.
        payload_ = builderForValue.build();
        onChanged();
      } else {
        playingGameBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    public Builder mergePlayingGame(PlayingGameState value) {
      if (playingGameBuilder_ == null) {
        // Merges only into an active, non-default playing-game value; in every other case the
        // argument becomes the payload.
        if (payloadCase_ == 3 &&
            payload_ != PlayingGameState.getDefaultInstance()) {
          payload_ = PlayingGameState.newBuilder((PlayingGameState) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        // Merges into the field builder's contents when case 3 was active, and resets them to the
        // argument otherwise.
        if (payloadCase_ == 3) {
          playingGameBuilder_.mergeFrom(value);
        } else {
          playingGameBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 3;
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    public Builder clearPlayingGame() {
      // Leaves another active payload untouched; an existing playing-game field builder is still
      // cleared.
      if (playingGameBuilder_ == null) {
        if (payloadCase_ == 3) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 3) {
          payloadCase_ = 0;
          payload_ = null;
        }
        playingGameBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    public PlayingGameState.Builder getPlayingGameBuilder() {
      // Switches the payload to playing game and returns a live nested builder for it.
      return getPlayingGameFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    @Override
    public PlayingGameStateOrBuilder getPlayingGameOrBuilder() {
      if ((payloadCase_ == 3) && (playingGameBuilder_ != null)) {
        return playingGameBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 3) {
          return (PlayingGameState) payload_;
        }
        return PlayingGameState.getDefaultInstance();
      }
    }
    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game = 3;</code>
     */
    private SingleFieldBuilderV3<
        PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder>
        getPlayingGameFieldBuilder() {
      if (playingGameBuilder_ == null) {
        // Seeds the field builder with the current playing-game value or the default instance,
        // then nulls payload_ and sets the case to 3.
        if (!(payloadCase_ == 3)) {
          payload_ = PlayingGameState.getDefaultInstance();
        }
        playingGameBuilder_ = new SingleFieldBuilderV3<
            PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder>(
                (PlayingGameState) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 3;
      onChanged();
      return playingGameBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Goes through the base builder's proto3 variant for replacing unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message with state 0 and no payload, assigned in the static block below.
   */
  private static final InRoomStateDesc DEFAULT_INSTANCE;
  /**
   * All parse paths end here. parsePartialFrom runs the streaming constructor, which returns the
   * message without an isInitialized check.
   */
  private static final Parser<InRoomStateDesc>
      PARSER = new AbstractParser<InRoomStateDesc>() {
    @Override
    public InRoomStateDesc parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InRoomStateDesc(input, extensionRegistry);
    }
  };

  public static InRoomStateDesc getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InRoomStateDesc> parser() {
    return PARSER;
  }

  @Override
  public Parser<InRoomStateDesc> getParserForType() {
    return PARSER;
  }

  @Override
  public InRoomStateDesc getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Built with the private no-arg constructor. toBuilder and mergeFrom compare against this
    // exact object by identity.
    DEFAULT_INSTANCE = new InRoomStateDesc();
  }

  /**
   * Names the active payload. The numbers match the field numbers, with 0 meaning none.
   */
  public enum PayloadCase implements Internal.EnumLite {
    SCREEN_SHARING(2),
    PLAYING_GAME(3),
    PAYLOAD_NOT_SET(0);
    private final int value;
    private PayloadCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PayloadCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 2, 3 or 0. For example, forNumber(1) is null, because
     * field 1 is the state and not a payload.
     */
    public static PayloadCase forNumber(int value) {
      switch (value) {
        case 2: return SCREEN_SHARING;
        case 3: return PLAYING_GAME;
        case 0: return PAYLOAD_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

}
