/*
 * Entry-set view over an ArrayMap2 in which reads and writes go straight to the map, so a change
 * through either side shows in the other. An entry is a member when the map holds its key with an
 * equal value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
	public final ArrayMap2 map;

	public MapEntrySet(ArrayMap2 map, EntrySetAccess access) {
		this.map = map;
	}

	@Override
	public Iterator iterator() {
		return new ArrayMapIterator(map, null);
	}

	@Override
	public int size()
	{
		return map.size();
	}

	@Override
	public boolean contains(Object obj)
	{
		Map.Entry entry = (Map.Entry)obj;
		Object existing = map.get(entry.getKey());
		Object value = entry.getValue();
		// A null value matches whenever map.get returns null, which also happens for an absent
		// key, so (k, null) counts as contained when k is missing.
		return existing == value || existing != null && existing.equals(value);
	}

	@Override
	public boolean add(Object obj)
	{
		Map.Entry entry = (Map.Entry) obj;
		if(!contains(entry))
		{
			// Keys must be Comparable, and any other key throws ClassCastException.
			map.putValue((Comparable) entry.getKey(), entry.getValue());
			return true;
		} else
		{
			return false;
		}
	}

	@Override
	public boolean remove(Object obj)
	{
		Map.Entry entry = (Map.Entry)obj;
		if(contains(entry))
		{
			// Removes only when the value also matches, so removing (k, v2) leaves a mapping from
			// k to v1 intact.
			map.remove(entry.getKey());
			return true;
		} else
		{
			return false;
		}
	}

	@Override
	public void clear()
	{
		map.clear();
	}
}
