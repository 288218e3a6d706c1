/*
 * Iterates a multimap's keys by walking its entry iterator. It keeps the last entry returned, so
 * remove can drop that key with its whole value collection and lower the owner's total size to
 * match.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapKeyIterator implements Iterator {
    public final Iterator entryIterator;
    public final KeySetView multimap;
    
    @NullableDecl
    public Map.Entry currentEntry;

    public MultimapKeyIterator(final KeySetView multimap, final Iterator entryIterator) {
        this.multimap = multimap;
        this.entryIterator = (Iterator)entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        final Map.Entry currentEntry = (Map.Entry)this.entryIterator.next();
        // Kept so that remove knows which value collection to clear and how many values to
        // subtract.
        this.currentEntry = currentEntry;
        return currentEntry.getKey();
    }


    @Override
    public final void remove() {
        // Fails if next has not been called yet, or if remove was already called for the current
        // entry.
        ParcelUtils.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        // Read before the entry is removed, because its size is still needed for the subtraction.
        final Collection collection = (Collection)this.currentEntry.getValue();
        this.entryIterator.remove();
        // Subtracts the number of values being dropped; for example, a key with 3 values lowers
        // the owner's size by 3. This happens before the collection is cleared.
        MapBasedMultimap.subtractFromSize(this.multimap.owner, collection.size());
        collection.clear();
        // Reset so that a second remove without a new next fails the state check.
        this.currentEntry = null;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
