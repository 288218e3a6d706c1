/*
 * Walks a ByteSequence from index 0 up to the size it had at construction. Each call hands out one
 * byte, either as a primitive through nextByte or boxed through next. Removal is refused.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {
    public final ByteSequence bytes;
    /**
     * Index of the next byte to return. It only moves forward.
     */
    public int pos;
    public final int size;

    public ByteIterator(ByteSequence byteSequence) {
        this.bytes = byteSequence;
        this.pos = 0;
        this.size = byteSequence.size();
    }

    /**
     * Past the end it throws NoSuchElementException and leaves pos unchanged.
     */
    public final byte nextByte() {
        int i = this.pos;
        if (i < this.size) {
            this.pos = i + 1;
            return this.bytes.byteAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // j$.util.Iterator
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.pos < this.size;
    }

    @Override // java.util.Iterator
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
