/*
 * Holds a protobuf message whose only field, number 1, is a repeated list of Interaction messages,
 * plus any unknown fields met while parsing. Bytes come in through PARSER, which reads them tag by
 * tag with the stream constructor, and go out through writeTo, whose size getSerializedSize
 * caches. A built message is never changed; edits go through the nested Builder. The Builder keeps
 * the list either as a plain list guarded by a copy-on-write bit or, once a nested builder is
 * asked for, inside a RepeatedFieldBuilderV3. Size, hash and initialization results are memoized
 * on each instance.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import party.stella.proto.ProtoHelpers;

public final
class InteractionsResponse
		extends GeneratedMessageV3
		implements InteractionsResponseOrBuilder {
	/**
	 * Wire field number of interactions; joined with the length-delimited wire type it gives tag
	 * 10, which the stream constructor matches.
	 */
	public static final int INTERACTIONS_FIELD_NUMBER = 1;
	private static final long serialVersionUID = 0L;
	/**
	 * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
	 * skip needless work.
	 */
	private static final InteractionsResponse DEFAULT_INSTANCE;
	/**
	 * Every parseFrom and parseDelimitedFrom overload ends up here, and the message is built by
	 * the stream constructor without an initialization check.
	 */
	private static final com.google.protobuf.Parser<InteractionsResponse> PARSER
			= new com.google.protobuf.AbstractParser<InteractionsResponse>() {
		public InteractionsResponse parsePartialFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry
		) throws com.google.protobuf.InvalidProtocolBufferException {
			return new InteractionsResponse(input, extensionRegistry);
		}
	};
	
	static {
		// Set in a static block so it exists before any builder or parser asks for it.
		DEFAULT_INSTANCE = new InteractionsResponse();
	}
	
	/** Use InteractionsResponse.newBuilder() to construct. */
	private InteractionsResponse(GeneratedMessageV3.Builder<?> builder) { super(builder); }
	/**
	 * Starts with the immutable empty list so reads on an empty message never meet null.
	 */
	private InteractionsResponse() {
		interactions_ = Collections.emptyList();
	}
	
	/**
	 * Reads fields until tag 0, the end of input, or until parseUnknownFieldProto3 returns false;
	 * tag 10 is (1 << 3) | 2, field 1 with length-delimited wire type.
	 */
	private InteractionsResponse(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry
	) throws InvalidProtocolBufferException {
		this();
		// A null registry is refused before any bytes are read.
		if( extensionRegistry == null )
			throw new NullPointerException();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		// Bit 0x1 records that interactions_ now holds a private ArrayList instead of the shared
		// empty list.
		int mutable_bitField0_ = 0;
		boolean done = false;
		try {
			while( !done ) {
				int tag = input.readTag();
				switch( tag ) {
					case 0:
						done = true;
						break;
					default:
						// Fields with other numbers go into unknownFields, so writeTo emits them
						// again unchanged.
						if( !parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag) )
							done = true;
						break;
					case 10:
						
						// Only the first element replaces the empty list, which cannot be added
						// to; later elements reuse the same ArrayList.
						if( (mutable_bitField0_ & 0x00000001) != 0x00000001 )
							interactions_ = new ArrayList<Interaction>();
						mutable_bitField0_ |= 0x00000001;
						interactions_.add(
								input.readMessage(Interaction.parser(), extensionRegistry));
						break;
				}
			}
		} catch( InvalidProtocolBufferException e ) {
			// Attaches what was parsed so far so that Builder.mergeFrom can still merge the
			// partial message.
			throw e.setUnfinishedMessage(this);
		} catch( java.io.IOException e ) {
			// Other I/O failures are wrapped so callers only ever see
			// InvalidProtocolBufferException from this constructor.
			throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so a partial message also exposes a read-only list; with no
			// elements read the empty list is kept as is.
			if( (mutable_bitField0_ & 0x00000001) == 0x00000001 )
				interactions_ = Collections.unmodifiableList(interactions_);
			
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	
	public static InteractionsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
	
	public static final Descriptors.Descriptor getDescriptor() {
		return Messages.internal_static_party_stella_proto_api_InteractionsResponse_descriptor;
	}
	
	public static com.google.protobuf.Parser<InteractionsResponse> parser() { return PARSER; }
	
	/**
	 * Starting from the default instance means toBuilder returns a fresh empty Builder.
	 */
	public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
	
	public static InteractionsResponse parseFrom(
			com.google.protobuf.ByteString data
	) throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static InteractionsResponse parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry
	) throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static InteractionsResponse parseFrom(
			byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static InteractionsResponse parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry
	) throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static InteractionsResponse parseFrom(java.io.InputStream input)
	throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}
	
	public static InteractionsResponse parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry
	) throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}
	public static InteractionsResponse parseFrom(ByteBuffer data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static InteractionsResponse parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry
	) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static InteractionsResponse parseDelimitedFrom(java.io.InputStream input)
	throws java.io.IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}
	public static InteractionsResponse parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry
	) throws java.io.IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static InteractionsResponse parseFrom(com.google.protobuf.CodedInputStream input)
	throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}
	public static InteractionsResponse parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry
	) throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}
	
	public static Builder newBuilder(InteractionsResponse prototype) {
		// Copies the prototype's list and unknown fields into the new builder through
		// Builder.mergeFrom.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}
	
	public Builder newBuilderForType() { return newBuilder(); }
	
	public Builder toBuilder() {
		// The default instance holds nothing to copy, so mergeFrom is skipped for it.
		return this == DEFAULT_INSTANCE
				? new Builder() : new Builder().mergeFrom(this);
	}
	
	public InteractionsResponse getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	public Parser<InteractionsResponse> getParserForType() { return PARSER; }
	
	/**
	 * Builder attached to a parent builder, used when this message is edited as a field of another
	 * message.
	 */
	public Builder newBuilderForType(BuilderParent parent) {
		return new Builder(parent);
	}
	
	public FieldAccessorTable internalGetFieldAccessorTable() {
		return Messages.internal_static_party_stella_proto_api_InteractionsResponse_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						InteractionsResponse.class, Builder.class);
	}
	
	/**
	 * -1 means not yet computed, 1 true and 0 false; isInitialized only ever stores 1.
	 */
	private byte memoizedIsInitialized = -1;
	
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if( isInitialized == 1 ) return true;
		if( isInitialized == 0 ) return false;
		
		memoizedIsInitialized = 1;
		return true;
	}
	
	private List<Interaction> interactions_;
	
	/**
	 * Returns the stored list without copying it.
	 */
	public List<Interaction> getInteractionsList() {
		return interactions_;
	}
	public List<? extends InteractionOrBuilder> getInteractionsOrBuilderList() {
		return interactions_;
	}
	public int getInteractionsCount() {
		return interactions_.size();
	}
	/**
	 * An index outside 0 to count minus one makes the list throw IndexOutOfBoundsException.
	 */
	public Interaction getInteractions(int index) {
		return interactions_.get(index);
	}
	public InteractionOrBuilder getInteractionsOrBuilder(int index) {
		return interactions_.get(index);
	}
	
	public void writeTo(CodedOutputStream output)
	throws java.io.IOException {
		// Elements are written in list order, each as a length-prefixed field 1, with unknown
		// fields after all of them.
		for( int i = 0; i < interactions_.size(); i++ )
			output.writeMessage(1, interactions_.get(i));
		unknownFields.writeTo(output);
	}
	
	public int getSerializedSize() {
		// -1 until the first call; a built message does not change, so the cached size stays
		// valid.
		int size = memoizedSize;
		if( size != -1 ) return size;
		
		size = 0;
		for( int i = 0; i < interactions_.size(); i++ )
			size += CodedOutputStream
					.computeMessageSize(1, interactions_.get(i));
		size += unknownFields.getSerializedSize();
		memoizedSize = size;
		return size;
	}
	
	public boolean equals(final Object obj) {
		if( obj == this ) return true;
		// Objects of another type fall back to the superclass comparison instead of returning
		// false at once.
		if( !(obj instanceof InteractionsResponse) ) return super.equals(obj);
		InteractionsResponse that = (InteractionsResponse) obj;
		return this.getInteractionsList().equals(that.getInteractionsList())
				&& unknownFields.equals(that.unknownFields);
	}
	
	public int hashCode() {
		int hash = memoizedHashCode;
		// 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on every call.
		if( hash != 0 ) return hash;
		hash = getDescriptor().hashCode() + 779;
		// The list is folded in only when non-empty, so an empty message hashes from the
		// descriptor and unknown fields alone.
		if( getInteractionsCount() > 0 )
			hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + getInteractionsList().hashCode();
		hash = hash * 29 + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}
	
	/**
	 * Holds interactions in one of two forms: while interactionsBuilder_ is null, in
	 * interactions_; after getInteractionsFieldBuilder runs, only in interactionsBuilder_, with
	 * interactions_ set to null. Every accessor checks which form is live before touching the
	 * list.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<Builder>
			implements InteractionsResponseOrBuilder {
		/**
		 * Bit 0x1 set means interactions_ is this builder's own ArrayList; clear means it may be
		 * the empty list or shared with a built or merged message and must be copied before
		 * writing.
		 */
		private int bitField0_;
		private List<Interaction> interactions_ = Collections.emptyList();
		private RepeatedFieldBuilderV3<Interaction, Interaction.Builder,
				InteractionOrBuilder> interactionsBuilder_;
		
		public static final Descriptors.Descriptor getDescriptor() {
			return Messages.internal_static_party_stella_proto_api_InteractionsResponse_descriptor;
		}
		
		public FieldAccessorTable internalGetFieldAccessorTable() {
			return Messages.internal_static_party_stella_proto_api_InteractionsResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							InteractionsResponse.class, Builder.class);
		}
		
		// Construct using party.stella.proto.api.InteractionsResponse.newBuilder()
		private Builder() {
			maybeForceBuilderInitialization();
		}
		
		private Builder(BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		
		/**
		 * When alwaysUseFieldBuilders is set, the list moves into the field builder at once, so
		 * that form is used from the start.
		 */
		private void maybeForceBuilderInitialization() {
			if( GeneratedMessageV3.alwaysUseFieldBuilders )
				getInteractionsFieldBuilder();
		}
		
		public Builder clear() {
			super.clear();
			if( interactionsBuilder_ == null ) {
				interactions_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
			} else {
				interactionsBuilder_.clear();
			}
			return this;
		}
		
		public Descriptors.Descriptor getDescriptorForType() {
			return Messages.internal_static_party_stella_proto_api_InteractionsResponse_descriptor;
		}
		
		public InteractionsResponse getDefaultInstanceForType() {
			return InteractionsResponse.getDefaultInstance();
		}
		
		public InteractionsResponse build() {
			InteractionsResponse result = buildPartial();
			if( !result.isInitialized() )
				throw AbstractMessage.Builder.newUninitializedMessageException(result);
			return result;
		}
		
		public InteractionsResponse buildPartial() {
			// The builder constructor takes this builder's unknown fields for the result.
			InteractionsResponse result = new InteractionsResponse(this);
			int from_bitField0_ = bitField0_;
			if( interactionsBuilder_ == null ) {
				// Hands the list to the message read-only and clears the bit, so the next edit
				// here copies it instead of changing the built message.
				if( (from_bitField0_ & 0x00000001) == 0x00000001 ) {
					interactions_ = Collections.unmodifiableList(interactions_);
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				result.interactions_ = interactions_;
			} else {
				result.interactions_ = interactionsBuilder_.build();
			}
			onBuilt();
			return result;
		}
		
		public Builder clone() {
			return super.clone();
		}
		
		public Builder setField(
				Descriptors.FieldDescriptor field, Object value) {
			return super.setField(field, value);
		}
		
		public Builder clearField(
				Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}
		
		public Builder clearOneof(
				Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}
		
		public Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index, Object value) {
			return super.setRepeatedField(field, index, value);
		}
		
		public Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return super.addRepeatedField(field, value);
		}
		
		/**
		 * Messages of this type take the typed merge below; any other message goes through the
		 * reflective merge in the superclass.
		 */
		public Builder mergeFrom(Message other) {
			if( other instanceof InteractionsResponse )
				return mergeFrom((InteractionsResponse) other);
			super.mergeFrom(other);
			return this;
		}
		
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry
		) throws java.io.IOException {
			// Parses a whole message first and then merges it; on a parse error the partial
			// message from the exception is still merged in finally before the error is rethrown.
			InteractionsResponse parsedMessage = null;
			try {
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch( InvalidProtocolBufferException e ) {
				parsedMessage = (InteractionsResponse) e.getUnfinishedMessage();
				// unwrapIOException rethrows the underlying IOException when the parse error
				// wrapped one.
				throw e.unwrapIOException();
			} finally {
				if( parsedMessage != null )
					mergeFrom(parsedMessage);
			}
			return this;
		}
		
		/**
		 * Copy-on-write: the first edit after build, merge or clear copies the list into a new
		 * ArrayList and sets the bit, so later edits change it in place.
		 */
		private void ensureInteractionsIsMutable() {
			if( (bitField0_ & 0x00000001) != 0x00000001 ) {
				interactions_ = new ArrayList<>(interactions_);
				bitField0_ |= 0x00000001;
			}
		}
		
		public List<Interaction> getInteractionsList() {
			if( interactionsBuilder_ == null ) {
				// Wrapped so callers cannot edit the builder's list behind the copy-on-write bit.
				return Collections.unmodifiableList(interactions_);
			} else {
				return interactionsBuilder_.getMessageList();
			}
		}
		public int getInteractionsCount() {
			if( interactionsBuilder_ == null ) {
				return interactions_.size();
			} else {
				return interactionsBuilder_.getCount();
			}
		}
		public Interaction getInteractions(int index) {
			if( interactionsBuilder_ == null ) {
				return interactions_.get(index);
			} else {
				return interactionsBuilder_.getMessage(index);
			}
		}
		public Builder setInteractions(
				int index, Interaction value
		) {
			if( interactionsBuilder_ == null ) {
				// Null elements are refused before the list is copied or changed.
				if( value == null ) {
					throw new NullPointerException();
				}
				ensureInteractionsIsMutable();
				interactions_.set(index, value);
				onChanged();
			} else {
				interactionsBuilder_.setMessage(index, value);
			}
			return this;
		}
		public Builder setInteractions(
				int index, Interaction.Builder builderForValue
		) {
			if( interactionsBuilder_ == null ) {
				ensureInteractionsIsMutable();
				// The element builder is built at call time, so later changes to builderForValue
				// do not reach this list.
				interactions_.set(index, builderForValue.build());
				onChanged();
			} else {
				interactionsBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		public Builder addInteractions(Interaction value) {
			if( interactionsBuilder_ == null ) {
				if( value == null ) {
					throw new NullPointerException();
				}
				ensureInteractionsIsMutable();
				interactions_.add(value);
				onChanged();
			} else {
				interactionsBuilder_.addMessage(value);
			}
			return this;
		}
		public Builder addInteractions(
				int index, Interaction value
		) {
			if( interactionsBuilder_ == null ) {
				if( value == null ) {
					throw new NullPointerException();
				}
				ensureInteractionsIsMutable();
				interactions_.add(index, value);
				onChanged();
			} else {
				interactionsBuilder_.addMessage(index, value);
			}
			return this;
		}
		public Builder addInteractions(
				Interaction.Builder builderForValue
		) {
			if( interactionsBuilder_ == null ) {
				ensureInteractionsIsMutable();
				interactions_.add(builderForValue.build());
				onChanged();
			} else {
				interactionsBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		public Builder addInteractions(
				int index, Interaction.Builder builderForValue
		) {
			if( interactionsBuilder_ == null ) {
				ensureInteractionsIsMutable();
				interactions_.add(index, builderForValue.build());
				onChanged();
			} else {
				interactionsBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		public Builder addAllInteractions(
				Iterable<? extends Interaction> values) {
			if( interactionsBuilder_ == null ) {
				ensureInteractionsIsMutable();
				// The list was made mutable just before, so the values are appended to this
				// builder's own copy.
				AbstractMessageLite.Builder.addAll(
						values, interactions_);
				onChanged();
			} else {
				interactionsBuilder_.addAllMessages(values);
			}
			return this;
		}
		public Builder clearInteractions() {
			if( interactionsBuilder_ == null ) {
				// Going back to the empty list with the bit cleared means the next add starts a
				// fresh ArrayList.
				interactions_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				onChanged();
			} else {
				interactionsBuilder_.clear();
			}
			return this;
		}
		public Builder removeInteractions(int index) {
			if( interactionsBuilder_ == null ) {
				ensureInteractionsIsMutable();
				interactions_.remove(index);
				onChanged();
			} else {
				interactionsBuilder_.remove(index);
			}
			return this;
		}
		public Interaction.Builder getInteractionsBuilder(
				int index) {
			// Asking for an element builder switches this Builder to the field-builder form for
			// the rest of its life.
			return getInteractionsFieldBuilder().getBuilder(index);
		}
		public InteractionOrBuilder getInteractionsOrBuilder(
				int index) {
			if( interactionsBuilder_ == null ) {
				return interactions_.get(index);
			} else {
				return interactionsBuilder_.getMessageOrBuilder(index);
			}
		}
		public List<? extends InteractionOrBuilder>
		getInteractionsOrBuilderList() {
			if( interactionsBuilder_ != null ) {
				return interactionsBuilder_.getMessageOrBuilderList();
			} else {
				return Collections.unmodifiableList(interactions_);
			}
		}
		public Interaction.Builder addInteractionsBuilder() {
			// Appends a builder seeded from Interaction's default instance and returns it for
			// editing in place.
			return getInteractionsFieldBuilder().addBuilder(
					Interaction.getDefaultInstance());
		}
		public Interaction.Builder addInteractionsBuilder(
				int index) {
			return getInteractionsFieldBuilder().addBuilder(
					index, Interaction.getDefaultInstance());
		}
		public List<Interaction.Builder>
		getInteractionsBuilderList() {
			return getInteractionsFieldBuilder().getBuilderList();
		}
		private RepeatedFieldBuilderV3<Interaction, Interaction.Builder,
				InteractionOrBuilder> getInteractionsFieldBuilder() {
			// The first call moves the plain list into a new RepeatedFieldBuilderV3, passing bit
			// 0x1 to say whether that list is already privately owned, then nulls interactions_ so
			// only one form is live.
			if( interactionsBuilder_ == null ) {
				interactionsBuilder_
						= new RepeatedFieldBuilderV3<Interaction, Interaction.Builder,
						InteractionOrBuilder>(
						interactions_,
						(bitField0_ & 0x00000001) == 0x00000001,
						getParentForChildren(),
						isClean());
				interactions_ = null;
			}
			return interactionsBuilder_;
		}
		public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields
		) {
			return super.setUnknownFieldsProto3(unknownFields);
		}
		public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields
		) {
			return super.mergeUnknownFields(unknownFields);
		}
		
		/**
		 * Always true, matching the message's own isInitialized.
		 */
		public final boolean isInitialized() {
			return true;
		}
		
		public Builder mergeFrom(InteractionsResponse other) {
			// Merging the default instance changes nothing, so it returns before onChanged.
			if( other == InteractionsResponse.getDefaultInstance() )
				return this;
			if( interactionsBuilder_ == null ) {
				if( !other.interactions_.isEmpty() ) {
					// When this list is empty the other list is shared, not copied, and the bit
					// cleared, so a later edit copies it first.
					if( interactions_.isEmpty() ) {
						interactions_ = other.interactions_;
						bitField0_ = (bitField0_ & ~0x00000001);
					} else {
						ensureInteractionsIsMutable();
						interactions_.addAll(other.interactions_);
					}
					onChanged();
				}
			} else {
				if( !other.interactions_.isEmpty() ) {
					// An empty field builder is dropped so the other list can be shared the same
					// way, then recreated only when alwaysUseFieldBuilders is set.
					if( interactionsBuilder_.isEmpty() ) {
						interactionsBuilder_.dispose();
						interactionsBuilder_ = null;
						interactions_ = other.interactions_;
						bitField0_ = (bitField0_ & ~0x00000001);
						interactionsBuilder_ =
								GeneratedMessageV3.alwaysUseFieldBuilders
										? getInteractionsFieldBuilder() : null;
					} else {
						interactionsBuilder_.addAllMessages(other.interactions_);
					}
				}
			}
			// Unknown fields from the other message are merged as well, so fields this code does
			// not read are kept.
			this.mergeUnknownFields(other.unknownFields);
			onChanged();
			return this;
		}
	}
}
