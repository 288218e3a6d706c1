/*
 * Defines the protobuf message for a schools-around-me request, with three optional sub-messages:
 * a wrapped text query, the user's geographic location and a selected address. Bytes enter through
 * the static parseFrom and parseDelimitedFrom methods, which go through PARSER into the
 * stream-reading constructor. That constructor decodes each field by tag and keeps unrecognised
 * fields. Instances are immutable once built; the nested Builder holds each field either as a
 * plain message or as a nested field builder, and buildPartial copies whichever is active into a
 * new message. Serialisation always writes fields in ascending field-number order, then the
 * unknown fields.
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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Each field is a message reference that stays null when absent; presence is the null check, and
 * the getters substitute the sub-message's default instance so callers never receive null.
 */
public final class SchoolsAroundMeRequest extends GeneratedMessageV3 implements SchoolsAroundMeRequestOrBuilder {
    /**
     * Field numbers are fixed by the wire format. The address is field 3 and the location is field
     * 2 even though they are declared in a different order here; writeTo, getSerializedSize and
     * hashCode all go by these numbers.
     */
    public static final int QUERY_FIELD_NUMBER = 1;
    public static final int SELECTED_ADDRESS_FIELD_NUMBER = 3;
    public static final int USER_LOCATION_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance. toBuilder and mergeFrom recognise it by
     * reference identity so they can skip work.
     */
    private static final SchoolsAroundMeRequest DEFAULT_INSTANCE;
    private static final Parser<SchoolsAroundMeRequest> PARSER;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = (byte)(-1);
    private Address selectedAddress_;
    private GeoLocation userLocation_;
    private StringValue query_;

    /**
     * Decodes one message from the stream. It loops reading tags until the end of input (tag 0),
     * or until the unknown-field handler declines a tag. If a field appears more than once, the
     * new value is merged into the earlier one rather than replacing it, following protobuf's rule
     * for embedded messages.
     */
    private SchoolsAroundMeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Collects every field this message does not recognise, so that re-serialising the message
        // keeps bytes produced by newer schemas.
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;

