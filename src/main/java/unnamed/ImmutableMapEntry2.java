/*
 * Map entries that can be chained into singly linked hash buckets, separately by key and by value.
 * The base entry has no successors and reports itself reusable. NonterminalEntry adds a key-bucket
 * successor and is not reusable, and TerminalEntry also adds a value-bucket successor. Successors
 * are fixed at construction, so a chain is built from its tail forward.
 */
package unnamed;

public class ImmutableMapEntry2<K, V> extends ImmutableEntry<K, V> {
    public boolean isReusable() {
        return true;
    }

    public ImmutableMapEntry2<K, V> nextInKeyBucket() {
        return null;
    }

    public ImmutableMapEntry2<K, V> nextInValueBucket() {
        return null;
    }

    public ImmutableMapEntry2(K k, V v) {
        super(k, v);
        // Every subclass passes through this constructor, so all entries are checked by
        // ParcelUtils.checkKeyAndValue.
        ParcelUtils.checkKeyAndValue(k, v);
    }

    public static final class TerminalEntry<K, V> extends NonterminalEntry<K, V> {
        public final transient ImmutableMapEntry2<K, V> nextInValueBucket;

        public TerminalEntry(K k, V v, ImmutableMapEntry2<K, V> nextInKeyBucket, ImmutableMapEntry2<K, V> nextInValueBucket) {
            super(k, v, nextInKeyBucket);
            this.nextInValueBucket = nextInValueBucket;
        }

        @Override
        public ImmutableMapEntry2<K, V> nextInValueBucket() {
            return this.nextInValueBucket;
        }
    }

    public static class NonterminalEntry<K, V> extends ImmutableMapEntry2<K, V> {
        public final transient ImmutableMapEntry2<K, V> nextInKeyBucket;

        public NonterminalEntry(K k, V v, ImmutableMapEntry2<K, V> nextInKeyBucket) {
            super(k, v);
            this.nextInKeyBucket = nextInKeyBucket;
        }

        @Override
        public final boolean isReusable() {
            return false;
        }

        @Override
        public final ImmutableMapEntry2<K, V> nextInKeyBucket() {
            return this.nextInKeyBucket;
        }
    }
}
