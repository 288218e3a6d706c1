package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Counts bytes read or skipped through the wrapped stream. The listener is told the total once,
 * the first time a read returns -1.
 */
public class CountingInputStream extends InputStream {
    public boolean eofReported = false;
    public EndOfStreamListener listener;
    public long bytesRead = 0;
    public int markedBytes = -1;
    public InputStream wrapped;

    public interface EndOfStreamListener {
        void onEndOfStream(long j) throws IOException;
    }

    public CountingInputStream(InputStream inputStream, EndOfStreamListener endOfStreamListener) {
        this.wrapped = inputStream;
        this.listener = endOfStreamListener;
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        this.wrapped.mark(i);
        // Stores the count at the mark so that reset can rewind it.
        this.markedBytes = (int) this.bytesRead;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        int read = this.wrapped.read();
        if (read != -1) {
            this.bytesRead++;
        } else if (!this.eofReported) {
            // The flag is set before the callback runs, so a read made from inside the listener
            // does not notify a second time.
            this.eofReported = true;
            this.listener.onEndOfStream(this.bytesRead);
        }
        return read;
    }

    @Override // java.io.InputStream
    public void reset() throws IOException {
        if (this.wrapped.markSupported()) {
            int i = this.markedBytes;
            if (i != -1) {
                this.wrapped.reset();
                // Rewinds the count to the mark so that re-read bytes are not counted twice.
                this.bytesRead = (long) this.markedBytes;
                return;
            }
            throw new IOException("Mark not set");
        }
        throw new IOException("Mark not supported");
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        long skip = this.wrapped.skip(j);
        // Skipped bytes count as consumed. Skipping never triggers the end-of-stream notification.
        this.bytesRead += skip;
        return skip;
    }

    @Override // java.io.InputStream
    public int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int read = this.wrapped.read(bArr, i, i2);
        if (read != -1) {
            this.bytesRead += (long) read;
        } else if (!this.eofReported) {
            this.eofReported = true;
            this.listener.onEndOfStream(this.bytesRead);
        }
        return read;
    }
}
