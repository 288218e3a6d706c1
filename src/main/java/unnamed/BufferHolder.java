/*
 * Wraps one final ParsableByteArray, created with ten bytes of room, for callers to share and
 * reuse.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class BufferHolder {
    public final ParsableByteArray buffer;

    public BufferHolder() {
        buffer = new ParsableByteArray(10);
    }
}
