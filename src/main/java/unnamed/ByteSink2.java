/*
 * Destination for bytes: write moves byteCount bytes from a Buffer2, alongside flush, close and a
 * timeout policy.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink2 extends Closeable, Flushable {

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    void write(Buffer2 source, long byteCount) throws IOException;

    TimeoutPolicy timeout();

}
