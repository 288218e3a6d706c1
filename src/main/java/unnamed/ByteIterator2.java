/*
 * Walks the bytes of a MessageLite3 source in index order, from zero up to the size read at
 * construction, with next() giving each byte boxed and nextByte() giving it unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator2 implements Iterator {
    public int position;
    public final int size;
    public final MessageLite3 source;

    public ByteIterator2(final MessageLite3 source) {
        this.source = source;
        this.position = 0;
        // The size is read only once, so hasNext compares against this captured count and not the
        // source's current size.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public Object next() {
        return this.nextByte();
    }

    @Override
    public final void remove() {
        // Removal is never supported because the iterator only reads the source.
        throw new UnsupportedOperationException();
    }

    public final byte nextByte() {
        final int position = this.position;
        if (position >= this.size) {
            throw new NoSuchElementException();
        }
        // The position advances before getByte runs, so if getByte throws, that index is still
        // counted as consumed.
        this.position = position + 1;
        return this.source.getByte(position);
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
