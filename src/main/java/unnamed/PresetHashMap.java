/*
 * HashMap with three integer keys preset to null, whose overrides of the default-method family
 * pass straight to HashMap.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.HashMap;

/**
 * A HashMap that starts with three keys mapped to null, so containsKey is true for them even
 * though get returns null.
 */
public final class PresetHashMap extends HashMap<Object, Object> {

    public PresetHashMap() {
        // Because the preset keys map to null, HashMap's putIfAbsent, computeIfAbsent and merge
        // treat them as absent and store a value, while getOrDefault returns null for them rather
        // than the default.
        put(102, (Object) null);
        put(190, (Object) null);
        put(412, (Object) null);
    }

    /**
     * This and every override below only call super, so behaviour matches HashMap exactly.
     */
    @Override
    public Object compute(Object key, BiFunction function) {
        return super.compute(key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return super.computeIfAbsent(key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return super.computeIfPresent(key, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return super.merge(key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return super.putIfAbsent(key, value);
    }

    /**
     * For a preset key, remove(key, null) matches the stored null and removes the entry.
     */
    @Override
    public boolean remove(Object key, Object value) {
        return super.remove(key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return super.replace(key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        super.replaceAll(function);
    }

}
