/*
 * Protobuf-lite message with four repeated fields: two long lists, ids and timestamps, and two
 * message lists, items of PackedLongList and events of ProtoRecord. The static mutators, used by
 * Builder, copy before writing: a list that is not mutable, such as the shared empty list of a
 * fresh instance, is first replaced by a mutable copy and only then changed. dynamicMethod answers
 * runtime requests for a new instance, a builder, the default instance, message info or the
 * parser. DEFAULT_INSTANCE is created and registered in the static initializer.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SyncPlaylistMessage extends GeneratedMessageLite2<SyncPlaylistMessage, SyncPlaylistMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared default message, created and registered once in the static block; newBuilder and both
     * Builder constructors start from it.
     */
    private static final SyncPlaylistMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked creation publishes
     * a fully built parser to other threads.
     */
    private static volatile Parser3<SyncPlaylistMessage> PARSER;
    private LongListInterface ids;
    private ListView2<PackedLongList> items;
    private LongListInterface timestamps;
    private ListView2<ProtoRecord> events;

    public SyncPlaylistMessage() {
        // All four lists start as shared empty lists; every mutator checks isMutable and copies
        // before any change, so the shared lists are never altered.
        this.ids = LongArrayList2.EMPTY_LIST;
        this.items = (ListView2<PackedLongList>) (ListView2) ProtobufArrayList2.EMPTY_LIST;
        this.timestamps = LongArrayList2.EMPTY_LIST;
        this.events = (ListView2<ProtoRecord>) (ListView2) ProtobufArrayList2.EMPTY_LIST;
    }

    public final List<Long> getTimestampsList() {
        return this.timestamps;
    }

    public final int getTimestampsCount() {
        // The cast requires the field to hold a LongArrayList2, which holds for the shared empty
        // list and for copies made by mutableCopy only if they are that class.
        return ((LongArrayList2) this.timestamps).size();
    }

    public static SyncPlaylistMessage instance() {
        return SyncPlaylistMessage.DEFAULT_INSTANCE;
    }

    /**
     * Clearing assigns the shared empty list instead of emptying the current one, so a list
     * returned earlier by getIdsList keeps its contents.
     */
    public static void clearIds(final SyncPlaylistMessage syncPlaylistMessage) {
        Objects.requireNonNull(syncPlaylistMessage);
        syncPlaylistMessage.ids = LongArrayList2.EMPTY_LIST;
    }

    /**
     * An immutable list is copied before removal, so the shared empty list and lists of built
     * messages are left unchanged; n must be an existing index.
     */
    public static void removeItemAt(final SyncPlaylistMessage syncPlaylistMessage, final int n) {
        final ListView2<PackedLongList> items = syncPlaylistMessage.items;
        if (!items.isMutable()) {
            syncPlaylistMessage.items = (ListView2<PackedLongList>) GeneratedMessageLite2.mutableCopy(items);
        }
        syncPlaylistMessage.items.remove(n);
    }

    /**
     * Same copy-before-write rule as the message lists, here checked through the isMutable field
     * of AbstractMutableList.
     */
    public static void addAllTimestamps(final SyncPlaylistMessage syncPlaylistMessage, final Iterable iterable) {
        LongListInterface timestamps = syncPlaylistMessage.timestamps;
        if (!((AbstractMutableList) timestamps).isMutable) {
            timestamps = GeneratedMessageLite2.mutableCopy(timestamps);
            syncPlaylistMessage.timestamps = timestamps;
        }
        // The elements are added to the field after any copy, never to the original immutable
        // list.
        ProtobufLists.addAll(iterable, syncPlaylistMessage.timestamps);
    }

    /**
     * An immutable events list is replaced by a mutable copy first, so the iterable's elements are
     * added only to a list this message owns.
     */
    public static void addAllEvents(final SyncPlaylistMessage syncPlaylistMessage, final Iterable iterable) {
        final ListView2<ProtoRecord> events = syncPlaylistMessage.events;
        if (!events.isMutable()) {
            syncPlaylistMessage.events = (ListView2<ProtoRecord>) GeneratedMessageLite2.mutableCopy(events);
        }
        ProtobufLists.addAll(iterable, syncPlaylistMessage.events);
    }

    public static void addAllItems(final SyncPlaylistMessage syncPlaylistMessage, final Iterable iterable) {
        final ListView2<PackedLongList> items = syncPlaylistMessage.items;
        if (!items.isMutable()) {
            syncPlaylistMessage.items = (ListView2<PackedLongList>) GeneratedMessageLite2.mutableCopy(items);
        }
        ProtobufLists.addAll(iterable, syncPlaylistMessage.items);
    }

    /**
     * Returns the same object as instance(); the Builder constructors use this one.
     */
    public static SyncPlaylistMessage defaultInstance() {
        return SyncPlaylistMessage.DEFAULT_INSTANCE;
    }

    /**
     * Like clearIds, this reassigns the shared empty list rather than emptying the list in place.
     */
    public static void clearTimestamps(final SyncPlaylistMessage syncPlaylistMessage) {
        Objects.requireNonNull(syncPlaylistMessage);
        syncPlaylistMessage.timestamps = LongArrayList2.EMPTY_LIST;
    }

    /**
     * Same copy-then-remove steps as removeItemAt, applied to events; n must be an existing index.
     */
    public static void removeEventAt(final SyncPlaylistMessage syncPlaylistMessage, final int n) {
        final ListView2<ProtoRecord> events = syncPlaylistMessage.events;
        if (!events.isMutable()) {
            syncPlaylistMessage.events = (ListView2<ProtoRecord>) GeneratedMessageLite2.mutableCopy(events);
        }
        syncPlaylistMessage.events.remove(n);
    }

    /**
     * Reads the current events list directly; n must be within getEventsCount.
     */
    public final ProtoRecord getEvent(final int n) {
        return (ProtoRecord) this.events.get(n);
    }

    /**
     * The builder is created from the default instance through createBuilder, so it starts with
     * all four lists empty.
     */
    public static Builder newBuilder() {
        return (Builder) SyncPlaylistMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllIds(final SyncPlaylistMessage syncPlaylistMessage, final Iterable iterable) {
        LongListInterface ids = syncPlaylistMessage.ids;
        if (!((AbstractMutableList) ids).isMutable) {
            ids = GeneratedMessageLite2.mutableCopy(ids);
            syncPlaylistMessage.ids = ids;
        }
        ProtobufLists.addAll(iterable, syncPlaylistMessage.ids);
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The request number n indexes ORDINAL_MAP at n minus one, and the mapped value picks a
        // case; values without a case throw UnsupportedOperationException.
        switch (GwOrdinalMap.ORDINAL_MAP[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                Parser3 parser;
                // Double-checked locking: the unlocked read skips the lock once PARSER exists, and
                // the second read inside the lock stops two threads from each creating a parser.
                if ((parser = SyncPlaylistMessage.PARSER) == null) {
                    synchronized (SyncPlaylistMessage.class) {
                        if ((parser = SyncPlaylistMessage.PARSER) == null) {
                            parser = new GeneratedMessageLite2.DefaultInstanceParser<>(SyncPlaylistMessage.DEFAULT_INSTANCE);
                            SyncPlaylistMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return SyncPlaylistMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                // Message info built from the default instance; the class entries in the object
                // array tie the two message lists to ProtoRecord and PackedLongList.
                return new RawMessageInfo(SyncPlaylistMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoRecord.class, "", PackedLongList.class});
            }
            case 1: {
                // A new instance starts with the shared empty lists assigned by the constructor.
                return new SyncPlaylistMessage();
            }
            case 2: {
                return new Builder(null);
            }
        }
    }

    public final List<Long> getIdsList() {
        return this.ids;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final List<PackedLongList> getItemsList() {
        return this.items;
    }

    public final int getIdsCount() {
        return ((LongArrayList2) this.ids).size();
    }

    public final List<ProtoRecord> getEventsList() {
        return this.events;
    }

    public final int getItemsCount() {
        // Counts the current items list, which after removeItemAt is the mutable copy rather than
        // the shared list.
        return this.items.size();
    }

    public final PackedLongList getItem(final int n) {
        return (PackedLongList) this.items.get(n);
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before any newBuilder or dynamicMethod
        // call reads it.
        GeneratedMessageLite2.registerDefaultInstance((Class)SyncPlaylistMessage.class, (GeneratedMessageLite2)(DEFAULT_INSTANCE = new SyncPlaylistMessage()));
    }

    public static final class Builder extends GeneratedMessageLite2.Builder<SyncPlaylistMessage, SyncPlaylistMessage.Builder> implements MessageLiteOrBuilder {
        public final Builder removeItem(final int n) {
            // When the current message has already been built, copyOnWrite runs first so the
            // removal applies to a fresh copy and the built message stays unchanged; isBuilt is
            // then cleared.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            SyncPlaylistMessage.removeItemAt((SyncPlaylistMessage)this.messageInstance, n);
            return this;
        }

        public Builder() {
            super(SyncPlaylistMessage.defaultInstance());
        }

        /**
         * The GwOrdinalMap argument is unused; dynamicMethod calls this constructor with null.
         */
        public Builder(GwOrdinalMap ordinalMap) {
            super(SyncPlaylistMessage.defaultInstance());
        }
    }
}
