/*
 * Implements every Map operation by casting this to MapWrappers.DelegateMap and forwarding to its
 * delegate, so it works only as a superclass of that type; any other subclass throws
 * ClassCastException on the first call. Results, including the key, value and entry views, come
 * straight from the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap<K, V> extends ValueSupplier implements Map<K, V> {
    public void clear() {
        ((MapWrappers.DelegateMap) this).delegate.clear();
    }

    public boolean containsKey(Object obj) {
        return ((MapWrappers.DelegateMap) this).delegate.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return ((MapWrappers.DelegateMap) this).delegate.containsValue(obj);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        return ((MapWrappers.DelegateMap) this).delegate.entrySet();
    }

    public boolean equals(Object obj) {
        // The identity check answers true for the map itself without touching the delegate; other
        // objects are equal when they equal the delegate, which matches hashCode, also taken from
        // the delegate.
        return obj == this || ((MapWrappers.DelegateMap) this).delegate.equals(obj);
    }

    public V get(Object obj) {
        return (V) ((MapWrappers.DelegateMap) this).delegate.get(obj);
    }

    public int hashCode() {
        return ((MapWrappers.DelegateMap) this).delegate.hashCode();
    }

    public boolean isEmpty() {
        return ((MapWrappers.DelegateMap) this).delegate.isEmpty();
    }

    public Set<K> keySet() {
        return ((MapWrappers.DelegateMap) this).delegate.keySet();
    }

    public V put(K k, V v) {
        return (V) ((MapWrappers.DelegateMap) this).delegate.put(k, v);
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        ((MapWrappers.DelegateMap) this).delegate.putAll(map);
    }

    public V remove(Object obj) {
        return (V) ((MapWrappers.DelegateMap) this).delegate.remove(obj);
    }

    public int size() {
        return ((MapWrappers.DelegateMap) this).delegate.size();
    }

    public Collection<V> values() {
        return ((MapWrappers.DelegateMap) this).delegate.values();
    }
}
