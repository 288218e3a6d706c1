/*
 * Declares a byte sink that is also a WritableByteChannel and exposes its Buffer2. The write
 * methods other than writeAll return the sink, so calls can be chained, and flush, emit and
 * emitCompleteSegments are declared alongside them.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink2, WritableByteChannel {

    // 获取一个缓冲区
    Buffer2 buffer2();

    BufferedByteSink writeUtf8(String string) throws IOException;

    BufferedByteSink writeBytes(byte[] data) throws IOException;

    BufferedByteSink writeByteString(ByteString2 byteString) throws IOException;

    BufferedByteSink writeByte(int b) throws IOException;

    BufferedByteSink writeShort(int s) throws IOException;

    BufferedByteSink writeInt(int i) throws IOException;

    BufferedByteSink writeLong(long v) throws IOException;

    BufferedByteSink writeDecimalLong(long v) throws IOException;


    BufferedByteSink writeRange(byte[] data, int offset, int byteCount)
            throws IOException;

    /**
     * Unlike the other write methods this returns a long rather than the sink, so it cannot be
     * chained.
     */
    long writeAll(DataSource source) throws IOException;

    /**
     * 刷新数据到 Sink 中
     */
    @Override void flush() throws IOException;

    BufferedByteSink emit() throws IOException;

    BufferedByteSink emitCompleteSegments() throws IOException;
}