        while(!done) {
            try {
                int tag;
                Address.Builder addressBuilder;
                GeoLocation.Builder locationBuilder;
                StringValue.Builder queryBuilder;
                try {
                    // readTag returns 0 at the end of the input, which falls through to done =
                    // true.
                    tag = input.readTag();
                    if (tag != 0) {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type. With wire type 2 (length-delimited): field 1 gives 1<<3|2 = 10,
                        // field 2 gives 18, and field 3 gives 26.
                        if (tag == 10) {
                            // When a query was already read, its builder is captured first. The
                            // newly read value is then merged into it, so repeated occurrences
                            // combine field by field and later values win.
                            queryBuilder = this.query_ != null ? this.query_.toBuilder() : null;
                            this.query_ = input.readMessage(StringValue.parser(), extensionRegistry);
                            if (queryBuilder != null) {
                                queryBuilder.mergeFrom(this.query_);
                                this.query_ = queryBuilder.buildPartial();
                            }
                            continue;
                        } else if (tag == 18) {
                            // The same merge-on-repeat pattern as the query, applied to the user
                            // location (field 2).
                            locationBuilder = this.userLocation_ != null ? this.userLocation_.toBuilder() : null;
                            this.userLocation_ = input.readMessage(GeoLocation.parser(), extensionRegistry);
                            if (locationBuilder != null) {
                                locationBuilder.mergeFrom(this.userLocation_);
                                this.userLocation_ = locationBuilder.buildPartial();
                            }
                            continue;
                        } else if (tag == 26) {
                            // The same merge-on-repeat pattern, applied to the selected address
                            // (field 3).
                            addressBuilder = this.selectedAddress_ != null ? this.selectedAddress_.toBuilder() : null;
                            this.selectedAddress_ = input.readMessage(Address.parser(), extensionRegistry);
                            if (addressBuilder != null) {
                                addressBuilder.mergeFrom(this.selectedAddress_);
                                this.selectedAddress_ = addressBuilder.buildPartial();
                            }
                            continue;
                        }

                        // Any other tag is stored in unknownFieldsBuilder. A false return (such as
                        // an end-group tag) ends the loop the same way end of input does.
                        if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception. Builder.mergeFrom
                    // can then recover the fields that were decoded before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so that callers see a single exception type
                    // that still carries the unfinished message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // On any failure, the unknown fields gathered so far are still installed before
                // rethrowing. This keeps the unfinished message attached to the exception
                // consistent.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }

        // On normal completion, the collected unknown fields become this message's immutable
        // unknown-field set.
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
    }

    /**
     * Leaves all three fields null. Used for DEFAULT_INSTANCE and as the first step of stream
     * parsing.
     */
    private SchoolsAroundMeRequest() {
    }

    public static SchoolsAroundMeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and
     * buildPartial assigns the three field references afterwards.
     */
    private SchoolsAroundMeRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static SchoolsAroundMeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SchoolsAroundMeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SchoolsAroundMeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read in sequence from one stream.
     */
    public static SchoolsAroundMeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SchoolsAroundMeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SchoolsAroundMeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor;
    }

    /**
     * Byte-array, ByteString and ByteBuffer inputs throw only InvalidProtocolBufferException. The
     * stream variants above may also throw IOException from the underlying stream.
     */
    public static SchoolsAroundMeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SchoolsAroundMeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SchoolsAroundMeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SchoolsAroundMeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SchoolsAroundMeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SchoolsAroundMeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Starts from the default instance. Because toBuilder special-cases DEFAULT_INSTANCE, this
     * returns an empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The result is an empty builder with every set field of the prototype merged in. This is
     * equivalent to prototype.toBuilder() for a non-default prototype.
     */
    public static Builder newBuilder(SchoolsAroundMeRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<SchoolsAroundMeRequest> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal only when each field's presence matches, each present field's value
     * is equal, and their unknown fields are equal. Objects of other types defer to the superclass
     * comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SchoolsAroundMeRequest)) {
            return super.equals(obj);
        } else {
            SchoolsAroundMeRequest other = (SchoolsAroundMeRequest)obj;
            // Presence is compared before values. An unset field and a field explicitly set to an
            // empty sub-message therefore differ, even though both getters return an equal value.
            boolean result = this.hasQuery() == other.hasQuery();
            if (this.hasQuery()) {
                result = result && this.getQuery().equals(other.getQuery());
            }

            result = result && this.hasUserLocation() == other.hasUserLocation();
            if (this.hasUserLocation()) {
                result = result && this.getUserLocation().equals(other.getUserLocation());
            }

            result = result && this.hasSelectedAddress() == other.hasSelectedAddress();
            if (this.hasSelectedAddress()) {
                result = result && this.getSelectedAddress().equals(other.getSelectedAddress());
            }

            // Unknown fields take part in equality, so two messages that differ only in
            // unrecognised bytes are not equal.
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * Computed once and cached in memoizedHashCode. A computed hash of exactly 0 is not
     * distinguished from "not yet computed", so it would be recalculated on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // The descriptor's hash seeds the value. For each present field, the field number is
            // mixed in with factor 37 and the value with factor 53; for example, only a query
            // present gives ((seed*37+1)*53+queryHash), then *29 plus the unknown-field hash.
            int hash = getDescriptor().hashCode() + 779;
            if (this.hasQuery()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getQuery().hashCode();
            }

            if (this.hasUserLocation()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getUserLocation().hashCode();
            }

            if (this.hasSelectedAddress()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getSelectedAddress().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SchoolsAroundMeRequest.class, Builder.class);
    }

    public Parser<SchoolsAroundMeRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the empty StringValue instead of null when the query is absent. Use hasQuery to tell
     * "absent" from "empty".
     */
    public com.google.protobuf.StringValue getQuery() {
        return this.query_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : this.query_;
    }

    public com.google.protobuf.StringValueOrBuilder getQueryOrBuilder() {
        return this.getQuery();
    }

    public Address getSelectedAddress() {
        return this.selectedAddress_ == null ? Address.getDefaultInstance() : this.selectedAddress_;
    }

    public AddressOrBuilder getSelectedAddressOrBuilder() {
        return this.getSelectedAddress();
    }

    /**
     * Sums the encoded length of each present field (tag, length prefix and body) plus the unknown
     * fields. The result is cached in memoizedSize, and the size is computed only while
     * memoizedSize is -1.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Absent fields contribute nothing. Field numbers passed here must match the ones
            // writeTo uses, or the declared and written lengths would disagree.
            if (this.query_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getQuery());
            }

            if (this.userLocation_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getUserLocation());
            }

            if (this.selectedAddress_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getSelectedAddress());
            }

            // Unknown fields are counted after the known ones, matching their position at the end
            // of writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Returns GeoLocation's default instance when unset, so the result is never null.
     */
    public GeoLocation getUserLocation() {
        return this.userLocation_ == null ? GeoLocation.getDefaultInstance() : this.userLocation_;
    }

    public GeoLocationOrBuilder getUserLocationOrBuilder() {
        return this.getUserLocation();
    }

    /**
     * Presence is exactly a non-null reference. Parsing sets it whenever tag 10 appears, even if
     * the embedded message is empty.
     */
    public boolean hasQuery() {
        return this.query_ != null;
    }

    public boolean hasSelectedAddress() {
        return this.selectedAddress_ != null;
    }

    public boolean hasUserLocation() {
        return this.userLocation_ != null;
    }

    /**
     * None of the fields are checked here, so on first call the cache is set to 1 and true is
     * returned. Later calls read the cached byte.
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

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, so that changes inside it notify the parent
     * through onChanged.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * For the default instance, the merge is skipped because it has no fields to copy. Otherwise
     * the new builder gets every present field and the unknown fields of this message.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in ascending field-number order and skips absent ones. The bytes written must
     * add up to getSerializedSize for length-prefixed embedding to work.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.query_ != null) {
            output.writeMessage(1, this.getQuery());
        }

        if (this.userLocation_ != null) {
            output.writeMessage(2, this.getUserLocation());
        }

        if (this.selectedAddress_ != null) {
            output.writeMessage(3, this.getSelectedAddress());
        }

        // Unrecognised fields kept from parsing are written back unchanged after the known fields.
        this.unknownFields.writeTo(output);
    }

    public SchoolsAroundMeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Every public parse method reaches the stream constructor through this parser. PARSER is
        // assigned before DEFAULT_INSTANCE within the same static initializer.
        PARSER = new AbstractParser<SchoolsAroundMeRequest>() {
            public SchoolsAroundMeRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SchoolsAroundMeRequest(input, extensionRegistry);
            }
        };
        DEFAULT_INSTANCE = new SchoolsAroundMeRequest();
    }

    /**
     * Mutable counterpart of the message. For each field, at most one of the plain reference and
     * the SingleFieldBuilderV3 is active at a time: once a field builder exists, the plain
     * reference is nulled, and every getter, has-method and buildPartial checks the field builder
     * first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SchoolsAroundMeRequestOrBuilder {
        /**
         * Created lazily, only when a caller asks for a nested builder. After that, the field's
         * value lives inside it rather than in selectedAddress_.
         */
        private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> selectedAddressBuilder_;
        private SingleFieldBuilderV3<GeoLocation, GeoLocation.Builder, GeoLocationOrBuilder> userLocationBuilder_;
        private SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, StringValueOrBuilder> queryBuilder_;
        private StringValue query_ = null;
        private GeoLocation userLocation_ = null;
        private Address selectedAddress_ = null;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor;
        }

