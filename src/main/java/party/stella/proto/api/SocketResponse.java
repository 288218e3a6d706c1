/*
 * Models a socket response: an int32 request id (field 100) plus at most one payload, which is an
 * Ack, a Failure, a Subscribe, a Room or a Stream (fields 1 to 5). It also nests the Subscribe
 * message, an ordered list of UserPresence entries. Bytes come in through the static parse
 * methods, which all go through PARSER to the private parsing constructor. Bytes go out through
 * writeTo, whose length getSerializedSize computes and caches. The message classes have no
 * setters, so a change means getting a Builder from newBuilder or toBuilder, editing it, then
 * calling build or buildPartial. The payload lives in a case number and an Object slot that every
 * getter, has-method, size, equality and hash routine reads together, and PayloadCase turns that
 * number into a named constant.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Each instance holds the request id and one payload slot. Fields equal to their defaults (request
 * id 0, no payload) are not written, so an empty instance serializes to nothing beyond its unknown
 * fields.
 */
public final class SocketResponse extends GeneratedMessageV3 implements SocketResponseOrBuilder {

  /**
   * Payload field numbers 1 to 5 match the values of payloadCase_ and of PayloadCase, so one
   * integer names a payload in the wire tag, the case field and the enum. SUBSCRIBE is 3 and ROOM
   * is 4, although the constants are declared in another order.
   */
  public static final int ACK_FIELD_NUMBER = 1;

  public static final int FAILURE_FIELD_NUMBER = 2;

  /**
   * Also used in hashCode. As a varint field its wire tag is 100 << 3 | 0 = 800, which is the tag
   * the parsing constructor switches on.
   */
  public static final int REQUEST_ID_FIELD_NUMBER = 100;

  public static final int ROOM_FIELD_NUMBER = 4;

  public static final int STREAM_FIELD_NUMBER = 5;

  public static final int SUBSCRIBE_FIELD_NUMBER = 3;

  private static final long serialVersionUID = 0L;

  /**
   * Shared empty instance with request id 0 and no payload. toBuilder and Builder.mergeFrom test
   * identity against it to skip needless work.
   */
  private static final SocketResponse DEFAULT_INSTANCE = new SocketResponse();

