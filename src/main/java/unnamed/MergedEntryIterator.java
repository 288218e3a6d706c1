/*
 * Walks the map's arrayEntries by position first and then its overflow entries, creating the
 * overflow entry-set iterator only when first needed; removals go back to the source map after
 * checkMutable.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

/**
 * An Iterator used internally by {@link SmallSortedMap2} that will merge the results of the
 * small array with the overflow entries.
 */
public final class MergedEntryIterator implements Iterator {
  // Set to true whenever next() is called, set to false when remove() is called.
      public boolean nextCalled;
      public Iterator entryIterator;
      public final SmallSortedMap2 source;
      /**
       * Position of the last array entry returned; starts at -1 so the first next() reads index 0,
       * and keeps rising past arrayEntries.size() once the overflow iterator is in use.
       */
      public int index;

  public MergedEntryIterator(SmallSortedMap2 map, SmallSortedMapMarker marker) {
        this.source = map;
            this.index = -1;
        }

  public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.source.overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

  @Override
  public final boolean hasNext() {
        // The isEmpty test avoids building the overflow iterator when there is nothing in it.
        return this.index + 1 < this.source.arrayEntries.size() || (!this.source.overflow.isEmpty() && getEntryIterator().hasNext());
    }

  @Override
  public final Object next() {
        this.nextCalled = true;
        this.index++;
        if (index < source.arrayEntries.size()) {
            Map.Entry entry = (Map.Entry) source.arrayEntries.get(index);
            return entry;
        }
        Map.Entry entry2 = (Map.Entry) getEntryIterator().next();
        return entry2;
    }

  @Override
  public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        this.source.checkMutable();
        if (this.index < this.source.arrayEntries.size()) {
            SmallSortedMap2 smallSortedMap = this.source;
            int i = this.index;
            // Moving index back one means the following next() reads the freed position again
            // rather than skipping it.
            this.index = i - 1;
            smallSortedMap.removeArrayEntry(i);
            return;
        }
        getEntryIterator().remove();
    }

  @Override
  public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
    }
