/*
 * Holds an immutable open-game notification with two fields: a game type stored as a raw enum
 * number and an optional deck id wrapped in StringValue, plus any unknown fields met while
 * parsing. Bytes come in through the static parseFrom methods, which all delegate to PARSER, which
 * runs the private stream constructor. Output goes through writeTo and getSerializedSize, which
 * skip fields left at their default. The nested Builder holds the same fields in mutable form,
 * keeps the deck id either as a plain value or inside a lazily created field builder, and
 * buildPartial copies them into a new message. Size and hash are cached after the first
 * computation, which is sound because the message does not change after construction.
 */
package party.stella.proto.api;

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

public final class NotificationOpenGame extends GeneratedMessageV3 implements NotificationOpenGameOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int GAME_TYPE_FIELD_NUMBER = 1;
   /**
    * Kept as the raw wire number rather than an enum, so values with no GameType constant survive
    * parsing and reserialization unchanged.
    */
   private int gameType_;
   public static final int DECK_ID_FIELD_NUMBER = 2;
   /**
    * Null means the deck id is absent; getDeckId then returns the StringValue default instead of
    * null.
    */
   private StringValue deckId_;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it in on its first
    * call.
    */
   private byte memoizedIsInitialized;

   private NotificationOpenGame(GeneratedMessageV3.Builder builder) {
       super(builder);
       this.memoizedIsInitialized = (byte)-1;
   }

   private NotificationOpenGame() {
       this.memoizedIsInitialized = (byte)-1;
       this.gameType_ = 0;
   }

   public final UnknownFieldSet getUnknownFields() {
       return this.unknownFields;
   }

   /**
    * Reads tags until end of input (tag 0) or until parseUnknownFieldProto3 reports a tag that
    * ends the message. Tag 8 is field 1 as a varint ((1 << 3) | 0) and tag 18 is field 2
    * length-delimited ((2 << 3) | 2). Any other tag is kept in unknownFields, so writeTo writes it
    * back out.
    */
   private NotificationOpenGame(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       this();
       Objects.requireNonNull(extensionRegistry);
       UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

       try {
           boolean done = false;

           while(!done) {
               int tag = input.readTag();
               switch (tag) {
                   case 0:
                       done = true;
                       break;
                   case 8:
                       this.gameType_ = input.readEnum();
                       break;
                   // If the deck id appears more than once, the new occurrence is merged over the
                   // earlier one through a builder instead of replacing it, as the protobuf format
                   // requires for repeated embedded messages.
                   case 18:
                       StringValue.Builder subBuilder = null;
                       if (this.deckId_ != null) {
                           subBuilder = this.deckId_.toBuilder();
                       }

                       this.deckId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                       if (subBuilder != null) {
                           subBuilder.mergeFrom(this.deckId_);
                           this.deckId_ = subBuilder.buildPartial();
                       }
                       break;
                   default:
                       if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                       }
               }
           }
       } catch (InvalidProtocolBufferException e) {
           // Both failure paths attach the partially read message, so callers such as
           // Builder.mergeFrom can still recover whatever was parsed before the error.
           throw e.setUnfinishedMessage(this);
       } catch (IOException e) {
           throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
       } finally {
           // Runs on success and failure alike, so even a partial message carries the unknown
           // fields read so far and is made immutable.
           this.unknownFields = unknownFields.build();
           this.makeExtensionsImmutable();
       }

   }

   public static final Descriptors.Descriptor getDescriptor() {
       return Messages.internal_static_party_stella_proto_api_NotificationOpenGame_descriptor;
   }

   public FieldAccessorTable internalGetFieldAccessorTable() {
       return Messages.internal_static_party_stella_proto_api_NotificationOpenGame_fieldAccessorTable.ensureFieldAccessorsInitialized(NotificationOpenGame.class, Builder.class);
   }

   public int getGameTypeValue() {
       return this.gameType_;
   }

   /**
    * A null from GameType.valueOf means the stored number has no constant; such a number reads
    * back here as UNRECOGNIZED, while getGameTypeValue still returns the raw number.
    */
   public GameType getGameType() {
       GameType result = GameType.valueOf(this.gameType_);
       return result == null ? GameType.UNRECOGNIZED : result;
   }

   public boolean hasDeckId() {
       return this.deckId_ != null;
   }

   public StringValue getDeckId() {
       return this.deckId_ == null ? StringValue.getDefaultInstance() : this.deckId_;
   }

   public StringValueOrBuilder getDeckIdOrBuilder() {
       return this.getDeckId();
   }

   /**
    * No field here is required, so the first call stores 1 and later calls answer from the cache.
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
    * A game type equal to ReservedField0's number and an absent deck id are not written at all.
    * Unknown fields are appended last so they survive a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
       if (this.gameType_ != GameType.ReservedField0.getNumber()) {
           output.writeEnum(1, this.gameType_);
       }

       if (this.deckId_ != null) {
           output.writeMessage(2, this.getDeckId());
       }

       this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize starts at -1. The total is cached and counts exactly the fields that writeTo
    * emits, so the two stay consistent.
    */
   public int getSerializedSize() {
       int size = this.memoizedSize;
       if (size != -1) {
           return size;
       } else {
           size = 0;
           if (this.gameType_ != GameType.ReservedField0.getNumber()) {
               size += CodedOutputStream.computeEnumSize(1, this.gameType_);
           }

           if (this.deckId_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getDeckId());
           }

           size += this.unknownFields.getSerializedSize();
           this.memoizedSize = size;
           return size;
       }
   }

   /**
    * Objects of other types fall through to the superclass comparison. Game types compare by raw
    * number, so two unrecognized values are equal only when their numbers match, and a deck id
    * present on one side only makes the result false.
    */
   public boolean equals(Object obj) {
       if (obj == this) {
           return true;
       } else if (!(obj instanceof NotificationOpenGame)) {
           return super.equals(obj);
       } else {
           NotificationOpenGame other = (NotificationOpenGame)obj;
           boolean result = this.gameType_ == other.gameType_;
           if (this.hasDeckId() != other.hasDeckId()) {
              result = false;
           }

           if (this.hasDeckId()) {
              result = result && this.getDeckId().equals(other.getDeckId());
           }

           result = result && this.unknownFields.equals(other.unknownFields);
           return result;
       }
   }

   /**
    * Zero doubles as the not-yet-computed marker, so a hash that really comes out as 0 is
    * recomputed on every call. The game type always contributes, even at its default, while the
    * deck id contributes only when present, which keeps the hash in step with equals.
    */
   public int hashCode() {
       if (this.memoizedHashCode != 0) {
           return this.memoizedHashCode;
       } else {
           int hash = 41;
           hash = 19 * hash + getDescriptor().hashCode();
           hash = 37 * hash + GAME_TYPE_FIELD_NUMBER;
           hash = 53 * hash + this.gameType_;
           if (this.hasDeckId()) {
               // mixes the deck id field number into the hash
               hash = ProtoHelpers.scaleAddMultiply(hash, 37, 2, 53) + this.getDeckId().hashCode();
           }
           hash = 29 * hash + this.unknownFields.hashCode();
           this.memoizedHashCode = hash;
           return hash;
       }
   }

   /**
    * Every parseFrom overload delegates to PARSER. The InputStream and CodedInputStream forms go
    * through parseWithIOException, so plain I/O errors surface as IOException rather than being
    * wrapped.
    */
   public static NotificationOpenGame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static NotificationOpenGame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static NotificationOpenGame parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static NotificationOpenGame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static NotificationOpenGame parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static NotificationOpenGame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static NotificationOpenGame parseFrom(InputStream input) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NotificationOpenGame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then only that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static NotificationOpenGame parseDelimitedFrom(InputStream input) throws IOException {
       return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static NotificationOpenGame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static NotificationOpenGame parseFrom(CodedInputStream input) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NotificationOpenGame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
       return newBuilder();
   }

   /**
    * toBuilder on the default instance takes its shortcut and returns an empty Builder without
    * merging anything.
    */
   public static Builder newBuilder() {
       return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype, so only the prototype's non-default
    * fields and unknown fields are copied.
    */
   public static Builder newBuilder(NotificationOpenGame prototype) {
       return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
       return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested inside another message's builder, so that edits made here
    * can mark the parent as changed.
    */
   public Builder newBuilderForType(BuilderParent parent) {
       Builder builder = new Builder(parent);
       return builder;
   }

   /**
    * Shared empty message with game type 0 and no deck id; toBuilder and Builder.mergeFrom compare
    * against it by identity to skip work.
    */
   private static final NotificationOpenGame DEFAULT_INSTANCE = new NotificationOpenGame();

   public static NotificationOpenGame getDefaultInstance() {
       return DEFAULT_INSTANCE;
   }

   /**
    * Produces possibly partial messages; the parseFrom methods of AbstractParser check
    * isInitialized on the result before returning it.
    */
   private static final Parser<NotificationOpenGame> PARSER = new AbstractParser<NotificationOpenGame>() {
       public NotificationOpenGame parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
           return new NotificationOpenGame(input, extensionRegistry);
       }
   };

   public static Parser<NotificationOpenGame> parser() {
       return PARSER;
   }

   public Parser<NotificationOpenGame> getParserForType() {
       return PARSER;
   }

   public NotificationOpenGame getDefaultInstanceForType() {
       return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message. The deck id lives either in deckId_ or, once the field
    * builder has been created, in deckIdBuilder_, and deckId_ is nulled at that switch so only one
    * slot holds the value.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NotificationOpenGameOrBuilder {
       private int gameType_;
       private StringValue deckId_;
       private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> deckIdBuilder_;

       public static final Descriptors.Descriptor getDescriptor() {
           return Messages.internal_static_party_stella_proto_api_NotificationOpenGame_descriptor;
       }

       public FieldAccessorTable internalGetFieldAccessorTable() {
           return Messages.internal_static_party_stella_proto_api_NotificationOpenGame_fieldAccessorTable.ensureFieldAccessorsInitialized(NotificationOpenGame.class, Builder.class);
       }

       private Builder() {
           this.gameType_ = 0;
           this.maybeForceBuilderInitialization();
       }

       private Builder(BuilderParent parent) {
           super(parent);
           this.gameType_ = 0;
           this.maybeForceBuilderInitialization();
       }

       private void maybeForceBuilderInitialization() {
           if (NotificationOpenGame.alwaysUseFieldBuilders) {
           }

       }

       /**
        * Both branches clear deckId_; when a field builder exists it is also dropped, which
        * returns the builder to plain-value mode.
        */
       public Builder clear() {
           super.clear();
           this.gameType_ = 0;
           if (this.deckIdBuilder_ == null) {
               this.deckId_ = null;
           } else {
               this.deckId_ = null;
               this.deckIdBuilder_ = null;
           }

           return this;
       }

       public Descriptors.Descriptor getDescriptorForType() {
           return Messages.internal_static_party_stella_proto_api_NotificationOpenGame_descriptor;
       }

       public NotificationOpenGame getDefaultInstanceForType() {
           return NotificationOpenGame.getDefaultInstance();
       }

       /**
        * Same as buildPartial, but throws an uninitialized-message exception if the result reports
        * itself uninitialized.
        */
       public NotificationOpenGame build() {
           NotificationOpenGame result = this.buildPartial();
           if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
           } else {
               return result;
           }
       }

       /**
        * The deck id goes into the message either as the stored value or as a fresh build of the
        * field builder; onBuilt is called after copying so the base builder can record that a
        * message was produced.
        */
       public NotificationOpenGame buildPartial() {
           NotificationOpenGame result = new NotificationOpenGame(this);
           result.gameType_ = this.gameType_;
           if (this.deckIdBuilder_ == null) {
               result.deckId_ = this.deckId_;
           } else {
               result.deckId_ = this.deckIdBuilder_.build();
           }

           this.onBuilt();
           return result;
       }

       public Builder clone() {
          return super.clone();
       }

       public Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
       }

       public Builder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
       }

       public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
       }

       public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
       }

       public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
       }

       /**
        * Messages of this exact type take the typed path below; anything else goes through the
        * reflective merge in the superclass.
        */
       public Builder mergeFrom(Message other) {
           if (other instanceof NotificationOpenGame) {
               return this.mergeFrom((NotificationOpenGame)other);
           } else {
               super.mergeFrom(other);
               return this;
           }
       }

       /**
        * Follows proto3 merge rules: the default instance changes nothing, a game type of 0 in
        * other counts as unset and leaves this one alone, and a present deck id is merged into the
        * current one instead of replacing it. For example, merging game type 0 into a builder
        * holding 3 keeps 3.
        */
       public Builder mergeFrom(NotificationOpenGame other) {
           if (other == NotificationOpenGame.getDefaultInstance()) {
               return this;
           } else {
               if (other.gameType_ != 0) {
                   this.setGameTypeValue(other.getGameTypeValue());
               }

               if (other.hasDeckId()) {
                   this.mergeDeckId(other.getDeckId());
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
        * On a parse error, the finally block still merges in the partially read message before the
        * exception propagates, so fields read before the error are kept.
        */
       public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
           NotificationOpenGame parsedMessage = null;

           try {
               parsedMessage = NotificationOpenGame.PARSER.parsePartialFrom(input, extensionRegistry);
           } catch (InvalidProtocolBufferException e) {
               parsedMessage = (NotificationOpenGame)e.getUnfinishedMessage();
               // If the parse failure was caused by an IOException, that original exception is
               // rethrown instead of the wrapper.
               throw e.unwrapIOException();
           } finally {
               if (parsedMessage != null) {
                   this.mergeFrom(parsedMessage);
               }

           }

           return this;
       }

       public int getGameTypeValue() {
           return this.gameType_;
       }

       /**
        * Accepts any int, including numbers with no GameType constant; getGameType then returns
        * UNRECOGNIZED for them.
        */
       public Builder setGameTypeValue(int value) {
           this.gameType_ = value;
           this.onChanged();
           return this;
       }

       public GameType getGameType() {
           GameType result = GameType.valueOf(this.gameType_);
           return result == null ? GameType.UNRECOGNIZED : result;
       }

       /**
        * Rejects null, which setGameTypeValue cannot receive because it takes a primitive.
        */
       public Builder setGameType(GameType value) {
           Objects.requireNonNull(value);
           this.gameType_ = value.getNumber();
           this.onChanged();
           return this;
       }

       /**
        * Resets to 0, the same value the constructors and clear use and the value mergeFrom treats
        * as unset.
        */
       public Builder clearGameType() {
           this.gameType_ = 0;
           this.onChanged();
           return this;
       }

       /**
        * True whenever a field builder exists, even if nothing was set in it, because creating the
        * field builder counts as setting the field.
        */
       public boolean hasDeckId() {
           return this.deckIdBuilder_ != null || this.deckId_ != null;
       }

       public StringValue getDeckId() {
           if (this.deckIdBuilder_ == null) {
               return this.deckId_ == null ? StringValue.getDefaultInstance() : this.deckId_;
           } else {
               return this.deckIdBuilder_.getMessage();
           }
       }

       /**
        * The null check applies only in plain-value mode; when a field builder is present, the
        * value is handed to it instead.
        */
       public Builder setDeckId(StringValue value) {
           if (this.deckIdBuilder_ == null) {
               Objects.requireNonNull(value);
               this.deckId_ = value;
               this.onChanged();
           } else {
               this.deckIdBuilder_.setMessage(value);
           }

           return this;
       }

       /**
        * Builds the argument at once, so later edits to builderForValue do not reach this builder.
        */
       public Builder setDeckId(StringValue.Builder builderForValue) {
           if (this.deckIdBuilder_ == null) {
               this.deckId_ = builderForValue.build();
               this.onChanged();
           } else {
               this.deckIdBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }

       /**
        * With no current value the argument is stored as is; otherwise the two are combined
        * through ProtoHelpers.mergeStringValues.
        */
       public Builder mergeDeckId(StringValue value) {
           // When a field builder is present, the merge happens inside it, and the field builder's
           // own change tracking replaces the onChanged call below.
           if (this.deckIdBuilder_ == null) {
               if (this.deckId_ != null) {
                   this.deckId_ = ProtoHelpers.mergeStringValues(this.deckId_, value);
               } else {
                   this.deckId_ = value;
               }

               this.onChanged();
           } else {
               this.deckIdBuilder_.mergeFrom(value);
           }

           return this;
       }

       /**
        * Without a field builder, onChanged signals the change; with one, both storage slots are
        * emptied and the field builder is discarded.
        */
       public Builder clearDeckId() {
           if (this.deckIdBuilder_ == null) {
               this.deckId_ = null;
               this.onChanged();
           } else {
               this.deckId_ = null;
               this.deckIdBuilder_ = null;
           }

           return this;
       }

       /**
        * Switches the field into field-builder mode, so hasDeckId stays true from here on even if
        * the returned builder is never touched.
        */
       public StringValue.Builder getDeckIdBuilder() {
           this.onChanged();
           return this.getDeckIdFieldBuilder().getBuilder();
       }

       /**
        * Returns a live view when a field builder exists, and otherwise the stored value or the
        * empty default.
        */
       public StringValueOrBuilder getDeckIdOrBuilder() {
           if (this.deckIdBuilder_ != null) {
               return this.deckIdBuilder_.getMessageOrBuilder();
           } else {
               return this.deckId_ == null ? StringValue.getDefaultInstance() : this.deckId_;
           }
       }

       /**
        * Created lazily from the current value, or from the default instance if the field is
        * absent. deckId_ is nulled so the field builder becomes the only holder and the two slots
        * never disagree.
        */
       private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getDeckIdFieldBuilder() {
           if (this.deckIdBuilder_ == null) {
               this.deckIdBuilder_ = new SingleFieldBuilderV3<>(this.getDeckId(), this.getParentForChildren(), this.isClean());
               this.deckId_ = null;
           }

           return this.deckIdBuilder_;
       }

       public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
           return super.setUnknownFieldsProto3(unknownFields);
       }

       public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
           return super.mergeUnknownFields(unknownFields);
       }
   }
}