  /**
   * Every static parseFrom and parseDelimitedFrom ends here. parsePartialFrom builds through the
   * private stream constructor, which does no initialization check; the library's parseFrom
   * wrappers run isInitialized afterwards.
   */
  private static final Parser<SocketResponse> PARSER =
      new AbstractParser<SocketResponse>() {
        @Override
        public SocketResponse parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SocketResponse(input, extensionRegistry);
        }
      };

  /**
   * 0 means no payload, 1 to 5 name the message type stored in payload_. Every accessor casts
   * payload_ according to this value, so the two fields must always change together.
   */
  private int payloadCase_ = 0;
  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private int requestId_;
  /**
   * The single payload message, or null when none is set. Its runtime type is given only by
   * payloadCase_.
   */
  private Object payload_;

  /**
   * Used by Builder.buildPartial, which then assigns the private fields directly on the new
   * instance.
   */
  private SocketResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Backs DEFAULT_INSTANCE and is the first step of the parsing constructor, so parsing starts
   * from request id 0 and no payload.
   */
  private SocketResponse() {
    requestId_ = 0;
  }

  private SocketResponse(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException when no registry is passed, before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Reads tags until end of input, where readTag returns 0, or until the unknown-field parser
      // stops at an end-group tag. A tag is the field number shifted left by three, plus the wire
      // type. Field 1 length-delimited gives 1 << 3 | 2 = 10, field 5 gives 42, and field 100 as a
      // varint gives 800.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // If an Ack already fills the payload, another field 1 is merged into it instead of
            // replacing it, so input with field 1 twice gives one combined Ack. If a different
            // payload type came first, subBuilder stays null and the new Ack replaces it: Ack then
            // Failure leaves only the Failure.
            Common.Ack.Builder subBuilder = null;
            if (payloadCase_ == 1) {
              subBuilder = ((Common.Ack) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(Common.Ack.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Common.Ack) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 1;
            break;
          }
          case 18: {
            // Same merge-or-replace rule as the Ack case, for Failure under tag 18 and case 2.
            Common.Failure.Builder subBuilder = null;
            if (payloadCase_ == 2) {
              subBuilder = ((Common.Failure) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(Common.Failure.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Common.Failure) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 2;
            break;
          }
          case 26: {
            // Same rule for Subscribe: field 3, tag 26, case 3.
            Subscribe.Builder subBuilder = null;
            if (payloadCase_ == 3) {
              subBuilder = ((Subscribe) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(Subscribe.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Subscribe) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 3;
            break;
          }
          case 34: {
            // Same rule for Room: field 4, tag 34, case 4.
            Room.Builder subBuilder = null;
            if (payloadCase_ == 4) {
              subBuilder = ((Room) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(Room.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Room) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 4;
            break;
          }
          case 42: {
            // Same rule for Stream: field 5, tag 42, case 5.
            Stream.Builder subBuilder = null;
            if (payloadCase_ == 5) {
              subBuilder = ((Stream) payload_).toBuilder();
            }
            payload_ =
                input.readMessage(Stream.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Stream) payload_);
              payload_ = subBuilder.buildPartial();
            }
            payloadCase_ = 5;
            break;
          }
          case 800: {
            // A later request id overwrites an earlier one, so the last value in the input wins.
            requestId_ = input.readInt32();
            break;
          }
          default: {
            // Fields this class does not know are kept in unknownFields so writeTo can emit them
            // again. A false return, seen on an end-group tag, ends the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can still merge what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message attached to an exception
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static SocketResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_SocketResponse_descriptor;
  }

  /**
   * Starts from the default instance, whose toBuilder returns a fresh empty Builder without a
   * merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies prototype into an empty builder. mergeFrom skips a zero request id and an unset
   * payload, so the copy carries exactly the fields that prototype has set.
   */
  public static Builder newBuilder(SocketResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix and then that many bytes, so several messages can sit one after
   * another on one stream.
   */
  public static SocketResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static SocketResponse parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The ByteString, byte array and ByteBuffer overloads throw InvalidProtocolBufferException
   * directly. The stream overloads go through parseWithIOException, which rethrows an underlying
   * I/O failure as a plain IOException.
   */
  public static SocketResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static SocketResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static SocketResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static SocketResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static SocketResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static SocketResponse parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static SocketResponse parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer);
  }

  public static SocketResponse parseFrom(
      ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(buffer, extensionRegistry);
  }

  public static SocketResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static SocketResponse parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Parser<SocketResponse> parser() {
    return PARSER;
  }

  /**
   * Two responses are equal when request id, payload case, the active payload and unknown fields
   * all match. Payloads of different types are never compared, because the case check returns
   * false first. An object that is not a SocketResponse falls back to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SocketResponse)) {
      return super.equals(obj);
    }
    SocketResponse other = (SocketResponse) obj;

    boolean result = true;
    result = result && (getRequestId()
        == other.getRequestId());
    result = result && getPayloadCase().equals(
        other.getPayloadCase());
    if (!result) {
      return false;
    }
    // Only the active payload is compared. For case 0 nothing more is needed, since both sides
    // have no payload.
    switch (payloadCase_) {
      case 1:
        result = result && getAck()
            .equals(other.getAck());
        break;
      case 2:
        result = result && getFailure()
            .equals(other.getFailure());
        break;
      case 3:
        result = result && getSubscribe()
            .equals(other.getSubscribe());
        break;
      case 4:
        result = result && getRoom()
            .equals(other.getRoom());
        break;
      case 5:
        result = result && getStream()
            .equals(other.getStream());
        break;
      case 0:
      default:
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Never returns null. When another payload or none is set, it returns the Ack default instance,
   * so callers must use hasAck to tell an empty Ack from a missing one.
   */
  @Override
  public Common.Ack getAck() {
    if (payloadCase_ == 1) {
       return (Common.Ack) payload_;
    }
    return Common.Ack.getDefaultInstance();
  }

  /**
   * Returns the same value as getAck, since a built message keeps no nested builder.
   */
  @Override
  public Common.AckOrBuilder getAckOrBuilder() {
    if (payloadCase_ == 1) {
       return (Common.Ack) payload_;
    }
    return Common.Ack.getDefaultInstance();
  }

  @Override
  public SocketResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Same rule as getAck: the Failure default instance stands in when case 2 is not set.
   */
  @Override
  public Common.Failure getFailure() {
    if (payloadCase_ == 2) {
       return (Common.Failure) payload_;
    }
    return Common.Failure.getDefaultInstance();
  }

  @Override
  public Common.FailureOrBuilder getFailureOrBuilder() {
    if (payloadCase_ == 2) {
       return (Common.Failure) payload_;
    }
    return Common.Failure.getDefaultInstance();
  }

  @Override
  public Parser<SocketResponse> getParserForType() {
    return PARSER;
  }

  /**
   * Maps the stored number to its enum constant. payloadCase_ only ever holds 0 to 5 here, so
   * forNumber does not yield null on this path.
   */
  @Override
  public PayloadCase getPayloadCase() {
    return PayloadCase.forNumber(
        payloadCase_);
  }

  @Override
  public int getRequestId() {
    return requestId_;
  }

  /**
   * Returns the Room default instance unless case 4 is set.
   */
  @Override
  public Room getRoom() {
    if (payloadCase_ == 4) {
       return (Room) payload_;
    }
    return Room.getDefaultInstance();
  }

  @Override
  public RoomOrBuilder getRoomOrBuilder() {
    if (payloadCase_ == 4) {
       return (Room) payload_;
    }
    return Room.getDefaultInstance();
  }

  /**
   * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1 means not
   * yet computed. At most one payload branch matches, so only the active payload is counted.
   * Example: request id 5 with no payload gives 3 bytes, two for tag 800 (above 127, so it needs
   * two varint bytes) and one for the value 5.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (payloadCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (Common.Ack) payload_);
    }
    if (payloadCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (Common.Failure) payload_);
    }
    if (payloadCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (Subscribe) payload_);
    }
    if (payloadCase_ == 4) {
      size += CodedOutputStream
        .computeMessageSize(4, (Room) payload_);
    }
    if (payloadCase_ == 5) {
      size += CodedOutputStream
        .computeMessageSize(5, (Stream) payload_);
    }
    // A zero request id is not written, so after a round trip 0 and unset cannot be told apart.
    if (requestId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(100, requestId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Returns the Stream default instance unless case 5 is set.
   */
  @Override
  public Stream getStream() {
    if (payloadCase_ == 5) {
       return (Stream) payload_;
    }
    return Stream.getDefaultInstance();
  }

  @Override
  public StreamOrBuilder getStreamOrBuilder() {
    if (payloadCase_ == 5) {
       return (Stream) payload_;
    }
    return Stream.getDefaultInstance();
  }

  /**
   * Returns the Subscribe default instance unless case 3 is set.
   */
  @Override
  public Subscribe getSubscribe() {
    if (payloadCase_ == 3) {
       return (Subscribe) payload_;
    }
    return Subscribe.getDefaultInstance();
  }

  @Override
  public SubscribeOrBuilder getSubscribeOrBuilder() {
    if (payloadCase_ == 3) {
       return (Subscribe) payload_;
    }
    return Subscribe.getDefaultInstance();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Presence depends only on the case number, so an Ack equal to its default instance still counts
   * as set.
   */
  @Override
  public boolean hasAck() {
    return payloadCase_ == 1;
  }

  @Override
  public boolean hasFailure() {
    return payloadCase_ == 2;
  }

  @Override
  public boolean hasRoom() {
    return payloadCase_ == 4;
  }

  @Override
  public boolean hasStream() {
    return payloadCase_ == 5;
  }

  @Override
  public boolean hasSubscribe() {
    return payloadCase_ == 3;
  }

  /**
   * The result is cached in memoizedHashCode, where 0 means not computed. The request id term is
   * mixed in even when it is 0. The payload term is added only for the active case and includes
   * its field number, so an empty Ack and an empty Failure hash differently. Example: with request
   * id 7 and running value h after the descriptor step, the code computes 37*h + 100, then 53
   * times that plus 7.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestId();
    switch (payloadCase_) {
      case 1:
        hash = (37 * hash) + ACK_FIELD_NUMBER;
        hash = (53 * hash) + getAck().hashCode();
        break;
      case 2:
        hash = (37 * hash) + FAILURE_FIELD_NUMBER;
        hash = (53 * hash) + getFailure().hashCode();
        break;
      case 3:
        hash = (37 * hash) + SUBSCRIBE_FIELD_NUMBER;
        hash = (53 * hash) + getSubscribe().hashCode();
        break;
      case 4:
        hash = (37 * hash) + ROOM_FIELD_NUMBER;
        hash = (53 * hash) + getRoom().hashCode();
        break;
      case 5:
        hash = (37 * hash) + STREAM_FIELD_NUMBER;
        hash = (53 * hash) + getStream().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Links this class and its Builder to the reflective field accessors of the descriptor; the
   * table sets itself up on first use.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SocketResponse.class, Builder.class);
  }

  /**
   * The message has no required fields, so the first call stores 1 in the cache and every call
   * returns true; build therefore never throws for this type.
   */
  @Override
  public final boolean isInitialized() {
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
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Builder tied to a parent builder, so that edits to it are reported upward.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * The default instance yields an empty Builder directly. Any other instance is copied into a new
   * Builder through mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Writes in the same order getSerializedSize counts: the one active payload under its field
   * number, then the request id if nonzero, then the unknown fields. Writing field 100 after the
   * payload is fine, since parsers accept fields in any order.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (payloadCase_ == 1) {
      output.writeMessage(1, (Common.Ack) payload_);
    }
    if (payloadCase_ == 2) {
      output.writeMessage(2, (Common.Failure) payload_);
    }
    if (payloadCase_ == 3) {
      output.writeMessage(3, (Subscribe) payload_);
    }
    if (payloadCase_ == 4) {
      output.writeMessage(4, (Room) payload_);
    }
    if (payloadCase_ == 5) {
      output.writeMessage(5, (Stream) payload_);
    }
    if (requestId_ != 0) {
      output.writeInt32(100, requestId_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart of SocketResponse. Each payload type is held either directly in payload_
   * or, once its get...Builder method has been called, inside a SingleFieldBuilderV3. Every
   * accessor below checks which of the two storages holds the value before reading.
   */
  public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
          implements SocketResponseOrBuilder {
    /**
     * Same meaning as in the message: 0 means no payload, 1 to 5 pick the type.
     */
    private int payloadCase_ = 0;
    private SingleFieldBuilderV3<
        Common.Ack, Common.Ack.Builder, Common.AckOrBuilder> ackBuilder_;
    private SingleFieldBuilderV3<
        Common.Failure, Common.Failure.Builder, Common.FailureOrBuilder> failureBuilder_;
    /**
     * Holds the payload message while the matching field builder is null. When a field builder is
     * created it takes over the value, and this slot is set to null.
     */
    private Object payload_;
    private int requestId_;
    private SingleFieldBuilderV3<Room, Room.Builder, RoomOrBuilder> roomBuilder_;
    private SingleFieldBuilderV3<Stream, Stream.Builder, StreamOrBuilder> streamBuilder_;
    private SingleFieldBuilderV3<
        Subscribe, Subscribe.Builder, SubscribeOrBuilder> subscribeBuilder_;

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Creates the nested Ack builder on first call. It is seeded with the current Ack, or with the
     * Ack default when another payload or none is set, and payload_ is then nulled so the builder
     * alone holds the value. Each call also makes Ack the payload case and reports a change.
     */
    private SingleFieldBuilderV3<
        Common.Ack, Common.Ack.Builder, Common
        .AckOrBuilder> getAckFieldBuilder() {
      if (ackBuilder_ == null) {
        if (!(payloadCase_ == 1)) {
          payload_ = Common.Ack.getDefaultInstance();
        }
        ackBuilder_ = new SingleFieldBuilderV3<>(
                (Common.Ack) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 1;
      onChanged();
      return ackBuilder_;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_SocketResponse_descriptor;
    }

    /**
     * Same as getAckFieldBuilder for Failure and case 2; a payload of another type is dropped when
     * the builder is first created.
     */
    private SingleFieldBuilderV3<
        Common.Failure, Common.Failure.Builder, Common
        .FailureOrBuilder> getFailureFieldBuilder() {
      if (failureBuilder_ == null) {
        if (!(payloadCase_ == 2)) {
          payload_ = Common.Failure.getDefaultInstance();
        }
        failureBuilder_ = new SingleFieldBuilderV3<>(
                (Common.Failure) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 2;
      onChanged();
      return failureBuilder_;
    }

    /**
     * Same as getAckFieldBuilder for Room and case 4.
     */
    private SingleFieldBuilderV3<Room, Room.Builder, RoomOrBuilder> getRoomFieldBuilder() {
      if (roomBuilder_ == null) {
        if (!(payloadCase_ == 4)) {
          payload_ = Room.getDefaultInstance();
        }
        roomBuilder_ = new SingleFieldBuilderV3<>(
                (Room) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 4;
      onChanged();
      return roomBuilder_;
    }

    /**
     * Same as getAckFieldBuilder for Stream and case 5.
     */
    private SingleFieldBuilderV3<Stream, Stream.Builder, StreamOrBuilder> getStreamFieldBuilder() {
      if (streamBuilder_ == null) {
        if (!(payloadCase_ == 5)) {
          payload_ = Stream.getDefaultInstance();
        }
        streamBuilder_ = new SingleFieldBuilderV3<>(
                (Stream) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 5;
      onChanged();
      return streamBuilder_;
    }

    /**
     * Same as getAckFieldBuilder for Subscribe and case 3.
     */
    private SingleFieldBuilderV3<
        Subscribe, Subscribe.Builder, SubscribeOrBuilder> getSubscribeFieldBuilder() {
      if (subscribeBuilder_ == null) {
        if (!(payloadCase_ == 3)) {
          payload_ = Subscribe.getDefaultInstance();
        }
        subscribeBuilder_ = new SingleFieldBuilderV3<>(
                (Subscribe) payload_,
                getParentForChildren(),
                isClean());
        payload_ = null;
      }
      payloadCase_ = 3;
      onChanged();
      return subscribeBuilder_;
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Calls buildPartial and then isInitialized. This type has no required fields, so the check
     * passes.
     */
    @Override
    public SocketResponse build() {
      SocketResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the active payload from whichever storage holds it: the nested field builder if one
     * exists, otherwise payload_. Only the branch for the current case runs, so a field builder
     * left from an earlier payload type plays no part in the result.
     */
    @Override
    public SocketResponse buildPartial() {
      SocketResponse result = new SocketResponse(this);
      if (payloadCase_ == 1) {
        if (ackBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = ackBuilder_.build();
        }
      }
      if (payloadCase_ == 2) {
        if (failureBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = failureBuilder_.build();
        }
      }
      if (payloadCase_ == 3) {
        if (subscribeBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = subscribeBuilder_.build();
        }
      }
      if (payloadCase_ == 4) {
        if (roomBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = roomBuilder_.build();
        }
      }
      if (payloadCase_ == 5) {
        if (streamBuilder_ == null) {
          result.payload_ = payload_;
        } else {
          result.payload_ = streamBuilder_.build();
        }
      }
      result.requestId_ = requestId_;
      result.payloadCase_ = payloadCase_;
      onBuilt();
      return result;
    }

    /**
     * Resets the request id to 0 and the payload to none.
     */
    @Override
    public Builder clear() {
      super.clear();
      requestId_ = 0;

      payloadCase_ = 0;
      payload_ = null;
      return this;
    }

    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    /**
     * Touches the payload only when Ack is the current case, so clearing Ack never removes a
     * Failure or any other payload. When a nested Ack builder exists, its contents are cleared as
     * well.
     */
    public Builder clearAck() {
      if (ackBuilder_ == null) {
        if (payloadCase_ == 1) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 1) {
          payloadCase_ = 0;
          payload_ = null;
        }
        ackBuilder_.clear();
      }
      return this;
    }

    /**
     * Same rule as clearAck for Failure and case 2.
     */
    public Builder clearFailure() {
      if (failureBuilder_ == null) {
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
        failureBuilder_.clear();
      }
      return this;
    }

    /**
     * Drops whichever payload is set, of any type, by setting the case back to 0.
     */
    public Builder clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
      onChanged();
      return this;
    }

    public Builder clearRequestId() {
      requestId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same rule as clearAck for Room and case 4.
     */
    public Builder clearRoom() {
      if (roomBuilder_ == null) {
        if (payloadCase_ == 4) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 4) {
          payloadCase_ = 0;
          payload_ = null;
        }
        roomBuilder_.clear();
      }
      return this;
    }

    public Builder clearStream() {
      if (streamBuilder_ == null) {
        if (payloadCase_ == 5) {
          payloadCase_ = 0;
          payload_ = null;
          onChanged();
        }
      } else {
        if (payloadCase_ == 5) {
          payloadCase_ = 0;
          payload_ = null;
        }
        streamBuilder_.clear();
      }
      return this;
    }

    public Builder clearSubscribe() {
      if (subscribeBuilder_ == null) {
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
        subscribeBuilder_.clear();
      }
      return this;
    }

    /**
     * Reads from the nested builder if one exists, else from payload_. On both paths a non-Ack
     * case yields the Ack default instance rather than null.
     */
    @Override
    public Common.Ack getAck() {
      if (ackBuilder_ == null) {
        if (payloadCase_ == 1) {
          return (Common.Ack) payload_;
        }
        return Common.Ack.getDefaultInstance();
      }
      if (payloadCase_ == 1) {
        return ackBuilder_.getMessage();
      }
      return Common.Ack.getDefaultInstance();
    }

    /**
     * Returns a live nested builder whose edits appear in later builds. Calling it makes Ack the
     * payload and drops any other payload type.
     */
    public Common.Ack.Builder getAckBuilder() {
      return getAckFieldBuilder().getBuilder();
    }

    @Override
    public Common.AckOrBuilder getAckOrBuilder() {
      if ((payloadCase_ == 1) && (ackBuilder_ != null)) {
        return ackBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 1) {
          return (Common.Ack) payload_;
        }
        return Common.Ack.getDefaultInstance();
      }
    }

    @Override
    public SocketResponse getDefaultInstanceForType() {
      return SocketResponse.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_SocketResponse_descriptor;
    }

    @Override
    public Common.Failure getFailure() {
      if (failureBuilder_ == null) {
        if (payloadCase_ == 2) {
          return (Common.Failure) payload_;
        }
        return Common.Failure.getDefaultInstance();
      }
      if (payloadCase_ == 2) {
        return failureBuilder_.getMessage();
      }
      return Common.Failure.getDefaultInstance();
    }

    public Common.Failure.Builder getFailureBuilder() {
      return getFailureFieldBuilder().getBuilder();
    }

    @Override
    public Common.FailureOrBuilder getFailureOrBuilder() {
      if ((payloadCase_ == 2) && (failureBuilder_ != null)) {
        return failureBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 2) {
          return (Common.Failure) payload_;
        }
        return Common.Failure.getDefaultInstance();
      }
    }

    @Override
    public PayloadCase getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    @Override
    public int getRequestId() {
      return requestId_;
    }

    @Override
    public Room getRoom() {
      if (roomBuilder_ == null) {
        if (payloadCase_ == 4) {
          return (Room) payload_;
        }
        return Room.getDefaultInstance();
      }
      if (payloadCase_ == 4) {
        return roomBuilder_.getMessage();
      }
      return Room.getDefaultInstance();
    }

    public Room.Builder getRoomBuilder() {
      return getRoomFieldBuilder().getBuilder();
    }

    @Override
    public RoomOrBuilder getRoomOrBuilder() {
      if ((payloadCase_ == 4) && (roomBuilder_ != null)) {
        return roomBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 4) {
          return (Room) payload_;
        }
        return Room.getDefaultInstance();
      }
    }

    @Override
    public Stream getStream() {
      if (streamBuilder_ == null) {
        if (payloadCase_ == 5) {
          return (Stream) payload_;
        }
        return Stream.getDefaultInstance();
      }
      if (payloadCase_ == 5) {
        return streamBuilder_.getMessage();
      }
      return Stream.getDefaultInstance();
    }

    public Stream.Builder getStreamBuilder() {
      return getStreamFieldBuilder().getBuilder();
    }

    @Override
    public StreamOrBuilder getStreamOrBuilder() {
      if ((payloadCase_ == 5) && (streamBuilder_ != null)) {
        return streamBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 5) {
          return (Stream) payload_;
        }
        return Stream.getDefaultInstance();
      }
    }

    @Override
    public Subscribe getSubscribe() {
      if (subscribeBuilder_ == null) {
        if (payloadCase_ == 3) {
          return (Subscribe) payload_;
        }
        return Subscribe.getDefaultInstance();
      }
      if (payloadCase_ == 3) {
        return subscribeBuilder_.getMessage();
      }
      return Subscribe.getDefaultInstance();
    }

    public Subscribe.Builder getSubscribeBuilder() {
      return getSubscribeFieldBuilder().getBuilder();
    }

    @Override
    public SubscribeOrBuilder getSubscribeOrBuilder() {
      if ((payloadCase_ == 3) && (subscribeBuilder_ != null)) {
        return subscribeBuilder_.getMessageOrBuilder();
      } else {
        if (payloadCase_ == 3) {
          return (Subscribe) payload_;
        }
        return Subscribe.getDefaultInstance();
      }
    }

    @Override
    public boolean hasAck() {
      return payloadCase_ == 1;
    }

    @Override
    public boolean hasFailure() {
      return payloadCase_ == 2;
    }

    @Override
    public boolean hasRoom() {
      return payloadCase_ == 4;
    }

    @Override
    public boolean hasStream() {
      return payloadCase_ == 5;
    }

    @Override
    public boolean hasSubscribe() {
      return payloadCase_ == 3;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_SocketResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SocketResponse.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Uses the typed merge when other is a SocketResponse; any other message goes through the
     * reflective merge of the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof SocketResponse) {
        return mergeFrom((SocketResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance does nothing. A nonzero request id in other overwrites this
     * builder's id; a zero id leaves it unchanged. When other has a payload of the same type as
     * the current one, the two are merged; a payload of a different type replaces the current one.
     */
    public Builder mergeFrom(SocketResponse other) {
      if (other == SocketResponse.getDefaultInstance()) {
        return this;
      }
      if (other.getRequestId() != 0) {
        setRequestId(other.getRequestId());
      }
      // PAYLOAD_NOT_SET matches no case, so the current payload stays as it is.
      switch (other.getPayloadCase()) {
        case ACK:
          mergeAck(other.getAck());
          break;
        case FAILURE:
          mergeFailure(other.getFailure());
          break;
        case SUBSCRIBE:
          mergeSubscribe(other.getSubscribe());
          break;
        case ROOM:
          mergeRoom(other.getRoom());
          break;
        case STREAM:
          mergeStream(other.getStream());
          break;
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Parses a whole message and merges it in. On a parse failure the finally block still merges
     * the fields read before the error, and the exception is rethrown with any wrapped IOException
     * unwrapped. The builder can therefore hold a partial result after a throw.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {

      SocketResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SocketResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Without a nested builder, an Ack that is set and is not the shared default gets value merged
     * on top into a new Ack. Otherwise value is stored as is, replacing any other payload type.
     * With a nested builder, value is merged into it when Ack is current and overwrites it when
     * not. The identity test against the default skips a pointless merge with an empty message.
     */
    public Builder mergeAck(Common.Ack value) {
      if (ackBuilder_ == null) {
        if (payloadCase_ == 1
            && payload_ != Common.Ack.getDefaultInstance()) {
          payload_ = Common.Ack.newBuilder((Common.Ack) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 1) {
          ackBuilder_.mergeFrom(value);
        } else {
          ackBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 1;
      return this;
    }

    /**
     * Same rules as mergeAck for Failure and case 2.
     */
    public Builder mergeFailure(Common.Failure value) {
      if (failureBuilder_ == null) {
        if (payloadCase_ == 2
            && payload_ != Common.Failure.getDefaultInstance()) {
          payload_ = Common.Failure.newBuilder((Common.Failure) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 2) {
          failureBuilder_.mergeFrom(value);
        } else {
          failureBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 2;
      return this;
    }

    /**
     * Same rules as mergeAck for Room and case 4.
     */
    public Builder mergeRoom(Room value) {
      if (roomBuilder_ == null) {
        if (payloadCase_ == 4
            && payload_ != Room.getDefaultInstance()) {
          payload_ = Room.newBuilder((Room) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 4) {
          roomBuilder_.mergeFrom(value);
        } else {
          roomBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 4;
      return this;
    }

    /**
     * Same rules as mergeAck for Stream and case 5.
     */
    public Builder mergeStream(Stream value) {
      if (streamBuilder_ == null) {
        if (payloadCase_ == 5
            && payload_ != Stream.getDefaultInstance()) {
          payload_ = Stream.newBuilder((Stream) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 5) {
          streamBuilder_.mergeFrom(value);
        } else {
          streamBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 5;
      return this;
    }

    /**
     * Same rules as mergeAck for Subscribe and case 3.
     */
    public Builder mergeSubscribe(Subscribe value) {
      if (subscribeBuilder_ == null) {
        if (payloadCase_ == 3
            && payload_ != Subscribe.getDefaultInstance()) {
          payload_ = Subscribe.newBuilder((Subscribe) payload_)
              .mergeFrom(value).buildPartial();
        } else {
          payload_ = value;
        }
        onChanged();
      } else {
        if (payloadCase_ == 3) {
          subscribeBuilder_.mergeFrom(value);
        } else {
          subscribeBuilder_.setMessage(value);
        }
      }
      payloadCase_ = 3;
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Replaces whatever payload is set with value and makes Ack the case. On the plain path a null
     * value is refused with NullPointerException before anything changes.
     */
    public Builder setAck(Common.Ack value) {
      if (ackBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        ackBuilder_.setMessage(value);
      }
      payloadCase_ = 1;
      return this;
    }

    /**
     * Builds builderForValue at the time of the call, so later edits to that builder do not reach
     * this one.
     */
    public Builder setAck(Common.Ack.Builder builderForValue) {
      if (ackBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        ackBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 1;
      return this;
    }

    public Builder setFailure(Common.Failure value) {
      if (failureBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        failureBuilder_.setMessage(value);
      }
      payloadCase_ = 2;
      return this;
    }

    public Builder setFailure(Common.Failure.Builder builderForValue) {
      if (failureBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        failureBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 2;
      return this;
    }

    /**
     * Accepts any int. A value of 0 is not serialized, so it reads back as unset.
     */
    public Builder setRequestId(int value) {

      requestId_ = value;
      onChanged();
      return this;
    }

    public Builder setRoom(Room value) {
      if (roomBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        roomBuilder_.setMessage(value);
      }
      payloadCase_ = 4;
      return this;
    }

    public Builder setRoom(Room.Builder builderForValue) {
      if (roomBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        roomBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 4;
      return this;
    }

    public Builder setStream(Stream value) {
      if (streamBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        streamBuilder_.setMessage(value);
      }
      payloadCase_ = 5;
      return this;
    }

    public Builder setStream(Stream.Builder builderForValue) {
      if (streamBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        streamBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 5;
      return this;
    }

    public Builder setSubscribe(Subscribe value) {
      if (subscribeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        payload_ = value;
        onChanged();
      } else {
        subscribeBuilder_.setMessage(value);
      }
      payloadCase_ = 3;
      return this;
    }

    public Builder setSubscribe(Subscribe.Builder builderForValue) {
      if (subscribeBuilder_ == null) {
        payload_ = builderForValue.build();
        onChanged();
      } else {
        subscribeBuilder_.setMessage(builderForValue.build());
      }
      payloadCase_ = 3;
      return this;
    }

    /**
     * Replaces the unknown field set through the proto3 variant of the superclass setter.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * Payload carried under field 3 of SocketResponse: an ordered list of UserPresence messages
   * under field 1. The list may be empty, and entries keep the input's order and any duplicates.
   */
  public static final class Subscribe extends GeneratedMessageV3 implements SubscribeOrBuilder {

    public static final int PRESENCE_FIELD_NUMBER = 1;

    private static final long serialVersionUID = 0L;

    private static final Subscribe DEFAULT_INSTANCE = new Subscribe();

    private static final Parser<Subscribe> PARSER =
        new AbstractParser<Subscribe>() {
          @Override
          public Subscribe parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Subscribe(input, extensionRegistry);
          }
        };

    private byte memoizedIsInitialized = -1;
    /**
     * The presence entries. The parse path wraps this list as unmodifiable, and the builder wraps
     * its own list before handing it over.
     */
    private List<UserPresence> presence_;

    private Subscribe(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list, so an instance with no entries allocates no list.
     */
    private Subscribe() {
      presence_ = Collections.emptyList();
    }

    private Subscribe(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      // Bit 1 records whether presence_ has been replaced by a fresh ArrayList during this parse.
      // The first entry triggers the allocation; later entries append to the same list.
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
              if (!((mutable_bitField0_ & 1) == 1)) {
                presence_ = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              // Each tag 10 (field 1, length-delimited) adds one entry, so input with n such
              // fields gives n entries in input order.
              presence_.add(
                  input.readMessage(UserPresence.parser(), extensionRegistry));
              break;
            }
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
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only a list allocated here is wrapped; with no entries read, presence_ stays the shared
        // empty list. This also runs on failure, so an unfinished message attached to an exception
        // has an unmodifiable list too.
        if (((mutable_bitField0_ & 1) == 1)) {
          presence_ = Collections.unmodifiableList(presence_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static Subscribe getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Subscribe prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Subscribe parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Subscribe parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Subscribe parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Subscribe parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Subscribe parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Subscribe parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Subscribe parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Subscribe parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Subscribe parseFrom(ByteBuffer buffer)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buffer);
    }

    public static Subscribe parseFrom(
        ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buffer, extensionRegistry);
    }

    public static Subscribe parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Subscribe parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<Subscribe> parser() {
      return PARSER;
    }

    /**
     * Compares the entry lists element by element, in order, plus the unknown fields. The same
     * entries in a different order are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Subscribe)) {
        return super.equals(obj);
      }
      Subscribe other = (Subscribe) obj;

      boolean result = true;
      result = result && getPresenceList()
          .equals(other.getPresenceList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public Subscribe getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Subscribe> getParserForType() {
      return PARSER;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get does.
     */
    @Override
    public UserPresence getPresence(int index) {
      return presence_.get(index);
    }

    @Override
    public int getPresenceCount() {
      return presence_.size();
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    @Override
    public List<UserPresence> getPresenceList() {
      return presence_;
    }

    @Override
    public UserPresenceOrBuilder getPresenceOrBuilder(
        int index) {
      return presence_.get(index);
    }

    @Override
    public List<? extends UserPresenceOrBuilder>
        getPresenceOrBuilderList() {
      return presence_;
    }

    /**
     * Adds up one length-delimited field 1 per entry plus the unknown fields, and caches the total
     * in memoizedSize. Example: two entries of 3 bytes each take 2 × (1 tag byte + 1 length byte +
     * 3) = 10 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < presence_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, presence_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * The list term is added only when there are entries, so an empty Subscribe hashes from the
     * descriptor and unknown fields alone. Like the outer class, it caches the result with 0
     * meaning not computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getPresenceCount() > 0) {
        hash = (37 * hash) + PRESENCE_FIELD_NUMBER;
        hash = (53 * hash) + getPresenceList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Subscribe.class, Builder.class);
    }

    /**
     * No required fields exist, so this stores 1 in the cache and returns true.
     */
    @Override
    public final boolean isInitialized() {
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
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes each entry in list order under field 1, then the unknown fields, matching the count
     * from getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < presence_.size(); i++) {
        output.writeMessage(1, presence_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Holds the entries either in the plain presence_ list or, once an entry builder has been
     * requested, in presenceBuilder_. The methods below check presenceBuilder_ first to choose
     * between the two.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements SubscribeOrBuilder {
      /**
       * Bit 1 set means presence_ is an ArrayList this builder owns and may change in place. Bit 1
       * clear means the list may be shared with a built message or another Subscribe and must be
       * copied before any change.
       */
      private int bitField0_;
      private List<UserPresence> presence_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
              UserPresence, UserPresence.Builder,
              UserPresenceOrBuilder> presenceBuilder_;

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Copy-on-write step: copies the list into a private ArrayList once and sets bit 1, so later
       * edits here never reach a message already built from the shared list.
       */
      private void ensurePresenceIsMutable() {
        if (!((bitField0_ & 1) == 1)) {
          presence_ = new ArrayList<>(presence_);
          bitField0_ |= 1;
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
      }

      /**
       * Moves the entries into a RepeatedFieldBuilderV3 the first time it is needed, passing bit 1
       * to say whether the builder may own the current list. presence_ is then nulled so that no
       * method reads a stale list.
       */
      private RepeatedFieldBuilderV3<
          UserPresence, UserPresence.Builder,
          UserPresenceOrBuilder> getPresenceFieldBuilder() {
        if (presenceBuilder_ == null) {
          presenceBuilder_ = new RepeatedFieldBuilderV3<>(
                  presence_,
                  ((bitField0_ & 1) == 1),
                  getParentForChildren(),
                  isClean());
          presence_ = null;
        }
        return presenceBuilder_;
      }

      /**
       * When the library forces field builders, the repeated builder is created up front instead
       * of on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPresenceFieldBuilder();
        }
      }

      /**
       * Appends every value, in iteration order, after the existing entries.
       */
      public Builder addAllPresence(
          Iterable<? extends UserPresence> values) {
        if (presenceBuilder_ == null) {
          ensurePresenceIsMutable();
          AbstractMessageLite.Builder.addAll(
                    values, presence_);
          onChanged();
        } else {
          presenceBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Appends one entry at the end. On the plain path a null value is refused with
       * NullPointerException.
       */
      public Builder addPresence(UserPresence value) {
        if (presenceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePresenceIsMutable();
          presence_.add(value);
          onChanged();
        } else {
          presenceBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Appends a default entry and returns its live builder, which moves storage to the repeated
       * field builder.
       */
      public UserPresence.Builder addPresenceBuilder() {
        return getPresenceFieldBuilder()
            .addBuilder(UserPresence.getDefaultInstance());
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Subscribe build() {
        Subscribe result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * On the plain path the list is wrapped as unmodifiable and bit 1 is cleared, so the built
       * message and this builder share one list and the next edit here copies it first. Example:
       * addPresence(a), buildPartial, addPresence(b) leaves the built message with one entry and
       * the builder with two.
       */
      @Override
      public Subscribe buildPartial() {
        Subscribe result = new Subscribe(this);
        if (presenceBuilder_ == null) {
          if (((bitField0_ & 1) == 1)) {
            presence_ = Collections.unmodifiableList(presence_);
            // -2 has every bit set except the lowest, so the AND clears bit 1 and keeps all other
            // bits.
            bitField0_ = (bitField0_ & -2);
          }
          result.presence_ = presence_;
        } else {
          result.presence_ = presenceBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Resets to the shared empty list and clears the ownership bit, or empties the repeated
       * builder when one is in use.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (presenceBuilder_ == null) {
          presence_ = Collections.emptyList();
          bitField0_ = (bitField0_ & -2);
        } else {
          presenceBuilder_.clear();
        }
        return this;
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      /**
       * Same reset as clear for this one field, and it reports the change.
       */
      public Builder clearPresence() {
        if (presenceBuilder_ == null) {
          presence_ = Collections.emptyList();
          bitField0_ = (bitField0_ & -2);
          onChanged();
        } else {
          presenceBuilder_.clear();
        }
        return this;
      }

      @Override
      public Subscribe getDefaultInstanceForType() {
        return Subscribe.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_SocketResponse_Subscribe_descriptor;
      }

      @Override
      public UserPresence getPresence(int index) {
        if (presenceBuilder_ == null) {
          return presence_.get(index);
        } else {
          return presenceBuilder_.getMessage(index);
        }
      }

      /**
       * Returns a live builder for an existing entry and moves storage to the repeated field
       * builder.
       */
      public UserPresence.Builder getPresenceBuilder(
          int index) {
        return getPresenceFieldBuilder().getBuilder(index);
      }

      public List<UserPresence.Builder>
          getPresenceBuilderList() {
        return getPresenceFieldBuilder().getBuilderList();
      }

      @Override
      public int getPresenceCount() {
        if (presenceBuilder_ == null) {
          return presence_.size();
        } else {
          return presenceBuilder_.getCount();
        }
      }

      /**
       * On the plain path this returns a read-only view of the current list rather than a copy.
       */
      @Override
      public List<UserPresence> getPresenceList() {
        if (presenceBuilder_ == null) {
          return Collections.unmodifiableList(presence_);
        } else {
          return presenceBuilder_.getMessageList();
        }
      }

      @Override
      public UserPresenceOrBuilder getPresenceOrBuilder(
          int index) {
        if (presenceBuilder_ == null) {
          return presence_.get(index);
        } else {
          return presenceBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends UserPresenceOrBuilder>
           getPresenceOrBuilderList() {
        if (presenceBuilder_ != null) {
          return presenceBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(presence_);
        }
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_SocketResponse_Subscribe_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Subscribe.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Subscribe) {
          return mergeFrom((Subscribe)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries after this builder's own. When this builder has none, it takes
       * other's list by reference and clears bit 1, so that list is copied before any later edit;
       * otherwise the entries are copied in. Merging an empty other changes only the unknown
       * fields.
       */
      public Builder mergeFrom(Subscribe other) {
        if (other == Subscribe.getDefaultInstance()) {
          return this;
        }
        if (presenceBuilder_ == null) {
          if (!other.presence_.isEmpty()) {
            if (presence_.isEmpty()) {
              presence_ = other.presence_;
              bitField0_ = (bitField0_ & -2);
            } else {
              ensurePresenceIsMutable();
              presence_.addAll(other.presence_);
            }
            onChanged();
          }
        } else {
          // If a repeated builder is in use but still empty, it is discarded and the list-sharing
          // path is used instead. The repeated builder is recreated only when the library forces
          // field builders.
          if (!other.presence_.isEmpty()) {
            if (presenceBuilder_.isEmpty()) {
              presenceBuilder_.dispose();
              presenceBuilder_ = null;
              presence_ = other.presence_;
              bitField0_ = (bitField0_ & -2);
              presenceBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getPresenceFieldBuilder() : null;
            } else {
              presenceBuilder_.addAllMessages(other.presence_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same partial-merge rule as the outer Builder: on failure the fields read so far are merged
       * before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {

        Subscribe parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Subscribe) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Removes the entry at index and shifts later entries left. An index outside the list throws
       * IndexOutOfBoundsException from the list.
       */
      public Builder removePresence(int index) {
        if (presenceBuilder_ == null) {
          ensurePresenceIsMutable();
          presence_.remove(index);
          onChanged();
        } else {
          presenceBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Replaces the entry at index; the index must already exist, as List.set requires.
       */
      public Builder setPresence(
          int index, UserPresence value) {
        if (presenceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePresenceIsMutable();
          presence_.set(index, value);
          onChanged();
        } else {
          presenceBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder addPresence(
          UserPresence.Builder builderForValue) {
        if (presenceBuilder_ == null) {
          ensurePresenceIsMutable();
          presence_.add(builderForValue.build());
          onChanged();
        } else {
          presenceBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Inserts at index, shifting later entries right; an index equal to the current count
       * appends.
       */
      public Builder addPresence(
          int index, UserPresence value) {
        if (presenceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePresenceIsMutable();
          presence_.add(index, value);
          onChanged();
        } else {
          presenceBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addPresence(
          int index, UserPresence.Builder builderForValue) {
        if (presenceBuilder_ == null) {
          ensurePresenceIsMutable();
          presence_.add(index, builderForValue.build());
          onChanged();
        } else {
          presenceBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public UserPresence.Builder addPresenceBuilder(
          int index) {
        return getPresenceFieldBuilder().addBuilder(
            index, UserPresence.getDefaultInstance());
      }

      public Builder setPresence(
          int index, UserPresence.Builder builderForValue) {
        if (presenceBuilder_ == null) {
          ensurePresenceIsMutable();
          presence_.set(index, builderForValue.build());
          onChanged();
        } else {
          presenceBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }
    }
  }

  /**
   * Names the payload slot that is set. Each constant's number equals both the payload field
   * number and the value stored in payloadCase_, and PAYLOAD_NOT_SET is 0.
   */
  public enum PayloadCase
      implements Internal.EnumLite {
    ACK(1),
    FAILURE(2),
    SUBSCRIBE(3),
    ROOM(4),
    STREAM(5),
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
     * Returns null for any number outside 0 to 5, so a caller passing an arbitrary int must check
     * for null.
     */
    public static PayloadCase forNumber(int value) {
      switch (value) {
        case 1: return ACK;
        case 2: return FAILURE;
        case 3: return SUBSCRIBE;
        case 4: return ROOM;
        case 5: return STREAM;
        case 0: return PAYLOAD_NOT_SET;
        default: return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Read-only view implemented by both Subscribe and its Builder, so code that only reads entries
   * can take either one.
   */
  public interface SubscribeOrBuilder extends
      MessageOrBuilder {

    UserPresence getPresence(int index);

    int getPresenceCount();

    List<UserPresence> getPresenceList();

    UserPresenceOrBuilder getPresenceOrBuilder(
        int index);

    List<? extends UserPresenceOrBuilder>
        getPresenceOrBuilderList();
  }
}
