/*
 * Wraps an input stream so that at most 1048577 bytes can be read or skipped through it; after
 * that, reads report end of stream. Each read and skip subtracts the bytes it consumed from
 * remaining. available never reports more than remains. mark saves the remaining count, so reset
 * can restore it together with the underlying position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    /**
     * A value of -1 means no mark has been set, and reset refuses to run until mark has stored a
     * count.
     */
    public long markLimit = -1L;

    public LimitedInputStream(InputStream delegate) {
        super(Objects.requireNonNull(delegate));
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // For example, with 5 bytes remaining and 100 available in the delegate, this reports 5.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int limit) {
        this.in.mark(limit);
        this.markLimit = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0L) {
            return -1;
        } else {
            int result = this.in.read();
            if (result != -1) {
                // Only bytes actually read are counted; end of stream leaves remaining unchanged.
                --this.remaining;
            }

            return result;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markLimit == -1L) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            // The restored count matches the position reset returns to, so bytes read again after
            // a reset are charged once more against the limit.
            this.remaining = this.markLimit;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        n = Math.min(n, this.remaining);
        long skipped = this.in.skip(n);
        this.remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] dst, int off, int len) throws IOException {
        if (this.remaining == 0L) {
            return -1;
        } else {
            // For example, with 10 bytes remaining and len 4096, only 10 bytes are requested from
            // the delegate.
            len = (int) Math.min(len, this.remaining);
            int read = this.in.read(dst, off, len);
            if (read != -1) {
                this.remaining -= read;
            }

            return read;
        }
    }
}
