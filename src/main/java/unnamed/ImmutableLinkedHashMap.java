/*
 * LinkedHashMap that can be frozen through its mutable flag. clear, remove, put and putAll throw
 * UnsupportedOperationException once the flag is false. put and putAll also reject null keys and
 * values. equals and hashCode compare byte[] values by content, and EMPTY is a shared frozen
 * instance.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V> implements Map {
    public static final ImmutableLinkedHashMap EMPTY = new ImmutableLinkedHashMap();

    static {
        // EMPTY is created mutable by the constructor and frozen here, after the static field is
        // initialised; any write to it then throws.
        EMPTY.mutable = false;
    }

    /**
     * Hashes byte arrays by content: the hash starts at the length and folds in each byte as
     * hash*31 + b. For {1, 2} that gives 2, then 63, then 1955. A result of 0 becomes 1, so an
     * empty array hashes to 1. NumberedValue is refused; any other object uses its own hashCode.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = ProtoHelpers.UTF8;
            int hash = bArr.length;
            for (byte b : bArr) {
                hash = (hash * 31) + b;
            }
            return hash == 0 ? 1 : hash;
        } else if (obj instanceof NumberedValue) {
            throw new UnsupportedOperationException();
        } else {
            return obj.hashCode();
        }
    }

    /**
     * Both constructors set this to true; the static block sets it to false for EMPTY.
     */
    public boolean mutable;

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    public ImmutableLinkedHashMap(java.util.Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * compute, computeIfAbsent, computeIfPresent, merge, putIfAbsent, replace and remove(key,
     * value) use the Map interface's default implementations, which change the map through put and
     * remove, so the mutability and null checks still apply.
     */
    @Override
    public Object compute(Object key, BiFunction function) {
        return Map.super.compute(key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map.super.computeIfAbsent(key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map.super.computeIfPresent(key, function);
    }

    /**
     * An empty map returns Collections.emptySet() instead of LinkedHashMap's live view; equals and
     * hashCode iterate through this method.
     */
    @Override
    public final Set<java.util.Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    /**
     * Equal when obj is a Map of the same size in which every key maps to an equal value. byte[]
     * values are compared with Arrays.equals, so two maps holding distinct arrays with the same
     * bytes are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof java.util.Map)) {
            return false;
        }
        java.util.Map map = (java.util.Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            for (java.util.Map.Entry entry : entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map.super.forEach(consumer);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return Map.super.getOrDefault(key, defaultValue);
    }

    /**
     * Sums keyHash ^ valueHash over the entries, as the Map contract does, but hashes byte arrays
     * by content to stay consistent with equals; an empty map gives 0.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        for (java.util.Map.Entry entry : entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            i += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map.super.merge(key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map.super.putIfAbsent(key, value);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map.super.remove(key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map.super.replace(key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map.super.replace(key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map.super.replaceAll(function);
    }

    /**
     * Checks the mutable flag first, then throws NullPointerException for a null key or value
     * before anything is stored.
     */
    @Override
    public final V put(K key, V value) {
        checkMutable();
        Charset charset = ProtoHelpers.UTF8;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(java.util.Map<? extends K, ? extends V> map) {
        // Every key and value is checked before any is added, so a null anywhere in the source
        // leaves this map unchanged.
        checkMutable();
        for (Object obj : map.keySet()) {
            Charset charset = ProtoHelpers.UTF8;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }
}
