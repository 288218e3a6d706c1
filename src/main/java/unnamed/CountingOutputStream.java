/*
 * Forwards every write, flush and close to a wrapped stream while keeping a running total of bytes
 * written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {

    public OutputStream out;
    /**
     * Boxed total, replaced with a new Long after each write; flush and close leave it unchanged.
     */
    public Long count = Long.valueOf(0);

    public CountingOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        // The count moves only after the underlying write returns, so a write that throws is not
        // counted.
        this.count = Long.valueOf(this.count.longValue() + 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        // Adds len, not the array length; OutputStream.write(byte[]) routes through this method,
        // so whole-array writes are counted once.
        this.count = Long.valueOf(this.count.longValue() + ((long) len));
    }
}
