/*
 * Iterates a SmallSortedMap's entries, walking entryList by position first and then the
 * overflowEntries map through a lazily created entry-set iterator. index holds the last list
 * position returned and starts at -1. canRemove lets remove run once per call to next.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class EntryIterator2 implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public int index;

    public EntryIterator2(final SmallSortedMap owner, final MapHint mapHint){
        this.owner = owner;
        index = -1;
    }

    /**
     * Created on first use and then reused, so overflow iteration keeps its position across calls.
     */
    public final Iterator getEntrySetIterator(){
        if (this.entryIterator == null){
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext(){
        return index + 1 < this.owner.entryList.size() ||
                !this.owner.overflowEntries.isEmpty() && this.getEntrySetIterator().hasNext();
    }

    @Override
    public final Object next(){
        this.canRemove = true;

        // The pre-increment moves to the next list slot; once it passes the list size, entries
        // come from the overflow iterator instead.
        if (++ this.index < this.owner.entryList.size()){
            return (Map.Entry) this.owner.entryList.get(this.index);
        } else {
            return (Map.Entry) this.getEntrySetIterator().next();
        }
    }

    @Override
    public final void remove(){
        if (this.canRemove){
            this.canRemove = false;
            // Static read of the map class; the value is unused.
            int k = SmallSortedMap.k;
            this.owner.checkMutable();
            if (this.index < this.owner.entryList.size()){
                // The post-decrement steps index back after the removal shifts later entries down,
                // so next returns the entry that moved into this slot.
                this.owner.removeArrayEntryAt(this.index --);
            } else {
                this.getEntrySetIterator().remove();
            }
        } else {
            throw new IllegalStateException("remove() was called before next()");
        }
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    public final SmallSortedMap owner;
}
