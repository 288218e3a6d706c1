/*
 * Source that decompresses bytes from a buffered source with a java.util.zip.Inflater. It feeds
 * the inflater straight from the source's head segment and writes output into the sink's tail
 * segment. pendingInputBytes tracks how much of the head segment was handed over, so
 * releaseConsumedInput can skip exactly the bytes used. close ends the inflater before closing the
 * source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public int pendingInputBytes;
    public boolean closed;
    public final Inflater inflater;
    public final BufferedSource source;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    /**
     * Skips only the bytes the inflater has consumed. E.g. with 100 given and 30 still remaining,
     * 70 are skipped and pending drops to 30.
     */
    public final void releaseConsumedInput() throws IOException {
        int pending = this.pendingInputBytes;
        if (pending == 0) {
            return;
        }
        int remaining = pending - this.inflater.getRemaining();
        this.pendingInputBytes -= remaining;
        this.source.skip(remaining);
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException(GeneralUtils.concatStrLong("byteCount < 0: ", byteCount));
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount == 0L) {
            return 0L;
        }
        while (true) {
            boolean sourceExhausted = false;
            if (this.inflater.needsInput()) {
                releaseConsumedInput();
                // After the release, the inflater must hold no leftover input, or the tracking is
                // out of step with the source.
                if (this.inflater.getRemaining() != 0) {
                    throw new IllegalStateException("?");
                }
                // When b0() is true, no new input is set, and a zero-output inflate below then
                // ends in EOFException.
                if (this.source.b0()) {
                    sourceExhausted = true;
                } else {
                    // The inflater reads the head segment's array in place between pos and limit;
                    // e.g. pos 10 and limit 110 hand over 100 bytes.
                    BufferSegment head = this.source.h().head;
                    int limit = head.limit;
                    int pos = head.pos;
                    int count = limit - pos;
                    this.pendingInputBytes = count;
                    this.inflater.setInput(head.data, pos, count);
                }
            }
            try {
                BufferSegment tail = sink.writableSegment(1);
                // Output is capped by byteCount and by the tail segment's free space, 8192 minus
                // its limit; e.g. limit 8000 and byteCount 1000 give 192.
                int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                int inflated = this.inflater.inflate(tail.data, tail.limit, toRead);
                // Any output returns at once after extending the tail segment and the sink's size.
                if (inflated > 0) {
                    tail.limit += inflated;
                    long read = inflated;
                    sink.size += read;
                    return read;
                }
                // Zero output while neither finished nor needing a dictionary means more input is
                // needed. The loop repeats unless input has run out.
                if (!this.inflater.finished() && !this.inflater.needsDictionary()) {
                    if (sourceExhausted) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }
                // At end of stream or when a dictionary is needed, consumed input is released, an
                // empty tail segment is unlinked and recycled, and -1 marks the end.
                releaseConsumedInput();
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    RecycledBufferPool.recycle(tail);
                }
                return -1L;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }
}