        /**
         * The first call seeds the nested builder with the current query, or the empty StringValue
         * if unset, and then clears query_ so the value is not held twice. From then on hasQuery
         * reports true, even if nothing was ever set.
         */
        private SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> getQueryFieldBuilder() {
            if (this.queryBuilder_ == null) {
                this.queryBuilder_ = new SingleFieldBuilderV3<>(this.getQuery(), this.getParentForChildren(), this.isClean());
                this.query_ = null;
            }

            return this.queryBuilder_;
        }

        /**
         * Same lazy hand-over as the query field builder: the current or default address moves
         * into the nested builder and selectedAddress_ is cleared.
         */
        private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> getSelectedAddressFieldBuilder() {
            if (this.selectedAddressBuilder_ == null) {
                this.selectedAddressBuilder_ = new SingleFieldBuilderV3<>(this.getSelectedAddress(), this.getParentForChildren(), this.isClean());
                this.selectedAddress_ = null;
            }

            return this.selectedAddressBuilder_;
        }

        /**
         * Same lazy hand-over for the user location: the existing or default GeoLocation is
         * wrapped and userLocation_ is set to null.
         */
        private SingleFieldBuilderV3<GeoLocation, GeoLocation.Builder, GeoLocationOrBuilder> getUserLocationFieldBuilder() {
            if (this.userLocationBuilder_ == null) {
                this.userLocationBuilder_ = new SingleFieldBuilderV3<>(this.getUserLocation(), this.getParentForChildren(), this.isClean());
                this.userLocation_ = null;
            }

            return this.userLocationBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets the unknown fields through the superclass and drops both storage forms of every
         * field. Any nested builders handed out earlier are detached rather than emptied.
         */
        public Builder clear() {
            super.clear();
            if (this.queryBuilder_ == null) {
                this.query_ = null;
            } else {
                this.query_ = null;
                this.queryBuilder_ = null;
            }

            if (this.userLocationBuilder_ == null) {
                this.userLocation_ = null;
            } else {
                this.userLocation_ = null;
                this.userLocationBuilder_ = null;
            }

            if (this.selectedAddressBuilder_ == null) {
                this.selectedAddress_ = null;
            } else {
                this.selectedAddress_ = null;
                this.selectedAddressBuilder_ = null;
            }

            return this;
        }

        /**
         * Unsets the query. When a field builder was active, it is discarded along with its
         * contents, so a builder obtained earlier from getQueryBuilder no longer affects this one.
         */
        public Builder clearQuery() {
            if (this.queryBuilder_ == null) {
                this.query_ = null;
                this.onChanged();
            } else {
                this.query_ = null;
                this.queryBuilder_ = null;
            }

            return this;
        }

        public Builder clearSelectedAddress() {
            if (this.selectedAddressBuilder_ == null) {
                this.selectedAddress_ = null;
                this.onChanged();
            } else {
                this.selectedAddress_ = null;
                this.selectedAddressBuilder_ = null;
            }

            return this;
        }

        public Builder clearUserLocation() {
            if (this.userLocationBuilder_ == null) {
                this.userLocation_ = null;
                this.onChanged();
            } else {
                this.userLocation_ = null;
                this.userLocationBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_descriptor;
        }

        /**
         * Reads through whichever storage is active. With a nested builder, getMessage builds the
         * current value from it.
         */
        public com.google.protobuf.StringValue getQuery() {
            if (this.queryBuilder_ == null) {
                return this.query_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : this.query_;
            } else {
                return this.queryBuilder_.getMessage();
            }
        }

        /**
         * Marks this builder changed and returns a mutable nested builder. Edits made through it
         * appear in the next buildPartial without calling setQuery.
         */
        public com.google.protobuf.StringValue.Builder getQueryBuilder() {
            this.onChanged();
            return this.getQueryFieldBuilder().getBuilder();
        }

        /**
         * Returns the live nested builder view when one exists, to avoid building a message just
         * to read it.
         */
        public com.google.protobuf.StringValueOrBuilder getQueryOrBuilder() {
            if (this.queryBuilder_ != null) {
                return this.queryBuilder_.getMessageOrBuilder();
            } else {
                return this.query_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : this.query_;
            }
        }

        public Address getSelectedAddress() {
            if (this.selectedAddressBuilder_ == null) {
                return this.selectedAddress_ == null ? Address.getDefaultInstance() : this.selectedAddress_;
            } else {
                return this.selectedAddressBuilder_.getMessage();
            }
        }

        public Address.Builder getSelectedAddressBuilder() {
            this.onChanged();
            return this.getSelectedAddressFieldBuilder().getBuilder();
        }

        public AddressOrBuilder getSelectedAddressOrBuilder() {
            if (this.selectedAddressBuilder_ != null) {
                return this.selectedAddressBuilder_.getMessageOrBuilder();
            } else {
                return this.selectedAddress_ == null ? Address.getDefaultInstance() : this.selectedAddress_;
            }
        }

        public GeoLocation getUserLocation() {
            if (this.userLocationBuilder_ == null) {
                return this.userLocation_ == null ? GeoLocation.getDefaultInstance() : this.userLocation_;
            } else {
                return this.userLocationBuilder_.getMessage();
            }
        }

        public GeoLocation.Builder getUserLocationBuilder() {
            this.onChanged();
            return this.getUserLocationFieldBuilder().getBuilder();
        }

        public GeoLocationOrBuilder getUserLocationOrBuilder() {
            if (this.userLocationBuilder_ != null) {
                return this.userLocationBuilder_.getMessageOrBuilder();
            } else {
                return this.userLocation_ == null ? GeoLocation.getDefaultInstance() : this.userLocation_;
            }
        }

        /**
         * A field counts as present once its nested builder exists, even if that builder still
         * holds only the default value.
         */
        public boolean hasQuery() {
            return this.queryBuilder_ != null || this.query_ != null;
        }

        public boolean hasSelectedAddress() {
            return this.selectedAddressBuilder_ != null || this.selectedAddress_ != null;
        }

        public boolean hasUserLocation() {
            return this.userLocationBuilder_ != null || this.userLocation_ != null;
        }

        public final boolean isInitialized() {
            return true;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_SchoolsAroundMeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SchoolsAroundMeRequest.class, Builder.class);
        }

        /**
         * Merges the given query into the current one. With no current value, the argument is
         * stored as is; with both present, ProtoHelpers.mergeStringValues combines them; with a
         * nested builder, the builder merges in place.
         */
        public Builder mergeQuery(com.google.protobuf.StringValue query) {
            if (this.queryBuilder_ == null) {
                if (this.query_ != null) {
                    // StringValue has a single field, so a merge keeps whichever value that helper
                    // returns for the pair.
                    this.query_ = ProtoHelpers.mergeStringValues(this.query_, query);
                } else {
                    this.query_ = query;
                }

                this.onChanged();
            } else {
                this.queryBuilder_.mergeFrom(query);
            }

            return this;
        }

        /**
         * Merges field by field: set fields of the argument overwrite those already present, and
         * unset ones leave the current values alone. An absent current address simply takes the
         * argument.
         */
        public Builder mergeSelectedAddress(Address address) {
            if (this.selectedAddressBuilder_ == null) {
                if (this.selectedAddress_ != null) {
                    this.selectedAddress_ = Address.newBuilder(this.selectedAddress_).mergeFrom(address).buildPartial();
                } else {
                    this.selectedAddress_ = address;
                }

                this.onChanged();
            } else {
                this.selectedAddressBuilder_.mergeFrom(address);
            }

            return this;
        }

        /**
         * Same merge rule for the location: combine with an existing GeoLocation through its
         * builder, or adopt the argument when none is set.
         */
        public Builder mergeUserLocation(GeoLocation location) {
            if (this.userLocationBuilder_ == null) {
                if (this.userLocation_ != null) {
                    this.userLocation_ = GeoLocation.newBuilder(this.userLocation_).mergeFrom(location).buildPartial();
                } else {
                    this.userLocation_ = location;
                }

                this.onChanged();
            } else {
                this.userLocationBuilder_.mergeFrom(location);
            }

            return this;
        }

        /**
         * Replaces the query outright, unlike mergeQuery. A null value is rejected by
         * requireNonNull on the plain-field path.
         */
        public Builder setQuery(com.google.protobuf.StringValue value) {
            if (this.queryBuilder_ == null) {
                Objects.requireNonNull(value);
                this.query_ = value;
                this.onChanged();
            } else {
                this.queryBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to that builder do not affect
         * this one.
         */
        public Builder setQuery(com.google.protobuf.StringValue.Builder builderForValue) {
            if (this.queryBuilder_ == null) {
                this.query_ = builderForValue.build();
                this.onChanged();
            } else {
                this.queryBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces the whole address. On the nested-builder path the value goes into the existing
         * field builder, so a previously returned Address.Builder sees the new contents.
         */
        public Builder setSelectedAddress(Address value) {
            if (this.selectedAddressBuilder_ == null) {
                Objects.requireNonNull(value);
                this.selectedAddress_ = value;
                this.onChanged();
            } else {
                this.selectedAddressBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setSelectedAddress(Address.Builder builderForValue) {
            if (this.selectedAddressBuilder_ == null) {
                this.selectedAddress_ = builderForValue.build();
                this.onChanged();
            } else {
                this.selectedAddressBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces the location. The plain path rejects null with requireNonNull before storing
         * it.
         */
        public Builder setUserLocation(GeoLocation value) {
            if (this.userLocationBuilder_ == null) {
                Objects.requireNonNull(value);
                this.userLocation_ = value;
                this.onChanged();
            } else {
                this.userLocationBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setUserLocation(GeoLocation.Builder builderForValue) {
            if (this.userLocationBuilder_ == null) {
                this.userLocation_ = builderForValue.build();
                this.onChanged();
            } else {
                this.userLocationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Builds and then checks isInitialized, throwing an uninitialized-message exception if it
         * reports false. buildPartial skips that check.
         */
        public SchoolsAroundMeRequest build() {
            SchoolsAroundMeRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies each field from its active storage; nested builders are built at this point. The
         * builder stays usable afterwards, and the message it returns is independent of later
         * plain-field sets.
         */
        public SchoolsAroundMeRequest buildPartial() {
            SchoolsAroundMeRequest result = new SchoolsAroundMeRequest(this);
            if (this.queryBuilder_ == null) {
                result.query_ = this.query_;
            } else {
                result.query_ = this.queryBuilder_.build();
            }

            if (this.userLocationBuilder_ == null) {
                result.userLocation_ = this.userLocation_;
            } else {
                result.userLocation_ = this.userLocationBuilder_.build();
            }

            if (this.selectedAddressBuilder_ == null) {
                result.selectedAddress_ = this.selectedAddress_;
            } else {
                result.selectedAddress_ = this.selectedAddressBuilder_.build();
            }

            // Notifies the builder base that a message was built from its current state, so later
            // edits raise onChanged again for any parent.
            this.onBuilt();
            return result;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public SchoolsAroundMeRequest getDefaultInstanceForType() {
            return SchoolsAroundMeRequest.getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Replaces the unknown-field set using proto3 semantics rather than merging into it.
         */
        public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * When other is this exact message type, the typed field-by-field merge below is used. Any
         * other Message goes through the superclass's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof SchoolsAroundMeRequest) {
                return this.mergeFrom((SchoolsAroundMeRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * Merges each field present in other using the merge methods above, so nested messages
         * combine instead of being replaced. Unknown fields are appended.
         */
        public Builder mergeFrom(SchoolsAroundMeRequest other) {
            // Reference check against the shared empty instance: merging it cannot change
            // anything, so the method returns immediately and onChanged is not fired.
            if (other == SchoolsAroundMeRequest.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasQuery()) {
                    this.mergeQuery(other.getQuery());
                }

                if (other.hasUserLocation()) {
                    this.mergeUserLocation(other.getUserLocation());
                }

                if (other.hasSelectedAddress()) {
                    this.mergeSelectedAddress(other.getSelectedAddress());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Parses a whole message from the stream and then merges it into this builder, so values
         * already set are combined with those decoded.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SchoolsAroundMeRequest parsedMessage = null;

            try {
                parsedMessage = SchoolsAroundMeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partially decoded message is recovered from the exception.
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream.
                parsedMessage = (SchoolsAroundMeRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so whatever fields were decoded before an
                // error are still merged into this builder.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Creates a standalone builder with no parent. newBuilder and toBuilder use this
         * constructor.
         */
        private Builder() {
            this.maybeForceBuilderInitialization();
        }
    }
}
