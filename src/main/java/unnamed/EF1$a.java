/*
 * Lazily filters an iterator: f is -1 while the next match is unknown, 1 when g holds it and 0
 * when the source is used up. hasNext() and next() call a() only in state -1, and next() hands out
 * g, then clears it and resets to -1.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EF1$a implements Iterator, KMappedMarker {
    public Object g;
    public final EF1 this$0;
    public final Iterator e;
    public int f;

    public EF1$a(EF1 sequence) {
        this$0 = sequence;
        e = sequence.a.iterator();
        f = -1;
    }

    // advances to the next element whose predicate result equals the wanted flag
    public final void a() {
        while (e.hasNext()) {
            Object next = e.next();
            if (((Boolean) this$0.c.invoke(next)).booleanValue() == this$0.b) {
                g = next;
                f = 1;
                return;
            }
        }
        // No element matched, so the iterator is finished and later calls never search again.
        f = 0;
    }

    @Override
    public boolean hasNext() {
        if (f == -1) {
            a();
        }
        return f == 1;
    }

    @Override
    public Object next() {
        if (f == -1) {
            a();
        }
        if (f == 0) {
            throw new NoSuchElementException();
        }
        Object next = this.g;
        // Dropping the reference lets the element be freed and marks the slot empty until the next
        // search.
        this.g = null;
        f = -1;
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
