/*
 * Reads lines from an InputStream through an 8 KB buffer and accepts only DEFAULT_CHARSET. Lines
 * split on LF, and a CR directly before it is dropped. pos and end bound the unread bytes:
 * readLine first scans the buffer, and if no LF is there it copies bytes into a growing stream and
 * refills until one appears. readLine and close lock on the stream, and close nulls the buffer to
 * mark the reader closed. End of input surfaces as EOFException from fill, so bytes after the last
 * LF are never returned as a line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    /**
     * Carriage return; line feed is compared as the literal 10.
     */
    private static final byte CR = 13;
    public byte[] buffer;
    public final Charset charset;
    public int end;
    public final InputStream inputStream;
    public int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        if (charset.equals(CharsetUtil.DEFAULT_CHARSET)) {
            this.inputStream = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
            return;
        }
        throw new IllegalArgumentException("Unsupported encoding");
    }

    public final void fill() throws IOException {
        // Overwrites the whole buffer. At end of stream it throws before pos and end change.
        int i = this.inputStream.read(this.buffer, 0, this.buffer.length);
        if (i == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = i;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.inputStream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Initially pos and end are both 0, so the first call always fills.
            if (this.pos >= this.end) {
                fill();
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] buf = this.buffer;
                if (buf[i] == 10) {
                    int lineEnd;
                    // An LF as the first unread byte gives an empty line. Example: unread "ab\r\n"
                    // from pos 0 puts the LF at 3 and lineEnd at 2, returns "ab" and sets pos to
                    // 4.
                    if (i == this.pos) {
                        lineEnd = i;
                    } else {
                        int prev = i - 1;
                        lineEnd = buf[prev] == CR ? prev : i;
                    }
                    String line = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // Sized to the leftover bytes plus 80. toString drops one trailing CR, because a CR
            // can end one chunk while its LF opens the next.
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override
                public String toString() {
                    int length = this.count;
                    if (length > 0) {
                        byte[] bytes = this.buf;
                        if (bytes[length - 1] == LineReader.CR) {
                            length--;
                        }
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] buf = this.buffer;
                int start = this.pos;
                out.write(buf, start, this.end - start);
                // Marks the copied bytes as consumed. If fill then throws, the next readLine sees
                // pos >= end and refills instead of returning the same bytes again.
                this.end = -1;
                fill();
                for (int j = this.pos; j != this.end; j++) {
                    if (this.buffer[j] == 10) {
                        int lineStart = this.pos;
                        if (j != lineStart) {
                            // Only bytes before the LF are appended; moving pos past it consumes
                            // the LF. A chunk without an LF goes round the loop whole.
                            out.write(this.buffer, lineStart, j - lineStart);
                        }
                        this.pos = j + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
