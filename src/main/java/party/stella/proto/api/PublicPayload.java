/*
 * Defines a protobuf message with one optional embedded PublicUser under field number 1, plus any
 * unknown fields kept from the wire. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods. All of them hand off to PARSER and so to the stream constructor.
 * writeTo and getSerializedSize send the same parts back out. Instances never change after
 * construction and cache their size, hash and initialization state, so all edits go through
 * Builder. Builder holds the user either as a plain message or inside a SingleFieldBuilderV3 and
 * turns it back into a message in buildPartial.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class PublicPayload extends GeneratedMessageV3 implements PublicPayloadOrBuilder {
	   /**
	    * Shared empty instance. getDefaultInstance returns it, newBuilder starts from it, and
	    * toBuilder and Builder.mergeFrom compare against it by identity to skip needless work.
	    */
	   private static final PublicPayload DEFAULT_INSTANCE;
	   /**
	    * On the wire this field number combines with the length-delimited wire type into tag 10,
	    * the value the stream constructor matches.
	    */
	   public static final int USER_FIELD_NUMBER = 1;
	   private static final Parser<PublicPayload> PARSER;
	   private static final long serialVersionUID = 0L;
	   /**
	    * Cache for isInitialized: -1 means not yet computed and 1 means initialized. Both
	    * constructors start it at -1.
	    */
	   private byte memoizedIsInitialized;
	   /**
	    * Null means the field is absent. getUser then substitutes PublicUser's default instance,
	    * so hasUser is the only way to tell an absent user from an empty one.
	    */
	   private PublicUser user_;

	   static {
	      DEFAULT_INSTANCE = new PublicPayload();
	      // Every static parse method ends up here, and this parser builds the message through the
	      // stream constructor below.
	      PARSER = new AbstractParser<PublicPayload>() {
	         public PublicPayload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	            return new PublicPayload(input, extensionRegistry);
	         }
	      };
	   }

	   /**
	    * Reads tags until end of input, where readTag returns 0, or until parseUnknownFieldProto3
	    * refuses a tag. Tag 10 (field 1, length-delimited) fills the user, and every other tag is
	    * kept in the unknown-field set.
	    */
	   private PublicPayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	      this();
	      Objects.requireNonNull(extensionRegistry);
	      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	      boolean done = false;

	      while(!done) {
	         try {
	            try {
	               int tag = input.readTag();
	               if (tag != 0) {
	                  if (tag == 10) {
	                     party.stella.proto.api.PublicUser.Builder userBuilder = null;
	                     PublicUser user = this.user_;
	                     // If field 1 appears twice, the second record is merged over the first
	                     // through a builder rather than replacing it. So fields set only by the
	                     // first record survive.
	                     if (user != null) {
	                        userBuilder = user.toBuilder();
	                     }

	                     user = input.readMessage(PublicUser.parser(), extensionRegistry);
	                     this.user_ = user;
	                     if (userBuilder != null) {
	                        userBuilder.mergeFrom(user);
	                        this.user_ = userBuilder.buildPartial();
	                     }
	                     continue;
	                  }

	                  // A false result, which ends the loop just like tag 0, leaves the remaining
	                  // input unread.
	                  if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
	                     continue;
	                  }
	               }

	               done = true;
	            } catch (InvalidProtocolBufferException e) {
	               // Attaches the partly read message so Builder.mergeFrom can still merge what
	               // was read before the error.
	               throw e.setUnfinishedMessage(this);
	            } catch (IOException e) {
	               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
	            }
	         } catch (Throwable e) {
	            // Runs on any failure, so the unfinished message attached above still gets its
	            // unknown fields and frozen extensions before the exception leaves.
	            this.unknownFields = unknownFieldsBuilder.build();
	            this.makeExtensionsImmutable();
	            throw e;
	         }
	      }

	      this.unknownFields = unknownFieldsBuilder.build();
	      this.makeExtensionsImmutable();
	   }

	   /**
	    * Used by Builder.buildPartial. super(builder) carries over the builder's unknown fields,
	    * and the user is assigned afterwards.
	    */
	   private PublicPayload(GeneratedMessageV3.Builder<?> builder) {
	      super(builder);
	      this.memoizedIsInitialized = -1;
	   }

	   private PublicPayload() {
	      this.memoizedIsInitialized = -1;
	   }

	   public static PublicPayload getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	   }

	   public static final Descriptors.Descriptor getDescriptor() {
	      return Messages.internal_static_party_stella_proto_api_PublicPayload_descriptor;
	   }

	   public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.toBuilder();
	   }

	   public static Builder newBuilder(PublicPayload prototype) {
	      // Copies the prototype's user and unknown fields into a fresh Builder. A
	      // default-instance prototype leaves the Builder empty.
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	   }

	   /**
	    * Expects a varint length prefix before the message, as writeDelimitedTo writes it, so
	    * several messages can follow one another in one stream.
	    */
	   public static PublicPayload parseDelimitedFrom(InputStream input) throws IOException {
	      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	   }

	   public static PublicPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	   }

	   /**
	    * The ByteBuffer, ByteString and byte[] variants report bad input as
	    * InvalidProtocolBufferException. The stream variants below go through parseWithIOException
	    * and can also pass on a plain IOException.
	    */
	   public static PublicPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	   }

	   public static PublicPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	   }

	   public static PublicPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	   }

	   public static PublicPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	   }

	   public static PublicPayload parseFrom(CodedInputStream input) throws IOException {
	      return GeneratedMessageV3.parseWithIOException(PARSER, input);
	   }

	   public static PublicPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	   }

	   public static PublicPayload parseFrom(InputStream input) throws IOException {
	      return GeneratedMessageV3.parseWithIOException(PARSER, input);
	   }

	   public static PublicPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	   }

	   public static PublicPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	   }

	   public static PublicPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	   }

	   public static Parser<PublicPayload> parser() {
	      return PARSER;
	   }

	   /**
	    * Two payloads are equal when both have or both lack a user, the users are equal when
	    * present, and the unknown fields match. For example, two payloads without a user and with
	    * no unknown fields are equal. Objects of another type fall back to super.equals.
	    */
	   public boolean equals(final Object obj) {
	      if (obj == this) {
	         return true;
	      } else if (!(obj instanceof PublicPayload)) {
	         return super.equals(obj);
	      } else {
	         PublicPayload other = (PublicPayload)obj;
	         boolean result;
	         if (this.hasUser() == other.hasUser()) {
	            result = true;
	         } else {
	            result = false;
	         }

	         // The users are compared only when this payload has one. If the other lacks one,
	         // result is already false from the step above.
	         if (this.hasUser()) {
	            if (result && this.getUser().equals(other.getUser())) {
	               result = true;
	            } else {
	               result = false;
	            }
	         }

	         return result && this.unknownFields.equals(other.unknownFields);
	      }
	   }

	   public PublicPayload getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	   }

	   public Parser<PublicPayload> getParserForType() {
	      return PARSER;
	   }

	   public int getSerializedSize() {
	      // -1 marks the size as not yet computed. Because the message never changes, the first
	      // result is reused.
	      int size = this.memoizedSize;
	      if (size != -1) {
	         return size;
	      } else {
	         size = 0;
	         // An absent user adds no bytes, so a payload with no user and no unknown fields has
	         // size 0.
	         if (this.user_ != null) {
	            size = 0 + CodedOutputStream.computeMessageSize(1, this.getUser());
	         }

	         size += this.unknownFields.getSerializedSize();
	         this.memoizedSize = size;
	         return size;
	      }
	   }

	   public final UnknownFieldSet getUnknownFields() {
	      return this.unknownFields;
	   }

	   public PublicUser getUser() {
	      PublicUser user = this.user_;
	      if (user == null) {
	         user = PublicUser.getDefaultInstance();
	      }

	      return user;
	   }

	   public PublicUserOrBuilder getUserOrBuilder() {
	      return this.getUser();
	   }

	   public boolean hasUser() {
	      boolean result;
	      if (this.user_ != null) {
	         result = true;
	      } else {
	         result = false;
	      }

	      return result;
	   }

	   public int hashCode() {
	      // 0 marks the hash as not computed. A hash that really is 0 is simply recomputed on each
	      // call.
	      int hash = this.memoizedHashCode;
	      if (hash != 0) {
	         return hash;
	      } else {
	         // Seeds from the descriptor's hash. Field 1 and the user's hash are mixed in through
	         // ProtoHelpers.scaleAddMultiply only when a user is present, and the unknown fields
	         // come last.
	         hash = 779 + getDescriptor().hashCode();
	         int fieldsHash;
	         if (this.hasUser()) {
	            fieldsHash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + this.getUser().hashCode();
	         } else {
	            fieldsHash = hash;
	         }

	         hash = fieldsHash * 29 + this.unknownFields.hashCode();
	         this.memoizedHashCode = hash;
	         return hash;
	      }
	   }

	   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
	      return Messages.internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable.ensureFieldAccessorsInitialized(PublicPayload.class, Builder.class);
	   }

	   /**
	    * Nothing is checked here: the first call caches 1, and every later call returns true.
	    */
	   public final boolean isInitialized() {
	      byte initialized = this.memoizedIsInitialized;
	      if (initialized == 1) {
	         return true;
	      } else if (initialized == 0) {
	         return false;
	      } else {
	         this.memoizedIsInitialized = (byte) (1);
	         return true;
	      }
	   }

	   public Builder newBuilderForType() {
	      return newBuilder();
	   }

	   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
	      return new Builder(parent);
	   }

	   public Builder toBuilder() {
	      // The default instance has nothing to copy, so it gets a plain empty Builder instead of
	      // a merge.
	      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
	   }

	   public void writeTo(CodedOutputStream output) throws IOException {
	      // Writes exactly what getSerializedSize counts: the user only when it is set, then the
	      // unknown fields.
	      if (this.user_ != null) {
	         output.writeMessage(1, this.getUser());
	      }

	      this.unknownFields.writeTo(output);
	   }

	   /**
	    * Mutable counterpart of the message. The user lives in user_ until getUserFieldBuilder
	    * runs. From then on userBuilder_ owns it and user_ stays null, so each accessor checks
	    * userBuilder_ first.
	    */
	   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PublicPayloadOrBuilder {
	      private SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> userBuilder_;
	      private party.stella.proto.api.PublicUser user_ = null;

	      private Builder() {
	         this.maybeForceBuilderInitialization();
	      }

	      private Builder(GeneratedMessageV3.BuilderParent parent) {
	         super(parent);
	         this.maybeForceBuilderInitialization();
	      }

	      public static final Descriptors.Descriptor getDescriptor() {
	         return Messages.internal_static_party_stella_proto_api_PublicPayload_descriptor;
	      }

	      /**
	       * Switches to builder mode on first use. It seeds the field builder with the current
	       * user, or the default instance, and clears user_ so the value is held in one place
	       * only.
	       */
	      private SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> getUserFieldBuilder() {
	         if (this.userBuilder_ == null) {
	            this.userBuilder_ = new SingleFieldBuilderV3<>(this.getUser(), this.getParentForChildren(), this.isClean());
	            this.user_ = null;
	         }

	         return this.userBuilder_;
	      }

	      private void maybeForceBuilderInitialization() {
	         boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
	      }

	      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
	         return super.addRepeatedField(field, value);
	      }

	      public PublicPayload build() {
	         PublicPayload result = this.buildPartial();
	         // The isInitialized shown above always returns true, so here build behaves like
	         // buildPartial.
	         if (!result.isInitialized()) {
	            throw AbstractMessage.Builder.newUninitializedMessageException(result);
	         }
	         return result;
	      }

	      public PublicPayload buildPartial() {
	         PublicPayload result = new PublicPayload(this);
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         // In plain mode the stored message reference is assigned as is. In builder mode the
	         // nested builder is built into a message first.
	         if (fieldBuilder == null) {
	            result.user_ = this.user_;
	         } else {
	            result.user_ = fieldBuilder.build();
	         }

	         this.onBuilt();
	         return result;
	      }

	      /**
	       * Resets the unknown fields through super.clear and empties both user slots, which
	       * returns the Builder to plain mode.
	       */
	      public Builder clear() {
	         super.clear();
	         if (this.userBuilder_ == null) {
	            this.user_ = null;
	         } else {
	            this.user_ = null;
	            this.userBuilder_ = null;
	         }

	         return this;
	      }

	      public Builder clearField(Descriptors.FieldDescriptor field) {
	         return super.clearField(field);
	      }

	      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
	         return super.clearOneof(oneof);
	      }

	      /**
	       * In builder mode the field builder is discarded, so a PublicUser.Builder handed out
	       * earlier by getUserBuilder no longer affects this Builder.
	       */
	      public Builder clearUser() {
	         if (this.userBuilder_ == null) {
	            this.user_ = null;
	            this.onChanged();
	         } else {
	            this.user_ = null;
	            this.userBuilder_ = null;
	         }

	         return this;
	      }

	      public Builder clone() {
	         return super.clone();
	      }

	      public Descriptors.Descriptor getDescriptorForType() {
	         return Messages.internal_static_party_stella_proto_api_PublicPayload_descriptor;
	      }

	      public PublicPayload getDefaultInstanceForType() {
	         return PublicPayload.getDefaultInstance();
	      }

	      /**
	       * Never returns null: with no user set it gives PublicUser's default instance.
	       */
	      public PublicUser getUser() {
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         if (fieldBuilder == null) {
	            party.stella.proto.api.PublicUser user = this.user_;
	            if (user == null) {
	               user = PublicUser.getDefaultInstance();
	            }

	            return user;
	         } else {
	            return fieldBuilder.getMessage();
	         }
	      }

	      /**
	       * Switches to builder mode, so hasUser reports true from here on even if the returned
	       * builder is never touched.
	       */
	      public party.stella.proto.api.PublicUser.Builder getUserBuilder() {
	         this.onChanged();
	         return this.getUserFieldBuilder().getBuilder();
	      }

	      public PublicUserOrBuilder getUserOrBuilder() {
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.user_ == null ? PublicUser.getDefaultInstance() : this.user_;
	      }

	      public boolean hasUser() {
	         boolean result;
	         // Also true once a field builder exists, even one that still holds only the default
	         // user.
	         if (this.userBuilder_ == null && this.user_ == null) {
	            result = false;
	         } else {
	            result = true;
	         }

	         return result;
	      }

	      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
	         return Messages.internal_static_party_stella_proto_api_PublicPayload_fieldAccessorTable.ensureFieldAccessorsInitialized(PublicPayload.class, Builder.class);
	      }

	      public final boolean isInitialized() {
	         return true;
	      }

	      public Builder mergeFrom(Message other) {
	         if (other instanceof PublicPayload) {
	            return this.mergeFrom((PublicPayload)other);
	         } else {
	            super.mergeFrom(other);
	            return this;
	         }
	      }

	      /**
	       * On a parse error, the partial message is merged before the exception goes on, so
	       * fields read before the failure stay in this Builder. An IOException wrapped by the
	       * parser is unwrapped before it is thrown.
	       */
	      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	         PublicPayload unfinished = null;
	         PublicPayload parsed;
	         try {
	            try {
	               parsed = PublicPayload.PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	               unfinished = (PublicPayload) e.getUnfinishedMessage();
	               throw e.unwrapIOException();
	            }
	         } catch (Throwable e) {
	            if (unfinished != null) {
	               this.mergeFrom(unfinished);
	            }

	            throw e;
	         }

	         if (parsed != null) {
	            this.mergeFrom(parsed);
	         }

	         return this;
	      }

	      public Builder mergeFrom(final PublicPayload obj) {
	         // The identity check against the default instance skips both the merge and the
	         // onChanged call.
	         if (obj == PublicPayload.getDefaultInstance()) {
	            return this;
	         } else {
	            // An absent user leaves this Builder's user untouched, while unknown fields are
	            // always merged in.
	            if (obj.hasUser()) {
	               this.mergeUser(obj.getUser());
	            }

	            this.mergeUnknownFields(obj.unknownFields);
	            this.onChanged();
	            return this;
	         }
	      }

	      public final Builder mergeUnknownFields(final UnknownFieldSet obj) {
	         return super.mergeUnknownFields(obj);
	      }

	      /**
	       * Merges into whichever slot is active. In builder mode the nested builder does the
	       * merge itself.
	       */
	      public Builder mergeUser(PublicUser value) {
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         if (fieldBuilder == null) {
	            party.stella.proto.api.PublicUser current = this.user_;
	            if (current != null) {
	               // With an existing value the two users are combined by
	               // ProtoHelpers.mergePublicUsers. Without one, value is taken as it is.
	               current = ProtoHelpers.mergePublicUsers(current, value);
	               this.user_ = current;
	            } else {
	               this.user_ = value;
	            }

	            this.onChanged();
	         } else {
	            fieldBuilder.mergeFrom(value);
	         }

	         return this;
	      }

	      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
	         return super.setField(field, value);
	      }

	      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
	         return super.setRepeatedField(field, index, value);
	      }

	      public final Builder setUnknownFields(final UnknownFieldSet obj) {
	         return super.setUnknownFieldsProto3(obj);
	      }

	      /**
	       * Stores a message built from builderForValue at call time, so later edits to that
	       * builder do not reach this one.
	       */
	      public Builder setUser(party.stella.proto.api.PublicUser.Builder builderForValue) {
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         if (fieldBuilder == null) {
	            this.user_ = builderForValue.build();
	            this.onChanged();
	         } else {
	            fieldBuilder.setMessage(builderForValue.build());
	         }

	         return this;
	      }

	      public Builder setUser(PublicUser value) {
	         SingleFieldBuilderV3<PublicUser, party.stella.proto.api.PublicUser.Builder, PublicUserOrBuilder> fieldBuilder = this.userBuilder_;
	         if (fieldBuilder == null) {
	            // In plain mode a null value throws NullPointerException before anything is
	            // changed.
	            Objects.requireNonNull(value);
	            this.user_ = value;
	            this.onChanged();
	         } else {
	            fieldBuilder.setMessage(value);
	         }

	         return this;
	      }
	   }
	}
