/*
 * Builds a map base on AbstractMap that creates its entry-set and values views on first request
 * and caches them in transient fields, so repeated calls return the same view object. The entry
 * set is an AsMapEntrySet over this map viewed as an AsMapView, and the values view is a
 * MapValuesView over this map. The other overrides take raw Object and function arguments and
 * forward them to the default Map methods, casting keys and values to the generic types.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class BaseMap<K, V> extends AbstractMap<K, V> implements Map {

    /**
     * Transient, so Java serialization leaves it null and the view is rebuilt on first use after
     * deserialization.
     */
    @NullableDecl
    public transient Set<java.util.Map.Entry<K, V>> entries;

    @NullableDecl
    public transient Collection<V> valuesView;

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<java.util.Map.Entry<K, V>> set = entries;
        // The cast requires the concrete subclass to be an AsMapView; any other subclass gets a
        // ClassCastException on the first call.
        return (set != null) ? set : (entries = new AsMapEntrySet((AsMapView) this));
    }

    @Override
    public Collection<V> values() {
        Collection localCollection = valuesView;
        if (localCollection == null) {
            localCollection = new MapValuesView<V>(this);
            this.valuesView = localCollection;
        }
        return localCollection;
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        // These casts are unchecked under erasure, so a key or value of the wrong type passes here
        // and fails only where it is later used as K or V.
        return super.compute((K) key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return super.computeIfAbsent((K) key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return super.computeIfPresent((K) key, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return super.getOrDefault(key, (V) defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return super.merge((K) key, (V) value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return super.putIfAbsent((K) key, (V) value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return super.remove(key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return super.replace((K) key, (V) value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return super.replace((K) key, (V) oldValue, (V) newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        super.replaceAll(function);
    }
}
