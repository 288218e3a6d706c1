/*
 * Wraps a LinkedHashMap so it can be frozen by setting the public mutable flag to false, after
 * which clear, put, putAll and remove throw UnsupportedOperationException. Each of these calls
 * checkMutable before handing off to the superclass. put and putAll also reject null keys and
 * values. equals and hashOf treat byte-array values by content, so two maps holding equal arrays
 * compare and hash alike. EMPTY is a shared instance that the static block freezes when the class
 * loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableMap3<K, V> extends LinkedHashMap<K, V> {
	/**
	 * Shared empty instance; the static block below freezes it, so clear, put, putAll or remove on
	 * it throw.
	 */
	public static final ImmutableMap3<?, ?> EMPTY = new ImmutableMap3<>();
	/**
	 * Starts true and is public, so any holder can freeze the map, or unfreeze it, by assigning it
	 * directly.
	 */
	public boolean mutable = true;
	
	static {
		EMPTY.mutable = false;
	}
	
	public ImmutableMap3() {
		// intentionally empty
	}
	
	public ImmutableMap3(Map<K, V> map0) {
		super(map0);
	}
	
	/**
	 * Runs first in each overridden mutator, so a frozen map throws before the superclass changes
	 * anything.
	 */
	public void checkMutable() {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
	}
	
	@Override
	public void clear() {
		this.checkMutable();
		super.clear();
	}
	
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		if (this.isEmpty()) {
			return Collections.emptySet();
		}
		return super.entrySet();
	}
	
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Map<?, ?>)) {
			return false;
		}
		Map<?, ?> map = (Map<?, ?>) object;
		if (this != map) {
			if (this.size() != map.size()) {
				return false;
			}
			// Sizes already match, so checking that every key here is present with an equal value
			// there is enough for equality in both directions.
			for (Map.Entry<K, V> entry0 : this.entrySet()) {
				if (!map.containsKey(entry0.getKey())) {
					return false;
				}
				V value = entry0.getValue();
				Object value2 = map.get(entry0.getKey());
				// Arrays are compared element by element because an array's own equals is
				// identity, and two copies of the same bytes would otherwise differ.
				if (value instanceof byte[] && value2 instanceof byte[]) {
					if (!Arrays.equals((byte[])value, (byte[])value2)) {
						return false;
					}
				} else if (!value.equals(value2)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * For byte arrays the hash starts at the length and folds each byte in with factor 31; for {1,
	 * 2} it gives 2, then 2*31+1 = 63, then 63*31+2 = 1955.
	 */
	public static int hashOf(Object object) {
		if (object instanceof byte[]) {
			byte[] array = (byte[]) object;
			Charset charset = CharsetHolder.CHARSET;
			int h = array.length;
			for (int i = 0, len = h; i < 0 + len; i++) {
				h = (h * 31) + array[i];
			}
			// A computed 0 is replaced by 1, so a byte-array hash is never 0.
			if (h == 0) {
				return 1;
			}
			return h;
		} else if (object instanceof MutableValue) {
			throw new UnsupportedOperationException();
		} else {
			return object.hashCode();
		}
	}
	
	@Override
	public int hashCode() {
		int i = 0;
		for (Map.Entry<K, V> entry : this.entrySet()) {
			// Entries are summed, so the result does not depend on insertion order, which matches
			// equals ignoring order.
			i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
		}
		return i;
	}
	
	@Override
	public V put(K key0, V value0) {
		this.checkMutable();
		Charset charset = CharsetHolder.CHARSET;
		// The mutability check comes first, so a frozen map throws UnsupportedOperationException
		// even for null arguments.
		Objects.requireNonNull(key0);
		Objects.requireNonNull(value0);
		return super.put(key0, value0);
	}
	
	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		this.checkMutable();
		// Every key and value is checked before super.putAll runs, so one null anywhere in the
		// argument leaves this map unchanged.
		for(K key  : map.keySet()) {
			Charset charset = CharsetHolder.CHARSET;
			Objects.requireNonNull(key);
			Objects.requireNonNull(map.get(key));
		}
		super.putAll(map);
	}
	
	@Override
	public V remove(Object key) {
		this.checkMutable();
		return super.remove(key);
	}
}
