/*
 * Lite protocol-buffer message that holds a label, start and end times, a count and a list of
 * MetricItem entries. Field setters are static helpers that set a presence bit in bitField and
 * then write the field. The nested Builder wraps these helpers and first copies its instance if
 * that instance has already been built. The items list starts as a shared empty list;
 * ensureItemsMutable swaps in a mutable copy before any add, remove or set. dynamicMethod answers
 * the runtime's requests for new instances, builders, schema info, the default instance and a
 * lazily created parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MetricsBatch extends GeneratedMessageLite2<MetricsBatch, MetricsBatch.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on first request in dynamicMethod. Being volatile, it is seen fully published by
     * other threads.
     */
    private static volatile Parser3<MetricsBatch> PARSER;
    /**
     * Presence bits: 1 is label, 2 is start time, 4 is end time and 8 is count.
     */
    private int bitField;
    private long endTime_;
    private int count_;
    private long startTime_;
    /**
     * Starts as the shared empty list. ensureItemsMutable replaces it with a copy before the first
     * change.
     */
    private ListView2<MetricItem> items_ = (ListView2<MetricItem>) (ListView2) ProtoArrayList.EMPTY_LIST;
    private String label_ = "";
    /**
     * Shared default message. getDefaultInstance returns it, and every Builder starts from it.
     */
    private static final MetricsBatch DEFAULT_INSTANCE = new MetricsBatch();

    public static final class Builder extends GeneratedMessageLite2.Builder<MetricsBatch, Builder> implements MessageLiteOrBuilder {
        /**
         * The ordinals argument is ignored. dynamicMethod uses this overload, passing null, to
         * create a builder.
         */
        public Builder(MessageMethodOrdinals ordinals) {
            super(MetricsBatch.getDefaultInstance());
        }

        public final Builder addItem(MetricItem.Builder builder) {
            // When isBuilt is set, copyOnWrite runs and the flag is cleared before the instance is
            // edited. Every mutator below repeats this guard, so a new mutator needs it too.
            if (((GeneratedMessageLite2.Builder) this).isBuilt) {
                copyOnWrite();
                ((GeneratedMessageLite2.Builder) this).isBuilt = false;
            }
            // Builds the MetricItem from the given builder and appends it to the end of the list.
            MetricsBatch.addItem((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance, (MetricItem) builder.build());
            return this;
        }

        public final long getEndTime() {
            return ((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getEndTime();
        }

        public final MetricItem getItem(int i) {
            return ((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getItem(i);
        }

        public final int getItemCount() {
            return ((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getItemCount();
        }

        public final List<MetricItem> getItemsList() {
            // Wrapped as unmodifiable so callers cannot edit the instance's list without going
            // through the copy guard.
            return Collections.unmodifiableList(((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getItemsList());
        }

        public final String getLabel() {
            return ((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getLabel();
        }

        public final long getStartTime() {
            return ((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance).getStartTime();
        }

        public final Builder removeItem(int i) {
            if (((GeneratedMessageLite2.Builder) this).isBuilt) {
                copyOnWrite();
                ((GeneratedMessageLite2.Builder) this).isBuilt = false;
            }
            MetricsBatch.removeItem((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance, i);
            return this;
        }

        public final Builder setItem(int i, MetricItem metricItem) {
            if (((GeneratedMessageLite2.Builder) this).isBuilt) {
                copyOnWrite();
                ((GeneratedMessageLite2.Builder) this).isBuilt = false;
            }
            MetricsBatch.setItem((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance, i, metricItem);
            return this;
        }

        public final Builder setLabel(String str) {
            if (((GeneratedMessageLite2.Builder) this).isBuilt) {
                copyOnWrite();
                ((GeneratedMessageLite2.Builder) this).isBuilt = false;
            }
            MetricsBatch.setLabel((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance, str);
            return this;
        }

        public final Builder setStartTime(long time) {
            if (((GeneratedMessageLite2.Builder) this).isBuilt) {
                copyOnWrite();
                ((GeneratedMessageLite2.Builder) this).isBuilt = false;
            }
            MetricsBatch.setStartTime((MetricsBatch) ((GeneratedMessageLite2.Builder) this).instance, time);
            return this;
        }

        public Builder() {
            super(MetricsBatch.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(MetricsBatch.class, DEFAULT_INSTANCE);
    }

    /**
     * Makes the list mutable first, then appends every element of iterable through
     * ProtoLists.addAll.
     */
    public static void addAllItems(MetricsBatch metricsBatch, Iterable iterable) {
        metricsBatch.ensureItemsMutable();
        ProtoLists.addAll(iterable, metricsBatch.items_);
    }

    public static void addItem(MetricsBatch metricsBatch, MetricItem metricItem) {
        // getClass() throws a NullPointerException for a null item before the list is touched.
        // setItem uses the same check.
        metricItem.getClass();
        metricsBatch.ensureItemsMutable();
        metricsBatch.items_.add(metricItem);
    }

    public static void clearItems(MetricsBatch metricsBatch) {
        // Resets to the shared empty list instead of clearing in place. The next add makes a fresh
        // mutable copy through ensureItemsMutable.
        metricsBatch.items_ = (ListView2<MetricItem>) (ListView2) ProtoArrayList.EMPTY_LIST;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void removeItem(MetricsBatch metricsBatch, int i) {
        metricsBatch.ensureItemsMutable();
        metricsBatch.items_.remove(i);
    }

    public static void setEndTime(MetricsBatch metricsBatch, long time) {
        // Bit 4 marks end time as set, so hasEndTime returns true even when the time stored is 0.
        metricsBatch.bitField |= 4;
        metricsBatch.endTime_ = time;
    }

    public static void setItem(MetricsBatch metricsBatch, int i, MetricItem metricItem) {
        metricItem.getClass();
        metricsBatch.ensureItemsMutable();
        metricsBatch.items_.set(i, metricItem);
    }

    public static void setLabel(MetricsBatch metricsBatch, String str) {
        // A null label throws here, before the presence bit is set.
        str.getClass();
        metricsBatch.bitField |= 1;
        metricsBatch.label_ = str;
    }

    public static void setStartTime(MetricsBatch metricsBatch, long time) {
        metricsBatch.bitField |= 2;
        metricsBatch.startTime_ = time;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is looked up in ORDINAL_MAP at index i - 1. A mapped value that has no case below
        // reaches the default and throws UnsupportedOperationException.
        switch (MessageMethodOrdinals.ORDINAL_MAP[i - 1]) {
            case 1:
                return new MetricsBatch();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MetricItem.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one parser is stored even when threads race.
                Parser3<MetricsBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite2.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final boolean hasEndTime() {
        // Tests the presence bit, not the value, so a stored 0 still counts as present.
        return (this.bitField & 4) != 0;
    }

    public final MetricItem getItem(int i) {
        return this.items_.get(i);
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final List<MetricItem> getItemsList() {
        return this.items_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final void ensureItemsMutable() {
        ListView2<MetricItem> items = this.items_;
        // Copies only when the current list reports it is unmodifiable, so repeated edits reuse
        // the same mutable list.
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessageLite2.mutableCopy(items);
        }
    }
}
