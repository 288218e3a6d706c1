/*
 * Iterates an ObjectMap's entries: first its indexed listEntries by position, then the entries of
 * its overflow map through an iterator created on first need, with one remove allowed per next.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public final class MapEntryIterator implements Iterator {

	public final ObjectMap owner;
	public Iterator entryIterator;
	public int index;
	public boolean canRemove;

	public MapEntryIterator(ObjectMap owner, ImmutableListMap entries) {
		this.owner = owner;
		index = -1;
	}

	public final Iterator entryIterator() {
		Iterator result = entryIterator;
		if (entryIterator == null) {
			result = entryIterator = owner.overflow.entrySet().iterator();
		}
		return result;
	}

	@Override
	public final boolean hasNext() {
		return index + 1 < owner.listEntries.size() || !owner.overflow.isEmpty() && entryIterator().hasNext();
	}

	@Override
	public final Object next() {
		canRemove = true;
		// index keeps growing past the list size, so once it passes the end every call goes to the
		// overflow iterator.
		if (++index < owner.listEntries.size()) {
			return owner.listEntries.get(index);
		}
		return entryIterator().next();
	}

	@Override
	public final void remove() {
		if (!canRemove) throw new IllegalStateException("remove() was called before next()");
		canRemove = false;
		owner.checkMutable();
		if (index < owner.listEntries.size()) {
			// Stepping index back after removeAt makes the next increment land on the element that
			// shifted into the freed slot; e.g. with two list entries, removing at index 1 leaves
			// index 0, and the next call moves on to overflow.
			owner.removeAt(index--);
		} else {
			entryIterator().remove();
		}
	}

	@Override
	public void forEachRemaining(Consumer consumer) {
		Iterator.super.forEachRemaining(consumer);
	}
}
