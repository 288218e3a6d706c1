/*
 * Iterates the values of a MapValues by walking its backing map's entry set and returning each
 * entry's value, in entry order.
 */
package unnamed;

import java.util.Map;

public class ValuesIterator extends DescendingIterator {
    public final MapValues mapValues;
    public final DescendingIterator entryIterator;

    public ValuesIterator(MapValues mv) {
        this.mapValues = mv;
        // The entry iterator is obtained once at construction, so each ValuesIterator makes a
        // single pass.
        this.entryIterator = mv.backingMap.getEntrySet().unmodifiableIterator();
    }

    @Override
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry)this.entryIterator.next()).getValue();
    }
}
