/*
 * Holds one media-server event as a protocol buffer message: a process id string, an optional
 * sentAt timestamp, and a payload that is at most one of a heartbeat or a room session event,
 * tracked by payloadCase_ (0 none, 3 heartbeat, 4 room session). Bytes come in through the static
 * parseFrom methods, which pass them to PARSER and so to the private stream constructor. Messages
 * go out through writeTo, and getSerializedSize computes the same length. Field values of a built
 * instance do not change; only cached forms and memoized sizes and hashes are written later. The
 * nested Builder collects values, as plain messages or as nested field builders, and buildPartial
 * copies them into a new instance, while PayloadCase maps the stored case number to an enum.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Both payload kinds share the single slot payload_, and its runtime type must match payloadCase_.
 * Every accessor checks the case before it casts, so a mismatch is never read.
 */
public final class MediaServerEvent extends GeneratedMessageV3 implements MediaServerEventOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * 0 means no payload. 3 and 4 are also the wire field numbers of heartbeat and room session
    * event, so the same numbers drive parsing, writing and PayloadCase.forNumber.
    */
   private int payloadCase_ = 0;
   private Object payload_;
   public static final int PROCESS_ID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a UTF-8 ByteString. The getters convert it on demand and store the
    * converted form back here, and volatile makes a form cached by one thread visible to others.
    */
   private volatile Object processId_;
   public static final int SENT_AT_FIELD_NUMBER = 100;
   /**
    * Null means not set. getSentAt then returns the default Timestamp, while hasSentAt stays
    * false.
    */
   private Timestamp sentAt_;
   public static final int HEARTBEAT_FIELD_NUMBER = 3;
   public static final int ROOM_SESSION_EVENT_FIELD_NUMBER = 4;
   /**
    * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty instance with an empty process id, no sentAt and no payload. It serves as the
    * default value and as the starting point for new builders.
    */
   private static final MediaServerEvent DEFAULT_INSTANCE = new MediaServerEvent();
   /**
    * Every static parseFrom goes through this parser. parsePartialFrom runs the stream
    * constructor, which may throw with a partly filled message attached.
    */
   private static final Parser<MediaServerEvent> PARSER = new AbstractParser<MediaServerEvent>() {
      public MediaServerEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new MediaServerEvent(input, extensionRegistry);
      }
   };

   private MediaServerEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Empty instance: processId_ starts as the empty string, sentAt_ as null and payloadCase_ as 0.
    */
   private MediaServerEvent() {
      this.processId_ = "";
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until tag 0 (end of input) or until parseUnknownFieldProto3 reports the end.
    * Each tag is the field number times 8 plus wire type 2 for length-delimited data: 10 is field
    * 1, 26 is field 3, 34 is field 4, and 802 is field 100 (100*8+2).
    */
   private MediaServerEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 10:
               // The bytes are checked as UTF-8 while reading. A later occurrence of field 1
               // replaces an earlier one.
               this.processId_ = input.readStringRequireUtf8();
               break;
            // If a heartbeat was already read, the new one is merged into it rather than replacing
            // it. If the payload held a room session event, that event is dropped and the case
            // becomes 3.
            case 26: {
               HeartbeatEvent.Builder subBuilder = null;
               if (this.payloadCase_ == 3) {
                  subBuilder = ((HeartbeatEvent)this.payload_).toBuilder();
               }

               this.payload_ = input.readMessage(HeartbeatEvent.parser(), extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom((HeartbeatEvent)this.payload_);
                  this.payload_ = subBuilder.buildPartial();
               }

               this.payloadCase_ = 3;
               break;
            }
            // Same rule for field 4: a second room session event merges into the first, and a
            // heartbeat payload is replaced.
            case 34: {
               RoomSessionEvent.Builder subBuilder = null;
               if (this.payloadCase_ == 4) {
                  subBuilder = ((RoomSessionEvent)this.payload_).toBuilder();
               }

               this.payload_ = input.readMessage(RoomSessionEvent.parser(), extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom((RoomSessionEvent)this.payload_);
                  this.payload_ = subBuilder.buildPartial();
               }

               this.payloadCase_ = 4;
               break;
            }
            // A repeated sentAt field is merged into the earlier timestamp through its builder
            // instead of replacing it.
            case 802: {
               Timestamp.Builder subBuilder = null;
               if (this.sentAt_ != null) {
                  subBuilder = this.sentAt_.toBuilder();
               }

               this.sentAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom(this.sentAt_);
                  this.sentAt_ = subBuilder.buildPartial();
               }
               break;
            }
            // Unrecognized fields are kept in unknownFields so writeTo emits them again. A false
            // return ends the loop.
            default:
               if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is attached to the exception so callers such as
         // Builder.mergeFrom can still use what was parsed.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are wrapped, so the parser only throws
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on both success and failure, so even an unfinished message has its unknown fields
         // set.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_MediaServerEvent_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_MediaServerEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(MediaServerEvent.class, MediaServerEvent.Builder.class);
   }

   /**
    * 0 maps to PAYLOAD_NOT_SET, 3 to HEARTBEAT and 4 to ROOM_SESSION_EVENT.
    */
   public MediaServerEvent.PayloadCase getPayloadCase() {
      return MediaServerEvent.PayloadCase.forNumber(this.payloadCase_);
   }

   /**
    * If the field still holds the raw ByteString from parsing, it is decoded once and the String
    * is stored, so later calls skip the decoding.
    */
   public String getProcessId() {
      Object ref = this.processId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.processId_ = s;
         return s;
      }
   }

   /**
    * Reverse of getProcessId: a String is encoded to UTF-8 once, and the ByteString is cached in
    * its place.
    */
   public ByteString getProcessIdBytes() {
      Object ref = this.processId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.processId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasSentAt() {
      return this.sentAt_ != null;
   }

   /**
    * Never returns null. An unset timestamp reads as the default instance, so only hasSentAt tells
    * an unset field from one set to zero seconds and zero nanos.
    */
   public Timestamp getSentAt() {
      return this.sentAt_ == null ? Timestamp.getDefaultInstance() : this.sentAt_;
   }

   public TimestampOrBuilder getSentAtOrBuilder() {
      return this.getSentAt();
   }

   /**
    * Presence of a payload member is decided by the case number alone.
    */
   public boolean hasHeartbeat() {
      return this.payloadCase_ == 3;
   }

   /**
    * Returns the default HeartbeatEvent whenever the payload holds something else or nothing, so
    * the cast only runs when the case is 3.
    */
   public HeartbeatEvent getHeartbeat() {
      return this.payloadCase_ == 3 ? (HeartbeatEvent)this.payload_ : HeartbeatEvent.getDefaultInstance();
   }

   public HeartbeatEventOrBuilder getHeartbeatOrBuilder() {
      return this.payloadCase_ == 3 ? (HeartbeatEvent)this.payload_ : HeartbeatEvent.getDefaultInstance();
   }

   public boolean hasRoomSessionEvent() {
      return this.payloadCase_ == 4;
   }

   /**
    * Same rule as getHeartbeat, keyed on case 4.
    */
   public RoomSessionEvent getRoomSessionEvent() {
      return this.payloadCase_ == 4 ? (RoomSessionEvent)this.payload_ : RoomSessionEvent.getDefaultInstance();
   }

   public RoomSessionEventOrBuilder getRoomSessionEventOrBuilder() {
      return this.payloadCase_ == 4 ? (RoomSessionEvent)this.payload_ : RoomSessionEvent.getDefaultInstance();
   }

   /**
    * No field is required, so the first call stores 1 and every later call returns true.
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
    * Fields are written in ascending field number (1, 3, 4, 100), followed by any unknown fields
    * kept from parsing. Proto3 defaults are skipped: an empty process id and an unset sentAt write
    * nothing, and at most one payload branch matches.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getProcessIdBytes().isEmpty()) {
         // writeString accepts processId_ in either form, and getProcessIdBytes above has just
         // cached the encoded bytes.
         GeneratedMessageV3.writeString(output, 1, this.processId_);
      }

      if (this.payloadCase_ == 3) {
         output.writeMessage(3, (HeartbeatEvent)this.payload_);
      }

      if (this.payloadCase_ == 4) {
         output.writeMessage(4, (RoomSessionEvent)this.payload_);
      }

      if (this.sentAt_ != null) {
         output.writeMessage(100, this.getSentAt());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Computes the length writeTo will produce, using the same conditions in the same order. The
    * result is cached in memoizedSize, where -1 means not yet computed. If this and writeTo drift
    * apart, length-prefixed output written by callers breaks.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getProcessIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.processId_);
         }

         if (this.payloadCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (HeartbeatEvent)this.payload_);
         }

         if (this.payloadCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (RoomSessionEvent)this.payload_);
         }

         if (this.sentAt_ != null) {
            size += CodedOutputStream.computeMessageSize(100, this.getSentAt());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Two events are equal when process id, sentAt presence and value, payload case, the active
    * payload and unknown fields all match. An unset sentAt and one set to the default timestamp
    * are not equal, because presence is compared first.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof MediaServerEvent)) {
         // Objects that are not a MediaServerEvent fall back to the superclass comparison.
         return super.equals(obj);
      } else {
         MediaServerEvent other = (MediaServerEvent)obj;
         if (this.getProcessId().equals(other.getProcessId()) && this.hasSentAt() == other.hasSentAt()) {
            if (this.hasSentAt() && !this.getSentAt().equals(other.getSentAt())) {
               return false;
            } else if (!this.getPayloadCase().equals(other.getPayloadCase())) {
               return false;
            } else {
               // The payload cases already match here, so only the active payload needs comparing.
               // With no payload, nothing more is compared.
               switch(this.payloadCase_) {
               case 3:
                  if (!this.getHeartbeat().equals(other.getHeartbeat())) {
                     return false;
                  }
                  break;
               case 4:
                  if (!this.getRoomSessionEvent().equals(other.getRoomSessionEvent())) {
                     return false;
                  }
               }

               return this.unknownFields.equals(other.unknownFields);
            }
         } else {
            return false;
         }
      }
   }

   /**
    * The result is cached in memoizedHashCode, where 0 means not yet computed. The hash starts
    * from the descriptor, then folds in each present field tagged by its field number through
    * ProtoHelpers.scaleAddMultiply. It covers the same fields that equals compares, so equal
    * messages hash alike.
    */
   @Override
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         // The process id is always folded in as field 1, even when it is empty.
         hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53);
         hash += this.getProcessId().hashCode();
         if (this.hasSentAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 100, 53);
            hash += this.getSentAt().hashCode();
         }

         switch(this.payloadCase_) {
         case 3:
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53);
            hash += this.getHeartbeat().hashCode();
            break;
         case 4:
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 4, 53);
            hash += this.getRoomSessionEvent().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-based overloads hand the input to PARSER. The input must hold exactly one message,
    * because trailing bytes are read as further fields.
    */
   public static MediaServerEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MediaServerEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MediaServerEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MediaServerEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MediaServerEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MediaServerEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads go through parseWithIOException, so stream failures reach the caller as
    * IOException.
    */
   public static MediaServerEvent parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MediaServerEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another in one stream.
    */
   public static MediaServerEvent parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static MediaServerEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static MediaServerEvent parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MediaServerEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public MediaServerEvent.Builder newBuilderForType() {
      return newBuilder();
   }

   public static MediaServerEvent.Builder newBuilder() {
      // Starts from the empty instance, so the builder begins with every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static MediaServerEvent.Builder newBuilder(MediaServerEvent prototype) {
      // Copies the prototype's non-default fields into a fresh builder, following the merge rules
      // of Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public MediaServerEvent.Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE ? new MediaServerEvent.Builder() : (new MediaServerEvent.Builder()).mergeFrom(this);
   }

   /**
    * The builder is tied to a parent, so edits made to it notify the enclosing message's builder.
    */
   public MediaServerEvent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      MediaServerEvent.Builder builder = new MediaServerEvent.Builder(parent);
      return builder;
   }

   public static MediaServerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<MediaServerEvent> parser() {
      return PARSER;
   }

   public Parser<MediaServerEvent> getParserForType() {
      return PARSER;
   }

   public MediaServerEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each message field lives either as a plain value (sentAt_, payload_) or, once its nested
    * builder has been requested, inside a SingleFieldBuilderV3. Once sentAtBuilder_ exists,
    * sentAt_ stays null until clear or clearSentAt drops the builder. For the payload,
    * payloadCase_ alone decides which branch is live.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<MediaServerEvent.Builder> implements MediaServerEventOrBuilder {
      private int payloadCase_ = 0;
      private Object payload_;
      private Object processId_ = "";
      private Timestamp sentAt_;
      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> sentAtBuilder_;
      private SingleFieldBuilderV3<HeartbeatEvent, HeartbeatEvent.Builder, HeartbeatEventOrBuilder> heartbeatBuilder_;
      private SingleFieldBuilderV3<RoomSessionEvent, RoomSessionEvent.Builder, RoomSessionEventOrBuilder> roomSessionEventBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Messages.internal_static_party_stella_proto_api_MediaServerEvent_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Messages.internal_static_party_stella_proto_api_MediaServerEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(MediaServerEvent.class, MediaServerEvent.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets to the empty state. A sentAt field builder is dropped, so the next getSentAtBuilder
       * starts from the default timestamp.
       */
      public MediaServerEvent.Builder clear() {
         super.clear();
         this.processId_ = "";
         if (this.sentAtBuilder_ == null) {
            this.sentAt_ = null;
         } else {
            this.sentAt_ = null;
            this.sentAtBuilder_ = null;
         }

         this.payloadCase_ = 0;
         this.payload_ = null;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Messages.internal_static_party_stella_proto_api_MediaServerEvent_descriptor;
      }

      public MediaServerEvent getDefaultInstanceForType() {
         return MediaServerEvent.getDefaultInstance();
      }

      /**
       * The isInitialized check on the result always passes for this type, because no field is
       * required.
       */
      public MediaServerEvent build() {
         MediaServerEvent result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the builder's state into a new message. For the payload, only the branch matching
       * payloadCase_ is copied: the field builder's built message is taken when one exists, and
       * otherwise payload_ is passed over as it is.
       */
      public MediaServerEvent buildPartial() {
         MediaServerEvent result = new MediaServerEvent(this);
         // processId_ is passed over in whatever form it holds, String or ByteString.
         result.processId_ = this.processId_;
         if (this.payloadCase_ == 3) {
            if (this.heartbeatBuilder_ == null) {
               result.payload_ = this.payload_;
            } else {
               result.payload_ = this.heartbeatBuilder_.build();
            }
         }

         if (this.payloadCase_ == 4) {
            if (this.roomSessionEventBuilder_ == null) {
               result.payload_ = this.payload_;
            } else {
               result.payload_ = this.roomSessionEventBuilder_.build();
            }
         }

         if (this.sentAtBuilder_ == null) {
            result.sentAt_ = this.sentAt_;
         } else {
            result.sentAt_ = this.sentAtBuilder_.build();
         }

         result.payloadCase_ = this.payloadCase_;
         this.onBuilt();
         return result;
      }

      public MediaServerEvent.Builder clone() {
         return super.clone();
      }

      public MediaServerEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public MediaServerEvent.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public MediaServerEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public MediaServerEvent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public MediaServerEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public final MediaServerEvent.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFieldsProto3(unknownFields);
      }

      public final MediaServerEvent.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A MediaServerEvent takes the field-by-field merge below. Any other message goes through
       * the superclass's descriptor-based merge.
       */
      public MediaServerEvent.Builder mergeFrom(Message other) {
         if (other instanceof MediaServerEvent) {
            return this.mergeFrom((MediaServerEvent)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merges with proto3 rules. An empty process id in other leaves ours unchanged, and a set
       * sentAt is merged into ours. A payload replaces ours unless both hold the same case, in
       * which case the nested messages are merged. For example, if ours holds a heartbeat and
       * other holds a room session event, the result holds that room session event.
       */
      public MediaServerEvent.Builder mergeFrom(MediaServerEvent other) {
         // The shared empty instance has nothing to contribute.
         if (other == MediaServerEvent.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getProcessId().isEmpty()) {
               this.processId_ = other.processId_;
               this.onChanged();
            }

            if (other.hasSentAt()) {
               this.mergeSentAt(other.getSentAt());
            }

            switch(other.getPayloadCase()) {
            case HEARTBEAT:
               this.mergeHeartbeat(other.getHeartbeat());
               break;
            case ROOM_SESSION_EVENT:
               this.mergeRoomSessionEvent(other.getRoomSessionEvent());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses one whole message from the stream and merges it in. On a parse error, the finally
       * block still merges the fields read before the failure, and then the underlying IOException
       * is rethrown.
       */
      public MediaServerEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         MediaServerEvent parsedMessage = null;

         try {
            parsedMessage = MediaServerEvent.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MediaServerEvent)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public MediaServerEvent.PayloadCase getPayloadCase() {
         return MediaServerEvent.PayloadCase.forNumber(this.payloadCase_);
      }

      /**
       * Only the case and the plain value are reset. With the case at 0, every payload getter
       * returns its default.
       */
      public MediaServerEvent.Builder clearPayload() {
         this.payloadCase_ = 0;
         this.payload_ = null;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy String/ByteString caching as the message's getProcessId.
       */
      public String getProcessId() {
         Object ref = this.processId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.processId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getProcessIdBytes() {
         Object ref = this.processId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.processId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected. An empty string counts as unset and is not written by writeTo.
       */
      public MediaServerEvent.Builder setProcessId(String value) {
         Objects.requireNonNull(value);
         this.processId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public MediaServerEvent.Builder clearProcessId() {
         this.processId_ = MediaServerEvent.getDefaultInstance().getProcessId();
         this.onChanged();
         return this;
      }

      /**
       * Bytes that are not valid UTF-8 are rejected here, so getProcessId can always decode the
       * field.
       */
      public MediaServerEvent.Builder setProcessIdBytes(ByteString value) {
         Objects.requireNonNull(value);
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.processId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * True if either form holds a value. A field builder counts as set even if nothing was ever
       * changed on it.
       */
      public boolean hasSentAt() {
         return this.sentAtBuilder_ != null || this.sentAt_ != null;
      }

      public Timestamp getSentAt() {
         if (this.sentAtBuilder_ == null) {
            return this.sentAt_ == null ? Timestamp.getDefaultInstance() : this.sentAt_;
         } else {
            return this.sentAtBuilder_.getMessage();
         }
      }

      /**
       * Without a field builder, null is rejected here and the value is stored directly. With one,
       * setMessage takes the value.
       */
      public MediaServerEvent.Builder setSentAt(Timestamp value) {
         if (this.sentAtBuilder_ == null) {
            Objects.requireNonNull(value);
            this.sentAt_ = value;
            this.onChanged();
         } else {
            this.sentAtBuilder_.setMessage(value);
         }

         return this;
      }

      public MediaServerEvent.Builder setSentAt(Timestamp.Builder builderForValue) {
         if (this.sentAtBuilder_ == null) {
            this.sentAt_ = builderForValue.build();
            this.onChanged();
         } else {
            this.sentAtBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Without a field builder, an existing timestamp is combined with value through
       * ProtoHelpers.mergeTimestamps, and an unset one is simply replaced. With a field builder,
       * the builder does the merge.
       */
      public MediaServerEvent.Builder mergeSentAt(Timestamp value) {
         if (this.sentAtBuilder_ == null) {
            if (this.sentAt_ != null) {
               this.sentAt_ = ProtoHelpers.mergeTimestamps(this.sentAt_, value);
            } else {
               this.sentAt_ = value;
            }

            this.onChanged();
         } else {
            this.sentAtBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * The field builder is dropped as well, so a later getSentAtBuilder starts from the default
       * timestamp.
       */
      public MediaServerEvent.Builder clearSentAt() {
         if (this.sentAtBuilder_ == null) {
            this.sentAt_ = null;
            this.onChanged();
         } else {
            this.sentAt_ = null;
            this.sentAtBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to builder form, and edits to the returned builder show up in this
       * builder's result. After this call, hasSentAt is true even if nothing is set on the
       * returned builder.
       */
      public Timestamp.Builder getSentAtBuilder() {
         this.onChanged();
         return this.getSentAtFieldBuilder().getBuilder();
      }

      public TimestampOrBuilder getSentAtOrBuilder() {
         if (this.sentAtBuilder_ != null) {
             return this.sentAtBuilder_.getMessageOrBuilder();
         } else {
            return this.sentAt_ == null ? Timestamp.getDefaultInstance() : this.sentAt_;
         }
      }

      /**
       * Created on first use from the current value, or from the default timestamp. sentAt_ is
       * then nulled, so the field builder holds the only copy.
       */
      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getSentAtFieldBuilder() {
         if (this.sentAtBuilder_ == null) {
            this.sentAtBuilder_ = new SingleFieldBuilderV3(this.getSentAt(), this.getParentForChildren(), this.isClean());
            this.sentAt_ = null;
         }

         return this.sentAtBuilder_;
      }

      public boolean hasHeartbeat() {
         return this.payloadCase_ == 3;
      }

      /**
       * Falls back to the default instance unless the case is 3, even when a heartbeat field
       * builder remains from earlier.
       */
      public HeartbeatEvent getHeartbeat() {
         if (this.heartbeatBuilder_ == null) {
            return this.payloadCase_ == 3 ? (HeartbeatEvent)this.payload_ : HeartbeatEvent.getDefaultInstance();
         } else {
            return this.payloadCase_ == 3 ? this.heartbeatBuilder_.getMessage() : HeartbeatEvent.getDefaultInstance();
         }
      }

      /**
       * Setting replaces any payload, including a room session event, because only payloadCase_
       * decides which branch is live.
       */
      public MediaServerEvent.Builder setHeartbeat(HeartbeatEvent value) {
         if (this.heartbeatBuilder_ == null) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.onChanged();
         } else {
            this.heartbeatBuilder_.setMessage(value);
         }

         this.payloadCase_ = 3;
         return this;
      }

      public MediaServerEvent.Builder setHeartbeat(HeartbeatEvent.Builder builderForValue) {
         if (this.heartbeatBuilder_ == null) {
            this.payload_ = builderForValue.build();
            this.onChanged();
         } else {
            this.heartbeatBuilder_.setMessage(builderForValue.build());
         }

         this.payloadCase_ = 3;
         return this;
      }

      /**
       * Merges only when a heartbeat is already the payload and it is not the shared default;
       * otherwise value becomes the payload outright. For example, if the payload is a room
       * session event, it is replaced by value and the case becomes 3.
       */
      public MediaServerEvent.Builder mergeHeartbeat(HeartbeatEvent value) {
         if (this.heartbeatBuilder_ == null) {
            if (this.payloadCase_ == 3 && this.payload_ != HeartbeatEvent.getDefaultInstance()) {
               this.payload_ = HeartbeatEvent.newBuilder((HeartbeatEvent)this.payload_).mergeFrom(value).buildPartial();
            } else {
               this.payload_ = value;
            }

            this.onChanged();
         } else {
            if (this.payloadCase_ == 3) {
               this.heartbeatBuilder_.mergeFrom(value);
            } else {
               this.heartbeatBuilder_.setMessage(value);
            }
         }

         this.payloadCase_ = 3;
         return this;
      }

      /**
       * Leaves the payload alone unless the case is 3, so clearing a heartbeat never removes a
       * room session event. An existing heartbeat field builder is cleared in either case.
       */
      public MediaServerEvent.Builder clearHeartbeat() {
         if (this.heartbeatBuilder_ == null) {
            if (this.payloadCase_ == 3) {
               this.payloadCase_ = 0;
               this.payload_ = null;
               this.onChanged();
            }
         } else {
            if (this.payloadCase_ == 3) {
               this.payloadCase_ = 0;
               this.payload_ = null;
            }

            this.heartbeatBuilder_.clear();
         }

         return this;
      }

      /**
       * Makes heartbeat the payload (case 3) even if it was unset, so hasHeartbeat becomes true.
       */
      public HeartbeatEvent.Builder getHeartbeatBuilder() {
         return this.getHeartbeatFieldBuilder().getBuilder();
      }

      public HeartbeatEventOrBuilder getHeartbeatOrBuilder() {
         if (this.payloadCase_ == 3 && this.heartbeatBuilder_ != null) {
             return this.heartbeatBuilder_.getMessageOrBuilder();
         } else {
            return this.payloadCase_ == 3 ? (HeartbeatEvent)this.payload_ : HeartbeatEvent.getDefaultInstance();
         }
      }

      /**
       * If another payload or none is active, the field builder starts from the default heartbeat
       * and the old payload value is discarded. payload_ is then nulled, because the builder now
       * holds the value.
       */
      private SingleFieldBuilderV3<HeartbeatEvent, HeartbeatEvent.Builder, HeartbeatEventOrBuilder> getHeartbeatFieldBuilder() {
         if (this.heartbeatBuilder_ == null) {
            if (this.payloadCase_ != 3) {
               this.payload_ = HeartbeatEvent.getDefaultInstance();
            }

            this.heartbeatBuilder_ = new SingleFieldBuilderV3((HeartbeatEvent)this.payload_, this.getParentForChildren(), this.isClean());
            this.payload_ = null;
         }

         this.payloadCase_ = 3;
         this.onChanged();
         return this.heartbeatBuilder_;
      }

      public boolean hasRoomSessionEvent() {
         return this.payloadCase_ == 4;
      }

      /**
       * Same rules as getHeartbeat, keyed on case 4.
       */
      public RoomSessionEvent getRoomSessionEvent() {
         if (this.roomSessionEventBuilder_ == null) {
            return this.payloadCase_ == 4 ? (RoomSessionEvent)this.payload_ : RoomSessionEvent.getDefaultInstance();
         } else {
            return this.payloadCase_ == 4 ? this.roomSessionEventBuilder_.getMessage() : RoomSessionEvent.getDefaultInstance();
         }
      }

      /**
       * Replaces any payload, including a heartbeat, and sets the case to 4.
       */
      public MediaServerEvent.Builder setRoomSessionEvent(RoomSessionEvent value) {
         if (this.roomSessionEventBuilder_ == null) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.onChanged();
         } else {
            this.roomSessionEventBuilder_.setMessage(value);
         }

         this.payloadCase_ = 4;
         return this;
      }

      public MediaServerEvent.Builder setRoomSessionEvent(RoomSessionEvent.Builder builderForValue) {
         if (this.roomSessionEventBuilder_ == null) {
            this.payload_ = builderForValue.build();
            this.onChanged();
         } else {
            this.roomSessionEventBuilder_.setMessage(builderForValue.build());
         }

         this.payloadCase_ = 4;
         return this;
      }

      /**
       * Same merge rules as mergeHeartbeat, keyed on case 4: it merges into an existing
       * non-default room session event and otherwise replaces the payload.
       */
      public MediaServerEvent.Builder mergeRoomSessionEvent(RoomSessionEvent value) {
         if (this.roomSessionEventBuilder_ == null) {
            if (this.payloadCase_ == 4 && this.payload_ != RoomSessionEvent.getDefaultInstance()) {
               this.payload_ = RoomSessionEvent.newBuilder((RoomSessionEvent)this.payload_).mergeFrom(value).buildPartial();
            } else {
               this.payload_ = value;
            }

            this.onChanged();
         } else {
            if (this.payloadCase_ == 4) {
               this.roomSessionEventBuilder_.mergeFrom(value);
            } else {
               this.roomSessionEventBuilder_.setMessage(value);
            }
         }

         this.payloadCase_ = 4;
         return this;
      }

      /**
       * Leaves a heartbeat payload untouched. An existing room session event field builder is
       * cleared in either case.
       */
      public MediaServerEvent.Builder clearRoomSessionEvent() {
         if (this.roomSessionEventBuilder_ == null) {
            if (this.payloadCase_ == 4) {
               this.payloadCase_ = 0;
               this.payload_ = null;
               this.onChanged();
            }
         } else {
            if (this.payloadCase_ == 4) {
               this.payloadCase_ = 0;
               this.payload_ = null;
            }

            this.roomSessionEventBuilder_.clear();
         }

         return this;
      }

      /**
       * Makes room session event the payload (case 4) even if it was unset.
       */
      public RoomSessionEvent.Builder getRoomSessionEventBuilder() {
         return this.getRoomSessionEventFieldBuilder().getBuilder();
      }

      public RoomSessionEventOrBuilder getRoomSessionEventOrBuilder() {
         if (this.payloadCase_ == 4 && this.roomSessionEventBuilder_ != null) {
             return this.roomSessionEventBuilder_.getMessageOrBuilder();
         } else {
            return this.payloadCase_ == 4 ? (RoomSessionEvent)this.payload_ : RoomSessionEvent.getDefaultInstance();
         }
      }

      /**
       * Mirrors getHeartbeatFieldBuilder for case 4. The two field builders can both exist, but
       * only the one matching payloadCase_ is read.
       */
      private SingleFieldBuilderV3<RoomSessionEvent, RoomSessionEvent.Builder, RoomSessionEventOrBuilder> getRoomSessionEventFieldBuilder() {
         if (this.roomSessionEventBuilder_ == null) {
            if (this.payloadCase_ != 4) {
               this.payload_ = RoomSessionEvent.getDefaultInstance();
            }

            this.roomSessionEventBuilder_ = new SingleFieldBuilderV3((RoomSessionEvent)this.payload_, this.getParentForChildren(), this.isClean());
            this.payload_ = null;
         }

         this.payloadCase_ = 4;
         this.onChanged();
         return this.roomSessionEventBuilder_;
      }
   }

   /**
    * The numbers match the payload field numbers and the values stored in payloadCase_.
    */
   public static enum PayloadCase implements Internal.EnumLite {
      HEARTBEAT(3),
      ROOM_SESSION_EVENT(4),
      PAYLOAD_NOT_SET(0);

      private final int value;

      private PayloadCase(int value) {
         this.value = value;
      }

      /**
       * Alias for forNumber.
       */
      @Deprecated
      public static MediaServerEvent.PayloadCase valueOf(int value) {
         return forNumber(value);
      }

      /**
       * Any number other than 0, 3 or 4 returns null.
       */
      public static MediaServerEvent.PayloadCase forNumber(int value) {
         switch(value) {
         case 0:
            return PAYLOAD_NOT_SET;
         case 3:
            return HEARTBEAT;
         case 4:
            return ROOM_SESSION_EVENT;
         default:
            return null;
         }
      }

      public int getNumber() {
         return this.value;
      }
   }
}
