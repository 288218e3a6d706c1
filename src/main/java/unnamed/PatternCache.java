/*
 * Caches compiled regex Patterns by their source string in a size-bounded map that drops the least
 * recently used entry. LruCache wraps an access-ordered LinkedHashMap whose removeEldestEntry
 * evicts once the size passes maxSize. getOrCompile locks the cache separately for the lookup and
 * for the store and compiles in between, so two threads missing on the same string can both
 * compile it and the later put replaces the earlier one.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public class PatternCache {
    public LruCache<String, Pattern> patterns;

    public static class LruCache<K, V> {
        /**
         * Read on every insert by removeEldestEntry, so a changed value applies from the next put.
         */
        public int maxSize;
        public LinkedHashMap<K, V> map;

        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // The true flag orders entries by access, so each get moves an entry to the end and
            // the eldest is the least recently used; the initial capacity comes from
            // GeneralUtils.scaleDivideOffset.
            this.map = new LruLinkedHashMap(GeneralUtils.scaleDivideOffset(maxSize, 4, 3, 1), 0.75f, true);
        }

        /**
         * An inner, not static, class so removeEldestEntry can read the enclosing cache's current
         * maxSize.
         */
        public class LruLinkedHashMap extends LinkedHashMap<K, V> implements java.util.Map<K, V> {
            public LruLinkedHashMap(int i, float f, boolean z) {
                super(i, f, z);
            }

            @Override // java.util.LinkedHashMap
            public boolean removeEldestEntry(java.util.Map.Entry<K, V> entry) {
                // LinkedHashMap calls this after each insert; true drops the eldest entry.
                // Example: maxSize 2, put a, put b, get a, put c removes b.
                return size() > LruCache.this.maxSize;
            }

            /**
             * These overrides forward the Map default methods to the inherited LinkedHashMap
             * implementations.
             */
            @Override // j$.util.Map
            public Object compute(Object obj, BiFunction biFunction) {
                return super.compute((K) obj, biFunction);
            }

            @Override // j$.util.Map
            public Object computeIfAbsent(Object obj, Function function) {
                return super.computeIfAbsent((K) obj, function);
            }

            @Override // j$.util.Map
            public Object computeIfPresent(Object obj, BiFunction biFunction) {
                return super.computeIfPresent((K) obj, biFunction);
            }

            @Override // j$.util.Map
            public void forEach(BiConsumer biConsumer) {
                super.forEach(biConsumer);
            }

            @Override // j$.util.Map
            public Object getOrDefault(Object obj, Object obj2) {
                return super.getOrDefault(obj, (V) obj2);
            }

            @Override // j$.util.Map
            public Object merge(Object obj, Object obj2, BiFunction biFunction) {
                return super.merge((K) obj, (V) obj2, biFunction);
            }

            @Override // j$.util.Map
            public Object putIfAbsent(Object obj, Object obj2) {
                return super.putIfAbsent((K) obj, (V) obj2);
            }

            @Override // j$.util.Map
            public boolean remove(Object obj, Object obj2) {
                return super.remove(obj, obj2);
            }

            @Override // j$.util.Map
            public Object replace(Object obj, Object obj2) {
                return super.replace((K) obj, (V) obj2);
            }

            @Override // j$.util.Map
            public boolean replace(Object obj, Object obj2, Object obj3) {
                return super.replace((K) obj, (V) obj2, (V) obj3);
            }

            @Override // j$.util.Map
            public void replaceAll(BiFunction biFunction) {
                super.replaceAll(biFunction);
            }
        }
    }

    public PatternCache(int size) {
        this.patterns = new LruCache<>(size);
    }

    public Pattern getOrCompile(String input) {
        LruCache<String, Pattern> cache = this.patterns;
        Pattern pattern;
        // Lookups need the lock too, because get on an access-ordered map reorders it.
        synchronized (cache) {
            pattern = cache.map.get(input);
        }
        if (pattern == null) {
            // Compiled outside the lock so other threads are not held up; invalid syntax throws
            // PatternSyntaxException and nothing is cached.
            pattern = Pattern.compile(input);
            LruCache<String, Pattern> cache2 = this.patterns;
            synchronized (cache2) {
                // This put may evict the least recently used pattern through removeEldestEntry.
                cache2.map.put(input, pattern);
            }
        }
        return pattern;
    }
}
