/*
 * Holds a reply with two fields, an optional user Address (field 1) and a repeated list of School
 * entries (field 2), and converts it to and from the protobuf wire format. Bytes come in through
 * the static parseFrom methods or PARSER, which call the private stream constructor; its loop
 * reads tags until the input ends, fills userAddress_ and schools_, and keeps any unrecognised
 * fields in unknownFields. Output goes through writeTo and getSerializedSize, which both visit
 * field 1, then each school in order, then the unknown fields. The nested Builder collects values,
 * either in plain fields or in lazily created field builders, and buildPartial copies them into a
 * new message.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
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

public final class SchoolsAroundMeResponse extends GeneratedMessageV3 implements SchoolsAroundMeResponseOrBuilder {
   /**
    * Empty message with no address and an empty school list; getDefaultInstance returns it, and
    * toBuilder checks identity against it to skip a pointless merge.
    */
   private static final SchoolsAroundMeResponse DEFAULT_INSTANCE = new SchoolsAroundMeResponse();
   /**
    * The parse loop's tags follow from these numbers as (number << 3) | 2 for length-delimited
    * data: 2 gives 18 and 1 gives 10.
    */
   public static final int SCHOOLS_FIELD_NUMBER = 2;
   public static final int USER_ADDRESS_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   private int bitField0_;
   /**
    * -1 means not yet computed, 1 means true and 0 means false; isInitialized fills it on first
    * call.
    */
   private byte memoizedIsInitialized = -1;
   private List<School> schools_;
   private Address userAddress_;
   /**
    * Each parse builds a fresh instance through the stream constructor; parsePartialFrom itself
    * does not run the isInitialized check.
    */
   private static final Parser<SchoolsAroundMeResponse> PARSER = new AbstractParser<SchoolsAroundMeResponse>() {
      public SchoolsAroundMeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new SchoolsAroundMeResponse(input, extensionRegistry);
      }
   };

   private SchoolsAroundMeResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Starts with the shared empty list and a null address, and a null address is how absence of
    * field 1 is represented.
    */
   private SchoolsAroundMeResponse() {
      this.schools_ = Collections.emptyList();
   }

   public Parser<SchoolsAroundMeResponse> getParserForType() {
      return PARSER;
   }

   public SchoolsAroundMeResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Reads one encoded message from the stream, merging repeated occurrences of field 1 and
    * appending each occurrence of field 2.
    */
   private SchoolsAroundMeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 records whether schools_ has been swapped for a fresh ArrayList; the empty list
         // set by this() cannot take additions, so the first school must trigger the swap.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // readTag returns 0 at the end of the input, which ends the loop.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2: 1 << 3 = 8, plus 2 = 10.
               case 10:
                  Address.Builder subBuilder = null;
                  // When field 1 appears more than once, the later copy is merged into the earlier
                  // one, so with a first copy setting one subfield and a second setting another
                  // the result holds both, and subfields set in the second win.
                  if (this.userAddress_ != null) {
                     subBuilder = this.userAddress_.toBuilder();
                  }

                  this.userAddress_ = input.readMessage(Address.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.userAddress_);
                     this.userAddress_ = subBuilder.buildPartial();
                  }
                  break;
               // Tag 18 is field 2 with wire type 2 (2 << 3 = 16, plus 2); each occurrence appends
               // one School, so wire order becomes list order.
               case 18:
                  if ((mutable_bitField0_ & 2) != 2) {
                     this.schools_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.schools_.add(input.readMessage(School.parser(), extensionRegistry));
                  break;
               default:
                  // Unrecognised tags are stored in unknownFields so they are written back out
                  // later; a false return, such as on an end-group tag, stops the loop.
                  if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so a caller such as
            // Builder.mergeFrom can recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message carries a read-only
            // school list and its unknown fields.
            if ((mutable_bitField0_ & 2) == 2) {
               this.schools_ = Collections.unmodifiableList(this.schools_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SchoolsAroundMeResponse.class, Builder.class);
   }

   /**
    * Presence is only a null check; getUserAddress returns the default Address when absent, so
    * callers must use this to tell absent from empty.
    */
   public boolean hasUserAddress() {
      return this.userAddress_ != null;
   }

   public Address getUserAddress() {
      return this.userAddress_ == null ? Address.getDefaultInstance() : this.userAddress_;
   }

   public AddressOrBuilder getUserAddressOrBuilder() {
      return this.getUserAddress();
   }

   /**
    * Returns the stored list itself, with no copy or wrapping here.
    */
   public List<School> getSchoolsList() {
      return this.schools_;
   }

   public List<? extends SchoolOrBuilder> getSchoolsOrBuilderList() {
      return this.schools_;
   }

   public int getSchoolsCount() {
      return this.schools_.size();
   }

   /**
    * An index outside 0 to count minus one throws from the underlying list.
    */
   public School getSchools(int index) {
      return this.schools_.get(index);
   }

   public SchoolOrBuilder getSchoolsOrBuilder(int index) {
      return this.schools_.get(index);
   }

   /**
    * Nothing in this type sets the memo to 0, so the first call records 1 and every call returns
    * true.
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
    * Writes field 1 only when an address is present, then each school in list order, then the kept
    * unknown fields; getSerializedSize must count the same items in the same way.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.userAddress_ != null) {
         output.writeMessage(1, this.getUserAddress());
      }

      for(int i = 0; i < this.schools_.size(); ++i) {
         output.writeMessage(2, this.schools_.get(i));
      }

      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means not yet computed; after the first call the total is cached, which relies on the
      // message never changing.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.userAddress_ != null) {
            // computeMessageSize counts the tag, the length prefix and the encoded body of the
            // nested message.
            size += CodedOutputStream.computeMessageSize(1, this.getUserAddress());
         }

         for(int i = 0; i < this.schools_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.schools_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SchoolsAroundMeResponse)) {
         // Any other type is handed to the superclass comparison instead of returning false
         // directly.
         return super.equals(obj);
      } else {
         SchoolsAroundMeResponse other = (SchoolsAroundMeResponse)obj;
         boolean result = true;
         // Presence is compared first, so a message with no address never equals one holding a
         // default-valued address.
         result = result && this.hasUserAddress() == other.hasUserAddress();
         if (this.hasUserAddress()) {
            result = result && this.getUserAddress().equals(other.getUserAddress());
         }

         // List equality is order-sensitive: schools [A, B] and [B, A] make the messages unequal.
         result = result && this.getSchoolsList().equals(other.getSchoolsList());
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   public int hashCode() {
      // 0 marks an unset cache, so a hash that really comes out as 0 is recomputed on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         // Each present field mixes in its number (37 * hash + n) and then its value (53 * hash +
         // value hash); an absent address or empty list adds nothing, matching how equals treats
         // them.
         if (this.hasUserAddress()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getUserAddress().hashCode();
         }

         if (this.getSchoolsCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getSchoolsList().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static Parser<SchoolsAroundMeResponse> parser() {
      return PARSER;
   }

   /**
    * The byte forms report bad input as InvalidProtocolBufferException; the stream forms below let
    * plain IOException pass through.
    */
   public static SchoolsAroundMeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SchoolsAroundMeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SchoolsAroundMeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SchoolsAroundMeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SchoolsAroundMeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SchoolsAroundMeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SchoolsAroundMeResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SchoolsAroundMeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * share one stream.
    */
   public static SchoolsAroundMeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static SchoolsAroundMeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static SchoolsAroundMeResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SchoolsAroundMeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public SchoolsAroundMeResponse.Builder newBuilderForType() {
      return newBuilder();
   }

   public static SchoolsAroundMeResponse.Builder newBuilder() {
      // toBuilder on the default instance yields a fresh empty Builder without merging.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static SchoolsAroundMeResponse.Builder newBuilder(SchoolsAroundMeResponse prototype) {
      // Starts empty and merges the prototype in, so the new builder holds the prototype's values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public SchoolsAroundMeResponse.Builder toBuilder() {
      // The default instance holds nothing, so the merge is skipped for it; any other message is
      // copied in through mergeFrom.
      return this == DEFAULT_INSTANCE ? new SchoolsAroundMeResponse.Builder() : (new SchoolsAroundMeResponse.Builder()).mergeFrom(this);
   }

   /**
    * The parent is notified through onChanged when this builder is nested inside another builder.
    */
   public SchoolsAroundMeResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      SchoolsAroundMeResponse.Builder builder = new SchoolsAroundMeResponse.Builder(parent);
      return builder;
   }

   public static SchoolsAroundMeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Keeps each field in one of two modes: a plain value or list, or a field builder created on
    * demand; once a field builder exists it holds the data and the plain field is null.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<SchoolsAroundMeResponse.Builder> implements SchoolsAroundMeResponseOrBuilder {
      /**
       * Bit 2 set means schools_ is an ArrayList owned by this builder; clear means it may be the
       * empty list or a list shared with a built or merged message, and it must be copied before
       * any change.
       */
      private int bitField0_;
      private Address userAddress_;
      /**
       * Null until getUserAddressBuilder or getUserAddressFieldBuilder creates it.
       */
      private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> userAddressBuilder_;
      private List<School> schools_;
      /**
       * Null until a method needing per-element builders creates it, after which schools_ is null.
       */
      private RepeatedFieldBuilderV3<School, School.Builder, SchoolOrBuilder> schoolsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SchoolsAroundMeResponse.class, Builder.class);
      }

      private Builder() {
         this.userAddress_ = null;
         this.schools_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.userAddress_ = null;
         this.schools_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the library-wide alwaysUseFieldBuilders flag is set, the schools field builder is
         // created at once; the address builder stays lazy.
         if (alwaysUseFieldBuilders) {
            this.getSchoolsFieldBuilder();
         }

      }

      /**
       * Drops the address builder entirely but keeps the schools builder and only empties it; -3
       * is ~2, so the mask clears the ownership bit.
       */
      public SchoolsAroundMeResponse.Builder clear() {
         super.clear();
         if (this.userAddressBuilder_ == null) {
            this.userAddress_ = null;
         } else {
            this.userAddress_ = null;
            this.userAddressBuilder_ = null;
         }

         if (this.schoolsBuilder_ == null) {
            this.schools_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            this.schoolsBuilder_.clear();
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeResponse_descriptor;
      }

      public SchoolsAroundMeResponse getDefaultInstanceForType() {
         return SchoolsAroundMeResponse.getDefaultInstance();
      }

      /**
       * The new result's memo is -1, so its isInitialized records 1 and returns true, and build
       * returns the same message as buildPartial.
       */
      public SchoolsAroundMeResponse build() {
         SchoolsAroundMeResponse result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the current values into a new message without checks; the builder stays usable
       * afterwards.
       */
      public SchoolsAroundMeResponse buildPartial() {
         SchoolsAroundMeResponse result = new SchoolsAroundMeResponse(this);
         if (this.userAddressBuilder_ == null) {
            result.userAddress_ = this.userAddress_;
         } else {
            result.userAddress_ = this.userAddressBuilder_.build();
         }

         if (this.schoolsBuilder_ == null) {
            // The owned list is frozen and the bit cleared, so a later addSchools copies into a
            // new ArrayList instead of altering the list the built message now shares; after
            // building [A] and adding B, the first message still holds only [A].
            if ((this.bitField0_ & 2) == 2) {
               this.schools_ = Collections.unmodifiableList(this.schools_);
               this.bitField0_ &= -3;
            }

            result.schools_ = this.schools_;
         } else {
            result.schools_ = this.schoolsBuilder_.build();
         }

         result.bitField0_ = 0;
         // Marks the builder clean so later changes notify a parent builder again.
         this.onBuilt();
         return result;
      }

      public SchoolsAroundMeResponse.Builder clone() {
         return super.clone();
      }

      public SchoolsAroundMeResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public SchoolsAroundMeResponse.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public SchoolsAroundMeResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public SchoolsAroundMeResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public SchoolsAroundMeResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * A message of this same type takes the typed merge below; any other type goes through the
       * reflective superclass merge.
       */
      public SchoolsAroundMeResponse.Builder mergeFrom(Message other) {
         if (other instanceof SchoolsAroundMeResponse) {
            return this.mergeFrom((SchoolsAroundMeResponse)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public SchoolsAroundMeResponse.Builder mergeFrom(SchoolsAroundMeResponse other) {
         // Only the exact default instance short-circuits; an equal but distinct empty message
         // still runs the merge and calls onChanged.
         if (other == SchoolsAroundMeResponse.getDefaultInstance()) {
            return this;
         } else {
            // The incoming address is merged into any existing one rather than replacing it.
            if (other.hasUserAddress()) {
               this.mergeUserAddress(other.getUserAddress());
            }

            if (this.schoolsBuilder_ == null) {
               if (!other.schools_.isEmpty()) {
                  // When this list is empty the other message's list is adopted without copying,
                  // and the bit is cleared so the next edit copies; with other holding [A, B], a
                  // later addSchools(C) produces a new list [A, B, C].
                  if (this.schools_.isEmpty()) {
                     this.schools_ = other.schools_;
                     this.bitField0_ &= -3;
                  } else {
                     // Otherwise the other entries are appended after this builder's own, so [X]
                     // merged with [A, B] gives [X, A, B].
                     this.ensureSchoolsIsMutable();
                     this.schools_.addAll(other.schools_);
                  }

                  this.onChanged();
               }
            } else if (!other.schools_.isEmpty()) {
               // An empty field builder is disposed and the other list adopted as a plain list; a
               // builder is recreated only when alwaysUseFieldBuilders is set.
               if (this.schoolsBuilder_.isEmpty()) {
                  this.schoolsBuilder_.dispose();
                  this.schoolsBuilder_ = null;
                  this.schools_ = other.schools_;
                  this.bitField0_ &= -3;
                  this.schoolsBuilder_ = alwaysUseFieldBuilders ? this.getSchoolsFieldBuilder() : null;
               } else {
                  this.schoolsBuilder_.addAllMessages(other.schools_);
               }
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
       * Whatever was parsed, even a partial message from a failed read, is merged in by the
       * finally block before the exception is rethrown with any wrapped IOException unwrapped.
       */
      public SchoolsAroundMeResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         SchoolsAroundMeResponse parsedMessage = null;

         try {
            parsedMessage = SchoolsAroundMeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SchoolsAroundMeResponse)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public boolean hasUserAddress() {
         // A created field builder counts as presence, so calling getUserAddressBuilder alone
         // makes the address present in the built message.
         return this.userAddressBuilder_ != null || this.userAddress_ != null;
      }

      public Address getUserAddress() {
         if (this.userAddressBuilder_ == null) {
            return this.userAddress_ == null ? Address.getDefaultInstance() : this.userAddress_;
         } else {
            return this.userAddressBuilder_.getMessage();
         }
      }

      public SchoolsAroundMeResponse.Builder setUserAddress(Address value) {
         if (this.userAddressBuilder_ == null) {
            // Only the plain-field mode checks for null here; in builder mode the value goes
            // straight to setMessage.
            if (value == null) {
               throw new NullPointerException();
            }

            this.userAddress_ = value;
            this.onChanged();
         } else {
            this.userAddressBuilder_.setMessage(value);
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder setUserAddress(Address.Builder builderForValue) {
         if (this.userAddressBuilder_ == null) {
            this.userAddress_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userAddressBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an address already held, the two are merged into a new Address where subfields set in
       * value win; with none held, value is stored as is.
       */
      public SchoolsAroundMeResponse.Builder mergeUserAddress(Address value) {
         if (this.userAddressBuilder_ == null) {
            if (this.userAddress_ != null) {
               this.userAddress_ = Address.newBuilder(this.userAddress_).mergeFrom(value).buildPartial();
            } else {
               this.userAddress_ = value;
            }

            this.onChanged();
         } else {
            this.userAddressBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * In builder mode the field builder is dropped, returning the field to plain mode.
       */
      public SchoolsAroundMeResponse.Builder clearUserAddress() {
         if (this.userAddressBuilder_ == null) {
            this.userAddress_ = null;
            this.onChanged();
         } else {
            this.userAddress_ = null;
            this.userAddressBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the address to builder mode; edits made through the returned builder appear in
       * later builds of this builder.
       */
      public Address.Builder getUserAddressBuilder() {
         this.onChanged();
         return this.getUserAddressFieldBuilder().getBuilder();
      }

      public AddressOrBuilder getUserAddressOrBuilder() {
         if (this.userAddressBuilder_ != null) {
            return this.userAddressBuilder_.getMessageOrBuilder();
         } else {
            return this.userAddress_ == null ? Address.getDefaultInstance() : this.userAddress_;
         }
      }

      private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> getUserAddressFieldBuilder() {
         if (this.userAddressBuilder_ == null) {
            // The field builder is seeded with the current address, or the default when absent,
            // and userAddress_ is cleared so the field builder is the only holder.
            this.userAddressBuilder_ = new SingleFieldBuilderV3<>(this.getUserAddress(), this.getParentForChildren(), this.isClean());
            this.userAddress_ = null;
         }

         return this.userAddressBuilder_;
      }

      private void ensureSchoolsIsMutable() {
         // Copies the list into a new ArrayList once and sets the bit, so a list shared with a
         // message is never changed in place.
         if ((this.bitField0_ & 2) != 2) {
            this.schools_ = new ArrayList<>(this.schools_);
            this.bitField0_ |= 2;
         }

      }

      public List<School> getSchoolsList() {
         // In plain mode callers get a read-only view, so they cannot change the builder through
         // it.
         return this.schoolsBuilder_ == null ? Collections.unmodifiableList(this.schools_) : this.schoolsBuilder_.getMessageList();
      }

      public int getSchoolsCount() {
         return this.schoolsBuilder_ == null ? this.schools_.size() : this.schoolsBuilder_.getCount();
      }

      public School getSchools(int index) {
         return this.schoolsBuilder_ == null ? this.schools_.get(index) : this.schoolsBuilder_.getMessage(index);
      }

      public SchoolsAroundMeResponse.Builder setSchools(int index, School value) {
         if (this.schoolsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSchoolsIsMutable();
            // The index must name an existing entry; an index at or beyond the count throws from
            // the list.
            this.schools_.set(index, value);
            this.onChanged();
         } else {
            this.schoolsBuilder_.setMessage(index, value);
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder setSchools(int index, School.Builder builderForValue) {
         if (this.schoolsBuilder_ == null) {
            this.ensureSchoolsIsMutable();
            this.schools_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.schoolsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder addSchools(School value) {
         if (this.schoolsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSchoolsIsMutable();
            this.schools_.add(value);
            this.onChanged();
         } else {
            this.schoolsBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * The index may range from 0 to the current count, where the count appends at the end.
       */
      public SchoolsAroundMeResponse.Builder addSchools(int index, School value) {
         if (this.schoolsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSchoolsIsMutable();
            this.schools_.add(index, value);
            this.onChanged();
         } else {
            this.schoolsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder addSchools(School.Builder builderForValue) {
         if (this.schoolsBuilder_ == null) {
            this.ensureSchoolsIsMutable();
            this.schools_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.schoolsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder addSchools(int index, School.Builder builderForValue) {
         if (this.schoolsBuilder_ == null) {
            this.ensureSchoolsIsMutable();
            this.schools_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.schoolsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder addAllSchools(Iterable<? extends School> values) {
         if (this.schoolsBuilder_ == null) {
            this.ensureSchoolsIsMutable();
            // The list is made owned first so the appended values never reach a list shared with a
            // message.
            AbstractMessageLite.Builder.addAll(values, this.schools_);
            this.onChanged();
         } else {
            this.schoolsBuilder_.addAllMessages(values);
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder clearSchools() {
         if (this.schoolsBuilder_ == null) {
            // Falls back to the shared empty list and clears the bit, so the next addition starts
            // a new ArrayList.
            this.schools_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.schoolsBuilder_.clear();
         }

         return this;
      }

      public SchoolsAroundMeResponse.Builder removeSchools(int index) {
         if (this.schoolsBuilder_ == null) {
            this.ensureSchoolsIsMutable();
            this.schools_.remove(index);
            this.onChanged();
         } else {
            this.schoolsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the school list to builder mode for the rest of this builder's life; changes
       * through the returned builder show in later builds.
       */
      public School.Builder getSchoolsBuilder(int index) {
         return this.getSchoolsFieldBuilder().getBuilder(index);
      }

      public SchoolOrBuilder getSchoolsOrBuilder(int index) {
         return this.schoolsBuilder_ == null ? this.schools_.get(index) : this.schoolsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends SchoolOrBuilder> getSchoolsOrBuilderList() {
         return this.schoolsBuilder_ != null ? this.schoolsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.schools_);
      }

      public School.Builder addSchoolsBuilder() {
         // Appends a default School and returns its builder, so the list grows by one before any
         // field is set.
         return this.getSchoolsFieldBuilder().addBuilder(School.getDefaultInstance());
      }

      public School.Builder addSchoolsBuilder(int index) {
         return this.getSchoolsFieldBuilder().addBuilder(index, School.getDefaultInstance());
      }

      public List<School.Builder> getSchoolsBuilderList() {
         return this.getSchoolsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<School, School.Builder, SchoolOrBuilder> getSchoolsFieldBuilder() {
         if (this.schoolsBuilder_ == null) {
            // Passes the list together with whether this builder owns it, so the field builder
            // knows if it must copy before editing; schools_ is then cleared so only the field
            // builder holds the entries.
            this.schoolsBuilder_ = new RepeatedFieldBuilderV3<>(this.schools_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
            this.schools_ = null;
         }

         return this.schoolsBuilder_;
      }

      public final SchoolsAroundMeResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         // Uses the proto3 form of the superclass setter, so the given set replaces the stored
         // unknown fields.
         return super.setUnknownFieldsProto3(unknownFields);
      }

      public final SchoolsAroundMeResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
