/*
 * Sample stream that is always ready and never errors. It skips nothing and answers every read by
 * setting buffer flags to 4 and returning -4.
 */
package unnamed;

import java.io.IOException;

public final class NoOpSampleStream implements MediaSampleStream {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() throws IOException {
    }

    @Override
    public int readData(FormatSlot formatHolder, InputBuffer decoderInputBuffer, boolean formatRequired) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public int skipData(long position) {
        return 0;
    }
}
