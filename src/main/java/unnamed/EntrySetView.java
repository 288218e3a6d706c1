/*
 * Entry-set view over a CompactHashMap that reads and writes the map's own arrays rather than
 * holding a copy. remove, contains and iterator first call table.f(). When that returns a non-null
 * Map, the call is forwarded to that map's entry set. Otherwise the view works on the table's
 * index fields through the kl helpers, and iteration uses an EntryIterator over the same table.
 * clear and size go straight to the table in every case, so changes made through the view and
 * through the map are seen by both.
 */
package unnamed;

import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class EntrySetView extends AbstractSet implements Set {
    public final CompactHashMap table;

    public EntrySetView(CompactHashMap compactHashMap) {
        this.table = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.table.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@NullableDecl Object obj) {
        Map delegate = this.table.f();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int b = this.table.b(entry.getKey());
            // An entry matches only when b gives a slot other than -1 for its key and the value in
            // h at that slot equals the entry's value under kl.equal. A key that is present but
            // mapped to a different value therefore reports false.
            if (b != -1 && kl.equal(this.table.h[b], entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.table;
        Map delegate = compactHashMap.f();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new EntryIterator(compactHashMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@NullableDecl Object obj) {
        Map delegate = this.table.f();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // When d() is true, the search is skipped and false is returned without touching the
        // table.
        if (this.table.d()) {
            return false;
        }
        int i = this.table.i();
        CompactHashMap compactHashMap = this.table;
        // Key and value are passed together, so a key mapped to a different value is not removed.
        // A result of -1 means no match, and the table is left as it was.
        int index = kl.removeEntry(entry.getKey(), entry.getValue(), i, compactHashMap.e, compactHashMap.f, compactHashMap.g, compactHashMap.h);
        if (index == -1) {
            return false;
        }
        // Only after a match does c receive the found index with the same i value used for the
        // search, then j drops by one and g runs.
        this.table.c(index, i);
        CompactHashMap compactHashMap3 = this.table;
        compactHashMap3.j--;
        compactHashMap3.g();
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.table.size();
    }

    /**
     * forEach and the *_2 members below defer to the inherited AbstractSet and Collection
     * defaults, which are built on iterator() and size() above.
     */
    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Stream parallelStream_2() {
        return super.parallelStream();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public Spliterator spliterator_2() {
        return super.spliterator();
    }

    @Override
    public Stream stream_2() {
        return super.stream();
    }
}
