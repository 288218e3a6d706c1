/*
 * Represents an immutable protobuf message with four repeated lists of Counter, Gauge, Timer and
 * Meter messages (fields 1 to 4) and a string-to-string tags map (field 5), together with a
 * mutable Builder for it. Incoming bytes go through the static parseFrom overloads to PARSER,
 * which calls the private parsing constructor; that constructor fills the lists tag by tag and
 * then freezes them. writeTo and getSerializedSize walk the same fields in the same order, so the
 * measured size matches the bytes written. The Builder keeps each repeated field as a plain list
 * guarded by a bit in bitField0_, or as a RepeatedFieldBuilderV3 once a nested builder is
 * requested. buildPartial hands those lists and the map to a new message, so the builder copies
 * any shared list or map before it edits it again.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Instances never change after construction. Repeated fields always hold a non-null list, and the
 * tags map is read through internalGetTags, which covers the case where no map was ever created.
 */
public final class ClientMetricsRequest extends
        GeneratedMessageV3 implements ClientMetricsRequestOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which assigns every field of the new instance directly after
     * this call returns.
     */
    private ClientMetricsRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts every repeated field as a shared empty list, so a field absent from the input reads
     * as empty rather than null. tags_ stays null here, and internalGetTags returns an empty map
     * field in that case. Both DEFAULT_INSTANCE and the parsing constructor begin from this state.
     */
    private ClientMetricsRequest() {
        counters_ = Collections.emptyList();
        gauges_ = Collections.emptyList();
        timers_ = Collections.emptyList();
        meters_ = Collections.emptyList();
    }

    /**
     * Holds fields whose numbers this message does not recognise. They are kept so that writeTo
     * emits them again and equals and hashCode take them into account.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until the stream ends, appending repeated values and map entries as they
     * arrive, so the same field number may occur many times and in any order. Entered only through
     * PARSER.parsePartialFrom.
     */
    private ClientMetricsRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Local ownership bits: 0x1 counters, 0x2 gauges, 0x4 timers, 0x8 meters, 0x10 tags. A set
        // bit means this constructor has already replaced the shared empty default with its own
        // collection.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case uses to finish
                // the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is (field number << 3) | wire type. Field 1 with wire type 2
                    // (length-delimited) gives (1 << 3) | 2 = 10.
                    case 10: {
                        // The first counter found swaps the shared Collections.emptyList() for a
                        // fresh ArrayList. Adding to the empty list itself would throw.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            counters_ = new ArrayList<Counter>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        counters_.add(
                                input.readMessage(Counter.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, a length-delimited Gauge in field 2. It uses the same
                    // first-use allocation with bit 0x2.
                    case 18: {
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            gauges_ = new ArrayList<Gauge>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        gauges_.add(
                                input.readMessage(Gauge.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2, a Timer in field 3, tracked by bit 0x4.
                    case 26: {
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            timers_ = new ArrayList<Timer>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        timers_.add(
                                input.readMessage(Timer.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 34 = (4 << 3) | 2, a Meter in field 4, tracked by bit 0x8.
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            meters_ = new ArrayList<Meter>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        meters_.add(
                                input.readMessage(Meter.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 42 = (5 << 3) | 2. Each map entry arrives as its own nested message with
                    // a key and a value, parsed using the default entry's parser.
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                            tags_ = MapField.newMapField(
                                    TagsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000010;
                        }
                        MapEntry<String, String>
                                tags__ = input.readMessage(
                                TagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // Map.put means that when a key repeats, the entry read last wins. For
                        // example, entries (k, a) then (k, b) leave k mapped to b.
                        tags_.getMutableMap().put(
                                tags__.getKey(), tags__.getValue());
                        break;
                    }
                    // Any other tag is stored in unknownFields. When the helper returns false the
                    // tag ends this message, so the loop stops without reading further.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, which lets
            // Builder.mergeFrom(CodedInputStream, ...) merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are converted to InvalidProtocolBufferException so that callers
            // see a single checked exception type from parsing.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This block runs on success and on failure alike, so even a partly parsed message
            // exposes its lists only as unmodifiable views. Lists that were never touched are
            // still the shared empty defaults and need no wrapping.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                counters_ = Collections.unmodifiableList(counters_);
            }
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                gauges_ = Collections.unmodifiableList(gauges_);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                timers_ = Collections.unmodifiableList(timers_);
            }
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                meters_ = Collections.unmodifiableList(meters_);
            }
            // The unknown fields gathered so far are stored on both the normal path and the
            // failure path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for this message type, shared with the Builder and used by reflection and
     * hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
    }

    /**
     * Reflection hook used for map fields. Field 5 is the only map field here; any other number
     * throws a RuntimeException naming that number.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapField internalGetMapField(
            int number) {
        switch (number) {
            case 5:
                return internalGetTags();
            default:
                throw new RuntimeException(
                        ProtoHelpers.concatStrInt(
                                "Invalid map field number: ", number));
        }
    }
    /**
     * Binds the reflective field accessors to this class and its Builder. The call to
     * ensureFieldAccessorsInitialized makes that binding happen before the table is first used.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClientMetricsRequest.class, Builder.class);
    }

    /**
     * The shared PARSER. Its parseFrom methods run the parsing constructor below.
     */
    public static Parser<ClientMetricsRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<ClientMetricsRequest> getParserForType() {
        return PARSER;
    }

    public static final int COUNTERS_FIELD_NUMBER = 1;
    /**
     * Either a shared empty list or an unmodifiable list, so callers of getCountersList cannot
     * change this message.
     */
    private List<Counter> counters_;

    @Override
    public List<Counter> getCountersList() {
        return counters_;
    }

    /**
     * The same list is returned, since each Counter can also serve as a CounterOrBuilder.
     */
    @Override
    public List<? extends CounterOrBuilder>
    getCountersOrBuilderList() {
        return counters_;
    }

    @Override
    public int getCountersCount() {
        return counters_.size();
    }

    /**
     * An index outside 0 to getCountersCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    @Override
    public Counter getCounters(int index) {
        return counters_.get(index);
    }

    @Override
    public CounterOrBuilder getCountersOrBuilder(
            int index) {
        return counters_.get(index);
    }

    public static final int GAUGES_FIELD_NUMBER = 2;
    /**
     * Same rules as counters_: never null and never modifiable through this message.
     */
    private List<Gauge> gauges_;

    @Override
    public List<Gauge> getGaugesList() {
        return gauges_;
    }

    @Override
    public List<? extends GaugeOrBuilder>
    getGaugesOrBuilderList() {
        // Returns the same list as getGaugesList, since each Gauge can also serve as a
        // GaugeOrBuilder.
        return gauges_;
    }

    @Override
    public int getGaugesCount() {
        return gauges_.size();
    }

    @Override
    public Gauge getGauges(int index) {
        return gauges_.get(index);
    }

    @Override
    public GaugeOrBuilder getGaugesOrBuilder(
            int index) {
        return gauges_.get(index);
    }

    public static final int TIMERS_FIELD_NUMBER = 3;
    /**
     * Same rules as counters_, holding field 3.
     */
    private List<Timer> timers_;

    @Override
    public List<Timer> getTimersList() {
        return timers_;
    }

    @Override
    public List<? extends TimerOrBuilder>
    getTimersOrBuilderList() {
        // Returns the same list as getTimersList, for the same reason as the gauge and counter
        // variants.
        return timers_;
    }

    @Override
    public int getTimersCount() {
        return timers_.size();
    }

    @Override
    public Timer getTimers(int index) {
        return timers_.get(index);
    }

    @Override
    public TimerOrBuilder getTimersOrBuilder(
            int index) {
        return timers_.get(index);
    }

    public static final int METERS_FIELD_NUMBER = 4;
    /**
     * Same rules as counters_, holding field 4.
     */
    private List<Meter> meters_;

    @Override
    public List<Meter> getMetersList() {
        return meters_;
    }

    @Override
    public List<? extends MeterOrBuilder>
    getMetersOrBuilderList() {
        // Returns the same list as getMetersList.
        return meters_;
    }

    @Override
    public int getMetersCount() {
        return meters_.size();
    }

    @Override
    public Meter getMeters(int index) {
        return meters_.get(index);
    }

    @Override
    public MeterOrBuilder getMetersOrBuilder(
            int index) {
        return meters_.get(index);
    }

    public static final int TAGS_FIELD_NUMBER = 5;
    /**
     * Stays null when no tag entry was parsed and on DEFAULT_INSTANCE. Read it only through
     * internalGetTags.
     */
    private MapField<String, String> tags_;

    /**
     * Converts the null state into an empty map field, so every tag accessor, writeTo, equals and
     * hashCode can treat an absent map as an empty one.
     */
    private MapField<String, String> internalGetTags() {
        if (tags_ == null) {
            return MapField.emptyMapField(
                    TagsDefaultEntryHolder.defaultEntry);
        }
        return tags_;
    }

    @Override
    public int getTagsCount() {
        return internalGetTags().getMap().size();
    }

    /**
     * A null key throws NullPointerException instead of returning false.
     */
    @Override
    public boolean containsTags(
            String key) {
        Objects.requireNonNull(key);
        return internalGetTags().getMap().containsKey(key);
    }

    /**
     * Kept for callers that still use the older name; it returns the same map as getTagsMap.
     */
    @Override
    @Deprecated
    public Map<String, String> getTags() {
        return getTagsMap();
    }

    @Override
    public Map<String, String> getTagsMap() {
        return internalGetTags().getMap();
    }

    /**
     * containsKey is checked first, so a stored key returns its value and only a missing key
     * yields defaultValue. The key must not be null.
     */
    @Override
    public String getTagsOrDefault(
            String key,
            String defaultValue) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetTags().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException without a message, and a null key throws
     * NullPointerException.
     */
    @Override
    public String getTagsOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetTags().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the answer is always true. It is cached for later calls.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order (counters, gauges, timers, meters, tags) and then the unknown
     * fields. Each list element is written as its own length-delimited record carrying that
     * field's number.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < counters_.size(); i++) {
            output.writeMessage(1, counters_.get(i));
        }
        for (int i = 0; i < gauges_.size(); i++) {
            output.writeMessage(2, gauges_.get(i));
        }
        for (int i = 0; i < timers_.size(); i++) {
            output.writeMessage(3, timers_.get(i));
        }
        for (int i = 0; i < meters_.size(); i++) {
            output.writeMessage(4, meters_.get(i));
        }
        // Each map entry is written as a separate field-5 record made from the default entry
        // holding that entry's key and value.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetTags(),
                        TagsDefaultEntryHolder.defaultEntry,
                        5);
        // Unknown fields are written last, so a message read and then written again keeps the data
        // it did not understand.
        unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. This is sound because
     * the message never changes after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < counters_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, counters_.get(i));
        }
        for (int i = 0; i < gauges_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, gauges_.get(i));
        }
        for (int i = 0; i < timers_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, timers_.get(i));
        }
        for (int i = 0; i < meters_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, meters_.get(i));
        }
        // Each tag entry is sized as a field-5 record. The default entry is turned into a builder
        // with that entry's key set and handed to the helper with the entry.
        Iterator iterator = ProtoHelpers.entrySetIterator(
                internalGetTags());
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // the helper returns the running total including this entry
            size = ProtoHelpers.
                    computeMapEntrySize(entry,
                            (MapEntry.Builder<String, String>) ((MapEntry.Builder) TagsDefaultEntryHolder
                                    .defaultEntry
                                    .newBuilderForType())
                                    .setKey(entry.getKey()),
                            5,
                            size);
        }
        // Unknown fields add their own encoded length, matching the last step of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when all four lists match element by element in order, the tag maps
     * hold the same pairs, and the unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientMetricsRequest)) {
            // Objects of other types are compared by the superclass's reflective equality instead.
            return super.equals(obj);
        }
        ClientMetricsRequest other = (ClientMetricsRequest) obj;

        // List order matters here. For example, counters [a, b] and [b, a] make two messages
        // unequal.
        return getCountersList()
                .equals(other.getCountersList())
                && getGaugesList()
                .equals(other.getGaugesList())
                && getTimersList()
                .equals(other.getTimersList())
                && getMetersList()
                .equals(other.getMetersList())
                && internalGetTags().equals(
                other.internalGetTags())
                && unknownFields.equals(other.unknownFields);
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not yet computed. A hash that
     * happens to equal 0 is therefore recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor, giving 19 * 41 = 779 plus the descriptor's
        // hash before any field is added.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        // Only non-empty fields contribute. Each one passes its field number (1 to 5) and the
        // constants 37 and 53 to ProtoHelpers.scaleAddMultiply and then adds the field's own hash,
        // so an empty field and an absent field hash alike.
        if (getCountersCount() > 0) {
            hash = ProtoHelpers
                    .scaleAddMultiply(hash, 37, 1, 53) + getCountersList().hashCode();
        }
        if (getGaugesCount() > 0) {
            hash = ProtoHelpers
                    .scaleAddMultiply(hash, 37, 2, 53) + getGaugesList().hashCode();
        }
        if (getTimersCount() > 0) {
            hash = ProtoHelpers
                    .scaleAddMultiply(hash, 37, 3, 53) + getTimersList().hashCode();
        }
        if (getMetersCount() > 0) {
            hash = ProtoHelpers
                    .scaleAddMultiply(hash, 37, 4, 53) + getMetersList().hashCode();
        }
        if (!internalGetTags().getMap().isEmpty()) {
            hash = ProtoHelpers
                    .scaleAddMultiply(hash, 37, 5, 53) + internalGetTags().hashCode();
        }
        // Unknown fields are mixed in last with multiplier 29.
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER, which also checks isInitialized on the result.
     * The byte-array, ByteString and ByteBuffer forms report bad input only as
     * InvalidProtocolBufferException.
     */
    public static ClientMetricsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientMetricsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientMetricsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientMetricsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientMetricsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClientMetricsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants can also throw a plain IOException, which parseWithIOException passes
     * through unwrapped.
     */
    public static ClientMetricsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClientMetricsRequest
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static ClientMetricsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ClientMetricsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * CodedInputStream variants read from the stream's current position.
     */
    public static ClientMetricsRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClientMetricsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a new, empty Builder, the same result as newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on DEFAULT_INSTANCE takes the branch that returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype into it, so the builder may share the
     * prototype's lists until it first edits them.
     */
    public static Builder newBuilder(ClientMetricsRequest prototype) {
        return DEFAULT_INSTANCE
                .toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge. Any other instance is
     * merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder, which is told of changes through the parent
     * link.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Built from the no-argument constructor, so it has empty lists, no tags and empty unknown
     * fields. mergeFrom checks for it by identity to skip merging.
     */
    private static final ClientMetricsRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientMetricsRequest();
    }

    public static ClientMetricsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom returns whatever the parsing constructor produced. Checking isInitialized
     * is left to the AbstractParser methods that call it.
     */
    private static final Parser<ClientMetricsRequest>
            PARSER = new AbstractParser<ClientMetricsRequest>() {
        @Override
        public ClientMetricsRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ClientMetricsRequest(input, extensionRegistry);
        }
    };

    @Override
    public ClientMetricsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable companion of the message. Each repeated field is in one of two modes: a plain list
     * when its xxxBuilder_ field is null, or a RepeatedFieldBuilderV3 otherwise. Every accessor
     * checks which mode applies before acting.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClientMetricsRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
        }

        /**
         * Read-only reflective access to the tags map; field 5 is the only map field accepted.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMapField(
                int number) {
            switch (number) {
                case 5:
                    return internalGetTags();
                default:
                    throw new RuntimeException(
                            ProtoHelpers.concatStrInt(
                                    "Invalid map field number: ", number));
            }
        }
        /**
         * Reflective write access. It goes through internalGetMutableTags, so the map is copied
         * first if a built message shares it.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 5:
                    return internalGetMutableTags();
                default:
                    throw new RuntimeException(
                            ProtoHelpers.concatStrInt(
                                    "Invalid map field number: ", number));
            }
        }
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientMetricsRequest.class, Builder.class);
        }

        /**
         * Creates all nested field builders at once when the library flag asks for them; otherwise
         * they are created lazily on demand.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Only when GeneratedMessageV3.alwaysUseFieldBuilders is set does each repeated field
         * switch to field-builder mode immediately.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getCountersFieldBuilder();
                getGaugesFieldBuilder();
                getTimersFieldBuilder();
                getMetersFieldBuilder();
            }
        }

        /**
         * Resets each list according to its mode. A plain list is replaced by the shared empty
         * list instead of being cleared in place, because a built message may still hold it; its
         * ownership bit is cleared at the same time.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (countersBuilder_ == null) {
                counters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                countersBuilder_.clear();
            }
            if (gaugesBuilder_ == null) {
                gauges_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                gaugesBuilder_.clear();
            }
            if (timersBuilder_ == null) {
                timers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                timersBuilder_.clear();
            }
            if (metersBuilder_ == null) {
                meters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                metersBuilder_.clear();
            }
            // Goes through internalGetMutableTags, so a map that is frozen and shared with a built
            // message is copied before it is cleared.
            internalGetMutableTags().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_descriptor;
        }

        @Override
        public ClientMetricsRequest getDefaultInstanceForType() {
            return ClientMetricsRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so this never throws in practice. It simply
         * returns buildPartial's result.
         */
        @Override
        public ClientMetricsRequest build() {
            ClientMetricsRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Moves each field into a new message. A list the builder owns is wrapped as unmodifiable
         * and its bit is cleared, so the message and the builder share it until the builder edits
         * again. For example, after adding two counters and building, a third addCounters copies
         * the list to three elements while the built message keeps two.
         */
        @Override
        public ClientMetricsRequest buildPartial() {
            ClientMetricsRequest result = new ClientMetricsRequest(this);
            int from_bitField0_ = bitField0_;
            if (countersBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    counters_ = Collections.unmodifiableList(counters_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.counters_ = counters_;
            } else {
                // In field-builder mode the RepeatedFieldBuilderV3 produces the list of built
                // elements.
                result.counters_ = countersBuilder_.build();
            }
            if (gaugesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    gauges_ = Collections.unmodifiableList(gauges_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.gauges_ = gauges_;
            } else {
                result.gauges_ = gaugesBuilder_.build();
            }
            if (timersBuilder_ == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    timers_ = Collections.unmodifiableList(timers_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.timers_ = timers_;
            } else {
                result.timers_ = timersBuilder_.build();
            }
            if (metersBuilder_ == null) {
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    meters_ = Collections.unmodifiableList(meters_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.meters_ = meters_;
            } else {
                result.meters_ = metersBuilder_.build();
            }
            // The builder's MapField itself becomes the message's map and is frozen.
            // internalGetMutableTags later sees it is no longer mutable and copies it before any
            // builder edit.
            result.tags_ = internalGetTags();
            result.tags_.makeImmutable();
            // Marks the builder as clean, so a parent builder is told again on its next change.
            onBuilt();
            return result;
        }

        /**
         * The overrides from here through addRepeatedField only narrow the return type to Builder
         * so that calls can be chained; the work is done by the superclass.
         */
        @SuppressWarnings({"override", "cast"})
        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Replaces the builder's unknown fields using the proto3 variant of the superclass method.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * A ClientMetricsRequest goes to the typed merge below. Any other message is merged field
         * by field through reflection in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ClientMetricsRequest) {
                return mergeFrom((ClientMetricsRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Ownership bits for the plain-list mode: 0x1 counters, 0x2 gauges, 0x4 timers, 0x8
         * meters. A set bit means the list is a private ArrayList that may be changed in place.
         */
        private int bitField0_;

        /**
         * Starts as the shared empty list and becomes null once getCountersFieldBuilder moves the
         * data into countersBuilder_.
         */
        private List<Counter> counters_ = Collections.emptyList();
        /**
         * Copy-on-write step that every plain-mode counter edit calls first. If bit 0x1 is clear,
         * the list may be shared with a message or be the immutable empty list, so it is copied
         * into a new ArrayList that this builder owns.
         */
        private void ensureCountersIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                counters_ = new ArrayList<Counter>(counters_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Plain mode returns an unmodifiable view, so callers cannot bypass
         * ensureCountersIsMutable and alter a list shared with a built message.
         */
        @Override
        public List<Counter> getCountersList() {
            if (countersBuilder_ == null) {
                return Collections.unmodifiableList(counters_);
            } else {
                return countersBuilder_.getMessageList();
            }
        }

        @Override
        public int getCountersCount() {
            if (countersBuilder_ == null) {
                return counters_.size();
            } else {
                return countersBuilder_.getCount();
            }
        }

        @Override
        public Counter getCounters(int index) {
            if (countersBuilder_ == null) {
                return counters_.get(index);
            } else {
                return countersBuilder_.getMessage(index);
            }
        }

        /**
         * A null value throws NullPointerException in plain mode. An index outside the current
         * size throws IndexOutOfBoundsException from the list.
         */
        public Builder setCounters(
                int index, Counter value) {
            if (countersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureCountersIsMutable();
                counters_.set(index, value);
                onChanged();
            } else {
                countersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built right away, so later changes to builderForValue do not reach
         * this list.
         */
        public Builder setCounters(
                int index, Counter.Builder builderForValue) {
            if (countersBuilder_ == null) {
                ensureCountersIsMutable();
                counters_.set(index, builderForValue.build());
                onChanged();
            } else {
                countersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends to the end. onChanged notifies a parent builder, if one is attached, that this
         * builder was modified.
         */
        public Builder addCounters(Counter value) {
            if (countersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureCountersIsMutable();
                counters_.add(value);
                onChanged();
            } else {
                countersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts at index and shifts later elements up by one; index may equal the size, which
         * appends.
         */
        public Builder addCounters(
                int index, Counter value) {
            if (countersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureCountersIsMutable();
                counters_.add(index, value);
                onChanged();
            } else {
                countersBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addCounters(
                Counter.Builder builderForValue) {
            if (countersBuilder_ == null) {
                ensureCountersIsMutable();
                counters_.add(builderForValue.build());
                onChanged();
            } else {
                countersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCounters(
                int index, Counter.Builder builderForValue) {
            if (countersBuilder_ == null) {
                ensureCountersIsMutable();
                counters_.add(index, builderForValue.build());
                onChanged();
            } else {
                countersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Copies the values into the owned list in iteration order. In field-builder mode they are
         * added to the RepeatedFieldBuilderV3 instead.
         */
        public Builder addAllCounters(
                Iterable<? extends Counter> values) {
            if (countersBuilder_ == null) {
                ensureCountersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, counters_);
                onChanged();
            } else {
                countersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain mode drops the list rather than clearing it in place, since a built message may
         * still be using it.
         */
        public Builder clearCounters() {
            if (countersBuilder_ == null) {
                counters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                countersBuilder_.clear();
            }
            return this;
        }

        /**
         * The list is copied first if shared, so removing an element never affects a previously
         * built message.
         */
        public Builder removeCounters(int index) {
            if (countersBuilder_ == null) {
                ensureCountersIsMutable();
                counters_.remove(index);
                onChanged();
            } else {
                countersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches counters to field-builder mode for good and returns the nested builder at
         * index. Edits made through it appear in the next build.
         */
        public Counter.Builder getCountersBuilder(
                int index) {
            return getCountersFieldBuilder().getBuilder(index);
        }

        @Override
        public CounterOrBuilder getCountersOrBuilder(
                int index) {
            if (countersBuilder_ == null) {
                return counters_.get(index);
            } else {
                return countersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * Field-builder mode returns views that may include builders still being edited; plain
         * mode returns the stored messages.
         */
        @Override
        public List<? extends CounterOrBuilder>
        getCountersOrBuilderList() {
            if (countersBuilder_ != null) {
                return countersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(counters_);
            }
        }

        /**
         * Adds a Counter initialised from the default instance and returns its builder, so the
         * caller fills in the element in place.
         */
        public Counter.Builder addCountersBuilder() {
            return getCountersFieldBuilder().addBuilder(
                    Counter.getDefaultInstance());
        }

        public Counter.Builder addCountersBuilder(
                int index) {
            return getCountersFieldBuilder().addBuilder(
                    index, Counter.getDefaultInstance());
        }

        /**
         * Also forces field-builder mode; the returned list holds one builder per existing
         * element.
         */
        public List<Counter.Builder>
        getCountersBuilderList() {
            return getCountersFieldBuilder().getBuilderList();
        }

        /**
         * Creates the RepeatedFieldBuilderV3 on first use from the current list, passing bit 0x1
         * so that it knows whether it may change that list in place. counters_ is then set to
         * null, and from that point every counter accessor goes through countersBuilder_.
         */
        private RepeatedFieldBuilderV3<
                Counter, Counter.Builder, CounterOrBuilder>
        getCountersFieldBuilder() {
            if (countersBuilder_ == null) {
                countersBuilder_ = new RepeatedFieldBuilderV3<>(
                        counters_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                counters_ = null;
            }
            return countersBuilder_;
        }
        /**
         * Null while counters are in plain-list mode. Accessors test it to decide which mode
         * applies.
         */
        private RepeatedFieldBuilderV3<
                Counter, Counter.Builder, CounterOrBuilder> countersBuilder_;

        /**
         * Same lifecycle as counters_, under ownership bit 0x00000002 and the gaugesBuilder_ mode
         * switch.
         */
        private List<Gauge> gauges_ = Collections.emptyList();
        /**
         * Copies the gauge list before its first in-place edit whenever bit 0x2 shows it may be
         * shared.
         */
        private void ensureGaugesIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                gauges_ = new ArrayList<Gauge>(gauges_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Returns an unmodifiable view in plain mode and the field builder's built list otherwise.
         */
        public List<Gauge> getGaugesList() {
            if (gaugesBuilder_ == null) {
                return Collections.unmodifiableList(gauges_);
            } else {
                return gaugesBuilder_.getMessageList();
            }
        }

        public int getGaugesCount() {
            if (gaugesBuilder_ == null) {
                return gauges_.size();
            } else {
                return gaugesBuilder_.getCount();
            }
        }

        public Gauge getGauges(int index) {
            if (gaugesBuilder_ == null) {
                return gauges_.get(index);
            } else {
                return gaugesBuilder_.getMessage(index);
            }
        }

        /**
         * Null value and out-of-range index behave as for setCounters.
         */
        public Builder setGauges(
                int index, Gauge value) {
            if (gaugesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureGaugesIsMutable();
                gauges_.set(index, value);
                onChanged();
            } else {
                gaugesBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setGauges(
                int index, Gauge.Builder builderForValue) {
            if (gaugesBuilder_ == null) {
                ensureGaugesIsMutable();
                gauges_.set(index, builderForValue.build());
                onChanged();
            } else {
                gaugesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addGauges(Gauge value) {
            if (gaugesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureGaugesIsMutable();
                gauges_.add(value);
                onChanged();
            } else {
                gaugesBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addGauges(
                int index, Gauge value) {
            if (gaugesBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureGaugesIsMutable();
                gauges_.add(index, value);
                onChanged();
            } else {
                gaugesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addGauges(
                Gauge.Builder builderForValue) {
            if (gaugesBuilder_ == null) {
                ensureGaugesIsMutable();
                gauges_.add(builderForValue.build());
                onChanged();
            } else {
                gaugesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addGauges(
                int index, Gauge.Builder builderForValue) {
            if (gaugesBuilder_ == null) {
                ensureGaugesIsMutable();
                gauges_.add(index, builderForValue.build());
                onChanged();
            } else {
                gaugesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends all given gauges in iteration order, copying a shared list first.
         */
        public Builder addAllGauges(
                Iterable<? extends Gauge> values) {
            if (gaugesBuilder_ == null) {
                ensureGaugesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, gauges_);
                onChanged();
            } else {
                gaugesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Replaces the list with the shared empty list and clears bit 0x2 instead of clearing in
         * place.
         */
        public Builder clearGauges() {
            if (gaugesBuilder_ == null) {
                gauges_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                gaugesBuilder_.clear();
            }
            return this;
        }

        public Builder removeGauges(int index) {
            if (gaugesBuilder_ == null) {
                ensureGaugesIsMutable();
                gauges_.remove(index);
                onChanged();
            } else {
                gaugesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Forces gauges into field-builder mode and returns the element's builder for in-place
         * editing.
         */
        public Gauge.Builder getGaugesBuilder(
                int index) {
            return getGaugesFieldBuilder().getBuilder(index);
        }

        public GaugeOrBuilder getGaugesOrBuilder(
                int index) {
            if (gaugesBuilder_ == null) {
                return gauges_.get(index);
            } else {
                return gaugesBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends GaugeOrBuilder>
        getGaugesOrBuilderList() {
            if (gaugesBuilder_ != null) {
                return gaugesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(gauges_);
            }
        }

        public Gauge.Builder addGaugesBuilder() {
            return getGaugesFieldBuilder().addBuilder(
                    Gauge.getDefaultInstance());
        }

        public Gauge.Builder addGaugesBuilder(
                int index) {
            return getGaugesFieldBuilder().addBuilder(
                    index, Gauge.getDefaultInstance());
        }

        public List<Gauge.Builder>
        getGaugesBuilderList() {
            return getGaugesFieldBuilder().getBuilderList();
        }

        /**
         * Moves gauges_ into a new RepeatedFieldBuilderV3 on first call, passing whether bit 0x2
         * marks the list as owned.
         */
        private RepeatedFieldBuilderV3<
                Gauge, Gauge.Builder, GaugeOrBuilder>
        getGaugesFieldBuilder() {
            if (gaugesBuilder_ == null) {
                gaugesBuilder_ = new RepeatedFieldBuilderV3<>(
                        gauges_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                // From here on gauges_ is null and every gauge accessor uses gaugesBuilder_.
                gauges_ = null;
            }
            return gaugesBuilder_;
        }
        private RepeatedFieldBuilderV3<
                Gauge, Gauge.Builder, GaugeOrBuilder>
                gaugesBuilder_;

        /**
         * Same lifecycle as counters_, under ownership bit 0x00000004 and the timersBuilder_ mode
         * switch.
         */
        private List<Timer> timers_ = Collections.emptyList();
        /**
         * Copies a possibly shared timer list into an owned ArrayList before the first in-place
         * edit.
         */
        private void ensureTimersIsMutable() {
            if ((bitField0_ & 0x00000004) != 0x00000004) {
                timers_ = new ArrayList<Timer>(timers_);
                bitField0_ |= 0x00000004;
            }
        }

        public List<Timer> getTimersList() {
            if (timersBuilder_ == null) {
                return Collections.unmodifiableList(timers_);
            } else {
                return timersBuilder_.getMessageList();
            }
        }

        public int getTimersCount() {
            if (timersBuilder_ == null) {
                return timers_.size();
            } else {
                return timersBuilder_.getCount();
            }
        }

        public Timer getTimers(int index) {
            if (timersBuilder_ == null) {
                return timers_.get(index);
            } else {
                return timersBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the timer at index. A null value or an out-of-range index throws, as with
         * counters.
         */
        public Builder setTimers(
                int index, Timer value) {
            if (timersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureTimersIsMutable();
                timers_.set(index, value);
                onChanged();
            } else {
                timersBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setTimers(
                int index, Timer.Builder builderForValue) {
            if (timersBuilder_ == null) {
                ensureTimersIsMutable();
                timers_.set(index, builderForValue.build());
                onChanged();
            } else {
                timersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTimers(Timer value) {
            if (timersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureTimersIsMutable();
                timers_.add(value);
                onChanged();
            } else {
                timersBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addTimers(
                int index, Timer value) {
            if (timersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureTimersIsMutable();
                timers_.add(index, value);
                onChanged();
            } else {
                timersBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addTimers(
                Timer.Builder builderForValue) {
            if (timersBuilder_ == null) {
                ensureTimersIsMutable();
                timers_.add(builderForValue.build());
                onChanged();
            } else {
                timersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTimers(
                int index, Timer.Builder builderForValue) {
            if (timersBuilder_ == null) {
                ensureTimersIsMutable();
                timers_.add(index, builderForValue.build());
                onChanged();
            } else {
                timersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every given timer after the existing ones, in iteration order.
         */
        public Builder addAllTimers(
                Iterable<? extends Timer> values) {
            if (timersBuilder_ == null) {
                ensureTimersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, timers_);
                onChanged();
            } else {
                timersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops rather than clears the list, leaving any built message's timers untouched, and
         * clears bit 0x4.
         */
        public Builder clearTimers() {
            if (timersBuilder_ == null) {
                timers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                timersBuilder_.clear();
            }
            return this;
        }

        public Builder removeTimers(int index) {
            if (timersBuilder_ == null) {
                ensureTimersIsMutable();
                timers_.remove(index);
                onChanged();
            } else {
                timersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches timers to field-builder mode and returns a live builder for the element at
         * index.
         */
        public Timer.Builder getTimersBuilder(
                int index) {
            return getTimersFieldBuilder().getBuilder(index);
        }

        public TimerOrBuilder getTimersOrBuilder(
                int index) {
            if (timersBuilder_ == null) {
                return timers_.get(index);
            } else {
                return timersBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends TimerOrBuilder>
        getTimersOrBuilderList() {
            if (timersBuilder_ != null) {
                return timersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(timers_);
            }
        }

        public Timer.Builder addTimersBuilder() {
            return getTimersFieldBuilder().addBuilder(
                    Timer.getDefaultInstance());
        }

        public Timer.Builder addTimersBuilder(
                int index) {
            return getTimersFieldBuilder().addBuilder(
                    index, Timer.getDefaultInstance());
        }

        public List<Timer.Builder>
        getTimersBuilderList() {
            return getTimersFieldBuilder().getBuilderList();
        }

        /**
         * Creates the timer field builder from timers_ and bit 0x4, then sets timers_ to null so
         * there is only one live copy.
         */
        private RepeatedFieldBuilderV3<
                Timer, Timer.Builder, TimerOrBuilder>
        getTimersFieldBuilder() {
            if (timersBuilder_ == null) {
                timersBuilder_ = new RepeatedFieldBuilderV3<>(
                        timers_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                timers_ = null;
            }
            return timersBuilder_;
        }
        private RepeatedFieldBuilderV3<
                Timer, Timer.Builder, TimerOrBuilder> timersBuilder_;

        /**
         * Same lifecycle as counters_, under ownership bit 0x00000008 and the metersBuilder_ mode
         * switch.
         */
        private List<Meter> meters_ = Collections.emptyList();
        /**
         * Copies a possibly shared meter list before any in-place edit and marks it owned with bit
         * 0x8.
         */
        private void ensureMetersIsMutable() {
            if ((bitField0_ & 0x00000008) != 0x00000008) {
                meters_ = new ArrayList<Meter>(meters_);
                bitField0_ |= 0x00000008;
            }
        }

        public List<Meter> getMetersList() {
            if (metersBuilder_ == null) {
                return Collections.unmodifiableList(meters_);
            } else {
                return metersBuilder_.getMessageList();
            }
        }

        public int getMetersCount() {
            if (metersBuilder_ == null) {
                return meters_.size();
            } else {
                return metersBuilder_.getCount();
            }
        }

        public Meter getMeters(int index) {
            if (metersBuilder_ == null) {
                return meters_.get(index);
            } else {
                return metersBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the meter at index. A null value or an out-of-range index throws, as with
         * counters.
         */
        public Builder setMeters(
                int index, Meter value) {
            if (metersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMetersIsMutable();
                meters_.set(index, value);
                onChanged();
            } else {
                metersBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setMeters(
                int index, Meter.Builder builderForValue) {
            if (metersBuilder_ == null) {
                ensureMetersIsMutable();
                meters_.set(index, builderForValue.build());
                onChanged();
            } else {
                metersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addMeters(Meter value) {
            if (metersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMetersIsMutable();
                meters_.add(value);
                onChanged();
            } else {
                metersBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addMeters(
                int index, Meter value) {
            if (metersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMetersIsMutable();
                meters_.add(index, value);
                onChanged();
            } else {
                metersBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addMeters(
                Meter.Builder builderForValue) {
            if (metersBuilder_ == null) {
                ensureMetersIsMutable();
                meters_.add(builderForValue.build());
                onChanged();
            } else {
                metersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMeters(
                int index, Meter.Builder builderForValue) {
            if (metersBuilder_ == null) {
                ensureMetersIsMutable();
                meters_.add(index, builderForValue.build());
                onChanged();
            } else {
                metersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends all given meters in iteration order after the existing ones.
         */
        public Builder addAllMeters(
                Iterable<? extends Meter> values) {
            if (metersBuilder_ == null) {
                ensureMetersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, meters_);
                onChanged();
            } else {
                metersBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearMeters() {
            if (metersBuilder_ == null) {
                meters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                metersBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first if shared, so a built message keeps its meters when one is removed here.
         */
        public Builder removeMeters(int index) {
            if (metersBuilder_ == null) {
                ensureMetersIsMutable();
                meters_.remove(index);
                onChanged();
            } else {
                metersBuilder_.remove(index);
            }
            return this;
        }

        public Meter.Builder getMetersBuilder(
                int index) {
            return getMetersFieldBuilder().getBuilder(index);
        }

        public MeterOrBuilder getMetersOrBuilder(
                int index) {
            if (metersBuilder_ == null) {
                return meters_.get(index);
            } else {
                return metersBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends MeterOrBuilder>
        getMetersOrBuilderList() {
            if (metersBuilder_ != null) {
                return metersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(meters_);
            }
        }

        /**
         * Adds a default Meter in field-builder mode and returns its builder for the caller to
         * fill in.
         */
        public Meter.Builder addMetersBuilder() {
            return getMetersFieldBuilder().addBuilder(
                    Meter.getDefaultInstance());
        }

        public Meter.Builder addMetersBuilder(
                int index) {
            return getMetersFieldBuilder().addBuilder(
                    index, Meter.getDefaultInstance());
        }

        public List<Meter.Builder>
        getMetersBuilderList() {
            return getMetersFieldBuilder().getBuilderList();
        }

        /**
         * Moves meters_ into a new RepeatedFieldBuilderV3 on first call and sets the plain list to
         * null.
         */
        private RepeatedFieldBuilderV3<
                Meter, Meter.Builder, MeterOrBuilder>
        getMetersFieldBuilder() {
            if (metersBuilder_ == null) {
                metersBuilder_ = new RepeatedFieldBuilderV3<>(
                        meters_,
                        ((bitField0_ & 0x00000008) == 0x00000008),
                        getParentForChildren(),
                        isClean());
                meters_ = null;
            }
            return metersBuilder_;
        }
        private RepeatedFieldBuilderV3<
                Meter, Meter.Builder, MeterOrBuilder> metersBuilder_;

        /**
         * Null until the first change. After buildPartial it holds a frozen map shared with the
         * built message.
         */
        private MapField<
                String, String> tags_;

        /**
         * Read path: returns an empty map field when none exists yet, without creating one or
         * marking the builder changed.
         */
        private MapField<String, String> internalGetTags() {
            if (tags_ == null) {
                return MapField.emptyMapField(
                        TagsDefaultEntryHolder.defaultEntry);
            }
            return tags_;
        }

        /**
         * Write path used by every tag edit, clear(), mergeFrom and reflection. It creates the map
         * if absent and copies it if frozen, so the returned map can always be changed safely.
         */
        private MapField<String, String> internalGetMutableTags() {
            // Called before any change is made, so a parent builder is notified even if the edit
            // that follows changes nothing.
            onChanged();
            if (tags_ == null) {
                tags_ = MapField.newMapField(
                        TagsDefaultEntryHolder.defaultEntry);
            }
            // A map frozen by buildPartial is copied here, so the built message's tags stay as
            // they were.
            if (!tags_.isMutable()) {
                tags_ = tags_.copy();
            }
            return tags_;
        }

        @Override
        public int getTagsCount() {
            return internalGetTags().getMap().size();
        }

        @Override
        public boolean containsTags(
                String key) {
            Objects.requireNonNull(key);
            return internalGetTags().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getTags() {
            return getTagsMap();
        }

        @Override
        public Map<String, String> getTagsMap() {
            return internalGetTags().getMap();
        }

        /**
         * Returns the stored value for a present key and defaultValue only for an absent one. The
         * key must not be null.
         */
        @Override
        public String getTagsOrDefault(
                String key,
                String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetTags().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * A missing key throws IllegalArgumentException and a null key throws
         * NullPointerException.
         */
        @Override
        public String getTagsOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetTags().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Clears the builder's own copy. A message built earlier keeps its tags.
         */
        public Builder clearTags() {
            internalGetMutableTags().getMutableMap().clear();
            return this;
        }

        /**
         * Removing a key that is absent leaves the map unchanged. A null key throws
         * NullPointerException.
         */
        public Builder removeTags(
                String key) {
            Objects.requireNonNull(key);
            internalGetMutableTags().getMutableMap().remove(key);
            return this;
        }

        /**
         * Returns the live mutable map, so changes go straight into the builder. It is copied
         * first if it was shared.
         */
        @Deprecated
        public Map<String, String>
        getMutableTags() {
            return internalGetMutableTags().getMutableMap();
        }

        /**
         * Both key and value are checked for null. An existing key has its value replaced.
         */
        public Builder putTags(
                String key,
                String value) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            internalGetMutableTags().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * Adds every pair from values, replacing values for keys that are already present.
         */
        public Builder putAllTags(
                Map<String, String> values) {
            internalGetMutableTags().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Merges the given unknown fields into the builder's existing ones through the superclass.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Appends the other message's list elements after this builder's, merges its tags and
         * merges its unknown fields. For example, two counters here and three in other give five
         * counters, in that order.
         */
        public Builder mergeFrom(ClientMetricsRequest other) {
            // Merging the default instance would add nothing, so the identity check returns at
            // once.
            if (other == ClientMetricsRequest.getDefaultInstance()) return this;
            if (countersBuilder_ == null) {
                if (!other.counters_.isEmpty()) {
                    if (counters_.isEmpty()) {
                        // When this builder holds no counters, other's unmodifiable list is reused
                        // directly and bit 0x1 is cleared. The next edit then copies it through
                        // ensureCountersIsMutable.
                        counters_ = other.counters_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the local list is made owned and other's elements are appended
                        // after it.
                        ensureCountersIsMutable();
                        counters_.addAll(other.counters_);
                    }
                    onChanged();
                }
            } else {
                if (!other.counters_.isEmpty()) {
                    // An empty field builder is discarded in favour of sharing other's list. A new
                    // field builder is created only when the library flag demands field builders.
                    if (countersBuilder_.isEmpty()) {
                        countersBuilder_.dispose();
                        countersBuilder_ = null;
                        counters_ = other.counters_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        countersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getCountersFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its elements and appends other's after
                        // them.
                        countersBuilder_.addAllMessages(other.counters_);
                    }
                }
            }
            // Gauges follow the same merge rules as counters, using bit 0x2 and gaugesBuilder_.
            if (gaugesBuilder_ == null) {
                if (!other.gauges_.isEmpty()) {
                    if (gauges_.isEmpty()) {
                        gauges_ = other.gauges_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureGaugesIsMutable();
                        gauges_.addAll(other.gauges_);
                    }
                    onChanged();
                }
            } else {
                if (!other.gauges_.isEmpty()) {
                    if (gaugesBuilder_.isEmpty()) {
                        gaugesBuilder_.dispose();
                        gaugesBuilder_ = null;
                        gauges_ = other.gauges_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        gaugesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getGaugesFieldBuilder() : null;
                    } else {
                        gaugesBuilder_.addAllMessages(other.gauges_);
                    }
                }
            }
            // Timers follow the same merge rules, using bit 0x4 and timersBuilder_.
            if (timersBuilder_ == null) {
                if (!other.timers_.isEmpty()) {
                    if (timers_.isEmpty()) {
                        timers_ = other.timers_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTimersIsMutable();
                        timers_.addAll(other.timers_);
                    }
                    onChanged();
                }
            } else {
                if (!other.timers_.isEmpty()) {
                    if (timersBuilder_.isEmpty()) {
                        timersBuilder_.dispose();
                        timersBuilder_ = null;
                        timers_ = other.timers_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        timersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getTimersFieldBuilder() : null;
                    } else {
                        timersBuilder_.addAllMessages(other.timers_);
                    }
                }
            }
            // Meters follow the same merge rules, using bit 0x8 and metersBuilder_.
            if (metersBuilder_ == null) {
                if (!other.meters_.isEmpty()) {
                    if (meters_.isEmpty()) {
                        meters_ = other.meters_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureMetersIsMutable();
                        meters_.addAll(other.meters_);
                    }
                    onChanged();
                }
            } else {
                if (!other.meters_.isEmpty()) {
                    if (metersBuilder_.isEmpty()) {
                        metersBuilder_.dispose();
                        metersBuilder_ = null;
                        meters_ = other.meters_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        metersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getMetersFieldBuilder() : null;
                    } else {
                        metersBuilder_.addAllMessages(other.meters_);
                    }
                }
            }
            // Adds other's tags to a mutable copy of this builder's map. On a shared key, other's
            // value replaces this builder's.
            internalGetMutableTags().mergeFrom(
                    other.internalGetTags());
            this.mergeUnknownFields(other.unknownFields);
            // Called once at the end, in addition to any per-field calls above, so a parent
            // builder is notified after the merge.
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder, appending lists
         * and overwriting tags with duplicate keys.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ClientMetricsRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message attached by the parsing constructor is
                // recovered. The error is then rethrown as its underlying IOException where there
                // is one.
                parsedMessage = (ClientMetricsRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so data read before an error is still merged
                // into the builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }

    /**
     * Holds the prototype map entry for field 5, with string key and value types. It is used to
     * create, parse, size and serialise the tag entries.
     */
    public static final class TagsDefaultEntryHolder {
        public static final MapEntry<
                String, String> defaultEntry =
                MapEntry
                        .<String, String>newDefaultInstance(
                                Messages.internal_static_party_stella_proto_api_ClientMetricsRequest_TagsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");

        /**
         * Only holds the static default entry and is never instantiated.
         */
        private TagsDefaultEntryHolder() {}
    }
}
