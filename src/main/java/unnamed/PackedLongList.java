/*
 * A protobuf-lite style message with an optional int field, whose presence is tracked in bit 0 of
 * bitField, and a repeated list of longs. Mutators are static and take the message as an argument.
 * Readers are instance methods. dynamicMethod serves the framework's requests by mapping an
 * operation number through MethodSwitchMap.CASES. The static block registers DEFAULT_INSTANCE so
 * that builders and the parser can start from it.
 */
package unnamed;

import java.util.List;

public final class PackedLongList extends GeneratedMessageLite2<PackedLongList, PackedLongList.Builder> implements MessageLiteOrBuilder {
    private static final PackedLongList DEFAULT_INSTANCE = new PackedLongList();
    private static volatile Parser3<PackedLongList> PARSER;
    private int bitField;
    private int value;
    /**
     * Starts as the shared LongArrayList2.EMPTY_LIST. addAllValues swaps in a mutable copy before
     * the first add.
     */
    private LongListInterface values = LongArrayList2.EMPTY_LIST;

    public static final class Builder extends GeneratedMessageLite2.BuilderBase<PackedLongList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PackedLongList.DEFAULT_INSTANCE);
        }

        public Builder(MethodSwitchMap switchMap) {
            super(PackedLongList.DEFAULT_INSTANCE);
        }
    }

    public static void addAllValues(PackedLongList packedLongList, Iterable iterable) {
        LongListInterface longListInterface = packedLongList.values;
        // When the current list is not mutable, it is copied first so that additions never land in
        // the shared list. The cast requires values to be an AbstractMutableList.
        if (!((AbstractMutableList) longListInterface).isMutable) {
            packedLongList.values = GeneratedMessageLite2.mutableCopyOf(longListInterface);
        }
        ListHelper.addAll(iterable, packedLongList.values);
    }

    public static PackedLongList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(PackedLongList packedLongList, int i) {
        // Presence is recorded separately from the value, so setValue(m, 0) makes hasValue true
        // even though getValue2 still returns 0.
        packedLongList.bitField |= 1;
        packedLongList.value = i;
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(PackedLongList.class, DEFAULT_INSTANCE);
    }

    public final long getValueAt(int i) {
        // The cast requires values to be a LongArrayList2. ensureIndexInRange checks i against the
        // list before the raw elements array is read.
        LongArrayList2 longArrayList = (LongArrayList2) this.values;
        longArrayList.ensureIndexInRange(i);
        long[] jArr = longArrayList.elements;
        return jArr[i];
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (MethodSwitchMap.CASES[i - 1]) {
            case 1:
                return new PackedLongList();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser3<PackedLongList> parser3 = PARSER;
                // Lazily creates one parser with double-checked locking. The volatile PARSER lets
                // other threads see the finished instance without taking the lock.
                if (parser3 == null) {
                    synchronized (PackedLongList.class) {
                        parser3 = PARSER;
                        if (parser3 == null) {
                            parser3 = new GeneratedMessageLite2.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser3;
                        }
                    }
                }
                return parser3;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getValue2() {
        return this.value;
    }

    public final List<Long> getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return ((LongArrayList2) this.values).size();
    }
}
