/*
 * Walks the bytes of a protobuf ByteString once, front to back, as a plain Iterator. The cursor
 * only moves forward, and the size is read once at construction.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final ByteString source;
    public int position;
    public final int length;

    public ByteArrayIterator(ByteString input) {
        this.source = input;
        this.position = 0;
        this.length = input.size();
    }

    /**
     * Returns the byte under the cursor and advances it. With length 3, calls return bytes 0, 1
     * and 2; a fourth call throws NoSuchElementException and leaves position at 3.
     */
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.length) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public Object next() {
        // Boxes the primitive byte for the raw Iterator interface; the bounds check is done in
        // nextByte.
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer action) {
        Iterator.super.forEachRemaining(action);
    }
}
