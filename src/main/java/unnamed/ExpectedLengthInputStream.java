/*
 * Wraps an InputStream to detect truncated input: each read goes through countRead, which adds the
 * bytes returned to a running total. At end of stream it throws IOException if the total is still
 * below the expected length. available reports at least the bytes still expected.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    /**
     * Running total of bytes handed out, compared with the long expectedLength at end of stream.
     */
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    // Counts bytes read; at end of stream, fails if fewer bytes than expected were read.
    public final int countRead(int bytes) throws IOException {
        // A zero-byte read adds nothing and passes; only a negative count, meaning end of stream,
        // reaches the check. Example: expected 100, reads of 60 then -1 throw "expected: 100, but
        // read: 60".
        if (bytes >= 0) {
            this.bytesRead += bytes;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            StringBuilder message = GeneralUtils.newStringBuilder("Failed to read all expected data, expected: ");
            message.append(this.expectedLength);
            message.append(", but read: ");
            message.append(this.bytesRead);
            throw new IOException(message.toString());
        }
        return bytes;
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public synchronized int available() throws IOException {
        // The larger of the bytes still expected and what the wrapped stream reports; e.g.
        // expected 100, read 40, wrapped stream 10 gives 60.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read() throws IOException {
        int read = super.read();
        // The single-byte read returns the byte value, not a count, so it is mapped to 1, or to -1
        // at end of stream.
        countRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read, so counting happens in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        return countRead(super.read(buffer, offset, length));
    }
}
