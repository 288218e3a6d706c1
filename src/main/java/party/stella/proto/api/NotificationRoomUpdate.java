/*
 * Defines an immutable protobuf message with three fields: an inviter id string (field 1), a room
 * id string (field 2) and an optional house id wrapped in a StringValue (field 3). Every static
 * parseFrom and parseDelimitedFrom overload routes through PARSER into the stream-reading
 * constructor, and Builder.mergeFrom reuses that same parser. New messages come from the nested
 * Builder, whose buildPartial copies its field values into a fresh instance. Serialization runs
 * through getSerializedSize and writeTo, which both skip empty strings and an absent house id.
 * Size, hash code and the initialization flag are memoized on each instance.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Instances do not change after construction apart from the lazy String/ByteString caching in the
 * getters and the memoized size, hash and initialization values.
 */
public final class NotificationRoomUpdate extends GeneratedMessageV3 implements NotificationRoomUpdateOrBuilder {
   /**
    * Field numbers as used on the wire; the parser's tag values equal the number shifted left
    * three bits plus wire type 2, so field 3 gives tag 26.
    */
   public static final int HOUSE_ID_FIELD_NUMBER = 3;
   public static final int INVITER_ID_FIELD_NUMBER = 1;
   public static final int ROOM_ID_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   /**
    * Shared empty instance with both strings empty and no house id; toBuilder and
    * Builder.mergeFrom compare against it by identity to skip work.
    */
   private static final NotificationRoomUpdate DEFAULT_INSTANCE = new NotificationRoomUpdate();
   /**
    * Every static parse method delegates here; parsePartialFrom skips the initialization check,
    * and isInitialized has nothing to reject for this message anyway.
    */
   private static final Parser<NotificationRoomUpdate> PARSER = new AbstractParser<NotificationRoomUpdate>() {
      @Override
      public NotificationRoomUpdate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new NotificationRoomUpdate(input, extensionRegistry);
      }
   };
   /**
    * -1 means not yet checked; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Null means the house id is absent; getHouseId substitutes the StringValue default instance,
    * so only hasHouseId tells an absent value from an explicitly set empty one.
    */
   private StringValue houseId_;
   /**
    * Holds either a String or a UTF-8 ByteString; the getters convert between the two on demand
    * and cache the result here, and volatile makes the swapped reference visible to other threads.
    */
   private volatile Object inviterId_;
   private volatile Object roomId_;

   /**
    * Used by Builder.buildPartial, which then assigns each field directly.
    */
   private NotificationRoomUpdate(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Backs DEFAULT_INSTANCE and the stream constructor; both strings start empty and houseId_
    * stays null.
    */
   private NotificationRoomUpdate() {
      this.inviterId_ = "";
      this.roomId_ = "";
   }

   /**
    * Reads tags until the end of input (tag 0) or until the unknown-field handler returns false; a
    * later occurrence of a string field overwrites an earlier one.
    */
   private NotificationRoomUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the bytes must be valid UTF-8 or
               // parsing fails.
               case 10:
                  this.inviterId_ = input.readStringRequireUtf8();
                  break;
               case 18:
                  this.roomId_ = input.readStringRequireUtf8();
                  break;
               // A house id field that appears more than once is merged into the earlier value
               // instead of replacing it, following protobuf's rule for embedded messages.
               case 26:
                  StringValue.Builder subBuilder = null;
                  if (this.houseId_ != null) {
                     subBuilder = this.houseId_.toBuilder();
                  }

                  this.houseId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.houseId_);
                     this.houseId_ = subBuilder.buildPartial();
                  }
                  break;
               default:
                  // Unrecognized fields are kept in unknownFields so they survive a parse and
                  // re-serialize cycle; a false return ends the loop.
                  if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this partly filled message lets Builder.mergeFrom keep whatever was read
         // before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs even when parsing fails, so the unfinished message attached to the exception still
         // carries the unknown fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor;
   }

   public static NotificationRoomUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NotificationRoomUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Parser<NotificationRoomUpdate> parser() {
      return PARSER;
   }

   /**
    * Compares both strings by value, the house id by presence and then content, and the unknown
    * fields; objects of any other type fall back to the superclass comparison.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof NotificationRoomUpdate)) {
         return super.equals(obj);
      } else {
         NotificationRoomUpdate other = (NotificationRoomUpdate)obj;
         boolean result = true;
         result = result && this.getInviterId().equals(other.getInviterId());
         result = result && this.getRoomId().equals(other.getRoomId());
         // Presence is compared first, so an absent house id never equals an explicitly set empty
         // StringValue.
         result = result && this.hasHouseId() == other.hasHouseId();
         if (result && this.hasHouseId()) {
            result = result && this.getHouseId().equals(other.getHouseId());
         }

         return result && this.unknownFields.equals(other.unknownFields);
      }
   }

   @Override
   public StringValue getHouseId() {
      return this.houseId_ == null ? StringValue.getDefaultInstance() : this.houseId_;
   }

   @Override
   public StringValueOrBuilder getHouseIdOrBuilder() {
      return this.getHouseId();
   }

   /**
    * If the field still holds bytes from parsing, decodes them once and caches the String for
    * later calls.
    */
   @Override
   public String getInviterId() {
      Object ref = this.inviterId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.inviterId_ = s;
         return s;
      }
   }

   /**
    * Encodes and caches the UTF-8 bytes so repeated serialization does not re-encode the String
    * each time.
    */
   @Override
   public ByteString getInviterIdBytes() {
      Object ref = this.inviterId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.inviterId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public Parser<NotificationRoomUpdate> getParserForType() {
      return PARSER;
   }

   /**
    * Same lazy decode-and-cache scheme as getInviterId, applied to roomId_.
    */
   @Override
   public String getRoomId() {
      Object ref = this.roomId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.roomId_ = s;
         return s;
      }
   }

   @Override
   public ByteString getRoomIdBytes() {
      Object ref = this.roomId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.roomId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * memoizedSize is -1 until the first call, and the cached total stays valid because the message
    * does not change. Example: an inviter id of "ab" alone costs one tag byte, one length byte and
    * two data bytes, 4 in total.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Empty strings are skipped, matching writeTo, so a default field adds nothing; calling
         // getInviterIdBytes first leaves inviterId_ as bytes for computeStringSize.
         if (!this.getInviterIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.inviterId_);
         }

         if (!this.getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.roomId_);
         }

         if (this.houseId_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getHouseId());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean hasHouseId() {
      return this.houseId_ != null;
   }

   /**
    * Zero marks an uncomputed hash, so a hash that happens to come out as zero is recomputed on
    * each call.
    */
   @Override
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Mixes in the descriptor and then, per field, its number with multiplier 37 and its
         // value with multiplier 53; the house id contributes only when present, consistent with
         // equals.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getInviterId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getRoomId().hashCode();
         if (this.hasHouseId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53);
            hash += this.getHouseId().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_NotificationRoomUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(
         NotificationRoomUpdate.class, Builder.class
      );
   }

   /**
    * The only value this class stores is 1, so the first call caches it and every later call
    * returns true.
    */
   @Override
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
    * Writes fields in ascending number order with the same skipping rules as getSerializedSize, so
    * the bytes written match the size computed there; unknown fields go last.
    */
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getInviterIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.inviterId_);
      }

      if (!this.getRoomIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.roomId_);
      }

      if (this.houseId_ != null) {
         output.writeMessage(3, this.getHouseId());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Starts from the default instance, so the returned builder begins empty.
    */
   public static NotificationRoomUpdate.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Fields of prototype are applied with the same merge rules as Builder.mergeFrom, so its empty
    * strings leave the builder's defaults in place.
    */
   public static NotificationRoomUpdate.Builder newBuilder(NotificationRoomUpdate prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static NotificationRoomUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Expects a varint length prefix before the message bytes, which lets several messages share
    * one stream.
    */
   public static NotificationRoomUpdate parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static NotificationRoomUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   @Override
   public Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public NotificationRoomUpdate getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The default instance needs no merge, since a fresh builder already holds the same empty
    * values.
    */
   @Override
   public NotificationRoomUpdate.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new NotificationRoomUpdate.Builder() : (new NotificationRoomUpdate.Builder()).mergeFrom(this);
   }

   public static NotificationRoomUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static NotificationRoomUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   @Override
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   public static NotificationRoomUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static NotificationRoomUpdate parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NotificationRoomUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static NotificationRoomUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static NotificationRoomUpdate parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NotificationRoomUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Keeps the house id either as a plain StringValue in houseId_ or, once getHouseIdBuilder or
    * getHouseIdFieldBuilder has run, inside houseIdBuilder_; hasHouseId and getHouseId check both
    * places.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<NotificationRoomUpdate.Builder> implements NotificationRoomUpdateOrBuilder {
      /**
       * Created lazily by getHouseIdFieldBuilder; while it exists it owns the house id and
       * houseId_ is null.
       */
      private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> houseIdBuilder_;
      private StringValue houseId_ = null;
      /**
       * String or ByteString, converted lazily by the getters in the same way as the message's own
       * fields.
       */
      private Object inviterId_ = "";
      private Object roomId_ = "";

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Messages.internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor;
      }

      /**
       * Moves the current value into a new field builder and clears houseId_, so from then on
       * every read and write of the house id goes through houseIdBuilder_.
       */
      private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getHouseIdFieldBuilder() {
         if (this.houseIdBuilder_ == null) {
            this.houseIdBuilder_ = new SingleFieldBuilderV3<>(this.getHouseId(), this.getParentForChildren(), this.isClean());
            this.houseId_ = null;
         }

         return this.houseIdBuilder_;
      }

      private void maybeForceBuilderInitialization() {
         boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      @Override
      public NotificationRoomUpdate.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Throws only if the built message reports itself uninitialized, which isInitialized never
       * does for this type.
       */
      @Override
      public NotificationRoomUpdate build() {
         NotificationRoomUpdate result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * String fields are handed over as their current String or ByteString reference; both types
       * are immutable, so later changes to this builder do not reach the result.
       */
      @Override
      public NotificationRoomUpdate buildPartial() {
         NotificationRoomUpdate result = new NotificationRoomUpdate(this);
         result.inviterId_ = this.inviterId_;
         result.roomId_ = this.roomId_;
         if (this.houseIdBuilder_ == null) {
            result.houseId_ = this.houseId_;
         } else {
            // Building from the field builder yields an immutable StringValue snapshot for this
            // result.
            result.houseId_ = this.houseIdBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      /**
       * Resets to the default state and drops any field builder, so a later getHouseIdBuilder
       * starts from an empty value.
       */
      @Override
      public NotificationRoomUpdate.Builder clear() {
         super.clear();
         this.inviterId_ = "";
         this.roomId_ = "";
         if (this.houseIdBuilder_ == null) {
            this.houseId_ = null;
         } else {
            this.houseId_ = null;
            this.houseIdBuilder_ = null;
         }

         return this;
      }

      @Override
      public NotificationRoomUpdate.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      /**
       * Dropping the field builder as well as houseId_ makes hasHouseId report false again.
       */
      public NotificationRoomUpdate.Builder clearHouseId() {
         if (this.houseIdBuilder_ == null) {
            this.houseId_ = null;
            this.onChanged();
         } else {
            this.houseId_ = null;
            this.houseIdBuilder_ = null;
         }

         return this;
      }

      /**
       * Resets to the default instance's empty string, which is also what an unset proto3 string
       * reads as.
       */
      public NotificationRoomUpdate.Builder clearInviterId() {
         this.inviterId_ = NotificationRoomUpdate.getDefaultInstance().getInviterId();
         this.onChanged();
         return this;
      }

      @Override
      public NotificationRoomUpdate.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public NotificationRoomUpdate.Builder clearRoomId() {
         this.roomId_ = NotificationRoomUpdate.getDefaultInstance().getRoomId();
         this.onChanged();
         return this;
      }

      @Override
      public NotificationRoomUpdate.Builder clone() {
         return super.clone();
      }

      @Override
      public NotificationRoomUpdate getDefaultInstanceForType() {
         return NotificationRoomUpdate.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return Messages.internal_static_party_stella_proto_api_NotificationRoomUpdate_descriptor;
      }

      @Override
      public StringValue getHouseId() {
         if (this.houseIdBuilder_ == null) {
            return this.houseId_ == null ? StringValue.getDefaultInstance() : this.houseId_;
         } else {
            return this.houseIdBuilder_.getMessage();
         }
      }

      /**
       * Hands out a mutable builder for the house id whose edits appear in later builds; calling
       * it alone already makes hasHouseId return true.
       */
      public StringValue.Builder getHouseIdBuilder() {
         this.onChanged();
         return this.getHouseIdFieldBuilder().getBuilder();
      }

      /**
       * Returns the live builder view when one exists, so callers see pending edits without
       * forcing a build.
       */
      @Override
      public StringValueOrBuilder getHouseIdOrBuilder() {
         if (this.houseIdBuilder_ != null) {
            return this.houseIdBuilder_.getMessageOrBuilder();
         } else {
            return this.houseId_ == null ? StringValue.getDefaultInstance() : this.houseId_;
         }
      }

      @Override
      public String getInviterId() {
         Object ref = this.inviterId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.inviterId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getInviterIdBytes() {
         Object ref = this.inviterId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.inviterId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public String getRoomId() {
         Object ref = this.roomId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getRoomIdBytes() {
         Object ref = this.roomId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.roomId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * True once a value was set or merged, or once the field builder exists, even if nothing was
       * written into it.
       */
      @Override
      public boolean hasHouseId() {
         return this.houseIdBuilder_ != null || this.houseId_ != null;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Messages.internal_static_party_stella_proto_api_NotificationRoomUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(
            NotificationRoomUpdate.class, Builder.class
         );
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      /**
       * On a parse error, the fields read before the failure are still merged in the finally
       * block, then the cause is rethrown, unwrapped to an IOException when one lies underneath.
       */
      @Override
      public NotificationRoomUpdate.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         NotificationRoomUpdate parsedMessage = null;

         try {
            parsedMessage = NotificationRoomUpdate.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (NotificationRoomUpdate)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Dispatches to the typed merge for this message type; any other Message goes through the
       * reflective merge in the superclass.
       */
      @Override
      public NotificationRoomUpdate.Builder mergeFrom(Message other) {
         if (other instanceof NotificationRoomUpdate) {
            return this.mergeFrom((NotificationRoomUpdate)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Non-empty strings overwrite this builder's values while empty ones leave them unchanged.
       * Example: merging a message with room id "r1" and an empty inviter id into a builder
       * holding inviter "x" keeps inviter "x" and sets room "r1".
       */
      public NotificationRoomUpdate.Builder mergeFrom(NotificationRoomUpdate other) {
         if (other == NotificationRoomUpdate.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getInviterId().isEmpty()) {
               this.inviterId_ = other.inviterId_;
               this.onChanged();
            }

            if (!other.getRoomId().isEmpty()) {
               this.roomId_ = other.roomId_;
               this.onChanged();
            }

            // A present house id is combined with the existing one through mergeHouseId instead of
            // replacing it.
            if (other.hasHouseId()) {
               this.mergeHouseId(other.getHouseId());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final NotificationRoomUpdate.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * With no existing value the argument is stored as given; otherwise the two are combined by
       * ProtoHelpers.mergeStringValues, or by the field builder's own merge once one exists.
       */
      public NotificationRoomUpdate.Builder mergeHouseId(StringValue value) {
         if (this.houseIdBuilder_ == null) {
            if (this.houseId_ != null) {
               this.houseId_ = ProtoHelpers.mergeStringValues(this.houseId_, value);
            } else {
               this.houseId_ = value;
            }

            this.onChanged();
         } else {
            this.houseIdBuilder_.mergeFrom(value);
         }

         return this;
      }

      @Override
      public NotificationRoomUpdate.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      /**
       * Null is rejected on the plain path; on the field builder path the value goes to setMessage
       * instead.
       */
      public NotificationRoomUpdate.Builder setHouseId(StringValue value) {
         if (this.houseIdBuilder_ == null) {
            Objects.requireNonNull(value);
            this.houseId_ = value;
            this.onChanged();
         } else {
            this.houseIdBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds builderForValue at once, so later changes to that builder do not reach this
       * message.
       */
      public NotificationRoomUpdate.Builder setHouseId(StringValue.Builder builderForValue) {
         if (this.houseIdBuilder_ == null) {
            this.houseId_ = builderForValue.build();
            this.onChanged();
         } else {
            this.houseIdBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Null is rejected up front so the String/ByteString getters never see a null reference.
       */
      public NotificationRoomUpdate.Builder setInviterId(String value) {
         Objects.requireNonNull(value);
         this.inviterId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8, so getInviterId can always decode what is stored
       * here.
       */
      public NotificationRoomUpdate.Builder setInviterIdBytes(ByteString value) {
         Objects.requireNonNull(value);
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.inviterId_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public NotificationRoomUpdate.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public NotificationRoomUpdate.Builder setRoomId(String value) {
         Objects.requireNonNull(value);
         this.roomId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setInviterIdBytes, keeping getRoomId's decoding valid.
       */
      public NotificationRoomUpdate.Builder setRoomIdBytes(ByteString value) {
         Objects.requireNonNull(value);
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.roomId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Uses the proto3 variant of the superclass setter for unknown fields.
       */
      @Override
      public final NotificationRoomUpdate.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFieldsProto3(unknownFields);
      }
   }
}
