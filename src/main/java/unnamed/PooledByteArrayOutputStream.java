/*
 * A ByteArrayOutputStream whose backing array is borrowed from a BufferPool. The array is swapped
 * for a larger pooled one before any write could overflow it, and it is handed back to the pool on
 * close or finalization.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int initialCapacity) {
        super();
        this.pool = pool;
        // At least 256 bytes are always requested, even for a smaller or zero initial capacity.
        this.buf = pool.getBuffer(Math.max(initialCapacity, 256));
    }

    /**
     * Grows the pooled buffer so that the given number of bytes fits.
     */
    public final void ensureCapacity(int bytesToAdd) {
        if (this.count + bytesToAdd <= this.buf.length) {
            return;
        }
        // The request doubles the needed size. With a count of 200, 100 bytes to add and a
        // 256-byte buffer, 600 bytes are requested, and only the 200 written bytes are copied
        // before the old array returns to the pool.
        byte[] newBuf = pool.getBuffer((this.count + bytesToAdd) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        pool.returnBuffer(this.buf);
        this.buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuffer(this.buf);
        // After close, buf is null, so any later write fails in ensureCapacity.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuffer(this.buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing first means the superclass write always finds room, so it never replaces buf
        // with an array that is not from the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
