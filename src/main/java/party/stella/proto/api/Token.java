/*
 * Defines Token, a Protocol Buffers message with two UTF-8 string fields (numbers 1 and 2), two
 * Timestamp fields (3 and 4) and a StringValue wrapper (6), together with its mutable Builder.
 * Incoming bytes go through the static parseFrom and parseDelimitedFrom overloads, which all hand
 * off to PARSER; its callback runs the private stream constructor, which reads tag by tag into the
 * fields and keeps anything it does not recognise in unknownFields. On the way out,
 * getSerializedSize and writeTo use the same presence tests, so the computed size matches the
 * bytes written. A Builder comes from toBuilder, is changed through setters and merge methods, and
 * buildPartial copies its state into a new Token.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class Token extends GeneratedMessageV3
		implements TokenOrBuilder {

	/**
	 * Shared empty message: both strings are "" and all three message fields are null, so each
	 * has* method returns false for it. newBuilder, toBuilder and mergeFrom compare against this
	 * exact instance by reference.
	 */
	private static final Token DEFAULT_INSTANCE = new Token();
	private static final long serialVersionUID = 0L;
	/**
	 * Wire field numbers, used by hashCode. Each must agree with the tag constants in the parsing
	 * constructor and with the numbers passed to writeTo and getSerializedSize.
	 */
	public static final int CREATED_AT_FIELD_NUMBER = 3;
	public static final int INVALIDATED_AT_FIELD_NUMBER = 4;
	public static final int PREVIOUS_TOKEN_FIELD_NUMBER = 6;
	public static final int TOKEN_FIELD_NUMBER = 1;
	public static final int USER_ID_FIELD_NUMBER = 2;
	/**
	 * Every parse entry point ends up here. Each call builds a fresh Token through the private
	 * stream constructor, so parsing never changes an existing instance.
	 */
	private static final Parser<Token> PARSER;

	static {
		PARSER = new AbstractParser<Token>() {
			public Token parsePartialFrom(final CodedInputStream input,
					final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Token(input, extensionRegistry);
			}
		};
	}

	public static Token getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor
			getDescriptor() {
		return Messages.internal_static_party_stella_proto_api_Token_descriptor;
	}

	public static Builder newBuilder() {
		// DEFAULT_INSTANCE.toBuilder returns a plain new Builder, so this is simply an empty
		// builder.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(final Token prototype) {
		// Fields in prototype are merged over an empty builder. Strings that are empty and message
		// fields that are absent stay at their defaults.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public static Token parseDelimitedFrom(
			final InputStream input) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static Token parseFrom(
			final ByteBuffer data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Parser<Token> parser() {
		return PARSER;
	}

	/**
	 * Holds either a String or a UTF-8 ByteString. getToken and getTokenBytes swap in whichever
	 * form was last asked for, and volatile makes that swapped reference visible to other threads.
	 */
	private volatile Object token_;
	private volatile Object userId_;
	private Timestamp createdAt_;
	private Timestamp invalidatedAt_;
	private StringValue previousToken_;
	/**
	 * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
	 */
	private byte memoizedIsInitialized = -1;

	private Token() {
		this.token_ = "";
		this.userId_ = "";
	}

	/**
	 * Reads one message from input until tag 0, which marks the end of the stream or of a
	 * length-limited region. Each tag is (field number << 3) | wire type; for example 26 = (3 <<
	 * 3) | 2 is field 3 as a length-delimited submessage.
	 */
	private Token(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this();

		// A null registry fails here before any bytes are consumed.
		Objects.requireNonNull(extensionRegistry);

		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();

		try {
			var done = false;
			while (!done) {
				final var tag = input.readTag();
				if (tag == 0) {
					done = true;
				} else if (tag == 10) {
					this.token_ = input.readStringRequireUtf8();
				} else if (tag == 18) {
					this.userId_ = input.readStringRequireUtf8();
				} else if (tag == 26) {
					// If the same submessage field appears more than once, the new occurrence is
					// merged into the earlier value rather than replacing it; subBuilder stays
					// null for the first occurrence, when the parsed value is stored as read.
					Timestamp.Builder subBuilder = null;
					if (this.createdAt_ != null) {
						subBuilder = this.createdAt_
								.toBuilder();
					}

					this.createdAt_ = input.readMessage(
							Timestamp.parser(),
							extensionRegistry);

					if (subBuilder != null) {
						subBuilder.mergeFrom(this.createdAt_);
						this.createdAt_ = subBuilder
								.buildPartial();
					}
				} else if (tag == 34) {
					Timestamp.Builder subBuilder = null;
					if (this.invalidatedAt_ != null) {
						subBuilder = this.invalidatedAt_
								.toBuilder();
					}

					this.invalidatedAt_ = input.readMessage(
							Timestamp.parser(),
							extensionRegistry);

					if (subBuilder != null) {
						subBuilder.mergeFrom(this.invalidatedAt_);
						this.invalidatedAt_ = subBuilder
								.buildPartial();
					}
				} else if (tag == 50) {
					StringValue.Builder subBuilder = null;
					if (this.previousToken_ != null) {
						subBuilder = this.previousToken_
								.toBuilder();
					}

					this.previousToken_ = input.readMessage(
							StringValue.parser(),
							extensionRegistry);

					if (subBuilder != null) {
						subBuilder.mergeFrom(this.previousToken_);
						this.previousToken_ = subBuilder
								.buildPartial();
					}
				} else if (!parseUnknownFieldProto3(
						input, unknownFields, extensionRegistry, tag)) {
					done = true;
				}
			}
		} catch (final InvalidProtocolBufferException ex) {
			// The partly filled message is attached to the exception so callers such as
			// Builder.mergeFrom can recover the fields read before the failure.
			throw ex.setUnfinishedMessage(this);
		} catch (final IOException ex) {
			throw new InvalidProtocolBufferException(ex)
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure alike, so even a message attached to an exception has
			// a built unknownFields set.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private Token(
			final GeneratedMessageV3.Builder<?> builder) {
		// Used only by Builder.buildPartial, which assigns the field values right after this
		// returns.
		super(builder);
	}

	public static Token parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
				extensionRegistry);
	}

	public static Token parseFrom(
			final ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Token parseFrom(
			final ByteBuffer data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Token parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Token parseFrom(
			final byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Token parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Token parseFrom(
			final InputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static Token parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input,
				extensionRegistry);
	}

	public static Token parseFrom(
			final CodedInputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static Token parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input,
				extensionRegistry);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Token)) {
			// Anything that is not a Token is compared by the superclass instead.
			return super.equals(obj);
		}
		// Strings are compared by decoded value. Each message field must match in presence first,
		// and its content is compared only when it is present. Unknown fields count too, so two
		// messages with the same known fields but different unknown ones are not equal.
		final Token other = (Token) obj;

		// @formatter:off
		return this.getToken().equals(other.getToken())
				&& this.getUserId().equals(other.getUserId())
				&& this.hasCreatedAt() == other.hasCreatedAt()
						&& (!this.hasCreatedAt()
						|| this.getCreatedAt().equals(other.getCreatedAt()))
				&& this.hasInvalidatedAt() == other.hasInvalidatedAt()
						&& (!this.hasInvalidatedAt()
						|| this.getInvalidatedAt().equals(other.getInvalidatedAt()))
				&& this.hasPreviousToken() == other.hasPreviousToken()
				&& (!this.hasPreviousToken()
						|| this.getPreviousToken().equals(other.getPreviousToken()))
				&& this.unknownFields.equals(other.unknownFields);
		// @formatter:on
	}

	/**
	 * Never returns null: an absent field reads as the Timestamp default instance, so hasCreatedAt
	 * is the only way to tell absent from set-to-default.
	 */
	@Override
	public Timestamp getCreatedAt() {
		return this.createdAt_ == null
				? Timestamp.getDefaultInstance()
				: this.createdAt_;
	}

	@Override
	public TimestampOrBuilder getCreatedAtOrBuilder() {
		return this.getCreatedAt();
	}

	@Override
	public Token getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Timestamp getInvalidatedAt() {
		return this.invalidatedAt_ == null
				? Timestamp.getDefaultInstance()
				: this.invalidatedAt_;
	}

	@Override
	public TimestampOrBuilder getInvalidatedAtOrBuilder() {
		return this.getInvalidatedAt();
	}

	@Override
	public Parser<Token> getParserForType() {
		return PARSER;
	}

	/**
	 * As with the timestamps, an absent wrapper reads as the StringValue default instance;
	 * hasPreviousToken separates absent from an empty string.
	 */
	@Override
	public StringValue getPreviousToken() {
		return this.previousToken_ == null
				? StringValue.getDefaultInstance()
				: this.previousToken_;
	}

	@Override
	public StringValueOrBuilder getPreviousTokenOrBuilder() {
		return this.getPreviousToken();
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize uses -1 for not yet computed. Once set it is never recomputed, which only
		// works because the fields cannot change after construction.
		var size = this.memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		// Empty strings are skipped, following the proto3 default rule. For example a token "abc"
		// adds 1 tag byte + 1 length byte + 3 data bytes = 5. Calling getTokenBytes also leaves
		// token_ cached as a ByteString.
		if (!this.getTokenBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(1, this.token_);
		}
		if (!this.getUserIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(2, this.userId_);
		}
		// Message fields are counted whenever they are non-null, even if they hold only default
		// values, because presence is tracked for them.
		if (this.createdAt_ != null) {
			size += CodedOutputStream.computeMessageSize(3, this.getCreatedAt());
		}
		if (this.invalidatedAt_ != null) {
			size += CodedOutputStream.computeMessageSize(4, this.getInvalidatedAt());
		}
		if (this.previousToken_ != null) {
			size += CodedOutputStream.computeMessageSize(6, this.getPreviousToken());
		}
		size += this.unknownFields.getSerializedSize();
		this.memoizedSize = size;
		return size;
	}

	@Override
	public String getToken() {
		// The cast in the else branch relies on token_ only ever holding a String or a ByteString.
		// The decoded String replaces the bytes, so later calls skip decoding.
		final var ref = this.token_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final var bs = (ByteString) ref;
			final var s = bs.toStringUtf8();
			this.token_ = s;
			return s;
		}
	}

	@Override
	public ByteString getTokenBytes() {
		final var ref = this.token_;
		if (ref instanceof String) {
			// Encodes once and caches the bytes, so repeated calls from writeTo and
			// getSerializedSize do not encode again.
			final var b = ByteString.copyFromUtf8((String) ref);
			this.token_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	public String getUserId() {
		final var ref = this.userId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final var bs = (ByteString) ref;
			final var s = bs.toStringUtf8();
			this.userId_ = s;
			return s;
		}
	}

	@Override
	public ByteString getUserIdBytes() {
		final var ref = this.userId_;
		if (ref instanceof String) {
			final var b = ByteString.copyFromUtf8((String) ref);
			this.userId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public boolean hasCreatedAt() {
		return this.createdAt_ != null;
	}

	@Override
	public boolean hasInvalidatedAt() {
		return this.invalidatedAt_ != null;
	}

	@Override
	public boolean hasPreviousToken() {
		return this.previousToken_ != null;
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a message whose hash really works out to 0 is hashed
		// again on every call.
		if (this.memoizedHashCode != 0) {
			return this.memoizedHashCode;
		}

		// @formatter:off
		var hash = 41;
		// Mixes the descriptor, then each field number followed by its value, using the
		// multipliers 37 and 53. The strings are always included, while message fields are mixed
		// in only when present, keeping the result consistent with equals.
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + TOKEN_FIELD_NUMBER;
		hash = (53 * hash) + this.getToken().hashCode();
		hash = (37 * hash) + USER_ID_FIELD_NUMBER;
		hash = (53 * hash) + this.getUserId().hashCode();
		if (this.hasCreatedAt()) {
			hash = ProtoHelpers.scaleAddMultiply(hash, 37, CREATED_AT_FIELD_NUMBER, 53);
			hash += this.getCreatedAt().hashCode();
		}
		if (this.hasInvalidatedAt()) {
			hash = ProtoHelpers.scaleAddMultiply(hash, 37, INVALIDATED_AT_FIELD_NUMBER, 53);
			hash += this.getInvalidatedAt().hashCode();
		}
		if (this.hasPreviousToken()) {
			hash = ProtoHelpers.scaleAddMultiply(hash, 37, PREVIOUS_TOKEN_FIELD_NUMBER, 53);
			hash += this.getPreviousToken().hashCode();
		}
		// Unknown fields are included, matching equals.
		hash = (29 * hash) + this.unknownFields.hashCode();
		this.memoizedHashCode = hash;
		return hash;
		// @formatter:on
	}

	@Override
	public GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
		// Reflective field access goes through this table; the call makes sure it is bound to
		// Token and Builder before use.
		return Messages.internal_static_party_stella_proto_api_Token_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Token.class, Builder.class);
	}

	@Override
	public final boolean isInitialized() {
		// Token declares no required fields, so the only result this method ever stores is 1.
		var isInitialized = this.memoizedIsInitialized;
		// @formatter:off
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;
		// @formatter:on

		isInitialized = 1;
		this.memoizedIsInitialized = isInitialized;
		return true;
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public Builder newBuilderForType(
			final GeneratedMessageV3.BuilderParent builderParent) {
		return new Builder(builderParent);
	}

	@Override
	public Builder toBuilder() {
		// @formatter:off
		return this == DEFAULT_INSTANCE
				? new Builder()
				: new Builder().mergeFrom(this);
		// @formatter:on
	}

	@Override
	public void
			writeTo(
					final CodedOutputStream output)
					throws IOException {
		// Fields are written in ascending number order under the same conditions that
		// getSerializedSize uses. Changing one condition without the other makes the size disagree
		// with the written bytes.
		if (!this.getTokenBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 1, this.token_);
		}
		if (!this.getUserIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 2, this.userId_);
		}
		if (this.createdAt_ != null) {
			output.writeMessage(3, this.getCreatedAt());
		}
		if (this.invalidatedAt_ != null) {
			output.writeMessage(4, this.getInvalidatedAt());
		}
		if (this.previousToken_ != null) {
			output.writeMessage(6, this.getPreviousToken());
		}
		// Unknown fields collected while parsing are written back out, so they survive a parse and
		// re-serialise round trip.
		this.unknownFields.writeTo(output);
	}

	public static final class Builder
			extends GeneratedMessageV3.Builder<Builder>
			implements TokenOrBuilder {

		/**
		 * Same String-or-ByteString convention as the message fields; buildPartial copies
		 * whichever form is held.
		 */
		private Object token_;
		private Object userId_;
		private Timestamp createdAt_;
		/**
		 * Each message field is held either as a plain value (createdAt_) or through this field
		 * builder, never both. Once the field builder exists the plain value is set to null, and
		 * every accessor checks the builder first.
		 */
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
		private Timestamp invalidatedAt_;
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> invalidatedAtBuilder_;
		private StringValue previousToken_;
		private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> previousTokenBuilder_;

		private Builder() {
			this.token_ = "";
			this.userId_ = "";
			this.maybeForceBuilderInitialization();
		}

		private Builder(
				final GeneratedMessageV3.BuilderParent builderParent) {
			// The parent is notified of changes, which lets a Token builder nested inside another
			// message's builder mark that builder as changed.
			super(builderParent);
			this.token_ = "";
			this.userId_ = "";
			this.maybeForceBuilderInitialization();
		}

		public static final Descriptors.Descriptor
				getDescriptor() {
			return Messages.internal_static_party_stella_proto_api_Token_descriptor;
		}

		public Builder addRepeatedField(
				final Descriptors.FieldDescriptor field,
				final Object value) {
			return super.addRepeatedField(field, value);
		}

		@Override
		public Token build() {
			// Builds first and then checks; since Token declares no required fields, the check has
			// nothing to find missing.
			final var result = this.buildPartial();
			if (!result.isInitialized()) {
				throw AbstractMessage.Builder.newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public Token buildPartial() {
			// Passing this hands the builder's unknown fields to the superclass constructor; the
			// known fields are copied below.
			final var result = new Token(this);
			result.token_ = this.token_;
			result.userId_ = this.userId_;
			if (this.createdAtBuilder_ == null) {
				result.createdAt_ = this.createdAt_;
			} else {
				// In field-builder mode the nested builder is built now, so the Token gets a
				// snapshot of it and later edits to the nested builder do not reach it.
				result.createdAt_ = this.createdAtBuilder_.build();
			}
			if (this.invalidatedAtBuilder_ == null) {
				result.invalidatedAt_ = this.invalidatedAt_;
			} else {
				result.invalidatedAt_ = this.invalidatedAtBuilder_.build();
			}
			if (this.previousTokenBuilder_ == null) {
				result.previousToken_ = this.previousToken_;
			} else {
				result.previousToken_ = this.previousTokenBuilder_.build();
			}
			// Tells the base builder that a message was built from its current state.
			this.onBuilt();
			return result;
		}

		@Override
		public Builder clear() {
			// Resets unknown fields via super, then puts every known field back to its default and
			// drops any field builders, returning the builder to plain-value mode.
			super.clear();
			this.token_ = "";
			this.userId_ = "";
			if (this.createdAtBuilder_ == null) {
				this.createdAt_ = null;
			} else {
				this.createdAt_ = null;
				this.createdAtBuilder_ = null;
			}
			if (this.invalidatedAtBuilder_ == null) {
				this.invalidatedAt_ = null;
			} else {
				this.invalidatedAt_ = null;
				this.invalidatedAtBuilder_ = null;
			}
			if (this.previousTokenBuilder_ == null) {
				this.previousToken_ = null;
			} else {
				this.previousToken_ = null;
				this.previousTokenBuilder_ = null;
			}
			return this;
		}

		/**
		 * In field-builder mode the nested builder is discarded, so a Timestamp.Builder previously
		 * obtained from getCreatedAtBuilder no longer affects this builder.
		 */
		public Builder clearCreatedAt() {
			if (this.createdAtBuilder_ == null) {
				this.createdAt_ = null;
				this.onChanged();
			} else {
				this.createdAt_ = null;
				this.createdAtBuilder_ = null;
			}
			return this;
		}

		@Override
		public Builder clearField(
				final Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}

		public Builder clearInvalidatedAt() {
			if (this.invalidatedAtBuilder_ == null) {
				this.invalidatedAt_ = null;
				this.onChanged();
			} else {
				this.invalidatedAt_ = null;
				this.invalidatedAtBuilder_ = null;
			}
			return this;
		}

		@Override
		public Builder clearOneof(
				final Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}

		public Builder clearPreviousToken() {
			if (this.previousTokenBuilder_ == null) {
				this.previousToken_ = null;
				this.onChanged();
			} else {
				this.previousToken_ = null;
				this.previousTokenBuilder_ = null;
			}
			return this;
		}

		public Builder clearToken() {
			// The default instance's token is "", so this is the same as setting the empty string,
			// which is not serialised.
			this.token_ = Token.getDefaultInstance().getToken();
			this.onChanged();
			return this;
		}

		public Builder clearUserId() {
			this.userId_ = Token.getDefaultInstance().getUserId();
			this.onChanged();
			return this;
		}

		@Override
		public Builder clone() {
			return super.clone();
		}

		@Override
		public Timestamp getCreatedAt() {
			if (this.createdAtBuilder_ == null) {
				return this.createdAt_ == null
						? Timestamp.getDefaultInstance()
						: this.createdAt_;
			} else {
				// Field-builder mode: the current state of the nested builder is returned as a
				// message.
				return this.createdAtBuilder_.getMessage();
			}
		}

		/**
		 * Moves the field into field-builder mode and returns a live nested builder; edits made
		 * through it show up in later buildPartial calls. onChanged runs first to mark this
		 * builder as modified.
		 */
		public Timestamp.Builder getCreatedAtBuilder() {
			this.onChanged();
			return this.getCreatedAtFieldBuilder().getBuilder();
		}

		@Override
		public TimestampOrBuilder getCreatedAtOrBuilder() {
			// Returns the live nested builder when one exists, so reads reflect edits that have
			// not been built yet.
			if (this.createdAtBuilder_ != null) {
				return this.createdAtBuilder_.getMessageOrBuilder();
			} else {
				return this.createdAt_ == null
						? Timestamp.getDefaultInstance()
						: this.createdAt_;
			}
		}

		@Override
		public Token getDefaultInstanceForType() {
			return Token.getDefaultInstance();
		}

		@Override
		public Descriptors.Descriptor
				getDescriptorForType() {
			return Messages.internal_static_party_stella_proto_api_Token_descriptor;
		}

		@Override
		public Timestamp getInvalidatedAt() {
			if (this.invalidatedAtBuilder_ == null) {
				return this.invalidatedAt_ == null
						? Timestamp.getDefaultInstance()
						: this.invalidatedAt_;
			} else {
				return this.invalidatedAtBuilder_.getMessage();
			}
		}

		public Timestamp.Builder getInvalidatedAtBuilder() {
			this.onChanged();
			return this.getInvalidatedAtFieldBuilder().getBuilder();
		}

		@Override
		public TimestampOrBuilder getInvalidatedAtOrBuilder() {
			if (this.invalidatedAtBuilder_ != null) {
				return this.invalidatedAtBuilder_.getMessageOrBuilder();
			} else {
				return this.invalidatedAt_ == null
						? Timestamp.getDefaultInstance()
						: this.invalidatedAt_;
			}
		}

		@Override
		public StringValue getPreviousToken() {
			if (this.previousTokenBuilder_ == null) {
				return this.previousToken_ == null
						? StringValue.getDefaultInstance()
						: this.previousToken_;
			} else {
				return this.previousTokenBuilder_.getMessage();
			}
		}

		public StringValue.Builder getPreviousTokenBuilder() {
			this.onChanged();
			return this.getPreviousTokenFieldBuilder().getBuilder();
		}

		@Override
		public StringValueOrBuilder getPreviousTokenOrBuilder() {
			if (this.previousTokenBuilder_ != null) {
				return this.previousTokenBuilder_.getMessageOrBuilder();
			} else {
				return this.previousToken_ == null
						? StringValue.getDefaultInstance()
						: this.previousToken_;
			}
		}

		/**
		 * Decodes a ByteString at most once and caches the String form in the builder.
		 */
		public String getToken() {
			final var ref = this.token_;
			if (!(ref instanceof String)) {
				final var bs = (ByteString) ref;
				final var s = bs.toStringUtf8();
				this.token_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getTokenBytes() {
			final var ref = this.token_;
			if (ref instanceof String) {
				final var b = ByteString.copyFromUtf8((String) ref);
				this.token_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public String getUserId() {
			final var ref = this.userId_;
			if (!(ref instanceof String)) {
				final var bs = (ByteString) ref;
				final var s = bs.toStringUtf8();
				this.userId_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getUserIdBytes() {
			final var ref = this.userId_;
			if (ref instanceof String) {
				final var b = ByteString.copyFromUtf8((String) ref);
				this.userId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * In field-builder mode this stays true even if the nested builder holds only default
		 * values, so the field is still written as present.
		 */
		public boolean hasCreatedAt() {
			return this.createdAtBuilder_ != null || this.createdAt_ != null;
		}

		public boolean hasInvalidatedAt() {
			return this.invalidatedAtBuilder_ != null || this.invalidatedAt_ != null;
		}

		public boolean hasPreviousToken() {
			return this.previousTokenBuilder_ != null || this.previousToken_ != null;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable
				internalGetFieldAccessorTable() {
			return Messages.internal_static_party_stella_proto_api_Token_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							Token.class, Builder.class);
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * With a field builder, the merge is done by the nested builder.
		 */
		public Builder mergeCreatedAt(
				final Timestamp value) {
			if (this.createdAtBuilder_ == null) {
				if (this.createdAt_ != null) {
					// Merging into an existing value goes through ProtoHelpers.mergeTimestamps;
					// with no existing value the argument is taken as the whole value.
					this.createdAt_ = ProtoHelpers.mergeTimestamps(this.createdAt_, value);
				} else {
					this.createdAt_ = value;
				}
				this.onChanged();
			} else {
				this.createdAtBuilder_.mergeFrom(value);
			}
			return this;
		}

		@Override
		public Builder mergeFrom(
				final CodedInputStream input,
				final ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Token parsedMessage = null;
			try {
				// Parses a complete Token first and merges it afterwards, so a stream containing
				// repeated fields is resolved inside the parse.
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (final InvalidProtocolBufferException ex) {
				// Fields read before the failure are still merged by the finally block, then the
				// original IOException (if there was one) is rethrown.
				parsedMessage = (Token) ex.getUnfinishedMessage();
				throw ex.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					this.mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public Builder mergeFrom(
				final Message other) {
			if (other instanceof Token) {
				return this.mergeFrom((Token) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(
				final Token other) {
			// Merging the default instance is a no-op; this reference check skips all the field
			// tests.
			if (other == Token.getDefaultInstance()) {
				return this;
			}
			// Only non-empty strings overwrite; an empty string in other cannot clear a value
			// already in this builder. The raw reference is copied, whether it is a String or a
			// ByteString.
			if (!other.getToken().isEmpty()) {
				this.token_ = other.token_;
				this.onChanged();
			}
			if (!other.getUserId().isEmpty()) {
				this.userId_ = other.userId_;
				this.onChanged();
			}
			// Message fields are merged, not replaced, and only when other has them.
			if (other.hasCreatedAt()) {
				this.mergeCreatedAt(other.getCreatedAt());
			}
			if (other.hasInvalidatedAt()) {
				this.mergeInvalidatedAt(other.getInvalidatedAt());
			}
			if (other.hasPreviousToken()) {
				this.mergePreviousToken(other.getPreviousToken());
			}
			// Appends other's unknown fields to those already held.
			this.mergeUnknownFields(other.unknownFields);
			this.onChanged();
			return this;
		}

		public Builder mergeInvalidatedAt(
				final Timestamp value) {
			// Same plain-value versus field-builder split as mergeCreatedAt.
			if (this.invalidatedAtBuilder_ == null) {
				if (this.invalidatedAt_ != null) {
					this.invalidatedAt_ = ProtoHelpers.mergeTimestamps(this.invalidatedAt_, value);
				} else {
					this.invalidatedAt_ = value;
				}
				this.onChanged();
			} else {
				this.invalidatedAtBuilder_.mergeFrom(value);
			}
			return this;
		}

		public Builder mergePreviousToken(
				final StringValue value) {
			if (this.previousTokenBuilder_ == null) {
				if (this.previousToken_ != null) {
					// When a value exists, the merge result comes from
					// ProtoHelpers.mergeStringValues; with no existing value the argument is
					// stored as it is.
					this.previousToken_ = ProtoHelpers.mergeStringValues(
							this.previousToken_, value);
				} else {
					this.previousToken_ = value;
				}
				this.onChanged();
			} else {
				this.previousTokenBuilder_.mergeFrom(value);
			}
			return this;
		}

		@Override
		public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
			return super.mergeUnknownFields(unknownFields);
		}

		public Builder setCreatedAt(
				final Timestamp.Builder builderForValue) {
			// builderForValue is built at once, so later changes to that builder are not seen
			// here.
			if (this.createdAtBuilder_ == null) {
				this.createdAt_ = builderForValue.build();
				this.onChanged();
			} else {
				this.createdAtBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder setCreatedAt(
				final Timestamp value) {
			if (this.createdAtBuilder_ == null) {
				// The null check applies only in plain-value mode; in field-builder mode the value
				// goes straight to setMessage.
				Objects.requireNonNull(value);
				this.createdAt_ = value;
				this.onChanged();
			} else {
				this.createdAtBuilder_.setMessage(value);
			}
			return this;
		}

		@Override
		public Builder setField(
				final Descriptors.FieldDescriptor field,
				final Object value) {
			return super.setField(field, value);
		}

		public Builder setInvalidatedAt(
				final Timestamp.Builder builderForValue) {
			if (this.invalidatedAtBuilder_ == null) {
				this.invalidatedAt_ = builderForValue.build();
				this.onChanged();
			} else {
				this.invalidatedAtBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder setInvalidatedAt(
				final Timestamp value) {
			if (this.invalidatedAtBuilder_ == null) {
				Objects.requireNonNull(value);
				this.invalidatedAt_ = value;
				this.onChanged();
			} else {
				this.invalidatedAtBuilder_.setMessage(value);
			}
			return this;
		}

		public Builder setPreviousToken(
				final StringValue.Builder builderForValue) {
			if (this.previousTokenBuilder_ == null) {
				this.previousToken_ = builderForValue.build();
				this.onChanged();
			} else {
				this.previousTokenBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder setPreviousToken(
				final StringValue value) {
			if (this.previousTokenBuilder_ == null) {
				Objects.requireNonNull(value);
				this.previousToken_ = value;
				this.onChanged();
			} else {
				this.previousTokenBuilder_.setMessage(value);
			}
			return this;
		}

		@Override
		public Builder setRepeatedField(
				final Descriptors.FieldDescriptor field,
				final int index,
				final Object value) {
			return super.setRepeatedField(field, index, value);
		}

		public Builder setToken(
				final String value) {
			// Rejects null; an empty string is accepted, but since it equals the default it is not
			// serialised.
			Objects.requireNonNull(value);
			this.token_ = value;
			this.onChanged();
			return this;
		}

		public Builder setTokenBytes(
				final ByteString value) {
			Objects.requireNonNull(value);
			// Bytes that are not valid UTF-8 are rejected here, so getToken can later decode
			// whatever was stored.
			AbstractMessageLite.checkByteStringIsUtf8(value);

			this.token_ = value;
			this.onChanged();
			return this;
		}

		@Override
		public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields) {
			// Uses the proto3 form of the setter for unknown fields.
			return super.setUnknownFieldsProto3(unknownFields);
		}

		public Builder setUserId(
				final String value) {
			Objects.requireNonNull(value);
			this.userId_ = value;
			this.onChanged();
			return this;
		}

		public Builder setUserIdBytes(
				final ByteString value) {
			Objects.requireNonNull(value);
			// Same UTF-8 validation as setTokenBytes, for the user id.
			AbstractMessageLite.checkByteStringIsUtf8(value);

			this.userId_ = value;
			this.onChanged();
			return this;
		}

		/**
		 * Creates the field builder on first use, seeding it with the current value (or the
		 * default instance when absent). isClean records whether this builder currently has
		 * unreported changes.
		 */
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreatedAtFieldBuilder() {
			if (this.createdAtBuilder_ == null) {
				this.createdAtBuilder_ = new SingleFieldBuilderV3<>(this.getCreatedAt(),
						this.getParentForChildren(), this.isClean());
				// The plain value is cleared because from now on the field builder is the only
				// holder of this field; leaving both set would let accessors and buildPartial
				// disagree.
				this.createdAt_ = null;
			}
			return this.createdAtBuilder_;
		}

		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getInvalidatedAtFieldBuilder() {
			if (this.invalidatedAtBuilder_ == null) {
				this.invalidatedAtBuilder_ = new SingleFieldBuilderV3<>(this.getInvalidatedAt(),
						this.getParentForChildren(), this.isClean());
				this.invalidatedAt_ = null;
			}
			return this.invalidatedAtBuilder_;
		}

		/**
		 * Same switch to field-builder mode for the StringValue wrapper.
		 */
		private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getPreviousTokenFieldBuilder() {
			if (this.previousTokenBuilder_ == null) {
				this.previousTokenBuilder_ = new SingleFieldBuilderV3<>(this.getPreviousToken(),
						this.getParentForChildren(), this.isClean());
				this.previousToken_ = null;
			}
			return this.previousTokenBuilder_;
		}

		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}
	}

}
