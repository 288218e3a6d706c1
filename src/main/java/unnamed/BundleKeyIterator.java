/*
 * Read-only Iterator over the keys of owner.e. The key iterator is taken once in the constructor,
 * hasNext and next pass straight through to it, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzan;

import java.util.function.Consumer;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final zzan source;
    public Iterator<String> keys;

    public BundleKeyIterator(zzan owner) {
        this.source = owner;
        this.keys = owner.e.keySet().iterator();
    }

    @Override // java.util.Iterator, j$.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override // java.util.Iterator, j$.util.Iterator
    public final Object next() {
        // Each key is cast to String before it is handed back as an Object.
        return (String) this.keys.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override // j$.util.Iterator
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
