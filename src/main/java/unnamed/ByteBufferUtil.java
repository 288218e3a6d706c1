/*
 * Gives byte buffers three helpers: writeToFile copies a buffer's remaining bytes into a file
 * through a channel and forces them to storage, ByteBufferInputStream reads a buffer as an
 * InputStream, and ByteRange pairs an array with an offset and length. The stream keeps no copy of
 * the data. Each read, skip or reset moves the wrapped buffer's own position, so any other holder
 * of that buffer sees the change.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        new AtomicReference<>();
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            // Mode "rw" creates the file if it is missing and starts writing at file position 0;
            // any longer existing content past the written bytes is left in place.
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            channel.write(byteBuffer);
            channel.force(false);
            channel.close();
            raf.close();
        } finally {
            // The finally block closes both objects again so they are released when write or force
            // throws. Exceptions from close are swallowed so they do not replace the original
            // exception, and closing an already closed channel has no effect.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                }
            }
        }
    }


    public static class ByteBufferInputStream extends InputStream {
        public final ByteBuffer buffer;
        /**
         * -1 means no mark has been set, and reset throws until mark is called.
         */
        public int markPosition = -1;

        public ByteBufferInputStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int available() throws IOException {
            return buffer.remaining();
        }

        @Override
        public synchronized void mark(int readLimit) {
            // readLimit is ignored, so the mark stays valid however many bytes are read after it.
            markPosition = buffer.position();
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public int read() throws IOException {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            // Masking turns the signed byte into 0..255, so only the end of data yields -1; a byte
            // 0xFF returns 255, not -1.
            return buffer.get() & 0xFF;
        }

        @Override
        public synchronized void reset() throws IOException {
            if (markPosition == -1) {
                throw new IOException("Cannot reset to unset mark position");
            }
            ((Buffer) buffer).position(markPosition);
        }

        @Override
        public long skip(long byteCount) throws IOException {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            // Skips at most what remains: with 10 bytes left, skip(25) moves the position 10 and
            // returns 10.
            long toSkip = Math.min(byteCount, available());
            ((Buffer) buffer).position((int) (buffer.position() + toSkip));
            return toSkip;
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            if (!this.buffer.hasRemaining()) {
                return -1;
            }
            // Clamping to what remains keeps get from throwing BufferUnderflowException: with 8
            // bytes left, a request for 20 copies 8 into the array starting at byteOffset and
            // returns 8.
            byteCount = Math.min(byteCount, available());
            this.buffer.get(buffer, byteOffset, byteCount);
            return byteCount;
        }
    }

    /**
     * Holds an array reference with an offset and length as given, without checking them against
     * the array's size.
     */
    public static final class ByteRange {
        public final byte[] bytes;
        public final int offset;
        public final int length;

        public ByteRange(byte[] bytes, int offset, int length) {
            this.bytes = bytes;
            this.offset = offset;
            this.length = length;
        }
    }
}
