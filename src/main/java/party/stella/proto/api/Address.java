/*
 * Holds an address message made of five optional StringValue wrappers (country, state, city, zip
 * code and a free-form address) and implements its protobuf wire encoding, equality, hashing and
 * builder-based construction. Immutable instances come from one of two places. Either PARSER and
 * every static parseFrom overload route through the private stream constructor, or
 * Builder.buildPartial copies each field from a builder. An unset field is a null reference, so
 * the has methods, writeTo, getSerializedSize, equals and hashCode all branch on null, while
 * getters substitute the StringValue default instance. Builder keeps each field either as a plain
 * value or inside a lazily created SingleFieldBuilderV3, with at most one of the two in use, and
 * every accessor checks which one holds it.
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

public final class Address extends GeneratedMessageV3 implements AddressOrBuilder {
    /**
     * Wire field numbers. Encoding order is country 1, state 2, city 3, zip code 4, address 5,
     * which differs from the declaration order here.
     */
    public static final int ADDRESS_FIELD_NUMBER = 5;
    public static final int CITY_FIELD_NUMBER = 3;
    public static final int COUNTRY_FIELD_NUMBER = 1;
    public static final int STATE_FIELD_NUMBER = 2;
    public static final int ZIP_CODE_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with every field null. toBuilder and Builder.mergeFrom compare against
     * it by identity to skip copying.
     */
    private static final Address DEFAULT_INSTANCE;
    private static final Parser<Address> PARSER;

    static {
        DEFAULT_INSTANCE = new Address();
        // Every parse entry point ends here. parsePartialFrom builds the message through the
        // private stream constructor, which attaches the partly read message to any exception it
        // throws.
        PARSER = new AbstractParser<Address>() {
            public Address parsePartialFrom(CodedInputStream stream,
                                                              ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                return new Address(stream, lite);
            }
        };
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * A null field means the value is absent. Getters never return null but fall back to
     * StringValue's default instance, so callers must use the has methods to tell an empty string
     * from an unset field.
     */
    private StringValue address_;
    private StringValue zipCode_;
    private StringValue city_;
    private StringValue state_;
    private StringValue country_;
    /**
     * Used by Builder.buildPartial, which assigns the five fields right after this call.
     */
    private Address(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves all fields null. Used for DEFAULT_INSTANCE and as the first step of the stream
     * constructor.
     */
    private Address() {
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Address_descriptor;
    }

    /**
     * Starts from the default instance, so toBuilder hands back a fresh empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages written with
     * delimiters can be read back to back from one stream.
     */
    public static Address parseDelimitedFrom(
            InputStream stream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static Address parseFrom(
            ByteBuffer buffer)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer);
    }

    public static Parser<Address> parser() {
        return PARSER;
    }

    /**
     * Compares presence first and then the value for each of the five fields. An unset field
     * therefore never equals a field set to an empty StringValue, even though both getters return
     * equal values. Unknown fields take part too, so messages parsed from bytes that differ only
     * in unrecognized tags compare unequal. A non-Address argument goes to the superclass
     * comparison instead of returning false directly.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Address)) {
            return super.equals(o);
        } else {
            Address address = (Address) o;
            boolean result = true;
            result = result && hasCountry() == address.hasCountry();
            if (hasCountry()) {
                result =
                        result && getCountry().equals(address.getCountry());
            }

            result = result && hasState() == address.hasState();
            if (hasState()) {
                result = result && getState().equals(address.getState());
            }

            result = result && hasCity() == address.hasCity();
            if (hasCity()) {
                result = result && getCity().equals(address.getCity());
            }

            result = result && hasZipCode() == address.hasZipCode();
            if (hasZipCode()) {
                result = result && getZipCode().equals(address.getZipCode());
            }

            result = result && hasAddress() == address.hasAddress();
            if (hasAddress()) {
                result = result && getAddress().equals(address.getAddress());
            }

            result = result && unknownFields.equals(address.unknownFields);
            return result;
        }
    }

    /**
     * Returns the default StringValue instead of null when unset; use hasAddress to check
     * presence.
     */
    public StringValue getAddress() {
        return this.address_ == null ? StringValue.getDefaultInstance() : this.address_;
    }

    /**
     * An immutable message has no nested builder to expose, so the message itself serves as the
     * OrBuilder view.
     */
    public StringValueOrBuilder getAddressOrBuilder() {
        return this.getAddress();
    }

    public StringValue getCity() {
        return this.city_ == null ? StringValue.getDefaultInstance() : this.city_;
    }

    public StringValueOrBuilder getCityOrBuilder() {
        return this.getCity();
    }

    public StringValue getCountry() {
        return this.country_ == null ? StringValue.getDefaultInstance() : this.country_;
    }

    public StringValueOrBuilder getCountryOrBuilder() {
        return this.getCountry();
    }

    public Address getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Address> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize starts at -1. The first call sums the encoded size of each present field plus
     * the unknown fields and caches it, which holds only because the message does not change after
     * construction. Example: with only country set to a three-character ASCII string, the
     * StringValue costs 5 bytes (tag, length, three bytes), and the outer field adds a tag byte
     * and a length byte, giving 7.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.country_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getCountry());
            }

            if (this.state_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getState());
            }

            if (this.city_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getCity());
            }

            if (this.zipCode_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getZipCode());
            }

            if (this.address_ != null) {
                size += CodedOutputStream.computeMessageSize(5, this.getAddress());
            }

            // Unknown fields kept from parsing are counted so that this size matches what writeTo
            // emits.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public StringValue getState() {
        return this.state_ == null ? StringValue.getDefaultInstance() : this.state_;
    }

    public StringValueOrBuilder getStateOrBuilder() {
        return this.getState();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public StringValue getZipCode() {
        return this.zipCode_ == null ? StringValue.getDefaultInstance() : this.zipCode_;
    }

    public StringValueOrBuilder getZipCodeOrBuilder() {
        return this.getZipCode();
    }

    public boolean hasAddress() {
        return this.address_ != null;
    }

    public boolean hasCity() {
        return this.city_ != null;
    }

    public boolean hasCountry() {
        return this.country_ != null;
    }

    public boolean hasState() {
        return this.state_ != null;
    }

    public boolean hasZipCode() {
        return this.zipCode_ != null;
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that comes out as 0 is recomputed
     * on every call. Each present field passes the running hash, 37, its field number and 53
     * through ProtoHelpers.scaleAddMultiply before adding the field's own hash, so the same value
     * in country or in city contributes differently. The hash reads the same presence flags,
     * values and unknown fields that equals compares, which keeps the two consistent.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasCountry()) {
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 1, 53) + this.getCountry().hashCode();
            }

            if (this.hasState()) {
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 2, 53) + this.getState().hashCode();
            }

            if (this.hasCity()) {
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53) + this.getCity().hashCode();
            }

            if (this.hasZipCode()) {
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 4, 53) + this.getZipCode().hashCode();
            }

            if (this.hasAddress()) {
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, 5, 53) + this.getAddress().hashCode();
            }

            // Unknown fields are folded in last, after all five known fields.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Reflection table, bound lazily to this class and Builder so descriptor-based get and set
     * calls reach the typed accessors.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Address_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Address.class, Address.Builder.class);
    }

    /**
     * Nothing in the body is validated. The first call caches 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * Writes present fields in ascending field-number order, each as a length-delimited
     * StringValue. It then re-emits unknown fields unchanged, so a parse-and-write round trip
     * keeps tags this class does not recognize. getSerializedSize must count exactly these bytes.
     */
    public void writeTo(CodedOutputStream stream) throws IOException {
        if (this.country_ != null) {
            stream.writeMessage(1, getCountry());
        }

        if (this.state_ != null) {
            stream.writeMessage(2, getState());
        }

        if (this.city_ != null) {
            stream.writeMessage(3, getCity());
        }

        if (this.zipCode_ != null) {
            stream.writeMessage(4, getZipCode());
        }

        if (this.address_ != null) {
            stream.writeMessage(5, getAddress());
        }

        this.unknownFields.writeTo(stream);
    }

    /**
     * Copies the given message into a fresh builder; a later build yields an equal but separate
     * instance.
     */
    public static Builder newBuilder(Address address) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(address);
    }

    public static Address parseFrom(
            ByteBuffer buffer,
            ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer, lite);
    }

    public static Address parseDelimitedFrom(
            InputStream stream,
            ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
    }

    public static Address parseFrom(
            ByteString string)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public static Address parseFrom(
            ByteString string,
            ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string, lite);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input; every byte-based overload shares
     * PARSER.
     */
    public static Address parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs);
    }


    /**
     * A builder created with a parent notifies that parent through onChanged when edited, as
     * happens when Address is nested inside another message's builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Address parseFrom(
            byte[] bs,
            ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs, lite);
    }

    /**
     * Reads tags until the end of input (tag 0) or until unknown-field handling returns false.
     * Each known tag is (field number << 3) | 2, the length-delimited wire type, so 10, 18, 26, 34
     * and 42 are fields 1 to 5. Any other tag goes to parseUnknownFieldProto3, which records it in
     * the unknown-field builder.
     */
    private Address(
            CodedInputStream stream,
            ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        this();
        // Fails on a null registry before any bytes are consumed.
        Objects.requireNonNull(lite);
        UnknownFieldSet.Builder builder =
                UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                int tag = stream.readTag();
                if (tag == 0) {
                    done = true;
                    continue;
                }

                StringValue.Builder subBuilder;
                StringValue.Builder subFieldVal;
                StringValue.Builder builder1;
                // Field 1, country. If country appeared earlier in the stream, the earlier value
                // becomes a builder and the newly read value is merged into it. This follows
                // protobuf's rule that repeated occurrences of a singular message field merge
                // rather than replace; for StringValue a later non-empty string wins.
                if (tag == 10) {
                    builder1 = null;
                    if (this.country_ != null) {
                        builder1 = this.country_.toBuilder();
                    }

                    this.country_ = stream.readMessage(StringValue.parser(), lite);
                    if (builder1 != null) {
                        builder1.mergeFrom(this.country_);
                        this.country_ = builder1.buildPartial();
                    }
                    continue;
                }

                // Field 2, state, with the same merge-on-repeat handling as country.
                if (tag == 18) {
                    subBuilder = null;
                    if (this.state_ != null) {
                        subBuilder = this.state_.toBuilder();
                    }

                    this.state_ = stream.readMessage(StringValue.parser(), lite);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.state_);
                        this.state_ = subBuilder.buildPartial();
                    }
                    continue;
                }

                // Field 3, city, with the same merge-on-repeat handling.
                if (tag == 26) {
                    subFieldVal = null;
                    if (this.city_ != null) {
                        subFieldVal = this.city_.toBuilder();
                    }

                    this.city_ = stream.readMessage(StringValue.parser(), lite);
                    if (subFieldVal != null) {
                        subFieldVal.mergeFrom(this.city_);
                        this.city_ = subFieldVal.buildPartial();
                    }
                    continue;
                }

                // Field 4, zip code. It reuses builder1 from the country branch as scratch, and
                // resets it to null first so a stale builder is never merged.
                if (tag == 34) {
                    builder1 = null;
                    if (this.zipCode_ != null) {
                        builder1 = this.zipCode_.toBuilder();
                    }

                    this.zipCode_ = stream.readMessage(StringValue.parser(), lite);
                    if (builder1 != null) {
                        builder1.mergeFrom(this.zipCode_);
                        this.zipCode_ = builder1.buildPartial();
                    }
                    continue;
                }

                // Field 5, address, reusing subFieldVal from the city branch after resetting it to
                // null.
                if (tag == 42) {
                    subFieldVal = null;
                    if (this.address_ != null) {
                        subFieldVal = this.address_.toBuilder();
                    }

                    this.address_ = stream.readMessage(StringValue.parser(), lite);
                    if (subFieldVal != null) {
                        subFieldVal.mergeFrom(this.address_);
                        this.address_ = subFieldVal.buildPartial();
                    }
                    continue;
                }

                // A false result ends parsing of this message at the current tag.
                if (!this.parseUnknownFieldProto3(stream, builder, lite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets callers such as Builder.mergeFrom keep the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so every parse error surfaces as
            // InvalidProtocolBufferException with the partial message attached.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message handed out with an exception
            // still has its unknown fields set.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }

    public static Address parseFrom(
            InputStream stream)
            throws IOException {
        // parseWithIOException unwraps an InvalidProtocolBufferException caused by an IOException
        // and rethrows the underlying IOException to the caller.
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static Address parseFrom(
            InputStream stream,
            ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    public static Address parseFrom(
            CodedInputStream stream)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static Address parseFrom(
            CodedInputStream stream,
            ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    /**
     * Mutable counterpart of Address. Each field lives either in a plain StringValue reference or,
     * once a nested builder has been requested through a getXBuilder call, in a
     * SingleFieldBuilderV3 that owns the value while the plain reference is null. Every getter,
     * setter, merge, clear and buildPartial therefore checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AddressOrBuilder {

        /**
         * Created lazily by the getXFieldBuilder methods. While non-null it is the only holder of
         * that field's value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> addressBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> cityBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> countryBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> stateBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> zipCodeBuilder_;
        /**
         * Plain storage, used while the matching field builder is null; null here means unset.
         */
        private StringValue country_ = null;
        private StringValue state_ = null;
        private StringValue city_ = null;
        private StringValue zipCode_ = null;
        private StringValue address_ = null;

        /**
         * Moves the current value, or the default instance if unset, into a new field builder,
         * passing the parent and this builder's clean state. It then nulls address_ so the value
         * is held in one place only. After this runs, hasAddress reports true even if the field
         * was unset before.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getAddressFieldBuilder() {
            if (this.addressBuilder_ == null) {
                this.addressBuilder_ =
                        new SingleFieldBuilderV3<>(this.getAddress(), this.getParentForChildren(), this.isClean());
                this.address_ = null;
            }

            return this.addressBuilder_;
        }

        /**
         * Same lazy hand-off as getAddressFieldBuilder, for city.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getCityFieldBuilder() {
            if (this.cityBuilder_ == null) {
                this.cityBuilder_ = new SingleFieldBuilderV3<>(this.getCity(), this.getParentForChildren(), this.isClean());
                this.city_ = null;
            }

            return this.cityBuilder_;
        }

        /**
         * Same lazy hand-off as getAddressFieldBuilder, for country.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getCountryFieldBuilder() {
            if (this.countryBuilder_ == null) {
                this.countryBuilder_ =
                        new SingleFieldBuilderV3<>(this.getCountry(), this.getParentForChildren(), this.isClean());
                this.country_ = null;
            }

            return this.countryBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Address_descriptor;
        }

        /**
         * Same lazy hand-off as getAddressFieldBuilder, for state.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getStateFieldBuilder() {
            if (this.stateBuilder_ == null) {
                this.stateBuilder_ = new SingleFieldBuilderV3<>(this.getState(), this.getParentForChildren(), this.isClean());
                this.state_ = null;
            }

            return this.stateBuilder_;
        }

        /**
         * Same lazy hand-off as getAddressFieldBuilder, for zip code.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getZipCodeFieldBuilder() {
            if (this.zipCodeBuilder_ == null) {
                this.zipCodeBuilder_ = new SingleFieldBuilderV3<>(this.getZipCode(), this.getParentForChildren(), this.isClean());
                this.zipCode_ = null;
            }

            return this.zipCodeBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * With no field builder, nulls the value and calls onChanged. Otherwise it drops the field
         * builder too, so the next access goes back to plain storage and hasAddress becomes false.
         */
        public Builder clearAddress() {
            if (this.addressBuilder_ == null) {
                this.address_ = null;
                this.onChanged();
            } else {
                this.address_ = null;
                this.addressBuilder_ = null;
            }

            return this;
        }

        /**
         * Same two-branch reset as clearAddress, for city.
         */
        public Builder clearCity() {
            if (this.cityBuilder_ == null) {
                this.city_ = null;
                this.onChanged();
            } else {
                this.city_ = null;
                this.cityBuilder_ = null;
            }

            return this;
        }

        /**
         * Same two-branch reset as clearAddress, for country.
         */
        public Builder clearCountry() {
            if (this.countryBuilder_ == null) {
                this.country_ = null;
                this.onChanged();
            } else {
                this.country_ = null;
                this.countryBuilder_ = null;
            }

            return this;
        }

        /**
         * Same two-branch reset as clearAddress, for state.
         */
        public Builder clearState() {
            if (this.stateBuilder_ == null) {
                this.state_ = null;
                this.onChanged();
            } else {
                this.state_ = null;
                this.stateBuilder_ = null;
            }

            return this;
        }

        /**
         * Same two-branch reset as clearAddress, for zip code.
         */
        public Builder clearZipCode() {
            if (this.zipCodeBuilder_ == null) {
                this.zipCode_ = null;
                this.onChanged();
            } else {
                this.zipCode_ = null;
                this.zipCodeBuilder_ = null;
            }

            return this;
        }

        /**
         * Reads from whichever holder is active. With a field builder, getMessage returns a
         * message built from its current content.
         */
        public StringValue getAddress() {
            if (this.addressBuilder_ == null) {
                return this.address_ == null ? StringValue.getDefaultInstance() : this.address_;
            } else {
                return this.addressBuilder_.getMessage();
            }
        }

        /**
         * Moves the field into field-builder storage until it is cleared, so edits through the
         * returned StringValue.Builder show up in later getAddress and buildPartial calls. The
         * field counts as present even if the caller changes nothing.
         */
        public StringValue.Builder getAddressBuilder() {
            this.onChanged();
            return this.getAddressFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view when one exists, which avoids building a message.
         */
        public StringValueOrBuilder getAddressOrBuilder() {
            if (this.addressBuilder_ != null) {
                return this.addressBuilder_.getMessageOrBuilder();
            } else {
                return this.address_ == null ? StringValue.getDefaultInstance() : this.address_;
            }
        }

        public StringValue getCity() {
            if (this.cityBuilder_ == null) {
                return this.city_ == null ? StringValue.getDefaultInstance() : this.city_;
            } else {
                return this.cityBuilder_.getMessage();
            }
        }

        /**
         * Like getAddressBuilder: the field becomes present and is held in cityBuilder_ from then
         * on.
         */
        public StringValue.Builder getCityBuilder() {
            this.onChanged();
            return this.getCityFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getCityOrBuilder() {
            if (this.cityBuilder_ != null) {
                return this.cityBuilder_.getMessageOrBuilder();
            } else {
                return this.city_ == null ? StringValue.getDefaultInstance() : this.city_;
            }
        }

        public StringValue getCountry() {
            if (this.countryBuilder_ == null) {
                return this.country_ == null ? StringValue.getDefaultInstance() : this.country_;
            } else {
                return this.countryBuilder_.getMessage();
            }
        }

        /**
         * Like getAddressBuilder: the field becomes present and is held in countryBuilder_ from
         * then on.
         */
        public StringValue.Builder getCountryBuilder() {
            this.onChanged();
            return this.getCountryFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getCountryOrBuilder() {
            if (this.countryBuilder_ != null) {
                return this.countryBuilder_.getMessageOrBuilder();
            } else {
                return this.country_ == null ? StringValue.getDefaultInstance() : this.country_;
            }
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_Address_descriptor;
        }

        public StringValue getState() {
            if (this.stateBuilder_ == null) {
                return this.state_ == null ? StringValue.getDefaultInstance() : this.state_;
            } else {
                return this.stateBuilder_.getMessage();
            }
        }

        /**
         * Like getAddressBuilder: the field becomes present and is held in stateBuilder_ from then
         * on.
         */
        public StringValue.Builder getStateBuilder() {
            this.onChanged();
            return this.getStateFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getStateOrBuilder() {
            if (this.stateBuilder_ != null) {
                return this.stateBuilder_.getMessageOrBuilder();
            } else {
                return this.state_ == null ? StringValue.getDefaultInstance() : this.state_;
            }
        }

        public StringValue getZipCode() {
            if (this.zipCodeBuilder_ == null) {
                return this.zipCode_ == null ? StringValue.getDefaultInstance() : this.zipCode_;
            } else {
                return this.zipCodeBuilder_.getMessage();
            }
        }

        /**
         * Like getAddressBuilder: the field becomes present and is held in zipCodeBuilder_ from
         * then on.
         */
        public StringValue.Builder getZipCodeBuilder() {
            this.onChanged();
            return this.getZipCodeFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getZipCodeOrBuilder() {
            if (this.zipCodeBuilder_ != null) {
                return this.zipCodeBuilder_.getMessageOrBuilder();
            } else {
                return this.zipCode_ == null ? StringValue.getDefaultInstance() : this.zipCode_;
            }
        }

        /**
         * True once a field builder exists, even if nothing was set through it.
         */
        public boolean hasAddress() {
            return this.addressBuilder_ != null || this.address_ != null;
        }

        public boolean hasCity() {
            return this.cityBuilder_ != null || this.city_ != null;
        }

        public boolean hasCountry() {
            return this.countryBuilder_ != null || this.country_ != null;
        }

        public boolean hasState() {
            return this.stateBuilder_ != null || this.state_ != null;
        }

        public boolean hasZipCode() {
            return this.zipCodeBuilder_ != null || this.zipCode_ != null;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Address_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Address.class, Address.Builder.class);
        }

        /**
         * Without a field builder, an unset field simply takes the argument, while a set one is
         * combined with it through ProtoHelpers.mergeStringValues and onChanged is called. With a
         * field builder, the merge is delegated to SingleFieldBuilderV3.mergeFrom, and this method
         * makes no onChanged call of its own.
         */
        public Builder mergeAddress(StringValue address) {
            if (this.addressBuilder_ == null) {
                if (this.address_ != null) {
                    this.address_ =
                            ProtoHelpers.mergeStringValues(this.address_, address);
                } else {
                    this.address_ = address;
                }

                this.onChanged();
            } else {
                this.addressBuilder_.mergeFrom(address);
            }

            return this;
        }

        /**
         * Same two-path merge as mergeAddress, for city.
         */
        public Builder mergeCity(StringValue city) {
            if (this.cityBuilder_ == null) {
                if (this.city_ != null) {
                    this.city_ = ProtoHelpers.mergeStringValues(this.city_, city);
                } else {
                    this.city_ = city;
                }

                this.onChanged();
            } else {
                this.cityBuilder_.mergeFrom(city);
            }

            return this;
        }

        /**
         * Same two-path merge as mergeAddress, for country. Builder.mergeFrom(Address) calls this
         * for each present field.
         */
        public Builder mergeCountry(StringValue country) {
            if (this.countryBuilder_ == null) {
                if (this.country_ != null) {
                    this.country_ =
                            ProtoHelpers.mergeStringValues(this.country_, country);
                } else {
                    this.country_ = country;
                }

                this.onChanged();
            } else {
                this.countryBuilder_.mergeFrom(country);
            }

            return this;
        }

        /**
         * Same two-path merge as mergeAddress, for state.
         */
        public Builder mergeState(StringValue state) {
            if (this.stateBuilder_ == null) {
                if (this.state_ != null) {
                    this.state_ = ProtoHelpers.mergeStringValues(this.state_, state);
                } else {
                    this.state_ = state;
                }

                this.onChanged();
            } else {
                this.stateBuilder_.mergeFrom(state);
            }

            return this;
        }

        /**
         * Same two-path merge as mergeAddress, for zip code.
         */
        public Builder mergeZipCode(StringValue zipCode) {
            if (this.zipCodeBuilder_ == null) {
                if (this.zipCode_ != null) {
                    this.zipCode_ = ProtoHelpers.mergeStringValues(this.zipCode_, zipCode);
                } else {
                    this.zipCode_ = zipCode;
                }

                this.onChanged();
            } else {
                this.zipCodeBuilder_.mergeFrom(zipCode);
            }

            return this;
        }

        /**
         * The null check runs only on the plain path. On the field-builder path, setMessage
         * receives the argument directly.
         */
        public Builder setAddress(StringValue address) {
            if (this.addressBuilder_ == null) {
                Objects.requireNonNull(address);
                this.address_ = address;
                this.onChanged();
            } else {
                this.addressBuilder_.setMessage(address);
            }

            return this;
        }

        public Builder setCity(StringValue city) {
            if (this.cityBuilder_ == null) {
                Objects.requireNonNull(city);
                this.city_ = city;
                this.onChanged();
            } else {
                this.cityBuilder_.setMessage(city);
            }

            return this;
        }

        public Builder setCountry(StringValue country) {
            if (this.countryBuilder_ == null) {
                Objects.requireNonNull(country);
                this.country_ = country;
                this.onChanged();
            } else {
                this.countryBuilder_.setMessage(country);
            }

            return this;
        }

        public Builder setState(StringValue state) {
            if (this.stateBuilder_ == null) {
                Objects.requireNonNull(state);
                this.state_ = state;
                this.onChanged();
            } else {
                this.stateBuilder_.setMessage(state);
            }

            return this;
        }

        public Builder setZipCode(StringValue zipCode) {
            if (this.zipCodeBuilder_ == null) {
                Objects.requireNonNull(zipCode);
                this.zipCode_ = zipCode;
                this.onChanged();
            } else {
                this.zipCodeBuilder_.setMessage(zipCode);
            }

            return this;
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object val) {
            return super.addRepeatedField(field, val);
        }

        /**
         * Builds through buildPartial and then asks the result's isInitialized, throwing from
         * newUninitializedMessageException if that reports false.
         */
        public Address build() {
            Address address = this.buildPartial();
            if (!address.isInitialized()) {
                throw newUninitializedMessageException(address);
            } else {
                return address;
            }
        }

        /**
         * Copies each field from its active holder into a new message, and a field builder
         * contributes a built snapshot. The builder stays usable afterwards. onBuilt resets the
         * change tracking that onChanged relies on.
         */
        public Address buildPartial() {
            Address address = new Address(this);
            if (this.countryBuilder_ == null) {
                address.country_ = this.country_;
            } else {
                address.country_ = this.countryBuilder_.build();
            }

            if (this.stateBuilder_ == null) {
                address.state_ = this.state_;
            } else {
                address.state_ = this.stateBuilder_.build();
            }

            if (this.cityBuilder_ == null) {
                address.city_ = this.city_;
            } else {
                address.city_ = this.cityBuilder_.build();
            }

            if (this.zipCodeBuilder_ == null) {
                address.zipCode_ = this.zipCode_;
            } else {
                address.zipCode_ = this.zipCodeBuilder_.build();
            }

            if (this.addressBuilder_ == null) {
                address.address_ = this.address_;
            } else {
                address.address_ = this.addressBuilder_.build();
            }

            this.onBuilt();
            return address;
        }

        /**
         * Resets the inherited state such as unknown fields, then sets every field to unset,
         * dropping field builders so the next access starts from plain storage.
         */
        public Builder clear() {
            super.clear();
            if (this.countryBuilder_ == null) {
                this.country_ = null;
            } else {
                this.country_ = null;
                this.countryBuilder_ = null;
            }

            if (this.stateBuilder_ == null) {
                this.state_ = null;
            } else {
                this.state_ = null;
                this.stateBuilder_ = null;
            }

            if (this.cityBuilder_ == null) {
                this.city_ = null;
            } else {
                this.city_ = null;
                this.cityBuilder_ = null;
            }

            if (this.zipCodeBuilder_ == null) {
                this.zipCode_ = null;
            } else {
                this.zipCode_ = null;
                this.zipCodeBuilder_ = null;
            }

            if (this.addressBuilder_ == null) {
                this.address_ = null;
            } else {
                this.address_ = null;
                this.addressBuilder_ = null;
            }

            return this;
        }

        /**
         * Builds the given builder at once, so later edits to that builder do not reach this one.
         */
        public Builder setAddress(StringValue.Builder builder) {
            if (this.addressBuilder_ == null) {
                this.address_ = builder.build();
                this.onChanged();
            } else {
                this.addressBuilder_.setMessage(builder.build());
            }

            return this;
        }

        public Builder setCity(StringValue.Builder builder) {
            if (this.cityBuilder_ == null) {
                this.city_ = builder.build();
                this.onChanged();
            } else {
                this.cityBuilder_.setMessage(builder.build());
            }

            return this;
        }

        public Builder setCountry(StringValue.Builder builder) {
            if (this.countryBuilder_ == null) {
                this.country_ = builder.build();
                this.onChanged();
            } else {
                this.countryBuilder_.setMessage(builder.build());
            }

            return this;
        }

        public Builder setState(StringValue.Builder builder) {
            if (this.stateBuilder_ == null) {
                this.state_ = builder.build();
                this.onChanged();
            } else {
                this.stateBuilder_.setMessage(builder.build());
            }

            return this;
        }

        public Builder setZipCode(StringValue.Builder builder) {
            if (this.zipCodeBuilder_ == null) {
                this.zipCode_ = builder.build();
                this.onChanged();
            } else {
                this.zipCodeBuilder_.setMessage(builder.build());
            }

            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Address getDefaultInstanceForType() {
            return Address.getDefaultInstance();
        }

        /**
         * Routes to the proto3 variant of the inherited setter.
         */
        public final Builder setUnknownFields(UnknownFieldSet set) {
            return super.setUnknownFieldsProto3(set);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object newVal) {
            return super.setField(field, newVal);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object o) {
            return super.setRepeatedField(field, i, o);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet set) {
            return super.mergeUnknownFields(set);
        }

        /**
         * Uses the typed merge for Address instances; any other Message goes through the
         * superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof Address) {
                return this.mergeFrom((Address) message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * Returns early for the identity-equal default instance, which has nothing set. Only
         * fields present in the argument are merged, so an unset field there never clears a value
         * here; unknown fields are merged last.
         */
        public Builder mergeFrom(Address address) {
            if (address == Address.getDefaultInstance()) {
                return this;
            } else {
                if (address.hasCountry()) {
                    mergeCountry(address.getCountry());
                }

                if (address.hasState()) {
                    mergeState(address.getState());
                }

                if (address.hasCity()) {
                    mergeCity(address.getCity());
                }

                if (address.hasZipCode()) {
                    mergeZipCode(address.getZipCode());
                }

                if (address.hasAddress()) {
                    mergeAddress(address.getAddress());
                }

                this.mergeUnknownFields(address.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Reports true without checking any field.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message with PARSER and merges it into this builder. If parsing fails,
         * the partial message attached to the exception is still merged in the finally block
         * before the error is rethrown, with an underlying IOException unwrapped first. The
         * builder therefore keeps every field read up to the failure.
         */
        public Builder mergeFrom(
                CodedInputStream stream,
                ExtensionRegistryLite lite) throws IOException {
            Address address = null;

            try {
                address = PARSER.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                address = (Address) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (address != null) {
                    this.mergeFrom(address);
                }

            }

            return this;
        }
    }
}
