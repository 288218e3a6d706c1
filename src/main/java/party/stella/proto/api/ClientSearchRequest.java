/*
 * Holds a search request made of a text query and a numeric search type, and reads and writes it
 * in the protobuf wire format. The private stream constructor, reached through PARSER, fills the
 * two fields tag by tag. writeTo and getSerializedSize emit only non-default fields, followed by
 * unknown fields. Builder gathers values through setters or merges, and buildPartial copies them
 * into a new instance. The query is held as either a String or a ByteString, and each getter swaps
 * the stored form for the one it returns.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ClientSearchRequest
extends GeneratedMessageV3
implements ClientSearchRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int QUERY_FIELD_NUMBER = 1;
    /**
     * Either a String or a UTF-8 ByteString. getQuery and getQueryBytes replace it with the form
     * they produce, so the next call of the same kind reuses it without converting.
     */
    private volatile Object query_;
    public static final int SEARCH_TYPE_FIELD_NUMBER = 2;
    /**
     * Raw enum number kept as an int, so a number with no ClientSearchType constant survives a
     * parse and a re-write unchanged.
     */
    private int searchType_;
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty message with query "" and type 0. toBuilder and Builder.mergeFrom recognize it
     * by identity, not by equality.
     */
    private static final ClientSearchRequest DEFAULT_INSTANCE = new ClientSearchRequest();
    private static final Parser<ClientSearchRequest> PARSER = new AbstractParser<ClientSearchRequest>(){

        @Override
        public ClientSearchRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each parse builds a fresh message through the stream constructor, which already
            // attaches partial results to the exceptions it throws.
            return new ClientSearchRequest(input, extensionRegistry);
        }
    };

    private ClientSearchRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Defaults are an empty query and search type 0, which is GlobalSearch; writeTo skips fields
     * holding these values.
     */
    private ClientSearchRequest() {
        this.query_ = "";
        this.searchType_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ClientSearchRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        block6 : while (true) {
            try {
                try {
                    int tag;
                    // readTag yields 0 at the end of input, which ends the loop normally.
                    if ((tag = input.readTag()) == 0) break block6;
                    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). The
                    // bytes must be valid UTF-8 or the read throws, and a repeated field 1
                    // overwrites the earlier value.
                    if (tag == 10) {
                        this.query_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tag 16 is field 2 as a varint ((2 << 3) | 0). Any int is stored, whether or
                    // not ClientSearchType knows it.
                    if (tag == 16) {
                        this.searchType_ = input.readEnum();
                        continue;
                    }
                    // Other tags are kept in builder so they can be written back later. A false
                    // result, as for an end-group tag, stops parsing.
                    if (this.parseUnknownFieldProto3(input, builder, extensionRegistry, tag)) continue;
                    break;
                }
                catch (InvalidProtocolBufferException e) {
                    // Attaching this lets a caller recover the fields parsed before the error, as
                    // Builder.mergeFrom does.
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
            catch (Throwable e) {
                // Unknown fields gathered so far are stored even on failure, so the unfinished
                // message carries them too.
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = builder.build();
        this.makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ClientSearchRequest_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_ClientSearchRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientSearchRequest.class, Builder.class);
    }

    @Override
    public String getQuery() {
        Object ref = this.query_;
        if (ref instanceof String) {
            return (String)ref;
        }
        // A ByteString here came from parsing or from getQueryBytes. Decoding it once and storing
        // the String lets later calls return directly.
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.query_ = s;
        return s;
    }

    @Override
    public ByteString getQueryBytes() {
        Object ref = this.query_;
        if (ref instanceof String) {
            // Encodes and stores the UTF-8 bytes, so writeTo and getSerializedSize, which both
            // call this, don't re-encode on every call.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.query_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    @Override
    public int getSearchTypeValue() {
        // Returns the raw number, which may have no ClientSearchType constant; getSearchType maps
        // such numbers to UNRECOGNIZED.
        return this.searchType_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Nothing is checked: the first call stores 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their defaults are skipped. An empty query or search type 0 writes
        // nothing, so an all-default message with no unknown fields serializes to zero bytes.
        if (!this.getQueryBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.query_);
        }
        if (this.searchType_ != ClientSearchType.GlobalSearch.getNumber()) {
            output.writeEnum(2, this.searchType_);
        }
        // Unknown fields kept from parsing are written last, so they are not lost on a round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 means not yet computed; after the first call the cached size is returned.
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: query "cat" with ActivitySearch (2) costs 1 tag byte + 1 length byte + 3 data
        // bytes = 5 for field 1, plus 1 tag byte + 1 value byte = 2 for field 2. That totals 7
        // before unknown fields, the same bytes writeTo emits.
        if (!this.getQueryBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.query_);
        }
        if (this.searchType_ != ClientSearchType.GlobalSearch.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.searchType_);
        }
        this.memoizedSize = size += this.unknownFields.getSerializedSize();
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientSearchRequest)) {
            // Other Message types fall back to the base comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        ClientSearchRequest other = (ClientSearchRequest)obj;
        // Compares decoded query text, so a String form and a ByteString form of the same text are
        // equal. The raw searchType_ is compared, so two different unrecognized numbers are
        // unequal.
        return this.getQuery().equals(other.getQuery()) && this.searchType_ == other.searchType_ && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to be 0 is recomputed on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, then unknown
        // fields. These are the values equals compares, so equal messages get equal hashes.
        int hash = ClientSearchRequest.getDescriptor().hashCode() + 779;
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getQuery().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.searchType_;
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static ClientSearchRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientSearchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientSearchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientSearchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientSearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientSearchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientSearchRequest parseFrom(InputStream input) throws IOException {
        // The stream forms go through parseWithIOException, so an underlying I/O failure surfaces
        // as an IOException rather than a wrapped protobuf error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ClientSearchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ClientSearchRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream. It returns null if the stream is already at its
        // end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ClientSearchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ClientSearchRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ClientSearchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return ClientSearchRequest.newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance takes the toBuilder shortcut to an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ClientSearchRequest prototype) {
        // Merging copies only the non-default fields of prototype; for a fresh Builder this gives
        // the same values as prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips merging because it holds nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent notifies that parent through onChanged when its values change.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public ClientSearchRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ClientSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ClientSearchRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<ClientSearchRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ClientSearchType getSearchType() {
        // Numbers without a constant, such as 7, map to UNRECOGNIZED instead of null.
        ClientSearchType result = ClientSearchType.valueOf(this.searchType_);
        return result == null ? ClientSearchType.UNRECOGNIZED : result;
    }

    public static final class Builder
    extends GeneratedMessageV3.Builder<Builder>
    implements ClientSearchRequestOrBuilder {
        /**
         * Uses the same String-or-ByteString form as the message field; buildPartial hands the
         * reference to the built message.
         */
        private Object query_ = "";
        private int searchType_ = 0;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_ClientSearchRequest_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_ClientSearchRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientSearchRequest.class, Builder.class);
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

        @Override
        public Builder clear() {
            // Resets both fields to the same defaults the message uses, so building right after
            // clear gives default field values.
            super.clear();
            this.query_ = "";
            this.searchType_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_ClientSearchRequest_descriptor;
        }

        @Override
        public ClientSearchRequest getDefaultInstanceForType() {
            return ClientSearchRequest.getDefaultInstance();
        }

        @Override
        public ClientSearchRequest build() {
            // The built message's isInitialized always returns true, so this check never throws.
            ClientSearchRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ClientSearchRequest buildPartial() {
            // super(builder) takes the unknown fields from the Builder. The two fields are copied
            // by reference, but String and ByteString are immutable, so later setter calls replace
            // the builder's reference and leave result unchanged.
            ClientSearchRequest result = new ClientSearchRequest(this);
            result.query_ = this.query_;
            result.searchType_ = this.searchType_;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; other messages go through the
            // descriptor-based generic merge.
            if (other instanceof ClientSearchRequest) {
                return this.mergeFrom((ClientSearchRequest)other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ClientSearchRequest other) {
            // Identity check only: an equal but separate all-default message still runs the merge,
            // which then changes no field values.
            if (other == ClientSearchRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. Example: merging query "" and type 0 into a
            // builder holding "cat" and ActivitySearch leaves both untouched, so a merge can't
            // reset a field; clearQuery or clearSearchType do that.
            if (!other.getQuery().isEmpty()) {
                // The raw query_ form is taken, so no encoding or decoding happens here.
                this.query_ = other.query_;
                this.onChanged();
            }
            if (other.searchType_ != 0) {
                this.setSearchTypeValue(other.getSearchTypeValue());
            }
            // Unknown fields are merged into the existing set, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ClientSearchRequest parsedMessage = null;
            try {
                // On success, parsedMessage is merged in the finally block below after the return
                // value is fixed.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                return this;
            }
            catch (InvalidProtocolBufferException e) {
                // The partial message attached by the parsing constructor is merged in the finally
                // block before the exception propagates, so fields read before the error stay in
                // the builder.
                parsedMessage = (ClientSearchRequest)e.getUnfinishedMessage();
                // unwrapIOException rethrows an underlying I/O failure as a plain IOException.
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public String getQuery() {
            Object ref = this.query_;
            if (!(ref instanceof String)) {
                String s;
                ByteString bs = (ByteString)ref;
                this.query_ = s = bs.toStringUtf8();
                return s;
            }
            return (String)ref;
        }

        @Override
        public ByteString getQueryBytes() {
            Object ref = this.query_;
            if (ref instanceof String) {
                ByteString b;
                this.query_ = b = ByteString.copyFromUtf8((String)ref);
                return b;
            }
            return (ByteString)ref;
        }

        public Builder setQuery(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.query_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearQuery() {
            // Resets to the default instance's query, the empty string.
            this.query_ = ClientSearchRequest.getDefaultInstance().getQuery();
            this.onChanged();
            return this;
        }

        public Builder setQueryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 1.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.query_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public int getSearchTypeValue() {
            return this.searchType_;
        }

        public Builder setSearchTypeValue(int value) {
            // No range check: any int is stored and written as is, and getSearchType reports
            // unknown numbers as UNRECOGNIZED.
            this.searchType_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public ClientSearchType getSearchType() {
            ClientSearchType result = ClientSearchType.valueOf(this.searchType_);
            return result == null ? ClientSearchType.UNRECOGNIZED : result;
        }

        public Builder setSearchType(ClientSearchType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant can't
            // be set here; setSearchTypeValue is the way to store an unknown number.
            this.searchType_ = value.getNumber();
            this.onChanged();
            return this;
        }

        public Builder clearSearchType() {
            this.searchType_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
